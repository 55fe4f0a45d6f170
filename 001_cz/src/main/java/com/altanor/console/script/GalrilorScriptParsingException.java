/*
 * Script parsing failure; being an IOException, IOException handlers also catch it.
 */
package com.altanor.console.script;

import java.io.IOException;

public class GalrilorScriptParsingException extends IOException {
    public GalrilorScriptParsingException(String message) {
        super(message);
    }
}
