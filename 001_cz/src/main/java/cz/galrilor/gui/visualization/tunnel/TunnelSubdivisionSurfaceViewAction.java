/*
 * Drives a toggle action for the subdivision tunnel surface style. Pressing it flips its boolean
 * state and asks the shared RenderManager to activate or deactivate that rendering type. Callbacks
 * from the RenderManager then re-read whether the type is present, so the check mark follows
 * changes made elsewhere. The action is enabled only between the rendering-started and
 * rendering-finished callbacks.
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
 * Action that switches on/off subdivision tunnel surface style.
 */
public final class TunnelSubdivisionSurfaceViewAction extends BooleanStateAction implements TunnelRenderingListener {
	
	/**
	 * Looked up once in initialize; every other method uses it without a null check, so initialize
	 * must run before any call.
	 */
	private RenderManager renderManager;
	
	@Override
	protected void initialize() {
		super.initialize();
		
		setBooleanState(false);
		// Starts disabled until the render manager reports that tunnel rendering has started.
		setEnabled(false);
		
		// get tunnel renderer and initialize some things
		renderManager = Lookup.getDefault().lookup(RenderManager.class);
		renderManager.addTunnelRenderingListener(this);
	}
	
	public void actionPerformed(ActionEvent e) {
		// The state is flipped first so the branch below reads the new value: for example,
		// unchecked becomes checked and the type is activated.
		setBooleanState(!getBooleanState());
		
		if(getBooleanState()) {
			renderManager.activateTunnelRenderingType(TunnelRenderingType.TUNNEL_SUBDIVISION_SURFACE);
		}
		else {
			renderManager.deactivateTunnelRenderingType(TunnelRenderingType.TUNNEL_SUBDIVISION_SURFACE);
		}
	}
	
	public String getName() {
		return "Tunnel Subdivision Surface";
	}
	
	@Override
	protected String iconResource() {
		return "resources/channel_subdivision.png";
	}

	public HelpCtx getHelpCtx() {
		return HelpCtx.DEFAULT_HELP;
	}
	
	private void refreshState() {
		if(renderManager.isTunnelRenderingTypePresent(TunnelRenderingType.TUNNEL_SUBDIVISION_SURFACE)) {
			setBooleanState(true);
		}
		else {
			setBooleanState(false);
		}
	}

	public void tunnelRenderingTypeActivated(Collection<Tunnel> tunnels, RenderingType type) {
		if(type == TunnelRenderingType.TUNNEL_SUBDIVISION_SURFACE) {
			refreshState();
		}
	}

	/**
	 * Setting a different type clears the check mark without querying the manager.
	 */
	public void tunnelRenderingTypeSet(Collection<Tunnel> tunnels, RenderingType type) {
		if(type == TunnelRenderingType.TUNNEL_SUBDIVISION_SURFACE) {
			refreshState();
		}
		else {
			setBooleanState(false);
		}
	}

	public void tunnelRenderingTypeDeactivated(Collection<Tunnel> tunnels, RenderingType type) {
		if(type == TunnelRenderingType.TUNNEL_SUBDIVISION_SURFACE) {
			refreshState();
		}
	}

	public void tunnelRenderingTypesChanged() {
		refreshState();
	}

	public void tunnelRenderingStarted() {
		setEnabled(true);
	}

	public void tunnelRenderingFinished() {
		setEnabled(false);
	}
}
