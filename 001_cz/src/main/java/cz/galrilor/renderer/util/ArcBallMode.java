/*
 * Enumerates three modes, NONE, ENVELOPE and CAMERA, with no behaviour of their own.
 */
package cz.galrilor.renderer.util;

public enum ArcBallMode {

    NONE,
    ENVELOPE,
    CAMERA

}
