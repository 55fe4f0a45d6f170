/*
 * Stored form of the tunnel state for XStream, holding tunnel results keyed by structure, a
 * Galrilor configuration string and the set of active tunnels. migrateTo1 upgrades older stored
 * data whose map keys were structure names. It rewrites each key as a reference to the stored
 * structure node that has that name, and copies everything else unchanged.
 */
package com.altanor.tunnel.controller;

import com.altanor.structure.controller.StorableStructure;
import com.altanor.tunnel.model.StorableTunnel;
import com.altanor.tunnel.model.StorableTunnelResult;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StorableTunnels {

    public static final String UUID = "5716ff10-da26-49e6-96cd-b20e88636613";

    @XStreamAlias("tunnels")
    public Map<StorableStructure, List<StorableTunnelResult>> tunnels;
    @XStreamAlias("galrilorConfig")
    public String galrilorConfig;
    @XStreamAlias("activeTunnels")
    public Set<StorableTunnel> activeTunnels;
    
    protected static void migrateTo1(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext context) throws MigrationException {
        ExtendedMigrationContext emc = (ExtendedMigrationContext) context;
        // Maps each structure name to its stored node id. The map is filled completely before any
        // output is written, because the key migration below looks names up in it.
        final Map<String, Long> structures = new HashMap<String, Long>();
        List<NodeInfo> structureNodes = emc.getNodes(java.util.UUID.fromString("c320df62-cc23-41a6-af38-a2fbe3d1d5d5"));
        for (NodeInfo node: structureNodes) {
            NodeReader reader = emc.getNodeAsReader(node);
            // A structure node without a name field aborts the whole migration rather than leaving
            // a key unresolved.
            if(!reader.skipToChild("name"))
                throw new MigrationException("Cannot find field \"name\" in type StorableStructure");
            String structureName = reader.getValue();
            structures.put(structureName, node.getId());
        }
        // The element is reopened with its own name and attributes before any children are
        // written. It is closed only after the remaining children are copied.
        destination.startNode(source.getNodeName());
        emc.copyAttributes(source, destination);
        // Replace structure name keys by references to the stored structures
        Migrations.migrateMapKeys(source, destination, context, new Migration() {
            public void migrate(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext context) throws MigrationException {
                // Each old key is read as a name. A name with no stored structure throws.
                // Otherwise the key becomes an empty StorableStructure element whose reference
                // attribute holds the node id, so id 42 gives reference="42".
                Long id = structures.get(source.getValue());
                if(id == null)
                    throw new MigrationException("Cannot find structure with name "+source.getValue());
                destination.startNode(StorableStructure.class.getName());
                destination.addAttribute("reference", Long.toString(id));
                destination.endNode();
            }
        });
        emc.copyChildren(source, destination); // the rest of the children
        destination.endNode();
    }
}
