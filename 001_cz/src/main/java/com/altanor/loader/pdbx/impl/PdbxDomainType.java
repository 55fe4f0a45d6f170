package com.altanor.loader.pdbx.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;

/**
 * <p>Java class for pdbx_domainType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="pdbx_domainType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}pdbx_domain" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "pdbx_domainType", propOrder = {
    "pdbxDomain"
})
public class PdbxDomainType {

    @javax.xml.bind.annotation.XmlElement(name = "pdbx_domain")
    protected List<PdbxDomain> pdbxDomain;

    /**
     * Gets the value of the pdbxDomain property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE&gt;set&lt;/CODE&gt; method for the pdbxDomain property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPdbxDomain().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PdbxDomain }
     *
     *
     */
    public List<PdbxDomain> getPdbxDomain() {
        // The list is created on first access, so this getter never returns null; when no
        // pdbx_domain child was read, it returns an empty list.
        if (pdbxDomain == null) {
            pdbxDomain = new ArrayList<PdbxDomain>();
        }
        // This returns the live list that JAXB fills and marshals from. Changes made through it
        // stay in this object, and because there is no setter, replacing the contents means
        // clearing and re-adding.
        return this.pdbxDomain;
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
     *       &lt;all&gt;
     *         &lt;element ref="{}details" minOccurs="0"/&gt;
     *       &lt;/all&gt;
     *       &lt;attribute ref="{http://www.iucr.org/2011/CIF}id required="yes""/&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
    @javax.xml.bind.annotation.XmlType(name = "", propOrder = {

    })
    public static class PdbxDomain {

        // The JAXBElement wrapper separates an absent details element (null field) from one that
        // is present but empty or nil (a wrapper with no value).
        @javax.xml.bind.annotation.XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        // The id attribute is required, but it is null if missing unless schema validation is on;
        // nothing here checks it for duplicates.
        @javax.xml.bind.annotation.XmlAttribute(name = "id", required = true)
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
