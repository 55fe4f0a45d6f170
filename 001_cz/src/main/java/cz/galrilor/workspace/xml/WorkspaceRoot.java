/*
 * Root of the workspace XML document, marshalled as a workspace element whose children follow
 * propOrder: timestamp, then the wrapped types, dead types, migrations and members. It ties
 * together the type, dead-type, migration and member nodes of this package. The constructor keeps
 * the given collections as passed.
 */
package cz.galrilor.workspace.xml;

import java.util.Calendar;
import java.util.List;
import java.util.Set;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "workspace")
@XmlType(propOrder = {"timestamp", "types", "deadTypes", "migrations", "members"})
public class WorkspaceRoot {

	@XmlElement(name = "timestamp")
	private Calendar timestamp;

	@XmlElement(name = "type")
	@XmlElementWrapper(name = "types")
	private Set<TypeNode> types;

	@XmlElement(name = "dead-type")
	@XmlElementWrapper(name = "dead-types")
	private Set<DeadTypeNode> deadTypes;

	// Migrations are held in a List, so their element order survives a write and read; the other
	// collections are Sets, whose order depends on the implementation passed in.
	@XmlElement(name = "migration")
	@XmlElementWrapper(name = "migrations")
	private List<MigrationNode> migrations;

	@XmlElement(name = "member")
	@XmlElementWrapper(name = "members")
	private Set<MemberNode> members;

	public WorkspaceRoot() {
	}

	public WorkspaceRoot(Calendar timestamp, Set<TypeNode> types, Set<DeadTypeNode> deadTypes,
			List<MigrationNode> migrations, Set<MemberNode> members) {
		this.timestamp = timestamp;
		this.types = types;
		this.deadTypes = deadTypes;
		this.migrations = migrations;
		this.members = members;
	}

	public Calendar getTimestamp() {
		return timestamp;
	}

	public Set<TypeNode> getTypes() {
		return types;
	}

	public Set<DeadTypeNode> getDeadTypes() {
		return deadTypes;
	}

	public List<MigrationNode> getMigrations() {
		return migrations;
	}

	public Set<MemberNode> getMembers() {
		return members;
	}

}
