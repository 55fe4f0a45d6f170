/*
 * Toolbar toggle for the cartoon rendering type. Unlike the other structure toggles, it asks for a
 * rendering refresh after every click. At rendering start it is enabled only if at least one
 * active structure exists and none of them failed secondary structure assignment. It is disabled
 * again when rendering finishes. Its checkbox follows cartoon activation events from elsewhere,
 * and a change to the whole type set resets it to unchecked.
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

public final class StructureCartoonViewAction extends BooleanStateAction implements StructureRenderingListener{

    private RenderManager rm;
    /**
     * Looked up once when the action is created; it supplies the active structures checked by
     * verifyEnabled.
     */
    private StructureController structureController = (StructureController)Lookup.getDefault().lookup(StructureController.class);

    @Override
    protected void initialize() {
        super.initialize();
        putValue( SHORT_DESCRIPTION, "Structure Cartoon" );
        setBooleanState(false);
        setEnabled( false );

        rm = (RenderManager) Lookup.getDefault().lookup(RenderManager.class);
        rm.addStructureRenderingListener(this);
    }

    @Override
    public void actionPerformed( ActionEvent e ) {
        // The state is flipped first, so the branch reads the new value.
        setBooleanState( ! getBooleanState() );
        if( getBooleanState() ) {
            rm.activateStructureRenderingType( StructureRenderingType.STRUCTURE_CARTOON, true );
        } else {
            rm.deactivateStructureRenderingType( StructureRenderingType.STRUCTURE_CARTOON, true );
        }

        // Runs after both branches, so turning cartoon off also triggers a refresh.
        RenderingRefresher.requestRefresh();
    }

    public String getName() {
        return "Cartoon";
    }
    @Override
    protected String iconResource() {
        return "resources/structure_ss.png";
    }
    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    @Override
    public void structureRenderingTypeActivated( StructureRenderingEvent e ) {
        if( e.getRenderingType() == StructureRenderingType.STRUCTURE_CARTOON ) {
            setBooleanState( true );
        }
    }

    @Override
    public void structureRenderingTypeDeactivated( StructureRenderingEvent e ) {
        if( e.getRenderingType() == StructureRenderingType.STRUCTURE_CARTOON ) {
            setBooleanState( false );
        }
    }

    @Override
    public void structureRenderingTypesChanged() {
        // The callback has no detail, so the checkbox is reset to off rather than recomputed.
        setBooleanState( false );
    }

    /**
     * Check that there is at least one active structure and that none of the active
     * structures failed secondary structure assignment.
     * @return true if the cartoon view can be enabled
     */
    private boolean verifyEnabled(){
        // Example: two active structures where the second failed gives false when the loop reaches
        // it; an empty list skips the loop and gives false.
        if( ! structureController.getActiveStructures().isEmpty() ) {
            for( Structure structure : structureController.getActiveStructures() ) {
                if( structure.isSecondaryStructureFailed() ) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void structureRenderingStarted() {
        // Checked only when rendering starts; within this class nothing re-enables or disables it
        // until rendering finishes.
        setEnabled( verifyEnabled() );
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
