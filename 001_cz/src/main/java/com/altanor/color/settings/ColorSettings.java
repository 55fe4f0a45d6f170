/*
 * Enumerates boolean color options, each holding its default value in an OptionSupport built from
 * the constructor argument.
 */
package com.altanor.color.settings;

import com.altanor.core.options.OptionSupport;

public enum ColorSettings
{
    ASK_IF_SAVE_SCHEME  (true),
    COLOR_CARBONS       (true);

    private final OptionSupport os;

    private ColorSettings(boolean defaultValue)
    {
        os = new OptionSupport(defaultValue);
    }

    public boolean getBooleanDefaultValue()
    {
        return os.booleanDefaultValue();
    }
}
