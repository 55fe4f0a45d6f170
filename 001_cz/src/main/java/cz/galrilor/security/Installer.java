/*
 * Runs when the module is restored at startup: it resolves the licence file in the home folder's
 * licences directory and, once the main window is ready, loads and checks it and publishes the
 * result in Licence.CURRENT. It also enables or disables updates from the AUTOUPDATE configuration
 * parameter. A second UI-ready task maximizes the main window, installs the trial and shows the
 * trial dialog. Configuration and UpdateController are taken from the global Lookup when the
 * installer is constructed.
 */
package cz.galrilor.security;

import com.altanor.configuration.Configuration;
import com.altanor.core.utilities.file.FileUtilities;

import cz.galrilor.security.gui.trial.TrialDialog;
import cz.galrilor.security.installer.TrialInstaller;
import cz.galrilor.security.licences.Licence;
import cz.galrilor.security.licences.LicenceManager;
import cz.galrilor.security.updates.UpdateController;

import java.awt.Frame;
import java.io.File;
import java.util.Date;

import org.openide.LifecycleManager;
import org.openide.modules.ModuleInstall;
import org.openide.util.Lookup;
import org.openide.windows.WindowManager;

public class Installer extends ModuleInstall {
    
    /**
     * Lookup returns null when no provider is registered; restored() would then fail with
     * NullPointerException on first use.
     */
    private final Configuration configuration = (Configuration) Lookup.getDefault().lookup(Configuration.class);
    private final UpdateController updateController = (UpdateController) Lookup.getDefault().lookup(UpdateController.class);
    
    @Override
    public void restored() {
        super.restored();
        final File licenceFile = new File(FileUtilities.GALRILOR_HOME_FOLDER + File.separator + "licences" + File.separator + LicenceManager.GALRILOR_ANALYST_LICENCE_FILE_NAME);
        //Check the license when the main window is displayed
        WindowManager.getDefault().invokeWhenUIReady(new Runnable() {
            @Override
            public void run() {
                // Starts null so that any path ending without a usable licence gets the
                // placeholder in the finally block.
                Licence lic = null;
                
                try {
                    lic = LicenceManager.fromFile(licenceFile);
                    
                    // An invalid licence shows a dialog and requests exit, and lic is cleared so
                    // the placeholder is published; an expired licence also requests exit but
                    // stays in lic, so it is still published as Licence.CURRENT.
                    if (!LicenceManager.isValidLicence(lic)) {
                        LicenceManager.setError(true);
                        LicenceManager.showInvalidValidLicenceDialog();
                        LifecycleManager.getDefault().exit();
                        lic = null;
                    } else {
                        if (LicenceManager.isExpired(lic)) {
                            LicenceManager.setError(true);
                            LicenceManager.showLicenceExpiredDialog(null);
                            LifecycleManager.getDefault().exit();
                        }
                    }
                    
                } catch (Exception e) {
                    // Any failure, including a missing or unreadable file, is swallowed here and
                    // ends in the placeholder licence.
                    lic = null;
                } finally {
                    if (lic == null) {
                        // Placeholder licence named <unlicenced>, carrying today's date as
                        // formatted by LicenceManager.dateToString.
                        lic = new Licence("<unlicenced>", "", "", "", "1", LicenceManager.dateToString(new Date()), "");
                    }
                }
                
                Licence.CURRENT = lic;
            }
        });
        
        //Check for updates
        if ((Boolean) this.configuration.getParameter("AUTOUPDATE")) {
            // Taken only when the AUTOUPDATE parameter, cast and unboxed from the configuration,
            // is true; a missing value throws NullPointerException at that check.
            this.updateController.enableGalrilorUpdates();
        } else {
            this.updateController.disableAllUpdates();
        }
        
        WindowManager.getDefault().invokeWhenUIReady(() -> {
            //Maximalize the main windows
            Frame mainFrame = WindowManager.getDefault().getMainWindow();
            // OR-ing MAXIMIZED_BOTH into the current state maximizes the frame without clearing
            // any other state bits.
            mainFrame.setExtendedState(mainFrame.getExtendedState() | Frame.MAXIMIZED_BOTH);
            
            //Install the trial if available
            TrialInstaller.install();
            
            //Open notifications
            new TrialDialog().setVisible(true);

            if (TrialInstaller.MINUTES_LEFT < 0) {
            }
        });
    }
    
}
