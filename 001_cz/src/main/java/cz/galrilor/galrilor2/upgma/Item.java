package cz.galrilor.galrilor2.upgma;

/**
 * An item to be clustered, with the distances of its edges.
 */
@Deprecated
public class Item {

    /**
     * This is the id used in the from and to fields of edges.
     */
    private final int id;

    public Item(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
