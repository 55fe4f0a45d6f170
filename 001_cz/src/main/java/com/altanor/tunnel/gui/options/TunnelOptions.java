/*
 * Tunnel module options, each built with a boolean default value held in an OptionSupport.
 */
package com.altanor.tunnel.gui.options;

import com.altanor.core.options.OptionSupport;

public enum TunnelOptions {

    /** Restore the configuration on start. */
    RESTORE_CONFIG_ON_START(true);

    private final OptionSupport os;

    private TunnelOptions(boolean defaultValue) {
        os = new OptionSupport(defaultValue);
    }

    public boolean getBooleanDefaultValue() {
        return os.booleanDefaultValue();
    }
}
