/*
 * Implements a hidden console command that takes an active tunnel, wraps its first snapshot in a
 * TunnelObserver and runs that observer in the background.
 */
package cz.galrilor.renderer.command;

import com.altanor.console.command.AbstractCommand;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.model.Tunnel;

import cz.galrilor.renderer.display.algorithm.TunnelObserver;

import org.openide.util.Lookup;
import org.openide.util.RequestProcessor;

public class ObserveCommand extends AbstractCommand {

    public ObserveCommand() {
        command = "observe";
        description = "Observes a tunnel";
        syntax.build();
        hidden = true;
    }
    
    @Override
    public String getDescripiton() {
        return "observes a tunnel";
    }

    @Override
    public void execute() {
        TunnelController tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        // At least one active tunnel is required; next() on an empty iterator throws
        // NoSuchElementException.
        Tunnel tunnel = tunnelController.getActiveTunnels().iterator().next();
        TunnelObserver observer = new TunnelObserver(tunnel.getTunnelSnapshotByIndex(0));
        // A new processor with throughput 1 and interruptible tasks is made on each call;
        // schedule(0) starts the observer without delay, while execute returns at once.
        RequestProcessor rp = new RequestProcessor("CA-Tunnel-Observer",1,true);
        RequestProcessor.Task task = rp.create(observer);
        task.schedule(0);
    }
    
}
