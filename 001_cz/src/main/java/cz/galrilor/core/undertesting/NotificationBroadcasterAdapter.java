/*
 * Keeps a set of listeners of one type plus a notify flag that starts as true, and gives
 * subclasses such as AbstractController a per-class LOG logger; listener registration, removal and
 * lookup all pass through a null check first.
 */
package cz.galrilor.core.undertesting;

import com.altanor.core.utilities.CodeUtils;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

public class NotificationBroadcasterAdapter<T extends GenericEventListener> implements INotificationBroadcaster<T> {

    protected final Logger LOG = Logger.getLogger(this.getClass().getName());

    /**
     * A HashSet, so registering the same listener twice keeps one entry and no order is kept.
     */
    private final Set<T> listeners = new HashSet<>();

    private boolean notify = true;

    @Override
    public void registerListener(T listener) throws IllegalArgumentException {
        this.listeners.add(CodeUtils.checkNull(listener, "listener"));
    }

    @Override
    @Deprecated
    public void addListener(T listener) throws IllegalArgumentException {
        registerListener(CodeUtils.checkNull(listener, "listener"));
    }

    @Override
    public void removeListener(T listener) {
        this.listeners.remove(CodeUtils.checkNull(listener, "listener"));
    }

    @Override
    public Set<T> getListeners() {
        // Returns the live set itself, so a caller's changes alter the registrations.
        return this.listeners;
    }

    @Override
    public <C extends T> Set<C> getSpecificListeners(Class<C> clazz) throws IllegalArgumentException {
        // A fresh set per call, so changing the result leaves the registrations untouched.
        Set<C> result = new HashSet<>();
        listeners.stream().forEach((listener) -> {
            if (clazz.isInstance(listener)) {
                result.add(clazz.cast(listener));
            }
        });
        return result;
    }

    @Override
    public boolean getNotify() {
        return this.notify;
    }

    @Override
    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    @Override
    public void toggleNotify() {
        this.notify = !this.notify;
    }

}
