package com.altanor.color.gui;

import com.altanor.color.strategy.ColoringStrategyParameter;

import java.awt.Component;

/**
 * Provides way to integrate coloring strategy parameter changing with Java GUI
 * components.
 */
public abstract class ColoringStrategyParameterComponent<T> {

    /**
     * The Swing component that edits the parameter's value.
     */
    protected Component component;
    protected ColoringStrategyParameter<? extends T> parameter;

    public ColoringStrategyParameterComponent(Component component, ColoringStrategyParameter<? extends T> parameter) {
        this.component = component;
        this.parameter = parameter;
    }

    /**
     * @return Java GUI component
     */
    public Component getComponent() {
        return component;
    }

    public ColoringStrategyParameter<? extends T> getParameter() {
        return parameter;
    }

    /**
     * @return the value stored in the component of correct type
     */
    public abstract T getValue();

    /**
     * Accepts Object because the value may come from profiles without static type; it must match
     * what the component holds.
     */
    public abstract void setValue(Object value);
}
