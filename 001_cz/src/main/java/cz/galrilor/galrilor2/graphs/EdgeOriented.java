/*
 * Gives an undirected blockable edge a direction by pairing it with a start node and an end node.
 * It also holds a mutable float distance that starts at 0 and that the distance comparator sorts
 * by.
 */
package cz.galrilor.galrilor2.graphs;

public class EdgeOriented<T extends Node> {
    private T startNode = null;
    private T endNode = null;
    private EdgeBlockable edge = null;
    private float dist = 0;

    public float getDist() {
        return dist;
    }

    public void setDist(float dist) {
        this.dist = dist;
    }
    
    

    public EdgeOriented(EdgeBlockable edge, T startNode, T endNode) {
        this.edge = edge;
        this.startNode = startNode;
        this.endNode = endNode;
    }

    public EdgeBlockable getEdge() {
        return edge;
    }

    public T getEndNode() {
        return endNode;
    }

    public T getStartNode() {
        return startNode;
    }
}
