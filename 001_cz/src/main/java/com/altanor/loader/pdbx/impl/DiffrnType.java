package com.altanor.loader.pdbx.impl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 *      Data items in the DIFFRN category record details about the
 *      crystal and the diffraction data. This information is subdivided
 *      into related categories by linking items to the identifiers for
 *      the crystal and the diffraction experiment.
 *
 *      Note that the presence of specific parts of the data in the current
 *      data block may require one or more of the DIFFRN category items
 *      listed be present. Examples include the items:
 *
 *      _diffrn_reflns_av_R_equivalents
 *      _diffrn_reflns_av_sigmaI/netI
 *
 *      See 'include' comments in the _diffrn_measurement_radiation,
 *          _diffrn_reflections and _diffrn_standards categories for
 *          additional relationships which require or imply the presence of
 *          DIFFRN category items.
 *
 * <p>Java class for diffrnType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="diffrnType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}diffrn" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "diffrnType", propOrder = {
		"diffrn"
})
public class DiffrnType {

	// Unlike the sibling list types, this field has no XmlElement name, so JAXB derives the
	// element name from the field name; renaming the field would change the element it binds.
	protected List<Diffrn> diffrn;

	/**
	 * Gets the value of the diffrn property.
	 * <p/>
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the diffrn property.
	 * <p/>
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getDiffrn().add(newItem);
	 * </pre>
	 * <p/>
	 * <p/>
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link Diffrn }
	 * <p/>
	 */
	public List<Diffrn> getDiffrn() {
		// The list is created on first access, so an object with no diffrn entries still returns
		// an empty list rather than null.
		if (diffrn == null) {
			diffrn = new ArrayList<Diffrn>();
		}
		// Callers receive the backing list itself; edits made to it go straight into the object
		// that gets marshalled.
		return this.diffrn;
	}


	/**
	 *      Data items in the DIFFRN category record details about the
	 *      crystal and the diffraction data. This information is subdivided
	 *      into related categories by linking items to the identifiers for
	 *      the crystal and the diffraction experiment.
	 *      Note that the presence of specific parts of the data in the current
	 *      data block may require one or more of the DIFFRN category items
	 *      listed be present. Examples include the items:
	 *      _diffrn_reflns_av_R_equivalents
	 *      _diffrn_reflns_av_sigmaI/netI
	 *      See 'include' comments in the _diffrn_measurement_radiation,
	 *      _diffrn_reflections and _diffrn_standards categories for
	 *      additional relationships which require or imply the presence of
	 *      DIFFRN category items.
	 *
	 * <p>Java class for anonymous complex type.
	 *
	 * <p>The following schema fragment specifies the expected content contained within this class.
	 *
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element ref="{}crystal_id"/>
	 *         &lt;element name="ambient_environment" type="{}ptextType" minOccurs="0"/>
	 *         &lt;element name="ambient_pressure" type="{}float_esdType" minOccurs="0"/>
	 *         &lt;element name="ambient_pressure_esd" type="{}float_esdType_units" minOccurs="0"/>
	 *         &lt;element name="ambient_pressure_gt" type="{}float_esdType" minOccurs="0"/>
	 *         &lt;element name="ambient_pressure_lt" type="{}float_esdType" minOccurs="0"/>
	 *         &lt;element name="ambient_temp" type="{}float_esdType" minOccurs="0"/>
	 *         &lt;element name="ambient_temp_details" type="{}ptextType" minOccurs="0"/>
	 *         &lt;element name="ambient_temp_esd" type="{}float_esdType_units" minOccurs="0"/>
	 *         &lt;element name="ambient_temp_gt" type="{}float_esdType" minOccurs="0"/>
	 *         &lt;element name="ambient_temp_lt" type="{}float_esdType" minOccurs="0"/>
	 *         &lt;element name="crystal_support" type="{}ptextType" minOccurs="0"/>
	 *         &lt;element name="crystal_treatment" type="{}ptextType" minOccurs="0"/>
	 *         &lt;element name="details" type="{}ptextType" minOccurs="0"/>
	 *       &lt;/sequence>
	 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {})
	public static class Diffrn {

		// The schema lists these elements as a sequence, but the empty propOrder lets JAXB accept
		// and write them without a fixed order.
		@XmlElementRef(name = "ambient_environment", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> ambientEnvironment;
		@XmlElementRef(name = "ambient_pressure", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> ambientPressure;
		// The esd items are the only ones here wrapping a nested type rather than String, because
		// they carry a decimal value together with a units attribute.
		@XmlElementRef(name = "ambient_pressure_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<Diffrn.AmbientPressureEsd> ambientPressureEsd;
		@XmlElementRef(name = "ambient_pressure_gt", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> ambientPressureGt;
		@XmlElementRef(name = "ambient_pressure_lt", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> ambientPressureLt;
		@XmlElementRef(name = "ambient_temp", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> ambientTemp;
		@XmlElementRef(name = "ambient_temp_details", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> ambientTempDetails;
		@XmlElementRef(name = "ambient_temp_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<Diffrn.AmbientTempEsd> ambientTempEsd;
		@XmlElementRef(name = "ambient_temp_gt", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> ambientTempGt;
		@XmlElementRef(name = "ambient_temp_lt", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> ambientTempLt;
		// crystal_id is the one child element bound as a plain required String rather than a
		// JAXBElement, so absence and an empty value cannot be told apart in this field.
		@XmlElement(name = "crystal_id", required = true)
		protected String crystalId;
		@XmlElementRef(name = "crystal_support", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> crystalSupport;
		@XmlElementRef(name = "crystal_treatment", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> crystalTreatment;
		@XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> details;
		// The id attribute is required by the schema; the diffrn_standards rows refer to it
		// through their diffrn_id.
		@XmlAttribute(name = "id", required = true)
		protected String id;

		/**
		 * Gets the value of the ambientEnvironment property.
		 *
		 * @return possible object is
		 *         {@link JAXBElement }{@code <}{@link String }{@code >}
		 */
		public JAXBElement<String> getAmbientEnvironment() {
			return ambientEnvironment;
		}

