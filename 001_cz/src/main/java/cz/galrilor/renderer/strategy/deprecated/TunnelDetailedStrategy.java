package cz.galrilor.renderer.strategy.deprecated;

import com.altanor.color.ColoringGlobalType;
import com.altanor.tunnel.color.TunnelColoringGroup;

import cz.galrilor.controller.algorithm.lsms.LevelSetSurfaceMode;
import cz.galrilor.renderer.util.levelsetsurf.DetailedTunnelIDAnalyzer;
import cz.galrilor.renderer.util.levelsetsurf.LSMSurfaceManager;

/**
 * Detailed tunnel surface gl buffer generator.
 * 
 */
@Deprecated
public class TunnelDetailedStrategy extends TunnelSurfaceStrategy {

    /**
     * Public constants that this class does not use itself.
     */
    public static final float DIST_RANGE = 7;
    public static final float MAX_PROBE_SIZE = 0.20f;

    /**
     * Construct buffer generator using {@link LevelSetSurfaceMode#TUNNEL} detail
     * and {@link DetailedTunnelIDAnalyzer}.
     * @param subdivision surface subdivision level
     * @param smoothness surface smoothing level
     * @param outerSurface passed to the parent surface strategy
     */
    public TunnelDetailedStrategy(int subdivision, int smoothness, boolean outerSurface) {
        super(outerSurface);
        // The fourth argument is a third of the subdivision level, using integer division, e.g. 7
        // gives 2.
        surfaceManager = new LSMSurfaceManager<>(LevelSetSurfaceMode.TUNNEL, subdivision, smoothness, subdivision / 3);
        surfaceManager.setAdapter(new DetailedTunnelIDAnalyzer());
        // Registers the surface for tunnel colouring.
        registerColorable(TunnelColoringGroup.SURFACE, ColoringGlobalType.TUNNEL);
    }

}
