/*
 * Builds the triangle mesh for one sphere-shaped piece of a surface. The piece comes either from a
 * precomputed patch placed on a sphere or from a sampled circle where two probe spheres meet.
 * Setup fills sVerts and marks every vertex valid; the cut and squeeze methods then shrink the
 * valid set or move vertices, while the addExternal*BorderPoints methods record, for each
 * neighbouring edge, one border of an adjacent toroidal patch.
 * removeDisconnectedComponentsCalculateContours keeps the components lying near those borders,
 * chains the borders into contours and finds this patch's own border vertices. buildSphericalPatch
 * renumbers the valid vertices into the output lists, and fillContours then stitches each contour
 * to the border, so it needs indexMap and vertOffset set first.
 */
package cz.galrilor.controller.algorithm.surface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SphericalTrianglePatch extends AbstractTrianglePatch {
	/**
	 * Source of the vertices, faces, neighbour lists and resolution; setCircularPatch does not
	 * assign it.
	 */
	private SphericalPatch patch;	
	private Sphere sphere;
	/**
	 * Vertex numbers (array offset divided by 3) still belonging to the patch; cuts remove
	 * numbers, buildSphericalPatch emits only these.
	 */
	private Set<Integer> sValidVerts;
	/**
	 * Flat world positions: vertex i occupies indices 3i, 3i+1 and 3i+2.
	 */
	private float sVerts[];
	/**
	 * When true, normals are negated and face winding is reversed.
	 */
	private boolean inner;
	
	private boolean circular;
	/**
	 * For each circle vertex: its two ring neighbours plus the index steps, which has no position
	 * in sVerts.
	 */
	private List<Set<Integer>> circularNeighbors;
	/**
	 * Plane of the intersection circle as {nx, ny, nz, d} with a unit normal.
	 */
	private float[] circularPlane;
	/**
	 * Circle vertices whose triangles fillContours skips; setCircularPatch starts it empty.
	 */
	private Set<Integer> circularInvalids;
	
	/**
	 * Holds two entries per recorded edge (both ends of the chosen border), while the next four
	 * lists hold one entry per edge at matching positions.
	 */
	private List<float[]> externalPoints;
	private List<List<Integer>> externalBorders;
	private List<TrianglePatch> neighborPatches; 
	private List<SphereEdge> neighborEdges;
	/**
	 * Cutting planes that were applied together with a non-null edge.
	 */
	private List<float[]> planes;
	
	private List<List<Integer>> borderList;
	/**
	 * contourIndices, contourPatches and neighVerts are parallel, with one entry per contour: the
	 * vertex index within its patch, that patch, and the position.
	 */
	private List<List<Integer>> contourIndices;
	private List<List<TrianglePatch>> contourPatches;
	
	/**
	 * Maps a vertex number in sVerts to its position in verts; buildSphericalPatch fills it, and
	 * the fill methods need it.
	 */
	private Map<Integer,Integer> indexMap;
	
	private List<List<float[]>> neighVerts;
	/**
	 * Valid vertices on the edge of the kept components, set by
	 * removeDisconnectedComponentsCalculateContours (every circle vertex for circular patches).
	 */
	private Set<Integer> borderVerts;
	
	/**
	 * Scales each patch vertex by the radius, offsets it by the sphere center and marks it valid;
	 * initNonVertInfo then drops all edge and contour data from earlier use.
	 */
	public void setSphericalPatch(SphericalPatch patch, Sphere sphere, boolean inner, Sphere[] definingSpheres) {
		this.circular = false;
		this.patch = patch;
		this.sphere = sphere;
		this.inner = inner;
		this.definingSpheres = definingSpheres;
		sVerts = patch.getVertsCopy();
		sValidVerts = new HashSet<>();
        for (int i=0; i < sVerts.length; i+=3) {
        	sVerts[  i  ] = sVerts[  i  ] * sphere.getr() + sphere.getx();
        	sVerts[(i+1)] = sVerts[(i+1)] * sphere.getr() + sphere.gety();
        	sVerts[(i+2)] = sVerts[(i+2)] * sphere.getr() + sphere.getz();
        	sValidVerts.add(i/3);
        }	
		initNonVertInfo();
	}
	
	public void setCircularPatch(Sphere probe, Sphere otherProbe, float resolution) {
		this.circular = true;
		this.sphere = probe;
		// The circle lies in the plane through the probes' midpoint, with its normal along the
		// vector between midpoint and probe.
		float[] probesCenter = SurfaceLibrary.uncheckedAddVectors(probe.getPositionArray(), otherProbe.getPositionArray());
		SurfaceLibrary.uncheckedScaleVectorModify(probesCenter, 0.5f);
		float[] normal = SurfaceLibrary.uncheckedGetVector(probesCenter, probe);
		SurfaceLibrary.uncheckedNormalizeModify(normal);
		
		float d = SurfaceLibrary.uncheckedGetPlaneD(normal, probesCenter);
		circularPlane = new float[] {normal[0], normal[1], normal[2], d};
		float[] base0 = null;
		// Picks the x axis only when |nx| < |ny|, otherwise the y axis, so for a unit normal the
		// seed axis is never parallel to it.
		if (Math.abs(normal[0]) < Math.abs(normal[1]))
			base0 = new float[] {1.0f, 0.0f, 0.0f};
		else
			base0 = new float[] {0.0f, 1.0f, 0.0f};
		// Shifts midpoint+base0 along the normal by d-newd to bring it into the circle's plane;
		// the direction to it becomes base0, and base1 completes the in-plane orthonormal pair.
		float[] point = SurfaceLibrary.uncheckedAddVectors(probesCenter, base0);
		float newd = SurfaceLibrary.uncheckedGetPlaneD(normal, point);
		point = SurfaceLibrary.uncheckedShift(point, normal, d-newd);
		base0 = SurfaceLibrary.uncheckedGetVector(probesCenter, point);
		SurfaceLibrary.uncheckedNormalizeModify(base0);
		float[] base1 = SurfaceLibrary.uncheckedNormalize(SurfaceLibrary.uncheckedCrossProduct(base0, normal));
		// Pythagoras with the probe radius as hypotenuse: r=2 and a center-to-midpoint distance of
		// 1.2 give sqrt(4-1.44)=1.6.
		float circleR = SurfaceLibrary.uncheckedGetDistance(probe.getPositionArray(), probesCenter);
		circleR = probe.getr() * probe.getr() - circleR * circleR;
		circleR = (float)Math.sqrt(circleR);
		// sample the circle where the two probes intersect
		int steps = (int)Math.ceil(2*Math.PI*circleR / resolution);
		// Worked example: circleR 1.6 with resolution 0.5 gives ceil(20.1)=21 samples spaced 2π/21
		// ≈ 0.299 rad apart.
		float step = (float)(2*Math.PI / steps);
		sVerts = new float[steps*3];
		sValidVerts = new HashSet<>();
		circularNeighbors = new LinkedList<>();
		borderVerts = new HashSet<>();
        for (int i = 0; i < steps; i++) {
        	double angle = step * i;
        	float[] pos = SurfaceLibrary.uncheckedScaleVector(base0, (float)Math.cos(angle) * circleR);
        	pos = SurfaceLibrary.uncheckedAddVectors(pos, SurfaceLibrary.uncheckedScaleVector(base1, (float)Math.sin(angle) * circleR));
        	pos = SurfaceLibrary.uncheckedAddVectors(pos, probesCenter);
        	sVerts[  3*i  ] = pos[0];
        	sVerts[3*i+1] = pos[1];
        	sVerts[3*i+2] = pos[2];
        	sValidVerts.add(i);
        	borderVerts.add(i);
        	Set<Integer> n = new HashSet<Integer>();
        	// Ring neighbours wrap by modulo, so vertex 0 neighbours steps-1; the extra index
        	// steps is never valid, so the component search never follows it.
        	n.add((i+steps-1)%steps);
        	n.add((i+steps+1)%steps);
        	n.add(steps);
        	circularNeighbors.add(n);
        }
		circularInvalids = new HashSet<Integer>();
		initNonVertInfo();
	}
	
	/**
	 * Resets borders and every per-edge and per-contour collection, so a reconfigured instance
	 * starts with no recorded neighbours.
	 */
	private void initNonVertInfo() {
		borders = new HashSet<>();
        externalPoints = new ArrayList<>();
        neighborPatches = new ArrayList<>();
        neighborEdges = new ArrayList<>();
        planes = new ArrayList<>();
        borderList = new ArrayList<>();
        externalBorders = new ArrayList<>();
        
        contourIndices = new ArrayList<>();
        contourPatches = new ArrayList<>();
        
        neighVerts = new ArrayList<>();
	}
	
	/**
	 * Neighbour sets indexed by vertex number, taken from the circle or from the source patch.
	 */
	private List<Set<Integer>> getNeighbors() {
		return circular ? circularNeighbors : patch.getNeighborList();
	}
	
	/**
	 * For each recorded edge i, collects the indices of recorded edges found among the edges of
	 * any triangle adjoining edge i. This is a quadratic scan over neighborEdges, so the cost
	 * grows with the square of the edge count.
	 */
	private Map<Integer,Set<Integer>> getEdgeNeighborMap() {
		Map<Integer,Set<Integer>> result = new HashMap<>();
		for (int i=0; i<neighborEdges.size();++i) {
			Set<Integer> eset = new HashSet<>();
			SphereEdge e = neighborEdges.get(i);
			for (SphereTriangle t : e.triangles) {
				if (t != null)
					for (SphereEdge se : t.edges)
						for (int j=0; j<neighborEdges.size();++j)
							if (neighborEdges.get(j).equals(se)) {
								eset.add(j);
							}
			}
			result.put(i, eset);
		}
		return result;
	}
	
	
	/**
	 * The three public variants differ only in which border set of the toroidal patch is searched.
	 */
	public void addExternalBorderPoints(SphereEdge edge, ToroidalTrianglePatch tpatch) {
		addExternalBorderPoints(edge, tpatch, tpatch.getBorders());
	}
	
	public void addExternalSideBorderPoints(SphereEdge edge, ToroidalTrianglePatch tpatch) {
		addExternalBorderPoints(edge, tpatch, tpatch.getSideBorders());
	}
	
	public void addExternalSphereBorderPoints(SphereEdge edge, ToroidalTrianglePatch tpatch) {
		addExternalBorderPoints(edge, tpatch, tpatch.getSphereBorders());
	}
	
	/**
	 * Picks the border whose two endpoints lie closest to this sphere's center, then appends its
	 * endpoints, the border, the patch and the edge to the parallel lists.
	 */
	private void addExternalBorderPoints(SphereEdge edge, ToroidalTrianglePatch tpatch, Set<List<Integer>> eborders) {
		float[] v1 = null;
		float[] v2 = null;
		List<Float> patchVerts = tpatch.getVerts();
		float norm = -1.0f;
		List<Integer> border = null;
		// No borders means nothing is appended, so the parallel lists stay aligned.
		if (eborders.isEmpty())
			return;
		for (List<Integer> b : eborders) {
			if (b.isEmpty())
				continue;
			int ind = b.get(0);
			float[] f = new float[]{patchVerts.get(ind*3),patchVerts.get(ind*3+1),patchVerts.get(ind*3+2)};
			ind = b.get(b.size()-1);
			float[] s = new float[]{patchVerts.get(ind*3),patchVerts.get(ind*3+1),patchVerts.get(ind*3+2)};
			// Score is the sum of squared endpoint distances; endpoints at distances 1 and 2 score
			// 1+4=5.
			float testNorm = SurfaceLibrary.uncheckedGetSquaredDistance(f, sphere.getPositionArray()) + 
					SurfaceLibrary.uncheckedGetSquaredDistance(s, sphere.getPositionArray());
			// norm starts at -1, so the first non-empty border is always accepted and later ones
			// replace it only with a strictly lower score.
			if (norm < 0 || testNorm < norm) {
				v1 = f;
				v2 = s;
				norm = testNorm;
				border = b;
			}
		}
		externalPoints.add(v1);
		externalPoints.add(v2);
		externalBorders.add(border);
		neighborPatches.add(tpatch);
		neighborEdges.add(edge);
	}
	
	
	/**
	 * Cuts away the part of this sphere facing the edge's other sphere s. alpha comes from a
	 * triangle whose sides are s.r+probe.r, the center distance and sphere.r+probe.r, and the
	 * plane lies perpendicular to the center line at cos(alpha)*r from this center.
	 */
	public void cutSphericalPatch(SphereEdge edge, Sphere probe) {
		Sphere s = edge.ends[0].equals(sphere) ? edge.ends[1] : edge.ends[0];	
		float alpha = SurfaceLibrary.getAlphaFromTriangle(s.getr()+probe.getr(), sphere.getCenterDistance(s), sphere.getr() + probe.getr());
		float[] edgeVector = SurfaceLibrary.uncheckedNormalize(s.getVectorFrom(sphere));
        float shift = (float)Math.cos(alpha)*sphere.getr();
        float[] planePoint = SurfaceLibrary.uncheckedShift(sphere.getPositionArray(), edgeVector, shift);
        // The normal points away from s, so n·p+d = e·(planePoint-p) is negative exactly for
        // vertices beyond planePoint toward s.
        float[] n = SurfaceLibrary.uncheckedNegate(edgeVector);
        float d = -SurfaceLibrary.uncheckedDotProduct(n, planePoint);
        float[] plane = new float[] {n[0], n[1], n[2], d};     
        cutSphericalPatchByPlane(edge, plane);
	}
	
	/**
	 * Removes valid vertices whose signed value n·p+d is negative; a value of zero keeps the
	 * vertex. The plane is recorded only when an edge is given.
	 */
	public void cutSphericalPatchByPlane(SphereEdge edge, float[] plane) {
		Set<Integer> tempValidVerts = new HashSet<>();
		List<Integer> toRemove = new LinkedList<Integer>();
		for (int ind : sValidVerts) {
			int i = ind*3;
			float e = sVerts[i] * plane[0] + sVerts[i+1] * plane[1] + sVerts[i+2] * plane[2] + plane[3];
			if  (e < 0) {
				toRemove.add(ind);
			}
			else
				tempValidVerts.add(i/3);
		}
		sValidVerts.removeAll(toRemove);
		if (edge != null)
			planes.add(plane);
	}
	
	/**
	 * Rebuilds the valid set from all vertices, not just the valid ones, keeping a vertex if it
	 * lies on the positive side of at least one triangle's plane. Vertices dropped by earlier
	 * plane cuts can therefore come back, so call order matters; an empty set changes nothing.
	 */
	public void cutByTriangles(Set<SphereTriangle> triangles) {
		Set<Integer> tempValidVerts = new HashSet<>();
		if (triangles.isEmpty())
			return;
		for (int i=0; i < sVerts.length; i+=3) {
			int index = i/3;
			float[] vert = {sVerts[i],sVerts[i+1],sVerts[i+2]};
			for (SphereTriangle t : triangles) {
				if (SurfaceLibrary.uncheckedDotProduct(vert, t.normal) + t.planeD > 0.0f) {
					tempValidVerts.add(index);
				}
			}
		}
		sValidVerts = tempValidVerts;
	}
	
	/**
	 * Moves vertices without changing the valid set. A vertex whose diff is negative is shifted
	 * along the plane's normal by -diff, then along circularPlane's normal by d - circularPlane[3]
	 * to return it to the circle plane.
	 */
	public void squeezeCircularPatchByPlane(SphereEdge edge, float[] plane) {
		for (int ind : sValidVerts) {
			int i = ind*3;
			float e = sVerts[i] * plane[0] + sVerts[i+1] * plane[1] + sVerts[i+2] * plane[2] + plane[3];
			float[] point = {sVerts[i], sVerts[i+1], sVerts[i+2]};
			float d = SurfaceLibrary.uncheckedGetPlaneD(point, plane);
			float diff = plane[3] - d;
			if (diff < 0.0f) {
				point = SurfaceLibrary.uncheckedShift(point, plane, -diff);
				d = SurfaceLibrary.uncheckedGetPlaneD(point, circularPlane);
				point = SurfaceLibrary.uncheckedShift(point, circularPlane, d - circularPlane[3]);
				sVerts[  i  ] = point[0];
				sVerts[i+1] = point[1];
				sVerts[i+2] = point[2];
			}
		}
		if (edge != null) {
            planes.add(plane);
        }
	}
	
	/**
	 * Splits the valid vertices into connected components and keeps those nearest the recorded
	 * external borders. It chains the recorded edges into contours of border points and recomputes
	 * sValidVerts and borderVerts. addExternal*BorderPoints must be called beforehand.
	 */
	public void removeDisconnectedComponentsCalculateContours(boolean onlyLargestComponent) {
		Set<Set<Integer>> components = new HashSet<>();
		List<Set<Integer>> neighbors = getNeighbors();

		// Flood fill that consumes sValidVerts. A vertex is removed when first dequeued, so a
		// second copy in the queue is skipped, and sValidVerts stays empty until it is rebuilt at
		// the end.
		while(!sValidVerts.isEmpty()) {
			Set<Integer> component = new HashSet<>();
			Integer ind = sValidVerts.iterator().next();
			components.add(component);
			List<Integer> queue = new LinkedList<>();
			queue.add(ind);
			while(!queue.isEmpty()) {
				ind = queue.remove(0);
				component.add(ind);
				if (!sValidVerts.remove(ind))
					continue;
				Set<Integer> neighs = neighbors.get(ind);
				for (Integer newInd : neighs) {
					if (sValidVerts.contains(newInd)) {
						queue.add(newInd);
					}
				}
			}
		}
		
		Set<Set<Integer>> validComponents = new HashSet<>();
		int largestComponentVertCount = 0;
		
		// Each external endpoint selects the component that owns the nearest vertex closer than
		// one radius (squared distance below r²); an endpoint with nothing that close selects
		// nothing.
		for (int i=0;i<externalPoints.size();++i) {
			float[] test = externalPoints.get(i);
			float norm = sphere.getr() * sphere.getr();
			Set<Integer> validComponent = null;
			for (Set<Integer> component : components) {
				for (Integer ind : component) {
					float[] point = {sVerts[ind*3],sVerts[(ind*3)+1],sVerts[(ind*3)+2]};
					float testNorm = SurfaceLibrary.uncheckedGetSquaredDistance(point, test);
					if (norm < 0 || testNorm < norm) {
						validComponent = component;
						norm = testNorm;
					}
				}
			}
			if (validComponent != null)
				if (onlyLargestComponent && validComponent.size() > largestComponentVertCount) {
					largestComponentVertCount = validComponent.size();
					validComponents.clear();
					validComponents.add(validComponent);
				}
				else if (!onlyLargestComponent)
					validComponents.add(validComponent);
		}
		
		Map<Integer,Set<Integer>> enMap = getEdgeNeighborMap();
		// Each pass consumes one chain of edges from enMap, so the loop ends once every recorded
		// edge belongs to a contour.
		while(!enMap.isEmpty()) {
			// chain the neighbouring edges into one contour
			Integer ind = enMap.keySet().iterator().next();
			List<Integer> chain = new LinkedList<>();
			// Greedy walk: the current edge is removed from enMap before its neighbours are
			// scanned, so self-entries do no harm. The walk moves to the first neighbour still
			// present and stops at -1; branches left behind start later chains.
			while(ind >= 0) {
				chain.add(ind);
				Set<Integer> neighs = enMap.get(ind);
				enMap.remove(ind);
				Integer next = -1;
				for (Integer i : neighs)
					if (enMap.containsKey(i)) {
						next = i;
						break;
					}
				ind = next;
			}
			
			// A chain of one edge forms an open contour and needs explicit closing below.
			boolean onlyFreeEdge = chain.size() == 1;
			
			float[] endPoint = null;
			List<float[]> inB = new ArrayList<>();
			List<Integer> inI = new ArrayList<>();
			List<TrianglePatch> inP = new ArrayList<>();
			float[] veryFirstPoint = null;
			
			for (Integer tind : chain) {
				TrianglePatch ePatch = neighborPatches.get(tind);
				List<Float> everts = ePatch.getVerts();
				//process border of given external triangle edge
				List<float[]> tb = new ArrayList<>();
				List<Integer> cInd = new ArrayList<>();
				List<TrianglePatch> cP = new ArrayList<>();
				TrianglePatch tpatch = neighborPatches.get(tind);
				for (Integer iv : externalBorders.get(tind)) {
					tb.add(new float[]{everts.get(iv*3),everts.get((iv*3)+1),everts.get((iv*3)+2)});
					cInd.add(iv);
					cP.add(tpatch);
				}
				// Orients the new border so it starts at the end nearest endPoint. For example, if
				// the previous end is nearer its last point, the border is reversed.
				if (endPoint != null) {
					float[] fst = tb.get(0);
					float[] lst = tb.get(tb.size()-1);
					float d1 = SurfaceLibrary.uncheckedGetSquaredDistance(endPoint, fst);
					float d2 = SurfaceLibrary.uncheckedGetSquaredDistance(endPoint, lst);
					// Only for the second border: if it lies nearer the very first point, the
					// accumulated first border is reversed so the chain grows from that side. inP
					// needs no reversal because it holds one patch repeated.
					if (veryFirstPoint != null && !onlyFreeEdge)	{
						float fd1 = SurfaceLibrary.uncheckedGetSquaredDistance(veryFirstPoint, fst);
						float fd2 = SurfaceLibrary.uncheckedGetSquaredDistance(veryFirstPoint, lst);
						if (Math.min(fd1, fd2) < Math.min(d1, d2)) {
							Collections.reverse(inB);
							Collections.reverse(inI);
							if (fd2 < fd1) {
								Collections.reverse(tb);
								Collections.reverse(cInd);
							}
						}
						else if (d2 < d1) {
							Collections.reverse(tb);
							Collections.reverse(cInd);
						}
						veryFirstPoint = null; // now is not needed another correction and it saves computations
					}
					else if (d2 < d1) {
						Collections.reverse(tb);
						Collections.reverse(cInd);
					}
					// The first point is skipped because it coincides with the previous border's
					// end.
					inB.addAll(tb.subList(1, tb.size()));
					inI.addAll(cInd.subList(1, cInd.size()));
					inP.addAll(cP.subList(1, cP.size()));
				}
				else {
					veryFirstPoint = tb.get(0);
					inB.addAll(tb);
					inI.addAll(cInd);
					inP.addAll(cP);
					if (onlyFreeEdge) {
						//add also the first point as last so that triangulation finishes because last and first don't connect otherwise
						inB.add(tb.get(0));
						inI.add(cInd.get(0));
						inP.add(cP.get(0));
					}
				}
				endPoint = tb.get(tb.size()-1);
			}
			
			neighVerts.add(inB);
			contourIndices.add(inI);
			contourPatches.add(inP);
		}
		
		// Rebuilds the valid set from the kept components only; vertices of unselected components
		// are dropped.
		sValidVerts.clear();
		borderVerts = new HashSet<>();
		for (Set<Integer> component : validComponents) {
			sValidVerts.addAll(component);
			for (Integer ind : component) {
				Set<Integer> neighs = neighbors.get(ind);
				// A vertex is on the border when some neighbour lies outside its component; on a
				// circular patch every vertex counts.
				if (!component.containsAll(neighs) || circular)
					borderVerts.add(ind);
			}
		}
		Set<Integer> nonBorder = new HashSet<>();
		// Drops isolated border vertices (those with no neighbour in borderVerts) unless at most
		// one border vertex exists, where the removal would leave none.
		if (borderVerts.size()>1) {
			for (Integer i : borderVerts) {
				Set<Integer> neighs = neighbors.get(i);
				boolean nonValid = true;
				for (Integer n : neighs)
					if (borderVerts.contains(n)) {
						nonValid = false;
						break;
					}
				if (nonValid) 
					nonBorder.add(i);
			}
		}
		borderVerts.removeAll(nonBorder);
	}
	
	/**
	 * Earlier stitching variant that walks the contour and the border together, only stepping to
	 * unvisited border neighbours of the current vertex. It returns triangle indices into the
	 * shared vertex buffer, or null when a walk runs too long.
	 */
	public List<Integer> fillContoursOld(boolean applyNonHoleTolerance) {
		float nonHoleTolerance = sphere.getr();
		// The tolerance is r²/2, compared with squared distances; r=2 gives 2.
		nonHoleTolerance *= (nonHoleTolerance / 2f);
		Map<Integer, float[]> bpMap = new HashMap<>();
		
		for (Integer ind :borderVerts) {
			bpMap.put(ind, new float[] {sVerts[ind*3],sVerts[(ind*3)+1],sVerts[(ind*3)+2]});
		}
		
		
		// Reads the source patch's neighbour list directly, so this variant needs a non-circular
		// patch.
		List<Set<Integer>> neighbors = patch.getNeighborList();
		// This patch's vertex i is emitted as bOffset + indexMap(i); contour vertices are emitted
		// as their patch's offset/3 plus their local index.
		int bOffset = vertOffset/3;
		
		List<Integer> result = new LinkedList<Integer>();
		
		for (int i = 0; i < contourIndices.size(); i++) {
			List<Integer> semiResult = new LinkedList<Integer>();
			List<Integer> cInd = contourIndices.get(i);
			List<TrianglePatch> cP = contourPatches.get(i);
			List<float[]> points = neighVerts.get(i);
			int ci = 0;
			
			if (points.isEmpty())
				continue;
			float[] point = points.get(0);
			float minDist = -1;
			int bi = -1;
			//find the border vertex nearest to the first contour point
			for (Integer ind : borderVerts) {
				float[] bPoint = bpMap.get(ind);
				float dist = SurfaceLibrary.uncheckedGetSquaredDistance(bPoint, point);
				if (dist < minDist || minDist < 0) {
					minDist = dist;
					bi = ind;
				}
			}
			// Guard of five steps per contour point; exceeding it aborts the whole fill.
			int limit = cInd.size() * 5;
			Set<Integer> visited = new HashSet<Integer>();
			TrianglePatch oldTp = null;
			int firstB = bi;
			// With no border vertices, the contour is triangulated on its own.
			if (bi < 0) {
				result.addAll(fillContourHole(cP, cInd, points));
				continue;
			}
			// Zipper walk: each step emits one triangle, advancing either along the border or
			// along the contour, until the last contour point is reached.
			while (ci < cInd.size()-1 && limit-- >= 0) {
				visited.add(bi);
				point = points.get(ci);
				
				int nextci = (ci < cInd.size()-1) ? ci+1 : ci;
				float[] nextCPoint = points.get(nextci);
							
				minDist = -1;
				int nextbi = bi;
				
				Set<Integer> neighs = neighbors.get(bi);
				for (Integer ind : neighs) {
					if (borderVerts.contains(ind) && !visited.contains(ind)) {
						float[] bPoint = bpMap.get(ind);
						float dist = SurfaceLibrary.uncheckedGetSquaredDistance(bPoint, nextCPoint);
						if (dist < minDist || minDist < 0) {
							minDist = dist;
							nextbi = ind;
						}
					}
				}
				// A jump longer than the tolerance replaces this contour's triangles with a hole
				// fill and skips the closing step by resetting bi.
				if (applyNonHoleTolerance && minDist > nonHoleTolerance) {
					semiResult = fillContourHole(cP, cInd, points);
					bi = firstB;
					break;
				}
				
				int rbi = indexMap.get(bi);
				int nextrbi = indexMap.get(nextbi);
				
				boolean flip;
				float distX1 = SurfaceLibrary.uncheckedGetSquaredDistance(point, bpMap.get(nextbi));
				float distX2 = SurfaceLibrary.uncheckedGetSquaredDistance(nextCPoint, bpMap.get(bi));
				
				TrianglePatch tp = cP.get(nextci);
				// visited is cleared whenever the contour moves to another patch, so border
				// vertices may be reused for it.
				if (!tp.equals(oldTp)) {
					visited.clear();
				}
				int nextcOffset = tp.getVertsOffset()/3;
				int cOffset = cP.get(ci).getVertsOffset()/3;
				
				float[] bPoint = bpMap.get(bi);
				float[] nextBPoint = bpMap.get(nextbi);
				
				// Takes the shorter diagonal. If point→nextB is shorter than nextC→B, the border
				// advances; otherwise, or if no new border vertex was found, the contour advances.
				if ((distX1 < distX2) && bi != nextbi) {
					flip = getTriangleOrientation(point, bPoint, nextBPoint);
					
					semiResult.add(cOffset + cInd.get(ci));
					if (flip) {
						semiResult.add(bOffset + rbi);
						semiResult.add(bOffset + nextrbi);
					}
					else {
						semiResult.add(bOffset + nextrbi);
						semiResult.add(bOffset + rbi);
					}
					
					bi = nextbi;
				}
				else {
					flip = getTriangleOrientation(point, nextCPoint, bPoint);
					
					semiResult.add(cOffset + cInd.get(ci));
					if (flip) {
						semiResult.add(nextcOffset + cInd.get(nextci));
						semiResult.add(bOffset + rbi);
					}
					else {
						semiResult.add(bOffset + rbi);
						semiResult.add(nextcOffset + cInd.get(nextci));
					}
					
					ci = nextci;
				}
				oldTp = tp;
				
			}
			
			
			
			// Returns null for the whole call, discarding triangles already collected for earlier
			// contours.
			if (limit < 0) {
				semiResult.clear();
				return null;
			}
			else if (bi != firstB) {
				Set<Integer> candidates = new HashSet<>();
				Set<Integer> nb1 = neighbors.get(firstB);
				Set<Integer> nb2 = neighbors.get(bi);
				int cOffset = cP.get(ci).getVertsOffset()/3;
				int fincInd = cInd.get(ci);
				int rbi = indexMap.get(bi);
				int rfirstB = indexMap.get(firstB);
				if (nb1.contains(bi)) {
					semiResult.add(cOffset + fincInd);
					semiResult.add(bOffset + rbi);
					semiResult.add(bOffset + rfirstB);
				}
				else {
					for (Integer ind : nb1)
						if (borderVerts.contains(ind) && nb2.contains(ind))
							candidates.add(ind);
					Integer selected = -1;
					float dist = -1;
					for (Integer ind : candidates) {
						float[] bPoint = bpMap.get(ind);
						float test =SurfaceLibrary.uncheckedGetSquaredDistance(bPoint, point);
						if (test < dist || dist < 0) {
							dist = test;
							selected = ind;
						}
					}
					if (selected > -1) {
						int rselected = indexMap.get(selected);
						semiResult.add(cOffset + fincInd);
						semiResult.add(bOffset + rbi);
						semiResult.add(bOffset + rselected);
						
						semiResult.add(cOffset + fincInd);
						semiResult.add(bOffset + rselected);
						semiResult.add(bOffset + rfirstB);
					}
				}
				
			}
			result.addAll(semiResult);
		}
		return result;
	}
	
	/**
	 * Triangulates one contour by itself, moving inward from both ends and always taking the
	 * shorter diagonal. Each step emits one triangle, so n points give n-2 triangles (5 points
	 * give 3); fewer than 2 points give none.
	 */
	private List<Integer> fillContourHole(List<TrianglePatch> cP, List<Integer> cInd, List<float[]> points) {
		List<Integer> result = new LinkedList<Integer>();
		if (cP.size() < 2)
			return result;
		int first = 0;
		int second = cP.size()-1;
		int fIndex = cP.get(first).getVertsOffset()/3 + cInd.get(first);
		int sIndex = cP.get(second).getVertsOffset()/3 + cInd.get(second);
		while (second-first > 1) {
			float[] pf = points.get(first);
			float[] ps = points.get(second);
			float[] npf = points.get(first+1);
			float[] nps = points.get(second-1);
			float x1Dist = SurfaceLibrary.uncheckedGetSquaredDistance(ps, npf);
			float x2Dist = SurfaceLibrary.uncheckedGetSquaredDistance(pf, nps);
			int newIndex;
			boolean flip;
			if (x1Dist < x2Dist) {
				first++;
				newIndex = cP.get(first).getVertsOffset()/3 + cInd.get(first);
				flip = getTriangleOrientation(pf, ps, npf);
				result.add(fIndex);
				if (flip) {
					result.add(sIndex);
					result.add(newIndex);
				}
				else {
					result.add(newIndex);
					result.add(sIndex);
				}
				fIndex = newIndex;
			}
			else {
				second--;
				newIndex = cP.get(second).getVertsOffset()/3 + cInd.get(second);
				flip = getTriangleOrientation(pf, ps, nps);
				result.add(fIndex);
				if (flip) {
					result.add(sIndex);
					result.add(newIndex);
				}
				else {
					result.add(newIndex);
					result.add(sIndex);
				}
				sIndex = newIndex;
			}
		}
		return result;
	}

	/**
	 * Trims each border that contains invalid vertices to its first run of at least two valid
	 * vertices following an invalid one; borders with no invalid vertex stay as they are.
	 */
	public void makeBorders() {
		Set<List<Integer>> finalBorders = new HashSet<>();
		for (List<Integer> b : borders) {
			List<Integer> newBorder = new LinkedList<>();
			boolean oldValid = true;
			boolean hasStarted = false;
			boolean hasInvalids = false;
			boolean finished = false;
			// Two passes let a run wrap from the end to the start: with validity V,V,I,V the
			// result is positions 3, 0 and 1.
			for (int n = 0; n < 2; n++) {
				if (finished)
					break;
				for (Integer ind : b) {
					boolean valid =  sValidVerts.contains(ind);
					if (!valid)
						hasInvalids = true;
					else if (!oldValid)
						hasStarted = true;
					if (hasStarted && valid)
						newBorder.add(ind);
					if (hasStarted && !valid) {
						if (newBorder.size() > 1) {
							finished = true;
							break;
						}
						else {
							newBorder.clear();
							hasStarted = false;
						}
					}
					oldValid = valid;
				}
			}
			// A border that is entirely invalid becomes an empty list.
			finalBorders.add(hasInvalids ? newBorder : b);
		}
		this.borders = finalBorders;
	}

	
	/**
	 * Emits the valid vertices with normals and coloring values, keeps only faces whose three
	 * vertices are valid, and remaps borders to the new numbering. It must run before the fill
	 * methods, which read indexMap.
	 */
	public void buildSphericalPatch() {
		verts = new ArrayList<>();
		indices = new ArrayList<>();
		normals = new ArrayList<>();
		coloringInfo = new ArrayList<>();
		
		indexMap = new HashMap<>();
		int index = 0;
		
		// The unscaled patch positions double as outward normals; inner patches negate them.
		float[] patchVerts = patch.getVertsCopy();
		float sign = inner ? -1.0f : 1.0f;
		float a[] = null;
		float b[] = null;
		float c[] = null;
		float ab[] = null;
		float bc[] = null;
		float ca[] = null;
		float[] pn = null;
		float nls = 1.0f;
		// For three defining spheres, a, b and c lie on the center lines at r/(r_i+r) of the way.
		// For example, r=1 and r_i=2 give 1/3.
		if (definingSpheres.length == 3) {
			float[] sc = sphere.getPositionArray();
			float ratio = sphere.r / (definingSpheres[0].r + sphere.r);
			a = SurfaceLibrary.uncheckedLerp(sc, definingSpheres[0].getPositionArray(), ratio);
			ratio = sphere.r / (definingSpheres[1].r + sphere.r);
			b = SurfaceLibrary.uncheckedLerp(sc, definingSpheres[1].getPositionArray(), ratio);
			ratio = sphere.r / (definingSpheres[2].r + sphere.r);
			c = SurfaceLibrary.uncheckedLerp(sc, definingSpheres[2].getPositionArray(), ratio);
			ab = SurfaceLibrary.uncheckedSubtractVectors(b,a);
			float[] ac = SurfaceLibrary.uncheckedSubtractVectors(c,a);
			float[] t = SurfaceLibrary.uncheckedCrossProduct(ab, ac);
			pn = SurfaceLibrary.uncheckedGetPlane(t, a);
			// nls is the squared length of the unnormalised triangle normal, later used to scale
			// the barycentric weights.
			nls = SurfaceLibrary.uncheckedSquaredLength(t);
			bc = SurfaceLibrary.uncheckedSubtractVectors(c,b);
			ca = SurfaceLibrary.uncheckedNegate(ac);
		}
		
		// New indices follow the HashSet's iteration order, so they are consecutive but not sorted
		// by vertex number.
		for (Integer ind : sValidVerts) {
			indexMap.put(ind,index++);
			
			verts.add(sVerts[ind*3]);
			verts.add(sVerts[ind*3+1]);
			verts.add(sVerts[ind*3+2]);
			
			normals.add(patchVerts[ind*3]*sign);
			normals.add(patchVerts[ind*3+1]*sign);
			normals.add(patchVerts[ind*3+2]*sign);
			
			// A single defining sphere gives every vertex the weight (1,0,0).
			if (definingSpheres.length == 1) {
				coloringInfo.add(1.0f);
				coloringInfo.add(0.0f);
				coloringInfo.add(0.0f);
			}
			else if (definingSpheres.length == 3) {
				// barycentric coordinates of the vertex projected onto the plane of the three contact points
				float[] point = {sVerts[ind*3],sVerts[ind*3+1],sVerts[ind*3+2]};
				// Projects the vertex onto the contact-point plane along its normal before
				// computing sub-triangle areas.
				float dd = SurfaceLibrary.uncheckedGetPlaneD(pn, point) - pn[3];
				float[] ppoint = SurfaceLibrary.uncheckedShift(point, pn, -dd);
				float[] bp = SurfaceLibrary.uncheckedSubtractVectors(ppoint, b);
				float[] cp = SurfaceLibrary.uncheckedSubtractVectors(ppoint, c);
				float[] ap = SurfaceLibrary.uncheckedSubtractVectors(ppoint, a);
				float[] na = SurfaceLibrary.uncheckedCrossProduct(bc, bp);
				float[] nb = SurfaceLibrary.uncheckedCrossProduct(ca, cp);
				float[] nc = SurfaceLibrary.uncheckedCrossProduct(ab, ap);
				float bar0 = SurfaceLibrary.uncheckedDotProduct(na, pn) / nls;
				float bar1 = SurfaceLibrary.uncheckedDotProduct(nb, pn) / nls;
				float bar2 = SurfaceLibrary.uncheckedDotProduct(nc, pn) / nls;
				// Dividing by the sum makes the weights add up to 1 and cancels the scale of pn
				// and nls; a point inside the triangle gets weights between 0 and 1.
				float l = bar0 + bar1 + bar2;
				bar0 /= l;
				bar1 /= l;
				bar2 /= l;
				
				coloringInfo.add(bar0);
				coloringInfo.add(bar1);
				coloringInfo.add(bar2);
			}
		}
		int[] patchFaces = patch.getFacesCopy();
		// Inner patches swap the second and third corner: face (p,q,s) becomes (p,s,q).
		int firstIndex = inner ? 2 : 1;
		int secondIndex = 3-firstIndex;
		for (int i=0;i < patchFaces.length; i+=3) {
			if (sValidVerts.contains(patchFaces[i]) &&
					sValidVerts.contains(patchFaces[i+1]) &&
					sValidVerts.contains(patchFaces[i+2])){
				indices.add(indexMap.get(patchFaces[i]));
				indices.add(indexMap.get(patchFaces[i+firstIndex]));
				indices.add(indexMap.get(patchFaces[i+secondIndex]));
			}
		}
		
		// Borders are stored using the new output numbering.
		Set<List<Integer>> newBorders = new HashSet<>();
		for (List<Integer> border : this.borders) {
			List<Integer> newBorder = new LinkedList<>();
			for (Integer ind : border)
				newBorder.add(indexMap.get(ind));
			newBorders.add(newBorder);
		}
		this.borders = newBorders;
	}
	
	/**
	 * Current stitching variant: it zips each contour to the border like fillContoursOld but takes
	 * the globally nearest border vertex at each step and bridges non-adjacent jumps along the
	 * border. It returns null when a walk exceeds its step limit.
	 */
	public List<Integer> fillContours(boolean applyNonHoleTolerance) {
		applyNonHoleTolerance = applyNonHoleTolerance && !circular;
		// The tolerance is the resolution times 3, compared directly with the squared distance
		// minDist; circular patches never use it.
		float nonHoleTolerance = circular ? 0 : patch.getResolution()*3;
		
		Map<Integer, float[]> bpMap = new HashMap<>();
		
		for (Integer ind :borderVerts) {
			bpMap.put(ind, new float[] {sVerts[ind*3],sVerts[(ind*3)+1],sVerts[(ind*3)+2]});
		}
		
		List<Set<Integer>> neighbors = getNeighbors();
		int bOffset = vertOffset/3;
		
		List<Integer> result = new LinkedList<Integer>();
		
		for (int i = 0; i < contourIndices.size(); i++) {
			List<Integer> semiResult = new LinkedList<Integer>();
			List<Integer> cInd = contourIndices.get(i);
			List<TrianglePatch> cP = contourPatches.get(i);
			List<float[]> points = neighVerts.get(i);
			int ci = 0;
			
			if (points.isEmpty())
				continue;
			float[] point = points.get(0);
			float minDist = -1;
			int bi = -1;
			//find the border vertex nearest to the first contour point
			for (Integer ind : borderVerts) {
				float[] bPoint = bpMap.get(ind);
				float dist = SurfaceLibrary.uncheckedGetSquaredDistance(bPoint, point);
				if (dist < minDist || minDist < 0) {
					minDist = dist;
					bi = ind;
				}
			}
			int limit = cInd.size() * 5;
			Set<Integer> visited = new HashSet<Integer>();
			TrianglePatch oldTp = null;
			int firstB = bi;
			if (bi < 0) {
				result.addAll(fillContourHole(cP, cInd, points));
				continue;
			}
			
			boolean  cutPotential = false;
			int processedBorderVerts = 1;
			
			while (ci < cInd.size()-1 && limit-- >= 0) {
				visited.add(bi);
				point = points.get(ci);
				
				int nextci = (ci < cInd.size()-1) ? ci+1 : ci;
				float[] nextCPoint = points.get(nextci);
							
				minDist = -1;
				int nextbi = bi;
				
				TrianglePatch tp = cP.get(nextci);
				int nextcOffset = tp.getVertsOffset()/3;
				int cOffset = cP.get(ci).getVertsOffset()/3;
				
				Set<Integer> neighs = neighbors.get(bi);
				// Searches all border vertices, not just neighbours of bi, for the one nearest the
				// next contour point.
				for (Integer ind : borderVerts) {
					float[] bPoint = bpMap.get(ind);
					float dist = SurfaceLibrary.uncheckedGetSquaredDistance(bPoint, nextCPoint);
					if (dist < minDist || minDist < 0) {
						minDist = dist;
						nextbi = ind;
					}
				}
				// bridge a gap along the border when the nearest border vertex is not adjacent
				if (!neighs.contains(nextbi)) {
					// Fans triangles from the current contour point over consecutive vertices of
					// the border path, covering the gap to nextbi.
					Deque<Integer> borderPath = findBorderPath(bi, nextbi, neighbors, neighs, 0);
					if (borderPath != null)
					{
						while (borderPath.size() > 1) {
							int bi1 = borderPath.removeFirst();
							int bi2 = borderPath.peekFirst();
							int rbi1 = indexMap.get(bi1);
							int rbi2 = indexMap.get(bi2);
							// Circular patches skip any triangle touching an invalid vertex,
							// though the walk still advances.
							if (circular && (circularInvalids.contains(bi1) || circularInvalids.contains(bi2)))
								continue;
							boolean flip = getTriangleOrientation(point, bpMap.get(bi1), bpMap.get(bi2));
							semiResult.add(cOffset + cInd.get(ci));
							if (flip) {
								semiResult.add(bOffset + rbi1);
								semiResult.add(bOffset + rbi2);
							}
							else {
								semiResult.add(bOffset + rbi2);
								semiResult.add(bOffset + rbi1);
							}
						}
					}
				}
				// A far jump only marks the contour; the decision to switch to a hole fill is made
				// after the walk.
				if (applyNonHoleTolerance && minDist > nonHoleTolerance)
					cutPotential = true;
				
				int rbi = indexMap.get(bi);
				int nextrbi = indexMap.get(nextbi);
				
				boolean flip;
				float distX1 = SurfaceLibrary.uncheckedGetSquaredDistance(point, bpMap.get(nextbi));
				float distX2 = SurfaceLibrary.uncheckedGetSquaredDistance(nextCPoint, bpMap.get(bi));
				
				oldTp = tp;
				
				float[] bPoint = bpMap.get(bi);
				float[] nextBPoint = bpMap.get(nextbi);
				
				// Same shorter-diagonal rule as fillContoursOld, with the circular-invalid filter
				// applied to each triangle.
				if ((distX1 < distX2) && bi != nextbi) {
					if (!circular || !circularInvalids.contains(bi) && !circularInvalids.contains(nextbi)) {
						flip = getTriangleOrientation(point, bPoint, nextBPoint);
						semiResult.add(cOffset + cInd.get(ci));
						if (flip) {
							semiResult.add(bOffset + rbi);
							semiResult.add(bOffset + nextrbi);
						}
						else {
							semiResult.add(bOffset + nextrbi);
							semiResult.add(bOffset + rbi);
						}
					}
					bi = nextbi;
					processedBorderVerts++;
				}
				else {
					if (!circular || !circularInvalids.contains(bi)) {
						flip = getTriangleOrientation(point, nextCPoint, bPoint);
						semiResult.add(cOffset + cInd.get(ci));
						if (flip) {
							semiResult.add(nextcOffset + cInd.get(nextci));
							semiResult.add(bOffset + rbi);
						}
						else {
							semiResult.add(bOffset + rbi);
							semiResult.add(nextcOffset + cInd.get(nextci));
						}
					}
					ci = nextci;
				}
				
			}
			
			
			
			if (limit < 0) {
				semiResult.clear();
				return null;
			}
			else {
				// If a far jump occurred and at most two border vertices were used, the contour is
				// refilled on its own and closing is skipped.
				if (cutPotential && processedBorderVerts < 3){
					semiResult = fillContourHole(cP, cInd, points);
					bi = firstB;
				}
				
				// Closes the walk by fanning from the last contour point along a border path back
				// to the first border vertex.
				if (bi != firstB) {
					Set<Integer> neighs = neighbors.get(bi);
					Deque<Integer> borderPath = findBorderPath(bi, firstB, neighbors, neighs, 0);
					int cOffset = cP.get(ci).getVertsOffset()/3;
					boolean flip;
					if (borderPath != null) {
						while (borderPath.size() > 1) {
							int bi1 = borderPath.removeFirst();
							int bi2 = borderPath.peekFirst();
							int rbi1 = indexMap.get(bi1);
							int rbi2 = indexMap.get(bi2);
							if (circular && (circularInvalids.contains(bi1) || circularInvalids.contains(bi2)))
								continue;
							flip = getTriangleOrientation(point, bpMap.get(bi1), bpMap.get(bi2));
							semiResult.add(cOffset + cInd.get(ci));
							if (flip) {
								semiResult.add(bOffset + rbi1);
								semiResult.add(bOffset + rbi2);
							}
							else {
								semiResult.add(bOffset + rbi2);
								semiResult.add(bOffset + rbi1);
							}
						}
					}
				}
				result.addAll(semiResult);
			}
				
		}
		return result;
	}
	
	/**
	 * Decides the corner order for triangle a,b,c: callers emit a,b,c when it returns true and
	 * a,c,b otherwise. The normal's sign is tested against the vector between the sphere center
	 * and a, and the test is inverted for inner patches.
	 */
	private boolean getTriangleOrientation(float[] a, float[] b, float[] c) {
		float[] v1 = SurfaceLibrary.uncheckedGetVector(a, b);
		float[] v2 = SurfaceLibrary.uncheckedGetVector(a, c);
		float[] v3 = SurfaceLibrary.uncheckedGetVector(b, c);
		
		
		// If bc is longer than ac, the edges at b are crossed instead of those at a. For a
		// non-degenerate triangle this gives the same normal direction while leaving out the
		// shorter of the two.
		if (SurfaceLibrary.uncheckedSquaredLength(v3) > SurfaceLibrary.uncheckedSquaredLength(v2))
		{
			v2 = SurfaceLibrary.uncheckedNegate(v1);
			v1 = v3;
		}
		
		float[] vn = SurfaceLibrary.uncheckedGetVector(sphere, a);
		float[] vc = SurfaceLibrary.uncheckedCrossProduct(v1, v2);
		// < binds tighter than ^, so the result is (!inner) XOR (dot < 0).
		return !inner ^ SurfaceLibrary.uncheckedDotProduct(vn, vc) < 0;
	}

	// breadth-first search for a path over border vertices from bi to nextbi
	private Deque<Integer> findBorderPath(int bi, int nextbi, List<Set<Integer>> neighbors, Set<Integer> bineighs, int maxLevel) {
		Deque<Deque<Integer>> queue = new LinkedList<>();
		Set<Integer> alreadyOnPath = new HashSet<>();
		alreadyOnPath.add(bi);
		for (Integer bind : bineighs)
			if (borderVerts.contains(bind))
			{
				Deque<Integer> path = new LinkedList<>();
				path.add(bind);
				alreadyOnPath.add(bind);
				queue.add(path);
			}
		Deque<Integer> borderPath = null;
		while (!queue.isEmpty()) {
			Deque<Integer> path = queue.removeFirst();
			// A positive maxLevel returns an empty path when exceeded; both callers pass 0, which
			// means no limit.
			if (maxLevel > 0 && path.size() > maxLevel)
				return new LinkedList<Integer>();
			int lastPathIndex = path.getLast();
			alreadyOnPath.add(lastPathIndex);
			Set<Integer> nextNeighs = neighbors.get(lastPathIndex);
			// The search stops as soon as the path's last vertex is adjacent to the target, before
			// nextbi itself is ever queued.
			if (nextNeighs.contains(nextbi)){
				borderPath = path;
				borderPath.addFirst(bi);
				borderPath.addLast(nextbi);
				break;
			}
			for (Integer bind : nextNeighs) {
				if (borderVerts.contains(bind) && !alreadyOnPath.contains(bind))
				{
					Deque<Integer> nextPath = new LinkedList<>(path);
					nextPath.add(bind);
					queue.add(nextPath);
				}
			}
		}
		return borderPath;
	}
}
