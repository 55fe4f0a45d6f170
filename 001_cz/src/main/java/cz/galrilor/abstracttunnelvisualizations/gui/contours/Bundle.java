/*
 * Supplies localized texts: each static accessor returns the NbBundle message stored under the key
 * matching its own name, looked up relative to this class's package.
 */
package cz.galrilor.abstracttunnelvisualizations.gui.contours;

import org.openide.util.NbBundle;

class Bundle {

    static String CTL_ContourConfigurationTopComponent() {
        return NbBundle.getMessage(Bundle.class, "CTL_ContourConfigurationTopComponent");
    }

    static String CTL_CrossSectionsAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_CrossSectionsAction");
    }

    static String HINT_ContourConfigurationTopComponent() {
        return NbBundle.getMessage(Bundle.class, "HINT_ContourConfigurationTopComponent");
    }

    private void Bundle() {
    }
}
