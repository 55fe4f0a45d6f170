/*
 * Workspace migration that rewrites a stored global selection element, copying its name, its id
 * attribute and its children except the second.
 */
package cz.galrilor.controller.selection.workspace;

import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import cz.galrilor.workspace.migration.MigrationContext;
import cz.galrilor.workspace.migration.MigrationException;

public class Migrations {

    /**
     * Copies a StorableGlobalSelection without its second child ("visible").
     */
    private static void removeVisibleFromStorableGlobalSelection(HierarchicalStreamReader source,
            HierarchicalStreamWriter destination, MigrationContext mc) throws MigrationException {

        destination.startNode(source.getNodeName());
        // Only the id attribute is carried over.
        destination.addAttribute("id", source.getAttribute("id"));

        mc.copyChild(source, destination);

        // Entering and leaving the second child without writing anything drops it from the output.
        source.moveDown(); // skip "visible"
        source.moveUp();

        // remaining children
        mc.copyChild(source, destination);
        // One call per remaining child: the code expects exactly two after the skipped one.
        mc.copyChild(source, destination);

        destination.endNode();
    }
}
