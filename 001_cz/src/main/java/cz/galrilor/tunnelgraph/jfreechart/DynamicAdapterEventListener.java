package cz.galrilor.tunnelgraph.jfreechart;

/**
 * Event to be fired when dynamic adapter for chart is changed.
 */
public interface DynamicAdapterEventListener {

    /**
     * Fired when dynamic adapter is in a new state, optional informations or given dynamic chart could be loaded.
     *
     * @param adapter
     */
    void stateChanged(DynamicAdapter adapter);
}
