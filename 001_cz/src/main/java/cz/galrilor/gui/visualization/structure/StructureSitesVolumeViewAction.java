/*
 * Binds a toggle button to the STRUCTURE_BINDING_SITE_VOLUME style of the RenderManager. Clicking
 * the button inverts its checked flag and forwards the new value to the manager as an activation
 * or a deactivation. Activated and deactivated events for the same type set the flag from the
 * manager's side, and a types-changed event clears it. The button is disabled until the manager
 * reports that rendering has started and is disabled again when rendering finishes.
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
 * Action class for rendering the structure's sites volume
 */
public final class StructureSitesVolumeViewAction extends BooleanStateAction implements StructureRenderingListener {

    /**
     * Assigned in initialize, so actionPerformed and the callbacks rely on initialize having
     * already run.
     */
    private RenderManager rm;

    @Override
    protected void initialize() {
        super.initialize();
        putValue("ShortDescription", "Structure Sites Volume");
        setBooleanState(false);
        setEnabled(false);

        rm = (RenderManager) Lookup.getDefault().lookup(RenderManager.class);
        rm.addStructureRenderingListener(this);
    }

    /**
     * Worked case: with the button unchecked, a click makes the state true and activates
     * STRUCTURE_BINDING_SITE_VOLUME. Clicking again makes it false and deactivates the same type.
     */
    public void actionPerformed(ActionEvent e) {
        setBooleanState(!getBooleanState());

        //Activating and deactivating structure's rendering styles
        if (getBooleanState()) {
            rm.activateStructureRenderingType(StructureRenderingType.STRUCTURE_BINDING_SITE_VOLUME, true);
        } else {
            rm.deactivateStructureRenderingType(StructureRenderingType.STRUCTURE_BINDING_SITE_VOLUME, true);
        }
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

    public void structureRenderingTypeActivated(StructureRenderingEvent evt) {
        if (evt.getRenderingType() == StructureRenderingType.STRUCTURE_BINDING_SITE_VOLUME) {
            setBooleanState(true);
        }
    }

    public void structureRenderingTypeDeactivated(StructureRenderingEvent evt) {
        if (evt.getRenderingType() == StructureRenderingType.STRUCTURE_BINDING_SITE_VOLUME) {
            setBooleanState(false);
        }
    }

    public void structureRenderingTypesChanged() {
       setBooleanState(false);
    }

    /**
     * The button can be clicked from this call until structureRenderingFinished. Before the first
     * start it stays disabled, as set in initialize.
     */
    public void structureRenderingStarted() {
        setEnabled(true);
    }

    public void structureRenderingFinished() {
        setEnabled(false);
    }

    public void structureVisibilityChanged(StructureRenderingEvent evt) {}

    public void structureStateChanged(StructureRenderingEvent evt) {}
}
