/*
 * Checks two ways the configuration is saved. In the first, parameters set on the looked-up
 * Configuration are written by Installer.close() and read back by a freshly built Configuration.
 * In the second, PreferencesUtils writes an Integer into module preferences and it is read back as
 * an int.
 */
package com.altanor.configuration;

import com.altanor.color.Color;
import com.altanor.configuration.preferences.PreferencesUtils;
import com.altanor.console.TestHome;

import java.io.File;
import java.util.Collections;
import java.util.Locale;
import java.util.prefs.Preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.openide.util.Lookup;
import org.openide.util.NbPreferences;

/**
 * The configuration is saved when the program closes and read back at the next start.
 */
public class ConfigurationTest {

    static {
        // Runs once when the class loads, before any test touches the lookup or the preferences.
        TestHome.init();
    }

    @Test
    public void savedOnCloseAndReadBack() {
        Configuration configuration = Lookup.getDefault().lookup(Configuration.class);
        configuration.setParameter(Configuration.PARAM_AUTOUPDATE, false);
        configuration.setParameter(Configuration.PARAM_SCRIPT_DIR, "/some/scripts");
        // Introduced parameters cover an int and a Color, besides the predefined boolean and
        // string ones.
        configuration.introduceParameter("CONFIGURATION_TEST_COUNT", 3);
        configuration.introduceParameter("CONFIGURATION_TEST_COLOR", new Color(0.25f, 0.5f, 0.75f));

        new Installer().close();
        assertTrue(new File((String) configuration.getParameter(Configuration.PARAM_GALRILOR_CONFIG_FILE)).isFile());

        // A new instance rather than the looked-up one, so every value below must come from what
        // close() wrote.
        Configuration read = new Configuration();
        assertEquals(false, read.getParameter(Configuration.PARAM_AUTOUPDATE));
        assertEquals("/some/scripts", read.getParameter(Configuration.PARAM_SCRIPT_DIR));
        assertEquals(3, read.getParameter("CONFIGURATION_TEST_COUNT"));
        assertEquals(new Color(0.25f, 0.5f, 0.75f), read.getParameter("CONFIGURATION_TEST_COLOR"));
        // Neither parameter is set in this test, so these check the values read for untouched
        // parameters: locale en/us and no screenshot directory.
        assertEquals(new Locale("en", "us"), read.getParameter(Configuration.PARAM_GALRILOR_LOCALE));
        assertNull(read.getParameter(Configuration.PARAM_SCREENSHOT_DIRECTORY));
    }

    /** An options panel's Cancel writes its saved state back, whole numbers too. */
    @Test
    public void appliedStateKeepsAWholeNumber() {
        Preferences preferences = NbPreferences.forModule(ConfigurationTest.class);
        // The map value is an Integer; getInt then finds 7 instead of its default 0.
        PreferencesUtils.applyPreferences(preferences, Collections.<String, Object>singletonMap("CONFIGURATION_TEST_SPHERES", 7));
        assertEquals(7, preferences.getInt("CONFIGURATION_TEST_SPHERES", 0));
    }
}
