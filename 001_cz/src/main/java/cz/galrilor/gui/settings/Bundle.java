/*
 * Supplies the localized names, hints and keyword strings for the Galrilor3 settings window and
 * two option categories. Each static accessor passes one fixed key to NbBundle.getMessage, using
 * this class to locate the resource bundle.
 */
package cz.galrilor.gui.settings;

import org.openide.util.NbBundle;

class Bundle {

    /**
     * NbBundle.getMessage looks the key up in the bundle for this class's package and throws
     * MissingResourceException if the key is absent. The other accessors work the same way.
     */
    static String CTL_Galrilor3Action() {
        return NbBundle.getMessage(Bundle.class, "CTL_Galrilor3Action");
    }

    static String CTL_Galrilor3TopComponent() {
        return NbBundle.getMessage(Bundle.class, "CTL_Galrilor3TopComponent");
    }

    static String HINT_Galrilor3TopComponent() {
        return NbBundle.getMessage(Bundle.class, "HINT_Galrilor3TopComponent");
    }

    static String OptionsCategory_Keywords_GUI() {
        return NbBundle.getMessage(Bundle.class, "OptionsCategory_Keywords_GUI");
    }

    static String OptionsCategory_Keywords_General() {
        return NbBundle.getMessage(Bundle.class, "OptionsCategory_Keywords_General");
    }

    static String OptionsCategory_Name_GUI() {
        return NbBundle.getMessage(Bundle.class, "OptionsCategory_Name_GUI");
    }

    static String OptionsCategory_Name_General() {
        return NbBundle.getMessage(Bundle.class, "OptionsCategory_Name_General");
    }

    private void Bundle() {
    }
}
