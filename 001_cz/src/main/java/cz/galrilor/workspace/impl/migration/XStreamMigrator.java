/*
 * Brings a serialized workspace up to date by running, in list order, every migration whose
 * timestamp is later than the one stored in the workspace metadata. migrate buffers the binary
 * XStream data and, for each pending migration, indexes its nodes and strings, streams it through
 * the two-argument migrate inherited from AbstractXStreamMigrator, and keeps the output as the
 * input to the next round. During a pass, object nodes of the migration's type go to the static
 * migration method, and all other nodes are copied by the base class. The migrator passes itself
 * as the context, so a migration method can find other nodes by type UUID and read them from the
 * current bytes. Static helpers read and write the metadata with JAXB.
 */
package cz.galrilor.workspace.impl.migration;

import com.altanor.core.utilities.DebugUtils;
import com.altanor.log.Log;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.io.binary.BinaryStreamDriver;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.mapper.Mapper;

import cz.galrilor.workspace.impl.MigrationInfo;
import cz.galrilor.workspace.impl.ObsoleteWorkspaceException;
import cz.galrilor.workspace.impl.TypeInfo;
import cz.galrilor.workspace.impl.meta.TypeMeta;
import cz.galrilor.workspace.impl.meta.WorkspaceMeta;
import cz.galrilor.workspace.migration.ExtendedMigrationContext;
import cz.galrilor.workspace.migration.MigrationException;
import cz.galrilor.workspace.migration.NodeInfo;
import cz.galrilor.workspace.migration.NodeReader;
import cz.galrilor.workspace.migration.Type;
import cz.galrilor.workspace.migration.WorkspaceType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.xml.bind.DataBindingException;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.io.IOUtils;

public class XStreamMigrator extends AbstractXStreamMigrator implements ExtendedMigrationContext {
  
  private Log log = new Log(XStreamMigrator.class);
  
  private Date timestamp;
  /**
   * Supplied types keyed by UUID; if two share a UUID, the later one wins.
   */
  private Map<UUID, TypeInfo> types = new HashMap<>();
  private Set<UUID> deadTypes;
  private List<MigrationInfo> migrations;
  private WorkspaceMeta metadata;
  /**
   * The current serialized form, replaced after each round, so node offsets and readers are valid
   * only for the round that built them.
   */
  private byte[] sourceBytes;
  private List<NodeInfo> nodes;
  private Map<Long, String> strings;
  /**
   * Object nodes of workspace types in the current bytes, grouped by type UUID and rebuilt each
   * round.
   */
  private Map<UUID, List<NodeInfo>> nodesByUUID = new HashMap<>();
  /**
   * Set before each round; migrateObjectNode compares its type UUID with each object's type.
   */
  private MigrationInfo currentMigration;
  /**
   * Renames for non-field reference nodes of workspace types; a name with no entry is written
   * unchanged.
   */
  private Map<String, String> changedAliases = new HashMap<>();

  /**
   * The base class gets the serialized types from the metadata, so the first round reads the data
   * with the types it was written with.
   */
  public XStreamMigrator(WorkspaceMeta metadata, Date timestamp, Set<TypeInfo> types, Set<UUID> deadTypes, List<MigrationInfo> migrations, Mapper mapper) {
    super(types, metadata.getTypes(), mapper);
    this.metadata = metadata;
    this.timestamp = timestamp;
    for (TypeInfo type : types)
      this.types.put(type.getUUID(), type);
    this.deadTypes = deadTypes;
    this.migrations = migrations;
  }
  
  @Override
  public List<NodeInfo> getNodes(UUID uuid) {
    List<NodeInfo> result = nodesByUUID.get(uuid);
    if (result == null)
      result = Collections.emptyList();
    return result;
  }
  
  @Override
  public NodeReader getNodeAsReader(NodeInfo node) {
    // Reads only the node's slice of the current bytes and resolves string ids through the current
    // round's string table.
    return new BinaryStreamPartReader(sourceBytes, node.getOffset(), node.getLength(), strings);
  }

