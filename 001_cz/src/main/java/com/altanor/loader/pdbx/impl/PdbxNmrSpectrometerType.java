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

/**
 * The PDBx Data Dictionary extension to the DDL Level 1 Spectrometer
 * data items that describe the NMR experiments.
 *
 * <p>Java class for pdbx_nmr_spectrometerType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="pdbx_nmr_spectrometerType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}pdbx_nmr_spectrometer" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_nmr_spectrometerType", propOrder = {
    "pdbxNmrSpectrometer"
})
public class PdbxNmrSpectrometerType {

    // Left null until first read, so an unmarshalled category with no rows and a fresh instance
    // both start without a list; callers should go through the getter, not the field.
    @XmlElement(name = "pdbx_nmr_spectrometer")
    protected List<PdbxNmrSpectrometer> pdbxNmrSpectrometer;

    /**
     * Gets the value of the pdbxNmrSpectrometer property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdbxNmrSpectrometer property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPdbxNmrSpectrometer().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PdbxNmrSpectrometer }
     *
     *
     */
    public List<PdbxNmrSpectrometer> getPdbxNmrSpectrometer() {
        // Lazy creation means the getter never returns null; an absent category reads as an empty
        // list rather than null.
        if (pdbxNmrSpectrometer == null) {
            // The new list is stored in the field, so items added through the returned reference
            // are the ones JAXB marshals later.
            pdbxNmrSpectrometer = new ArrayList<PdbxNmrSpectrometer>();
        }
        // Returns the live list, not a copy, which is why there is no setter: replacing contents
        // means clearing and adding.
        return this.pdbxNmrSpectrometer;
    }


    /**
     * The PDBx Data Dictionary extension to the DDL Level 1 Spectrometer information.
     *
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element ref="{}details" minOccurs="0"/&gt;
     *         &lt;element ref="{}field_strength" minOccurs="0"/&gt;
     *         &lt;element ref="{}manufacturer" minOccurs="0"/&gt;
     *         &lt;element ref="{}model" minOccurs="0"/&gt;
     *         &lt;element ref="{}type" minOccurs="0"/&gt;
     *       &lt;/sequence&gt;
     *       &lt;attribute name="spectrometer_id" use="required" type="{http://www.w3.org/2001/XMLSchema}token" /&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class PdbxNmrSpectrometer {

        // Wrapped in JAXBElement so an element that is absent (null field) can be told apart from
        // one present but marked nil or empty; callers must unwrap with getValue().
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        // Parsed as BigDecimal, so the field strength keeps its exact decimal digits, for example
        // 600.13 stays 600.13 with no binary rounding.
        @XmlElementRef(name = "field_strength", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> fieldStrength;
        @XmlElementRef(name = "manufacturer", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> manufacturer;
        @XmlElementRef(name = "model", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> model;
        @XmlElementRef(name = "type", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> type;
        // The only required item of a spectrometer row; JAXB itself does not reject a missing
        // attribute unless schema validation is switched on, so this may still be null after
        // unmarshalling.
        @XmlAttribute(name = "spectrometer_id", required = true)
        protected String spectrometerId;

        /**
         * An arbitrary description of the spectrometer.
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
         * A value representing field strength in MHz units.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *
         */
        public JAXBElement<BigDecimal> getFieldStrength() {
            return fieldStrength;
        }

        /**
         * Sets the value of the fieldStrength property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *
         */
        public void setFieldStrength(JAXBElement<BigDecimal> value) {
            this.fieldStrength = value;
        }

        /**
         * The name of the spectrometer manufacturer.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getManufacturer() {
            return manufacturer;
        }

        /**
         * Sets the value of the manufacturer property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setManufacturer(JAXBElement<String> value) {
            this.manufacturer = value;
        }

        /**
         * The model of the spectrometer.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getModel() {
            return model;
        }

        /**
         * Sets the value of the model property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setModel(JAXBElement<String> value) {
            this.model = value;
        }

        /**
         * The type of experiments that can be performed on the
         * spectrometer. This does not include the type of probes.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getType() {
            return type;
        }

        /**
         * Sets the value of the type property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setType(JAXBElement<String> value) {
            this.type = value;
        }

        /**
         * A value that uniquely defines a spectrometer.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getSpectrometerId() {
            return spectrometerId;
        }

        /**
         * Sets the value of the spectrometerId property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setSpectrometerId(String value) {
            this.spectrometerId = value;
        }

    }

}
