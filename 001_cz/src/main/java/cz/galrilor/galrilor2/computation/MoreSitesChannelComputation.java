/*
 * Connects consecutive binding sites pairwise by sampling atoms near each connecting line,
 * triangulating them, and turning the triangulation into a weighted graph of tetrahedra. For each
 * pair, computeTunnels splits the straight line into evenly spaced traversal points and works only
 * on the first sub-segment. It selects nearby atoms, triangulates them, computes holes, refines
 * the surface and converts the result into a graph. It then finds start and end nodes and sets
 * edge weights. The triangulation and graph fields are overwritten on every pair, so getGraph
 * returns the last pair's graph. The structure and binding sites must be supplied before
 * computeTunnels is called.
 */
package cz.galrilor.galrilor2.computation;

import com.altanor.sites.Site;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.tertiary.AtomPositions;

import cz.galrilor.galrilor2.api.Galrilor2Tunnel;
import cz.galrilor.galrilor2.api.Galrilor2TunnelResult;
import cz.galrilor.galrilor2.api.Galrilor2TunnelSnapshot;
import cz.galrilor.galrilor2.graphs.EdgeWeighted;
import cz.galrilor.galrilor2.graphs.Graph;
import cz.galrilor.galrilor2.graphs.NodeDijkstra;
import cz.galrilor.galrilor2.graphs.algorithms.AStarSearch;
import cz.galrilor.galrilor2.graphs.convertor.GraphDTConvertor;
import cz.galrilor.galrilor2.holecomputation.HoleComputation;
import cz.galrilor.galrilor2.math.Distance;
import cz.galrilor.galrilor2.math.Geometry;
import cz.galrilor.galrilor2.math.VectorMath;
import cz.galrilor.galrilor2.triangulations.DelaunayTriangulatorOld;
import cz.galrilor.galrilor2.triangulations.Tetrahedron;
import cz.galrilor.galrilor2.triangulations.Triangulation;
import cz.galrilor.galrilor2.triangulations.TriangulationRefinement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

public class MoreSitesChannelComputation extends ChannelComputation {

	/**
	 * Sites are connected in list order: 0 to 1, 1 to 2, and so on.
	 */
	private List<Site> bindingSites = new ArrayList<Site>();

    public enum ChannelType {
    	shortest,
    	widest,
    	weighted
    }
	
    /**
     * Replaced on each binding-site pair, so after computeTunnels it holds only the last pair's
     * graph.
     */
    protected Graph<NodeDijkstra, EdgeWeighted> graph = null;
    
    protected AtomPositions atomPositions = null;
    
    private Structure structure = null;
	
	private boolean showTest = false;
	
	private int borderDepth = 5;
	
	private Triangulation triangulation = null;
	
    private AStarSearch<NodeDijkstra, EdgeWeighted> astar = new AStarSearch<NodeDijkstra, EdgeWeighted>();
	
    /**
     * Used as a divisor in getTraversalPointsCount, so it must be non-zero.
     */
    private float maxSegmentLength = 40f; 
    
    /**
     * getRelevantPositions doubles this, so the default 10 keeps atoms closer than 20 to the
     * segment or its endpoints.
     */
    private float relevantPointsDist = 10f; 
    
    private ChannelType channelType = ChannelType.shortest; 
	
    /**
     * Stores the structure whose atoms and frame-0 positions computeTunnels samples; structure
     * starts null, so this must run first.
     */
    public void MoreSitesChannelComputation(Structure structure){
    	this.structure = structure;
    }
    
    public void setRelevantPointsDist(float val){
    	this.relevantPointsDist = val;
    }
	
    public void setMaxSegmentLength(float val){
    	this.maxSegmentLength = val;
    }
    
	public ChannelType getChannelType() {
		return channelType;
	}

	public void setChannelType(ChannelType channelType) {
		this.channelType = channelType;
	}

	public boolean isShowTest() {
		return showTest;
	}

	public void setShowTest(boolean showTest) {
		this.showTest = showTest;
	}

	public Graph<NodeDijkstra, EdgeWeighted> getGraph(){
		return graph;
	}
	
	public void setBindingSites(List<Site> bindingSites) {
		this.bindingSites = bindingSites;
	}
	
