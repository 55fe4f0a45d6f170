/*
 * Implements set. It splits the name=value parameter at the first equals sign and has the
 * VariablesEngine parse and store the value. It then outputs the variable's string form so the
 * user sees what was stored. Unknown names, ambiguous names and values the engine cannot parse
 * become error messages.
 */
package com.altanor.console.command.embedded;

import com.altanor.console.command.AbstractCommand;
import com.altanor.console.variables.Variable;
import com.altanor.console.variables.VariablesEngine;
import com.altanor.console.variables.exceptions.MultipleVariablesFoundException;
import com.altanor.console.variables.exceptions.VariableNotFoundException;
import com.altanor.console.variables.exceptions.WrongValueException;

import org.openide.util.Lookup;

public class SetCommand extends AbstractCommand {

    public SetCommand() {
        this.command = "set";

        this.description = "Sets a variable.";

        // The pattern requires a name made of letters, digits, dots or underscores followed by =,
        // so execute can rely on an equals sign being present.
        this.syntax
                .append(true, "variable name=value", "[a-zA-Z0-9._]+=.*")
                .build();

        addExample("set bg_color=[64, 64, 64]", "sets variable bg_color to [64, 64, 64]");
        addExample("set tunnels.probe_radius=0.7", "sets variable tunnels.probe_radius to 0.7");

    }

    @Override
    public String getDescripiton() {
        return "sets a variable";
    }

    @Override
    public void execute() {
        try {
            VariablesEngine engine = Lookup.getDefault().lookup(VariablesEngine.class);

            // Only the first = splits the text: for x=1=2 the name is x and the value is 1=2.
            int equalsIdx = parameters.indexOf("=");

            String var = parameters.substring(0, equalsIdx);
            String value = parameters.substring(equalsIdx + 1);

            engine.parseVariableValue(var, value);

            // The variable is fetched after parsing, so the output shows the newly stored value.
            Variable<?> variable = engine.getVariable(var);

            setOutput(variable.toString());
        } catch (VariableNotFoundException ex) {
            setError(String.format("Variable '%s' not found!", ex.getName()));
        }
        catch (WrongValueException ex) {
            setError(String.format("Value format error! '%s'", ex.getValue()));
        } catch (MultipleVariablesFoundException ex) {
            setError(String.format("Ambiguous variable name!\n'%s'!", ex.getNames()));
        }
    }
}
