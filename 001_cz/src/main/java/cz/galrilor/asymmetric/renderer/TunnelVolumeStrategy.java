package cz.galrilor.asymmetric.renderer;

import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;

import cz.galrilor.renderer.strategy.tunnel.TransparentTunnelDetailedStrategy;

import org.openide.util.Lookup;

/**
 * Draws the volume of a tunnel: the surface of the voxels the tunnel spheres fill (a level set in
 * the tunnel mode, in the resolution the cross-section volumes are saved with; see
 * {@code cz.galrilor.asymmetric.crosssection.Volume}).
 */
public class TunnelVolumeStrategy extends TransparentTunnelDetailedStrategy {

    /**
     * Made when the View menu is first built, after structures may have been added; its surface
     * manager learns of a structure only through structureAdded, so it is told of those open now.
     */
    public TunnelVolumeStrategy() {
        super(180, 3, true);
        StructureController sc = Lookup.getDefault().lookup(StructureController.class);
        // Each event has the controller as its source, like a real addition. With no structure
        // open, nothing is sent.
        sc.getStructures().forEach(s -> surfaceManager.structureAdded(new StructureEvent(sc, s)));
    }
}
