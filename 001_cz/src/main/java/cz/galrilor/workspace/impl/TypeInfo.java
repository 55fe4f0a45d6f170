/*
 * Describes a registered workspace type: its UUID, alias, Java class and field order, plus a
 * timestamp that is set separately.
 */
package cz.galrilor.workspace.impl;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public class TypeInfo {

    private UUID uuid;
    /**
     * The constructor does not set it, so it stays null until setTimestamp is called.
     */
    private Date timestamp;
    private String alias;
    private Class<?> type;
    private List<String> fieldOrder;

    public TypeInfo(UUID uuid, String alias, Class<?> type, List<String> fieldOrder) {
        this.uuid = uuid;
        this.alias = alias;
        this.type = type;
        // The given list is stored as it is, and getFieldOrder returns that same list.
        this.fieldOrder = fieldOrder;
    }

    public UUID getUUID() {
        return uuid;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public String getAlias() {
        return alias;
    }

    public Class<?> getType() {
        return type;
    }

    public List<String> getFieldOrder() {
        return fieldOrder;
    }
}
