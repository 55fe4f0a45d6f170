package cz.galrilor.raytracer;

import cz.galrilor.raytracer.utils.Vector3D;

/**
 * Class of ray.
 */
public class Ray {

    /**
     * Origin of the ray (position)
     */
    private Vector3D origin;
    /**
     * Direction of the ray.
     */
    private Vector3D direction;
    /**
     * Color of this ray
     */
    private int color;
    /**
     * Intersection, which this ray hits
     */
    private Intersection intersection;

    /**
     * Initializing origin and direction for ray, set default color of ray as not hit = 8bit black.
     *
     * @param origin Origin position of ray
     * @param direction Direction vector of ray
     */
    public Ray(Vector3D origin, Vector3D direction) {
        // direction is stored as given. castRay normalizes it first, so intersection distances are
        // in scene units.
        this.origin = origin;
        this.direction = direction;
        // 0 is the color of a ray that hits nothing. new Color(0) reads it as opaque black.
        this.color = 0;
    }

    /**
     * Return origin of this ray
     * @return 
     */
    public Vector3D getOrigin() {
        return origin;
    }

    /**
     * Return direction of ray
     * 
     * @return Direction vector
     */
    public Vector3D getDirection() {
        return this.direction;
    }

    /**
     * Return color
     * @return 
     */
    public int getColor() {
        return this.color;
    }

    /**
     * Return intersection, which this ray hit
     * @return 
     */
    public Intersection getIntersection() {
        return this.intersection;
    }

    /**
     * Set intersection, which this ray belong to
     * @param intersection 
     */
    public void setIntersection(Intersection intersection) {
        // Stays null until a primitive reports a hit. castRay treats null as a miss.
        this.intersection = intersection;
    }

    /**
     * Set new color to this ray
     * @param color 
     */
    public void setColor(int color) {
        this.color = color;
    }
}
