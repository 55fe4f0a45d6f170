/*
 * Change notification carrying only its source; SettingsController passes itself.
 */
package cz.galrilor.controller.settings;

import java.util.EventObject;

public class SettingsEvent extends EventObject {

    public SettingsEvent(Object source) {
        super(source);
    }
}
