/*
 * Finds a path between two graph nodes with an A*-style best-first search, offered as two
 * variants. search keeps the g, h and f scores and predecessors in maps local to the call, and
 * each round expands the open node with the lowest f. search2 stores its cost and predecessor on
 * the nodes themselves and picks the lowest cost, with no heuristic. It can also reject neighbours
 * whose tetrahedron is a border one or whose hole position fails a sphere test against a KD-tree
 * lookup. isBorder checks border status out to a given number of hops.
 */
package cz.galrilor.galrilor2.graphs.algorithms;

import cz.galrilor.galrilor2.graphs.EdgeWeighted;
import cz.galrilor.galrilor2.graphs.Graph;
import cz.galrilor.galrilor2.graphs.NodeDijkstra;
import cz.galrilor.galrilor2.kDTree.KDTree;
import cz.galrilor.galrilor2.math.Distance;
import cz.galrilor.galrilor2.triangulations.Tetrahedron;
import cz.galrilor.galrilor2.triangulations.Triangulation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

/**
 * <p>
 * This class implements A*-Search graph search algorithm to find path between two points.
 * </p>
 *
 * @param <N> type of nodes of the processed graph
 * @param <E> type of edges of the processed graph
 */
public class AStarSearch<N extends NodeDijkstra, E extends EdgeWeighted> {
	
	/**
	 * search sets this array before any heuristic call. search2 uses its own parameter and does
	 * not touch this field.
	 */
	private Vector3f[] points = null;
	
	/**
	 * Each node's reference object must be a Tetrahedron. The result is the current-to-goal
	 * distance minus the current-to-start distance, so for distances of 10 and 4 it gives 6.
	 */
	private float heuristic_cost_estimate(N start, N current, N goal)
	{
		Tetrahedron startT = (Tetrahedron)start.getReferenceObject();
		Tetrahedron goalT = (Tetrahedron)goal.getReferenceObject();
		Tetrahedron currentT = (Tetrahedron)current.getReferenceObject();
		
		return Distance.dist(currentT, goalT, points) - Distance.dist(currentT, startT, points);
	}
	
	/**
	 * Builds the path by recursing back to the first node that has no came_from entry, then
	 * appending on the way out. That node is the start, so the list runs from the start's
	 * successor to current_node, and the start itself is left out.
	 */
	private List<N> reconstruct_path(Map<N,N> came_from, N current_node)
	{
		if(came_from.containsKey(current_node))
		{
			List<N> path = reconstruct_path(came_from, came_from.get(current_node));
			path.add(current_node);
			return path;
		}
		else
		{
			return new ArrayList<N>();
		}
	}
	
	public List<N> search(Graph<N,E> graph, KDTree<Tetrahedron> kdTree, Vector3f[] points, N start, N goal)
	{
		this.points = points;
		
		Set<N> closedSet = new HashSet<N>();
		Set<N> openSet = new HashSet<N>();
		
		openSet.add(start);
		
		Map<N, N> came_from = new HashMap<N, N>();
		
		// map containg g(x) - cost from start to the node
		Map<N, Float> g_score = new HashMap<N, Float>();
		
		// map containg h(x) - heuristic, aka rough estimate of the cost from the node to the goal
		Map<N, Float> h_score = new HashMap<N, Float>();
		
		// map containing f(x) = g(x) + h(x) - the cost of the path through this node
		Map<N, Float> f_score = new HashMap<N, Float>(); 
		
		// initialization
		g_score.put(start, 0.0f);
		h_score.put(start, heuristic_cost_estimate(start, start, goal));
		f_score.put(start, g_score.get(start) + h_score.get(start));
		
		// main cycle of the algorithm
		List<N> resultPath = null;
		
		// The loop ends without a path when the open set empties, and search then returns null.
		while(!openSet.isEmpty())
		{
			N current = getBestNode(openSet, f_score);
			
			if(current.equals(goal))
			{
				resultPath = reconstruct_path(came_from, goal);
				break;
			}
			
			openSet.remove(current);
			closedSet.add(current);
			
			Map<N, E> neighbors = graph.getNeighbours(current);
			for(Map.Entry<N,E> neighborEntry : neighbors.entrySet())
			{
				N neighbor = neighborEntry.getKey();
				E edgeToNeighbor = neighborEntry.getValue();
				
				// Closed nodes are never reopened, even if a cheaper route to them turns up later.
				if(closedSet.contains(neighbor)) continue;
				
				float tentative_g_score = g_score.get(current) + edgeToNeighbor.getValue();
				
				boolean tentative_is_better;
				// The heuristic is computed only when a node first enters the open set. Its
				// h_score is then reused for every later f update.
				if(!openSet.contains(neighbor))
				{
					openSet.add(neighbor);
					h_score.put(neighbor, heuristic_cost_estimate(start, neighbor, goal));
					
					tentative_is_better = true;
				}
				else if(tentative_g_score < g_score.get(neighbor))
				{
					tentative_is_better = true;
				}
				else
				{
					tentative_is_better = false;
				}
				
				if(tentative_is_better)
				{
					came_from.put(neighbor, current);
					g_score.put(neighbor, tentative_g_score);
					f_score.put(neighbor, g_score.get(neighbor) + h_score.get(neighbor));
				}
			}
		}
		
		return resultPath;
	}
	
