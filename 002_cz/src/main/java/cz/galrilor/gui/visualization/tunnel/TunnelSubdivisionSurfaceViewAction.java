/*
 * A toggle action that switches the subdivision-surface tunnel rendering type on and off through
 * the RenderManager taken from the default Lookup, and keeps its checked state in step with that
 * manager. A click flips the boolean state and then activates or deactivates the type, while
 * rendering events coming back from the manager recompute the state from
 * isTunnelRenderingTypePresent. The action starts unchecked and disabled, becomes enabled on
 * tunnelRenderingStarted and is disabled again on tunnelRenderingFinished.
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

public final class TunnelSubdivisionSurfaceViewAction extends BooleanStateAction implements TunnelRenderingListener {

    private RenderManager renderManager;

    @Override
    protected void initialize() {
        super.initialize();
        setBooleanState(false);
        setEnabled(false);
        // Relies on a RenderManager being registered in the default Lookup, since the next line
        // dereferences it directly.
        renderManager = Lookup.getDefault().lookup(RenderManager.class);
        renderManager.addTunnelRenderingListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The state is flipped first so the check below reads the new value: unchecked, then a
        // click gives true, which activates the type.
        setBooleanState(!getBooleanState());
        if (getBooleanState()) {
            renderManager.activateTunnelRenderingType(TunnelRenderingType.TUNNEL_SUBDIVISION_SURFACE);
        } else {
            renderManager.deactivateTunnelRenderingType(TunnelRenderingType.TUNNEL_SUBDIVISION_SURFACE);
        }
    }

    @Override
    public String getName() {
        return "Tunnel Subdivision Surface"; // TODO lang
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
     * The manager is the source of truth: the action is checked exactly when the manager reports
     * the type present.
     */
    private void refreshState() {
        if (renderManager.isTunnelRenderingTypePresent(TunnelRenderingType.TUNNEL_SUBDIVISION_SURFACE)) {
            setBooleanState(true);
        } else {
            setBooleanState(false);
        }
    }

    @Override
    public void tunnelRenderingTypeActivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == TunnelRenderingType.TUNNEL_SUBDIVISION_SURFACE) {
            refreshState();
        }
    }

    @Override
    public void tunnelRenderingTypeSet(Collection<Tunnel> tunnels, RenderingType type) {
        // Setting any other type unchecks this action without asking the manager.
        if (type == TunnelRenderingType.TUNNEL_SUBDIVISION_SURFACE) {
            refreshState();
        } else {
            setBooleanState(false);
        }
    }

    @Override
    public void tunnelRenderingTypeDeactivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (type == TunnelRenderingType.TUNNEL_SUBDIVISION_SURFACE) {
            refreshState();
        }
    }

    /**
     * A general change carries no type, so the state is always recomputed.
     */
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

}
