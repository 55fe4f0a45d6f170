/*
 * Attribute and element names of XStream's XML format used by the migration code.
 */
package cz.galrilor.workspace.impl.migration;

public class XStreamConstants {
    public static final String ID_ATTRIBUTE = "id";
    public static final String CLASS_ATTRIBUTE = "class";
    public static final String REFERENCE_ATTRIBUTE = "reference";
    public static final String COMPARATOR_NODE = "comparator";
}
