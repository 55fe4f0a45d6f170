/*
 * Describes a region as the intersection of planes, so a sphere is contained only when every
 * plane's test accepts it. With no planes, both tests return true for any sphere.
 */
package cz.galrilor.renderer.selection;

import com.altanor.core.math.geometry.Plane;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

public class Space extends Volume {
    private List<Plane> planes;

    public Space() {
        planes = new ArrayList<Plane>();
    }

    public void addPlane(Plane plane) {
        planes.add(plane);
    }

    public void addPlanes(List<Plane> planes) {
        for (Plane plane : planes) {
            addPlane(plane);
        }
    }

    /**
     * Removes only the first equal plane; a plane not in the list is ignored.
     */
    public void removePlane(Plane plane) {
        if (planes.contains(plane)) {
            planes.remove(plane);
        }
    }

    /**
     * Calls transform on each stored plane object, changing them in place.
     */
    public void transform(Matrix4f matrix) {
        for (Plane plane : planes) {
            plane.transform(matrix);
        }
    }

    public boolean containsSphereInclusive(Vector3f center, float radius) {
        // Stops at the first plane that rejects the sphere.
        for (Plane plane : planes) {
            if (!plane.sphereIntersectionInclusive(center, radius)) {
                return false;
            }
        }
        return true;
    }

    public boolean containsSphereExclusive(Vector3f center, float radius) {
        for (Plane plane : planes) {
            if (!plane.sphereIntersectionExclusive(center, radius)) {
                return false;
            }
        }
        return true;
    }
}
