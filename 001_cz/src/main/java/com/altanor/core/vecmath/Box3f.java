/*
 * Axis-aligned box held as a min and a max corner. The center and the extent are computed into new
 * objects on each call.
 */
package com.altanor.core.vecmath;

import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

public class Box3f {
    public Point3f min, max;

    public Box3f() {
        min = new Point3f();
        max = new Point3f();
    }

    /**
     * Stores the given points by reference, so later changes to them move the box. set copies into
     * the existing corners instead.
     */
    public Box3f(Point3f min, Point3f max) {
        this.min = min;
        this.max = max;
    }

    public Point3f getMin() {
        return min;
    }

    public Point3f getMax() {
        return max;
    }

    public void set(Point3f min, Point3f max) {
        this.min.set(min);
        this.max.set(max);
    }

    public Point3f getCenter() {
        Point3f center = new Point3f();
        center.add(min, max);
        center.scale(0.5f);
        return center;
    }
    
    public Vector3f getSize() {
    	Vector3f size = new Vector3f();
    	size.sub(max, min);
    	return size;
    }
}
