/*
 * Represents a tunnel surface as PATH_COUNT paths of PathVertex running side by side along it,
 * each vertex tagged with the gate range it covers. getVertices flattens the paths into one list
 * and records in shifts where each path starts; toLineMesh and toTriangleMesh call it first, then
 * index faces through shifts. The static interpolate methods fill a result from two or four keys:
 * they reorder the other keys' paths to match a reference key, build a gate map with TunnelMapping
 * and merge vertices path by path. Such a result is dynamic, so getVertices first recomputes
 * positions for t.
 */
package cz.galrilor.controller.algorithm.tunnelVisualisation;

import com.altanor.core.math.geometry.Face;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.Vertex;
import com.altanor.structure.primary.Atom;
import com.altanor.tunnel.model.Gate;

import cz.galrilor.controller.algorithm.loopsubdivision.AtomColoredVertex;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.vecmath.Vector3f;

public abstract class AbstractTunnelGeometry {

	/**
	 * Number of paths around the tunnel; during interpolation a value of 6 selects HexPathVertex.
	 */
	private final int PATH_COUNT;
	/**
	 * Number of gates along the tunnel; the interpolation methods overwrite it with the size of
	 * the gate map.
	 */
	private int gateCount;
	/**
	 * Start index of each path in the list last built by getVertices; vertex j of path i has index
	 * shifts[i] + j.
	 */
	protected int[] shifts;
	protected List<List<PathVertex>> paths;

	/**
	 * Set only by linearInterpolate and cubicInterpolate on their result.
	 */
	private boolean dynamic = false;

	/**
	 * Throws if the path is empty.
	 */
	PathVertex getLastVert(int pathId) {
		List<PathVertex> path = paths.get(pathId);
		return path.get(path.size() - 1);
	}

	protected AbstractTunnelGeometry(int pathCount, int gateCount) {
		PATH_COUNT = pathCount;
		this.gateCount = gateCount;
		// Only the capacity is set; paths stays empty until a subclass adds PATH_COUNT lists, and
		// the interpolation methods replace entries with set, which needs them to exist already.
		paths = new ArrayList<>(PATH_COUNT);
		shifts = new int[PATH_COUNT];
	}

	/**
	 * Averages the last vertex of every path and hands that point to each of those vertices; e.g.
	 * four paths ending at (0,0,0), (2,0,0), (2,2,0) and (0,2,0) give (1,1,0).
	 */
	protected void fillCenters() {
		Vector3f center = new Vector3f();
		for (int i = 0; i < PATH_COUNT; i++) {
			PathVertex v = getLastVert(i);
			center.add(v.getPosition());
		}
		center.scale(1f / PATH_COUNT);
		for (int i = 0; i < PATH_COUNT; i++) {
			PathVertex v = getLastVert(i);
			v.addCenter(center);
		}
	}

	public List<Vertex> getVertices(float t) {
		if (dynamic)
			calculateInterpolatedPositions(t);

		List<Vertex> vertices = new ArrayList<>();
		for (int i = 0; i < PATH_COUNT; i++) {
			// e.g. paths of 3 and 5 vertices give shifts 0 and 3 and eight vertices in all.
			shifts[i] = vertices.size();
			for (int j = 0; j < paths.get(i).size(); j++) {
				PathVertex v = paths.get(i).get(j);
				// Interpolated vertices carry both source atoms and t so AtomColoredVertex can
				// blend between them; others carry a single atom.
				if (v.isInterpolated()) {
					Atom a1 = v.getAtom();
					Atom a2 = v.getAtom2();
					vertices.add(new AtomColoredVertex(v.getInterpolatedPosition(), a1, a2, t));
				} else
					vertices.add(new AtomColoredVertex(v.getPosition(), v.getAtom()));
			}
		}
		return vertices;
	}

	public Mesh toLineMesh(float t) {
		Mesh mesh = new Mesh(true);
		mesh.setVertices(getVertices(t));
		for (int i = 0; i < PATH_COUNT; i++) {
			// Each face links two consecutive vertices of one path, with 0 filling the third
			// index; a path of n vertices gives n - 1 faces.
			for (int j = 0; j < paths.get(i).size() - 1; j++) {
				mesh.addFace(new Face(j + shifts[i], j + shifts[i] + 1, 0));
			}
		}
		return mesh;
	}

	protected abstract void addCaps(Mesh mesh);

