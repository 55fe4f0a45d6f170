/*
 * Resolves the CTL_UserGuideAction text through NbBundle, using this class to locate the message
 * bundle.
 */
package com.altanor.core.gui.documentation;

import org.openide.util.NbBundle;

class Bundle {

    static String CTL_UserGuideAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_UserGuideAction");
    }
    private void Bundle() {
    }
}
