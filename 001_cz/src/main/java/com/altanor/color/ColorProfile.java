/*
 * Keeps the coloring state for one coloring group. For each coloring type it holds the strategies
 * added so far, each with the color map returned by its init(), plus each strategy's parameter
 * values and the set of parameters a user set. One strategy per type is current, and one of those
 * is the selected strategy that the index-only getColor and setColor use. Color reads and writes
 * go to a strategy, which gets this profile passed back in so it can use the maps and parameters
 * kept here. copy replaces all of this state with another profile's state.
 */
package com.altanor.color;

import com.altanor.color.strategy.ColoringStrategy;
import com.altanor.color.strategy.ColoringStrategyParameter;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.openide.util.Lookup;

public class ColorProfile {
    /**
     * Each subclass logs under its own class name, because getClass() returns the runtime class.
     */
    protected Logger log = Logger.getLogger(getClass().getName());
    protected ColorController colorController;
    protected Map<ColoringType, ColoringStrategy> currentStrategies;
    protected ColoringStrategy coloringStrategy;
    /**
     * Nested as coloring type, then strategy, then index to color; the innermost map is the one
     * that strategy.init() returned when the strategy was first added.
     */
    protected Map<ColoringType, Map<ColoringStrategy, Map<Integer, Color>>> strategies;
    protected Map<ColoringStrategy, Map<ColoringStrategyParameter<?>, Object>> parameters;
    /**
     * Holds the parameters set through the public setParameter; defaults applied by
     * addColoringStrategy are kept out, so hasUserValue can tell user values from defaults.
     */
    protected Map<ColoringStrategy, Set<ColoringStrategyParameter<?>>> userParameters;
    protected ColorScheme activeScheme;
    protected boolean schemeChanged;
    protected ColoringGroup coloringGroup;

    public ColorProfile(ColorController controller, ColoringGroup group) {
        this(controller, group, true);
    }

    /**
     * With useDefaultStrategies false, no strategy is added or made current, so color calls must
     * wait until strategies are set with setColoringStrategy or addColoringStrategy.
     */
    public ColorProfile(ColorController controller, ColoringGroup group, 
            boolean useDefaultStrategies) {
        this.colorController = controller;
        strategies = new HashMap<ColoringType, Map<ColoringStrategy, Map<Integer, Color>>>();
        parameters = new
            HashMap<ColoringStrategy, Map<ColoringStrategyParameter<?>, Object>>();
        userParameters = new HashMap<ColoringStrategy, Set<ColoringStrategyParameter<?>>>();
        currentStrategies = new HashMap<ColoringType, ColoringStrategy>();
        this.coloringGroup = group;

        if (useDefaultStrategies) {
            // init asks the controller, so the controller must be assigned before this call.
            init();
        }
    }

    public Color getColor(int index) {
        return coloringStrategy.getColor(index, this);
    }

    public Color getColor(ColoringType type, int index) {
        return currentStrategies.get(type).getColor(index, this);
    }

    public Color getColor(ColoringStrategy strategy, int index) {
        return strategy.getColor(index, this);
    }
    
    /**
     * Returns the live map that was stored for the strategy, not an unmodifiable view, so writes
     * to it change this profile.
     */
    public Map<Integer, Color> getColors(ColoringStrategy strategy) {
        return strategies.get(strategy.getType()).get(strategy);
    }

    public void setColor(int index, Color color) {
        coloringStrategy.setColor(index, color, this);
    }

    public void setColor(ColoringType type, int index, Color color) {
        currentStrategies.get(type).setColor(index, color, this);
    }

    public void setColor(ColoringStrategy strategy, int index, Color color) {
        strategy.setColor(index, color, this);
    }

    /**
     * The value is checked against the parameter's type when stored, so the cast succeeds for any
     * stored value: an Integer parameter holding 5 returns 5. A parameter that was never set
     * returns null.
     */
    public <T> T getParameter(ColoringStrategy strategy, ColoringStrategyParameter<T> parameter) {
        Object value = getParameters(strategy).get(parameter);
        return parameter.getType().cast(value);
    }

