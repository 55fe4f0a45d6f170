package com.altanor.loader.pdbx.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for entryType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entryType", propOrder = {
    "entry"
})
public class EntryType {

    // The list stays null until getEntry is first called or the unmarshaller fills it. Code that
    // reads the field directly must handle null, while the getter never returns null.
    protected List<EntryType.Entry> entry;

    /**
     * Gets the value of the entry property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entry property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntry().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntryType.Entry }
     * 
     * 
     */
    public List<EntryType.Entry> getEntry() {
        // The list is created lazily, so an entryType with no entry elements costs no allocation
        // until a caller asks for the list.
        if (entry == null) {
            entry = new ArrayList<EntryType.Entry>();
        }
        // This returns the live list, so adding to or removing from the result changes what is
        // marshalled.
        return this.entry;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class Entry {

        // This wraps the value in a JAXBElement so that an absent pdbx_DOI element (null field)
        // can be told apart from one present but empty or nil.
        @XmlElementRef(name = "pdbx_DOI", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxDOI;
        // The schema marks id as required. The unmarshaller does not enforce this unless
        // validation is on, so the field may still be null.
        @XmlAttribute(name = "id", required = true)
        protected String id;

        public JAXBElement<String> getPdbxDOI() {
            return pdbxDOI;
        }

        /**
         * Sets the value of the pdbxDOI property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxDOI(JAXBElement<String> value) {
            this.pdbxDOI = value;
        }

        /**
         * Gets the value of the id property.
         * 
         */
        public String getId() {
            return id;
        }

        /**
         * Sets the value of the id property.
         * 
         */
        public void setId(String value) {
            this.id = value;
        }

    }

}
