package cz.galrilor.asymmetric.renderer;

import cz.galrilor.renderer.strategy.tunnel.TransparentTunnelDetailedStrategy;

/**
 * Draws the volume of a tunnel: the surface of the voxels the tunnel spheres fill (a level set in
 * the tunnel mode, in the resolution the cross-section volumes are saved with; see
 * {@code cz.galrilor.asymmetric.crosssection.Volume}).
 */
public class TunnelVolumeStrategy extends TransparentTunnelDetailedStrategy {

    public TunnelVolumeStrategy() {
        super(180, 3, true);
    }
}
