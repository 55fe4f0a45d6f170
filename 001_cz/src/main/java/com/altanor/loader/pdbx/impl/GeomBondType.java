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
 * <p>Java class for geom_bondType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="geom_bondType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}geom_bond" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "geom_bondType", propOrder = {
        "geomBond"
})
public class GeomBondType {

    // Each geom_bond child element becomes one entry, in document order. The schema allows zero or
    // more, so an empty or missing list is valid input.
    @XmlElement(name = "geom_bond")
    protected List<GeomBond> geomBond;

    /**
     * Gets the value of the geomBond property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the geomBond property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGeomBond().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link GeomBond }
     */
    public List<GeomBond> getGeomBond() {
        // The list is created on first access, so this getter never returns null, even when the
        // document held no geom_bond elements. Callers can add to the result directly. Reading the
        // field any other way than through this getter can still see null.
        if (geomBond == null) {
            geomBond = new ArrayList<>();
        }
        // This returns the live list rather than a copy, so anything added or removed here is what
        // gets marshalled. A bond that appears twice in the list is written twice.
        return this.geomBond;
    }

    /**
     * <p>Java class for anonymous complex type.
     * <p/>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p/>
     * <pre>
     * &lt;complexType name="">
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}atom_site_auth_asym_id_1" minOccurs="0"/>
     *         &lt;element ref="{}atom_site_auth_asym_id_2" minOccurs="0"/>
     *         &lt;element ref="{}atom_site_auth_atom_id_1" minOccurs="0"/>
     *         &lt;element ref="{}atom_site_auth_atom_id_2" minOccurs="0"/>
     *         &lt;element ref="{}atom_site_auth_comp_id_1" minOccurs="0"/>
     *         &lt;element ref="{}atom_site_auth_comp_id_2" minOccurs="0"/>
     *         &lt;element ref="{}atom_site_auth_seq_id_1" minOccurs="0"/>
     *         &lt;element ref="{}atom_site_auth_seq_id_2" minOccurs="0"/>
     *         &lt;element ref="{}atom_site_label_alt_id_1" minOccurs="0"/>
     *         &lt;element ref="{}atom_site_label_alt_id_2" minOccurs="0"/>
     *         &lt;element ref="{}atom_site_label_asym_id_1" minOccurs="0"/>
     *         &lt;element ref="{}atom_site_label_asym_id_2" minOccurs="0"/>
     *         &lt;element ref="{}atom_site_label_atom_id_1" minOccurs="0"/>
     *         &lt;element ref="{}atom_site_label_atom_id_2" minOccurs="0"/>
     *         &lt;element ref="{}atom_site_label_comp_id_1" minOccurs="0"/>
     *         &lt;element ref="{}atom_site_label_comp_id_2" minOccurs="0"/>
     *         &lt;element ref="{}atom_site_label_seq_id_1" minOccurs="0"/>
     *         &lt;element ref="{}atom_site_label_seq_id_2" minOccurs="0"/>
     *         &lt;element ref="{}dist" minOccurs="0"/>
     *         &lt;element ref="{}dist_esd" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_PDB_model_num" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_atom_site_PDB_ins_code_1" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_atom_site_PDB_ins_code_2" minOccurs="0"/>
     *         &lt;element ref="{}publ_flag" minOccurs="0"/>
     *         &lt;element ref="{}valence" minOccurs="0"/>
     *       &lt;/sequence>
     *       &lt;attribute name="atom_site_id_1" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="atom_site_id_2" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="site_symmetry_1" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="site_symmetry_2" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class GeomBond {

        // Each optional child is held as a JAXBElement rather than a plain value. A null field
        // means the element was absent. A non-null wrapper can carry its own nil flag and value,
        // so check both before reading the value. Setting a field to null drops the element on
        // output.
        @XmlElementRef(name = "atom_site_auth_asym_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthAsymId1;
        @XmlElementRef(name = "atom_site_auth_asym_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthAsymId2;
        @XmlElementRef(name = "atom_site_auth_atom_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthAtomId1;
        @XmlElementRef(name = "atom_site_auth_atom_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthAtomId2;
        @XmlElementRef(name = "atom_site_auth_comp_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthCompId1;
        @XmlElementRef(name = "atom_site_auth_comp_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthCompId2;
        @XmlElementRef(name = "atom_site_auth_seq_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthSeqId1;
        @XmlElementRef(name = "atom_site_auth_seq_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthSeqId2;
        @XmlElementRef(name = "atom_site_label_alt_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAltId1;
        @XmlElementRef(name = "atom_site_label_alt_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAltId2;
        @XmlElementRef(name = "atom_site_label_asym_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAsymId1;
        @XmlElementRef(name = "atom_site_label_asym_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAsymId2;
        @XmlElementRef(name = "atom_site_label_atom_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAtomId1;
        @XmlElementRef(name = "atom_site_label_atom_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAtomId2;
        @XmlElementRef(name = "atom_site_label_comp_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelCompId1;
        @XmlElementRef(name = "atom_site_label_comp_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelCompId2;
        // The label sequence ids, the model number and the valence are bound as BigInteger. Any
        // integer length parses without overflow, but a non-integer text fails to convert.
        @XmlElementRef(name = "atom_site_label_seq_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> atomSiteLabelSeqId1;
        @XmlElementRef(name = "atom_site_label_seq_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> atomSiteLabelSeqId2;
        // dist is kept as a String, so no numeric check happens on read. Its error, dist_esd, is a
        // decimal with units. Code that compares the two must parse dist itself.
        @XmlElementRef(name = "dist", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dist;
        // dist_esd is the one child here with its own nested type, because it carries a units
        // attribute as well as a value.
        @XmlElementRef(name = "dist_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<DistEsd> distEsd;
        @XmlElementRef(name = "pdbx_PDB_model_num", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> pdbxPDBModelNum;
        @XmlElementRef(name = "pdbx_atom_site_PDB_ins_code_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxAtomSitePDBInsCode1;
        @XmlElementRef(name = "pdbx_atom_site_PDB_ins_code_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxAtomSitePDBInsCode2;
        @XmlElementRef(name = "publ_flag", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> publFlag;
        @XmlElementRef(name = "valence", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> valence;
        // These four attributes are marked required, but the setters accept null and nothing here
        // checks them. A bond built in code without them marshals without the attributes, and that
        // output may fail schema validation.
        @XmlAttribute(name = "atom_site_id_1", required = true)
        protected String atomSiteId1;
        @XmlAttribute(name = "atom_site_id_2", required = true)
        protected String atomSiteId2;
        // The symmetry strings are stored exactly as read. Nothing in this class parses or checks
        // their format.
        @XmlAttribute(name = "site_symmetry_1", required = true)
        protected String siteSymmetry1;
        @XmlAttribute(name = "site_symmetry_2", required = true)
        protected String siteSymmetry2;

        /**
         * Gets the value of the atomSiteAuthAsymId1 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getAtomSiteAuthAsymId1() {
            // Returns null when the element was absent. Each getter for a JAXBElement field in
            // this class behaves the same way.
            return atomSiteAuthAsymId1;
        }

        /**
         * Sets the value of the atomSiteAuthAsymId1 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setAtomSiteAuthAsymId1(JAXBElement<String> value) {
            // The wrapper's element name must match the name in the annotation above the field.
            // Otherwise the value may be written under the wrong tag. This applies to every
            // JAXBElement setter here.
            this.atomSiteAuthAsymId1 = value;
        }

        /**
         * Gets the value of the atomSiteAuthAsymId2 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getAtomSiteAuthAsymId2() {
            return atomSiteAuthAsymId2;
        }

        /**
         * Sets the value of the atomSiteAuthAsymId2 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setAtomSiteAuthAsymId2(JAXBElement<String> value) {
            this.atomSiteAuthAsymId2 = value;
        }

        /**
         * Gets the value of the atomSiteAuthAtomId1 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getAtomSiteAuthAtomId1() {
            return atomSiteAuthAtomId1;
        }

        /**
         * Sets the value of the atomSiteAuthAtomId1 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setAtomSiteAuthAtomId1(JAXBElement<String> value) {
            this.atomSiteAuthAtomId1 = value;
        }

        /**
         * Gets the value of the atomSiteAuthAtomId2 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getAtomSiteAuthAtomId2() {
            return atomSiteAuthAtomId2;
        }

        /**
         * Sets the value of the atomSiteAuthAtomId2 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setAtomSiteAuthAtomId2(JAXBElement<String> value) {
            this.atomSiteAuthAtomId2 = value;
        }

        /**
         * Gets the value of the atomSiteAuthCompId1 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getAtomSiteAuthCompId1() {
            return atomSiteAuthCompId1;
        }

        /**
         * Sets the value of the atomSiteAuthCompId1 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setAtomSiteAuthCompId1(JAXBElement<String> value) {
            this.atomSiteAuthCompId1 = value;
        }

        /**
         * Gets the value of the atomSiteAuthCompId2 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getAtomSiteAuthCompId2() {
            return atomSiteAuthCompId2;
        }

        /**
         * Sets the value of the atomSiteAuthCompId2 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setAtomSiteAuthCompId2(JAXBElement<String> value) {
            this.atomSiteAuthCompId2 = value;
        }

        /**
         * Gets the value of the atomSiteAuthSeqId1 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getAtomSiteAuthSeqId1() {
            return atomSiteAuthSeqId1;
        }

        /**
         * Sets the value of the atomSiteAuthSeqId1 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setAtomSiteAuthSeqId1(JAXBElement<String> value) {
            this.atomSiteAuthSeqId1 = value;
        }

        /**
         * Gets the value of the atomSiteAuthSeqId2 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getAtomSiteAuthSeqId2() {
            return atomSiteAuthSeqId2;
        }

        /**
         * Sets the value of the atomSiteAuthSeqId2 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setAtomSiteAuthSeqId2(JAXBElement<String> value) {
            this.atomSiteAuthSeqId2 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAltId1 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getAtomSiteLabelAltId1() {
            return atomSiteLabelAltId1;
        }

        /**
         * Sets the value of the atomSiteLabelAltId1 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setAtomSiteLabelAltId1(JAXBElement<String> value) {
            this.atomSiteLabelAltId1 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAltId2 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getAtomSiteLabelAltId2() {
            return atomSiteLabelAltId2;
        }

        /**
         * Sets the value of the atomSiteLabelAltId2 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setAtomSiteLabelAltId2(JAXBElement<String> value) {
            this.atomSiteLabelAltId2 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAsymId1 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getAtomSiteLabelAsymId1() {
            return atomSiteLabelAsymId1;
        }

        /**
         * Sets the value of the atomSiteLabelAsymId1 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setAtomSiteLabelAsymId1(JAXBElement<String> value) {
            this.atomSiteLabelAsymId1 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAsymId2 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getAtomSiteLabelAsymId2() {
            return atomSiteLabelAsymId2;
        }

        /**
         * Sets the value of the atomSiteLabelAsymId2 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setAtomSiteLabelAsymId2(JAXBElement<String> value) {
            this.atomSiteLabelAsymId2 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAtomId1 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getAtomSiteLabelAtomId1() {
            return atomSiteLabelAtomId1;
        }

        /**
         * Sets the value of the atomSiteLabelAtomId1 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setAtomSiteLabelAtomId1(JAXBElement<String> value) {
            this.atomSiteLabelAtomId1 = value;
        }

        /**
         * Gets the value of the atomSiteLabelAtomId2 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getAtomSiteLabelAtomId2() {
            return atomSiteLabelAtomId2;
        }

        /**
         * Sets the value of the atomSiteLabelAtomId2 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setAtomSiteLabelAtomId2(JAXBElement<String> value) {
            this.atomSiteLabelAtomId2 = value;
        }

        /**
         * Gets the value of the atomSiteLabelCompId1 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getAtomSiteLabelCompId1() {
            return atomSiteLabelCompId1;
        }

        /**
         * Sets the value of the atomSiteLabelCompId1 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setAtomSiteLabelCompId1(JAXBElement<String> value) {
            this.atomSiteLabelCompId1 = value;
        }

        /**
         * Gets the value of the atomSiteLabelCompId2 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getAtomSiteLabelCompId2() {
            return atomSiteLabelCompId2;
        }

        /**
         * Sets the value of the atomSiteLabelCompId2 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setAtomSiteLabelCompId2(JAXBElement<String> value) {
            this.atomSiteLabelCompId2 = value;
        }

        /**
         * Gets the value of the atomSiteLabelSeqId1 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         */
        public JAXBElement<BigInteger> getAtomSiteLabelSeqId1() {
            return atomSiteLabelSeqId1;
        }

