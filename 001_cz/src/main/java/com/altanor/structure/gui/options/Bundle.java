/*
 * Static accessors that fetch the options category's localized name and keywords from the
 * package's NbBundle resources by key.
 */
package com.altanor.structure.gui.options;

import org.openide.util.NbBundle;

class Bundle {

    static String OptionsCategory_Keywords_Structure() {
        return NbBundle.getMessage(Bundle.class, "OptionsCategory_Keywords_Structure");
    }

    static String OptionsCategory_Name_Structure() {
        return NbBundle.getMessage(Bundle.class, "OptionsCategory_Name_Structure");
    }

    private void Bundle() {}
}
