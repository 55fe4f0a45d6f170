/*
 * Converts an XStream binary stream whose references are paths into one where each referenceable
 * object carries a numeric id and each reference points to such an id. The constructor loads the
 * serialized type metadata and a member-name-to-UUID table from classpath XML through JAXB.
 * migrate(InputStream) then runs the inherited node walk, whose hooks here add ids in
 * migrateAttributes, rewrite references in migrateReference and replace class-name map keys in
 * migrateValue. generateAndWriteId records each id under the current path and migrateReference
 * reads that map later, so a reference resolves only after its target node has been written.
 */
package cz.galrilor.workspace.impl.migration;

import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.io.binary.BinaryStreamDriver;
import com.thoughtworks.xstream.io.path.Path;
import com.thoughtworks.xstream.mapper.Mapper;

import cz.galrilor.workspace.impl.TypeInfo;
import cz.galrilor.workspace.impl.meta.MemberMeta;
import cz.galrilor.workspace.impl.meta.MembersMeta;
import cz.galrilor.workspace.impl.meta.TypeMeta;
import cz.galrilor.workspace.impl.meta.WorkspaceMeta;
import cz.galrilor.workspace.migration.MigrationException;
import cz.galrilor.workspace.migration.SystemType;
import cz.galrilor.workspace.migration.Type;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.io.IOUtils;

public class BasicXStreamMigrator extends AbstractXStreamMigrator {
    private static final String RESOURCE_TYPES = "/resources/types.xml";

    private static final String RESOURCE_MEMBERS = "/resources/members.xml";

    /**
     * Pairs the migrated bytes with a stream over the type metadata resource; both streams are
     * handed to the caller open.
     */
    public static class Result {
        private InputStream metadata;

        private InputStream migrated;

        public Result(InputStream metadata, InputStream migrated) {
            this.metadata = metadata;
            this.migrated = migrated;
        }

        public InputStream getMetadata() {
            return metadata;
        }

        public InputStream getMigrated() {
            return migrated;
        }

    }

    private final String ID_ATTRIBUTE;

    /**
     * Member type name to member UUID, filled from the members resource; a later entry with the
     * same type name replaces an earlier one.
     */
    private Map<String, String> memberUUIDs = new HashMap<String, String>();

    /**
     * Path of each node that received an id, mapped to that id; written by generateAndWriteId and
     * read by migrateReference.
     */
    private Map<Path, Integer> identifiersByPath = new HashMap<Path, Integer>();

    /**
     * Internal object identifier counter.
     */
    private int nextObjectId;

    /**
     * @param requiredTypes
     * @param mapper
     * @throws MigrationException
     */
    public BasicXStreamMigrator(Set<TypeInfo> requiredTypes, Mapper mapper) throws MigrationException {
        // readTypesMeta is static because it must run inside the super call, before the instance
        // exists; a missing resource or a JAXB error aborts construction with MigrationException.
        super(requiredTypes, readTypesMeta(), mapper);

        this.ID_ATTRIBUTE = mapper.aliasForSystemAttribute("id");

        Set<MemberMeta> members = readMembersMeta();
        for (MemberMeta member : members) {
            memberUUIDs.put(member.getType(), member.getUUID());
        }
    }

