package cz.galrilor.galrilor2.kDTree;

import javax.vecmath.Tuple3f;
import javax.vecmath.Tuple4f;

/**
 * A 3D k-d tree of objects keyed by their positions.
 *
 * @param <T> the type of the stored objects
 */
public class KDTree<T> {

    /**
     * A node of the tree: a position and the object stored at it.
     */
    public static class Node<T> {

        private final float[] key;
        private final T object;
        private Node<T> left;
        private Node<T> right;

        Node(float[] key, T object) {
            this.key = key;
            this.object = object;
        }

        public T getObject() {
            return object;
        }
    }

    private Node<T> root;

    public void insert(Tuple3f position, T object) {
        Node<T> node = new Node<>(new float[]{position.x, position.y, position.z}, object);
        if (root == null) {
            root = node;
            return;
        }
        Node<T> current = root;
        // The split axis cycles x, y, z with depth. The tree is never rebalanced, so sorted
        // inserts form a chain.
        for (int depth = 0;; depth++) {
            int axis = depth % 3;
            // Equal keys go right; this must match the diff < 0 choice in nearest.
            if (node.key[axis] < current.key[axis]) {
                if (current.left == null) {
                    current.left = node;
                    return;
                }
                current = current.left;
            } else {
                if (current.right == null) {
                    current.right = node;
                    return;
                }
                current = current.right;
            }
        }
    }

    /**
     * @param position a point (x, y, z; w is not used)
     * @return the node nearest to the position, or null for an empty tree
     */
    public Node<T> searchNode(Tuple4f position) {
        float[] key = {position.x, position.y, position.z};
        // Generic array creation, unchecked. An empty tree leaves it null.
        Node<T>[] best = new Node[1];
        // Squared distances, so no square root is taken.
        float[] bestDistance = {Float.MAX_VALUE};
        nearest(root, key, 0, best, bestDistance);
        return best[0];
    }

    private void nearest(Node<T> node, float[] key, int depth, Node<T>[] best, float[] bestDistance) {
        if (node == null) {
            return;
        }
        float d = 0;
        for (int i = 0; i < 3; i++) {
            d += (node.key[i] - key[i]) * (node.key[i] - key[i]);
        }
        // A strict comparison keeps the node visited first when distances are equal.
        if (d < bestDistance[0]) {
            bestDistance[0] = d;
            best[0] = node;
        }
        int axis = depth % 3;
        float diff = key[axis] - node.key[axis];
        Node<T> near = diff < 0 ? node.left : node.right;
        Node<T> far = diff < 0 ? node.right : node.left;
        nearest(near, key, depth + 1, best, bestDistance);
        // diff is squared to compare with the squared best distance. The far side is searched only
        // when the splitting plane is closer than the best found.
        if (diff * diff < bestDistance[0]) {
            nearest(far, key, depth + 1, best, bestDistance);
        }
    }
}
