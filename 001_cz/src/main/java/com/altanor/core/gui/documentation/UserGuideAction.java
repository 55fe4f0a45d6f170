package com.altanor.core.gui.documentation;

import com.altanor.core.utilities.file.FileUtilities;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.Preferences;

import javax.help.HelpBroker;
import javax.help.HelpSet;

import org.openide.util.NbPreferences;

/**
 * Opens the user guide PDF in the GALRILOR home directory with the desktop's default viewer.
 */
public final class UserGuideAction implements ActionListener {

    // Paths to user guide
    public static final String USER_GUIDE_DIR = "user_guide";
    public static final String USER_GUIDE_PDF = "GALRILOR Analyst 2.0 BETA User Guide.pdf";
    private static final String GALRILOR_USER_GUIDE_NAME = "galrilor_user_guide.jar";
    private File GALRILOR_USER_GUIDE_FILE;
    // Helper attributes
    private HelpSet helpSet = null;
    private HelpBroker helpBroker = null;

    /**
     * The JAR path is fixed here from the preference read once, while showPdfUserGuide rereads the
     * preference on every call.
     */
    private UserGuideAction() {
        
        // Retrieve galrilor root directory
        Preferences pref = NbPreferences.forModule(FileUtilities.class);
        // Falls back to FileUtilities.GALRILOR_HOME_FOLDER when the GALRILOR_HOME_DIR preference is not
        // set.
        String homeDir = pref.get("GALRILOR_HOME_DIR", FileUtilities.GALRILOR_HOME_FOLDER);

        // Build user guide JAR archive path
        GALRILOR_USER_GUIDE_FILE = GALRILOR_USER_GUIDE_FILE = new File(homeDir, GALRILOR_USER_GUIDE_NAME);

    }

    @Override
    public void actionPerformed(ActionEvent e) {
        showPdfUserGuide();
    }

    /**
     * Show galrilor user guide in pdf
     */
    private void showPdfUserGuide() {

        // Retrieve galrilor root directory
        Preferences pref = NbPreferences.forModule(FileUtilities.class);
        File homeDir = new File(pref.get("GALRILOR_HOME_DIR", FileUtilities.GALRILOR_HOME_FOLDER));
        File guideDir = new File(homeDir, USER_GUIDE_DIR);
        File guideFile = new File(guideDir, USER_GUIDE_PDF);

        // Where Desktop is unsupported, nothing happens and nothing is logged.
        if (Desktop.isDesktopSupported()) {
            try {
                Desktop.getDesktop().open(guideFile);
            } catch (IOException ex) {
                // Desktop.open raises IOException when no application is associated with PDF files
                // or the launch fails.
                Logger.getLogger(UserGuideAction.class.getName()).log(Level.SEVERE, "Failed to open User Guide", ex);
            }
        }
    }

    private void showHtmlUserGuide() {
        try {
            File defaultFile = new File("C:/galrilor_user_guide.jar");
            if (defaultFile.exists()) {
                String path = "jar:file:/" + defaultFile.getAbsolutePath().replace("\\", "/") + "!/help.hs";
                helpSet = new HelpSet(null, new URL(path));
            } else {
                // The bundled JAR must be written to GALRILOR_USER_GUIDE_FILE before the helpset can
                // be loaded from it.
                saveUserGuide();
                // Load helpset from HS file in JAR archive
                String path = "jar:file:/" + GALRILOR_USER_GUIDE_FILE.getAbsolutePath().replace("\\", "/") + "!/help.hs";
                path = path.replace("//", "/");
                
                helpSet = new HelpSet(null, new URL(path));
            }

        } catch (Exception e) {
            // Handle any resulting exceptions
        }

        // Set the title of jhelp (top window title)
        helpSet.setTitle("GALRILOR Analyst user guide");

        // Create a new JHelp bean using the HelpSet just loaded
        helpBroker = helpSet.createHelpBroker();

        // Initialize jhelp
        helpBroker.initPresentation();

        // Make the JHelp viewer accessible from an action
        helpBroker.setViewDisplayed(true);

        // Make the JHelp viewer accessible from another JFrame (or JDialog)
        helpBroker.setDisplayed(true);
    }

    /**
     * Every listed resource is written to the same GALRILOR_USER_GUIDE_FILE, replacing whatever that
     * file held.
     */
    private void saveUserGuide() {
        List<String> resources = new ArrayList<String>();
        resources.add("/resources/files/galrilor_user_guide.jar");

        for (String res : resources) {
            // Open input stream to resource
            InputStream is = this.getClass().getResourceAsStream(res);
            try {
                FileOutputStream fos = new FileOutputStream(GALRILOR_USER_GUIDE_FILE);
                // Read resource and write to new file
                int read;
                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                byte[] buffer = new byte[1024];
                while ((read = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, read);
                }
                fos.flush();
                fos.close();
            } catch (IOException e) {
                // Nothing to do
            }
        }
    }
}
