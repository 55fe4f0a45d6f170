/*
 * JAXB-mapped description of one workspace member: its UUID, a type string, a top-component id, a
 * priority and a set of dependency strings written under a dependencies wrapper. The constructor
 * fills everything except the top-component id. That value is only assigned through its setter, so
 * it stays null until the setter is called.
 */
package cz.galrilor.workspace.xml;

import cz.galrilor.workspace.Priority;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {"uuid", "type", "topComponentId", "priority", "dependencies"})
public class MemberNode {

	@XmlElement(name = "uuid")
	private UUID uuid;

	@XmlElement(name = "type")
	private String type;

	@XmlElement(name = "top-component-id")
	private String topComponentId;

	@XmlElement(name = "priority")
	private Priority priority;

	@XmlElement(name = "dependency")
	@XmlElementWrapper(name = "dependencies")
	private Set<String> dependencies;

	public MemberNode() {
	}

	public MemberNode(UUID uuid, String type, Priority priority, String[] dependencies) {
		this.uuid = uuid;
		this.type = type;
		this.priority = priority;
		// Copies the array into a HashSet, so duplicate dependencies collapse and their order is
		// lost; a null array throws NullPointerException.
		this.dependencies = new HashSet<String>(Arrays.asList(dependencies));
	}

	public UUID getUUID() {
		return uuid;
	}

	public String getType() {
		return type;
	}

	public String getTopComponentId() {
		return topComponentId;
	}

	public void setTopComponentId(String topComponentId) {
		this.topComponentId = topComponentId;
	}

	public Priority getPriority() {
		return priority;
	}

	public Set<String> getDependencies() {
		return dependencies;
	}
}
