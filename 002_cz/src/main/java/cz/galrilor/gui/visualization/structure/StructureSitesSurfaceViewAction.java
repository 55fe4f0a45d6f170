/*
 * Lets the user switch the binding-site surface rendering type of the shared RenderManager on and
 * off as a checkable action, and copies the manager's callbacks back into the check mark and the
 * enabled flag. It starts unchecked and disabled, and becomes usable only once structure rendering
 * has started.
 */
package cz.galrilor.gui.visualization.structure;

import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.StructureRenderingEvent;
import cz.galrilor.renderer.StructureRenderingListener;
import cz.galrilor.renderer.StructureRenderingType;

import java.awt.event.ActionEvent;

import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.actions.BooleanStateAction;

public final class StructureSitesSurfaceViewAction extends BooleanStateAction implements StructureRenderingListener {

  /* Render manager */
  private RenderManager rm;
  
  @Override
  protected void initialize() {
    super.initialize();
    putValue("ShortDescription", "Structure Sites Surface");
    setBooleanState(false);
    // Staying disabled here means no click can reach the manager before structureRenderingStarted
    // is called.
    setEnabled(false);
    
    /* Get render manager */
    rm = Lookup.getDefault().lookup(RenderManager.class);
    // A RenderManager must be registered in the default Lookup by now, because the result is used
    // at once to register this listener.
    rm.addStructureRenderingListener(this);
  }

  public void actionPerformed(ActionEvent e) {
    // The state is flipped first and then read, so a click on an unchecked action activates the
    // type and a click on a checked one deactivates it.
    setBooleanState(!getBooleanState());
    if (getBooleanState())
      rm.activateStructureRenderingType(StructureRenderingType.STRUCTURE_BINDING_SITE_SURFACE, true);
    else
      rm.deactivateStructureRenderingType(StructureRenderingType.STRUCTURE_BINDING_SITE_SURFACE, true);
  }

  @Override
  public String getName() {
    return "Sites Surface";
  }

  @Override
  protected String iconResource() {
    return "resources/cavity_surface.png";
  }


  @Override
  public HelpCtx getHelpCtx() {
    return HelpCtx.DEFAULT_HELP;
  }

  public void structureRenderingTypeActivated(StructureRenderingEvent e) {
    // Only events for this one type move the check mark.
    if (e.getRenderingType() == StructureRenderingType.STRUCTURE_BINDING_SITE_SURFACE)
      setBooleanState(true);
  }

  public void structureRenderingTypeDeactivated(StructureRenderingEvent e) {
    if (e.getRenderingType() == StructureRenderingType.STRUCTURE_BINDING_SITE_SURFACE)
      setBooleanState(false);
  }

  /**
   * Any bulk change of rendering types clears the check mark, whichever types remain active.
   */
  public void structureRenderingTypesChanged() {
    setBooleanState(false);
  }

  public void structureRenderingStarted() {
    setEnabled(true);
  }

  public void structureRenderingFinished() {
    // When rendering finishes the action is disabled, but its check mark is left as it was.
    setEnabled(false);
  }

  public void structureVisibilityChanged(StructureRenderingEvent e) {
    
  }

  public void structureStateChanged(StructureRenderingEvent e) {
    
  }
}
