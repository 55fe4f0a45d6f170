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
 * <p>Java class for struct_sheet_hbondType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="struct_sheet_hbondType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}struct_sheet_hbond" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "struct_sheet_hbondType", propOrder = {
        "structSheetHbond"
        })
public class StructSheetHbondType {

    // Bound straight to the field because of FIELD access, so the unmarshaller fills this list
    // without calling the getter. The field stays null when the document holds no
    // struct_sheet_hbond element.
    @XmlElement(name = "struct_sheet_hbond")
    protected List<StructSheetHbond> structSheetHbond;

    /**
     * Gets the value of the structSheetHbond property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the Jaxb object.
     * This is why there is not a <CODE>set</CODE> method for the structSheetHbond property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStructSheetHbond().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StructSheetHbond }
     * 
     * 
     */
    public List<StructSheetHbond> getStructSheetHbond() {
        // The field starts as null, and also stays null after unmarshalling an empty container.
        // Creating the list here means callers never receive null and can always add to the
        // result.
        if (structSheetHbond == null) {
            // A mutable ArrayList is needed because the getter is the only way to add items; there
            // is no setter for this property.
            structSheetHbond = new ArrayList<StructSheetHbond>();
        }
        // This returns the live list, not a copy. Adding, removing or clearing items changes what
        // is marshalled from this object.
        return this.structSheetHbond;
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
     *       &lt;all>
     *         &lt;element ref="{}pdbx_range_1_beg_PDB_ins_code" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_range_1_beg_auth_asym_id" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_range_1_beg_auth_comp_id" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_range_1_beg_label_asym_id" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_range_1_beg_label_comp_id" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_range_1_end_PDB_ins_code" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_range_1_end_auth_asym_id" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_range_1_end_auth_comp_id" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_range_1_end_label_asym_id" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_range_1_end_label_comp_id" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_range_2_beg_PDB_ins_code" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_range_2_beg_label_asym_id" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_range_2_beg_label_comp_id" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_range_2_end_label_asym_id" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_range_2_end_label_comp_id" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_range_2_end_label_ins_code" minOccurs="0"/>
     *         &lt;element ref="{}range_1_beg_auth_atom_id" minOccurs="0"/>
     *         &lt;element ref="{}range_1_beg_auth_seq_id" minOccurs="0"/>
     *         &lt;element name="range_1_beg_label_atom_id" type="{http://www.w3.org/2001/XMLSchema}token"/>
     *         &lt;element name="range_1_beg_label_seq_id" type="{http://www.w3.org/2001/XMLSchema}positiveInteger"/>
     *         &lt;element ref="{}range_1_end_auth_atom_id" minOccurs="0"/>
     *         &lt;element ref="{}range_1_end_auth_seq_id" minOccurs="0"/>
     *         &lt;element name="range_1_end_label_atom_id" type="{http://www.w3.org/2001/XMLSchema}token"/>
     *         &lt;element name="range_1_end_label_seq_id" type="{http://www.w3.org/2001/XMLSchema}positiveInteger"/>
     *         &lt;element ref="{}range_2_beg_auth_atom_id" minOccurs="0"/>
     *         &lt;element ref="{}range_2_beg_auth_seq_id" minOccurs="0"/>
     *         &lt;element name="range_2_beg_label_atom_id" type="{http://www.w3.org/2001/XMLSchema}token"/>
     *         &lt;element name="range_2_beg_label_seq_id" type="{http://www.w3.org/2001/XMLSchema}positiveInteger"/>
     *         &lt;element ref="{}range_2_end_auth_atom_id" minOccurs="0"/>
     *         &lt;element ref="{}range_2_end_auth_seq_id" minOccurs="0"/>
     *         &lt;element name="range_2_end_label_atom_id" type="{http://www.w3.org/2001/XMLSchema}token"/>
     *         &lt;element name="range_2_end_label_seq_id" type="{http://www.w3.org/2001/XMLSchema}positiveInteger"/>
     *       &lt;/all>
     *       &lt;attribute name="range_id_1" use="required" type="{http://www.w3.org/2001/XMLSchema}token" />
     *       &lt;attribute name="range_id_2" use="required" type="{http://www.w3.org/2001/XMLSchema}token" />
     *       &lt;attribute name="sheet_id" use="required" type="{http://www.w3.org/2001/XMLSchema}token" />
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
    public static class StructSheetHbond {

        // The JAXBElement wrapper is what makes this optional element distinguishable. A null
        // field means the element is left out when marshalling. A wrapper that is present but
        // marked nil is written as an explicit nil element.
        @XmlElementRef(name = "pdbx_range_1_beg_PDB_ins_code", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxRange1BegPDBInsCode;
        // Like the other JAXBElement fields, the element name written out comes from the wrapper
        // itself. Build the wrapper for pdbx_range_1_beg_auth_asym_id in no namespace so it still
        // maps to this property.
        @XmlElementRef(name = "pdbx_range_1_beg_auth_asym_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxRange1BegAuthAsymId;
        // This is optional and has no default. Callers must null-check both the wrapper and its
        // value before reading the string.
        @XmlElementRef(name = "pdbx_range_1_beg_auth_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxRange1BegAuthCompId;
        // This is an optional string wrapped in a JAXBElement. Null means the element was absent
        // from the document.
        @XmlElementRef(name = "pdbx_range_1_beg_label_asym_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxRange1BegLabelAsymId;
        // This is an optional string. The element declaration it refers to lives at the top level
        // of the schema and is not declared inline here.
        @XmlElementRef(name = "pdbx_range_1_beg_label_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxRange1BegLabelCompId;
        // This is optional. The end-of-range counterpart of the beginning insertion code for range
        // 1.
        @XmlElementRef(name = "pdbx_range_1_end_PDB_ins_code", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxRange1EndPDBInsCode;
        // This is optional. Null means absent. The same wrapper rules apply as for the other
        // reference fields.
        @XmlElementRef(name = "pdbx_range_1_end_auth_asym_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxRange1EndAuthAsymId;
        // This is optional and wrapped in a JAXBElement.
        @XmlElementRef(name = "pdbx_range_1_end_auth_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxRange1EndAuthCompId;
        // This is optional and wrapped in a JAXBElement.
        @XmlElementRef(name = "pdbx_range_1_end_label_asym_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxRange1EndLabelAsymId;
        // This is optional and wrapped in a JAXBElement.
        @XmlElementRef(name = "pdbx_range_1_end_label_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxRange1EndLabelCompId;
        // This is optional. Range 2 carries a smaller set of pdbx_ fields than range 1, so these
        // fields are not symmetric between the two ranges.
        @XmlElementRef(name = "pdbx_range_2_beg_PDB_ins_code", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxRange2BegPDBInsCode;
        // This is optional and wrapped in a JAXBElement.
        @XmlElementRef(name = "pdbx_range_2_beg_label_asym_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxRange2BegLabelAsymId;
        // This is optional and wrapped in a JAXBElement.
        @XmlElementRef(name = "pdbx_range_2_beg_label_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxRange2BegLabelCompId;
        // This is optional and wrapped in a JAXBElement.
        @XmlElementRef(name = "pdbx_range_2_end_label_asym_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxRange2EndLabelAsymId;
        // This is optional and wrapped in a JAXBElement.
        @XmlElementRef(name = "pdbx_range_2_end_label_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxRange2EndLabelCompId;
        // This is optional. Its element name uses label_ins_code, unlike the PDB_ins_code names
        // above. The name must be kept as written for the XML to bind.
        @XmlElementRef(name = "pdbx_range_2_end_label_ins_code", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxRange2EndLabelInsCode;
        // This is optional. Like the other auth_ fields, it is held as a string inside a
        // JAXBElement.
        @XmlElementRef(name = "range_1_beg_auth_atom_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> range1BegAuthAtomId;
        // The auth sequence id is held as text, not as a number. Values are kept exactly as they
        // appear in the document, with no numeric check.
        @XmlElementRef(name = "range_1_beg_auth_seq_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> range1BegAuthSeqId;
        // required=true describes the schema only. Nothing here stops this field from being null.
        // A null value is simply omitted when marshalling, which yields a document the schema
        // rejects.
        @XmlElement(name = "range_1_beg_label_atom_id", required = true)
        protected String range1BegLabelAtomId;
        // The schema type is positiveInteger, but BigInteger and the setter accept zero or
        // negative values. Only schema validation, if enabled, would reject them. BigInteger
        // avoids any overflow for large ids.
        @XmlElement(name = "range_1_beg_label_seq_id", required = true)
        protected BigInteger range1BegLabelSeqId;
        // This is optional and wrapped in a JAXBElement. Null means absent.
        @XmlElementRef(name = "range_1_end_auth_atom_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> range1EndAuthAtomId;
        // This is optional and held as text. See the note on range 1 beginning auth seq id.
        @XmlElementRef(name = "range_1_end_auth_seq_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> range1EndAuthSeqId;
        // This is required by the schema but can be null in memory. It is a token, so the XML
        // whitespace collapsing rules apply on parse.
        @XmlElement(name = "range_1_end_label_atom_id", required = true)
        protected String range1EndLabelAtomId;
        // This is required by the schema. It is a positiveInteger stored as BigInteger with no
        // range check here.
        @XmlElement(name = "range_1_end_label_seq_id", required = true)
        protected BigInteger range1EndLabelSeqId;
        // This is optional and wrapped in a JAXBElement.
        @XmlElementRef(name = "range_2_beg_auth_atom_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> range2BegAuthAtomId;
        // This is optional and held as text inside a JAXBElement.
        @XmlElementRef(name = "range_2_beg_auth_seq_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> range2BegAuthSeqId;
        // This is required by the schema. A null value is omitted on marshal rather than raising
        // an error.
        @XmlElement(name = "range_2_beg_label_atom_id", required = true)
        protected String range2BegLabelAtomId;
        // This is required by the schema. It is a positiveInteger stored as an unchecked
        // BigInteger.
        @XmlElement(name = "range_2_beg_label_seq_id", required = true)
        protected BigInteger range2BegLabelSeqId;
        // This is optional and wrapped in a JAXBElement.
        @XmlElementRef(name = "range_2_end_auth_atom_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> range2EndAuthAtomId;
        // This is optional and held as text inside a JAXBElement.
        @XmlElementRef(name = "range_2_end_auth_seq_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> range2EndAuthSeqId;
        // This is required by the schema. A null value is omitted on marshal.
        @XmlElement(name = "range_2_end_label_atom_id", required = true)
        protected String range2EndLabelAtomId;
        // This is required by the schema. It is a positiveInteger stored as an unchecked
        // BigInteger.
        @XmlElement(name = "range_2_end_label_seq_id", required = true)
        protected BigInteger range2EndLabelSeqId;
        // These are attributes, not elements. They are required by the schema, but a null value
        // here just drops the attribute on output.
        @XmlAttribute(name = "range_id_1", required = true)
        protected String rangeId1;
        // This is the second range identifier of the pair. It is required by the schema and may be
        // null in memory.
        @XmlAttribute(name = "range_id_2", required = true)
        protected String rangeId2;
        // This is the sheet the bonded pair belongs to. It is required by the schema and is not
        // checked here.
        @XmlAttribute(name = "sheet_id", required = true)
        protected String sheetId;

        /**
         * Gets the value of the pdbxRange1BegPDBInsCode property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxRange1BegPDBInsCode() {
            // This may return null when the element was absent. Check the wrapper before calling
            // getValue.
            return pdbxRange1BegPDBInsCode;
        }

        /**
         * Sets the value of the pdbxRange1BegPDBInsCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxRange1BegPDBInsCode(JAXBElement<String> value) {
            // The cast has no effect at run time. The wrapper is stored as given, without copying.
            this.pdbxRange1BegPDBInsCode = value;
        }

        /**
         * Gets the value of the pdbxRange1BegAuthAsymId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxRange1BegAuthAsymId() {
            // This may return null when the element is absent.
            return pdbxRange1BegAuthAsymId;
        }

        /**
         * Sets the value of the pdbxRange1BegAuthAsymId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxRange1BegAuthAsymId(JAXBElement<String> value) {
            // The wrapper is stored as given. Later changes made through it are visible here.
            this.pdbxRange1BegAuthAsymId = value;
        }

        /**
         * Gets the value of the pdbxRange1BegAuthCompId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxRange1BegAuthCompId() {
            // This may return null.
            return pdbxRange1BegAuthCompId;
        }

        /**
         * Sets the value of the pdbxRange1BegAuthCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxRange1BegAuthCompId(JAXBElement<String> value) {
            // The wrapper is stored by reference. Passing null removes the element from the
            // output.
            this.pdbxRange1BegAuthCompId = value;
        }

        /**
         * Gets the value of the pdbxRange1BegLabelAsymId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxRange1BegLabelAsymId() {
            // This may return null.
            return pdbxRange1BegLabelAsymId;
        }

        /**
         * Sets the value of the pdbxRange1BegLabelAsymId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxRange1BegLabelAsymId(JAXBElement<String> value) {
            // The wrapper is stored by reference. Passing null removes the element.
            this.pdbxRange1BegLabelAsymId = value;
        }

        /**
         * Gets the value of the pdbxRange1BegLabelCompId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxRange1BegLabelCompId() {
            // This may return null.
            return pdbxRange1BegLabelCompId;
        }

        /**
         * Sets the value of the pdbxRange1BegLabelCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxRange1BegLabelCompId(JAXBElement<String> value) {
            // The wrapper is stored by reference. Passing null removes the element.
            this.pdbxRange1BegLabelCompId = value;
        }

        /**
         * Gets the value of the pdbxRange1EndPDBInsCode property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxRange1EndPDBInsCode() {
            // This may return null.
            return pdbxRange1EndPDBInsCode;
        }

        /**
         * Sets the value of the pdbxRange1EndPDBInsCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxRange1EndPDBInsCode(JAXBElement<String> value) {
            // The wrapper is stored by reference. Passing null removes the element.
            this.pdbxRange1EndPDBInsCode = value;
        }

        /**
         * Gets the value of the pdbxRange1EndAuthAsymId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxRange1EndAuthAsymId() {
            // This may return null.
            return pdbxRange1EndAuthAsymId;
        }

        /**
         * Sets the value of the pdbxRange1EndAuthAsymId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxRange1EndAuthAsymId(JAXBElement<String> value) {
            // The wrapper is stored by reference. Passing null removes the element.
            this.pdbxRange1EndAuthAsymId = value;
        }

        /**
         * Gets the value of the pdbxRange1EndAuthCompId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxRange1EndAuthCompId() {
            // This may return null.
            return pdbxRange1EndAuthCompId;
        }

        /**
         * Sets the value of the pdbxRange1EndAuthCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxRange1EndAuthCompId(JAXBElement<String> value) {
            // The wrapper is stored by reference. Passing null removes the element.
            this.pdbxRange1EndAuthCompId = value;
        }

        /**
         * Gets the value of the pdbxRange1EndLabelAsymId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxRange1EndLabelAsymId() {
            // This may return null.
            return pdbxRange1EndLabelAsymId;
        }

        /**
         * Sets the value of the pdbxRange1EndLabelAsymId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxRange1EndLabelAsymId(JAXBElement<String> value) {
            // The wrapper is stored by reference. Passing null removes the element.
            this.pdbxRange1EndLabelAsymId = value;
        }

        /**
         * Gets the value of the pdbxRange1EndLabelCompId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxRange1EndLabelCompId() {
            // This may return null.
            return pdbxRange1EndLabelCompId;
        }

        /**
         * Sets the value of the pdbxRange1EndLabelCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxRange1EndLabelCompId(JAXBElement<String> value) {
            // The wrapper is stored by reference. Passing null removes the element.
            this.pdbxRange1EndLabelCompId = value;
        }

        /**
         * Gets the value of the pdbxRange2BegPDBInsCode property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxRange2BegPDBInsCode() {
            // This may return null.
            return pdbxRange2BegPDBInsCode;
        }

        /**
         * Sets the value of the pdbxRange2BegPDBInsCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxRange2BegPDBInsCode(JAXBElement<String> value) {
            // The wrapper is stored by reference. Passing null removes the element.
            this.pdbxRange2BegPDBInsCode = value;
        }

        /**
         * Gets the value of the pdbxRange2BegLabelAsymId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxRange2BegLabelAsymId() {
            // This may return null.
            return pdbxRange2BegLabelAsymId;
        }

        /**
         * Sets the value of the pdbxRange2BegLabelAsymId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxRange2BegLabelAsymId(JAXBElement<String> value) {
            // The wrapper is stored by reference. Passing null removes the element.
            this.pdbxRange2BegLabelAsymId = value;
        }

        /**
         * Gets the value of the pdbxRange2BegLabelCompId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxRange2BegLabelCompId() {
            // This may return null.
            return pdbxRange2BegLabelCompId;
        }

        /**
         * Sets the value of the pdbxRange2BegLabelCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxRange2BegLabelCompId(JAXBElement<String> value) {
            // The wrapper is stored by reference. Passing null removes the element.
            this.pdbxRange2BegLabelCompId = value;
        }

        /**
         * Gets the value of the pdbxRange2EndLabelAsymId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxRange2EndLabelAsymId() {
            // This may return null.
            return pdbxRange2EndLabelAsymId;
        }

        /**
         * Sets the value of the pdbxRange2EndLabelAsymId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxRange2EndLabelAsymId(JAXBElement<String> value) {
            // The wrapper is stored by reference. Passing null removes the element.
            this.pdbxRange2EndLabelAsymId = value;
        }

        /**
         * Gets the value of the pdbxRange2EndLabelCompId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxRange2EndLabelCompId() {
            // This may return null.
            return pdbxRange2EndLabelCompId;
        }

        /**
         * Sets the value of the pdbxRange2EndLabelCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxRange2EndLabelCompId(JAXBElement<String> value) {
            // The wrapper is stored by reference. Passing null removes the element.
            this.pdbxRange2EndLabelCompId = value;
        }

        /**
         * Gets the value of the pdbxRange2EndLabelInsCode property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxRange2EndLabelInsCode() {
            // This may return null.
            return pdbxRange2EndLabelInsCode;
        }

        /**
         * Sets the value of the pdbxRange2EndLabelInsCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxRange2EndLabelInsCode(JAXBElement<String> value) {
            // The wrapper is stored by reference. Passing null removes the element.
            this.pdbxRange2EndLabelInsCode = value;
        }

        /**
         * Gets the value of the range1BegAuthAtomId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRange1BegAuthAtomId() {
            // This may return null.
            return range1BegAuthAtomId;
        }

        /**
         * Sets the value of the range1BegAuthAtomId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRange1BegAuthAtomId(JAXBElement<String> value) {
            // The wrapper is stored by reference. Passing null removes the element.
            this.range1BegAuthAtomId = value;
        }

        /**
         * Gets the value of the range1BegAuthSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRange1BegAuthSeqId() {
            // This returns the raw text wrapper, or null. Any numeric parsing is up to the caller.
            return range1BegAuthSeqId;
        }

        /**
         * Sets the value of the range1BegAuthSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRange1BegAuthSeqId(JAXBElement<String> value) {
            // The text is not validated as a number here.
            this.range1BegAuthSeqId = value;
        }

        /**
         * Gets the value of the range1BegLabelAtomId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getRange1BegLabelAtomId() {
            // This can be null even though the schema requires the element, for example on a
            // freshly built object.
            return range1BegLabelAtomId;
        }

        /**
         * Sets the value of the range1BegLabelAtomId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setRange1BegLabelAtomId(String value) {
            // The value is stored without trimming or checks.
            this.range1BegLabelAtomId = value;
        }

        /**
         * Gets the value of the range1BegLabelSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getRange1BegLabelSeqId() {
            // This can be null. Callers doing arithmetic on it must check for null first.
            return range1BegLabelSeqId;
        }

        /**
         * Sets the value of the range1BegLabelSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setRange1BegLabelSeqId(BigInteger value) {
            // Zero and negative values are accepted here despite the positiveInteger schema type.
            this.range1BegLabelSeqId = value;
        }

        /**
         * Gets the value of the range1EndAuthAtomId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRange1EndAuthAtomId() {
            // This may return null.
            return range1EndAuthAtomId;
        }

        /**
         * Sets the value of the range1EndAuthAtomId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRange1EndAuthAtomId(JAXBElement<String> value) {
            // The wrapper is stored by reference. Passing null removes the element.
            this.range1EndAuthAtomId = value;
        }

        /**
         * Gets the value of the range1EndAuthSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRange1EndAuthSeqId() {
            // This returns the text wrapper or null.
            return range1EndAuthSeqId;
        }

        /**
         * Sets the value of the range1EndAuthSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRange1EndAuthSeqId(JAXBElement<String> value) {
            // The text is not validated as a number here.
            this.range1EndAuthSeqId = value;
        }

        /**
         * Gets the value of the range1EndLabelAtomId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getRange1EndLabelAtomId() {
            // This can be null despite being required by the schema.
            return range1EndLabelAtomId;
        }

        /**
         * Sets the value of the range1EndLabelAtomId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setRange1EndLabelAtomId(String value) {
            // The value is stored without checks.
            this.range1EndLabelAtomId = value;
        }

        /**
         * Gets the value of the range1EndLabelSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getRange1EndLabelSeqId() {
            // This can be null.
            return range1EndLabelSeqId;
        }

        /**
         * Sets the value of the range1EndLabelSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setRange1EndLabelSeqId(BigInteger value) {
            // Zero and negative values are accepted here.
            this.range1EndLabelSeqId = value;
        }

        /**
         * Gets the value of the range2BegAuthAtomId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRange2BegAuthAtomId() {
            // This may return null.
            return range2BegAuthAtomId;
        }

        /**
         * Sets the value of the range2BegAuthAtomId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRange2BegAuthAtomId(JAXBElement<String> value) {
            // The wrapper is stored by reference. Passing null removes the element.
            this.range2BegAuthAtomId = value;
        }

        /**
         * Gets the value of the range2BegAuthSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRange2BegAuthSeqId() {
            // This returns the text wrapper or null.
            return range2BegAuthSeqId;
        }

        /**
         * Sets the value of the range2BegAuthSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRange2BegAuthSeqId(JAXBElement<String> value) {
            // The text is not validated as a number here.
            this.range2BegAuthSeqId = value;
        }

        /**
         * Gets the value of the range2BegLabelAtomId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getRange2BegLabelAtomId() {
            // This can be null despite being required by the schema.
            return range2BegLabelAtomId;
        }

        /**
         * Sets the value of the range2BegLabelAtomId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setRange2BegLabelAtomId(String value) {
            // The value is stored without checks.
            this.range2BegLabelAtomId = value;
        }

        /**
         * Gets the value of the range2BegLabelSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getRange2BegLabelSeqId() {
            // This can be null.
            return range2BegLabelSeqId;
        }

        /**
         * Sets the value of the range2BegLabelSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setRange2BegLabelSeqId(BigInteger value) {
            // Zero and negative values are accepted here.
            this.range2BegLabelSeqId = value;
        }

        /**
         * Gets the value of the range2EndAuthAtomId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRange2EndAuthAtomId() {
            // This may return null.
            return range2EndAuthAtomId;
        }

        /**
         * Sets the value of the range2EndAuthAtomId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRange2EndAuthAtomId(JAXBElement<String> value) {
            // The wrapper is stored by reference. Passing null removes the element.
            this.range2EndAuthAtomId = value;
        }

        /**
         * Gets the value of the range2EndAuthSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRange2EndAuthSeqId() {
            // This returns the text wrapper or null.
            return range2EndAuthSeqId;
        }

        /**
         * Sets the value of the range2EndAuthSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRange2EndAuthSeqId(JAXBElement<String> value) {
            // The text is not validated as a number here.
            this.range2EndAuthSeqId = value;
        }

        /**
         * Gets the value of the range2EndLabelAtomId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getRange2EndLabelAtomId() {
            // This can be null despite being required by the schema.
            return range2EndLabelAtomId;
        }

        /**
         * Sets the value of the range2EndLabelAtomId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setRange2EndLabelAtomId(String value) {
            // The value is stored without checks.
            this.range2EndLabelAtomId = value;
        }

        /**
         * Gets the value of the range2EndLabelSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getRange2EndLabelSeqId() {
            // This can be null.
            return range2EndLabelSeqId;
        }

        /**
         * Sets the value of the range2EndLabelSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setRange2EndLabelSeqId(BigInteger value) {
            // Zero and negative values are accepted here.
            this.range2EndLabelSeqId = value;
        }

        /**
         * Gets the value of the rangeId1 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getRangeId1() {
            // This can be null if the attribute was never set.
            return rangeId1;
        }

        /**
         * Sets the value of the rangeId1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setRangeId1(String value) {
            // Passing null drops the attribute from the output.
            this.rangeId1 = value;
        }

        /**
         * Gets the value of the rangeId2 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getRangeId2() {
            // This can be null if the attribute was never set.
            return rangeId2;
        }

        /**
         * Sets the value of the rangeId2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setRangeId2(String value) {
            // Passing null drops the attribute from the output.
            this.rangeId2 = value;
        }

        /**
         * Gets the value of the sheetId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSheetId() {
            // This can be null if the attribute was never set.
            return sheetId;
        }

        /**
         * Sets the value of the sheetId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSheetId(String value) {
            // Passing null drops the attribute from the output.
            this.sheetId = value;
        }

    }

}
