package com.altanor.core.math.geometry;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

/**
 * Represents plane and contains useful operations
 */
public class Plane {

    // Enumeration describing intersection of plane with sphere
    public enum PlaneSphereIntersection {

        PossitiveHalfSpaceIntersection,  // Plane intersects or touches sphere and sphere's center 
        // is in positive plane's half space
        NegativeHalfSpaceIntersection,   // Plane intersects or touches sphere and sphere's center 
        // is not in positive plane's half space
        PossitiveHalfSpace,              // Sphere is entirely in positive plane's half space            
        NegativeHalfSpace                // Sphere is entirely in negative plane's half space 

    }
    /**
     * Any point on the plane. It is held by reference, and transform changes it in place, so the
     * caller's vector changes too.
     */
    private Vector3f point;  // Center of plane
    private Vector3f normal; // Normal of plane

    public Plane() {
        point = new Vector3f();
        normal = new Vector3f(0f, 1f, 0f);
    }

    /**
     * Keeps the given vectors without copying them.
     */
    public Plane(Vector3f point, Vector3f normal) {
        this.point = point;
        this.normal = normal;
    }

    public Plane(Plane plane) {
        point = new Vector3f(plane.point);
        normal = new Vector3f(plane.normal);
    }

    public Vector3f getCenter() {
        return point;
    }

    public void setCenter(Vector3f center) {
        point = center;
    }

    /**
     * Transform plane by given matrix
     * 
     * @param matrix Transformation matrix
     */
    public void transform(Matrix4f matrix) {
        // w=1 so the point receives the matrix's translation; the normal, as a Vector3f, does not.
        Vector4f pt = new Vector4f(point);
        pt.w = 1f;
        matrix.transform(pt);
        // The normal uses the same matrix, which keeps it perpendicular for rotations and uniform
        // scaling.
        matrix.transform(normal);
        // Normalized again because scaling changes its length, and sphereIntersection takes the
        // dot product as a distance.
        normal.normalize();
        point.x = pt.x;
        point.y = pt.y;
        point.z = pt.z;
    }

    public Vector3f getNormal() {
        return normal;
    }

    public void setNormal(Vector3f normal) {
        this.normal = normal;
    }

    /**
     * Find intersection of plane with sphere
     * 
     * @param center Center of sphere
     * @param radius Radius of sphere
     * @return Value describing intersection of plane with sphere
     */
    private PlaneSphereIntersection sphereIntersection(Vector3f center, float radius) {

        // Vector from sphere's center to plane
        Vector3f trPoint = new Vector3f(point);
        trPoint.sub(center);

        // Find distance of sphere center from plane
        float d = Math.abs(normal.x * trPoint.x + normal.y * trPoint.y + normal.z * trPoint.z);

        // If sphere center is farther than radius from plane
        if (d > radius) {
            // Vector from plane to sphere center decides the half space
            Vector3f toCenter = new Vector3f(center);
            toCenter.sub(point);
            // A centre exactly on the plane has a zero dot product and counts as negative.
            if (toCenter.dot(normal) > 0f) {
                return PlaneSphereIntersection.PossitiveHalfSpace;
            } else {
                return PlaneSphereIntersection.NegativeHalfSpace;
            }
        } // If sphere is tangent to plane
        else if (d == radius) {
            Vector3f toCenter = new Vector3f(center);
            toCenter.sub(point);
            if (toCenter.dot(normal) > 0f) {
                return PlaneSphereIntersection.PossitiveHalfSpaceIntersection;
            } else {
                return PlaneSphereIntersection.NegativeHalfSpaceIntersection;
            }
        } // If sphere intersects the plane (sphere center is closer than radius to plane)
        else {
            Vector3f toCenter = new Vector3f(center);
            toCenter.sub(point);
            if (toCenter.dot(normal) > 0f) {
                 return PlaneSphereIntersection.PossitiveHalfSpaceIntersection;
            } else {
                 return PlaneSphereIntersection.NegativeHalfSpaceIntersection;
            }
        }

    }

    /**
     * Finds out if sphere's center lies in plane's positive half space.
     * 
     * Note that sphere intersecting or touching the plane IS accepted.
     * 
     * @param center Center of sphere
     * @param radius Radius of sphere
     * @return true - sphere's center is in positive half space, false - otherwise
     */
    public boolean sphereIntersectionInclusive(Vector3f center, float radius) {
        // Touching or crossing the plane counts whenever the centre lies on the positive side.
        PlaneSphereIntersection intersection = sphereIntersection(center, radius);
        if (intersection == PlaneSphereIntersection.PossitiveHalfSpace ||
                intersection == PlaneSphereIntersection.PossitiveHalfSpaceIntersection) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Finds out if sphere lies entirely in plane's positive half space.
     * 
     * Note that sphere intersecting or touching the plane is NOT accepted.
     * 
     * @param center Center of sphere
     * @param radius Radius of sphere
     * @return true - sphere is entirely in positive half space, false - otherwise
     */
    public boolean sphereIntersectionExclusive(Vector3f center, float radius) {
        // A sphere touching the plane, with distance equal to radius, gives false.
        PlaneSphereIntersection intersection = sphereIntersection(center, radius);
        if (intersection == PlaneSphereIntersection.PossitiveHalfSpace) {
            return true;
        } else {
            return false;
        }
    }
}