	public Mesh toTriangleMesh(float t) {
		Mesh mesh = new Mesh();
		mesh.setVertices(getVertices(t));

		// Called after the vertices are set so that caps can refer to their indices through
		// shifts.
		addCaps(mesh);

		for (int pathA = 0; pathA < PATH_COUNT; pathA++) {
			// Each path is stitched to the next one, and the last wraps round to path 0, closing
			// the ring.
			int pathB = (pathA + 1) % PATH_COUNT;
			int idxA = 0;
			int idxB = 0;

			// Whenever the current vertex of a path ends at gate g, a triangle is emitted that
			// advances along that path, so the strip between A and B follows both paths gate by
			// gate.
			for (int g = 0; g < gateCount - 1; g++) {
				if (paths.get(pathA).get(idxA).getLastGateway() == g) {
					Face f = new Face(shifts[pathA] + idxA, shifts[pathB] + idxB, shifts[pathA] + idxA + 1);
					idxA++;
					mesh.addFace(f);
				}

				if (paths.get(pathB).get(idxB).getLastGateway() == g) {
					Face f = new Face(shifts[pathA] + idxA, shifts[pathB] + idxB, shifts[pathB] + idxB + 1);
					idxB++;
					mesh.addFace(f);
				}
			}
		}

		return mesh;
	}

	/**
	 * Between t = 0.4 and 0.6 the target blends from the start center to the end-state center with
	 * parameter (t - 0.4) * 5, e.g. t = 0.5 gives 0.5; before that the start center is used, after
	 * it the end-state center.
	 */
	private Vector3f pickCollapsePoint(float t, PathVertex pv) {
		if (t <= 0.4)
			return new Vector3f(pv.getCenter());
		else if (t > 0.4 && t < 0.6) {
			return new Vector3f(pv.getInterpolatedCenter((t - 0.4f) * 5f));
		} else
			return new Vector3f(pv.getEndStateCenter());
	}

	private void calculateInterpolatedPositions(float t) {

		// calculate upper and lower half centers that collapsing vertices attracts to
		Vector3f cpLow = new Vector3f();
		Vector3f cpHi = new Vector3f();
		float wLow = 0;
		float wHi = 0;
		// First pass: collapsing vertices pull toward a weighted mean point, one for the lower
		// half of the tunnel and one for the upper half.
		for (int p = 0; p < PATH_COUNT; p++) {
			List<PathVertex> path = paths.get(p);
			// Walks from the start of each path while vertices belong to the lower half, skipping
			// those with a negative collapse parameter.
			for (int i = 0; i < path.size(); i++) {
				PathVertex pv = path.get(i);
				if (!pv.isLowerHalf()) {
					break;
				}
				float tc = pv.getCollapseParam(t);
				if (tc < 0)
					continue;
				Vector3f pt = pickCollapsePoint(t, pv);
				// Weight grows as the collapse parameter falls and with distance from the edges;
				// e.g. tc = 0.25 and distance 10 give 1 - 0.25 + 0.1 = 0.85.
				float w = 1 - tc + pv.getDistFromEdges() * 0.01f;
				pt.scale(w);
				wLow += w;
				cpLow.add(pt);
				if (tc == 0)
					break; // we have hit the collapsed section, no more vertices need to be collapsed
			}
			// Walks from the end of each path back to index 1 while vertices are in the upper
			// half; here vertices with tc equal to 1 are skipped too.
			for (int i = path.size() - 1; i > 0; i--) {
				PathVertex pv = path.get(i);
				if (pv.isLowerHalf()) {
					break;
				}
				float tc = pv.getCollapseParam(t);
				if (tc < 0 || tc == 1)
					continue;
				Vector3f pt = pickCollapsePoint(t, pv);
				float w = 1 - tc + pv.getDistFromEdges() * 0.01f;
				pt.scale(w);
				wHi += w;
				cpHi.add(pt);
				if (tc == 0)
					break; // we have hit the collapsed section, no more vertices need to be collapsed
			}
		}
		// Dividing the weighted sums by the total weights gives the two attractor points.
		cpLow.scale(1f / wLow);
		cpHi.scale(1f / wHi);

		// interpolate vertices
		int[] indices = new int[PATH_COUNT];
		// Second pass walks gates from last to first, so each path index starts at its last vertex
		// and moves back as gates are passed.
		for (int p = 0; p < PATH_COUNT; p++)
			indices[p] = paths.get(p).size() - 1; // initialize path indices

		// Mean interpolated angles of the gate handled just before, passed to each vertex
		// recomputed at the next gate so angles carry along the tunnel.
		float prevAngle = 0;
		float prevPrevAngle = 0;
		float nextPrevAngle = 0;
		for (int g = gateCount - 1; g >= 0; g--) {
			int shift = 0; // shift for normal estimation
			float avgPrevAngle = 0;
			float avgPrevPrevAngle = 0;
			float avgNextPrevAngle = 0;
			for (int p = 0; p < PATH_COUNT; p++) {
				PathVertex v = paths.get(p).get(indices[p]);

				if (v.getLastGateway() == g) {
					// The direction estimate always comes from path 0 at its current index,
					// whichever path p is being handled.
					int j = indices[0];
					PathVertex prevVert, nextVert;
					Vector3f normEst;
					do {
						// Neighbour indices are clamped to the ends of path 0.
						int jPrev = (j - 1 - shift < 0 ? 0 : j - 1 - shift);
						int jNext = (j + shift + 1 >= paths.get(0).size() ? paths.get(0).size() - 1 : j + 1 + shift);
						prevVert = paths.get(0).get(jPrev);
						nextVert = paths.get(0).get(jNext);

						// widen the neighbourhood until the centers give a non-zero direction
						normEst = new Vector3f(nextVert.getCenter());
						normEst.sub(prevVert.getCenter());
						shift++;
					} while (shift <= 5000 && normEst.length() == 0);

					v.calculateInterpolation(t, prevVert, nextVert, prevAngle, prevPrevAngle, nextPrevAngle, (v.isLowerHalf() ? cpLow : cpHi));
				}

				avgPrevAngle += v.getInterpolatedAngle();
				avgPrevPrevAngle += v.getPrevStateInterpolatedAngle();
				avgNextPrevAngle += v.getNextStateInterpolatedAngle();

				// The path moves to its previous vertex once the gate where its current vertex
				// begins has been handled.
				if (v.getFirstGateway() == g)
					indices[p]--;
			}

			// Averaged over all paths, including those whose vertex was not recomputed at this
			// gate.
			prevAngle = avgPrevAngle / PATH_COUNT;
			prevPrevAngle = avgPrevPrevAngle / PATH_COUNT;
			nextPrevAngle = avgNextPrevAngle / PATH_COUNT;
		}
	}

