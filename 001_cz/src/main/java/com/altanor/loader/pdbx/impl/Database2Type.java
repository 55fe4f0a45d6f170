package com.altanor.loader.pdbx.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for database_2Type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "database_2Type", propOrder = {
        "database2"
})
public class Database2Type {

    // Each database_2 child element maps to one entry, in document order; the field stays null
    // until first access or unmarshalling.
    @XmlElement(name = "database_2")
    protected List<Database2> database2;

    /**
     * Gets the value of the database2 property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the database2 property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getDatabase2().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Database2Type.Database2 }
     */
    public List<Database2> getDatabase2() {
        // Lazy creation means the getter never returns null; an empty list means no database_2
        // elements were present.
        if (database2 == null) {
            database2 = new ArrayList<Database2>();
        }
        // The stored list itself is returned, so changes made by the caller are marshalled back
        // out.
        return this.database2;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Database2 {

        /**
         * Both attributes are declared required, yet a missing attribute still reaches this field
         * as null when unmarshalled.
         */
        @XmlAttribute(name = "database_code", required = true)
        protected String databaseCode;
        @XmlAttribute(name = "database_id", required = true)
        protected String databaseId;

        /**
         * Gets the value of the databaseCode property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getDatabaseCode() {
            return databaseCode;
        }

        /**
         * Sets the value of the databaseCode property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setDatabaseCode(String value) {
            this.databaseCode = value;
        }

        /**
         * Gets the value of the databaseId property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getDatabaseId() {
            return databaseId;
        }

        /**
         * Sets the value of the databaseId property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setDatabaseId(String value) {
            this.databaseId = value;
        }

    }

}