	public List<Galrilor2Tunnel> computeTunnels(){

		// The inherited triangulator is created lazily, so a triangulator set by the caller is
		// kept.
		if (triangulator == null){
			setTriangulator(new DelaunayTriangulatorOld());
		}
		
		// Returns null, not an empty list, when fewer than two sites are given.
		if (bindingSites.size() < 2){
			return null;
		}

		System.out.println("------------------ MORE BINDING SITES COMPUTATION -------------------");
		
		// Computed once from the first and last sites, not per pair, so every pair gets the same
		// number of intermediate points. Example: a distance of 100 with maxSegmentLength 40 gives
		// round(2.5) = 3.
		int STEPS_COUNT = getTraversalPointsCount( bindingSites.get(0).getPosition(), bindingSites.get(bindingSites.size()-1).getPosition());

		List<Galrilor2Tunnel> tunnels = new ArrayList<Galrilor2Tunnel>();
		
		for (int i = 0; i < bindingSites.size()-1; i++)
    	{

			System.out.println(String.format("connecting binding sites %d and %d", i, i+1));
			
			// The list holds STEPS_COUNT + 2 points: both sites plus the intermediate ones.
			List<Vector3f> traversalPoints = getTraversalPoints(  bindingSites.get(i).getPosition(),  bindingSites.get(i+1).getPosition(), STEPS_COUNT);

			// only the first segment is processed
			int j = 0;
			// The list always has at least two points, so this branch runs once per pair. When
			// STEPS_COUNT is 0, the segment runs straight to site i+1.
			if (j < traversalPoints.size()-1)
			    {

		         System.out.println(String.format("STEP %d", j));
		         
		        Vector3f startPoint = traversalPoints.get(j);
		        Vector3f endPoint = traversalPoints.get(j+1);
		        
		        Galrilor2Tunnel tunnel = new Galrilor2Tunnel();
				Galrilor2TunnelSnapshot tSnap = new Galrilor2TunnelSnapshot(0);
				tunnel.addTunnelSnapshot(tSnap);
				
				// A radius-5 sphere marks the segment end, and that marker tunnel is added to the
				// result before any computation.
				tSnap.addSphere(VectorMath.toVector4f(endPoint, 5f));
				tunnels.add(tunnel);
				
				System.out.println("selecting relevant atoms");
				
		        System.out.println("starting point: " + startPoint.toString());
		        System.out.println("ending point: " + endPoint.toString());
		        
				// Frame 0 of the structure's positions is used; each vector's w holds the atom's
				// van der Waals radius.
				List<Vector4f> pos = getRelevantPositions(structure.getAtoms(), structure.getAtomPositions(), 0, startPoint, endPoint, relevantPointsDist);

				System.out.println("computing first triangulation");
				Vector3f[] points = new Vector3f[pos.size()];
				for (int p = 0; p < pos.size(); p++) points[p] = VectorMath.toVector3f(pos.get(p));
				// Triangulation vertex indices follow the order of pos, which getRadii and
				// getEdgeLength rely on.
				triangulation = triangulator.computeTriangulation(points);

				System.out.println("computing holes");
				HoleComputation.computeHoles(triangulation, getRadii(pos));
				
 				TriangulationRefinement.refineBySurface(triangulation, 2.4f);

				// A second tunnel per pair holds tetrahedron centres, so the result gains two
				// entries per processed pair.
				tunnels.add(testTriangulation(triangulation,  atomPositions));
				
				System.out.println("converting to graph");
				graph = GraphDTConvertor.convert(triangulation, EdgeWeighted.class);

		        System.out.println("setting active site");
		        
		        NodeDijkstra startNode = null;
		        NodeDijkstra endNode = null;
		        
		      
		        Tetrahedron tt = null;
		        
		        // With j fixed at 0, this holds whenever STEPS_COUNT is at least 1, because the
		        // end is then an intermediate point. When the end is the site itself, it is not
		        // moved.
		        if (j < traversalPoints.size() - 2){ // not the last segment
		        	//adjust the ending point 
		        	//find the widest node in the same area
		        	tt = adjustPoint(triangulation, endPoint);
				}
		        
		        // find nodes containing the starting/ending points
		        for (NodeDijkstra n : graph){
		        	// Graph nodes carry their tetrahedron as the reference object; nodes without
		        	// one are skipped.
		        	Tetrahedron t = (Tetrahedron)n.getReferenceObject();
		        	if (t == null) continue;
		        	if (triangulation.vertexInside(t, startPoint)) startNode = n;
		        	
		        	// The widest tetrahedron chosen by adjustPoint takes precedence. Otherwise the
		        	// tetrahedron containing endPoint is used, and later matches overwrite earlier
		        	// ones until both nodes are set.
		        	if (t.equals(tt)){
		        		endNode = n;
		        	} else if (triangulation.vertexInside(t, endPoint)) endNode = n;
		        	
		        	if (startNode != null && endNode != null) break;
		        }
		        
		        System.out.println("starting A* search");
	        
				// Each entry maps an edge to one of its nodes; graph.getNeighbor gives the other
				// end.
				for (Map.Entry<EdgeWeighted, NodeDijkstra> pair : graph.getEdges().entrySet())
			    {
					float width = pair.getKey().getValue();
					
					getEdgeLength(pair.getValue(), graph.getNeighbor(pair.getValue(), pair.getKey()), pos);
					
					// The weight is the edge's own value (its width).
					pair.getKey().setWeight(width);
			    }

				// Reports the accumulated tunnel list size, which includes marker and test
				// tunnels.
				System.out.println(String.format("found %d channels", tunnels.size()));
			}
		 }
		
		return tunnels;
	}
	
