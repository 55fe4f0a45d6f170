package com.altanor.loader.pdbx.impl;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for pdbx_entity_src_gen_express_timepointType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_entity_src_gen_express_timepointType", propOrder = "pdbxEntitySrcGenExpressTimepoint")
public class PdbxEntitySrcGenExpressTimepointType {

	/**
	 * Null until first access, so an empty timepoint set allocates no list.
	 */
	@XmlElement(name = "pdbx_entity_src_gen_express_timepoint")
	protected List<PdbxEntitySrcGenExpressTimepoint> pdbxEntitySrcGenExpressTimepoint;

	/**
	 * Gets the value of the pdbxEntitySrcGenExpressTimepoint property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the pdbxEntitySrcGenExpressTimepoint property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getPdbxEntitySrcGenExpressTimepoint().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PdbxEntitySrcGenExpressTimepointType.PdbxEntitySrcGenExpressTimepoint }
	 *
	 *
	 */
	public List<PdbxEntitySrcGenExpressTimepoint> getPdbxEntitySrcGenExpressTimepoint() {
		// Allocate on first call so the getter never yields null. JAXB fills this same field
		// during unmarshal.
		if (pdbxEntitySrcGenExpressTimepoint == null) {
			pdbxEntitySrcGenExpressTimepoint = new ArrayList<PdbxEntitySrcGenExpressTimepoint>();
		}
		// Returns the live list, not a copy, so changes to it are marshalled.
		return this.pdbxEntitySrcGenExpressTimepoint;
	}


	/**
	 * <p>Java class for anonymous complex type.
	 *
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {

	})
	public static class PdbxEntitySrcGenExpressTimepoint {

		// The XML element is named OD in upper case, and the accessors are getOD and setOD, while
		// the field is named od. Rename them only together with the mapping.
		@XmlElement(name = "OD", required = true)
		protected BigInteger od;
		// OD and time map to BigInteger, so only whole-number text converts. Either can be null if
		// the element is missing, because required is not enforced without schema validation.
		@XmlElement(required = true)
		protected BigInteger time;
		@XmlAttribute(name = "entity_id", required = true)
		protected String entityId;
		@XmlAttribute(name = "entry_id", required = true)
		protected String entryId;
		// Judging by their names, serial and step_id together with entry_id and entity_id key a
		// timepoint, but no check here enforces uniqueness. Duplicates simply become separate list
		// items.
		@XmlAttribute(name = "serial", required = true)
		protected BigInteger serial;
		@XmlAttribute(name = "step_id", required = true)
		protected BigInteger stepId;

		/**
		 * Gets the value of the od property.
		 *
		 * @return
		 *     possible object is
		 *     {@link BigInteger }
		 *
		 */
		public BigInteger getOD() {
			// May be null when the OD element was missing or its text did not convert.
			return od;
		}

		/**
		 * Sets the value of the od property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link BigInteger }
		 *
		 */
		public void setOD(BigInteger value) {
			this.od = value;
		}

		/**
		 * Gets the value of the time property.
		 *
		 * @return
		 *     possible object is
		 *     {@link BigInteger }
		 *
		 */
		public BigInteger getTime() {
			return time;
		}

		/**
		 * Sets the value of the time property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link BigInteger }
		 *
		 */
		public void setTime(BigInteger value) {
			this.time = value;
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
		 * Gets the value of the serial property.
		 *
		 * @return
		 *     possible object is
		 *     {@link BigInteger }
		 *
		 */
		public BigInteger getSerial() {
			return serial;
		}

		/**
		 * Sets the value of the serial property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link BigInteger }
		 *
		 */
		public void setSerial(BigInteger value) {
			this.serial = value;
		}

		/**
		 * Gets the value of the stepId property.
		 *
		 * @return
		 *     possible object is
		 *     {@link BigInteger }
		 *
		 */
		public BigInteger getStepId() {
			return stepId;
		}

		/**
		 * Sets the value of the stepId property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link BigInteger }
		 *
		 */
		public void setStepId(BigInteger value) {
			this.stepId = value;
		}

	}

}
