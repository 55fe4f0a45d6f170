/*
 * Lists tunnel visualization options with their defaults. Each constant wraps an OptionSupport
 * built from a boolean or int default, and the two getters read that default back.
 */
package cz.galrilor.visualization.tunnel.options;

import com.altanor.core.options.OptionSupport;

public enum TunnelVisualizationOptions {

    ASK_BEFORE_RECOMPUTE_CONTOURS(true),
    TUNNEL_DIRECTION_SPHERES(10),
    ;
    private final OptionSupport os;

    TunnelVisualizationOptions(boolean defaultValue) {
        os = new OptionSupport(defaultValue);
    }

    TunnelVisualizationOptions(int defaultValuue) {
        os = new OptionSupport(defaultValuue);
    }

    public boolean getBooleanDefaultValue() {
        return os.booleanDefaultValue();
    }

    public int getIntDefaultValue() {
        return os.intDefaultValue();
    }
}
