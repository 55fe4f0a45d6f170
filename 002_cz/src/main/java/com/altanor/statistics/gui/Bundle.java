/*
 * Static accessors that fetch localized strings for a statistics action and its top component from
 * this package's resource bundle, each using a key equal to its method name.
 */
package com.altanor.statistics.gui;

import org.openide.util.NbBundle;

class Bundle {
    static String CTL_ComputationStatisticsAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_ComputationStatisticsAction");
    }

    static String CTL_ComputationStatisticsTopComponent() {
        return NbBundle.getMessage(Bundle.class, "CTL_ComputationStatisticsTopComponent");
    }

    static String HINT_ComputationStatisticsTopComponent() {
        return NbBundle.getMessage(Bundle.class, "HINT_ComputationStatisticsTopComponent");
    }

    private void Bundle() { }
}
