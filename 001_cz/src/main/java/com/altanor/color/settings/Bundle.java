package com.altanor.color.settings;

import org.openide.util.NbBundle;

/**
 * Class containing methods that are used in text annotations.
 */
class Bundle {

    /**
     * Returns the display name of the OptionsPanel.
     */
    static String AdvancedOption_DisplayName_Colors() {
        // Keys are resolved from the Bundle resource next to this class, so renaming a key here
        // requires the same change there.
        return NbBundle.getMessage(Bundle.class, "AdvancedOption_DisplayName_Colors");
    }

    /**
     * Returns the options' keywords.
     */
    static String AdvancedOption_Keywords_Colors() {
        // Returns the search keywords for the options category, read from the same resource.
        return NbBundle.getMessage(Bundle.class, "AdvancedOption_Keywords_Colors");
    }

    /**
     * This is a method named like the class, not a constructor, so the class can still be
     * instantiated.
     */
    private void Bundle() {
    }
}
