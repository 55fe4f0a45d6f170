/*
 * Shape contract the tracer works through: a ray hit, a normal at a point, a location and a
 * material, plus equals, which the shadow test uses to skip the hit shape.
 */
package cz.galrilor.raytracer.primitive;

import cz.galrilor.raytracer.Intersection;
import cz.galrilor.raytracer.Ray;
import cz.galrilor.raytracer.utils.Vector3D;

public interface Primitive {
    
    Intersection findIntersection(Ray ray);
    
    Vector3D calculateNormal(Vector3D point);

    Vector3D getLocation();
    
    Material getMaterial();
    
    boolean equals(Object obj);
    
}
