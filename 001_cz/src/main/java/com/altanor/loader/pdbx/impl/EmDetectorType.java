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
 * Description of the camera or detector used to collect data.
 * 
 *     
 * 
 *           <p>Java class for em_detectorType complex type.
 *           
 *           <p>The following schema fragment specifies the expected content contained within this class.
 *           
 *           <pre>
 * &lt;complexType name="em_detectorType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}em_detector" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "em_detectorType", propOrder = {
    "emDetector"
})
public class EmDetectorType {

    // Each list entry maps to one em_detector element, and the document order of the elements is
    // kept.
    @XmlElement(name = "em_detector")
    protected List<EmDetector> emDetector;

    /**
     * Gets the value of the emDetector property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the emDetector property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEmDetector().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EmDetectorType.EmDetector }
     * 
     * 
     */
    public List<EmDetectorType.EmDetector> getEmDetector() {
        // The list is created lazily, so an absent element sequence yields an empty list and never
        // null.
        if (emDetector == null) {
            emDetector = new ArrayList<EmDetectorType.EmDetector>();
        }
        // The returned reference is the stored list itself, so any change to it shows up in the
        // marshalled output.
        return this.emDetector;
    }


    /**
     * 
     * 
     *     
     * 
     *           <p>Java class for anonymous complex type.
     *           
     *           <p>The following schema fragment specifies the expected content contained within this class.
     *           
     *           <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}details" minOccurs="0"/>
     *         &lt;element ref="{}detective_quantum_efficiency" minOccurs="0"/>
     *         &lt;element ref="{}type" minOccurs="0"/>
     *       &lt;/sequence>
     *       &lt;attribute name="entry_id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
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
    public static class EmDetector {

        // The optional elements are wrapped in JAXBElement, so null means the element is absent,
        // while a wrapper can carry a nil or empty element.
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        // The detective_quantum_efficiency value is held as a BigDecimal, so the decimal text
        // keeps its written scale, for example 0.50 stays 0.50 rather than becoming 0.5.
        @XmlElementRef(name = "detective_quantum_efficiency", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> detectiveQuantumEfficiency;
        @XmlElementRef(name = "type", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> type;
        // Both entry_id and id are required attributes. The setters accept null, so it is up to
        // the caller to keep them set before marshalling.
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;
        @XmlAttribute(name = "id", required = true)
        protected String id;

        /**
         * Gets the value of the details property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}details" minOccurs="0"/>
         *       &lt;/ul>
         *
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
         * Gets the value of the detectiveQuantumEfficiency property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}detective_quantum_efficiency" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getDetectiveQuantumEfficiency() {
            return detectiveQuantumEfficiency;
        }

        /**
         * Sets the value of the detectiveQuantumEfficiency property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setDetectiveQuantumEfficiency(JAXBElement<BigDecimal> value) {
            this.detectiveQuantumEfficiency = value;
        }

        /**
         * Gets the value of the type property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}type" minOccurs="0"/>
         *       &lt;/ul>
         *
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
         * Gets the value of the id property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getId() {
            return id;
        }

        /**
         * Sets the value of the id property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setId(String value) {
            this.id = value;
        }

    }

}
