package cz.galrilor.raytracer;

import cz.galrilor.raytracer.primitive.Primitive;
import cz.galrilor.raytracer.utils.Vector3D;

/**
 * Property object. Contain all information about primitive, red ray from camera
 * intersects.
 */
public class Intersection {

    /**
     * Distance from camera
     */
    private double distance;
    /**
     * Vector of normal
     */
    private Vector3D normal;
    /**
     * Primitive, which ray intersects
     */
    private Primitive primitive;
    /**
     * Point of intersection
     */
    private Vector3D point;
    /**
     * Determine if the intersection is on the edge of current primitive
     */
    private boolean edge;

    /**
     * normal and point stay null until castRay fills them in after choosing the closest hit. edge
     * starts as false.
     */
    public Intersection(double distance, Primitive primitive) {
        this.distance = distance;
        this.primitive = primitive;
        this.edge = false;
    }

    /**
     * Return that one intersection which is closer, if some one of them is null return other one.
     *
     * @param intersecB
     * @return
     */
    public Intersection closerIntersection(Intersection intersecB) {
        // A null argument means there is no earlier hit, so this one wins.
        if (intersecB == null) {
            return this;
        }
        // Ties keep this object. castRay calls this on the newest hit, so on equal distance the
        // later primitive in the scene list is kept.
        if (this.getDistance() <= intersecB.getDistance()) {
            return this;
        }

        return intersecB;
    }

    /**
     * State if the intersection is on edge of primitive
     * @return boolean
     */
    public boolean isEdge() {
        return edge;
    }

    /**
     * Set edge properties
     * @param edge 
     */
    public void setEdge(boolean edge) {
        this.edge = edge;
    }

    /**
     * Get distance
     * @return 
     */
    public double getDistance() {
        return distance;
    }

    /**
     * Get vector of orthogonal normal to point of intersection
     * @return 
     */
    public Vector3D getNormal() {
        return normal;
    }

    /**
     * Get point of intersection
     * @return 
     */
    public Vector3D getPoint() {
        return point;
    }

    /**
     * Set point of intersection
     * @param point 
     */
    public void setPoint(Vector3D point) {
        this.point = point;
    }

    /**
     * Get primitive of intersection
     * @return 
     */
    public Primitive getPrimitive() {
        return primitive;
    }

    /**
     * Set normal vector of intersection
     * @param normal 
     */
    public void setNormal(Vector3D normal) {
        this.normal = normal;
    }

    /**
     * Set distance of intersection
     * @param distance 
     */
    public void setDistance(double distance) {
        // point is not recomputed here, so it keeps the old position until set again.
        this.distance = distance;
    }

    /**
     * Set primitive of intersection
     * @param primitive 
     */
    public void setPrimitive(Primitive primitive) {
        this.primitive = primitive;
    }
}
