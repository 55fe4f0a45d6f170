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
 * 
 *         for diffrn_reflns_class_.id
 *       
 * 
 * <p>Java class for diffrn_reflns_classType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="diffrn_reflns_classType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}diffrn_reflns_class" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "diffrn_reflns_classType", propOrder = {
    "diffrnReflnsClass"
})
public class DiffrnReflnsClassType {

    @XmlElement(name = "diffrn_reflns_class")
    protected List<DiffrnReflnsClassType.DiffrnReflnsClass> diffrnReflnsClass;

    /**
     * Gets the value of the diffrnReflnsClass property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the diffrnReflnsClass property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDiffrnReflnsClass().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DiffrnReflnsClassType.DiffrnReflnsClass }
     * 
     * 
     */
    public List<DiffrnReflnsClassType.DiffrnReflnsClass> getDiffrnReflnsClass() {
        // The list is created on first access, and callers always get back a live, non-null list.
        // Changes made through it go straight into what is marshalled.
        if (diffrnReflnsClass == null) {
            diffrnReflnsClass = new ArrayList<DiffrnReflnsClassType.DiffrnReflnsClass>();
        }
        return this.diffrnReflnsClass;
    }


    /**
     * 
     *             Data items in the DIFFRN_REFLNS_CLASS category record details of the reflections of one class, identified by its code.
     *           
     * 
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;all&gt;
     *         &lt;element ref="{}av_R_eq" minOccurs="0"/&gt;
     *         &lt;element ref="{}av_sgI_over_I" minOccurs="0"/&gt;
     *         &lt;element ref="{}av_uI_over_I" minOccurs="0"/&gt;
     *         &lt;element ref="{}d_res_high" minOccurs="0"/&gt;
     *         &lt;element ref="{}d_res_low" minOccurs="0"/&gt;
     *         &lt;element ref="{}description" minOccurs="0"/&gt;
     *         &lt;element ref="{}number" minOccurs="0"/&gt;
     *       &lt;/all&gt;
     *       &lt;attribute name="code" use="required"&gt;
     *         &lt;simpleType&gt;
     *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN"&gt;
     *         &lt;/restriction&gt;
     *       &lt;/simpleType&gt;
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
    public static class DiffrnReflnsClass {

        // Every optional item is wrapped in JAXBElement, so a null field means the element is
        // absent, which is not the same as an element that is present but empty. Numeric items
        // such as d_res_high are kept as strings, so reading them as numbers means parsing them
        // and handling any failure.
        @XmlElementRef(name = "av_R_eq", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> avREq;
        @XmlElementRef(name = "av_sgI_over_I", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> avSgIOverI;
        @XmlElementRef(name = "av_uI_over_I", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> avUIOverI;
        @XmlElementRef(name = "d_res_high", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dResHigh;
        @XmlElementRef(name = "d_res_low", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dResLow;
        @XmlElementRef(name = "description", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> description;
        @XmlElementRef(name = "number", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> number;
        // The class code is required by the schema, but the setter accepts null, and nothing here
        // checks for that.
        @XmlAttribute(name = "code", required = true)
        protected String code;

        /**
         * Gets the value of the avREq property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAvREq() {
            return avREq;
        }

        /**
         * Sets the value of the avREq property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAvREq(JAXBElement<String> value) {
            this.avREq = value;
        }

        /**
         * Gets the value of the avSgIOverI property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAvSgIOverI() {
            return avSgIOverI;
        }

        /**
         * Sets the value of the avSgIOverI property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAvSgIOverI(JAXBElement<String> value) {
            this.avSgIOverI = value;
        }

        /**
         * Gets the value of the avUIOverI property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAvUIOverI() {
            return avUIOverI;
        }

        /**
         * Sets the value of the avUIOverI property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAvUIOverI(JAXBElement<String> value) {
            this.avUIOverI = value;
        }

        /**
         * Gets the value of the dResHigh property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDResHigh() {
            return dResHigh;
        }

        /**
         * Sets the value of the dResHigh property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDResHigh(JAXBElement<String> value) {
            this.dResHigh = value;
        }

        /**
         * Gets the value of the dResLow property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDResLow() {
            return dResLow;
        }

        /**
         * Sets the value of the dResLow property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDResLow(JAXBElement<String> value) {
            this.dResLow = value;
        }

        /**
         * Gets the value of the description property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDescription() {
            return description;
        }

        /**
         * Sets the value of the description property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDescription(JAXBElement<String> value) {
            this.description = value;
        }

        /**
         * Gets the value of the number property.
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
         * Gets the value of the code property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getCode() {
            return code;
        }

        /**
         * Sets the value of the code property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setCode(String value) {
            this.code = value;
        }

    }

}
