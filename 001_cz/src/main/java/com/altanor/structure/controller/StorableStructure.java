/*
 * Holds the persisted fields of a structure, serialised by XStream under the aliased element
 * names, and provides a workspace migration step. The migration copies the structure element's
 * attributes and its name, topology-file or sources, current-frame and active children, then
 * passes over one further child without copying it.
 */
package com.altanor.structure.controller;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import cz.galrilor.workspace.migration.MigrationContext;
import cz.galrilor.workspace.migration.MigrationException;

import java.io.File;
import java.util.List;

public class StorableStructure {

    public static final String UUID = "c320df62-cc23-41a6-af38-a2fbe3d1d5d5";
    @XStreamAlias("name")
    public String name;
    @XStreamAlias("topologyFile")
    public File topologyFile;
    @XStreamAlias("sources")
    public List<File> sources;
    @XStreamAlias("curFrame")
    public float curFrame;
    @XStreamAlias("active")
    public boolean active;

    /**
     * Needs children in this order: name; then topologyFile followed by sources, or sources alone;
     * then curFrame, active, and one more node. The stream reader only moves forward, so these
     * calls must stay in this order.
     */
    static void removeSurfaceOpacity(HierarchicalStreamReader source, HierarchicalStreamWriter destination,
            MigrationContext mc) throws MigrationException {
        destination.startNode(source.getNodeName());
        mc.copyAttributes(source, destination);
        mc.copyChild(source, destination); // name
        source.moveDown(); // topologyFile|sources

        // The first node after name sets the layout: if it is topologyFile, a sources node still
        // follows and is copied below; otherwise the node just copied was sources.
        boolean topology = source.getNodeName().equals("topologyFile");
        mc.copyNode(source, destination);
        source.moveUp();

        if (topology) {
            mc.copyChild(source, destination); // sources
        }
        mc.copyChild(source, destination); // curFrame
        mc.copyChild(source, destination); // active

        source.moveDown(); // skip the removed node
        source.moveUp();

        destination.endNode();
    }

}
