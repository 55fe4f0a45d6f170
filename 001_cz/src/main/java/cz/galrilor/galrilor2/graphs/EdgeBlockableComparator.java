/*
 * Orders blockable edges by their float value, ascending when built with true and descending
 * otherwise. Descending order swaps the arguments to Float.compare rather than negating its
 * result.
 */
package cz.galrilor.galrilor2.graphs;

import java.util.Comparator;

public class EdgeBlockableComparator implements Comparator<EdgeBlockable> {
    
    private boolean asc = false;

    public EdgeBlockableComparator(boolean asc) {
        this.asc = asc;
    }

    @Override
    public int compare(EdgeBlockable e1, EdgeBlockable e2) {
        if (asc) {
            return Float.compare(e1.getValue(), e2.getValue());

        } else {
            return Float.compare(e2.getValue(), e1.getValue());
        }
    }
    
}
