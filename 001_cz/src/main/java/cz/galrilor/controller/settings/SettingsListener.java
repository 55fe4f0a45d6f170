/*
 * Callback that SettingsController invokes after a notifying setter runs.
 */
package cz.galrilor.controller.settings;

public interface SettingsListener {

    public void settingsChanged(SettingsEvent event);
}
