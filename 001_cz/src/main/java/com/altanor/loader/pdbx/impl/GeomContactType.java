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
 * Field access means JAXB reads and writes the fields directly and skips the getters. This is why
 * the "angstroms" default in DistEsd never gets written out just because the getter returns it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "geom_contactType", propOrder = {
    "geomContact"
})
public class GeomContactType {

    // Each geom_contact child maps to one GeomContact entry, and entries are kept in document
    // order. The field stays null until the getter creates the list or unmarshalling fills it.
    @XmlElement(name = "geom_contact")
    protected List<GeomContact> geomContact;

    /**
     * Gets the value of the geomContact property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the geomContact property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGeomContact().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GeomContactType.GeomContact }
     * 
     * 
     */
    public List<GeomContactType.GeomContact> getGeomContact() {
        // The list is created on first access, so this getter never returns null. An instance that
        // has not been unmarshalled still starts with an empty list.
        if (geomContact == null) {
            geomContact = new ArrayList<GeomContactType.GeomContact>();
        }
        // The live list is returned, not a copy, and the class has no setter for it. Adding,
        // removing or clearing entries through this reference changes what will be marshalled.
        return this.geomContact;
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
     *       &lt;/all>
     *       &lt;attribute name="atom_site_id_1" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="atom_site_id_2" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="site_symmetry_1" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="site_symmetry_2" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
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
    public static class GeomContact {

        // Every optional child is held as a JAXBElement rather than a bare value. A null field
        // means the element was absent, while an element that is present but nil or empty still
        // yields a non-null wrapper, and that difference is preserved when the object is written
        // back out.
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
        // The label sequence numbers are parsed as BigInteger, while the auth sequence numbers
        // above stay as plain strings. A non-numeric label sequence value therefore cannot be held
        // here, whereas the same text in an auth field is kept unchanged.
        @XmlElementRef(name = "atom_site_label_seq_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> atomSiteLabelSeqId1;
        @XmlElementRef(name = "atom_site_label_seq_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> atomSiteLabelSeqId2;
        // The distance is stored as the raw string from the document, with no numeric parsing and
        // no units attribute. Callers that need a number must parse it themselves and deal with
        // text that is not numeric.
        @XmlElementRef(name = "dist", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dist;
        // Unlike dist, which holds its text as a plain String, the uncertainty is held in a
        // DistEsd, which parses its content as a decimal and carries a units attribute.
        @XmlElementRef(name = "dist_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<GeomContactType.GeomContact.DistEsd> distEsd;
        // The model number is also parsed as a BigInteger, so it has no fixed range and never
        // overflows the way an int or a long would.
        @XmlElementRef(name = "pdbx_PDB_model_num", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> pdbxPDBModelNum;
        @XmlElementRef(name = "pdbx_atom_site_PDB_ins_code_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxAtomSitePDBInsCode1;
        @XmlElementRef(name = "pdbx_atom_site_PDB_ins_code_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxAtomSitePDBInsCode2;
        @XmlElementRef(name = "publ_flag", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> publFlag;
        // The four attributes are marked required, but nothing in this class enforces that. Each
        // of them stays null until it is set or read from a document, and a missing attribute only
        // causes a failure if schema validation is turned on.
        @XmlAttribute(name = "atom_site_id_1", required = true)
        protected String atomSiteId1;
        @XmlAttribute(name = "atom_site_id_2", required = true)
        protected String atomSiteId2;
        @XmlAttribute(name = "site_symmetry_1", required = true)
        protected String siteSymmetry1;
        @XmlAttribute(name = "site_symmetry_2", required = true)
        protected String siteSymmetry2;

        /**
         * Gets the value of the atomSiteAuthAsymId1 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthAsymId1() {
            // Like every getter in this class except getUnits, this returns the stored wrapper
            // unchanged, or null if the element was absent. No default value is supplied.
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
            // Passing null removes the element from the output. Passing a wrapper with a null
            // value writes the element with no content, or as nil if the wrapper is flagged that
            // way.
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
         * Gets the value of the dist property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDist() {
            return dist;
        }

        /**
         * Sets the value of the dist property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDist(JAXBElement<String> value) {
            this.dist = value;
        }

        /**
         * Gets the value of the distEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link GeomContactType.GeomContact.DistEsd }{@code >}
         *     
         */
        public JAXBElement<GeomContactType.GeomContact.DistEsd> getDistEsd() {
            return distEsd;
        }

        /**
         * Sets the value of the distEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link GeomContactType.GeomContact.DistEsd }{@code >}
         *     
         */
        public void setDistEsd(JAXBElement<GeomContactType.GeomContact.DistEsd> value) {
            // The wrapper and the DistEsd inside it are stored by reference, so changing that
            // DistEsd later also changes this contact.
            this.distEsd = value;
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
         * Gets the value of the atomSiteId1 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAtomSiteId1() {
            // The value is returned exactly as stored and may be null, even though the schema
            // requires this attribute.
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
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;simpleContent>
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms" />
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
        public static class DistEsd {

            // The element's text content is parsed into this BigDecimal, so the scale written in
            // the document survives a round trip. For example, 0.0050 keeps four decimal places
            // and does not equal 0.005 under equals, although compareTo treats the two as the
            // same.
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
                // A null units field reads back as "angstroms", so an element with no units
                // attribute and one that says "angstroms" look the same to callers. Writing a
                // DistEsd back out keeps the attribute off while the field is null, because
                // marshalling reads the field and not this getter.
                if (units == null) {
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
                // Passing null here clears the stored units and makes the getter fall back to
                // "angstroms" again. Any other string, including one that differs only in case, is
                // returned exactly as given.
                this.units = value;
            }

        }

    }

}
