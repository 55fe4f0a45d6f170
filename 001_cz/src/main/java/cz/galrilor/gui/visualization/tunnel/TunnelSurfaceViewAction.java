/*
 * Drives a toggle action for the tube tunnel surface style. Pressing it flips its state and asks
 * the shared RenderManager to activate or deactivate that type, and rendering callbacks re-read
 * the manager so the check mark stays in step. Two sources write the enabled state: rendering
 * start and finish events from the RenderManager, and active-tunnel events from the
 * TunnelController, which enable the action only when exactly one tunnel is active. Whichever
 * event arrives last decides it.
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
import java.util.Collection;

import javax.swing.Action;

import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.actions.BooleanStateAction;

/**
 * Action that switches on/off simple tube channel surface style.
 */
public final class TunnelSurfaceViewAction extends BooleanStateAction implements TunnelRenderingListener, TunnelListener {

	private RenderManager renderManager;
	/**
	 * Looked up in initialize; refreshEnabled reads the active tunnel count from it.
	 */
	private TunnelController tunnelController;
	
	@Override
	protected void initialize() {
		super.initialize();
		
		// Tooltip text, which differs from the menu name returned by getName.
		putValue(Action.SHORT_DESCRIPTION, "Tunnel Tube Surface");
		
		setBooleanState(false);
		setEnabled(false);
		
		// get tunnel renderer and initialize some things
		renderManager = Lookup.getDefault().lookup(RenderManager.class);
		renderManager.addTunnelRenderingListener(this);
		
		// get tunnel controller and do initialization
		tunnelController = Lookup.getDefault().lookup(TunnelController.class); 
		tunnelController.addTunnelEventListener(this);
	}
	
	public void actionPerformed(ActionEvent e) {
		// Flipped before the branch so the new value selects activate or deactivate.
		setBooleanState(!getBooleanState());
		
		if(getBooleanState()) {
			renderManager.activateTunnelRenderingType(TunnelRenderingType.TUNNEL_SURFACE);
		}
		else {
			renderManager.deactivateTunnelRenderingType(TunnelRenderingType.TUNNEL_SURFACE);
		}
	}
	
	public String getName() {
		return "Tube Surface";
	}
	
	@Override
	protected String iconResource() {
		return "resources/channel_subdivision.png";
	}

	public HelpCtx getHelpCtx() {
		return HelpCtx.DEFAULT_HELP;
	}
	
	private void refreshState() {
		if(renderManager.isTunnelRenderingTypePresent(TunnelRenderingType.TUNNEL_SURFACE)) {
			setBooleanState(true);
		}
		else {
			setBooleanState(false);
		}
	}

	public void tunnelRenderingTypeActivated(Collection<Tunnel> tunnels, RenderingType type) {
		if(type == TunnelRenderingType.TUNNEL_SURFACE) {
			refreshState();
		}
	}

	/**
	 * Setting a different type clears the check mark without asking the manager.
	 */
	public void tunnelRenderingTypeSet(Collection<Tunnel> tunnels, RenderingType type) {
		if(type == TunnelRenderingType.TUNNEL_SURFACE) {
			refreshState();
		}
		else {
			setBooleanState(false);
		}
	}

	public void tunnelRenderingTypeDeactivated(Collection<Tunnel> tunnels, RenderingType type) {
		if(type == TunnelRenderingType.TUNNEL_SURFACE) {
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

	/**
	 * Tunnel removal and result events are ignored; only active-tunnel changes affect this action.
	 */
	public void tunnelRemoved(TunnelEvent e) {
		
	}

	public void activeTunnelsChanged(TunnelEvent e) {
		refreshEnabled();
	}
	
	public void activeTunnelSetsChanged() {
		refreshEnabled();
	}
	
	/**
	 * No active tunnels, or a count of 2, disables the action; a count of exactly 1 enables it.
	 */
	private void refreshEnabled() {
		if(!tunnelController.hasActiveTunnels()) {
			setEnabled(false);
		}
		else if(tunnelController.getActiveTunnelCount() != 1) {
			setEnabled(false);
		}
		else {
			setEnabled(true);
		}
	}

	public void tunnelResultAdded(TunnelEvent e) {
		
	}

	public void tunnelResultRemoved(TunnelEvent e) {
		
	}

	public void refreshTunnelResultEvent(TunnelEvent e) {
		
	}
}
