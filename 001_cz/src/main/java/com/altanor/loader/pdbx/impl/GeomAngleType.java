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
 * <p>Java class for geom_angleType complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "geom_angleType", propOrder = {
    "geomAngle"
})
public class GeomAngleType {

    // Each geom_angle element in the document becomes one entry here, kept in document order. The
    // field stays null until the list is first read or an element is unmarshalled.
    @XmlElement(name = "geom_angle")
    protected List<GeomAngleType.GeomAngle> geomAngle;

    /**
     * Gets the value of the geomAngle property.
     */
    public List<GeomAngleType.GeomAngle> getGeomAngle() {
        // The list is created lazily and the same instance is always returned afterwards, so
        // callers add, remove or clear entries through this live list rather than through a
        // setter, and none is provided. The getter never returns null, even when the document had
        // no geom_angle elements.
        if (geomAngle == null) {
            geomAngle = new ArrayList<GeomAngleType.GeomAngle>();
        }
        return this.geomAngle;
    }


    /** 
     * <p>Java class for anonymous complex type.</p>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class GeomAngle {

        // Every optional child below is held as a JAXBElement rather than a bare value. A null
        // field means the element was absent, while a JAXBElement whose nil flag is set means the
        // element was present but marked nil. Replacing these with plain types would merge those
        // two cases.
        @XmlElementRef(name = "atom_site_auth_asym_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthAsymId1;
        @XmlElementRef(name = "atom_site_auth_asym_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthAsymId2;
        @XmlElementRef(name = "atom_site_auth_asym_id_3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthAsymId3;
        @XmlElementRef(name = "atom_site_auth_atom_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthAtomId1;
        @XmlElementRef(name = "atom_site_auth_atom_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthAtomId2;
        @XmlElementRef(name = "atom_site_auth_atom_id_3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthAtomId3;
        @XmlElementRef(name = "atom_site_auth_comp_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthCompId1;
        @XmlElementRef(name = "atom_site_auth_comp_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthCompId2;
        @XmlElementRef(name = "atom_site_auth_comp_id_3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthCompId3;
        @XmlElementRef(name = "atom_site_auth_seq_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthSeqId1;
        @XmlElementRef(name = "atom_site_auth_seq_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthSeqId2;
        @XmlElementRef(name = "atom_site_auth_seq_id_3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthSeqId3;
        @XmlElementRef(name = "atom_site_label_alt_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAltId1;
        @XmlElementRef(name = "atom_site_label_alt_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAltId2;
        @XmlElementRef(name = "atom_site_label_alt_id_3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAltId3;
        @XmlElementRef(name = "atom_site_label_asym_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAsymId1;
        @XmlElementRef(name = "atom_site_label_asym_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAsymId2;
        @XmlElementRef(name = "atom_site_label_asym_id_3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAsymId3;
        @XmlElementRef(name = "atom_site_label_atom_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAtomId1;
        @XmlElementRef(name = "atom_site_label_atom_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAtomId2;
        @XmlElementRef(name = "atom_site_label_atom_id_3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAtomId3;
        @XmlElementRef(name = "atom_site_label_comp_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelCompId1;
        @XmlElementRef(name = "atom_site_label_comp_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelCompId2;
        @XmlElementRef(name = "atom_site_label_comp_id_3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelCompId3;
        // The label_seq_id children are bound as BigInteger, so they must parse as integers when
        // read, while the auth_seq_id children above are plain strings and accept any text.
        // Changing either type changes which input documents are accepted.
        @XmlElementRef(name = "atom_site_label_seq_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> atomSiteLabelSeqId1;
        @XmlElementRef(name = "atom_site_label_seq_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> atomSiteLabelSeqId2;
        @XmlElementRef(name = "atom_site_label_seq_id_3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> atomSiteLabelSeqId3;
        // The model number is a single field, not one per atom, so all three atoms of an angle
        // share one model.
        @XmlElementRef(name = "pdbx_PDB_model_num", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> pdbxPDBModelNum;
        @XmlElementRef(name = "pdbx_atom_site_PDB_ins_code_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxAtomSitePDBInsCode1;
        @XmlElementRef(name = "pdbx_atom_site_PDB_ins_code_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxAtomSitePDBInsCode2;
        @XmlElementRef(name = "pdbx_atom_site_PDB_ins_code_3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxAtomSitePDBInsCode3;
        @XmlElementRef(name = "publ_flag", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> publFlag;
        // The angle value and its esd each carry their own units attribute, which is why they use
        // the nested Value and ValueEsd types rather than a bare BigDecimal.
        @XmlElementRef(name = "value", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<GeomAngleType.GeomAngle.Value> value;
        @XmlElementRef(name = "value_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<GeomAngleType.GeomAngle.ValueEsd> valueEsd;
        // The six attributes below are marked required, but that is a schema rule. The setters
        // accept null, and marshalling an object with a required attribute left null does not fail
        // here. Code that builds these objects has to fill in all three atom site ids and all
        // three symmetry codes itself.
        @XmlAttribute(name = "atom_site_id_1", required = true)
        protected String atomSiteId1;
        @XmlAttribute(name = "atom_site_id_2", required = true)
        protected String atomSiteId2;
        @XmlAttribute(name = "atom_site_id_3", required = true)
        protected String atomSiteId3;
        @XmlAttribute(name = "site_symmetry_1", required = true)
        protected String siteSymmetry1;
        @XmlAttribute(name = "site_symmetry_2", required = true)
        protected String siteSymmetry2;
        @XmlAttribute(name = "site_symmetry_3", required = true)
        protected String siteSymmetry3;

        /**
         * Gets the value of the atomSiteAuthAsymId1 property.
         */
        public JAXBElement<String> getAtomSiteAuthAsymId1() {
            return atomSiteAuthAsymId1;
        }

