/*
 * Geometry helpers for linking binding sites through atom positions and radii held as parallel
 * arrays supplied by the caller. They select atoms near a segment or near a plane through its end,
 * gather surface atoms from border tetrahedra, and pick the widest narrow edge centres of a
 * tetrahedron graph. They also split a segment into traversal points and pack points or
 * tetrahedron centres into snapshot channels.
 */
package cz.galrilor.galrilor2.computation;

import com.altanor.sites.Site;

import cz.galrilor.galrilor2.api.Galrilor2Tunnel;
import cz.galrilor.galrilor2.api.Galrilor2TunnelResult;
import cz.galrilor.galrilor2.api.Galrilor2TunnelSnapshot;
import cz.galrilor.galrilor2.graphs.EdgeWeighted;
import cz.galrilor.galrilor2.graphs.Graph;
import cz.galrilor.galrilor2.graphs.NodeDijkstra;
import cz.galrilor.galrilor2.graphs.algorithms.AStarSearch;
import cz.galrilor.galrilor2.graphs.algorithms.Dijkstra;
import cz.galrilor.galrilor2.math.Distance;
import cz.galrilor.galrilor2.math.Geometry;
import cz.galrilor.galrilor2.math.VectorMath;
import cz.galrilor.galrilor2.triangulations.Tetrahedron;
import cz.galrilor.galrilor2.triangulations.Triangulation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

public class MoreSitesViaSlicesChannelComputation extends ChannelComputation {

	private List<Site> bindingSites = new ArrayList<Site>();

    public enum ChannelType {
    	shortest,
    	widest,
    	weighted
    }
	
    protected Graph<NodeDijkstra, EdgeWeighted> graph = null;
    
    /**
     * Parallel to positions: radii[p] belongs to positions[p].
     */
    protected float[] radii = null;
    
    /**
     * Atom coordinates indexed the same way as radii.
     */
    protected Vector3f[] positions = null;
	
	private boolean showTest = false;
	
	private int borderDepth = 5;
	
	private AStarSearch<NodeDijkstra, EdgeWeighted> astar = new AStarSearch<NodeDijkstra, EdgeWeighted>();
	
	private Dijkstra<NodeDijkstra, EdgeWeighted> dij = new Dijkstra<NodeDijkstra, EdgeWeighted>();
	
    private float maxSegmentLength = 40f; 
    
    private float relevantPointsDist = 10f; 
    
    private float probeSize = 2.8f;
    
    public List<Galrilor2TunnelSnapshot> testingChannels = new ArrayList<Galrilor2TunnelSnapshot>();
    
    private ChannelType channelType = ChannelType.shortest; 
	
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
	
	/**
	 * Sets positions. 
	 * @param positions positions of atoms.
	 */
	public void setPositions( Vector3f[] positions){
		this.positions = positions;
	}
	
	public void setBindingSites(List<Site> bindingSites) {
		this.bindingSites = bindingSites;
	}
	
	public float[] getRadii() {
		return radii;
	}

	public void setRadii(float[] radii) {
		this.radii = radii;
	}
	
	public List<Galrilor2Tunnel> computeTunnels(){
		return null;
	}

	@Override
	public Galrilor2TunnelResult compute(){
		return null;
	}

	/**
	 * Gathers every vertex of each border tetrahedron into a HashSet, so shared vertices appear
	 * once. The output follows HashSet order, not index order. positions must be indexed like the
	 * triangulation's vertices.
	 */
	public static List<Vector3f> getSurfacePoints(Triangulation triangulation, Vector3f[] positions, float[] radii){
		Set<Integer> indices = new HashSet<Integer>();
		
		for (Tetrahedron t: triangulation.getTetrahedra()){
			if (t.isBorder()){
				for (int i = 0; i < 4; i++){
					indices.add(t.getVertex(i));
				}
			}
		}
		
		List<Vector3f> surfacePoints = new ArrayList<Vector3f>();
		
		for (Integer i : indices){
			surfacePoints.add(positions[i]);
		}
		
		return surfacePoints;
	}
	
	private List<Galrilor2TunnelSnapshot> findConnection(Vector3f start, Vector3f end, Vector3f[] positions, float[] radii, float dist){
		List<Galrilor2TunnelSnapshot> channels = new ArrayList<Galrilor2TunnelSnapshot>();
		
		getRelevantPositions(  positions, radii, start,  end,  dist);
		
		return channels;
	}
        
    private float getEdgeLength(NodeDijkstra start, NodeDijkstra end, Vector3f[] positions){
    	Tetrahedron t1 = (Tetrahedron)start.getReferenceObject();
    	Tetrahedron t2 = (Tetrahedron)end.getReferenceObject();
    	return Distance.dist(t1, t2, positions);
    }
    
    /**
     * Keeps atoms closer than 2*dist to either endpoint or to the segment, carrying radii[p] as w;
     * radii must be at least as long as allPositions.
     */
    public List<Vector4f> getRelevantPositions(Vector3f[] allPositions, float[] radii, Vector3f start, Vector3f end, float dist)
    {
    	
        List<Vector4f> result = new ArrayList<Vector4f>();
        float targetDist = dist * 2;
    	        
    	for (int p = 0; p < allPositions.length; p++){
        	
            Vector3f v = allPositions[p];
            if (Distance.dist(v, start) < targetDist || Distance.dist(v, end) < targetDist) {
                result.add(new Vector4f(v.x,v.y,v.z, radii[p]));
            } else {
                // Checking the distance of atom position to start-end line segment.
                float d = Distance.distanceToLineSegment(v, start, end);
                if (d < targetDist) {
                    result.add(new Vector4f(v.x,v.y,v.z, radii[p]));
                }
            }
        }  
        	
        return result;
    }
	
