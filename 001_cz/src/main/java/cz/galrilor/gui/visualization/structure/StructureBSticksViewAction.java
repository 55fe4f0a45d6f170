/*
 * Toolbar toggle that turns balls and sticks on or off. It does this by activating or deactivating
 * two rendering types together, STRUCTURE_BSTICKS_AO and STRUCTURE_BSTICKS_PATCH. When changes
 * come from elsewhere, the checkbox follows only the AO type. It starts unchecked and disabled,
 * and is enabled while structure rendering runs. Any change to the set of rendering types resets
 * it to unchecked.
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

public final class StructureBSticksViewAction extends BooleanStateAction implements StructureRenderingListener{

    private RenderManager rm;

    @Override
    protected void initialize() {
        super.initialize();
        putValue( SHORT_DESCRIPTION, "Structure Balls & Sticks" );
        setBooleanState(false);
        setEnabled( false );

        rm = (RenderManager) Lookup.getDefault().lookup(RenderManager.class);
        rm.addStructureRenderingListener(this);
    }

    @Override
    public void actionPerformed( ActionEvent e ) {
        // The state is flipped before the branch, so the new value decides whether both types are
        // switched on or both off.
        setBooleanState( ! getBooleanState() );
        if( getBooleanState() ) {
            rm.activateStructureRenderingType( StructureRenderingType.STRUCTURE_BSTICKS_AO, true );
            rm.activateStructureRenderingType( StructureRenderingType.STRUCTURE_BSTICKS_PATCH, true );
        } else {
            rm.deactivateStructureRenderingType( StructureRenderingType.STRUCTURE_BSTICKS_AO, true );
            rm.deactivateStructureRenderingType( StructureRenderingType.STRUCTURE_BSTICKS_PATCH, true );
        }
    }

    public String getName() {
        return "Balls & Sticks";
    }
    @Override
    protected String iconResource() {
        return "resources/structure_bsticks.png";
    }
    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    @Override
    public void structureRenderingTypeActivated( StructureRenderingEvent e ) {
        // Only the AO type drives the checkbox, so a PATCH change made on its own elsewhere leaves
        // the checkbox unchanged.
        if( e.getRenderingType() == StructureRenderingType.STRUCTURE_BSTICKS_AO ) {
            setBooleanState( true );
        }
    }

    @Override
    public void structureRenderingTypeDeactivated( StructureRenderingEvent e ) {
        if( e.getRenderingType() == StructureRenderingType.STRUCTURE_BSTICKS_AO ) {
            setBooleanState( false );
        }
    }

    @Override
    public void structureRenderingTypesChanged() {
        // No detail comes with this callback, so the toggle is simply cleared.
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
