package com.altanor.configuration;

/**
 * A listener which inteds to be informed about all configuration changes
 */
public interface ConfigurationListener {

    /**
     * Informs this listener about a change in a parameter identified by given name
     * @param identifier parameter name
     */
    public void configurationChanged(String identifier);
}
