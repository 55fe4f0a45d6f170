/*
 * Intersects rays with a sphere by projecting the origin-to-center vector onto the ray, and gives
 * unit normals that point outward from the center. The squared radius is cached at construction.
 * Equality compares location and radius only, so the shadow test skips any sphere that has the
 * same geometry as the hit one.
 */
package cz.galrilor.raytracer.primitive;

import cz.galrilor.raytracer.Intersection;
import cz.galrilor.raytracer.Ray;
import cz.galrilor.raytracer.utils.Vector3D;

import java.util.Objects;

public class Sphere implements Primitive {
    
    private Vector3D location;
    private double radius;
    private double squareRadius;
    
    private Material material;
    
    /**
     * Scratch values that findIntersection overwrites on every call, so they hold the values for
     * the last ray tested.
     */
    private Vector3D originToCenter;
    private double squareOtC;
    
    private double epsilon = 3e-16;
    

    public Sphere(Vector3D location, double radius, Material material) {
        this.location = location;
        this.material = material;
        this.radius = radius;
        this.squareRadius = radius * radius;
    }

    /**
     * Example: a ray from (0, 0, 10) along (0, 0, -1) and a sphere at the origin with radius 2
     * give originToCenter (0, 0, -10), squareOtC 100, tOM 10 and tPM = 4 - 100 + 100 = 4, so t =
     * 10 - 2 = 8.
     */
    public Intersection findIntersection(Ray ray) {
        originToCenter = this.location.minusVector(ray.getOrigin());
        squareOtC = originToCenter.dot(originToCenter);
        // An origin inside the sphere or on its surface gives no hit.
        if (squareOtC <= this.squareRadius) {
            return null;

        }
        double tOM = originToCenter.dot(ray.getDirection());
        // A negative projection means the center lies behind the origin, and this returns no hit.
        if (tOM < 0) {
            return null;
        }
        // This is the squared half-length of the chord that the ray cuts through the sphere. A
        // negative value means the ray passes outside it.
        double tPM = (this.squareRadius - this.squareOtC) + tOM * tOM;
        if (tPM < 0) {
            return null;
        }
        double t = tOM - Math.sqrt(tPM);
        if (t <= 0) {
            return null;
        }
        Intersection intersection = new Intersection(t, this);
        return intersection;
    }

    /**
     * The vector is divided by the radius and then normalized, so it has unit length even for
     * points off the surface.
     */
    public Vector3D calculateNormal(Vector3D point) {
        double a = (point.getX() - this.location.getX()) / this.radius;
        double b = (point.getY() - this.location.getY()) / this.radius;
        double c = (point.getZ() - this.location.getZ()) / this.radius;
        Vector3D normal = new Vector3D(a, b, c);
        normal.normalize();
        return normal;
    }

    public Vector3D getLocation() {
        return location;
    }


    public Material getMaterial() {
        return material;
    }

    public int hashCode() {
        int hash = 7;
        hash = 43 * hash + Objects.hashCode(this.location);
        hash = 43 * hash + (int) (Double.doubleToLongBits(this.radius) ^ (Double.doubleToLongBits(this.radius) >>> 32));
        return hash;
    }

    /**
     * Two spheres are equal when their location and radius match, whatever their material is.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Sphere other = (Sphere) obj;
        if (!Objects.equals(this.location, other.location)) {
            return false;
        }
        if (Double.doubleToLongBits(this.radius) != Double.doubleToLongBits(other.radius)) {
            return false;
        }
        return true;
    }
    
}
