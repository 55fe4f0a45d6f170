/*
 * Carries the data set whose series changed visibility, and that series' key, to
 * TunnelDataSetListener implementations.
 */
package cz.galrilor.tunnelgraph.tunneldata;

/**
 * Event thrown by {@link TunnelDataSet}.
 *
 *
 */
public class TunnelDataSetEvent {
    
    private final TunnelDataSet tunnelDataSet;
    /**
     * The series key passed to setVisibility.
     */
    private final Comparable<?> key;

    public TunnelDataSetEvent(TunnelDataSet tunnelDataSet, Comparable<?> key) {
        this.tunnelDataSet = tunnelDataSet;
        this.key = key;
    }

    public Comparable<?> getKey() {
        return key;
    }

    public TunnelDataSet getTunnelDataSet() {
        return tunnelDataSet;
    }
    
}
