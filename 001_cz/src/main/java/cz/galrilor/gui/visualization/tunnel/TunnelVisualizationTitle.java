package cz.galrilor.gui.visualization.tunnel;

import java.awt.event.ActionEvent;

import org.openide.util.HelpCtx;
import org.openide.util.actions.SystemAction;

/**
 * Title action that summarizes on one place tunnel visualization
 * related menu items.
 */
public final class TunnelVisualizationTitle extends SystemAction {

	@Override
	protected void initialize() {
		super.initialize();
		
		// Always disabled, so it shows only as a heading for the tunnel style items and is never
		// run.
		setEnabled(false);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// nothing here
	}
	
	public String getName() {
		return "Tunnel Visualization Styles";
	}
	
	public HelpCtx getHelpCtx() {
		return HelpCtx.DEFAULT_HELP;
	}

}
