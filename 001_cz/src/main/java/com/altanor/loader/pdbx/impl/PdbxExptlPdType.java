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
 * <p>Java class for pdbx_exptl_pdType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="pdbx_exptl_pdType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}pdbx_exptl_pd" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_exptl_pdType", propOrder = {
    "pdbxExptlPd"
})
public class PdbxExptlPdType {

    // Repeated pdbx_exptl_pd children, in document order. The field is null until first read or
    // until unmarshalling fills it.
    @XmlElement(name = "pdbx_exptl_pd")
    protected List<PdbxExptlPd> pdbxExptlPd;

    /**
     * Gets the value of the pdbxExptlPd property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdbxExptlPd property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPdbxExptlPd().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PdbxExptlPdType.PdbxExptlPd }
     * 
     * 
     */
    public List<PdbxExptlPd> getPdbxExptlPd() {
        // Lazy creation, so callers never get null back.
        if (pdbxExptlPd == null) {
            // Unsynchronized lazy creation, so the first read of a shared instance must not race.
            pdbxExptlPd = new ArrayList<PdbxExptlPd>();
        }
        // The live list, not a copy.
        return this.pdbxExptlPd;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element ref="{}spec_preparation" minOccurs="0"/&gt;
     *         &lt;element ref="{}spec_preparation_pH" minOccurs="0"/&gt;
     *         &lt;element ref="{}spec_preparation_pH_range" minOccurs="0"/&gt;
     *       &lt;/sequence&gt;
     *       &lt;attribute name="entry_id" use="required"&gt;
     *         &lt;simpleType&gt;
     *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token"&gt;
     *             &lt;enumeration value="1FVK"/&gt;
     *           &lt;/restriction&gt;
     *         &lt;/simpleType&gt;
     *       &lt;/attribute&gt;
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
    public static class PdbxExptlPd {

        // Every element is optional and wrapped in JAXBElement, so null means absent and is not
        // the same as empty text.
        @XmlElementRef(name = "spec_preparation", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> specPreparation;
        // The pH is kept as a string, not a number, so its text is never parsed or range-checked
        // here.
        @XmlElementRef(name = "spec_preparation_pH", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> specPreparationPH;
        // The range is also free text; no bounds are pulled out of it.
        @XmlElementRef(name = "spec_preparation_pH_range", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> specPreparationPHRange;
        // The schema fixes entry_id to one enumerated value, but this String field accepts any
        // value unless validation is on.
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;

        /**
         * A description of special aspects of the sample preparation.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getSpecPreparation() {
            return specPreparation;
        }

        /**
         * Sets the value of the specPreparation property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSpecPreparation(JAXBElement<String> value) {
            this.specPreparation = value;
        }

        /**
         * The value of pH of the sample, as determined at the time of preparation of the sample. 
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getSpecPreparationPH() {
            return specPreparationPH;
        }

        /**
         * Sets the value of the specPreparationPH property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSpecPreparationPH(JAXBElement<String> value) {
            this.specPreparationPH = value;
        }

        /**
         * The pH range over which the measurement was conducted.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getSpecPreparationPHRange() {
            return specPreparationPHRange;
        }

        /**
         * Sets the value of the specPreparationPHRange property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSpecPreparationPHRange(JAXBElement<String> value) {
            this.specPreparationPHRange = value;
        }

        /**
         * A reference to the entry.id of the entry to which this data belongs.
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

    }

}
