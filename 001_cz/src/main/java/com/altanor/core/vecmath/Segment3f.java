/*
 * Segment as a line with a parameter range from t0 to t1. set normalizes v and puts the length in
 * t1, so t counts distance from p. getP0, getP1 and getPoint fill the passed point through
 * VecmathUtils.setOrClone, and the distance methods pass null and use the returned point.
 */
package com.altanor.core.vecmath;

import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

public class Segment3f extends Line3f
{
	public float t0 = 0;
	public float t1 = 1;

	public Segment3f() {}

	public Segment3f(Segment3f s) {
		p.set(s.p);
		v.set(s.v);
		t0 = s.t0;
		t1 = s.t1;
	}

	public Segment3f(Point3f p0, Point3f p1) {
		set(p0, p1);
	}

	public Point3f getP0(Point3f p) {
		p = VecmathUtils.setOrClone(p, this.p);
		p.x += t0 * v.x;
		p.y += t0 * v.y;
		p.z += t0 * v.z;
		return p;
	}

	public Point3f getP1(Point3f p) {
		p = VecmathUtils.setOrClone(p, this.p);
		p.x += t1 * v.x;
		p.y += t1 * v.y;
		p.z += t1 * v.z;
		return p;
	}

	/**
	 * t is measured from t0, so getPoint(0) is the start and getPoint(length()) is the end.
	 */
	public Point3f getPoint(float t, Point3f p) {
		p = VecmathUtils.setOrClone(p, this.p);
		p.x += (t0 + t) * v.x;
		p.y += (t0 + t) * v.y;
		p.z += (t0 + t) * v.z;
		return p;
	}

	@Override
	public float distance(Point3f p) {
		Vector3f pp0 = new Vector3f();
		pp0.sub(this.p, p);
		// Projects p onto the line. For a segment from the origin to (3,4,0) and the point
		// (3,4,5), pp0·v is -5, so t = 5. That lies within [0, 5] and gives a distance of 5.
		float t = -pp0.dot(v) / v.lengthSquared();
		float d;
		if (t0 <= t && t <= t1) {
			d = getPoint(t - t0, null).distance(p);
		} else if (t < t0) {
			d = this.p.distance(p);
		} else {
			d = getP1(null).distance(p);
		}
		return d;
	}

	public float distanceSquared(Point3f p) {
		Vector3f pp0 = new Vector3f();
		pp0.sub(this.p, p);
		float t = -pp0.dot(v) / v.lengthSquared();
		float d;
		if (t0 <= t && t <= t1) {
			d = getPoint(t - t0, null).distanceSquared(p);
		} else if (t < t0) {
			d = this.p.distanceSquared(p);
		} else {
			d = getP1(null).distanceSquared(p);
		}
		return d;
	}

	public void set(Point3f p0, Point3f p1) {
		p.set(p0);
		v.set(p1.x - p0.x, p1.y - p0.y, p1.z - p0.z);
		// Example: p0 at the origin and p1 = (3,4,0) give t1 = 5 and v = (0.6, 0.8, 0), while t0
		// keeps its value. Equal points leave v as zero.
		t1 = v.length();
		if (t1 > 0) v.normalize();
	}

	public float length() {
		return t1 - t0;
	}
}
