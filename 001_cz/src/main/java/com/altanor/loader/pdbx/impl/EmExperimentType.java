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
 * Description of the general 3D reconstruction experiment and the specimen used.
 * 
 *     
 * 
 *           <p>Java class for em_experimentType complex type.
 *           
 *           <p>The following schema fragment specifies the expected content contained within this class.
 *           
 *           <pre>
 * &lt;complexType name="em_experimentType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}em_experiment" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "em_experimentType", propOrder = {
    "emExperiment"
})
public class EmExperimentType {

    // Each list entry maps to one em_experiment element, and document order is kept.
    @XmlElement(name = "em_experiment")
    protected List<EmExperiment> emExperiment;

    /**
     * Gets the value of the emExperiment property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the emExperiment property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEmExperiment().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EmExperimentType.EmExperiment }
     * 
     * 
     */
    public List<EmExperimentType.EmExperiment> getEmExperiment() {
        // The list is created lazily on first access, so callers never get null and an absent
        // sequence reads as empty.
        if (emExperiment == null) {
            emExperiment = new ArrayList<EmExperimentType.EmExperiment>();
        }
        // The stored list is returned by reference, so edits to it are marshalled.
        return this.emExperiment;
    }


    /**
     * <p>Java class for anonymous complex type.
     *           
     * <p>The following schema fragment specifies the expected content contained within this class.
     *           
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}reconstruction_method" minOccurs="0"/>
     *         &lt;element ref="{}specimen_type" minOccurs="0"/>
     *       &lt;/sequence>
     *       &lt;attribute name="entry_id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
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
    public static class EmExperiment {

        // reconstruction_method is optional and wrapped in a JAXBElement, so null means the
        // element is absent, which is distinct from a present but empty value.
        @XmlElementRef(name = "reconstruction_method", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> reconstructionMethod;
        // specimen_type is optional, and null means no element is written.
        @XmlElementRef(name = "specimen_type", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> specimenType;
        // entry_id is the only attribute, and it is required. The setter accepts null, so callers
        // must keep it set before marshalling.
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;

        /**
         * Gets the value of the reconstructionMethod property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}reconstruction_method" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getReconstructionMethod() {
            return reconstructionMethod;
        }

        /**
         * Sets the value of the reconstructionMethod property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setReconstructionMethod(JAXBElement<String> value) {
            this.reconstructionMethod = value;
        }

        /**
         * Gets the value of the specimenType property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}specimen_type" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getSpecimenType() {
            return specimenType;
        }

        /**
         * Sets the value of the specimenType property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSpecimenType(JAXBElement<String> value) {
            this.specimenType = value;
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

    }

}
