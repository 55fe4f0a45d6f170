/*
 * Toggles two rendering types together, STRUCTURE_VDW_AO and STRUCTURE_VDW_PATCH, through the
 * RenderManager. A click flips the checked state and applies the same activation or deactivation
 * to both types. Only STRUCTURE_VDW_AO events flow back into the button, so that type alone
 * decides the displayed state. As with the other style actions, the button starts unchecked and
 * disabled, is enabled by the rendering-started event, and is disabled by rendering-finished.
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

/**
 * Action class for rendering the structure's Van der Waals spheres
 */
public final class StructureVDWViewAction extends BooleanStateAction implements StructureRenderingListener {

    private RenderManager rm;

    @Override
    protected void initialize() {
        super.initialize();
        putValue("ShortDescription", "Structure Van der Waals Radii");
        setBooleanState(false);
        setEnabled(false);

        // Requires a registered RenderManager, because a null lookup result makes the next call
        // fail.
        rm = (RenderManager) Lookup.getDefault().lookup(RenderManager.class);
        rm.addStructureRenderingListener(this);
    }

    /**
     * One click drives both types. Checking activates STRUCTURE_VDW_AO and then
     * STRUCTURE_VDW_PATCH, and unchecking deactivates them in the same order.
     */
    public void actionPerformed(ActionEvent e) {
        setBooleanState(!getBooleanState());

        //Activating and deactivating structure's rendering styles
        if (getBooleanState()) {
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

    /**
     * Only STRUCTURE_VDW_AO events move the checkbox. An event for STRUCTURE_VDW_PATCH alone
     * leaves it as it is.
     */
    public void structureRenderingTypeActivated(StructureRenderingEvent evt) {
        if (evt.getRenderingType() == StructureRenderingType.STRUCTURE_VDW_AO) {
            setBooleanState(true);
        }
    }

    public void structureRenderingTypeDeactivated(StructureRenderingEvent evt) {
        if (evt.getRenderingType() == StructureRenderingType.STRUCTURE_VDW_AO) {
            setBooleanState(false);
        }
    }

    /**
     * Any types-changed notification unchecks the button, even though neither of its two types was
     * named.
     */
    public void structureRenderingTypesChanged() {
       setBooleanState(false);
    }

    public void structureRenderingStarted() {
        setEnabled(true);
    }

    public void structureRenderingFinished() {
        setEnabled(false);
    }

    public void structureVisibilityChanged(StructureRenderingEvent evt) {}

    public void structureStateChanged(StructureRenderingEvent evt) {}

}
