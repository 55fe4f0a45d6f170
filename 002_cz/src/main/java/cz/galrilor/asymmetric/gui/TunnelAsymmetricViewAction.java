/*
 * A toggle action that switches the TUNNEL_ASYMMETRIC rendering type on and off in the
 * RenderManager obtained from the global Lookup. It listens to two sources. Rendering events from
 * RenderManager resync the checked state with whether the type is present, and they enable the
 * action only while rendering runs. Tunnel events from TunnelController re-evaluate enablement,
 * allowing it only for exactly one active tunnel that is not a pore. Both paths write the same
 * enabled flag, so whichever event arrives last decides it.
 */
package cz.galrilor.asymmetric.gui;

import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.controller.TunnelEvent;
import com.altanor.tunnel.controller.TunnelListener;
import com.altanor.tunnel.model.Tunnel;

import cz.galrilor.asymmetric.renderer.AsymmetricRenderingType;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingType;
import cz.galrilor.renderer.TunnelRenderingListener;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;

import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.actions.BooleanStateAction;

public final class TunnelAsymmetricViewAction extends BooleanStateAction implements TunnelRenderingListener,
        TunnelListener{

    private RenderManager         renderManager;
    private TunnelController      tunnelController;
    
      @Override
    protected void initialize() {
        super.initialize(); 
        
        putValue(SHORT_DESCRIPTION, "Tunnel Asymmetric Surface");
        // Starts unchecked and disabled, so a rendering-started or active-tunnel event is needed
        // before the action can be clicked.
        setBooleanState(false);
        setEnabled(false);
        
        // Lookup.lookup yields null when no instance is registered, and the listener registration
        // would then throw. Both services must therefore be present before initialize runs.
        renderManager= Lookup.getDefault().lookup(RenderManager.class);
        renderManager.addTunnelRenderingListener(this);

        tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        tunnelController.addTunnelEventListener(this);
        
        
        addPropertyChangeListener(new PropertyChangeListener() {

            public void propertyChange(PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("enabled")) {

                    boolean pul= (Boolean) evt.getNewValue();
                    int count= 0;
                }
            }
        });

        
    }
    
    /**
     * The state is flipped first, and then the type is activated or deactivated to match. The
     * manager's resulting event comes back through the listener methods below, and refreshState
     * resets the checkbox from what the manager actually holds.
     */
    public void actionPerformed(ActionEvent e) {
         setBooleanState(!getBooleanState());
        if (getBooleanState()) {
            renderManager.activateTunnelRenderingType(AsymmetricRenderingType.TUNNEL_ASYMMETRIC);
          
        } else {
            renderManager.deactivateTunnelRenderingType(AsymmetricRenderingType.TUNNEL_ASYMMETRIC);
           

        }
        
    }

    @Override
    public String getName() {
        return "Tunnel Asymmetric Surface";
    }

    @Override
    protected String iconResource() {
        return "resources/tunnel_asymetric.png";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }
    
   
 
    /**
     * The checked state is taken from the manager rather than from clicks, so a type added or
     * removed by other code is reflected here too.
     */
    private void refreshState() {
        if (renderManager.isTunnelRenderingTypePresent(AsymmetricRenderingType.TUNNEL_ASYMMETRIC)) {
            setBooleanState(true);
        } else {
            setBooleanState(false);
        }
    }

    public void tunnelRenderingTypeActivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == AsymmetricRenderingType.TUNNEL_ASYMMETRIC) {
            refreshState();
        }
    }

    /**
     * Setting any other type unchecks this action without querying the manager.
     */
    public void tunnelRenderingTypeSet(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == AsymmetricRenderingType.TUNNEL_ASYMMETRIC) {
            refreshState();
        } else {
            setBooleanState(false);
        }
    }

    public void tunnelRenderingTypeDeactivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == AsymmetricRenderingType.TUNNEL_ASYMMETRIC) {
            refreshState();
        }
    }

    public void tunnelRenderingTypesChanged() {
        refreshState();
    }

    /**
     * This path and refreshEnabled both write the enabled flag; a rendering start can enable the
     * action even when the tunnel rule would not.
     */
    public void tunnelRenderingStarted() {
        setEnabled(true);
    }

    public void tunnelRenderingFinished() {
        setEnabled(false);
    }

    /**
     * Result and removal events leave enablement unchanged; only changes to the active tunnels
     * trigger refreshEnabled.
     */
    public void tunnelResultAdded(TunnelEvent e) {
       
    }

  
    public void tunnelResultRemoved(TunnelEvent e) {
        
    }

    
    public void tunnelRemoved(TunnelEvent e) {
       
    }
    /**
     * Enabled only for a single active non-pore tunnel. For example, zero active tunnels disable
     * it, two disable it, one pore disables it, and one ordinary tunnel enables it. Because of the
     * count check, the loop sees at most one tunnel.
     */
    private void refreshEnabled(){
         if(!tunnelController.hasActiveTunnels()){ setEnabled(false); }
         else{
            if(tunnelController.getActiveTunnelCount()!=1){ setEnabled(false); }
            else{
                
                //is pore
                for(Tunnel t : tunnelController.getActiveTunnels()){
                    if(t.isPore()){
                        setEnabled(false);
                        return;
                    }
                }
                //otherwise enable
                setEnabled(true);
                
            }
         }
    }
    
    public void activeTunnelsChanged(TunnelEvent e) {
        refreshEnabled();
    }

    public void activeTunnelSetsChanged() {
        refreshEnabled();
    }

    public void refreshTunnelResultEvent(TunnelEvent e) {
        
    }

   
}
