/*
 * Writes geometry as Wavefront OBJ text to the inherited writer p: spheres for tunnel snapshot
 * spheres and chain atoms, tetrahedra built from atom positions, cylinders along a segment, and
 * axis-aligned cubes. Each primitive prints a # object header, its v lines, a g group line and its
 * f lines. OBJ face indices are 1-based and count every vertex in the output, so the field written
 * carries the running total across calls and each primitive writer adds its own vertex count after
 * printing its faces. Primitives must therefore all go through one exporter instance, in the order
 * they should appear in the file.
 */
package com.altanor.caverapi.galrilor2.importexport;

import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.galrilor2.triangulations.Tetrahedron;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

public class OBJExporter extends Exporter {
	/**
	 * Number of v lines printed so far; the 1-based index of a new primitive's first vertex is
	 * written + 1.
	 */
	private int written = 0;
	/**
	 * Sequence number appended to each primitive's header and group name, increased once per
	 * primitive.
	 */
	private int primitivesCount = 0;
	/**
	 * Placed after every index in tetra and box face lines, so those lines end with a trailing
	 * space.
	 */
	private static String _sep = " ";
	/**
	 * Sphere resolution for the snapshot and molecule exports, giving (slices - 2) * slices + 2
	 * vertices, 10 for the default 4.
	 */
	private int slices = 4;
	/**
	 * Written as a usemtl line before each sphere's vertices; an empty string suppresses that
	 * line.
	 */
	private String material = "mat";

	public OBJExporter() {
	}

	public OBJExporter(String filename) throws FileNotFoundException {
		super(filename);
	}

	public void setMaterial(String material) {
		this.material = material;
	}

	public void setSlices(int slices) {
		this.slices = slices;
	}

	public void exportStaticTunnel(TunnelResult res) {
		for (int i = 0; i < res.getTunnelCount(); i++) {
			res.getTunnel(i);
		}
	}

	/**
	 * Each snapshot sphere becomes a mesh sphere whose center is x, y, z and whose radius is w.
	 */
	public void exportStaticTunnel(TunnelSnapshot channel) {
		for (int i = 0; i < channel.getSphereCount(); i++) {
			Vector4f sphere = channel.getSphere(i);
			exportSphere(new Vector3f(sphere.x, sphere.y, sphere.z), sphere.w, slices);
		}
	}

	/**
	 * Every atom of the chain becomes a sphere of fixed radius 1.4 at the atom's position.
	 */
	public void exportMolecule(Chain m) {
		for (Atom atom : m.getAtoms()) {
			exportSphere(atom.getPosition(), 1.4f, slices);
		}
	}

	/**
	 * Each tetrahedron's four vertex values index atoms of m, and their positions are printed as
	 * four fresh v lines, so corners shared between cells are duplicated rather than reused. Faces
	 * that also belong to the next tetrahedron in the list are left out.
	 */
	public void exportTetra(List<Tetrahedron> list, Chain m) {
		for (int i = 0; i < list.size(); i++) {
			Tetrahedron t = list.get(i);
			p.println("#");
			p.println("# object tetra" + primitivesCount);
			p.println("#");
			p.println();
			for (int j = 0; j < 4; j++) {
				Atom atom = m.getAtom(t.getVertex(j));
				p.println("v " + atom.getPosition().x + " " + atom.getPosition().y + " " + atom.getPosition().z);
			}
			p.println();
			// Local 1-based indices of this cell's corners; with written = 8 before the third cell
			// they are 9 to 12.
			int i1 = written + 1;
			int i2 = written + 2;
			int i3 = written + 3;
			int i4 = written + 4;

			p.println("g tetra" + primitivesCount);

			// Only the immediate successor is checked, so a face shared with an earlier
			// tetrahedron is still printed; the last cell gets all four faces.
			if (i < list.size() - 1) {
				Tetrahedron tt = list.get(i + 1);

				// faces shared with the next tetrahedron are skipped
				if (!isSharedFace(tt, t.getVertex(0), t.getVertex(1), t.getVertex(2))) {
					p.println("f " + i1 + _sep + i2 + _sep + i3 + _sep);
				}
				if (!isSharedFace(tt, t.getVertex(2), t.getVertex(1), t.getVertex(3))) {
					p.println("f " + i3 + _sep + i2 + _sep + i4 + _sep);
				}
				if (!isSharedFace(tt, t.getVertex(3), t.getVertex(1), t.getVertex(0))) {
					p.println("f " + i4 + _sep + i2 + _sep + i1 + _sep);
				}
				if (!isSharedFace(tt, t.getVertex(0), t.getVertex(2), t.getVertex(3))) {
					p.println("f " + i1 + _sep + i3 + _sep + i4 + _sep);
				}
			} else {
				p.println("f " + i1 + _sep + i2 + _sep + i3 + _sep);
				p.println("f " + i3 + _sep + i2 + _sep + i4 + _sep);
				p.println("f " + i4 + _sep + i2 + _sep + i1 + _sep);
				p.println("f " + i1 + _sep + i3 + _sep + i4 + _sep);
			}
			p.println();
			// The vertex count advances only after the faces, which used the old value as their
			// base.
			written += 4;
			primitivesCount++;
		}
	}

