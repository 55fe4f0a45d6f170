/*
 * Parse results that remember the source line they came from; the nested subclasses wrap include
 * paths, identifiers, typed literals, storage keywords, raw code blocks and resources. Most take
 * all their data in the constructor and expose only getters, while Resource is created with just a
 * line and filled through setters.
 */
package cz.galrilor.renderer.glfx.parse;

import cz.galrilor.renderer.glsl.GLSLKeywords;

/**
 * Elements returned by GLFXParser.
 */
public abstract class Element implements GLSLKeywords {

    /**
     * Marks an element with no known source position; the no-argument constructor passes it on, so
     * default qualifiers and storage types carry it.
     */
    public static final int UNDEFINED_LINE = -1;


    private int line;

    public Element() {
        this(UNDEFINED_LINE);
    }

    public Element(int line) {
        this.line = line;
    }

    /**
     * @return line of code corresponding to this element or {@code UNDEFINED_LINE}
     */
    public int getLine() {
        return this.line;
    }


    public static class Include extends Element {

        private String path;

        public Include(int line, String path) {
            super(line);
            this.path = path;
        }

        public String getPath() {
            return this.path;
        }

    }


    /**
     * Name as read from source; the accessor is getString, matching Literal's text accessor.
     */
    public static class Identifier extends Element {

        private String name;

        public Identifier(int line, String name) {
            super(line);
            this.name = name;
        }

        public String getString() {
            return this.name;
        }

    }


    /**
     * Tagged value: type records which one field the constructor set, and the others keep their
     * defaults of false, 0, 0f or null, so read getType first. Overloading picks the kind: new
     * Literal(3, 2) is INTEGER, new Literal(3, 2f) is FLOAT and new Literal(3, "x") is STRING.
     */
    public static class Literal extends Element {

        public static enum Type {
            BOOLEAN,
            INTEGER,
            FLOAT,
            STRING;
        }

        private Type type;
        private boolean boolVal;
        private int intVal;
        private float floatVal;
        private String stringVal;

        public Literal(int line, boolean value) {
            super(line);
            this.type = Type.BOOLEAN;
            this.boolVal = value;
        }

        public Literal(int line, int value) {
            super(line);
            this.type = Type.INTEGER;
            this.intVal = value;
        }

        public Literal(int line, float value) {
            super(line);
            this.type = Type.FLOAT;
            this.floatVal = value;
        }

        public Literal(int line, String value) {
            super(line);
            this.type = Type.STRING;
            this.stringVal = value;
        }

        public Type getType() {
            return this.type;
        }

        public boolean getBool() {
            return this.boolVal;
        }

        public int getInt() {
            return this.intVal;
        }

        public float getFloat() {
            return this.floatVal;
        }

        public String getString() {
            return this.stringVal;
        }

    }


    public static class StorageQualifier extends Element {

        /**
         * NONE maps to the empty string, so getKeyword on an unqualified element yields an empty
         * keyword rather than null.
         */
        public static enum Type {
            NONE(""),
            IN("in"),
            OUT("out");

            private String keyword;
            private Type(String keyword) {
                this.keyword = keyword;
            }
            public String getKeyword() {
                return this.keyword;
            }
        }

        private Type type;

        /**
         * Stands for a declaration with no qualifier: type NONE at the undefined line.
         */
        public StorageQualifier() {
            super();
            this.type = Type.NONE;
        }

        public StorageQualifier(int line, Type type) {
            super(line);
            this.type = type;
        }

        public Type getType() {
            return this.type;
        }

        public String getKeyword() {
            return this.type.getKeyword();
        }

    }


    /**
     * Same shape as StorageQualifier, for the centroid and patch keywords; NONE again yields an
     * empty keyword.
     */
    public static class StorageType extends Element {

        public static enum Type {
            NONE(""),
            CENTROID("centroid"),
            PATCH("patch");

            private String keyword;
            private Type(String keyword) {
                this.keyword = keyword;
            }
            public String getKeyword() {
                return this.keyword;
            }
        }

        private Type type;

        public StorageType() {
            super();
            this.type = Type.NONE;
        }

        public StorageType(int line, Type type) {
            super(line);
            this.type = type;
        }

        public Type getType() {
            return this.type;
        }

        public String getKeyword() {
            return this.type.getKeyword();
        }

    }


    /**
     * Keeps a code block as one unparsed string together with its line.
     */
    public static class Block extends Element {

        private String source;

        public Block(int line, String source) {
            super(line);
            this.source = source;
        }

        public String getSource() {
            return this.source;
        }

    }


    /**
     * Built in two steps: created with only a line, then filled by setPath and setCode; each
     * getter returns null until its setter runs.
     */
    public static class Resource extends Element {

        private String path;
        private String code;

        public Resource(int line) {
            super(line);
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getPath() {
            return this.path;
        }

        public String getCode() {
            return this.code;
        }

        public void setCode(String code) {
            this.code = code;
        }

    }

}
