/*
 * JAXB-mapped type definition holding a UUID, an alias, a type string and an ordered list of field
 * names, each written as a field element under field-order.
 */
package cz.galrilor.workspace.xml;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {"uuid", "alias", "type", "fieldOrder"})
public class TypeNode {

	@XmlElement(name = "uuid")
	private UUID uuid;

	@XmlElement(name = "alias")
	private String alias;

	@XmlElement(name = "type")
	private String type;

	@XmlElement(name = "field")
	@XmlElementWrapper(name = "field-order")
	private List<String> fieldOrder;

	public TypeNode() {
	}

	public TypeNode(UUID uuid, String alias, String type, String[] fieldOrder) {
		this.uuid = uuid;
		this.alias = alias;
		this.type = type;
		// Arrays.asList wraps the array instead of copying it, so later writes to the array show
		// in the list, and add or remove throws UnsupportedOperationException.
		this.fieldOrder = Arrays.asList(fieldOrder);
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

	public List<String> getFieldOrder() {
		return fieldOrder;
	}

}
