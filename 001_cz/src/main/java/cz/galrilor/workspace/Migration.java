package cz.galrilor.workspace;

import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import cz.galrilor.workspace.migration.MigrationContext;
import cz.galrilor.workspace.migration.MigrationException;

/**
 * Single migration for updating element in {@link cz.galrilor.workspace.annotation.MigrateWorkspace}.
 * This is almost {@link java.util.function.BiConsumer} with possibility to throw custom exception.
 * 
 * @see Migrations
 * @see cz.galrilor.workspace.annotation.MigrateWorkspaceType
 */
@FunctionalInterface
public interface Migration {
	/**
	 * Do migration.
	 * 
	 * @param source Source structure tree. All values, attributes and nodes are available through this parameter.
	 * @param destination Destination structure tree. Migration implementation needs to fill structure data to this parameter.
	 * @param mc Migration context. If method is used for nested data it may be necessary to use this context for proper processing of sub-elements.
	 * 
	 * @throws MigrationException Should be thrown in case of any problem during migration.
	 */
	void migrate(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext mc) throws MigrationException;
}
