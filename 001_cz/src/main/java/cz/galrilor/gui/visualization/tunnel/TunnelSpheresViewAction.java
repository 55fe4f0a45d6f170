/*
 * Toggle for the tunnel spheres rendering type in the shared RenderManager from the default
 * Lookup. A click flips the checked state and asks the manager to activate or deactivate the type.
 * The rendering callbacks re-read the manager so the checkbox reflects the types that are actually
 * active. Enablement follows the rendering lifecycle alone: on at rendering start, off at
 * rendering finish.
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

public final class TunnelSpheresViewAction extends BooleanStateAction implements TunnelRenderingListener {

    /**
     * Assigned in initialize; all later calls use it without a null check, so initialize must run
     * first.
     */
    private RenderManager renderManager;

    @Override
    protected void initialize() {
        super.initialize();
        putValue("ShortDescription", "Tunnel Spheres");
        setBooleanState(false);
        setEnabled(false);
        // A missing RenderManager registration makes lookup return null, and the listener
        // registration on the next line then throws a NullPointerException.
        renderManager = Lookup.getDefault().lookup(RenderManager.class);
        renderManager.addTunnelRenderingListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Flipping before reading means the branch sees the new value, so an unchecked toggle
        // becomes checked and triggers activation.
        setBooleanState(!getBooleanState());
        if (getBooleanState()) {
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
        return "resources/channel_spheres.png";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    private void refreshState() {
        // State comes from the manager rather than the local flag, so activation done elsewhere is
        // picked up.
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
            // Setting any other type is taken as replacing the spheres, so the toggle is cleared
            // without querying the manager.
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
        // A bulk change gives no type, so presence is always re-read.
        refreshState();
    }

    @Override
    public void tunnelRenderingStarted() {
        this.setEnabled(true);
    }

    @Override
    public void tunnelRenderingFinished() {
        this.setEnabled(false);
    }
}
