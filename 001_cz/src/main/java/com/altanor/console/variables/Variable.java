package com.altanor.console.variables;

import com.altanor.console.variables.exceptions.WrongValueException;

/**
 * A named, typed value. getType is what the engine checks compatibility against. setValue and
 * parseValue both replace the current value, and the engine compares old and new with
 * Objects.equals to decide whether to notify listeners.
 */
public interface Variable<T> {
    /**
     * Get variable name/label
     * @return name/label of the variable
     */
    String getName();
    
    /**
     * Get type of the variable
     * @return variable type
     */
    Class<T> getType();
    
    /**
     * Return value of the variable
     * @return current variable value
     */
    T getValue();
    
    /**
     * Set new variable value
     * @param value new value
     */
    void setValue(T value);
    
    /**
     * Parse new value (from text to given type)
     * and set as a new variable value
     * @param value new textual value
     * @throws com.altanor.console.variables.exceptions.WrongValueException 
     */
    void parseValue(String value) throws WrongValueException;
   
    /**
     * Get textual representation of the variable
     * @return string representation of the variable
     */
    String print();
    
    /**
     * Get description of the variable
     * @return description of the variable
     */
    String getDescription();
    
    /**
     * @param description new description of the variable
     */
    void setDescription(String description);
    
    /**
     * 
     * @return Hint message for variables that are limited to given set of values (valid values)
     */
    String getHint();
    
    /**
     * Set hint message for variables that are limited
     * @param hint 
     */
    void setHint(String hint);
}
