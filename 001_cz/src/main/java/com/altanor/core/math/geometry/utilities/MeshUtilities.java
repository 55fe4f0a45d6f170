package com.altanor.core.math.geometry.utilities;

import com.altanor.core.math.geometry.Face;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.Vertex;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

public final class MeshUtilities {

	/**
	 * Accepts a list of faces and a list of vertices - a mesh. The mesh is
	 * analyzed and the face neighbour information is calculated and stored in
	 * the faces. Assumed that faces that share vertices and edges are
	 * 'neighbouring'
	 */
	public static void fillNeighbours(Mesh mesh) {
		// Quadratic in face count. Slot k holds the neighbour across edge k (01, 12, 20), or -1.
		// Each face's array is replaced when it is reached, so existing neighbour data is
		// discarded.
		for (int fId = 0; fId < mesh.getFaces().size(); fId++) {
			Face f = mesh.getFaces().get(fId);
			f.neighbours = new int[3];
			f.neighbours[0] = -1;
			f.neighbours[1] = -1;
			f.neighbours[2] = -1;

			// we have edges 01, 12 and 20.
			// edge 01 belongs to the first neighbour, 12 to second and 20 to third
			for (int i = 0; i < fId; i++) {
				// prev.neighbours is already an array because each earlier face was set up in an
				// earlier pass of the outer loop.
				Face prev = mesh.getFaces().get(i); // search through all the faces that came before
				// from here on:
				// 01, 12, 20==0,1,2==f.vertices[m] ...
				if (f.firstEdge().isSame(prev.firstEdge()) && (prev.neighbours[0] == -1)) {
					f.neighbours[0] = i;
					prev.neighbours[0] = fId;
				}
				if (f.firstEdge().isSame(prev.secondEdge()) && (prev.neighbours[1] == -1)) {
					f.neighbours[0] = i;
					prev.neighbours[1] = fId;
				}
				if (f.firstEdge().isSame(prev.thirdEdge()) && (prev.neighbours[2] == -1)) {
					f.neighbours[0] = i;
					prev.neighbours[2] = fId;
				}
				// =================================================================
				if (f.secondEdge().isSame(prev.firstEdge()) && (prev.neighbours[0] == -1)) {
					f.neighbours[1] = i;
					prev.neighbours[0] = fId;
				}
				if (f.secondEdge().isSame(prev.secondEdge()) && (prev.neighbours[1] == -1)) {
					f.neighbours[1] = i;
					prev.neighbours[1] = fId;
				}
				if (f.secondEdge().isSame(prev.thirdEdge()) && (prev.neighbours[2] == -1)) {
					f.neighbours[1] = i;
					prev.neighbours[2] = fId;
				}
				// =================================================================
				if (f.thirdEdge().isSame(prev.firstEdge()) && (prev.neighbours[0] == -1)) {
					f.neighbours[2] = i;
					prev.neighbours[0] = fId;
				}
				if (f.thirdEdge().isSame(prev.secondEdge()) && (prev.neighbours[1] == -1)) {
					f.neighbours[2] = i;
					prev.neighbours[1] = fId;
				}
				if (f.thirdEdge().isSame(prev.thirdEdge()) && (prev.neighbours[2] == -1)) {
					f.neighbours[2] = i;
					prev.neighbours[2] = fId;
				}
			}
		}
	}

	/**
	 * Accepts a mesh in some unfavourable state and returns a mesh with an
	 * optimal structure. For example: cube, 6 instances of the same vertex
	 * would be replaced with one. Also, many exact duplicates are removed, too.
	 */
	public static Mesh optimize(Mesh in) {
		// Vertices are matched with isSame against those already kept, taking the lowest matching
		// index; cost grows with faces times kept vertices. Vertices no face uses are dropped, and
		// faces keep their order and corner order.
		Mesh ret = new Mesh();
		for (Face f : in.getFaces()) {
			int firstIndex = 0;
			boolean foundFst = false;
			int secondIndex = 0;
			boolean foundSec = false;
			int thirdIndex = 0;
			boolean foundTrd = false;

			Vertex fst = in.getVertices().get(f.vertices[0]);
			Vertex sec = in.getVertices().get(f.vertices[1]);
			Vertex trd = in.getVertices().get(f.vertices[2]);
			// bound is read before this face's own vertices are added, so equal corners within one
			// new face are not merged with each other.
			int bound = ret.getVertices().size();
			for (int i = 0; i < bound; i++) {
				Vertex v = ret.getVertices().get(i);
				if (!foundFst && v.isSame(fst)) {
					foundFst = true;
					firstIndex = i;
				}
				if (!foundSec && v.isSame(sec)) {
					foundSec = true;
					secondIndex = i;
				}
				if (!foundTrd && v.isSame(trd)) {
					foundTrd = true;
					thirdIndex = i;
				}
			}
			if (!foundFst) {
				firstIndex = ret.getVertices().size();
				ret.addVertex(fst);
			}
			if (!foundSec) {
				secondIndex = ret.getVertices().size();
				ret.addVertex(sec);
			}
			if (!foundTrd) {
				thirdIndex = ret.getVertices().size();
				ret.addVertex(trd);
			}
			ret.addFace(new Face(firstIndex, secondIndex, thirdIndex));
		}

		return ret;
	}

