/*
 * Migration steps that rewrite serialized workspace XML as it streams from an XStream reader to a
 * writer. One step appends a surfaceOpacity field after the fields it copies. The other reads the
 * visible flag of stored global selections from the extended context, walks a nested map to
 * collect each selection's rendering types, and writes them out as a new selectionRenderings
 * section. Both open the destination node with the source node's name and close every node they
 * start, so the reader and writer positions stay in step for the caller.
 */
package cz.galrilor.renderer.workspace;

import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import cz.galrilor.workspace.migration.ExtendedMigrationContext;
import cz.galrilor.workspace.migration.MigrationContext;
import cz.galrilor.workspace.migration.MigrationException;
import cz.galrilor.workspace.migration.NodeInfo;
import cz.galrilor.workspace.migration.NodeReader;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Migrations {

    /**
     * The output keeps the source element name and the copied children, then adds one new child
     * surfaceOpacity whose text is Float.toString(1f), which is 1.0.
     */
    private static void addSurfaceOpacityToStorableStructureRendering(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext mc) throws MigrationException {
        destination.startNode(source.getNodeName());

        //copy the six existing fields
        mc.copyChild(source, destination);
        mc.copyChild(source, destination);
        mc.copyChild(source, destination);
        mc.copyChild(source, destination);
        mc.copyChild(source, destination);
        mc.copyChild(source, destination);

        destination.startNode("surfaceOpacity");
        destination.setValue(Float.toString(1f));
        destination.endNode();

        destination.endNode();
    }

    private static void addSelectionRenderingsToStorableRenderings(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext mc) throws MigrationException {
        // The cast requires the caller to pass an ExtendedMigrationContext; any other
        // MigrationContext fails here with ClassCastException before anything is written.
        ExtendedMigrationContext emc = (ExtendedMigrationContext) mc;
        //get all selection nodes that we need to work with
        List<NodeInfo> selectionNodes = emc.getNodes(UUID.fromString("77456ebe-3c7a-437a-a6f6-5d4448729108"));
        Map<Long, Boolean> selectionVisibles = new HashMap<>();

        //copy the visible field in the global selection to the selection rendering
        for (NodeInfo node : selectionNodes) {
            NodeReader reader = emc.getNodeAsReader(node);
            // A selection without a visible child aborts the whole migration instead of falling
            // back to a default, so every id collected here has a flag when it is read later.
            if (reader.skipToChild("visible")) {
                String visible = reader.getValue();
                selectionVisibles.put(node.getId(), Boolean.parseBoolean(visible));
            } else {
                throw new MigrationException("Cannot find field <visible> in type StorableGlobalSelection");
            }
        }

        // Each id attribute is added right after its startNode, before any child or value is
        // written, and is carried over unchanged from the source.
        destination.startNode(source.getNodeName());
        //copy the id attribute
        destination.addAttribute("id", source.getAttribute("id"));
        //create a map to store all types
        Map<Long, Set<String>> selectionRenderingTypes = new HashMap<>();
        //get the top map
        source.moveDown();
        destination.startNode(source.getNodeName());
        destination.addAttribute("id", source.getAttribute("id"));

        // Each outer entry is copied as it is read: its key child is copied unchanged, and its
        // value map is rebuilt with the same name and id.
        while (source.hasMoreChildren()) {
            source.moveDown(); //entry
            destination.startNode("entry");
            mc.copyChild(source, destination);


            //get the map
            source.moveDown();
            destination.startNode(source.getNodeName());
            destination.addAttribute("id", source.getAttribute("id"));
            // The first four children of the inner map are copied unchanged; the fifth is only
            // read for rendering types and is not written, so it is dropped from the output; the
            // last two are copied after it.
            mc.copyChild(source, destination);
            mc.copyChild(source, destination);
            mc.copyChild(source, destination);
            mc.copyChild(source, destination);

            // index restarts at 0 for every outer entry, so the n-th inner entry of each map is
            // paired with the n-th selection node; more inner entries than selection nodes makes
            // selectionNodes.get throw IndexOutOfBoundsException, and a later outer entry replaces
            // an earlier set stored for the same id.
            int index = 0;
            source.moveDown();
            while (source.hasMoreChildren()) {
                source.moveDown(); //entry

                //skip the key
                source.moveDown();
                // Moving down and straight back up steps past the key element without reading it,
                // which leaves the reader positioned before the value set.
                source.moveUp();

                source.moveDown(); //set
                //traverse the set and add it into the renderingTypes
                Set<String> renderingTypes = new HashSet<>();
                // Each child of the set adds its text value; duplicates collapse in the HashSet,
                // and an empty set still yields an entry below with an empty renderingTypes node.
                while (source.hasMoreChildren()) {
                    source.moveDown();
                    renderingTypes.add(source.getValue());
                    source.moveUp();
                }
                source.moveUp();

                long globalSelectionId = selectionNodes.get(index).getId();
                selectionRenderingTypes.put(globalSelectionId, renderingTypes);

                source.moveUp();
                index++;
            }
            source.moveUp();

            mc.copyChild(source, destination);
            mc.copyChild(source, destination);

            destination.endNode();
            source.moveUp();

            destination.endNode();
            source.moveUp();
        }
        destination.endNode();
        source.moveUp();

        // Copies the one child that follows the top map; the new section is then appended after
        // it.
        mc.copyChild(source, destination);

        //Here we create a section with all selections that are in the selection renderings
        destination.startNode("selectionRenderings");
        // HashMap iteration order decides the order of the written entries, not the order in the
        // source.
        for (Map.Entry<Long, Set<String>> srt : selectionRenderingTypes.entrySet()) {
            destination.startNode("entry");

            destination.startNode("cz.galrilor.controller.selection.StorableGlobalSelection");
            // The selection is written as a reference attribute holding the node id, not as a full
            // element.
            destination.addAttribute("reference", Long.toString(srt.getKey()));
            destination.endNode();

            destination.startNode("cz.galrilor.renderer.StorableSelectionRendering");
            destination.addAttribute("uuid", "42b9fab4-157a-4b46-9c35-59bdca016256");

            destination.startNode("renderingTypes");

            for (String renderingType : srt.getValue()) {
                destination.startNode("cz.galrilor.renderer.SelectionRenderingType");
                destination.addAttribute("uuid", "70626f08-51d3-480f-a580-5f71586a9dd1");
                //add the value of the rendering type
                destination.setValue(renderingType);
                destination.endNode();
            }

            destination.endNode(); //</renderingTypes>

            // Unboxing cannot hit null here, because every key came from a selection node whose
            // visible flag was recorded in the first loop.
            boolean visible = selectionVisibles.get(srt.getKey());
            destination.startNode("visible");
            destination.setValue(Boolean.toString(visible));
            destination.endNode(); //</visible>

            // Each new selection rendering gets surfaceOpacity 1.0, the same value the other step
            // writes.
            destination.startNode("surfaceOpacity");
            destination.setValue(Float.toString(1f));
            destination.endNode(); //</surfaceOpacity>

            destination.endNode(); //SelectionRendering

            destination.endNode(); //entry
        }
        // Closes selectionRenderings; the next endNode closes the element opened at the start of
        // the method.
        destination.endNode();

        destination.endNode();
    }
}
