/*
 * Tracks where an XStream reader or writer is in a document and works out two things for each
 * element it enters: its workspace or system type, and its role (field, collection item, map key
 * and so on). The constructor indexes the workspace type metadata by alias and by full name, and
 * precomputes array types. pushElement looks at the type on top of nodeStack and resolves the
 * child through one of two resolve overloads; popElement unwinds it. Sibling positions are kept in
 * indiciesInParent and childIndex, which move in step with nodeStack, so each push must be matched
 * by a pop.
 */
package cz.galrilor.workspace.impl.migration;

import com.altanor.log.Log;
import com.thoughtworks.xstream.io.path.PathTracker;
import com.thoughtworks.xstream.mapper.Mapper;

import cz.galrilor.workspace.WorkspaceUtils;
import cz.galrilor.workspace.impl.meta.FieldMeta;
import cz.galrilor.workspace.impl.meta.TypeMeta;
import cz.galrilor.workspace.migration.SystemType;
import cz.galrilor.workspace.migration.Type;
import cz.galrilor.workspace.migration.WorkspaceType;

import java.awt.Color;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.UUID;

public class TypeAwarePathTracker extends PathTracker {

    private Log log = new Log(TypeAwarePathTracker.class);

    /**
     * Class name of the fixed-size list returned by Arrays.asList; its items are resolved from the
     * class attribute rather than the node name.
     */
    private static final String ARRAYS_ARRAYLIST_CLASS = "java.util.Arrays$ArrayList";

    /**
     * Field types used for java.awt.Color in place of its reflected fields, so the red, green,
     * blue and alpha children of a colour node resolve to Integer.
     */
    private static final Map<String, Class<?>> COLOR_FIELD_TYPES;

    static {
        Map<String, Class<?>> colorFieldTypes = new HashMap<>();

        colorFieldTypes.put("red", Integer.class);
        colorFieldTypes.put("green", Integer.class);
        colorFieldTypes.put("blue", Integer.class);
        colorFieldTypes.put("alpha", Integer.class);

        COLOR_FIELD_TYPES = Collections.unmodifiableMap(colorFieldTypes);
    }

    /**
     * Workspace metadata indexed by XML alias and by full type name; both maps are filled in the
     * constructor and only read afterwards.
     */
    private Map<String, TypeMeta> typesByAlias = new HashMap<>();
    private Map<String, TypeMeta> typesByName = new HashMap<>();
    /**
     * Array types of workspace fields, keyed by the array class name as Class.getName() gives it,
     * e.g. [Lpkg.Foo;.
     */
    private Map<String, WorkspaceTypeImpl> workspaceArrayTypes = new HashMap<>();
    /**
     * Keyed by identity, so a lookup needs the very TypeMeta instance that getInterfaces()
     * returned.
     */
    private Map<TypeMeta, Set<TypeMeta>> implementations = new IdentityHashMap<>();
    /**
     * Cache of system types by name, shared by getSystemType and SystemTypeImpl.getComponentType
     * so each name maps to one instance.
     */
    private Map<String, SystemTypeImpl> systemTypes = new HashMap<>();

    private Type rootType;

    /**
     * One entry per open element with the root at the bottom; the top is the type that the next
     * pushed child is resolved against.
     */
    private Deque<NodeInfo> nodeStack = new ArrayDeque<>();
    /**
     * Saved childIndex of each enclosing level; the top is the index of the current element among
     * its siblings.
     */
    private Deque<Integer> indiciesInParent = new ArrayDeque<>();
    /**
     * Number of children already closed under the current element, which is the index the next
     * child will get.
     */
    private int childIndex = 0;

    private Mapper mapper;

    public enum NodeKind {
        ROOT, ARRAY_ITEM, COLLECTION_ITEM, MAP_ENTRY, MAP_KEY, MAP_VALUE, COMPARATOR, FIELD
    }


    public TypeAwarePathTracker(String rootNodeName, Set<TypeMeta> types, Mapper mapper) {
        this(types, mapper);
        // Delegating first builds the alias and name indexes before the root node name is looked
        // up, as a workspace alias or else through the mapper.
        this.rootType = getTypeByNode(rootNodeName);
    }

    public TypeAwarePathTracker(Type rootType, Set<TypeMeta> types, Mapper mapper) {
        this(types, mapper);
        this.rootType = rootType;
    }

