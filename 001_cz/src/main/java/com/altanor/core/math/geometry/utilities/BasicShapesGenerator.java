/*
 * Builds triangle meshes for a unit sphere, an open cylinder, a stick with rounded ends and a
 * single line segment. Each solid starts from hand-placed seed vertices and faces. It then repeats
 * a subdivision step (divideSphere or divideCylinder) followed by MeshUtilities.optimize, which
 * welds the duplicate vertices that subdivision emits for every face. createStick builds two caps
 * and a tube whose rims line up, then joins them. Vertices take six floats: position, then normal.
 */
package com.altanor.core.math.geometry.utilities;

import com.altanor.core.math.geometry.Face;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.Vertex;

import java.util.ArrayList;
import java.util.List;

public final class BasicShapesGenerator {

	/**
	 * The seed is 18 points on the unit sphere, with poles on z, 32 triangles and normals equal to
	 * positions. Each step splits every face into four, so n steps give 32*4^n faces.
	 */
	public static Mesh createUnitSphere(int divisionSteps) {
		ArrayList<Vertex> sphereVertices = new ArrayList<Vertex>();
		ArrayList<Face> sphereFaces = new ArrayList<Face>();
		sphereVertices.add(new Vertex(0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f));
		sphereVertices.add(new Vertex(-0.707f, 0.0f, 0.707f, -0.707f, 0.0f, 0.707f));
		sphereVertices.add(new Vertex(0.0f, -0.707f, 0.707f, 0.0f, -0.707f, 0.707f));
		sphereVertices.add(new Vertex(0.707f, 0.0f, 0.707f, 0.707f, 0.0f, 0.707f));
		sphereVertices.add(new Vertex(0.0f, 0.707f, 0.707f, 0.0f, 0.707f, 0.707f));
		sphereVertices.add(new Vertex(-1.0f, 0.0f, 0.0f, -1.0f, 0.0f, 0.0f));
		sphereVertices.add(new Vertex(-0.707f, -0.707f, 0.0f, -0.707f, -0.707f, 0.0f));
		sphereVertices.add(new Vertex(0.0f, -1.0f, 0.0f, 0.0f, -1.0f, 0.0f));
		sphereVertices.add(new Vertex(0.707f, -0.707f, 0.0f, 0.707f, -0.707f, 0.0f));
		sphereVertices.add(new Vertex(1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f));
		sphereVertices.add(new Vertex(0.707f, 0.707f, 0.0f, 0.707f, 0.707f, 0.0f));
		sphereVertices.add(new Vertex(0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f));
		sphereVertices.add(new Vertex(-0.707f, 0.707f, 0.0f, -0.707f, 0.707f, 0.0f));
		sphereVertices.add(new Vertex(-0.707f, 0.0f, -0.707f, -0.707f, 0.0f, -0.707f));
		sphereVertices.add(new Vertex(0.0f, -0.707f, -0.707f, 0.0f, -0.707f, -0.707f));
		sphereVertices.add(new Vertex(0.707f, 0.0f, -0.707f, 0.707f, 0.0f, -0.707f));
		sphereVertices.add(new Vertex(0.0f, 0.707f, -0.707f, 0.0f, 0.707f, -0.707f));
		sphereVertices.add(new Vertex(0.0f, 0.0f, -1.0f, 0.0f, 0.0f, -1.0f));
		sphereFaces.add(new Face(0, 4, 1));
		sphereFaces.add(new Face(0, 1, 2));
		sphereFaces.add(new Face(0, 2, 3));
		sphereFaces.add(new Face(0, 3, 4));
		sphereFaces.add(new Face(4, 3, 10));
		sphereFaces.add(new Face(4, 10, 11));
		sphereFaces.add(new Face(4, 11, 12));
		sphereFaces.add(new Face(1, 4, 12));
		sphereFaces.add(new Face(1, 12, 5));
		sphereFaces.add(new Face(1, 5, 6));
		sphereFaces.add(new Face(1, 6, 2));
		sphereFaces.add(new Face(2, 6, 7));
		sphereFaces.add(new Face(2, 7, 8));
		sphereFaces.add(new Face(2, 8, 3));
		sphereFaces.add(new Face(3, 8, 9));
		sphereFaces.add(new Face(3, 9, 10));
		sphereFaces.add(new Face(9, 15, 10));
		sphereFaces.add(new Face(15, 16, 10));
		sphereFaces.add(new Face(16, 11, 10));
		sphereFaces.add(new Face(16, 12, 11));
		sphereFaces.add(new Face(16, 13, 12));
		sphereFaces.add(new Face(13, 5, 12));
		sphereFaces.add(new Face(13, 6, 5));
		sphereFaces.add(new Face(13, 14, 6));
		sphereFaces.add(new Face(14, 7, 6));
		sphereFaces.add(new Face(14, 8, 7));
		sphereFaces.add(new Face(14, 15, 8));
		sphereFaces.add(new Face(15, 9, 8));
		sphereFaces.add(new Face(15, 17, 16));
		sphereFaces.add(new Face(16, 17, 13));
		sphereFaces.add(new Face(13, 17, 14));
		sphereFaces.add(new Face(14, 17, 15));
		Mesh mesh = new Mesh();
		mesh.setVertices(sphereVertices);
		mesh.setFaces(sphereFaces);
		// now we divide :)
		for (int i = 0; i < divisionSteps; i++) {
			// divideSphere gives each face its own six vertices. Without optimize, faces that
			// share an edge would hold separate copies, and the vertex list would grow by six per
			// face.
			mesh = divideSphere(mesh.getVertices(), mesh.getFaces());
			mesh = MeshUtilities.optimize(mesh);
		}
		return mesh;
	}

