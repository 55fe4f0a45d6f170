package com.altanor.loader.pdbx.impl;

import java.math.BigDecimal;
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
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for pdbx_entity_src_gen_chromType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_entity_src_gen_chromType", propOrder = "pdbxEntitySrcGenChrom")
public class PdbxEntitySrcGenChromType {

	/**
	 * Null until first access, so a chromatography block with no rows holds no list.
	 */
	@XmlElement(name = "pdbx_entity_src_gen_chrom")
	protected List<PdbxEntitySrcGenChrom> pdbxEntitySrcGenChrom;

	/**
	 * Gets the value of the pdbxEntitySrcGenChrom property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the pdbxEntitySrcGenChrom property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getPdbxEntitySrcGenChrom().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom }
	 *
	 *
	 */
	public List<PdbxEntitySrcGenChrom> getPdbxEntitySrcGenChrom() {
		// Create the list on demand so callers always get a usable list. It is the same list JAXB
		// fills during unmarshal.
		if (pdbxEntitySrcGenChrom == null) {
			pdbxEntitySrcGenChrom = new ArrayList<PdbxEntitySrcGenChrom>();
		}
		// This is the live list: adding or removing here changes the marshalled output directly.
		return this.pdbxEntitySrcGenChrom;
	}


	/**
	 * <p>Java class for anonymous complex type.
	 *
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {

	})
	public static class PdbxEntitySrcGenChrom {

		// The measurement fields use small nested types that hold a decimal value and a units
		// attribute. Their getUnits supplies a default unit when the attribute is absent.
		@XmlElement(name = "column_temperature", required = true)
		protected ColumnTemperature columnTemperature;
		@XmlElement(name = "column_type", required = true)
		protected String columnType;
		@XmlElement(name = "column_volume", required = true)
		protected ColumnVolume columnVolume;
		// Every JAXBElement field is optional. Null means the element is absent, and a wrapper can
		// also be present but nil. Unwrap with getValue only after a null check.
		@XmlElementRef(name = "date", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> date;
		@XmlElement(name = "elution_buffer_id", required = true)
		protected String elutionBufferId;
		@XmlElementRef(name = "elution_protocol", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> elutionProtocol;
		@XmlElementRef(name = "end_construct_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> endConstructId;
		@XmlElement(name = "equilibration_buffer_id", required = true)
		protected String equilibrationBufferId;
		// Flow rate and sample concentration are optional measurements, so they are wrapped twice:
		// first in JAXBElement, then in their value-plus-units type.
		@XmlElementRef(name = "flow_rate", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<FlowRate> flowRate;
		// The required flag only shapes the schema, so next_step_id can still be null after a
		// plain unmarshal. BigInteger means large ids cannot overflow.
		@XmlElement(name = "next_step_id", required = true)
		protected BigInteger nextStepId;
		@XmlElementRef(name = "post_treatment", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> postTreatment;
		@XmlElementRef(name = "robot_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> robotId;
		@XmlElementRef(name = "sample_conc_method", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> sampleConcMethod;
		@XmlElementRef(name = "sample_concentration", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<SampleConcentration> sampleConcentration;
		@XmlElementRef(name = "sample_prep_details", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> samplePrepDetails;
		// Sample volume, pooled volume and pooled yield are required measurements held directly,
		// without a JAXBElement wrapper. Any of them may still be null when the input omits it.
		@XmlElement(name = "sample_volume", required = true)
		protected SampleVolume sampleVolume;
		@XmlElement(name = "volume_pooled_fractions", required = true)
		protected VolumePooledFractions volumePooledFractions;
		@XmlElement(name = "yield_method", required = true)
		protected String yieldMethod;
		@XmlElement(name = "yield_pooled_fractions", required = true)
		protected YieldPooledFractions yieldPooledFractions;
		@XmlAttribute(name = "entity_id", required = true)
		protected String entityId;
		@XmlAttribute(name = "entry_id", required = true)
		protected String entryId;
		// step_id together with entry_id and entity_id identifies the row, but only the schema
		// asks for them. In memory each may be null.
		@XmlAttribute(name = "step_id", required = true)
		protected BigInteger stepId;

		/**
		 * Gets the value of the columnTemperature property.
		 *
		 * @return
		 *     possible object is
		 *     {@link ColumnTemperature }
		 *
		 */
		public ColumnTemperature getColumnTemperature() {
			// May be null if the element is missing. Even when present, getValue may be null if
			// the element had no text.
			return columnTemperature;
		}