	/**
	 * True when tetra holds all three vertex ids, in any order or winding.
	 */
	private boolean isSharedFace(Tetrahedron tetra, int v1, int v2, int v3) {
		return tetra.containsVertex(v1) && tetra.containsVertex(v2) && tetra.containsVertex(v3);
	}

	private float distance(Vector3f v1, Vector3f v2) {
		return (float) Math.sqrt((v1.x - v2.x) * (v1.x - v2.x) + (v1.y - v2.y) * (v1.y - v2.y) + (v1.z - v2.z) * (v1.z - v2.z));
	}

	private float size(Vector3f v) {
		return (float) Math.sqrt(v.x * v.x + v.y * v.y + v.z * v.z);
	}

	private Vector3f normalize(Vector3f v) {
		Vector3f res = new Vector3f();
		float size = size(v);
		res.x = v.x / size;
		res.y = v.y / size;
		res.z = v.z / size;
		return res;
	}

	private Vector3f minus(Vector3f v1, Vector3f v2) {
		return new Vector3f(v1.x - v2.x, v1.y - v2.y, v1.z - v2.z);
	}

	private float dot(Vector3f v1, Vector3f v2) {
		return 0f;
	}

	private Vector3f cross(Vector3f v1, Vector3f v2) {
		return new Vector3f();
	}

	public void exportLine(Vector3f start, Vector3f end) {
		exportLine(start, end, 6, 0.1f, false);
	}

	/**
	 * Uniform-radius variant that passes radius as both end radii.
	 */
	public void exportLine(Vector3f start, Vector3f end, int sides, float radius, boolean cap) {
		exportLine(start, end, sides, radius, radius, cap);
	}

