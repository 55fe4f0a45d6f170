/*
 * Toolbar toggle for the TUNNEL_POINTS rendering type; it is labelled Dots and described as the
 * tunnel surface. Events from the RenderManager keep its checked state matched to whether the type
 * is present. Events from the TunnelController decide whether it may be used: there must be active
 * tunnels and no active tunnel results, and a tunnel-set change also requires exactly one active
 * tunnel. Rendering start enables it and rendering finish disables it regardless of those checks,
 * so the last notification received decides the enabled state.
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
 * Action to activate or deactivate tunnel points rendering type.
 */
public final class TunnelPointsViewAction extends BooleanStateAction implements TunnelRenderingListener, TunnelListener {
    
    private RenderManager renderManager;
    /**
     * Supplies the active tunnels, their count and the active results used by the two
     * active-tunnel callbacks.
     */
    private TunnelController tunnelController;

    @Override
    protected void initialize() {
        super.initialize();
        putValue(SHORT_DESCRIPTION, "Tunnel Surface");
        
        this.setBooleanState(false);
        // Starts unchecked and disabled until a rendering or tunnel event enables it.
        this.setEnabled(false);
        
        renderManager = Lookup.getDefault().lookup(RenderManager.class);
        renderManager.addTunnelRenderingListener(this);
        tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        tunnelController.addTunnelEventListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The flipped state picks the call: checked activates TUNNEL_POINTS, unchecked deactivates
        // it.
        setBooleanState(!getBooleanState());
        if (this.getBooleanState()) {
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
        return "resources/channel_points.png"; // NOI18N
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }
    
    /**
     * Mirrors the render manager's presence flag for TUNNEL_POINTS into the checked state.
     */
    private void refreshState() {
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
            // Any other type being set clears this toggle directly, without a manager query.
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
        // Enables without the active-tunnel and result checks used by the tunnel callbacks.
        setEnabled(true);
    }

    @Override
    public void tunnelRenderingFinished() {
        setEnabled(false);
    }
    
    /**
     * Result additions, removals and refreshes do not trigger a re-check here; only the two
     * active-tunnel callbacks do.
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
    public void refreshTunnelResultEvent(TunnelEvent e) {
    }

    @Override
    public void activeTunnelsChanged(TunnelEvent e) {
        // The active tunnel count is not checked on this path. Example: no active tunnels disables
        // the toggle, active tunnels with an empty result list enable it, and any active result
        // disables it.
        if (!tunnelController.hasActiveTunnels()) {
            setEnabled(false);
        } else if (tunnelController.getActiveTunnelResults().isEmpty()) {
            setEnabled(true);
        } else {
            setEnabled(false);
        }
    }

    @Override
    public void activeTunnelSetsChanged() {
        // exactly one tunnel must be active
        if (tunnelController.hasActiveTunnels() && tunnelController.getActiveTunnelCount() == 1) {
            // With one tunnel active, the toggle is usable only while no tunnel result is active.
            // Example: one tunnel and no results enables it, while two active tunnels disable it
            // whatever the results are.
            if (tunnelController.getActiveTunnelResults().isEmpty()) {
                setEnabled(true);
            } else {
                setEnabled(false);
            }
        } else {
            setEnabled(false);
        }
    }
    
}
