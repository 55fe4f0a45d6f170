package com.altanor.color.strategy;

/**
 * A named, typed setting of a coloring strategy (for example the range of electrostatic
 * coloring). Values are kept per color profile; a parameter object is its own key, so
 * strategies hold their parameters as constants.
 *
 * @param <T> type of the values
 */
public class ColoringStrategyParameter<T> {

    private final String name;
    private final Class<T> type;
    private final T defaultValue;

    /**
     * equals and hashCode are not overridden, so each instance is a distinct key even when names
     * match.
     */
    public ColoringStrategyParameter(String name, Class<T> type, T defaultValue) {
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public Class<T> getType() {
        return type;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * A number between an optional minimum and maximum (null means unbounded), edited in steps.
     */
    public static class Float extends ColoringStrategyParameter<java.lang.Float> {

        private final java.lang.Float min;
        private final java.lang.Float max;
        private final java.lang.Float step;

        public Float(String name, java.lang.Float defaultValue, java.lang.Float min, java.lang.Float max,
                java.lang.Float step) {
            super(name, java.lang.Float.class, defaultValue);
            this.min = min;
            this.max = max;
            this.step = step;
        }

        public java.lang.Float getMin() {
            return min;
        }

        public java.lang.Float getMax() {
            return max;
        }

        public java.lang.Float getStep() {
            return step;
        }
    }

    /**
     * One constant of an enum; the choices are the constants of the given enum class.
     */
    public static class Enum<E extends java.lang.Enum<E>> extends ColoringStrategyParameter<E> {

        private final Class<E> valuesClass;

        /**
         * type and valuesClass are passed separately; getValues lists the constants of
         * valuesClass.
         */
        public Enum(String name, Class<E> type, E defaultValue, Class<E> valuesClass) {
            super(name, type, defaultValue);
            this.valuesClass = valuesClass;
        }

        public E[] getValues() {
            // Returns a new array on each call, with the constants in declaration order.
            return valuesClass.getEnumConstants();
        }
    }
}