        /**
         * Sets the value of the atomSiteAuthAsymId1 property.
         */
        public void setAtomSiteAuthAsymId1(JAXBElement<String> value) {
            // The cast only restates the declared type and has no effect at runtime. A null
            // argument is stored as it is, which removes the element on the next marshal. Every
            // setter of this class follows the same pattern.
            this.atomSiteAuthAsymId1 = value;
        }

        /**
         * Gets the value of the atomSiteAuthAsymId2 property.
         */
        public JAXBElement<String> getAtomSiteAuthAsymId2() {
            return atomSiteAuthAsymId2;
        }

        /**
         * Sets the value of the atomSiteAuthAsymId2 property.
         */
        public void setAtomSiteAuthAsymId2(JAXBElement<String> value) {
            this.atomSiteAuthAsymId2 = value;
        }

        /**
         * Gets the value of the atomSiteAuthAsymId3 property.
         */
        public JAXBElement<String> getAtomSiteAuthAsymId3() {
            return atomSiteAuthAsymId3;
        }

        /**
         * Sets the value of the atomSiteAuthAsymId3 property.
         */
        public void setAtomSiteAuthAsymId3(JAXBElement<String> value) {
            this.atomSiteAuthAsymId3 = value;
        }

        /**
         * Gets the value of the atomSiteAuthAtomId1 property.
         */
        public JAXBElement<String> getAtomSiteAuthAtomId1() {
            return atomSiteAuthAtomId1;
        }

        /**
         * Sets the value of the atomSiteAuthAtomId1 property.
         */
        public void setAtomSiteAuthAtomId1(JAXBElement<String> value) {
            this.atomSiteAuthAtomId1 = value;
        }

        /**
         * Gets the value of the atomSiteAuthAtomId2 property.
         */
        public JAXBElement<String> getAtomSiteAuthAtomId2() {
            return atomSiteAuthAtomId2;
        }