    public void setParameter(ColoringStrategy strategy, ColoringStrategyParameter<?> parameter,
            Object value) {
        setParameter(strategy, parameter, value, true);
    }

    private void setParameter(ColoringStrategy strategy, ColoringStrategyParameter<?> parameter,
            Object value, boolean user) {
        // isInstance is false for null, so a null value is rejected and logged with a null type
        // name. Any rejected value leaves the stored value and the user set as they were.
        if (parameter.getType().isInstance(value)) {
            getParameters(strategy).put(parameter, value);
            if (user) {
                getUserParameters(strategy).add(parameter);
            }
        } else {
            log.log(Level.SEVERE, "Value of type {0} does not match coloring strategy parameter {1} "
                    + "of type {2}", new Object[] { value == null ? null : value.getClass().getName(),
                    parameter.getName(), 
                    parameter.getType().getName() });
        }
    }

    public boolean hasUserValue(ColoringStrategy strategy, ColoringStrategyParameter<?> parameter) {
        return getUserParameters(strategy).contains(parameter);
    }

    private Map<ColoringStrategyParameter<?>, Object> getParameters(ColoringStrategy strategy) {
        // Creates each strategy's parameter map the first time it is needed, so reads on an
        // unknown strategy give an empty map rather than null.
        return parameters.computeIfAbsent(strategy, cs -> new HashMap<>());
    }

    private Set<ColoringStrategyParameter<?>> getUserParameters(ColoringStrategy strategy) {
        return userParameters.computeIfAbsent(strategy, cs -> new HashSet<>());
    }

    /**
     * The scheme is recorded as active in every case. It is applied to the selected strategy when
     * that strategy's name matches the scheme; otherwise it is applied to the current strategy of
     * the scheme's coloring type when the names match there. If neither name matches, no strategy
     * gets the scheme.
     */
    public void setColorScheme(ColorScheme scheme) {
        activeScheme = scheme;
        if (coloringStrategy != null
                && coloringStrategy.getName().equals(scheme.getColoringStrategyName())) {
            coloringStrategy.setColorScheme(scheme, this);
        } else if (currentStrategies.get(
                colorController.getColoringType(scheme.getColoringTypeName())).getName().equals(
                scheme.getColoringStrategyName())) {
            ColoringStrategy strategy = currentStrategies.get(
                    colorController.getColoringType(scheme.getColoringTypeName()));
            strategy.setColorScheme(scheme, this);
        }
    }

    public Collection<ColoringStrategy> getCurrentColoringStrategies() {
        return currentStrategies.values();
    }

    public ColoringStrategy getCurrentColoringStrategy(ColoringType type) {
        return currentStrategies.get(type);
    }

    /**
     * Gives the same result as getCurrentColoringStrategy.
     */
    public ColoringStrategy getColoringStrategy(ColoringType type) {
        return currentStrategies.get(type);
    }

    public ColoringStrategy getColoringStrategy() {
        return coloringStrategy;
    }

    public ColorScheme getActiveScheme() {
        return activeScheme;
    }

    public ColoringGroup getColoringGroup() {
        return coloringGroup;
    }

    /**
     * Selects from the current strategies only; a type with no current strategy leaves the
     * selection null.
     */
    public void setColoringStrategy(ColoringType type) {
        coloringStrategy = currentStrategies.get(type);
    }

    public boolean isSchemeChanged() {
        return schemeChanged;
    }

    public void setSchemeChanged(boolean schemeChanged) {
        this.schemeChanged = schemeChanged;
    }

