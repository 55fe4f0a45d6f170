package com.altanor.loader.pdbx.impl;

import java.math.BigDecimal;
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
import javax.xml.bind.annotation.XmlValue;

/**
 * Every class here uses field access, so JAXB reads and writes the fields directly and never calls
 * the getters or setters. Logic added to an accessor does not run during unmarshalling or
 * marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "struct_connType", propOrder = {
    "structConn"
})
public class StructConnType {

    // No required flag is set, so zero struct_conn elements is valid. The getter then returns an
    // empty list, never null. Duplicates are kept in document order, with no check on the id
    // attribute.
    @XmlElement(name = "struct_conn")
    protected List<StructConnType.StructConn> structConn;

    /**
     * Gets the value of the structConn property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the structConn property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStructConn().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StructConnType.StructConn }
     * 
     * 
     */
    public List<StructConnType.StructConn> getStructConn() {
        // The list is created on first access, not at construction. The field stays null when the
        // document held no struct_conn element and no caller has asked for the list yet, so code
        // inside this class must not read the field directly.
        if (structConn == null) {
            // This lazy creation is not synchronized. If two threads make the first call at once,
            // each can get its own list, and items added to the list that loses are dropped.
            structConn = new ArrayList<StructConnType.StructConn>();
        }
        // The live list is returned, not a copy. Adding, removing or reordering items changes what
        // is marshalled, and this is the only way to change the collection because there is no
        // setter.
        return this.structConn;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class StructConn {

        // This field and the other plain, non-JAXBElement fields are required by the schema, but
        // JAXB does not enforce that without a schema attached. A null value here is simply
        // omitted when marshalling, which yields a document that fails validation.
        @XmlElement(name = "conn_type_id", required = true)
        protected String connTypeId;
        // Optional fields are wrapped in JAXBElement so that three states stay distinct: a null
        // field means the element was absent; a JAXBElement whose isNil() is true means the
        // element was present with xsi:nil; otherwise the wrapped value holds the text. Unwrapping
        // to a plain String would merge the first two states.
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        @XmlElementRef(name = "pdbx_PDB_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxPDBId;
        @XmlElementRef(name = "pdbx_dist_value", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<StructConnType.StructConn.PdbxDistValue> pdbxDistValue;
        @XmlElementRef(name = "pdbx_leaving_atom_flag", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxLeavingAtomFlag;
        @XmlElementRef(name = "pdbx_ptnr1_PDB_ins_code", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxPtnr1PDBInsCode;
        @XmlElementRef(name = "pdbx_ptnr1_auth_alt_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxPtnr1AuthAltId;
        @XmlElementRef(name = "pdbx_ptnr1_label_alt_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxPtnr1LabelAltId;
        @XmlElementRef(name = "pdbx_ptnr1_standard_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxPtnr1StandardCompId;
        @XmlElementRef(name = "pdbx_ptnr2_PDB_ins_code", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxPtnr2PDBInsCode;
        @XmlElementRef(name = "pdbx_ptnr2_auth_alt_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxPtnr2AuthAltId;
        @XmlElementRef(name = "pdbx_ptnr2_label_alt_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxPtnr2LabelAltId;
        @XmlElementRef(name = "pdbx_ptnr3_PDB_ins_code", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxPtnr3PDBInsCode;
        @XmlElementRef(name = "pdbx_ptnr3_auth_alt_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxPtnr3AuthAltId;
        @XmlElementRef(name = "pdbx_ptnr3_auth_asym_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxPtnr3AuthAsymId;
        @XmlElementRef(name = "pdbx_ptnr3_auth_atom_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxPtnr3AuthAtomId;
        @XmlElementRef(name = "pdbx_ptnr3_auth_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxPtnr3AuthCompId;
        @XmlElementRef(name = "pdbx_ptnr3_auth_seq_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxPtnr3AuthSeqId;
        @XmlElementRef(name = "pdbx_ptnr3_label_alt_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxPtnr3LabelAltId;
        @XmlElementRef(name = "pdbx_ptnr3_label_asym_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxPtnr3LabelAsymId;
        @XmlElementRef(name = "pdbx_ptnr3_label_atom_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxPtnr3LabelAtomId;
        @XmlElementRef(name = "pdbx_ptnr3_label_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxPtnr3LabelCompId;
        // This is the only partner 3 field typed as BigInteger. A non-numeric sequence id here
        // cannot be stored as an integer, while the auth seq id fields keep any text unchanged as
        // String, insertion suffixes included.
        @XmlElementRef(name = "pdbx_ptnr3_label_seq_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> pdbxPtnr3LabelSeqId;
        @XmlElementRef(name = "pdbx_value_order", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxValueOrder;
        @XmlElementRef(name = "ptnr1_auth_asym_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr1AuthAsymId;
        @XmlElementRef(name = "ptnr1_auth_atom_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr1AuthAtomId;
        @XmlElementRef(name = "ptnr1_auth_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr1AuthCompId;
        // Auth sequence ids are typed as String rather than BigInteger, so values such as "12A"
        // survive a round trip unchanged and no numeric ordering or range check is applied.
        @XmlElementRef(name = "ptnr1_auth_seq_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr1AuthSeqId;
        @XmlElementRef(name = "ptnr1_label_alt_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr1LabelAltId;
        @XmlElement(name = "ptnr1_label_asym_id", required = true)
        protected String ptnr1LabelAsymId;
        @XmlElementRef(name = "ptnr1_label_atom_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr1LabelAtomId;
        @XmlElement(name = "ptnr1_label_comp_id", required = true)
        protected String ptnr1LabelCompId;
        // Unlike the required strings, this field is nillable. A null value marshals as an empty
        // element carrying xsi:nil="true" instead of being left out. After unmarshalling, an
        // explicit nil and a missing element both read as null, so the two cases cannot be told
        // apart from this field.
        @XmlElement(name = "ptnr1_label_seq_id", required = true, nillable = true)
        protected BigInteger ptnr1LabelSeqId;
        @XmlElementRef(name = "ptnr1_role", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr1Role;
        @XmlElementRef(name = "ptnr1_symmetry", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr1Symmetry;
        @XmlElementRef(name = "ptnr2_auth_asym_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr2AuthAsymId;
        @XmlElementRef(name = "ptnr2_auth_atom_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr2AuthAtomId;
        @XmlElementRef(name = "ptnr2_auth_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr2AuthCompId;
        @XmlElementRef(name = "ptnr2_auth_seq_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr2AuthSeqId;
        @XmlElementRef(name = "ptnr2_label_alt_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr2LabelAltId;
        @XmlElement(name = "ptnr2_label_asym_id", required = true)
        protected String ptnr2LabelAsymId;
        @XmlElementRef(name = "ptnr2_label_atom_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr2LabelAtomId;
        @XmlElement(name = "ptnr2_label_comp_id", required = true)
        protected String ptnr2LabelCompId;
        // This field follows the same nillable rule as ptnr1LabelSeqId. Null marshals as an
        // xsi:nil element, and text that is not an integer cannot be held in this BigInteger.
        @XmlElement(name = "ptnr2_label_seq_id", required = true, nillable = true)
        protected BigInteger ptnr2LabelSeqId;
        @XmlElementRef(name = "ptnr2_role", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr2Role;
        @XmlElementRef(name = "ptnr2_symmetry", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr2Symmetry;
        // The id attribute is required but not checked when marshalling: a null id omits the
        // attribute. Nothing in this class keeps ids unique across the list.
        @XmlAttribute(name = "id", required = true)
        protected String id;

        /**
         * Gets the value of the connTypeId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getConnTypeId() {
            // A null value means the required conn_type_id element was missing from the input.
            return connTypeId;
        }

        /**
         * Sets the value of the connTypeId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setConnTypeId(String value) {
            // Null is accepted and later causes conn_type_id to be omitted, which breaks schema
            // validity because the element is required.
            this.connTypeId = value;
        }

        /**
         * Gets the value of the details property.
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
            // Passing null removes the element from output. To write an explicit xsi:nil instead,
            // pass a JAXBElement with setNil(true).
            this.details = value;
        }

        /**
         * Gets the value of the pdbxPDBId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxPDBId() {
            return pdbxPDBId;
        }

        /**
         * Sets the value of the pdbxPDBId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxPDBId(JAXBElement<String> value) {
            this.pdbxPDBId = value;
        }

        /**
         * Gets the value of the pdbxDistValue property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link StructConnType.StructConn.PdbxDistValue }{@code >}
         *     
         */
        public JAXBElement<StructConnType.StructConn.PdbxDistValue> getPdbxDistValue() {
            // Null means pdbx_dist_value was absent. A non-null wrapper can still hold a nil or
            // null value, so check getValue() before reading units or the decimal.
            return pdbxDistValue;
        }

        /**
         * Sets the value of the pdbxDistValue property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link StructConnType.StructConn.PdbxDistValue }{@code >}
         *     
         */
        public void setPdbxDistValue(JAXBElement<StructConnType.StructConn.PdbxDistValue> value) {
            // The wrapper and the PdbxDistValue inside it are stored by reference, so later
            // changes to either show up in this object.
            this.pdbxDistValue = value;
        }

        /**
         * Gets the value of the pdbxLeavingAtomFlag property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxLeavingAtomFlag() {
            return pdbxLeavingAtomFlag;
        }

        /**
         * Sets the value of the pdbxLeavingAtomFlag property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxLeavingAtomFlag(JAXBElement<String> value) {
            this.pdbxLeavingAtomFlag = value;
        }

        /**
         * Gets the value of the pdbxPtnr1PDBInsCode property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxPtnr1PDBInsCode() {
            return pdbxPtnr1PDBInsCode;
        }

        /**
         * Sets the value of the pdbxPtnr1PDBInsCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxPtnr1PDBInsCode(JAXBElement<String> value) {
            this.pdbxPtnr1PDBInsCode = value;
        }

        /**
         * Gets the value of the pdbxPtnr1AuthAltId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxPtnr1AuthAltId() {
            return pdbxPtnr1AuthAltId;
        }

        /**
         * Sets the value of the pdbxPtnr1AuthAltId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxPtnr1AuthAltId(JAXBElement<String> value) {
            this.pdbxPtnr1AuthAltId = value;
        }

        /**
         * Gets the value of the pdbxPtnr1LabelAltId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxPtnr1LabelAltId() {
            return pdbxPtnr1LabelAltId;
        }

        /**
         * Sets the value of the pdbxPtnr1LabelAltId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxPtnr1LabelAltId(JAXBElement<String> value) {
            this.pdbxPtnr1LabelAltId = value;
        }

        /**
         * Gets the value of the pdbxPtnr1StandardCompId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxPtnr1StandardCompId() {
            return pdbxPtnr1StandardCompId;
        }

        /**
         * Sets the value of the pdbxPtnr1StandardCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxPtnr1StandardCompId(JAXBElement<String> value) {
            this.pdbxPtnr1StandardCompId = value;
        }

        /**
         * Gets the value of the pdbxPtnr2PDBInsCode property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxPtnr2PDBInsCode() {
            return pdbxPtnr2PDBInsCode;
        }

        /**
         * Sets the value of the pdbxPtnr2PDBInsCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxPtnr2PDBInsCode(JAXBElement<String> value) {
            this.pdbxPtnr2PDBInsCode = value;
        }

        /**
         * Gets the value of the pdbxPtnr2AuthAltId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxPtnr2AuthAltId() {
            return pdbxPtnr2AuthAltId;
        }

        /**
         * Sets the value of the pdbxPtnr2AuthAltId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxPtnr2AuthAltId(JAXBElement<String> value) {
            this.pdbxPtnr2AuthAltId = value;
        }

        /**
         * Gets the value of the pdbxPtnr2LabelAltId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxPtnr2LabelAltId() {
            return pdbxPtnr2LabelAltId;
        }

        /**
         * Sets the value of the pdbxPtnr2LabelAltId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxPtnr2LabelAltId(JAXBElement<String> value) {
            this.pdbxPtnr2LabelAltId = value;
        }

        /**
         * Gets the value of the pdbxPtnr3PDBInsCode property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxPtnr3PDBInsCode() {
            return pdbxPtnr3PDBInsCode;
        }

        /**
         * Sets the value of the pdbxPtnr3PDBInsCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxPtnr3PDBInsCode(JAXBElement<String> value) {
            this.pdbxPtnr3PDBInsCode = value;
        }

        /**
         * Gets the value of the pdbxPtnr3AuthAltId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxPtnr3AuthAltId() {
            return pdbxPtnr3AuthAltId;
        }

        /**
         * Sets the value of the pdbxPtnr3AuthAltId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxPtnr3AuthAltId(JAXBElement<String> value) {
            this.pdbxPtnr3AuthAltId = value;
        }

        /**
         * Gets the value of the pdbxPtnr3AuthAsymId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxPtnr3AuthAsymId() {
            return pdbxPtnr3AuthAsymId;
        }

        /**
         * Sets the value of the pdbxPtnr3AuthAsymId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxPtnr3AuthAsymId(JAXBElement<String> value) {
            this.pdbxPtnr3AuthAsymId = value;
        }

        /**
         * Gets the value of the pdbxPtnr3AuthAtomId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxPtnr3AuthAtomId() {
            return pdbxPtnr3AuthAtomId;
        }

        /**
         * Sets the value of the pdbxPtnr3AuthAtomId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxPtnr3AuthAtomId(JAXBElement<String> value) {
            this.pdbxPtnr3AuthAtomId = value;
        }

        /**
         * Gets the value of the pdbxPtnr3AuthCompId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxPtnr3AuthCompId() {
            return pdbxPtnr3AuthCompId;
        }

        /**
         * Sets the value of the pdbxPtnr3AuthCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxPtnr3AuthCompId(JAXBElement<String> value) {
            this.pdbxPtnr3AuthCompId = value;
        }

        /**
         * Gets the value of the pdbxPtnr3AuthSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxPtnr3AuthSeqId() {
            return pdbxPtnr3AuthSeqId;
        }

        /**
         * Sets the value of the pdbxPtnr3AuthSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxPtnr3AuthSeqId(JAXBElement<String> value) {
            this.pdbxPtnr3AuthSeqId = value;
        }

        /**
         * Gets the value of the pdbxPtnr3LabelAltId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxPtnr3LabelAltId() {
            return pdbxPtnr3LabelAltId;
        }

        /**
         * Sets the value of the pdbxPtnr3LabelAltId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxPtnr3LabelAltId(JAXBElement<String> value) {
            this.pdbxPtnr3LabelAltId = value;
        }

        /**
         * Gets the value of the pdbxPtnr3LabelAsymId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxPtnr3LabelAsymId() {
            return pdbxPtnr3LabelAsymId;
        }

        /**
         * Sets the value of the pdbxPtnr3LabelAsymId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxPtnr3LabelAsymId(JAXBElement<String> value) {
            this.pdbxPtnr3LabelAsymId = value;
        }

        /**
         * Gets the value of the pdbxPtnr3LabelAtomId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxPtnr3LabelAtomId() {
            return pdbxPtnr3LabelAtomId;
        }

        /**
         * Sets the value of the pdbxPtnr3LabelAtomId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxPtnr3LabelAtomId(JAXBElement<String> value) {
            this.pdbxPtnr3LabelAtomId = value;
        }

        /**
         * Gets the value of the pdbxPtnr3LabelCompId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxPtnr3LabelCompId() {
            return pdbxPtnr3LabelCompId;
        }

        /**
         * Sets the value of the pdbxPtnr3LabelCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxPtnr3LabelCompId(JAXBElement<String> value) {
            this.pdbxPtnr3LabelCompId = value;
        }

        /**
         * Gets the value of the pdbxPtnr3LabelSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getPdbxPtnr3LabelSeqId() {
            // As with the other optional fields, a null wrapper means the element was absent, and
            // a nil wrapper means the element was present but marked nil.
            return pdbxPtnr3LabelSeqId;
        }

        /**
         * Sets the value of the pdbxPtnr3LabelSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setPdbxPtnr3LabelSeqId(JAXBElement<BigInteger> value) {
            this.pdbxPtnr3LabelSeqId = value;
        }

        /**
         * Gets the value of the pdbxValueOrder property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxValueOrder() {
            return pdbxValueOrder;
        }

        /**
         * Sets the value of the pdbxValueOrder property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxValueOrder(JAXBElement<String> value) {
            this.pdbxValueOrder = value;
        }

        /**
         * Gets the value of the ptnr1AuthAsymId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr1AuthAsymId() {
            return ptnr1AuthAsymId;
        }

        /**
         * Sets the value of the ptnr1AuthAsymId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr1AuthAsymId(JAXBElement<String> value) {
            this.ptnr1AuthAsymId = value;
        }

        /**
         * Gets the value of the ptnr1AuthAtomId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr1AuthAtomId() {
            return ptnr1AuthAtomId;
        }

        /**
         * Sets the value of the ptnr1AuthAtomId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr1AuthAtomId(JAXBElement<String> value) {
            this.ptnr1AuthAtomId = value;
        }

        /**
         * Gets the value of the ptnr1AuthCompId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr1AuthCompId() {
            return ptnr1AuthCompId;
        }

        /**
         * Sets the value of the ptnr1AuthCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr1AuthCompId(JAXBElement<String> value) {
            this.ptnr1AuthCompId = value;
        }

        /**
         * Gets the value of the ptnr1AuthSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr1AuthSeqId() {
            return ptnr1AuthSeqId;
        }

        /**
         * Sets the value of the ptnr1AuthSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr1AuthSeqId(JAXBElement<String> value) {
            this.ptnr1AuthSeqId = value;
        }

        /**
         * Gets the value of the ptnr1LabelAltId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr1LabelAltId() {
            return ptnr1LabelAltId;
        }

        /**
         * Sets the value of the ptnr1LabelAltId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr1LabelAltId(JAXBElement<String> value) {
            this.ptnr1LabelAltId = value;
        }

        /**
         * Gets the value of the ptnr1LabelAsymId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getPtnr1LabelAsymId() {
            // A null value here means the required element was missing from the input, since no
            // default is supplied.
            return ptnr1LabelAsymId;
        }

        /**
         * Sets the value of the ptnr1LabelAsymId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPtnr1LabelAsymId(String value) {
            // Null is accepted and later causes the required element to be omitted when
            // marshalling.
            this.ptnr1LabelAsymId = value;
        }

        /**
         * Gets the value of the ptnr1LabelAtomId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr1LabelAtomId() {
            return ptnr1LabelAtomId;
        }

        /**
         * Sets the value of the ptnr1LabelAtomId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr1LabelAtomId(JAXBElement<String> value) {
            this.ptnr1LabelAtomId = value;
        }

        /**
         * Gets the value of the ptnr1LabelCompId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getPtnr1LabelCompId() {
            // A null value means the required element was missing from the input.
            return ptnr1LabelCompId;
        }

        /**
         * Sets the value of the ptnr1LabelCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPtnr1LabelCompId(String value) {
            // Null is accepted and later causes the required element to be omitted.
            this.ptnr1LabelCompId = value;
        }

        /**
         * Gets the value of the ptnr1LabelSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getPtnr1LabelSeqId() {
            // Null can mean either an explicit xsi:nil or a missing element, since the field is
            // nillable and is not wrapped in a JAXBElement.
            return ptnr1LabelSeqId;
        }

        /**
         * Sets the value of the ptnr1LabelSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setPtnr1LabelSeqId(BigInteger value) {
            // A null value marshals as xsi:nil="true" rather than being omitted, because the field
            // is nillable.
            this.ptnr1LabelSeqId = value;
        }

        /**
         * Gets the value of the ptnr1Role property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr1Role() {
            return ptnr1Role;
        }

        /**
         * Sets the value of the ptnr1Role property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr1Role(JAXBElement<String> value) {
            this.ptnr1Role = value;
        }

        /**
         * Gets the value of the ptnr1Symmetry property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr1Symmetry() {
            return ptnr1Symmetry;
        }

        /**
         * Sets the value of the ptnr1Symmetry property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr1Symmetry(JAXBElement<String> value) {
            this.ptnr1Symmetry = value;
        }

        /**
         * Gets the value of the ptnr2AuthAsymId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr2AuthAsymId() {
            return ptnr2AuthAsymId;
        }

        /**
         * Sets the value of the ptnr2AuthAsymId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr2AuthAsymId(JAXBElement<String> value) {
            this.ptnr2AuthAsymId = value;
        }

        /**
         * Gets the value of the ptnr2AuthAtomId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr2AuthAtomId() {
            return ptnr2AuthAtomId;
        }

        /**
         * Sets the value of the ptnr2AuthAtomId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr2AuthAtomId(JAXBElement<String> value) {
            this.ptnr2AuthAtomId = value;
        }

        /**
         * Gets the value of the ptnr2AuthCompId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr2AuthCompId() {
            return ptnr2AuthCompId;
        }

        /**
         * Sets the value of the ptnr2AuthCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr2AuthCompId(JAXBElement<String> value) {
            this.ptnr2AuthCompId = value;
        }

        /**
         * Gets the value of the ptnr2AuthSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr2AuthSeqId() {
            return ptnr2AuthSeqId;
        }

        /**
         * Sets the value of the ptnr2AuthSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr2AuthSeqId(JAXBElement<String> value) {
            this.ptnr2AuthSeqId = value;
        }

        /**
         * Gets the value of the ptnr2LabelAltId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr2LabelAltId() {
            return ptnr2LabelAltId;
        }

        /**
         * Sets the value of the ptnr2LabelAltId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr2LabelAltId(JAXBElement<String> value) {
            this.ptnr2LabelAltId = value;
        }

        /**
         * Gets the value of the ptnr2LabelAsymId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getPtnr2LabelAsymId() {
            // A null value means the required element was missing from the input.
            return ptnr2LabelAsymId;
        }

        /**
         * Sets the value of the ptnr2LabelAsymId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPtnr2LabelAsymId(String value) {
            // Null is accepted and later causes the required element to be omitted.
            this.ptnr2LabelAsymId = value;
        }

        /**
         * Gets the value of the ptnr2LabelAtomId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr2LabelAtomId() {
            return ptnr2LabelAtomId;
        }

        /**
         * Sets the value of the ptnr2LabelAtomId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr2LabelAtomId(JAXBElement<String> value) {
            this.ptnr2LabelAtomId = value;
        }

        /**
         * Gets the value of the ptnr2LabelCompId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getPtnr2LabelCompId() {
            // A null value means the required element was missing from the input.
            return ptnr2LabelCompId;
        }

        /**
         * Sets the value of the ptnr2LabelCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPtnr2LabelCompId(String value) {
            // Null is accepted and later causes the required element to be omitted.
            this.ptnr2LabelCompId = value;
        }

        /**
         * Gets the value of the ptnr2LabelSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getPtnr2LabelSeqId() {
            // The same null rules apply as for ptnr1LabelSeqId.
            return ptnr2LabelSeqId;
        }

        /**
         * Sets the value of the ptnr2LabelSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setPtnr2LabelSeqId(BigInteger value) {
            // A null value marshals as xsi:nil="true" rather than being omitted.
            this.ptnr2LabelSeqId = value;
        }

        /**
         * Gets the value of the ptnr2Role property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr2Role() {
            return ptnr2Role;
        }

        /**
         * Sets the value of the ptnr2Role property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr2Role(JAXBElement<String> value) {
            this.ptnr2Role = value;
        }

        /**
         * Gets the value of the ptnr2Symmetry property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr2Symmetry() {
            return ptnr2Symmetry;
        }

        /**
         * Sets the value of the ptnr2Symmetry property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr2Symmetry(JAXBElement<String> value) {
            this.ptnr2Symmetry = value;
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
            // A null value means the required id attribute was missing from the input.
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
            // Null is accepted here even though the attribute is required; see the field rule
            // above.
            this.id = value;
        }


        /**
         * <p>Java class for anonymous complex type: a decimal value with an
         * optional units attribute that defaults to "angstroms".
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class PdbxDistValue {

            // The decimal is the text content of the element and the units are an attribute, so
            // pdbx_dist_value can only carry simple content. For example, units="nm" with text
            // 0.25 gives getValue() 0.25 and getUnits() "nm".
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             * 
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *     
             */
            public BigDecimal getValue() {
                // This may be null when the element text was empty or not a decimal, so callers
                // should check before doing arithmetic.
                return value;
            }

            /**
             * Sets the value of the value property.
             * 
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *     
             */
            public void setValue(BigDecimal value) {
                // A null value leaves the element's text content empty when marshalled. The value
                // is stored as given, with no check on sign or scale.
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getUnits() {
                // Because of the default, a caller cannot use this getter to tell an explicit
                // units="angstroms" from a missing attribute; both return "angstroms".
                if (units == null) {
                    // The default applies only to what the getter reports. The units field stays
                    // null, so a value read without a units attribute is marshalled back without
                    // one rather than with units="angstroms".
                    return "angstroms";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setUnits(String value) {
                // Passing null clears the attribute. The getter then reports "angstroms" again,
                // and marshalling writes no units attribute.
                this.units = value;
            }

        }

    }

}
