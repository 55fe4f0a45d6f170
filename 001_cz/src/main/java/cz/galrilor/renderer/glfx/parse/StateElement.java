/*
 * Builds state elements from a name and a value through a static registry. Each state kind
 * registers its name strings together with a Factory. newState looks up the factory for an
 * identifier's text and calls the overload that matches the value's shape: scalar, vector or
 * structure. FactoryAdapter rejects every shape with IllegalValueException, so factories override
 * only the shapes they accept. The static block at the end fills the registry with the Capability
 * and Blend names when the class is initialized.
 */
package cz.galrilor.renderer.glfx.parse;

import java.util.HashMap;
import java.util.Map;

public abstract class StateElement extends Element {
    protected Identifier name;

    /**
     * The Type passed to a factory is the one registered under the same name.
     */
    protected static interface Factory {
        public StateElement newState(Type type, Identifier name, ValueElement value)
                throws IllegalValueException;
        public StateElement newState(Type type, Identifier name, ValueElement.Vector value)
                throws IllegalValueException;
        public StateElement newState(Type type, Identifier name, ValueElement.Structure value)
                throws IllegalValueException;
    }

    protected static class FactoryAdapter implements Factory {
        @Override
        public StateElement newState(Type type, Identifier name, ValueElement value)
                throws IllegalValueException
        {
            throw new IllegalValueException(type, value);
        }

        @Override
        public StateElement newState(Type type, Identifier name, ValueElement.Vector value)
                throws IllegalValueException
        {
            throw new IllegalValueException(type, value);
        }

        @Override
        public StateElement newState(Type type, Identifier name, ValueElement.Structure value)
                throws IllegalValueException
        {
            throw new IllegalValueException(type, value);
        }
    }

    public static interface Type {
        public String getName();
    }

    /**
     * Both maps are keyed by Type.getName and filled together by register. They are declared
     * before the static block at the end of the class, so Java's textual order of static
     * initialization creates them before Capability.init and Blend.init add entries.
     */
    private static final Map<String, Type> types = new HashMap<String, Type>();
    private static final Map<String, Factory> factories = new HashMap<String, Factory>();

    public StateElement() { }

    public StateElement(Identifier name) {
        super(name.getLine());
        this.name = name;
    }

    /**
     * Registering a name again replaces both the type and the factory for it.
     */
    protected static void register(Type type, Factory factory) {
        types.put(type.getName(), type);
        factories.put(type.getName(), factory);
    }

    /**
     * Resolves the state by its exact name text, case included. For example, "CullFace" with a
     * boolean true value gives an enabled Capability of type CULL_FACE, while "Cullface" finds no
     * factory and throws UnknownStateException.
     */
    public static StateElement newState(Identifier name, ValueElement value) throws UnknownStateException, IllegalValueException {
        Type type = types.get(name.getString());
        Factory factory = factories.get(name.getString());
        if (factory == null) {
            throw new UnknownStateException(name);
        }
        return factory.newState(type, name, value);
    }

    /**
     * Same lookup as the scalar form. No factory registered in this class overrides the vector
     * overload, so a vector for one of these names ends in IllegalValueException from
     * FactoryAdapter.
     */
    public static StateElement newState(Identifier name, ValueElement.Vector value) throws UnknownStateException, IllegalValueException {
        Type type = types.get(name.getString());
        Factory factory = factories.get(name.getString());
        if (factory == null) {
            throw new UnknownStateException(name);
        }
        return factory.newState(type, name, value);
    }

    /**
     * Among the factories registered here, only Blend's accepts a structure; a structure for a
     * Capability name throws IllegalValueException.
     */
    public static StateElement newState(Identifier name, ValueElement.Structure value) throws UnknownStateException, IllegalValueException {
        Type type = types.get(name.getString());
        Factory factory = factories.get(name.getString());
        if (factory == null) {
            throw new UnknownStateException(name);
        }
        return factory.newState(type, name, value);
    }

    public Identifier getName() {
        return this.name;
    }

    public static class Error extends StateElement {
    }

    /**
     * Each constructor fills exactly one of the three value fields and leaves the other two null,
     * so callers use the getter that matches the state's type.
     */
    public static abstract class ValueState extends StateElement {
        protected ValueElement scalarVal;
        protected ValueElement.Vector vectorVal;
        protected ValueElement.Structure structVal;

        public ValueState(Identifier name, ValueElement value) {
            super(name);
            this.scalarVal = value;
        }

        public ValueState(Identifier name, ValueElement.Vector value) {
            super(name);
            this.vectorVal = value;
        }

