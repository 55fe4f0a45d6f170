/*
 * Holds a list of tetrahedra and the point array that their vertex ids index into. It supports
 * removing a tetrahedron while unlinking it from its neighbours, collecting the vertex ids in use
 * and listing border tetrahedra. It also has point-in-tetrahedron and sphere-proximity tests.
 */
package cz.galrilor.galrilor2.triangulations;

import cz.galrilor.galrilor2.math.Distance;
import cz.galrilor.galrilor2.math.Geometry;
import cz.galrilor.galrilor2.math.VectorMath;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

public class Triangulation implements Iterable<Tetrahedron> {

	private List<Tetrahedron> tetrahedra = new ArrayList<>();
	/**
	 * Kept as the given reference; vertex ids from every tetrahedron index into this array.
	 */
	private Vector3f[] points;

	public Vector3f[] getPoints() {
		return points;
	}

	public Triangulation(Vector3f[] points) {
		this.points = points;
	}

	public List<Tetrahedron> getTetrahedra() {
		return tetrahedra;
	}

	public void addTetrahedron(Tetrahedron t) {
		tetrahedra.add(t);
	}

	public void setTetrahedra(List<Tetrahedron> tetra) {
	    // Replaces the list wholesale; neighbour links inside the tetrahedra are not touched.
	    this.tetrahedra = tetra;
	}
	
	public boolean contains(Tetrahedron t) {
	    return tetrahedra.contains(t);
	}
	
	public void remove(Tetrahedron t) {
		// Unlinks in both directions before dropping t, so no surviving tetrahedron points at it.
		// Each former neighbour gains a null slot and so becomes a border tetrahedron.
		for(int i = 0; i < 4; i++) {
			Tetrahedron neigh = t.getNeighbor(i);
			if(neigh != null) {
				neigh.removeNeighbor(t);
                t.removeNeighbor(neigh);
			}
		}
		// List removal matches by equals, which compares the sorted vertex ids.
		tetrahedra.remove(t);
	}
	
	public int[] getAllVerticesIDS() {
		List<Integer> ids = new ArrayList<>();
		for(Tetrahedron t : tetrahedra) {
			int[] verts = t.getVertices();
			for(int i : verts) {
				// The linear contains check makes this quadratic in the id count; ids keep the
				// order of first appearance.
				if(!ids.contains(i))
					ids.add(i);
			}
		}
		
		return VectorMath.toIntArray(ids);
	}
	
	/**
	 * Package-private so that the triangulators can look tetrahedra up by the position they were
	 * added at.
	 */
	Tetrahedron getTetrahedron(int index){
	    return tetrahedra.get(index);
	}
	
	@Override
	public Iterator<Tetrahedron> iterator() {
		return tetrahedra.iterator();
	}

	public void checkAll() {
		for(Tetrahedron t : tetrahedra) {
			for(int i = 0; i < 4; i++) {
				if(t.hasNeighbor(i)) {
					System.out.println("has hole:"+t.getHole(i).toString());
				}
			}
		}
	}

	/**
	 * A tetrahedron is on the border when any of its four neighbour slots is null.
	 */
	public List<Tetrahedron> getBorderTetrahedra() {
		List<Tetrahedron> borders = new ArrayList<>();
		for(Tetrahedron t : tetrahedra) {
			if(t.isBorder()) {
				borders.add(t);
			}
		}
		return borders;
	}

	public boolean vertexInside(Tetrahedron t, Vector3f v) {
		Vector3f p0 = points[t.getVertex(0)];
		Vector3f p1 = points[t.getVertex(1)];
		Vector3f p2 = points[t.getVertex(2)];
		Vector3f p3 = points[t.getVertex(3)];

		return vertexInside(p0,p1,p2,p3, v);
	}

	public static boolean vertexInside(Vector3f p0, Vector3f p1, Vector3f p2, Vector3f p3, Vector3f v) {
		boolean rslt = false;

		int sideSign = Geometry.sign(p0, p1, p2, p3);

		// v is inside when swapping it in for each vertex in turn keeps the orientation sign of
		// the original tetrahedron.
		rslt = sideSign == Geometry.sign(v, p1, p2, p3)&&
			   sideSign == Geometry.sign(p0, v, p2, p3)&&
			   sideSign == Geometry.sign(p0, p1, v, p3)&&
			   sideSign == Geometry.sign(p0, p1, p2, v);

		return rslt;
	}

	public boolean intersectSphere(Tetrahedron t, Vector4f sphere) {
		Vector3f p0 = points[t.getVertex(0)];
		Vector3f p1 = points[t.getVertex(1)];
		Vector3f p2 = points[t.getVertex(2)];
		Vector3f p3 = points[t.getVertex(3)];
		return sphereIntersectsTetra(sphere, p0, p1, p2, p3);
	}

	public static boolean sphereIntersectsTetra(Vector4f sphere, Vector3f p0, Vector3f p1, Vector3f p2, Vector3f p3) {
		// Only the vertices are tested: the result is true when any vertex lies closer than twice
		// w to the centre. For example, with w=1.5 a vertex at distance 2.9 counts and one at 3.0
		// does not.
		float dist = 2*sphere.w;
		Vector3f v = VectorMath.toVector3f(sphere);
		return Distance.dist(v, p0) < dist||
			   Distance.dist(v, p1) < dist||
			   Distance.dist(v, p2) < dist||
			   Distance.dist(v, p3) < dist;
	}
}
