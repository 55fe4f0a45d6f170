/*
 * Applies Loop subdivision to a triangle mesh kept as a vertex list and a face list, where each
 * face holds three vertex indices and three neighbour face indices, neighbour e lying across the
 * edge from corner e to corner (e+1)%3. FireSubdivision runs one Subdivide pass per level; each
 * pass moves every old vertex toward its edge neighbours, adds a vertex per edge and splits every
 * face into four. Results are copied back into the same list objects, so a Mesh handed to
 * SubdivideMesh changes in place. Passes need valid neighbour indices, which GenerateAdjacencyInfo
 * rebuilds after every pass but the last, where it computes vertex normals instead.
 */
package cz.galrilor.controller.algorithm.loopsubdivision;

import com.altanor.core.math.geometry.Face;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.Vertex;
import com.altanor.core.math.geometry.utilities.MeshUtilities;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

public class LoopSubdivision {

	public List<Vertex> vertices;
	public List<Face> faces;

	/**
	 * Index of the final pass, set by FireSubdivision; Subdivide compares against it to choose
	 * normals over neighbour rebuilding.
	 */
	private int destLevel = -1;
	/**
	 * When true every vertex must be an AtomColoredVertex, because cloning and interpolation cast
	 * to it.
	 */
	private boolean includeColoringInfo;

	public LoopSubdivision() {
		this(false);
		vertices = new ArrayList<Vertex>();
		faces = new ArrayList<Face>();
	}

	public LoopSubdivision(boolean coloringInfo) {
		includeColoringInfo = coloringInfo;
		vertices = new ArrayList<Vertex>();
		faces = new ArrayList<Face>();
	}

	/**
	 * Keeps references to the given lists, so each pass edits the caller's lists directly.
	 */
	public LoopSubdivision(List<Vertex> vertices, List<Face> faces, boolean includeColoringInfo) {
		this.vertices = vertices;
		this.faces = faces;
		this.includeColoringInfo = includeColoringInfo;
	}

	public static void SubdivideMesh(Mesh mesh, int level, boolean includeColoringInfo) {
		// Only face 0 is checked; if it lacks neighbour data the whole mesh is filled first.
		// Reading face 0 needs at least one face.
		if (mesh.getFaces().get(0).neighbours == null || mesh.getFaces().get(0).neighbours[0] == -1) {
			MeshUtilities.fillNeighbours(mesh);
		}
		LoopSubdivision sbd = new LoopSubdivision(mesh.getVertices(), mesh.getFaces(), includeColoringInfo);
		sbd.FireSubdivision(level);
		MeshUtilities.generateNormals(mesh);
	}

	public void FireSubdivision(int _level) {
		// Level 3 runs passes 0, 1 and 2 and sets destLevel to 2, so only the last pass computes
		// normals; a level of 0 or less runs no pass.
		destLevel = _level - 1;

		for (int i = 0; i < _level; i++) {
			Subdivide(i);
		}
	}

	/**
	 * Matches the vertex type to includeColoringInfo so the later casts to AtomColoredVertex hold.
	 */
	private Vertex createVertex() {
		return includeColoringInfo ? new AtomColoredVertex() : new Vertex();
	}

