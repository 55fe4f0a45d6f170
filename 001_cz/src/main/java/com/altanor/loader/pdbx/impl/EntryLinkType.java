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
 * <p/>
 * <p/>
 * <p>Java class for entry_linkType complex type.
 * <p/>
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <p/>
 * <pre>
 * &lt;complexType name="entry_linkType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}entry_link" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entry_linkType", propOrder = {"entryLink"})
public class EntryLinkType {

    // With FIELD access JAXB fills this field directly, so it stays null when no entry_link
    // elements were read.
    @XmlElement(name = "entry_link")
    protected List<EntryLink> entryLink;

    /**
     * Gets the value of the entryLink property.
     * <p/>
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntryLink().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list {@link EntryLink }
     */
    public List<EntryLink> getEntryLink() {
        // Lazy creation means the getter never returns null. Absent and empty are the same to
        // callers.
        if (entryLink == null) {
            entryLink = new ArrayList<EntryLink>();
        }
        // This returns the live list. Changes to it are what get marshalled, which is why no
        // setter exists.
        return this.entryLink;
    }


    /**
     * <p/>
     * <p/>
     * <p>Java class for anonymous complex type.
     * <p/>
     * <p/>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p/>
     * <p/>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;all>
     *         &lt;element ref="{}details" minOccurs="0"/>
     *       &lt;/all>
     *       &lt;attribute name="entry_id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class EntryLink {

        // Null means the details element was absent. A wrapper means it was present, possibly nil.
        // The empty propOrder reflects the xs:all group.
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        // Required only in the schema sense, so without validation this may still be null after
        // unmarshalling.
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;
        // Also required only in the schema sense. Nothing here enforces uniqueness across the
        // entry_link list.
        @XmlAttribute(name = "id", required = true)
        protected String id;

        /**
         * Gets the value of the details property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getDetails() {
            return details;
        }

        /**
         * Sets the value of the details property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setDetails(JAXBElement<String> value) {
            // Null drops the element from output, while a nil-valued wrapper still writes it.
            this.details = value;
        }

        /**
         * Gets the value of the entryId property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getEntryId() {
            return entryId;
        }

        /**
         * Sets the value of the entryId property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setEntryId(String value) {
            this.entryId = value;
        }

        /**
         * Gets the value of the id property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getId() {
            return id;
        }

        /**
         * Sets the value of the id property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setId(String value) {
            this.id = value;
        }

    }

}
