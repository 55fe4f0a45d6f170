/*
 * Switches the STRUCTURE_STICKS_AO style on or off in the RenderManager and keeps the button's
 * check mark matching what the manager reports. The action registers itself as a rendering
 * listener when it is initialized. From then on, clicks go out to the manager, and activated,
 * deactivated and types-changed events come back to set the checked flag. Rendering start and
 * finish events enable and disable the button, so it cannot be used outside a rendering session.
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
 * Action class for rendering the structure in sticks style
 */
public final class StructureSticksViewAction extends BooleanStateAction implements StructureRenderingListener {
    private RenderManager rm;

    /**
     * Sets the tooltip text, the unchecked state and the disabled flag before registering as a
     * listener, so the button looks inactive until the manager reports that rendering has started.
     */
    @Override
    protected void initialize() {
        super.initialize();
        putValue("ShortDescription", "Structure Sticks");
        setBooleanState(false);
        setEnabled(false);

        rm = (RenderManager) Lookup.getDefault().lookup(RenderManager.class);
        rm.addStructureRenderingListener(this);
    }

    /**
     * The boolean state flips first, then its new value chooses between activating and
     * deactivating STRUCTURE_STICKS_AO. If the manager answers with an event for the same type,
     * the callback sets the value the button already holds.
     */
    public void actionPerformed(ActionEvent e) {
        setBooleanState(!getBooleanState());

        //Activating and deactivating rendering of structure's sticks
        if (getBooleanState()) {
            rm.activateStructureRenderingType(StructureRenderingType.STRUCTURE_STICKS_AO, true);
        } else {
            rm.deactivateStructureRenderingType(StructureRenderingType.STRUCTURE_STICKS_AO, true);
        }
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

    public void structureRenderingTypeActivated(StructureRenderingEvent evt) {
        if (evt.getRenderingType() == StructureRenderingType.STRUCTURE_STICKS_AO) {
            setBooleanState(true);
        }
    }

    public void structureRenderingTypeDeactivated(StructureRenderingEvent evt) {
        if (evt.getRenderingType() == StructureRenderingType.STRUCTURE_STICKS_AO) {
            setBooleanState(false);
        }
    }

    public void structureRenderingTypesChanged() {
       setBooleanState(false);
    }

    public void structureRenderingStarted() {
        setEnabled(true);
    }

    public void structureRenderingFinished() {
        setEnabled(false);
    }


    /**
     * Visibility and state events are accepted but leave the button unchanged.
     */
    public void structureVisibilityChanged(StructureRenderingEvent evt) {}

    public void structureStateChanged(StructureRenderingEvent evt) {}
}