  /**
   * If nothing is pending, the same stream is returned unread and open; otherwise it is fully read
   * and closed, and a new in-memory stream is returned.
   */
  public InputStream migrate(InputStream source) throws ObsoleteWorkspaceException, MigrationException, IOException {

    List<MigrationInfo> diffMigrations = doDiff();
    if (diffMigrations.isEmpty()) {
      log.debug("Workspace is up to date");
      return source; // Workspace is up to date
    }

    // The whole input is buffered because each round reads the bytes twice, once to index them and
    // once to migrate them.
    sourceBytes = IOUtils.toByteArray(source);
    IOUtils.closeQuietly(source);

    BinaryStreamDriver driver = new BinaryStreamDriver();
    
    boolean debug = DebugUtils.isDebugEnabled();
    int debugRound = 0;
    DomDriver debugDriver = debug ? new DomDriver() : null;

    log.debug("Applying " + diffMigrations.size() + " migrations");
    diffMigrations.forEach(m -> log.debug(m.getMethod().getName()));

    for (MigrationInfo migration : diffMigrations) {

      log.debug("Applying " + migration.getMethod().getName());
      currentMigration = migration;

      log.info("Source length = " + sourceBytes.length + ", hashCode = " + Arrays.hashCode(sourceBytes));

      // Get nodes and types info
      BinaryStreamPreProcessor processor = new BinaryStreamPreProcessor(serializedTypes, mapper);
      // Indexing uses serializedTypes, the types that describe the bytes as they stand before this
      // migration.
      processor.process(sourceBytes);
      nodes = processor.getNodes();
      nodesByUUID = sortNodes(nodes);
      strings = processor.getStrings();
      
      ByteArrayOutputStream baos = new ByteArrayOutputStream();

      // Initialize migration
      Set<TypeMeta> migratedTypes = initMigration(migration, serializedTypes, mapper);

      // Migrate objects
      migrate(driver.createReader(new ByteArrayInputStream(sourceBytes)), driver.createWriter(baos));
      
      serializedTypes = migratedTypes;
      // The output becomes the next round's input; the final round's output is what the caller
      // gets.
      sourceBytes = baos.toByteArray();
      
      if (debug) {
        // Each round writes a readable XML copy to the working directory, for example round 0 of
        // method m in class C goes to 0.C.m.xml.
        String filename = debugRound + "." + migration.getMethod().getDeclaringClass().getName() + "." + migration.getMethod().getName() + ".xml";
        try (FileWriter debugFile = new FileWriter(filename)) {
          debugCopyNode(driver.createReader(new ByteArrayInputStream(sourceBytes)), debugDriver.createWriter(debugFile));        
        }
        debugRound++;
      }
      
    }

    return new ByteArrayInputStream(sourceBytes);

  }

  @Override
  protected void migrateReferenceNode(HierarchicalStreamReader source, HierarchicalStreamWriter destination) {

    String nodeName = source.getNodeName();

    Type type = pathTracker.getNodeType();
    TypeAwarePathTracker.NodeKind kind = pathTracker.getNodeKind();

    // Field nodes keep their name; only other nodes of workspace types are looked up in
    // changedAliases.
    if (type.isWorkspace() && kind != TypeAwarePathTracker.NodeKind.FIELD) {
      String alias = changedAliases.get(nodeName);
      if (alias != null)
        nodeName = alias;
    }

    destination.startNode(nodeName);
    // The reference value is copied as is, so ids in the output match those in the input.
    String reference = source.getAttribute(REFERENCE_ATTRIBUTE);
    destination.addAttribute(REFERENCE_ATTRIBUTE, reference);
    destination.endNode();

  }

  @Override
  protected void migrateObjectNode(HierarchicalStreamReader source, HierarchicalStreamWriter destination) throws MigrationException {
    
    Type type = pathTracker.getNodeType();
    if (type.isWorkspace()) {
      UUID uuid = ((WorkspaceType) type).getUUID();
      // Only objects of exactly the current migration's type go to the migration method; every
      // other object is copied by the base class.
      if (currentMigration.getTypeUUID().equals(uuid))
        migrateObject(source, destination);
      else 
        super.migrateObjectNode(source, destination);
    } else
      super.migrateObjectNode(source, destination);

  }

