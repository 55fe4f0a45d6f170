package cz.galrilor.tunnelgraph.settings;

/**
 * Listener for tunnel graph settings
 */
public interface TunnelGraphSettingsListener {

/**
 * Do something after settings are changed.
 * 
 * @param whatChanged Change description
 */
	public void tunnelGraphSettingsChanched(String whatChanged);
	
}
