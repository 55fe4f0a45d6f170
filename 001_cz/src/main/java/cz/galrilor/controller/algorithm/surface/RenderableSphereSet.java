package cz.galrilor.controller.algorithm.surface;

import com.altanor.structure.primary.Atom;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extension of SphereSet to facilitate the implementation of auxiliary
 * rendering features such as debug mode or molecular surface rendering.
 */
public class RenderableSphereSet extends SphereSet {
	private int vbo;
	private int nbo;
	private int ibo;

	/**
	 * Float totals across all patches, used to size the buffers. totalIndSize grows again in
	 * connectPatchesGenerateMesh by the border connection indices.
	 */
	private int totalVertSize = 0;

	private int totalIndSize = 0;

	private boolean drawDebugInfo = false;

	private boolean drawPatches = false;

	private boolean drawReducedSurface = false;

	private Sphere renderableDebugSphere;

	private Sphere triangleProbes[];

	private List<TrianglePatch> patches;
	private List<List<Integer>> borderConnections;

	private Map<SphereEdge, ToroidalTrianglePatch> ePatchMap;
	private Map<Sphere, SphericalTrianglePatch> sPatchMap;
	private Map<SphereTriangle, SphericalTrianglePatch> tPatchMap;

	// Generated surface data for rendering
	private FloatBuffer verts;
	private FloatBuffer normals;
	private FloatBuffer coloringInfo;
	private IntBuffer indices;

	// Atoms defining each surface patch and vertex counts associated with each
	// I/J/K atom (for patch coloring)
	private Atom[] patchAtoms;
	private int[] patchVertCounts;

	public Atom[] getPatchAtoms() {
		return patchAtoms;
	}

	public int[] getPatchVertCounts() {
		return patchVertCounts;
	}

	/**
	 * nullPatchesInfo sets this to null, so generatePatches must not run again after it.
	 */
	Map<Sphere, Set<SphereEdge>> sphereEdgeMap = new HashMap<Sphere, Set<SphereEdge>>();

	public RenderableSphereSet(Sphere[] spheres, Sphere probe, float angleTolerance) {
		super(spheres, probe, angleTolerance);
	}

