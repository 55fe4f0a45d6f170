package com.altanor.core.vecmath;

import javax.vecmath.Point3f;

/**
 * A capsule is a line segment and a radius
 */
public class Capsule3f {
	public Segment3f axis;
	public float r;

	public Capsule3f(Point3f p0, Point3f p1, float r) {
		axis = new Segment3f(p0, p1);
		this.r = r;
	}

	/**
	 * Strict test: points exactly r from the axis count as outside.
	 */
	public boolean contains(Point3f p) {
		return axis.distanceSquared(p) < r * r;
	}
}
