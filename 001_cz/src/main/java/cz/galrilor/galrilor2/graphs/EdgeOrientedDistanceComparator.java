/*
 * Sorts oriented edges by their stored distance, ascending when constructed with true and
 * otherwise descending, by swapping the arguments to Float.compare.
 */
package cz.galrilor.galrilor2.graphs;

import java.util.Comparator;

public class EdgeOrientedDistanceComparator implements Comparator<EdgeOriented> {
    
    private boolean asc = false;

    public EdgeOrientedDistanceComparator(boolean asc) {
        this.asc = asc;
    }

    @Override
    public int compare(EdgeOriented x, EdgeOriented y) {
      if (asc) {
        return Float.compare(x.getDist(), y.getDist());
      } else {
        return Float.compare(y.getDist(), x.getDist());
      }
    }

}