	/**
	 * Builds the tube in a local frame along +Y, from y = 0 to y = |end - start|, with one ring of
	 * sides vertices at each end, then prints vertices offset by start and faces referenced to the
	 * current written count. With cap set, a center point per end and a triangle fan close the
	 * tube.
	 */
	public void exportLine(Vector3f start, Vector3f end, int sides, float startRadius, float endRadius, boolean cap) {
		p.println("#");
		p.println("# object cylinder" + primitivesCount);
		p.println("#");
		p.println();

		// calculate the sides of the cylinder
		float[] sine = new float[sides];
		float[] cosine = new float[sides];
		// Unit circle samples; with sides = 4 the angles are 0, 90, 180 and 270 degrees.
		for (int i = 0; i < sides; i++) {
			sine[i] = (float) Math.sin(i * 2.0 * Math.PI / sides);
			cosine[i] = (float) Math.cos(i * 2.0 * Math.PI / sides);
		}

		// list of all vertices
		Vector3f[] vert = new Vector3f[2 * sides + (cap ? 2 : 0)];
		// faces as lists of vertex indices
		List<int[]> index = new ArrayList<int[]>();

		// Length of the tube; the top ring and the top cap center are placed at this height.
		float dist = distance(start, end);
		// Cap centers follow the two rings, at indices 2 * sides and 2 * sides + 1.
		if (cap) {
			vert[2 * sides] = new Vector3f(0, 0, 0);
			vert[2 * sides + 1] = new Vector3f(0, dist, 0);
		}

		// Indices 0 to sides - 1 hold the bottom ring and sides to 2 * sides - 1 the top ring. The
		// modulo wraps the last segment to the first: with sides = 6 and i = 5 the side quad is 5,
		// 11, 6, 0.
		for (int i = 0; i < sides; i++) {
			vert[i] = new Vector3f(startRadius * cosine[i], 0, startRadius * sine[i]);
			vert[i + sides] = new Vector3f(endRadius * cosine[i], dist, endRadius * sine[i]);

			if (cap) {
				// first cap
				int[] p1 = new int[3];
				// The bottom fan triangle lists next, center, current, the reverse of the top
				// fan's order.
				p1[0] = (i + 1) % sides;
				p1[1] = 2 * sides;
				p1[2] = i;
				index.add(p1);

				// second cap
				int[] p2 = new int[3];
				p2[0] = i + sides;
				p2[1] = 2 * sides + 1;
				p2[2] = (i + 1) % sides + sides;
				index.add(p2);
			}

			// sides
			int[] s = new int[4];
			s[0] = i;
			s[1] = i + sides;
			s[2] = (i + 1) % sides + sides;
			s[3] = (i + 1) % sides;
			index.add(s);
		}

		// direction vector
		Vector3f dirActual = minus(end, start);
		Vector3f dirCone = new Vector3f(0, 1, 0);
		Vector3f norm1 = normalize(dirActual);
		Vector3f norm2 = normalize(dirCone);
		float dirdot = dot(norm1, norm2);
		float angle = (float) Math.acos(dirdot);
		Vector3f rotAxis = cross(dirActual, dirCone);
		rotAxis.normalize();

		// rotation matrix for rotating around rotation axis
		float x = rotAxis.x;
		float y = rotAxis.y;
		float z = rotAxis.z;
		float c = (float) Math.cos(angle);
		float s = (float) Math.sin(angle);
		float C = 1 - c;
		float xs = x * s;
		float ys = y * s;
		float zs = z * s;
		float xC = x * C;
		float yC = y * C;
		float zC = z * C;
		float xyC = x * yC;
		float yzC = y * zC;
		float zxC = z * xC;

		float mat00 = x * xC + c;
		float mat01 = xyC - zs;
		float mat02 = zxC + ys;
		float mat10 = xyC + zs;
		float mat11 = y * yC + c;
		float mat12 = yzC - xs;
		float mat20 = zxC - ys;
		float mat21 = yzC + xs;
		float mat22 = z * zC + c;

		// Any exception is printed to standard output and swallowed; in that case written and
		// primitivesCount stay unchanged.
		try {
			for (int i = 0; i < vert.length; i++) {
				Vector3f v = vert[i];
				// multiplication with rotation matrix
				if (Math.abs(angle) > 0.01) {
					v = multByMatrix(mat00, mat01, mat02, mat10, mat11, mat12, mat20, mat21, mat22);
				}
				// translate vertex
				v.add(start);

				// write vertex
				p.println("v " + v.x + " " + v.y + " " + v.z);
			}
			p.println();

			p.println("g cylinder" + primitivesCount);

			// Face entries are 0-based into vert; adding the count before this primitive plus one
			// yields OBJ indices.
			int baseWritten = written;
			for (int[] face : index) {
				int i1 = baseWritten + (face[0] + 1);
				int i2 = baseWritten + (face[1] + 1);
				int i3 = baseWritten + (face[2] + 1);

				// Cap triangles have three entries and side quads four.
				if (face.length == 3) {
					p.println("f " + i1 + " " + i2 + " " + i3);
				} else {
					int i4 = baseWritten + (face[3] + 1);
					p.println("f " + i1 + " " + i2 + " " + i3 + " " + i4);
				}
			}

			// Equals vert.length, the number of v lines just printed.
			written += 2 * sides + (cap ? 2 : 0);
			p.println();
			primitivesCount++;

		} catch (Exception e) {
			System.out.println("cylinder: " + e.toString());
		}
	}

