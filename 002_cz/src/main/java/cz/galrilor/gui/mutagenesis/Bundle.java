/*
 * Returns three localized strings for the mutagenesis action and window by looking up fixed keys
 * through NetBeans' NbBundle, relative to this class's package.
 */
package cz.galrilor.gui.mutagenesis;

class Bundle {

    static String CTL_MutagenesisAction() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "CTL_MutagenesisAction");
    }

    static String CTL_MutagenesisTopComponent() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "CTL_MutagenesisTopComponent");
    }

    static String HINT_MutagenesisTopComponent() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "HINT_MutagenesisTopComponent");
    }

    private void Bundle() {
    }

}
