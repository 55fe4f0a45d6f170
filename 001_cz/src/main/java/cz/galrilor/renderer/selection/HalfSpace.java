/*
 * A volume bounded by one plane: transform moves that plane, and both sphere tests return the
 * plane's inclusive or exclusive intersection check.
 */
package cz.galrilor.renderer.selection;

import com.altanor.core.math.geometry.Plane;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

public class HalfSpace extends Volume {
    
    private Plane plane;
    
    public HalfSpace() {
        plane = new Plane();
    }
    
    public HalfSpace(Plane plane) {
        // Copies the plane, so transforming this half-space leaves the caller's plane as it was.
        this.plane = new Plane(plane);
    }

    @Override
    public void transform(Matrix4f matrix) {
        plane.transform(matrix);
    }
    
    @Override
    public boolean containsSphereInclusive(Vector3f center, float radius) {
        return plane.sphereIntersectionInclusive(center, radius);
    }
    
    @Override
    public boolean containsSphereExclusive(Vector3f center, float radius) {
        return plane.sphereIntersectionExclusive(center, radius);
    }
}
