package cz.galrilor.controller.algorithm.surface;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
* This class is used to create a boundary surface around Sphere objects using rolling method.
*/
public class SphereSet {
	
	/**
	* Set of Spheres used for rolling method
	*/
	protected Sphere spheres[];
	
	/**
	* Angle tolerance used for tolerable angle deviation in rolling to connect new Sphere in Surface. If new sphere's
	* contact angle is inside this tolerance, it will be used for connecting polygon, otherwise it will be used for
	* creating new triangle.
	*/
	private float angleTolerance;
	
	/**
	* Probe Sphere used for rolling method
	*/
	protected Sphere probe;
	
	/**
	* Center of all Sphere objects
	*/
	private float setCenter[];
	
	/**
	* Minimum corner of the box around all Sphere objects
	*/
	private float minCorner[];
	
	/**
	* Maximum corner of the box around all Sphere objects
	*/
	private float maxCorner[];
	
	/**
	* Outmost sphere is a sphere on boundary of Sphere objects box
	*/
	private Sphere outmostSphere;
	
	/**
	* Triangle used for starting rolling part
	*/
	protected SphereTriangle startTriangle; 
	
	/**
	* SphereTriangles where surface is created.
	*/
	protected LinkedList<SphereTriangle> sphereTriangles;  
	
	/**
	* SphereEdges where surface is created.
	*/
	protected LinkedList<SphereEdge> sphereEdges; 
	
	/**
	* a map which allows to find probes neigbors by using hash table
	*/
	private Map<Sphere,List<Sphere>> neighbors;
	
	/**
	* SphereEdges where triangles can not be created, or if they were created they were not sphereTriangles
	*/
	protected Set<SphereEdge> freeEdges;
	
	/**
	* Set of spheres which forms freeEdges
	*/
	private Set<Sphere> freeEdgesSpheres;
	
	/**
	* A hashMap of spheres and set of spheres, which are a part of freeEdges
	*/
	Map<Sphere,Set<Sphere>> freeMap;
	
	/**
	* Disjoint components of spheres
	*/
	private List<Set<Sphere>> components;
	
	/**
	* A map of spheres and vertices of the polygons containing them
	*/
	private Map<Sphere,Set<Sphere>> polygonMap;
	
	/**
	* When creating polygons, it is necessary to remember edges for not creating duplicit triangles
	*/
	private Map<SphereEdge,SphereTriangle> polygonEdges;
	
	/**
	* set of spheres which are already in surface
	*/
	private Set<Sphere> surfaceSpheres;
	
	/**
	* set of spheres which are already in surface, and surface on them still needs to be created.
	* When there are no spheresToCheck and no spheresToCheckFreeEdges, the algorithm ends.
	*/
	private Set<Sphere> spheresToCheck;
	
	/**
	* set of spheres which are already in surface, and free edges on them still needs to be created.
	* When there are no spheresToCheck and no spheresToCheckFreeEdges, the algorithm ends.
	*/
	private Set<Sphere> spheresToCheckFreeEdges;
	
	/**
	* a map of spheres and triangles which are creating them
	*/
	protected Map<Sphere,List<SphereTriangle>> triangleMap;
	
	/**
	* Constructor
	*/
	public SphereSet (Sphere spheres[],Sphere probe,float angleTolerance){
		this.probe=probe;
		// The array is stored as given, not copied, so later changes to its elements show up in
		// the build.
		this.spheres=spheres;
		this.angleTolerance=angleTolerance;
	}
	
	/**
	* Method builds the surface from start triangles. Other triangles are created
	* by rolling the probe from each start triangle.
	* 
	* @param refine if true, the refining of surface from double polygons is requested
	* @param useOcTree if true, the octree is used for better performance on creation of neighbour table
	*/
	public void buildSurface(boolean refine, boolean useOcTree){
		// The corners feed the octree in buildNeighborsMap, so this call must come first.
		findSetCenterAndCorners();
		buildNeighborsMap(useOcTree);
		
		freeEdges=new HashSet<SphereEdge>();
		freeEdgesSpheres=new HashSet<Sphere>();
		freeMap=new HashMap<Sphere,Set<Sphere>>();
		sphereTriangles=new LinkedList<SphereTriangle>();
		sphereEdges=new LinkedList<SphereEdge>();
		polygonMap=new HashMap<Sphere,Set<Sphere>>();
		polygonEdges = new HashMap<SphereEdge, SphereTriangle>();
		surfaceSpheres=new HashSet<Sphere>();
		spheresToCheck=new HashSet<Sphere>();
		spheresToCheckFreeEdges=new HashSet<Sphere>(); 
		triangleMap=new HashMap<Sphere,List<SphereTriangle>>();
		
		// Every sphere gets an empty list up front, because triangleMap.get is used later without
		// a null check.
		for(Sphere s : spheres){
			triangleMap.put(s,new LinkedList<SphereTriangle>());
		}
		
		Set<Sphere> component=new HashSet<Sphere>();
		component.addAll(Arrays.asList(spheres));
		SphereTriangle start=null;
		
		// When the outmost sphere yields no third vertex, findStartTriangle removes it from the
		// component and returns null, so the next pass tries the next outmost sphere.
		while(start==null && component.size() >= 3){
			start=findStartTriangle(component);
		}
		
		// Each pass rolls one connected patch from its start triangle and then searches the
		// patch's spheres for a new start. The build ends when no start is found.
		while(start != null){
			surfaceSpheres.add(start.vertices[0]);
			surfaceSpheres.add(start.vertices[1]);
			surfaceSpheres.add(start.vertices[2]);
			
			spheresToCheck.add(start.vertices[0]);
			spheresToCheck.add(start.vertices[1]);
			spheresToCheck.add(start.vertices[2]);
			
			spheresToCheckFreeEdges.add(start.vertices[0]);
			spheresToCheckFreeEdges.add(start.vertices[1]);
			spheresToCheckFreeEdges.add(start.vertices[2]);
			
			addSurfaceFromStartTriangle(start);
			findFreeEdgesOnSpheresToCheck();
			
			start=findNextStartTriangle();
		}
		
		if(refine) refineSurface();
	}
	
	/**
	* Method creates a neighbourTable for the rolling probe and allows to search for probe neighbors 
	* @param useOcTree if true, the octree is used for better performance on creation of neighbour table
	*/
	private void buildNeighborsMap(boolean useOcTree) {
		neighbors=new HashMap<Sphere, List<Sphere>>();
		if(useOcTree){
			List<Sphere> slist = Arrays.asList(spheres);
			// The octree reads minCorner and maxCorner. Neighbours go through a set so each is
			// listed once.
			SphereOctree root = new SphereOctree(3, 200, slist, minCorner, maxCorner, probe);
			for(Sphere s : spheres){
				Set<Sphere> set=new HashSet<Sphere>();
				root.addNeighborsToSet(s, probe,set);
				neighbors.put(s,new LinkedList<Sphere>(set));
			}
			return;
		}
		
		//else build neighbour table without octree
		for(Sphere s : spheres){
			List<Sphere> list=new LinkedList<Sphere>();
			for(Sphere t : spheres){
				if(t.equals(s)) continue;
				
				// Two spheres are neighbours when one probe can touch both, meaning their centres
				// are at most r_s + r_t + probe diameter apart; the check compares squares. For
				// example, radii 1.5 and 1.7 with diameter 2.8 allow 6.0, squared 36.
				float testDist= s.getr()+t.getr()+probe.getd();
				testDist=testDist*testDist;
				if(t.getCenterSquaredDistance(s) <= testDist) list.add(t);
			}
			neighbors.put(s,list);
		}
	}

