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
 * Wrapper for the pdbx_nmr_software_task category; each row is carried wholly in attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_nmr_software_taskType", propOrder = {
    "pdbxNmrSoftwareTask"
})
public class PdbxNmrSoftwareTaskType {

    // Null until the getter is first called or JAXB adds a row.
    @XmlElement(name = "pdbx_nmr_software_task")
    protected List<PdbxNmrSoftwareTask> pdbxNmrSoftwareTask;

    /**
     * Gets the value of the pdbxNmrSoftwareTask property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdbxNmrSoftwareTask property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPdbxNmrSoftwareTask().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PdbxNmrSoftwareTaskType.PdbxNmrSoftwareTask }
     * 
     * 
     */
    public List<PdbxNmrSoftwareTask> getPdbxNmrSoftwareTask() {
        // Lazily created so callers never see null.
        if (pdbxNmrSoftwareTask == null) {
            pdbxNmrSoftwareTask = new ArrayList<PdbxNmrSoftwareTask>();
        }
        // Live list: changes made through it are what gets marshalled.
        return this.pdbxNmrSoftwareTask;
    }


    // All three fields are required attributes, so there are no child elements and no propOrder is
    // given.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class PdbxNmrSoftwareTask {

        /**
         * Null until set on a row built in code, although the schema requires it.
         */
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;
        /**
         * 
         * The ordinal indicates the software used in this
         *       category.
         * 
         */
        @XmlAttribute(name = "software_ordinal", required = true)
        protected BigInteger softwareOrdinal;
        /**
         * Plain String with no check on content; null is stored as given.
         */
        @XmlAttribute(name = "task", required = true)
        protected String task;

        /**
         * Gets the value of the entryId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getEntryId() {
            return entryId;
        }

        /**
         * Sets the value of the entryId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setEntryId(String value) {
            this.entryId = value;
        }

        /**
         * 
         * The ordinal indicates the software used in this
         *             category.
         * 
         * Gets the value of the softwareOrdinal property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getSoftwareOrdinal() {
            // BigInteger keeps any size of ordinal without overflow; null means it was never set.
            return softwareOrdinal;
        }

        /**
         * Sets the value of the softwareOrdinal property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setSoftwareOrdinal(BigInteger value) {
            // No range check is done, so zero or negative values are stored as given.
            this.softwareOrdinal = value;
        }

        /**
         * Gets the value of the task property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getTask() {
            return task;
        }

        /**
         * Sets the value of the task property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setTask(String value) {
            this.task = value;
        }

    }

}
