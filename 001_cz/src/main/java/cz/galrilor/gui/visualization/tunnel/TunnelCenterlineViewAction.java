/*
 * Toggle action that switches the tunnel centerline rendering type on and off in the shared
 * RenderManager, which it gets from the default Lookup. A click flips the checked state and asks
 * the manager to activate or deactivate the type. The rendering listener callbacks then re-read
 * the manager, so the checkbox follows what is actually rendered even when another component
 * changes it. The action is usable only between the rendering-started and rendering-finished
 * notifications.
 */
package cz.galrilor.gui.visualization.tunnel;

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

public final class TunnelCenterlineViewAction extends BooleanStateAction implements TunnelRenderingListener {

    /**
     * Assigned once in initialize; every other method uses it without a null check, so initialize
     * must run first.
     */
    private RenderManager renderManager;

    @Override
    protected void initialize() {
        super.initialize();
        putValue("ShortDescription", "Tunnel Centerline");
        setBooleanState(false);
        setEnabled(false);
        // Lookup returns null when no RenderManager is registered, and the next line would then
        // throw a NullPointerException, so a manager must be registered before this action
        // initializes.
        renderManager = Lookup.getDefault().lookup(RenderManager.class);
        renderManager.addTunnelRenderingListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The state is flipped before the branch reads it, so the branch acts on the new value: an
        // unchecked toggle becomes checked and triggers activation.
        setBooleanState(!getBooleanState());
        if (getBooleanState()) {
            renderManager.activateTunnelRenderingType(TunnelRenderingType.TUNNEL_CENTERLINE);
        } else {
            renderManager.deactivateTunnelRenderingType(TunnelRenderingType.TUNNEL_CENTERLINE);
        }
    }

    @Override
    public String getName() {
        return "Centerline";
    }

    @Override
    protected String iconResource() {
        return "resources/channel_centerline.png";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    private void refreshState() {
        // The manager's presence check decides the state, not the local flag, so activation or
        // deactivation done elsewhere is picked up here.
        if (renderManager.isTunnelRenderingTypePresent(TunnelRenderingType.TUNNEL_CENTERLINE)) {
            setBooleanState(true);
        } else {
            setBooleanState(false);
        }
    }

    @Override
    public void tunnelRenderingTypeActivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == TunnelRenderingType.TUNNEL_CENTERLINE) {
            refreshState();
        }
    }

    @Override
    public void tunnelRenderingTypeSet(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == TunnelRenderingType.TUNNEL_CENTERLINE) {
            refreshState();
        } else {
            // Setting any other type is treated as replacing the centerline, so the toggle is
            // cleared without asking the manager.
            setBooleanState(false);
        }

    }

    @Override
    public void tunnelRenderingTypeDeactivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == TunnelRenderingType.TUNNEL_CENTERLINE) {
            refreshState();
        }
    }

    @Override
    public void tunnelRenderingTypesChanged() {
        refreshState();
    }

    @Override
    public void tunnelRenderingStarted() {
        // Enabling is tied to the rendering lifecycle alone; the active tunnels are not checked.
        this.setEnabled(true);
    }

    @Override
    public void tunnelRenderingFinished() {
        this.setEnabled(false);
    }
}
