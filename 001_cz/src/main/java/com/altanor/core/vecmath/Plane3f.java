/*
 * Plane stored as normal n and offset d, holding the points x with n·x + d = 0. Constructors and
 * set derive d from a point as -n·p. n is unit length only after normalize, and distance, side and
 * the plane–plane test assume a unit normal. The intersection methods return an Intersection kind
 * and write the parameter or the point into objects the caller supplies.
 */
package com.altanor.core.vecmath;

import com.altanor.core.utilities.CodeUtils;

import javax.vecmath.Matrix3f;
import javax.vecmath.Point3f;
import javax.vecmath.Tuple3f;
import javax.vecmath.Tuple4f;
import javax.vecmath.Vector3f;

import org.apache.commons.lang3.mutable.MutableFloat;

public class Plane3f {
	public Vector3f n;
	public float d;

	public Plane3f() {
		n = new Vector3f();
	}

	public Plane3f(float nx, float ny, float nz, float d) {
		n = new Vector3f(nx, ny, nz);
		this.d = d;
	}

	public Plane3f(Tuple4f eq) {
		CodeUtils.checkNull(eq, "eq");
		n = new Vector3f(eq.x, eq.y, eq.z);
		d = eq.w;
	}

	public Plane3f(Tuple3f n, float d) {
		CodeUtils.checkNull(n, "n");
		this.n = new Vector3f(n);
		this.d = d;
	}

	public Plane3f(Tuple3f n, Tuple3f p) {
		CodeUtils.checkNull(n, "n");
		CodeUtils.checkNull(p, "p");
		this.n = new Vector3f(n);
		this.d = -VecmathUtils.dot(n, p);
	}

	public Plane3f(Plane3f plane) {
		CodeUtils.checkNull(plane, "plane");
		this.n = new Vector3f(plane.n);
		this.d = plane.d;
	}

	public Plane3f(Point3f p0, Point3f p1, Point3f p2) {
		CodeUtils.checkNull(p0, "p0");
		CodeUtils.checkNull(p1, "p1");
		CodeUtils.checkNull(p2, "p2");
		set(p0, p1, p2);
	}

	public final void set(Vector3f n, Point3f p) {
		this.n = new Vector3f(n);
		this.d = -VecmathUtils.dot(n, p);
	}

	/**
	 * The normal is (p1 - p0) × (p2 - p0) and is not normalized, so its direction follows the
	 * winding of the three points, and collinear points give a zero normal.
	 */
	public final void set(Point3f p0, Point3f p1, Point3f p2) {
		Vector3f v1 = new Vector3f();
		Vector3f v2 = new Vector3f();
		v1.sub(p1, p0);
		v2.sub(p2, p0);
		v1.cross(v1, v2);
		set(v1, p0);
	}

	public void setPoint(Point3f p) {
		this.d = -VecmathUtils.dot(n, p);
	}


	/**
	 * Builds a basis whose rows are two in-plane axes and the plane normal,
	 * using the Y axis as the up direction.
	 *
	 * @return the basis matrix
	 */
	public Matrix3f getBasis() {
		return getBasis(new Vector3f(0f, 1f, 0f));
	}

	/**
	 * Requires n not parallel to up, since otherwise right is a zero vector. Row 2 is n unchanged,
	 * so the matrix is orthonormal only for a unit normal.
	 */
	public Matrix3f getBasis(Vector3f up) {
		Vector3f right = new Vector3f();
		Vector3f perpUp = new Vector3f();
		right.cross(up, n);
		right.normalize();
		perpUp.cross(n, right);
		perpUp.normalize();
		Matrix3f basis = new Matrix3f();
		basis.setRow(0, right);
		basis.setRow(1, perpUp);
		basis.setRow(2, n);
		return basis;
	}

