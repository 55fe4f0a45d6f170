/*
 * Works as a checkable action for the binding-site volume rendering type of the shared
 * RenderManager: a click asks the manager to turn the type on or off, and the manager's callbacks
 * set the check mark and the enabled flag. Until structure rendering starts, the action stays
 * unchecked and disabled.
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

public final class StructureSitesVolumeViewAction extends BooleanStateAction implements StructureRenderingListener {

  /* Render manager */
  private RenderManager rm;
  
  @Override
  protected void initialize() {
    super.initialize();
    putValue("ShortDescription", "Structure Sites Volume");
    setBooleanState(false);
    // Disabled until the manager calls structureRenderingStarted.
    setEnabled(false);
    
    /* Get render manager */
    rm = Lookup.getDefault().lookup(RenderManager.class);
    // The default Lookup has to hold a RenderManager at this point, because the next line uses it
    // directly.
    rm.addStructureRenderingListener(this);
  }

  public void actionPerformed(ActionEvent e) {
    // Flipping before reading makes each click request the opposite of the previous state.
    setBooleanState(!getBooleanState());
    if (getBooleanState())
      rm.activateStructureRenderingType(StructureRenderingType.STRUCTURE_BINDING_SITE_VOLUME, true);
    else
      rm.deactivateStructureRenderingType(StructureRenderingType.STRUCTURE_BINDING_SITE_VOLUME, true);
  }

  @Override
  public String getName() {
    return "Sites Volume";
  }

  @Override
  protected String iconResource() {
    return "resources/structure.png";
  }


  @Override
  public HelpCtx getHelpCtx() {
    return HelpCtx.DEFAULT_HELP;
  }

  public void structureRenderingTypeActivated(StructureRenderingEvent e) {
    // Events for any other rendering type leave this action untouched.
    if (e.getRenderingType() == StructureRenderingType.STRUCTURE_BINDING_SITE_VOLUME)
      setBooleanState(true);
  }

  public void structureRenderingTypeDeactivated(StructureRenderingEvent e) {
    if (e.getRenderingType() == StructureRenderingType.STRUCTURE_BINDING_SITE_VOLUME)
      setBooleanState(false);
  }

  public void structureRenderingTypesChanged() {
    // A bulk change of types always resets the action to unchecked.
    setBooleanState(false);
  }

  public void structureRenderingStarted() {
    setEnabled(true);
  }

  public void structureRenderingFinished() {
    // Finishing rendering turns the action off for input but keeps its check mark.
    setEnabled(false);
  }

  /**
   * Visibility and state changes do not affect this action.
   */
  public void structureVisibilityChanged(StructureRenderingEvent e) {
    
  }

  public void structureStateChanged(StructureRenderingEvent e) {
    
  }
}