	/**
	 * Returns the widest-hole tetrahedron among those six neighbour steps from the one containing
	 * point. An empty collection makes get(-1) throw.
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
	 * Adds only tetrahedra reached at exactly depth 0; the contains check ignores tetrahedra
	 * passed through but not added.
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
	
    /**
     * Returns up to count edge centres with radius below 3, widest first. The TreeSet uses the
     * inverted comparator, so centres with equal w count as duplicates and only the first is kept.
     * Example: w values 2.5, 1.0, 2.5 and 4 with count 2 give 2.5 and 1.0.
     */
    private List<Vector4f> getWidestEdges(Graph<NodeDijkstra, EdgeWeighted> graph, Vector3f[] position, float[] radii, int count){
    	
    	Comparator<Vector4f> widestComparator = new Comparator<Vector4f>() {
    	 
    	  @Override
    	  public int compare(Vector4f e1, Vector4f e2) {
    	    
    		  // inverted
    		  return - Float.compare(e1.w, e2.w);
    	    
    	  }
    	  
    	};
    	
    	Set<Vector4f> all = new TreeSet<Vector4f>(widestComparator);
    	
		for (Map.Entry<EdgeWeighted, NodeDijkstra> pair : graph.getEdges().entrySet())
	    {
			EdgeWeighted edge = pair.getKey();
			
	      NodeDijkstra n1 = pair.getValue();
	      NodeDijkstra n2 = graph.getNeighbor(n1, edge); 
	
	      Vector4f cent = Geometry.getEdgeCenter( n1, n2, edge, position, radii);
	      if (cent.w < 3f) all.add(cent);
	    }
		
		List<Vector4f> centers = new ArrayList<Vector4f>();
		for (Vector4f v : all){
			centers.add(v);
			if (centers.size() == count) break;
		}
		return centers;
    }
	
    /**
     * Drops w and keeps index order.
     */
    private Vector3f[] getPositions(List<Vector4f> pos){
    	Vector3f[] positions = new Vector3f[pos.size()];
    	for (int i = 0; i < pos.size(); i++){
    		positions[i] = VectorMath.toVector3f(pos.get(i));
    	}
    	return positions;
    }
    
    
    /**
     * Only the xyz parts are triangulated; vertex indices follow the order of pos.
     */
    private Triangulation computeTriangulation(List<Vector4f> pos){
		Vector3f[] loc_positions = new Vector3f[pos.size()];
		float[] loc_radii = new float[pos.size()];
		
		for (int p = 0; p < pos.size(); p++){
			loc_positions[p] = new Vector3f(pos.get(p).x, pos.get(p).y, pos.get(p).z);
			loc_radii[p] = pos.get(p).w;
		}

		Triangulation triang = triangulator.computeTriangulation(loc_positions);
    	
    	return triang;
    }
	
	private float[] getRadii(List<Vector4f> pos){
		float[] rad = new float[pos.size()];
		for (int i = 0; i < pos.size(); i++){
			rad[i] = pos.get(i).w;
		}
		return rad;
	}
	
	/**
	 * Rounds the distance divided by maxSegmentLength; for example, 100 / 40 = 2.5 gives 3.
	 */
	private int getTraversalPointsCount(Vector3f start, Vector3f end){
		int steps = Math.round(Distance.dist(start, end)/maxSegmentLength);
		return steps;
	}
	
	/**
	 * Intermediate points lie at fractions i/(steps+1); steps 0 yields only start and end.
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
	
    /**
     * Keeps atoms closer than dist to the plane through end whose normal is end - start; unlike
     * getRelevantPositions, dist is not doubled. Example: start (0,0,0) and end (0,0,10) give d =
     * -100, and atom (1,2,9) has distance |90 - 100| / 10 = 1.
     */
    public List<Vector4f> getAtomsNearSlice(Vector3f[] allPositions, float[] radii, Vector3f start, Vector3f end, float dist)
    {
	      // plane normal
	      Vector3f norm = VectorMath.minus(end, start);
	      // This offset makes end lie on the plane.
	      float d = - (norm.x*end.x + norm.y*end.y + norm.z*end.z) ;
	      // Dividing by the normal's length turns the dot-product value into a true distance. If
	      // start equals end, the length is 0, and the NaN or infinite ratio keeps every atom out.
	      float sqrt = norm.length();
	      
          List<Vector4f> result = new ArrayList<Vector4f>();
          for (int p = 0; p < allPositions.length; p++){        	
              Vector3f v = allPositions[p];
              
              // plane / point distance
              float tmp = Math.abs(norm.x*v.x + norm.y*v.y + norm.z*v.z + d);

              if ((tmp / sqrt) < dist) result.add(new Vector4f(v.x,v.y,v.z, radii[p]));
          }  
          	
          return result;
      }	
    
    /**
     * Each point becomes a sphere as given, with w as its radius.
     */
    private Galrilor2TunnelSnapshot createTestingChannel( List<Vector4f> points){
    	Galrilor2TunnelSnapshot channel = new Galrilor2TunnelSnapshot(0);
    	
    	for (Vector4f point : points){
    		channel.addSphere(point);
    	}
    	
    	return channel;
    }
    
    /**
     * One 0.2-radius sphere per tetrahedron at its gravity centre, computed from positions by
     * vertex index.
     */
    private Galrilor2TunnelSnapshot createTestingChannel(List<Tetrahedron> tetra, Vector3f[] positions){
    	Galrilor2TunnelSnapshot channel = new Galrilor2TunnelSnapshot(0);
    	
    	for (Tetrahedron t : tetra){
    		channel.addSphere(VectorMath.toVector4f(Geometry.getGravityCenter(t, positions),0.2f));
    	}
    	
    	return channel;
    }
    
}
