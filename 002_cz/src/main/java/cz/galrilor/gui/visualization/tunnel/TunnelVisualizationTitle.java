/*
 * An action that only carries the name "Tunnel Visualization Styles"; it is disabled on
 * initialization and its actionPerformed does nothing.
 */
package cz.galrilor.gui.visualization.tunnel;

import java.awt.event.ActionEvent;

import org.openide.util.HelpCtx;
import org.openide.util.actions.SystemAction;

public final class TunnelVisualizationTitle extends SystemAction  {

    @Override
    protected void initialize() {
        super.initialize();
        setEnabled(false);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
    }

    @Override
    public String getName() {
        return "Tunnel Visualization Styles";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

}
