/*
 * Graph node for shortest-path search. Along with its reference object it holds per-search state:
 * a distance value, a processed flag, a predecessor node, and border and blocked flags. Its
 * identity comes from the reference object, because equals and hashCode both delegate to it. That
 * makes two nodes wrapping equal objects interchangeable as map keys. Ordering is left to the
 * reference object's own compareTo.
 */
package cz.galrilor.galrilor2.graphs;

public class NodeDijkstra implements Node, Comparable<Node> {

    private Object referenceObject;
    private boolean border;
    private float dijValue;
    private boolean dijProcessed;
    private NodeDijkstra dijPrevious;
    

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }
    private boolean blocked;

    public NodeDijkstra getDijPrevious() {
        return dijPrevious;
    }

    public void setDijPrevious(NodeDijkstra dijPrevious) {
        this.dijPrevious = dijPrevious;
    }
    

    public boolean isDijProcessed() {
        return dijProcessed;
    }

    public void setDijProcessed(boolean dijProcessed) {
        this.dijProcessed = dijProcessed;
    }
    

    public float getDijValue() {
        return dijValue;
    }

    public void setDijValue(float dijValue) {
        this.dijValue = dijValue;
    }

    public boolean isBorder() {
        return border;
    }

    public void setBorder(boolean border) {
        this.border = border;
    }

    @Override
    public Object getReferenceObject() {
        return referenceObject;
    }

    @Override
    public void setReferenceObject(Object o) {
        referenceObject = o;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }        
        if (!(obj instanceof NodeDijkstra)) {
            return false;                        
        }
        
        NodeDijkstra other = (NodeDijkstra)obj;
        
        // Equality needs a non-null reference object on this node; whether a null reference on the
        // other node matches is left to this reference object's equals.
        return (this.referenceObject != null) && (this.referenceObject.equals(other.getReferenceObject()));
        
    }
    
    @Override
    public int hashCode() {
        // Consistent with equals: equal reference objects give equal hashes, and a node without a
        // reference object hashes to 0.
        return (referenceObject != null ? referenceObject.hashCode() : 0);
    }

    /**
     * Returns the reference object's compareTo against the other node's reference object. It returns -1 when
     * the other node is not a NodeDijkstra, or the reference object is null or not Comparable.
     */
    @Override
    public int compareTo(Node o) {
        if (!(o instanceof NodeDijkstra)) {
            return -1;
        }
        if (this.getReferenceObject() == null) {
            return -1;
        }
        if (this.getReferenceObject() instanceof Comparable) {
            // Example: with Integer references 3 and 5 this returns a negative value. Because of
            // the raw Comparable cast, a reference object of a different type can make compareTo
            // throw ClassCastException.
            return ((Comparable) (this.getReferenceObject())).compareTo(o.getReferenceObject());
        }
        return -1;
    }


}
