package com.altanor.console.variables;

import com.altanor.console.variables.exceptions.MultipleVariablesFoundException;
import com.altanor.console.variables.exceptions.NamespaceNotExistsException;
import com.altanor.console.variables.exceptions.VariableExistsException;
import com.altanor.console.variables.exceptions.VariableNotFoundException;
import com.altanor.console.variables.exceptions.WrongValueException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Variable engine that work as a variable glue and offers services to manage
 * any user variable defined in system. Registered listeners are notified
 * whenever a variable value changes.
 */
public class VariablesEngine {
    // map of all represented variables
    private Map<String, Variable<?>> variables;
    /**
     * Notification order is unspecified, and adding the same listener again has no effect.
     */
    private Set<VariableListener> listeners;

    // constructors
    public VariablesEngine() {
        // Sorted by natural String order, so every name listing comes out in that order.
        variables = new TreeMap<>();
        listeners = new HashSet<>();
    }

    /**
     * Adds new variable to the list of variables
     *
     * @param variable
     * @throws VariableExistsException
     */
    public void addVariable(Variable<?> variable) throws VariableExistsException {
        // Names must be unique exactly, case included. The full name, namespace and all, is the
        // key.
        if (variables.containsKey(variable.getName())) {
            throw new VariableExistsException(variable.getName());
        }

        // ok, variable is unique -> add
        variables.put(variable.getName(), variable);
    }

    /**
     * Get a variable with given name
     *
     * @param name if of the variable looked for
     * @return variable that was looked for
     * @throws VariableNotFoundException
     * @throws MultipleVariablesFoundException
     */
    public Variable<?> getVariable(String name) throws VariableNotFoundException, MultipleVariablesFoundException {
        List<Variable<?>> foundVariables = new ArrayList<>();
        // An exact key wins even when namespaced names also end with it. Otherwise 'dir' matches
        // every '*.dir', and finding both 'console.dir' and 'shell.dir' raises
        // MultipleVariablesFoundException.
        if (variables.containsKey(name)) {
            foundVariables.add(variables.get(name));
        } else {
            // look for variables that may have namespace
            for (String key : variables.keySet()) {
                if (key.endsWith("." + name)) {
                    foundVariables.add(variables.get(key));
                }
            }
        }

        // check if any variable found
        if (foundVariables.isEmpty()) {
            throw new VariableNotFoundException(name);
        }
        if (foundVariables.size() > 1) {
            throw new MultipleVariablesFoundException(VariableUtils.getVariableNames(foundVariables));
        }

        Variable<?> variable = foundVariables.get(0);
        return variable;
    }

    /**
     * Get variable with specified type and name
     *
     * @param <T> variable type
     * @param name variable name
     * @param type variable type
     * @return variable of given name and type
     * @throws VariableNotFoundException
     */
    public <T> Variable<T> getVariable(String name, Class<T> type) throws VariableNotFoundException, MultipleVariablesFoundException {
        Variable<?> var = getVariable(name);
        // check if variable type compatible with provided type
        if (!var.getType().isAssignableFrom(type)) {
            throw new VariableNotFoundException(name, type);
        }

        Variable<T> typedVar = (Variable<T>) var;
        return typedVar;
    }

    /**
     * Get a variable value
     *
     * @param <T> type of variable value
     * @param variable name of the variable
     * @param type type of the variable
     * @return value of the variable
     */
    public <T> T getVariableValue(String variable, Class<T> type) throws VariableNotFoundException, MultipleVariablesFoundException {
        Variable<?> var = getVariable(variable);
        // reading is safe whenever the variable's type fits into the requested type
        if (!type.isAssignableFrom(var.getType())) {
            throw new VariableNotFoundException(variable, type);
        }
        return (T) var.getValue();
    }
    
