package cz.galrilor.workspace.impl.migration;

import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

import cz.galrilor.workspace.impl.MigrationInfo;
import cz.galrilor.workspace.impl.TypeInfo;
import cz.galrilor.workspace.impl.meta.TypeMeta;
import cz.galrilor.workspace.migration.MigrationContext;
import cz.galrilor.workspace.migration.MigrationException;
import cz.galrilor.workspace.migration.Type;
import cz.galrilor.workspace.migration.WorkspaceType;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * <p>
 * A base class for XStream serialization data migration based on the {@link MigrationInfo migration
 * information}.
 * </p>
 * <p>
 * Specific details of the migration process can be modified by overriding one of provided methods.
 * </p>
 * 
 */
public class AbstractXStreamMigrator implements MigrationContext {

    /**
     * System attribute names come from the mapper, so aliased names such as a renamed class or
     * reference attribute are matched.
     */
    protected final String CLASS_ATTRIBUTE;

    protected final String REFERENCE_ATTRIBUTE;

    protected Set<TypeMeta> serializedTypes;

    /**
     * Keyed by UUID and filled by initMigration with the types that result from the migration
     * step.
     */
    protected Map<UUID, TypeMeta> requiredTypes = new HashMap<UUID, TypeMeta>();

    /**
     * Keyed by the UUID string of each type required by the workspace.
     */
    protected Map<String, TypeInfo> workspaceTypes = new HashMap<String, TypeInfo>();

    /**
     * Set only by migrate, so the context methods fail with a null tracker before migration
     * starts.
     */
    protected TypeAwarePathTracker pathTracker;

    /**
     * An XStream mapper that was used to serialize the stream.
     * 
     * @see #initMigration(MigrationInfo, Set, Mapper)
     */
    protected Mapper mapper;

    public AbstractXStreamMigrator(Set<TypeInfo> requiredTypes, Set<TypeMeta> serializedTypes, Mapper mapper) {
        this.serializedTypes = serializedTypes;
        this.mapper = mapper;

        // Attribute aliases are resolved once here, so a mapper passed later to initMigration does
        // not change them.
        this.CLASS_ATTRIBUTE = mapper.aliasForSystemAttribute("class");
        this.REFERENCE_ATTRIBUTE = mapper.aliasForSystemAttribute("reference");

        for (TypeInfo type : requiredTypes) {
            workspaceTypes.put(type.getUUID().toString(), type);
        }
    }

    @Override
    public Type getSerializedType() {
        return pathTracker.getNodeType();
    }

    @Override
    public Type getRequiredType() throws MigrationException {
        // A workspace type is mapped through its UUID to the migrated type; a system type passes
        // through unchanged.
        Type serialized = getSerializedType();
        if (serialized.isWorkspace()) {
            UUID uuid = ((WorkspaceType) serialized).getUUID();
            // If the UUID is absent from requiredTypes, the adapter holds null and fails on first
            // use.
            return new WorkspaceTypeAdapter(requiredTypes.get(uuid));
        }
        else {
            return serialized;
        }
    }

    @Override
    public final void copyNode(HierarchicalStreamReader source, HierarchicalStreamWriter destination)
            throws MigrationException {
        String nodeName = source.getNodeName();
        // Order matters here: attributes are written before the value and children, as the XStream
        // writer requires.
        destination.startNode(nodeName);

        copyAttributes(source, destination);
        copyValue(source, destination);
        copyChildren(source, destination);

        destination.endNode();
    }

