/*
 * Provides an on/off button for the STRUCTURE_SURFACE style, with the RenderManager as the place
 * the choice is sent. A click toggles the local checked state and then activates or deactivates
 * the surface type. The manager's callbacks keep that state correct when the type is changed
 * elsewhere: they check the button for a matching activation, uncheck it for a matching
 * deactivation, and uncheck it for any change of types. The button is usable only while rendering
 * is running.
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
 * Action class for rendering the structure's surface
 */
public final class StructureSurfaceViewAction extends BooleanStateAction implements StructureRenderingListener {

    /**
     * Set once in initialize and used by both actionPerformed and the listener callbacks.
     */
    private RenderManager rm;

    @Override
    protected void initialize() {
        super.initialize();
        putValue("ShortDescription", "Structure Surface");
        setBooleanState(false);
        setEnabled(false);

        rm = (RenderManager) Lookup.getDefault().lookup(RenderManager.class);
        rm.addStructureRenderingListener(this);
    }

    /**
     * Example: from unchecked, the flip gives true and STRUCTURE_SURFACE is activated. From
     * checked, it gives false and the type is deactivated.
     */
    public void actionPerformed(ActionEvent e) {
        setBooleanState(!getBooleanState());

        //Activating and deactivating structure's rendering styles
        if (getBooleanState()) {
            rm.activateStructureRenderingType(StructureRenderingType.STRUCTURE_SURFACE, true);
        } else {
            rm.deactivateStructureRenderingType(StructureRenderingType.STRUCTURE_SURFACE, true);
        }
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

    public void structureRenderingTypeActivated(StructureRenderingEvent evt) {
        if (evt.getRenderingType() == StructureRenderingType.STRUCTURE_SURFACE) {
            setBooleanState(true);
        }
    }

    /**
     * Unchecks only for the surface type. Deactivating other styles leaves this button checked.
     */
    public void structureRenderingTypeDeactivated(StructureRenderingEvent evt) {
        if (evt.getRenderingType() == StructureRenderingType.STRUCTURE_SURFACE) {
            setBooleanState(false);
        }
    }

    public void structureRenderingTypesChanged() {
       setBooleanState(false);
    }

    public void structureRenderingStarted() {
        setEnabled(true);
    }

    /**
     * Paired with structureRenderingStarted, this disables the button once the manager reports
     * that rendering has ended.
     */
    public void structureRenderingFinished() {
        setEnabled(false);
    }

    public void structureVisibilityChanged(StructureRenderingEvent evt) {}

    public void structureStateChanged(StructureRenderingEvent evt) {}
}
