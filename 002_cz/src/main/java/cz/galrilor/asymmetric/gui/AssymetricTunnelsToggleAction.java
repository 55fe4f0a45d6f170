/*
 * A toggle action whose checked state follows whether the window found under the id
 * "AsymmetricTopComponent" is open. initialize reads the window's open state once, then registers
 * the action as a listener on its own property changes. After that, every change to the boolean
 * state reaches propertyChange, whether it comes from a click or from another caller of
 * setBooleanState. A true state opens and activates the window, and a false state closes it.
 */
package cz.galrilor.asymmetric.gui;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.openide.util.HelpCtx;
import org.openide.util.actions.BooleanStateAction;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

public final class AssymetricTunnelsToggleAction extends BooleanStateAction implements PropertyChangeListener {
    
    
    
    @Override
    protected void initialize() {
        super.initialize(); 
        
        putValue(SHORT_DESCRIPTION, "Asymmetric Tunnels");
        
        
        // The state is seeded before the action listens to itself, so this first sync changes only
        // the checkbox and does not open or close the window.
        TopComponent tc = WindowManager.getDefault().findTopComponent("AsymmetricTopComponent");
        
        if (tc.isOpened()) {
            setBooleanState(true);
        } else {
            setBooleanState(false);
        }
        addPropertyChangeListener(this);
        
    }
    /**
     * The click only flips the state; the window is opened or closed by propertyChange in response
     * to the event this fires.
     */
    public void actionPerformed(ActionEvent e) {
        setBooleanState(!getBooleanState());
    }

    @Override
    public String getName() {
        return "Asymmetric Tunnels";
    }

    @Override
    protected String iconResource() {
        return "resources/tunnel_asymetric_computation.png";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    public void propertyChange(PropertyChangeEvent pce) {
        // This literal must equal PROP_BOOLEAN_STATE, the name setBooleanState fires under;
        // otherwise the window would stop following the checkbox.
        if ("booleanState".equals(pce.getPropertyName())) {
            Boolean state = (Boolean) pce.getNewValue();
            if (state.equals(Boolean.TRUE)) {
                TopComponent tc = WindowManager.getDefault().findTopComponent("AsymmetricTopComponent");
                tc.open();
                tc.requestActive();
            } else {
                TopComponent tc = WindowManager.getDefault().findTopComponent("AsymmetricTopComponent");
                tc.close();
            }
        }
    }
       
    @Override
    public void setBooleanState(boolean value) {
        Boolean newValue = value ? Boolean.TRUE : Boolean.FALSE;
        // putProperty returns the previous value, so the event carries both the old and new
        // states.
        Boolean oldValue = (Boolean) this.putProperty(PROP_BOOLEAN_STATE, newValue);
        firePropertyChange(PROP_BOOLEAN_STATE, oldValue, newValue);
        
    }
}