	/**
	 * Adds unit face normals to each vertex's current normal, then normalises, so each face counts
	 * equally whatever its area. (v0 - v1) x (v0 - v2) equals (v1 - v0) x (v2 - v0), so
	 * counter-clockwise corners give the normal by the right-hand rule.
	 */
	public static void generateNormals(Mesh mesh) {
		Vector3f tmp1 = new Vector3f();
		Vector3f tmp2 = new Vector3f();
		Vector3f norm = new Vector3f();
		int size = mesh.getFaces().size();
		for (Face f : mesh.getFaces()) {
			tmp1.sub(mesh.getVertices().get(f.vertices[0]).getPosition(), mesh.getVertices().get(f.vertices[1])
					.getPosition());
			tmp2.sub(mesh.getVertices().get(f.vertices[0]).getPosition(), mesh.getVertices().get(f.vertices[2])
					.getPosition());
			// Faces with a repeated corner, such as createLine's segment, add nothing.
			if (tmp1.length() == 0 || tmp2.length() == 0)
				continue; // invalid normal
			norm.cross(tmp1, tmp2);
			norm.normalize();
			mesh.getVertices().get(f.vertices[0]).nx += norm.x;
			mesh.getVertices().get(f.vertices[1]).nx += norm.x;
			mesh.getVertices().get(f.vertices[2]).nx += norm.x;
			mesh.getVertices().get(f.vertices[0]).ny += norm.y;
			mesh.getVertices().get(f.vertices[1]).ny += norm.y;
			mesh.getVertices().get(f.vertices[2]).ny += norm.y;
			mesh.getVertices().get(f.vertices[0]).nz += norm.z;
			mesh.getVertices().get(f.vertices[1]).nz += norm.z;
			mesh.getVertices().get(f.vertices[2]).nz += norm.z;
		}
		for (Vertex vert : mesh.getVertices()) {
			norm.x = vert.nx;
			norm.y = vert.ny;
			norm.z = vert.nz;
			norm.normalize();
			vert.nx = norm.x;
			vert.ny = norm.y;
			vert.nz = norm.z;
			vert.normalsDefined = true;
		}
	}

	/**
	 * Takes a mesh and reduces it into a grid-mesh.
	 *
	 * It does this through just averaging out the vertices that are in the same grid cell.
	 *
	 * @param tolerance size of a grid cell
	 * @return the simplified mesh
	 */
	public static Mesh simplify(Mesh mesh, float tolerance){

		Vector3f min = new Vector3f(Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE);
		Vector3f max = new Vector3f(-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);

		for(Vertex v: mesh.getVertices()) {
			if(v.x<min.x) min.x = v.x;
			if(v.y<min.y) min.y = v.y;
			if(v.z<min.z) min.z = v.z;

			if(v.x>max.x) max.x = v.x;
			if(v.y>max.y) max.y = v.y;
			if(v.z>max.z) max.z = v.z;
		}

		// Truncation toward zero makes cell 0 span (-tolerance, tolerance). Example: tolerance
		// 0.5, min.x -1.2 and max.x 1.0 give (int) -2.4 = -2 and size 2 - (-2) + 1 = 5; x 0.3
		// lands in cell 0 - (-2) = 2.
		int xSize = (int)(max.x/tolerance) - (int)(min.x/tolerance) + 1;
		int ySize = (int)(max.y/tolerance) - (int)(min.y/tolerance) + 1;
		int zSize = (int)(max.z/tolerance) - (int)(min.z/tolerance) + 1;

		// Cells stay null until a vertex lands in them.
		List<Integer>[][][] grid = new List[xSize][ySize][zSize];

		// Sort all vertices into grid cells
		for (int i=0; i<mesh.getVertices().size(); i++) {
			Vertex v = mesh.getVertices().get(i);

			int x = (int)(v.x/tolerance)-(int)(min.x/tolerance);
			int y = (int)(v.y/tolerance)-(int)(min.y/tolerance);
			int z = (int)(v.z/tolerance)-(int)(min.z/tolerance);

			if (grid[x][y][z] == null)
				grid[x][y][z] = new ArrayList<Integer>();

			grid[x][y][z].add(i); // add their index
		}

		Mesh result = new Mesh();
		int[] vertexMap = new int[mesh.getVertices().size()];

		// Convert each grid cell into a single vertex
		for (int x = 0; x<xSize; x++)
			for (int y = 0; y<ySize; y++)
				for (int z = 0; z<zSize; z++) {

					List<Integer> cell = grid[x][y][z];
					if (cell == null) continue;

					Vector3f pos = new Vector3f();
					// Result vertices are numbered in x, y, z cell order.
					int i = result.getVertices().size();

					// Average out the vertices in the cell
					for (Integer vi: cell) {

						vertexMap[vi] = i;
						pos.add(mesh.getVertices().get(vi).getPosition());
					}

					pos.scale(1.0f/cell.size());

					// Only the position is averaged; the normal and other fields come from the
					// cloned first vertex of the cell.
					Vertex v = mesh.getVertices().get(cell.get(0)).clone();
					v.setPosition(pos);

					result.addVertex(v);
				}

		// Remap vertices
		for (Face f: mesh.getFaces()) {
			// Every vertex was placed in a cell, so vertexMap covers each index. Faces whose
			// corners merged into one cell are dropped; duplicate faces are kept.
			Face fNew = new Face(0,0,0);
			for (int i=0; i<3; i++) {
				fNew.vertices[i] = vertexMap[f.vertices[i]];
			}

			// Filter out invalid faces
			if (fNew.vertices[0] ==fNew.vertices[1]
					|| fNew.vertices[1] ==fNew.vertices[2]
					|| fNew.vertices[2] ==fNew.vertices[0]) continue;

			result.addFace(fNew);
		}

		return result;
	}

}
