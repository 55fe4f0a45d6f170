package cz.galrilor.galrilor2.graphs.algorithms;

import cz.galrilor.galrilor2.graphs.EdgeBlockable;
import cz.galrilor.galrilor2.graphs.Graph;
import cz.galrilor.galrilor2.graphs.NodeDijkstra;
import cz.galrilor.galrilor2.triangulations.Tetrahedron;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

/**
 * <p>
 * This class implements Dijkstra's graph search algorithm to find path between
 * two points.
 * </p>
 *
 * @param <N>
 *            type of nodes of the processed graph
 * @param <E>
 *            type of edges of the processed graph
 */

public class Dijkstra<N extends NodeDijkstra, E extends EdgeBlockable>
{	
	private N getMinUnprocessed(List<N> list)
	{
		float minValue = Float.MAX_VALUE;
		N selected = null;

		for (N nd : list)
		{
			if (!nd.isDijProcessed())
			{
				if (nd.getDijValue() < minValue)
				{
					minValue = nd.getDijValue();

					selected = nd;
				}
			}
		}

		return selected;
	}

	
	private N getMinUnprocessed(Graph<N, E> g)
	{
		float minValue = Float.MAX_VALUE;
		N minNode = null;

		for (N nd : g)
		{
			if (!nd.isDijProcessed())
			{
				if (nd.getDijValue() < minValue)
				{
					minValue = nd.getDijValue();
					minNode = nd;
				}
			}
		}

		return minNode;
	}

	
	private N getMaxUnprocessed(Graph<N, E> g)
	{
		float maxValue = - Float.MAX_VALUE;
		N maxNode = null;

		for (N nd : g)
		{
			if (!nd.isDijProcessed())
			{
				if (nd.getDijValue() > maxValue)
				{
					maxValue = nd.getDijValue();
					maxNode = nd;
				}
			}
		}

		return maxNode;
	}

	
	private N getMaxUnprocessed(List<N> list)
	{
		N selected = null;
		float maxValue = - Float.MAX_VALUE;

		for (N n : list)
		{
			if (!n.isDijProcessed())
			{
				if (n.getDijValue() > maxValue)
				{
					maxValue = n.getDijValue();
					selected = n;
				}
			}
		}

		return selected;
	}

	/**
	 * <p>
	 * Searches path from the given starting node to the border of the given
	 * graph.
	 * </p>
	 * 
	 * <p>
	 * The algorithm works in two steps:
	 * </p>
	 * <ul>
	 * <li>find highest bottleneck distance</li>
	 * <li>find the shortest path that has at least this bottleneck distance</li>
	 * </ul>
	 * 
	 * 
	 * @param g
	 *            the given graph
	 * @param startingNode
	 *            starting node
	 * @return list of path nodes
	 */
	
