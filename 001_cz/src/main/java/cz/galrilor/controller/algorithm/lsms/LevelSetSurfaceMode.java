/*
 * Selects which grid LevelSetSurface builds and returns from getResult.
 */
package cz.galrilor.controller.algorithm.lsms;

public enum LevelSetSurfaceMode {
    STRUCTURE,
    CAVITIES,
    TUNNEL
}
