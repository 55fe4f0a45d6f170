/*
 * Toolbar toggle that turns the TUNNEL_DOTS rendering type on and off in the shared RenderManager;
 * it is labelled Points. During initialize the action gets the manager from the global Lookup and
 * subscribes to its rendering events. Clicks activate or deactivate the type, and the manager's
 * callbacks re-sync the checked state. The action is enabled only between a rendering-started and
 * a rendering-finished notification.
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
 * Action to activate or deactivate tunnel Dots rendering type.
 */
public final class TunnelDotsViewAction extends BooleanStateAction implements TunnelRenderingListener {
    
    /**
     * Assigned in initialize; the click handler and the listener callbacks all use it without
     * further checks.
     */
    private RenderManager renderManager;
    
    @Override
    protected void initialize() {
        super.initialize();
        putValue(SHORT_DESCRIPTION, "Tunnel Points");
        
        this.setBooleanState(false);
        // Disabled until the render manager reports that rendering has started.
        this.setEnabled(false);
        
        renderManager = Lookup.getDefault().lookup(RenderManager.class);
        renderManager.addTunnelRenderingListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The state is flipped before the call, so the new value chooses between activating and
        // deactivating TUNNEL_DOTS.
        setBooleanState(!getBooleanState());
        if (this.getBooleanState()) {
            renderManager.activateTunnelRenderingType(TunnelRenderingType.TUNNEL_DOTS);
        } else {
            renderManager.deactivateTunnelRenderingType(TunnelRenderingType.TUNNEL_DOTS);
        }
    }

    @Override
    public String getName() {
        return "Points";
    }
    
    @Override
    protected String iconResource() {
        return "resources/tunnel_points.png"; // NOI18N
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }
    
    /**
     * Takes the checked state from the manager's presence test for TUNNEL_DOTS, not from the
     * previous click.
     */
    private void refreshState() {
        if (renderManager.isTunnelRenderingTypePresent(TunnelRenderingType.TUNNEL_DOTS)) {
            setBooleanState(true);
        } else {
            setBooleanState(false);
        }
    }

    @Override
    public void tunnelRenderingTypeActivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == TunnelRenderingType.TUNNEL_DOTS) {
            refreshState();
        }
    }

    @Override
    public void tunnelRenderingTypeSet(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == TunnelRenderingType.TUNNEL_DOTS) {
            refreshState();
        } else {
            // Setting any other type unchecks this toggle without asking the render manager.
            setBooleanState(false);
        }
    }

    @Override
    public void tunnelRenderingTypeDeactivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == TunnelRenderingType.TUNNEL_DOTS) {
            refreshState();
        }
    }
    
    @Override
    public void tunnelRenderingTypesChanged() {
        // This notification names no type, so the state is re-read every time.
        refreshState();
    }

    @Override
    public void tunnelRenderingStarted() {
        // The rendering lifecycle controls enabling only; the checked state is not touched here.
        setEnabled(true);
    }

    @Override
    public void tunnelRenderingFinished() {
        setEnabled(false);
    }
    
}
