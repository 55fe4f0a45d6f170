package cz.galrilor.galrilor2.upgma;

/**
 * The distance (value) between two items, as read from an edges file.
 */
@Deprecated
public class Edge {

    /**
     * from and to are item ids as read from the file. The fields are public and mutable.
     */
    public int from;
    public int to;
    public float value;

    public Edge(int from, int to, float value) {
        this.from = from;
        this.to = to;
        this.value = value;
    }
}
