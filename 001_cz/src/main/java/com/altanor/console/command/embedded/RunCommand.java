/*
 * Implements run. It takes a path to a script file and checks that the file exists and is not a
 * directory. It then parses the file with GalrilorScriptParser and hands the result to
 * GalrilorScriptProcessor to execute. Parse failures and any other exception are logged with their
 * stack trace and reported to the user as a short error that points to the application log.
 * Completion offers file names, not only directories.
 */
package com.altanor.console.command.embedded;

import com.altanor.console.command.AbstractCommand;
import com.altanor.console.command.CommandHelper;
import com.altanor.console.command.Syntax;
import com.altanor.console.script.GalrilorScript;
import com.altanor.console.script.GalrilorScriptParser;
import com.altanor.console.script.GalrilorScriptParsingException;
import com.altanor.console.script.GalrilorScriptProcessor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RunCommand extends AbstractCommand {

    public RunCommand() {
        this.command = "run";

        this.description = "Runs a command script (a file with .cas extension).";

        this.syntax
                .parameter(true, Syntax.RE.PATH)
                .build();

        addExample("run demo.cas", "runs script demo.cas");
    }

    @Override
    public String getDescripiton() {
        return "runs a command script";
    }

    @Override
    public boolean hasValidParameters() {
        // The extension is not checked, so any existing non-directory file passes validation.
        if (!isValidPath(parameters)) {
            this.error = "No such file, or file not readable";
            return false;
        }

        return true;
    }

    private boolean isValidPath(String path) {
        // Quotes are stripped, as in execute and complete, so a quoted path containing spaces
        // resolves to the same file as an unquoted one.
        path = path.replace("\"", "");
        File file = CommandHelper.createFile(path);
        if (file.exists() && !file.isDirectory()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public List<String> complete() {
        String path = parameters.replace("\"", "").trim();
        List<String> result = new ArrayList<>();
        
        // A path naming an existing directory offers every entry inside it. Otherwise, the
        // parent's entries are matched against the last segment as a prefix, so typing dem in a
        // folder holding demo.cas offers demo.cas.
        File file = CommandHelper.createFile(path);

        // need to read all files if path if filled fully, or if last path is incompleted
        if (file.exists() && file.isDirectory()) {
            for (File f : file.listFiles()) {
                result.add(f.getName());
            }
        } else if (file.getParentFile().exists()) {
            for (File f : file.getParentFile().listFiles()) {
                // When the typed path is an existing file, every entry in its directory is
                // offered, not only names sharing its prefix.
                if (file.exists()) {
                    result.add(f.getName());
                } else {
                    if (f.getName().startsWith(file.getName())) {
                        result.add(f.getName());
                    }
                }
            }
        }

        return result;
    }
    
    
    
    @Override
    public void  execute() {
        String path = parameters.replace("\"", "").trim();

        File sourceFile = CommandHelper.createFile(path);
        
        try {
            // The whole file is parsed before runScript is called, so a script that fails to parse
            // runs none of its lines.
            GalrilorScript cs = GalrilorScriptParser.parse(sourceFile);
            GalrilorScriptProcessor.runScript(cs);
        } catch (GalrilorScriptParsingException ex) {
            setError("Could not parse script. See application log");
            log.error("Error executing " + command, ex);
        } catch (Exception ex) {
            // This broad catch keeps any failure raised while the script runs from escaping
            // execute.
            setError("Script execution failed. See application log");
            log.error("Error executing " + command, ex);
        }
    }

}
