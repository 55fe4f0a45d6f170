/*
 * Loads the whole stream once, then scans it by index, with position and line shared by all
 * methods. yylex dispatches on topLevel. scanTopLevel gathers GLSL text into glslCode while
 * tracking brace and parenthesis depth; scanToken produces punctuation, literals and words. Each
 * token's value is left in semantic for the parser to read. A top-level keyword clears topLevel
 * and only reset sets it again, so the parser must call reset after every item. readBlock may be
 * called between yylex calls to take a raw body.
 */
package cz.galrilor.renderer.glfx.parse;

import cz.galrilor.renderer.glsl.GLSLShader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * GLFX file scanner for {@link GLFXParser}.
 * <p>
 * It works in two modes. At the top level of a file it copies GLSL text (kept for
 * {@link #getGLSLCode()}) until one of the words {@code interface}, {@code shader},
 * {@code program}, {@code sampler}, {@code technique} stands outside comments, braces and
 * parentheses, or until
 * {@code #include "path"}; it returns that keyword. After a keyword other than the include it
 * returns tokens until the parser calls {@link #reset()} at the end of the item. Raw blocks (a
 * shader body, an interface body) are read with {@link #readBlock(char, char)}.
 * <p>
 * Example:
 * <pre>
 * uniform mat4 g_ModelViewProjectionMatrix;
 * shader vs(in vec3 g_Position) { gl_Position = g_ModelViewProjectionMatrix * vec4(g_Position, 1.0); }
 * shader fs(out vec4 fragColor) { fragColor = vec4(1.0); }
 * program Solid { VertexShader(330) = vs(); FragmentShader(330) = fs(); };
 * technique Basic { pass { Program = Solid; DepthTest = true; } }
 * </pre>
 */
public class GLFXLexer implements GLFXTokens {

    private static final int EOF = -1;

    /**
     * Words that end the GLSL text at depth 0. sampler has no element of its own and is returned
     * with an Identifier carrying its word.
     */
    private static final Map<String, Integer> TOP_LEVEL_KEYWORDS = new HashMap<>();
    /**
     * Stage names scanned inside an item, as in VertexShader(330), each mapped to its shader type.
     */
    private static final Map<String, GLSLShader.Type> SHADER_TYPES = new HashMap<>();

    static {
        TOP_LEVEL_KEYWORDS.put("interface", INTERFACE);
        TOP_LEVEL_KEYWORDS.put("shader", SHADER);
        TOP_LEVEL_KEYWORDS.put("program", PROGRAM);
        TOP_LEVEL_KEYWORDS.put("sampler", SAMPLER);
        TOP_LEVEL_KEYWORDS.put("technique", TECHNIQUE);

        SHADER_TYPES.put("VertexShader", GLSLShader.Type.VERTEX);
        SHADER_TYPES.put("TessControlShader", GLSLShader.Type.TESS_CONTROL);
        SHADER_TYPES.put("TessEvaluationShader", GLSLShader.Type.TESS_EVALUATION);
        SHADER_TYPES.put("GeometryShader", GLSLShader.Type.GEOMETRY);
        SHADER_TYPES.put("FragmentShader", GLSLShader.Type.FRAGMENT);
        SHADER_TYPES.put("ComputeShader", GLSLShader.Type.COMPUTE);
    }

    private final Reader reader;
    /**
     * Whole file as characters, filled by load on the first yylex or readBlock; null until then.
     */
    private char[] input;
    /**
     * Index of the next unread character in input.
     */
    private int position;
    /**
     * Line number stored in elements and error messages, advanced by next on each newline it
     * consumes.
     */
    private int line = 1;

    /** Top level: GLSL text is collected; otherwise tokens of an item. */
    private boolean topLevel = true;
    private final StringBuilder glslCode = new StringBuilder();
    private Element semantic;

    public GLFXLexer(InputStream is) {
        this.reader = new InputStreamReader(is, StandardCharsets.UTF_8);
    }

    /**
     * @return the value of the token returned last (an element made for it, or null for punctuation)
     */
    public Element getSemantic() {
        return semantic;
    }

    /**
     * @return current line, counted from 1
     */
    public int getLine() {
        return line;
    }

    /**
     * @return GLSL text read at the top level before the token returned last
     */
    public String getGLSLCode() {
        return glslCode.toString();
    }

    /**
     * Ends the current item: the next token is looked for at the top level of the file.
     */
    public void reset() {
        topLevel = true;
        // Clearing here means getGLSLCode returns nothing until the next top-level scan gathers
        // new text.
        glslCode.setLength(0);
    }

    /**
     * Reads raw text up to the {@code close} character that matches the {@code open} character
     * the parser has just taken, skipping nested pairs and comments. The block holds both
     * characters around its text; the closing one is read again as the next token.
     */
    public Element.Block readBlock(char open, char close) throws IOException {
        load();
        // Line of the first body character, recorded before the loop moves the counter.
        int blockLine = line;
        StringBuilder source = new StringBuilder().append(open);
        // Depth starts at 1 for the opening character the parser already took. For '{' followed by
        // a{b}c}, the inner pair goes to 2 and back to 1, the loop stops on the last '}', and the
        // source becomes {a{b}c}.
        int depth = 1;
        while (true) {
            int c = peek(0);
            if (c == EOF) {
                throw new IOException(line + ": unterminated block, missing '" + close + "'");
            }
            // Comments are copied whole without counting depth, so a brace inside a comment never
            // ends the block.
            if (c == '/' && (peek(1) == '/' || peek(1) == '*')) {
                int from = position;
                skipComment();
                source.append(input, from, position - from);
                continue;
            }
            if (c == open) {
                depth++;
            } else if (c == close) {
                depth--;
                if (depth == 0) {
                    break;
                }
            }
            // Body characters go through next so newlines inside the block still advance line.
            source.append((char) next());
        }
        source.append(close);
        return new Element.Block(blockLine, source.toString());
    }

    public int yylex() throws IOException {
        load();
        // Cleared first so punctuation and error tokens leave no stale value behind.
        semantic = null;
        return topLevel ? scanTopLevel() : scanToken();
    }

    // top level

    private int scanTopLevel() {
        // Each top-level scan starts a fresh collection, so getGLSLCode afterwards holds only the
        // text between the previous item or include and this keyword.
        glslCode.setLength(0);
        // Counts open braces and parentheses outside comments. Keywords and includes are
        // recognised only at 0, so shader inside a GLSL function body stays text.
        int depth = 0;
        while (true) {
            int c = peek(0);
            if (c == EOF) {
                return ENDINPUT;
            }
            // Comments are copied verbatim, so keyword-like words inside them are never matched.
            if (c == '/' && (peek(1) == '/' || peek(1) == '*')) {
                int from = position;
                skipComment();
                glslCode.append(input, from, position - from);
                continue;
            }
            // An include is taken only when '#' is the first non-blank on its line and is followed
            // directly by include. '# include' yields an empty word and '#includes' a different
            // word, so neither matches.
            if (c == '#' && depth == 0 && lineStartsAt(position) && word(position + 1).equals("include")) {
                int tokenLine = line;
                int from = position;
                // Skips '#' and the seven letters of include, eight characters in all, then the
                // blanks after them.
                position += 1 + "include".length();
                skipBlanks();
                String path = readPathLiteral();
                if (path != null) {
                    semantic = new Element.Include(tokenLine, path);
                    return INCLUDE;
                }
                // not an include of ours: keep it as GLSL text
                glslCode.append(input, from, position - from);
                continue;
            }
            // A word is tried only where no identifier character comes before it. After a digit,
            // as in 2shader, the letters are copied one at a time and never matched as a keyword.
            if (isIdentifierStart(c) && (position == 0 || !isIdentifierPart(input[position - 1]))) {
                String word = word(position);
                Integer keyword = TOP_LEVEL_KEYWORDS.get(word);
                if (keyword != null && depth == 0) {
                    int tokenLine = line;
                    position += word.length();
                    topLevel = false;
                    semantic = topLevelElement(keyword, tokenLine, word);
                    return keyword;
                }
                // Other words, and keywords inside braces or parentheses, are copied in one step.
                glslCode.append(word);
                position += word.length();
                continue;
            }
            if (c == '{' || c == '(') {
                depth++;
            } else if ((c == '}' || c == ')') && depth > 0) {
                depth--;
            }
            glslCode.append((char) next());
        }
    }

    /**
     * Gives the parser the element it fills in for each keyword. PROGRAM gets false as its second
     * argument, and SAMPLER falls to the default case.
     */
    private static Element topLevelElement(int keyword, int line, String word) {
        switch (keyword) {
            case INTERFACE:
                return new InterfaceElement(line);
            case SHADER:
                return new ShaderElement(line);
            case PROGRAM:
                return new ProgramElement(line, false);
            case TECHNIQUE:
                return new TechniqueElement(line);
            default:
                return new Element.Identifier(line, word);
        }
    }

    /**
     * Accepts "path" or <path> on the same line, returns the text between the delimiters and moves
     * position past the closer; e.g. "a/b.glfx" gives a/b.glfx. With no opening delimiter, or if
     * the line ends first, it returns null and leaves position unchanged. An empty pair gives an
     * empty path, which still counts as an include.
     */
    private String readPathLiteral() {
        int c = peek(0);
        char close;
        if (c == '"') {
            close = '"';
        } else if (c == '<') {
            close = '>';
        } else {
            return null;
        }
        int end = position + 1;
        while (end < input.length && input[end] != close && input[end] != '\n') {
            end++;
        }
        if (end >= input.length || input[end] != close) {
            return null;
        }
        String path = new String(input, position + 1, end - position - 1);
        position = end + 1;
        return path;
    }

    // tokens of an item

    private int scanToken() {
        // Whitespace and comments are skipped through next, so tokenLine below is the line of the
        // token itself.
        skipWhitespaceAndComments();
        int c = peek(0);
        if (c == EOF) {
            return ENDINPUT;
        }
        int tokenLine = line;
        switch (c) {
            case '{':
                position++;
                return LB;
            case '}':
                position++;
                return RB;
            case '(':
                position++;
                return LP;
            case ')':
                position++;
                return RP;
            case ';':
                position++;
                return SC;
            case ',':
                position++;
                return COMMA;
            case ':':
                position++;
                return COLON;
            case '=':
                position++;
                return EQUALS;
            // '[' is accepted only as '[]', with blanks or comments allowed between. Otherwise it
            // is an error, and position returns to just after '[' so the following text is scanned
            // again.
            case '[': {
                int save = position;
                position++;
                skipWhitespaceAndComments();
                if (peek(0) == ']') {
                    position++;
                    return EMPTY_ARRAY_BRACKETS;
                }
                position = save + 1;
                return error;
            }
            case '"':
                return scanString(tokenLine);
            default:
                break;
        }
        // A sign or a dot starts a number only before a digit, or before a dot and a digit. So -3,
        // +.5 and .5 are numbers, while a lone '-' or '.' ends as an error below.
        if (Character.isDigit(c) || ((c == '-' || c == '+' || c == '.') && isNumberStart(position + 1))) {
            return scanNumber(tokenLine);
        }
        if (isIdentifierStart(c)) {
            String word = word(position);
            position += word.length();
            return wordToken(word, tokenLine);
        }
        // Any other character is consumed and reported as an error, so each call moves forward.
        position++;
        return error;
    }

    /**
     * Fixed words map to their own token kinds with a typed element, and stage names from
     * SHADER_TYPES give SHADER_TYPE. Everything else is an IDENTIFIER carrying its text. Matching
     * is case-sensitive, so True is an identifier.
     */
    private int wordToken(String word, int tokenLine) {
        switch (word) {
            case "true":
            case "false":
                semantic = new Element.Literal(tokenLine, Boolean.parseBoolean(word));
                return BOOL;
            case "pass":
                semantic = new PassElement(tokenLine);
                return PASS;
            case "resource":
                semantic = new Element.Resource(tokenLine);
                return RESOURCE;
            case "in":
                semantic = new Element.StorageQualifier(tokenLine, Element.StorageQualifier.Type.IN);
                return STORAGEQ;
            case "out":
                semantic = new Element.StorageQualifier(tokenLine, Element.StorageQualifier.Type.OUT);
                return STORAGEQ;
            case "centroid":
                semantic = new Element.StorageType(tokenLine, Element.StorageType.Type.CENTROID);
                return STORAGET;
            case "patch":
                semantic = new Element.StorageType(tokenLine, Element.StorageType.Type.PATCH);
                return STORAGET;
            case "gl_FragDepth":
                semantic = new Element.Identifier(tokenLine, word);
                return GL_FRAGDEPTH;
            default:
                break;
        }
        GLSLShader.Type shaderType = SHADER_TYPES.get(word);
        if (shaderType != null) {
            semantic = new ProgramElement.ShaderType(tokenLine, shaderType);
            return SHADER_TYPE;
        }
        semantic = new Element.Identifier(tokenLine, word);
        return IDENTIFIER;
    }

    /**
     * Reads a double-quoted string on one line. A backslash makes the next character literal, so
     * \" gives a quote and \n gives the letter n. A newline or the end of input before the closing
     * quote makes the token an error.
     */
    private int scanString(int tokenLine) {
        position++;
        StringBuilder sb = new StringBuilder();
        while (true) {
            int c = peek(0);
            if (c == EOF || c == '\n') {
                return error;
            }
            position++;
            if (c == '"') {
                break;
            }
            if (c == '\\' && peek(0) != EOF) {
                c = input[position++];
            }
            sb.append((char) c);
        }
        semantic = new Element.Literal(tokenLine, sb.toString());
        return STRING;
    }

    /**
     * Integers ({@code 12}, {@code -3}) and floats ({@code 1.5}, {@code .5}, {@code 2e-3},
     * {@code 1.0f}).
     */
    private int scanNumber(int tokenLine) {
        int from = position;
        if (peek(0) == '-' || peek(0) == '+') {
            position++;
        }
        boolean isFloat = false;
        while (Character.isDigit(peek(0))) {
            position++;
        }
        if (peek(0) == '.') {
            isFloat = true;
            position++;
            while (Character.isDigit(peek(0))) {
                position++;
            }
        }
        if ((peek(0) == 'e' || peek(0) == 'E')
                && (Character.isDigit(peek(1)) || ((peek(1) == '-' || peek(1) == '+') && Character.isDigit(peek(2))))) {
            isFloat = true;
            // Steps over the 'e' and the digit or sign that the condition checked.
            position += 2;
            while (Character.isDigit(peek(0))) {
                position++;
            }
        }
        String text = new String(input, from, position - from);
        if (peek(0) == 'f' || peek(0) == 'F') {
            isFloat = true;
            position++;
        }
        try {
            if (isFloat) {
                semantic = new Element.Literal(tokenLine, Float.parseFloat(text));
                return FLOAT;
            }
            semantic = new Element.Literal(tokenLine, Integer.parseInt(text));
            return INT;
        } catch (NumberFormatException ex) {
            return error;
        }
    }

    // characters

    private void load() throws IOException {
        // Reads the whole stream in 4096-character chunks on first use; once input is set, the
        // reader is not read again.
        if (input == null) {
            StringBuilder sb = new StringBuilder();
            char[] buffer = new char[4096];
            for (int n = reader.read(buffer); n >= 0; n = reader.read(buffer)) {
                sb.append(buffer, 0, n);
            }
            input = sb.toString().toCharArray();
        }
    }

    /**
     * Returns EOF (-1) past the end, so lookahead such as peek(2) needs no bounds check.
     */
    private int peek(int offset) {
        int i = position + offset;
        return i < input.length ? input[i] : EOF;
    }

    /**
     * Consumes one character and counts a newline; callers must first make sure position is before
     * the end.
     */
    private int next() {
        int c = input[position++];
        if (c == '\n') {
            line++;
        }
        return c;
    }

    private void skipComment() {
        if (peek(1) == '/') {
            while (peek(0) != EOF && peek(0) != '\n') {
                position++;
            }
        } else {
            position += 2;
            while (peek(0) != EOF && !(peek(0) == '*' && peek(1) == '/')) {
                next();
            }
            if (peek(0) != EOF) {
                position += 2;
            }
        }
    }

    private void skipWhitespaceAndComments() {
        while (true) {
            int c = peek(0);
            if (c == '/' && (peek(1) == '/' || peek(1) == '*')) {
                skipComment();
            } else if (c != EOF && Character.isWhitespace(c)) {
                next();
            } else {
                return;
            }
        }
    }

    /**
     * Spaces and tabs only, so an include path must be on the same line as '#include'.
     */
    private void skipBlanks() {
        while (peek(0) == ' ' || peek(0) == '\t') {
            position++;
        }
    }

    /** True when only blanks stand between the line start and {@code index}. */
    private boolean lineStartsAt(int index) {
        // Walks back to the previous newline or the start of input; index 0 counts as a line
        // start.
        for (int i = index - 1; i >= 0 && input[i] != '\n'; i--) {
            if (input[i] != ' ' && input[i] != '\t' && input[i] != '\r') {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the run of letters, digits and underscores starting at from, or an empty string when
     * the character there is none of these.
     */
    private String word(int from) {
        int end = from;
        while (end < input.length && isIdentifierPart(input[end])) {
            end++;
        }
        return new String(input, from, end - from);
    }

    private boolean isNumberStart(int index) {
        return index < input.length && (Character.isDigit(input[index])
                || (input[index] == '.' && index + 1 < input.length && Character.isDigit(input[index + 1])));
    }

    /**
     * ASCII letters and underscore only. Other letters become error tokens inside an item and are
     * copied as text at the top level.
     */
    private static boolean isIdentifierStart(int c) {
        return c == '_' || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z');
    }

    private static boolean isIdentifierPart(int c) {
        return isIdentifierStart(c) || (c >= '0' && c <= '9');
    }
}
