/*
 * Toolbar toggle that turns the tunnel spheres rendering type on and off in the shared
 * RenderManager. During initialize the action gets the manager from the global Lookup and listens
 * to its rendering events. Clicks go out through actionPerformed, and activated, deactivated, set
 * and changed callbacks re-sync the checked state with the manager. The action is clickable only
 * between rendering-started and rendering-finished notifications.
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
 * Action to activate or deactivate tunnel spheres rendering type.
 */
public final class TunnelSpheresViewAction extends BooleanStateAction implements TunnelRenderingListener {
    
    /**
     * Filled in by initialize; the click handler and all callbacks use it directly.
     */
    private RenderManager renderManager;
    
    @Override
    protected void initialize() {
        super.initialize();
        putValue(SHORT_DESCRIPTION, "Tunnel Spheres");
        
        this.setBooleanState(false);
        // Disabled until rendering starts, so it cannot be clicked before there is anything to
        // draw.
        this.setEnabled(false);
        
        renderManager = Lookup.getDefault().lookup(RenderManager.class);
        renderManager.addTunnelRenderingListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The flipped state chooses between activating and deactivating TUNNEL_SPHERES.
        setBooleanState(!getBooleanState());
        if (this.getBooleanState()) {
            renderManager.activateTunnelRenderingType(TunnelRenderingType.TUNNEL_SPHERES);
        } else {
            renderManager.deactivateTunnelRenderingType(TunnelRenderingType.TUNNEL_SPHERES);
        }
    }

    @Override
    public String getName() {
        return "Spheres";
    }
    
    @Override
    protected String iconResource() {
        return "resources/channel_spheres.png"; // NOI18N
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }
    
    /**
     * Sets the checked state from the manager's presence test for TUNNEL_SPHERES.
     */
    private void refreshState() {
        if (renderManager.isTunnelRenderingTypePresent(TunnelRenderingType.TUNNEL_SPHERES)) {
            setBooleanState(true);
        } else {
            setBooleanState(false);
        }
    }

    @Override
    public void tunnelRenderingTypeActivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == TunnelRenderingType.TUNNEL_SPHERES) {
            refreshState();
        }
    }

    @Override
    public void tunnelRenderingTypeSet(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == TunnelRenderingType.TUNNEL_SPHERES) {
            refreshState();
        } else {
            // A different type being set clears this toggle directly, without a manager query.
            setBooleanState(false);
        }
    }

    @Override
    public void tunnelRenderingTypeDeactivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == TunnelRenderingType.TUNNEL_SPHERES) {
            refreshState();
        }
    }
    
    @Override
    public void tunnelRenderingTypesChanged() {
        // This notification carries no type, so the state is refreshed every time.
        refreshState();
    }

    @Override
    public void tunnelRenderingStarted() {
        // Enabling follows the rendering lifecycle only, and the checked state stays unchanged.
        setEnabled(true);
    }

    @Override
    public void tunnelRenderingFinished() {
        setEnabled(false);
    }
    
}
