package cz.galrilor.controller.algorithm.surface;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Abstract class holding information and methods common to the contained
 * TrianglePatch classes
 * 
 * @see cz.galrilor.controller.algorithm.surface.SphericalTrianglePatch
 * @see cz.galrilor.controller.algorithm.surface.ToroidalTrianglePatch
 */
public abstract class AbstractTrianglePatch implements TrianglePatch {
	protected List<Float> verts; // Vertex array
	protected List<Float> normals; // Vertex normal array
	protected List<Integer> indices; // Element index array

	// Coloring info - (t1: 3) (t2:1)
	protected List<Float> coloringInfo; // t1 -> barycentric coordinates of vertex

	/**
	 * Offsets count floats in the shared buffers, not vertices; vertOffset / 3 gives the index of
	 * this patch's first vertex.
	 */
	protected int vertOffset; // Used to quickly determine ofsets in buffers
	protected int indOffset;
	protected int normOffset;

	protected Set<List<Integer>> borders; // ordered lists of indices (by convention)
	// denoting boundaries (for connecting patches). Note that
	// this also includes double-linked surface edges of
	// disconnected patches, but the order is defined in the
	// two orientations, thus vertex exclusion due to border
	// equality can be validly used
	protected Sphere[] definingSpheres; // Used to assign atoms to this patch

	public void setVertsOffset(int offset) {
		this.vertOffset = offset;
	}

	public void setNormalsOffset(int offset) {
		this.normOffset = offset;
	}

	public void setIndicesOffset(int offset) {
		this.indOffset = offset;
	}

	public int getVertsOffset() {
		return vertOffset;
	}

	public int getNormalsOffset() {
		return normOffset;
	}

	public int getIndicesOffset() {
		return indOffset;
	}

	public void AddToBuffers(FloatBuffer vb, FloatBuffer nb, IntBuffer ib) {
		AddToBuffers(vb, nb);
		AddToBuffers(ib);
	}

	public void AddToBuffers(FloatBuffer vb, FloatBuffer nb) {
		// Records where this patch starts before writing. The IntBuffer overload and
		// connectBorders rebase indices with vertOffset, so this must run first.
		vertOffset = vb.position();
		normOffset = nb.position();
		for (Float v : verts)
			vb.put(v);
		for (Float n : normals)
			nb.put(n);
	}

	public void AddToBuffers(IntBuffer ib) {
		indOffset = ib.position();
		// Local indices become global ones. For example, vertOffset 300 gives vertex base 100, so
		// local index 5 is written as 105.
		int ivOffset = vertOffset / 3;
		for (Integer i : indices)
			ib.put(ivOffset + i);
	}

	public void AddToColoringBuffers(FloatBuffer cb) {
		for (Float c : coloringInfo)
			cb.put(c);
	}

	public Set<List<Integer>> getBorders() {
		return Collections.unmodifiableSet(borders);
	}

	public List<Float> getVerts() {
		return Collections.unmodifiableList(verts);
	}

	public List<Integer> getInds() {
		return Collections.unmodifiableList(indices);
	}

	/**
	 * Returns the array itself, not a copy.
	 */
	public Sphere[] getDefiningSpheres() {
		return definingSpheres;
	}

