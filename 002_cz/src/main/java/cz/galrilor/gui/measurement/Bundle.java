/*
 * Supplies localized titles and hints for the measurement action, its window, the graph action and
 * the graph window. Each method looks up the message under the key of the same name in this
 * package's resource bundle.
 */
package cz.galrilor.gui.measurement;

import org.openide.util.NbBundle;

class Bundle {
      static String CTL_MeasurementAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_MeasurementAction");
    }
      static String CTL_MeasurementGraphAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_MeasurementGraphAction");
    }
      static String CTL_MeasurementGraphTopComponent() {
        return NbBundle.getMessage(Bundle.class, "CTL_MeasurementGraphTopComponent");
    }
      static String CTL_MeasurementTopComponent() {
        return NbBundle.getMessage(Bundle.class, "CTL_MeasurementTopComponent");
    }
      /**
       * The HINT_ keys are separate entries from the CTL_ ones, so a window's title and hint are
       * looked up independently.
       */
      static String HINT_MeasurementGraphTopComponent() {
        return NbBundle.getMessage(Bundle.class, "HINT_MeasurementGraphTopComponent");
    }
      static String HINT_MeasurementTopComponent() {
        return NbBundle.getMessage(Bundle.class, "HINT_MeasurementTopComponent");
    }
    private void Bundle() {
    }
}
