/*
 * Looks up the display name and search keywords of the loading options category in this package's
 * resource bundle through NbBundle.
 */
package com.altanor.loader.gui.options;

import org.openide.util.NbBundle;

class Bundle {

    static String OptionsCategory_Keywords_Loading() {
        return NbBundle.getMessage(Bundle.class, "OptionsCategory_Keywords_Loading");
    }

    static String OptionsCategory_Name_Loading() {
        return NbBundle.getMessage(Bundle.class, "OptionsCategory_Name_Loading");
    }

    private void Bundle() {
    }

}
