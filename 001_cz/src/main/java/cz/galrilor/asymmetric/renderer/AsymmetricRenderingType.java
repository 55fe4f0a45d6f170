/*
 * The three tunnel rendering modes, usable wherever a RenderingType is expected.
 */
package cz.galrilor.asymmetric.renderer;

import cz.galrilor.renderer.RenderingType;

public enum AsymmetricRenderingType implements RenderingType {
    TUNNEL_ASYMMETRIC,
    TUNNEL_HEALPIX,
    TUNNEL_VOLUME
}
