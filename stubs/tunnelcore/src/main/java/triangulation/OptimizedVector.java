package triangulation;

/**
 * Stand-in for the tunnel core library's facet vector under its older package name: the same
 * class as {@link algorithms.triangulation.qhull.OptimizedVector}.
 */
public class OptimizedVector extends algorithms.triangulation.qhull.OptimizedVector {
}
