/*
 * Pairs an option's value type with a non-null default. The primitive constructors box the value
 * and record its wrapper class, and the typed getters check the requested type against the
 * recorded one before casting.
 */
package com.altanor.core.options;

import com.altanor.core.utilities.CodeUtils;

/**
 * Type and default value of an option
 */
public class OptionSupport {
    private final Class<?> type;
    private final Object defaultValue;

    public OptionSupport(boolean defaultValue) {
        this(Boolean.class, defaultValue);
    }

    public OptionSupport(int defaultValue) {
        this(Integer.class, defaultValue);
    }

    public OptionSupport(float defaultValue) {
        this(Float.class, defaultValue);
    }

    public OptionSupport(String defaultValue) {
        this(String.class, defaultValue);
    }

    /**
     * Both arguments are rejected when null, so getDefaultValue never returns null.
     */
    public OptionSupport(Class<?> type, Object defaultValue) {
        CodeUtils.checkNull(type, "type");
        CodeUtils.checkNull(defaultValue, "defaultValue");
        this.type = type;
        this.defaultValue = defaultValue;
    }

    public Class<?> getType() {
        return this.type;
    }

    public Object getDefaultValue() {
        return this.defaultValue;
    }

    public boolean booleanDefaultValue() {
        return checkType(Boolean.class);
    }

    public int intDefaultValue() {
        return checkType(Integer.class);
    }

    public float floatDefaultValue() {
        return checkType(Float.class);
    }

    public String stringDefaultValue() {
        return checkType(String.class);
    }

    private <T> T checkType(Class<T> type) {
        // The check passes when the requested class equals the recorded type or is a subclass of
        // it. An option made with new OptionSupport(5) fails floatDefaultValue with
        // IllegalStateException.
        if (!this.type.isAssignableFrom(type)) {
            throw new IllegalStateException(
                    "requested option type was " + type.getName() + ", but is "
                            + this.type.getName());
        }
        // intDefaultValue, floatDefaultValue and booleanDefaultValue unbox this cast result into
        // their primitive return types.
        return type.cast(this.defaultValue);
    }
}
