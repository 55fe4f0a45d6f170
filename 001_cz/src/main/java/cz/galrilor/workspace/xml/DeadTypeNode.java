/*
 * JAXB-mapped holder of one UUID, written as a single uuid element; JAXB uses the no-argument
 * constructor when reading XML.
 */
package cz.galrilor.workspace.xml;

import java.util.UUID;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {"uuid"})
public class DeadTypeNode {

	@XmlElement(name = "uuid")
	private UUID uuid;

	public DeadTypeNode() {
	}

	public DeadTypeNode(UUID uuid) {
		this.uuid = uuid;
	}

	public UUID getUUID() {
		return uuid;
	}

}
