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
 * This category contains information about intra-reference
 * entity chemical connectivity.
 *
 * <p>Java class for pdbx_reference_entity_poly_linkType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="pdbx_reference_entity_poly_linkType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}pdbx_reference_entity_poly_link" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_reference_entity_poly_linkType", propOrder = {
    "pdbxReferenceEntityPolyLink"
})
public class PdbxReferenceEntityPolyLinkType {

    // Lazy list, null until the first getter call, like the other category wrappers.
    @XmlElement(name = "pdbx_reference_entity_poly_link")
    protected List<PdbxReferenceEntityPolyLink> pdbxReferenceEntityPolyLink;

    /**
     * Gets the value of the pdbxReferenceEntityPolyLink property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdbxReferenceEntityPolyLink property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPdbxReferenceEntityPolyLink().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PdbxReferenceEntityPolyLink }
     *
     *
     */
    public List<PdbxReferenceEntityPolyLink> getPdbxReferenceEntityPolyLink() {
        // Ensures an empty list, never null, when no link rows are present.
        if (pdbxReferenceEntityPolyLink == null) {
            pdbxReferenceEntityPolyLink = new ArrayList<PdbxReferenceEntityPolyLink>();
        }
        // Live list returned, which is why there is no setter.
        return this.pdbxReferenceEntityPolyLink;
    }


    /**
     * This category contains information about
     * intra-reference entity chemical connectivity.
     *
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element ref="{}atom_id_1"/&gt;
     *         &lt;element ref="{}atom_id_2"/&gt;
     *         &lt;element ref="{}comp_id_1"/&gt;
     *         &lt;element ref="{}comp_id_2"/&gt;
     *         &lt;element ref="{}details" minOccurs="0"/&gt;
     *         &lt;element ref="{}entity_seq_num_1" minOccurs="0"/&gt;
     *         &lt;element ref="{}entity_seq_num_2" minOccurs="0"/&gt;
     *         &lt;element ref="{}insert_code_1" minOccurs="0"/&gt;
     *         &lt;element ref="{}insert_code_2" minOccurs="0"/&gt;
     *         &lt;element ref="{}value_order" minOccurs="0"/&gt;
     *       &lt;/sequence&gt;
     *       &lt;attribute name="component_id" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
     *       &lt;attribute name="link_id" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
     *       &lt;attribute name="prd_id" use="required" type="{http://www.w3.org/2001/XMLSchema}token" /&gt;
     *       &lt;attribute name="ref_entity_id" use="required" type="{http://www.w3.org/2001/XMLSchema}token" /&gt;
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
    public static class PdbxReferenceEntityPolyLink {

        // The four atom and component identifiers are required elements mapped to plain Strings,
        // so a missing element shows only as null, not as an absent JAXBElement.
        @XmlElement(name = "atom_id_1", required = true)
        protected String atomId1;
        @XmlElement(name = "atom_id_2", required = true)
        protected String atomId2;
        @XmlElement(name = "comp_id_1", required = true)
        protected String compId1;
        @XmlElement(name = "comp_id_2", required = true)
        protected String compId2;
        // The optional elements below use JAXBElement so an absent element (null field) stays
        // distinct from one present with a nil value.
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        // Sequence numbers are BigInteger, so any xs:integer parses with no overflow; callers
        // converting to int or long must handle values out of range.
        @XmlElementRef(name = "entity_seq_num_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> entitySeqNum1;
        @XmlElementRef(name = "entity_seq_num_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> entitySeqNum2;
        @XmlElementRef(name = "insert_code_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> insertCode1;
        @XmlElementRef(name = "insert_code_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> insertCode2;
        // The bond order is kept as an uninterpreted String; no code here checks it against the
        // listed codes.
        @XmlElementRef(name = "value_order", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> valueOrder;
        // component_id and link_id are xs:integer attributes held as BigInteger, so they compare
        // by value with equals(), not ==.
        @XmlAttribute(name = "component_id", required = true)
        protected BigInteger componentId;
        @XmlAttribute(name = "link_id", required = true)
        protected BigInteger linkId;
        // The key attributes are tokens stored as given; nothing here checks the described prd_id
        // form.
        @XmlAttribute(name = "prd_id", required = true)
        protected String prdId;
        @XmlAttribute(name = "ref_entity_id", required = true)
        protected String refEntityId;

        /**
         * The reference_specific identifier of atom 1 of the chemical
         * connectivity.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getAtomId1() {
            return atomId1;
        }

        /**
         * Sets the value of the atomId1 property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setAtomId1(String value) {
            this.atomId1 = value;
        }

        /**
         * The reference_specific identifier of atom 2 of the chemical
         * connectivity.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getAtomId2() {
            return atomId2;
        }

        /**
         * Sets the value of the atomId2 property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setAtomId2(String value) {
            this.atomId2 = value;
        }

        /**
         * The reference_specific identifier of residue 1 of the chemical
         * connectivity. Can be used to relate with
         * _pdbx_reference_entity_relational_instance.comp_id.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getCompId1() {
            return compId1;
        }

        /**
         * Sets the value of the compId1 property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setCompId1(String value) {
            this.compId1 = value;
        }

        /**
         * The reference_specific identifier of residue 2 of the chemical
         * connectivity. Can be used to relate with
         * _pdbx_reference_entity_relational_instance.comp_id.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getCompId2() {
            return compId2;
        }

        /**
         * Sets the value of the compId2 property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setCompId2(String value) {
            this.compId2 = value;
        }

        /**
         * A description of special details of the linkage.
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
         * The entity sequence number of residue 1 of the chemical connectivity.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *
         */
        public JAXBElement<BigInteger> getEntitySeqNum1() {
            return entitySeqNum1;
        }

