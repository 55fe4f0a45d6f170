package cz.galrilor.galrilor2.graphs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Undirected graph. A node is looked up by the hashCode of its key object, not by equals, so keys
 * with equal hashCodes share one node.
 */
public class Graph<T extends Node, E extends EdgeBlockable> implements Iterable<T> {

    private Map<Integer, T> nodes = new TreeMap<Integer, T>();
    /**
     * Adjacency is keyed by node hashCode. The inner TreeMaps order neighbour nodes through
     * Node.compareTo.
     */
    private Map<Integer, Map<T, E>> neighbours = new TreeMap<Integer, Map<T, E>>();
    /**
     * Maps each edge to the node it was first added from; the other end is found with getNeighbor.
     */
    private Map<E, T> edges = new HashMap<E, T>();
    private GenericFactory<T> nodeFactory = null;
    private NodeDijkstraComparator<T> comparator = new NodeDijkstraComparator<T>();

    @SuppressWarnings("unchecked")
    public Graph(Class tClass) {
        this.nodeFactory = new GenericFactory<T>(tClass);
    }

    public boolean containsNode(Object o) {
        return nodes.containsKey(o.hashCode());
    }

    /**
     * Returns the node stored under the key's hashCode, or creates and stores a new one. The
     * reference object of a new node is not set here.
     */
    public T addAndGetNode(Object o) {
        T newnode = nodes.get(o.hashCode());        

        if (newnode == null) {
            newnode = nodeFactory.createInstance();
            nodes.put(o.hashCode(), newnode);
        }
        return newnode;
    }

    /**
     * Gets the node stored for a key
     * @param o a key
     * @return the internal stored node or null when does not exist
     */
    public T getNode(Object o) {
        return nodes.get(o.hashCode());
    }

    public int getNodesCount() {
        return nodes.size();
    }

    /**
     * Returns a new list, so changing it does not change the graph.
     */
    public List<T> getAllNodes() {
        return new ArrayList<T>(nodes.values());
    }
    
    public T getStartNode(E e) {
        if (edges.containsKey(e)) {
            return edges.get(e);
        }
        return null;
    }
    
    public T getEndNode(E e) {
        T startNode = getStartNode(e);
        if (startNode != null) {
            return getNeighbor(startNode, e);
        } else {
            return null;
        }
    }

    /**
     * Gets nodes that are border nodes by themselves.
     *
     */
    @Deprecated
    public List<T> getBorderNodes() {
        List<T> borders = new ArrayList<T>();
        for (T node : nodes.values()) {
            if (node instanceof NodeDijkstra) {
                if (((NodeDijkstra) node).isBorder()) {
                    borders.add(node);
                }
            }
        }
        return borders;
    }

    /**
     * Gets nodes that are border nodes or have a border node among their
     * neighbours up to the given depth.
     *
     * @param depth A depth of becoming border node by neighbour nodes to be
     * border node
     */
    @Deprecated
    public List<T> getBorderNodes(int depth) {
        List<T> borders = new ArrayList<T>();
        for (T node : nodes.values()) {
            if (isBorderNode(node, depth)) {
                borders.add(node);
            }
        }
        return borders;
    }

    @Deprecated
    public boolean isBorderNode(T node, int depth) {
        boolean border = ((node instanceof NodeDijkstra) && ((NodeDijkstra) node).isBorder());
        if (depth == 0) {
            return border;
        } else {
            Map<T, E> map = getNeighbours(node);
            for (T nn : map.keySet()) {
                border = border || (((nn instanceof NodeDijkstra) && ((NodeDijkstra) nn).isBorder()) || (isBorderNode(nn, depth - 1)));
            }
            return border;
        }
    }

    @Override
    public Iterator<T> iterator() {
        return nodes.values().iterator();
    }

