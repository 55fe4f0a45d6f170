/*
 * Looks up localized strings for the sequence action and its top component through NetBeans'
 * NbBundle, each method fetching one key resolved relative to this class.
 */
package cz.galrilor.gui.structure.sequence;

import org.openide.util.NbBundle;

class Bundle {
    static String CTL_SequenceAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_SequenceAction");
    }

    static String CTL_SequenceTopComponent() {
        return NbBundle.getMessage(Bundle.class, "CTL_SequenceTopComponent");
    }

    static String HINT_SequenceTopComponent() {
        return NbBundle.getMessage(Bundle.class, "HINT_SequenceTopComponent");
    }

    private void Bundle(){}
}