	public List<N> search(Graph<N, E> g, N startingNode)
	{
		// PriorityQueue needs an initial capacity of at least 1, so a graph with no nodes makes
		// this throw IllegalArgumentException.
		PriorityQueue<N> nodesQueue = new PriorityQueue<N>(g.getNodesCount(), new NodeDijkstraComparator(false));
		
		for (N n : g)
		{
			n.setDijProcessed(false);
			n.setDijPrevious(null);
			// The first pass computes the widest path: a node's value is the smallest edge value
			// along its best path, maximised. -Float.MAX_VALUE marks unreached nodes, so any real
			// edge improves them.
			n.setDijValue(-Float.MAX_VALUE);
		}
		
		// Float.MAX_VALUE at the start makes the first min return the edge value itself; for
		// example, edges 5 then 3 give min(MAX,5)=5, then min(5,3)=3.
		startingNode.setDijValue(Float.MAX_VALUE);
		nodesQueue.add(startingNode);
		N nd = null;
		
		N last = null;
		
		while((nd = nodesQueue.poll()) != null)
		{
			// The first border node taken ends the search; its value is the bottleneck of the
			// widest path to the border.
			if (nd.isBorder()) { last = nd; break; }
			
			// so it will not be processed again
			nd.setDijProcessed(true);
			
			// remember the processed vertex as the best one
			last = nd;

			Map<N, E> neighbours = g.getNeighbours(nd);

			// iterate over the list of neighbours
			for (Map.Entry<N, E> entry : neighbours.entrySet())
			{
				E edge = entry.getValue();
				N node = entry.getKey();

				if (node.isDijProcessed()) continue;
				if (edge.isBlocked()) continue;

				float toNeighbour = Math.min(nd.getDijValue(), edge.getValue());

				if (node.getDijValue() < toNeighbour)
				{
					nodesQueue.remove(node);
					node.setDijValue(toNeighbour);
					// A node is queued again whenever its value improves; its earlier entry is
					// removed first, so the queue holds it at most once.
					nodesQueue.add(node);
					node.setDijPrevious(nd);
				}
			}
		}

		float bottleneck = last == null ? 0 : last.getDijValue();
		
		System.out.println("bottleneck: "+bottleneck);
		
		nodesQueue = new PriorityQueue<N>(g.getNodesCount(), new NodeDijkstraComparator(true));
		
		for (N n : g)
		{
			n.setDijProcessed(false);
			n.setDijValue(Float.MAX_VALUE);
		}
		
		startingNode.setDijValue(0.0f);
		nodesQueue.add(startingNode);
		nd = null;

		while((nd = nodesQueue.poll()) != null)
		{
			if (nd.isBorder()) { last = nd; break; }

			nd.setDijProcessed(true);

			last = nd;

			Map<N, E> neighbours = g.getNeighbours(nd);

			for (Map.Entry<N, E> entry : neighbours.entrySet())
			{
				N node = entry.getKey();
				E edge = entry.getValue();

				float valueToNeighbour = edge.getValue();

				// Edges below the bottleneck are ignored, so every edge of the second path has at
				// least that value; the edge values are then summed as the cost.
				if (valueToNeighbour < bottleneck) continue;

				float toNeighbour = nd.getDijValue() + valueToNeighbour;

				if (!node.isDijProcessed() && !edge.isBlocked() && node.getDijValue() > toNeighbour)
				{
					nodesQueue.remove(node);
					node.setDijValue(toNeighbour);
					nodesQueue.add(node);
					node.setDijPrevious(nd);
				}
			}
		}

		List<N> p = new ArrayList<N>();

		// Prepending turns the backward walk into start-to-last order; the node without a
		// predecessor is left out.
		while (last != null && last.getDijPrevious() != null)
		{
			p.add(0, last);
			last = (N) last.getDijPrevious();
		}

		return p;
	}
	
	
	public List<N> search(Graph<N, E> g, N startingNode, N endingNode)
	{
		// initialization
		List<N> allNodes = new LinkedList<N>();
		
		for (N nd : g)
		{
			nd.setDijProcessed(false);
			nd.setDijPrevious(null);
			nd.setDijValue(-Float.MAX_VALUE);
			allNodes.add(nd);
		}

		startingNode.setDijValue(Float.MAX_VALUE);
		N last = null;

		int counter = 0;

		while(true)
		{
			// load the maximum unprocessed vertex
			N nd = getMaxUnprocessed(g);
			counter++;
			
			// Unreached nodes keep -Float.MAX_VALUE, which the strict > in getMaxUnprocessed never
			// selects, so null means every reachable node has been taken. Each step scans the
			// whole graph, so the pass is quadratic in node count.
			if (nd == null) break;

			// so it will not be processed again
			nd.setDijProcessed(true);
			allNodes.remove(nd);

			// remember the processed vertex as the best one
			last = nd;

			// iterate over the list of neighbours
			Map<N, E> neighbours = g.getNeighbours(nd);
			
			for (Map.Entry<N, E> entry : neighbours.entrySet())
			{
				E edge = entry.getValue();
				N node = entry.getKey();

				if (node.isDijProcessed()) continue;
				if (edge.isBlocked()) continue;

				float toNeighbour = Math.min(nd.getDijValue(), edge.getValue());

				if (node.getDijValue() < toNeighbour)
				{
					node.setDijValue(toNeighbour);
					node.setDijPrevious(nd);
					
				}
			}

		}
		
		
		// With no border stop, last is the final node taken in descending order, so bottleneck is
		// the lowest widest value among reachable nodes.
		float bottleneck = last == null ? 0 : last.getDijValue();
		System.out.println("bottleneck: "+bottleneck);
		
		for (N nd : g)
		{
			nd.setDijProcessed(false);
			nd.setDijValue(Float.MAX_VALUE);
			allNodes.add(nd);
		}
		
		startingNode.setDijValue(0.0f);

		counter = 0;

		while(true)
		{
			N nd = getMinUnprocessed(g);
			counter++;
	
			if (nd == null) break;

			nd.setDijProcessed(true);
			allNodes.remove(nd);

			last = nd;

			Map<N, E> neighbours = g.getNeighbours(nd);
			for (Map.Entry<N, E> entry : neighbours.entrySet())
			{
				N node = entry.getKey();
				E edge = entry.getValue();

				// Border neighbours are never entered in this pass, and the cast requires a
				// Tetrahedron reference object.
				if (((Tetrahedron) node.getReferenceObject()).isBorder()) continue;

				float valueToNeighbour = edge.getValue();

				if (valueToNeighbour < bottleneck) continue;

				float toNeighbour = nd.getDijValue() + valueToNeighbour;

				if (!node.isDijProcessed() && !edge.isBlocked() && node.getDijValue() > toNeighbour)
				{
					node.setDijValue(toNeighbour);
					node.setDijPrevious(nd);
				}
			}

		}

		last = endingNode.isDijProcessed() ? endingNode : null;

		List<N> p = new ArrayList<N>();

		while (last != null && last.getDijPrevious() != null)
		{
			p.add(0, last);
			last = (N) last.getDijPrevious();
		}

		return p;
	}
}
