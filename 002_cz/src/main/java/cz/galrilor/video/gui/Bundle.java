/*
 * Supplies the toggle action's name and the capture window's title and tooltip by key from this
 * package's resource bundle through NbBundle.
 */
package cz.galrilor.video.gui;

import org.openide.util.NbBundle;

class Bundle {

    static String CTL_VideoCaptureToggleAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_VideoCaptureToggleAction");
    }

    static String CTL_VideoCaptureTopComponent() {
        return NbBundle.getMessage(Bundle.class, "CTL_VideoCaptureTopComponent");
    }

    static String HINT_VideoCaptureTopComponent() {
        return NbBundle.getMessage(Bundle.class, "HINT_VideoCaptureTopComponent");
    }

    private void Bundle() {
    }
}
