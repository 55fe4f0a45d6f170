/*
 * Searches a graph whose nodes wrap tetrahedra for routes from a start node to an end node that
 * stay away from nodes within borderDepth hops of the border. Each node's position is the center
 * of its tetrahedron, the average of four vertex positions looked up by index in a positions
 * array. The first search walks greedily depth-first toward the end and follows previous links
 * back to measure the narrowest hole on the route. The other two grow many candidate paths by one
 * node per round, filter them by edge value, and rank the finished paths. search2,
 * getNodesDistance and getNBestTunnels read the positions field, so setPositions must be called
 * before them.
 */
package cz.galrilor.galrilor2.graphs.algorithms;

import cz.galrilor.galrilor2.api.Galrilor2TunnelSnapshot;
import cz.galrilor.galrilor2.graphs.EdgeBlockable;
import cz.galrilor.galrilor2.graphs.Graph;
import cz.galrilor.galrilor2.graphs.NodeDijkstra;
import cz.galrilor.galrilor2.math.Distance;
import cz.galrilor.galrilor2.math.VectorMath;
import cz.galrilor.galrilor2.triangulations.Tetrahedron;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.Stack;
import java.util.TreeMap;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

public class NarrowestSearch<N extends NodeDijkstra, E extends EdgeBlockable> {

	/**
	 * Hop count around border nodes that the searches avoid; zero turns the border test off, since
	 * isBorder then returns false at once.
	 */
	private int borderDepth = 5;
	private Vector3f positions[];
	/**
	 * Centers of the start and end nodes, set by search2 and read by getNBestTunnels when it ranks
	 * paths.
	 */
	private Vector3f start, end;
	
	public Vector3f[] getPositions() {
		return positions;
	}

	public void setPositions(Vector3f[] positions) {
		this.positions = positions;
	}

	/**
	 * @return border depth that are excluded from the search
	 */
	public int getBorderDepth()
	{
		return borderDepth;
	}
	
	/**
	 * Set border depth that should be excluded from search.
	 * @param borderDepth
	 */	
	public void setBorderDepth(int borderDepth)
	{
		this.borderDepth = borderDepth;
	}
	
	
	/**
	 * Returns the neighbours of node ordered by increasing distance from their center to endPos,
	 * using the TreeMap key order.
	 */
	private List<N> getNextNode(Graph<N, E> g, N node, Vector3f[] positions, Vector3f endPos)
	{
		Map<N,E> neigh = g.getNeighbours(node);	
		
		SortedMap<Float, N> sorted = new TreeMap<Float, N>();
		
		// get neighbours sorted by distance to the end position
		for (N n : neigh.keySet())
		{						
			sorted.put(Distance.dist(getCenter(n, positions), endPos), n);					
		}			
				
		return new ArrayList<N>(sorted.values());		
	}
	
	/**
	 * Greedy depth-first search: each round pops a node and scans its neighbours nearest to the
	 * end first, taking the first one that is unprocessed, not near the border and has no previous
	 * link. It stops when the end node turns up among the neighbours or when the stack empties.
	 */
	public List<N> search(Graph<N, E> g, N startingNode, N endingNode, Vector3f[] positions)
	{
		// reset
		for (N nd : g)
		{
			nd.setDijProcessed(false);
			nd.setDijPrevious(null);
		}		
		
		Stack<N> stack = new Stack<N>();
		stack.push(startingNode);		
	
		startingNode.setDijProcessed(true);
		startingNode.setDijPrevious(null);
		
		System.out.println("number of nodes: "+g.getAllNodes().size());
		
		int borderCounter = 0;
		for (N n : g.getAllNodes())
		{
			borderCounter += (isBorder(g, n, getBorderDepth())) ? 1 : 0;
		}
		
		System.out.println("number of border nodes: "+borderCounter);
		
		Vector3f endPos = getCenter(endingNode, positions);
		
		boolean found = false;
		while ((!stack.isEmpty()) && (!found))
		{	
			N top = stack.pop();
			
			List<N> sorted = getNextNode(g, top, positions, endPos);
			
			for (N node : sorted)
			{
				if (node.equals(endingNode))
				{
					node.setDijPrevious(top);					
					found = true;
					break;
				}
				else
				{
					// The getDijPrevious check relies on every node having a null previous link,
					// which the reset above ensures.
					if ((!node.isDijProcessed()) && (!isBorder(g, node, getBorderDepth())) && (node.getDijPrevious() == null))
					{
						node.setDijPrevious(top);
						// Pushing top back below node keeps the parent on the stack, so when node
						// later has no usable neighbour the walk backtracks to top and tries its
						// other neighbours.
						stack.push(top);
						stack.push(node);
						node.setDijProcessed(true);
						
						break;
					}
				}
			}			
		}		

		// The bottleneck is the smallest w of the hole shared by each consecutive pair of
		// tetrahedra along the route, collected while the path is rebuilt front to back from the
		// previous links. If the end was never reached, its previous link is still null from the
		// reset, so the path is just the end node.
		float bottleneck = Float.MAX_VALUE;
		List<N> p = new ArrayList<N>();
		N tmp = endingNode, prev;
		while (tmp.getDijPrevious() != null)
		{				
			p.add(0, tmp);
			prev = (N)tmp.getDijPrevious();
			bottleneck = Math.min(bottleneck, ((Tetrahedron)tmp.getReferenceObject()).getHole(((Tetrahedron)prev.getReferenceObject())).w);
			tmp = prev;
		}
		p.add(0,tmp);
		
		p = optimizePath(p);
		
		System.out.println("bottleneck: "+bottleneck);
		System.out.println("path length: "+p.size());
		
		return p;
	}
	
