/*
 * Base controller for tunnel visualizations that tracks one active tunnel and tells its listeners
 * when it changes. On construction it looks up the structure and tunnel controllers through the
 * default Lookup and registers itself with both. Every structure and tunnel callback here is
 * empty, for subclasses to override, and subclasses also supply clear().
 */
package cz.galrilor.visualization.tunnel;

import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.controller.TunnelEvent;
import com.altanor.tunnel.controller.TunnelListener;
import com.altanor.tunnel.model.Tunnel;

import cz.galrilor.visualization.controllers.AbstractVisController;
import cz.galrilor.visualization.data.datasets.AbstractVisDataset;
import cz.galrilor.visualization.tunnel.data.AAMMCDataItem;

import org.openide.util.Lookup;

public abstract class StructureTunnelController<T extends AbstractVisDataset<? extends AAMMCDataItem>, L extends StructureTunnelListener<T>>
        extends AbstractVisController<T, L> implements StructureListener, TunnelListener {

    protected final TunnelController tunnelController;
    protected final StructureController structureController;
    protected Tunnel activeTunnel;

    /**
     * asyncThroughtput is passed unchanged to AbstractVisController; registration happens here, so
     * both controllers can reach this instance before any subclass constructor body runs.
     */
    public StructureTunnelController(int asyncThroughtput) {
        super(asyncThroughtput);
        structureController = Lookup.getDefault().lookup(StructureController.class);
        structureController.addStructureListener(this);
        tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        tunnelController.addTunnelEventListener(this);
    }

    protected abstract void clear();

    public void setActiveTunnel(Tunnel tunnel) {
        // The comparison is by reference, so passing the current tunnel again, or null when none
        // is set, fires nothing.
        if (tunnel != activeTunnel) {
            activeTunnel = tunnel;
            fireActiveTunnelChanged();
        }
    }

    public void fireActiveTunnelChanged() {
        // While getNotify() is false listeners get no notice, although setActiveTunnel has already
        // stored the new tunnel.
        if (getNotify()) {
            getListeners().forEach((listener) -> {
                listener.onActiveTunnelChanged(activeTunnel);
            });
        }
    }

    public Tunnel getActiveTunnel() {
        return activeTunnel;
    }

    @Override
    public void structureAdded(StructureEvent e) {

    }

    @Override
    public void structureRemoved(StructureEvent e) {

    }

    @Override
    public void structureChanged(StructureEvent e) {

    }

    @Override
    public void tunnelResultAdded(TunnelEvent e) {

    }

    @Override
    public void tunnelResultRemoved(TunnelEvent e) {

    }

    @Override
    public void tunnelRemoved(TunnelEvent e) {

    }

    @Override
    public void activeTunnelsChanged(TunnelEvent e) {

    }

    @Override
    public void activeTunnelSetsChanged() {

    }

    @Override
    public void refreshTunnelResultEvent(TunnelEvent e) {

    }

}
