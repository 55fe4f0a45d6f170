package cz.galrilor.workspace;

import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import cz.galrilor.workspace.migration.MigrationContext;
import cz.galrilor.workspace.migration.MigrationException;

/**
 * Frequently used migrations.
 */
public class Migrations {
	/**
	 * Simply copy values for all sub-element of current element.
	 * 
	 * @param source Source structure tree. All values, attributes and nodes are available through this parameter.
	 * @param destination Destination structure tree. Migration implementation needs to fill structure data to this parameter.
	 * @param mc Migration context. If method is used for nested data it may be necessary to use this context for proper processing of sub-elements.
	 * 
	 * @throws MigrationException Should be thrown in case of any problem during migration.
	 */
	public static void copyInner(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext mc) throws MigrationException {
		// Attributes are written first because the writer accepts attributes only before any value
		// or child node of the current element.
		for(int i = 0, s = source.getAttributeCount(); i < s; ++i) {
			destination.addAttribute(source.getAttributeName(i), source.getAttribute(i));
		}
		
		String value = source.getValue();
		// Null or empty text is not written, so an element holding only children gets no text
		// value.
		if(value != null && value.length() > 0) {
			destination.setValue(value);
		}
		
		// Each moveDown is paired with moveUp so the reader is back on the current element after
		// every child; copyNode sees the reader on the child.
		while(source.hasMoreChildren()) {
			source.moveDown();
			
			mc.copyNode(source, destination);
			
			source.moveUp();
		}
	}
	
	/**
	 * Do specified migration on key of all entries from map represented by current element.
	 * <p>
	 * <b>Note:</b> This method assume structure and functionality as {@code ConvertingMapConverter.marshal(Object, HierarchicalStreamWriter, MarshallingContext)}.
	 * This assumption also affect that root node for map should have the same name like node for entry key.
	 * If it is not true use {@link #migrateMapKeys(HierarchicalStreamReader, HierarchicalStreamWriter, MigrationContext, String, Migration)} with proper {@code nodeName} value.
	 * Alternatively one can use explicit migration and do {@link MigrationContext#copyAttributes(HierarchicalStreamReader, HierarchicalStreamWriter)} on source with proper target node name.
	 * </p>
	 * 
	 * @param source Source structure tree. All values, attributes and nodes are available through this parameter.
	 * @param destination Destination structure tree. Migration implementation needs to fill structure data to this parameter.
	 * @param mc Migration context. If method is used for nested data it may be necessary to use this context for proper processing of sub-elements.
	 * @param migration Migration which will be applied to all keys from map represented by current element.
	 * 
	 * @throws MigrationException Should be thrown in case of any problem during migration.
	 */
	public static void migrateMapKeys(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext mc, Migration migration) throws MigrationException {
		// A null nodeName keeps the name of the source map element.
		migrateMapKeys(source, destination, mc, null, migration);
	}
	
	/**
	 * Do specified migration on key of all entries from map represented by current element.
	 * <p>
	 * <b>Note:</b> This method assume structure and functionality as {@code ConvertingMapConverter.marshal(Object, HierarchicalStreamWriter, MarshallingContext)}.
	 * See {@link #migrateMapKeys(HierarchicalStreamReader, HierarchicalStreamWriter, MigrationContext, Migration)} for more details.
	 * </p>
	 * 
	 * @param source Source structure tree. All values, attributes and nodes are available through this parameter.
	 * @param destination Destination structure tree. Migration implementation needs to fill structure data to this parameter.
	 * @param mc Migration context. If method is used for nested data it may be necessary to use this context for proper processing of sub-elements.
	 * @param nodeName Custom value which will be used as root node name for map.
	 * @param migration Migration which will be applied to all keys from map represented by current element.
	 * 
	 * @throws MigrationException Should be thrown in case of any problem during migration.
	 */
	public static void migrateMapKeys(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext mc, String nodeName, Migration migration) throws MigrationException {
		migrateMap(source, destination, mc, nodeName, migration, Migrations::copyMigration);
	}
	
	/**
	 * Do specified migration on value of all entries from map represented by current element.
	 * 
	 * @param source Source structure tree. All values, attributes and nodes are available through this parameter.
	 * @param destination Destination structure tree. Migration implementation needs to fill structure data to this parameter.
	 * @param mc Migration context. If method is used for nested data it may be necessary to use this context for proper processing of sub-elements.
	 * @param migration Migration which will be applied to all values from map represented by current element.
	 * 
	 * @throws MigrationException Should be thrown in case of any problem during migration.
	 */
	public static void migrateMapValues(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext mc, Migration migration) throws MigrationException {
		migrateMapValues(source, destination, mc, null, migration);
	}
	
	/**
	 * Do specified migration on value of all entries from map represented by current element.
	 * 
	 * @param source Source structure tree. All values, attributes and nodes are available through this parameter.
	 * @param destination Destination structure tree. Migration implementation needs to fill structure data to this parameter.
	 * @param mc Migration context. If method is used for nested data it may be necessary to use this context for proper processing of sub-elements.
	 * @param nodeName Custom value which will be used as root node name for map.
	 * @param migration Migration which will be applied to all values from map represented by current element.
	 * 
	 * @throws MigrationException Should be thrown in case of any problem during migration.
	 */
	public static void migrateMapValues(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext mc, String nodeName, Migration migration) throws MigrationException {
		migrateMap(source, destination, mc, nodeName, Migrations::copyMigration, migration);
	}
	
	/**
	 * The reader must stand on the element that holds the map. Its first child is taken as the
	 * map, and every map child as an entry whose first child is the key and second the value. One
	 * destination node is opened and closed for the map, and the reader ends where it started.
	 */
	private static void migrateMap(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext mc, String nodeName, Migration keyMigration, Migration valueMigration) throws MigrationException {
		// Only the first child is read as the map; later siblings are not visited.
		source.moveDown();
		
		if(nodeName != null) {
			destination.startNode(nodeName);
		} else {
			destination.startNode(source.getNodeName());
		}
		mc.copyAttributes(source, destination);
		
		while(source.hasMoreChildren()) {
			source.moveDown();
			
			// Entry elements keep their source name; only the key and value content is migrated.
			destination.startNode(source.getNodeName());
			
			source.moveDown();
			keyMigration.migrate(source, destination, mc);
			
			// Moving up and down again steps from the key to the next sibling, the value. Children
			// after the value are not read.
			source.moveUp();
			source.moveDown();
			valueMigration.migrate(source, destination, mc);
			source.moveUp();
			
			// The entry node is closed before the reader leaves the entry, so both trees stay at
			// the same depth.
			destination.endNode();
			
			source.moveUp();
		}
		
		destination.endNode();
		source.moveUp();
	}
	
	/**
	 * Wraps copyNode as a Migration so the side of the entry not being migrated is copied
	 * unchanged.
	 */
	private static void copyMigration(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext mc) throws MigrationException {
		mc.copyNode(source, destination);
	}
}
