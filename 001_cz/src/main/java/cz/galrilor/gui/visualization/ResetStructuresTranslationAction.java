package cz.galrilor.gui.visualization;

import com.altanor.structure.controller.StructureController;

import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.util.CenteringUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.openide.util.Lookup;

/**
 * Resets the scene, then recenters all loaded structures. If none are loaded, it requests a redraw
 * instead.
 */
public final class ResetStructuresTranslationAction implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent e) {
        //Resetujem scenu - do pozice kamery..
        RenderManager renderManager = Lookup.getDefault().lookup(RenderManager.class);
        // The scene is reset before the structures are centered, so the centering is the last
        // step.
        renderManager.resetScene();
        //vycentruju cartoony
        StructureController structureController = Lookup.getDefault().lookup(StructureController.class);
        // The empty case still needs a redraw request, so the reset alone becomes visible.
        if (structureController.getStructureCount() > 0) {
            //vycentruju vsechny struktury do stredu
            CenteringUtils.centerStructures(structureController.getStructures());
        } else {
            //jnak musi take cekat na refresh - potrebuju pozadavek na prekresleni,
            //ktery se v centrovani strukture nacte do objektu structure
            RenderingRefresher.requestRefresh();
        }
    }
}