	/**
	 * Generates patches on all supporting surface elements (atoms, edges,
	 * triangles).
	 * 
	 * @param resHandler
	 */
	public void generatePatches(ResolutionHandler resHandler) {
		patches = new LinkedList<TrianglePatch>();
		ePatchMap = new HashMap<SphereEdge, ToroidalTrianglePatch>();
		sPatchMap = new HashMap<Sphere, SphericalTrianglePatch>();
		tPatchMap = new HashMap<SphereTriangle, SphericalTrianglePatch>();

		// Prepare data structures for patch generation
		Map<Sphere, List<float[]>> probePlaneMap = generateProbeCutPlanesMapSetCircularPatches();

		float edgeRes = resHandler.getResolution();

		// Generating all edge patches
		for (SphereEdge e : sphereEdges) {
			ToroidalTrianglePatch p = new ToroidalTrianglePatch();
			List<float[]> cutPlanes = new LinkedList<float[]>();

			// Only edges with both triangles take cut planes, namely the planes of probes
			// overlapping either triangle's probe.
			if (e.fullTriangles()) {
				List<float[]> pl = probePlaneMap.get(e.triangles[0].probe);
				if (pl != null)
					cutPlanes.addAll(probePlaneMap.get(e.triangles[0].probe));
				pl = probePlaneMap.get(e.triangles[1].probe);
				if (pl != null)
					cutPlanes.addAll(probePlaneMap.get(e.triangles[1].probe));
			}
			p.generateEdgePatch(e, probe, edgeRes, cutPlanes);
			patches.add(p);
			totalVertSize += p.getVertArraySize();
			totalIndSize += p.getIndArraySize();
			ePatchMap.put(e, p);
		}
		List<float[]> emptyPlanes = new LinkedList<float[]>();
		for (SphereEdge e : freeEdges) {
			ToroidalTrianglePatch p = new ToroidalTrianglePatch();
			p.generateEdgePatch(e, probe, edgeRes, emptyPlanes);
			patches.add(p);
			totalVertSize += p.getVertArraySize();
			totalIndSize += p.getIndArraySize();
			ePatchMap.put(e, p);
		}

		// Preparing triangle data structures for sphere generation
		Map<Sphere, Set<SphereTriangle>> stMap = new HashMap<Sphere, Set<SphereTriangle>>();
		// Every sphere gets an entry first, so the lookups for edge ends below find a set only if
		// those ends are in spheres.
		for (Sphere s : spheres) {
			sphereEdgeMap.put(s, new HashSet<SphereEdge>());
			stMap.put(s, new HashSet<SphereTriangle>());
		}
		for (SphereEdge edge : sphereEdges) {
			sphereEdgeMap.get(edge.ends[0]).add(edge);
			sphereEdgeMap.get(edge.ends[1]).add(edge);
		}
		for (SphereEdge edge : freeEdges) { // Free edges along with sphere edges at sphere exclusion
			sphereEdgeMap.get(edge.ends[0]).add(edge); // since two surface components (part surface, part
			sphereEdgeMap.get(edge.ends[1]).add(edge); // free edge) - mimicking edges in terms of cuts
		}
		for (SphereTriangle t : sphereTriangles) {
			for (Sphere s : t.vertices)
				stMap.get(s).add(t);
		}

		// Generating sphere patches
		for (Map.Entry<Sphere, Set<SphereEdge>> entry : sphereEdgeMap.entrySet()) {
			// Spheres without edges get no patch.
			if (entry.getValue().isEmpty())
				continue; // Free floating spheres

			Sphere thisSphere = entry.getKey();
			SphericalTrianglePatch p = new SphericalTrianglePatch();
			p.setSphericalPatch(resHandler.getSphericalPatch(thisSphere.getr()), thisSphere, false,
					new Sphere[] { thisSphere });
			p.cutByTriangles(stMap.get(thisSphere));
			for (SphereEdge edge : entry.getValue()) {
				p.cutSphericalPatch(edge, probe);
				// Needs the edge patches built above. Patch order also fixes where each patch
				// lands in the buffers.
				p.addExternalSphereBorderPoints(edge, ePatchMap.get(edge));
			}
			p.removeDisconnectedComponentsCalculateContours(false);
			p.buildSphericalPatch();
			patches.add(p);
			totalVertSize += p.getVertArraySize();
			totalIndSize += p.getIndArraySize();
			sPatchMap.put(thisSphere, p);
		}

		// Generating triangle patches
		SphericalPatch probeSP = resHandler.getSphericalPatch(probe.getr());
		for (SphereTriangle t : sphereTriangles) {
			SphericalTrianglePatch p = new SphericalTrianglePatch();
			p.setSphericalPatch(probeSP, t.probe, true, t.vertices);

			float[] triangleCenter = SurfaceLibrary.uncheckedCenterOfTriangle(t.vertices[0], t.vertices[1],
					t.vertices[2]);

			for (SphereEdge edge : t.edges) {
				// Creating plane normal to edge
				float[] v1 = edge.ends[0].getVectorFrom(t.probe);
				float[] v2 = edge.ends[1].getVectorFrom(t.probe);
				float[] n = SurfaceLibrary.uncheckedCrossProduct(v1, v2);
				SurfaceLibrary.uncheckedNormalizeModify(n);
				// Plane through the probe center spanned by the two directions to the edge ends,
				// so n·probe + d = 0.
				float d = -SurfaceLibrary.uncheckedDotProduct(t.probe.getPositionArray(), n);

				// Ensuring plane orientation is towards the triangle center
				if ((SurfaceLibrary.uncheckedDotProduct(n, triangleCenter) + d) < 0) {
					n = SurfaceLibrary.uncheckedNegate(n);
					d = -d;
				}
				float[] planeT = new float[] { n[0], n[1], n[2], d };
				p.cutSphericalPatchByPlane(edge, planeT);
				p.addExternalSideBorderPoints(edge, ePatchMap.get(edge));
			}
			// Non-null, because every triangle probe got a list in
			// generateProbeCutPlanesMapSetCircularPatches.
			for (float[] plane : probePlaneMap.get(t.probe)) {
				p.cutSphericalPatchByPlane(null, plane);
			}
			p.removeDisconnectedComponentsCalculateContours(true);
			p.buildSphericalPatch();
			patches.add(p);
			totalVertSize += p.getVertArraySize();
			totalIndSize += p.getIndArraySize();
			tPatchMap.put(t, p);
		}

		borderConnections = new LinkedList<List<Integer>>();
	}