    public Result migrate(InputStream source) throws MigrationException {
        // Reader and writer use the same binary format, and all output is buffered in memory until
        // the walk ends.
        BinaryStreamDriver driver = new BinaryStreamDriver();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            long start = System.currentTimeMillis();
            migrate(driver.createReader(source), driver.createWriter(baos));
            long stop = System.currentTimeMillis();

            System.out.println("Migration took " + (stop - start) + " millis");

            // The metadata returned is a new stream over the same types resource the constructor
            // read as the serialized types.
            InputStream metadata = getClass().getResourceAsStream(RESOURCE_TYPES);
            InputStream migrated = new ByteArrayInputStream(baos.toByteArray());

            return new Result(metadata, migrated);
        }
        catch (Exception e) {
            // pathTracker is set only after the inherited migrate has wrapped the reader, so it
            // stays null when creating the reader fails on a first call.
            if (pathTracker != null) {
                System.out.println("Failure path: " + pathTracker.getPath());
            }
            throw new MigrationException(e);
        }
        finally {
            // The source is closed on success and on failure alike, with close errors swallowed.
            IOUtils.closeQuietly(source);
        }
    }

    @Override
    protected String migrateReference(String reference) throws MigrationException {
        // Resolves the relative reference against the current node's path, for example at
        // /root/list/item[2] the reference ../item gives /root/list/item, then returns the id
        // stored for that path.
        Path referencePath = pathTracker.getPath().apply(new Path(reference));
        return Integer.toString(identifiersByPath.get(referencePath));
    }

    @Override
    protected void migrateAttributes(HierarchicalStreamReader source, HierarchicalStreamWriter destination)
            throws MigrationException {
        Type currentType = pathTracker.getNodeType();
        // Only nodes that can be reference targets get an id: workspace types always, system types
        // unless primitive or declared immutable by the mapper.
        if (currentType.isWorkspace()) {
            generateAndWriteId(destination);
        }
        else {
            Class<?> systemType = ((SystemType) currentType).getType();
            if ((!systemType.isPrimitive()) && (!mapper.isImmutableValueType(systemType))) {
                generateAndWriteId(destination);
            }
        }

        copyAttributes(source, destination);

    }

    @Override
    protected String migrateValue(String value) throws MigrationException {

        /*
         * map keys at depth 3 hold class names; replace them with the matching member UUIDs
         */
        if (pathTracker.depth() == 3 && pathTracker.getNodeKind() == TypeAwarePathTracker.NodeKind.MAP_KEY) {
            // Strips whitespace and a leading "class " prefix, so " class a.B " becomes "a.B"
            // before the member lookup.
            String className = value.trim().replaceFirst("^class\\s+", "").trim();
            return memberUUIDs.get(className);
        }

        return value;
    }

    private void generateAndWriteId(HierarchicalStreamWriter writer) {
        // Incrementing before use makes the first id 1, so 0 is never written as an id.
        this.nextObjectId++;

        identifiersByPath.put(pathTracker.getPath(), this.nextObjectId);

        writer.addAttribute(ID_ATTRIBUTE, Integer.toString(nextObjectId));
    }

    private static Set<TypeMeta> readTypesMeta() throws MigrationException {
        try {
            // getResourceAsStream returns null instead of throwing for a missing resource, hence
            // the explicit check; try-with-resources closes the stream after unmarshalling.
            try (InputStream is = BasicXStreamMigrator.class.getResourceAsStream(RESOURCE_TYPES)) {
                if (is == null) {
                    throw new MigrationException("Resource " + RESOURCE_TYPES + " not found");
                }

                // The context is built from the metadata package with this class's loader so JAXB
                // finds those classes under the same loader.
                JAXBContext jaxb = JAXBContext.newInstance(WorkspaceMeta.class.getPackage().getName(),
                        BasicXStreamMigrator.class.getClassLoader());
                return jaxb.createUnmarshaller().unmarshal(new StreamSource(is), WorkspaceMeta.class).getValue()
                        .getTypes();
            }
        }
        catch (JAXBException ex) {
            throw new MigrationException(ex);
        }
        catch (IOException ex) {
            throw new MigrationException(ex);
        }
    }

    private static Set<MemberMeta> readMembersMeta() throws MigrationException {
        try {
            try (InputStream is = BasicXStreamMigrator.class.getResourceAsStream(RESOURCE_MEMBERS)) {
                if (is == null) {
                    throw new MigrationException("Resource " + RESOURCE_MEMBERS + " not found");
                }

                JAXBContext jaxb = JAXBContext.newInstance(MembersMeta.class.getPackage().getName(),
                        BasicXStreamMigrator.class.getClassLoader());
                return jaxb.createUnmarshaller().unmarshal(new StreamSource(is), MembersMeta.class).getValue()
                        .getMembers();
            }
        }
        catch (JAXBException ex) {
            throw new MigrationException(ex);
        }
        catch (IOException ex) {
            throw new MigrationException(ex);
        }
    }
}
