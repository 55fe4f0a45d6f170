package com.altanor.configuration.preferences;

import java.util.Map;
import java.util.prefs.Preferences;

/**
 * General utilities for working with platform {@link Preferences API}.
 * 
 */
public class PreferencesUtils {

    /**
     * Applies values from the map to the respective preference on a platform-level.
     * @param preferences target preferences node
     * @param state map of key-value pairs to apply on preferences
     */
    public static void applyPreferences(Preferences preferences, Map<String, Object> state){
        // Only Boolean, Float, Integer and String values are written. Entries of any other type,
        // and null values, are skipped without notice.
        for (Map.Entry<String, Object> pair : state.entrySet()) {
            String key = pair.getKey();
            Object value = pair.getValue();
            if (value instanceof Boolean) {
                preferences.putBoolean(key, (Boolean)value);
            } else if (value instanceof Float) {
                preferences.putFloat(key, (Float)value);
            } else if (value instanceof Integer) {
                preferences.putInt(key, (Integer)value);
            } else if (value instanceof String) {
                preferences.put(key, (String)value);
            }
        }
    }
}
