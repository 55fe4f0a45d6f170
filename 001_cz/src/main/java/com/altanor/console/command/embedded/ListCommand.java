/*
 * Implements list, which builds one "name - description" line per variable from the
 * VariablesEngine and sets the text as the command output. With no parameter, or the word
 * variables, it lists every variable; any other parameter is taken as a namespace and only that
 * namespace's variables are listed. An unknown variable, an ambiguous name or a missing namespace
 * becomes an error message instead of propagating.
 */
package com.altanor.console.command.embedded;

import com.altanor.console.command.AbstractCommand;
import com.altanor.console.command.Syntax;
import com.altanor.console.variables.VariablesEngine;
import com.altanor.console.variables.exceptions.MultipleVariablesFoundException;
import com.altanor.console.variables.exceptions.NamespaceNotExistsException;
import com.altanor.console.variables.exceptions.VariableNotFoundException;

import java.util.Set;

import org.openide.util.Lookup;

public class ListCommand extends AbstractCommand {

    public ListCommand() {
        this.command = "list";

        this.description
                = "Lists all available variables of GALRILOR Analyst, "
                + "which are modifiable by the user.";

        // The namespace parameter is optional and must match the variable-name pattern.
        this.syntax.parameter(false, "namespace", Syntax.RE.VARIABLE).build();

        addExample("list", "lists GALRILOR Analyst variables");
    }

    @Override
    public String getDescripiton() {
        return "lists all available GALRILOR Analyst's variables";
    }

    @Override
    public void execute() {
        try {
            VariablesEngine engine = Lookup.getDefault().lookup(VariablesEngine.class);

            // The literal variables works as a synonym for listing everything, so it is never
            // looked up as a namespace.
            if (parameters.isEmpty() || parameters.equals("variables")) {
                StringBuilder sb = new StringBuilder();
                // Each returned name is looked up again with getVariable to fetch its description,
                // and that lookup is where the variable exceptions caught below can arise.
                for (String var : engine.getAllVariables()) {
                    if (sb.length() > 0) {
                        sb.append("\n");
                    }

                    sb.append(var)
                            .append(" - ")
                            .append(engine.getVariable(var).getDescription());

                }

                setOutput(sb.toString());
            } else {
                StringBuilder sb = new StringBuilder();
                Set<String> variables = engine.getAllVariablesInNamespace(parameters);
                for (String var : variables) {
                    if (sb.length() > 0) {
                        sb.append("\n");
                    }

                    // In this branch each entry also ends with a newline. For entries a and b the
                    // text becomes "a - x\n\nb - y\n": a blank line between entries and a trailing
                    // newline.
                    sb.append(var)
                            .append(" - ")
                            .append(engine.getVariable(var).getDescription())
                            .append("\n");
                }

                setOutput(sb.toString());
            }
        } catch (VariableNotFoundException ex) {
            setError(String.format("Variable '%s' not found", ex.getName()));
        } catch (MultipleVariablesFoundException ex) {
            setError(String.format("Ambiguous variable name '%s'", ex.getNames()));
        } catch (NamespaceNotExistsException ex) {
            setError(String.format("Namespace '%s' does not exist", ex.getNamespace()));
        }
    }
}
