/*
 * Field-level migration steps as JAXB-mapped classes nested in a memberless interface;
 * MigrationNode writes them under type-migrations as field-added or field-type-changed elements.
 * Both carry a type UUID, a field alias and a type string, and only the field-added step adds an
 * index.
 */
package cz.galrilor.workspace.xml;

import java.util.UUID;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

public interface TypeMigrationNode {

	@XmlType(propOrder = {"typeUUID", "alias", "type", "index"})
	public static class FieldAddedNode implements TypeMigrationNode {

		@XmlElement(name = "type-uuid")
		private UUID typeUUID;

		@XmlElement(name = "alias")
		private String alias;

		@XmlElement(name = "type")
		private String type;

		// Because the index is a primitive int, it is always written, and it reads as 0 when the
		// element is absent from the XML.
		@XmlElement(name = "index")
		private int index;

		public FieldAddedNode() {
		}

		public FieldAddedNode(UUID uuid, String alias, String type, int index) {
			this.typeUUID = uuid;
			this.alias = alias;
			this.type = type;
			this.index = index;
		}

		public UUID getTypeUUID() {
			return typeUUID;
		}

		public String getAlias() {
			return alias;
		}

		public String getType() {
			return type;
		}

		public int getIndex() {
			return index;
		}
	}

	@XmlType(propOrder = {"typeUUID", "alias", "type"})
	static class FieldTypeChangedNode implements TypeMigrationNode {

		@XmlElement(name = "type-uuid")
		private UUID typeUUID;

		@XmlElement(name = "alias")
		private String alias;

		@XmlElement(name = "type")
		private String type;

		public FieldTypeChangedNode() {
		}

		// The uuid parameter is stored as the type UUID and written as the type-uuid element.
		public FieldTypeChangedNode(UUID uuid, String alias, String type) {
			this.typeUUID = uuid;
			this.alias = alias;
			this.type = type;
		}

		public UUID getTypeUUID() {
			return typeUUID;
		}

		public String getAlias() {
			return alias;
		}

		public String getType() {
			return type;
		}
	}

}
