/*
 * Signals that chart templates cannot be read or written, optionally wrapping the cause.
 */
package cz.galrilor.tunnelgraph.template;

import java.io.IOException;

/**
 * Chart templates cannot be read or written.
 */
public class TemplateManagerException extends Exception {

    public TemplateManagerException(String message) {
        super(message);
    }

    public TemplateManagerException(String message, IOException cause) {
        // The message becomes "message: cause message", or just the message when the cause has
        // none.
        super(message + (cause.getMessage() != null ? ": " + cause.getMessage() : ""), cause);
    }

    public TemplateManagerException(Exception cause) {
        super(cause.getMessage(), cause);
    }
}
