/*
 * JAXB-mapped record of one migration: a timestamp, type and method strings, a type UUID, and two
 * sets of change nodes. Each change node is written under its wrapper with an element name chosen
 * from its runtime class. Reading maps that element name back to the same class. The constructor
 * stores the passed sets as given rather than copying them.
 */
package cz.galrilor.workspace.xml;

import java.util.Calendar;
import java.util.Set;
import java.util.UUID;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {"timestamp", "type", "method", "typeUUID", "schemaMigrations", "typeMigrations"})
public class MigrationNode {

	@XmlElement(name = "timestamp")
	private Calendar timestamp;

	@XmlElement(name = "type")
	private String type;

	@XmlElement(name = "method")
	private String method;

	@XmlElement(name = "type-uuid")
	private UUID typeUUID;

	// Only TypeAddedNode and TypeNameChangedNode are listed here, so a SchemaMigrationNode of any
	// other class has no element name to be written under.
	@XmlElements({
			@XmlElement(name = "type-added", type = SchemaMigrationNode.TypeAddedNode.class),
			@XmlElement(name = "type-name-changed", type = SchemaMigrationNode.TypeNameChangedNode.class)
	})
	@XmlElementWrapper(name = "schema-migrations")
	private Set<SchemaMigrationNode> schemaMigrations;

	@XmlElements({
			@XmlElement(name = "field-added", type = TypeMigrationNode.FieldAddedNode.class),
			@XmlElement(name = "field-type-changed", type = TypeMigrationNode.FieldTypeChangedNode.class)
	})
	@XmlElementWrapper(name = "type-migrations")
	private Set<TypeMigrationNode> typeMigrations;

	public MigrationNode() {
	}

	public MigrationNode(Calendar timestamp, String type, String method, UUID uuid,
			Set<SchemaMigrationNode> schemaMigrations, Set<TypeMigrationNode> typeMigrations) {
		this.timestamp = timestamp;
		this.type = type;
		this.method = method;
		// The uuid parameter is stored as the type UUID and written as the type-uuid element.
		this.typeUUID = uuid;
		this.schemaMigrations = schemaMigrations;
		this.typeMigrations = typeMigrations;
	}

	public Calendar getTimestamp() {
		return timestamp;
	}

	public String getType() {
		return type;
	}

	public String getMethod() {
		return method;
	}

	public UUID getTypeUUID() {
		return typeUUID;
	}

	public Set<SchemaMigrationNode> getSchemaMigrations() {
		return schemaMigrations;
	}

	public Set<TypeMigrationNode> getTypeMigrations() {
		return typeMigrations;
	}
}