	private void Subdivide(int _actLevel) {
		// Sizes are taken before anything is appended, so the loops visit only the old mesh.
		int fsize = faces.size();
		int vsize = vertices.size();

		// newVertices is first filled with copies of every old vertex, so indices 0 to vsize-1
		// keep naming the same vertices and edge vertices are appended after them.
		List<Vertex> newVertices = new ArrayList<Vertex>();
		List<Face> newFaces = new ArrayList<Face>();
		// phase 1
		ArrayList<ArrayList<Integer>> vertNeightbours = new ArrayList<ArrayList<Integer>>(vsize);

		// init
		for (int i = 0; i < vsize; i++) {
			vertNeightbours.add(new ArrayList<Integer>(10));
		}

		// get 'smooth' vertices
		ShittyCloneVertex(newVertices, vertices);

		// set neightboours of each vertice
		for (int i = 0; i < fsize; i++) {
			Face f = faces.get(i);

			// Each vertex collects every vertex it shares an edge with, once, so the list size is
			// its valence.
			if (!(DuplicityCheck(vertNeightbours.get(f.vertices[0]), f.vertices[1])))
				vertNeightbours.get(f.vertices[0]).add(f.vertices[1]);

			if (!(DuplicityCheck(vertNeightbours.get(f.vertices[0]), f.vertices[2])))
				vertNeightbours.get(f.vertices[0]).add(f.vertices[2]);

			if (!(DuplicityCheck(vertNeightbours.get(f.vertices[1]), f.vertices[0])))
				vertNeightbours.get(f.vertices[1]).add(f.vertices[0]);

			if (!(DuplicityCheck(vertNeightbours.get(f.vertices[1]), f.vertices[2])))
				vertNeightbours.get(f.vertices[1]).add(f.vertices[2]);

			if (!(DuplicityCheck(vertNeightbours.get(f.vertices[2]), f.vertices[0])))
				vertNeightbours.get(f.vertices[2]).add(f.vertices[0]);

			if (!(DuplicityCheck(vertNeightbours.get(f.vertices[2]), f.vertices[1])))
				vertNeightbours.get(f.vertices[2]).add(f.vertices[1]);
		}
		// end of phase 1
		// phase 2 - newOne rendered vertex positions

		float N; // valence
		float S; // pomocna konstanta

		Vector3f sum = new Vector3f();
		for (int i = 0; i < vsize; i++) {

			N = vertNeightbours.get(i).size();
			// Loop weight S for valence N; N = 6 gives (5/8 - (3/8 + 1/8)^2) / 6 = 1/16, so the
			// new position is 0.625 of the old one plus 1/16 of the neighbour sum.
			if (N == 3)
				S = (3f / 16f);
			else
				S = (float) (1f / N * (5 / 8f - Math.pow((3f / 8f + 1f / 4f * Math.cos(2 * Math.PI / N)), 2)));

			// The same sum vector is reused for every vertex and reset inside getSum.
			getSum(vertNeightbours.get(i), sum);

			Vertex newOne = newVertices.get(i);

			// Reads old positions from vertices and writes into newVertices, so moved vertices
			// never feed into their neighbours' sums.
			newOne.x = (1f - N * S) * vertices.get(i).x + S * sum.x;
			newOne.y = (1f - N * S) * vertices.get(i).y + S * sum.y;
			newOne.z = (1f - N * S) * vertices.get(i).z + S * sum.z;
		}

		// phase 3 - newOne edges

		int IDedge[] = new int[3];
		IDedge[0] = IDedge[1] = IDedge[2] = -1;

		// Every face appends exactly four children to newFaces in a fixed order (corner 0, corner
		// 1, corner 2, centre), so face i's children sit at 4*i to 4*i+3; the edge vertex reuse
		// below indexes by this.
		for (int i = 0; i < fsize; i++) {
			Face f = faces.get(i);

			for (int edge = 0; edge < 3; edge++) {
				// A negative neighbour index means no face lies across this edge.
				int neighb = f.neighbours[edge];

				// Boundary edges have no face across them and get the plain midpoint of their ends.
				if (neighb < 0) { // invalid index
					Vertex bA = vertices.get(f.vertices[edge]);
					Vertex bB = vertices.get(f.vertices[(edge + 1) % 3]);
					Vertex mid = createVertex();
					mid.x = (bA.x + bB.x) * 0.5f;
					mid.y = (bA.y + bB.y) * 0.5f;
					mid.z = (bA.z + bB.z) * 0.5f;
					mid.c0 = (bA.c0 + bB.c0) * 0.5f;
					mid.c1 = (bA.c1 + bB.c1) * 0.5f;
					mid.c2 = (bA.c2 + bB.c2) * 0.5f;
					if (includeColoringInfo) {
						((AtomColoredVertex) mid).interpolateWeights((AtomColoredVertex) bA, (AtomColoredVertex) bB, 0.5f);
					}
					// A boundary midpoint is appended each time it is met; reuse only runs for
					// edges with a neighbour.
					newVertices.add(mid);
					IDedge[edge] = newVertices.size() - 1;
					continue;
				}

				Face _f1 = faces.get(neighb);

				int edge_next = (edge + 1) % 3;

				// ID1 is the neighbour's corner off the shared edge and ID2 this face's; with the
				// edge ends A and B they form the Loop edge mask.
				int ID1 = getOppositeVertID(_f1, f.vertices[edge], f.vertices[edge_next]);
				int ID2 = getOppositeVertID(f, f.vertices[edge], f.vertices[edge_next]);

				Vertex A = vertices.get(f.vertices[edge]);
				Vertex B = vertices.get(f.vertices[edge_next]);
				Vertex C = vertices.get(ID1);
				Vertex D = vertices.get(ID2);
				// When neighb < i the neighbour was split earlier, so its vertex for the shared
				// edge is read back from its children instead of being made twice: child 1
				// vertices[0] for its edge 0, child 2 vertices[0] for edge 1, child 0 vertices[2]
				// for edge 2; for neighbour 2 and edge 1 that is newFaces.get(10).vertices[0].
				// newOne then stays unused.
				Vertex newOne = createVertex();

				// reuse jiz existujicího vertexu
				if (neighb < i) {
					// find edge from my face
					int tmpID = getSharedEdgeID(faces, f.vertices[edge], f.vertices[edge_next], neighb);

					// use the same vertex from neightbour
					// vypada ,ze je to tak uplne od konce ...
					if (tmpID == 0) // face 0 - > face 1
						IDedge[edge] = newFaces.get(4 * neighb + 1).vertices[0];
					else if (tmpID == 1) // face 1 - > face 2
						IDedge[edge] = newFaces.get(4 * neighb + 2).vertices[0];
					else if (tmpID == 2) // face 2 - > face 0
						IDedge[edge] = newFaces.get(4 * neighb + 0).vertices[2];

				} else {
					IDedge[edge] = -1;

					// Ends weigh 3/8 and opposite corners 1/8: A (0,0,0), B (2,0,0), C (1,1,0), D
					// (1,-1,0) give (1,0,0).
					newOne.x = (3 / 8f * (A.x + B.x) + 1 / 8f * (C.x + D.x));
					newOne.y = (3 / 8f * (A.y + B.y) + 1 / 8f * (C.y + D.y));
					newOne.z = (3 / 8f * (A.z + B.z) + 1 / 8f * (C.z + D.z));

					// Colour and atom weights take the plain midpoint of the edge ends, not the
					// 3/8 and 1/8 mask.
					newOne.c0 = (A.c0 + B.c0) * 0.5f;
					newOne.c1 = (A.c1 + B.c1) * 0.5f;
					newOne.c2 = (A.c2 + B.c2) * 0.5f;

					if (includeColoringInfo) {
						AtomColoredVertex atomColoredVertex = (AtomColoredVertex) newOne;
						atomColoredVertex.interpolateWeights((AtomColoredVertex) A, (AtomColoredVertex) B, 0.5f);
					}

				}

				// -1 marks a vertex computed in this pass, which gets the next index in
				// newVertices.
				if (IDedge[edge] == -1) {
					newVertices.add(newOne);
					IDedge[edge] = newVertices.size() - 1;
				}
			}

			// phase 4

			newFaces.add(new Face(f.vertices[0], IDedge[0], IDedge[2], -1, -1, -1));
			newFaces.add(new Face(IDedge[0], f.vertices[1], IDedge[1], -1, -1, -1));
			newFaces.add(new Face(IDedge[1], f.vertices[2], IDedge[2], -1, -1, -1));
			newFaces.add(new Face(IDedge[0], IDedge[1], IDedge[2], -1, -1, -1));
		}

		// Copies go into the existing list objects, so callers holding these lists see the new
		// mesh.
		ShittyCloneVertex(vertices, newVertices);
		ShittyCloneFace(faces, newFaces);

		// On the last pass faces keep the -1 neighbours given at creation and normals are computed
		// instead.
		GenerateAdjacencyInfo(faces, _actLevel == destLevel);
	}