		/**
		 * Sets the value of the columnTemperature property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link ColumnTemperature }
		 *
		 */
		public void setColumnTemperature(ColumnTemperature value) {
			this.columnTemperature = value;
		}

		/**
		 * Gets the value of the columnType property.
		 *
		 * @return
		 *     possible object is
		 *     {@link String }
		 *
		 */
		public String getColumnType() {
			return columnType;
		}

		/**
		 * Sets the value of the columnType property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link String }
		 *
		 */
		public void setColumnType(String value) {
			this.columnType = value;
		}

		/**
		 * Gets the value of the columnVolume property.
		 *
		 * @return
		 *     possible object is
		 *     {@link ColumnVolume }
		 *
		 */
		public ColumnVolume getColumnVolume() {
			return columnVolume;
		}

		/**
		 * Sets the value of the columnVolume property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link ColumnVolume }
		 *
		 */
		public void setColumnVolume(ColumnVolume value) {
			this.columnVolume = value;
		}

		/**
		 * Gets the value of the date property.
		 *
		 * @return
		 *     possible object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *
		 */
		public JAXBElement<String> getDate() {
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
			this.date = value;
		}

		/**
		 * Gets the value of the elutionBufferId property.
		 *
		 * @return
		 *     possible object is
		 *     {@link String }
		 *
		 */
		public String getElutionBufferId() {
			return elutionBufferId;
		}

		/**
		 * Sets the value of the elutionBufferId property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link String }
		 *
		 */
		public void setElutionBufferId(String value) {
			this.elutionBufferId = value;
		}

		/**
		 * Gets the value of the elutionProtocol property.
		 *
		 * @return
		 *     possible object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *
		 */
		public JAXBElement<String> getElutionProtocol() {
			return elutionProtocol;
		}

		/**
		 * Sets the value of the elutionProtocol property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *
		 */
		public void setElutionProtocol(JAXBElement<String> value) {
			this.elutionProtocol = value;
		}

		/**
		 * Gets the value of the endConstructId property.
		 *
		 * @return
		 *     possible object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *
		 */
		public JAXBElement<String> getEndConstructId() {
			return endConstructId;
		}

		/**
		 * Sets the value of the endConstructId property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *
		 */
		public void setEndConstructId(JAXBElement<String> value) {
			this.endConstructId = value;
		}

		/**
		 * Gets the value of the equilibrationBufferId property.
		 *
		 * @return
		 *     possible object is
		 *     {@link String }
		 *
		 */
		public String getEquilibrationBufferId() {
			return equilibrationBufferId;
		}

		/**
		 * Sets the value of the equilibrationBufferId property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link String }
		 *
		 */
		public void setEquilibrationBufferId(String value) {
			this.equilibrationBufferId = value;
		}

		/**
		 * Gets the value of the flowRate property.
		 *
		 * @return
		 *     possible object is
		 *     {@link JAXBElement }{@code <}{@link FlowRate }{@code >}
		 *
		 */
		public JAXBElement<FlowRate> getFlowRate() {
			// Null means no flow_rate element. Otherwise unwrap it and read getValue and getUnits
			// from the FlowRate.
			return flowRate;
		}

		/**
		 * Sets the value of the flowRate property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link JAXBElement }{@code <}{@link FlowRate }{@code >}
		 *
		 */
		public void setFlowRate(JAXBElement<FlowRate> value) {
			this.flowRate = value;
		}

		/**
		 * Gets the value of the nextStepId property.
		 *
		 * @return
		 *     possible object is
		 *     {@link BigInteger }
		 *
		 */
		public BigInteger getNextStepId() {
			return nextStepId;
		}

		/**
		 * Sets the value of the nextStepId property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link BigInteger }
		 *
		 */
		public void setNextStepId(BigInteger value) {
			this.nextStepId = value;
		}

