/*
 * Checked exception whose message reads "unknown state " plus the identifier text.
 */
package cz.galrilor.renderer.glfx.parse;

public class UnknownStateException extends Exception {
    public UnknownStateException(Element.Identifier name) {
        super("unknown state " + name.getString());
    }
}
