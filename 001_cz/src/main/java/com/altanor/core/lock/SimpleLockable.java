package com.altanor.core.lock;

/**
 * A lock held as a flag: it can be acquired only while it is free.
 */
public class SimpleLockable implements Lockable {

    private boolean locked = false;

    /**
     * The lock is not reentrant. A second acquire fails even from the holding thread, and any
     * thread may unlock.
     */
    @Override
    public synchronized boolean acquireLock() {
        if (locked) {
            return false;
        }
        locked = true;
        return true;
    }

    @Override
    public synchronized boolean unlock() {
        if (!locked) {
            return false;
        }
        locked = false;
        return true;
    }

    @Override
    public synchronized boolean isLocked() {
        return locked;
    }
}
