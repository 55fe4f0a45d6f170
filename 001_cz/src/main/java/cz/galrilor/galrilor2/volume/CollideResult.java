package cz.galrilor.galrilor2.volume;

/**
 * How a box lies against a set of spheres: outside all of them, inside one of them, or
 * intersecting some (those are in {@link #sphereSet}).
 */
public class CollideResult {

    public static final int OUTSIDE = 0;
    public static final int INSIDE = 1;
    public static final int INTERSECT = 2;

    public int state = OUTSIDE;
    /**
     * sphereSet is set only when state is INTERSECT. Otherwise it is null.
     */
    public SphereSet sphereSet;
}
