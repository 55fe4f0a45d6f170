/*
 * Static accessors that each fetch one localized string by its fixed key from this package's
 * resource bundle through NbBundle.getMessage.
 */
package cz.galrilor.asymmetric.gui;

class Bundle {

    /**
     * NbBundle.getMessage throws MissingResourceException when the key is absent from the bundle,
     * so each key here must exist in the package's properties.
     */
    static String CTL_AssymetricTunnelsToggleAction() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "CTL_AssymetricTunnelsToggleAction");
    }

    static String CTL_AsymmetricAction() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "CTL_AsymmetricAction");
    }
    /**
     * @return the value of CTL_AsymmetricTopComponent
     */
    static String CTL_AsymmetricTopComponent() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "CTL_AsymmetricTopComponent");
    }
    /**
     * @return the value of HINT_AsymmetricTopComponent
     */
    static String HINT_AsymmetricTopComponent() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "HINT_AsymmetricTopComponent");
    }

    private void Bundle() {
    }
}