        /**
         * Sets the value of the atomSiteAuthAtomId2 property.
         */
        public void setAtomSiteAuthAtomId2(JAXBElement<String> value) {
            this.atomSiteAuthAtomId2 = value;
        }

        /**
         * Gets the value of the atomSiteAuthAtomId3 property.
         */
        public JAXBElement<String> getAtomSiteAuthAtomId3() {
            return atomSiteAuthAtomId3;
        }

        /**
         * Sets the value of the atomSiteAuthAtomId3 property.
         */
        public void setAtomSiteAuthAtomId3(JAXBElement<String> value) {
            this.atomSiteAuthAtomId3 = value;
        }

        /**
         * Gets the value of the atomSiteAuthCompId1 property.
         */
        public JAXBElement<String> getAtomSiteAuthCompId1() {
            return atomSiteAuthCompId1;
        }

        /**
         * Sets the value of the atomSiteAuthCompId1 property.
         */
        public void setAtomSiteAuthCompId1(JAXBElement<String> value) {
            this.atomSiteAuthCompId1 = value;
        }

        /**
         * Gets the value of the atomSiteAuthCompId2 property.
         */
        public JAXBElement<String> getAtomSiteAuthCompId2() {
            return atomSiteAuthCompId2;
        }

        /**
         * Sets the value of the atomSiteAuthCompId2 property.
         */
        public void setAtomSiteAuthCompId2(JAXBElement<String> value) {
            this.atomSiteAuthCompId2 = value;
        }

        /**
         * Gets the value of the atomSiteAuthCompId3 property.
         */
        public JAXBElement<String> getAtomSiteAuthCompId3() {
            return atomSiteAuthCompId3;
        }

        /**
         * Sets the value of the atomSiteAuthCompId3 property.
         */
        public void setAtomSiteAuthCompId3(JAXBElement<String> value) {
            this.atomSiteAuthCompId3 = value;
        }

        /**
         * Gets the value of the atomSiteAuthSeqId1 property.
         */
        public JAXBElement<String> getAtomSiteAuthSeqId1() {
            return atomSiteAuthSeqId1;
        }

        /**
         * Sets the value of the atomSiteAuthSeqId1 property.
         */
        public void setAtomSiteAuthSeqId1(JAXBElement<String> value) {
            this.atomSiteAuthSeqId1 = value;
        }

        /**
         * Gets the value of the atomSiteAuthSeqId2 property.
         */
        public JAXBElement<String> getAtomSiteAuthSeqId2() {
            return atomSiteAuthSeqId2;
        }

        /**
         * Sets the value of the atomSiteAuthSeqId2 property.
         */
        public void setAtomSiteAuthSeqId2(JAXBElement<String> value) {
            this.atomSiteAuthSeqId2 = value;
        }

        /**
         * Gets the value of the atomSiteAuthSeqId3 property.
         */
        public JAXBElement<String> getAtomSiteAuthSeqId3() {
            return atomSiteAuthSeqId3;
        }

