/*
 * Toggles the STRUCTURE_STICKS_AO rendering type through the shared RenderManager and keeps the
 * action's check mark and enabled flag in line with the manager's callbacks. The action starts
 * unchecked and disabled, and becomes clickable only after the manager reports that structure
 * rendering has started.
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

public final class StructureSticksViewAction extends BooleanStateAction implements StructureRenderingListener {

  /* Render manager */
  private RenderManager rm;
  
  @Override
  protected void initialize() {
    super.initialize();
    putValue("ShortDescription", "Structure Sticks");
    setBooleanState(false);
    // Enabled later by structureRenderingStarted, never by the constructor path.
    setEnabled(false);
    
    /* Get render manager */
    rm = Lookup.getDefault().lookup(RenderManager.class);
    // A RenderManager must be present in the default Lookup here, since the result is dereferenced
    // straight away.
    rm.addStructureRenderingListener(this);
  }

  public void actionPerformed(ActionEvent e) {
    // The new state decides the call: true activates STRUCTURE_STICKS_AO, false deactivates it.
    setBooleanState(!getBooleanState());
    if (getBooleanState())
      rm.activateStructureRenderingType(StructureRenderingType.STRUCTURE_STICKS_AO, true);
    else
      rm.deactivateStructureRenderingType(StructureRenderingType.STRUCTURE_STICKS_AO, true);
  }

  @Override
  public String getName() {
    return "Sticks";
  }

  @Override
  protected String iconResource() {
    return "resources/structure_sticks.png";
  }


  @Override
  public HelpCtx getHelpCtx() {
    return HelpCtx.DEFAULT_HELP;
  }

  public void structureRenderingTypeActivated(StructureRenderingEvent e) {
    // The check mark follows only STRUCTURE_STICKS_AO events.
    if (e.getRenderingType() == StructureRenderingType.STRUCTURE_STICKS_AO)
      setBooleanState(true);
  }

  public void structureRenderingTypeDeactivated(StructureRenderingEvent e) {
    if (e.getRenderingType() == StructureRenderingType.STRUCTURE_STICKS_AO)
      setBooleanState(false);
  }

  public void structureRenderingTypesChanged() {
    // A change to the set of rendering types always clears the check mark.
    setBooleanState(false);
  }

  public void structureRenderingStarted() {
    setEnabled(true);
  }

  public void structureRenderingFinished() {
    // Disabled when rendering finishes; the check mark is kept.
    setEnabled(false);
  }

  public void structureVisibilityChanged(StructureRenderingEvent e) {
    
  }

  public void structureStateChanged(StructureRenderingEvent e) {
    
  }
}