	/**
	 * Builds a unit sphere of slices - 2 latitude rings with slices points each, plus the two
	 * poles stored last, then scales it by radius and moves it to position. With slices = 4 there
	 * are 2 rings of 4 points and 10 vertices in all.
	 */
	private void exportSphere(Vector3f position, float radius, int slices) {
		List<int[]> indices = new ArrayList<int[]>();
		Vector3f[] vertices = new Vector3f[(slices - 2) * slices + 2];
		int i;

		for (i = 1; i < slices - 1; i++) {
			for (int j = 0; j < slices; j++) {
				// Ring heights step from 1 towards -1 and exclude the poles; with slices = 4 the
				// rings sit at y = 1/3 and y = -1/3, each of radius sin(acos(y)).
				double y = 1 - (double) i / (slices - 1) * 2;
				double r = Math.sin(Math.acos(y));
				double x = r * Math.sin((double) j / slices * Math.PI * 2);
				double z = r * Math.cos((double) j / slices * Math.PI * 2);

				// Ring i occupies indices (i - 1) * slices through (i - 1) * slices + slices - 1.
				vertices[(i - 1) * slices + j] = new Vector3f((float) x, (float) y, (float) z);
			}
		}

		// North pole at index (slices - 2) * slices, south pole right after it.
		vertices[(slices - 2) * slices] = new Vector3f(0, 1, 0);
		vertices[(slices - 2) * slices + 1] = new Vector3f(0, -1, 0);

		// translate and scale vertices
		for (i = 0; i < vertices.length; i++) {
			vertices[i] = new Vector3f(vertices[i].x * radius + position.x, vertices[i].y * radius + position.y, vertices[i].z * radius + position.z);
		}

		// add indices
		for (i = 1; i < slices - 2; i++) {
			int j;
			for (j = 0; j < slices - 1; j++) {
				int[] buff = new int[4];
				buff[0] = (i - 1) * slices + j;
				buff[1] = i * slices + j;
				buff[2] = i * slices + j + 1;
				buff[3] = (i - 1) * slices + j + 1;
				indices.add(buff);
			}
			int[] buff = new int[4];
			buff[0] = i * slices + j;
			buff[1] = i * slices;
			buff[2] = (i - 1) * slices;
			buff[3] = (i - 1) * slices + slices - 1;
			indices.add(buff);
		}

		int j;
		// first cap
		for (j = 0; j < slices - 1; j++) {
			int[] buff = new int[3];
			buff[0] = j;
			buff[1] = j + 1;
			buff[2] = (slices - 2) * slices;
			indices.add(buff);
		}
		int[] buff = new int[3];
		buff[0] = j;
		buff[1] = 0;
		buff[2] = (slices - 2) * slices;
		indices.add(buff);

		// second cap
		for (j = 0; j < slices - 1; j++) {
			buff = new int[3];
			buff[0] = (slices - 3) * slices + j;
			buff[1] = (slices - 2) * slices + 1;
			buff[2] = (slices - 3) * slices + j + 1;
			indices.add(buff);
		}
		buff = new int[3];
		buff[0] = (slices - 3) * slices + j;
		buff[1] = (slices - 2) * slices + 1;
		buff[2] = (slices - 3) * slices;
		indices.add(buff);

		p.println("#");
		p.println("# object sphere" + primitivesCount);
		p.println("#");
		p.println();

		if (!material.equalsIgnoreCase("")) {
			p.println("usemtl " + material);
		}

		for (i = 0; i < vertices.length; i++) {
			p.println("v " + vertices[i].x + " " + vertices[i].y + " " + vertices[i].z);
		}
		p.println();

		p.println("g sphere" + primitivesCount);

		for (i = 0; i < indices.size(); i++) {
			int[] ar = indices.get(i);
			p.print("f ");
			for (j = 0; j < ar.length; j++) {
				// Local indices are shifted by the running vertex count and made 1-based.
				p.print((written + ar[j] + 1) + " ");
			}
			p.println();
		}

		written += vertices.length;
		p.println();
		primitivesCount++;
	}

