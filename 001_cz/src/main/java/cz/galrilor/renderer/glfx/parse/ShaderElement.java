/*
 * Models a parsed shader section and turns it back into source text. A shader is either a block,
 * whose name, variables and braced code are filled in through setters after the line-only
 * constructor, or a resource, whose text is given at construction. For a block, getSource writes
 * each variable declaration after a #line directive and then the block body without its outer
 * braces. For a resource, it writes the code unchanged. Variable renders one declaration from its
 * location, storage keywords, type or interface and name, and Variables gathers declarations into
 * the set that setVariables adopts.
 */
package cz.galrilor.renderer.glfx.parse;

import java.util.HashSet;
import java.util.Set;

public class ShaderElement extends Element {
    public enum Type {BLOCK, RESOURCE}

    /**
     * Selects the branch in getSource. The no-arg constructor leaves it null, so isBlock and
     * isResource are then both false and getSource takes the resource branch.
     */
    private Type type;
    private Element.Identifier name;
    private Set<Variable> variables;
    private Element.Block blockCode;
    private Element.Resource resourceCode;

    public ShaderElement() { }

    /**
     * Starts a block shader. Name, variables and blockCode stay null until their setters run, and
     * getSource needs both variables and blockCode set.
     */
    public ShaderElement(int line) {
        super(line);
        this.type = Type.BLOCK;
    }

    public ShaderElement(Element.Resource code) {
        super(code.getLine());
        this.type = Type.RESOURCE;
        this.resourceCode = code;
    }

    public Type getType() {
        return this.type;
    }

    public boolean isBlock() {
        return this.type == Type.BLOCK;
    }

    public boolean isResource() {
        return this.type == Type.RESOURCE;
    }

    public Element.Identifier getName() {
        return this.name;
    }

    public void setName(Element.Identifier name) {
        this.name = name;
    }

    public Set<Variable> getVariables() {
        return this.variables;
    }

    /**
     * Keeps the Variables' own set rather than a copy, so variables added to that Variables later
     * also appear here.
     */
    public void setVariables(Variables variables) {
        this.variables = variables.getVariables();
    }

    public Element.Block getBlock() {
        return this.blockCode;
    }

    public void setBlock(Element.Block code) {
        this.blockCode = code;
    }

    public Element.Resource getResource() {
        return this.resourceCode;
    }

    public void setResource(Element.Resource code) {
        this.resourceCode = code;
    }

    public String getSource() {
        StringBuilder sb = new StringBuilder();
        if (this.type == Type.BLOCK) {
            // Declarations come out in HashSet iteration order, which need not match source order.
            // The #line before each one resets the reported line, so compiler messages for the
            // generated text still name that declaration's own line.
            for (Variable variable : this.variables) {
                sb.append("#line ").append(variable.getLine()).append("\n");
                sb.append(variable.getSource()).append(";\n");
            }
            // After the declarations, #line is reset to the block's own line so messages about the
            // body point there.
            sb.append("#line ").append(this.blockCode.getLine()).append("\n");
            String code = this.blockCode.getSource();
            // Strips the outermost braces: for source "{ x = 1; }" begin is 0 and end is 9,
            // leaving " x = 1; ". The source must contain both braces; with neither, begin + 1 is
            // 0 and end is -1, and substring throws.
            int begin = code.indexOf('{');
            int end = code.lastIndexOf('}');
            sb.append(code.substring(begin + 1, end));
        } else {
            sb.append(this.resourceCode.getCode());
        }
        return sb.toString();
    }

    /**
     * One declaration inside a block shader, either of a plain named type or of an interface
     * block; isInterface tells which of type and iface is set.
     */
    public static class Variable extends Element {
        private boolean isInterface;
        private Element.StorageType storageType;
        private Element.StorageQualifier storageQualifier;
        private String type;
        private InterfaceElement iface;
        private Element.Identifier name;
        private boolean array;
        private Location location;

