/*
 * Fetches standard message icons from the current look and feel's defaults.
 */
package com.altanor.core.gui;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * The look and feel's standard message icons.
 */
public final class IconUtils {

    private IconUtils() {
    }

    public static Icon getInfoIcon() {
        // UIManager returns null when the look and feel defines no such icon.
        return UIManager.getIcon("OptionPane.informationIcon");
    }

    public static Icon getWarningIcon() {
        return UIManager.getIcon("OptionPane.warningIcon");
    }
}