        /**
         * Sets the value of the atomSiteLabelSeqId1 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         */
        public void setAtomSiteLabelSeqId1(JAXBElement<BigInteger> value) {
            this.atomSiteLabelSeqId1 = value;
        }

        /**
         * Gets the value of the atomSiteLabelSeqId2 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         */
        public JAXBElement<BigInteger> getAtomSiteLabelSeqId2() {
            return atomSiteLabelSeqId2;
        }

        /**
         * Sets the value of the atomSiteLabelSeqId2 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         */
        public void setAtomSiteLabelSeqId2(JAXBElement<BigInteger> value) {
            this.atomSiteLabelSeqId2 = value;
        }

        /**
         * Gets the value of the dist property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getDist() {
            return dist;
        }

        /**
         * Sets the value of the dist property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setDist(JAXBElement<String> value) {
            // A replacement wrapper can be built with the ObjectFactory method for dist, so the
            // element name and type stay consistent.
            this.dist = value;
        }

        /**
         * Gets the value of the distEsd property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link DistEsd }{@code >}
         */
        public JAXBElement<DistEsd> getDistEsd() {
            return distEsd;
        }

        /**
         * Sets the value of the distEsd property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link DistEsd }{@code >}
         */
        public void setDistEsd(JAXBElement<DistEsd> value) {
            // The DistEsd inside the wrapper may have a null value. In that case the element is
            // written with no text content.
            this.distEsd = value;
        }

