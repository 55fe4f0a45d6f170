/*
 * A toggle action for cartoon rendering that activates or deactivates the cartoon type in the
 * render manager and then asks for a rendering refresh. It registers as a rendering listener in
 * initialize and keeps its checked state in step with activation events for the cartoon type. When
 * rendering starts it is enabled only if there is at least one active structure and none of them
 * reports a failed secondary structure. When rendering finishes it is disabled.
 */
package cz.galrilor.gui.visualization.structure;

import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;

import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.StructureRenderingEvent;
import cz.galrilor.renderer.StructureRenderingListener;
import cz.galrilor.renderer.StructureRenderingType;

import java.awt.event.ActionEvent;

import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.actions.BooleanStateAction;

public final class StructureCartoonViewAction extends BooleanStateAction implements StructureRenderingListener {

    private RenderManager rm;
    /**
     * Read by verifyEnabled each time rendering starts, so the check uses the structures active at
     * that moment.
     */
    private StructureController structureController =
            Lookup.getDefault().lookup(StructureController.class);

    protected void initialize() {
        super.initialize();
        String description = "Structure Cartoon";
        putValue(SHORT_DESCRIPTION, description);
        setBooleanState(false);
        // Stays disabled until rendering starts and verifyEnabled passes.
        setEnabled(false);
        rm = Lookup.getDefault().lookup(RenderManager.class);
        rm.addStructureRenderingListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        // The state is flipped first; the new value chooses between activating and deactivating
        // the type.
        setBooleanState(!getBooleanState());
        if (getBooleanState()) {
            rm.activateStructureRenderingType(StructureRenderingType.STRUCTURE_CARTOON, true);
        } else {
            rm.deactivateStructureRenderingType(StructureRenderingType.STRUCTURE_CARTOON, true);
        }
        // Runs after either branch, so a refresh is requested on both switching on and switching
        // off.
        RenderingRefresher.requestRefresh();
    }

    public String getName() {
        return "Cartoon";
    }

    protected String iconResource() {
        return "resources/structure_ss.png";
    }

    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    @Override
    public void structureRenderingTypeActivated(StructureRenderingEvent e) {
        // Only events for the cartoon type change the check.
        if (e.getRenderingType() == StructureRenderingType.STRUCTURE_CARTOON) {
            setBooleanState(true);
        }
    }

    @Override
    public void structureRenderingTypeDeactivated(StructureRenderingEvent e) {
        if (e.getRenderingType() == StructureRenderingType.STRUCTURE_CARTOON) {
            setBooleanState(false);
        }
    }

    @Override
    public void structureRenderingTypesChanged() {
        // Clears the check on any change to the rendering types, without calling the manager.
        setBooleanState(false);
    }

    /**
     * Returns false with no active structures, or as soon as one active structure reports a failed
     * secondary structure; e.g. three active structures with one failure give false, three with
     * none give true.
     */
    private boolean verifyEnabled() {
        if (structureController.getActiveStructures().isEmpty()) {
            return false;
        } else {
            for (Structure structure : structureController.getActiveStructures()) {
                if (structure.isSecondaryStructureFailed()) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public void structureVisibilityChanged(StructureRenderingEvent e) {
    }

    @Override
    public void structureStateChanged(StructureRenderingEvent e) {
    }

    @Override
    public void structureRenderingStarted() {
        // Unlike a plain enable, this depends on verifyEnabled, so a failed secondary structure
        // leaves the action disabled for that rendering run.
        setEnabled(verifyEnabled());
    }

    @Override
    public void structureRenderingFinished() {
        setEnabled(false);
    }
}
