package algorithms.clustering;

/**
 * Stand-in for the tunnel core library's cluster number.
 */
public final class ClusterId {

    private final int id;

    private ClusterId(int id) {
        this.id = id;
    }

    public static ClusterId create(int id) {
        return new ClusterId(id);
    }

    public int get() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClusterId && ((ClusterId) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return Integer.toString(id);
    }
}
