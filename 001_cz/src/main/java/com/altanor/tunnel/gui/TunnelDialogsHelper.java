package com.altanor.tunnel.gui;

import com.altanor.core.gui.dialog.Dialogs;

import javax.swing.JOptionPane;

/**
 * Utility class for showing dialogs related to tunnel computation.
 */
public class TunnelDialogsHelper {

    public static final String TUNNEL_COMPUTATION_TITLE = "Tunnel Computation";

    /**
     * Shows error dialog with error message for the state when channel computation fails.
     *
     * @param ex the exception whose message is shown
     */
    public static void channelComputationFailed(Exception ex) {
        // The exception message goes into HTML unescaped, so markup in it is rendered; a null
        // message shows as "null".
        Dialogs.showMessageDialog("<html><body>Channel computation failed!<br />"
                + ex.getMessage() + "</body></html>", TUNNEL_COMPUTATION_TITLE, JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Shows error dialog with error message for the state when starting point is outside of the
     * structure.
     */
    public static void startingPointOutsideTheStructure() {
        Dialogs.showMessageDialog(
                "<html><body>Channel computation failed! Starting point outside of the protein structure.</body></html>",
                TUNNEL_COMPUTATION_TITLE, JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Shows error dialog with error message for the state when selected sites are too close.
     */
    public static void sitesTooClose() {
        Dialogs.showMessageDialog("<html><body>Selected sites are too close!</body></html>",
                TUNNEL_COMPUTATION_TITLE, JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Shows error dialog with error message for the state when no tunnels were found in given
     * directory.
     */
    public static void noTunnelsFound() {
        Dialogs.showMessageDialog(
                "<html><body>No tunnels were found in the given directory due to one of the following reasons:<br />"
                + "   - results were computed on different structure<br />"
                + "   - results were computed by an incompatible older version<br />"
                + "Please, try again.</body></html>",
                TUNNEL_COMPUTATION_TITLE, JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Shows info dialog with a message for the state when no snapshots were found in given
     * interval.
     */
    public static void noSnapshotsFound(int from, int to) {
        // Plain text here, not HTML; from and to are shown as given.
        Dialogs.showMessageDialog(
                "No snapshots found from frame " + from + " to frame " + to + ".",
                TUNNEL_COMPUTATION_TITLE, JOptionPane.INFORMATION_MESSAGE);
    }
}