    /**
     * Set value to variable with given name;
     * Variable should already exist. In case of inconsistencies,
     * exception is thrown.
     * @param <T> type of the variable
     * @param variable variable name
     * @param value new variable value
     * @throws VariableNotFoundException
     * @throws MultipleVariablesFoundException
     * @throws WrongValueException 
     */
    public <T> void setVariableValue(String variable, T value) throws VariableNotFoundException, MultipleVariablesFoundException, WrongValueException {
        // The lookup type is the value's runtime class, so value must not be null.
        Class<T> type = (Class<T>) value.getClass();
        Variable<T> var = getVariable(variable, type);
        
        setVariableValue(var, value);
    }

    /**
     * Set variable value
     *
     * @param <T> variable type
     * @param variable variable
     * @param value new variable value
     */
    public <T> void setVariableValue(Variable<T> variable, T value) throws WrongValueException {
        // Captured before setValue, because afterwards the old value is gone.
        T oldValue = variable.getValue();       // save original variable value
        variable.setValue(value);

        // notify all other parties that variable has been changed
        if (!Objects.equals(oldValue, value)) {
            // Listeners fire only on an actual change by Objects.equals; setting an equal value is
            // silent.
            fireVariableChanged(variable);
        }
    }

    /**
     * Set variable value that is in textual representation
     *
     * @param variable variable name or fully qualified name
     * @param value textual representation of the variable value
     * @throws VariableNotFoundException
     * @throws MultipleVariablesFoundException
     * @throws WrongValueException
     */
    public void parseVariableValue(String variable, String value) throws VariableNotFoundException, MultipleVariablesFoundException, WrongValueException {
        Variable<?> var = getVariable(variable);

        // remember old value
        Object oldValue = var.getValue();

        // The parsed value is known only after parsing, so the comparison reads it back from the
        // variable.
        var.parseValue(value);

        if (!Objects.equals(oldValue, var.getValue())) {
            fireVariableChanged(var);
        }
    }

    /**
     * Get all defined variable names
     *
     * @return set of defined variable names
     */
    public Set<String> getAllVariables() {
        // A read-only view of the live key set, so later additions show up in it.
        return Collections.unmodifiableSet(variables.keySet());
    }

    /**
     * Return all variable names in given namespace
     *
     * @param namespace name of the namespace
     * @return all variable names in given namespace
     * @throws NamespaceNotExistsException
     */
    public Set<String> getAllVariablesInNamespace(String namespace) throws NamespaceNotExistsException {
        Set<String> found = new TreeSet<>();
        for (String var : variables.keySet()) {
            // The dot is appended so that namespace 'a' does not match 'ab.x'.
            if (var.startsWith(namespace + ".")) {
                found.add(var);
            }
        }

        // An empty result raises an exception instead of returning an empty set.
        if (found.isEmpty()) {
            throw new NamespaceNotExistsException(namespace);
        }

        return found;
    }

    /**
     * Get set of all currently available namespaces
     *
     * @return set of available namespaces
     */
    public Set<String> getAvailableNamespaces() {
        Set<String> namespaces = new TreeSet<>();
        for (String key : variables.keySet()) {
            if (key.contains(".")) {
                // Only the text before the first dot counts: 'a.b.c' gives namespace 'a'. Names
                // without a dot add nothing.
                namespaces.add(key.substring(0, key.indexOf(".")));
            }
        }

        return namespaces;
    }

    /**
     * Add new listener for variable modifications
     *
     * @param listener listener
     */
    public void addListener(VariableListener listener) {
        listeners.add(listener);
    }

    /**
     * Notify all registered listeners about the variable change
     *
     * @param variable changed variable
     */
    private void fireVariableChanged(Variable<?> variable) {
        for (VariableListener listener : listeners) {
            listener.variableChanged(variable);
        }
    }

    /**
     * Notify registered listeners about request to check
     *
     * @param variable variable name, that should be checked for update
     */
    private void fireVariableUpdateRequest(Variable<?> variable) {
        for (VariableListener listener : listeners) {
            listener.variableUpdateRequest(variable);
        }
    }
}
