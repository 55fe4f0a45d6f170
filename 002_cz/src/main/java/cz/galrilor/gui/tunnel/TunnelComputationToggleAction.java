/*
 * Keeps a boolean action state in step with whether the window registered as "TunnelTopComponent"
 * is open. initialize reads the window's open state and only then listens to its own state
 * changes. After that, each change opens and activates the window on true and closes it on false,
 * and invoking the action simply flips the state.
 */
package cz.galrilor.gui.tunnel;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.openide.util.HelpCtx;
import org.openide.util.actions.BooleanStateAction;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

public final class TunnelComputationToggleAction extends BooleanStateAction implements PropertyChangeListener {

    @Override
    protected void initialize() {
        super.initialize();

        putValue("ShortDescription", "Tunnel Computation");

        // The state is set before this object listens to itself, so this initial sync never opens
        // or closes the window.
        TopComponent tc = WindowManager.getDefault().findTopComponent("TunnelTopComponent");
        if(tc.isOpened())
            setBooleanState(true);
        else
            setBooleanState(false);

        addPropertyChangeListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Only flips the state; the window is opened or closed by propertyChange reacting to the
        // event this fires.
        setBooleanState(!getBooleanState());
    }

    @Override
    public String getName() {
        return "Computation";
    }

    @Override
    protected String iconResource() {
        return "resources/tunnel_computation.png";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    @Override
    public void propertyChange(PropertyChangeEvent pce) {
        if (BooleanStateAction.PROP_BOOLEAN_STATE.equals(pce.getPropertyName())) {
            Boolean state = (Boolean)pce.getNewValue();
            if (state.equals(true)) {
                TopComponent tc = WindowManager.getDefault().findTopComponent("TunnelTopComponent");
                // requestActive after open also gives the newly shown window focus.
                tc.open();
                tc.requestActive();
            } else {
                TopComponent tc = WindowManager.getDefault().findTopComponent("TunnelTopComponent");
                tc.close();
            }
        }
    }

    @Override
    public void setBooleanState(boolean value) {
        Boolean newValue = (value ? Boolean.TRUE : Boolean.FALSE);
        // putProperty returns the previous value, which becomes the old value of the event that
        // propertyChange reacts to.
        Boolean oldValue = (Boolean)putProperty(BooleanStateAction.PROP_BOOLEAN_STATE, newValue);
        firePropertyChange(BooleanStateAction.PROP_BOOLEAN_STATE, oldValue, newValue);
    }
}
