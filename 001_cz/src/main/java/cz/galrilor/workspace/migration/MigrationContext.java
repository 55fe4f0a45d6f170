/*
 * Passed to each migration method as the context: it gives the serialized and required types of
 * the current node and copies parts of a node unchanged, namely the whole node, its attributes,
 * its value, one child or all children, from the reader to the writer.
 */
package cz.galrilor.workspace.migration;

import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public interface MigrationContext {

  public Type getSerializedType();

  /**
   * Unlike getSerializedType, this may fail with a MigrationException.
   */
  public Type getRequiredType() throws MigrationException;

  public void copyNode(HierarchicalStreamReader source, HierarchicalStreamWriter destination) throws MigrationException;

  public void copyAttributes(HierarchicalStreamReader source, HierarchicalStreamWriter destination) throws MigrationException;

  public void copyValue(HierarchicalStreamReader source, HierarchicalStreamWriter destination) throws MigrationException;

  public void copyChild(HierarchicalStreamReader source, HierarchicalStreamWriter destination) throws MigrationException;

  public void copyChildren(HierarchicalStreamReader source, HierarchicalStreamWriter destination) throws MigrationException;

}
