package cz.galrilor.renderer.glsl;

import java.io.IOException;
import java.io.Reader;

/**
 * Splits GLSL source into comments and the code between them. {@link #yylex()} returns
 * {@link #COMMENT} for a line or block comment, {@link #CODE} for a run of other text and
 * {@link #YYEOF} at the end; {@link #getStart()} and {@link #getEnd()} give the character offsets
 * of the last token (end exclusive). Double-quoted strings, as in {@code #pragma include("x")}, are
 * code even when they hold comment marks.
 */
public class GLSLCommentsLexer {

    public static final int YYEOF = -1;
    public static final int COMMENT = 0;
    public static final int CODE = 1;

    private Reader reader;
    private StringBuilder text;
    private int position;
    private int start;
    private int end;

    public GLSLCommentsLexer() {
    }

    public GLSLCommentsLexer(Reader reader) {
        yyreset(reader);
    }

    /**
     * Starts over on a new input.
     */
    public void yyreset(Reader reader) {
        this.reader = reader;
        this.text = null;
        this.position = 0;
        this.start = 0;
        this.end = 0;
    }

    public Integer getStart() {
        return start;
    }

    public Integer getEnd() {
        return end;
    }

    public int yylex() throws IOException {
        if (text == null) {
            text = new StringBuilder();
            char[] buffer = new char[4096];
            // The whole input is read into memory on the first call; later calls only move through
            // it.
            for (int n = reader.read(buffer); n >= 0; n = reader.read(buffer)) {
                text.append(buffer, 0, n);
            }
        }
        int length = text.length();
        if (position >= length) {
            // Once the text is used up, every further call gives YYEOF with an empty token at the
            // end offset.
            start = end = length;
            return YYEOF;
        }
        start = position;
        if (startsWith("//")) {
            // a line comment ends before the line break, which stays code
            while (position < length && text.charAt(position) != '\n' && text.charAt(position) != '\r') {
                position++;
            }
            end = position;
            return COMMENT;
        }
        if (startsWith("/*")) {
            int close = text.indexOf("*/", position + 2);
            // An unclosed block comment runs to the end of the text.
            position = close < 0 ? length : close + 2;
            end = position;
            return COMMENT;
        }
        // A code run stops just before a comment mark that is outside a string.
        while (position < length && !startsWith("//") && !startsWith("/*")) {
            if (text.charAt(position) == '"') {
                position++;
                // A string ends at its closing quote or at the end of the line, whichever comes
                // first.
                while (position < length && text.charAt(position) != '"' && text.charAt(position) != '\n') {
                    position++;
                }
            }
            position++;
        }
        // An unclosed string at the very end leaves position one past the length; this pulls it
        // back.
        position = Math.min(position, length);
        end = position;
        return CODE;
    }

    private boolean startsWith(String prefix) {
        // A mark that would run past the end does not match, so a lone trailing '/' is code.
        if (text.length() < position + prefix.length()) {
            return false;
        }
        for (int i = 0; i < prefix.length(); i++) {
            if (text.charAt(position + i) != prefix.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