	 /**
	  * Builds one tunnel with a 0.2-radius sphere at the centre of each tetrahedron. Vertex
	  * indices are read as indices into the triangulation's own points (the relevant atoms).
	  */
	 private Galrilor2Tunnel testTriangulation( Triangulation triangulation,  AtomPositions ap) {
		 
		 Galrilor2TunnelSnapshot snap = new Galrilor2TunnelSnapshot(0);
		 
		 for (Tetrahedron t : triangulation.getTetrahedra()){
			 
			 Vector3f p1 = triangulation.getPoints()[t.getVertex(0)];
			 Vector3f p2 = triangulation.getPoints()[t.getVertex(1)];
			 Vector3f p3 = triangulation.getPoints()[t.getVertex(2)];
			 Vector3f p4 = triangulation.getPoints()[t.getVertex(3)];
			 
			 snap.addSphere(VectorMath.toVector4f(VectorMath.getCenter(p1, p2, p3, p4),0.2f));
		 }
		 
		 Galrilor2Tunnel tunnel = new Galrilor2Tunnel();
		 tunnel.addTunnelSnapshot(snap);
		 
		 return tunnel;
	}

	@Override
	public Galrilor2TunnelResult compute(){
		return null;
	}

	
	/**
	 * Radii come out in the same order as pos, so index p matches triangulation vertex p.
	 */
	private float[] getRadii(List<Vector4f> pos){
		float[] radii = new float[pos.size()];
		for (int i = 0; i < pos.size(); i++){
			radii[i] = pos.get(i).w;
		}
		return radii;
	}
	
	private Triangulation computeTriangulation(Vector3f startPoint, Vector3f endPoint, float dist){
	
		return null;
	}
	
	private void validateTriangulation(Triangulation triangulation, Vector3f[] positions){
		List<Tetrahedron> borders = triangulation.getBorderTetrahedra();
				
		for (Tetrahedron t : borders){
			for (int i = 0; i<positions.length; i++){
				//TODO check values
				t.getHole(null);
			}
		}
	}
	
	/**
	 * Collects the tetrahedra reached at exactly six neighbour steps from the one containing
	 * point, sorts them ascending by widest hole and returns the last, which is the widest. If no
	 * tetrahedron contains point or none is collected, the list is empty and get(-1) throws.
	 */
	private Tetrahedron adjustPoint(Triangulation triangulation, Vector3f point){
		Tetrahedron t = Geometry.getTetrahedronContaining(point, triangulation);
		
		List<Tetrahedron> tetras = new ArrayList<Tetrahedron>();
		getLocalTetrahedra(t, tetras, 6);
		
		Collections.sort(tetras, new Comparator<Tetrahedron>() {

	        @Override
	        public int compare(Tetrahedron a, Tetrahedron b)
	        {
	            float aw = a.getWidestHole();
	            float bW = b.getWidestHole();
	            if (aw < bW) return -1;
	            if (aw > bW) return 1;
	            return 0;
	        }
    	});
			
		Tetrahedron tt = tetras.get(tetras.size()-1);
		
        System.out.println("  widest tetra: " + tt.getWidestHole());
		
		return tt;

	}
	
