/*
 * Menu action that fetches per-position hydrophobicity for the active structure from the 3DM
 * database, colours the matching residues and opens a result panel. Only the licence check runs on
 * the calling thread. Everything else runs as a task on the shared request processor, held in the
 * static BioprodictHelper.TASK, which replaces any earlier task reference there. A progress handle
 * is started inside the task and finished by a listener when the task ends.
 */
package cz.galrilor.bioprodict.gui.colormolecules;

import com.altanor.core.gui.dialog.Dialogs;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Residue;

import cz.galrilor.bioprodict.BioprodictHelper;
import cz.galrilor.bioprodict.BioprodictVisualizationHelper;
import cz.galrilor.bioprodict.Position3dm;
import cz.galrilor.bioprodict.SuperFamily3dm;
import cz.galrilor.bioprodict.web.Comm3dm;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.List;

import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.util.Task;
import org.openide.util.TaskListener;
import org.openide.windows.WindowManager;

public final class HydrophobicityAction implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent e) {
        if (!BioprodictHelper.checkLicence()) {
            return;
        }

        ProgressHandle ph = ProgressHandleFactory.createHandle("Obtaining hydrophobicity from 3DM database");
        // An initial delay of 1 ms lets the progress indicator appear almost as soon as the task
        // starts it.
        ph.setInitialDelay(1);

        BioprodictHelper.TASK = BioprodictHelper.RP.create(new Runnable() {

            @Override
            public void run() {
                ph.start();

                Structure structure = BioprodictHelper.getActiveStructure();
                // The active structure is read on the worker thread, after scheduling. If it is
                // null the task returns early, and the listener below still finishes the progress
                // handle.
                if (structure == null) {
                    Dialogs.activeStructureMissing();
                    return;
                }

                Comm3dm comm = new Comm3dm();
                comm.init();
                List<Structure> structures = Arrays.asList(structure);

                for (Structure struct : structures) {
                    String code = struct.getPDBId();
                    SuperFamily3dm superFamily = BioprodictHelper.getSuperFamilyByCompoundCode(code);
                    if (superFamily == null) {
                        continue;
                    }

                    // The web request and the residue colouring both stay on the worker thread.
                    // Only the panel display is handed to the window system.
                    final List<Position3dm> positions = comm.getHydrophobicity(superFamily.getId(), code);
                    List<Residue> residues = BioprodictVisualizationHelper.colorResidues(struct, positions);
                    // invokeWhenUIReady defers showInPanel until the window system is ready and
                    // runs it there rather than on the worker thread.
                    WindowManager.getDefault().invokeWhenUIReady(new Runnable() {

                        @Override
                        public void run() {
                            BioprodictHelper.showInPanel(struct, "Hydrophobicity", positions, residues);
                        }
                    });
                }
            }
        }
        );
        // The listener is registered before schedule(0) starts the task, so ph.finish() runs
        // whether the loop completes or the task returns early.
        BioprodictHelper.TASK.addTaskListener(new TaskListener() {
            @Override
            public void taskFinished(Task task) {
                ph.finish();
            }
        });
        BioprodictHelper.TASK.schedule(0);
    }
}
