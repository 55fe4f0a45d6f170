/*
 * Visualization event listener that is also told of each active tunnel change, receiving the new
 * tunnel, possibly null.
 */
package cz.galrilor.visualization.tunnel;

import com.altanor.tunnel.model.Tunnel;

import cz.galrilor.visualization.controllers.VisualizationEventListener;
import cz.galrilor.visualization.data.datasets.AbstractVisDataset;

public interface StructureTunnelListener<T extends AbstractVisDataset> extends VisualizationEventListener<T> {
    public void onActiveTunnelChanged(Tunnel tunnel);

}
