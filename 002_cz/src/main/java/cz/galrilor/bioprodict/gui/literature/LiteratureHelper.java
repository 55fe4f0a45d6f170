/*
 * Shared back end for the literature hotspot actions. For each structure with a known 3DM
 * superfamily, it asks how many positions to show and then fetches literature hotspots for that
 * superfamily and parameter on a background task. Each result yields coloured residue positions
 * and a list of articles, shown in two panels once the UI is ready. One web client serves every
 * task started in the loop, and each new task replaces the reference in the static
 * BioprodictHelper.TASK.
 */
package cz.galrilor.bioprodict.gui.literature;

import com.altanor.structure.Structure;
import com.altanor.structure.primary.Residue;

import cz.galrilor.bioprodict.BioprodictHelper;
import cz.galrilor.bioprodict.BioprodictVisualizationHelper;
import cz.galrilor.bioprodict.Literature3dm;
import cz.galrilor.bioprodict.Position3dm;
import cz.galrilor.bioprodict.SuperFamily3dm;
import cz.galrilor.bioprodict.gui.SelectNumberDialog;
import cz.galrilor.bioprodict.web.Comm3dm;

import java.util.List;

import javax.swing.JOptionPane;

import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.util.Task;
import org.openide.util.TaskListener;
import org.openide.windows.WindowManager;

public class LiteratureHelper {

    public static void show(List<Structure> structures, String paramName, String panelName) {
        Comm3dm comm = new Comm3dm();
        comm.init();

        for (final Structure struct : structures) {
            String code = struct.getPDBId();
            final SuperFamily3dm superFamily = BioprodictHelper.getSuperFamilyByCompoundCode(code);
            // Structures whose PDB code maps to no superfamily are skipped before the user is
            // asked anything.
            if (superFamily == null) {
                continue;
            }

            final SelectNumberDialog dlg = new SelectNumberDialog("Select the number of positions to show", "Positions", 15, 1, 60);
            // The dialog is modal, so the count is fixed before any request is made for this
            // structure.
            dlg.showModal();
            // Any answer other than OK skips this structure without fetching, and the loop moves
            // on to the next one.
            if (dlg.getState() != JOptionPane.OK_OPTION) {
                continue;
            }

            // paramName is lowercased only for the progress text, so Specificity gives Obtaining
            // specificity from 3DM database. The request itself gets paramName unchanged.
            ProgressHandle ph = ProgressHandleFactory.createHandle(String.format("Obtaining %s from 3DM database", paramName.toLowerCase()));
            ph.setInitialDelay(1);

            BioprodictHelper.TASK = BioprodictHelper.RP.create(new Runnable() {

                @Override
                public void run() {
                    ph.start();
                    // The request is keyed by superfamily id, parameter and the chosen count, not
                    // by the structure's PDB code.
                    final Literature3dm hotspots = comm.getLiterature(superFamily.getId(), paramName, dlg.getValue());
                    // The hotspot positions are converted to Position3dm and then coloured on the
                    // structure, both on the worker thread.
                    final List<Position3dm> positions = BioprodictHelper.convert(hotspots.getPositions());
                    final List<Residue> residues = BioprodictVisualizationHelper.colorResidues(struct, positions);
                    WindowManager.getDefault().invokeWhenUIReady(new Runnable() {

                        @Override
                        public void run() {
                            BioprodictHelper.showInPanel(struct, panelName, positions, residues);
                            // A second panel, titled with the publications suffix, lists the
                            // articles returned with the same hotspots.
                            BioprodictHelper.showInPanel(struct, panelName + " - publications", hotspots.getArticles());
                        }
                    });
                }
            }
            );
            // When the task ends, the listener closes the progress indicator that the task
            // started.
            BioprodictHelper.TASK.addTaskListener(new TaskListener() {
                @Override
                public void taskFinished(Task task) {
                    ph.finish();
                }
            });
            BioprodictHelper.TASK.schedule(0);
        }
    }
}
