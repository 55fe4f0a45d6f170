package com.altanor.console.variables;

import com.altanor.console.variables.exceptions.MultipleVariablesFoundException;
import com.altanor.console.variables.exceptions.VariableNotFoundException;
import com.altanor.console.variables.exceptions.WrongValueException;

import java.util.ArrayList;
import java.util.List;

import org.openide.util.Lookup;

/**
 * Static method container for variables
 */
public class VariableUtils {
    /**
     * Resolved once, when this class is first initialised.
     */
    private static VariablesEngine ve = Lookup.getDefault().lookup(VariablesEngine.class);
    
    public static List<String> getVariableNames(List<Variable<?>> variables) {
        List<String> names = new ArrayList<>();
        for (Variable<?> var : variables) {
            names.add(var.getName());
        }
        
        return names;
    }
    
    /**
     * Get value of the variable if it is a instance of the provided default value.
     * If not, returns default value that was set.
     * @param <T> variable type
     * @param variable variable instance
     * @param defaultValue default value to be used in case of incompatible types
     * @return value of the variable or defaultValue
     */
    public static <T> T getValueOrDefault(Variable<?> variable, T defaultValue) {
        // defaultValue must not be null, because its runtime class decides the check. Example: an
        // Integer default with an Integer variable returns the value, but with a Number variable
        // returns the default.
        if (defaultValue.getClass().isAssignableFrom(variable.getType())) {
            return (T) variable.getValue();
        } else {
            return defaultValue;
        }
    }
   
    /**
     * Set variable value. In case of error it returns false
     * @param <T> type of the variable
     * @param variable variable to be set
     * @param value value to be set
     * @return true when variable value successfully set, false otherwise
     */
    public static <T> boolean trySetValue(Variable<T> variable, T value) {
        try {
            // Only a rejected value gives false; any other exception propagates.
            ve.setVariableValue(variable, value);
            return true;
        } catch (WrongValueException ex) {
            return false;
        }
    }
    
    public static <T> boolean trySetValue(String variable, T value) {
        try {
            // An unknown or ambiguous name also gives false.
            ve.setVariableValue(variable, value);
            return true;
        } catch (VariableNotFoundException | MultipleVariablesFoundException | WrongValueException  ex) {
            return false;
        }
    }
}
