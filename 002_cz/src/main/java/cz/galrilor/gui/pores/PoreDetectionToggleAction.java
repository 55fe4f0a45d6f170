/*
 * Toggle action for the window registered as "PoreDetectionTopComponent", shown with the name
 * "Computation" and the tooltip "Pore Computation". On initialize its state mirrors whether the
 * window is open, and it then listens to its own "booleanState" events: true opens and activates
 * the window, false closes it. actionPerformed just negates the state and leaves the window work
 * to propertyChange.
 */
package cz.galrilor.gui.pores;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.openide.util.HelpCtx;
import org.openide.util.actions.BooleanStateAction;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

public final class PoreDetectionToggleAction extends BooleanStateAction implements PropertyChangeListener {

    @Override
    protected void initialize() {

        super.initialize();
        putValue("ShortDescription", "Pore Computation");
        TopComponent tc = WindowManager.getDefault().findTopComponent("PoreDetectionTopComponent");
        if (tc.isOpened()) {
            setBooleanState(true);
        } else {
            setBooleanState(false);
        }
        // Added after the initial state is set, so seeding from the window's current state
        // triggers no open or close.
        addPropertyChangeListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        setBooleanState(!getBooleanState());
    }

    @Override
    public String getName() {
        return "Computation";
    }

    @Override
    protected String iconResource() {
        return ("resources/pores.png");
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    @Override
    public void propertyChange(PropertyChangeEvent pce) {

        if ("booleanState".equals(pce.getPropertyName())) {
            Boolean state = (Boolean) pce.getNewValue();
            if (state.equals(Boolean.TRUE)) {
                TopComponent tc = WindowManager.getDefault().findTopComponent("PoreDetectionTopComponent");
                tc.open();
                tc.requestActive();
            } else {
                TopComponent tc = WindowManager.getDefault().findTopComponent("PoreDetectionTopComponent");
                tc.close();
            }
        }
    }

    @Override
    public void setBooleanState(boolean value) {
        Boolean newValue = value ? Boolean.TRUE : Boolean.FALSE;
        // The previous stored value is returned by putProperty and reported as the event's old
        // value.
        Boolean oldValue = (Boolean) putProperty("booleanState", newValue);
        firePropertyChange("booleanState", oldValue, newValue);
    }
}