        /**
         * Sets the value of the entitySeqNum1 property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *
         */
        public void setEntitySeqNum1(JAXBElement<BigInteger> value) {
            this.entitySeqNum1 = value;
        }

        /**
         * The entity sequence number of residue 2 of the chemical connectivity.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *
         */
        public JAXBElement<BigInteger> getEntitySeqNum2() {
            return entitySeqNum2;
        }

        /**
         * Sets the value of the entitySeqNum2 property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *
         */
        public void setEntitySeqNum2(JAXBElement<BigInteger> value) {
            this.entitySeqNum2 = value;
        }

        /**
         * Insert code 1
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getInsertCode1() {
            return insertCode1;
        }

        /**
         * Sets the value of the insertCode1 property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setInsertCode1(JAXBElement<String> value) {
            this.insertCode1 = value;
        }

        /**
         * Insert code 2
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getInsertCode2() {
            return insertCode2;
        }

        /**
         * Sets the value of the insertCode2 property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setInsertCode2(JAXBElement<String> value) {
            this.insertCode2 = value;
        }

        /**
         * Determines the order of chemical bond connecting the two atoms. The
         * bond orders are given as: SING   = single bond DOUB   = double bond
         * TRIP   = triple bond QUAD   = quadruple bond AROM  = aromatic
         * multiple bond
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getValueOrder() {
            return valueOrder;
        }

        /**
         * Sets the value of the valueOrder property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setValueOrder(JAXBElement<String> value) {
            this.valueOrder = value;
        }

        /**
         * An integer that serves as a index number for the data block
         *
         * @return
         *     possible object is
         *     {@link BigInteger }
         *
         */
        public BigInteger getComponentId() {
            return componentId;
        }

        /**
         * Sets the value of the componentId property.
         *
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *
         */
        public void setComponentId(BigInteger value) {
            this.componentId = value;
        }

        /**
         * An integer that uniquely identifies a given link within the
         * reference chemical description.
         *
         * @return
         *     possible object is
         *     {@link BigInteger }
         *
         */
        public BigInteger getLinkId() {
            return linkId;
        }

        /**
         * Sets the value of the linkId property.
         *
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *
         */
        public void setLinkId(BigInteger value) {
            this.linkId = value;
        }

        /**
         * A given PRD identifier (within a reference chemical description) that
         * uniquely identifies a given data block. The prd_id value will have the
         * form: PRDCC_NNNNNN, where CC refers to the item type and NNNNNN is a
         * 6-digit integer.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getPrdId() {
            return prdId;
        }

        /**
         * Sets the value of the prdId property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setPrdId(String value) {
            this.prdId = value;
        }

        /**
         * A given reference_entity identifier that uniquely identifies a given
         * data block. The ref_entity_id value will have the form: CC#, where CC
         * refers to the item type and # is 1, 2, 3, ..
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getRefEntityId() {
            return refEntityId;
        }

        /**
         * Sets the value of the refEntityId property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setRefEntityId(String value) {
            this.refEntityId = value;
        }

    }

}
