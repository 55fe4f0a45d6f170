/*
 * Graph node that wraps an arbitrary reference object and can be compared with other nodes.
 */
package cz.galrilor.galrilor2.graphs;

public interface Node extends Comparable<Node>{
    public Object getReferenceObject();

    public void setReferenceObject(Object referenceObject);
}