	/**
	 * Connects the borders of two patches to ensure no holes in the surface
	 * (used for faces adjacent to edge patches)
	 * 
	 * @param second
	 * @return
	 */
	public List<Integer> connectBorders(TrianglePatch second) {
		// -1 means no candidate pair yet. Real sums of squared distances are never negative.
		float min = -1; // Tracking best fit between point on first border and point on second
		boolean inverted = false; // If best fit is achieved by inverting the second border orientation
		Set<List<Integer>> secondBorders = second.getBorders();
		List<Float> secondVerts = second.getVerts();
		List<Integer> firstBorder = null;
		List<Integer> secondBorder = null;
		for (List<Integer> border : borders) {
			for (List<Integer> sBorder : secondBorders) {
				// continue skips only this pair, so the remaining second borders are still compared
				// with this border.
				if (border.isEmpty() || sBorder.isEmpty())
					continue; // Empty border means free edge, which can be ignored

				int ibF = border.get(0);
				int ibL = border.get(border.size() - 1);
				int isF = sBorder.get(0);
				int isL = sBorder.get(sBorder.size() - 1);
				float[] vbF = new float[3];
				float[] vbL = new float[3];
				float[] vsF = new float[3];
				float[] vsL = new float[3];
				vbF[0] = verts.get(ibF * 3);
				vbF[1] = verts.get(ibF * 3 + 1);
				vbF[2] = verts.get(ibF * 3 + 2);
				vbL[0] = verts.get(ibL * 3);
				vbL[1] = verts.get(ibL * 3 + 1);
				vbL[2] = verts.get(ibL * 3 + 2);
				vsF[0] = secondVerts.get(isF * 3);
				vsF[1] = secondVerts.get(isF * 3 + 1);
				vsF[2] = secondVerts.get(isF * 3 + 2);
				vsL[0] = secondVerts.get(isL * 3);
				vsL[1] = secondVerts.get(isL * 3 + 1);
				vsL[2] = secondVerts.get(isL * 3 + 2);

				// The following is not strictly determining actual distances between them
				// but it is sufficient to determine connectivity.
				float norm1 = SurfaceLibrary.uncheckedGetSquaredDistance(vbF, vsF)
						+ SurfaceLibrary.uncheckedGetSquaredDistance(vbL, vsL);
				float norm2 = SurfaceLibrary.uncheckedGetSquaredDistance(vbF, vsL)
						+ SurfaceLibrary.uncheckedGetSquaredDistance(vbL, vsF);
				float norm = Math.min(norm1, norm2);
				if ((norm < min) || (min < 0)) {
					min = norm;
					inverted = (norm2 < norm1);
					firstBorder = border;
					secondBorder = sBorder;
				}
			}
		}
		// Null when every pair had an empty border.
		if (firstBorder == null)
			return null;

		if (inverted) { // Inverting second border so that both borders run in the same direction
			// Reverses a copy, because getBorders hands out an unmodifiable view.
			List<Integer> temp = new LinkedList<Integer>(secondBorder);
			Collections.reverse(temp);
			secondBorder = temp;
		}

		Integer[] fArray = new Integer[firstBorder.size()];
		fArray = firstBorder.toArray(fArray);
		Integer[] sArray = new Integer[secondBorder.size()];
		sArray = secondBorder.toArray(sArray);

		List<Integer> result = new LinkedList<Integer>();
		int fi = 0;
		int si = 0;
		// Returned indices are global, so both patches must already have been written with
		// AddToBuffers.
		int fOffset = vertOffset / 3;
		int sOffset = second.getVertsOffset() / 3;

		float[] oldFPoint = new float[] { verts.get(fArray[0] * 3), verts.get(fArray[0] * 3 + 1),
				verts.get(fArray[0] * 3 + 2) };
		float[] oldSPoint = new float[] { secondVerts.get(sArray[0] * 3), secondVerts.get(sArray[0] * 3 + 1),
				secondVerts.get(sArray[0] * 3 + 2) };

		// Zips the two borders into a strip of triangles. Each step emits one triangle and
		// advances one index, so the result size is a multiple of 3. A border at its last index
		// makes a degenerate triangle, and the loop then ends.
		while ((fi < fArray.length) && (si < sArray.length)) {
			int tempF = (fi < fArray.length - 1) ? fi + 1 : fi;
			int tempS = (si < sArray.length - 1) ? si + 1 : si;
			float[] fPoint = new float[] { verts.get(fArray[tempF] * 3), verts.get(fArray[tempF] * 3 + 1),
					verts.get(fArray[tempF] * 3 + 2) };
			float[] sPoint = new float[] { secondVerts.get(sArray[tempS] * 3), secondVerts.get(sArray[tempS] * 3 + 1),
					secondVerts.get(sArray[tempS] * 3 + 2) };

			// Advances the border whose next point lies closer to the other border's current
			// point, which keeps the shorter diagonal.
			if (SurfaceLibrary.uncheckedGetSquaredDistance(sPoint, oldFPoint) < SurfaceLibrary
					.uncheckedGetSquaredDistance(fPoint, oldSPoint)) {
				// Advancing second border index
				result.add((sArray[si] + sOffset)); // Creating a triangle from the two vertices of the envelope edge
				result.add((fArray[fi] + fOffset)); // and an isolated vertex from one of the patches
				result.add((sArray[tempS] + sOffset));
				si++;
				oldSPoint = sPoint;
			} else {
				// Advancing first border index
				result.add((fArray[fi] + fOffset));
				result.add((sArray[si] + sOffset));
				result.add((fArray[tempF] + fOffset));
				fi++;
				oldFPoint = fPoint;
			}
		}
		return result;
	}

	public int getVertArraySize() {
		return verts.size();
	}

	public int getIndArraySize() {
		return indices.size();
	}
}
