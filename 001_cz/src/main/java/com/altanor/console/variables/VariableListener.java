/*
 * Receives change and update-check notifications about variables from VariablesEngine.
 */
package com.altanor.console.variables;

public interface VariableListener {
    void variableChanged(Variable<?> variable);
    void variableUpdateRequest(Variable<?> variable);
}
