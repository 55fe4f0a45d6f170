/*
 * Static accessors that look up the options category display name and its search keywords as
 * localized strings through NbBundle, keyed by this class.
 */
package cz.galrilor.renderer.settings;

import org.openide.util.NbBundle;

class Bundle {
    /**
     * @return {@code Rendering}
     */
    static String AdvancedOption_DisplayName_Rendering() {
        return NbBundle.getMessage(Bundle.class, "AdvancedOption_DisplayName_Rendering");
    }
    /**
     * @return {@code rendering OpenGl}
     */
    static String AdvancedOption_Keywords_Rendering() {
        return NbBundle.getMessage(Bundle.class, "AdvancedOption_Keywords_Rendering");
    }
    private Bundle() {
    }
}