        public Variable(Element.StorageType storageType, Element.StorageQualifier storageQualifier,
                String type, Element.Identifier name, boolean array, Location location)
        {
            // The line is the storage type's when one is present, otherwise the qualifier's, so it
            // points at the first keyword of the declaration.
            super((storageType.getType() != Element.StorageType.Type.NONE ?
                    storageType.getLine() : storageQualifier.getLine()));
            this.isInterface = false;
            this.storageType = storageType;
            this.storageQualifier = storageQualifier;
            this.type = type;
            this.name = name;
            this.array = array;
            this.location = location;
        }

        public Variable(Element.StorageType storageType, Element.StorageQualifier storageQualifier,
                InterfaceElement iface, Element.Identifier name, boolean array, Location location)
        {
            super((storageType.getType() != Element.StorageType.Type.NONE ?
                    storageType.getLine() : storageQualifier.getLine()));
            this.isInterface = true;
            this.storageType = storageType;
            this.storageQualifier = storageQualifier;
            this.iface = iface;
            this.name = name;
            this.array = array;
            this.location = location;
        }

        public boolean isInterface() {
            return this.isInterface;
        }

        public Element.StorageType getStorageType() {
            return this.storageType;
        }

        public Element.StorageQualifier getStorageQualifier() {
            return this.storageQualifier;
        }

        public String getType() {
            return this.type;
        }

        public Element.Identifier getName() {
            return this.name;
        }

        public boolean isArray() {
            return this.array;
        }

        public Location getLocation() {
            return this.location;
        }

        /**
         * Builds the declaration without a trailing semicolon, which ShaderElement.getSource
         * appends. For example, a location of 2, no storage type, type vec3, name normal and no
         * array gives "layout(location = 2) ", the qualifier keyword, then " vec3 normal".
         */
        public String getSource() {
            StringBuilder sb = new StringBuilder();
            if (location.getType() != Location.Type.NONE) {
                sb.append("layout(location = ").append(location.getSource()).append(") ");
            }
            if (this.storageType.getType() != Element.StorageType.Type.NONE) {
                sb.append(this.storageType.getKeyword()).append(" ");
            }
            sb.append(this.storageQualifier.getKeyword()).append(" ");
            if (this.isInterface) {
                // An interface variable writes the interface's name and then its body source
                // before the variable name.
                sb.append(iface.getName().getString()).append(" ");
                sb.append(iface.getSource().getSource()).append(" ");
            }
            else {
                sb.append(this.type).append(" ");
            }
            sb.append(this.name.getString());
            if (isArray()) {
                sb.append("[]");
            }
            return sb.toString();
        }

        /**
         * Layout location given either as a number or as a string; type NONE means getSource in
         * Variable writes no layout qualifier.
         */
        public static class Location extends Element {
            public enum Type {NONE, INT, STRING}
            private Type type;
            private int intLoc;
            private String stringLoc;

            public Location () {
                // The location has no source position.
                super(UNDEFINED_LINE);
                this.type = Type.NONE;
            }

            public Location(int line, int location) {
                super(line);
                this.intLoc = location;
                this.type = Type.INT;
            }

            public Location(int line, String location) {
                super(line);
                this.stringLoc = location;
                this.type = Type.STRING;
            }

            public Type getType() {
                return this.type;
            }

            /**
             * Returns the Java default (0 here, null in getString) when the location is of another
             * kind, so check getType first.
             */
            public int getInt() {
                return this.intLoc;
            }

            public String getString() {
                return this.stringLoc;
            }

            public String getSource() {
                if (this.type == Type.NONE) return "";
                if (this.type == Type.INT) {
                    return Integer.toString(this.intLoc);
                }
                else {
                    return this.stringLoc;
                }
            }
        }
    }

    /**
     * Accumulates the declarations of one block in a HashSet, which keeps one of any equal entries
     * and gives no order.
     */
    public static class Variables extends Element {
        private Set<Variable> variables;

        public Variables() {
            // An empty list has no source line.
            super(UNDEFINED_LINE);
            variables = new HashSet<Variable>();
        }

        public Variables(Variable variable) {
            super(variable.getLine());
            variables = new HashSet<Variable>();
            variables.add(variable);
        }

        public void addVariable(Variable variable) {
            variables.add(variable);
        }

        public Set<Variable> getVariables() {
            return variables;
        }
    }
}
