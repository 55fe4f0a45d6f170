/*
 * Runs the tunnel controller's bottleneck computation on a background request processor while a
 * progress handle is shown, and returns the promise so callers can chain on its completion. On
 * success it sets a status message and adds a bottleneck statistics panel to the statistics
 * window. An IncompleteDataException cause opens an error dialog instead, and any other failure is
 * only logged.
 */
package com.altanor.statistics;

import com.altanor.caverapi.galrilor3.api.IncompleteDataException;
import com.altanor.core.gui.dialog.Dialogs;
import com.altanor.log.Log;
import com.altanor.statistics.gui.StatisticsTopComponent;
import com.altanor.structure.Structure;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.model.TunnelResult;

import java.util.concurrent.CompletionException;

import net.tascalate.concurrent.CompletableTask;
import net.tascalate.concurrent.Promise;

import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.awt.StatusDisplayer;
import org.openide.util.Lookup;
import org.openide.util.RequestProcessor;
import org.openide.windows.WindowManager;

public class StatisticsFunctions {

  private static Log log = new Log(StatisticsFunctions.class);
  /**
   * Throughput 1 makes queued bottleneck tasks run one after another; the last argument lets a
   * running task be interrupted.
   */
  private static RequestProcessor rp = new RequestProcessor("CA-Statistics-Tasks", 1 ,true);

  public static Promise<Void> computeBottlenecks(Structure structure, TunnelResult result) {
    TunnelController tc = Lookup.getDefault().lookup(TunnelController.class);
    // The controller and window are resolved before the task starts, so both lambdas capture them.
    StatisticsTopComponent stc = (StatisticsTopComponent) WindowManager.getDefault().findTopComponent("ComputationStatisticsTopComponent");
    ProgressHandle ph = ProgressHandleFactory.createHandle("Computing bottlenecks of tunnels ...");
    ph.start();
    Promise<Void> p = CompletableTask.runAsync(() -> {
      try {
        tc.computeBottlenecks(structure, result);
      } catch (Exception ex) {
        // Wrapping keeps the original exception as the cause, which the completion handler unwraps
        // to detect IncompleteDataException.
        throw new CompletionException(ex);
      }
    }, rp);
    p.whenComplete((r, t) -> {
      // Finished first, so the progress handle closes on success and on every failure path.
      ph.finish();
      if (t == null) {
        StatusDisplayer.getDefault().setStatusText("Bottlenecks of tunnels computed successfully.");
        // The completion callback may run on the processor thread, so UI work is deferred to the
        // window system.
        WindowManager.getDefault().invokeWhenUIReady(() -> {
          stc.addBottlenecksStatisticsPanel(structure, result);
        });
      } else if (t instanceof CompletionException) {
        Throwable cause = ((CompletionException) t).getCause();
        if (cause instanceof IncompleteDataException) {
          WindowManager.getDefault().invokeWhenUIReady(() -> {
            Dialogs.showErrorMessageDialog("<html>The bottlenecks are not available since the loaded data, i.e., snapshots and tunnels,<br/>"
              + "is only a subset of the original data.<br/><br/>"
              + "In order to view the bottlenecks, please, load all the original data and try again.");
          });
        } else {
          log.error("Failed to compute bottlenecks. Unexpected error", cause);
        }
      }
      else {
        // Failures not wrapped in CompletionException are logged as they are.
        log.error("Failed to compute bottlenecks. Unexpected error", t);
      }
    });
    return p;
  }

}
