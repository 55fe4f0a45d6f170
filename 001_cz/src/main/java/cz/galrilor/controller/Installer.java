/*
 * On module restore, looks up services from the default Lookup, adds a delete and a rename command
 * to the Console, and registers two variables with the VariablesEngine: a color variable and a dir
 * string variable seeded from configuration. A clash with an existing variable name only prints a
 * stack trace and does not stop the restore.
 */
package cz.galrilor.controller;

import com.altanor.configuration.Configuration;
import com.altanor.console.Console;
import com.altanor.console.variables.VariablesEngine;
import com.altanor.console.variables.exceptions.VariableExistsException;
import com.altanor.console.variables.types.ColorVariable;
import com.altanor.console.variables.types.StringVariable;

import cz.galrilor.controller.command.DeleteCommand;
import cz.galrilor.controller.command.RenameCommand;
import cz.galrilor.controller.selection.color.SelectionColorController;

import org.openide.modules.ModuleInstall;
import org.openide.util.Exceptions;
import org.openide.util.Lookup;

public class Installer extends ModuleInstall {

    @Override
    public void restored() {

        SelectionColorController selectionColorController = Lookup.getDefault().lookup(SelectionColorController.class);
        
        Console console = Lookup.getDefault().lookup(Console.class);
        console.addCommand(new DeleteCommand());
        console.addCommand(new RenameCommand());
        
        
        VariablesEngine engine = Lookup.getDefault().lookup(VariablesEngine.class);
        try {
            // Both addVariable calls share one try block, so if bg_color already exists the
            // exception skips creating and registering dir as well.
            engine.addVariable(new ColorVariable("bg_color","background color of the rendering window"));
            StringVariable var = new StringVariable("dir","current working directory");
            Configuration configuration = Lookup.getDefault().lookup(Configuration.class);
            // dir starts as the GALRILOR_HOME_DIR configuration parameter, cast to String.
            var.setValue((String)configuration.getParameter("GALRILOR_HOME_DIR"));
            // dir is registered only after its value is set, so it is never visible to the engine
            // without a value.
            engine.addVariable(var);
        } catch (VariableExistsException ex) {
            // VariableExistsException is reported through the platform Exceptions utility instead
            // of being rethrown.
            Exceptions.printStackTrace(ex);
        }
        
    }
}