	private List<N> optimizePath(List<N> path)
	{
		List<N> optimized = new ArrayList<N>();
		
		// Each connection contributes only its start node, so the last node of the path is
		// added separately.
		for (int i = 0; i < path.size()-1; i++)
		{
			optimized.addAll(optimizeConnection(path.get(i), path.get(i+1)));
		}
		if (!path.isEmpty())
			optimized.add(path.get(path.size()-1));
		
		return optimized;
	}
	
	private List<N> optimizeConnection(N start, N end)
	{
		List<N> connection = new ArrayList<N>();
		connection.add(start);
		
		Tetrahedron st = (Tetrahedron) start.getReferenceObject();
		Tetrahedron et = (Tetrahedron) end.getReferenceObject();
		
		
		
		return connection;			
	}
	
	
	/**
	 * Breadth-wise search that starts with one single-node path for each neighbour of the start
	 * node; the start node itself is not put in any path. Each round tries to extend each path by
	 * at most the first two of its last node's sorted neighbours. Paths that reach the end node
	 * are collected, the rest go on to the next round, and the loop ends once numTunnels paths are
	 * collected or a round extends nothing.
	 */
	public List<List<N>> search(Graph<N, E> g, N startingNode, N endingNode)
	{
		// reset
		for (N nd : g)
		{
			nd.setDijProcessed(false);
		}		
		
		List<List<N>> paths = new ArrayList<List<N>>();
		for (N node : g.getNeighbours(startingNode).keySet())
		{
			List<N> path = new ArrayList<N>();
			path.add(node);
			paths.add(path);			
		}
		
		startingNode.setDijProcessed(true);
		startingNode.setDijPrevious(null);
		
		System.out.println("number of nodes: "+g.getAllNodes().size());
		
		int borderCounter = 0;
		for (N n : g.getAllNodes())
		{
			borderCounter += (isBorder(g, n, getBorderDepth())) ? 1 : 0;
		}
		
		System.out.println("number of border nodes: "+borderCounter);
		
				
		float threshold = 0.3f;
		int numTunnels = 1;
		boolean processed = false;
		List<List<N>> resultedPaths = new ArrayList<List<N>>();
		
		int length = 0;
		while (!processed)
		{
			processed = true;
			List<List<N>> extendedPaths = new ArrayList<List<N>>();		
			
			N last = null;
			for (int p = 0; p < paths.size(); p++)
			{
				List<N> currPath = paths.get(p);
			
				last = currPath.get(currPath.size()-1);
				List<N> neigh = g.getSortedNeighbours(last);
				
				for (int i = 0; i < Math.min(2, neigh.size()); i++)
				{
					N node = neigh.get(i);
					E edge = g.getEdge(last.getReferenceObject(), node.getReferenceObject());
					// The negated test keeps edges whose value is at least threshold: 0.3 passes,
					// 0.29 is rejected.
					if ((edge != null) && !(edge.getValue() < threshold))
					{					
						if ((!currPath.contains(node)) && (!isBorder(g, node, getBorderDepth())))
						{
							float d1 = getNodesDistance(last, endingNode);
							float d2 = getNodesDistance(node, endingNode);						

							// Equal distances are accepted, so a step that keeps the distance to
							// the end unchanged still extends the path.
							if (!(d2 > d1))
							{						
								List<N> newPath = new ArrayList<N>(currPath);
								newPath.add(node);
								processed = false;
							
								if (node.equals(endingNode))
								{
									resultedPaths.add(newPath);									
								}
								else
								{
									extendedPaths.add(newPath);
								}						
							}
						}
					}
				}
			}
			
			paths.clear();			
			paths = extendedPaths;
			
			System.out.println("tunnels of length "+(++length)+" found: "+extendedPaths.size()+", resulting: "+resultedPaths.size()+", to destination: "+getNodesDistance(last, endingNode));
			
			if (resultedPaths.size() >= numTunnels)
				break;
		}
		
		// The comparator orders keys from largest to smallest: for 0.5 and 0.3 the difference 0.2
		// is positive, so -1 is returned and 0.5 comes first, putting the widest tunnel first.
		SortedMap<Float, List<N>> sortedTunnels = new TreeMap<Float, List<N>>(
		    new Comparator<Float>() {
		        public int compare(Float f1, Float f2) {		            
		            return f1.floatValue()-f2.floatValue() > 0 ? -1 : f1.floatValue()-f2.floatValue() < 0 ? 1 : 0;
		        }
		    });
		
		for (int i = 0; i < resultedPaths.size(); i++)
		{
			// The key is the smallest edge value along the path, from getTunnelBottleneck.
			sortedTunnels.put(getTunnelBottleneck(resultedPaths.get(i), g), resultedPaths.get(i));
		}
		
		resultedPaths.clear();
		int counter = 0;
		for (Map.Entry<Float, List<N>> entry : sortedTunnels.entrySet())
		{
			resultedPaths.add(entry.getValue());
			if (counter++ > numTunnels)
				break;
		}
		
		return resultedPaths;
	}
	