		/**
		 * Sets the value of the ambientEnvironment property.
		 *
		 * @param value possible object is
		 *              {@link JAXBElement }{@code <}{@link String }{@code >}
		 */
		public void setAmbientEnvironment(JAXBElement<String> value) {
			// Setting null removes the element from marshalled output altogether; a nil element
			// needs a JAXBElement that is itself marked nil.
			this.ambientEnvironment = value;
		}


		/**
		 * Gets the value of the ambientPressure property.
		 *
		 * @return possible object is
		 *         {@link JAXBElement }{@code <}{@link String }{@code >}
		 */
		public JAXBElement<String> getAmbientPressure() {
			return ambientPressure;
		}

		/**
		 * Sets the value of the ambientPressure property.
		 *
		 * @param value possible object is
		 *              {@link JAXBElement }{@code <}{@link String }{@code >}
		 */
		public void setAmbientPressure(JAXBElement<String> value) {
			this.ambientPressure = value;
		}


		/**
		 * Gets the value of the ambientPressureEsd property.
		 *
		 * @return possible object is
		 *         {@link JAXBElement }{@code <}{@link Diffrn.AmbientPressureEsd }{@code >}
		 */
		public JAXBElement<Diffrn.AmbientPressureEsd> getAmbientPressureEsd() {
			// Gives back the wrapper; the decimal and its units sit inside the wrapper's value,
			// which may itself be null.
			return ambientPressureEsd;
		}

		/**
		 * Sets the value of the ambientPressureEsd property.
		 *
		 * @param value possible object is
		 *              {@link JAXBElement }{@code <}{@link Diffrn.AmbientPressureEsd }{@code >}
		 */
		public void setAmbientPressureEsd(JAXBElement<Diffrn.AmbientPressureEsd> value) {
			this.ambientPressureEsd = value;
		}


		/**
		 * Gets the value of the ambientPressureGt property.
		 *
		 * @return possible object is
		 *         {@link JAXBElement }{@code <}{@link String }{@code >}
		 */
		public JAXBElement<String> getAmbientPressureGt() {
			return ambientPressureGt;
		}

		/**
		 * Sets the value of the ambientPressureGt property.
		 *
		 * @param value possible object is
		 *              {@link JAXBElement }{@code <}{@link String }{@code >}
		 */
		public void setAmbientPressureGt(JAXBElement<String> value) {
			this.ambientPressureGt = value;
		}