        /**
         * Sets the value of the atomSiteAuthSeqId3 property.
         */
        public void setAtomSiteAuthSeqId3(JAXBElement<String> value) {
            this.atomSiteAuthSeqId3 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAltId1 property.
         */
        public JAXBElement<String> getAtomSiteLabelAltId1() {
            return atomSiteLabelAltId1;
        }

        /**
         * Sets the value of the atomSiteLabelAltId1 property.
         */
        public void setAtomSiteLabelAltId1(JAXBElement<String> value) {
            this.atomSiteLabelAltId1 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAltId2 property.
         */
        public JAXBElement<String> getAtomSiteLabelAltId2() {
            return atomSiteLabelAltId2;
        }

        /**
         * Sets the value of the atomSiteLabelAltId2 property.
         */
        public void setAtomSiteLabelAltId2(JAXBElement<String> value) {
            this.atomSiteLabelAltId2 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAltId3 property.
         */
        public JAXBElement<String> getAtomSiteLabelAltId3() {
            return atomSiteLabelAltId3;
        }

        /**
         * Sets the value of the atomSiteLabelAltId3 property.
         */
        public void setAtomSiteLabelAltId3(JAXBElement<String> value) {
            this.atomSiteLabelAltId3 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAsymId1 property.
         */
        public JAXBElement<String> getAtomSiteLabelAsymId1() {
            return atomSiteLabelAsymId1;
        }

        /**
         * Sets the value of the atomSiteLabelAsymId1 property.
         */
        public void setAtomSiteLabelAsymId1(JAXBElement<String> value) {
            this.atomSiteLabelAsymId1 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAsymId2 property.
         */
        public JAXBElement<String> getAtomSiteLabelAsymId2() {
            return atomSiteLabelAsymId2;
        }

        /**
         * Sets the value of the atomSiteLabelAsymId2 property.
         */
        public void setAtomSiteLabelAsymId2(JAXBElement<String> value) {
            this.atomSiteLabelAsymId2 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAsymId3 property.
         */
        public JAXBElement<String> getAtomSiteLabelAsymId3() {
            return atomSiteLabelAsymId3;
        }

        /**
         * Sets the value of the atomSiteLabelAsymId3 property.
         */
        public void setAtomSiteLabelAsymId3(JAXBElement<String> value) {
            this.atomSiteLabelAsymId3 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAtomId1 property.
         */
        public JAXBElement<String> getAtomSiteLabelAtomId1() {
            return atomSiteLabelAtomId1;
        }

        /**
         * Sets the value of the atomSiteLabelAtomId1 property.
         */
        public void setAtomSiteLabelAtomId1(JAXBElement<String> value) {
            this.atomSiteLabelAtomId1 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAtomId2 property.
         */
        public JAXBElement<String> getAtomSiteLabelAtomId2() {
            return atomSiteLabelAtomId2;
        }

        /**
         * Sets the value of the atomSiteLabelAtomId2 property.
         */
        public void setAtomSiteLabelAtomId2(JAXBElement<String> value) {
            this.atomSiteLabelAtomId2 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAtomId3 property.
         */
        public JAXBElement<String> getAtomSiteLabelAtomId3() {
            return atomSiteLabelAtomId3;
        }

        /**
         * Sets the value of the atomSiteLabelAtomId3 property.
         */
        public void setAtomSiteLabelAtomId3(JAXBElement<String> value) {
            this.atomSiteLabelAtomId3 = value;
        }

        /**
         * Gets the value of the atomSiteLabelCompId1 property.
         */
        public JAXBElement<String> getAtomSiteLabelCompId1() {
            return atomSiteLabelCompId1;
        }

        /**
         * Sets the value of the atomSiteLabelCompId1 property.
         */
        public void setAtomSiteLabelCompId1(JAXBElement<String> value) {
            this.atomSiteLabelCompId1 = value;
        }

        /**
         * Gets the value of the atomSiteLabelCompId2 property.
         */
        public JAXBElement<String> getAtomSiteLabelCompId2() {
            return atomSiteLabelCompId2;
        }

        /**
         * Sets the value of the atomSiteLabelCompId2 property.
         */
        public void setAtomSiteLabelCompId2(JAXBElement<String> value) {
            this.atomSiteLabelCompId2 = value;
        }

        /**
         * Gets the value of the atomSiteLabelCompId3 property.
         */
        public JAXBElement<String> getAtomSiteLabelCompId3() {
            return atomSiteLabelCompId3;
        }

        /**
         * Sets the value of the atomSiteLabelCompId3 property.
         */
        public void setAtomSiteLabelCompId3(JAXBElement<String> value) {
            this.atomSiteLabelCompId3 = value;
        }

        /**
         * Gets the value of the atomSiteLabelSeqId1 property.
         */
        public JAXBElement<BigInteger> getAtomSiteLabelSeqId1() {
            return atomSiteLabelSeqId1;
        }

        /**
         * Sets the value of the atomSiteLabelSeqId1 property.
         */
        public void setAtomSiteLabelSeqId1(JAXBElement<BigInteger> value) {
            this.atomSiteLabelSeqId1 = value;
        }

        /**
         * Gets the value of the atomSiteLabelSeqId2 property.
         */
        public JAXBElement<BigInteger> getAtomSiteLabelSeqId2() {
            return atomSiteLabelSeqId2;
        }

        /**
         * Sets the value of the atomSiteLabelSeqId2 property.
         */
        public void setAtomSiteLabelSeqId2(JAXBElement<BigInteger> value) {
            this.atomSiteLabelSeqId2 = value;
        }

        /**
         * Gets the value of the atomSiteLabelSeqId3 property.
         */
        public JAXBElement<BigInteger> getAtomSiteLabelSeqId3() {
            return atomSiteLabelSeqId3;
        }

        /**
         * Sets the value of the atomSiteLabelSeqId3 property.
         */
        public void setAtomSiteLabelSeqId3(JAXBElement<BigInteger> value) {
            this.atomSiteLabelSeqId3 = value;
        }

        /**
         * Gets the value of the pdbxPDBModelNum property.
         */
        public JAXBElement<BigInteger> getPdbxPDBModelNum() {
            return pdbxPDBModelNum;
        }

        /**
         * Sets the value of the pdbxPDBModelNum property.
         */
        public void setPdbxPDBModelNum(JAXBElement<BigInteger> value) {
            this.pdbxPDBModelNum = value;
        }

        /**
         * Gets the value of the pdbxAtomSitePDBInsCode1 property.
         */
        public JAXBElement<String> getPdbxAtomSitePDBInsCode1() {
            return pdbxAtomSitePDBInsCode1;
        }

        /**
         * Sets the value of the pdbxAtomSitePDBInsCode1 property.
         */
        public void setPdbxAtomSitePDBInsCode1(JAXBElement<String> value) {
            this.pdbxAtomSitePDBInsCode1 = value;
        }

        /**
         * Gets the value of the pdbxAtomSitePDBInsCode2 property.
         */
        public JAXBElement<String> getPdbxAtomSitePDBInsCode2() {
            return pdbxAtomSitePDBInsCode2;
        }

        /**
         * Sets the value of the pdbxAtomSitePDBInsCode2 property.
         */
        public void setPdbxAtomSitePDBInsCode2(JAXBElement<String> value) {
            this.pdbxAtomSitePDBInsCode2 = value;
        }

        /**
         * Gets the value of the pdbxAtomSitePDBInsCode3 property.
         */
        public JAXBElement<String> getPdbxAtomSitePDBInsCode3() {
            return pdbxAtomSitePDBInsCode3;
        }

        /**
         * Sets the value of the pdbxAtomSitePDBInsCode3 property.
         */
        public void setPdbxAtomSitePDBInsCode3(JAXBElement<String> value) {
            this.pdbxAtomSitePDBInsCode3 = value;
        }

        /**
         * Gets the value of the publFlag property.
         */
        public JAXBElement<String> getPublFlag() {
            return publFlag;
        }

        /**
         * Sets the value of the publFlag property.
         */
        public void setPublFlag(JAXBElement<String> value) {
            this.publFlag = value;
        }

        /**
         * Gets the value of the value property.
         */
        public JAXBElement<GeomAngleType.GeomAngle.Value> getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         */
        public void setValue(JAXBElement<GeomAngleType.GeomAngle.Value> value) {
            // Setting null removes the value element entirely, together with its units, when the
            // object is written out again. This is different from passing a JAXBElement whose nil
            // flag is set.
            this.value = value;
        }

        /**
         * Gets the value of the valueEsd property.
         */
        public JAXBElement<GeomAngleType.GeomAngle.ValueEsd> getValueEsd() {
            return valueEsd;
        }

        /**
         * Sets the value of the valueEsd property.
         */
        public void setValueEsd(JAXBElement<GeomAngleType.GeomAngle.ValueEsd> value) {
            // Setting null drops the esd element entirely, as with setValue. The nested object
            // inside the JAXBElement is stored by reference, so later changes to it show up here.
            this.valueEsd = value;
        }

        /**
         * Gets the value of the atomSiteId1 property.
         */
        public String getAtomSiteId1() {
            // Attribute fields are plain Strings with no default, so this returns null for an
            // object that was built in code and never filled in.
            return atomSiteId1;
        }

        /**
         * Sets the value of the atomSiteId1 property.
         */
        public void setAtomSiteId1(String value) {
            this.atomSiteId1 = value;
        }

        /**
         * Gets the value of the atomSiteId2 property.
         */
        public String getAtomSiteId2() {
            return atomSiteId2;
        }

        /**
         * Sets the value of the atomSiteId2 property.
         */
        public void setAtomSiteId2(String value) {
            this.atomSiteId2 = value;
        }

        /**
         * Gets the value of the atomSiteId3 property.
         */
        public String getAtomSiteId3() {
            return atomSiteId3;
        }

        /**
         * Sets the value of the atomSiteId3 property.
         */
        public void setAtomSiteId3(String value) {
            this.atomSiteId3 = value;
        }

        /**
         * Gets the value of the siteSymmetry1 property.
         */
        public String getSiteSymmetry1() {
            return siteSymmetry1;
        }

        /**
         * Sets the value of the siteSymmetry1 property.
         */
        public void setSiteSymmetry1(String value) {
            this.siteSymmetry1 = value;
        }

        /**
         * Gets the value of the siteSymmetry2 property.
         */
        public String getSiteSymmetry2() {
            return siteSymmetry2;
        }

        /**
         * Sets the value of the siteSymmetry2 property.
         */
        public void setSiteSymmetry2(String value) {
            this.siteSymmetry2 = value;
        }

        /**
         * Gets the value of the siteSymmetry3 property.
         */
        public String getSiteSymmetry3() {
            return siteSymmetry3;
        }

        /**
         * Sets the value of the siteSymmetry3 property.
         */
        public void setSiteSymmetry3(String value) {
            this.siteSymmetry3 = value;
        }


        /** 
         * <p>Java class for anonymous complex type.</p>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class Value {

            // The element's text content is parsed into BigDecimal, so a non-numeric body fails to
            // unmarshal. The exact decimal digits and scale of the text are kept, which matters
            // when the value is written back out.
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             */
            public String getUnits() {
                // A missing units attribute reads back as "degrees", but the field stays null, so
                // marshalling this object again writes no units attribute at all. Code that tells
                // "absent" from "explicitly degrees" has to read the field, because this getter
                // hides the difference.
                if (units == null) {
                    return "degrees";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             */
            public void setUnits(String value) {
                // Passing null clears the attribute, and afterwards getUnits reports "degrees"
                // again. Passing "degrees" explicitly is different, because then the attribute is
                // written out on marshal.
                this.units = value;
            }

        }


        /** 
         * <p>Java class for anonymous complex type.</p>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class ValueEsd {

            // The esd is held as a BigDecimal in the same way as Value, so the input must be
            // numeric text and its written precision is kept.
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             */
            public String getUnits() {
                // Same default as Value.getUnits: a null units field is reported as "degrees" and
                // left null, so a round trip through unmarshal and marshal does not add the
                // attribute. Keep the two defaults in step, since an angle and its uncertainty are
                // read in the same units.
                if (units == null) {
                    return "degrees";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             */
            public void setUnits(String value) {
                // Passing null clears the attribute, and afterwards getUnits reports "degrees"
                // again. Passing "degrees" explicitly means the attribute is written out on
                // marshal.
                this.units = value;
            }

        }

    }

}
