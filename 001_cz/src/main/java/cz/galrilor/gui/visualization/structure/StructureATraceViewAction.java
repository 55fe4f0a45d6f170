/*
 * Toolbar toggle that turns the alpha trace rendering type on or off in the render manager and
 * also follows that type when it changes elsewhere. It starts unchecked and disabled. It is
 * enabled while structure rendering runs, from the started callback to the finished callback. A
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

public final class StructureATraceViewAction extends BooleanStateAction implements StructureRenderingListener{

    private RenderManager rm;

    @Override
    protected void initialize() {
        // The NetBeans action framework calls initialize once, when it creates the shared action
        // instance, so the listener is registered only once.
        super.initialize();
        putValue( SHORT_DESCRIPTION, "Structure Alpha Trace" );
        setBooleanState(false);
        setEnabled( false );

        rm = (RenderManager) Lookup.getDefault().lookup(RenderManager.class);
        rm.addStructureRenderingListener(this);
    }

    @Override
    public void actionPerformed( ActionEvent e ) {
        // The state is flipped first so the branch below reads the new value: on activates the
        // type, off deactivates it.
        setBooleanState( ! getBooleanState() );
        if( getBooleanState() ) {
            rm.activateStructureRenderingType( StructureRenderingType.STRUCTURE_ATRACE, true );
        } else {
            rm.deactivateStructureRenderingType( StructureRenderingType.STRUCTURE_ATRACE, true );
        }
    }

    public String getName() {
        return "Alpha Trace";
    }
    @Override
    protected String iconResource() {
        return "resources/structure_atrace.png";
    }
    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    @Override
    public void structureRenderingTypeActivated( StructureRenderingEvent e ) {
        // Only alpha trace events move the checkbox; events for other rendering types are ignored.
        if( e.getRenderingType() == StructureRenderingType.STRUCTURE_ATRACE ) {
            setBooleanState( true );
        }
    }

    @Override
    public void structureRenderingTypeDeactivated( StructureRenderingEvent e ) {
        if( e.getRenderingType() == StructureRenderingType.STRUCTURE_ATRACE ) {
            setBooleanState( false );
        }
    }

    @Override
    public void structureRenderingTypesChanged() {
        // The callback carries no detail, so the toggle is reset to off instead of being
        // recomputed.
        setBooleanState( false );
    }

    @Override
    public void structureRenderingStarted() {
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
