/*
 * Stored site state keyed by structures: the sites of each structure, the last-used site of each
 * structure, and per-structure loaded flags. migrateKeys upgrades older data whose map keys were
 * structure names. It reads the name child of every node with a fixed type id and builds a
 * name-to-node-id table. It then rewrites each key as an XStream reference to the matching node.
 */
package com.altanor.sites;

import com.altanor.structure.controller.StorableStructure;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import cz.galrilor.workspace.Migration;
import cz.galrilor.workspace.Migrations;
import cz.galrilor.workspace.migration.ExtendedMigrationContext;
import cz.galrilor.workspace.migration.MigrationContext;
import cz.galrilor.workspace.migration.MigrationException;
import cz.galrilor.workspace.migration.NodeInfo;
import cz.galrilor.workspace.migration.NodeReader;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StorableSites {
	
	public static final String UUID = "9e5e3c77-7cef-4960-9aef-bc6b74380bb7";
	
	@XStreamAlias("sites")
	public Map<StorableStructure, List<StorableSite>> sites;
	
	@XStreamAlias("lastUsedSites")
	public Map<StorableStructure, StorableSite> lastUsedSites;
	
	@XStreamAlias("sitesLoaded")
	public Map<StorableStructure, Boolean> sitesLoaded = Collections.emptyMap();
	
	private static void migrateKeys(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext context) throws MigrationException {
		final ExtendedMigrationContext extendedContext = (ExtendedMigrationContext) context;
		
		// Find structures by their names
		final Map<String, Long> structures = new HashMap<>();
		// The fixed UUID selects the stored structure nodes (the error text below names them
		// StorableStructure).
		final List<NodeInfo> structureNodes = extendedContext.getNodes(java.util.UUID.fromString("c320df62-cc23-41a6-af38-a2fbe3d1d5d5"));
		
		for (NodeInfo node : structureNodes) {
			NodeReader reader = extendedContext.getNodeAsReader(node);
			// A structure node without a name child aborts the whole migration.
			if (!reader.skipToChild("name")) {
				throw new MigrationException("Cannot find field \"name\" in type StorableStructure");
			}
			final String structureName = reader.getValue();
			// If two structures share a name, the node read last wins.
			structures.put(structureName, node.getId());
		}
		
		// Replace structure names with references to StorableStructure objects in keys
		destination.startNode(source.getNodeName());
		// Attributes are copied so that references to this map node still resolve.
		extendedContext.copyAttributes(source, destination);
		
		// Called twice, once for each of the first two map children, in stored order (sites, then
		// lastUsedSites); a key "X" that matched node id 12 becomes an empty element named after
		// StorableStructure with reference="12".
		Migrations.migrateMapKeys(source, destination, context, new Migration() {
			@Override
			public void migrate(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext context) throws MigrationException {
				final Long id = structures.get(source.getValue());
				
				if (id == null) {
					// A key whose name matches no structure stops the migration, rather than
					// dropping the entry.
					throw new MigrationException("Cannot find structure with name " + source.getValue());
				}
				
				destination.startNode(StorableStructure.class.getName());
				destination.addAttribute("reference", Long.toString(id));
				destination.endNode();
			}
		});
		
		Migrations.migrateMapKeys(source, destination, context, new Migration() {
			@Override
			public void migrate(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext context) throws MigrationException {
				final Long id = structures.get(source.getValue());
				
				if (id == null) {
					throw new MigrationException("Cannot find structure with name " + source.getValue());
				}
				
				destination.startNode(StorableStructure.class.getName());
				destination.addAttribute("reference", Long.toString(id));
				destination.endNode();
			}
		});
		
		destination.endNode();
		
		// Remaining children (sitesLoaded) are not copied
    }
	
}
