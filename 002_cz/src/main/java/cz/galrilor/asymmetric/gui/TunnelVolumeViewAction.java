/*
 * A toggle action for the TUNNEL_VOLUME rendering type. initialize registers a new
 * TunnelVolumeStrategy for that type with the RenderManager from the global Lookup and subscribes
 * to rendering events. Clicks activate or deactivate the type, and the callbacks keep the checked
 * state equal to whether the manager holds it. Unlike the Healpix action, deactivation leaves the
 * strategy's contents untouched.
 */
package cz.galrilor.asymmetric.gui;

import com.altanor.tunnel.model.Tunnel;

import cz.galrilor.asymmetric.renderer.AsymmetricRenderingType;
import cz.galrilor.asymmetric.renderer.TunnelVolumeStrategy;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingType;
import cz.galrilor.renderer.TunnelRenderingListener;

import java.awt.event.ActionEvent;
import java.util.Collection;

import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.actions.BooleanStateAction;

public final class TunnelVolumeViewAction extends BooleanStateAction  implements TunnelRenderingListener{

    private RenderManager         renderManager;

    
      @Override
    protected void initialize() {
        super.initialize(); 
        
        putValue(SHORT_DESCRIPTION, "Volume");
        setBooleanState(false);
        setEnabled(false);
        
        renderManager= Lookup.getDefault().lookup(RenderManager.class);
        // Each initialize call registers a fresh strategy instance, so the VOLUME type has a
        // renderer only after this action is initialized.
        renderManager.registerRenderingStrategy(AsymmetricRenderingType.TUNNEL_VOLUME, new TunnelVolumeStrategy());
        renderManager.addTunnelRenderingListener(this);
        
    }
    
    /**
     * The state is flipped before the manager call. The event the manager raises then runs
     * refreshState, which makes the checkbox match the manager again.
     */
    public void actionPerformed(ActionEvent e) {
         setBooleanState(!getBooleanState());
        if (getBooleanState()) {
            renderManager.activateTunnelRenderingType(AsymmetricRenderingType.TUNNEL_VOLUME);
        } else {
            renderManager.deactivateTunnelRenderingType(AsymmetricRenderingType.TUNNEL_VOLUME);

        }
        
    }

    @Override
    public String getName() {
        return "Volume";
    }

    @Override
    protected String iconResource() {
        return "resources/structure_surface.png";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }
    
 
    /**
     * Checks presence in the manager rather than trusting the last click, so changes made
     * elsewhere show up here.
     */
    private void refreshState() {
        if (renderManager.isTunnelRenderingTypePresent(AsymmetricRenderingType.TUNNEL_VOLUME)) {
            setBooleanState(true);
        } else {
            setBooleanState(false);
        }
    }

    public void tunnelRenderingTypeActivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == AsymmetricRenderingType.TUNNEL_VOLUME) {
            refreshState();
        }
    }

    /**
     * Setting any other type unchecks this action without querying the manager.
     */
    public void tunnelRenderingTypeSet(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == AsymmetricRenderingType.TUNNEL_VOLUME) {
            refreshState();
        } else {
            setBooleanState(false);
        }
    }

    public void tunnelRenderingTypeDeactivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == AsymmetricRenderingType.TUNNEL_VOLUME) {
            refreshState();
        }
    }

    public void tunnelRenderingTypesChanged() {
        refreshState();
    }

    /**
     * Enabled only between the rendering-started and rendering-finished events.
     */
    public void tunnelRenderingStarted() {
        setEnabled(true);
    }

    public void tunnelRenderingFinished() {
        setEnabled(false);
    }

  
}
