/*
 * Handles the --workspace, --script and --pdb command line options. Only one is acted on, with
 * workspace first, then script, then pdb, and a warning is logged for each lower option also
 * given. Each path is resolved and checked for readability first. An unreadable file or any
 * failure while starting the action logs an error and requests application exit. A workspace loads
 * asynchronously, a PDB file goes to the structure loader, and a script is parsed at once but run
 * later.
 */
package cz.galrilor.gui;

import com.altanor.console.command.CommandHelper;
import com.altanor.console.script.GalrilorScript;
import com.altanor.console.script.GalrilorScriptParser;
import com.altanor.console.script.GalrilorScriptProcessor;
import com.altanor.loader.LoaderController;
import com.altanor.loader.StructureFileFormat;
import com.altanor.log.Log;

import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.workspace.impl.WorkspaceControllerImpl;

import java.awt.EventQueue;
import java.io.File;

import org.netbeans.api.sendopts.CommandException;
import org.netbeans.spi.sendopts.Arg;
import org.netbeans.spi.sendopts.ArgsProcessor;
import org.netbeans.spi.sendopts.Description;
import org.netbeans.spi.sendopts.Env;
import org.openide.LifecycleManager;
import org.openide.util.Lookup;
import org.openide.windows.WindowManager;

public class InputArgsProcessor implements ArgsProcessor {
    private Log log = new Log(InputArgsProcessor.class);
    /**
     * The sendopts framework fills these public fields from the matching options before process
     * runs. Each stays null when its option is absent.
     */
    @Arg(longName = "script")
    @Description(displayName ="script file",
    shortDescription="external script")         
    public String scriptFilePath;
    @Arg(longName = "workspace")
    @Description(displayName ="workspace file",
    shortDescription="saved workspace session")         
    public String workspaceFilePath;
    @Arg(longName = "pdb")
    @Description(displayName ="protein data file",
    shortDescription="protein data file")         
    public String pdbFilePath;
   
    /**
     * Looked up by its implementation class because loadAsync is called on it.
     */
    private WorkspaceControllerImpl workspaceController;
    
    public InputArgsProcessor() {
       workspaceController = Lookup.getDefault().lookup(WorkspaceControllerImpl.class);
    }
    
    @Override
    public void process(Env env) throws CommandException {
        if(workspaceFilePath!=null) {
            log.info("Opening workspace specified using --workspace " + workspaceFilePath + " command line argument");
            if(scriptFilePath!=null) {
                log.warn("Argument --script ignored since --workspace argument was specified");
            } 
            if(pdbFilePath!=null) {
                log.warn("Argument --pdb ignored since --workspace argument was specified");
            } 
            try {
                File workspaceFile = parseFilePath(env,workspaceFilePath);
                workspaceController.loadAsync(workspaceFile);
            } catch (Exception ex) {
                log.error("Error processing --workspace command line argument", ex);
                // Any exception while starting the workspace load ends the application rather than
                // leaving it half started.
                LifecycleManager.getDefault().exit();
            }
        }
        else if(scriptFilePath!=null) {
            log.info("Running script specified using --script " + scriptFilePath + " command line argument");
            if(pdbFilePath!=null) {
                log.warn("Argument --pdb ignored since --script argument was specified");
            } 
            try {
                File scriptFile = parseFilePath(env,scriptFilePath);
                GalrilorScript cs = GalrilorScriptParser.parse(scriptFile);
                // Parse errors reach the catch below. The script runs as the console's run button
                // runs it: on the event thread with the windows up and the 3D view drawn (so it has
                // a size for screenshot), reporting to the open console (opening it clears it).
                WindowManager.getDefault().invokeWhenUIReady(() -> {
                    WindowManager.getDefault().findTopComponent("ConsoleTopComponent").open();
                    Lookup.getDefault().lookup(DisplayManager.class).getGLPanel(DisplayType.DEFAULT).invoke(false, drawable -> {
                        EventQueue.invokeLater(() -> GalrilorScriptProcessor.runScript(cs));
                        return true;
                    });
                });
            } catch (Exception ex) {
                log.error("Error processing --script command line argument", ex);
                LifecycleManager.getDefault().exit();
            }
        }
        else if(pdbFilePath!=null) {
            log.info("Loading PDB file specified using --pdb " + pdbFilePath + " command line argument");
            try {
                File pdbFile = parseFilePath(env,pdbFilePath);
                LoaderController lc = Lookup.getDefault().lookup(LoaderController.class);
                lc.loadStructure(pdbFile, StructureFileFormat.PDB);          
            } catch (Exception ex) {
                log.error("Error processing --pdb command line argument", ex);
                LifecycleManager.getDefault().exit();
            }
        }
    }

    /**
     * Resolves the path through CommandHelper. An unreadable file is reported both to the log and
     * to the invoking command line's error stream, then exit is requested.
     */
    private File parseFilePath(Env env,String path) {
        File file = CommandHelper.parseFilePath(path);
        if(!file.canRead()) {
            String message = String.format("Cannot read '%s' file", path);
            log.error(message);
            // Written to the command line's own error stream so the person who typed the option
            // sees the failure.
            env.getErrorStream().println("ERROR [cz.galrilor.gui.InputArgsProcessor]: " + message);
            LifecycleManager.getDefault().exit();
        }
        return file;
    }
    
}