    /**
     * Adds the strategy if needed, makes it current for its type and selects it. The active scheme
     * is then replaced by the default scheme that the ColorSchemeManager found through the global
     * Lookup gives for this strategy.
     */
    public void setColoringStrategy(ColoringStrategy strategy) {
        addColoringStrategy(strategy);
        addCurrentColoringStrategy(strategy);
        coloringStrategy = strategy;
        ColorSchemeManager manager = Lookup.getDefault().lookup(ColorSchemeManager.class);
        activeScheme = manager.getDefaultColorScheme(strategy);
    }
    
    public Map<ColoringType, Map<ColoringStrategy, Map<Integer, Color>>> getColoringStrategies() {
        // Only the outer map is read-only; the per-type and color maps inside it can still be
        // changed through this view.
        return Collections.unmodifiableMap(strategies);
    }

    public ColoringType getColoringType() {
        return coloringStrategy.getType();
    }

    private void init() {
        for (ColoringType coloringType : colorController.getColoringTypes()) {
            ColoringStrategy defaultStrategy = colorController.getDefaultColoringStrategy(coloringType);
            addColoringStrategy(defaultStrategy);
            addCurrentColoringStrategy(defaultStrategy);
        }
    }

    public void addColoringStrategy(ColoringStrategy strategy) {
        Map<ColoringStrategy, Map<Integer, Color>> typeStrategies = 
                strategies.get(strategy.getType());
        if (typeStrategies == null) {
            typeStrategies = new HashMap<ColoringStrategy, Map<Integer, Color>>();
            strategies.put(strategy.getType(), typeStrategies);
        }
        // A strategy is set up once: adding it again keeps its existing colors and parameter
        // values instead of calling init() and resetting defaults.
        if (!typeStrategies.containsKey(strategy)) {
            typeStrategies.put(strategy, strategy.init());
            strategy.getParameters().forEach(
                    p -> setParameter(strategy, p, p.getDefaultValue(), false));
        }
    }

    public void addCurrentColoringStrategy(ColoringStrategy strategy) {
        currentStrategies.put(strategy.getType(), strategy);
    }

    public boolean hasColoringStrategy(ColoringStrategy strategy) {
        if (!strategies.containsKey(strategy.getType())) {
            return false;
        }
        return strategies.get(strategy.getType()).containsKey(strategy);
    }

    /**
     * Builds new type, strategy and color maps, passing each color to the Color constructor, and
     * new parameter maps and user sets. Strategy objects, parameter values, the controller, the
     * active scheme and the group are the same objects as in the other profile.
     */
    void copy(ColorProfile other) {
        this.colorController = other.colorController;
        strategies.clear();
        for (Map.Entry<ColoringType, Map<ColoringStrategy, Map<Integer, Color>>> typeEntry:
                other.strategies.entrySet()) {
            strategies.put(typeEntry.getKey(), new HashMap<>());
            for (Map.Entry<ColoringStrategy, Map<Integer, Color>> strategyEntry: 
                    typeEntry.getValue().entrySet()) {
                strategies.get(typeEntry.getKey()).put(strategyEntry.getKey(), new HashMap<>());
                for (Map.Entry<Integer, Color> colorEntry: strategyEntry.getValue().entrySet()) {
                    strategies.get(typeEntry.getKey()).get(strategyEntry.getKey()).put(
                            colorEntry.getKey(), new Color(colorEntry.getValue()));
                }
            }
        }
        parameters.clear();
        other.parameters.forEach((cs, values) -> parameters.put(cs, new HashMap<>(values)));
        userParameters.clear();
        other.userParameters.forEach((cs, set) -> userParameters.put(cs, new HashSet<>(set)));
        currentStrategies.clear();
        // Current strategies are emptied first so that types current only in this profile do not
        // stay.
        currentStrategies.putAll(other.currentStrategies);
        this.coloringStrategy = other.coloringStrategy;
        this.activeScheme = other.activeScheme;
        this.schemeChanged = other.schemeChanged;
        this.coloringGroup = other.coloringGroup;
    }
}
