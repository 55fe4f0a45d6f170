/*
 * Records per-snapshot float values for an edge in two parallel lists. addValue appends to both
 * lists, so index i in each refers to the same entry, kept in insertion order.
 */
package cz.galrilor.galrilor2.graphs;

import java.util.ArrayList;
import java.util.List;

public class EdgeBeam {

    private List<Float> values = new ArrayList<Float>();
    private List<Integer> snapshots = new ArrayList<Integer>();
    
    public int getCount() {
        return values.size();
    }
    
    public float getValue(int index) {
        return values.get(index);
    }
    
    public int getSnapshot(int index) {
        return snapshots.get(index);
    }
    
    public void addValue(int snapshot, float value) {
        values.add(value);
        snapshots.add(snapshot);
    }
 
}
