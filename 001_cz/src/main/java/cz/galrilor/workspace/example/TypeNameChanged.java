/*
 * Sample workspace type with a schema migration for a class rename. A node named after the old
 * class is rewritten under the new class name with its attributes and children copied, and any
 * other node is copied unchanged, so the method can be applied to every node.
 */
package cz.galrilor.workspace.example;

import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import cz.galrilor.workspace.annotation.WorkspaceMigration;
import cz.galrilor.workspace.annotation.WorkspaceType;
import cz.galrilor.workspace.migration.MigrationContext;
import cz.galrilor.workspace.migration.MigrationException;

@WorkspaceType(uuid = TypeNameChanged.UUID)
public class TypeNameChanged {

    public static final String UUID = "0c9f6a9a-6bc3-4dd9-a127-b477d12350a3";

    /**
     * Fully qualified class names, compared against and written as element names.
     */
    private static final String TYPE_NAME_CLASS = "cz.galrilor.workspace.example.TypeName";
    private static final String TYPE_NAME_CHANGED_CLASS = "cz.galrilor.workspace.example.TypeNameChanged";

    @WorkspaceMigration(timestamp = "1.8.2015", typeUUID = TypeNameChanged.UUID, schemaMigrations = {
        @WorkspaceMigration.SchemaMigration(kind = WorkspaceMigration.SchemaMigrationKind.TYPE_NAME_CHANGED, typeUUID = TypeNameChanged.UUID,
                type = TYPE_NAME_CHANGED_CLASS)})
    private static void renameToTypeName(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext mc) throws MigrationException {
        String nodeName = source.getNodeName();

        // The node name must match the full old class name exactly, as String.equals compares
        // case-sensitively.
        if (TYPE_NAME_CLASS.equals(nodeName)) {
            destination.startNode(TYPE_NAME_CHANGED_CLASS);

            mc.copyAttributes(source, destination);
            mc.copyChildren(source, destination);

            destination.endNode();
        } else {
            mc.copyNode(source, destination);
        }
    }
}
