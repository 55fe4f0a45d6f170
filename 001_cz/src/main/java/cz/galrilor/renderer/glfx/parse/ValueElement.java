/*
 * Represents parsed values: a single enum identifier or literal, a numeric vector, and value lists
 * wrapped as structures. The constructor records which kind a value holds, and the as* accessors
 * read the matching field, so callers check getType before converting. ValueList collects values
 * in order and converts them to int or float arrays.
 */
package cz.galrilor.renderer.glfx.parse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ValueElement extends Element {
    public enum Type {ENUM, BOOLEAN, FLOAT, INTEGER, STRING}

    private Type type;
    private Identifier enumVal;
    private Literal litVal;

    public ValueElement(Identifier value) {
        super(value.getLine());
        this.type = Type.ENUM;
        this.enumVal = value;
    }

    public ValueElement(Literal value) {
        super(value.getLine());
        // Literal types map one to one onto value types; any other literal type makes typeOf throw
        // IllegalArgumentException.
        this.type = typeOf(value);
        this.litVal = value;
    }

    public Type getType() {
        return this.type;
    }

    /**
     * Reads enumVal, which only the Identifier constructor sets; the literal accessors below read
     * litVal, which only the Literal constructor sets.
     */
    public String asEnum() {
        return this.enumVal.getString();
    }

    public boolean asBool() {
        return this.litVal.getBool();
    }

    public int asInt() {
        return this.litVal.getInt();
    }

    public float asFloat() {
        return this.litVal.getFloat();
    }

    public String asString() {
        return this.litVal.getString();
    }

    public boolean isBool() {
        return this.type == Type.BOOLEAN;
    }

    private Type typeOf(Literal value) {
        switch (value.getType()) {
            case BOOLEAN: return Type.BOOLEAN;
            case FLOAT: return Type.FLOAT;
            case INTEGER: return Type.INTEGER;
            case STRING: return Type.STRING;
        }
        throw new IllegalArgumentException("value");
    }

    public static class Vector extends Element {
        public enum Type {FLOAT, INTEGER}

        private Type type;
        private int[] intComps;
        private float[] floatComps;

        private static final Set<String> vectorTypes;

        public Vector() { }

        public Vector(int line, float[] components) {
            super(line);
            this.type = Type.FLOAT;
            this.floatComps = components;
        }

        public Vector(int line, int[] components) {
            super(line);
            this.type = Type.INTEGER;
            this.intComps = components;
        }

        public Type getComponentType() {
            return this.type;
        }

        /**
         * Returns the length of whichever component array the constructor set; the no-arg
         * constructor leaves type null, which gives 0.
         */
        public int getDimension() {
            if (this.type == Type.FLOAT) {
                return this.floatComps.length;
            }
            else if (this.type == Type.INTEGER) {
                return this.intComps.length;
            }
            else {
                return 0;
            }
        }

        public int[] getIntComponents() {
            return this.intComps;
        }

        public float[] getFloatComponents() {
            return this.floatComps;
        }

        /**
         * Matches the identifier text exactly, case included, against the six type names below.
         */
        public static boolean isValidType(Identifier type) {
            return vectorTypes.contains(type.getString());
        }

        static {
            Set<String> types = new HashSet<String>();
            types.add("vec2");
            types.add("vec3");
            types.add("vec4");
            types.add("ivec2");
            types.add("ivec3");
            types.add("ivec4");
            // Wrapped unmodifiable so the shared set cannot change after class initialization.
            vectorTypes = Collections.unmodifiableSet(types);
        }
    }

    public static class Structure extends Element {
        private ValueList values;

        public Structure(ValueList values) {
            // Takes the list's line, which is the line of its first value.
            super(values.getLine());
            this.values = values;
        }

        public List<ValueElement> getValues() {
            return this.values.getValues();
        }

        public int getSize() {
            return this.values.getSize();
        }
    }

    public static class ValueList extends Element {
        private List<ValueElement> values;

        /**
         * A list always starts with one value, so get(0) in the type checks never meets an empty
         * list.
         */
        public ValueList(ValueElement value) {
            super(value.getLine());
            this.values = new ArrayList<ValueElement>();
            this.values.add(value);
        }

        public void addValue(ValueElement value) {
            this.values.add(value);
        }

        public List<ValueElement> getValues() {
            return this.values;
        }

        public int getSize() {
            return this.values.size();
        }

        public Type getHomogeneousType() {
            return this.values.get(0).getType();
        }

        public boolean isHomogeneous() {
            boolean result = true;
            Type type = this.values.get(0).getType();
            // Compares each later value with the first. For INTEGER, INTEGER, FLOAT the result
            // ends false, and a single-value list counts as homogeneous.
            for (int index = 1; index < this.values.size(); ++index) {
                result = result && (type == this.values.get(index).getType());
            }
            return result;
        }

        /**
         * Each entry must be a literal, since asInt reads litVal. Check isHomogeneous and
         * getHomogeneousType first to know every entry is INTEGER.
         */
        public int[] asIntList() {
            int[] result = new int[this.values.size()];
            for (int i = 0; i < this.values.size(); ++i) {
                result[i] = this.values.get(i).asInt();
            }
            return result;
        }

        /**
         * Works like asIntList but converts through asFloat.
         */
        public float[] asFloatList() {
            float[] result = new float[this.values.size()];
            for (int i = 0; i < this.values.size(); ++i) {
                result[i] = this.values.get(i).asFloat();
            }
            return result;
        }
    }
}