	/**
	 * For the line p + t·v, solves n·(p + t·v) + d = 0. For example, plane z = 2 (n = (0,0,1), d =
	 * -2) with p at the origin and v = (0,0,1) gives t = 2. A parallel line gives LINE with t = 0
	 * when its point lies exactly on the plane, and otherwise EMPTY with t infinite.
	 */
	public Intersection intersection(Line3f line, MutableFloat t) {
		float dot = line.v.dot(n);
		if (dot != 0.0) {
			t.setValue((-d - VecmathUtils.dot(line.p, n)) / dot);
			return Intersection.POINT;
		}
		else if (contains(line.p)) {
			t.setValue(0.0);
			return Intersection.LINE;
		}
		else {
			t.setValue(Float.POSITIVE_INFINITY);
			return Intersection.EMPTY;
		}
	}

	public Intersection intersection(Line3f line, Point3f p) {
		MutableFloat t = new MutableFloat();
		Intersection result = intersection(line, t);
		if (result == Intersection.POINT) {
			Vector3f v = new Vector3f(line.v);
			v.scale(t.getValue());
			p.add(line.p, v);
		} else {
			// For LINE or EMPTY, every component of the point gets t, so all are 0 or all are
			// positive infinity.
			p.set(t.getValue(), t.getValue(), t.getValue());
		}
		return result;
	}

	public Intersection intersection(Segment3f segment, Point3f p) {
		MutableFloat t = new MutableFloat();
		Intersection result = intersection(segment, t);
		float param = t.getValue();
		if (result == Intersection.POINT) {
			// After Segment3f.set, the segment's v is unit length, so param is in the same units
			// as t0 and t1.
			if (segment.t0 <= param && param <= segment.t1) {
				Vector3f v = new Vector3f(segment.v);
				v.scale(param);
				p.add(segment.p, v);
			} else {
				p.set(Float.NaN, Float.NaN, Float.NaN);
				result = Intersection.EMPTY;
			}
		} else {
			p.set(param, param, param);
		}
		return result;
	}

	public Intersection intersection(Plane3f plane, Line3f line) {
		final float EPSILON = 0.001f;
		float dot = n.dot(plane.n);
		// Treats both normals as unit vectors, so dot is the cosine between them. Opposite normals
		// describe the same plane when d equals -plane.d, hence the sign switch.
		if (Math.abs(dot) >= 0.999f) {
			float diff;
			if (dot >= 0.0f) {
				diff = d - plane.d;
			} else {
				diff = d + plane.d;
			}
			if (Math.abs(diff) < EPSILON) {
				return Intersection.PLANE;
			} else {
				return Intersection.EMPTY;
			}
		} else {
			// The line point c0·n + c1·plane.n satisfies both plane equations. The passed line is
			// written only in this branch.
			float invDet = 1.0f / (1.0f - dot * dot);
			float c0 = (dot * plane.d - d) * invDet;
			float c1 = (dot * d - plane.d) * invDet;
			line.p.set(0f, 0f, 0f);
			line.p.scaleAdd(c0, n, line.p);
			line.p.scaleAdd(c1, plane.n, line.p);
			line.v.cross(n, plane.n);
			line.v.normalize();
			return Intersection.LINE;
		}
	}

	public boolean contains(Point3f p) {
		return (VecmathUtils.dot(p, n) + d) == 0.0;
	}

	public float distance(Tuple3f p) {
		return n.x * p.x + n.y * p.y + n.z * p.z + d;
	}

	public float distance(float x, float y, float z) {
		return n.x * x + n.y * y + n.z * z + d;
	}

	/**
	 * Returns the side of the plane the point lies on; points within a small
	 * epsilon of the plane count as on it.
	 */
	public int side(Point3f p) {
		final float EPSILON = 0.001f;
		float dist = distance(p);
		if (Math.abs(dist) < EPSILON) {
			return 0;
		} else {
			return (int) Math.signum(dist);
		}
	}

	public void normalize() {
		float invL = 1.0f / n.length();
		n.scale(invL);
		d *= invL;
	}
}