    /**
     * Adds edge between two node if node doesnt exist, it is created. Node
     * neighbours are added also.
     *
     * @param o1 One node
     * @param o2 Second node
     * @param edge New edge between the nodes
     */
    public void addEdge(Object o1, Object o2, E edge) {
        // Both endpoints are created on demand if their keys are new.
        T node1 = addAndGetNode(o1);
        T node2 = addAndGetNode(o2);

        Map<T, E> hashM;
        hashM = neighbours.get(node1.hashCode());

        if (hashM == null) {
            hashM = new TreeMap<T, E>();
            neighbours.put(node1.hashCode(), hashM);
        }

        // An edge already stored between this pair is replaced by the new one; the same happens at
        // 631.
        hashM.put(node2, edge);

        hashM = neighbours.get(node2.hashCode());
        if (hashM == null) {
            hashM = new TreeMap<T, E>();
            neighbours.put(node2.hashCode(), hashM);
        }
        hashM.put(node1, edge);
        
        // The first add wins: adding the same edge object again keeps its original start node.
        if (!edges.containsKey(edge)) {
            edges.put(edge, node1);
        }
    }

    /**
     * Check if 2 nodes has an edge
     *
     * @param o1 Key to first node
     * @param o2 Key to second node
     * @return True if contains edge
     */
    public boolean containsEdge(Object o1, Object o2) {

        // Both keys must already be in the graph. getNode returns null otherwise, and the hashCode
        // call below throws.
        T node1 = getNode(o1);
        T node2 = getNode(o2);

        if ((neighbours.containsKey(node1.hashCode())) && (neighbours.get(node1.hashCode()).containsKey(node2))) {
            return true;
        }
        return false;
    }

    /**
     * Gets the edge between 2 nodes
     *
     * @param node1 First node
     * @param node2 Second node
     * @return the edge or null when the nodes are not connected
     */
    public E getEdge(T node1, T node2) {
        int h1 = node1.hashCode();
        int h2 = node2.hashCode();

        // Looks up the edge from either end.
        if (neighbours.containsKey(h1) && (neighbours.get(h1).containsKey(node2))) {
            return neighbours.get(h1).get(node2);
        }
        if (neighbours.containsKey(h2) && (neighbours.get(h2).containsKey(node1))) {
            return neighbours.get(h2).get(node1);
        }

        return null;
    }

    /**
     * Gets the edge between 2 nodes
     *
     * @param o1 Key to first node
     * @param o2 Key to second node
     */
    public E getEdge(Object o1, Object o2) {

        T node1 = getNode(o1);
        T node2 = getNode(o2);

        return getEdge(node1, node2);

    }

    /**
     * Get neighbours for node
     *
     * @param node A node to get neighbours
     * @return A map of neighbors (though map there are channels) - should be
     * used: For each neighbour entry getKey() to get a node, getValue() to get
     * map edge value
     */
    public Map<T, E> getNeighbours(T node) {
        // The stored map is returned live. An unknown node gets a fresh empty map that is not
        // stored, so changes to it are lost.
        if (neighbours.containsKey(node.hashCode())) {
            return neighbours.get(node.hashCode());
        } else //return at least an empty map
        {
            return new HashMap<T, E>();
        }
    }

    public List<T> getSortedNeighbours(T node) {
        final Map<T, E> neigh = getNeighbours(node);

        // Orders neighbours by the getValue() of the edge that leads to them, ascending.
        final Comparator<E> comparator = new Comparator<E>() {

            @Override
            public int compare(E o1, E o2) {
                if ((o1 != null) && (o2 != null)) {
                    if (o1.getValue() < o2.getValue()) {
                        return -1;
                    } else if (o1.getValue() > o2.getValue()) {
                        return 1;
                    } else {
                        return 0;
                    }
                } else {
                    return -1;
                }
            }
        };

        List<T> sorted = new ArrayList<T>(neigh.keySet());

        Collections.sort(sorted, new Comparator<T>() {

            @Override
            public int compare(T n1, T n2) {
                return comparator.compare(neigh.get(n1), neigh.get(n2));
            }
        });

        return sorted;
    }

    public int size() {
        return nodes.size();
    }

    public T getNeighbor(T node, E edge) {
        // The node must have an adjacency entry, otherwise the loop throws. Edges are matched with
        // equals by a linear scan.
        Map<T, E> neighbors = neighbours.get(node.hashCode());
        for (Map.Entry<T, E> entry : neighbors.entrySet()) {
            if (entry.getValue().equals(edge)) {
                return entry.getKey();
            }
        }
        return null;
    }
    
    /**
     * Returns the live map, not a copy.
     */
    public Map<E,T> getEdges() {
        return this.edges;
    }
}