	/**
	 * The seed is two four-point rings in the y-z plane, at x=0 and x=1, with eight faces. Each
	 * consecutive pair of faces forms one side quad, and divideCylinder depends on that pairing.
	 */
	public static Mesh createCylinder(int divisionSteps) {
		ArrayList<Vertex> bodyVertices = new ArrayList<Vertex>();
		ArrayList<Face> bodyFaces = new ArrayList<Face>();

		bodyVertices.add(new Vertex(0.0f, 0.0f, -1.0f, 0.0f, 0.0f, -1.0f)); // 0
		bodyVertices.add(new Vertex(0.0f, -1.0f, 0.0f, 0.0f, -1.0f, 0.0f)); // 1
		bodyVertices.add(new Vertex(0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f)); // 2
		bodyVertices.add(new Vertex(0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f)); // 3
		bodyVertices.add(new Vertex(1.0f, 0.0f, -1.0f, 0.0f, 0.0f, -1.0f)); // 4
		bodyVertices.add(new Vertex(1.0f, -1.0f, 0.0f, 0.0f, -1.0f, 0.0f)); // 5
		bodyVertices.add(new Vertex(1.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f)); // 6
		bodyVertices.add(new Vertex(1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f)); // 7
		bodyFaces.add(new Face(4, 0, 7));
		bodyFaces.add(new Face(7, 0, 3));
		bodyFaces.add(new Face(7, 3, 6));
		bodyFaces.add(new Face(6, 3, 2));
		bodyFaces.add(new Face(6, 2, 5));
		bodyFaces.add(new Face(5, 2, 1));
		bodyFaces.add(new Face(5, 1, 4));
		bodyFaces.add(new Face(4, 1, 0));
		Mesh mesh = new Mesh();
		mesh.setVertices(bodyVertices);
		mesh.setFaces(bodyFaces);
		// now we divide :)
		for (int i = 0; i < divisionSteps; i++) {
			// optimize emits one face per input face in the same order, so the face pairing
			// survives. The face count doubles each step: 8, 16, 32.
			mesh = divideCylinder(mesh.getVertices(), mesh.getFaces());
			mesh = MeshUtilities.optimize(mesh);
		}
		return mesh;
	}

	/**
	 * Builds one cap: a pole on the x axis and three unit-circle points in the x=0 plane, forming
	 * three faces. It is subdivided like the sphere, then shifted along x by pos. Edge midpoints
	 * on the circle stay in that plane, so after n steps the rim holds 3*2^n points.
	 */
	private static Mesh createStickSphere(int divisionSteps, boolean reverse, float pos) {
		ArrayList<Vertex> stickSphereVertices = new ArrayList<Vertex>();
		ArrayList<Face> stickSphereFaces = new ArrayList<Face>();
		Mesh mesh = new Mesh();
			if (!reverse) {
				stickSphereVertices.add(new Vertex(-1.0f, 0.0f, 0.0f, -1.0f, 0.0f, 0.0f));
				stickSphereVertices.add(new Vertex(0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f));
				float sin120 = (float) Math.sin(2.0 * Math.PI / 3.0);
				stickSphereVertices.add(new Vertex(0.0f, sin120, -0.5f, 0.0f, sin120, -0.5f));
				stickSphereVertices.add(new Vertex(0.0f, -sin120, -0.5f, 0.0f, -sin120, -0.5f));
			} else {
				stickSphereVertices.add(new Vertex(1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f));
				for (int i = 0; i < 3; i++) {
					// The offset rotates the ring by half a rim step to match the tube's far ring.
					// For example, divisionSteps=1 gives an offset of π/6, the same as the tube's
					// π/sides with 6 sides.
					double ang = i * Math.PI * 2.0 / 3.0 + Math.PI / (3 * (int) Math.pow(2, divisionSteps));
					stickSphereVertices.add(new Vertex(0.0f, (float) Math.sin(ang), (float) Math.cos(ang),
							0.0f, (float) Math.sin(ang), (float) Math.cos(ang)));
				}
			}
			stickSphereFaces.add(new Face(0, 1, 2));
			stickSphereFaces.add(new Face(0, 2, 3));
			stickSphereFaces.add(new Face(0, 3, 1));
			mesh.setVertices(stickSphereVertices);
			mesh.setFaces(stickSphereFaces);
			// now we divide :)

			for (int i = 0; i < divisionSteps; i++) {
				mesh = divideSphere(mesh.getVertices(), mesh.getFaces());
				mesh = MeshUtilities.optimize(mesh);
			}
		for (Vertex vertex : mesh.getVertices()) {
			vertex.x += pos;
		}
		// The reversed cap is a mirror of the first, and mirroring flips the winding. Swapping the
		// first and third index restores the same orientation as the other cap.
		if (reverse) {
			for (int i = 0; i < mesh.getFaces().size(); i++) {
				Face ff=mesh.getFaces().get(i);
				int tmp=ff.vertices[2];
				ff.vertices[2]=ff.vertices[0];
				ff.vertices[0]=tmp;
			}
		}
		return mesh;
	}

