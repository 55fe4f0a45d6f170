package cz.galrilor.galrilor2.channels;

import java.util.ArrayList;
import java.util.List;

public class DynamicChannel extends Channel
{
    ///// DATA SECTION /////

    private List<Integer> snapshots = new ArrayList<Integer>();
    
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