    /**
     * Builds the lookup tables shared by the resolve methods; both public constructors run it
     * before setting rootType.
     */
    private TypeAwarePathTracker(Set<TypeMeta> types, Mapper mapper) {
        this.mapper = mapper;
        // index types by alias and by name
        for (TypeMeta type : types) {
            // A later type with the same alias or name replaces an earlier one.
            typesByAlias.put(type.getAlias(), type);
            typesByName.put(type.getType(), type);

            // build interfaces -> implementations map
            for (TypeMeta iface : type.getInterfaces()) {
                Set<TypeMeta> implTypes = implementations.get(iface);
                if (implTypes == null) {
                    implTypes = new HashSet<>();
                    implementations.put(iface, implTypes);
                }
                implTypes.add(type);
            }
        }

        // pre-compute WorkspaceType for all arrays of app types
        for (TypeMeta type : types) {
            // Runs after the first loop because parseWorkspaceArrayType looks up component types
            // in the completed typesByName.
            for (FieldMeta field : type.getFields()) {
                // Only a field whose type is an array of a workspace type gives a result, e.g.
                // [[Lpkg.Foo; yields a two-dimensional array type; other types give null.
                WorkspaceTypeImpl arrayType = parseWorkspaceArrayType(field.getType());
                if (arrayType != null) {
                    workspaceArrayTypes.put(field.getType(), arrayType);
                }
            }
        }
    }


    @Override
    public void pushElement(String name) {
        // Resolving a child needs its class attribute, so callers must use the two-argument
        // overload.
        throw new UnsupportedOperationException();
    }

    public void pushElement(String name, String classAttribute) {
        super.pushElement(name);

        // Saves this element's position among its siblings and starts counting its own children at
        // zero; e.g. a third child is pushed with index 2.
        indiciesInParent.push(childIndex);
        childIndex = 0;

        // The first element is the document root and takes the type given to the constructor
        // instead of being resolved.
        if (nodeStack.isEmpty()) {
            nodeStack.push(new NodeInfo(rootType, NodeKind.ROOT));
        } else {
            Type parentType = nodeStack.peek().type;

            if (parentType.isWorkspace()) {
                NodeInfo nodeInfo = resolve((WorkspaceTypeImpl) parentType, name, classAttribute);
                nodeStack.push(nodeInfo);
            } else {
                NodeInfo nodeInfo = resolve((SystemTypeImpl) parentType, name, classAttribute);
                nodeStack.push(nodeInfo);
            }
        }
    }

    @Override
    public void popElement() {
        super.popElement();
        // Restores the parent's counter and moves it past the element just closed: after closing
        // the child at index 0, the next sibling gets index 1.
        childIndex = indiciesInParent.pop();
        childIndex++;
        nodeStack.pop();
    }

    public int getChildIndex() {
        return childIndex;
    }

    /**
     * While resolve runs this is the index of the child being pushed, because pushElement stores
     * it before resolving.
     */
    public int getIndexInParent() {
        return indiciesInParent.peek();
    }

    public Type getNodeType() {
        return nodeStack.peek().type;
    }

    public NodeKind getNodeKind() {
        return nodeStack.peek().kind;
    }

    /**
     * Resolves a child of a workspace element: array items take the component type, and other
     * children are fields looked up by their alias.
     */
    private NodeInfo resolve(WorkspaceTypeImpl parentType, String childNodeName, String implTypeName) {
        // for arrays array returns its component type
        if (parentType.isArray()) {
            return new NodeInfo(parentType.getComponentType(), NodeKind.ARRAY_ITEM);
        }

        // The node name is the field alias; fieldTypes is filled only for non-array types, which
        // is why the array case is handled first.
        Type fieldType = parentType.getFieldType(childNodeName);

        if (fieldType.isWorkspace()) {
            WorkspaceTypeImpl workspaceFieldType = (WorkspaceTypeImpl) fieldType;

            // for interface field return impl type
            if (workspaceFieldType.isInterface()) {
                // An interface-typed field takes the concrete workspace type named in full by the
                // class attribute.
                workspaceFieldType = new WorkspaceTypeImpl(typesByName.get(implTypeName));
            }

            return new NodeInfo(workspaceFieldType, NodeKind.FIELD);

        } else {
            SystemTypeImpl systemFieldType = (SystemTypeImpl) fieldType;

            // A system interface field is narrowed to the class attribute type when one is
            // present; otherwise it keeps the declared interface.
            if (systemFieldType.isInterface()) {
                if (implTypeName != null) {
                    systemFieldType = getSystemType(implTypeName);
                }
            }

            return new NodeInfo(systemFieldType, NodeKind.FIELD);
        }
    }

