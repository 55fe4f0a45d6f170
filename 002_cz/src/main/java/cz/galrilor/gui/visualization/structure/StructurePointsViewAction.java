/*
 * A toggle action for point rendering of structures that activates or deactivates that type in the
 * render manager and mirrors the manager's events back into its checked state. It registers as a
 * rendering listener in initialize, starts unchecked and disabled, is enabled when structure
 * rendering starts and disabled when it finishes. A change to the set of rendering types clears
 * the check without calling the manager.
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

public final class StructurePointsViewAction extends BooleanStateAction implements StructureRenderingListener {

    private RenderManager rm;

    protected void initialize() {
        super.initialize();
        String description = "Structure Points";
        putValue(SHORT_DESCRIPTION, description);
        setBooleanState(false);
        // Stays disabled until structureRenderingStarted arrives.
        setEnabled(false);
        rm = Lookup.getDefault().lookup(RenderManager.class);
        rm.addStructureRenderingListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        // The state is flipped first, and the new value picks activation or deactivation; the true
        // flag is passed through unchanged.
        setBooleanState(!getBooleanState());
        if (getBooleanState()) {
            rm.activateStructureRenderingType(StructureRenderingType.STRUCTURE_POINTS, true);
        } else {
            rm.deactivateStructureRenderingType(StructureRenderingType.STRUCTURE_POINTS, true);
        }
    }

    public String getName() {
        return "Points";
    }

    protected String iconResource() {
        return "resources/structure_points.png";
    }

    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    @Override
    public void structureRenderingTypeActivated(StructureRenderingEvent e) {
        // Only the points type sets the check; other types' events are ignored.
        if (e.getRenderingType() == StructureRenderingType.STRUCTURE_POINTS) {
            setBooleanState(true);
        }
    }

    @Override
    public void structureRenderingTypeDeactivated(StructureRenderingEvent e) {
        if (e.getRenderingType() == StructureRenderingType.STRUCTURE_POINTS) {
            setBooleanState(false);
        }
    }

    @Override
    public void structureRenderingTypesChanged() {
        // Clears the check on any change to the rendering types; a later activation event sets it
        // again.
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
