/*
 * Turns a set of spheres, given as centers and radii, into a renderable Mesh of the tetrahedra
 * that StaticChannelComputation computes for them. Each tetrahedron gets four vertices of its own
 * and four triangles, so neighbouring tetrahedra share no mesh vertices. The Structure overload
 * gathers atom positions and van der Waals radii in iteration order and delegates.
 */
package cz.galrilor.controller.algorithm.triangulation;

import com.altanor.core.math.geometry.Face;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.Vertex;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;

import cz.galrilor.galrilor2.computation.StaticChannelComputation;
import cz.galrilor.galrilor2.triangulations.Tetrahedron;
import cz.galrilor.galrilor2.triangulations.Triangulation;

import javax.vecmath.Vector3f;

public class TriangulationManager {

	public static Mesh generateTriangulation(Vector3f[] positions, float[] radii) {
		StaticChannelComputation scc = new StaticChannelComputation();
		scc.setPositions(positions);
		scc.setRadii(radii);
		Triangulation triangulation = scc.calculateTriangulation();

		Mesh mesh = new Mesh();
		// k counts tetrahedra, so the vertices of the k-th one sit at indices 4k to 4k+3; e.g. the
		// third tetrahedron (k = 2) uses 8 to 11.
		int k = 0;
		for (Tetrahedron t : triangulation.getTetrahedra()) {
			// getVertex returns an index into positions, so every index the triangulation yields
			// must be below positions.length.
			for (int i = 0; i < 4; i++) {
				Vector3f normal = new Vector3f();
				for (int m = 0; m < 4; m++)
					if (m != i)
						normal.add(positions[t.getVertex(m)]);
				// The normal runs from the centroid of the other three corners to this corner, not normalized.
				// For example, corner (0,0,0) with corners (3,0,0), (0,3,0) and (0,0,3) gives (-1,-1,-1).
				normal.scale(-0.33333334f);
				normal.add(positions[t.getVertex(i)]);
				mesh.addVertex(new Vertex(positions[t.getVertex(i)], normal.x, normal.y, normal.z));
			}
			// Each face leaves out one corner, so the four faces together close the tetrahedron.
			mesh.addFace(new Face(k * 4, k * 4 + 1, k * 4 + 2));
			mesh.addFace(new Face(k * 4, k * 4 + 1, k * 4 + 3));
			mesh.addFace(new Face(k * 4, k * 4 + 2, k * 4 + 3));
			mesh.addFace(new Face(k * 4 + 1, k * 4 + 2, k * 4 + 3));
			k++;
		}

		return mesh;
	}

	public static Mesh generateTriangulation(Structure structure) {
		// Both arrays are sized by getAtomCount, so getAtoms must yield exactly that many atoms
		// for index j to stay in range and keep each radius aligned with its position.
		Vector3f[] positions = new Vector3f[structure.getAtomCount()];
		float[] radii = new float[structure.getAtomCount()];
		int j = 0;
		for (Atom atom : structure.getAtoms()) {
			positions[j] = atom.getPosition();
			radii[j++] = Chemistry.getElementVDWRadius(atom);
		}
		return generateTriangulation(positions, radii);
	}
}