	/**
	* Method creates a check which edges can create a triangle but do not surround another Spheres
	*/
	private void findFreeEdges() {
		// This rebuilds freeEdges for all spheres with the same test as
		// findFreeEdgesOnSpheresToCheck, leaving freeMap and freeEdgesSpheres untouched.
		freeEdges=new HashSet<SphereEdge>();
		
		for(Sphere s : spheres){
			List<Sphere> neighs=neighbors.get(s);
			float p_s=probe.getr()+s.getr();
			
			//test neighbors. only those which are neighbour to sphere
			for(Sphere n : neighs){
				boolean free=true;
				float dist=s.getCenterDistance(n);
				float pAngle=SurfaceLibrary.getAlphaFromTriangle(probe.getr()+n.getr(), dist, p_s);
				float p2Dpos[]={(float)Math.cos(pAngle)*p_s,(float)Math.sin(pAngle)*p_s,0f};
				
				for(Sphere nn : neighbors.get(n)){
		    		
					if(!neighs.contains(nn))continue;
		    		
					float nn_s=s.getCenterDistance(nn);
					float nnAngle=SurfaceLibrary.getAlphaFromTriangle(n.getCenterDistance(nn), dist, nn_s);
					float nn2Dpos[]={(float)Math.cos(nnAngle)*nn_s,(float)Math.sin(nnAngle)*nn_s,0f};		    		
					float checkDist_sqr= SurfaceLibrary.uncheckedGetSquaredDistance(p2Dpos,nn2Dpos);
						
					float p_nn_sqr=probe.getr()+nn.getr();
					p_nn_sqr=p_nn_sqr*p_nn_sqr;
					if(checkDist_sqr < p_nn_sqr) {
						free=false;
						break;
					}
				}
			
				//add the freeEdge
				if(free){
					SphereEdge e=new SphereEdge(s,n);
			   		e.setFree(true);
			   		freeEdges.add(e);
				}
			}
		}
	}
	
	/**
	* Method creates a check which edges can create a triangle but do not surround another Spheres
	* if there is not already created fill freeMap
	*/
	private void findFreeEdgesOnSpheresToCheck() {
		for(Sphere s : spheresToCheckFreeEdges){
			List<Sphere> neighs=neighbors.get(s);
			float p_s=probe.getr()+s.getr();
			
			//test neighbors. only those which are neighbour to sphere
			for(Sphere n : neighs){
				boolean free=true;
				float dist=s.getCenterDistance(n);
				// The edge s-n is laid out in a plane with s at the origin and n on the x axis.
				// p2Dpos is the probe centre touching both, and nn2Dpos places nn at its true
				// distances from s and n.
				float pAngle=SurfaceLibrary.getAlphaFromTriangle(probe.getr()+n.getr(), dist, p_s);
				float p2Dpos[]={(float)Math.cos(pAngle)*p_s,(float)Math.sin(pAngle)*p_s,0f};
		     	//for every sphere and edge which make possible triangle surrounds another spheres
				// fill the map with two spheres which are making this edge
				
				for(Sphere nn : neighbors.get(n)){
		    		
					if(!neighs.contains(nn))continue;
		    		
					float nn_s=s.getCenterDistance(nn);
					float nnAngle=SurfaceLibrary.getAlphaFromTriangle(n.getCenterDistance(nn), dist, nn_s);
					float nn2Dpos[]={(float)Math.cos(nnAngle)*nn_s,(float)Math.sin(nnAngle)*nn_s,0f};		    		
					float checkDist_sqr= SurfaceLibrary.uncheckedGetSquaredDistance(p2Dpos,nn2Dpos);
						
					float p_nn_sqr=probe.getr()+nn.getr();
					p_nn_sqr=p_nn_sqr*p_nn_sqr;
					// If nn lies closer than probe radius plus its own radius, the probe cannot
					// rest on s and n alone, so the edge is not free.
					if(checkDist_sqr < p_nn_sqr) {
						free=false;
						break;
					}
				}
				
				//add the freeEdge
				if(free){
					SphereEdge e=new SphereEdge(s,n);
			   		e.setFree(true);
			   		freeEdges.add(e);
			   		freeEdgesSpheres.add(e.ends[0]);
			   		freeEdgesSpheres.add(e.ends[1]);
			   		
			   		// freeMap is kept symmetric: each free edge is stored under both of its end
			   		// spheres.
			   		if(!freeMap.containsKey(e.ends[0])){
			   			Set<Sphere> temp=new HashSet<Sphere>();
			   			temp.add(e.ends[1]);
			   			freeMap.put(e.ends[0],temp);
			   		} else {
			   			freeMap.get(e.ends[0]).add(e.ends[1]);
			   		}
			   		
			   		if(!freeMap.containsKey(e.ends[1])){
			   			Set<Sphere> temp=new HashSet<Sphere>();
			   			temp.add(e.ends[0]);
			   			freeMap.put(e.ends[1],temp);
			   		} else {
			   			freeMap.get(e.ends[1]).add(e.ends[0]);
			   		}
				}
			}
		}
		
		// Each sphere is tested once. addSurfaceFromStartTriangle adds newly reached spheres back
		// in.
		spheresToCheckFreeEdges.clear();
	}

