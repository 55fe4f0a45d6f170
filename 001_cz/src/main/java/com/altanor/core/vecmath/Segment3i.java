/*
 * Integer segment from p to p + v, with v not normalized. distanceSquared clamps the projection to
 * the two ends.
 */
package com.altanor.core.vecmath;

import javax.vecmath.Point3i;

public class Segment3i extends Line3i {
	public Segment3i() {
	}

	public Segment3i(Point3i p0, Point3i p1) {
		p.set(p0);
		v.set(p1.x - p0.x, p1.y - p0.y, p1.z - p0.z);
	}

	public void getP0(Point3i p) {
		p.set(this.p);
	}

	public void getP1(Point3i p) {
		getP0(p);
		p.add(v);
	}

	public int distanceSquared(Point3i p) {
		Point3i proj = new Point3i();
		Vector3i pp0 = new Vector3i();
		pp0.sub(this.p, p);
		int dot = -pp0.dot(v);
		int lengthSq = v.lengthSquared();
		// The projection uses integer division, which truncates. For p0 = (0,0,0), p1 = (4,0,0)
		// and the point (2,3,0), dot is 8 and lengthSq is 16, so proj is (2,0,0) and the result is
		// 9. A zero-length segment falls to getP1, which equals p0.
		if (lengthSq > 0 && 0 <= dot && dot <= lengthSq) {
			proj.x = this.p.x + (v.x * dot / lengthSq);
			proj.y = this.p.y + (v.y * dot / lengthSq);
			proj.z = this.p.z + (v.z * dot / lengthSq);
		} else if (dot < 0) {
			getP0(proj);
		} else {
			getP1(proj);
		}
		return distanceSquared(proj, p);
	}

	private int distanceSquared(Point3i p0, Point3i p1) {
		int dx = p0.x - p1.x;
		int dy = p0.y - p1.y;
		int dz = p0.z - p1.z;
		return dx * dx + dy * dy + dz * dz;
	}
}
