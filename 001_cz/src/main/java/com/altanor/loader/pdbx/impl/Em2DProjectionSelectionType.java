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
 * Data items in the EM_2D_PROJECTION_SELECTION category record details about the two
 * dimensional projections
 * selected for 3D image reconstruction.
 * 
 * <p>Java class for em_2d_projection_selectionType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="em_2d_projection_selectionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}em_2d_projection_selection" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "em_2d_projection_selectionType", propOrder = {
    "em2DProjectionSelection"
})
public class Em2DProjectionSelectionType {

    // Remains null until the getter or JAXB creates the list.
    @XmlElement(name = "em_2d_projection_selection")
    protected List<Em2DProjectionSelection> em2DProjectionSelection;

    /**
     * Gets the value of the em2DProjectionSelection property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the em2DProjectionSelection property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getEm2DProjectionSelection().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Em2DProjectionSelection }
     * 
     * 
     */
    public List<Em2DProjectionSelection> getEm2DProjectionSelection() {
        // Creates the list on demand so the getter never returns null.
        if (em2DProjectionSelection == null) {
            em2DProjectionSelection = new ArrayList<Em2DProjectionSelection>();
        }
        // The live list is handed back; additions are marshalled.
        return this.em2DProjectionSelection;
    }


    /**
     * Data items in the EM_2D_PROJECTION_SELECTION category record details about the two
     *         dimensional projections
     *         selected for 3D image reconstruction.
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
     *         &lt;element ref="{}citation_id" minOccurs="0"/>
     *         &lt;element name="details" type="{}ptextType" minOccurs="0"/>
     *         &lt;element name="method" type="{}ptextType" minOccurs="0"/>
     *         &lt;element name="num_particles" type="{}int4PosType" minOccurs="0"/>
     *         &lt;element ref="{}software_name" minOccurs="0"/>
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
    public static class Em2DProjectionSelection {

        // citation_id and software_name are declared as references to global elements in the
        // schema, so their element declarations are shared with other categories.
        @XmlElementRef(name = "citation_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> citationId;
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        @XmlElementRef(name = "method", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> method;
        // num_particles is int4PosType in the schema; BigInteger accepts any size and sign, so the
        // range is not enforced in this field.
        @XmlElementRef(name = "num_particles", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> numParticles;
        @XmlElementRef(name = "software_name", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> softwareName;
        // entry_id is the only key for this row; no id attribute exists, unlike the sibling
        // fitting types.
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;

        /**
         * Gets the value of the citationId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getCitationId() {
            return citationId;
        }

        /**
         * Sets the value of the citationId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setCitationId(JAXBElement<String> value) {
            this.citationId = value;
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
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getMethod() {
            return method;
        }

        /**
         * Sets the value of the method property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setMethod(JAXBElement<String> value) {
            this.method = value;
        }

        /**
         * Gets the value of the numParticles property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getNumParticles() {
            // Callers must check that the wrapper is not null before reading the BigInteger inside
            // it.
            return numParticles;
        }

        /**
         * Sets the value of the numParticles property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setNumParticles(JAXBElement<BigInteger> value) {
            // A value that is zero or negative is stored as given.
            this.numParticles = value;
        }

        /**
         * Gets the value of the softwareName property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getSoftwareName() {
            return softwareName;
        }

        /**
         * Sets the value of the softwareName property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSoftwareName(JAXBElement<String> value) {
            this.softwareName = value;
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
            // Null when the required attribute is missing from the input.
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