	private SphereTriangle findNextStartTriangle() {
		List<Sphere> processedSpheres=new LinkedList<Sphere>();
		
		for(Sphere s: spheresToCheck){
			// A sphere with free edges is swapped for one of its free-edge partners, and that
			// partner is skipped if it is already on the surface.
			if(freeMap.containsKey(s)){
			   	s=freeMap.get(s).iterator().next();
				if(surfaceSpheres.contains(s))continue;
			}
		    	 
		   	 //form pairs
		   	for(Sphere n1: neighbors.get(s)){ 
		   		SphereTriangle minT=null;
		   		float minD=-1;
		   		
		   		// Among the triangles built on s, the one whose probe is nearest n1 gives the
		   		// local surface plane. n1 is skipped if it lies on that plane's negative side.
		   		for (SphereTriangle t : triangleMap.get(s)){
		   			float d=t.probe.getCenterSquaredDistance(n1);
			   		if(d < minD || minD < 0){
			   			minD=d;
				   		minT=t;
				   	}
		   		}
		   		
		   		if(minT!=null){
					float d= SurfaceLibrary.uncheckedDotProduct(minT.normal, n1.getPositionArray())+minT.planeD;
					if (d < 0f) continue;
				}
		    	 
				for(Sphere n2: neighbors.get(s)){ //for neighbours of s
					if (n1.equals(n2)) continue;
					// Each unordered pair is tried once, in hashCode order. Both spheres must
					// still be off the surface.
					if (n1.hashCode() > n2.hashCode()) continue;
					if(surfaceSpheres.contains(n1) || surfaceSpheres.contains(n2))continue;
					
					//the spheres must be close enough to hold a triangle
					float checkDist1=n1.getCenterSquaredDistance(n2);
					float checkDist2=n1.getr()+n2.getr()+probe.getd();
					checkDist2=checkDist2*checkDist2;
					if(checkDist1>checkDist2) continue;
						 
					Sphere[] probes= SurfaceLibrary.uncheckedGetContactSpheres(s,n1 , n2, probe.getr());
					for(Sphere p : probes){
						boolean passed=true;
						// A probe position counts only if it overlaps no other neighbour of s.
						for(Sphere test : neighbors.get(s)){
							if(test.equals(n1) || test.equals(n2))continue;
							checkDist1=p.getCenterSquaredDistance(test);
							checkDist2=p.getr()+test.getr();
							checkDist2=checkDist2*checkDist2;
			 			
							if(checkDist1<=checkDist2){
								passed=false;
								break;
							}
						}
						if(passed){
							//create triangle as SphereTriangle
							SphereEdge a=new SphereEdge(s,n1);
							SphereEdge b=new SphereEdge(n1,n2);
							SphereEdge c=new SphereEdge(n2,s);
							SphereTriangle result=new SphereTriangle(a,b,c,p);
								
							// Spheres are removed after the loop, never during it, because
							// spheresToCheck is being iterated.
							spheresToCheck.removeAll(processedSpheres);
					
							return result;
						}
					}
				}
		   	}
			
			processedSpheres.add(s);
		}
		
		spheresToCheck.removeAll(processedSpheres);
		
		return null;
	}

	/**
	* Method finds all disjoint components of spheres and saves them 
	*/	
	private void buildComponents() {
		Set<Sphere> pendingSpheres=new HashSet<Sphere>(Arrays.asList(spheres));
		
		freeEdgesSpheres=new HashSet<Sphere>();
		freeMap=new HashMap<Sphere,Set<Sphere>>();
		
		for(SphereEdge e: freeEdges){
			freeEdgesSpheres.add(e.ends[0]);
			freeEdgesSpheres.add(e.ends[1]);
			
			if(!freeMap.containsKey(e.ends[0])){
		   		Set<Sphere> temp=new HashSet<Sphere>();
		   		temp.add(e.ends[1]);
		   		freeMap.put(e.ends[0],temp);
		   	} else {
		   		freeMap.get(e.ends[0]).add(e.ends[1]);
		   	}
		   		
		   	if(!freeMap.containsKey(e.ends[1])){
		   		Set<Sphere> temp=new HashSet<Sphere>();
		   		temp.add(e.ends[0]);
		   		freeMap.put(e.ends[1],temp);
		   	} else {
		   		freeMap.get(e.ends[1]).add(e.ends[0]);
		   	}
		}
		
		Set<Sphere> nonFreeSpheres=new HashSet<Sphere>(pendingSpheres);
		nonFreeSpheres.removeAll(freeEdgesSpheres);
		components=new LinkedList<Set<Sphere>>();
		
		// Each component starts at a sphere with no free edge and follows neighbours that are
		// still pending. The walk stops at the first sphere with a free edge, or when the queue
		// holds no pending sphere.
		while(!nonFreeSpheres.isEmpty()){
			Set<Sphere> component=new HashSet<Sphere>();
			Sphere s=nonFreeSpheres.iterator().next();
			component.add(s);
			
			LinkedList<Sphere> queue=new LinkedList<Sphere>();
			Sphere t=null;
			
			while(s!=null){
				component.add(s);
				pendingSpheres.remove(s);
				nonFreeSpheres.remove(s);
				
				if(freeMap.containsKey(s)) break;
				queue.addAll(neighbors.get(s));
				t=null;
				
				while(t==null && !queue.isEmpty()){
					t=queue.removeFirst();
					if(!pendingSpheres.contains(t)) t=null;
				}
				
				s=t;
			}
			
			components.add(component);
		}
	}

	/**
	* Method finds center of all Spheres and also the box corners which limits them. 
	*/
	private void findSetCenterAndCorners() {
		setCenter=new float[]{0,0,0};
		
 		// With no spheres, setCenter stays at zero and both corners stay null.
 		if (spheres.length == 0) return;
 		minCorner=new float[]{spheres[0].getx(),spheres[0].gety(),spheres[0].getz()};
 		maxCorner=new float[]{spheres[0].getx(),spheres[0].gety(),spheres[0].getz()};
 		
		for(Sphere sphere : spheres){
			setCenter[0]+=sphere.getx();
			setCenter[1]+=sphere.gety();
			setCenter[2]+=sphere.getz();
			// The box includes the radii. The centre is the plain mean of the sphere centres.
			if (sphere.getx()+sphere.getr() > maxCorner[0]) maxCorner[0]=sphere.getx()+sphere.getr();
			if (sphere.gety()+sphere.getr() > maxCorner[1]) maxCorner[1]=sphere.gety()+sphere.getr();
			if (sphere.getz()+sphere.getr() > maxCorner[2]) maxCorner[2]=sphere.getz()+sphere.getr();
			
			if (sphere.getx()-sphere.getr() < minCorner[0]) minCorner[0]=sphere.getx()-sphere.getr();
			if (sphere.gety()-sphere.getr() < minCorner[1]) minCorner[1]=sphere.gety()-sphere.getr();
			if (sphere.getz()-sphere.getr() < minCorner[2]) minCorner[2]=sphere.getz()-sphere.getr();
		}
		
		setCenter[0]/=spheres.length;
		setCenter[1]/=spheres.length;
		setCenter[2]/=spheres.length;
	}

	/**
	* Method finds a boundary Sphere which is most disposed from center of all Spheres. 
	*/
	@SuppressWarnings("unused")
	private void findOutmostSphere() {
		Sphere center=new Sphere(setCenter[0],setCenter[1],setCenter[2],0);
		
		if (spheres == null || spheres.length <= 0 || spheres[0] == null)return;
	   		
		float distsqr = 0;
		outmostSphere = null;
		
		for(Sphere sphere : spheres){
		   	if(freeEdgesSpheres.contains(sphere)) continue;
		   	float newdist = sphere.getCenterSquaredDistance(center);
		   	if (newdist > distsqr){
		       	distsqr = newdist;
		       	outmostSphere = sphere;
		   	}
		}
	} 

