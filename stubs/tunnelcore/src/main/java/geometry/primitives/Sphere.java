package geometry.primitives;

/**
 * Stand-in for the tunnel core library's sphere: centre S and radius R.
 */
public class Sphere {

    private final Point s;
    private final double r;

    public Sphere(Point s, double r) {
        this.s = s;
        this.r = r;
    }

    public Point getS() {
        return s;
    }

    public double getR() {
        return r;
    }
}
