/*
 * Enumerates GUI options; each wraps its boolean default in an OptionSupport, and ASK_REMOVE
 * defaults to true.
 */
package cz.galrilor.gui.settings;

import com.altanor.core.options.OptionSupport;

public enum GUIOptions {

    ASK_REMOVE(true);
    private final OptionSupport os;

    private GUIOptions(boolean defaultValue) {
        os = new OptionSupport(defaultValue);
    }

    /**
     * @return the defaultValue
     */
    public boolean getBooleanDefaultValue() {
        return os.booleanDefaultValue();
    }
    
    
    
}
