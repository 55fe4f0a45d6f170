package com.altanor.core.lock;

/**
 * Interface for locking files or directories
 */
public interface Lockable {
    /**
     * Acquires lock
     * @return true - if lock was successfully acquired, false - otherwise
     */
    boolean acquireLock();
    /**
     * Releases lock
     * @return true - if lock was successfully released, false - otherwise.
     */
    boolean unlock();
    /**
     * Tells if the object is locked
     */
    boolean isLocked();
}
