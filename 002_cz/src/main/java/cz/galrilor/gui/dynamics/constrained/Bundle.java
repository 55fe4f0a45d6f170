/*
 * Returns localized strings for the constrained dynamic tunnel action and its window. Each method
 * asks NbBundle for the message stored under the key that matches its name.
 */
package cz.galrilor.gui.dynamics.constrained;

import org.openide.util.NbBundle;

class Bundle {
      static String CTL_ConstrainedDynamicTunnelAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_ConstrainedDynamicTunnelAction");
    }
      static String CTL_ConstrainedDynamicTunnelTopComponent() {
        return NbBundle.getMessage(Bundle.class, "CTL_ConstrainedDynamicTunnelTopComponent");
    }
      static String HINT_ConstrainedDynamicTunnelTopComponent() {
        return NbBundle.getMessage(Bundle.class, "HINT_ConstrainedDynamicTunnelTopComponent");
    }
    private void Bundle() {
    }
}
