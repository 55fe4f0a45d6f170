/*
 * Sample workspace type with two static stream migrations: one renames the stored second child to
 * secondRENAMED, the other appends a third child holding 0. Each rebuilds the node in the
 * destination, keeps its name and its id attribute, and copies unchanged children through
 * MigrationContext. The Java field last is stored under the alias first.
 */
package cz.galrilor.workspace.example;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import cz.galrilor.workspace.annotation.WorkspaceMigration;
import cz.galrilor.workspace.annotation.WorkspaceType;
import cz.galrilor.workspace.migration.MigrationContext;
import cz.galrilor.workspace.migration.MigrationException;

@WorkspaceType(uuid = Fields.UUID, fieldOrder = {"last", "second", "third"})
public class Fields {

    public static final String UUID = "413be564-998e-4959-a0b0-8b3f2d2e8afc";

    @XStreamAlias("first")
    public String last;

    @XStreamAlias("secondRENAMED")
    public String second;

    @XStreamAlias("third")
    public int third;

    private static void renameSecond(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext mc) throws MigrationException {
        destination.startNode(source.getNodeName());
        // Only the id attribute is carried over; other source attributes are not written.
        destination.addAttribute("id", source.getAttribute("id"));

        // "first" nepotrebuje zmenu
        mc.copyChild(source, destination);

        // "second" -> "secondRENAMED"
        source.moveDown();
        {
            // Only the child's value is copied under the new element name; its old element name is
            // dropped.
            destination.startNode("secondRENAMED");
            mc.copyValue(source, destination);
            destination.endNode();
        }
        source.moveUp();

        destination.endNode();
    }

    @WorkspaceMigration(timestamp = "1.7.2015", typeUUID = Fields.UUID, typeMigrations = {
        @WorkspaceMigration.TypeMigration(kind = WorkspaceMigration.TypeMigrationKind.FIELD_ADDED, typeUUID = Fields.UUID,
                fieldAlias = "third", fieldType = "int")})
    private static void addThird(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext mc) throws MigrationException {
        destination.startNode(source.getNodeName());
        destination.addAttribute("id", source.getAttribute("id"));

        // "first" a "secondRENAMED" nepotrebuje zmenu
        mc.copyChildren(source, destination);

        // "third" - vlozene na konec
        destination.startNode("third");
        // Instances read from older data get 0 for third, the same as an int field's default.
        destination.setValue("0");
        destination.endNode();

        destination.endNode();
    }
}
