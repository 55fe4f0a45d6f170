/*
 * On module startup, customizes the look and feel, installs a default handler for uncaught
 * exceptions, creates the GUI and pick managers, and registers the console commands. On shutdown
 * it may ask whether to save an unsaved workspace. Returning false from closing keeps the
 * application open.
 */
package cz.galrilor.gui;

import com.altanor.console.Console;
import com.altanor.log.Log;

import cz.galrilor.gui.command.PoreCommand;
import cz.galrilor.gui.command.RemoveCommand;
import cz.galrilor.gui.command.RenumberCommand;
import cz.galrilor.gui.command.ScreenshotCommand;
import cz.galrilor.gui.command.TunnelsCommand;
import cz.galrilor.gui.pick.StructureElementPickManager;
import cz.galrilor.gui.utilities.LookAndFeelUtils;
import cz.galrilor.gui.utilities.UnhandledExceptionsHandler;
import cz.galrilor.security.installer.TrialInstaller;
import cz.galrilor.security.licences.LicenceManager;
import cz.galrilor.workspace.WorkspaceController;
import cz.galrilor.workspace.impl.gui.SaveWorkspaceQuestionDialog;

import java.util.prefs.Preferences;

import org.openide.modules.ModuleInstall;
import org.openide.util.Lookup;
import org.openide.util.NbPreferences;
import org.openide.windows.WindowManager;

public class Installer extends ModuleInstall {

    private Log log = new Log(Installer.class);

    @Override
    public void restored() {
        super.restored();
        // A look-and-feel failure is logged and startup continues with the rest of the setup.
        try {
            LookAndFeelUtils.customizeGTKLookAndFeel();
        } catch (Exception ex) {
            log.error("Failed to init Look and Feel", ex);
        }
        Thread.setDefaultUncaughtExceptionHandler(new UnhandledExceptionsHandler()); //pokud se nepodari chytit, vypise se alespon o co se jedna, netreba nic resetovat
        
        // Looks up the two components once the window system is up. The results are discarded, so
        // only the lookups themselves matter.
        WindowManager.getDefault().invokeWhenUIReady(() -> {
            WindowManager.getDefault().findTopComponent("ClipPlaneTopComponent");
            WindowManager.getDefault().findTopComponent("ComputationStatisticsTopComponent");
        });
        
        // Looked up only to create the instances; GUIManager registers its structure listener in
        // its constructor, so this must happen before any structure is loaded.
        Lookup.getDefault().lookup(GUIManager.class);
        Lookup.getDefault().lookup(StructureElementPickManager.class);
        
        Console console = Lookup.getDefault().lookup(Console.class);
        console.addCommand(new RenumberCommand());
        console.addCommand(new TunnelsCommand());
        console.addCommand(new ScreenshotCommand());
        console.addCommand(new RemoveCommand());
        console.addCommand(new PoreCommand());
    }

    @Override
    public boolean closing() {
        WorkspaceController workspaceController = Lookup.getDefault().lookup(WorkspaceController.class);
        // The save prompt is considered only for an unsaved workspace when both the trial and
        // licence checks hold; otherwise closing proceeds.
        if(!workspaceController.isSaved() && TrialInstaller.MINUTES_LEFT >= 0 && LicenceManager.isError()) {
            Preferences pref = NbPreferences.forModule(SaveWorkspaceQuestionDialog.class);
            // The "check" preference defaults to true, so the prompt shows unless it was turned
            // off. The result of checkWorkspaceSave then decides whether closing continues.
            if(pref.getBoolean("check",true)) {
                return workspaceController.checkWorkspaceSave();
            }
        }
        return true;    
    }

}
