/*
 * Implements print. It looks up the one required variable name in the VariablesEngine and stores
 * that variable's print() text as the command output. An unknown name, or a name that matches
 * several variables, is reported as an error rather than thrown.
 */
package com.altanor.console.command.embedded;

import com.altanor.console.command.AbstractCommand;
import com.altanor.console.command.Syntax;
import com.altanor.console.variables.Variable;
import com.altanor.console.variables.VariablesEngine;
import com.altanor.console.variables.exceptions.MultipleVariablesFoundException;
import com.altanor.console.variables.exceptions.VariableNotFoundException;

import org.openide.util.Lookup;

public class PrintCommand extends  AbstractCommand {
    
    public PrintCommand() {
        this.command = "print";
        
        this.description = "Prints the currently set value of the variable specified in the input parameter.";
        
        this.syntax.parameter(true, Syntax.RE.VARIABLE).build();
        
        addExample("print bg_color", "prints value of bg_color variable");
        addExample("print tunnels.probe_radius", "prints value of tunnels.probe_radius variable");
    }
    
    @Override
    public String getDescripiton() {
        return "prints the current value of a variable";
    }

    @Override
    public void execute() {
        try {
            VariablesEngine engine = Lookup.getDefault().lookup(VariablesEngine.class);
            // The parameter goes to the engine untrimmed. When it matches more than one variable,
            // the engine throws MultipleVariablesFoundException, and that exception's names appear
            // in the error text.
            Variable<?> var = engine.getVariable(parameters);
            this.output = var.print();
        } catch (VariableNotFoundException ex) {
            setError(String.format("Variable '%s' not found!", ex.getName()));
        } catch (MultipleVariablesFoundException ex) {
            setError(String.format("Ambiguous variable name!\n'%s'!", ex.getNames()));
        }
    }

    
    
}