	/**
	 * Marker sphere of radius 0.2 with 8 slices (6 rings, 50 vertices), independent of the slices
	 * field.
	 */
	public void exportSphere(Vector3f center) {
		exportSphere(center, 0.2f, 8);
	}

	private Vector3f multByMatrix(float mat00, float mat01, float mat02, float mat10, float mat11, float mat12, float mat20, float mat21, float mat22) {
		// TODO: apply the rotation matrix; currently returns a zero vector
		return new Vector3f();
	}

	// ref is the center of the box
	public void exportBox(Vector3f ref, float size) {
		// A cube of edge size centered on ref: the four bottom corners at y - size/2, then the
		// four top corners in the same x/z order, so local indices 1-4 are the bottom and 5-8 the
		// top. For example, size 2 at the origin spans -1 to 1 on each axis.
		p.println("#");
		p.println("# object box" + primitivesCount);
		p.println("#");
		p.println();

		// Captured before printing so the six quads refer to this cube's own eight vertices.
		int base = this.written;
		float x = ref.x;
		float y = ref.y;
		float z = ref.z;

		float di = size / 2.0f;

		// bottom
		final float v1x = x + di;
		final float v1y = y - di;
		final float v1z = z - di;
		final float v2x = x - di;
		final float v2y = y - di;
		final float v2z = z - di;
		final float v3x = x - di;
		final float v3y = y - di;
		final float v3z = z + di;
		final float v4x = x + di;
		final float v4y = y - di;
		final float v4z = z + di;

		// top
		final float u1x = x + di;
		final float u1y = y + di;
		final float u1z = z - di;
		final float u2x = x - di;
		final float u2y = y + di;
		final float u2z = z - di;
		final float u3x = x - di;
		final float u3y = y + di;
		final float u3z = z + di;
		final float u4x = x + di;
		final float u4y = y + di;
		final float u4z = z + di;

		p.println("v " + v1x + " " + v1y + " " + v1z);
		p.println("v " + v2x + " " + v2y + " " + v2z);
		p.println("v " + v3x + " " + v3y + " " + v3z);
		p.println("v " + v4x + " " + v4y + " " + v4z);
		p.println("v " + u1x + " " + u1y + " " + u1z);
		p.println("v " + u2x + " " + u2y + " " + u2z);
		p.println("v " + u3x + " " + u3y + " " + u3z);
		p.println("v " + u4x + " " + u4y + " " + u4z);

		p.println("g box" + primitivesCount);
		// Bottom and top faces come first, then the four sides, each joining a top edge to the
		// bottom edge below it.
		p.println("f " + (base + 4) + _sep + (base + 3) + _sep + (base + 2) + _sep + (base + 1) + _sep);
		p.println("f " + (base + 6) + _sep + (base + 7) + _sep + (base + 8) + _sep + (base + 5) + _sep);
		p.println("f " + (base + 6) + _sep + (base + 5) + _sep + (base + 1) + _sep + (base + 2) + _sep);
		p.println("f " + (base + 7) + _sep + (base + 6) + _sep + (base + 2) + _sep + (base + 3) + _sep);
		p.println("f " + (base + 8) + _sep + (base + 7) + _sep + (base + 3) + _sep + (base + 4) + _sep);
		p.println("f " + (base + 5) + _sep + (base + 8) + _sep + (base + 4) + _sep + (base + 1) + _sep);

		written += 8;
		primitivesCount++;
	}
}
