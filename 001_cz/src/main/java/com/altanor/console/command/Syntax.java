/*
 * Turns a chained description of a command's parameters into validation regexes and help text.
 * Callers chain parameter, choose, multiple and option calls to describe one usage, then call
 * build. build turns the pending parameters into one regex and one usage line, then clears the
 * pending state so the next usage can start. validate accepts a parameter string if it fully
 * matches any regex built so far. Each RE constant selects an entry of the static rewrite table,
 * and named options are also kept so help can list them.
 */
package com.altanor.console.command;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Syntax {
    
    /**
     * Every constant has an entry in rewrite; a new constant needs one too, because the lookups
     * index the returned array without a null check.
     */
    public static enum RE {
        ALL,
        PATH,
        IDENTIFIER,
        IDENTIFIER_OR_INTERVAL,
        IDENTIFIER_OR_INTERVAL_OR_ALL,
        ATOM,
        ATOMS,
        RESIDUE,
        RESIDUES,
        CHAIN,
        STRUCTURE,
        STRUCTURE_IDENTIFIER,
        SELECTION,
        SELECTION_IDENTIFIER,
        TUNNEL,
        TUNNELS,
        TUNNEL_IDENTIFIER,
        TUNNEL_SET,
        TUNNEL_SET_IDENTIFIER,
        VARIABLE,
        VARIABLES,
        RESET,
        COLOR,
        INTEGER,
        STRING,
        NAME,
        ADD,
        REMOVE,
        CLEAR,
        ACTIVATE,
        PORE_AXIS,
        POINT_3D
    }
    
    /**
     * Each value holds the matching regex at index 0 and the name shown in usage lines at index 1.
     */
    private static final Map<RE, String[]> rewrite = new HashMap<>();
    static {
        final String chain = "[A-Z0-9]+";
        // For example "A:15" and "15" are identifiers, "A" is a bare chain, and "A:10-A:20" is an
        // interval.
        final String identifier = "(" + chain + ":)?[0-9]+";
        final String interval = identifier + "-" + identifier;
        rewrite.put(RE.ALL, new String[]{"all", "all"});
        // Accepts ".", "..", "~", an unquoted path without spaces, or a double-quoted path that
        // may contain whitespace.
        rewrite.put(RE.PATH, new String[]{"\\.|\\.\\.|~|~?[a-zA-Z0-9:/\\\\_\\.\\-]+"
                + "|\"~?[a-zA-Z0-9:/\\\\_\\s\\.\\-]+\"", "path"});
        rewrite.put(RE.IDENTIFIER, new String[]{"(" + identifier + "|" + chain + ")",
            "identifier"});
        rewrite.put(RE.IDENTIFIER_OR_INTERVAL, new String[]{"(" + identifier + "|" +
            interval + "|" + chain + ")", "identifier|interval"});
        rewrite.put(RE.IDENTIFIER_OR_INTERVAL_OR_ALL, new String[]{"(" + identifier + "|" + 
            interval + "|" + chain + "|all)", "identifier|interval|all"});
        rewrite.put(RE.ATOM, new String[]{"atom", "atom"});
        rewrite.put(RE.ATOMS, new String[]{"atoms", "atoms"});
        rewrite.put(RE.RESIDUE, new String[]{"residue", "residue"});
        rewrite.put(RE.RESIDUES, new String[]{"residues", "residues"});
        rewrite.put(RE.CHAIN, new String[]{"chain", "chain"});
        rewrite.put(RE.STRUCTURE, new String[]{"structure", "structure"});
        rewrite.put(RE.STRUCTURE_IDENTIFIER, new String[]{"\\S+|\".+\"", "structure_name"});
        rewrite.put(RE.SELECTION, new String[]{"selection", "selection"});
        rewrite.put(RE.SELECTION_IDENTIFIER, new String[]{"\\S+|\".+\"", "selection_name"});
        rewrite.put(RE.TUNNEL, new String[]{"tunnel", "tunnel"});
        rewrite.put(RE.TUNNELS, new String[]{"tunnels", "tunnels"});
        rewrite.put(RE.TUNNEL_IDENTIFIER, new String[]{"\\S+|\".+\"", "tunnel_identifier"});
        rewrite.put(RE.TUNNEL_SET, new String[]{"tunnel_set", "tunnel_set"});
        rewrite.put(RE.TUNNEL_SET_IDENTIFIER, new String[]{"\\S+|\".+\"", "tunnel_set_identifier"});
        // Matching is case-sensitive, so "#ff00aa" or "[ff,0,0]" match but "#FF00AA" does not.
        rewrite.put(RE.COLOR, new String[]{"[a-f0-9#\\]\\[,\\s]+", "color"});
        rewrite.put(RE.INTEGER, new String[]{"[0-9]+", "any_number"});
        rewrite.put(RE.STRING, new String[]{"\".+\"", "\"any_text\""});
        rewrite.put(RE.RESET, new String[]{"reset", "reset"});
        rewrite.put(RE.VARIABLE, new String[]{"[a-z_\\.]+", "variable_name"});
        rewrite.put(RE.VARIABLES, new String[]{"variables", "variables"});
        rewrite.put(RE.NAME, new String[]{".+", "name"});
        rewrite.put(RE.ADD, new String[]{"add", "add"});
        rewrite.put(RE.REMOVE, new String[]{"remove", "remove"});
        rewrite.put(RE.CLEAR, new String[]{"clear", "clear"});
        rewrite.put(RE.ACTIVATE, new String[]{"activate", "activate"});
        rewrite.put(RE.PORE_AXIS, new String[]{"axis", "axis"});
        // The number is an optional minus, digits, then an optional fraction: "[1, -2.5, 3]"
        // matches, while "[1., 2, 3]" does not.
        final String number = "-?\\d+(?:\\.\\d+)?";
        rewrite.put(RE.POINT_3D, new String[]{"\\[\\s*" + number + "\\s*,\\s*" + number + "\\s*,\\s*" + number + "\\s*\\]", "point"});
    }
    
    // Validations
    private List<String> regexes;
    
    // Options
    private Map<String, List<Option>> options;
    
    // Build usages
    private List<String> usages;
    /**
     * Pending state for the usage being described; build consumes it and clears it.
     */
    private List<Parameter> currentParams;
    private StringBuilder currentUsage;

    public Syntax() {
        regexes = new ArrayList<>();
        options = new LinkedHashMap<>();
        usages = new ArrayList<>();
        currentUsage = new StringBuilder();
        currentParams = new ArrayList<>();
    }
    
    public List<String> getRegexes() {
        return regexes;
    }
    
    public Map<String, List<Option>> getOptions() {
        return options;
    }
    
    public boolean hasOptions() {
        return !options.isEmpty();
    }
    
    public List<String> getUsages() {
        return usages;
    }

    /**
     * String.matches needs the whole string to match, so a usage made only of optional parameters
     * accepts "". With no usages built this returns false, and a null command throws
     * NullPointerException.
     */
    public boolean validate(final String command) {
        for (String re : regexes) {
            if (command.matches(re)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Required names are written bare and optional ones in brackets; build trims the trailing
     * space.
     */
    public Syntax append(boolean required, String name, String regex) {
        // Usage
        currentUsage.append(required ? "" : "[");
        currentUsage.append(name).append(required ? " " : "] ");
        // Parameters
        currentParams.add(new Parameter(regex, required));
        return this;
    }
    
    /**
     * Alternatives are joined with "|" in both the usage and the regex, so names {"atom",
     * "residue"} produce "atom|residue ".
     */
    private void append(String names[], String regexes[], boolean required) {
        // Usage
        currentUsage.append(required ? "" : "[");
        for (int i = 0; i < names.length; i++) {
            currentUsage.append(names[i]);
            if (i + 1 < names.length) currentUsage.append("|");
        }
        currentUsage.append(required ? " " : "] ");
        // Parameters
        StringBuilder regex = new StringBuilder();
        for (int i = 0; i < regexes.length; i++) {
            regex.append(regexes[i]);
            if (i + 1 < regexes.length) regex.append("|");
        }
        currentParams.add(new Parameter(regex.toString(), required));
    }

    /**
     * The same string is the shown name and the regex, so any regex metacharacters in it keep
     * their regex meaning.
     */
    public Syntax parameter(boolean required, String identifier) {
        return append(required, identifier, identifier);
    }
    
    public Syntax parameter(boolean required, RE identifier) {
        return append(required, rewrite.get(identifier)[1], rewrite.get(identifier)[0]);
    }
    
    /**
     * Shows a caller-chosen name but validates with the RE regex.
     */
    public Syntax parameter(boolean required, String name, RE identifier) {
        return append(required, name, rewrite.get(identifier)[0]);
    }

    public Syntax choose(boolean required, String name, String... identifiers) {
        String[] names = new String[]{ name };
        append(names, identifiers, required);
        return this;
    }
    
    /**
     * Each RE contributes its name and its regex as one alternative of a single parameter.
     */
    public Syntax choose(boolean required, RE... identifiers) {
        String[] names = new String[identifiers.length];
        String[] regexes = new String[identifiers.length];
        for (int i = 0; i < identifiers.length; i++) {
            names[i] = rewrite.get(identifiers[i])[1];
            regexes[i] = rewrite.get(identifiers[i])[0];
        }
        append(names, regexes, required);
        return this;
    }
    
    /**
     * With INTEGER and coma true the regex is "(?:[0-9]+)(?:\s*,\s*(?:[0-9]+))*", which accepts
     * "1, 2,3", and the usage reads "any_number, [any_number], [any_number], ...".
     */
    public Syntax multiple(boolean required, boolean coma, RE identifier) {
        String re = rewrite.get(identifier)[0];
        String idef = rewrite.get(identifier)[1];
        return append(required, idef + (coma ? ", " : " ")
                + "[" + idef + "]" + (coma ? ", " : " ")
                + "[" + idef + "]" + (coma ? ", " : " ")
                + "...",
                "(?:" + re + ")(?:"
                + (coma ? "\\s*,\\s*(?:" : "\\s+(?:")
                + re + "))*");
    }

    public Syntax option(String name, String identifier, String comment) {
        return option(name, new String[]{ identifier }, new String[]{ comment });
    }
    
    /**
     * Each identifier gets a "-" prefix, is recorded under name with its comment, and becomes an
     * alternative of one optional parameter. comments needs at least as many entries as
     * identifiers, or indexing fails.
     */
    public Syntax option(String name, String[] identifiers, String[] comments) {
        String[] opts = new String[identifiers.length];
        for (int i = 0; i < identifiers.length; i++) {
            opts[i] = "-" + identifiers[i];
            addOption(name, opts[i], comments[i]);
        }
        return choose(false, name, opts);
    }
    
    /**
     * The regex wants the flag, whitespace, then a value: for example a "color" option with
     * RE.COLOR accepts "-color #ff0000".
     */
    public Syntax option(String name, RE value, String comment) {
        addOption(name, rewrite.get(value)[1], comment);
        return append(false, "-" + name + " " + rewrite.get(value)[1],
                "-" + name + "\\s+(?:" + rewrite.get(value)[0] + ")");
    }
    
    /**
     * Groups option values by name; the LinkedHashMap keeps names in first-added order for help
     * output.
     */
    private void addOption(String name, String value, String comment) {
        List<Option> opts = options.get(name);
        if (opts == null) {
            opts = new ArrayList<>();
            options.put(name, opts);
        }
        opts.add(new Option(value, comment));
    }

    public Syntax build() {
        return build("");
    }
    
    /**
     * Each parameter becomes "(?:(?:re)(?:\s+|\z))", with "?" after optional ones. A required
     * INTEGER followed by an optional ALL accepts "5" and "5 all". The usage line is added only
     * when non-empty, but a regex is always added, so calling build with nothing pending adds an
     * empty regex that accepts only "".
     */
    public Syntax build(String comment) {
        if (currentUsage.length() > 0) {
            // A non-blank comment goes on its own tab-indented line after " >>> ".
            usages.add(currentUsage.toString().trim() + (comment.trim().isEmpty() ? "" : "\n\t\t >>> " + comment));
        }
        StringBuilder regex = new StringBuilder();
        for (Parameter param : currentParams) {
            regex.append("(?:")
                    .append("(?:").append(param.regex).append(")")
                    .append("(?:\\s+|\\z))");
            if (!param.required) {
                regex.append("?");
            }
        }
        regexes.add(regex.toString());
        // Reset for next usage
        currentUsage.setLength(0);
        // Clearing here keeps the next usage from inheriting these parameters.
        currentParams.clear();
        return this;
    }
    
    // Types
    
    public static class Option {
        
        private String value;
        private String comment;
        
        public Option(String value, String comment) {
            this.value = value;
            this.comment = comment;
        }
        
        public String getValue() {
            return value;
        }
        
        public String getComment() {
            return  comment;
        }
    }
    
    /**
     * One pending parameter: its alternative regex and whether it may be left out.
     */
    private static class Parameter {
        String regex;
        boolean required;
        
        public Parameter(String regex, boolean required) {
            this.regex = regex;
            this.required = required;
        }
    }
}