	/**
	* Method finds boundary Sphere which is most disposed from center of all Spheres on given component. 
	*/
	private Sphere findComponentOutmostSphere( Set<Sphere> component, float[] componentCenter) {
		Sphere center=new Sphere(componentCenter[0],componentCenter[1],componentCenter[2],0);
		
		if (component.isEmpty())return null;
	   	
		Sphere s=component.iterator().next();
		float distsqr = s.getCenterDistance(center) + s.getr();
		Sphere componentOutmostSphere = null;
		if(!freeEdgesSpheres.contains(s))componentOutmostSphere=s; 
		
		for(Sphere sphere : component){
			if(freeEdgesSpheres.contains(sphere)) continue;
		   	// The measure is centre distance plus radius, not a squared distance. Spheres on free
		   	// edges are never chosen, so null is returned when every sphere is on a free edge.
		   	float newdist = sphere.getCenterDistance(center)+sphere.getr();
		   	if (componentOutmostSphere==null || newdist > distsqr){
		        distsqr = newdist;
		       	componentOutmostSphere = sphere;
		   	}
		}
		
		return componentOutmostSphere;
	} 

	
	
	/**
	* Method is used to find first base of rolling.  
	*/
	@SuppressWarnings("unused")
	private void startSurface(){
		
		if (spheres == null || spheres.length < 3) return;
		Sphere secondSphere = null;
	   		
		float outVector[] = outmostSphere.getVectorFrom(setCenter[0], setCenter[1], setCenter[2]);
	   	SurfaceLibrary.uncheckedNormalizeModify(outVector);
	   	
	   	float bestDotProduct = -2;
	   	
	   	for (Sphere sphere: spheres){
	   		float sqrDist = sphere.getCenterSquaredDistance(outmostSphere);
    		float sqrMaxDist = probe.getd() + sphere.getr() + outmostSphere.getr();
    		sqrMaxDist = sqrMaxDist*sqrMaxDist;
    		
    		if (sphere == outmostSphere )continue;
    		if (sqrDist > sqrMaxDist) continue;
	   			
	   		//compute the base circle of possible probe locations
	   		float r1sqr = sphere.getr() + probe.getr();
	   		r1sqr=r1sqr*r1sqr;
	   		float r2sqr = outmostSphere.getr() + probe.getr();
	   		r2sqr=r2sqr*r2sqr;
	   			
	   		float r;
	   			
	   		if (sqrDist == sqrMaxDist){
	      		r = 0f;
	   		} else {
	       		float q = -r1sqr + r2sqr + sqrDist;
	       		q=q*q;
	       		r=(float)Math.sqrt(r2sqr - q/(4*sqrDist));
	   		}
    		
	   			
	   		float[] spheresVector = sphere.getVectorFrom(outmostSphere);
	   		SurfaceLibrary.uncheckedNormalizeModify(spheresVector);
	   			
	    	float pointShift = (float) Math.sqrt(r2sqr-r*r);
	   		float[] planePoint = SurfaceLibrary.uncheckedShift(outmostSphere.getx(), outmostSphere.gety(), outmostSphere.getz(), spheresVector, pointShift);

	   		float planeD = SurfaceLibrary.uncheckedGetPlaneD(spheresVector, planePoint);
	   			
	   		float[] projCenter = SurfaceLibrary.uncheckedShift(setCenter[0], setCenter[1], setCenter[2], spheresVector, -planeD+SurfaceLibrary.uncheckedGetPlaneD(setCenter, spheresVector));
	   		float[] projVector = SurfaceLibrary.uncheckedGetVector(projCenter, planePoint);
	        SurfaceLibrary.uncheckedNormalizeModify(projVector);
	        float[] probeCenter = SurfaceLibrary.uncheckedShift(planePoint[0], planePoint[1], planePoint[2], projVector, r);
	            
	        float[] finalVector = SurfaceLibrary.uncheckedGetVector(outmostSphere,probeCenter);
	        SurfaceLibrary.uncheckedNormalizeModify(finalVector);
	            
	        float dotProduct = outVector[0]*finalVector[0] + outVector[1] * finalVector[1] + outVector[2]*finalVector[2];
	   			
	        if (dotProduct > bestDotProduct){
	        	bestDotProduct=dotProduct;
	            secondSphere = sphere;
	                
	            debugSphere=new Sphere(probeCenter[0], probeCenter[1],probeCenter[2], probe.getr());
	            probe=new Sphere(probeCenter[0], probeCenter[1],probeCenter[2], probe.getr());
	        }
	    		
	    }
	   	if (secondSphere==null)return;
	   	   		
	    SphereEdge startEdge = new SphereEdge(outmostSphere,secondSphere);
	    ClosestSphereResult result = findClosestSphere(startEdge, probe, null);
	    Sphere third = result.closest;
	   		
	    probe=result.probe;
	   		
	    SphereEdge b=new SphereEdge(secondSphere,third);
	    SphereEdge c=new SphereEdge(third,outmostSphere);
	   		
	    startTriangle=new SphereTriangle(startEdge,b,c,result.probe);
	}

	
	/**
	* Method removes pairs of triangles with the same vertices whose probes are closer than
	* the probe diameter, and marks their shared edges as free.
	*/ 
	private void refineSurface() {
		Set<Integer> trianglesToRemove=new HashSet<Integer>();
		int it1=0,it2=0;
		// Probes closer than one probe diameter overlap; the check compares squares.
		float checkDist=probe.getd()*probe.getd();
		
		for(SphereTriangle t1 : sphereTriangles){
			it2=0;
			for (SphereTriangle t2: sphereTriangles){
				// Each unordered pair is compared once, because t2 runs only over triangles before
				// t1.
				if(it2==it1)break;
				
				boolean cut=(t1.sameVertices(t2)
						            && t1.probe.getCenterSquaredDistance(t2.probe)<checkDist)
						            && !t1.equals(t2);
					
				if(cut){
					for(SphereEdge e1 : t1.edges){
						for(SphereEdge e2 : t2.edges){
							if(e1.sameEnds(e2)){
								SphereTriangle other1=e1.otherTriangle(t1);
								
								// On each shared edge, the removed triangles are swapped for their
								// outer neighbours. An edge still pointing at the other removed
								// triangle becomes free.
								e1.replaceTriangle(t1,e2.otherTriangle(t2));
								e2.replaceTriangle(t2,other1);
								
								if(e1.hasTriangle(t2)) e1.setFree(true);
								if(e2.hasTriangle(t1)) e2.setFree(true);
							}
						}
					}
					trianglesToRemove.add(it1);
					trianglesToRemove.add(it2);
				}
				
				it2++;
			}
			it1++;
		}
		
		LinkedList<SphereTriangle> newTriangleList=new LinkedList<SphereTriangle>();
		LinkedList<SphereEdge> newEdgeList=new LinkedList<SphereEdge>();
		
		int it=0;
		// Triangles are removed by their list positions, which were recorded above.
		for(SphereTriangle t:sphereTriangles){
			if(!trianglesToRemove.contains(it))
				newTriangleList.add(t);
			
			it++;
		}
		
		sphereTriangles=newTriangleList;
		
		// Free edges move out of sphereEdges and into freeEdges.
		for(SphereEdge e : sphereEdges){
			if(e.isFree()){
				if(!freeEdges.contains(e))
					freeEdges.add(e);
			}else{
				newEdgeList.add(e);
			}
		}
		
		sphereEdges=newEdgeList;
	}


