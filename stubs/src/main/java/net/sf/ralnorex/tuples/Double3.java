package net.sf.ralnorex.tuples;

/**
 * Stand-in for the net.sf.ralnorex host library (not available): three doubles.
 */
public final class Double3 {

    private final double x0, x1, x2;

    public Double3(double x0, double x1, double x2) {
        this.x0 = x0;
        this.x1 = x1;
        this.x2 = x2;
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

    @Override
    public String toString() {
        return "(" + x0 + ", " + x1 + ", " + x2 + ")";
    }
}
