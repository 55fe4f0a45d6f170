package cz.galrilor.galrilor2.graphs;

public class NodeBFS implements Node {
    private Object referenceObject;
    private boolean border;
    private float bfsValue;

    public float getBFSValue() {
        return bfsValue;
    }

    public void setBFSValue(float bfsValue) {
        this.bfsValue = bfsValue;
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

    /**
     * Returns the reference object's compareTo against the other Node's reference object. It returns -1 when
     * the other node is not a NodeBFS, or the reference object is null or not Comparable.
     */
    @Override
    public int compareTo(Node o) {
        if (!(o instanceof NodeBFS)) {
            return -1;
        }
        if (this.getReferenceObject() == null) {
            return -1;
        }
        if (this.getReferenceObject() instanceof Comparable) {
            return ((Comparable) (this.getReferenceObject())).compareTo(o.getReferenceObject());
        }
        return -1;
    }
    
}