  private void migrateObject(HierarchicalStreamReader source, HierarchicalStreamWriter destination) throws MigrationException {
    try {
      // The null target means the method must be static; the arguments follow
      // MIGRATION_PARAM_TYPES: reader, writer, then this as the context.
      currentMigration.getMethod().invoke(null, source, destination, this);
    } catch (IllegalAccessException | IllegalArgumentException e) {
      throw new MigrationException(e);
    } catch (InvocationTargetException e) {
      // Unwraps the reflection wrapper so the migration's own exception becomes the cause.
      throw new MigrationException(e.getTargetException());
    }
  }

  /**
   * Keeps the order of the indexed nodes within each type and skips reference nodes and
   * non-workspace types.
   */
  private Map<UUID, List<NodeInfo>> sortNodes(List<NodeInfo> nodes) {
    Map<UUID, List<NodeInfo>> result = new HashMap<>();
    for (NodeInfo node : nodes) {
      Type type = node.getType();
      if (node.isObject() && type.isWorkspace()) {
        UUID uuid = ((WorkspaceType) type).getUUID();
        List<NodeInfo> nodesOfType = result.get(uuid);
        if (nodesOfType == null) {
          nodesOfType = new ArrayList<>();
          result.put(uuid, nodesOfType);
        }
        nodesOfType.add(node);
      }
    }
    return result;
  }

  private List<MigrationInfo> doDiff() throws ObsoleteWorkspaceException {

    Date serialized = metadata.getTimestamp().getTime();
    // Data saved by newer code than this one is refused; an equal timestamp is accepted.
    if (serialized.compareTo(timestamp) > 0)
      throw new ObsoleteWorkspaceException(serialized, timestamp);

    List<MigrationInfo> result = new ArrayList<>();

    // Strictly later only: with a stored time T and migrations at T-1, T and T+1, only T+1 runs.
    for (MigrationInfo migration : migrations)
      if (migration.getTimestamp().compareTo(serialized) > 0)
        result.add(migration);

    return result;

  }

  public static WorkspaceMeta readMetadata(InputStream in) {
    try {
      // The context is built from the package of WorkspaceMeta and loaded with this class's class
      // loader.
      JAXBContext jaxb = JAXBContext.newInstance(WorkspaceMeta.class.getPackage().getName(), XStreamMigrator.class.getClassLoader());
      // Parse without DTDs and external entities
      XMLInputFactory factory = XMLInputFactory.newFactory();
      factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
      factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
      XMLStreamReader reader = factory.createXMLStreamReader(in);
      return jaxb.createUnmarshaller().unmarshal(reader, WorkspaceMeta.class).getValue();
    } catch (JAXBException | XMLStreamException ex) {
      // JAXB and StAX failures are rethrown unchecked, so callers see no checked exception.
      throw new DataBindingException(ex);
    }
  }
  
  public static void writeMetadata(WorkspaceMeta metadata, OutputStream out) {
    try {
      JAXBContext jaxb = JAXBContext.newInstance(WorkspaceMeta.class.getPackage().getName(), XStreamMigrator.class.getClassLoader());
      jaxb.createMarshaller().marshal(metadata, out);
    } catch (JAXBException ex) {
      throw new DataBindingException(ex);
    }    
  }
  
  /**
   * Copies a node recursively for debug output; a node with a non-empty text value is copied
   * without its children.
   */
  private void debugCopyNode(HierarchicalStreamReader source, HierarchicalStreamWriter destination) {
    destination.startNode(source.getNodeName());
    for (int i = 0; i < source.getAttributeCount(); i++)
      destination.addAttribute(source.getAttributeName(i), source.getAttribute(i));
    if (source.getValue() == null || source.getValue().isEmpty()) {
      while (source.hasMoreChildren()) {
        source.moveDown();
        debugCopyNode(source, destination);
        source.moveUp();
      }
    } else {
      destination.setValue(source.getValue());
    }
    destination.endNode();
  }

}
