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
 * Data items in the EM_3D_FITTING category set up the parameters for
 * 3DFitting of EM data by the program XDISPCR.
 * 
 * <p>Java class for em_3d_fittingType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="em_3d_fittingType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}em_3d_fitting" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "em_3d_fittingType", propOrder = {
    "em3DFitting"
})
public class Em3DFittingType {

    // Null until the getter runs or unmarshalling adds an entry.
    @XmlElement(name = "em_3d_fitting")
    protected List<Em3DFitting> em3DFitting;

    /**
     * Gets the value of the em3DFitting property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the em3DFitting property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getEm3DFitting().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Em3DFitting }
     * 
     * 
     */
    public List<Em3DFitting> getEm3DFitting() {
        // Lazy creation gives an empty, modifiable list when no em_3d_fitting elements were read.
        if (em3DFitting == null) {
            em3DFitting = new ArrayList<Em3DFitting>();
        }
        // The backing list is returned, not a copy.
        return this.em3DFitting;
    }


    /**
     * Data items in the EM_3D_FITTING category set up the parameters for
     *         3DFitting of EM data by the program XDISPCR.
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
     *         &lt;element name="details" type="{}ptextType" minOccurs="0"/>
     *         &lt;element name="method" type="{}ptextType" minOccurs="0"/>
     *         &lt;element name="overall_b_value" type="{}float_esdType" minOccurs="0"/>
     *         &lt;element name="ref_protocol" type="{}ptextType" minOccurs="0"/>
     *         &lt;element name="ref_space" type="{}ptextType" minOccurs="0"/>
     *         &lt;element ref="{}software_name" minOccurs="0"/>
     *         &lt;element name="target_criteria" type="{}ptextType" minOccurs="0"/>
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
    public static class Em3DFitting {

        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        @XmlElementRef(name = "method", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> method;
        // overall_b_value is the only field in this type bound to BigDecimal, so bad numeric text
        // fails while the XML is read rather than when a caller reads it.
        @XmlElementRef(name = "overall_b_value", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> overallBValue;
        @XmlElementRef(name = "ref_protocol", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> refProtocol;
        @XmlElementRef(name = "ref_space", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> refSpace;
        // software_name is a shared global element reference, the same one used by the projection
        // selection type.
        @XmlElementRef(name = "software_name", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> softwareName;
        @XmlElementRef(name = "target_criteria", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> targetCriteria;
        // entry_id and id are required by the schema and form this row's identity; both stay null
        // if missing.
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;
        @XmlAttribute(name = "id", required = true)
        protected String id;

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
         * Gets the value of the overallBValue property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getOverallBValue() {
            // Check both the wrapper and its value for null before using the number.
            return overallBValue;
        }

        /**
         * Sets the value of the overallBValue property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setOverallBValue(JAXBElement<BigDecimal> value) {
            this.overallBValue = value;
        }

        /**
         * Gets the value of the refProtocol property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRefProtocol() {
            return refProtocol;
        }

        /**
         * Sets the value of the refProtocol property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRefProtocol(JAXBElement<String> value) {
            this.refProtocol = value;
        }

        /**
         * Gets the value of the refSpace property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRefSpace() {
            return refSpace;
        }

        /**
         * Sets the value of the refSpace property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRefSpace(JAXBElement<String> value) {
            this.refSpace = value;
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
         * Gets the value of the targetCriteria property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getTargetCriteria() {
            return targetCriteria;
        }

        /**
         * Sets the value of the targetCriteria property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setTargetCriteria(JAXBElement<String> value) {
            this.targetCriteria = value;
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
            // Lists elsewhere point to this value through their _3d_fitting_id attribute.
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
