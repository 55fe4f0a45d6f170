package net.sf.ralnorex.tuples;

/**
 * Stand-in for the net.sf.ralnorex host library: four doubles; a vertex's geometry is a ball,
 * centre x0, x1, x2 and radius x3.
 */
public final class Double4 {

    private final double x0, x1, x2, x3;

    public Double4(double x0, double x1, double x2, double x3) {
        this.x0 = x0;
        this.x1 = x1;
        this.x2 = x2;
        this.x3 = x3;
    }

    public double x0() {
        return x0;
    }

    public double x1() {
        return x1;
    }

    public double x2() {
        return x2;
    }

    public double x3() {
        return x3;
    }

    @Override
    public String toString() {
        return "(" + x0 + ", " + x1 + ", " + x2 + ", " + x3 + ")";
    }
}