	/**
	 * With _calcNormals it sums each face's unit normal into its three vertices and then
	 * normalizes every vertex normal; otherwise it fills neighbour indices for faces still holding
	 * -1.
	 */
	public void GenerateAdjacencyInfo(List<Face> _faces, boolean _calcNormals) {
		Vector3f tmp1 = new Vector3f();
		Vector3f tmp2 = new Vector3f();
		Vector3f norm = new Vector3f();

		int fsize = _faces.size();

		if (_calcNormals) {
			for (int i = 0; i < fsize; i++) {
				Face f1 = _faces.get(i);

				// Cross product of (v0 - v1) and (v0 - v2); its direction follows the face's
				// corner order.
				tmp1.sub(vertices.get(f1.vertices[0]).getPosition(), vertices.get(f1.vertices[1]).getPosition());
				tmp2.sub(vertices.get(f1.vertices[0]).getPosition(), vertices.get(f1.vertices[2]).getPosition());

				norm.cross(tmp1, tmp2);
				norm.normalize();

				vertices.get(f1.vertices[0]).nx += norm.x;
				vertices.get(f1.vertices[1]).nx += norm.x;
				vertices.get(f1.vertices[2]).nx += norm.x;

				vertices.get(f1.vertices[0]).ny += norm.y;
				vertices.get(f1.vertices[1]).ny += norm.y;
				vertices.get(f1.vertices[2]).ny += norm.y;

				vertices.get(f1.vertices[0]).nz += norm.z;
				vertices.get(f1.vertices[1]).nz += norm.z;
				vertices.get(f1.vertices[2]).nz += norm.z;
			}

			// Each vertex normal becomes the normalized sum of the face normals around it.
			int vsize = vertices.size();
			for (int i = 0; i < vsize; i++) {
				Vertex tmp = vertices.get(i);

				norm.x = tmp.nx;
				norm.y = tmp.ny;
				norm.z = tmp.nz;
				norm.normalize();

				tmp.nx = norm.x;
				tmp.ny = norm.y;
				tmp.nz = norm.z;
			}
		} else {

			// Fresh children all hold -1, so every face is searched; edges with no other face stay
			// -1.
			for (int i = 0; i < fsize; i++) {
				Face f1 = _faces.get(i);

				// if any neighbour is -1, compute another
				if (f1.neighbours[0] == -1 || f1.neighbours[1] == -1 || f1.neighbours[2] == -1) {

					// Compares each face with every other, so cost grows with the square of the
					// face count.
					for (int j = 0; j < fsize; j++) {

						// do not use same face
						if (i == j)
							continue;

						Face f2 = _faces.get(j);

						// 0
						if (IsSharingEdge(f2, f1.vertices[0], f1.vertices[1]))
							f1.neighbours[0] = j;

						// 1
						else if (IsSharingEdge(f2, f1.vertices[1], f1.vertices[2]))
							f1.neighbours[1] = j;

						// 2
						else if (IsSharingEdge(f2, f1.vertices[0], f1.vertices[2]))
							f1.neighbours[2] = j;
					}
				}

			}
		}
	}

