/*
 * Models the wall of a cylinder with no end caps. Its axis runs parallel to y through position,
 * and it is length tall, centered on position's y. The constructor caches the squared radius and
 * the y bounds that findIntersection checks against. equals and hashCode compare geometry only,
 * which the shadow test relies on to skip the hit shape.
 */
package cz.galrilor.raytracer.primitive;

import cz.galrilor.raytracer.Intersection;
import cz.galrilor.raytracer.Ray;
import cz.galrilor.raytracer.utils.Vector3D;

import java.util.Objects;

public class Cylinder implements Primitive {

    private Vector3D position;
    private double radius;
    private double length;
    private Material material;

    /**
     * Derived once in the constructor. For example, a position y of 0 and a length of 4 give yMin
     * = -2 and yMax = 2.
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

    /**
     * Hashes the same three fields that equals compares, so equal cylinders get equal hashes. The
     * material is left out.
     */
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
        // The quadratic uses only x and z relative to the cylinder's axis through position.
        double ox = ray.getOrigin().getX() - this.position.getX();
        double oz = ray.getOrigin().getZ() - this.position.getZ();
        // Example: a ray from (0, 0, 10) toward (0, 0, -1) and a cylinder at the origin with
        // radius 2 give ox 0, oz 10, a 1, b -20 and c 96, so t = 400 - 384 = 16, s1 = (20 - 4) / 2
        // = 8 and y1 = 0, which is a hit at distance 8.
        double a = Math.pow(ray.getDirection().getX(), 2) + Math.pow(ray.getDirection().getZ(), 2);
        double b = 2 * (ox * ray.getDirection().getX() + oz * ray.getDirection().getZ());
        double c = Math.pow(ox, 2) + Math.pow(oz, 2) - this.squareRadius;

        // This is the discriminant of the quadratic. A negative value means the ray misses even
        // the unbounded cylinder.
        double t = b * b - 4 * a * c;
        if (t < 0) {
            return null;
        } 
        // A discriminant of zero means the ray only touches the wall, so there is a single root.
        if (t == 0) {
            double s = -b / (2 * a);
            // A root at or behind the origin is rejected, so only hits strictly ahead of the ray
            // count.
            if (s <= 0) {
                return null;
            }
            double y = ray.getOrigin().getY() + s * ray.getDirection().getY();
            // The bounds are strict, so a hit exactly on the top or bottom rim does not count.
            if (yMin < y && y < yMax) {
                return new Intersection(s, this);
            } else {
                return null;
            }
        } else if (t > 0) {
            // The nearer root is tried first. If it is behind the origin or outside the y range,
            // the farther root is tried, so a ray from inside can hit the far wall.
            double s1 = (-b - Math.sqrt(t)) / (2 * a);
            double y1 = ray.getOrigin().getY() + s1 * ray.getDirection().getY();
            if (s1 > 0 && yMin < y1 && y1 < yMax) {
                double s = s1;
                return new Intersection(s, this);
            }
            double s2 = (-b + Math.sqrt(t)) / (2 * a);
            double y2 = ray.getOrigin().getY() + s2 * ray.getDirection().getY();
            if (s2 > 0 && yMin < y2 && y2 < yMax) {
                return new Intersection(s2, this);
            } else {
                return null;
            }
        }

        return null;
    }

    /**
     * Dividing by the radius gives a unit vector only for points that lie on the wall. The vector
     * is not normalized afterwards.
     */
    @Override
    public Vector3D calculateNormal(Vector3D point) {
        // The normal points away from the axis through position, and its y component is always 0.
        return new Vector3D((point.getX() - this.position.getX()) / this.radius, 0,
                (point.getZ() - this.position.getZ()) / this.radius);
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
