/*
 * Toolbar toggle for the cluster centerline rendering type, which combines all snapshots of a
 * tunnel into one view. It registers with two services from the global Lookup. Events from the
 * RenderManager keep the checked state in line with whether the type is present. Active-tunnel
 * changes from the TunnelController decide whether the toggle may be used. Clicks go out through
 * actionPerformed to activate or deactivate the type. verifyEnabled recomputes the enabled flag on
 * rendering start and on every active tunnel or tunnel set change, while rendering finish disables
 * it unconditionally.
 */
package cz.galrilor.gui.visualization.tunnel;

import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.controller.TunnelEvent;
import com.altanor.tunnel.controller.TunnelListener;
import com.altanor.tunnel.model.Tunnel;

import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingType;
import cz.galrilor.renderer.TunnelRenderingListener;
import cz.galrilor.renderer.TunnelRenderingType;

import java.awt.event.ActionEvent;
import java.util.Collection;

import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.actions.BooleanStateAction;

/**
 * Action to activate or deactivate cluster rendering type.
 */
public final class TunnelClusterViewAction extends BooleanStateAction implements
        TunnelRenderingListener, TunnelListener {
    
    private RenderManager renderManager;
    /**
     * Queried by verifyEnabled for the active tunnels and their snapshot counts.
     */
    private TunnelController tunnelController;

    @Override
    protected void initialize() {
        super.initialize();
        putValue(SHORT_DESCRIPTION, "Tunnel Clusters (all snapshots in one)");
        
        // Starts unchecked and disabled; it becomes usable only after a rendering-start or
        // active-tunnel event passes verifyEnabled.
        this.setBooleanState(false);
        this.setEnabled(false);
        
        tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        tunnelController.addTunnelEventListener(this);
        renderManager = Lookup.getDefault().lookup(RenderManager.class);
        renderManager.addTunnelRenderingListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The state is flipped first, and the new value decides whether the manager activates or
        // deactivates the cluster type.
        setBooleanState(!getBooleanState());
        if (this.getBooleanState()) {
            renderManager.activateTunnelRenderingType(TunnelRenderingType.TUNNEL_CLUSTER_CENTERLINE);
        } else {
            renderManager.deactivateTunnelRenderingType(TunnelRenderingType.TUNNEL_CLUSTER_CENTERLINE);
        }
    }

    @Override
    public String getName() {
        return "Clusters (all snapshots in one)";
    }
    
    @Override
    protected String iconResource() {
        return "resources/tunnel_clusters.png"; // NOI18N
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }
    
    /**
     * Copies the render manager's presence flag for the cluster type into the checked state.
     */
    private void refreshState() {
        if (renderManager.isTunnelRenderingTypePresent(TunnelRenderingType.TUNNEL_CLUSTER_CENTERLINE)) {
            setBooleanState(true);
        } else {
            setBooleanState(false);
        }
    }
    
    @Override
    public void tunnelRenderingTypeActivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == TunnelRenderingType.TUNNEL_CLUSTER_CENTERLINE) {
            refreshState();
        }
    }

    @Override
    public void tunnelRenderingTypeSet(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == TunnelRenderingType.TUNNEL_CLUSTER_CENTERLINE) {
            refreshState();
        } else {
            // Any other type being set unchecks this toggle without consulting the render manager.
            setBooleanState(false);
        }
    }

    @Override
    public void tunnelRenderingTypeDeactivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == TunnelRenderingType.TUNNEL_CLUSTER_CENTERLINE) {
            refreshState();
        }
    }
    
    @Override
    public void tunnelRenderingTypesChanged() {
        refreshState();
    }


    // this finds a case when there is a single tunnel snapshot - then it is always disabled
    private boolean verifyEnabled() {
        // With no active tunnels the result is false. Otherwise the loop returns false at the
        // first active tunnel with exactly one snapshot, and returns true only if every active
        // tunnel has some other count. Example: snapshot counts 5 and 1 give false; 5 and 3 give
        // true.
        if (tunnelController.hasActiveTunnels()) {
            for (Tunnel tunnel : tunnelController.getActiveTunnels()) {
                if (tunnel.getStructure().getSnapshotCount() == 1) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void tunnelRenderingStarted() {
        // Unlike the simpler view toggles, the start of rendering enables this one only if the
        // snapshot check passes.
        setEnabled(verifyEnabled());
    }

    @Override
    public void tunnelRenderingFinished() {
        setEnabled(false);
    }
    
    /**
     * Result additions, removals and refreshes do not change the snapshot counts this toggle
     * depends on, so these callbacks do nothing.
     */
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
        // Re-running the check on active-tunnel changes lets the toggle become usable or unusable
        // without waiting for a new rendering start.
        setEnabled(verifyEnabled());
    }

    @Override
    public void activeTunnelSetsChanged() {
        setEnabled(verifyEnabled());
    }

    @Override
    public void refreshTunnelResultEvent(TunnelEvent e) {
    }
    
}
