package com.altanor.loader.pdbx.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for pdbx_entity_prod_protocolType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_entity_prod_protocolType", propOrder = "pdbxEntityProdProtocol")
public class PdbxEntityProdProtocolType {

	/**
	 * The list is left null until first read, so an empty object carries no list.
	 */
	@XmlElement(name = "pdbx_entity_prod_protocol")
	protected List<PdbxEntityProdProtocol> pdbxEntityProdProtocol;

	/**
	 * Gets the value of the pdbxEntityProdProtocol property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the pdbxEntityProdProtocol property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getPdbxEntityProdProtocol().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PdbxEntityProdProtocolType.PdbxEntityProdProtocol }
	 *
	 *
	 */
	public List<PdbxEntityProdProtocol> getPdbxEntityProdProtocol() {
		// Build the list on first call so callers never get null and can add to it in place. JAXB
		// fills the field directly through field access, so unmarshalled items land in this same
		// list.
		if (pdbxEntityProdProtocol == null) {
			pdbxEntityProdProtocol = new ArrayList<PdbxEntityProdProtocol>();
		}
		// This is the live list itself, not a copy, so edits here change what gets marshalled.
		return this.pdbxEntityProdProtocol;
	}


	/**
	 * <p>Java class for anonymous complex type.
	 *
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {

	})
	public static class PdbxEntityProdProtocol {

		// The required flag shapes the schema but is not checked on a plain unmarshal, so protocol
		// can still be null.
		@XmlElement(required = true)
		protected String protocol;
		// The three attributes are required by the schema, but they stay null if the input omits
		// them and no schema validation is run.
		@XmlAttribute(name = "entity_id", required = true)
		protected String entityId;
		@XmlAttribute(name = "entry_id", required = true)
		protected String entryId;
		@XmlAttribute(name = "protocol_type", required = true)
		protected String protocolType;

		/**
		 * Gets the value of the protocol property.
		 *
		 * @return
		 *     possible object is
		 *     {@link String }
		 *
		 */
		public String getProtocol() {
			// May be null when the element was missing from the input.
			return protocol;
		}

		/**
		 * Sets the value of the protocol property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link String }
		 *
		 */
		public void setProtocol(String value) {
			this.protocol = value;
		}

		/**
		 * Gets the value of the entityId property.
		 *
		 * @return
		 *     possible object is
		 *     {@link String }
		 *
		 */
		public String getEntityId() {
			return entityId;
		}

		/**
		 * Sets the value of the entityId property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link String }
		 *
		 */
		public void setEntityId(String value) {
			this.entityId = value;
		}

		/**
		 * Gets the value of the entryId property.
		 *
		 * @return
		 *     possible object is
		 *     {@link String }
		 *
		 */
		public String getEntryId() {
			return entryId;
		}

		/**
		 * Sets the value of the entryId property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link String }
		 *
		 */
		public void setEntryId(String value) {
			this.entryId = value;
		}

		/**
		 * Gets the value of the protocolType property.
		 *
		 * @return
		 *     possible object is
		 *     {@link String }
		 *
		 */
		public String getProtocolType() {
			return protocolType;
		}

		/**
		 * Sets the value of the protocolType property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link String }
		 *
		 */
		public void setProtocolType(String value) {
			this.protocolType = value;
		}

	}

}
