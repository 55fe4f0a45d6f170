/*
 * Toolbar toggle shown as Wireframe that switches two rendering types together, STRUCTURE_LINES
 * and STRUCTURE_POINTS_NOBONDS. Its checkbox follows only the LINES type when changes come from
 * elsewhere. It starts unchecked and disabled and is enabled while structure rendering runs. A
 * change to the whole set of rendering types resets it to unchecked.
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

public final class StructureLinesViewAction extends BooleanStateAction implements StructureRenderingListener{

    private RenderManager rm;

    @Override
    protected void initialize() {
        super.initialize();
        putValue( SHORT_DESCRIPTION, "Structure Wireframe" );
        setBooleanState(false);
        setEnabled( false );

        rm = (RenderManager) Lookup.getDefault().lookup(RenderManager.class);
        rm.addStructureRenderingListener(this);
    }

    @Override
    public void actionPerformed( ActionEvent e ) {
        // The state is flipped first; the new value then switches both types on or both off in the
        // same order.
        setBooleanState( ! getBooleanState() );
        if( getBooleanState() ) {
            rm.activateStructureRenderingType( StructureRenderingType.STRUCTURE_LINES, true );
            rm.activateStructureRenderingType( StructureRenderingType.STRUCTURE_POINTS_NOBONDS, true );
        } else {
            rm.deactivateStructureRenderingType( StructureRenderingType.STRUCTURE_LINES, true );
            rm.deactivateStructureRenderingType( StructureRenderingType.STRUCTURE_POINTS_NOBONDS, true );
        }
    }

    public String getName() {
        return "Wireframe";
    }
    @Override
    protected String iconResource() {
        return "resources/structure_lines.png";
    }
    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    @Override
    public void structureRenderingTypeActivated( StructureRenderingEvent e ) {
        // Only LINES drives the checkbox, so a POINTS_NOBONDS change made on its own elsewhere
        // does not move it.
        if( e.getRenderingType() == StructureRenderingType.STRUCTURE_LINES ) {
            setBooleanState( true );
        }
    }

    @Override
    public void structureRenderingTypeDeactivated( StructureRenderingEvent e ) {
        if( e.getRenderingType() == StructureRenderingType.STRUCTURE_LINES ) {
            setBooleanState( false );
        }
    }

    @Override
    public void structureRenderingTypesChanged() {
        // No detail comes with this callback, so the toggle is reset to off.
        setBooleanState( false );
    }

    @Override
    public void structureRenderingStarted() {
        // Enabled only between the rendering started and finished callbacks.
        setEnabled(true);
    }

    @Override
    public void structureRenderingFinished() {
        setEnabled(false);
    }

    @Override
    public void structureVisibilityChanged( StructureRenderingEvent e ) {
        // don't care
    }

    @Override
    public void structureStateChanged( StructureRenderingEvent e ) {
        // don't care
    }
}
