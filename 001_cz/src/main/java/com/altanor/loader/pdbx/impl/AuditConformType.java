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
 * <p>Java class for audit_conformType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="audit_conformType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}audit_conform" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "audit_conformType", propOrder = {
	    "auditConform"
	})
public class AuditConformType {

	// Every audit_conform element becomes one entry in this list, in document order. A null field
	// and an empty list both marshal to nothing.
	@XmlElement(name="audit_conform")
    protected List<AuditConform> auditConform;

    /**
     * Gets the value of the auditConform property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the auditConform property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAuditConform().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AuditConform }
     * 
     * 
     */
    public List<AuditConform> getAuditConform() {
        // The list is created on first access, so callers never receive null even when the input
        // had no audit_conform elements.
        if (auditConform == null) {
            auditConform = new ArrayList<AuditConform>();
        }
        // This returns the live field rather than a copy. Changes made through the result are what
        // gets marshalled, which is why there is no setter.
        return this.auditConform;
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
     *       &lt;all>
     *         &lt;element ref="{}dict_location" minOccurs="0"/>
     *       &lt;/all>
     *       &lt;attribute name="dict_name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="dict_version" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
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
    public static class AuditConform {

        // dict_location is optional. A null field means the element is absent, while a JAXBElement
        // with its nil flag set means an explicit nil element.
        @XmlElementRef(name = "dict_location", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dictLocation;
        // dict_name and dict_version are required by the schema. Without validation, though, a
        // missing attribute unmarshals as null, so readers must handle null.
        @XmlAttribute(name = "dict_name", required = true)
        protected String dictName;
        @XmlAttribute(name = "dict_version", required = true)
        protected String dictVersion;

        /**
         * Gets the value of the dictLocation property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDictLocation() {
            return dictLocation;
        }

        /**
         * Sets the value of the dictLocation property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDictLocation(JAXBElement<String> value) {
            this.dictLocation = value;
        }

        /**
         * Gets the value of the dictName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDictName() {
            return dictName;
        }

        /**
         * Sets the value of the dictName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDictName(String value) {
            this.dictName = value;
        }

        /**
         * Gets the value of the dictVersion property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDictVersion() {
            return dictVersion;
        }

        /**
         * Sets the value of the dictVersion property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDictVersion(String value) {
            this.dictVersion = value;
        }

    }

}
