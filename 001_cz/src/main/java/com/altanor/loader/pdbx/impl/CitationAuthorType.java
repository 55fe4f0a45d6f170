package com.altanor.loader.pdbx.impl;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for citation_authorType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "citation_authorType", propOrder = {
        "citationAuthor"
})
public class CitationAuthorType {

    // Each citation_author child element becomes one entry here, kept in document order; the field
    // stays null until the getter first runs or JAXB fills it.
    @XmlElement(name = "citation_author")
    protected List<CitationAuthor> citationAuthor;

    /**
     * Gets the value of the citationAuthor property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the citationAuthor property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getCitationAuthor().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link CitationAuthorType.CitationAuthor }
     */
    public List<CitationAuthor> getCitationAuthor() {
        // The list is created lazily, so this getter never returns null and an empty result means
        // no citation_author elements were read.
        if (citationAuthor == null) {
            citationAuthor = new ArrayList<CitationAuthor>();
        }
        // The live field is returned, so callers must add and remove through it rather than expect
        // a setter.
        return this.citationAuthor;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class CitationAuthor {

        /**
         * All three attributes are marked required, but a missing one during unmarshalling leaves
         * the field null rather than failing, so readers should still check for null.
         */
        @XmlAttribute(name = "citation_id", required = true)
        protected String citationId;
        @XmlAttribute(name = "name", required = true)
        protected String name;
        /**
         * Ordinal is a BigInteger, so any integer size in the XML is kept without overflow.
         */
        @XmlAttribute(name = "ordinal", required = true)
        protected BigInteger ordinal;

        /**
         * Gets the value of the citationId property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getCitationId() {
            return citationId;
        }

        /**
         * Sets the value of the citationId property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setCitationId(String value) {
            this.citationId = value;
        }

        /**
         * Gets the value of the name property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Gets the value of the ordinal property.
         *
         * @return possible object is
         * {@link BigInteger }
         */
        public BigInteger getOrdinal() {
            return ordinal;
        }

        /**
         * Sets the value of the ordinal property.
         *
         * @param value allowed object is
         *              {@link BigInteger }
         */
        public void setOrdinal(BigInteger value) {
            this.ordinal = value;
        }

    }

}
