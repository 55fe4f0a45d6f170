/*
 * Colours the residues for positions that are already fetched on a background task, then opens the
 * result panel on the UI thread, with a progress handle around the work. The task goes into the
 * shared static BioprodictHelper.TASK, so each call replaces the task held there.
 */
package cz.galrilor.bioprodict.gui.superfamilies;

import com.altanor.structure.Structure;
import com.altanor.structure.primary.Residue;

import cz.galrilor.bioprodict.BioprodictHelper;
import cz.galrilor.bioprodict.BioprodictVisualizationHelper;
import cz.galrilor.bioprodict.Position3dm;

import java.util.List;

import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.util.Task;
import org.openide.util.TaskListener;
import org.openide.windows.WindowManager;

public class SuperfamiliesHelper {

    public static void show(final String paramName, final Structure struct, final List<Position3dm> positions) {
        final ProgressHandle ph = ProgressHandleFactory.createHandle(String.format("Obtaining %s from 3DM database", paramName));
        // The delay is in milliseconds, so the indicator appears almost at once.
        ph.setInitialDelay(1);

        BioprodictHelper.TASK = BioprodictHelper.RP.create(new Runnable() {
            @Override
            public void run() {
                ph.start();
                final List<Residue> residues = BioprodictVisualizationHelper.colorResidues(struct, positions);

                // colorResidues runs off the UI thread; invokeWhenUIReady opens the panel on the
                // UI thread once the window system is ready.
                WindowManager.getDefault().invokeWhenUIReady(new Runnable() {
                    @Override
                    public void run() {
                        BioprodictHelper.showInPanel(struct, paramName, positions, residues);
                    }
                });
            }
        });
        // Registered before schedule(0), so the listener is in place before the task can run, and
        // finishing the task always ends the progress handle.
        BioprodictHelper.TASK.addTaskListener(new TaskListener() {
            @Override
            public void taskFinished(Task task) {
                ph.finish();
            }
        });
        BioprodictHelper.TASK.schedule(0);
    }
}
