/*
 * Supplies the localized name of the update action from the package's NbBundle resources.
 */
package cz.galrilor.security.updates;

import org.openide.util.NbBundle;

class Bundle {

    private void Bundle() {
    }

    static String CTL_UpdateAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_UpdateAction");
    }

}
