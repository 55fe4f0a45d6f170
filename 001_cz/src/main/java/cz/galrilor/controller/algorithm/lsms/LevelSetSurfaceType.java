package cz.galrilor.controller.algorithm.lsms;

/**
 * This enum is used to parametrize {@linkplain LevelSetSurface}.
 *
 */
public enum LevelSetSurfaceType {

    /**
     * A solvent excluded surface
     */
    SES,

    /**
     * A solvent accessible surface
     */
    SAS
}
