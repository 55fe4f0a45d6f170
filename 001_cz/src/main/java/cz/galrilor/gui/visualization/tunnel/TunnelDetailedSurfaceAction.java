/*
 * Toggle for the detailed tunnel surface rendering type. It mirrors the RenderManager's active
 * types in its checked state and takes enablement from two sources. Rendering start and finish
 * enable and disable it outright. Changes to the active tunnels or tunnel sets go through
 * refreshEnabled, which allows only exactly one active tunnel. Whichever event arrives last
 * decides whether the action can be used.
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
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;

import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.actions.BooleanStateAction;

public final class TunnelDetailedSurfaceAction extends BooleanStateAction implements TunnelRenderingListener, TunnelListener {

    private RenderManager renderManager;
    /**
     * Queried by refreshEnabled for the number of active tunnels; set in initialize.
     */
    private TunnelController tunnelController;

    @Override
    protected void initialize() {
        super.initialize();
        putValue("ShortDescription", "Tunnel Detailed Surface");
        setBooleanState(false);
        setEnabled(false);
        renderManager = Lookup.getDefault().lookup(RenderManager.class);
        renderManager.addTunnelRenderingListener(this);
        tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        // With this registration, active-tunnel and tunnel-set changes reach refreshEnabled; a
        // missing TunnelController in Lookup would make this line throw.
        tunnelController.addTunnelEventListener(this);

        this.addPropertyChangeListener(new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("enabled")) {
                    if ((Boolean) evt.getNewValue()) {
                        int i = 0;
                    } else {
                    }
                }
            }
        });
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The state is flipped before it is read, so the branch below acts on the toggled value.
        setBooleanState(!getBooleanState());
        if (getBooleanState()) {
            renderManager.activateTunnelRenderingType(TunnelRenderingType.TUNNEL_DETAILED_SURFACE);
        } else {
            renderManager.deactivateTunnelRenderingType(TunnelRenderingType.TUNNEL_DETAILED_SURFACE);
        }
    }

    @Override
    public String getName() {
        return "Detailed Surface";
    }

    @Override
    protected String iconResource() {
        return "resources/tunnel_detailed_surface.png";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    private void refreshState() {
        // State comes from the manager rather than the local flag, so activation done by other
        // components shows up here.
        if (renderManager.isTunnelRenderingTypePresent(TunnelRenderingType.TUNNEL_DETAILED_SURFACE)) {
            setBooleanState(true);
        } else {
            setBooleanState(false);
        }
    }

    @Override
    public void tunnelRenderingTypeActivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == TunnelRenderingType.TUNNEL_DETAILED_SURFACE) {
            refreshState();
        }
    }

    @Override
    public void tunnelRenderingTypeSet(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == TunnelRenderingType.TUNNEL_DETAILED_SURFACE) {
            refreshState();
        } else {
            // A different type being set is taken to replace the detailed surface, so the toggle
            // is cleared without a manager query.
            setBooleanState(false);
        }
    }

    @Override
    public void tunnelRenderingTypeDeactivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == TunnelRenderingType.TUNNEL_DETAILED_SURFACE) {
            refreshState();
        }
    }

    @Override
    public void tunnelRenderingTypesChanged() {
        refreshState();
    }

    @Override
    public void tunnelRenderingStarted() {
        // This enables the action even when several tunnels are active; the one-tunnel rule is
        // applied again on the next active-tunnel or tunnel-set change.
        this.setEnabled(true);
    }

    @Override
    public void tunnelRenderingFinished() {
        this.setEnabled(false);
    }

    /**
     * Result-level and removal events leave enablement unchanged.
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

    /**
     * Enables the action only for exactly one active tunnel. Example: no active tunnels gives
     * disabled from the first branch, two active tunnels gives disabled from the count check, and
     * one active tunnel gives enabled.
     */
    private void refreshEnabled() {
        if (!tunnelController.hasActiveTunnels()) {
            this.setEnabled(false);
        } else if (tunnelController.getActiveTunnelCount() != 1) {
            this.setEnabled(false);
        } else {
            setEnabled(true);
        }
    }

    @Override
    public void activeTunnelsChanged(TunnelEvent e) {
        // Both active-tunnel and tunnel-set changes use the same single-tunnel rule.
        refreshEnabled();
    }

    @Override
    public void activeTunnelSetsChanged() {
        refreshEnabled();
    }

    @Override
    public void refreshTunnelResultEvent(TunnelEvent e) {
    }
}