	/**
	* Method is used to find first base of rolling.  
	*/
	private SphereTriangle findStartTriangle(Set<Sphere> component) {
		
		if (component == null || component.size() < 3) return null;
		
		// The centre of the whole set serves as the component centre.
		float componentCenter[]=setCenter;
		Sphere componentOutmostSphere = findComponentOutmostSphere(component, componentCenter);
		Sphere secondSphere = null;
	   		
		float outVector[] = componentOutmostSphere.getVectorFrom(componentCenter[0], componentCenter[1], componentCenter[2]);
	   	SurfaceLibrary.uncheckedNormalizeModify(outVector);
	   	
	   	float bestDotProduct = -2;
	   	
	   	// Only neighbours are tried, so sqrDist never exceeds sqrMaxDist and the square root below
	   	// gets a non-negative argument, apart from rounding.
	   	for (Sphere sphere: neighbors.get(componentOutmostSphere)){
	   		float sqrDist = sphere.getCenterSquaredDistance(componentOutmostSphere);
    		float sqrMaxDist = probe.getd() + sphere.getr() + componentOutmostSphere.getr();
    		sqrMaxDist = sqrMaxDist*sqrMaxDist;
    		
    		if (sphere == componentOutmostSphere )continue;
	   			
	   		//compute the base circle of possible probe locations
	   		float r1sqr = sphere.getr() + probe.getr();
	   		r1sqr=r1sqr*r1sqr;
	   		float r2sqr = componentOutmostSphere.getr() + probe.getr();
	   		r2sqr=r2sqr*r2sqr;
	   			
	   		float r;
	   			
	   		if (sqrDist == sqrMaxDist){
	      		r = 0f;
	   		} else {
	       		// r is the radius of the circle of probe centres touching both spheres, where R1
	       		// and R2 are the contact distances and d the centre distance: r² = R2² - (R2² -
	       		// R1² + d²)²/(4d²). For example, R1 = R2 = 2 and d = 2 give r² = 3. At the maximum
	       		// distance the shells touch at a single point and r is 0.
	       		float q = -r1sqr + r2sqr + sqrDist;
	       		q=q*q;
	       		r=(float)Math.sqrt(r2sqr - q/(4*sqrDist));
	   		}
    		
	   			
	   		float[] spheresVector = sphere.getVectorFrom(componentOutmostSphere);
	   		SurfaceLibrary.uncheckedNormalizeModify(spheresVector);
	   			
	    	// pointShift is the distance from the outmost centre to that circle's plane, which is
	    	// 1 in the example above.
	    	float pointShift = (float) Math.sqrt(r2sqr-r*r);
	   		float[] planePoint = SurfaceLibrary.uncheckedShift(componentOutmostSphere.getx(), componentOutmostSphere.gety(), componentOutmostSphere.getz(), spheresVector, pointShift);

	   		float planeD = SurfaceLibrary.uncheckedGetPlaneD(spheresVector, planePoint);
	   			
	   		// The set centre is projected onto the circle's plane, and the probe is placed on the
	   		// circle at the point farthest from it.
	   		float[] projCenter = SurfaceLibrary.uncheckedShift(componentCenter[0], componentCenter[1], componentCenter[2], spheresVector, -planeD+SurfaceLibrary.uncheckedGetPlaneD(componentCenter, spheresVector));
	   		float[] projVector = SurfaceLibrary.uncheckedGetVector(projCenter, planePoint);
	        SurfaceLibrary.uncheckedNormalizeModify(projVector);
	        float[] probeCenter = SurfaceLibrary.uncheckedShift(planePoint[0], planePoint[1], planePoint[2], projVector, r);
	            
	        float[] finalVector = SurfaceLibrary.uncheckedGetVector(componentOutmostSphere,probeCenter);
	        SurfaceLibrary.uncheckedNormalizeModify(finalVector);
	            
	        // The neighbour whose probe direction lies closest to the outward direction wins. -2
	        // is below any cosine.
	        float dotProduct = outVector[0]*finalVector[0] + outVector[1] * finalVector[1] + outVector[2]*finalVector[2];
	   			
	        if (dotProduct > bestDotProduct){
	        	bestDotProduct=dotProduct;
	            secondSphere = sphere;
	                
	            debugSphere=new Sphere(probeCenter[0], probeCenter[1],probeCenter[2], probe.getr());
	            // The probe field is replaced by the best position found. Its radius is kept, so
	            // later uses of radius and diameter are unchanged.
	            probe=new Sphere(probeCenter[0], probeCenter[1],probeCenter[2], probe.getr());

	        }
	    		
	    }
	   	if (secondSphere==null){
	   		component.remove(componentOutmostSphere);
	   		return null;
	   	}
	   	   		
	    SphereEdge startEdge = new SphereEdge(componentOutmostSphere,secondSphere);
	    ClosestSphereResult result = findClosestSphere(startEdge, probe, null);
	    Sphere third = result.closest;
	   		
	    //the component is already exploited. or this was the only triangle
	    //we need to iterate again
	    if(third==null){
	    	component.remove(componentOutmostSphere);
	    	return null;
	    }
	    
	    probe=result.probe;
	   		
	    SphereEdge b=new SphereEdge(secondSphere,third);
	    SphereEdge c=new SphereEdge(third,componentOutmostSphere);
	   		
	    return new SphereTriangle(startEdge,b,c,result.probe);
	} 

	
	/**
	* Method rolls the probe sphere over the edges of pending triangles, starting from the start triangle,
	* using findClosestSphere method.
	*/
	private void addSurfaceFromStartTriangle(SphereTriangle start) {
		if(start==null)
			return;
		
		LinkedList<SphereTriangle> pendingTriangles=new LinkedList<SphereTriangle>();
		pendingTriangles.add(start);
		
		LinkedList<SphereEdge> processedEdges=new LinkedList<SphereEdge>();
		// Processed triangles are capped at the squared sphere count, for example 10,000 for 100
		// spheres, so rolling always ends. Any triangles still pending at the cap are dropped.
		int depth=spheres.length*spheres.length;
		
		//while edges exist, call findClosestSphere on it
		while(!pendingTriangles.isEmpty() && depth>0){
			depth--;
			SphereTriangle processedT=pendingTriangles.removeFirst();
			triangleMap.get(processedT.vertices[0]).add(processedT);
			triangleMap.get(processedT.vertices[1]).add(processedT);
			triangleMap.get(processedT.vertices[2]).add(processedT);
			
			sphereTriangles.add(processedT);
			
			for(int i = 0; i < 3; i++){
				SphereEdge processedEdge = processedT.edges[i];
				processedEdge.addTriangle(processedT);
				SphereEdge e=null;
				
				// An edge equal to one already processed is replaced by that instance.
				// Neighbouring triangles then share one SphereEdge, and it is rolled over only
				// once.
				int index=processedEdges.indexOf(processedEdge);
								
				boolean process=true;
	    		if(index > -1){
	    			e=processedEdges.get(index);
	    			process=false;
	    			processedT.edges[i]=e;
	    			
	    			processedEdge=e;
	    			processedEdge.addTriangle(processedT);
	    		}
	    			
	    		if(process){
	    			// This vertex is passed as thirdSphere and fixes the rolling direction around
	    			// this edge.
	    			ClosestSphereResult result = findClosestSphere(processedEdge, processedT.probe,
	    													processedT.vertices[(i+2)%3]);
	    			processedEdge.setDegenerated(result.isDegenerated);
	    			
	    			if(result.isTriangle && result.closest!=null){
	    				SphereEdge a = new SphereEdge(processedEdge.ends[1],result.closest);
	        			SphereEdge b = new SphereEdge(result.closest,processedEdge.ends[0]);
	        			
	        			// The side edges reuse already processed instances, so neighbouring
	        			// triangles link through them.
	        			a = handleDuplEdge(a, processedEdges, null);
	        			b = handleDuplEdge(b, processedEdges, null);
	        			
	        			SphereTriangle newTriangle = new SphereTriangle(processedEdge,a,b,result.probe);
	        			newTriangle = handleDuplTriangle(newTriangle,pendingTriangles);
	        			
	        			a.addTriangle(newTriangle);
	        			b.addTriangle(newTriangle);
	        			processedEdge.addTriangle(newTriangle);
	        			
	        			// Newly reached spheres are queued for both the start-triangle search and
	        			// the free edge test.
	        			if(!surfaceSpheres.contains(result.closest)){
	        				surfaceSpheres.add(result.closest);
	        				spheresToCheck.add(result.closest);
	        				spheresToCheckFreeEdges.add(result.closest);
	        			}
	    			} else if(result.closest != null) {
	    				SphereTriangle t = handleTriangleFan(result,processedEdge,pendingTriangles,processedEdges);
	    				processedEdge.addTriangle(t);
	    				
	    				for(Sphere s:result.allResults)
	    					if(!surfaceSpheres.contains(s)){
	    						surfaceSpheres.add(s);
	            				spheresToCheck.add(s);
	            				spheresToCheckFreeEdges.add(s);
	    					}
	    			} 
	       			
	    			processedEdges.add(processedEdge);
	    			sphereEdges.add(processedEdge);
	    		}
	    			
			}
		}
	}

