/*
 * Stores a ray's origin and direction in vectors the ray owns. The constructor and setters copy
 * the given tuples into them, while the getters return those same vectors, so changing a returned
 * vector changes the ray.
 */
package com.altanor.core.math.geometry.utilities;

import javax.vecmath.Tuple3f;
import javax.vecmath.Vector3f;

/**
 * A half line from an origin along a direction. The ray keeps its own copies of both.
 */
public class Ray {

    protected Vector3f origin;
    protected Vector3f direction;

    public Ray() {
        origin = new Vector3f();
        direction = new Vector3f();
    }

    public Ray(Tuple3f origin, Tuple3f direction) {
        this.origin = new Vector3f(origin);
        this.direction = new Vector3f(direction);
    }

    public Vector3f getOrigin() {
        return origin;
    }

    public void setOrigin(Tuple3f origin) {
        // Copies into the existing vector, so a vector already returned by getOrigin sees the new
        // values.
        this.origin.set(origin);
    }

    public Vector3f getDirection() {
        return direction;
    }

    public void setDirection(Tuple3f direction) {
        this.direction.set(direction);
    }

    @Override
    public String toString() {
        return "Ray[" + origin + " -> " + direction + "]";
    }
}
