package cz.galrilor.galrilor2.upgma;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the UPGMA tree: two joined clusters (or one item) and the distance they were joined at.
 */
@Deprecated
public class Cluster {

    private final List<Item> items = new ArrayList<>();
    private final List<Cluster> children = new ArrayList<>();
    private final float height;

    public Cluster(Item item) {
        items.add(item);
        height = 0;
    }

    /**
     * items holds a's items followed by b's, in order. A leaf cluster has height 0.
     */
    public Cluster(Cluster a, Cluster b, float height) {
        children.add(a);
        children.add(b);
        items.addAll(a.items);
        items.addAll(b.items);
        this.height = height;
    }

    public List<Item> getItems() {
        // These getters return the stored lists, so changing them changes the cluster.
        return items;
    }

    public List<Cluster> getChildren() {
        return children;
    }

    public float getHeight() {
        return height;
    }
}
