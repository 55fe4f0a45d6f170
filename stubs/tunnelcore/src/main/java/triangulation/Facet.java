package triangulation;

/**
 * Stand-in for the tunnel core library's hull facet under its older package name: the same class
 * as {@link algorithms.triangulation.qhull.Facet}.
 */
public class Facet extends algorithms.triangulation.qhull.Facet {
}
