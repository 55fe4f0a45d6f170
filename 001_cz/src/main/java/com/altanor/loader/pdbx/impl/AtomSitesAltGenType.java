package com.altanor.loader.pdbx.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for atom_sites_alt_genType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="atom_sites_alt_genType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}atom_sites_alt_gen" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "atom_sites_alt_genType", propOrder = {
    "atomSitesAltGen"
})
public class AtomSitesAltGenType {

    // Each atom_sites_alt_gen child element becomes one entry here, kept in document order. The
    // field stays null until the getter is first called or the unmarshaller fills it, so read it
    // through getAtomSitesAltGen rather than directly.
    @XmlElement(name = "atom_sites_alt_gen")
    protected List<AtomSitesAltGen> atomSitesAltGen;

    /**
     * Gets the value of the atomSitesAltGen property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the atomSitesAltGen property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAtomSitesAltGen().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AtomSitesAltGen }
     * 
     * 
     */
    public List<AtomSitesAltGen> getAtomSitesAltGen() {
        // Lazy creation means a wrapper with no child elements hands back an empty list, never
        // null, so callers can iterate without a null check.
        if (atomSitesAltGen == null) {
            // A plain ArrayList, so it is not synchronized; concurrent callers must guard the
            // first call and any later writes themselves.
            atomSitesAltGen = new ArrayList<AtomSitesAltGen>();
        }
        // The list returned is the field itself, so adding or removing entries changes what is
        // marshalled; there is no setter to swap it out.
        return this.atomSitesAltGen;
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
     *       &lt;attribute name="alt_id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="ens_id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class AtomSitesAltGen {

        /**
         * Marked required, but JAXB does not enforce this on unmarshal unless schema validation is
         * turned on, so altId can still be null when the attribute is absent.
         */
        @XmlAttribute(name = "alt_id", required = true)
        protected String altId;
        /**
         * Same rule as alt_id: required in the schema, but null is possible without validation,
         * and the setter accepts null too.
         */
        @XmlAttribute(name = "ens_id", required = true)
        protected String ensId;

        /**
         * Gets the value of the altId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAltId() {
            return altId;
        }

        /**
         * Sets the value of the altId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAltId(String value) {
            this.altId = value;
        }

        /**
         * Gets the value of the ensId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getEnsId() {
            return ensId;
        }

        /**
         * Sets the value of the ensId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setEnsId(String value) {
            this.ensId = value;
        }

    }

}
