/*
 * Intersects rays with a triangle by solving for barycentric weights with Cramer's rule. The two
 * edge vectors, stored as the components a to f, and the unit normal are computed once in the
 * constructor and reused for every ray. The normal's direction follows the order of the vertices.
 * Equality compares the three vertices in order.
 */
package cz.galrilor.raytracer.primitive;

import cz.galrilor.raytracer.Intersection;
import cz.galrilor.raytracer.Ray;
import cz.galrilor.raytracer.utils.Vector3D;

import java.util.Objects;

public class Triangle implements Primitive {

    private Vector3D vrcholA;
    private Vector3D vrcholB;
    private Vector3D vrcholC;
    private Vector3D normal;
    private Material material;
    
    /**
     * The components of A - B (a, b, c) and A - C (d, e, f) act as the first two columns of the
     * linear system that findIntersection solves for each ray.
     */
    private double a;
    private double b;
    private double c;
    private double d;
    private double e;
    private double f;

    public Triangle(Vector3D vrcholA, Vector3D vrcholB, Vector3D vrcholC, Material material) {
        this.vrcholA = vrcholA;
        this.vrcholB = vrcholB;
        this.vrcholC = vrcholC;
        this.material = material;
        
        this.a = vrcholA.getX() - vrcholB.getX();
        this.b = vrcholA.getY() - vrcholB.getY();
        this.c = vrcholA.getZ() - vrcholB.getZ();
        this.d = vrcholA.getX() - vrcholC.getX();
        this.e = vrcholA.getY() - vrcholC.getY();
        this.f = vrcholA.getZ() - vrcholC.getZ();
        this.normal = this.preCalculateNormal(vrcholA);
        System.out.println(normal);
    }

    /**
     * Solves A + beta(B - A) + gama(C - A) = origin + t * direction for beta, gama and t. A hit
     * needs beta >= 0, gama >= 0, beta + gama <= 1 and t > 0. The weights are checked before t is
     * worked out, so a miss returns early.
     */
    @Override
    public Intersection findIntersection(Ray ray) {
        double g = ray.getDirection().getX();
        double h = ray.getDirection().getY();
        double i = ray.getDirection().getZ();
        double j = this.vrcholA.getX() - ray.getOrigin().getX();
        double k = this.vrcholA.getY() - ray.getOrigin().getY();
        double l = this.vrcholA.getZ() - ray.getOrigin().getZ();

        double beta1 = e * i - h * f;
        double beta2 = g * f - d * i;
        double beta3 = d * h - e * g;

        double gama1 = a * k - j * b;
        double gama2 = j * c - a * l;
        double gama3 = b * l - k * c;

        // This is the determinant that beta, gama and t all share as their denominator.
        double denominator = a * beta1 + b * beta2 + c * beta3;

        double beta = (j * beta1 + k * beta2 + l * beta3) / denominator;
        if (beta < 0) {
            return null;
        }

        double gama = (i * gama1 + h * gama2 + g * gama3) / denominator;
        if (gama < 0) {
            return null;
        }

        // Points inside the triangle have beta + gama <= 1. The slack of about 1e-14 keeps hits
        // that lie right on the BC edge from being lost to rounding.
        if (beta + gama > 1.00000000000001) {
            return null;
        }

        double t = -(f * gama1 + e * gama2 + d * gama3) / denominator;
        // Only hits strictly ahead of the origin count.
        if (t > 0) {
            return new Intersection(t, this);
        } else {
            return null;
        }

    }

    /**
     * The normal is (B - A) x (C - A), normalized. For A (0, 0, 0), B (1, 0, 0) and C (0, 1, 0) it
     * is (0, 0, 1), so swapping two vertices flips its direction.
     */
    public Vector3D preCalculateNormal(Vector3D point) {
        Vector3D normal = this.vrcholB.minusVector(this.vrcholA).cross(this.vrcholC.minusVector(this.vrcholA));
        normal.normalize();
        return normal;
    }

    /**
     * Every point gets the same stored instance, so changing the returned vector changes this
     * triangle's normal.
     */
    @Override
    public Vector3D calculateNormal(Vector3D point) {
        return this.normal;
    }

    @Override
    public Vector3D getLocation() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Material getMaterial() {
        return material;
    }

    public Vector3D getNormal() {
        return normal;
    }

    public void setNormal(Vector3D normal) {
        this.normal = normal;
    }

    /**
     * Hashes the vertices in the same order that equals compares them.
     */
    @Override
    public int hashCode() {
        int hash = 5;
        hash = 53 * hash + Objects.hashCode(this.vrcholA);
        hash = 53 * hash + Objects.hashCode(this.vrcholB);
        hash = 53 * hash + Objects.hashCode(this.vrcholC);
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
        final Triangle other = (Triangle) obj;
        if (!Objects.equals(this.vrcholA, other.vrcholA)) {
            return false;
        }
        if (!Objects.equals(this.vrcholB, other.vrcholB)) {
            return false;
        }
        if (!Objects.equals(this.vrcholC, other.vrcholC)) {
            return false;
        }
        return true;
    }

}
