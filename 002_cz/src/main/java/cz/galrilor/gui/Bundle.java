/*
 * Looks up the localized CTL_OptionsAction message from this package's resource bundle.
 */
package cz.galrilor.gui;

import org.openide.util.NbBundle;

class Bundle {
    static String CTL_OptionsAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_OptionsAction");
    }
    private void Bundle() {}
}
