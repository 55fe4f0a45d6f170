package com.altanor.core.beans;

/**
 * Property change support whose properties are named by enum constants.
 */
public class PropertyChangeSupport extends java.beans.PropertyChangeSupport {

    public PropertyChangeSupport(Object sourceBean) {
        super(sourceBean);
    }

    /**
     * Fires under the constant's name, so listeners registered by that name receive the event.
     */
    public void firePropertyChange(Enum<?> property, Object oldValue, Object newValue) {
        // Uses name(), not toString(), so an enum that overrides toString still fires under its
        // constant name.
        firePropertyChange(property.name(), oldValue, newValue);
    }
}