	/**
	 * True when both indices appear anywhere in the face, in either order; a face matches itself,
	 * hence the caller skips i == j.
	 */
	private boolean IsSharingEdge(Face _f, int _id1, int _id2) {
		boolean oneOK = _f.vertices[0] == _id1;
		oneOK = oneOK || _f.vertices[1] == _id1;
		oneOK = oneOK || _f.vertices[2] == _id1;

		boolean twoOK = _f.vertices[0] == _id2;
		twoOK = twoOK || _f.vertices[1] == _id2;
		twoOK = twoOK || _f.vertices[2] == _id2;

		return oneOK && twoOK;
	}

	/**
	 * Sums the old positions of the listed vertices into _out after zeroing it.
	 */
	private void getSum(ArrayList<Integer> _neights, Vector3f _out) {
		// clean
		_out.x = 0f;
		_out.y = 0f;
		_out.z = 0f;

		for (int i = 0; i < _neights.size(); i++) {
			Vertex v = vertices.get(_neights.get(i));
			_out.x += v.x;
			_out.y += v.y;
			_out.z += v.z;
		}
	}

	// returns the vertex of the face that does not lie on the given edge
	private int getOppositeVertID(Face _f, int id1, int id2) {
		// Marks corners equal to either index and returns the first unmarked one; -1 only when all
		// three corners match.
		boolean[] results = { false, false, false };

		// set true if face index is one of requested
		if (_f.vertices[0] == id1)
			results[0] = true;
		if (_f.vertices[1] == id1)
			results[1] = true;
		if (_f.vertices[2] == id1)
			results[2] = true;

		if (_f.vertices[0] == id2)
			results[0] = true;
		if (_f.vertices[1] == id2)
			results[1] = true;
		if (_f.vertices[2] == id2)
			results[2] = true;

		for (int i = 0; i < 3; i++) {
			if (!results[i])
				return _f.vertices[i];
		}

		return -1;
	}

