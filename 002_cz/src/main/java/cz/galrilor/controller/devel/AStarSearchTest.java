/*
 * Builds a five-node weighted graph and runs an A* search between its first and last node,
 * printing how many nodes the returned path holds. Each node's reference object is set to its own
 * id, and createEdge supplies one fresh weighted edge per call.
 */
package cz.galrilor.controller.devel;

import cz.galrilor.galrilor2.graphs.EdgeWeighted;
import cz.galrilor.galrilor2.graphs.Graph;
import cz.galrilor.galrilor2.graphs.NodeDijkstra;
import cz.galrilor.galrilor2.graphs.algorithms.AStarSearch;

import java.util.List;

public class AStarSearchTest
{
    public void run()
    {
       Graph<NodeDijkstra, EdgeWeighted> g = new Graph<>(NodeDijkstra.class);

       NodeDijkstra start = g.addAndGetNode(1);
       start.setReferenceObject(1);

       NodeDijkstra n1 = g.addAndGetNode(2);
       n1.setReferenceObject(2);

       NodeDijkstra n2 = g.addAndGetNode(3);
       n2.setReferenceObject(3);

       NodeDijkstra n3 = g.addAndGetNode(4);
       n3.setReferenceObject(4);

       NodeDijkstra end = g.addAndGetNode(5);
       end.setReferenceObject(5);


       // Routes 1-2-5, 1-3-4-5 and 1-2-3-4-5 each sum to a weight of 5 (1+4, 3+1+1 and 1+2+1+1).
       g.addEdge(1, 2, createEdge(1));
       g.addEdge(1, 3, createEdge(3));
       g.addEdge(2, 5, createEdge(4));
       g.addEdge(2, 3, createEdge(2));
       g.addEdge(3, 4, createEdge(1));
       g.addEdge(3, 5, createEdge(5));
       g.addEdge(4, 5, createEdge(1));

       


       
       AStarSearch<NodeDijkstra, EdgeWeighted> astar = new AStarSearch<>();
       List<NodeDijkstra> path = astar.search(g, null, null, start, end);
       System.out.println("length: " + path.size());

    }


    private EdgeWeighted createEdge(float value)
    {
        EdgeWeighted edge = new EdgeWeighted();
        edge.setWeight(value);

        return edge;

    }

   

}
