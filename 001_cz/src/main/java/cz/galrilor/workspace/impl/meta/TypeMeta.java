/*
 * Describes one type of the workspace: an identifying UUID, an alias, the qualified class name,
 * its kind, its field list and links to its superclass and interfaces. The UUID is the JAXB XML
 * ID, and superclass and interfaces are marked as ID references. They are therefore written as the
 * UUIDs of other TypeMeta entries instead of nested copies. The constructors fill everything
 * except those links, which callers set afterwards through setSuperclass and addInterface.
 */
package cz.galrilor.workspace.impl.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {"uuid", "alias", "type", "kind", "superclass", "interfaces", "fields"})
public class TypeMeta {

    @XmlID
    @XmlAttribute(name = "uuid")
    private UUID uuid;
    @XmlElement(name = "alias")
    private String alias;
    @XmlElement(name = "type")
    private String type;
    @XmlAttribute(name = "kind")
    private TypeKind kind;
    @XmlIDREF
    @XmlElement(name = "superclass")
    private TypeMeta superclass;
    @XmlIDREF
    @XmlElement(name = "interface")
    @XmlElementWrapper(name = "interfaces")
    private List<TypeMeta> interfaces = new ArrayList<TypeMeta>();
    @XmlElement(name = "field")
    @XmlElementWrapper(name = "fields")
    private List<FieldMeta> fields;

    public TypeMeta() {
    }

    public TypeMeta(UUID uuid, String alias, Class<?> type, List<FieldMeta> fields) {
        this.uuid = uuid;
        this.alias = alias;
        this.type = type.getName();
        this.kind = TypeMeta.getKind(type);
        this.fields = fields;
    }

    public TypeMeta(UUID uuid, String alias, TypeKind kind, String type, List<FieldMeta> fields) {
        this.uuid = uuid;
        this.alias = alias;
        this.type = type;
        this.kind = kind;
        this.fields = fields;
    }

    // isEnum is tested first. Annotation types report isInterface and so become INTERFACE, and
    // everything else, including arrays and primitives, becomes CLASS.
    private static TypeKind getKind(Class<?> type) {
        if (type.isEnum()) {
            return TypeKind.ENUM;
        } else if (type.isInterface()) {
            return TypeKind.INTERFACE;
        } else {
            return TypeKind.CLASS;
        }
    }

    public UUID getUUID() {
        return uuid;
    }

    public String getAlias() {
        return alias;
    }

    public String getType() {
        return type;
    }

    public TypeKind getKind() {
        return kind;
    }

    public void setKind(TypeKind kind) {
        this.kind = kind;
    }

    public TypeMeta getSuperclass() {
        return superclass;
    }

    public void setSuperclass(TypeMeta superclass) {
        this.superclass = superclass;
    }

    public List<TypeMeta> getInterfaces() {
        return interfaces;
    }

    public List<FieldMeta> getFields() {
        return fields;
    }

    public boolean isEnum() {
        return  kind == TypeKind.ENUM;
    }

    public boolean isInterface() {
        return  kind == TypeKind.INTERFACE;
    }

    public boolean isClass() {
        return  kind == TypeKind.CLASS;
    }

    // True once at least one interface has been added.
    public boolean implementsInterfaces() {
        return interfaces.size() > 0;
    }

    public void addInterface(TypeMeta iface) {
        this.interfaces.add(iface);
    }

    @Override
    public String toString() {
        return "TypeMeta{" + "uuid=" + uuid + ", alias=" + alias + ", type=" + type + ", kind=" + kind + '}';
    }
}
