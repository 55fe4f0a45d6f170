/*
 * Supplies a named action that does nothing. It is disabled when initialized and its
 * actionPerformed is empty, so callers see only its name and default help context.
 */
package cz.galrilor.gui.visualization.structure;

import java.awt.event.ActionEvent;

import org.openide.util.HelpCtx;
import org.openide.util.actions.SystemAction;

/**
 * Structure visualization title
 */
public final class StructureVisualizationTitle extends SystemAction {
    @Override
    protected void initialize() {
        super.initialize();
        setEnabled(false);
    }

    public void actionPerformed(ActionEvent e) {}

    @Override
    public String getName() {
        return "Structure Visualization Styles";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }
}
