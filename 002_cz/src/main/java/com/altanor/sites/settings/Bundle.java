/*
 * Looks up the localized display name and search keywords of the options entry in this package's
 * resource bundle through NbBundle.
 */
package com.altanor.sites.settings;

import org.openide.util.NbBundle;

class Bundle {
    static String AdvancedOption_DisplayName_BindingSites() {
        return NbBundle.getMessage(Bundle.class, "AdvancedOption_DisplayName_BindingSites");
    }
    static String AdvancedOption_Keywords_BindingSites() {
        return NbBundle.getMessage(Bundle.class, "AdvancedOption_Keywords_BindingSites");
    }
    private void Bundle() {}
}
