package cz.galrilor.gui.selection;

import org.openide.util.NbBundle;

/**
 * Accessors for localized strings in this package's resource bundle; each key name matches its
 * method name.
 */
class Bundle {

    /**
     *
     * @return the value mapped by the key "CTL_SelectionAction"
     */
    static String CTL_SelectionAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_SelectionAction");
    }

    /**
     *
     * @return the value mapped by the key "CTL_SelectionTopComponent"
     */
    static String CTL_SelectionTopComponent() {
        return NbBundle.getMessage(Bundle.class, "CTL_SelectionTopComponent");
    }

    /**
     *
     * @return the value mapped by the key "CTL_SelectionTypeAction"
     */
    static String CTL_SelectionTypeAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_SelectionTypeAction");
    }

    /**
     *
     * @return the value mapped by the key "HINT_SelectionTopComponent"
     */
    static String HINT_SelectionTopComponent() {
        return NbBundle.getMessage(Bundle.class, "HINT_SelectionTopComponent");

    }

    /**
     * Private method named like the class, not a constructor.
     */
    private void Bundle() {
    }
}
