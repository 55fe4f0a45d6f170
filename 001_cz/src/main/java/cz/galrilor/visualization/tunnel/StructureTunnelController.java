/*
 * Base controller for tunnel visualisations that keeps one active tunnel and tells its listeners
 * when that tunnel changes. The constructor looks up the structure and tunnel controllers through
 * the default Lookup and registers itself with both. Every structure and tunnel callback is empty
 * here, so subclasses override only the events they need. setActiveTunnel stores the tunnel and,
 * when the reference differs, fires onActiveTunnelChanged to each listener if notifications are
 * on.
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

public abstract class StructureTunnelController<T extends AbstractVisDataset<? extends AAMMCDataItem>, L extends StructureTunnelListener<T>> extends AbstractVisController<T, L> implements StructureListener, TunnelListener {

    protected final TunnelController tunnelController;
    
    /**
     * Set by the field initialiser after the superclass constructor returns, so it is ready when
     * the constructor body registers this controller.
     */
    protected final StructureController structureController = (StructureController) Lookup.getDefault().lookup(StructureController.class);
    
    //active tunnel
    protected Tunnel activeTunnel;
    
    public StructureTunnelController(int asyncThroughtput) {
        super(asyncThroughtput);
        
        // This is passed out from inside the constructor, so events can be delivered before a
        // subclass constructor has finished.
        structureController.addStructureListener(this);
        
        tunnelController = (TunnelController) Lookup.getDefault().lookup(TunnelController.class);
        tunnelController.addTunnelEventListener(this);
    }

    
    protected abstract void clear();
    
    public void setActiveTunnel(Tunnel tunnel) {
        // Compared by reference: an equal but distinct Tunnel instance still fires. Passing null
        // clears the active tunnel and fires if one was set.
        if (tunnel != activeTunnel) {
            activeTunnel = tunnel;
            fireActiveTunnelChanged();
        }
    }
    
    public void fireActiveTunnelChanged() {
        // With notifications off, activeTunnel still changes but listeners hear nothing until
        // fireActiveTunnelChanged is called again.
        if (getNotify()) {
            getListeners().forEach(listener -> {
                listener.onActiveTunnelChanged(activeTunnel);
            });
        }
    }
    
    public Tunnel getActiveTunnel() {
        return activeTunnel;
    }
    

    
    @Override
    public void structureAdded(StructureEvent e) {
        //do nothing
    }

    @Override
    public void structureRemoved(StructureEvent e) {
        //do nothing
    }

    @Override
    public void structureChanged(StructureEvent e) {
        //do nothing
    }

    @Override
    public void tunnelResultAdded(TunnelEvent e) {
        //do nothing
    }

    @Override
    public void tunnelResultRemoved(TunnelEvent e) {
        //do nothing
    }

    @Override
    public void tunnelRemoved(TunnelEvent e) {
        //do nothing
    }

    @Override
    public void activeTunnelsChanged(TunnelEvent e) {
        //do nothing
    }

    @Override
    public void activeTunnelSetsChanged() {
        //do nothing
    }

    @Override
    public void refreshTunnelResultEvent(TunnelEvent e) {
        //do nothing
    }
}