        /**
         * Gets the value of the pdbxPDBModelNum property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         */
        public JAXBElement<BigInteger> getPdbxPDBModelNum() {
            return pdbxPDBModelNum;
        }

        /**
         * Sets the value of the pdbxPDBModelNum property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         */
        public void setPdbxPDBModelNum(JAXBElement<BigInteger> value) {
            this.pdbxPDBModelNum = value;
        }

        /**
         * Gets the value of the pdbxAtomSitePDBInsCode1 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxAtomSitePDBInsCode1() {
            return pdbxAtomSitePDBInsCode1;
        }

        /**
         * Sets the value of the pdbxAtomSitePDBInsCode1 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxAtomSitePDBInsCode1(JAXBElement<String> value) {
            this.pdbxAtomSitePDBInsCode1 = value;
        }

        /**
         * Gets the value of the pdbxAtomSitePDBInsCode2 property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxAtomSitePDBInsCode2() {
            return pdbxAtomSitePDBInsCode2;
        }

        /**
         * Sets the value of the pdbxAtomSitePDBInsCode2 property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxAtomSitePDBInsCode2(JAXBElement<String> value) {
            this.pdbxAtomSitePDBInsCode2 = value;
        }

        /**
         * Gets the value of the publFlag property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPublFlag() {
            return publFlag;
        }

        /**
         * Sets the value of the publFlag property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPublFlag(JAXBElement<String> value) {
            this.publFlag = value;
        }

        /**
         * Gets the value of the valence property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         */
        public JAXBElement<BigInteger> getValence() {
            return valence;
        }