		/**
		 * Gets the value of the ambientPressureLt property.
		 *
		 * @return possible object is
		 *         {@link JAXBElement }{@code <}{@link String }{@code >}
		 */
		public JAXBElement<String> getAmbientPressureLt() {
			return ambientPressureLt;
		}

		/**
		 * Sets the value of the ambientPressureLt property.
		 *
		 * @param value possible object is
		 *              {@link JAXBElement }{@code <}{@link String }{@code >}
		 */
		public void setAmbientPressureLt(JAXBElement<String> value) {
			this.ambientPressureLt = value;
		}


		/**
		 * Gets the value of the ambientTemp property.
		 *
		 * @return possible object is
		 *         {@link JAXBElement }{@code <}{@link String }{@code >}
		 */
		public JAXBElement<String> getAmbientTemp() {
			return ambientTemp;
		}

		/**
		 * Sets the value of the ambientTemp property.
		 *
		 * @param value possible object is
		 *              {@link JAXBElement }{@code <}{@link String }{@code >}
		 */
		public void setAmbientTemp(JAXBElement<String> value) {
			this.ambientTemp = value;
		}


		/**
		 * Gets the value of the ambientTempDetails property.
		 *
		 * @return possible object is
		 *         {@link JAXBElement }{@code <}{@link String }{@code >}
		 */
		public JAXBElement<String> getAmbientTempDetails() {
			return ambientTempDetails;
		}

		/**
		 * Sets the value of the ambientTempDetails property.
		 *
		 * @param value possible object is
		 *              {@link JAXBElement }{@code <}{@link String }{@code >}
		 */
		public void setAmbientTempDetails(JAXBElement<String> value) {
			this.ambientTempDetails = value;
		}


		/**
		 * Gets the value of the ambientTempEsd property.
		 *
		 * @return possible object is
		 *         {@link JAXBElement }{@code <}{@link Diffrn.AmbientTempEsd }{@code >}
		 */
		public JAXBElement<Diffrn.AmbientTempEsd> getAmbientTempEsd() {
			return ambientTempEsd;
		}

		/**
		 * Sets the value of the ambientTempEsd property.
		 *
		 * @param value possible object is
		 *              {@link JAXBElement }{@code <}{@link Diffrn.AmbientTempEsd }{@code >}
		 */
		public void setAmbientTempEsd(JAXBElement<Diffrn.AmbientTempEsd> value) {
			this.ambientTempEsd = value;
		}


		/**
		 * Gets the value of the ambientTempGt property.
		 *
		 * @return possible object is
		 *         {@link JAXBElement }{@code <}{@link String }{@code >}
		 */
		public JAXBElement<String> getAmbientTempGt() {
			return ambientTempGt;
		}

		/**
		 * Sets the value of the ambientTempGt property.
		 *
		 * @param value possible object is
		 *              {@link JAXBElement }{@code <}{@link String }{@code >}
		 */
		public void setAmbientTempGt(JAXBElement<String> value) {
			this.ambientTempGt = value;
		}


		/**
		 * Gets the value of the ambientTempLt property.
		 *
		 * @return possible object is
		 *         {@link JAXBElement }{@code <}{@link String }{@code >}
		 */
		public JAXBElement<String> getAmbientTempLt() {
			return ambientTempLt;
		}

		/**
		 * Sets the value of the ambientTempLt property.
		 *
		 * @param value possible object is
		 *              {@link JAXBElement }{@code <}{@link String }{@code >}
		 */
		public void setAmbientTempLt(JAXBElement<String> value) {
			this.ambientTempLt = value;
		}


		/**
		 * Gets the value of the crystalId property.
		 * <p/>
		 * possible object is
		 * {@link String }
		 */
		public String getCrystalId() {
			// Null when the input lacked crystal_id, even though the schema requires it.
			return crystalId;
		}

		/**
		 * Sets the value of the crystalId property.
		 * <p/>
		 * allowed object is
		 * {@link String }
		 */
		public void setCrystalId(String value) {
			this.crystalId = value;
		}


		/**
		 * Gets the value of the crystalSupport property.
		 *
		 * @return possible object is
		 *         {@link JAXBElement }{@code <}{@link String }{@code >}
		 */
		public JAXBElement<String> getCrystalSupport() {
			return crystalSupport;
		}