    /**
     * Resolves a child of a system-typed element; branch order matters, since a SortedSet is also
     * a Collection and must reach the comparator test first.
     */
    private NodeInfo resolve(SystemTypeImpl parentType, String childNodeName, String implTypeName) {
        // Arrays$ArrayList items are resolved from their class attribute
        if (parentType.equals(ARRAYS_ARRAYLIST_CLASS)) {
            return new NodeInfo(getSystemType(implTypeName), NodeKind.FIELD);
        }
        // sorted maps and sets may have a comparator child
        else if (parentType.isImplementationOf(Map.class) || parentType.isImplementationOf(SortedSet.class)) {
            // The comparator's type comes from its class attribute and may be a workspace or
            // system type; other children of a map or sorted set resolve from their node name and
            // are tagged MAP_ENTRY.
            if (childNodeName.equals(XStreamConstants.COMPARATOR_NODE)) {
                return new NodeInfo(getType(implTypeName), NodeKind.COMPARATOR);
            } else {
                return new NodeInfo(getTypeByNode(childNodeName), NodeKind.MAP_ENTRY);
            }
        }
        // Map entry in key-value pair
        else if (parentType.equals(Map.Entry.class)) {
            // The child's index is already on indiciesInParent, so index 0 is the key and any
            // later child is the value.
            if (getIndexInParent() == 0)
                return new NodeInfo(getTypeByNode(childNodeName), NodeKind.MAP_KEY);
            else
                return new NodeInfo(getTypeByNode(childNodeName), NodeKind.MAP_VALUE);
        }
        // collection items
        else if (parentType.isImplementationOf(Collection.class)) {
            return new NodeInfo(getTypeByNode(childNodeName), NodeKind.COLLECTION_ITEM);
        } else if (parentType.isArray()) {
            return new NodeInfo(parentType.getComponentType(), NodeKind.ARRAY_ITEM);
        } else {
            // An element typed as an interface takes its type from the class attribute, or else
            // from its node name read as an alias or class name.
            if (parentType.isInterface()) {
                Type fieldType;
                if (implTypeName != null) {
                    fieldType = getSystemType(implTypeName);
                } else {
                    fieldType = getTypeByNode(childNodeName);
                }
                return new NodeInfo(fieldType, NodeKind.FIELD);
            } else {
                // For a concrete class the node name is the reflected field name; the declared
                // type is then narrowed by the class attribute when it is an interface.
                String fieldTypeName = parentType.fieldTypes.get(childNodeName).getName();
                SystemTypeImpl fieldType = getSystemType(fieldTypeName);

                if (fieldType.isInterface() && implTypeName != null) {
                    fieldType = getSystemType(implTypeName);
                }

                return new NodeInfo(fieldType, NodeKind.FIELD);
            }
        }
    }

    /**
     * Parses the array class name (see Class.getName())
     * and creates corresponding workspace type.
     * Expected format for 1d array: [Ltype.name;
     * Expected format for 2d array: [[Ltype.name; (note 2x [)
     * @return the array workspace type; null when the component type is not a workspace type
     */
    private WorkspaceTypeImpl parseWorkspaceArrayType(String type) {
        // Counts the leading '[' characters; e.g. [[Lpkg.Foo; gives dimension 2, and the name
        // between 'L' and the trailing ';' is pkg.Foo.
        int dimension;
        for (dimension = 0; type.charAt(dimension) == '['; dimension++);

        // exclude system arrays (they should start with [L, not only [)
        if (dimension > 0 && type.length() > dimension+1 && type.charAt(dimension) == 'L') {
            String className = type.substring(dimension+1, type.length()-1);
            TypeMeta componentType = typesByName.get(className);
            // An array of a class outside the workspace metadata also gives null.
            if (componentType != null) {
                return new WorkspaceTypeImpl(componentType, dimension);
            }
        }
        return null;
    }


    /**
     * Looks up by full class name; workspace types are built anew on each call, while system types
     * come from the cache.
     */
    private Type getType(String typeName) {
        TypeMeta type = typesByName.get(typeName);
        if (type != null) {
            return new WorkspaceTypeImpl(type);
        } else {
            return getSystemType(typeName);
        }
    }

    /**
     * Like getType but keyed by the XML alias; a miss is passed to the mapper as an alias or class
     * name.
     */
    private Type getTypeByNode(String childNodeName) {
        TypeMeta type = typesByAlias.get(childNodeName);
        if (type != null) {
            return new WorkspaceTypeImpl(type);
        }
        else {
            return getSystemType(childNodeName);
        }
    }

    private SystemTypeImpl getSystemType(String typeName) {
        SystemTypeImpl type = systemTypes.get(typeName);
        if (type == null) {
            log.debug("Creating SystemTypeImpl for type " + typeName);

            // The mapper turns an alias or class name into a Class; storing the result makes later
            // calls return the same instance.
            type = new SystemTypeImpl(mapper.realClass(typeName));
            systemTypes.put(typeName, type);
        }
        return type;
    }


    /**
     * Pairs the resolved type of an open element with its role in its parent.
     */
    private static class NodeInfo {
        private Type type;
        private NodeKind kind;

        public NodeInfo(Type type, NodeKind kind) {
            this.type = type;
            this.kind = kind;
        }

        public Type getType() {
            return type;
        }

        public NodeKind getKind() {
            return kind;
        }
    }


