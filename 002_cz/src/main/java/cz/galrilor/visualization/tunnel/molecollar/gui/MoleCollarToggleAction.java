/*
 * Toggle action keyed by the string MoleCollarTopComponent, with its label from the Bundle key
 * CTL_ContourToggleAction and its icon from a resource path.
 */
package cz.galrilor.visualization.tunnel.molecollar.gui;

import cz.galrilor.gui.undertesting.AbstractToggleAction;

import java.beans.PropertyChangeListener;

/**
 * Action which toggles the MoleCollarTopComponent.
 * 
 */
public final class MoleCollarToggleAction extends AbstractToggleAction implements PropertyChangeListener {
    
    
    public MoleCollarToggleAction() {
        super("MoleCollarTopComponent", Bundle.CTL_ContourToggleAction(), "resources/contours.png");
    }
    
}