		/**
		 * Sets the value of the crystalSupport property.
		 *
		 * @param value possible object is
		 *              {@link JAXBElement }{@code <}{@link String }{@code >}
		 */
		public void setCrystalSupport(JAXBElement<String> value) {
			this.crystalSupport = value;
		}


		/**
		 * Gets the value of the crystalTreatment property.
		 *
		 * @return possible object is
		 *         {@link JAXBElement }{@code <}{@link String }{@code >}
		 */
		public JAXBElement<String> getCrystalTreatment() {
			return crystalTreatment;
		}

		/**
		 * Sets the value of the crystalTreatment property.
		 *
		 * @param value possible object is
		 *              {@link JAXBElement }{@code <}{@link String }{@code >}
		 */
		public void setCrystalTreatment(JAXBElement<String> value) {
			this.crystalTreatment = value;
		}


		/**
		 * Gets the value of the details property.
		 *
		 * @return possible object is
		 *         {@link JAXBElement }{@code <}{@link String }{@code >}
		 */
		public JAXBElement<String> getDetails() {
			return details;
		}

		/**
		 * Sets the value of the details property.
		 *
		 * @param value possible object is
		 *              {@link JAXBElement }{@code <}{@link String }{@code >}
		 */
		public void setDetails(JAXBElement<String> value) {
			this.details = value;
		}


		/**
		 * Gets the value of the id property.
		 * <p/>
		 * possible object is
		 * {@link String }
		 */
		public String getId() {
			return id;
		}

		/**
		 * Sets the value of the id property.
		 * <p/>
		 * allowed object is
		 * {@link String }
		 */
		public void setId(String value) {
			this.id = value;
		}


		/**
		 * 3.14159(23)
		 *
		 * <p>Java class for anonymous complex type.
		 *
		 * <p>The following schema fragment specifies the expected content contained within this class.
		 *
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units">
		 *         &lt;simpleType>
		 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN">
		 *             &lt;enumeration value="kilopascals"/>
		 *             &lt;enumeration value="atmospheres"/>
		 *             &lt;enumeration value="pascals"/>
		 *           &lt;/restriction>
		 *         &lt;/simpleType>
		 *       &lt;/attribute>
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"value"
		})
		public static class AmbientPressureEsd {

			// XmlValue binds the element's text content, so the number sits between the tags and
			// units comes in as an attribute.
			@XmlValue
			protected BigDecimal value;
			// Left null when the attribute is absent, so the raw field and the getter can differ.
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is
			 *         {@link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is
			 *              {@link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}


			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is
			 *         {@link String }
			 */
			public String getUnits() {
				// An absent units attribute reads back as kilopascals, but the field stays null,
				// so marshalling does not write the attribute out.
				if (units == null) {
					return "kilopascals";
				} else {
					// Any string set here comes back unchanged; the NMTOKEN enumeration of the
					// schema is not enforced in this class.
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is
			 *              {@link String }
			 */
			public void setUnits(String value) {
				// Passing null brings back the kilopascals default on the next getUnits call.
				this.units = value;
			}

		}


		/**
		 * 3.14159(23)
		 *
		 * <p>Java class for anonymous complex type.
		 *
		 * <p>The following schema fragment specifies the expected content contained within this class.
		 *
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units">
		 *         &lt;simpleType>
		 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN">
		 *             &lt;enumeration value="kelvins"/>
		 *             &lt;enumeration value="degrees_celsius"/>
		 *           &lt;/restriction>
		 *         &lt;/simpleType>
		 *       &lt;/attribute>
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"value"
		})
		public static class AmbientTempEsd {

			// The decimal text of the element binds here as a BigDecimal, so a malformed number
			// fails during unmarshalling rather than when it is read.
			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is
			 *         {@link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is
			 *              {@link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}


			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is
			 *         {@link String }
			 */
			public String getUnits() {
				// An absent units attribute reads back as kelvins; the null field keeps the
				// attribute out of marshalled output.
				if (units == null) {
					return "kelvins";
				} else {
					// The value is not checked against kelvins or degrees_celsius.
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is
			 *              {@link String }
			 */
			public void setUnits(String value) {
				// null restores the kelvins default for reads.
				this.units = value;
			}

		}

	}

}
