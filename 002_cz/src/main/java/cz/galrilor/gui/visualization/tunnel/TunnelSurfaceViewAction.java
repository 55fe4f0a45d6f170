/*
 * A toggle action that switches the tube-surface tunnel rendering type through the RenderManager
 * and tracks its checked state from the manager's rendering events, like the subdivision action.
 * It also listens to the TunnelController, so enablement has two drivers: rendering start and
 * finish enable and disable it, and changes to the active tunnels or tunnel sets enable it only
 * when exactly one tunnel is active. Whichever of these events arrives last decides the enabled
 * state. The action starts unchecked and disabled.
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

public final class TunnelSurfaceViewAction
        extends BooleanStateAction
        implements TunnelRenderingListener, TunnelListener {

    private RenderManager renderManager;
    private TunnelController tunnelController;

    @Override
    protected void initialize() {
        super.initialize();
        // Sets the tooltip text through the Swing action key "ShortDescription".
        putValue("ShortDescription", "Tunnel Tube Surface"); // TODO lang
        setBooleanState(false);
        setEnabled(false);
        renderManager = Lookup.getDefault().lookup(RenderManager.class);
        renderManager.addTunnelRenderingListener(this);
        // Both the RenderManager and the TunnelController must be in the default Lookup; each is
        // used right after lookup.
        tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        tunnelController.addTunnelEventListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Flipped before the test, so a click on an unchecked action activates the type and a
        // click on a checked one deactivates it.
        setBooleanState(!getBooleanState());
        if (getBooleanState()) {
            renderManager.activateTunnelRenderingType(TunnelRenderingType.TUNNEL_SURFACE);
        } else {
            renderManager.deactivateTunnelRenderingType(TunnelRenderingType.TUNNEL_SURFACE);
        }
    }

    @Override
    public String getName() {
        return "Tube Surface"; // TODO lang
    }

    @Override
    protected String iconResource() {
        return "resources/channel_subdivision.png";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    /**
     * Checked exactly when the manager reports the tube-surface type present.
     */
    private void refreshState() {
        if (renderManager.isTunnelRenderingTypePresent(TunnelRenderingType.TUNNEL_SURFACE)) {
            setBooleanState(true);
        } else {
            setBooleanState(false);
        }
    }

    @Override
    public void tunnelRenderingTypeActivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == TunnelRenderingType.TUNNEL_SURFACE) {
            refreshState();
        }
    }

    @Override
    public void tunnelRenderingTypeSet(Collection<Tunnel> tunnels, RenderingType type) {
        // Any other type being set unchecks this action without querying the manager.
        if (type == TunnelRenderingType.TUNNEL_SURFACE) {
            refreshState();
        } else {
            setBooleanState(false);
        }
    }

    @Override
    public void tunnelRenderingTypeDeactivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == TunnelRenderingType.TUNNEL_SURFACE) {
            refreshState();
        }
    }

    @Override
    public void tunnelRenderingTypesChanged() {
        refreshState();
    }

    @Override
    public void tunnelRenderingStarted() {
        setEnabled(true);
    }

    @Override
    public void tunnelRenderingFinished() {
        setEnabled(false);
    }

    /**
     * Active-tunnel changes re-evaluate enablement and may override what the rendering start and
     * finish callbacks set.
     */
    @Override
    public void activeTunnelsChanged(TunnelEvent e) {
        refreshEnabled();
    }

    /**
     * Enabled only for exactly one active tunnel: 0 active gives false through hasActiveTunnels, 2
     * gives false through the count test, and 1 gives true.
     */
    private void refreshEnabled() {
        if (!tunnelController.hasActiveTunnels()) {
            setEnabled(false);
        } else if (tunnelController.getActiveTunnelCount() != 1) {
            setEnabled(false);
        } else {
            setEnabled(true);
        }
    }

    /**
     * Result and removal events leave both state and enablement unchanged; only the active-tunnel
     * callbacks re-evaluate enablement.
     */
    @Override
    public void tunnelResultAdded(TunnelEvent e) {
        //NOOP
    }

    @Override
    public void tunnelResultRemoved(TunnelEvent e) {
        //NOOP
    }

    @Override
    public void refreshTunnelResultEvent(TunnelEvent e) {
        //NOOP
    }

    @Override
    public void tunnelRemoved(TunnelEvent e) {
        //NOOP
    }

    @Override
    public void activeTunnelSetsChanged() {
        refreshEnabled();
    }

}
