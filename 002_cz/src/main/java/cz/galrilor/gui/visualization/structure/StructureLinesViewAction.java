/*
 * A toggle action for wireframe rendering, which the render manager handles as two types, lines
 * and points without bonds, switched on or off together. The action registers as a rendering
 * listener in initialize and starts unchecked and disabled. Its checked state follows only events
 * for the lines type, so events for the points type leave it unchanged. It is enabled when
 * structure rendering starts and disabled when it finishes.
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

public final class StructureLinesViewAction extends BooleanStateAction implements StructureRenderingListener {

    private RenderManager rm;

    protected void initialize() {
        super.initialize();
        String description = "Structure Wireframe";
        putValue(SHORT_DESCRIPTION, description);
        setBooleanState(false);
        // Stays disabled until structureRenderingStarted arrives.
        setEnabled(false);
        rm = Lookup.getDefault().lookup(RenderManager.class);
        rm.addStructureRenderingListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        // The state is flipped first, and the new value decides whether both types are activated
        // or deactivated.
        setBooleanState(!getBooleanState());
        if (getBooleanState()) {
            rm.activateStructureRenderingType(StructureRenderingType.STRUCTURE_LINES, true);
            // Activated together with the lines type, in that order, and deactivated the same way
            // below.
            rm.activateStructureRenderingType(StructureRenderingType.STRUCTURE_POINTS_NOBONDS, true);
        } else {
            rm.deactivateStructureRenderingType(StructureRenderingType.STRUCTURE_LINES, true);
            rm.deactivateStructureRenderingType(StructureRenderingType.STRUCTURE_POINTS_NOBONDS, true);
        }
    }

    public String getName() {
        return "Wireframe";
    }

    protected String iconResource() {
        return "resources/structure_lines.png";
    }

    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    @Override
    public void structureRenderingTypeActivated(StructureRenderingEvent e) {
        // Only the lines type drives the check, e.g. a points-only activation event leaves the
        // action unchecked.
        if (e.getRenderingType() == StructureRenderingType.STRUCTURE_LINES) {
            setBooleanState(true);
        }
    }

    @Override
    public void structureRenderingTypeDeactivated(StructureRenderingEvent e) {
        if (e.getRenderingType() == StructureRenderingType.STRUCTURE_LINES) {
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
