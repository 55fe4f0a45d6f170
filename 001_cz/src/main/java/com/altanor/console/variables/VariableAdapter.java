package com.altanor.console.variables;

/**
 * Classes implementing this interface determines the way
 * of setting of variable values. Each adapter is bound
 * to the variable and knows how value is pushed in underlying
 * instance
 */
public interface VariableAdapter {
    /**
     * Receives the variable together with the value it should take.
     */
    void setValue(Variable<?> var, Object newValue);
}