	/**
	 * Like the previous search, but it extends each path by every neighbour instead of two sorted
	 * ones and uses a lower threshold. It has no test on distance to the end and no
	 * sorted-neighbour order. Every fifth round it trims the frontier to the five paths that
	 * getNBestTunnels ranks first.
	 */
	public List<List<N>> search2(Graph<N, E> g, N startingNode, N endingNode)
	{
		// These fields must be set before getNBestTunnels runs, because it ranks paths by their
		// distance to the start-end segment.
		start = getCenter(startingNode, positions);
		end = getCenter(endingNode, positions);
		
		// reset
		for (N nd : g)
		{
			nd.setDijProcessed(false);
		}		
		
		List<List<N>> paths = new ArrayList<List<N>>();
		for (N node : g.getNeighbours(startingNode).keySet())
		{
			List<N> path = new ArrayList<N>();
			path.add(node);
			paths.add(path);			
		}
		
		startingNode.setDijProcessed(true);
		startingNode.setDijPrevious(null);
		
		System.out.println("number of nodes: "+g.getAllNodes().size());
		
		int borderCounter = 0;
		for (N n : g.getAllNodes())
		{
			borderCounter += (isBorder(g, n, getBorderDepth())) ? 1 : 0;
		}
		
		System.out.println("number of border nodes: "+borderCounter);		
				
		float threshold = 0.1f;
		int numTunnels = 1;
		int cutLength = 5;
		boolean processed = false;
		List<List<N>> resultedPaths = new ArrayList<List<N>>();
		
		int length = 0;
		int numOfIterations = 1;
		while (!processed)
		{
			processed = true;
			List<List<N>> extendedPaths = new ArrayList<List<N>>();
			
			N last = null;
			for (int p = 0; p < paths.size(); p++)
			{
				List<N> currPath = paths.get(p);
			
				last = currPath.get(currPath.size()-1);
				Set<N> neigh = g.getNeighbours(last).keySet();
				
				// Marks the last node of every current path as processed. The marks stay for the
				// rest of the search, so no path steps onto a node that is, or earlier was, the
				// end of some path.
				for (int i = 0; i < paths.size(); i++)
				{
					paths.get(i).get(paths.get(i).size()-1).setDijProcessed(true);
				}
				
				for (N node : neigh)
				{
					E edge = g.getEdge(last.getReferenceObject(), node.getReferenceObject());
					if ((!node.isDijProcessed()) && (edge != null) && !(edge.getValue() < threshold))
					{					
						if ((!currPath.contains(node)) && (!isBorder(g, node, getBorderDepth())))
						{								
							List<N> newPath = new ArrayList<N>(currPath);
							newPath.add(node);
							processed = false;

							if (node.equals(endingNode))
							{
								resultedPaths.add(newPath);									
							}
							else
							{
								extendedPaths.add(newPath);
							}																		
						}
					}
				}
			}					
			
			System.out.println("tunnels of length "+(++length)+" found: "+extendedPaths.size()+", resulting: "+resultedPaths.size()+", to destination: "+getNodesDistance(last, endingNode));				
			
			// numOfIterations starts at 1, so trimming happens after rounds 5, 10, 15 and so on.
			if ((numOfIterations % cutLength) == 0)
			{		
				extendedPaths = getNBestTunnels(extendedPaths, 5);
				System.out.println("filtering: "+extendedPaths.size());
			}
			
			paths.clear();
			paths = extendedPaths;
			++numOfIterations;
			
			if (resultedPaths.size() >= numTunnels)
				break;
		}
			
		// The collected paths go through the same ranking, which keeps at most five.
		resultedPaths = getNBestTunnels(resultedPaths, 5);
		
		return resultedPaths;
	}
	
	
	/**
	 * Keys each tunnel by the distance from its last node's center to the start-end segment. The
	 * descending comparator puts the largest distance first. Up to n tunnels are returned in that
	 * order; if n is zero or negative, the countdown never reaches zero and every ranked tunnel is
	 * kept.
	 */
	private List<List<N>> getNBestTunnels(List<List<N>> tunnels, int n)
	{
		List<List<N>> bestPaths = new ArrayList<List<N>>();
		SortedMap<Float, List<N>> sortedTunnels = new TreeMap<Float, List<N>>(
			    new Comparator<Float>() {
			        public int compare(Float f1, Float f2) {		            
			            return f1.floatValue()-f2.floatValue() > 0 ? -1 : f1.floatValue()-f2.floatValue() < 0 ? 1 : 0;
			        }
			    });
		
		// rank tunnels by the distance of their last node to the start-end segment
		for (int i = 0; i < tunnels.size(); i++)
		{
			N last = tunnels.get(i).get(tunnels.get(i).size()-1);
			Vector3f pos = getCenter(last, positions);			
			
			float d = Distance.distanceToLineSegment(pos, start, end);
			
			sortedTunnels.put(d, tunnels.get(i));			
		}
		
		for (Float f : sortedTunnels.keySet())
		{
			bestPaths.add(sortedTunnels.get(f));
			System.out.println("   distance: "+f);
			if ((--n) == 0)
				break;
		}
		
		return bestPaths;
	}
	
	
	/**
	 * Recursive test: a node counts as border if it or any node within depth hops is flagged. With
	 * depth 1, the node and its direct neighbours are checked, and the nested call with depth 0
	 * adds nothing. Because of the short-circuit or, the remaining recursive calls are skipped
	 * once a border node is found.
	 */
	public boolean isBorder(Graph<N, E> g, N node, int depth)
	{
		if (depth == 0)
			return false;				
		
		Map<N,E> map = g.getNeighbours(node);
		boolean border = node.isBorder();
		
		for (N nn : map.keySet())
		{
			border = border || nn.isBorder() || isBorder(g, nn, depth-1);
		}
		
		return border;
	}
	
