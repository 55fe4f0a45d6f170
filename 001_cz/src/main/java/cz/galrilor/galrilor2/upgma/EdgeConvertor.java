/*
 * Turns each Edge into an EdgeInterval whose minimum and maximum both equal the edge's value.
 * Results go into a TreeSet, so intervals that compare equal are merged.
 */
package cz.galrilor.galrilor2.upgma;

import java.util.Set;
import java.util.TreeSet;

@Deprecated
class EdgeConvertor {
    
    static Set<EdgeInterval> convert(Set<Edge> loadEdges){
        Set<EdgeInterval> ei = new TreeSet<>();
        for(Edge e : loadEdges){
            EdgeInterval eI = new EdgeInterval(e);
            eI.setMaxValue(e.value);
            eI.setMinValue(e.value);
            ei.add(eI);
        }
        return ei;
    }
    
}
