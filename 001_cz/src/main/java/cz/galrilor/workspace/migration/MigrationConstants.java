/*
 * Shared names, the root UUID, the migration method signature and a default workspace timestamp.
 */
package cz.galrilor.workspace.migration;

import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import java.util.Calendar;
import java.util.UUID;

public class MigrationConstants {
  
  public static final String GENERATED_WORKSPACE = "META-INF/workspace.xml";
  public static final UUID WORKSPACE_ROOT_UUID = UUID.fromString("ce3fdc7e-1f53-4267-bcd3-393d1fb07031");
  public static final String UUID_ATTRIBUTE = "uuid";
  /**
   * The order matches how XStreamMigrator invokes migrations: reader, writer, then context.
   */
  public static final Class<?>[] MIGRATION_PARAM_TYPES = new Class<?>[] { HierarchicalStreamReader.class, HierarchicalStreamWriter.class, MigrationContext.class };
  
  public static Calendar getDefaultWorkspaceTimestamp() {
    Calendar timestamp = Calendar.getInstance();
    // Day zero rolls back to the previous month's last day; the time of day stays at the current
    // clock.
    timestamp.set(2014, Calendar.JANUARY, 0);
    return timestamp;
  }

}