	/**
	 * Merges the same path of several keys into one vertex sequence; each gateMap row lists, per
	 * key, the gate matched at that step.
	 */
	private static List<PathVertex> interpolatePaths(AbstractTunnelGeometry[] keys, int pathId, List<int[]> gateMap) {
		List<PathVertex> result = new ArrayList<>();
		int n = keys.length;
		int[] indices = new int[n];
		Arrays.fill(indices, 0);

		int firstGateIndex = 0;
		for (int gmi = 0; gmi < gateMap.size(); gmi++) {
			PathVertex[] vertices = new PathVertex[n]; // vertices to be interpolated
			boolean[] isLast = new boolean[n];
			boolean addVertex = false;
			for (int i = 0; i < n; i++) {
				vertices[i] = keys[i].paths.get(pathId).get(indices[i]);
				// A key's vertex closes at this row if it ends at the key's gate here and that
				// key's gate changes in the next row, or this is the final row.
				isLast[i] = vertices[i].getLastGateway() == gateMap.get(gmi)[i] && (gmi == gateMap.size() - 1 || gateMap.get(gmi)[i] != gateMap.get(gmi + 1)[i]);
				if (isLast[i])
					addVertex = true;
			}
			// One merged vertex spans result gates firstGateIndex to gmi, and only keys whose
			// vertex closed advance; rows where no vertex closes are folded into the next merged
			// vertex.
			if (addVertex) {
				PathVertex newVert;
				// For six paths only two keys feed a HexPathVertex: keys 0 and 1 of two, or keys 1
				// and 2 of four.
				if (keys[0].PATH_COUNT == 6) {
					if (n == 2) {
						newVert = new HexPathVertex(vertices[0], vertices[1], gateMap.size());
					} else {
						newVert = new HexPathVertex(vertices[1], vertices[2], gateMap.size());
					}
				} else if (n == 2) {
					newVert = new PathVertex(vertices[0], vertices[1], gateMap.size());
				} else {
					newVert = new PathVertex(vertices[0], vertices[1], vertices[2], vertices[3], gateMap.size());
				}
				newVert.setLastGateway(gmi);
				newVert.setFirstGateway(firstGateIndex);
				firstGateIndex = gmi + 1;
				result.add(newVert);
				for (int i = 0; i < n; i++)
					if (isLast[i])
						indices[i]++;
			}
		}

		return result;
	}

