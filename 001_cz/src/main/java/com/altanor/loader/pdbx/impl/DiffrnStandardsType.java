package com.altanor.loader.pdbx.impl;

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
 * Recommended categories for more information on primary data:
 * :  Include: diffrn, diffrn_measurement, diffrn_source, diffrn_radiation,
 *    	       diffrn_radiation_wavelength, diffrn_detector, diffrn_standards.
 * :  These categories can be assigned to an experiment via the diffrn_id.
 *    This is an internal ID which links to the diffrn id in diffrn
 *    (parent table).
 *  _diffrn.id                               1 n id
 *  _diffrn_measurement.diffrn_ID            1 n diffrn.id
 *  _diffrn_source.diffrn_ID                 1 n diffrn.id
 *  _diffrn_radiation.diffrn_ID              1 n diffrn.id
 *  _diffrn_radiation_wavelength.diffrn_ID   1 n diffrn_radiation.diffrn_id
 *  _diffrn_detector.diffrn_ID               1 n diffrn.id
 *  _diffrn_standards.diffrn_ID              1 n diffrn.id
 *
 *
 *
 * <p>Java class for diffrn_standardsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="diffrn_standardsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}diffrn_standards" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "diffrn_standardsType", propOrder = {
		"diffrnStandards"
})
public class DiffrnStandardsType {

	// JAXB fills this field directly through field access, so it stays null when the document has
	// no diffrn_standards elements; callers should go through the getter rather than read the
	// field.
	@XmlElement(name = "diffrn_standards")
	protected List<DiffrnStandards> diffrnStandards;

	/**
	 * Gets the value of the diffrnStandards property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the diffrnStandards property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getDiffrnStandards().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link DiffrnStandards }
	 * 
	 * 
	 */
	public List<DiffrnStandards> getDiffrnStandards() {
		// Lazy creation means an unmarshalled object with zero matching elements still hands back
		// an empty, modifiable list instead of null.
		if (diffrnStandards == null) {
			diffrnStandards = new ArrayList<DiffrnStandards>();
		}
		// The live list is returned, so anything added or removed here is what gets marshalled
		// later.
		return this.diffrnStandards;
	}


	/**
	 * The collection of cross-reference identifiers to standards measurements made during the collection of diffraction data for this crystal.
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
	 *       &lt;/sequence>
	 *       &lt;attribute name="diffrn_id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {

	})
	public static class DiffrnStandards {

		// The XML element name ends in an underscore while the Java field does not; renaming the
		// field is harmless, but the element name here must stay as it is or decay values will no
		// longer bind.
		@XmlElementRef(name = "decay_", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> decay;
		// A JAXBElement wrapper keeps three states apart: a null field means the element was
		// absent, and a wrapper can also carry an empty or nil element. Plain strings would lose
		// that difference.
		@XmlElementRef(name = "interval_count", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> intervalCount;
		@XmlElementRef(name = "interval_time", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> intervalTime;
		// Count-like items such as number are held as String, so any numeric parsing and its
		// failure on malformed text is left to the caller.
		@XmlElementRef(name = "number", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> number;
		@XmlElementRef(name = "scale_sigma", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> scaleSigma;
		@XmlElementRef(name = "scale_u", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> scaleU;
		// The schema marks diffrn_id as required, but the field is still null whenever an input
		// leaves it out; this class does not check for that.
		@XmlAttribute(name = "diffrn_id", required = true)
		protected String diffrnId;

		/**
		 * The total decay correction applied to the diffraction data. (fraction, unitless)
		 *              Parent: diffrn_standards_interval_count
		 *              Child:  diffrn_standards_index
		 * 
		 * 
		 * @return
		 *     possible object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *     
		 */
		public JAXBElement<String> getDecay() {
			// Returns null when the element was absent; callers must check both the wrapper and
			// its value.
			return decay;
		}

		/**
		 * Sets the value of the decay property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *     
		 */
		public void setDecay(JAXBElement<String> value) {
			this.decay = value;
		}

		/**
		 * The number of measurements of a standard structure factor between restorations of the initial incident beam intensity.
		 *              Parent: diffrn_standards_interval_time
		 *              Child:  diffrn_standards_index
		 * 
		 * 
		 * @return
		 *     possible object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *     
		 */
		public JAXBElement<String> getIntervalCount() {
			return intervalCount;
		}

		/**
		 * Sets the value of the intervalCount property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *     
		 */
		public void setIntervalCount(JAXBElement<String> value) {
			this.intervalCount = value;
		}

		/**
		 * The number of minutes between measurements of the initial incident beam intensity.
		 *              Parent: diffrn_standards_index
		 *              Children: diffrn_standards_number
		 *                        diffrn_standards_scale_sigma
		 *                        diffrn_standards_scale_u
		 * 
		 * 
		 * @return
		 *     possible object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *     
		 */
		public JAXBElement<String> getIntervalTime() {
			return intervalTime;
		}

		/**
		 * Sets the value of the intervalTime property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *     
		 */
		public void setIntervalTime(JAXBElement<String> value) {
			this.intervalTime = value;
		}

		/**
		 * The number of measurements of the initial incident beam intensity on the data set that have been utilised as standards.
		 *              Parent: diffrn_standards_interval_time
		 *              Child:  diffrn_standards_index
		 * 
		 * 
		 * @return
		 *     possible object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *     
		 */
		public JAXBElement<String> getNumber() {
			return number;
		}

		/**
		 * Sets the value of the number property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *     
		 */
		public void setNumber(JAXBElement<String> value) {
			this.number = value;
		}

		/**
		 * The observed esd of the standard structure factors used to scale all structure factors to account for a change in incident beam intensity. (number)
		 *              Parent: diffrn_standards_interval_time
		 *              Child:  diffrn_standards_index
		 * 
		 * 
		 * @return
		 *     possible object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *     
		 */
		public JAXBElement<String> getScaleSigma() {
			return scaleSigma;
		}

		/**
		 * Sets the value of the scaleSigma property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *     
		 */
		public void setScaleSigma(JAXBElement<String> value) {
			this.scaleSigma = value;
		}

		/**
		 * The 'u' term used to estimate the change in instantaneous incident beam intensity between measurements of the standard structure factors. (fraction, unitless)
		 *              Parent: diffrn_standards_interval_time
		 *              Child:  diffrn_standards_index
		 * 
		 * 
		 * @return
		 *     possible object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *     
		 */
		public JAXBElement<String> getScaleU() {
			return scaleU;
		}

		/**
		 * Sets the value of the scaleU property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link JAXBElement }{@code <}{@link String }{@code >}
		 *     
		 */
		public void setScaleU(JAXBElement<String> value) {
			this.scaleU = value;
		}

		/**
		 * Gets the value of the diffrnId property.
		 * 
		 * possible object is
		 * {@link String }
		 *     
		 */
		public String getDiffrnId() {
			// This id is the link back to a diffrn row's id, so the two values should match for
			// the standards to attach to an experiment.
			return diffrnId;
		}

		/**
		 * Sets the value of the diffrnId property.
		 *
		 * allowed object is
		 * {@link String }
		 *     
		 */
		public void setDiffrnId(String value) {
			// No validation happens here; a null value simply drops the required attribute on
			// output.
			this.diffrnId = value;
		}

	}

}
