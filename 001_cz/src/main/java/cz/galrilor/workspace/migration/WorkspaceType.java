package cz.galrilor.workspace.migration;

import java.util.UUID;

/**
 * A type identified by a UUID, which is matched against migration targets.
 */
public interface WorkspaceType extends Type {
  
  UUID getUUID();

}
