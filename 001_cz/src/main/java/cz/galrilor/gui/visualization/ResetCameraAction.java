/*
 * Recenters all structures held by the StructureController, found in the default Lookup each time
 * the action fires.
 */
package cz.galrilor.gui.visualization;

import com.altanor.structure.controller.StructureController;

import cz.galrilor.renderer.util.CenteringUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.openide.util.Lookup;

public final class ResetCameraAction implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent e) {
        StructureController structureController = Lookup.getDefault().lookup(StructureController.class);
        // With no structures nothing happens, so centering is never called on an empty collection.
        if (structureController.getStructureCount() > 0) {
            CenteringUtils.centerStructures(structureController.getStructures());
        }
    }
}
