/*
 * Element names and fixed child orders for the workspace XML layout. A workspace holds types and
 * objects, each type has a name, class, kind, superclass, interfaces, fields, UUID and version,
 * and each field has a name and a type.
 */
package cz.galrilor.workspace.impl;

public class WorkspaceConstants {

    /**
     * Format version number of this workspace layout, currently 0.
     */
    public static final int WORKSPACE_VERSION = 0;

    public static final String MAP_NODE                = "map";
    public static final String WORKSPACE_NODE          = "workspace";
    public static final String WORKSPACE_VERSION_FIELD = "version";
    public static final String TYPES_NODE              = "types";
    public static final String OBJECTS_NODE            = "objects";
    public static final String TYPE_NODE               = "type";
    /**
     * Several constants share one string, such as name, type and version; they are told apart only
     * by the element that contains them.
     */
    public static final String TYPE_NAME_FIELD         = "name";
    public static final String TYPE_TYPE_FIELD         = "type";
    public static final String TYPE_KIND_FIELD         = "kind";
    public static final String TYPE_SUPERCLASS_FIELD   = "superclass";
    public static final String TYPE_INTERFACES_NODE    = "interfaces";
    public static final String TYPE_FIELDS_NODE        = "fields";
    public static final String TYPE_UUID_FIELD         = "uuid";
    public static final String TYPE_VERSION_FIELD      = "version";
    public static final String FIELD_NODE              = "field";
    public static final String FIELD_NAME_FIELD        = "name";
    public static final String FIELD_TYPE_FIELD        = "type";

    /**
     * These order arrays fix the sequence of children: types come before objects, and within a
     * type, name comes first and version last.
     */
    public static final String[] WORKSPACE_FIELD_ORDER = {
        TYPES_NODE, OBJECTS_NODE
    };

    public static final String[] TYPE_FIELD_ORDER = {
        TYPE_NAME_FIELD, TYPE_TYPE_FIELD, TYPE_KIND_FIELD, TYPE_SUPERCLASS_FIELD,
        TYPE_INTERFACES_NODE, TYPE_FIELDS_NODE, TYPE_UUID_FIELD, TYPE_VERSION_FIELD
    };

    public static final String[] FIELD_FIELD_ORDER = {
        FIELD_NAME_FIELD, FIELD_TYPE_FIELD
    };
}
