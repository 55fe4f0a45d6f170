/*
 * Collects severe failures into a list and shows them to the user in an ExceptionDialog. Errors
 * arrive as java.util.logging records through publish(LogRecord) or directly through notify. Both
 * routes store the message, thread name and printed stack trace as an Error snapshot in a
 * copy-on-write list, then ask the Publisher to show the dialog. The Publisher merges bursts into
 * one event-dispatch-thread task, so the dialog is touched only on that thread while errors can be
 * added from any thread.
 */
package cz.galrilor.gui.utilities;

import java.awt.EventQueue;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

import org.openide.util.Lookup;

public class ErrorManager extends Handler {
    private SimpleFormatter formatter = new SimpleFormatter();
    /**
     * Copy-on-write, so any thread can append while the dialog reads and navigates the list on the
     * event thread.
     */
    private List<Error> errors = new CopyOnWriteArrayList<Error>();
    private Publisher publisher = new Publisher(this::publishError);
    /**
     * Held weakly; publishError reuses the dialog while it can still be reached and builds a new
     * one otherwise.
     */
    private WeakReference<ExceptionDialog> dialog;

    public static ErrorManager getDefault() {
        // The instance comes from the global Lookup; if none is registered, lookup returns null.
        return Lookup.getDefault().lookup(ErrorManager.class);
    }

    public void notify(Throwable thrown) {
        notify(null, thrown);
    }

    public void notify(String message, Throwable thrown) {
        // The name is taken from the calling thread, because notify runs on the thread that
        // reports the failure.
        String thread = Thread.currentThread().getName();
        publish(message, thread, thrown);
    }

    public List<Error> getErrors() {
        return Collections.unmodifiableList(errors);
    }

    public void clearErrors() {
        errors.clear();
    }

    @Override
    public void publish(LogRecord record) {
        Throwable t = record.getThrown();
        // Only records at exactly SEVERE that carry a throwable are collected; every other record
        // is ignored.
        if (t != null && record.getLevel() == Level.SEVERE) {
            String thread = getThreadName(record.getThreadID());
            // Format also the custom message
            String message = formatter.formatMessage(record);
            // We want to set the message only if one has been specified
            if (message != null && message.isEmpty()) {
                message = null;
            }
            publish(message, thread, t);
        }
    }

    private void publish(String message, String thread, Throwable t) {
        StringWriter sw = new StringWriter();
        try (PrintWriter pw = new PrintWriter(sw)) {
            t.printStackTrace(pw);
        }
        Error e = new Error(message, t.toString(), thread, sw.toString());
        errors.add(e);
        publisher.publish();
    }

    /**
     * Turns a LogRecord thread id back into a name, giving "unknown" when the thread has ended or
     * thread information is not permitted.
     */
    private String getThreadName(long id) {
        ThreadMXBean tmxb = ManagementFactory.getThreadMXBean();
        try {
            ThreadInfo info = tmxb.getThreadInfo(id);
            // The thread may no longer be alive
            if (info == null) {
                return "unknown";
            }
            return info.getThreadName();
        } catch (SecurityException ex) {
            return "unknown";
        }
    }

    private void publishError() {
        if (dialog == null || dialog.get() == null) {
            // The new dialog sets the stack trace tab width to 2.
            dialog = new WeakReference(new ExceptionDialog(true, 2));
        }
        ExceptionDialog ed = dialog.get();
        // While a report is being filled in, nothing new is shown; the error is still recorded and
        // can be reached later through navigation.
        if (ed.isReportDialogVisible()) {
            return;
        } 
        // With no index given, the dialog shows the newest error.
        ed.showError();
        if (!ed.isVisible()) {
            ed.setVisible(true);
        }
    }

    @Override
    public void flush() {}

    @Override
    public void close() throws SecurityException {}

    public static class Error {
        /**
         * Set when the snapshot is built, that is, when the error is published.
         */
        private Date time = Calendar.getInstance().getTime();
        private String message;
        private String exception;
        private String thread;
        private String stackTrace;

        public Error(String message, String exception, String thread, String stackTrace) {
            this.message = message;
            this.exception = exception;
            this.thread = thread;
            this.stackTrace = stackTrace;
        }

        public Date getTime() {
            return time;
        }

        public String getMessage() {
            return message;
        }

        public String getException() {
            return exception;
        }

        public String getThread() {
            return thread;
        }

        public String getStackTrace() {
            return stackTrace;
        }
    }

    private static class Publisher {
        private Runnable delegate;
        private AtomicBoolean pending = new AtomicBoolean(false);

        public Publisher(Runnable publisher) {
            delegate = publisher;
        }

        public void publish() {
            // Only the first caller schedules a task, and later calls are absorbed while it is
            // pending, so ten errors logged in a burst give one dialog update.
            if (pending.compareAndSet(false, true)) {
                boolean ok = false;
                try {
                    EventQueue.invokeLater(() -> {
                        // Cleared before the delegate runs, so an error added during or after the
                        // run schedules a fresh task.
                        pending.set(false);
                        delegate.run();
                    });
                    ok = true;
                } finally {
                    // If scheduling threw, the flag is reset so that later errors can still
                    // schedule.
                    if (!ok) {
                        pending.set(false);
                    }
                }
            }
        }
    }
}
