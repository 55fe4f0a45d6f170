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
 * Details of an electron diffraction data set.
 * 
 *     
 * 
 *           <p>Java class for em_electron_diffractionType complex type.
 *           
 *           <p>The following schema fragment specifies the expected content contained within this class.
 *           
 *           <pre>
 * &lt;complexType name="em_electron_diffractionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}em_electron_diffraction" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "em_electron_diffractionType", propOrder = {
    "emElectronDiffraction"
})
public class EmElectronDiffractionType {

    // Each list entry maps to one em_electron_diffraction element, and element order is kept.
    @XmlElement(name = "em_electron_diffraction")
    protected List<EmElectronDiffraction> emElectronDiffraction;

    /**
     * Gets the value of the emElectronDiffraction property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the emElectronDiffraction property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEmElectronDiffraction().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EmElectronDiffractionType.EmElectronDiffraction }
     * 
     * 
     */
    public List<EmElectronDiffractionType.EmElectronDiffraction> getEmElectronDiffraction() {
        // The list is created lazily on first access, so callers always get a list and an absent
        // sequence reads as empty.
        if (emElectronDiffraction == null) {
            emElectronDiffraction = new ArrayList<EmElectronDiffractionType.EmElectronDiffraction>();
        }
        // The live list is returned, not a snapshot.
        return this.emElectronDiffraction;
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
     *         &lt;element ref="{}details"/>
     *         &lt;element ref="{}num_diff_patterns" minOccurs="0"/>
     *         &lt;element ref="{}num_structure_factors" minOccurs="0"/>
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
    public static class EmElectronDiffraction {

        // Unlike the optional fields, details is a plain required element, so there is no
        // JAXBElement wrapper. A null value here means the element is left out even though the
        // schema requires it.
        @XmlElement(required = true)
        protected String details;
        // The count is held as a BigInteger and is unbounded, so a value larger than the long
        // range still round-trips without overflow.
        @XmlElementRef(name = "num_diff_patterns", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> numDiffPatterns;
        // A null field means the num_structure_factors element is absent, which is distinct from a
        // wrapper that holds a value.
        @XmlElementRef(name = "num_structure_factors", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> numStructureFactors;
        // entry_id and id are both required attributes, and the setters do not enforce them.
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;
        @XmlAttribute(name = "id", required = true)
        protected String id;

        /**
         * Gets the value of the details property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDetails() {
            return details;
        }

        /**
         * Sets the value of the details property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDetails(String value) {
            this.details = value;
        }

        /**
         * Gets the value of the numDiffPatterns property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}num_diff_patterns" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getNumDiffPatterns() {
            return numDiffPatterns;
        }

        /**
         * Sets the value of the numDiffPatterns property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setNumDiffPatterns(JAXBElement<BigInteger> value) {
            this.numDiffPatterns = value;
        }

        /**
         * Gets the value of the numStructureFactors property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}num_structure_factors" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getNumStructureFactors() {
            return numStructureFactors;
        }

        /**
         * Sets the value of the numStructureFactors property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setNumStructureFactors(JAXBElement<BigInteger> value) {
            this.numStructureFactors = value;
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
