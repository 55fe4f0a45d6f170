/*
 * Lets the user switch the binding site surface style on and off through the RenderManager and
 * mirrors the manager's notifications back into the button. The checked state is a local flag that
 * is flipped on each click and then sent to the manager as an activate or deactivate of
 * STRUCTURE_BINDING_SITE_SURFACE. Events for other types are ignored. Enabling follows the
 * rendering lifecycle: it is off after initialize, on after structureRenderingStarted, and off
 * again after structureRenderingFinished.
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
 * Action class for switching on/off rendering of structure's sites surface
 */
public final class StructureSitesSurfaceViewAction extends BooleanStateAction implements StructureRenderingListener {
    private RenderManager rm;

    @Override
    protected void initialize() {
        super.initialize();
        putValue("ShortDescription", "Structure Sites Surface");
        setBooleanState(false);
        setEnabled(false);

        // Fetches the shared manager once and subscribes to it. If no RenderManager is registered,
        // the lookup yields null and initialization fails at the next call.
        rm = (RenderManager) Lookup.getDefault().lookup(RenderManager.class);
        rm.addStructureRenderingListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        setBooleanState(!getBooleanState());

        //Activating and deactivating structure's rendering styles
        if (getBooleanState()) {
            rm.activateStructureRenderingType(StructureRenderingType.STRUCTURE_BINDING_SITE_SURFACE, true);
        } else {
            rm.deactivateStructureRenderingType(StructureRenderingType.STRUCTURE_BINDING_SITE_SURFACE, true);
        }
    }

    @Override
    public String getName() {
        return "Sites Surface";
    }

    @Override
    protected String iconResource() {
        return "resources/cavity_surface.png";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    /**
     * Only the binding site surface type checks the button, so activating any other style leaves
     * this one unchanged.
     */
    public void structureRenderingTypeActivated(StructureRenderingEvent evt) {
        if (evt.getRenderingType() == StructureRenderingType.STRUCTURE_BINDING_SITE_SURFACE) {
            setBooleanState(true);
        }
    }

    public void structureRenderingTypeDeactivated(StructureRenderingEvent evt) {
        if (evt.getRenderingType() == StructureRenderingType.STRUCTURE_BINDING_SITE_SURFACE) {
            setBooleanState(false);
        }
    }

    /**
     * Any change to the set of types resets the button to unchecked, whatever its previous state.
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