	/**
	 * Smallest edge value between consecutive nodes of the path; a path with a single node yields
	 * Float.MAX_VALUE.
	 */
	private float getTunnelBottleneck(List<N> path, Graph<N, E> g)
	{
		float bottleneck = Float.MAX_VALUE;
		for (int i = 0; i < path.size()-1; i++)
		{
			Object ref1 = path.get(i).getReferenceObject();
			Object ref2 = path.get(i+1).getReferenceObject();
			E edge = g.getEdge(ref1, ref2);
			bottleneck = Math.min(bottleneck, edge.getValue());
		}
		
		return bottleneck;
	}
	
	private float getNodesDistance(N n1, N n2)
	{
		Vector3f v1 = getCenter(n1, positions);
		Vector3f v2 = getCenter(n2, positions);
		return Distance.dist(v1, v2);
	}
	
	/**
	 * Looks up the tetrahedron's four vertex indices in positions and averages those points with
	 * VectorMath.getCenter.
	 */
	private Vector3f getCenter(N node, Vector3f positions[])
	{
		Tetrahedron t = (Tetrahedron) node.getReferenceObject();
		return VectorMath.getCenter(positions[t.getVertices()[0]], positions[t.getVertices()[1]], positions[t.getVertices()[2]], positions[t.getVertices()[3]]);						
	}
	
