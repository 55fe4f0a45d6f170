/*
 * A toggle action for balls-and-sticks rendering, which the render manager handles as two types,
 * AO and PATCH, switched on or off together. The action registers itself as a rendering listener
 * in initialize and starts unchecked and disabled. Its checked state follows only events for the
 * AO type, so PATCH events leave it unchanged. It is enabled when structure rendering starts and
 * disabled when it finishes.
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

public final class StructureBSticksViewAction extends BooleanStateAction implements StructureRenderingListener {

    private RenderManager rm;

    protected void initialize() {
        super.initialize();
        String description = "Structure Balls & Sticks";
        putValue(SHORT_DESCRIPTION, description);
        setBooleanState(false);
        // Stays disabled until structureRenderingStarted arrives.
        setEnabled(false);
        rm = Lookup.getDefault().lookup(RenderManager.class);
        rm.addStructureRenderingListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        // Flips the state first, then uses the new value to pick activation or deactivation of
        // both types.
        setBooleanState(!getBooleanState());
        if (getBooleanState()) {
            // Both types change together here, in AO then PATCH order.
            rm.activateStructureRenderingType(StructureRenderingType.STRUCTURE_BSTICKS_AO, true);
            rm.activateStructureRenderingType(StructureRenderingType.STRUCTURE_BSTICKS_PATCH, true);
        } else {
            rm.deactivateStructureRenderingType(StructureRenderingType.STRUCTURE_BSTICKS_AO, true);
            rm.deactivateStructureRenderingType(StructureRenderingType.STRUCTURE_BSTICKS_PATCH, true);
        }
    }

    public String getName() {
        return "Balls & Sticks";
    }

    protected String iconResource() {
        return "resources/structure_bsticks.png";
    }

    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    @Override
    public void structureRenderingTypeActivated(StructureRenderingEvent e) {
        // Only the AO type drives the check, e.g. a PATCH-only activation event leaves the action
        // unchecked.
        if (e.getRenderingType() == StructureRenderingType.STRUCTURE_BSTICKS_AO) {
            setBooleanState(true);
        }
    }

    @Override
    public void structureRenderingTypeDeactivated(StructureRenderingEvent e) {
        if (e.getRenderingType() == StructureRenderingType.STRUCTURE_BSTICKS_AO) {
            setBooleanState(false);
        }
    }

    @Override
    public void structureRenderingTypesChanged() {
        // Any change to the set of rendering types clears the check, without calling the manager.
        setBooleanState(false);
    }

    @Override
    public void structureVisibilityChanged(StructureRenderingEvent e) {
    }

    @Override
    public void structureStateChanged(StructureRenderingEvent e) {
    }

    @Override
    public void structureRenderingStarted() {
        // Enabled only between rendering start and finish events.
        setEnabled(true);
    }

    @Override
    public void structureRenderingFinished() {
        setEnabled(false);
    }
}
