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
 * <p>Java class for chem_linkType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chem_linkType", propOrder = { "chemLink" })
public class ChemLinkType {

    // One entry per chem_link element; the field stays null until the getter creates it.
    @XmlElement(name = "chem_link")
    protected List<ChemLink> chemLink;

    /**
     * Gets the value of the chemLink property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the chemLink property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChemLink().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChemLink }
     *
     *
     */
    public List<ChemLink> getChemLink() {
        // Lazy creation means a document with no chem_link elements still gives an empty list, not
        // null.
        if (chemLink == null) {
            chemLink = new ArrayList<ChemLink>();
        }
        // The live list is returned, so additions become part of the marshalled output.
        return this.chemLink;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class ChemLink {

        // details is optional and wrapped, so null means absent while an empty value means present
        // but blank.
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        // The identifier that other chem_link tables refer to through their link_id; its
        // uniqueness is not checked here.
        @XmlAttribute(name = "id", required = true)
        protected String id;

        /**
         * Gets the value of the details property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDetails() {
            return details;
        }

        /**
         * Sets the value of the details property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDetails(JAXBElement<String> value) {
            this.details = value;
        }

        /**
         * Gets the value of the id property.
         *
         * @return
         *         possible object is
         *         {@link String }
         *
         */
        public String getId() {
            return id;
        }

        /**
         * Sets the value of the id property.
         *
         * @param value
         *            allowed object is
         *            {@link String }
         *
         */
        public void setId(String value) {
            this.id = value;
        }

    }

}