	/**
	 * Depth-first walk over neighbours that adds only tetrahedra reached when deep hits 0; those
	 * passed through on the way are not added. The contains check skips only tetrahedra already
	 * added, and null neighbours end a branch.
	 */
	private void getLocalTetrahedra(Tetrahedron t, List<Tetrahedron> list, int deep){
		
		if (t == null) return;
		
		if (deep == 0){
			list.add(t);
			return;
		}
		
		Tetrahedron[] tetras = t.getNeighbors();
		for (Tetrahedron tt : tetras){
			if (!list.contains(tt)) getLocalTetrahedra(tt, list, deep-1);
		}
	}
	
	
    public Galrilor2TunnelSnapshot getBorderTetrahedraCenters(Graph<NodeDijkstra, EdgeWeighted> g, List<Vector4f> loc_pos) {   
   	 
         Galrilor2TunnelSnapshot result = new Galrilor2TunnelSnapshot(0);  
         
         for (NodeDijkstra dijkstra : g.getAllNodes()){
         }
    
    	return result;
    }
	
    public Galrilor2TunnelSnapshot getTetrahedraCenters(Graph<NodeDijkstra, EdgeWeighted> g, List<Vector4f> loc_pos) {   
     	 
        Galrilor2TunnelSnapshot result = new Galrilor2TunnelSnapshot(0);  
        
        for (NodeDijkstra dijkstra : g.getAllNodes()){
        }
   
   	return result;
   }
	
	/**
	 * Math.round rounds halves up, so a distance of 60 with a segment length of 40 gives 2, and 10
	 * gives 0.
	 */
	private int getTraversalPointsCount(Vector3f start, Vector3f end){
		int steps = Math.round(Distance.dist(start, end)/maxSegmentLength);
		return steps;
	}
	
	/**
	 * Places steps points at fractions i/(steps+1) of the way. Example: steps 3 gives ratio 0.25,
	 * so points fall at 25%, 50% and 75% between start and end.
	 */
	private List<Vector3f> getTraversalPoints(Vector3f start, Vector3f end, int steps){
		List<Vector3f> points = new ArrayList<Vector3f>();
		points.add(start);
		
		float ratio = 1f / (float)(steps+1);
		
	    Vector3f diff = VectorMath.minus(end, start);
        for (int i = 1 ; i <= steps; i++){
        	points.add(new Vector3f(start.x + diff.x * (ratio * i), start.y + diff.y * (ratio * i), start.z + diff.z * (ratio * i)));
        }
				
		points.add(end);
		
		return points;
	}
	
	private NodeDijkstra getBestNode(Vector3f pos){
		
		
		return null;
	}
        
    /**
     * Drops the radii, keeping the index order, so tetrahedron vertex indices still address the
     * right atoms.
     */
    private float getEdgeLength(NodeDijkstra start, NodeDijkstra end, List<Vector4f> positions){
    	//convert to vector3f[]
    	 Vector3f[] pos = new Vector3f[positions.size()];
    	 for (int i = 0; i < positions.size(); i++){
    		 pos[i] = VectorMath.toVector3f(positions.get(i));
    	 }
    	 return getEdgeLength(start, end, pos);
    }
    
    /**
     * Both nodes must reference tetrahedra whose vertex indices point into positions.
     */
    private float getEdgeLength(NodeDijkstra start, NodeDijkstra end, Vector3f[] positions){
    	Tetrahedron t1 = (Tetrahedron)start.getReferenceObject();
    	Tetrahedron t2 = (Tetrahedron)end.getReferenceObject();
    	return Distance.dist(t1, t2, positions);
    }
    
    /**
     * Keeps atoms closer than 2*dist to either endpoint or to the segment between them, tagging
     * each with its element's van der Waals radius. Atom p in atoms must correspond to position p
     * in the frame's snapshot.
     */
    public List<Vector4f> getRelevantPositions(List<Atom> atoms, AtomPositions ap, int frame, Vector3f start, Vector3f end, float dist)
    {
    	
        List<Vector4f> result = new ArrayList<Vector4f>();
        float targetDist = dist * 2;
    	
    	List<Vector3f> allPositions = ap.getSnapshot(frame);
        for (int p = 0; p < allPositions.size(); p++){
        	
            Vector3f v = allPositions.get(p);
            // The endpoint tests run first, so the segment distance is computed only for atoms
            // that fail both.
            if (Distance.dist(v, start) < targetDist || Distance.dist(v, end) < targetDist) 
            {
                result.add(new Vector4f(v.x,v.y,v.z, Chemistry.getElementVDWRadius(atoms.get(p)) ));
            }
            else 
            {
                // Checking the distance of atom position to start-end line segment.
                float d = Distance.distanceToLineSegment(v, start, end);
                if (d < targetDist) 
                {
                    result.add(new Vector4f(v.x,v.y,v.z, Chemistry.getElementVDWRadius(atoms.get(p)) ));
                }
            }
        }  

        return result;
    }
    
}
