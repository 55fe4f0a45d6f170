/*
 * Adds lookup of object nodes by type UUID and a reader over one node.
 */
package cz.galrilor.workspace.migration;

import java.util.List;
import java.util.UUID;

public interface ExtendedMigrationContext extends MigrationContext {
  
  List<NodeInfo> getNodes(UUID uuid);
  
  NodeReader getNodeAsReader(NodeInfo node);

}
