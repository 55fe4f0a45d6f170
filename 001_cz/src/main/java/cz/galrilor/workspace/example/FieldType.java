/*
 * Sample workspace type whose field value changed type to float. Its static migration rewrites
 * older stored data by parsing the stored value as an int and writing it back in float form.
 */
package cz.galrilor.workspace.example;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.converters.basic.FloatConverter;
import com.thoughtworks.xstream.converters.basic.IntConverter;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import cz.galrilor.workspace.annotation.WorkspaceMigration;
import cz.galrilor.workspace.annotation.WorkspaceType;
import cz.galrilor.workspace.migration.MigrationContext;
import cz.galrilor.workspace.migration.MigrationException;

@WorkspaceType(uuid = FieldType.UUID, fieldOrder = {"value"})
public class FieldType {

    public static final String UUID = "aa595b3e-b2a4-4009-b589-d735a181a187";

    @XStreamAlias(value = "value")
    public float value;

    @WorkspaceMigration(timestamp = "1.6.2015", typeUUID = FieldType.UUID, typeMigrations = {
        @WorkspaceMigration.TypeMigration(kind = WorkspaceMigration.TypeMigrationKind.FIELD_TYPE_CHANGED, typeUUID = FieldType.UUID,
                fieldAlias = "value", fieldType = "float")})
    private static void convertValueToFloat(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext mc) throws MigrationException {
        // The node keeps its source name and attributes, so its element name and references
        // survive the rewrite.
        destination.startNode(source.getNodeName());
        mc.copyAttributes(source, destination);

        // Only the first child of the source node is read, and any further children are not
        // written to the destination.
        source.moveDown();
        String valueStr = source.getValue();
        source.moveUp();

        // Konverze hodnoty
        IntConverter intConv = new IntConverter();
        FloatConverter floatConv = new FloatConverter();

        // Parsing "5" gives 5, which the cast to float and FloatConverter turn into "5.0"; a
        // string that is not an integer makes the parse throw.
        int value = (int) intConv.fromString(valueStr);
        valueStr = floatConv.toString((float) value);

        destination.startNode("value");
        destination.setValue(valueStr);
        destination.endNode();

        destination.endNode();
    }
}