        public ValueState(Identifier name, ValueElement.Structure value) {
            super(name);
            this.structVal = value;
        }

        public ValueElement getScalarValue() {
            return this.scalarVal;
        }

        public ValueElement.Vector getVectorValue() {
            return this.vectorVal;
        }

        public ValueElement.Structure getStructValue() {
            return this.structVal;
        }
    }

    /**
     * Holds a ProgramElement under a name; its PROGRAM type is not registered by the static block
     * of this class.
     */
    public static class Program extends StateElement {
        public static enum Type implements StateElement.Type {
            PROGRAM("Program");

            private String name;

            private Type(String name) {
                this.name = name;
            }

            @Override
            public String getName() {
                return this.name;
            }
        };

        private ProgramElement program;

        public Program(Identifier identifier, ProgramElement program) {
            super(identifier);
            this.program = program;
        }

        public ProgramElement getProgram() {
            return this.program;
        }
    }

    public static class Capability extends StateElement {
        public static enum Type implements StateElement.Type {
            BLEND("Blend"),
            CULL_FACE("CullFace"),
            DEPTH_TEST("DepthTest");

            private String name;

            private Type(String name) {
                this.name = name;
            }

            @Override
            public String getName() {
                return this.name;
            }
        }

        private Type type;
        private boolean enabled;

        public Capability() { }

        public Capability(Identifier name, Type type, boolean enabled) {
            super(name);
            this.type = type;
            this.enabled = enabled;
        }

        public Type getType() {
            return this.type;
        }

        public boolean isEnabled() {
            return this.enabled;
        }

        public static void init() {
            Factory factory = new FactoryAdapter() {
                @Override
                public StateElement newState(StateElement.Type type, Identifier name, ValueElement value)
                        throws IllegalValueException
                {
                    // Only a boolean literal is accepted; an enum, number or string value throws
                    // IllegalValueException. The cast below holds because this factory is
                    // registered only under Capability types.
                    if (!value.isBool()) {
                        throw new IllegalValueException(type, value);
                    }
                    return new Capability(name, (Capability.Type) type, value.asBool());
                }
            };
            register(Type.BLEND, factory);
            register(Type.CULL_FACE, factory);
            register(Type.DEPTH_TEST, factory);
        }
    }

    public static class Blend extends ValueState {
        public static enum Type implements StateElement.Type {
            EQUATION("BlendEquation"),
            EQUATION_SEPARATE("BlendEquationSeparate"),
            FUNC("BlendFunc"),
            FUNC_SEPARATE("BlendFuncSeparate");

            private String name;

            private Type(String name) {
                this.name = name;
            }

            @Override
            public String getName() {
                return this.name;
            }
        }

        private Type type;

        public Blend(Type type, Identifier name, ValueElement value) {
            super(name, value);
            this.type = type;
        }

        public Blend(Type type, Identifier name, ValueElement.Structure value) {
            super(name, value);
            this.type = type;
        }

        public Type getType() {
            return this.type;
        }

        public static void init() {
            Factory factory = new FactoryAdapter() {
                @Override
                public StateElement newState(StateElement.Type type, Identifier name, ValueElement value) {
                    Blend.Type blendType = (Blend.Type) type;
                    // A scalar is accepted only for EQUATION. A scalar given to BlendFunc throws
                    // IllegalStateException rather than IllegalValueException.
                    switch (blendType) {
                        case EQUATION:
                            return new Blend(blendType, name, value);
                        default:
                            throw new IllegalStateException();
                    }
                }

                @Override
                public StateElement newState(StateElement.Type type, Identifier name, ValueElement.Structure value) {
                    Blend.Type blendType = (Blend.Type) type;
                    // The three structure cases build the same Blend and differ only in the
                    // recorded type. EQUATION with a structure falls to default and throws
                    // IllegalStateException.
                    switch (blendType) {
                        case EQUATION_SEPARATE:
                            return new Blend(blendType, name, value);
                        case FUNC:
                            return new Blend(blendType, name, value);
                        case FUNC_SEPARATE:
                            return new Blend(blendType, name, value);
                        default:
                            throw new IllegalStateException();
                    }
                }
            };
            // One shared factory serves all four names, and its switch tells them apart by the
            // registered type.
            register(Type.EQUATION, factory);
            register(Type.EQUATION_SEPARATE, factory);
            register(Type.FUNC, factory);
            register(Type.FUNC_SEPARATE, factory);
        }
    }

    static {
        // Runs once at class initialization, after the maps exist, so these names are registered
        // before any newState lookup.
        Capability.init();
        Blend.init();
    }
}
