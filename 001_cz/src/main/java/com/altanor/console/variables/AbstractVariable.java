/*
 * Holds the common state of a console variable and implements the plain accessors of Variable;
 * subclasses supply parsing and printing of the value. The value stays null until setValue is
 * called, and the shorter constructors fill a missing description and hint with empty strings.
 */
package com.altanor.console.variables;

/**
 * The name, type, value, description and hint of a console variable. Subclasses parse and print
 * the value.
 */
public abstract class AbstractVariable<T> implements Variable<T> {

    /**
     * Protected, so subclasses may set these directly without the setters.
     */
    protected String name;
    protected Class<T> type;
    protected T value;
    protected String description;
    protected String hint;

    public AbstractVariable(String name, Class<T> type) {
        this(name, type, "", "");
    }

    public AbstractVariable(String name, Class<T> type, String description) {
        this(name, type, description, "");
    }

    public AbstractVariable(String name, Class<T> type, String description, String hint) {
        this.name = name;
        this.type = type;
        this.description = description;
        this.hint = hint;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Class<T> getType() {
        return type;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        this.value = value;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getHint() {
        return hint;
    }

    @Override
    public void setHint(String hint) {
        this.hint = hint;
    }

    @Override
    public String toString() {
        // Delegates to print(), which subclasses provide, so the text matches the variable's
        // printed form.
        return print();
    }
}
