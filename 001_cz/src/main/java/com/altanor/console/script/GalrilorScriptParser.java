package com.altanor.console.script;

import com.altanor.console.Console;
import com.altanor.console.command.Command;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import org.openide.util.Lookup;

/**
 * Reads the file twice: the first pass collects $name=value definitions, and the second builds
 * commands with those names substituted.
 */
public class GalrilorScriptParser {
    private static Console console = Lookup.getDefault().lookup(Console.class);
    // special commands
    private static final String ON_ERROR = "onerror";

    /**
     * Parse GalrilorScript file and return parsed representation in GalrilorScript
     * implementation.
     *
     * @param file GALRILOR script file
     * @return GALRILOR script object
     * @throws GalrilorScriptParsingException
     * @throws Exception
     */
    public static GalrilorScript parse(File file) throws GalrilorScriptParsingException, Exception {
        GalrilorScript cs = new GalrilorScript(file);
        Map<String, String> variables = new TreeMap<>(); // list of all variable with values

        // find variables
        int lineCounter = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The name keeps its '$' and the value is everything after the first '='. Example:
                // '$dir=/tmp=a' gives key '$dir' and value '/tmp=a'.
                if (line.startsWith("$") && line.contains("=")) {
                    String var = line.substring(0, line.indexOf("="));
                    String value = line.substring(line.indexOf("=") + 1);

                    // check if 'special' command: $onerror=exit|skip|terminate
                    if (var.substring(1).toLowerCase().equals(ON_ERROR)) {
                        cs.setErrorAction(parseErrorAction(value.trim()));
                    } else {
                        // check if variable is not already defined
                        if (variables.containsKey(var)) {
                            // Lines are counted from 0 here, so a clash on the first line is
                            // reported as 0.
                            throw new GalrilorScriptParsingException(lineCounter + ": Multiple definition of '" + var + "' found!");
                        }
                        // add to map
                        variables.put(var, value);
                    }
                }
                lineCounter++;
            }
        } catch (Exception ex) {
            throw ex;
        }

        // read commands from file
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // ignore comment, empty line or definition (read in the first pass)
                if (line.startsWith("//") || line.startsWith("#") || line.isEmpty()
                        || (line.startsWith("$") && line.contains("="))) {
                    continue;
                }

                // replace variables
                if (line.contains("$")) {
                    // Names are replaced in reverse sorted key order (a longer name before any name
                    // that is its prefix), each one everywhere it occurs in the line.
                    line = replaceVariables(line, variables);
                }

                // A null result means the line was too short to hold a command.
                Command cmd = parseLine(line);
                if (cmd != null) {
                    cs.addCommand(cmd, cmd.getParameters());
                }
            }
        } catch (GalrilorScriptParsingException ex) {
            // Rethrown as is. This catch has to stay before the IOException one, since it catches
            // a subclass.
            throw ex;
        } catch (FileNotFoundException ex) {
            throw new GalrilorScriptParsingException(ex.getMessage());
        } catch (IOException ex) {
            throw new GalrilorScriptParsingException(ex.getMessage());
        }

        return cs;
    }

    /**
     * Matching ignores case, and any unknown word falls back to TERMINATE.
     */
    private static GalrilorScriptErrorAction parseErrorAction(String value) {
        switch (value.toLowerCase()) {
            case "exit":
                return GalrilorScriptErrorAction.EXIT;
            case "skip":
                return GalrilorScriptErrorAction.SKIP;
            case "terminate":
                return GalrilorScriptErrorAction.TERMINATE;
            default:
                return GalrilorScriptErrorAction.TERMINATE;
        }
    }

    /**
     * Replace variables in the given string line by their values in given map.
     *
     * @param line Line, in which we should replace variables
     * @param variables map with key=variable name, value=variable value
     * @return line with replaced variables by their values
     */
    private static String replaceVariables(String line, Map<String, String> variables) {
        for (Map.Entry<String, String> value : new TreeMap<>(variables).descendingMap().entrySet()) {
            line = line.replace(value.getKey(), value.getValue());
        }

        return line;
    }

    private static Command parseLine(String line) throws GalrilorScriptParsingException {
        // skip empty commands (the shortest commands, cd and ls, have 2 characters)
        if (line.length() < 2) {
            return null;
        }

        String cmd, parameters = "";
        try {
            // Splits at the first space only: 'cd /tmp x' gives command 'cd' and parameters '/tmp
            // x'. Without a space the parameters are empty, as the console gives them.
            if (line.contains(" ")) {
                cmd = line.substring(0, line.indexOf(" "));
                parameters = line.substring(line.indexOf(" ") + 1);
            } else {
                cmd = line;
            }

            Command command = console.getCommand(cmd);
            if (command == null) {
                throw new GalrilorScriptParsingException(String.format("Parameter '%s' not known!", cmd));
            }
            command.setParameters(parameters);
            return command;
        } catch (Exception ex) {
            // Every failure, an unknown command included, leaves as a GalrilorScriptParsingException
            // carrying only the message.
            throw new GalrilorScriptParsingException(ex.getMessage());
        }
    }
}
