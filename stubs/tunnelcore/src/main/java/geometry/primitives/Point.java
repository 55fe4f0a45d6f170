package geometry.primitives;

/**
 * Stand-in for the tunnel core library's point (the library is not available).
 */
public class Point {

    private final double x, y, z;

    public Point(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public double distance(Point p) {
        return Math.sqrt((x - p.x) * (x - p.x) + (y - p.y) * (y - p.y) + (z - p.z) * (z - p.z));
    }

    @Override
    public String toString() {
        return String.format(java.util.Locale.US, "%.3f %.3f %.3f", x, y, z);
    }
}
