package cz.galrilor.galrilor2.graphs.algorithms;

import cz.galrilor.galrilor2.graphs.EdgeBlockable;
import cz.galrilor.galrilor2.graphs.Graph;
import cz.galrilor.galrilor2.graphs.NodeDijkstra;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class implements Dijkstra's graph search algorithm to find path between
 * two points.
 */

public class DijkstraSearchCustom<N extends NodeDijkstra, E extends EdgeBlockable>
{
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

	/**
	 * Searches path from the given starting node to the border of the given
	 * graph.
	 * 
	 * The algorithm works in two steps:
	 * 
	 * <ul>
	 * <li>find highest bottleneck distance</li>
	 * <li>find the path with the fewest nodes that has at least this bottleneck distance</li>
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
		// initialization
		for (N nd : g)
		{
			nd.setDijProcessed(false);
			nd.setDijValue(-Float.MAX_VALUE);
			nd.setDijPrevious(null);
		}

		startingNode.setDijValue(Float.MAX_VALUE);
		N nd = null;
		N last = null;

		while (true)
		{
			// load the maximum unprocessed vertex
			nd = getMaxUnprocessed(g);
			// null comes once all reachable nodes are taken, because unreached ones stay at
			// -Float.MAX_VALUE, which getMaxUnprocessed never selects.
			if (nd == null) break;
			// Stops at the first border node; it is neither processed nor stored in last.
			if (nd.isBorder()) break;

			// so it will not be processed again
			nd.setDijProcessed(true);

			// remember the processed vertex as the best one
			last = nd;

			// iterate over the list of all edges of current vertex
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

		
		// This is the widest value of the border node reached (or of the last non-border node taken
		// when no border is reached), or 0 when the start itself is a border node.
		float bottleneck = last == null ? 0 : (nd != null ? nd.getDijValue() : last.getDijValue());
		System.out.println("bottleneck: " + bottleneck);
		
		

		// initialization
		for (N n : g)
		{
		    n.setDijProcessed(false);
		    n.setDijValue(Float.MAX_VALUE);
		}

		startingNode.setDijValue(0.0f);
		
		nd = null;
		while(true)
		{
			// Each step scans the whole graph, so the pass is quadratic in node count. Nodes left
			// at Float.MAX_VALUE are never selected.
			nd = getMinUnprocessed(g);

			if(nd == null) break;
			if(nd.isBorder()) { last = nd; break; }

			nd.setDijProcessed(true);

			last = nd;

			Map<N, E> neighbours = g.getNeighbours(nd);
			for(Map.Entry<N, E> entry : neighbours.entrySet())
			{
				N node = entry.getKey();
				E edge = entry.getValue();

				float valueToNeighbour = edge.getValue();

				// Edge values only filter here, while the cost counts hops, so the result has the
				// fewest nodes among paths that keep the bottleneck.
				if(valueToNeighbour < bottleneck)continue;

				// every step costs the same
				float toNeighbour = nd.getDijValue() + 1.0f;

				if(!node.isDijProcessed() && !edge.isBlocked() && node.getDijValue() > toNeighbour)
				{
					node.setDijValue(toNeighbour);
					node.setDijPrevious(nd);
				}
			}

		}

		List<N> p = new ArrayList<N>();

		// Prepending yields start-to-last order; the node without a predecessor is excluded.
		while (last != null && last.getDijPrevious() != null)
		{
			p.add(0, last);
			last = (N) last.getDijPrevious();
		}

		return p;

	}

}
