/*
 * Integer sphere with strict containment, comparing the squared offset against r*r in int
 * arithmetic. The default radius is 0, so the default sphere contains no point.
 */
package com.altanor.core.vecmath;

import javax.vecmath.Point3i;

public class Sphere3i
{
	public Point3i center;
	public int r;
	
	public Sphere3i() {
		this(0, 0, 0, 0);
	}
	
	public Sphere3i(Sphere3i sphere) {
		this(sphere.center.x, sphere.center.y, sphere.center.z, sphere.r);
	}
	
	public Sphere3i(Point3i center, int r) {
		this.center = new Point3i(center);
		this.r = r;
	}
	
	public Sphere3i(int x, int y, int z, int r) {
		center = new Point3i(x, y, z);
		this.r = r;
	}
	
	public boolean contains(Point3i p) {
        Vector3i distance = new Vector3i();
		distance.set(center.x - p.x, center.y - p.y, center.z - p.z);
		return distance.dot(distance) < r * r;
	}
	
	/**
	 * Same test as the Point3i form, but takes the coordinates directly without building a
	 * Point3i.
	 */
	public boolean contains(int x, int y, int z) {
		Vector3i distance = new Vector3i();
		distance.set(center.x - x, center.y - y, center.z - z);
		return distance.dot(distance) < r * r;
	}
}
