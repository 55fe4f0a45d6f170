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
 * <p>Java class for pdbx_entity_src_gen_prod_digestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="pdbx_entity_src_gen_prod_digestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}pdbx_entity_src_gen_prod_digest" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_entity_src_gen_prod_digestType", propOrder = {
    "pdbxEntitySrcGenProdDigest"
})
public class PdbxEntitySrcGenProdDigestType {

    // Repeated pdbx_entity_src_gen_prod_digest children, kept in document order. The field stays
    // null until first read or until unmarshalling fills it.
    @XmlElement(name = "pdbx_entity_src_gen_prod_digest")
    protected List<PdbxEntitySrcGenProdDigest> pdbxEntitySrcGenProdDigest;

    /**
     * Gets the value of the pdbxEntitySrcGenProdDigest property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdbxEntitySrcGenProdDigest property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPdbxEntitySrcGenProdDigest().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PdbxEntitySrcGenProdDigestType.PdbxEntitySrcGenProdDigest }
     * 
     * 
     */
    public List<PdbxEntitySrcGenProdDigest> getPdbxEntitySrcGenProdDigest() {
        // Lazy creation, so the getter never returns null. An empty list can mean no children or
        // an untouched object.
        if (pdbxEntitySrcGenProdDigest == null) {
            // Unsynchronized first creation, so a shared instance should not be read for the first
            // time from several threads at once.
            pdbxEntitySrcGenProdDigest = new ArrayList<PdbxEntitySrcGenProdDigest>();
        }
        // The live list, not a copy. Changes made through it are marshalled; there is no setter.
        return this.pdbxEntitySrcGenProdDigest;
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
     *       &lt;sequence&gt;
     *         &lt;element ref="{}date" minOccurs="0"/&gt;
     *         &lt;element ref="{}end_construct_id" minOccurs="0"/&gt;
     *         &lt;element name="next_step_id" type="{http://www.w3.org/2001/XMLSchema}positiveInteger"/&gt;
     *         &lt;element ref="{}purification_details" minOccurs="0"/&gt;
     *         &lt;element name="restriction_enzyme_1" type="{http://www.w3.org/2001/XMLSchema}token"/&gt;
     *         &lt;element ref="{}restriction_enzyme_2" minOccurs="0"/&gt;
     *         &lt;element ref="{}robot_id" minOccurs="0"/&gt;
     *         &lt;element ref="{}summary" minOccurs="0"/&gt;
     *       &lt;/sequence&gt;
     *       &lt;attribute name="entity_id" use="required"&gt;
     *         &lt;simpleType&gt;
     *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token"&gt;
     *             &lt;enumeration value="1"/&gt;
     *           &lt;/restriction&gt;
     *         &lt;/simpleType&gt;
     *       &lt;/attribute&gt;
     *       &lt;attribute name="entry_id" use="required"&gt;
     *         &lt;simpleType&gt;
     *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token"&gt;
     *             &lt;enumeration value="1FVK"/&gt;
     *           &lt;/restriction&gt;
     *         &lt;/simpleType&gt;
     *       &lt;/attribute&gt;
     *       &lt;attribute name="step_id" use="required" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" /&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class PdbxEntitySrcGenProdDigest {

        // An empty propOrder on this class lets JAXB accept these children in any order, even
        // though the schema declares a sequence.
        @XmlElementRef(name = "date", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> date;
        @XmlElementRef(name = "end_construct_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> endConstructId;
        // The one required element besides restriction_enzyme_1. It is held as BigInteger, and
        // positivity is checked only under schema validation.
        @XmlElement(name = "next_step_id", required = true)
        protected BigInteger nextStepId;
        @XmlElementRef(name = "purification_details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> purificationDetails;
        // The first enzyme is required and held as a plain String. The second is optional, so it
        // is wrapped in a JAXBElement instead.
        @XmlElement(name = "restriction_enzyme_1", required = true)
        protected String restrictionEnzyme1;
        // A null field means no second enzyme element at all, which differs from an element
        // present with empty text.
        @XmlElementRef(name = "restriction_enzyme_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> restrictionEnzyme2;
        @XmlElementRef(name = "robot_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> robotId;
        @XmlElementRef(name = "summary", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> summary;
        // The enumerated entity_id is not enforced by this String field.
        @XmlAttribute(name = "entity_id", required = true)
        protected String entityId;
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;
        // Step number of this digest step, read alongside next_step_id to follow the chain.
        @XmlAttribute(name = "step_id", required = true)
        protected BigInteger stepId;

        /**
         * Get a string describing dates associated with a record. This is intended to clarify steps in a process such as purification, crystallization, and so on.
         * 
         * <em>NB.</em> Dates here should approximate to the ISO 8601 () convention as far as possible.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDate() {
            return date;
        }

        /**
         * Sets the value of the date property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDate(JAXBElement<String> value) {
            this.date = value;
        }

        /**
         * A reference to the entity_poly.entity_id of the most recent construct in _entity_src_gen.pdbx_seq_pipeline_id (or parent of the construct in the case of truncation mutants, see _entity_poly.entity_id) about which this information applies.

         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getEndConstructId() {
            return endConstructId;
        }

        /**
         * Sets the value of the endConstructId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setEndConstructId(JAXBElement<String> value) {
            this.endConstructId = value;
        }

        /**
         * ID of the next step. 0 indicates final step
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getNextStepId() {
            return nextStepId;
        }

        /**
         * Sets the value of the nextStepId property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setNextStepId(BigInteger value) {
            this.nextStepId = value;
        }

        /**
         * For each protocol or digest reaction, details about the enzyme reactions used
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPurificationDetails() {
            return purificationDetails;
        }

        /**
         * Sets the value of the purificationDetails property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPurificationDetails(JAXBElement<String> value) {
            this.purificationDetails = value;
        }

        /**
         * Name of the first restriction enzyme used
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getRestrictionEnzyme1() {
            return restrictionEnzyme1;
        }

        /**
         * Sets the value of the restrictionEnzyme1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setRestrictionEnzyme1(String value) {
            this.restrictionEnzyme1 = value;
        }

        /**
         * Name of the second restriction enzyme used
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRestrictionEnzyme2() {
            return restrictionEnzyme2;
        }

        /**
         * Sets the value of the restrictionEnzyme2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRestrictionEnzyme2(JAXBElement<String> value) {
            this.restrictionEnzyme2 = value;
        }

        /**
         * Get ID of robot if used for a particular processing step.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRobotId() {
            return robotId;
        }

        /**
         * Sets the value of the robotId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRobotId(JAXBElement<String> value) {
            this.robotId = value;
        }

        /**
         * Short text description of a step/reaction
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getSummary() {
            return summary;
        }

        /**
         * Sets the value of the summary property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSummary(JAXBElement<String> value) {
            this.summary = value;
        }

        /**
         * A reference to the entity.id of the entity described in pdbx_entity_src_gen.pdbx_host_org_gene.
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
         * A reference to the entry.id of the entry to which this data belongs.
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
         * ID of the step in which this step occurs
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getStepId() {
            return stepId;
        }

        /**
         * Sets the value of the stepId property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setStepId(BigInteger value) {
            this.stepId = value;
        }

    }

}
