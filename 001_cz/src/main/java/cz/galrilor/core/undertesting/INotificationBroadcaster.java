package cz.galrilor.core.undertesting;

import java.util.Set;

/**
 * Contract for objects that keep a set of listeners and a notify flag that implementations may use
 * to silence events.
 */
public interface INotificationBroadcaster<T extends GenericEventListener> {

    /**
     * Registers a new listener. The registered listener has to be removed by
     * removeListener() method to avoid memory leaks.
     *
     * @param listener listener to register
     * @throws IllegalArgumentException when some parameter is <code>null</code>
     */
    public void registerListener(T listener);

    /**
     * Adds a new listener.
     *
     * @param listener listener to add
     * @throws IllegalArgumentException when some parameter is <code>null</code>
     * @deprecated use {@link #registerListener(GenericEventListener)}
     */
    @Deprecated
    public void addListener(T listener);

    /**
     * Removing a listener that is not registered does nothing; null is rejected in the adapter.
     */
    public void removeListener(T listener);

    /**
     * Gets live collection of all listeners.
     *
     * @return set of all listeners
     */
    public Set<T> getListeners();

    /**
     * Gets collection of specific type provided in {@code clazz} parameter. This method should be used when actions
     * necessary for specific broadcaster implementation should be performed.
     *
     * @param <C> type of requested listeners
     * @param clazz class of requested listeners
     * @return set of listeners of the given type
     * @throws IllegalArgumentException when some parameter is <code>null</code>
     */
    public <C extends T> Set<C> getSpecificListeners(Class<C> clazz);

    /**
     * Is notify flag set?
     *
     * @return the notify flag
     */
    public boolean getNotify();

    /**
     * Sets the notify flag.
     *
     * @param notify new value of the notify flag
     */
    public void setNotify(boolean notify);

    /**
     * Toggle the notify flag.
     *
     */
    public void toggleNotify();

}
