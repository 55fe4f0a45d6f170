package cz.galrilor.galrilor2.upgma;

import java.util.ArrayList;
import java.util.List;

/**
 * Clustering of items by the distances in an edges file (UPGMA).
 */
@Deprecated
public abstract class UPGMA {

    protected String edgesFile;
    /**
     * Items are kept in the order they are added. Duplicates are not rejected.
     */
    protected final List<Item> items = new ArrayList<>();

    public void addItem(Item item) {
        items.add(item);
    }

    public abstract Cluster cluster();
}
