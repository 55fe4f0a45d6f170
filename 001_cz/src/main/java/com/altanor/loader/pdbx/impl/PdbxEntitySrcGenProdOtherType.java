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
 * <p>Java class for pdbx_entity_src_gen_prod_otherType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="pdbx_entity_src_gen_prod_otherType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}pdbx_entity_src_gen_prod_other" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_entity_src_gen_prod_otherType", propOrder = {
    "pdbxEntitySrcGenProdOther"
})
public class PdbxEntitySrcGenProdOtherType {

    // Repeated pdbx_entity_src_gen_prod_other children, in document order. The field is null until
    // first read or until unmarshalling fills it.
    @XmlElement(name = "pdbx_entity_src_gen_prod_other")
    protected List<PdbxEntitySrcGenProdOther> pdbxEntitySrcGenProdOther;

    /**
     * Gets the value of the pdbxEntitySrcGenProdOther property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdbxEntitySrcGenProdOther property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPdbxEntitySrcGenProdOther().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PdbxEntitySrcGenProdOtherType.PdbxEntitySrcGenProdOther }
     * 
     * 
     */
    public List<PdbxEntitySrcGenProdOther> getPdbxEntitySrcGenProdOther() {
        // Lazy creation, so the getter never returns null, even for a record with no children.
        if (pdbxEntitySrcGenProdOther == null) {
            // Unsynchronized first creation; concurrent first reads may each create and keep a
            // separate list.
            pdbxEntitySrcGenProdOther = new ArrayList<PdbxEntitySrcGenProdOther>();
        }
        // The live list, returned without copying, and there is no setter.
        return this.pdbxEntitySrcGenProdOther;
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
     *         &lt;element ref="{}details" minOccurs="0"/&gt;
     *         &lt;element ref="{}end_construct_id" minOccurs="0"/&gt;
     *         &lt;element name="next_step_id" type="{http://www.w3.org/2001/XMLSchema}positiveInteger"/&gt;
     *         &lt;element ref="{}process_name" minOccurs="0"/&gt;
     *         &lt;element ref="{}robot_id" minOccurs="0"/&gt;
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
    public static class PdbxEntitySrcGenProdOther {

        // All elements except next_step_id are optional and wrapped in JAXBElement, so a null
        // field means the element is left out on output.
        @XmlElementRef(name = "date", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> date;
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        @XmlElementRef(name = "end_construct_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> endConstructId;
        // The only required child element. It is a BigInteger, so values of any size are accepted.
        @XmlElement(name = "next_step_id", required = true)
        protected BigInteger nextStepId;
        // Optional process name, wrapped so that absent and empty stay distinct.
        @XmlElementRef(name = "process_name", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> processName;
        @XmlElementRef(name = "robot_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> robotId;
        // The enumerated entity_id is not enforced by this String field.
        @XmlAttribute(name = "entity_id", required = true)
        protected String entityId;
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;
        // Step number, positive only by schema; no check is made here.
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
         * Text description of a record. This text may be used in addition to the information contained in the more rigidly formatted data items.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDetails() {
            return details;
        }

        /**
         * Sets the value of the details property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDetails(JAXBElement<String> value) {
            this.details = value;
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
         * Name of protocol, reaction or method
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getProcessName() {
            return processName;
        }

        /**
         * Sets the value of the processName property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setProcessName(JAXBElement<String> value) {
            this.processName = value;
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
