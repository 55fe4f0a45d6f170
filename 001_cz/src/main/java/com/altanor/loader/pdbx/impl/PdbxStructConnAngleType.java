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
 * <p>Java class for pdbx_struct_conn_angleType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="pdbx_struct_conn_angleType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}pdbx_struct_conn_angle" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_struct_conn_angleType", propOrder = {
    "pdbxStructConnAngle"
})
public class PdbxStructConnAngleType {

    // The list is allocated lazily by its getter. Until then this field stays null. JAXB reads and
    // writes the field directly, so an empty list and a null field both marshal to no child
    // elements.
    @XmlElement(name = "pdbx_struct_conn_angle")
    protected List<PdbxStructConnAngle> pdbxStructConnAngle;

    /**
     * Gets the value of the pdbxStructConnAngle property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdbxStructConnAngle property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPdbxStructConnAngle().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PdbxStructConnAngleType.PdbxStructConnAngle }
     * 
     * 
     */
    public List<PdbxStructConnAngle> getPdbxStructConnAngle() {
        // The getter creates the list on first use so it never returns null. Callers can add rows
        // straight into the returned list, and that list is the one that is marshalled.
        if (pdbxStructConnAngle == null) {
            // The list is created once and then reused, so every later call returns the same list
            // instance and edits made through it are kept.
            pdbxStructConnAngle = new ArrayList<PdbxStructConnAngle>();
        }
        // This returns the field itself, not a copy. Removing or reordering entries here changes
        // what the enclosing document contains.
        return this.pdbxStructConnAngle;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}ptnr1_PDB_ins_code" minOccurs="0"/>
     *         &lt;element ref="{}ptnr1_auth_alt_id" minOccurs="0"/>
     *         &lt;element ref="{}ptnr1_auth_asym_id" minOccurs="0"/>
     *         &lt;element ref="{}ptnr1_auth_atom_id" minOccurs="0"/>
     *         &lt;element ref="{}ptnr1_auth_comp_id" minOccurs="0"/>
     *         &lt;element ref="{}ptnr1_auth_seq_id" minOccurs="0"/>
     *         &lt;element ref="{}ptnr1_label_alt_id" minOccurs="0"/>
     *         &lt;element ref="{}ptnr1_label_asym_id"/>
     *         &lt;element ref="{}ptnr1_label_atom_id"/>
     *         &lt;element ref="{}ptnr1_label_comp_id"/>
     *         &lt;element ref="{}ptnr1_label_seq_id"/>
     *         &lt;element ref="{}ptnr1_symmetry" minOccurs="0"/>
     *         &lt;element ref="{}ptnr2_PDB_ins_code" minOccurs="0"/>
     *         &lt;element ref="{}ptnr2_auth_alt_id" minOccurs="0"/>
     *         &lt;element ref="{}ptnr2_auth_asym_id" minOccurs="0"/>
     *         &lt;element ref="{}ptnr2_auth_atom_id" minOccurs="0"/>
     *         &lt;element ref="{}ptnr2_auth_comp_id" minOccurs="0"/>
     *         &lt;element ref="{}ptnr2_auth_seq_id" minOccurs="0"/>
     *         &lt;element ref="{}ptnr2_label_alt_id" minOccurs="0"/>
     *         &lt;element ref="{}ptnr2_label_asym_id"/>
     *         &lt;element ref="{}ptnr2_label_atom_id"/>
     *         &lt;element ref="{}ptnr2_label_comp_id"/>
     *         &lt;element ref="{}ptnr2_label_seq_id"/>
     *         &lt;element ref="{}ptnr2_symmetry" minOccurs="0"/>
     *         &lt;element ref="{}ptnr3_PDB_ins_code" minOccurs="0"/>
     *         &lt;element ref="{}ptnr3_auth_alt_id" minOccurs="0"/>
     *         &lt;element ref="{}ptnr3_auth_asym_id" minOccurs="0"/>
     *         &lt;element ref="{}ptnr3_auth_atom_id" minOccurs="0"/>
     *         &lt;element ref="{}ptnr3_auth_comp_id" minOccurs="0"/>
     *         &lt;element ref="{}ptnr3_auth_seq_id" minOccurs="0"/>
     *         &lt;element ref="{}ptnr3_label_alt_id" minOccurs="0"/>
     *         &lt;element ref="{}ptnr3_label_asym_id" minOccurs="0"/>
     *         &lt;element ref="{}ptnr3_label_atom_id" minOccurs="0"/>
     *         &lt;element ref="{}ptnr3_label_comp_id" minOccurs="0"/>
     *         &lt;element ref="{}ptnr3_label_seq_id" minOccurs="0"/>
     *         &lt;element ref="{}ptnr3_symmetry" minOccurs="0"/>
     *         &lt;element ref="{}value" minOccurs="0"/>
     *         &lt;element ref="{}value_esd" minOccurs="0"/>
     *       &lt;/sequence>
     *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class PdbxStructConnAngle {

        // This optional element is wrapped in a JAXBElement so three states stay distinct: null
        // means the element is absent, a wrapper marked nil means an explicit nil element, and a
        // wrapper with a value means a present element. A plain String could not tell the first
        // two apart.
        @XmlElementRef(name = "ptnr1_PDB_ins_code", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr1PDBInsCode;
        // Same wrapper pattern as the insertion code above. A null field means no
        // ptnr1_auth_alt_id element is written.
        @XmlElementRef(name = "ptnr1_auth_alt_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr1AuthAltId;
        // The author-side chain id for partner 1 is optional, so it is wrapped like the other
        // optional fields. A null field means the element is absent.
        @XmlElementRef(name = "ptnr1_auth_asym_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr1AuthAsymId;
        // This is an optional author atom name for partner 1. The JAXBElement carries the element
        // name, so setters must pass a wrapper built for ptnr1_auth_atom_id, not one built for
        // another element.
        @XmlElementRef(name = "ptnr1_auth_atom_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr1AuthAtomId;
        // This is the optional author component id for partner 1, with the same absent, nil or
        // value semantics as the neighbouring wrapped fields.
        @XmlElementRef(name = "ptnr1_auth_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr1AuthCompId;
        // The author sequence id is typed as a String here, unlike the BigInteger label sequence
        // ids. Values are therefore passed through as text and not parsed as numbers.
        @XmlElementRef(name = "ptnr1_auth_seq_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr1AuthSeqId;
        // This is the optional label alternate id for partner 1. A null field means the element is
        // absent.
        @XmlElementRef(name = "ptnr1_label_alt_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr1LabelAltId;
        // Required elements are plain fields with no wrapper, so absent and nil cannot be told
        // apart. required=true is schema metadata, and a null value here is simply not written.
        @XmlElement(name = "ptnr1_label_asym_id", required = true)
        protected String ptnr1LabelAsymId;
        // This is a required label atom id for partner 1. Callers building rows must set it for
        // the output to carry the element.
        @XmlElement(name = "ptnr1_label_atom_id", required = true)
        protected String ptnr1LabelAtomId;
        // This is the required label component id for partner 1, a plain String with no wrapper.
        @XmlElement(name = "ptnr1_label_comp_id", required = true)
        protected String ptnr1LabelCompId;
        // Because this field is required and nillable, a null value is marshalled as an element
        // marked xsi:nil rather than being left out. A nil element read back also arrives as null.
        @XmlElement(name = "ptnr1_label_seq_id", required = true, nillable = true)
        protected BigInteger ptnr1LabelSeqId;
        // This is the optional symmetry string for partner 1. It is wrapped, so null means absent.
        @XmlElementRef(name = "ptnr1_symmetry", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr1Symmetry;
        // Partner 2 fields mirror partner 1 one for one. Any change to one partner's mapping
        // normally needs the same change in the other.
        @XmlElementRef(name = "ptnr2_PDB_ins_code", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr2PDBInsCode;
        // This is the optional author alternate id for partner 2. Null means no element is
        // written.
        @XmlElementRef(name = "ptnr2_auth_alt_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr2AuthAltId;
        // This is the optional author chain id for partner 2, using the same wrapper semantics as
        // partner 1.
        @XmlElementRef(name = "ptnr2_auth_asym_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr2AuthAsymId;
        // This is the optional author atom name for partner 2.
        @XmlElementRef(name = "ptnr2_auth_atom_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr2AuthAtomId;
        // This is the optional author component id for partner 2.
        @XmlElementRef(name = "ptnr2_auth_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr2AuthCompId;
        // This is the optional author sequence id for partner 2, kept as text like its partner 1
        // counterpart.
        @XmlElementRef(name = "ptnr2_auth_seq_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr2AuthSeqId;
        // This is the optional label alternate id for partner 2.
        @XmlElementRef(name = "ptnr2_label_alt_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr2LabelAltId;
        // The partner 2 label ids are required, exactly as they are for partner 1.
        @XmlElement(name = "ptnr2_label_asym_id", required = true)
        protected String ptnr2LabelAsymId;
        // This is the required label atom id for partner 2, a plain String.
        @XmlElement(name = "ptnr2_label_atom_id", required = true)
        protected String ptnr2LabelAtomId;
        // This is the required label component id for partner 2, a plain String.
        @XmlElement(name = "ptnr2_label_comp_id", required = true)
        protected String ptnr2LabelCompId;
        // This field is required and nillable like ptnr1LabelSeqId, so a null value is written as
        // an xsi:nil element, not omitted.
        @XmlElement(name = "ptnr2_label_seq_id", required = true, nillable = true)
        protected BigInteger ptnr2LabelSeqId;
        // This is the optional symmetry string for partner 2.
        @XmlElementRef(name = "ptnr2_symmetry", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr2Symmetry;
        // Every partner 3 field is optional, including the label ids that are required for
        // partners 1 and 2. A row may therefore carry no third partner at all.
        @XmlElementRef(name = "ptnr3_PDB_ins_code", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr3PDBInsCode;
        // This is the optional author alternate id for partner 3.
        @XmlElementRef(name = "ptnr3_auth_alt_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr3AuthAltId;
        // This is the optional author chain id for partner 3.
        @XmlElementRef(name = "ptnr3_auth_asym_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr3AuthAsymId;
        // This is the optional author atom name for partner 3.
        @XmlElementRef(name = "ptnr3_auth_atom_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr3AuthAtomId;
        // This is the optional author component id for partner 3.
        @XmlElementRef(name = "ptnr3_auth_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr3AuthCompId;
        // This is the optional author sequence id for partner 3, kept as text.
        @XmlElementRef(name = "ptnr3_auth_seq_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr3AuthSeqId;
        // This is the optional label alternate id for partner 3.
        @XmlElementRef(name = "ptnr3_label_alt_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr3LabelAltId;
        // Unlike partners 1 and 2, the partner 3 label chain id is wrapped, because the schema
        // makes it optional.
        @XmlElementRef(name = "ptnr3_label_asym_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr3LabelAsymId;
        // This is the optional label atom id for partner 3. It is wrapped for the same reason as
        // the chain id above.
        @XmlElementRef(name = "ptnr3_label_atom_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr3LabelAtomId;
        // This is the optional label component id for partner 3.
        @XmlElementRef(name = "ptnr3_label_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr3LabelCompId;
        // This is the only BigInteger held in a wrapper. Code reading it must null-check the
        // JAXBElement first and then its value, since a nil element gives a wrapper whose value is
        // null.
        @XmlElementRef(name = "ptnr3_label_seq_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> ptnr3LabelSeqId;
        // This is the optional symmetry string for partner 3.
        @XmlElementRef(name = "ptnr3_symmetry", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ptnr3Symmetry;
        // The angle value is a decimal with a units attribute, held in the nested Value class.
        // Null means no value element is present.
        @XmlElementRef(name = "value", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<Value> value;
        // The uncertainty of the angle value uses the separate ValueEsd class. Its content and
        // units default are the same shape as Value.
        @XmlElementRef(name = "value_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<ValueEsd> valueEsd;
        // This attribute is required by the schema. The annotation does not stop the field from
        // being null; a null id is written with no attribute.
        @XmlAttribute(name = "id", required = true)
        protected String id;

        /**
         * Gets the value of the ptnr1PDBInsCode property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr1PDBInsCode() {
            // This returns the wrapper, or null when the element was absent. Callers should call
            // getValue() on the wrapper to reach the text.
            return ptnr1PDBInsCode;
        }

        /**
         * Sets the value of the ptnr1PDBInsCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr1PDBInsCode(JAXBElement<String> value) {
            // Passing null removes the element from the output. Passing a nil wrapper writes an
            // explicit nil element instead.
            this.ptnr1PDBInsCode = value;
        }

        /**
         * Gets the value of the ptnr1AuthAltId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr1AuthAltId() {
            return ptnr1AuthAltId;
        }

        /**
         * Sets the value of the ptnr1AuthAltId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr1AuthAltId(JAXBElement<String> value) {
            this.ptnr1AuthAltId = value;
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
            this.ptnr1LabelAsymId = value;
        }

        /**
         * Gets the value of the ptnr1LabelAtomId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getPtnr1LabelAtomId() {
            return ptnr1LabelAtomId;
        }

        /**
         * Sets the value of the ptnr1LabelAtomId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPtnr1LabelAtomId(String value) {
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
            // This returns null both when the element was nil and when it was missing on input.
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
            // Setting null here writes an xsi:nil element, because the field is nillable and
            // required.
            this.ptnr1LabelSeqId = value;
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
         * Gets the value of the ptnr2PDBInsCode property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr2PDBInsCode() {
            return ptnr2PDBInsCode;
        }

        /**
         * Sets the value of the ptnr2PDBInsCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr2PDBInsCode(JAXBElement<String> value) {
            this.ptnr2PDBInsCode = value;
        }

        /**
         * Gets the value of the ptnr2AuthAltId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr2AuthAltId() {
            return ptnr2AuthAltId;
        }

        /**
         * Sets the value of the ptnr2AuthAltId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr2AuthAltId(JAXBElement<String> value) {
            this.ptnr2AuthAltId = value;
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
            this.ptnr2LabelAsymId = value;
        }

        /**
         * Gets the value of the ptnr2LabelAtomId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getPtnr2LabelAtomId() {
            return ptnr2LabelAtomId;
        }

        /**
         * Sets the value of the ptnr2LabelAtomId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPtnr2LabelAtomId(String value) {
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
            this.ptnr2LabelSeqId = value;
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
         * Gets the value of the ptnr3PDBInsCode property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr3PDBInsCode() {
            return ptnr3PDBInsCode;
        }

        /**
         * Sets the value of the ptnr3PDBInsCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr3PDBInsCode(JAXBElement<String> value) {
            this.ptnr3PDBInsCode = value;
        }

        /**
         * Gets the value of the ptnr3AuthAltId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr3AuthAltId() {
            return ptnr3AuthAltId;
        }

        /**
         * Sets the value of the ptnr3AuthAltId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr3AuthAltId(JAXBElement<String> value) {
            this.ptnr3AuthAltId = value;
        }

        /**
         * Gets the value of the ptnr3AuthAsymId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr3AuthAsymId() {
            return ptnr3AuthAsymId;
        }

        /**
         * Sets the value of the ptnr3AuthAsymId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr3AuthAsymId(JAXBElement<String> value) {
            this.ptnr3AuthAsymId = value;
        }

        /**
         * Gets the value of the ptnr3AuthAtomId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr3AuthAtomId() {
            return ptnr3AuthAtomId;
        }

        /**
         * Sets the value of the ptnr3AuthAtomId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr3AuthAtomId(JAXBElement<String> value) {
            this.ptnr3AuthAtomId = value;
        }

        /**
         * Gets the value of the ptnr3AuthCompId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr3AuthCompId() {
            return ptnr3AuthCompId;
        }

        /**
         * Sets the value of the ptnr3AuthCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr3AuthCompId(JAXBElement<String> value) {
            this.ptnr3AuthCompId = value;
        }

        /**
         * Gets the value of the ptnr3AuthSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr3AuthSeqId() {
            return ptnr3AuthSeqId;
        }

        /**
         * Sets the value of the ptnr3AuthSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr3AuthSeqId(JAXBElement<String> value) {
            this.ptnr3AuthSeqId = value;
        }

        /**
         * Gets the value of the ptnr3LabelAltId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr3LabelAltId() {
            return ptnr3LabelAltId;
        }

        /**
         * Sets the value of the ptnr3LabelAltId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr3LabelAltId(JAXBElement<String> value) {
            this.ptnr3LabelAltId = value;
        }

        /**
         * Gets the value of the ptnr3LabelAsymId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr3LabelAsymId() {
            return ptnr3LabelAsymId;
        }

        /**
         * Sets the value of the ptnr3LabelAsymId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr3LabelAsymId(JAXBElement<String> value) {
            this.ptnr3LabelAsymId = value;
        }

        /**
         * Gets the value of the ptnr3LabelAtomId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr3LabelAtomId() {
            return ptnr3LabelAtomId;
        }

        /**
         * Sets the value of the ptnr3LabelAtomId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr3LabelAtomId(JAXBElement<String> value) {
            this.ptnr3LabelAtomId = value;
        }

        /**
         * Gets the value of the ptnr3LabelCompId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr3LabelCompId() {
            return ptnr3LabelCompId;
        }

        /**
         * Sets the value of the ptnr3LabelCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr3LabelCompId(JAXBElement<String> value) {
            this.ptnr3LabelCompId = value;
        }

        /**
         * Gets the value of the ptnr3LabelSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getPtnr3LabelSeqId() {
            // This returns null when the element is absent. A returned wrapper may still hold a
            // null BigInteger when the element was nil.
            return ptnr3LabelSeqId;
        }

        /**
         * Sets the value of the ptnr3LabelSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setPtnr3LabelSeqId(JAXBElement<BigInteger> value) {
            // The wrapper must be built for the ptnr3_label_seq_id element name, because JAXB
            // writes the element under the name the wrapper carries.
            this.ptnr3LabelSeqId = value;
        }

        /**
         * Gets the value of the ptnr3Symmetry property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPtnr3Symmetry() {
            return ptnr3Symmetry;
        }

        /**
         * Sets the value of the ptnr3Symmetry property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPtnr3Symmetry(JAXBElement<String> value) {
            this.ptnr3Symmetry = value;
        }

        /**
         * Gets the value of the value property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link Value }{@code >}
         *     
         */
        public JAXBElement<Value> getValue() {
            // This returns null when the element is absent. Otherwise the wrapper holds a Value
            // whose own number and units can each be read separately.
            return value;
        }

        /**
         * Sets the value of the value property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link Value }{@code >}
         *     
         */
        public void setValue(JAXBElement<Value> value) {
            this.value = value;
        }

        /**
         * Gets the value of the valueEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link ValueEsd }{@code >}
         *     
         */
        public JAXBElement<ValueEsd> getValueEsd() {
            return valueEsd;
        }

        /**
         * Sets the value of the valueEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link ValueEsd }{@code >}
         *     
         */
        public void setValueEsd(JAXBElement<ValueEsd> value) {
            this.valueEsd = value;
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
            // This may be null even though the attribute is required, for example on a row that
            // was built in code and never given an id.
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


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;simpleContent>
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="degrees" />
         *     &lt;/extension>
         *   &lt;/simpleContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class Value {

            // The decimal forms the element's text content. BigDecimal keeps the exact written
            // digits, so 109.50 stays 109.50 and is not rounded to a double.
            @XmlValue
            protected BigDecimal value;
            // The field holds only a units attribute that was actually given. The schema default
            // is applied in getUnits, not stored here.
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
                // When the attribute is absent, the getter falls back to the schema default. For
                // example, an element written as <value>109.5</value> reads back as 109.5 with
                // units "degrees".
                if (units == null) {
                    // The default is reported but never stored. The field stays null, so
                    // marshalling still leaves out the units attribute.
                    return "degrees";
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
                // Setting null makes getUnits report "degrees" again and drops the attribute on
                // output. Setting "degrees" explicitly reads the same but writes the attribute.
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;simpleContent>
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="degrees" />
         *     &lt;/extension>
         *   &lt;/simpleContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class ValueEsd {

            // The uncertainty is stored as text content in a BigDecimal, which keeps its scale
            // exactly as written.
            @XmlValue
            protected BigDecimal value;
            // As in Value, only a units attribute that was explicitly given is stored here.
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
                // An absent units attribute reads as "degrees", the schema default, just as it
                // does in Value.
                if (units == null) {
                    // The default is returned without being stored, so the attribute is still
                    // omitted when the object is written back.
                    return "degrees";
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
                // Null restores the default reading and removes the attribute from the output.
                this.units = value;
            }

        }

    }

}
