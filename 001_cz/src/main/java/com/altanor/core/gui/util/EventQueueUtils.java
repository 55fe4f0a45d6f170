package com.altanor.core.gui.util;

import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.InvocationEvent;
import java.lang.reflect.InvocationTargetException;

/**
 * Helpers for running code on the AWT event dispatch thread.
 */
public class EventQueueUtils {

    // Used as event source to detect if EventQueue is idle in {@link #invokeWhenIdle(Runnable)}
    private static Object idleSource = new Object();

    /**
     * Equivalent to {@link java.awt.EventQueue#invokeAndWait(Runnable)} except that it does not thrown an
     * exception when invoked from event dispatching thread.
     */
    public static void invokeAndWait(Runnable runnable) throws InterruptedException, InvocationTargetException {
        // Runs inline on the dispatch thread, because EventQueue.invokeAndWait throws an Error
        // when called from it.
        if (EventQueue.isDispatchThread()) {
            runnable.run();
        } else {
            EventQueue.invokeAndWait(runnable);
        }
    }

    /**
     * Posts a new event to the Event Queue which will throw provided runtime exception.
     *
     * The exception will happen later, ie. outside of the calling method.
     */
    public static void throwLater(final String message, final Throwable cause) {
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Thrown on the dispatch thread, so it goes to that thread's uncaught exception
                // handling instead of reaching the caller.
                throw new RuntimeException(message, cause);
            }
        });
    }

    /**
     * Runs provided event, when EventQueue processes all the current events.
     */
    public static void invokeWhenIdle(Runnable runnable) {
        // Idle tasks are posted with idleSource as their source, so runOrReschedule can tell them
        // apart from other events.
        invokeLater(idleSource, () -> runOrReschedule(runnable));
    }

    /**
     * Equivalent to {@link java.awt.EventQueue#invokeLater(Runnable)}, but with an explicit {@code Object source} of the posted event.
     */
    private static void invokeLater(Object source, Runnable runnable) {
        Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new InvocationEvent(source, runnable));
    }

    /**
     * Either runs provided event, or schedules it again if EventQueue still contains some events (to be processed later).
     */
    private static void runOrReschedule(Runnable r) {
        // peekEvent leaves the event queued; it only shows what would be dispatched next.
        AWTEvent e = Toolkit.getDefaultToolkit().getSystemEventQueue().peekEvent();
        // Note that in addition to user's events we also have to ignore repaint events
        if (e == null || e.getSource() == idleSource || e.getClass().getName().contains("IgnorePaintEvent")) {
            r.run();
        } else {
            // Reposts at the tail, so every event queued before it is dispatched first.
            invokeLater(idleSource, () -> runOrReschedule(r));
        }
    }
}
