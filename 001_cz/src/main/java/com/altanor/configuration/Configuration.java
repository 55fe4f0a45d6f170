package com.altanor.configuration;

import com.altanor.core.utilities.file.FileUtilities;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.PreferenceChangeEvent;
import java.util.prefs.PreferenceChangeListener;
import java.util.prefs.Preferences;

import org.openide.modules.Places;
import org.openide.util.Lookup;
import org.openide.util.NbPreferences;

/**
 * Configuration parameter storage and retrieval
 * Also stores a list of global parameters (for scripts, etc.)
 */
public final class Configuration {

    public static final String PARAM_GALRILOR_HOME_DIR = "GALRILOR_HOME_DIR";
    public static final String PARAM_GALRILOR_DOWNLOAD_DIR = "GALRILOR_DOWNLOAD_DIR";
    public static final String PARAM_GALRILOR_LOCALE = "GALRILOR_LOCALE";
    public static final String PARAM_GALRILOR_CONFIG_FILE = "GALRILOR_CONFIG_FILE";
    public static final String PARAM_OVERWRITE_FILES = "OVERWRITE_FILES";
    public static final String PARAM_AUTOUPDATE = "AUTOUPDATE";
    public static final String PARAM_LAST_SOURCE_DIRECTORY = "LAST_SOURCE_DIRECTORY";
    public static final String PARAM_SCREENSHOT_DIRECTORY = "SCREENSHOT_DIRECTORY";
    public static final String PARAM_SCRIPT_DIR = "SCRIPT_DIR";

    private static final String SETTINGS_FILE = "settings.xml";
    private Logger log = Logger.getLogger(getClass().getName());
    
    /**
     * Map of all parameters stored with this configuration
     */
    private Map<String, Object> parameters = new HashMap<>();
    /**
     * All configuration listeners
     */
    private List<ConfigurationListener> listeners = new ArrayList<>();

    /**
     * Returns the instance registered in the global lookup, or null if none is registered.
     */
    public static Configuration getDefault() {
        return Lookup.getDefault().lookup(Configuration.class);
    }

    /**
     * Order matters: the file path and every default are introduced before fromFile runs, and
     * saved values then replace the defaults.
     */
    public Configuration() {
        Preferences pref =  NbPreferences.forModule(FileUtilities.class);
        pref.addPreferenceChangeListener(new PreferenceChangeListener() {

            @Override
            public void preferenceChange(PreferenceChangeEvent evt) {
                // A change to the home directory preference resets the download and script
                // directories to the new home, discarding any values set for them.
                if (evt.getKey().equals(PARAM_GALRILOR_HOME_DIR)) {
                    galrilorHomeDir = evt.getNewValue();
                    setParameter(PARAM_GALRILOR_HOME_DIR, galrilorHomeDir);
                    // setParameter throws for keys not yet introduced, so these keys are only
                    // updated once the constructor has introduced them.
                    if (parameters.containsKey(PARAM_GALRILOR_DOWNLOAD_DIR)) {
                        setParameter(PARAM_GALRILOR_DOWNLOAD_DIR, getParameter(PARAM_GALRILOR_HOME_DIR));
                    }
                    if (parameters.containsKey(PARAM_SCRIPT_DIR)) {
                        setParameter(PARAM_SCRIPT_DIR, getParameter(PARAM_GALRILOR_HOME_DIR));
                    }
                }
            }
            
        });
        // An empty preference counts as unset and falls back to FileUtilities.GALRILOR_HOME_FOLDER.
        galrilorHomeDir = pref.get(PARAM_GALRILOR_HOME_DIR, ""); 
        if (galrilorHomeDir.isEmpty()) {
            galrilorHomeDir = FileUtilities.GALRILOR_HOME_FOLDER;
        }
        introduceParameter(PARAM_GALRILOR_HOME_DIR, galrilorHomeDir);
        // This and the script directory read the home directory, so they must be introduced after
        // it.
        introduceParameter(PARAM_GALRILOR_DOWNLOAD_DIR, getParameter(PARAM_GALRILOR_HOME_DIR));
        introduceParameter(PARAM_GALRILOR_LOCALE, new Locale("en", "us"));
        // fromFile reads this path, so it must be introduced before the file is loaded.
        introduceParameter(PARAM_GALRILOR_CONFIG_FILE, 
                new File(Places.getUserDirectory(), SETTINGS_FILE).getAbsolutePath());

        introduceParameter(PARAM_OVERWRITE_FILES, true);
        introduceParameter(PARAM_AUTOUPDATE, true);
        // Null defaults still register the key, so later setParameter calls on it are accepted.
        introduceParameter(PARAM_LAST_SOURCE_DIRECTORY, null);
        introduceParameter(PARAM_SCREENSHOT_DIRECTORY, null);
        introduceParameter(PARAM_SCRIPT_DIR, getParameter(PARAM_GALRILOR_HOME_DIR));

        // putAll notifies no listeners. It can add keys that were never introduced, and it can
        // replace the home directory taken from preferences.
        Map<String, Object> params = fromFile();
        if (params != null) {
            // user inputs rewrite default values
            parameters.putAll(params);
        }
    }