	/**
	 * Reorders key2's paths to match key1's ring; key1 is left as it is.
	 */
	private static void calculatePathMapping(AbstractTunnelGeometry key1, AbstractTunnelGeometry key2) {
		int[] pathMapping = new int[key1.PATH_COUNT];

		// Find the path of key2 nearest to the first path of key1
		float minDist = Float.MAX_VALUE;
		for (int i = 0; i < key1.PATH_COUNT; i++) {
			Vector3f pos = new Vector3f(key1.getLastVert(0).getPosition());
			pos.sub(key2.getLastVert(i).getPosition());
			float dist = pos.length();
			if (dist < minDist) {
				pathMapping[0] = i;
				minDist = dist;
			}
		}

		// Determine the orientation of the ring in both tunnels
		int sndIndex = key1.PATH_COUNT / 3;
		Vector3f d1a = new Vector3f(key1.getLastVert(0).getPosition());
		Vector3f d1b = new Vector3f(key1.getLastVert(sndIndex).getPosition());
		Vector3f d2a = new Vector3f(key2.getLastVert(0).getPosition());
		Vector3f d2b = new Vector3f(key2.getLastVert(sndIndex).getPosition());
		Vector3f center1 = new Vector3f();
		Vector3f center2 = new Vector3f();
		for (int i = 0; i < key1.PATH_COUNT; i++) {
			center1.add(key1.getLastVert(i).getPosition());
			center2.add(key2.getLastVert(i).getPosition());
		}
		center1.scale(1f / key1.PATH_COUNT);
		center2.scale(1f / key1.PATH_COUNT);
		d1a.sub(center1);
		d1b.sub(center1);
		d2a.sub(center2);
		d2b.sub(center2);
		Vector3f norm1 = new Vector3f();
		Vector3f norm2 = new Vector3f();
		norm1.cross(d1a, d1b);
		norm2.cross(d2a, d2b);
		boolean match = (norm1.angle(norm2) < Math.PI / 2);

		// e.g. four paths with pathMapping[0] = 2 give 2, 3, 0, 1 when the windings match and 2,
		// 1, 0, 3 when they are reversed.
		for (int i = 1; i < key1.PATH_COUNT; i++) {
			if (match)
				pathMapping[i] = (pathMapping[0] + i) % key1.PATH_COUNT;
			else
				pathMapping[i] = (pathMapping[0] + key1.PATH_COUNT - i) % key1.PATH_COUNT;
		}

		key2.remapPaths(pathMapping);
	}

	/**
	 * New path i is old path pathMaping[i]; the lists are moved, not copied.
	 */
	private void remapPaths(int[] pathMaping) {
		List<List<PathVertex>> newPaths = new ArrayList<>(PATH_COUNT);
		for (int i = 0; i < PATH_COUNT; i++)
			newPaths.add(paths.get(pathMaping[i]));
		paths = newPaths;
	}

	protected static void linearInterpolate(AbstractTunnelGeometry key1, AbstractTunnelGeometry key2, List<Gate> gates1, List<Gate> gates2, AbstractTunnelGeometry result) {

		result.dynamic = true;
		// key2 is reordered in place before merging, so its paths line up with key1's by index.
		calculatePathMapping(key1, key2);
		List<int[]> gateMap = TunnelMapping.generateLinearMap(gates1, gates2);
		result.gateCount = gateMap.size();
		for (int p = 0; p < key1.PATH_COUNT; p++) {
			AbstractTunnelGeometry[] keys = { key1, key2 };
			result.paths.set(p, interpolatePaths(keys, p, gateMap));
		}

	}

	protected static void cubicInterpolate(AbstractTunnelGeometry[] keys, List<Gate>[] gates, AbstractTunnelGeometry result) {

		result.dynamic = true;
		// keys[1] is the reference ring; keys 0, 2 and 3 are each reordered to match it, so four
		// keys are expected.
		calculatePathMapping(keys[1], keys[0]);
		calculatePathMapping(keys[1], keys[2]);
		calculatePathMapping(keys[1], keys[3]);
		List<int[]> gateMap = TunnelMapping.generateCubicMap(gates);
		result.gateCount = gateMap.size();
		for (int p = 0; p < keys[0].PATH_COUNT; p++)
			result.paths.set(p, interpolatePaths(keys, p, gateMap));
	}
}
