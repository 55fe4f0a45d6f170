/*
 * Describes one field as an alias paired with the name of its type, both written by JAXB as
 * attributes.
 */
package cz.galrilor.workspace.impl.meta;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {"alias", "type"})
public class FieldMeta {

    @XmlAttribute(name="alias")
    private String alias;
    @XmlAttribute(name="type")
    private String type;

    public FieldMeta() {
    }

    public FieldMeta(String alias, Class<?> type) {
        this.alias = alias;
        this.type = type.getName();
    }

    public FieldMeta(String alias, String type) {
        this.alias = alias;
        this.type = type;
    }

    public String getAlias() {
        return alias;
    }

    public String getType() {
        return type;
    }
}
