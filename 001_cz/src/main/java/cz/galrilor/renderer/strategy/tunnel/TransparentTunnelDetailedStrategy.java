package cz.galrilor.renderer.strategy.tunnel;

import cz.galrilor.controller.algorithm.lsms.LevelSetSurfaceMode;
import cz.galrilor.renderer.util.levelsetsurf.DetailedTunnelIDAnalyzer;
import cz.galrilor.renderer.util.levelsetsurf.LSMSurfaceManager;

/**
 * Detailed level set surface with transparent rendering.
 * It is used for LSMS algorithm
 */
public class TransparentTunnelDetailedStrategy extends TransparentTunnelSurfaceStrategy {

    /**
     * New strategy for rendering
     * @param subdivision of the surface grid
     * @param smoothness - smoothness of mesh
     * @param outerSurface - if outer surface should be rendered
     */
    public TransparentTunnelDetailedStrategy(int subdivision, int smoothness, boolean outerSurface){
        // The protected super constructor leaves surfaceManager unset, so it must be assigned here
        // before any rendering or setTunnel call. The last argument is subdivision / 3 in integer
        // division, so 9 gives 3 and 2 gives 0.
        super(outerSurface);
                    
                    //set main manager
            surfaceManager = new LSMSurfaceManager<>(LevelSetSurfaceMode.TUNNEL,
                    subdivision,
                    smoothness,
                    subdivision / 3);
            //set detailed tunnel analyzer
            surfaceManager.setAdapter(new DetailedTunnelIDAnalyzer());
    }

}
