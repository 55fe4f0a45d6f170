package com.altanor.console.variables;

import com.altanor.console.variables.exceptions.MultipleVariablesFoundException;
import com.altanor.console.variables.exceptions.VariableNotFoundException;
import com.altanor.console.variables.exceptions.WrongValueException;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang3.reflect.MethodUtils;
import org.openide.util.Lookup;

/**
 * This class represents a <b>VariableDefinition</b> that is already defined
 * in some other instance. Implements logic for linking state between variable
 * and state of already defined bean
 *
 * @param <T> type of the value
 */
public abstract class BoundVariable<T>  extends AbstractVariable<T> {
    /**
     * The bean must offer a public addPropertyChangeListener(String, PropertyChangeListener);
     * otherwise construction fails with IllegalArgumentException.
     */
    protected Object bean;
    protected String property;
    
    public BoundVariable(String name, Class<T> type, Object bean, String property) {
        this(name, type, "", "", bean, property);
    }

    public BoundVariable(String name, Class<T> type, String description, Object bean, String property) {
        this(name, type, description, "", bean, property);
    }
    
    /**
     * The listener is registered before the initial read. The value field is assigned directly, so
     * nothing is written back to the bean here.
     */
    public BoundVariable(String name, Class<T> type, String description, String hint, Object bean, String property) {
        super(name, type, description, hint);
        this.bean = bean;
        this.property = property;
        
        // add listeners for defined property
        addPropertyChangeListener(bean, property, new Listener());
        
        // initially read current value
        value = getPropertyValue();
    }
    
    /**
     * Get current property value using BeanUtils class
     * @return value of the defined property
     */
    private T getPropertyValue() {
        try {
            // An unreadable property gives null; a value of the wrong type throws
            // ClassCastException from cast.
            Object val = PropertyUtils.getProperty(bean, property);
            return type.cast(val);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ex) {
            return null;
        }
    }
    
    // override default behavior and set also instance property
    @Override
    public void setValue(T value) {
        // The variable is updated first; if the bean setter fails, only the variable holds the new
        // value.
        super.setValue(value);
        
        try {
            // set value to instance
            PropertyUtils.setProperty(bean, property, value);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ex) {
            // property can't be set - keep only variable value
        }
    }
    
    @Override
    public void parseValue(String value) throws WrongValueException {
        setValue(parseValueImpl(value));
    }
    
    
    protected abstract T parseValueImpl(String value) throws WrongValueException;
    
    public static void addPropertyChangeListener(Object eventSource, String propertyName, PropertyChangeListener listener) {
        try {
            // Found by reflection, so the bean needs no common interface, just a matching public
            // method.
            MethodUtils.invokeMethod(eventSource, "addPropertyChangeListener", new Object[] {propertyName, listener} );
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + eventSource.getClass().getName() + " does not have a public addPropertyChangeListener method which takes a parameters of types PropertyChangeListener, String."); 
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Class " + eventSource.getClass().getName() + " does not have an accessible addPropertyChangeListener method which takes a parameters of types PropertyChangeListener, String.");
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Unable to add listener.", e.getCause());
        }
    }
    
    /**
     * Listener for property changes
     * Always sets value to variable that does variable representation
     */
    private class Listener implements PropertyChangeListener {
        /**
         * Resolved when the listener is created, which happens inside the variable's constructor.
         */
        VariablesEngine ve = Lookup.getDefault().lookup(VariablesEngine.class);
        
        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            try {
                // Bean changes go through the engine so its listeners are notified. The engine
                // matches the variable by name and by the new value's runtime class.
                ve.setVariableValue(name, evt.getNewValue());
            } catch (VariableNotFoundException | MultipleVariablesFoundException | WrongValueException ex) {
                // TODO: inform somehow using output console that error occured and value can't be set
            }
        }
    }
}