	/**
	* Method handles duplicite triangle if pendingTriangles or sphereTriangles contains same triangle
	* 
	* @param newTriangle triangle for testing
	* @param pendingTriangles list of triangles for testing
	* @return newTriangle, or the same triangle already pending or created
	*/
	private SphereTriangle handleDuplTriangle(SphereTriangle newTriangle, List<SphereTriangle> pendingTriangles) {
		//handle duplicity of triangles
		int ind=pendingTriangles.indexOf(newTriangle);
    	
    	// Pending triangles are checked before created ones. A triangle is queued only when
    	// neither list holds an equal one.
    	if(ind!=-1){
    		newTriangle=pendingTriangles.get(ind);
    	} else {
    		ind=sphereTriangles.indexOf(newTriangle);
    		if(ind!=-1){
    			newTriangle=sphereTriangles.get(ind);
    		} else {
    			pendingTriangles.add(newTriangle);
    		}
    	}
    	
    	return newTriangle;
	}

	protected class ClosestSphereResult{
		public Sphere closest;
		public Sphere probe;
		public boolean isDegenerated;
		public boolean isTriangle;
		
		/**
		 * This is set only for polygon results, where isTriangle is false. It holds every coplanar
		 * sphere found, including closest.
		 */
		public List<Sphere> allResults=null;
		
		public ClosestSphereResult(Sphere closest,Sphere probe,boolean isDegenerated,boolean isTriangle){
			this.closest=closest;
			this.probe=probe;
			this.isDegenerated=isDegenerated;
			this.isTriangle=isTriangle;
		}
		
