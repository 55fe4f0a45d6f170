/*
 * Describes one workspace member as a UUID string and a type name, which JAXB writes as uuid and
 * type child elements in that order.
 */
package cz.galrilor.workspace.impl.meta;

import cz.galrilor.workspace.impl.MemberInfo;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "member", propOrder = {"uuid", "type"})
public class MemberMeta {

    @XmlElement(name="uuid")
    private String uuid;
    @XmlElement(name="type")
    private String type;

    public MemberMeta() {
    }

    public MemberMeta(String uuid, String type) {
        this.uuid = uuid;
        this.type = type;
    }

    public MemberMeta(MemberInfo member) {
        // The UUID is stored in its toString form, the hyphenated 36-character text.
        this(member.getUUID().toString(), member.getTypeName());
    }

    public String getUUID() {
        return uuid;
    }

    public String getType() {
        return type;
    }
}
