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
 * Allows for annotation of modifications of polymer
 * residues such as chemical alterations, formation of
 * disulfide bridges, terminal modifications,
 * enzymatic tagging, etc.
 * 
 * 
 * <p>Java class for pdbx_struct_mod_residueType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="pdbx_struct_mod_residueType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}pdbx_struct_mod_residue" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_struct_mod_residueType", propOrder = {
    "pdbxStructModResidue"
})
public class PdbxStructModResidueType {

    // Stays null until the getter first runs or the unmarshaller fills it, so a record with no
    // pdbx_struct_mod_residue children can hold null here; read it through the getter, not the
    // field.
    @XmlElement(name = "pdbx_struct_mod_residue")
    protected List<PdbxStructModResidue> pdbxStructModResidue;

    /**
     * Gets the value of the pdbxStructModResidue property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdbxStructModResidue property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPdbxStructModResidue().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PdbxStructModResidueType.PdbxStructModResidue }
     * 
     * 
     */
    public List<PdbxStructModResidue> getPdbxStructModResidue() {
        // Lazy creation means a caller always gets a non-null list, even for empty input, and the
        // getter never replaces a list it has already handed out.
        if (pdbxStructModResidue == null) {
            pdbxStructModResidue = new ArrayList<PdbxStructModResidue>();
        }
        // Returns the live list rather than a copy, so an add or remove on the result changes what
        // gets marshalled; entries keep the order they had in the document.
        return this.pdbxStructModResidue;
    }


    /**
     * 
     * Expand the content in the entity category PDBX_STRUCT_MOD_RESIDUE.
     * 
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;all>
     *         &lt;element ref="{}PDB_ins_code" minOccurs="0"/>
     *         &lt;element ref="{}PDB_model_num" minOccurs="0"/>
     *         &lt;element ref="{}auth_asym_id"/>
     *         &lt;element ref="{}auth_comp_id"/>
     *         &lt;element ref="{}auth_seq_id"/>
     *         &lt;element ref="{}details" minOccurs="0"/>
     *         &lt;element ref="{}label_asym_id" minOccurs="0"/>
     *         &lt;element ref="{}label_comp_id" minOccurs="0"/>
     *         &lt;element ref="{}label_seq_id" minOccurs="0"/>
     *         &lt;element ref="{}parent_comp_id" minOccurs="0"/>
     *       &lt;/all>
     *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" />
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
    public static class PdbxStructModResidue {

        // Optional elements are wrapped in JAXBElement, so a null field means the element was
        // absent, while a wrapper can still carry a nil or empty value; this keeps absent apart
        // from nil when the record is written back.
        @XmlElementRef(name = "PDB_ins_code", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbInsCode;
        // Held as a JAXBElement wrapping BigInteger because the element is optional here, unlike
        // the validation category, where the model number is required and held as a plain
        // BigInteger.
        @XmlElementRef(name = "PDB_model_num", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> pdbModelNum;
        // Marked required, yet unmarshalling still leaves the field null if the element is
        // missing; nothing in this class checks it.
        @XmlElement(name = "auth_asym_id", required = true)
        protected String authAsymId;
        @XmlElement(name = "auth_comp_id", required = true)
        protected String authCompId;
        // The author sequence number is kept as a String rather than a number, so any text in the
        // element passes through as written.
        @XmlElement(name = "auth_seq_id", required = true)
        protected String authSeqId;
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        @XmlElementRef(name = "label_asym_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> labelAsymId;
        @XmlElementRef(name = "label_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> labelCompId;
        // The label sequence number is numeric, unlike the String author sequence number, so
        // non-integer text in this element cannot be stored as a BigInteger.
        @XmlElementRef(name = "label_seq_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> labelSeqId;
        @XmlElementRef(name = "parent_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> parentCompId;
        // The required id attribute maps to BigInteger, so values of any size fit without
        // overflow; the class itself does not enforce the schema's positive range.
        @XmlAttribute(name = "id", required = true)
        protected BigInteger id;

        /**
         * PDB insertion code (from PDB file).
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPDBInsCode() {
            // Null means PDB_ins_code was absent; a caller must unwrap with getValue() and also
            // expect a nil element.
            return pdbInsCode;
        }

        /**
         * Sets the value of the pdbInsCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPDBInsCode(JAXBElement<String> value) {
            this.pdbInsCode = value;
        }

        /**
         * PDB model (from PDB file)
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getPDBModelNum() {
            // Returns the wrapper, not the number; the model number is at getValue(), and the
            // whole result is null when the element was absent.
            return pdbModelNum;
        }

        /**
         * Sets the value of the pdbModelNum property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setPDBModelNum(JAXBElement<BigInteger> value) {
            this.pdbModelNum = value;
        }

        /**
         * Gets the value of the authAsymId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAuthAsymId() {
            return authAsymId;
        }

        /**
         * Sets the value of the authAsymId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAuthAsymId(String value) {
            this.authAsymId = value;
        }

        /**
         * Gets the value of the authCompId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAuthCompId() {
            return authCompId;
        }

        /**
         * Sets the value of the authCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAuthCompId(String value) {
            this.authCompId = value;
        }

        /**
         * Gets the value of the authSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAuthSeqId() {
            return authSeqId;
        }

        /**
         * Sets the value of the authSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAuthSeqId(String value) {
            this.authSeqId = value;
        }

        /**
         * 
         * A description of special aspects of the
         * modification.
         * 
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDetails() {
            // Null when no details element was given; the text is at getValue() on the wrapper.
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
         * Gets the value of the labelAsymId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLabelAsymId() {
            return labelAsymId;
        }

        /**
         * Sets the value of the labelAsymId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLabelAsymId(JAXBElement<String> value) {
            this.labelAsymId = value;
        }

        /**
         * Gets the value of the labelCompId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLabelCompId() {
            return labelCompId;
        }

        /**
         * Sets the value of the labelCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLabelCompId(JAXBElement<String> value) {
            this.labelCompId = value;
        }

        /**
         * Gets the value of the labelSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getLabelSeqId() {
            return labelSeqId;
        }

        /**
         * Sets the value of the labelSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setLabelSeqId(JAXBElement<BigInteger> value) {
            this.labelSeqId = value;
        }

        /**
         * The chemical component ID (3-letter-code) for the
         * parent residue in a MODRES record. This identifier
         * must exist in the PDBX_CHEM_COMP list.
         * 
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getParentCompId() {
            // Null when parent_comp_id was absent; no check here ties the value to any chemical
            // component list.
            return parentCompId;
        }

        /**
         * Sets the value of the parentCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setParentCompId(JAXBElement<String> value) {
            this.parentCompId = value;
        }

        /**
         * Gets the value of the id property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getId() {
            // Can be null on an object built in code until setId is called, even though the
            // attribute is required on input.
            return id;
        }

        /**
         * Sets the value of the id property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setId(BigInteger value) {
            // Stores the value without checking it is positive, so zero or negative ids written
            // here will go out as they are.
            this.id = value;
        }

    }

}
