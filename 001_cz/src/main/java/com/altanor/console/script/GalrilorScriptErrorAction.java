package com.altanor.console.script;

/**
 * The parser maps any unrecognised name to TERMINATE, which is also every script's default.
 */
public enum GalrilorScriptErrorAction {
    /**
     * Terminate just processed script and quit
     */
    TERMINATE,
    /**
     * EXIT application
     */
    EXIT,
    /**
     * Ignore error and run following commands
     */
    SKIP
}
