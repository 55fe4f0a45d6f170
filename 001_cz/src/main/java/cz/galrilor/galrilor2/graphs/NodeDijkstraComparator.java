/*
 * Orders any two objects by their hashCode values alone, so objects with equal hashes compare as
 * equal.
 */
package cz.galrilor.galrilor2.graphs;

import java.util.Comparator;

public class NodeDijkstraComparator<T> implements Comparator<T> {

    @Override
    public int compare(T n1, T n2) {
        int i1 = n1.hashCode();
        int i2 = n2.hashCode();
        
        return (i1 == i2 ? 0 : (i1 < i2 ? -1 : 1));
    }
    
}
