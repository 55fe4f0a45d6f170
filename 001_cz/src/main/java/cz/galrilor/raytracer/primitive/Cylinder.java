package cz.galrilor.raytracer.primitive;

import cz.galrilor.raytracer.Intersection;
import cz.galrilor.raytracer.Ray;
import cz.galrilor.raytracer.utils.Vector3D;

import java.util.Objects;

/**
 * An upright cylinder whose axis runs along y. Its extent in y is centred on position.
 */
public class Cylinder implements Primitive {

    private Vector3D position;
    private double radius;
    private double length;
    private Material material;

    /**
     * These are cached at construction, so the setters for position, radius and length do not
     * update them.
     */
    private double squareRadius;
    private double yMax;
    private double yMin;

    public Vector3D getPosition() {
        return position;
    }

    public void setPosition(Vector3D position) {
        this.position = position;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public Cylinder(Vector3D position, double radius, double length, Material material) {
        this.position = position;
        this.radius = radius;
        this.length = length;
        this.material = material;
        this.squareRadius = radius * radius;
        this.yMax = position.getY() + length / 2;
        this.yMin = position.getY() - length / 2;

    }

    @Override
    public int hashCode() {
        int hash = 3;
        hash = 17 * hash + Objects.hashCode(this.position);
        hash = 17 * hash + (int) (Double.doubleToLongBits(this.radius) ^ (Double.doubleToLongBits(this.radius) >>> 32));
        hash = 17 * hash + (int) (Double.doubleToLongBits(this.length) ^ (Double.doubleToLongBits(this.length) >>> 32));
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Cylinder other = (Cylinder) obj;
        if (!Objects.equals(this.position, other.position)) {
            return false;
        }
        if (Double.doubleToLongBits(this.radius) != Double.doubleToLongBits(other.radius)) {
            return false;
        }
        if (Double.doubleToLongBits(this.length) != Double.doubleToLongBits(other.length)) {
            return false;
        }
        return true;
    }

    @Override
    public Intersection findIntersection(Ray ray) {
        // The quadratic uses only x and z relative to the world origin, so position's x and z have
        // no effect on where the cylinder is hit.
        double a = Math.pow(ray.getDirection().getX(), 2) + Math.pow(ray.getDirection().getZ(), 2);
        double b = 2 * (ray.getOrigin().getX() * ray.getDirection().getX() + ray.getOrigin().getZ() * ray.getDirection().getZ());
        double c = Math.pow(ray.getOrigin().getX(), 2) + Math.pow(ray.getOrigin().getZ(), 2) - this.squareRadius;

        // t is the discriminant. A negative value means the ray misses the infinite cylinder.
        double t = b * b - 4 * a * c;
        if (t < 0) {
            return null;
        } 
        if (t == 0) {
            double s = -b / (2 * a);
            // A hit at or behind the origin is rejected, so a ray starting on the surface does not
            // hit itself.
            if (s <= 0) {
                return null;
            }
            double y = ray.getOrigin().getY() + s * ray.getDirection().getY();
            if (yMin < y && y < yMax) {
                return new Intersection(s, this);
            } else {
                return null;
            }
        } else if (t > 0) {
            // Only the nearer root is tried. If it is behind the origin or outside the y range,
            // the result is null, so a ray from inside and the far wall are never reported.
            double s1 = (-b - Math.sqrt(t)) / (2 * a);
            if (s1 <= 0) {
                return null;
            }
            double y1 = ray.getOrigin().getY() + s1 * ray.getDirection().getY();
            if (yMin < y1 && y1 < yMax) {
                double s = s1;
                return new Intersection(s, this);
            } else {
                return null;
            }
        }

        return null;
    }

    @Override
    public Vector3D calculateNormal(Vector3D point) {
        // The normal is unit length only for points on the surface around the origin's axis, and
        // its y component is always 0.
        return new Vector3D(point.getX() / this.radius, 0, point.getZ() / this.radius);
    }

    @Override
    public Vector3D getLocation() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Material getMaterial() {
        return material;
    }

}
