/*
 * Spherical selection volume. The centre is kept homogeneous with w = 1 so transform moves it, and
 * transform leaves the radius unchanged.
 */
package cz.galrilor.renderer.selection;

import javax.vecmath.Matrix4f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

public class Sphere extends Volume {
    private Vector4f center;
    private float radius;

    public Sphere() {
        center = new Vector4f(0, 0, 0, 1);
        radius = 0.5f;
    }

    public Sphere(Vector3f center, float radius) {
        this.center = new Vector4f(center);
        this.center.w = 1.0f;
        this.radius = radius;
    }

    public void transform(Matrix4f matrix) {
        matrix.transform(center);
    }

    /**
     * Only the tested sphere's centre must lie within this radius; the tested sphere's own radius
     * plays no part.
     */
    public boolean containsSphereInclusive(Vector3f center, float radius) {
        Point3f p1 = new Point3f(this.center.x, this.center.y, this.center.z);
        Point3f p2 = new Point3f(center.x, center.y, center.z);
        float distance = p1.distance(p2);
        if (distance <= this.radius) {
            return true;
        }
        return false;
    }

    public boolean containsSphereExclusive(Vector3f center, float radius) {
        Vector3f pos = new Vector3f(this.center.x, this.center.y, this.center.z);
        pos.sub(center);
        float distance = pos.length();
        // The whole tested sphere must fit inside, so distance must be <= R - r. With R 5 and r 1,
        // a centre 4 away passes and one 4.5 away fails. If r exceeds R, nothing passes.
        if (distance <= this.radius - radius) {
            return true;
        }
        return false;
    }
}
