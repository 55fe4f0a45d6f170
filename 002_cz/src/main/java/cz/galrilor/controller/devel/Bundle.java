/*
 * Returns localized strings for two action display names, each read by key from this package's
 * NetBeans resource bundle through NbBundle.
 */
package cz.galrilor.controller.devel;

import org.openide.util.NbBundle;

class Bundle {
    static String CTL_NWidestEdgesTest() {
        return NbBundle.getMessage(Bundle.class, "CTL_NWidestEdgesTest");
    }

    static String CTL_ResidueChannelTest() {
        return NbBundle.getMessage(Bundle.class, "CTL_ResidueChannelTest");
    }

    private void Bundle() {
    }
}
