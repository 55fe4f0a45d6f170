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
 * Geometric parameter defining the torsion angle between four atoms. 
 * 
 * <p>Java class for geom_torsionType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "geom_torsionType", propOrder = {
    "geomTorsion"
})
public class GeomTorsionType {

    // Every geom_torsion child element goes into this list in document order. Duplicates are kept
    // as separate entries, and nothing checks that the four atom ids are distinct.
    @XmlElement(name = "geom_torsion")
    protected List<GeomTorsion> geomTorsion;

    /**
     * Gets the value of the geomTorsion property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the geomTorsion property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGeomTorsion().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GeomTorsion }
     * 
     * 
     */
    public List<GeomTorsion> getGeomTorsion() {
        // The list is created on first access, so this getter never returns null. A field that
        // stays null, because nothing was ever added or read, marshals as no geom_torsion
        // elements. Each call after the first returns the same live list.
        if (geomTorsion == null) {
            geomTorsion = new ArrayList<GeomTorsion>();
        }
        return this.geomTorsion;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class GeomTorsion {

        // Each optional element is wrapped in a JAXBElement so that three states stay apart. A
        // null field means the element is absent. A wrapper with isNil() true means the element is
        // present but nil. A wrapper holding a value means the element is present. Unwrapping too
        // early would merge the first two states.
        @XmlElementRef(name = "atom_site_auth_asym_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthAsymId1;
        @XmlElementRef(name = "atom_site_auth_asym_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthAsymId2;
        @XmlElementRef(name = "atom_site_auth_asym_id_3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthAsymId3;
        @XmlElementRef(name = "atom_site_auth_asym_id_4", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthAsymId4;
        @XmlElementRef(name = "atom_site_auth_atom_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthAtomId1;
        @XmlElementRef(name = "atom_site_auth_atom_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthAtomId2;
        @XmlElementRef(name = "atom_site_auth_atom_id_3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthAtomId3;
        @XmlElementRef(name = "atom_site_auth_atom_id_4", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthAtomId4;
        @XmlElementRef(name = "atom_site_auth_comp_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthCompId1;
        @XmlElementRef(name = "atom_site_auth_comp_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthCompId2;
        @XmlElementRef(name = "atom_site_auth_comp_id_3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthCompId3;
        @XmlElementRef(name = "atom_site_auth_comp_id_4", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthCompId4;
        @XmlElementRef(name = "atom_site_auth_seq_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthSeqId1;
        @XmlElementRef(name = "atom_site_auth_seq_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthSeqId2;
        @XmlElementRef(name = "atom_site_auth_seq_id_3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthSeqId3;
        @XmlElementRef(name = "atom_site_auth_seq_id_4", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthSeqId4;
        @XmlElementRef(name = "atom_site_label_alt_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAltId1;
        @XmlElementRef(name = "atom_site_label_alt_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAltId2;
        @XmlElementRef(name = "atom_site_label_alt_id_3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAltId3;
        @XmlElementRef(name = "atom_site_label_alt_id_4", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAltId4;
        @XmlElementRef(name = "atom_site_label_asym_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAsymId1;
        @XmlElementRef(name = "atom_site_label_asym_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAsymId2;
        @XmlElementRef(name = "atom_site_label_asym_id_3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAsymId3;
        @XmlElementRef(name = "atom_site_label_asym_id_4", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAsymId4;
        @XmlElementRef(name = "atom_site_label_atom_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAtomId1;
        @XmlElementRef(name = "atom_site_label_atom_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAtomId2;
        @XmlElementRef(name = "atom_site_label_atom_id_3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAtomId3;
        @XmlElementRef(name = "atom_site_label_atom_id_4", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAtomId4;
        @XmlElementRef(name = "atom_site_label_comp_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelCompId1;
        @XmlElementRef(name = "atom_site_label_comp_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelCompId2;
        @XmlElementRef(name = "atom_site_label_comp_id_3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelCompId3;
        @XmlElementRef(name = "atom_site_label_comp_id_4", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelCompId4;
        // The label_seq_id elements bind to BigInteger, while auth_seq_id binds to String. Values
        // that parse in one field may not parse in the other, so keep each type as it is when
        // copying between them.
        @XmlElementRef(name = "atom_site_label_seq_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> atomSiteLabelSeqId1;
        @XmlElementRef(name = "atom_site_label_seq_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> atomSiteLabelSeqId2;
        @XmlElementRef(name = "atom_site_label_seq_id_3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> atomSiteLabelSeqId3;
        @XmlElementRef(name = "atom_site_label_seq_id_4", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> atomSiteLabelSeqId4;
        // The model number is BigInteger, so it has no overflow limit. Narrowing it to int or long
        // is left to the caller.
        @XmlElementRef(name = "pdbx_PDB_model_num", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> pdbxPDBModelNum;
        @XmlElementRef(name = "pdbx_atom_site_PDB_ins_code_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxAtomSitePDBInsCode1;
        @XmlElementRef(name = "pdbx_atom_site_PDB_ins_code_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxAtomSitePDBInsCode2;
        @XmlElementRef(name = "pdbx_atom_site_PDB_ins_code_3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxAtomSitePDBInsCode3;
        @XmlElementRef(name = "pdbx_atom_site_PDB_ins_code_4", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxAtomSitePDBInsCode4;
        @XmlElementRef(name = "publ_flag", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> publFlag;
        // Value and ValueEsd are separate nested types, each with its own units attribute, so the
        // angle and its uncertainty can carry different units.
        @XmlElementRef(name = "value", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<Value> value;
        @XmlElementRef(name = "value_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<ValueEsd> valueEsd;
        // The required flag on these attributes describes the schema. A document without the
        // attribute still leaves the field null unless schema validation is enabled, so callers
        // should handle null here.
        @XmlAttribute(name = "atom_site_id_1", required = true)
        protected String atomSiteId1;
        @XmlAttribute(name = "atom_site_id_2", required = true)
        protected String atomSiteId2;
        @XmlAttribute(name = "atom_site_id_3", required = true)
        protected String atomSiteId3;
        @XmlAttribute(name = "atom_site_id_4", required = true)
        protected String atomSiteId4;
        // The four site_symmetry attributes pair by index with atom_site_id_1 through
        // atom_site_id_4. Any change to one member of a set should be made to the matching
        // members.
        @XmlAttribute(name = "site_symmetry_1", required = true)
        protected String siteSymmetry1;
        @XmlAttribute(name = "site_symmetry_2", required = true)
        protected String siteSymmetry2;
        @XmlAttribute(name = "site_symmetry_3", required = true)
        protected String siteSymmetry3;
        @XmlAttribute(name = "site_symmetry_4", required = true)
        protected String siteSymmetry4;

        /**
         * Gets the value of the atomSiteAuthAsymId1 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthAsymId1() {
            // Returns the stored wrapper itself, not a copy. Changing its value through setValue
            // on the JAXBElement changes this object.
            return atomSiteAuthAsymId1;
        }

        /**
         * Sets the value of the atomSiteAuthAsymId1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthAsymId1(JAXBElement<String> value) {
            // Stores the reference as given. Passing null removes the element from marshalled
            // output, while passing a nil JAXBElement keeps it as nil.
            this.atomSiteAuthAsymId1 = value;
        }

        /**
         * Gets the value of the atomSiteAuthAsymId2 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthAsymId2() {
            return atomSiteAuthAsymId2;
        }

        /**
         * Sets the value of the atomSiteAuthAsymId2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthAsymId2(JAXBElement<String> value) {
            this.atomSiteAuthAsymId2 = value;
        }

        /**
         * Gets the value of the atomSiteAuthAsymId3 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthAsymId3() {
            return atomSiteAuthAsymId3;
        }

        /**
         * Sets the value of the atomSiteAuthAsymId3 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthAsymId3(JAXBElement<String> value) {
            this.atomSiteAuthAsymId3 = value;
        }

        /**
         * Gets the value of the atomSiteAuthAsymId4 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthAsymId4() {
            return atomSiteAuthAsymId4;
        }

        /**
         * Sets the value of the atomSiteAuthAsymId4 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthAsymId4(JAXBElement<String> value) {
            this.atomSiteAuthAsymId4 = value;
        }

        /**
         * Gets the value of the atomSiteAuthAtomId1 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthAtomId1() {
            return atomSiteAuthAtomId1;
        }

        /**
         * Sets the value of the atomSiteAuthAtomId1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthAtomId1(JAXBElement<String> value) {
            this.atomSiteAuthAtomId1 = value;
        }

        /**
         * Gets the value of the atomSiteAuthAtomId2 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthAtomId2() {
            return atomSiteAuthAtomId2;
        }

        /**
         * Sets the value of the atomSiteAuthAtomId2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthAtomId2(JAXBElement<String> value) {
            this.atomSiteAuthAtomId2 = value;
        }

        /**
         * Gets the value of the atomSiteAuthAtomId3 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthAtomId3() {
            return atomSiteAuthAtomId3;
        }

        /**
         * Sets the value of the atomSiteAuthAtomId3 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthAtomId3(JAXBElement<String> value) {
            this.atomSiteAuthAtomId3 = value;
        }

        /**
         * Gets the value of the atomSiteAuthAtomId4 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthAtomId4() {
            return atomSiteAuthAtomId4;
        }

        /**
         * Sets the value of the atomSiteAuthAtomId4 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthAtomId4(JAXBElement<String> value) {
            this.atomSiteAuthAtomId4 = value;
        }

        /**
         * Gets the value of the atomSiteAuthCompId1 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthCompId1() {
            return atomSiteAuthCompId1;
        }

        /**
         * Sets the value of the atomSiteAuthCompId1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthCompId1(JAXBElement<String> value) {
            this.atomSiteAuthCompId1 = value;
        }

        /**
         * Gets the value of the atomSiteAuthCompId2 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthCompId2() {
            return atomSiteAuthCompId2;
        }

        /**
         * Sets the value of the atomSiteAuthCompId2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthCompId2(JAXBElement<String> value) {
            this.atomSiteAuthCompId2 = value;
        }

        /**
         * Gets the value of the atomSiteAuthCompId3 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthCompId3() {
            return atomSiteAuthCompId3;
        }

        /**
         * Sets the value of the atomSiteAuthCompId3 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthCompId3(JAXBElement<String> value) {
            this.atomSiteAuthCompId3 = value;
        }

        /**
         * Gets the value of the atomSiteAuthCompId4 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthCompId4() {
            return atomSiteAuthCompId4;
        }

        /**
         * Sets the value of the atomSiteAuthCompId4 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthCompId4(JAXBElement<String> value) {
            this.atomSiteAuthCompId4 = value;
        }

        /**
         * Gets the value of the atomSiteAuthSeqId1 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthSeqId1() {
            return atomSiteAuthSeqId1;
        }

        /**
         * Sets the value of the atomSiteAuthSeqId1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthSeqId1(JAXBElement<String> value) {
            this.atomSiteAuthSeqId1 = value;
        }

        /**
         * Gets the value of the atomSiteAuthSeqId2 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthSeqId2() {
            return atomSiteAuthSeqId2;
        }

        /**
         * Sets the value of the atomSiteAuthSeqId2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthSeqId2(JAXBElement<String> value) {
            this.atomSiteAuthSeqId2 = value;
        }

        /**
         * Gets the value of the atomSiteAuthSeqId3 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthSeqId3() {
            return atomSiteAuthSeqId3;
        }

        /**
         * Sets the value of the atomSiteAuthSeqId3 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthSeqId3(JAXBElement<String> value) {
            this.atomSiteAuthSeqId3 = value;
        }

        /**
         * Gets the value of the atomSiteAuthSeqId4 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthSeqId4() {
            return atomSiteAuthSeqId4;
        }

        /**
         * Sets the value of the atomSiteAuthSeqId4 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthSeqId4(JAXBElement<String> value) {
            this.atomSiteAuthSeqId4 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAltId1 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelAltId1() {
            return atomSiteLabelAltId1;
        }

        /**
         * Sets the value of the atomSiteLabelAltId1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelAltId1(JAXBElement<String> value) {
            this.atomSiteLabelAltId1 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAltId2 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelAltId2() {
            return atomSiteLabelAltId2;
        }

        /**
         * Sets the value of the atomSiteLabelAltId2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelAltId2(JAXBElement<String> value) {
            this.atomSiteLabelAltId2 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAltId3 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelAltId3() {
            return atomSiteLabelAltId3;
        }

        /**
         * Sets the value of the atomSiteLabelAltId3 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelAltId3(JAXBElement<String> value) {
            this.atomSiteLabelAltId3 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAltId4 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelAltId4() {
            return atomSiteLabelAltId4;
        }

        /**
         * Sets the value of the atomSiteLabelAltId4 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelAltId4(JAXBElement<String> value) {
            this.atomSiteLabelAltId4 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAsymId1 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelAsymId1() {
            return atomSiteLabelAsymId1;
        }

        /**
         * Sets the value of the atomSiteLabelAsymId1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelAsymId1(JAXBElement<String> value) {
            this.atomSiteLabelAsymId1 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAsymId2 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelAsymId2() {
            return atomSiteLabelAsymId2;
        }

        /**
         * Sets the value of the atomSiteLabelAsymId2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelAsymId2(JAXBElement<String> value) {
            this.atomSiteLabelAsymId2 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAsymId3 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelAsymId3() {
            return atomSiteLabelAsymId3;
        }

        /**
         * Sets the value of the atomSiteLabelAsymId3 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelAsymId3(JAXBElement<String> value) {
            this.atomSiteLabelAsymId3 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAsymId4 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelAsymId4() {
            return atomSiteLabelAsymId4;
        }

        /**
         * Sets the value of the atomSiteLabelAsymId4 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelAsymId4(JAXBElement<String> value) {
            this.atomSiteLabelAsymId4 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAtomId1 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelAtomId1() {
            return atomSiteLabelAtomId1;
        }

        /**
         * Sets the value of the atomSiteLabelAtomId1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelAtomId1(JAXBElement<String> value) {
            this.atomSiteLabelAtomId1 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAtomId2 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelAtomId2() {
            return atomSiteLabelAtomId2;
        }

        /**
         * Sets the value of the atomSiteLabelAtomId2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelAtomId2(JAXBElement<String> value) {
            this.atomSiteLabelAtomId2 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAtomId3 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelAtomId3() {
            return atomSiteLabelAtomId3;
        }

        /**
         * Sets the value of the atomSiteLabelAtomId3 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelAtomId3(JAXBElement<String> value) {
            this.atomSiteLabelAtomId3 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAtomId4 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelAtomId4() {
            return atomSiteLabelAtomId4;
        }

        /**
         * Sets the value of the atomSiteLabelAtomId4 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelAtomId4(JAXBElement<String> value) {
            this.atomSiteLabelAtomId4 = value;
        }

        /**
         * Gets the value of the atomSiteLabelCompId1 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelCompId1() {
            return atomSiteLabelCompId1;
        }

        /**
         * Sets the value of the atomSiteLabelCompId1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelCompId1(JAXBElement<String> value) {
            this.atomSiteLabelCompId1 = value;
        }

        /**
         * Gets the value of the atomSiteLabelCompId2 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelCompId2() {
            return atomSiteLabelCompId2;
        }

        /**
         * Sets the value of the atomSiteLabelCompId2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelCompId2(JAXBElement<String> value) {
            this.atomSiteLabelCompId2 = value;
        }

        /**
         * Gets the value of the atomSiteLabelCompId3 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelCompId3() {
            return atomSiteLabelCompId3;
        }

        /**
         * Sets the value of the atomSiteLabelCompId3 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelCompId3(JAXBElement<String> value) {
            this.atomSiteLabelCompId3 = value;
        }

        /**
         * Gets the value of the atomSiteLabelCompId4 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelCompId4() {
            return atomSiteLabelCompId4;
        }

        /**
         * Sets the value of the atomSiteLabelCompId4 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelCompId4(JAXBElement<String> value) {
            this.atomSiteLabelCompId4 = value;
        }

        /**
         * Gets the value of the atomSiteLabelSeqId1 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getAtomSiteLabelSeqId1() {
            return atomSiteLabelSeqId1;
        }

        /**
         * Sets the value of the atomSiteLabelSeqId1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setAtomSiteLabelSeqId1(JAXBElement<BigInteger> value) {
            this.atomSiteLabelSeqId1 = value;
        }

        /**
         * Gets the value of the atomSiteLabelSeqId2 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getAtomSiteLabelSeqId2() {
            return atomSiteLabelSeqId2;
        }

        /**
         * Sets the value of the atomSiteLabelSeqId2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setAtomSiteLabelSeqId2(JAXBElement<BigInteger> value) {
            this.atomSiteLabelSeqId2 = value;
        }

        /**
         * Gets the value of the atomSiteLabelSeqId3 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getAtomSiteLabelSeqId3() {
            return atomSiteLabelSeqId3;
        }

        /**
         * Sets the value of the atomSiteLabelSeqId3 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setAtomSiteLabelSeqId3(JAXBElement<BigInteger> value) {
            this.atomSiteLabelSeqId3 = value;
        }

        /**
         * Gets the value of the atomSiteLabelSeqId4 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getAtomSiteLabelSeqId4() {
            return atomSiteLabelSeqId4;
        }

        /**
         * Sets the value of the atomSiteLabelSeqId4 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setAtomSiteLabelSeqId4(JAXBElement<BigInteger> value) {
            this.atomSiteLabelSeqId4 = value;
        }

        /**
         * Gets the value of the pdbxPDBModelNum property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getPdbxPDBModelNum() {
            return pdbxPDBModelNum;
        }

        /**
         * Sets the value of the pdbxPDBModelNum property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setPdbxPDBModelNum(JAXBElement<BigInteger> value) {
            this.pdbxPDBModelNum = value;
        }

        /**
         * Gets the value of the pdbxAtomSitePDBInsCode1 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxAtomSitePDBInsCode1() {
            return pdbxAtomSitePDBInsCode1;
        }

        /**
         * Sets the value of the pdbxAtomSitePDBInsCode1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxAtomSitePDBInsCode1(JAXBElement<String> value) {
            this.pdbxAtomSitePDBInsCode1 = value;
        }

        /**
         * Gets the value of the pdbxAtomSitePDBInsCode2 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxAtomSitePDBInsCode2() {
            return pdbxAtomSitePDBInsCode2;
        }

        /**
         * Sets the value of the pdbxAtomSitePDBInsCode2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxAtomSitePDBInsCode2(JAXBElement<String> value) {
            this.pdbxAtomSitePDBInsCode2 = value;
        }

        /**
         * Gets the value of the pdbxAtomSitePDBInsCode3 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxAtomSitePDBInsCode3() {
            return pdbxAtomSitePDBInsCode3;
        }

        /**
         * Sets the value of the pdbxAtomSitePDBInsCode3 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxAtomSitePDBInsCode3(JAXBElement<String> value) {
            this.pdbxAtomSitePDBInsCode3 = value;
        }

        /**
         * Gets the value of the pdbxAtomSitePDBInsCode4 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxAtomSitePDBInsCode4() {
            return pdbxAtomSitePDBInsCode4;
        }

        /**
         * Sets the value of the pdbxAtomSitePDBInsCode4 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxAtomSitePDBInsCode4(JAXBElement<String> value) {
            this.pdbxAtomSitePDBInsCode4 = value;
        }

        /**
         * Gets the value of the publFlag property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPublFlag() {
            return publFlag;
        }

        /**
         * Sets the value of the publFlag property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPublFlag(JAXBElement<String> value) {
            this.publFlag = value;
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
            // Returns the wrapper directly. Null means no value element was present, so check for
            // that before calling getValue().getValue().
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
            // The parameter name shadows the field, so the assignment must keep the this
            // qualifier. Without it, the field would never be set.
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
            // Null means no value_esd element was present. An esd can exist without a value and a
            // value without an esd, since the two are not checked against each other.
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
         * Gets the value of the atomSiteId1 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAtomSiteId1() {
            // The attribute string is returned unchanged, with no trimming or validation.
            return atomSiteId1;
        }

        /**
         * Sets the value of the atomSiteId1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAtomSiteId1(String value) {
            this.atomSiteId1 = value;
        }

        /**
         * Gets the value of the atomSiteId2 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAtomSiteId2() {
            return atomSiteId2;
        }

        /**
         * Sets the value of the atomSiteId2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAtomSiteId2(String value) {
            this.atomSiteId2 = value;
        }

        /**
         * Gets the value of the atomSiteId3 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAtomSiteId3() {
            return atomSiteId3;
        }

        /**
         * Sets the value of the atomSiteId3 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAtomSiteId3(String value) {
            this.atomSiteId3 = value;
        }

        /**
         * Gets the value of the atomSiteId4 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAtomSiteId4() {
            return atomSiteId4;
        }

        /**
         * Sets the value of the atomSiteId4 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAtomSiteId4(String value) {
            this.atomSiteId4 = value;
        }

        /**
         * Gets the value of the siteSymmetry1 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSiteSymmetry1() {
            return siteSymmetry1;
        }

        /**
         * Sets the value of the siteSymmetry1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSiteSymmetry1(String value) {
            this.siteSymmetry1 = value;
        }

        /**
         * Gets the value of the siteSymmetry2 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSiteSymmetry2() {
            return siteSymmetry2;
        }

        /**
         * Sets the value of the siteSymmetry2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSiteSymmetry2(String value) {
            this.siteSymmetry2 = value;
        }

        /**
         * Gets the value of the siteSymmetry3 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSiteSymmetry3() {
            return siteSymmetry3;
        }

        /**
         * Sets the value of the siteSymmetry3 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSiteSymmetry3(String value) {
            this.siteSymmetry3 = value;
        }

        /**
         * Gets the value of the siteSymmetry4 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSiteSymmetry4() {
            return siteSymmetry4;
        }

        /**
         * Sets the value of the siteSymmetry4 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSiteSymmetry4(String value) {
            this.siteSymmetry4 = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class Value {

            // The element text is bound as a BigDecimal, so the written scale is kept. For
            // example, "-60.50" reads back with scale 2 and is marshalled again as "-60.50". Text
            // that is not a decimal number does not convert into this field.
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
                // Null if the element had no text content.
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
                // The BigDecimal is stored as given, and its scale decides how the number is
                // written on output.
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
                // A missing units attribute reads as "degrees", but the field stays null. Because
                // access is by field, marshalling writes no units attribute at all rather than
                // "degrees". Calling setUnits(null) brings the default back. Code that needs to
                // know whether units was actually given must not rely on this getter, since both
                // cases return "degrees".
                if (units == null) {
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
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class ValueEsd {

            // The standard uncertainty is stored as a BigDecimal, like the value, so the written
            // precision survives a round trip. For example, "0.3" keeps scale 1.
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
                // Same default as Value.getUnits: null reads as "degrees" but is never written
                // out. Keep the two defaults the same if either changes, so the esd and the value
                // it qualifies report the same units.
                if (units == null) {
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
                this.units = value;
            }

        }

    }

}
