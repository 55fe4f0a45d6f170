package com.altanor.loader.pdbx.impl;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for pdbx_entity_src_gen_characterType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_entity_src_gen_characterType", propOrder = "pdbxEntitySrcGenCharacter")
public class PdbxEntitySrcGenCharacterType {

	/**
	 * Stays null until first read, so an entry with no rows allocates nothing.
	 */
	@XmlElement(name = "pdbx_entity_src_gen_character")
	protected List<PdbxEntitySrcGenCharacter> pdbxEntitySrcGenCharacter;

	/**
	 * Gets the value of the pdbxEntitySrcGenCharacter property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the pdbxEntitySrcGenCharacter property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getPdbxEntitySrcGenCharacter().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PdbxEntitySrcGenCharacterType.PdbxEntitySrcGenCharacter }
	 *
	 *
	 */
	public List<PdbxEntitySrcGenCharacter> getPdbxEntitySrcGenCharacter() {
		// Create the list on first call so the getter never returns null. Items added to it are
		// marshalled, since JAXB reads this field directly.
		if (pdbxEntitySrcGenCharacter == null) {
			pdbxEntitySrcGenCharacter = new ArrayList<PdbxEntitySrcGenCharacter>();
		}
		// Returns the live list, not a snapshot, which is why there is no setter.
		return this.pdbxEntitySrcGenCharacter;
	}


	/**
	 * <p>Java class for anonymous complex type.
	 *
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {

	})
	public static class PdbxEntitySrcGenCharacter {

		// Optional elements are wrapped in JAXBElement. A null field means the element is absent,
		// while a wrapper can stand for an element that is present but nil, so check for null
		// before reading getValue.
		@XmlElementRef(name = "date", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> date;
		@XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> details;
		// The schema requires method and result, but without validation either can still be null
		// after unmarshal.
		@XmlElement(required = true)
		protected String method;
		@XmlElement(required = true)
		protected String result;
		@XmlElementRef(name = "robot_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> robotId;
		@XmlAttribute(name = "entity_id", required = true)
		protected String entityId;
		@XmlAttribute(name = "entry_id", required = true)
		protected String entryId;
		// BigInteger takes a step number of any size without overflow. The field is null when the
		// attribute is missing.
		@XmlAttribute(name = "step_id", required = true)
		protected BigInteger stepId;

		/**
		 * Gets the value of the date property.
		 *
		 * @return
		 *     possible object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *
		 */
		public JAXBElement<String> getDate() {
			// Null means no date element. A non-null wrapper may still hold a nil value.
			return date;
		}

		/**
		 * Sets the value of the date property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *
		 */
		public void setDate(JAXBElement<String> value) {
			// Passing null drops the element from output. To keep the element but mark it empty,
			// pass a JAXBElement flagged nil.
			this.date = value;
		}

		/**
		 * Gets the value of the details property.
		 *
		 * @return
		 *     possible object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *
		 */
		public JAXBElement<String> getDetails() {
			return details;
		}

		/**
		 * Sets the value of the details property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *
		 */
		public void setDetails(JAXBElement<String> value) {
			this.details = value;
		}

		/**
		 * Gets the value of the method property.
		 *
		 * @return
		 *     possible object is
		 *     {@link String }
		 *
		 */
		public String getMethod() {
			return method;
		}

		/**
		 * Sets the value of the method property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link String }
		 *
		 */
		public void setMethod(String value) {
			this.method = value;
		}

		/**
		 * Gets the value of the result property.
		 *
		 * @return
		 *     possible object is
		 *     {@link String }
		 *
		 */
		public String getResult() {
			return result;
		}

		/**
		 * Sets the value of the result property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link String }
		 *
		 */
		public void setResult(String value) {
			this.result = value;
		}

		/**
		 * Gets the value of the robotId property.
		 *
		 * @return
		 *     possible object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *
		 */
		public JAXBElement<String> getRobotId() {
			// Same null-versus-nil rule as date.
			return robotId;
		}

		/**
		 * Sets the value of the robotId property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *
		 */
		public void setRobotId(JAXBElement<String> value) {
			this.robotId = value;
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
		 * Gets the value of the stepId property.
		 *
		 * @return
		 *     possible object is
		 *     {@link BigInteger }
		 *
		 */
		public BigInteger getStepId() {
			// Null when step_id was absent, because required is not enforced on unmarshal.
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
