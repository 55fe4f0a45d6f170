/*
 * Saves one volume per tunnel snapshot into a directory as a background task, reporting one
 * progress step to the base class per saved snapshot. Each snapshot goes to Volume.save with the
 * same two counter objects, the loop stops early on interrupt, and a failed save is logged while
 * the rest continue.
 */
package cz.galrilor.visualization.tunnel.molecollar;

import com.altanor.log.Log;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.asymmetric.crosssection.Volume;
import cz.galrilor.core.undertesting.ListenableRunnable;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.mutable.MutableInt;

public class VolumeComputation extends ListenableRunnable {

    private final static Log log = new Log(VolumeComputation.class);

    private final File dir;
    private final Tunnel tunnel;
    private final List<TunnelSnapshot> tunnelSnapshots;

    private static AtomicInteger totalUncompressed = new AtomicInteger();
    private static AtomicInteger totalCompressed = new AtomicInteger();

    public VolumeComputation(File dir, Tunnel tunnel, List<TunnelSnapshot> tunnelSnapshots) {
        // Total work equals the snapshot count, matching one progress step per successful save.
        super(tunnelSnapshots.size());
        this.dir = dir;
        this.tunnel = tunnel;
        this.tunnelSnapshots = tunnelSnapshots;
    }

    @Override
    public void run() {
        MutableInt uncompressed, compressed;
        uncompressed = new MutableInt();
        compressed = new MutableInt();
        for (TunnelSnapshot ts : tunnelSnapshots) {
            try {
                if (Thread.interrupted()) {
                    break;
                }
                Volume.save(dir, tunnel, ts, uncompressed, compressed);
                progress(1);
            } catch (IOException ex) {
                // After a logged IOException the loop goes on, so reported progress ends below the
                // total.
                log.error("Unable to save tunnel surface", ex);
            }
        }
    }

}
