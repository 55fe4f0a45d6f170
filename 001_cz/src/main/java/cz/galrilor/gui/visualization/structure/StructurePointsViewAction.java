/*
 * Keeps a checkable toggle in step with the render manager's STRUCTURE_POINTS style. A click flips
 * the action's own checked state and then asks the RenderManager to activate or deactivate that
 * type, while the manager's listener callbacks update the check mark and the enabled flag. The
 * action starts unchecked and disabled, can be used only between structureRenderingStarted and
 * structureRenderingFinished, and is unchecked whenever the set of rendering types changes.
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
 * Structure's points rendering action
 */
public final class StructurePointsViewAction extends BooleanStateAction implements StructureRenderingListener {

    private RenderManager rm;

    @Override
    protected void initialize() {
        super.initialize();
        putValue("ShortDescription", "Structure Points");
        setBooleanState(false);
        setEnabled(false);

        // Needs a RenderManager registered in the default Lookup, because lookup returns null when
        // none is found and the registration call would then fail. Registering here is what lets
        // every callback below reach this instance.
        rm = (RenderManager) Lookup.getDefault().lookup(RenderManager.class);
        rm.addStructureRenderingListener(this);
    }

    /**
     * The state is flipped first and its new value picks the call. Starting from unchecked, a
     * click checks the action and activates STRUCTURE_POINTS. A second click unchecks it and
     * deactivates the type.
     */
    public void actionPerformed(ActionEvent e) {
        setBooleanState(!getBooleanState());

        //Activating and deactivating structure's rendering styles
        if (getBooleanState()) {
            rm.activateStructureRenderingType(StructureRenderingType.STRUCTURE_POINTS, true);
        } else {
            rm.deactivateStructureRenderingType(StructureRenderingType.STRUCTURE_POINTS, true);
        }
    }

    @Override
    public String getName() {
        return "Points";
    }

    @Override
    protected String iconResource() {
        return "resources/structure_points.png";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    public void structureRenderingTypeActivated(StructureRenderingEvent evt) {
        if (evt.getRenderingType() == StructureRenderingType.STRUCTURE_POINTS) {
            setBooleanState(true);
        }
    }

    public void structureRenderingTypeDeactivated(StructureRenderingEvent evt) {
        if (evt.getRenderingType() == StructureRenderingType.STRUCTURE_POINTS) {
            setBooleanState(false);
        }
    }

    /**
     * Clears the check mark on any type change, not only a change to the points style.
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
