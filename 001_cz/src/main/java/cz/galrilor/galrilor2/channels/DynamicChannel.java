package cz.galrilor.galrilor2.channels;

import java.util.List;

public class DynamicChannel extends Channel
{
    ///// DATA SECTION /////

    private List<Integer> snapshots;
    
    ///// METHODS SECTION /////
    
    
    /**
     * Adds protein state snapshot to dynamic channel
     * @param snapshot 
     */
    public void addSnapshot( int snapshot )
    {
        // Snapshot numbers are kept in call order, and duplicates stay as separate entries.
        snapshots.add(snapshot);
    }
    
}
