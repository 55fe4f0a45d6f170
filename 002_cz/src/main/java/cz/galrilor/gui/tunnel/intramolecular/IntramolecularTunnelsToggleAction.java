/*
 * Keeps a boolean action state in step with whether the "IntramolecularTunnelsTopComponent" window
 * is open. Invoking the action flips the state, and the action listens to its own state changes to
 * open and activate the window on true or close it on false. Every window lookup here is
 * null-checked, so when no such window is found the state still toggles but no window changes.
 */
package cz.galrilor.gui.tunnel.intramolecular;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.openide.util.HelpCtx;
import org.openide.util.actions.BooleanStateAction;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

public final class IntramolecularTunnelsToggleAction extends BooleanStateAction implements PropertyChangeListener {

    @Override
    protected void initialize() {
        super.initialize();
        // A missing window counts as closed; the state is set before this object listens to
        // itself, so this sync cannot open or close anything.
        TopComponent tc = WindowManager.getDefault().findTopComponent("IntramolecularTunnelsTopComponent");
        if(tc != null && tc.isOpened())
            setBooleanState(true);
        else
            setBooleanState(false);
        addPropertyChangeListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Opening or closing is left to propertyChange, which receives the event fired by
        // setBooleanState.
        setBooleanState(!getBooleanState());
    }

    @Override
    public String getName() {
        return "Intramolecular Tunnels";
    }

    @Override
    protected String iconResource() {
        return "resources/intramolecular.png";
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
                TopComponent tc = WindowManager.getDefault().findTopComponent("IntramolecularTunnelsTopComponent");
                if(tc != null) {
                    tc.open();
                    tc.requestActive();
                }
            } else {
                TopComponent tc = WindowManager.getDefault().findTopComponent("IntramolecularTunnelsTopComponent");
                if(tc != null)
                    tc.close();
            }
        }
    }

    @Override
    public void setBooleanState(boolean value) {
        Boolean newValue = (value ? Boolean.TRUE : Boolean.FALSE);
        // The previous value from putProperty becomes the event's old value, while propertyChange
        // reads only the new one.
        Boolean oldValue = (Boolean)putProperty(BooleanStateAction.PROP_BOOLEAN_STATE, newValue);
        firePropertyChange(BooleanStateAction.PROP_BOOLEAN_STATE, oldValue, newValue);
    }

}
