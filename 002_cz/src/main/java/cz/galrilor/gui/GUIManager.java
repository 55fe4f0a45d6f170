/*
 * Listens to the structure controller and, for each added structure, brings up the structure and
 * sequence windows, plus the dynamics window when the structure is dynamic. The listener is
 * registered in the constructor, so an instance must exist before structures arrive; Installer
 * creates it through Lookup. Removal and change events do nothing.
 */
package cz.galrilor.gui;

import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;

import org.openide.util.Lookup;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

public class GUIManager implements StructureListener {
    
    public GUIManager() {
        StructureController structureControler = Lookup.getDefault().lookup(StructureController.class);
        structureControler.addStructureListener(this);
    }

    /**
     * The windows are opened once the window system is up: a structure given on the command line
     * is added before that, and a window opened then lands in the editor area.
     */
    @Override
    public void structureAdded(StructureEvent e) {
        WindowManager.getDefault().invokeWhenUIReady(() -> openWindows(e));
    }

    /**
     * Only windows not yet open are opened. The dynamics window is activated after the structure
     * window, so for a dynamic structure it ends up as the active one.
     */
    private void openWindows(StructureEvent e) {
        TopComponent tc = WindowManager.getDefault().findTopComponent("StructureTopComponent");
        if (!tc.isOpened()) {
            tc.open();
        }
        tc.requestActive();
        TopComponent stc = WindowManager.getDefault().findTopComponent("SequenceTopComponent");
        if (!stc.isOpened()) {
            stc.open();
        }
        if(e.getStructure().isDynamic()) {
            TopComponent dtc = WindowManager.getDefault().findTopComponent("DynamicsTopComponent");
            if(!dtc.isOpened()) {
                dtc.open();
            }
            dtc.requestActive();
        }
    }

    @Override
    public void structureRemoved(StructureEvent e) {
    
    }

    @Override
    public void structureChanged(StructureEvent e) {
       
    }

    
}