	/**
	 * Connects boundaries of adjacent patches and finalizes mesh generation.
	 * <b>generatePatches()</b> must be called first.
	 */
	public void connectPatchesGenerateMesh() {
		// The following can be set to avoid connection of specific patches for
		// debugging purposes
		boolean scont = true;
		boolean tcont = true;

		IntBuffer buf = IntBuffer.allocate(3);
		vbo = buf.get();
		nbo = buf.get();
		ibo = buf.get();
		// Normals and coloring share the vertex float count, so no patch may write more of either
		// than its vertex floats.
		verts = FloatBuffer.allocate(totalVertSize);
		normals = FloatBuffer.allocate(totalVertSize);
		coloringInfo = FloatBuffer.allocate(totalVertSize);

		// Three atom slots per patch. Slots 1 and 2 stay null when a patch has fewer defining
		// spheres, as sphere patches have only one.
		patchAtoms = new Atom[patches.size() * 3];
		patchVertCounts = new int[patches.size()];

		// Filling coordinate buffers
		int index = 0;
		for (TrianglePatch p : patches) {
			// Sets each patch's buffer offsets. fillContours and the index pass below rebase
			// indices with them, so this loop must come first.
			p.AddToBuffers(verts, normals);
			p.AddToColoringBuffers(coloringInfo);

			// Computing patch defining atoms
			patchAtoms[index * 3] = p.getDefiningSpheres()[0].getBoundAtom(); // these must exist, generic use case
			patchAtoms[(index * 3) + 1] = p.getDefiningSpheres().length > 1 ? p.getDefiningSpheres()[1].getBoundAtom()
					: null; // null for free-floating patches
			patchAtoms[(index * 3) + 2] = p.getDefiningSpheres().length > 2 ? p.getDefiningSpheres()[2].getBoundAtom()
					: null;

			// Determining vertex count for this patch
			patchVertCounts[index] += (p.getVertArraySize() / 3);

			index++;
		}

		if (scont) {
			// Connecting spherical patches
			for (Map.Entry<Sphere, SphericalTrianglePatch> e : sPatchMap.entrySet()) {
				List<Integer> borderC = e.getValue().fillContours(true);
				if (borderC != null) {
					// Grows totalIndSize before the index buffer is allocated, so the allocation
					// must follow both connection loops.
					totalIndSize += borderC.size();
					borderConnections.add(borderC);
				}
			}
		}

		if (tcont) {
			// Connecting triangle patches
			for (Map.Entry<SphereTriangle, SphericalTrianglePatch> e : tPatchMap.entrySet()) {
				List<Integer> borderC = e.getValue().fillContours(true);
				if (borderC != null) {
					totalIndSize += borderC.size();
					borderConnections.add(borderC);
				}
			}
		}

		indices = IntBuffer.allocate(totalIndSize);

		for (TrianglePatch p : patches) {
			p.AddToBuffers(indices);
		}

		for (List<Integer> borderC : borderConnections)
			for (Integer ind : borderC)
				indices.put(ind);

		// Sets limit to the written length and position to 0 for reading.
		verts.flip();
		normals.flip();
		indices.flip();
		coloringInfo.flip();
	}

	public FloatBuffer getVerts() {
		return verts;
	}

	public FloatBuffer getNormals() {
		return normals;
	}

	public FloatBuffer getColoringInfo() {
		return coloringInfo;
	}

	public IntBuffer getIndices() {
		return indices;
	}

	public int getVertBufferSize() {
		return totalVertSize;
	}

	public int getIndexBufferSize() {
		return totalIndSize;
	}

	private Map<Sphere, List<float[]>> generateProbeCutPlanesMapSetCircularPatches() {
		// Probes with centers closer than one diameter overlap. The threshold is squared to match
		// getCenterSquaredDistance: radius 1.4 gives 2.8² = 7.84.
		float tCheckDist = (probe.getd() * probe.getd());
		Map<Sphere, List<float[]>> probePlaneMap = new HashMap<Sphere, List<float[]>>();

		for (SphereTriangle t1 : sphereTriangles) {
			Sphere probe1 = t1.probe;
			float[] p1 = t1.probe.getPositionArray();
			List<float[]> planeList = new LinkedList<float[]>();
			probePlaneMap.put(probe1, planeList);
			for (SphereTriangle t2 : sphereTriangles) {
				Sphere probe2 = t2.probe;
				if (probe1.equals(probe2))
					continue;

				float tdist = probe2.getCenterSquaredDistance(probe1);
				if (tdist < tCheckDist) {
					// Plane halfway between the two intersecting probes
					float[] p2 = t2.probe.getPositionArray();
					float[] midPos = SurfaceLibrary.uncheckedLerp(p1, p2, 0.5f);
					// Normal points from probe2 towards probe1, halfway between them.
					float[] mn = SurfaceLibrary.uncheckedSubtractVectors(p1, p2);
					SurfaceLibrary.uncheckedNormalizeModify(mn);
					float md = SurfaceLibrary.uncheckedGetPlaneD(midPos, mn);
					float[] mplane = new float[] { mn[0], mn[1], mn[2], md };
					planeList.add(mplane);

					if (t1.sameVertices(t2)) {
						// TODO: Generate circular patch
					}
				}
			}
		}
		return probePlaneMap;
	}

	public void setDebugInfo(boolean drawDebugInfo) {
		this.drawDebugInfo = drawDebugInfo;
	}

	public void showPatches(boolean drawPatches) {
		this.drawPatches = drawPatches;
	}

	public void showReducedSurface(boolean drawReducedSurface) {
		this.drawReducedSurface = drawReducedSurface;
	}

	/**
	 * Generates new debug information spheres to support the current structural
	 * configuration.
	 */
	public void createDebugSpheres() {
		// Copies get fresh ids, so they never equal the originals in sets or maps.
		if (debugSphere != null)
			renderableDebugSphere = new Sphere(debugSphere);
		triangleProbes = new Sphere[sphereTriangles.size()];
		int i = 0;
		for (SphereTriangle triangle : sphereTriangles) {
			triangleProbes[i] = new Sphere(triangle.probe);
			i++;
		}
	}

	/**
	 * Nulls patch information after generation and connection is complete
	 * to avoid unnecessary retention of obsolete information.
	 * (totalVertSize and totalIndSize are kept.)
	 */
	public void nullPatchesInfo() {
		// Keeps totalVertSize and totalIndSize so the buffer size getters still work.
		patches = null;
		borderConnections = null;
		ePatchMap = null;
		sPatchMap = null;
		tPatchMap = null;
		sphereEdgeMap = null;
	}
}