        /**
         * Sets the value of the valence property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         */
        public void setValence(JAXBElement<BigInteger> value) {
            this.valence = value;
        }

        /**
         * Gets the value of the atomSiteId1 property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getAtomSiteId1() {
            // Returns null only when the attribute was never set, since unmarshalling reads it
            // from the required atom_site_id_1 attribute.
            return atomSiteId1;
        }

        /**
         * Sets the value of the atomSiteId1 property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setAtomSiteId1(String value) {
            this.atomSiteId1 = value;
        }

        /**
         * Gets the value of the atomSiteId2 property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getAtomSiteId2() {
            return atomSiteId2;
        }

        /**
         * Sets the value of the atomSiteId2 property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setAtomSiteId2(String value) {
            this.atomSiteId2 = value;
        }

        /**
         * Gets the value of the siteSymmetry1 property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getSiteSymmetry1() {
            return siteSymmetry1;
        }

        /**
         * Sets the value of the siteSymmetry1 property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setSiteSymmetry1(String value) {
            this.siteSymmetry1 = value;
        }

        /**
         * Gets the value of the siteSymmetry2 property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getSiteSymmetry2() {
            return siteSymmetry2;
        }

        /**
         * Sets the value of the siteSymmetry2 property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setSiteSymmetry2(String value) {
            this.siteSymmetry2 = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * <p/>
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <p/>
         * <pre>
         * &lt;complexType>
         *   &lt;simpleContent>
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms" />
         *     &lt;/extension>
         *   &lt;/simpleContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "value"
        })
        public static class DistEsd {

            // The element's text content is bound to this field as a decimal. BigDecimal keeps the
            // written scale, so 0.010 and 0.01 stay distinct when compared with equals.
            @XmlValue
            protected BigDecimal value;
            // A null units field means the attribute was absent. The schema default applies only
            // through getUnits, and nothing is stored in the field.
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return possible object is
             * {@link BigDecimal }
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value allowed object is
             *              {@link BigDecimal }
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getUnits() {
                // Falls back to the schema default when no units attribute was given. An empty
                // string is returned as given, not replaced with the default.
                if (units == null) {
                    return "angstroms";
                } else {
                    // Any explicit value is returned unchanged, including a units string other
                    // than angstroms. Callers that assume angstroms should check it.
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setUnits(String value) {
                // Passing null here restores the default on read. On output, the attribute is then
                // left off rather than written as angstroms.
                this.units = value;
            }

        }

    }

}
