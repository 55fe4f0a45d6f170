/*
 * Names of console variables and the dot that joins namespace and name.
 */
package com.altanor.console.variables;

public class VariablesList {
    // console command variables
    // directory
    public static final String CURRENT_DIRECTORY = "dir";
    // namespace separator
    public static final String NAMESPACE_SEPARATOR = ".";
    // output
    public static final String BACKGROUND_COLOR = "bg_color";

    public static String getFullName(String namespace, String variable) {
        // Example: getFullName("console", "dir") gives "console.dir", which
        // VariablesEngine.getVariable also finds by "dir" alone if no other key ends in ".dir".
        return namespace + NAMESPACE_SEPARATOR + variable;
    }
}
