package com.altanor.loader.pdbx.impl;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for pdbx_entity_assemblyType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="pdbx_entity_assemblyType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}pdbx_entity_assembly" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "pdbx_entity_assemblyType", propOrder = {
    "pdbxEntityAssembly"
})
public class PdbxEntityAssemblyType {

    @javax.xml.bind.annotation.XmlElement(name = "pdbx_entity_assembly")
    protected List<PdbxEntityAssembly> pdbxEntityAssembly;

    /**
     * Gets the value of the pdbxEntityAssembly property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE&gt;set&lt;/CODE&gt; method for the pdbxEntityAssembly property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPdbxEntityAssembly().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PdbxEntityAssembly }
     *
     *
     */
    public List<PdbxEntityAssembly> getPdbxEntityAssembly() {
        // The list is created on first access, so this getter never returns null; when no
        // pdbx_entity_assembly child was read, it returns an empty list.
        if (pdbxEntityAssembly == null) {
            pdbxEntityAssembly = new ArrayList<PdbxEntityAssembly>();
        }
        // This returns the live list, not a copy, so additions and removals show up when
        // marshalling.
        return this.pdbxEntityAssembly;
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
     *         &lt;element ref="{}biol_id"/&gt;
     *         &lt;element ref="{}num_copies"/&gt;
     *       &lt;/all&gt;
     *       &lt;attribute ref="{http://www.iucr.org/2011/CIF}entity_id required="yes""/&gt;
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
    public static class PdbxEntityAssembly {

        // Both children are required and have no nil form, so they are plain values rather than
        // JAXBElement. Each is still null if its element was missing and no schema validation ran.
        @javax.xml.bind.annotation.XmlElement(name = "biol_id", required = true)
        protected String biolId;
        // BigInteger accepts any integer size, so a large count never overflows while reading.
        // Converting it to int needs a range check: BigInteger.intValue keeps only the low 32
        // bits, so 4294967297 (2^32+1) becomes 1. Zero and negative values are not rejected here.
        @javax.xml.bind.annotation.XmlElement(name = "num_copies", required = true)
        protected BigInteger numCopies;
        // entity_id and id are both required attributes, and each is null when absent without
        // validation. Nothing here checks that they refer to an existing entity.
        @javax.xml.bind.annotation.XmlAttribute(name = "entity_id", required = true)
        protected String entityId;
        @javax.xml.bind.annotation.XmlAttribute(name = "id", required = true)
        protected String id;

        /**
         * Gets the value of the biolId property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getBiolId() {
            return biolId;
        }

        /**
         * Sets the value of the biolId property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setBiolId(String value) {
            this.biolId = value;
        }

        /**
         * Gets the value of the numCopies property.
         *
         * @return
         *     possible object is
         *     {@link BigInteger }
         *
         */
        public BigInteger getNumCopies() {
            // This returns the stored BigInteger, or null when num_copies was absent; unboxing or
            // doing arithmetic without a null check will fail.
            return numCopies;
        }

        /**
         * Sets the value of the numCopies property.
         *
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *
         */
        public void setNumCopies(BigInteger value) {
            this.numCopies = value;
        }

        /**
         * Gets the value of the entityId property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getEntityId() {
            return entityId;
        }

        /**
         * Sets the value of the entityId property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setEntityId(String value) {
            this.entityId = value;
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