    /**
     * Introduces a new parameter in this configuration
     * @param identifier parameter identifier
     * @param value parameter value
     */
    public void introduceParameter(String identifier, Object value){
        // An existing key keeps its value and fires no event. A null identifier is ignored.
        if (!parameters.containsKey(identifier) && identifier != null){
            parameters.put(identifier, value);
            fireConfigurationChanged(identifier);
        }
    }

    /**
     * Sets the value of an identified parameter
     * @param identifier parameter identifier
     * @param value parameter value
     */
    public void setParameter(String identifier, Object value){
        // An unknown identifier is rejected. Listeners are notified even when the value is
        // unchanged.
        if (!parameters.containsKey(identifier) && identifier != null){
            throw new IllegalArgumentException(
                    "Cannot set parameter " + identifier + "! Parameter not introduced");
        }
        parameters.put(identifier, value);
        fireConfigurationChanged(identifier);
    }

    /**
     * Retrieves the parameter value, identified by a given name
     * @param identifier parameter identifier
     * @return the parameter value
     */
    public Object getParameter(String identifier){
        return parameters.get(identifier);
    }

    /**
     * Adds a configuration listener
     * @param listener listener to inform about all configuration changes
     */
    public void addConfigurationListener(ConfigurationListener listener){
        listeners.add(listener);
    }

    /**
     * Notifies all listeners about a configuration change
     * @param identifier identifier of the parameter which caused this change
     */
    private void fireConfigurationChanged(String identifier){
        // Listeners run synchronously, in the order they were added.
        for (ConfigurationListener listener : listeners){
            listener.configurationChanged(identifier);
        }
    }

    private static final String CONFIG_ENCODING = "UTF-8";
    private String galrilorHomeDir;

    /**
     * Tries to read the default configuration file and returns the
     * configuration values stored in it, or null if there is no such file
     */
    private Map<String, Object> fromFile() {
        // The stored value must be a String path, or this cast fails.
        File config = new File((String) getParameter(PARAM_GALRILOR_CONFIG_FILE));

        // A missing file returns null, so the constructor keeps the defaults.
        if (!config.exists()) {
            return null;
        }

        XStream xstream = new XStream(new DomDriver());

        // The alias and converter must match those in toFile so that a written file reads back as
        // the same map.
        xstream.alias("configuration", Map.class);

        xstream.registerConverter(new ConfigConverter(xstream.getMapper()), XStream.PRIORITY_VERY_HIGH);
        // values of the program's own types (e.g. the background color) besides XStream's default ones
        xstream.allowTypesByWildcard(new String[]{"com.altanor.**", "cz.galrilor.**"});

        Map<String, Object> result = null;
        try (Reader reader = new InputStreamReader(new FileInputStream(config), Charset.forName(CONFIG_ENCODING))) {
            result = (Map<String, Object>) xstream.fromXML(reader);
        } catch (Exception ex) {
            log.log(Level.SEVERE, "Failed to load configuration file", ex);
        }
        return result;
    }

    /**
     * Fills default configuration file with configuration values
     */
    public void toFile() {

        try {

            XStream xstream = new XStream(new DomDriver());

            xstream.alias("configuration", Map.class);

            xstream.registerConverter(new ConfigConverter(xstream.getMapper()), XStream.PRIORITY_VERY_HIGH);

            File config = new File((String) getParameter(PARAM_GALRILOR_CONFIG_FILE));
            // Parent directories are created first so the file can be created on a fresh
            // installation.
            config.getParentFile().mkdirs();
            config.createNewFile();
            FileOutputStream fos = new FileOutputStream(config);
            try {
                try (Writer writer = new OutputStreamWriter(fos, Charset.forName(CONFIG_ENCODING))) {
                    // build the structure
                    writer.write("<?xml version=\"1.0\" encoding=\"" + CONFIG_ENCODING + "\"?>\n");
                    // The whole parameter map is written, including keys introduced by other
                    // modules.
                    xstream.toXML(parameters, writer);
                }
            } finally {
                fos.close();
            }

        } catch (IOException ex) {
            log.log(Level.SEVERE, "Cannot perform output", ex);
        }
    }
}
