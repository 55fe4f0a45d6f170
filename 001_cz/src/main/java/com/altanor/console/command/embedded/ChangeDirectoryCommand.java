/*
 * Implements the cd command. It first checks that the parameter names an existing directory, then
 * resolves it to a canonical path. That path is stored both as the console's working directory and
 * in the string variable "dir". Validation and execution strip double quotes and trim the text the
 * same way, so both resolve the same file through CommandHelper.createFile. Tab completion offers
 * subdirectory names wrapped in double quotes, taken either from the named directory or from its
 * parent, filtered by the typed prefix.
 */
package com.altanor.console.command.embedded;

import com.altanor.configuration.Configuration;
import com.altanor.console.Console;
import com.altanor.console.command.AbstractCommand;
import com.altanor.console.command.CommandHelper;
import com.altanor.console.command.Syntax;
import com.altanor.console.variables.VariablesEngine;
import com.altanor.console.variables.types.StringVariable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.openide.util.Lookup;

public class ChangeDirectoryCommand extends AbstractCommand {

    private final String ERR_NOT_FOUND = "No such directory";
    private final String ERR_NOT_DIR = "Not a directory";

    public ChangeDirectoryCommand() {
        this.command = "cd";

        this.description = "Changes the working directory to the directory specified by the input parameter.\n"
                + "If no parameter is specified, the working directory is changed to the user's GALRILOR home directory.";

        // The path parameter is optional (false), which lets a bare cd reach execute with empty
        // parameters.
        this.syntax.parameter(false, Syntax.RE.PATH).build();

        addExample("cd ..", "navigates to parent directory");
        addExample("cd galrilor3", "navigates to galrilor3 directory");
        addExample("cd ~/galrilor", "navigates to GALRILOR home on Linux, Mac");
        addExample("cd C:\\Users\\(user)\\caver", "navigates to GALRILOR home on Windows");
    }

    @Override
    public String getDescripiton() {
        return "changes working directory";
    }

    @Override
    public boolean hasValidParameters() {
        String path = parameters.replace("\"", "").trim();

        File file = CommandHelper.createFile(path);

        // An empty parameter is checked as a path of its own, before execute substitutes the GALRILOR
        // home directory.
        if (!file.exists()) {
            error = "No such directory: " + file;
            return false;
        }

        if (!file.isDirectory()) {
            error = "Not a directory: " + file;
            return false;
        }

        error = "";
        return true;
    }

    @Override
    public void execute() throws Exception {
        String path = parameters.replace("\"", "").trim();

        Configuration configuration = Lookup.getDefault().lookup(Configuration.class);

        // With no parameter the configured GALRILOR_HOME_DIR is used; the cast assumes that parameter
        // is stored as a String.
        File file = CommandHelper.createFile(path.isEmpty() ? (String) configuration.getParameter("GALRILOR_HOME_DIR") : path);

        try {
            Console console = Lookup.getDefault().lookup(Console.class);
            // getCanonicalPath removes ".." segments and resolves symbolic links, so cd .. stores
            // the parent's full path rather than a path ending in "..".
            console.setWorkingDir(file.getCanonicalPath());

            VariablesEngine engine = Lookup.getDefault().lookup(VariablesEngine.class);
            // The cast requires the variable registered as "dir" to be a StringVariable; any other
            // type throws ClassCastException out of execute, which declares throws Exception.
            StringVariable var = (StringVariable) engine.getVariable("dir");
            var.setValue(file.getCanonicalPath());

        } catch (IOException ex) {
            // Only an IOException from getCanonicalPath lands here, and it becomes the command's
            // error instead of propagating.
            setError("Path does not exists: " + file);
        }
    }

    @Override
    public List<String> complete() {
        List<String> result = new ArrayList<>();

        // Completion uses the raw parameters, without the quote stripping and trimming that
        // validation and execution apply.
        File file = CommandHelper.createFile(parameters);

        // If the text names an existing directory, every subdirectory inside it is offered.
        if (file.exists() && file.isDirectory()) {
            for (File f : file.listFiles()) {
                if (f.isDirectory()) {
                    result.add('"' + f.getName() + '"');
                }
            }
        } else if (!file.exists() && file.getParentFile().exists()) {
            for (File f : file.getParentFile().listFiles()) {
                if ((f.getName().startsWith(file.getName())) && f.isDirectory()) {
                    result.add('"' + f.getName() + '"');
                }
            }
        }

        return result;
    }

}
