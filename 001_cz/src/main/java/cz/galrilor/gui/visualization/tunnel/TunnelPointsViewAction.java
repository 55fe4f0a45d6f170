/*
 * Toggle for the tunnel points rendering type. It follows the RenderManager for its checked state
 * and the TunnelController for whether it may be used. The two active-tunnel callbacks apply
 * different rules: an active-tunnels change needs some active tunnel and no active tunnel results,
 * while a tunnel-set change also needs exactly one active tunnel. Rendering start enables the
 * action and rendering finish disables it, so the last event received decides.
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

public final class TunnelPointsViewAction extends BooleanStateAction implements TunnelRenderingListener, TunnelListener {

    private RenderManager renderManager;
    /**
     * Supplies the active tunnel count and active results for the enablement rules; set in
     * initialize.
     */
    private TunnelController tunnelController;

    @Override
    protected void initialize() {
        super.initialize();
        putValue("ShortDescription", "Tunnel Surface");
        setBooleanState(false);
        setEnabled(false);
        renderManager = Lookup.getDefault().lookup(RenderManager.class);
        renderManager.addTunnelRenderingListener(this);
        tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        // This registration routes active-tunnel events here; a missing TunnelController in Lookup
        // would throw a NullPointerException on this line.
        tunnelController.addTunnelEventListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The state is flipped before being read, so the branch acts on the new value.
        setBooleanState(!getBooleanState());
        if (getBooleanState()) {
            renderManager.activateTunnelRenderingType(TunnelRenderingType.TUNNEL_POINTS);
        } else {
            renderManager.deactivateTunnelRenderingType(TunnelRenderingType.TUNNEL_POINTS);
        }
    }

    @Override
    public String getName() {
        return "Dots";
    }

    @Override
    protected String iconResource() {
        return "resources/channel_points.png";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    private void refreshState() {
        // Presence in the manager decides the state, so changes made by other components are
        // reflected.
        if (renderManager.isTunnelRenderingTypePresent(TunnelRenderingType.TUNNEL_POINTS)) {
            setBooleanState(true);
        } else {
            setBooleanState(false);
        }
    }

    @Override
    public void tunnelRenderingTypeActivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == TunnelRenderingType.TUNNEL_POINTS) {
            refreshState();
        }
    }

    @Override
    public void tunnelRenderingTypeSet(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == TunnelRenderingType.TUNNEL_POINTS) {
            refreshState();
        } else {
            // A different type being set clears this toggle without a manager query.
            setBooleanState(false);
        }
    }

    @Override
    public void tunnelRenderingTypeDeactivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == TunnelRenderingType.TUNNEL_POINTS) {
            refreshState();
        }
    }

    @Override
    public void tunnelRenderingTypesChanged() {
        refreshState();
    }

    @Override
    public void tunnelRenderingStarted() {
        // Enables without checking the active tunnels or results; the next active-tunnel event
        // applies those rules again.
        this.setEnabled(true);
    }

    @Override
    public void tunnelRenderingFinished() {
        this.setEnabled(false);
    }

    /**
     * Result-level and removal events do not affect enablement.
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
        // The tunnel count is not checked here. For example, two active tunnels with no active
        // results give enabled, while one active tunnel with any result gives disabled.
        if (!tunnelController.hasActiveTunnels()) {
            this.setEnabled(false);
        } else if (tunnelController.getActiveTunnelResults().isEmpty()) {
            this.setEnabled(true);
        } else {
            this.setEnabled(false);
        }
    }

    @Override
    public void activeTunnelSetsChanged() {
        // Stricter than activeTunnelsChanged: two active tunnels without results give disabled
        // here, and only one active tunnel with an empty result collection gives enabled.
        if (!tunnelController.hasActiveTunnels()) {
            this.setEnabled(false);
        } else if (tunnelController.getActiveTunnelCount() != 1) {
            this.setEnabled(false);
        } else {
            if (tunnelController.getActiveTunnelResults().isEmpty()) {
                this.setEnabled(true);
            } else {
                this.setEnabled(false);
            }
        }
    }

    @Override
    public void refreshTunnelResultEvent(TunnelEvent e) {
    }
}
