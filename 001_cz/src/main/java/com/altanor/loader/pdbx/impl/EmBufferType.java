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
 * Description of the solution used for negative staining
 * or for plunging into cryogen prior to imaging by transmission electron microscopy.
 * 
 *     
 * 
 *           <p>Java class for em_bufferType complex type.
 *           
 *           <p>The following schema fragment specifies the expected content contained within this class.
 *           
 *           <pre>
 * &lt;complexType name="em_bufferType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}em_buffer" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "em_bufferType", propOrder = {
    "emBuffer"
})
public class EmBufferType {

    // Each list entry maps to one em_buffer element, and the list order is the element order on
    // both unmarshal and marshal.
    @XmlElement(name = "em_buffer")
    protected List<EmBuffer> emBuffer;

    /**
     * Gets the value of the emBuffer property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the emBuffer property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEmBuffer().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EmBufferType.EmBuffer }
     * 
     * 
     */
    public List<EmBufferType.EmBuffer> getEmBuffer() {
        // The list is created on first access, so callers never see null. An absent or empty
        // em_buffer sequence therefore reads as an empty list.
        if (emBuffer == null) {
            emBuffer = new ArrayList<EmBufferType.EmBuffer>();
        }
        // This is the live field, not a copy, so adding to or removing from the returned list
        // changes what gets marshalled.
        return this.emBuffer;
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
     *         &lt;element ref="{}name" minOccurs="0"/>
     *       &lt;/sequence>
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
    public static class EmBuffer {

        // A JAXBElement wrapper is used instead of a plain String so that an element that is
        // absent (null field) can be told apart from an element that is present but nil or empty.
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        // This follows the same JAXBElement rule as details. A null field means no name element is
        // written.
        @XmlElementRef(name = "name", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> name;
        // The id attribute is required by the schema, but the setter does not check this. Whether
        // a null id is caught depends on validation during marshalling.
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
         * Gets the value of the name property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}name" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setName(JAXBElement<String> value) {
            this.name = value;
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
