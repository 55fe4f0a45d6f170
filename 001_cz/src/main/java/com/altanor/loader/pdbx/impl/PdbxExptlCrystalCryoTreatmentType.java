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
 * <p>Java class for pdbx_exptl_crystal_cryo_treatmentType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="pdbx_exptl_crystal_cryo_treatmentType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}pdbx_exptl_crystal_cryo_treatment" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_exptl_crystal_cryo_treatmentType", propOrder = {
    "pdbxExptlCrystalCryoTreatment"
})
public class PdbxExptlCrystalCryoTreatmentType {

    // Repeated pdbx_exptl_crystal_cryo_treatment children, in document order. The field is null
    // until first read or until unmarshalling fills it.
    @XmlElement(name = "pdbx_exptl_crystal_cryo_treatment")
    protected List<PdbxExptlCrystalCryoTreatment> pdbxExptlCrystalCryoTreatment;

    /**
     * Gets the value of the pdbxExptlCrystalCryoTreatment property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdbxExptlCrystalCryoTreatment property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPdbxExptlCrystalCryoTreatment().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PdbxExptlCrystalCryoTreatmentType.PdbxExptlCrystalCryoTreatment }
     * 
     * 
     */
    public List<PdbxExptlCrystalCryoTreatment> getPdbxExptlCrystalCryoTreatment() {
        // Lazy creation guarantees a non-null list.
        if (pdbxExptlCrystalCryoTreatment == null) {
            // Unsynchronized first creation, so a shared instance should not be read for the first
            // time from several threads.
            pdbxExptlCrystalCryoTreatment = new ArrayList<PdbxExptlCrystalCryoTreatment>();
        }
        // The live list. Changes made through it are marshalled, and there is no setter.
        return this.pdbxExptlCrystalCryoTreatment;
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
     *         &lt;element ref="{}annealing_details" minOccurs="0"/&gt;
     *         &lt;element ref="{}cooling_details" minOccurs="0"/&gt;
     *         &lt;element ref="{}final_solution_details" minOccurs="0"/&gt;
     *         &lt;element ref="{}soaking_details" minOccurs="0"/&gt;
     *       &lt;/sequence&gt;
     *       &lt;attribute name="crystal_id" use="required" type="{http://www.w3.org/2001/XMLSchema}token" /&gt;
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
    public static class PdbxExptlCrystalCryoTreatment {

        // All four detail elements are optional, so each may be null. When set, the string inside
        // the wrapper may still be empty.
        @XmlElementRef(name = "annealing_details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> annealingDetails;
        @XmlElementRef(name = "cooling_details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> coolingDetails;
        @XmlElementRef(name = "final_solution_details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> finalSolutionDetails;
        @XmlElementRef(name = "soaking_details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> soakingDetails;
        // The only required item, and the key tying this treatment to a crystal. Nothing here
        // checks that such a crystal exists.
        @XmlAttribute(name = "crystal_id", required = true)
        protected String crystalId;

        /**
         * annealing_details
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAnnealingDetails() {
            return annealingDetails;
        }

        /**
         * Sets the value of the annealingDetails property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAnnealingDetails(JAXBElement<String> value) {
            this.annealingDetails = value;
        }

        /**
         * cooling_details
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getCoolingDetails() {
            return coolingDetails;
        }

        /**
         * Sets the value of the coolingDetails property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setCoolingDetails(JAXBElement<String> value) {
            this.coolingDetails = value;
        }

        /**
         * final_solution_details
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getFinalSolutionDetails() {
            return finalSolutionDetails;
        }

        /**
         * Sets the value of the finalSolutionDetails property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setFinalSolutionDetails(JAXBElement<String> value) {
            this.finalSolutionDetails = value;
        }

        /**
         * soaking_details
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getSoakingDetails() {
            return soakingDetails;
        }

        /**
         * Sets the value of the soakingDetails property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSoakingDetails(JAXBElement<String> value) {
            this.soakingDetails = value;
        }

        /**
         * mandatory identifier for the crystal, used as a primary key for all other tables in this category
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getCrystalId() {
            return crystalId;
        }

        /**
         * Sets the value of the crystalId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setCrystalId(String value) {
            this.crystalId = value;
        }

    }

}
