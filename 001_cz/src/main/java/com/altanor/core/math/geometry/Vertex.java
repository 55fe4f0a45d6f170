package com.altanor.core.math.geometry;

import java.io.Serializable;

import javax.vecmath.Tuple3f;
import javax.vecmath.Vector3f;

/**
 * A mesh vertex: a position, a normal and a colour (c0, c1, c2). The fields are public, so
 * geometry code reads and writes them directly.
 */
public class Vertex implements Serializable, Cloneable {

    /**
     * Positions closer than this in every coordinate count as the same point.
     */
    private static final float EPSILON = 1e-6f;

    public float x, y, z;
    public float nx, ny, nz;
    public float c0, c1, c2;
    /**
     * Whether a normal was given; vertices made from a position alone have none.
     */
    public boolean normalsDefined = false;

    public Vertex() {
    }

    /**
     * The normal stays zero and normalsDefined stays false.
     */
    public Vertex(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vertex(float x, float y, float z, float nx, float ny, float nz) {
        this(x, y, z);
        this.nx = nx;
        this.ny = ny;
        this.nz = nz;
        this.normalsDefined = true;
    }

    public Vertex(Tuple3f position) {
        this(position.x, position.y, position.z);
    }

    public Vertex(Tuple3f position, float nx, float ny, float nz) {
        this(position.x, position.y, position.z, nx, ny, nz);
    }

    public Vertex(Tuple3f position, Tuple3f normal) {
        this(position.x, position.y, position.z, normal.x, normal.y, normal.z);
    }

    /**
     * A copy of the other vertex: position, normal and colour.
     */
    public Vertex(Vertex other) {
        // The colour is copied as well as the position and normal.
        this.x = other.x;
        this.y = other.y;
        this.z = other.z;
        this.nx = other.nx;
        this.ny = other.ny;
        this.nz = other.nz;
        this.c0 = other.c0;
        this.c1 = other.c1;
        this.c2 = other.c2;
        this.normalsDefined = other.normalsDefined;
    }

    /**
     * @return a new vector holding the position
     */
    public Vector3f getPosition() {
        return new Vector3f(x, y, z);
    }

    /**
     * Only the position changes; the normal and normalsDefined stay as they were.
     */
    public void setPosition(Tuple3f position) {
        x = position.x;
        y = position.y;
        z = position.z;
    }

    /**
     * @return a new vector holding the normal
     */
    public Vector3f getNormal() {
        return new Vector3f(nx, ny, nz);
    }

    /**
     * Once set, normalsDefined is never cleared by this class.
     */
    public void setNormal(Tuple3f normal) {
        nx = normal.x;
        ny = normal.y;
        nz = normal.z;
        normalsDefined = true;
    }

    /**
     * Length of the position vector.
     */
    public float norm() {
        // This is the distance of the position from the origin.
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    /**
     * Distance between the two positions.
     */
    public float dist(Vertex other) {
        float dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /**
     * Same position.
     */
    public boolean isSame(Vertex other) {
        // Each coordinate is compared on its own, not the distance. Example: offsets of 9e-7 on
        // all three axes count as the same point, although the distance is about 1.56e-6.
        return Math.abs(x - other.x) < EPSILON && Math.abs(y - other.y) < EPSILON && Math.abs(z - other.z) < EPSILON;
    }

    /**
     * Same position and same normal.
     */
    public boolean isSameEx(Vertex other) {
        // normalsDefined and the colour are not compared.
        return isSame(other) && Math.abs(nx - other.nx) < EPSILON && Math.abs(ny - other.ny) < EPSILON
                && Math.abs(nz - other.nz) < EPSILON;
    }

    /**
     * Built through the copy constructor rather than super.clone(), so a subclass instance clones
     * into a plain Vertex.
     */
    @Override
    public Vertex clone() {
        return new Vertex(this);
    }

    @Override
    public String toString() {
        // Only the position is printed.
        return "[" + x + ", " + y + ", " + z + "]";
    }
}
