/*
 * Toggle for the cluster centerline rendering type, which shows all snapshots together. It listens
 * to the RenderManager to keep its checked state in line with the rendered types, and to the
 * TunnelController to decide whether it may be used at all. Enablement comes from the active
 * tunnels through verifyEnabled when rendering starts and whenever the active tunnels or tunnel
 * sets change, and it is cleared when rendering finishes. Clicking flips the state and activates
 * or deactivates the type in the manager.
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

public final class TunnelClusterViewAction extends BooleanStateAction implements TunnelRenderingListener, TunnelListener {

    private RenderManager renderManager;
    /**
     * Source of the active tunnels and their snapshot counts read by verifyEnabled; set in
     * initialize.
     */
    private TunnelController tunnelController;

    @Override
    protected void initialize() {
        super.initialize();
        putValue("ShortDescription", "Tunnel Clusters (all snapshots in one)");
        setBooleanState(false);
        setEnabled(false);
        renderManager = Lookup.getDefault().lookup(RenderManager.class);
        renderManager.addTunnelRenderingListener(this);
        tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        // After this registration, changes to the active tunnels call back into this action; if
        // Lookup finds no TunnelController, this line throws a NullPointerException.
        tunnelController.addTunnelEventListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Flipping first means the branch below sees the new state: checked leads to activation,
        // unchecked to deactivation.
        setBooleanState(!getBooleanState());
        if (getBooleanState()) {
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
        return "resources/tunnel_clusters.png";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    private void refreshState() {
        // The manager's presence check is the source of truth, so changes made by other components
        // are reflected.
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
            // Setting a different type clears this toggle without querying the manager.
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

    /**
     * Returns true only when at least one tunnel is active and no active tunnel has exactly one
     * snapshot. For example, snapshot counts 4 and 7 give true, while 4 and 1 return false as soon
     * as the second tunnel is reached. No active tunnels gives false. A count other than one, zero
     * included, does not disable the action.
     */
    private boolean verifyEnabled() {
        if (tunnelController.hasActiveTunnels()) {
            // Snapshot count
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
        // Unlike a plain enable, the snapshot rule still applies when rendering starts, so
        // single-snapshot data keeps the action disabled.
        this.setEnabled(verifyEnabled());
    }

    @Override
    public void tunnelRenderingFinished() {
        this.setEnabled(false);
    }

    /**
     * Result-level and removal events do not change enablement, so these handlers do nothing.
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
        // Enablement is re-evaluated from the active tunnels alone, so this can enable the action
        // before any rendering-started notification arrives.
        this.setEnabled(verifyEnabled());
    }

    @Override
    public void activeTunnelSetsChanged() {
        this.setEnabled(verifyEnabled());
    }

    @Override
    public void refreshTunnelResultEvent(TunnelEvent e) {
    }
}