	/**
	 * Linear scan; the Integer is unboxed, so values are compared, not objects.
	 */
	private boolean DuplicityCheck(ArrayList<Integer> _dest, int _number) {
		for (int i = 0; i < _dest.size(); i++)
			if (_dest.get(i) == _number)
				return true;

		return false;
	}

	/**
	 * Rebuilds dest from src with new Face objects, keeping vertex and neighbour indices.
	 */
	private void ShittyCloneFace(List<Face> dest, List<Face> src) {
		dest.clear();
		for (int i = 0; i < src.size(); i++) {
			Face f = src.get(i);

			dest.add(new Face(f.vertices[0], f.vertices[1], f.vertices[2], f.neighbours[0], f.neighbours[1], f.neighbours[2]));
		}
	}

	private void ShittyCloneVertex(List<Vertex> dest, List<Vertex> src) {
		dest.clear();
		for (int i = 0; i < src.size(); i++) {
			Vertex f = src.get(i);

			// Fresh copies, so later edits to one list never change the other; with coloring the
			// atom weights come along.
			Vertex tmp = includeColoringInfo ? new AtomColoredVertex((AtomColoredVertex) f) : new Vertex(f);

			tmp.c0 = f.c0;
			tmp.c1 = f.c1;
			tmp.c2 = f.c2;

			dest.add(tmp);
		}
	}

	/**
	 * Linear search by isSameEx; returns the first match's index or -1.
	 */
	public int getVertexID(Vertex _one) {
		for (int i = 0; i < vertices.size(); i++) {
			Vertex v = vertices.get(i);

			if (_one.isSameEx(v))
				return i;
		}
		return -1;
	}

	public int getVertexID(Vertex _one, List<Vertex> _newVertices) {
		for (int i = 0; i < _newVertices.size(); i++) {
			Vertex v = _newVertices.get(i);

			if (_one.isSameEx(v))
				return i;
		}
		return -1;
	}

	// zjisti jaky edge ze svych 3 vybral
	private int getSharedEdgeID(List<Face> _originalFaces, int edge1ID, int edge2ID, int neightbourID) {
		Face f = _originalFaces.get(neightbourID);

		Vertex one = vertices.get(f.vertices[0]);
		Vertex two = vertices.get(f.vertices[1]);
		Vertex three = vertices.get(f.vertices[2]);

		// obsadi jeden edge
		int oneRes = -1;
		// Hold the corner positions of edge1ID and edge2ID in the neighbour face, -1 if absent.
		int twoRes = -1;

		if (f.vertices[0] == edge1ID)
			oneRes = 0;
		if (f.vertices[1] == edge1ID)
			oneRes = 1;
		if (f.vertices[2] == edge1ID)
			oneRes = 2;

		if (f.vertices[0] == edge2ID)
			twoRes = 0;
		if (f.vertices[1] == edge2ID)
			twoRes = 1;
		if (f.vertices[2] == edge2ID)
			twoRes = 2;

		// Maps the unordered corner pair to its edge number: 0 for corners 0 and 1, 1 for 1 and 2,
		// 2 for 2 and 0; any other pair gives -1.
		if ((oneRes == 0 && twoRes == 1) || (oneRes == 1 && twoRes == 0)) // edge 0
			return 0;
		else if ((oneRes == 1 && twoRes == 2) || (oneRes == 2 && twoRes == 1)) // edge 1
			return 1;
		else if ((oneRes == 2 && twoRes == 0) || (oneRes == 0 && twoRes == 2)) // edge 2
			return 2;

		return -1;
	}

}
