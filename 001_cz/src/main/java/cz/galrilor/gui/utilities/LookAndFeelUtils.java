package cz.galrilor.gui.utilities;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * Look-and-feel checks and tweaks.
 */
public class LookAndFeelUtils {

    private LookAndFeelUtils() {
    }

    public static boolean isGTKLookAndFeel() {
        // Checks the look and feel installed at the time of the call.
        return "GTK".equals(UIManager.getLookAndFeel().getID());
    }

    /**
     * Under GTK, sliders stop painting their value above the knob (the windows show values in
     * their own labels).
     */
    public static void customizeGTKLookAndFeel() {
        if (isGTKLookAndFeel()) {
            // Only the GTK defaults change; other look and feels keep theirs.
            UIManager.put("Slider.paintValue", Boolean.FALSE);
        }
    }

    public static Icon getOptionPaneErrorIcon() {
        // Null when the look and feel has no such icon.
        return UIManager.getIcon("OptionPane.errorIcon");
    }
}
