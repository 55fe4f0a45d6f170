/*
 * Schema-level migration steps as JAXB-mapped classes nested in a memberless interface;
 * MigrationNode lists them under schema-migrations as type-added or type-name-changed elements.
 * Classes nested in an interface are implicitly public and static.
 */
package cz.galrilor.workspace.xml;

import java.util.List;
import java.util.UUID;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

public interface SchemaMigrationNode {

	@XmlType(propOrder = {"uuid", "alias", "type", "fields"})
	static class TypeAddedNode implements SchemaMigrationNode {

		@XmlElement(name = "uuid")
		private UUID uuid;

		@XmlElement(name = "alias")
		private String alias;

		@XmlElement(name = "type")
		private String type;

		// Each FieldNode is written as a field element inside a fields wrapper, in list order.
		@XmlElement(name = "field")
		@XmlElementWrapper(name = "fields")
		private List<FieldNode> fields;

		public TypeAddedNode() {
		}

		// Sets only the UUID and fields; alias and type stay null, and JAXB leaves null elements
		// out when writing.
		public TypeAddedNode(UUID uuid, List<FieldNode> fields) {
			this.uuid = uuid;
			this.fields = fields;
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

		public List<FieldNode> getFields() {
			return fields;
		}
	}

	@XmlType(propOrder = {"uuid", "type"})
	static class TypeNameChangedNode implements SchemaMigrationNode {

		@XmlElement(name = "uuid")
		private UUID uuid;

		@XmlElement(name = "type")
		private String type;

		public TypeNameChangedNode() {
		}

		public TypeNameChangedNode(UUID uuid, String type) {
			this.uuid = uuid;
			this.type = type;
		}

		public UUID getUUID() {
			return uuid;
		}

		public String getType() {
			return type;
		}
	}

}
