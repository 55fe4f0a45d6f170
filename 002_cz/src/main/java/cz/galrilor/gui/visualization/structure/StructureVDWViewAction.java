/*
 * Toggles Van der Waals rendering through the shared RenderManager, which here means switching two
 * rendering types together, STRUCTURE_VDW_AO and STRUCTURE_VDW_PATCH. The manager's callbacks
 * drive the check mark and the enabled flag. The action starts unchecked and disabled and is
 * enabled only once structure rendering has started.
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

public final class StructureVDWViewAction extends BooleanStateAction implements StructureRenderingListener {

  /* Render manager */
  private RenderManager rm;
  
  @Override
  protected void initialize() {
    super.initialize();
    putValue("ShortDescription", "Structure Van der Waals Radii");
    setBooleanState(false);
    // Disabled until structureRenderingStarted is called.
    setEnabled(false);
    
    /* Get render manager */
    rm = Lookup.getDefault().lookup(RenderManager.class);
    // A RenderManager must be registered in the default Lookup here, because the next call uses it
    // directly.
    rm.addStructureRenderingListener(this);
  }

  public void actionPerformed(ActionEvent e) {
    // The state is flipped before it is read, so each click requests the opposite of the previous
    // state for both types.
    setBooleanState(!getBooleanState());
    if (getBooleanState()) {
      // STRUCTURE_VDW_AO is activated before STRUCTURE_VDW_PATCH, and the deactivation below uses
      // the same order.
      rm.activateStructureRenderingType(StructureRenderingType.STRUCTURE_VDW_AO, true);
      rm.activateStructureRenderingType(StructureRenderingType.STRUCTURE_VDW_PATCH, true);
    } else {
      rm.deactivateStructureRenderingType(StructureRenderingType.STRUCTURE_VDW_AO, true);
      rm.deactivateStructureRenderingType(StructureRenderingType.STRUCTURE_VDW_PATCH, true);
    }
  }

  @Override
  public String getName() {
    return "Van der Waals Radii";
  }

  @Override
  protected String iconResource() {
    return "resources/structure_vdw.png";
  }


  @Override
  public HelpCtx getHelpCtx() {
    return HelpCtx.DEFAULT_HELP;
  }

  public void structureRenderingTypeActivated(StructureRenderingEvent e) {
    // Only STRUCTURE_VDW_AO is watched: if STRUCTURE_VDW_PATCH alone is switched on or off
    // elsewhere, the check mark does not move.
    if (e.getRenderingType() == StructureRenderingType.STRUCTURE_VDW_AO)
      setBooleanState(true);
  }

  public void structureRenderingTypeDeactivated(StructureRenderingEvent e) {
    if (e.getRenderingType() == StructureRenderingType.STRUCTURE_VDW_AO)
      setBooleanState(false);
  }

  public void structureRenderingTypesChanged() {
    // Any bulk change of rendering types clears the check mark.
    setBooleanState(false);
  }

  public void structureRenderingStarted() {
    setEnabled(true);
  }

  public void structureRenderingFinished() {
    // When rendering finishes the action is disabled, while its check mark stays as it was.
    setEnabled(false);
  }

  public void structureVisibilityChanged(StructureRenderingEvent e) {
    
  }

  public void structureStateChanged(StructureRenderingEvent e) {
    
  }
}