	/**
	 * Open nodes without an f_score are skipped, and the method returns null if none beats
	 * Float.MAX_VALUE.
	 */
	private N getBestNode(Set<N> openSet, Map<N, Float> f_score)
	{
		N bestScoreNode = null;
		float bestScore = Float.MAX_VALUE;
		
		for(N node : openSet)
		{
			if(f_score.containsKey(node))
			{
				if(f_score.get(node).floatValue() < bestScore)
				{
					bestScore = f_score.get(node).floatValue();
					bestScoreNode = node;
				}
			}
		}
		
		return bestScoreNode;
	}
	
	public List<N> search2(Graph<N,E> g, KDTree<Tetrahedron> kdTree, Vector3f[] points, N start, N goal)
	{
		List<N> openList = new ArrayList<N>();
		
		// Clearing goal's predecessor makes the result empty unless this run links goal to some
		// predecessor.
		start.setDijValue(0);
		start.setDijPrevious(null);
		goal.setDijPrevious(null);
		openList.add(start);
		
		List<N> closedList = new ArrayList<N>();
		
	
		while(openList.size() > 0)
		{
			N bestNode = findBestNode(openList);
			
			// The loop stops once goal has the lowest cost in the list. A cheaper route to goal
			// can still be set during relaxation before that point.
			if(bestNode == null || bestNode.equals(goal))
			{
				break;
			}
			
			openList.remove(bestNode);
			closedList.add(bestNode);
		
			Map<N, E> neighs = g.getNeighbours(bestNode);
			
			for(Map.Entry<N, E> neighbor : neighs.entrySet())
			{
				N neighN = neighbor.getKey();
				
				// do not process neighbours that were already processed
				if(closedList.contains(neighN))
				{
					continue;
				}
				
				// do not process neighbours that have no room for a probe (= if probe at the current point intersects the neighbour)
				if(kdTree != null)
				{
					Tetrahedron prevT = (Tetrahedron)bestNode.getReferenceObject();
					Tetrahedron nodeT = (Tetrahedron)neighN.getReferenceObject();
					
					// Border tetrahedra are closed and skipped when a KD-tree is given, so no path
					// enters them.
					if(nodeT.isBorder())
					{
						if(!closedList.contains(neighN))
						{
							closedList.add(neighN);
						}
						continue;
					}
					
					Vector4f pos = nodeT.getHole(prevT);
					
					if(pos != null && points != null)
					{
						Tetrahedron t = kdTree.searchNode(pos).getObject();

						Vector3f p0 = points[t.getVertex(0)];
						Vector3f p1 = points[t.getVertex(1)];
						Vector3f p2 = points[t.getVertex(2)];
						Vector3f p3 = points[t.getVertex(3)];
						
						boolean bsi = Triangulation.sphereIntersectsTetra(pos, p0, p1, p2, p3);
						
						if(bsi)
						{
							if(!closedList.contains(neighN))
							{
								closedList.add(neighN);
							}
							
							continue;
						}
					}
					
				}
				
				float gVal = bestNode.getDijValue()+neighbor.getValue().getWeight();
				
				// A node seen for the first time takes gVal at once. The comparison just below is
				// then false for it and only improves nodes already in the list.
				if(!openList.contains(neighN))
				{
					neighN.setDijValue(gVal);
					neighN.setDijPrevious(bestNode);
					openList.add(neighN);
				}
					
				if(gVal < neighN.getDijValue())
				{
					neighN.setDijValue(gVal);
					neighN.setDijPrevious(bestNode);
				}
			}
		}
		
		List<N> path = new ArrayList<N>();
		
		// Walks predecessors from goal, so the list starts at goal and ends at the start's
		// successor. The start node itself is not added.
		while(goal.getDijPrevious() != null)
		{
			path.add(goal);
			goal = (N) goal.getDijPrevious();	
		}
		
		return path;
	}
	
	public void setBorderDepth(int depth)
	{
		// does nothing for now
	}
	
	/**
	 * Ties keep the earlier list entry, since only a strictly smaller cost replaces the current
	 * result.
	 */
	private N findBestNode(List<N> openList)
	{
		N result = null;
		
		for(N o : openList)
		{
			if(result == null || o.getDijValue() < result.getDijValue())
			{
				result = o;
			}
		}
		
		return result;
	}
	
	
	// WARNING: depth goes beyond border
	public boolean isBorder(Graph<N, E> g, N node, int depth)
	{
		// Once border is true, the || skips the remaining recursive calls. With depth 1, the
		// result is the node's own flag OR-ed with each neighbour's flag.
		boolean border = node.isBorder();
		
		if(depth == 0)
		{
			return border;
		}
		else
		{
			Map<N,E> map = g.getNeighbours(node);
			
			for(N nn : map.keySet())
			{
				border = border || isBorder(g, nn, depth-1);
			}
			
			return border;
		}
	}
}