    @Override
    public final void copyAttributes(HierarchicalStreamReader source, HierarchicalStreamWriter destination)
            throws MigrationException {
        int attributeCount = source.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String name = source.getAttributeName(i);
            String value = source.getAttribute(i);
            destination.addAttribute(name, value);
        }
    }

    @Override
    public final void copyValue(HierarchicalStreamReader source, HierarchicalStreamWriter destination)
            throws MigrationException {
        String value = source.getValue();
        // Empty or null values are skipped, so no empty value is written and migrateValue never
        // sees "".
        if (value != null && value.length() > 0) {
            value = migrateValue(value);
            destination.setValue(value);
        }
    }

    @Override
    public final void copyChildren(HierarchicalStreamReader source, HierarchicalStreamWriter destination)
            throws MigrationException {
        // Each child goes through migrateNode, so subclasses' reference and attribute rules apply
        // recursively, not a raw copy.
        while (source.hasMoreChildren()) {
            copyChild(source, destination);
        }
    }

    @Override
    public final void copyChild(HierarchicalStreamReader source, HierarchicalStreamWriter destination)
            throws MigrationException {
        // moveDown and moveUp bracket each child so the path-tracking reader keeps its type path
        // in step.
        source.moveDown();
        migrateNode(source, destination);
        source.moveUp();
    }

    /**
     * Initializes the migration.
     * 
     * @param migration migration to perform
     * @param types meta types with which the stream was serialized and which are used as an input of this
     *            migration step
     * @param mapper xstream mapper used to serialize the input stream
     * @return migrated types
     */
    protected Set<TypeMeta> initMigration(MigrationInfo migration, Set<TypeMeta> types, Mapper mapper) {
        this.mapper = mapper;

        this.serializedTypes = types;
        // migrateTypes receives the serialized types before requiredTypes is rebuilt, so the input
        // and output type sets stay separate.
        Set<TypeMeta> migratedTypes = migration.migrateTypes(this.serializedTypes);

        // Cleared so types from an earlier migration step do not leak into this one.
        requiredTypes.clear();
        for (TypeMeta type : migratedTypes) {
            requiredTypes.put(type.getUUID(), type);
        }

        return migratedTypes;
    }

    /**
     * Performs streaming migration from source to destination.
     * 
     * @param source XML stream reader that reads serialization data in source version
     * @param destination XML stream writer that writes migrated data in destination version
     * @throws cz.galrilor.workspace.migration.MigrationException
     */
    protected void migrate(HierarchicalStreamReader source, HierarchicalStreamWriter destination)
            throws MigrationException {
        // The wrapper has to be built before migrateNode, because getSerializedType and subclasses
        // read pathTracker during the walk.
        TypeAwarePathTrackingReader wrapped = new TypeAwarePathTrackingReader(source, serializedTypes, mapper);
        pathTracker = wrapped.getPathTracker();

        migrateNode(wrapped, destination);
    }

    protected void migrateNode(HierarchicalStreamReader source, HierarchicalStreamWriter destination)
            throws MigrationException {
        String reference = source.getAttribute(REFERENCE_ATTRIBUTE);
        // A node carrying a reference attribute is written as an empty element with only that
        // attribute; its other attributes, value and children are dropped.
        if (reference != null) {
            migrateReferenceNode(source, destination);
        }
        else {
            migrateObjectNode(source, destination);
        }
    }

    protected void migrateReferenceNode(HierarchicalStreamReader source, HierarchicalStreamWriter destination)
            throws MigrationException {
        String nodeName = source.getNodeName();
        destination.startNode(nodeName);

        String reference = source.getAttribute(REFERENCE_ATTRIBUTE);
        reference = migrateReference(reference);
        destination.addAttribute(REFERENCE_ATTRIBUTE, reference);

        destination.endNode();
    }

    protected void migrateObjectNode(HierarchicalStreamReader source, HierarchicalStreamWriter destination)
            throws MigrationException {
        String nodeName = source.getNodeName();
        destination.startNode(nodeName);

        migrateAttributes(source, destination);
        copyValue(source, destination);
        copyChildren(source, destination);

        destination.endNode();
    }

    /**
     * Migrates <code>reference</code> attribute.
     * 
     * @param reference value of the reference attribute
     * @return migrated reference attribute
     */
    protected String migrateReference(String reference) throws MigrationException {
        return reference;
    }

    /**
     * Migrates node attributes.
     * 
     * @param source XML stream reader that reads serialization data in source version
     * @param destination XML stream writer that writes migrated data in destination version
     */
    protected void migrateAttributes(HierarchicalStreamReader source, HierarchicalStreamWriter destination)
            throws MigrationException {
        copyAttributes(source, destination);
    }

    /**
     * Migrates node value.
     * 
     * @param value value to migrate
     * @return migrated value
     */
    protected String migrateValue(String value) throws MigrationException {
        return value;
    }

    /**
     * Migrates node value.
     * 
     * @param source XML stream reader that reads serialization data in source version
     * @param destination XML stream writer that writes migrated data in destination version
     */
    protected void migrateValue(HierarchicalStreamReader source, HierarchicalStreamWriter destination)
            throws MigrationException {
        copyValue(source, destination);
    }

    /**
     * Presents a migrated TypeMeta as a WorkspaceType; isSystem is always false and isWorkspace
     * always true.
     */
    private static class WorkspaceTypeAdapter implements WorkspaceType {
        TypeMeta type;

        public WorkspaceTypeAdapter(TypeMeta type) {
            this.type = type;
        }

        @Override
        public UUID getUUID() {
            return type.getUUID();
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
            // Calling isArray on this adapter always throws.
            throw new UnsupportedOperationException("Not supported yet.");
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

    }
}
