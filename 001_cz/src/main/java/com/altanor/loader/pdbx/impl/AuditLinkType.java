package com.altanor.loader.pdbx.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for audit_linkType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="audit_linkType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}audit_link" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "audit_linkType", propOrder = {
	    "auditLink"
	})
public class AuditLinkType {

	// Every audit_link element becomes one entry in this list, in document order. A null field and
	// an empty list both marshal to nothing.
	@XmlElement(name="audit_link")
    protected List<AuditLink> auditLink;

    /**
     * Gets the value of the auditLink property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the auditLink property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAuditLink().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AuditLink }
     * 
     * 
     */
    public List<AuditLink> getAuditLink() {
        // The list is created on first access, so callers never receive null even when the input
        // had no audit_link elements.
        if (auditLink == null) {
            auditLink = new ArrayList<AuditLink>();
        }
        // This returns the live field rather than a copy. Edits made through the result are what
        // gets marshalled, and no setter exists for that reason.
        return this.auditLink;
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
     *       &lt;attribute name="block_code" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="block_description" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class AuditLink {

        /**
         * AuditLink has no child elements, only two attributes. Both are required by the schema
         * but are not enforced without validation, so either may be null after unmarshal.
         */
        @XmlAttribute(name = "block_code", required = true)
        protected String blockCode;
        @XmlAttribute(name = "block_description", required = true)
        protected String blockDescription;

        /**
         * Gets the value of the blockCode property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getBlockCode() {
            return blockCode;
        }

        /**
         * Sets the value of the blockCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setBlockCode(String value) {
            this.blockCode = value;
        }

        /**
         * Gets the value of the blockDescription property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getBlockDescription() {
            return blockDescription;
        }

        /**
         * Sets the value of the blockDescription property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setBlockDescription(String value) {
            this.blockDescription = value;
        }

    }

}