	/**
	 * Builds an open tube of radius 1 as one strip of two triangles per side. Even indices lie on
	 * the near ring at x=pos, and odd ones on the far ring at len+pos, rotated half a step. The
	 * modulo closes the strip: with sides=3, the last pair is (4,5,0) and (5,1,0). Normals are
	 * radial, with no x part.
	 */
	private static Mesh createStickCylinder(int sides, float len, float pos) {
		Mesh mesh = new Mesh();
		for (int i = 0; i < sides; i++) {
			double ang1 = i * Math.PI * 2.0 / sides;
			double ang2 = i * Math.PI * 2.0 / sides + Math.PI / sides;
			mesh.addVertex(new Vertex(0.0f + pos, (float) Math.sin(ang1), (float) Math.cos(ang1), 0.0f, (float) Math
					.sin(ang1), (float) Math.cos(ang1)));
			mesh.addVertex(new Vertex(len + pos, (float) Math.sin(ang2), (float) Math.cos(ang2), 0.0f, (float) Math
					.sin(ang2), (float) Math.cos(ang2)));
			mesh.addFace(new Face(2 * i, 2 * i + 1, (2 * i + 2) % (2 * sides)));
			mesh.addFace(new Face(2 * i + 1, ((2 * i + 3) % (2 * sides)), ((2 * i + 2) % (2 * sides))));
		}
		return mesh;
	}

	/**
	 * returns a unit diameter stick (with rounded ends) with length 'len'
	 */
	public static Mesh createStick(int divisionSteps, float len) {
		Mesh sphs = createStickSphere(divisionSteps, false, 0);
		// 3*2^n sides match the cap rim count, so rim vertices coincide. The tube spans x from 0
		// to 2*len, where the second cap is placed. For example, divisionSteps=2 gives 12 sides.
		Mesh cyl = createStickCylinder(3 * (int) Math.pow(2, divisionSteps), len * 2.0f, 0);
		Mesh sphs2 = createStickSphere(divisionSteps, true, 2.0f * len);
		return sphs.join(cyl).join(sphs2);
	}
	
	public static Mesh createLine(){
		// Face (0,1,0) repeats the start vertex so a two-point segment fits the three-index face.
		Mesh mesh=new Mesh(true);
		Vertex start=new Vertex(0,0,0);
		Vertex end=new Vertex(1,0,0);
		mesh.addVertex(start);
		mesh.addVertex(end);
		Face face=new Face(0,1,0);
		mesh.addFace(face);
		return mesh;
	}
	