	/**
	 * Component-wise average of four points; the snapshot methods use it for tetrahedron centers.
	 */
	private Vector3f getCenter(Vector3f v1, Vector3f v2, Vector3f v3, Vector3f v4)
	{
		Vector3f v = new Vector3f();
		v.x = (v1.x + v2.x + v3.x + v4.x) / 4.0f;
		v.y = (v1.y + v2.y + v3.y + v4.y) / 4.0f;
		v.z = (v1.z + v2.z + v3.z + v4.z) / 4.0f;
		return v;
	}
	
	/**
	 * Builds a snapshot with one sphere, fourth component 0.2, at the center of each node that
	 * isBorder reports at borderDepth. getTetrahedraCenters covers exactly the remaining nodes.
	 */
	public Galrilor2TunnelSnapshot getTetrahedraBorderCenters(Graph<N, E> g, Vector3f positions[])
	{
		Galrilor2TunnelSnapshot result = new Galrilor2TunnelSnapshot(0);
		for (N node : g.getAllNodes())
		{
			if (isBorder(g, node, getBorderDepth()))
			{
				Tetrahedron t = (Tetrahedron) node.getReferenceObject();
				Vector3f center = getCenter(positions[t.getVertices()[0]], positions[t.getVertices()[1]], positions[t.getVertices()[2]], positions[t.getVertices()[3]]);
				result.addSphere(new Vector4f(center.x, center.y, center.z, 0.2f));
			}
		}
		
		return result;
	}
	
	public Galrilor2TunnelSnapshot getTetrahedraCenters(Graph<N, E> g, Vector3f positions[])
	{
		Galrilor2TunnelSnapshot result = new Galrilor2TunnelSnapshot(0);
		for (N node : g.getAllNodes())
		{
			if (!isBorder(g, node, getBorderDepth()))
			{
				Tetrahedron t = (Tetrahedron) node.getReferenceObject();
				Vector3f center = getCenter(positions[t.getVertices()[0]], positions[t.getVertices()[1]], positions[t.getVertices()[2]], positions[t.getVertices()[3]]);
				result.addSphere(new Vector4f(center.x, center.y, center.z, 0.2f));
			}
		}
		
		return result;
	}
	
	 
	/**
	 * Distance from a point to the segment lineS-lineE, using only x, y and z. I_LB is the length
	 * of the point's projection along the line measured from lineS, found with the law of cosines.
	 * A projection before the start or past the end gives the distance to that endpoint; otherwise
	 * Pythagoras gives the perpendicular distance. Example: segment (0,0,0)-(4,0,0) and point
	 * (1,3,0) give I_LB = (10+16-18)/8 = 1 and a result of sqrt(10-1) = 3.
	 */
	private float pointToLineDist(Vector4f point, Vector4f lineS, Vector4f lineE)
	{		 
		float sqrP_Start = sqrDistPP3D(point, lineS);
		float sqrP_End = sqrDistPP3D(point, lineE);
		float sqrStart_End = sqrDistPP3D(lineS, lineE);
		
		float LB_LE, I_LB;
		LB_LE = (float) Math.sqrt(sqrStart_End);

		I_LB = (sqrP_Start + sqrStart_End - sqrP_End) / (2.0f * LB_LE);

		if (I_LB < 0)
		{
			return (float) Math.sqrt(sqrP_Start);
		}

		if (I_LB > LB_LE)
		{
			return (float) Math.sqrt(sqrP_End);
		}

		float res = (float) Math.sqrt(sqrP_Start - I_LB * I_LB);
		return res;
	}
	
	/**
	 * Squared Euclidean distance over x, y and z; w is ignored.
	 */
	private float sqrDistPP3D(Vector4f v1, Vector4f v2)
	{
		return ((v1.x - v2.x) * (v1.x - v2.x) + (v1.y - v2.y) * (v1.y - v2.y) + (v1.z - v2.z) * (v1.z - v2.z));
	}		
}
