/*
 * A toggle action that switches alpha-trace rendering on or off through the render manager and
 * keeps its checked state in step with the manager's events. It registers as a rendering listener
 * in initialize, starts unchecked and disabled, becomes enabled when structure rendering starts
 * and is disabled again when it finishes. A change to the set of rendering types clears the check
 * without calling the manager.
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

public final class StructureATraceViewAction extends BooleanStateAction implements StructureRenderingListener {

    private RenderManager rm;

    protected void initialize() {
        super.initialize();
        String description = "Structure Alpha Trace";
        putValue(SHORT_DESCRIPTION, description);
        // Starts unchecked and disabled; only structureRenderingStarted enables it.
        setBooleanState(false);
        setEnabled(false);
        rm = Lookup.getDefault().lookup(RenderManager.class);
        rm.addStructureRenderingListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        // The state is flipped first, and the new value decides whether the type is activated or
        // deactivated; the true flag is passed through unchanged.
        setBooleanState(!getBooleanState());
        if (getBooleanState()) {
            rm.activateStructureRenderingType(StructureRenderingType.STRUCTURE_ATRACE, true);
        } else {
            rm.deactivateStructureRenderingType(StructureRenderingType.STRUCTURE_ATRACE, true);
        }
    }

    public String getName() {
        return "Alpha Trace";
    }

    protected String iconResource() {
        return "resources/structure_atrace.png";
    }

    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    @Override
    public void structureRenderingTypeActivated(StructureRenderingEvent e) {
        // Events for other rendering types are ignored, so only this action's type sets the check.
        if (e.getRenderingType() == StructureRenderingType.STRUCTURE_ATRACE) {
            setBooleanState(true);
        }
    }

    @Override
    public void structureRenderingTypeDeactivated(StructureRenderingEvent e) {
        if (e.getRenderingType() == StructureRenderingType.STRUCTURE_ATRACE) {
            setBooleanState(false);
        }
    }

    @Override
    public void structureRenderingTypesChanged() {
        // Unchecks on any change to the rendering types; a later activation event checks it again.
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
        // Enabled for the span between rendering start and finish events.
        setEnabled(true);
    }

    @Override
    public void structureRenderingFinished() {
        setEnabled(false);
    }
}
