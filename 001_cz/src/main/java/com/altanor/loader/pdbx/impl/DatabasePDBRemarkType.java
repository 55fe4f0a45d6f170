package com.altanor.loader.pdbx.impl;

import java.math.BigInteger;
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
 * <p>Java class for database_PDB_remarkType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "database_PDB_remarkType", propOrder = {
        "databasePDBRemark"
})
public class DatabasePDBRemarkType {

    // Each database_PDB_remark child element becomes one entry, in document order; the field is
    // null until first access or unmarshalling.
    @XmlElement(name = "database_PDB_remark")
    protected List<DatabasePDBRemark> databasePDBRemark;

    /**
     * Gets the value of the databasePDBRemark property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the databasePDBRemark property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getDatabasePDBRemark().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link DatabasePDBRemarkType.DatabasePDBRemark }
     */
    public List<DatabasePDBRemark> getDatabasePDBRemark() {
        // The list is created on demand, so the getter never returns null and an empty list means
        // no remarks were present.
        if (databasePDBRemark == null) {
            databasePDBRemark = new ArrayList<DatabasePDBRemark>();
        }
        // Callers change the stored list directly, because there is no setter.
        return this.databasePDBRemark;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class DatabasePDBRemark {

        // The text is wrapped in a JAXBElement so an absent element (null field) differs from one
        // present but nil (null value).
        @XmlElementRef(name = "text", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> text;
        // The id attribute is required, and as a BigInteger it keeps any integer size, but it is
        // still null if the attribute was missing when unmarshalled.
        @XmlAttribute(name = "id", required = true)
        protected BigInteger id;

        /**
         * Gets the value of the text property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getText() {
            // Check both the element and its value before reading the text, because either can be
            // null.
            return text;
        }

        /**
         * Sets the value of the text property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setText(JAXBElement<String> value) {
            this.text = value;
        }

        /**
         * Gets the value of the id property.
         *
         * @return possible object is
         * {@link BigInteger }
         */
        public BigInteger getId() {
            return id;
        }

        /**
         * Sets the value of the id property.
         *
         * @param value allowed object is
         *              {@link BigInteger }
         */
        public void setId(BigInteger value) {
            this.id = value;
        }

    }

}
