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
 *       	Atom site footnotes used in the ATOM_SITE category.
 *     
 * 
 * <p>Java class for atom_sites_footnoteType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="atom_sites_footnoteType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}atom_sites_footnote" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "atom_sites_footnoteType", propOrder = {
    "atomSitesFootnote"
})
public class AtomSitesFootnoteType {

    // One entry per atom_sites_footnote child, in document order; stays null until the getter or
    // the unmarshaller creates it.
    @XmlElement(name = "atom_sites_footnote")
    protected List<AtomSitesFootnote> atomSitesFootnote;

    /**
     * Gets the value of the atomSitesFootnote property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the atomSitesFootnote property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAtomSitesFootnote().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AtomSitesFootnote }
     * 
     * 
     */
    public List<AtomSitesFootnote> getAtomSitesFootnote() {
        // A wrapper with no footnotes yields an empty list rather than null after this check.
        if (atomSitesFootnote == null) {
            atomSitesFootnote = new ArrayList<AtomSitesFootnote>();
        }
        // Returns the live backing list, so edits to it are written out on marshal.
        return this.atomSitesFootnote;
    }


    /**
     * 
     *       	Atom site footnotes used in the ATOM_SITE category.
     *     
     * 
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;all>
     *         &lt;element ref="{}text" minOccurs="0"/>
     *       &lt;/all>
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
    public static class AtomSitesFootnote {

        // Wrapped in JAXBElement so that an absent text element (null field) can be told apart
        // from one that is present but nil or empty; unwrap with getValue() after a null check.
        @XmlElementRef(name = "text", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> text;
        // Required by the schema, but only schema validation enforces it; without it the id can be
        // null.
        @XmlAttribute(name = "id", required = true)
        protected String id;

        /**
         * Gets the value of the text property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getText() {
            return text;
        }

        /**
         * Sets the value of the text property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setText(JAXBElement<String> value) {
            this.text = value;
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