    // marshalled workspace type
    private class WorkspaceTypeImpl implements WorkspaceType {

        /**
         * Metadata shared by every array level of this type; dimension counts those levels and is
         * 0 for the type itself.
         */
        protected TypeMeta type;
        /**
         * Maps each field alias to its declared type name; filled only when dimension is 0.
         */
        protected Map<String, String> fieldTypes = new HashMap<>();
        protected int dimension = 0;


        public WorkspaceTypeImpl(TypeMeta type) {
            this(type, 0);
        }

        public WorkspaceTypeImpl(TypeMeta type, int dimension) {
            this.type = type;
            this.dimension = dimension;

            // Array types get no field map because their children are items, not fields.
            if (dimension == 0) {
                // build map of field types
                for (FieldMeta field : type.getFields()) {
                    fieldTypes.put(field.getAlias(), field.getType());
                }
            }
        }


        @Override
        public UUID getUUID() {
            return type.getUUID();
        }

        /**
         * A non-array type returns null here; a one-dimensional array returns the base type.
         */
        public WorkspaceType getComponentType() {
            // Each call strips one array level, e.g. dimension 2 gives a one-dimensional array
            // type.
            if (dimension > 0) {
                return new WorkspaceTypeImpl(type, dimension-1);
            } else {
                return null;
            }
        }

        /**
         * Resolves the declared type name in order: precomputed workspace array type, then
         * workspace type, then system type through the mapper.
         */
        public Type getFieldType(String name) {
            String fieldTypeName = fieldTypes.get(name);
            Type fieldType = workspaceArrayTypes.get(fieldTypeName);
            if (fieldType == null) {
                // check workspace types
                TypeMeta workspaceType = typesByName.get(fieldTypeName);
                if (workspaceType != null) {
                    fieldType = new WorkspaceTypeImpl(workspaceType);
                } else {
                    fieldType = getSystemType(fieldTypeName);
                }
            }
            return fieldType;
        }

        @Override
        public boolean isSystem() {
            return false;
        }

        @Override
        public boolean isWorkspace() {
            return true;
        }

        @Override
        public boolean isArray() {
            return dimension > 0;
        }

        @Override
        public boolean isEnum() {
            return type.isEnum();
        }

        @Override
        public boolean isInterface() {
            return type.isInterface();
        }

        @Override
        public boolean isClass() {
            return type.isClass();
        }

        @Override
        public String getName() {
            return type.getType();
        }

        @Override
        public String toString() {
            return type.getType();
        }
    }

    // system type
    private class SystemTypeImpl implements SystemType {

        protected Class<?> type;
        /**
         * Serializable fields by name, read by the system resolve for concrete classes.
         */
        protected Map<String, Class<?>> fieldTypes;


        public SystemTypeImpl(Class<?> type) {
            this.type = type;

            if (type.equals(Color.class)) {
                fieldTypes = COLOR_FIELD_TYPES;
            } else {
                fieldTypes = WorkspaceUtils.getSerializableFieldsByName(type);
            }
        }


        /**
         * Uses the same systemTypes cache as getSystemType, keyed by component class name; callers
         * check isArray() first, as resolve does.
         */
        public SystemType getComponentType() {
            String componentTypeName = type.getComponentType().getName();
            SystemTypeImpl componentType = systemTypes.get(componentTypeName);
            if (componentType == null) {
                componentType = new SystemTypeImpl(type.getComponentType());
                systemTypes.put(componentTypeName, componentType);
            }

            return componentType;
        }

        @Override
        public Class<?> getType() {
            return type;
        }

        @Override
        public boolean isSystem() {
            return true;
        }

        @Override
        public boolean isWorkspace() {
            return false;
        }

        @Override
        public boolean isArray() {
            return type.isArray();
        }

        @Override
        public boolean isClass() {
            // As for a workspace type (TypeMeta's kind): neither an enum nor an interface.
            return !type.isEnum() && !type.isInterface();
        }

        @Override
        public boolean isEnum() {
            return type.isEnum();
        }

        @Override
        public boolean isInterface() {
            return type.isInterface();
        }

        /**
         * The parameter shadows the field: the result is true when this type is the given class or
         * a subtype or implementation of it.
         */
        public boolean isImplementationOf(Class<?> type) {
            return type.isAssignableFrom(this.type);
        }

        @Override
        public boolean isColor() {
            return type.equals(Color.class);
        }


        /**
         * These overload Object.equals rather than override it, so the compiler picks one by
         * argument type: one compares the class name, the other the Class itself.
         */
        public boolean equals(String other) {
            return type.getName().equals(other);
        }

        public boolean equals(Class<?> other) {
            return type.equals(other);
        }

        @Override
        public String getName() {
            return type.getName();
        }

        @Override
        public String toString() {
            return type.getName();
        }
    }

}