		/**
		 * Gets the value of the postTreatment property.
		 *
		 * @return
		 *     possible object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *
		 */
		public JAXBElement<String> getPostTreatment() {
			return postTreatment;
		}

		/**
		 * Sets the value of the postTreatment property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *
		 */
		public void setPostTreatment(JAXBElement<String> value) {
			this.postTreatment = value;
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
		 * Gets the value of the sampleConcMethod property.
		 *
		 * @return
		 *     possible object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *
		 */
		public JAXBElement<String> getSampleConcMethod() {
			return sampleConcMethod;
		}

		/**
		 * Sets the value of the sampleConcMethod property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *
		 */
		public void setSampleConcMethod(JAXBElement<String> value) {
			this.sampleConcMethod = value;
		}

		/**
		 * Gets the value of the sampleConcentration property.
		 *
		 * @return
		 *     possible object is
		 *     {@link JAXBElement }{@code <}{@link SampleConcentration }{@code >}
		 *
		 */
		public JAXBElement<SampleConcentration> getSampleConcentration() {
			// Null when absent. Units default to mg_per_ml inside the wrapped value.
			return sampleConcentration;
		}

		/**
		 * Sets the value of the sampleConcentration property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link JAXBElement }{@code <}{@link SampleConcentration }{@code >}
		 *
		 */
		public void setSampleConcentration(JAXBElement<SampleConcentration> value) {
			this.sampleConcentration = value;
		}

		/**
		 * Gets the value of the samplePrepDetails property.
		 *
		 * @return
		 *     possible object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *
		 */
		public JAXBElement<String> getSamplePrepDetails() {
			return samplePrepDetails;
		}

		/**
		 * Sets the value of the samplePrepDetails property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *
		 */
		public void setSamplePrepDetails(JAXBElement<String> value) {
			this.samplePrepDetails = value;
		}

		/**
		 * Gets the value of the sampleVolume property.
		 *
		 * @return
		 *     possible object is
		 *     {@link SampleVolume }
		 *
		 */
		public SampleVolume getSampleVolume() {
			return sampleVolume;
		}

		/**
		 * Sets the value of the sampleVolume property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link SampleVolume }
		 *
		 */
		public void setSampleVolume(SampleVolume value) {
			this.sampleVolume = value;
		}

		/**
		 * Gets the value of the volumePooledFractions property.
		 *
		 * @return
		 *     possible object is
		 *     {@link VolumePooledFractions }
		 *
		 */
		public VolumePooledFractions getVolumePooledFractions() {
			return volumePooledFractions;
		}

		/**
		 * Sets the value of the volumePooledFractions property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link VolumePooledFractions }
		 *
		 */
		public void setVolumePooledFractions(VolumePooledFractions value) {
			this.volumePooledFractions = value;
		}

		/**
		 * Gets the value of the yieldMethod property.
		 *
		 * @return
		 *     possible object is
		 *     {@link String }
		 *
		 */
		public String getYieldMethod() {
			return yieldMethod;
		}

		/**
		 * Sets the value of the yieldMethod property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link String }
		 *
		 */
		public void setYieldMethod(String value) {
			this.yieldMethod = value;
		}

		/**
		 * Gets the value of the yieldPooledFractions property.
		 *
		 * @return
		 *     possible object is
		 *     {@link YieldPooledFractions }
		 *
		 */
		public YieldPooledFractions getYieldPooledFractions() {
			// May be null despite being required. Its units default to milligrams.
			return yieldPooledFractions;
		}

		/**
		 * Sets the value of the yieldPooledFractions property.
		 *
		 * @param value
		 *     allowed object is
		 *     {@link YieldPooledFractions }
		 *
		 */
		public void setYieldPooledFractions(YieldPooledFractions value) {
			this.yieldPooledFractions = value;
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


		/**
		 * <p>Java class for anonymous complex type.
		 *
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = "value")
		public static class ColumnTemperature {

			/**
			 * BigDecimal keeps the scale of the text, so "25.0" and "25" are not equal under
			 * equals, though compareTo treats them as the same.
			 */
			@XmlValue
			protected BigDecimal value;
			/**
			 * Left null when the attribute is absent, so marshalling writes no units attribute
			 * instead of writing the default back.
			 */
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return
			 *     possible object is
			 *     {@link java.math.BigDecimal }
			 *
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value
			 *     allowed object is
			 *     {@link java.math.BigDecimal }
			 *
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return
			 *     possible object is
			 *     {@link String }
			 *
			 */
			public String getUnits() {
				// A missing attribute reads as celsius, but the field stays null. Calling
				// setUnits(null) brings the default back.
				if (units == null) {
					// This default is applied only here, so code reading the field directly sees
					// null instead of celsius.
					return "celsius";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value
			 *     allowed object is
			 *     {@link String }
			 *
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>Java class for anonymous complex type.
		 *
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = "value")
		public static class ColumnVolume {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return
			 *     possible object is
			 *     {@link java.math.BigDecimal }
			 *
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value
			 *     allowed object is
			 *     {@link java.math.BigDecimal }
			 *
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return
			 *     possible object is
			 *     {@link String }
			 *
			 */
			public String getUnits() {
				// Column volume defaults to milliliters when the attribute is absent.
				if (units == null) {
					return "milliliters";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value
			 *     allowed object is
			 *     {@link String }
			 *
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>Java class for anonymous complex type.
		 *
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = "value")
		public static class FlowRate {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return
			 *     possible object is
			 *     {@link java.math.BigDecimal }
			 *
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value
			 *     allowed object is
			 *     {@link java.math.BigDecimal }
			 *
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return
			 *     possible object is
			 *     {@link String }
			 *
			 */
			public String getUnits() {
				// Flow rate defaults to ml_per_min when units are not given. The stored field
				// stays null.
				if (units == null) {
					return "ml_per_min";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value
			 *     allowed object is
			 *     {@link String }
			 *
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>Java class for anonymous complex type.
		 *
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = "value")
		public static class SampleConcentration {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return
			 *     possible object is
			 *     {@link java.math.BigDecimal }
			 *
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value
			 *     allowed object is
			 *     {@link java.math.BigDecimal }
			 *
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return
			 *     possible object is
			 *     {@link String }
			 *
			 */
			public String getUnits() {
				// Concentration defaults to mg_per_ml when units are not given.
				if (units == null) {
					return "mg_per_ml";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value
			 *     allowed object is
			 *     {@link String }
			 *
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>Java class for anonymous complex type.
		 *
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = "value")
		public static class SampleVolume {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return
			 *     possible object is
			 *     {@link java.math.BigDecimal }
			 *
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value
			 *     allowed object is
			 *     {@link java.math.BigDecimal }
			 *
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return
			 *     possible object is
			 *     {@link String }
			 *
			 */
			public String getUnits() {
				// Sample volume uses the same milliliters default as column volume.
				if (units == null) {
					return "milliliters";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value
			 *     allowed object is
			 *     {@link String }
			 *
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>Java class for anonymous complex type.
		 *
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = "value")
		public static class VolumePooledFractions {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return
			 *     possible object is
			 *     {@link java.math.BigDecimal }
			 *
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value
			 *     allowed object is
			 *     {@link java.math.BigDecimal }
			 *
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return
			 *     possible object is
			 *     {@link String }
			 *
			 */
			public String getUnits() {
				// The pooled-fraction volume also defaults to milliliters.
				if (units == null) {
					return "milliliters";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value
			 *     allowed object is
			 *     {@link String }
			 *
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>Java class for anonymous complex type.
		 *
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = "value")
		public static class YieldPooledFractions {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return
			 *     possible object is
			 *     {@link java.math.BigDecimal }
			 *
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value
			 *     allowed object is
			 *     {@link java.math.BigDecimal }
			 *
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return
			 *     possible object is
			 *     {@link String }
			 *
			 */
			public String getUnits() {
				// Yield is a mass, so its default unit is milligrams, unlike the volume types.
				if (units == null) {
					return "milligrams";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value
			 *     allowed object is
			 *     {@link String }
			 *
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

	}

}