		public void setAllResults(List<Sphere> allResults){
			this.allResults=allResults;
		}
		
	}
	
	
	/**
	* Method finds the closest sphere to probe by rotation around particullar SphereEdge
	*
	* @param edge edge for rolling
	* @param probeSphere the probe used for rolling
	* @param thirdSphere third vertex of the triangle the probe rolls from, or null
	* @return closest sphere (to probe position) or null and probe sphere which represents its position
	*/
	private ClosestSphereResult findClosestSphere(SphereEdge edge, Sphere probeSphere, Sphere thirdSphere) {
    	
    	//compute the axis and base of probe circle
    	float[] edgeVector = edge.ends[1].getVectorFrom(edge.ends[0]);
    	float a = SurfaceLibrary.uncheckedNormalizeModify(edgeVector);
    	float b = edge.ends[1].getr()+probeSphere.getr();
    	float c = edge.ends[0].getr()+probeSphere.getr();
       
    	// a is the value returned for edgeVector's length and serves as the distance between the
    	// two centres. b and c are the centre distances the probe keeps from each end. c*sin(beta)
    	// is the distance of the probe centre from the edge axis, which is the radius of the
    	// circle the probe rolls on.
    	float beta = SurfaceLibrary.getAlphaFromTriangle(b, a, c);
       	float probeRotRadius = c*(float)Math.sin(beta);
       	
       	// a1 is how far along the axis from ends[0] the rotation centre lies. For example, c=3 and
       	// beta=π/6 give a radius of 1.5 and a1≈2.598. Past π/2 the foot of the perpendicular falls
       	// behind ends[0], so a1 becomes negative.
       	float a1 = (float)Math.sqrt(c*c-probeRotRadius*probeRotRadius);
       	
       	if(beta > 1.5707964f)
       		a1=-a1;

       	float probeRotCenter[]=SurfaceLibrary.uncheckedShift(edge.ends[0].getPositionArray(), edgeVector, a1);
       	
       	// The rotation plane is perpendicular to the edge and holds every probe centre the rolling
       	// can reach.
       	float rotPlaneD=SurfaceLibrary.uncheckedGetPlaneD(edgeVector, probeRotCenter);
       	
       	float probeVector[]=SurfaceLibrary.uncheckedGetVector(probeRotCenter, probeSphere);
       	SurfaceLibrary.uncheckedNormalizeModify(probeVector);
       	
       	// probeVector and upVector span the rotation plane. Angles below are measured from the
       	// current probe direction towards upVector.
       	float upVector[]=SurfaceLibrary.uncheckedCrossProduct(probeVector, edgeVector);
       	SurfaceLibrary.uncheckedNormalizeModify(upVector);
       	
       	//decide if rotation part is over PI or not by counting third vertice position
       	boolean invert=false;
       	// The side of the up direction on which the third sphere lies sets the rolling direction.
       	// With invert set, the decide angles are mirrored.
       	if(thirdSphere!=null){
           	float testD1=SurfaceLibrary.uncheckedGetPlaneD(upVector, probeRotCenter);
           	float testD2=SurfaceLibrary.uncheckedGetPlaneD(upVector, thirdSphere.getPositionArray());

           	if(testD1 > testD2){
           		invert=true;
           	}
     	}   	

       	// Both angles start above 2π. If no candidate passes, result stays null and finalAlpha
       	// keeps this value, where cos is about -1 and sin about 0. The returned probe then sits on
       	// the opposite side of the rotation circle.
       	float finalAlpha = 9.424778f;
       	float finalDecideAlpha=9.424778f;
       	Sphere result = null;
       	
       	Sphere resultProbe=null;
       	float rDelta, spherePlaneODist;
       	int verts=0;
       	float vDist=0;
       	List<Sphere> vertsOnPlane=new LinkedList<Sphere>();
       	float projSphereDist;
       	
       	for(Sphere sphere : neighbors.get(edge.ends[0])){
           		if (sphere.equals(edge.ends[0]) || sphere.equals(edge.ends[1]))continue;

           		float contactDistance = sphere.getr() + probeSphere.getr();

           		// This skips spheres that even the far side of the rotation circle cannot reach.
           		if (contactDistance + probeRotRadius < SurfaceLibrary.uncheckedGetDistance(probeRotCenter, sphere.getPositionArray())) continue;
           		spherePlaneODist=SurfaceLibrary.uncheckedGetPlaneD(edgeVector, sphere.getPositionArray())-rotPlaneD;
           		
           		float[] projectedSphereCenter = SurfaceLibrary.uncheckedShift(sphere.getPositionArray(), edgeVector, spherePlaneODist);
           		//test of the plane point of the sphere with the rotation of the probe's center
           		float[] projCentVector = SurfaceLibrary.uncheckedGetVector(probeRotCenter, projectedSphereCenter);            	
           		projSphereDist = SurfaceLibrary.uncheckedNormalizeModify(projCentVector);
           		
           		// The sphere's contact shell must cut the rotation plane. rDelta is the radius of
           		// that cut circle; for example, a contact distance of 3 and a plane offset of 1.8
           		// give rDelta 2.4.
           		if (contactDistance < Math.abs(spherePlaneODist)) continue;
           		
           		rDelta = (float) Math.sqrt(contactDistance * contactDistance - spherePlaneODist * spherePlaneODist);
           		
           		// The probe can touch this sphere only where the rotation circle meets the cut
           		// circle. That needs the two radii and the centre distance to form a triangle.
           		if (!SurfaceLibrary.isTriangle(rDelta, probeRotRadius, projSphereDist)) continue;
           		
           		float alphaBase = (float)Math.acos(SurfaceLibrary.uncheckedDotProductClamped(probeVector, projCentVector));
           		// The acos result is mirrored on the negative side of upVector, so alphaBase
           		// covers a full turn, [0, 2π).
           		if(SurfaceLibrary.uncheckedDotProduct(projCentVector, upVector) < 0) alphaBase=6.2831855f-alphaBase;
           		
           		float decideAngleBase=alphaBase;
           		if(invert) decideAngleBase=6.2831855f-alphaBase;
           		
           		float alphaDelta = SurfaceLibrary.getAlphaFromTriangle(rDelta, probeRotRadius, projSphereDist);
   				
           		float alpha,decideAngle;
           		
           		//choose smaller angle between closer contact point of sphere and probe
           		if (SurfaceLibrary.angleOriDistRadians(0, decideAngleBase+alphaDelta) < SurfaceLibrary.angleOriDistRadians(0, decideAngleBase-alphaDelta)) {
               		alpha = alphaBase + (invert?-alphaDelta:alphaDelta);
               		decideAngle=SurfaceLibrary.angleOriDistRadians(decideAngleBase+alphaDelta, 0);
           		} else {
               		alpha = alphaBase+(invert?alphaDelta:-alphaDelta);
               		decideAngle=SurfaceLibrary.angleOriDistRadians(0, decideAngleBase-alphaDelta);
           		}
           		
           		// The sphere the probe rolls away from would otherwise be hit at once. Its angle
           		// is forced to 2π - 2·alphaDelta, so it wins only when no other sphere is met
           		// earlier.
           		if(sphere.equals(thirdSphere)) {
           			decideAngle=6.2831855f-2*alphaDelta;
           			alpha=invert?-decideAngle:decideAngle;
           		}
           		float dist = SurfaceLibrary.uncheckedSquaredLength(SurfaceLibrary.uncheckedGetVector(sphere,probeRotCenter));

           		if(result==null){
           			result=sphere;
           			finalDecideAlpha=decideAngle;
           			finalAlpha=alpha;
           			vDist=dist;
           			
           			verts=1;
           			vertsOnPlane.clear();
           			vertsOnPlane.add(result);
           		} else {
           			// Candidates within angleTolerance of the best angle count as touched
           			// together. They are collected in vertsOnPlane, and the one farthest from the
           			// rotation centre becomes result. A clearly smaller angle restarts the
           			// collection.
           			if(SurfaceLibrary.angleDistRadians(decideAngle, finalDecideAlpha) < angleTolerance){
           				verts++;
           				if(dist > vDist){
               				vDist=dist;
               				result=sphere;
               			}
           				vertsOnPlane.add(sphere);
           			} else if (decideAngle < finalDecideAlpha) {
               			result = sphere;
               			finalDecideAlpha=decideAngle;
               			finalAlpha=alpha;
               			vDist=dist;

               			verts=1;
               			vertsOnPlane.clear();
               			vertsOnPlane.add(result);
               		}
           		}
       	}            
       	
           
       	float newProbeShift[] = SurfaceLibrary.uncheckedAddVectors(
                                  SurfaceLibrary.uncheckedScaleVector(probeVector, (float)Math.cos(finalAlpha)),
                                  SurfaceLibrary.uncheckedScaleVector(upVector, (float)Math.sin(finalAlpha)));
           
       	float[] newProbeCenter = SurfaceLibrary.uncheckedShift(probeRotCenter, newProbeShift, probeRotRadius);
       	resultProbe=new Sphere(newProbeCenter, probeSphere.getr());
              
       		
       	// The edge is degenerate when the rotation radius is below the probe radius, because the
       	// probe then reaches across the edge axis.
       	boolean degenerated=(probeRotRadius < probeSphere.getr());
           
       	//closest is null if there is not any close Sphere
       	ClosestSphereResult retResult=null;

       	// One hit gives a plain triangle. Two or more coplanar hits are returned as a polygon in
       	// allResults for handleTriangleFan.
       	if(verts < 2){
       		retResult = new ClosestSphereResult(result, resultProbe, degenerated,true);
       	} else {
       		retResult = new ClosestSphereResult(result, resultProbe, degenerated,false);
       		retResult.setAllResults(vertsOnPlane);
       		
       	}
        
       	return retResult;
    }
	
	/**
	* Checks if all verticles in resultVerts are creating valid polygon for edge
	* @param resultVerts vertices found on the rolling plane
	* @param edge active edge
	* @return true if polygon is already created, otherwise false
	*/
	private boolean isPolygonAlreadyCreated(List<Sphere> resultVerts, SphereEdge edge) {
		Set<Sphere> verts=new HashSet<Sphere>();
		verts.addAll(resultVerts);
		verts.add(edge.ends[0]);
		verts.add(edge.ends[1]);
		
		Set<Sphere> polySet;
		
		// This is true only if every vertex, including both edge ends, maps to a set that holds
		// all of them.
		for(Sphere s : verts){
			polySet=polygonMap.get(s);
			if(polySet==null) return false;
			if(!polySet.containsAll(verts)) return false;
		}
		
		return true;
	}


