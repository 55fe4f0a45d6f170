/*
 * Toolbar toggle that turns the tunnel centerline rendering type on and off in the shared
 * RenderManager. During initialize the action fetches the render manager from the global Lookup
 * and registers itself as its listener. User clicks go out through actionPerformed, and rendering
 * events come back in to re-sync the checked state with what the manager reports. The action can
 * only be clicked between a rendering-started and a rendering-finished notification.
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

/**
 * Action to activate or deactivate tunnel centerline rendering type.
 */
public final class TunnelCenterlineViewAction extends BooleanStateAction implements TunnelRenderingListener {
    
    /**
     * Set in initialize from the global Lookup; every other method dereferences it, so they depend
     * on initialize having run first.
     */
    private RenderManager renderManager;
    
    @Override
    protected void initialize() {
        super.initialize();
        putValue(SHORT_DESCRIPTION, "Tunnel Centerline");
        
        // Starts unchecked and disabled until the render manager reports that rendering has
        // started.
        this.setBooleanState(false);
        this.setEnabled(false);
        
        renderManager = Lookup.getDefault().lookup(RenderManager.class);
        renderManager.addTunnelRenderingListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The state is flipped before the manager is called, so the new value chooses between
        // activating and deactivating the type.
        setBooleanState(!getBooleanState());
        if (this.getBooleanState()) {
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
        return "resources/channel_centerline.png"; // NOI18N
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }
    
    /**
     * Reads the checked state from the render manager's presence test rather than from the last
     * click, so the toggle follows the manager's view.
     */
    private void refreshState() {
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
            // Setting any other rendering type clears this toggle directly, without asking the
            // render manager.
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
        // A general change notification carries no type, so the state is re-read unconditionally.
        refreshState();
    }

    @Override
    public void tunnelRenderingStarted() {
        // Enabling follows the rendering lifecycle only; the checked state is left as it is.
        setEnabled(true);
    }

    @Override
    public void tunnelRenderingFinished() {
        setEnabled(false);
    }
    
}
