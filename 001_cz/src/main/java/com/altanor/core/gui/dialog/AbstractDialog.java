package com.altanor.core.gui.dialog;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.JDialog;

import org.openide.windows.WindowManager;

/**
 * A modal dialog that remembers how it was closed: {@link #RET_CANCEL} (0) or {@link #RET_OK} (1),
 * read with {@link #getReturnStatus()} after {@code setVisible(true)} returns.
 */
public abstract class AbstractDialog extends JDialog {

    public static final int RET_CANCEL = 0;
    public static final int RET_OK = 1;

    /**
     * Starts as Cancel, so a dialog closed any way other than doClose reports Cancel.
     */
    protected int returnStatus = RET_CANCEL;

    /**
     * A modal dialog owned by the main window.
     */
    public AbstractDialog() {
        this(mainWindow(), true);
    }

    public AbstractDialog(Frame parent, boolean modal) {
        super(parent, modal);
    }

    public int getReturnStatus() {
        return returnStatus;
    }

    /**
     * Stores the status and closes the dialog.
     */
    protected void doClose(int retStatus) {
        returnStatus = retStatus;
        // For a modal dialog this returns control to the caller of setVisible(true).
        setVisible(false);
        dispose();
    }

    private static Frame mainWindow() {
        // A headless environment has no main window, so the dialog gets no owner.
        return GraphicsEnvironment.isHeadless() ? null : WindowManager.getDefault().getMainWindow();
    }
}
