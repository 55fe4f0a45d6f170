/*
 * Toolbar toggle for the detailed tunnel surface rendering type. It registers with the
 * RenderManager and the TunnelController, both taken from the global Lookup. Render events re-sync
 * the checked state with whether the type is present. Active-tunnel events run refreshEnabled,
 * which allows the toggle only when exactly one tunnel is active. Rendering start and finish also
 * set the enabled flag directly, so the enabled state reflects whichever of these notifications
 * arrived last. Clicks flip the state and activate or deactivate the type in the render manager.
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

/**
 * Action to activate or deactivate tunnel detailed surface rendering type.
 */
public final class TunnelDetailedSurfaceAction extends BooleanStateAction implements 
        TunnelRenderingListener, TunnelListener {
    private RenderManager renderManager;
    /**
     * Source of the active-tunnel count that refreshEnabled checks.
     */
    private TunnelController tunnelController;

    @Override
    protected void initialize() {
        super.initialize();
        putValue(SHORT_DESCRIPTION, "Tunnel Detailed Surface");
        
        // Starts unchecked and disabled until a rendering or active-tunnel event enables it.
        this.setBooleanState(false);
        this.setEnabled(false);
        
        renderManager = Lookup.getDefault().lookup(RenderManager.class);
        renderManager.addTunnelRenderingListener(this);
        tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        tunnelController.addTunnelEventListener(this);
        
        this.addPropertyChangeListener(new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("enabled")) {
                    boolean enabled = (Boolean) evt.getNewValue();
                    if (enabled) {
                        
                    } else {
                        
                    }
                }
            }
        });
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The flipped state decides the call: checked activates the detailed surface type,
        // unchecked deactivates it.
        setBooleanState(!getBooleanState());
        if (this.getBooleanState()) {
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
        return "resources/tunnel_detailed_surface.png"; // NOI18N
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }
    
    /**
     * Sets the checked state to match whether the render manager holds the detailed surface type.
     */
    private void refreshState() {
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
            // Setting a different rendering type clears this toggle directly, without a manager
            // query.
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
        // This enables without the one-tunnel check from refreshEnabled, so the next active-tunnel
        // event can disable the toggle again.
        setEnabled(true);
    }

    @Override
    public void tunnelRenderingFinished() {
        setEnabled(false);
    }
    
    /**
     * Result and removal events do not affect the active-tunnel count, so these callbacks do
     * nothing.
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
     * hasActiveTunnels is tested first, so the count is only read when something is active.
     * Example: zero active tunnels disables, two active tunnels fail the count test and disable,
     * exactly one active tunnel enables.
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

    @Override
    public void activeTunnelsChanged(TunnelEvent e) {
        // Both active-tunnel notifications apply the same single-tunnel rule.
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
