/*
 * Menu or toolbar toggle whose on/off state mirrors whether the window with preferred ID
 * VideoCaptureTopComponent is open. The action listens to its own boolean-state changes: true
 * opens and activates that window, and false closes it. VideoCaptureTopComponent sets this state
 * from componentOpened and componentClosed, so the state also follows the window when it is opened
 * or closed another way.
 */
package cz.galrilor.video.gui;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.openide.util.HelpCtx;
import org.openide.util.actions.BooleanStateAction;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

public final class VideoCaptureToggleAction extends BooleanStateAction
        implements PropertyChangeListener {

    @Override
    protected void initialize() {
        super.initialize();

        // The initial state is read from the window's current open status without opening or
        // closing it.
        TopComponent tc = WindowManager.getDefault().
                findTopComponent("VideoCaptureTopComponent");
        if (tc != null && tc.isOpened()) {
            setBooleanState(true);
        } else {
            setBooleanState(false);
        }
        // Added after the initial setBooleanState, so that first call does not itself open or
        // close the window.
        addPropertyChangeListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Flipping the state fires PROP_BOOLEAN_STATE, and propertyChange then does the actual
        // open or close.
        setBooleanState(!getBooleanState());
    }

    @Override
    public String getName() {
        return "Video Capture";
    }

    @Override
    protected String iconResource() {
        return "cz/galrilor/video/gui/dynamics.png";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    @Override
    public void propertyChange(PropertyChangeEvent pce) {
        if (BooleanStateAction.PROP_BOOLEAN_STATE.equals(pce.getPropertyName())) {
            Boolean state = (Boolean) pce.getNewValue();

            if (state.equals(Boolean.TRUE)) {
                TopComponent tc = WindowManager.getDefault().
                        findTopComponent("VideoCaptureTopComponent");
                tc.open();
                tc.requestActive();
            } else {
                TopComponent tc = WindowManager.getDefault().
                        findTopComponent("VideoCaptureTopComponent");
                tc.close();
            }
        }
    }

    /**
     * Stores the value as the action property and fires the change with the previous value
     * returned by putProperty; propertyChange reacts to that event.
     */
    public void setBooleanState(boolean value) {

        Boolean newValue = value ? Boolean.TRUE : Boolean.FALSE;

        Boolean oldValue = (Boolean) putProperty(BooleanStateAction.PROP_BOOLEAN_STATE, newValue);

        firePropertyChange(BooleanStateAction.PROP_BOOLEAN_STATE, oldValue, newValue);
    }
}