	/**
	 * prearranged division algorithm for sphere - split unit vectors between two
	 * points into 2
	 */
	private static Mesh divideSphere(List<Vertex> verts, List<Face> fcs) {
		Mesh ret = new Mesh();
		for (Face f : fcs) {
			Vertex fst = verts.get(f.vertices[0]);
			Vertex sec = verts.get(f.vertices[1]);
			Vertex trd = verts.get(f.vertices[2]);

			// Edge midpoints lie inside the sphere and get zero normals for now. They are
			// projected outward below.
			Vertex fstsec = new Vertex((fst.x + sec.x) / 2, (fst.y + sec.y) / 2, (fst.z + sec.z) / 2, 0.0f, 0.0f, 0.0f);
			Vertex fsttrd = new Vertex((fst.x + trd.x) / 2, (fst.y + trd.y) / 2, (fst.z + trd.z) / 2, 0.0f, 0.0f, 0.0f);
			Vertex sectrd = new Vertex((sec.x + trd.x) / 2, (sec.y + trd.y) / 2, (sec.z + trd.z) / 2, 0.0f, 0.0f, 0.0f);
			// Dividing by the length pushes the midpoint onto the unit sphere. For example,
			// (1,0,0) and (0,1,0) give (0.5,0.5,0), with length 0.707, which becomes
			// (0.707,0.707,0). The normal is set to that position.
			float fstsecNormInv = 1.0f / fstsec.norm();
			fstsec.x *= fstsecNormInv;
			fstsec.y *= fstsecNormInv;
			fstsec.z *= fstsecNormInv;
			fstsec.nx=fstsec.x;
			fstsec.ny=fstsec.y;
			fstsec.nz=fstsec.z;
			
			float fsttrdNormInv = 1.0f / fsttrd.norm();
			fsttrd.x *= fsttrdNormInv;
			fsttrd.y *= fsttrdNormInv;
			fsttrd.z *= fsttrdNormInv;
			fsttrd.nx=fsttrd.x;
			fsttrd.ny=fsttrd.y;
			fsttrd.nz=fsttrd.z;
			
			float sectrdNormInv = 1.0f / sectrd.norm();
			sectrd.x *= sectrdNormInv;
			sectrd.y *= sectrdNormInv;
			sectrd.z *= sectrdNormInv;
			sectrd.nx=sectrd.x;
			sectrd.ny=sectrd.y;
			sectrd.nz=sectrd.z;
			
			// The corner vertices are the same objects from the input list, not copies. optimize
			// later merges them with their neighbours' copies.
			ret.addVertex(fst);
			ret.addVertex(sec);
			ret.addVertex(trd);
			ret.addVertex(fstsec);
			ret.addVertex(fsttrd);
			ret.addVertex(sectrd);
			// From end-6 up, the six new entries are fst, sec, trd, fstsec, fsttrd, sectrd. The
			// faces are the fst corner, the centre triangle, the sec corner and the trd corner.
			int end = ret.getVertices().size();
			ret.addFace(new Face(end - 6, end - 3, end - 2));
			ret.addFace(new Face(end - 3, end - 1, end - 2));
			ret.addFace(new Face(end - 1, end - 3, end - 5));
			ret.addFace(new Face(end - 1, end - 4, end - 2));
		}
		return ret;
	}

	/**
	 * pre-arranged algorithm for splitting a standard cylinder
	 */
	private static Mesh divideCylinder(List<Vertex> verts, List<Face> fcs) {
		Mesh ret = new Mesh();

		// Walks faces two at a time, which needs an even count in the seed's pair layout. From the
		// seed pair (4,0,7) and (7,0,3), v0 and v2 lie on the x=1 ring and v1 and v3 on the x=0
		// ring.
		for (int i = 0; i < fcs.size(); i = i + 2) {
			Face fst = fcs.get(i);
			Face sec = fcs.get(i + 1);
			Vertex v0 = verts.get(fst.vertices[0]);
			Vertex v1 = verts.get(fst.vertices[1]);
			Vertex v2 = verts.get(fst.vertices[2]);
			Vertex v3 = verts.get(sec.vertices[2]);
			// v_l, too, must be projected into the unit circumference
			Vertex v_l = new Vertex(v1.x, (v1.y + v3.y) / 2, (v1.z + v3.z) / 2, 0.0f, 0.0f, 0.0f);
			Vertex v_r = new Vertex(v0.x, (v0.y + v2.y) / 2, (v0.z + v2.z) / 2, 0.0f, 0.0f, 0.0f);
			// Both rings share y and z at matching positions, so one scale serves v_l and v_r. For
			// example, v1=(0,0,-1) and v3=(0,1,0) give a midpoint of (0.5,-0.5), which scales to
			// (0.707,-0.707).
			float normInv = 1.0f / (float) Math.sqrt(v_l.y * v_l.y + v_l.z * v_l.z);
			v_l.y *= normInv;
			v_l.z *= normInv;
			v_r.y *= normInv;
			v_r.z *= normInv;
			v_l.ny = v_r.ny = v_l.y;
			v_l.nz = v_r.nz = v_l.z;

			ret.addVertex(v0);
			ret.addVertex(v1);
			ret.addVertex(v2);
			ret.addVertex(v3);
			ret.addVertex(v_l);
			ret.addVertex(v_r);
			int end = ret.getVertices().size();
			// Splits the pair into two quads, v0-v1-v_l-v_r and v_r-v_l-v3-v2, each made of two
			// triangles.
			ret.addFace(new Face(end - 6, end - 5, end - 1));
			ret.addFace(new Face(end - 1, end - 5, end - 2));
			ret.addFace(new Face(end - 1, end - 2, end - 4));
			ret.addFace(new Face(end - 4, end - 2, end - 3));
		}
		return ret;
	}
	
}
