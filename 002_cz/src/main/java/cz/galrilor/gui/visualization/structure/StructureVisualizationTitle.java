/*
 * A disabled action whose actionPerformed does nothing, so it only supplies the name "Structure
 * Visualization Styles" and the default help context.
 */
package cz.galrilor.gui.visualization.structure;

import java.awt.event.ActionEvent;

import org.openide.util.HelpCtx;
import org.openide.util.actions.SystemAction;

public final class StructureVisualizationTitle extends SystemAction {

  @Override
  protected void initialize() {
    super.initialize();
    // Disabled once here, and this class never enables it again.
    setEnabled(false);
  }
  public void actionPerformed(ActionEvent e) { }

  @Override
  public String getName() {
    return "Structure Visualization Styles";
  }

  @Override
  public HelpCtx getHelpCtx() {
    return HelpCtx.DEFAULT_HELP;
  }
}
