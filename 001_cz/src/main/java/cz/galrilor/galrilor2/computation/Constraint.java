package cz.galrilor.galrilor2.computation;

import cz.galrilor.galrilor2.graphs.EdgeBeam;

/**
 * Constraint evaluated on a pair of edges
 */
public class Constraint {
    
    
    /**
     * Evaluates this constraint
     * @param e1
     * @param e2
     * @return always false
     */
    public boolean evaluate(EdgeBeam e1 ,  EdgeBeam e2 ) {
        // This base rule rejects every pair of edges, so only an override can accept one.
        return false;
    }
}