	/**
	* Method handles triangleFans created from more than 3 verticles 
	* @param result result of ClosestSphere
	* @param edge active edge
	* @param pendingTriangles list of pending Triangles for addSurfaceFromStartTriangle
	* @param processedEdges all processed edges
	* @return triangle stored for the edge if the polygon was already created, otherwise null
	*/
	private SphereTriangle handleTriangleFan(ClosestSphereResult result, SphereEdge edge,
											 List<SphereTriangle> pendingTriangles, List<SphereEdge> processedEdges) {
		if(result.isTriangle)
			return null;
		
		// When these vertices already share a polygon, the triangle recorded for this edge is
		// returned, so one flat region is not fanned twice.
		if(isPolygonAlreadyCreated(result.allResults, edge))
			return polygonEdges.get(edge);
		
		// Vertices are sorted by angle around the centroid, with edge.ends[0] at 0. Equal float
		// angles share one key, and only the last vertex put under it stays.
		Map<Float, Sphere> vertMap=new TreeMap<Float, Sphere>();
		
		float[] center={edge.ends[0].getx()+edge.ends[1].getx(),edge.ends[0].gety()+edge.ends[1].gety(),edge.ends[0].getz()+edge.ends[1].getz()};
		for(Sphere s:result.allResults){
			center[0]+=s.getx();
			center[1]+=s.gety();
			center[2]+=s.getz();
		}
		
		// This is the centroid of the two edge ends and the k coplanar spheres, so it divides by k
		// + 2; four coplanar spheres average six centres.
		center[0]/=result.allResults.size()+2;
		center[1]/=result.allResults.size()+2;
		center[2]/=result.allResults.size()+2;
		
		//choose base vertice
		float[] vb=SurfaceLibrary.uncheckedNormalize(SurfaceLibrary.uncheckedGetVector(center, edge.ends[0]));
		vertMap.put(0f,edge.ends[0]);

		//store all vertices with corresponding angles to vertMap
		float[] v=SurfaceLibrary.uncheckedNormalize(SurfaceLibrary.uncheckedGetVector(center, edge.ends[1]));
		float n[]=SurfaceLibrary.uncheckedNormalize(SurfaceLibrary.uncheckedCrossProduct(vb, v));
		// ob orients the angle. A vertex on ob's negative side gets 2π minus its acos angle,
		// giving a full-turn order.
		float ob[]=SurfaceLibrary.uncheckedNormalize(SurfaceLibrary.uncheckedCrossProduct(vb, n));
		
		float angle=(float)Math.acos(SurfaceLibrary.uncheckedDotProductClamped(vb, v));
		float oriAngleCos = SurfaceLibrary.uncheckedDotProduct(ob, v);
	    if(oriAngleCos < 0) angle = (float) ((2 * Math.PI) - angle);
	    
		vertMap.put(angle,edge.ends[1]);
		
	    for(Sphere s:result.allResults){
			v=SurfaceLibrary.uncheckedNormalize(SurfaceLibrary.uncheckedGetVector(center, s));
			angle=(float)Math.acos(SurfaceLibrary.uncheckedDotProductClamped(vb, v));
			oriAngleCos = SurfaceLibrary.uncheckedDotProduct(ob, v);
		    if(oriAngleCos < 0) angle = (float) ((2 * Math.PI) - angle);
			vertMap.put(angle,s);
		}
		
		Sphere old=null,first=null;
		int index=0;
		SphereEdge oldEdge=null;
		SphereTriangle oldTriangle=null;
		Collection<Sphere> verts=vertMap.values();
		
		// The polygon is fanned from the first vertex: each later vertex s forms a triangle with
		// first and the previous vertex.
		for(Sphere s:verts){
			if(index==0) {
				first=s;
			} else if(index==1){
				oldEdge=new SphereEdge(first,s);
				
				oldEdge=handleDuplEdge(oldEdge,processedEdges,edge);
			} else {
				SphereEdge e=new SphereEdge(first,s);
				e=handleDuplEdge(e,processedEdges,edge);
				SphereEdge side=new SphereEdge(s,old);
				side=handleDuplEdge(side,processedEdges,edge);
				
				SphereTriangle t=new SphereTriangle(e,side,oldEdge,result.probe);
				t = handleDuplTriangle(t,pendingTriangles);
				
				if(oldEdge.equals(edge) || side.equals(edge) || e.equals(edge)){
					edge.addTriangle(t);
				} 
					
				polygonEdges.put(side,t);
				if(index==verts.size()-1){
					polygonEdges.put(e,t);
				}
				
				// From the fourth vertex on, the previous diagonal lies between two fan triangles,
				// so it is linked to both and recorded as processed. The earlier edges are only
				// kept in polygonEdges.
				if(index>2){
					oldEdge.addTriangle(t);
					oldEdge.addTriangle(oldTriangle);
					
					processedEdges.add(oldEdge);
					
					sphereEdges.add(oldEdge);
				} else {
					polygonEdges.put(oldEdge,t);
				}
				
				oldEdge=e;
				oldTriangle=t;
			}
			old=s;
			index++;
		}
		
		// Every vertex maps to all the polygon's vertices, which lets isPolygonAlreadyCreated
		// recognise this polygon.
		for(Sphere s:vertMap.values()){
			if (polygonMap.containsKey(s)){
				polygonMap.get(s).addAll(verts);
			} else {
				Set<Sphere> sset=new HashSet<Sphere>();
				sset.addAll(verts);
				polygonMap.put(s,sset);
			}
			
		}
		
		return null;
	}

	/**
	* Method handles duplicity of edge 
	* @param edge edge for testing
	* @param processedEdges all processed edges
	* @param processedEdge active processed edge
	* @return edge
	*/
	private SphereEdge handleDuplEdge(SphereEdge edge, List<SphereEdge> processedEdges, SphereEdge processedEdge){
		SphereEdge e = edge;
		int index=processedEdges.indexOf(edge);
		
		if(index > -1){
			e=processedEdges.get(index);
		}
		
		// The active edge takes precedence over an equal copy in processedEdges.
		if(edge.equals(processedEdge)){
			e = processedEdge;
		}	
		
		return e;
	}
	
	
	
	/**
	* Probe position found while searching for the start triangle
 	*/
	protected Sphere debugSphere=null;
	
	/**
	 * This drops structures needed only while building and keeps the surface results. buildSurface
	 * creates neighbors, polygonMap, polygonEdges and freeEdgesSpheres anew.
	 */
	public void nullAnalyticalBuildInfo(){
		components=null;
		polygonMap=null;
		neighbors=null;
		freeEdgesSpheres=null;
		polygonEdges=null;
	} 
}
