package cz.galrilor.workspace.xml;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One field of a type added by a schema migration: its alias and its type name.
 */
@XmlType(propOrder = {"alias", "type"})
public class FieldNode {

	// propOrder fixes the XML element order: alias, then type.
	@XmlElement(name = "alias")
	private String alias;

	@XmlElement(name = "type")
	private String type;

	// JAXB needs this no-argument constructor to create instances when unmarshalling.
	public FieldNode() {
	}

	public FieldNode(String alias, String type) {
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
