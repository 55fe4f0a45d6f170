/*
 * Coalesces refresh requests into a single render-manager refresh run later on the Swing event
 * thread. While one refresh is queued, further requests are dropped, and a disabled refresher
 * ignores requests outright rather than deferring them.
 */
package cz.galrilor.renderer;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.SwingUtilities;

import org.openide.util.Lookup;

public class RenderingRefresher {

    private static final class Refresh implements Runnable {

        private final RenderManager RM = Lookup.getDefault().lookup(RenderManager.class);
        private AtomicBoolean pending = new AtomicBoolean(false);

        public void schedule() {
            // compareAndSet lets only the first caller queue the Runnable; if invokeLater throws,
            // pending is reset so later requests are not blocked forever.
            if (pending.compareAndSet(false, true)) {
                boolean ok = false;
                try {
                    SwingUtilities.invokeLater(this);
                    ok = true;
                } finally {
                    if (!ok) {
                        pending.set(false);
                    }
                }
            }
        }

        @Override
        public void run() {
            // Clearing the flag before refreshing means a request made during the refresh queues a
            // new one.
            pending.set(false);
            if (RM != null) {
                RM.refresh();
            }
        }
    }
    private static final Refresh REFRESH = new Refresh();
    private static boolean allowSchedule = true;

    public static void requestRefresh() {

        if (allowSchedule) {
            REFRESH.schedule();
        }

    }

    public static void disable() {
        allowSchedule = false;
    }

    public static void enable() {
        allowSchedule = true;
    }
}
