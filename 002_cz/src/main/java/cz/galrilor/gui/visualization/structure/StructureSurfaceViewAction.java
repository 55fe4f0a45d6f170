/*
 * Offers a checkable action that activates or deactivates the STRUCTURE_SURFACE rendering type of
 * the shared RenderManager, and reflects the manager's callbacks in the action's check mark and
 * enabled flag. It is unchecked and disabled at first, and is enabled only when structure
 * rendering starts.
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

public final class StructureSurfaceViewAction extends BooleanStateAction implements StructureRenderingListener {

  /* Render manager */
  private RenderManager rm;
  
  @Override
  protected void initialize() {
    super.initialize();
    putValue("ShortDescription", "Structure Surface");
    setBooleanState(false);
    // Remains disabled until structureRenderingStarted runs.
    setEnabled(false);
    
    /* Get render manager */
    rm = Lookup.getDefault().lookup(RenderManager.class);
    // This needs a RenderManager registered in the default Lookup, because the result is used
    // without a check.
    rm.addStructureRenderingListener(this);
  }

  public void actionPerformed(ActionEvent e) {
    // Reading the state after flipping it means an unchecked action turns the surface on and a
    // checked one turns it off.
    setBooleanState(!getBooleanState());
    if (getBooleanState())
      rm.activateStructureRenderingType(StructureRenderingType.STRUCTURE_SURFACE, true);
    else
      rm.deactivateStructureRenderingType(StructureRenderingType.STRUCTURE_SURFACE, true);
  }

  @Override
  public String getName() {
    return "Surface";
  }

  @Override
  protected String iconResource() {
    return "resources/structure_surface.png";
  }


  @Override
  public HelpCtx getHelpCtx() {
    return HelpCtx.DEFAULT_HELP;
  }

  public void structureRenderingTypeActivated(StructureRenderingEvent e) {
    // Only STRUCTURE_SURFACE events change the check mark.
    if (e.getRenderingType() == StructureRenderingType.STRUCTURE_SURFACE)
      setBooleanState(true);
  }

  public void structureRenderingTypeDeactivated(StructureRenderingEvent e) {
    if (e.getRenderingType() == StructureRenderingType.STRUCTURE_SURFACE)
      setBooleanState(false);
  }

  public void structureRenderingTypesChanged() {
    // A bulk change of rendering types unchecks the action regardless of what is now active.
    setBooleanState(false);
  }

  public void structureRenderingStarted() {
    setEnabled(true);
  }

  public void structureRenderingFinished() {
    // Finishing rendering disables the action and leaves the check mark unchanged.
    setEnabled(false);
  }

  public void structureVisibilityChanged(StructureRenderingEvent e) {
    
  }

  public void structureStateChanged(StructureRenderingEvent e) {
    
  }
}
