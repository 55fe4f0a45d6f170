/*
 * Toolbar toggle that turns the tunnel reduced surface rendering type on and off in the shared
 * RenderManager. During initialize the action takes the manager from the global Lookup and
 * registers for its rendering events. Clicks activate or deactivate the type, and the manager's
 * callbacks re-sync the checked state with whether the type is present. The action is enabled
 * between a rendering-started and a rendering-finished notification.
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
 * Action to activate or deactivate tunnel reduced surface rendering type.
 */
public final class TunnelReducedSurfaceAction extends BooleanStateAction implements TunnelRenderingListener {
    /**
     * Set in initialize; each later method depends on it being non-null.
     */
    private RenderManager renderManager;

    @Override
    protected void initialize() {
        super.initialize();
        
        this.setBooleanState(false);
        // Stays disabled until the render manager reports that rendering has started.
        this.setEnabled(false);
        
        renderManager = Lookup.getDefault().lookup(RenderManager.class);
        renderManager.addTunnelRenderingListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The state is flipped first, and the new value decides whether the reduced surface type
        // is activated or deactivated.
        setBooleanState(!getBooleanState());
        if (this.getBooleanState()) {
            renderManager.activateTunnelRenderingType(TunnelRenderingType.TUNNEL_REDUCED_SURFACE);
        } else {
            renderManager.deactivateTunnelRenderingType(TunnelRenderingType.TUNNEL_REDUCED_SURFACE);
        }

    }

    @Override
    public String getName() {
        return "Tunnel Reduced Surface";
    }
    
    @Override
    protected String iconResource() {
        return "resources/channel_reduced_surface.png"; // NOI18N
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }
    
    /**
     * Reads the checked state from the manager's presence test, so the toggle shows the manager's
     * state rather than the last click.
     */
    private void refreshState() {
        if (renderManager.isTunnelRenderingTypePresent(TunnelRenderingType.TUNNEL_REDUCED_SURFACE)) {
            setBooleanState(true);
        } else {
            setBooleanState(false);
        }
    }

    @Override
    public void tunnelRenderingTypeActivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == TunnelRenderingType.TUNNEL_REDUCED_SURFACE) {
            refreshState();
        }
    }

    @Override
    public void tunnelRenderingTypeSet(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == TunnelRenderingType.TUNNEL_REDUCED_SURFACE) {
            refreshState();
        } else {
            // Setting any other type unchecks this toggle without consulting the render manager.
            setBooleanState(false);
        }
    }

    @Override
    public void tunnelRenderingTypeDeactivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == TunnelRenderingType.TUNNEL_REDUCED_SURFACE) {
            refreshState();
        }
    }
    
    @Override
    public void tunnelRenderingTypesChanged() {
        // The general change event has no type argument, so the state is re-read unconditionally.
        refreshState();
    }
    
    @Override
    public void tunnelRenderingStarted() {
        // Rendering start and finish control only whether the action is clickable.
        setEnabled(true);
    }

    @Override
    public void tunnelRenderingFinished() {
        setEnabled(false);
    }
    
}
