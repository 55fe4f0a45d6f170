/*
 * Gathers the program's message and confirmation dialogs as static methods over JOptionPane. The
 * general methods pick the owner window and title, and the topic methods below only build the
 * message text and call them. Most dialogs are owned by the main window, or by none in a headless
 * environment, while the search and selection messages take their own parent component. Each call
 * blocks until the user closes the dialog; the confirmation methods return the user's answer.
 */
package com.altanor.core.gui.dialog;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.io.File;

import javax.swing.JOptionPane;

import org.openide.windows.WindowManager;

/**
 * The program's standard message and question dialogs.
 */
public final class Dialogs {

    private static final String ERROR_TITLE = "Error";
    private static final String WARNING_TITLE = "Warning";
    private static final String INFO_TITLE = "Information";

    private Dialogs() {
    }

    private static Component mainWindow() {
        // Without a display there is no main window to fetch, so a null owner is passed on to
        // JOptionPane.
        return GraphicsEnvironment.isHeadless() ? null : WindowManager.getDefault().getMainWindow();
    }

    // --- general dialogs ---

    public static void showMessageDialog(String message, int messageType) {
        // The title follows the message type through titleOf, e.g. WARNING_MESSAGE gives
        // "Warning".
        showMessageDialog(message, titleOf(messageType), messageType);
    }

    public static void showMessageDialog(String message, String title, int messageType) {
        JOptionPane.showMessageDialog(mainWindow(), message, title, messageType);
    }

    public static void showErrorMessageDialog(String message) {
        showErrorMessageDialog(message, ERROR_TITLE);
    }

    public static void showErrorMessageDialog(String message, String title) {
        showMessageDialog(message, title, JOptionPane.ERROR_MESSAGE);
    }

    public static void showWarningDialog(String message, String title) {
        showMessageDialog(message, title, JOptionPane.WARNING_MESSAGE);
    }

    public static int showConfirmDialog(Component parent, String message, String title, int optionType) {
        // A null parent falls back to the main window; the result is the JOptionPane option
        // constant chosen, or CLOSED_OPTION when the window is closed.
        return JOptionPane.showConfirmDialog(parent != null ? parent : mainWindow(), message, title, optionType);
    }

    public static boolean showYesNoConfirmDialog(String message, String title) {
        return showYesNoConfirmDialog(null, message, title);
    }

    public static boolean showYesNoConfirmDialog(Component parent, String message, String title) {
        // Only Yes gives true; No and closing the dialog both give false.
        return showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
    }

    /**
     * Any type besides error and warning, including question and plain messages, is titled
     * "Information".
     */
    private static String titleOf(int messageType) {
        switch (messageType) {
            case JOptionPane.ERROR_MESSAGE:
                return ERROR_TITLE;
            case JOptionPane.WARNING_MESSAGE:
                return WARNING_TITLE;
            default:
                return INFO_TITLE;
        }
    }

    // --- errors ---

    public static void outOfMemoryError() {
        // The html tags let the line break render inside the option pane.
        showErrorMessageDialog("<html>The application ran out of memory.<br/>"
                + "Close some structures or give the application more memory and try again.</html>",
                "Out of Memory");
    }

    public static void showOutOfMemoryError() {
        outOfMemoryError();
    }

    public static void fileManagementError() {
        showErrorMessageDialog("<html>A file could not be read or written.<br/>"
                + "Check that the files and folders exist and that you may write to them.</html>",
                "File Error");
    }

    public static void genericException(Exception ex) {
        // The exception's toString is shown, which normally holds its class name and message.
        showErrorMessageDialog("<html>An unexpected error occurred:<br/>" + ex + "</html>");
    }

    public static void fileNotFound(File file) {
        // The absolute path shows the user exactly which location was searched.
        showErrorMessageDialog("File " + file.getAbsolutePath() + " was not found.", "File Not Found");
    }

    public static void moreFilesWithDifferentExtsFound(File file) {
        showErrorMessageDialog("<html>More files named " + file.getName()
                + " with different extensions were found.<br/>Select the file to use.</html>",
                "File Not Found");
    }

    public static void directoryDoesntExist(File directory) {
        showErrorMessageDialog("Directory " + directory.getAbsolutePath() + " does not exist.", "Directory Not Found");
    }

    public static void networkConnectionNotWorking() {
        showErrorMessageDialog("<html>The network connection is not working.<br/>"
                + "Check your connection and try again.</html>", "Network Error");
    }

    // --- structures, selections and tunnels ---

    public static void activeStructureMissing() {
        showMessageDialog("No structure is active. Load or activate a structure first.",
                "No Active Structure", JOptionPane.WARNING_MESSAGE);
    }

    public static void selectionCannotBeEmpty(Component parent) {
        // Uses the given parent as is, without the main window fallback, so the warning is placed
        // over the form that needs a selection.
        JOptionPane.showMessageDialog(parent, "The selection cannot be empty.", WARNING_TITLE,
                JOptionPane.WARNING_MESSAGE);
    }

    public static void tunnelWithTheSameNameAlreadyExists(String name) {
        showErrorMessageDialog("A tunnel named " + name + " already exists.", "Rename Tunnel");
    }

    public static boolean removeMergedTunnelConfirmation(String tunnel, String merged) {
        // True means the user also wants the merged tunnel removed.
        return showYesNoConfirmDialog("<html>Tunnel " + merged + " was merged from tunnel " + tunnel
                + ".<br/>Do you want to remove it as well?</html>", "Remove Tunnel");
    }

    // --- search ---

    public static void noItemSpecified(Component parent) {
        JOptionPane.showMessageDialog(parent, "No item was specified.", WARNING_TITLE,
                JOptionPane.WARNING_MESSAGE);
    }

    public static void wasNotFound(String item, Component parent) {
        JOptionPane.showMessageDialog(parent, "<html>The following item was not found:<br/>" + item + "</html>",
                "Not Found", JOptionPane.WARNING_MESSAGE);
    }

    public static void wereNotFound(String items, Component parent) {
        // The items arrive as one string already formatted by the caller, placed after the line
        // break.
        JOptionPane.showMessageDialog(parent, "<html>The following items were not found:<br/>" + items + "</html>",
                "Not Found", JOptionPane.WARNING_MESSAGE);
    }

    // --- site libraries ---

    public static void csaLibraryNotFound() {
        showErrorMessageDialog("The selected CSA library was not found. The default library is used.",
                "CSA Library");
    }

    public static void csaLibraryParsingFailed(String detail) {
        // The detail text goes into the html message as it is.
        showErrorMessageDialog("<html>The CSA library could not be read (" + detail
                + ").<br/>The default library is restored.</html>", "CSA Library");
    }

    public static void ligasiteLibraryNotFound() {
        showErrorMessageDialog("The LigASite library was not found.", "LigASite Library");
    }

    public static void ligasiteLibraryParsingError(RuntimeException ex) {
        // Only the exception's message is shown, not its type.
        showErrorMessageDialog("<html>The LigASite library could not be read:<br/>" + ex.getMessage() + "</html>",
                "LigASite Library");
    }
}
