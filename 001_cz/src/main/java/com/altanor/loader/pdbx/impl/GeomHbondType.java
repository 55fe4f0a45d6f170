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
 * 
 *  /-----------------------------------------------------------------
 *  CATEGORY geom_hbond   
 *  
 *  Intramolecular and intermolecular contacts
 *  regarded as likely hydrogen bonds, for example those made by
 *  hydroxyl, amino or water O or N atoms.
 *  ------------------------------------------------------------------/
 * 
 * <p>Java class for geom_hbondType complex type.
 * 
 * <pre>
 * &lt;complexType name="geom_hbondType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="geom_hbond" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "geom_hbondType", propOrder = {
    "geomHbond"
})
public class GeomHbondType {

    // Each entry in the list becomes one geom_hbond child element, kept in document order. No
    // elements, or a fresh object, leaves this field null until the getter is first called.
    @XmlElement(name = "geom_hbond")
    protected List<com.altanor.loader.pdbx.impl.GeomHbondType.GeomHbond> geomHbond;

    /**
     * Gets the value of the geomHbond property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the geomHbond property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGeomHbond().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.altanor.loader.pdbx.impl.GeomHbondType.GeomHbond }
     * 
     * 
     */
    public List<com.altanor.loader.pdbx.impl.GeomHbondType.GeomHbond> getGeomHbond() {
        // The list is created lazily, so this getter never returns null. An absent element and an
        // empty list look the same to callers.
        if (geomHbond == null) {
            // JAXB writes into this same field during unmarshalling. Callers must add to the
            // returned list rather than replace it, because there is no setter.
            geomHbond = new ArrayList<com.altanor.loader.pdbx.impl.GeomHbondType.GeomHbond>();
        }
        // This is the live list, not a copy, so changes made through it are marshalled back out.
        return this.geomHbond;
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
     *         &lt;element ref="angle_DHA" minOccurs="0"/>
     *         &lt;element ref="angle_DHA_esd" minOccurs="0"/>
     *         &lt;element ref="atom_site_auth_asym_id_A" minOccurs="0"/>
     *         &lt;element ref="atom_site_auth_asym_id_D" minOccurs="0"/>
     *         &lt;element ref="atom_site_auth_asym_id_H" minOccurs="0"/>
     *         &lt;element ref="atom_site_auth_atom_id_A" minOccurs="0"/>
     *         &lt;element ref="atom_site_auth_atom_id_D" minOccurs="0"/>
     *         &lt;element ref="atom_site_auth_atom_id_H" minOccurs="0"/>
     *         &lt;element ref="atom_site_auth_comp_id_A" minOccurs="0"/>
     *         &lt;element ref="atom_site_auth_comp_id_D" minOccurs="0"/>
     *         &lt;element ref="atom_site_auth_comp_id_H" minOccurs="0"/>
     *         &lt;element ref="atom_site_auth_seq_id_A" minOccurs="0"/>
     *         &lt;element ref="atom_site_auth_seq_id_D" minOccurs="0"/>
     *         &lt;element ref="atom_site_auth_seq_id_H" minOccurs="0"/>
     *         &lt;element ref="atom_site_label_alt_id_A" minOccurs="0"/>
     *         &lt;element ref="atom_site_label_alt_id_D" minOccurs="0"/>
     *         &lt;element ref="atom_site_label_alt_id_H" minOccurs="0"/>
     *         &lt;element ref="atom_site_label_asym_id_A" minOccurs="0"/>
     *         &lt;element ref="atom_site_label_asym_id_D" minOccurs="0"/>
     *         &lt;element ref="atom_site_label_asym_id_H" minOccurs="0"/>
     *         &lt;element ref="atom_site_label_atom_id_A" minOccurs="0"/>
     *         &lt;element ref="atom_site_label_atom_id_D" minOccurs="0"/>
     *         &lt;element ref="atom_site_label_atom_id_H" minOccurs="0"/>
     *         &lt;element ref="atom_site_label_comp_id_A" minOccurs="0"/>
     *         &lt;element ref="atom_site_label_comp_id_D" minOccurs="0"/>
     *         &lt;element ref="atom_site_label_comp_id_H" minOccurs="0"/>
     *         &lt;element ref="atom_site_label_seq_id_A" minOccurs="0"/>
     *         &lt;element ref="atom_site_label_seq_id_D" minOccurs="0"/>
     *         &lt;element ref="atom_site_label_seq_id_H" minOccurs="0"/>
     *         &lt;element ref="dist_DA" minOccurs="0"/>
     *         &lt;element ref="dist_DA_esd" minOccurs="0"/>
     *         &lt;element ref="dist_DH" minOccurs="0"/>
     *         &lt;element ref="dist_DH_esd" minOccurs="0"/>
     *         &lt;element ref="dist_HA" minOccurs="0"/>
     *         &lt;element ref="dist_HA_esd" minOccurs="0"/>
     *         &lt;element ref="publ_flag" minOccurs="0"/>
     *       &lt;/all>
     *       &lt;attribute name="atom_site_id_A" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="atom_site_id_D" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="atom_site_id_H" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="site_symmetry_A" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="site_symmetry_D" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="site_symmetry_H" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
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
    public static class GeomHbond {

        // The empty propOrder on this class matches the schema's xs:all group, so child elements
        // may appear in any order and each at most once. Every element field is a JAXBElement. A
        // null field means the element was absent, while a JAXBElement whose value is null can
        // still stand for an element that is present but nil. Setting a field to null removes the
        // element from the output.
        @XmlElementRef(name = "angle_DHA", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> angleDHA;
        // The esd wrapper carries a decimal value plus a units attribute, so the whole wrapper
        // object sits inside the JAXBElement.
        @XmlElementRef(name = "angle_DHA_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<com.altanor.loader.pdbx.impl.GeomHbondType.GeomHbond.AngleDHAEsd> angleDHAEsd;
        // The auth and label identifiers come in A, D and H triples. Each member of a triple is
        // independent, and none of them is checked against the others.
        @XmlElementRef(name = "atom_site_auth_asym_id_A", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthAsymIdA;
        @XmlElementRef(name = "atom_site_auth_asym_id_D", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthAsymIdD;
        @XmlElementRef(name = "atom_site_auth_asym_id_H", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthAsymIdH;
        @XmlElementRef(name = "atom_site_auth_atom_id_A", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthAtomIdA;
        @XmlElementRef(name = "atom_site_auth_atom_id_D", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthAtomIdD;
        @XmlElementRef(name = "atom_site_auth_atom_id_H", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthAtomIdH;
        @XmlElementRef(name = "atom_site_auth_comp_id_A", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthCompIdA;
        @XmlElementRef(name = "atom_site_auth_comp_id_D", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthCompIdD;
        @XmlElementRef(name = "atom_site_auth_comp_id_H", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthCompIdH;
        @XmlElementRef(name = "atom_site_auth_seq_id_A", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthSeqIdA;
        @XmlElementRef(name = "atom_site_auth_seq_id_D", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthSeqIdD;
        @XmlElementRef(name = "atom_site_auth_seq_id_H", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteAuthSeqIdH;
        @XmlElementRef(name = "atom_site_label_alt_id_A", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAltIdA;
        @XmlElementRef(name = "atom_site_label_alt_id_D", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAltIdD;
        @XmlElementRef(name = "atom_site_label_alt_id_H", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAltIdH;
        @XmlElementRef(name = "atom_site_label_asym_id_A", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAsymIdA;
        @XmlElementRef(name = "atom_site_label_asym_id_D", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAsymIdD;
        @XmlElementRef(name = "atom_site_label_asym_id_H", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAsymIdH;
        @XmlElementRef(name = "atom_site_label_atom_id_A", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAtomIdA;
        @XmlElementRef(name = "atom_site_label_atom_id_D", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAtomIdD;
        @XmlElementRef(name = "atom_site_label_atom_id_H", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelAtomIdH;
        @XmlElementRef(name = "atom_site_label_comp_id_A", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelCompIdA;
        @XmlElementRef(name = "atom_site_label_comp_id_D", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelCompIdD;
        @XmlElementRef(name = "atom_site_label_comp_id_H", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomSiteLabelCompIdH;
        // The label seq id fields are unbounded BigInteger values, so large sequence numbers
        // cannot overflow. The auth seq id fields above stay String and are not parsed as numbers.
        @XmlElementRef(name = "atom_site_label_seq_id_A", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> atomSiteLabelSeqIdA;
        @XmlElementRef(name = "atom_site_label_seq_id_D", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> atomSiteLabelSeqIdD;
        @XmlElementRef(name = "atom_site_label_seq_id_H", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> atomSiteLabelSeqIdH;
        // The distance and angle values are kept as raw text, with no numeric parsing at this
        // layer. Only the esd wrappers hold BigDecimal values.
        @XmlElementRef(name = "dist_DA", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> distDA;
        @XmlElementRef(name = "dist_DA_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<com.altanor.loader.pdbx.impl.GeomHbondType.GeomHbond.DistDAEsd> distDAEsd;
        @XmlElementRef(name = "dist_DH", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> distDH;
        @XmlElementRef(name = "dist_DH_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<com.altanor.loader.pdbx.impl.GeomHbondType.GeomHbond.DistDHEsd> distDHEsd;
        @XmlElementRef(name = "dist_HA", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> distHA;
        @XmlElementRef(name = "dist_HA_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<com.altanor.loader.pdbx.impl.GeomHbondType.GeomHbond.DistHAEsd> distHAEsd;
        // publ_flag is kept as free text, with no parsing or check of its value here.
        @XmlElementRef(name = "publ_flag", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> publFlag;
        // The six attributes are marked required for schema generation and marshalling. The fields
        // are still plain Strings, though, and stay null until set.
        @XmlAttribute(name = "atom_site_id_A", required = true)
        protected String atomSiteIdA;
        @XmlAttribute(name = "atom_site_id_D", required = true)
        protected String atomSiteIdD;
        @XmlAttribute(name = "atom_site_id_H", required = true)
        protected String atomSiteIdH;
        @XmlAttribute(name = "site_symmetry_A", required = true)
        protected String siteSymmetryA;
        @XmlAttribute(name = "site_symmetry_D", required = true)
        protected String siteSymmetryD;
        @XmlAttribute(name = "site_symmetry_H", required = true)
        protected String siteSymmetryH;

        /**
         * Gets the value of the angleDHA property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAngleDHA() {
            return angleDHA;
        }

        /**
         * Sets the value of the angleDHA property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAngleDHA(JAXBElement<String> value) {
            this.angleDHA = value;
        }

        /**
         * Gets the value of the angleDHAEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link com.altanor.loader.pdbx.impl.GeomHbondType.GeomHbond.AngleDHAEsd }{@code >}
         *     
         */
        public JAXBElement<com.altanor.loader.pdbx.impl.GeomHbondType.GeomHbond.AngleDHAEsd> getAngleDHAEsd() {
            return angleDHAEsd;
        }

        /**
         * Sets the value of the angleDHAEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link com.altanor.loader.pdbx.impl.GeomHbondType.GeomHbond.AngleDHAEsd }{@code >}
         *     
         */
        public void setAngleDHAEsd(JAXBElement<com.altanor.loader.pdbx.impl.GeomHbondType.GeomHbond.AngleDHAEsd> value) {
            this.angleDHAEsd = value;
        }

        /**
         * Gets the value of the atomSiteAuthAsymIdA property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthAsymIdA() {
            return atomSiteAuthAsymIdA;
        }

        /**
         * Sets the value of the atomSiteAuthAsymIdA property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthAsymIdA(JAXBElement<String> value) {
            this.atomSiteAuthAsymIdA = value;
        }

        /**
         * Gets the value of the atomSiteAuthAsymIdD property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthAsymIdD() {
            return atomSiteAuthAsymIdD;
        }

        /**
         * Sets the value of the atomSiteAuthAsymIdD property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthAsymIdD(JAXBElement<String> value) {
            this.atomSiteAuthAsymIdD = value;
        }

        /**
         * Gets the value of the atomSiteAuthAsymIdH property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthAsymIdH() {
            return atomSiteAuthAsymIdH;
        }

        /**
         * Sets the value of the atomSiteAuthAsymIdH property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthAsymIdH(JAXBElement<String> value) {
            this.atomSiteAuthAsymIdH = value;
        }

        /**
         * Gets the value of the atomSiteAuthAtomIdA property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthAtomIdA() {
            return atomSiteAuthAtomIdA;
        }

        /**
         * Sets the value of the atomSiteAuthAtomIdA property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthAtomIdA(JAXBElement<String> value) {
            this.atomSiteAuthAtomIdA = value;
        }

        /**
         * Gets the value of the atomSiteAuthAtomIdD property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthAtomIdD() {
            return atomSiteAuthAtomIdD;
        }

        /**
         * Sets the value of the atomSiteAuthAtomIdD property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthAtomIdD(JAXBElement<String> value) {
            this.atomSiteAuthAtomIdD = value;
        }

        /**
         * Gets the value of the atomSiteAuthAtomIdH property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthAtomIdH() {
            return atomSiteAuthAtomIdH;
        }

        /**
         * Sets the value of the atomSiteAuthAtomIdH property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthAtomIdH(JAXBElement<String> value) {
            this.atomSiteAuthAtomIdH = value;
        }

        /**
         * Gets the value of the atomSiteAuthCompIdA property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthCompIdA() {
            return atomSiteAuthCompIdA;
        }

        /**
         * Sets the value of the atomSiteAuthCompIdA property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthCompIdA(JAXBElement<String> value) {
            this.atomSiteAuthCompIdA = value;
        }

        /**
         * Gets the value of the atomSiteAuthCompIdD property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthCompIdD() {
            return atomSiteAuthCompIdD;
        }

        /**
         * Sets the value of the atomSiteAuthCompIdD property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthCompIdD(JAXBElement<String> value) {
            this.atomSiteAuthCompIdD = value;
        }

        /**
         * Gets the value of the atomSiteAuthCompIdH property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthCompIdH() {
            return atomSiteAuthCompIdH;
        }

        /**
         * Sets the value of the atomSiteAuthCompIdH property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthCompIdH(JAXBElement<String> value) {
            this.atomSiteAuthCompIdH = value;
        }

        /**
         * Gets the value of the atomSiteAuthSeqIdA property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthSeqIdA() {
            return atomSiteAuthSeqIdA;
        }

        /**
         * Sets the value of the atomSiteAuthSeqIdA property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthSeqIdA(JAXBElement<String> value) {
            this.atomSiteAuthSeqIdA = value;
        }

        /**
         * Gets the value of the atomSiteAuthSeqIdD property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthSeqIdD() {
            return atomSiteAuthSeqIdD;
        }

        /**
         * Sets the value of the atomSiteAuthSeqIdD property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthSeqIdD(JAXBElement<String> value) {
            this.atomSiteAuthSeqIdD = value;
        }

        /**
         * Gets the value of the atomSiteAuthSeqIdH property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteAuthSeqIdH() {
            return atomSiteAuthSeqIdH;
        }

        /**
         * Sets the value of the atomSiteAuthSeqIdH property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteAuthSeqIdH(JAXBElement<String> value) {
            this.atomSiteAuthSeqIdH = value;
        }

        /**
         * Gets the value of the atomSiteLabelAltIdA property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelAltIdA() {
            return atomSiteLabelAltIdA;
        }

        /**
         * Sets the value of the atomSiteLabelAltIdA property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelAltIdA(JAXBElement<String> value) {
            this.atomSiteLabelAltIdA = value;
        }

        /**
         * Gets the value of the atomSiteLabelAltIdD property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelAltIdD() {
            return atomSiteLabelAltIdD;
        }

        /**
         * Sets the value of the atomSiteLabelAltIdD property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelAltIdD(JAXBElement<String> value) {
            this.atomSiteLabelAltIdD = value;
        }

        /**
         * Gets the value of the atomSiteLabelAltIdH property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelAltIdH() {
            return atomSiteLabelAltIdH;
        }

        /**
         * Sets the value of the atomSiteLabelAltIdH property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelAltIdH(JAXBElement<String> value) {
            this.atomSiteLabelAltIdH = value;
        }

        /**
         * Gets the value of the atomSiteLabelAsymIdA property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelAsymIdA() {
            return atomSiteLabelAsymIdA;
        }

        /**
         * Sets the value of the atomSiteLabelAsymIdA property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelAsymIdA(JAXBElement<String> value) {
            this.atomSiteLabelAsymIdA = value;
        }

        /**
         * Gets the value of the atomSiteLabelAsymIdD property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelAsymIdD() {
            return atomSiteLabelAsymIdD;
        }

        /**
         * Sets the value of the atomSiteLabelAsymIdD property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelAsymIdD(JAXBElement<String> value) {
            this.atomSiteLabelAsymIdD = value;
        }

        /**
         * Gets the value of the atomSiteLabelAsymIdH property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelAsymIdH() {
            return atomSiteLabelAsymIdH;
        }

        /**
         * Sets the value of the atomSiteLabelAsymIdH property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelAsymIdH(JAXBElement<String> value) {
            this.atomSiteLabelAsymIdH = value;
        }

        /**
         * Gets the value of the atomSiteLabelAtomIdA property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelAtomIdA() {
            return atomSiteLabelAtomIdA;
        }

        /**
         * Sets the value of the atomSiteLabelAtomIdA property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelAtomIdA(JAXBElement<String> value) {
            this.atomSiteLabelAtomIdA = value;
        }

        /**
         * Gets the value of the atomSiteLabelAtomIdD property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelAtomIdD() {
            return atomSiteLabelAtomIdD;
        }

        /**
         * Sets the value of the atomSiteLabelAtomIdD property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelAtomIdD(JAXBElement<String> value) {
            this.atomSiteLabelAtomIdD = value;
        }

        /**
         * Gets the value of the atomSiteLabelAtomIdH property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelAtomIdH() {
            return atomSiteLabelAtomIdH;
        }

        /**
         * Sets the value of the atomSiteLabelAtomIdH property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelAtomIdH(JAXBElement<String> value) {
            this.atomSiteLabelAtomIdH = value;
        }

        /**
         * Gets the value of the atomSiteLabelCompIdA property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelCompIdA() {
            return atomSiteLabelCompIdA;
        }

        /**
         * Sets the value of the atomSiteLabelCompIdA property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelCompIdA(JAXBElement<String> value) {
            this.atomSiteLabelCompIdA = value;
        }

        /**
         * Gets the value of the atomSiteLabelCompIdD property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelCompIdD() {
            return atomSiteLabelCompIdD;
        }

        /**
         * Sets the value of the atomSiteLabelCompIdD property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelCompIdD(JAXBElement<String> value) {
            this.atomSiteLabelCompIdD = value;
        }

        /**
         * Gets the value of the atomSiteLabelCompIdH property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomSiteLabelCompIdH() {
            return atomSiteLabelCompIdH;
        }

        /**
         * Sets the value of the atomSiteLabelCompIdH property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomSiteLabelCompIdH(JAXBElement<String> value) {
            this.atomSiteLabelCompIdH = value;
        }

        /**
         * Gets the value of the atomSiteLabelSeqIdA property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getAtomSiteLabelSeqIdA() {
            return atomSiteLabelSeqIdA;
        }

        /**
         * Sets the value of the atomSiteLabelSeqIdA property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setAtomSiteLabelSeqIdA(JAXBElement<BigInteger> value) {
            this.atomSiteLabelSeqIdA = value;
        }

        /**
         * Gets the value of the atomSiteLabelSeqIdD property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getAtomSiteLabelSeqIdD() {
            return atomSiteLabelSeqIdD;
        }

        /**
         * Sets the value of the atomSiteLabelSeqIdD property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setAtomSiteLabelSeqIdD(JAXBElement<BigInteger> value) {
            this.atomSiteLabelSeqIdD = value;
        }

        /**
         * Gets the value of the atomSiteLabelSeqIdH property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getAtomSiteLabelSeqIdH() {
            return atomSiteLabelSeqIdH;
        }

        /**
         * Sets the value of the atomSiteLabelSeqIdH property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setAtomSiteLabelSeqIdH(JAXBElement<BigInteger> value) {
            this.atomSiteLabelSeqIdH = value;
        }

        /**
         * Gets the value of the distDA property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDistDA() {
            return distDA;
        }

        /**
         * Sets the value of the distDA property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDistDA(JAXBElement<String> value) {
            this.distDA = value;
        }

        /**
         * Gets the value of the distDAEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link com.altanor.loader.pdbx.impl.GeomHbondType.GeomHbond.DistDAEsd }{@code >}
         *     
         */
        public JAXBElement<com.altanor.loader.pdbx.impl.GeomHbondType.GeomHbond.DistDAEsd> getDistDAEsd() {
            return distDAEsd;
        }

        /**
         * Sets the value of the distDAEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link com.altanor.loader.pdbx.impl.GeomHbondType.GeomHbond.DistDAEsd }{@code >}
         *     
         */
        public void setDistDAEsd(JAXBElement<com.altanor.loader.pdbx.impl.GeomHbondType.GeomHbond.DistDAEsd> value) {
            this.distDAEsd = value;
        }

        /**
         * Gets the value of the distDH property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDistDH() {
            return distDH;
        }

        /**
         * Sets the value of the distDH property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDistDH(JAXBElement<String> value) {
            this.distDH = value;
        }

        /**
         * Gets the value of the distDHEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link com.altanor.loader.pdbx.impl.GeomHbondType.GeomHbond.DistDHEsd }{@code >}
         *     
         */
        public JAXBElement<com.altanor.loader.pdbx.impl.GeomHbondType.GeomHbond.DistDHEsd> getDistDHEsd() {
            return distDHEsd;
        }

        /**
         * Sets the value of the distDHEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link com.altanor.loader.pdbx.impl.GeomHbondType.GeomHbond.DistDHEsd }{@code >}
         *     
         */
        public void setDistDHEsd(JAXBElement<com.altanor.loader.pdbx.impl.GeomHbondType.GeomHbond.DistDHEsd> value) {
            this.distDHEsd = value;
        }

        /**
         * Gets the value of the distHA property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDistHA() {
            return distHA;
        }

        /**
         * Sets the value of the distHA property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDistHA(JAXBElement<String> value) {
            this.distHA = value;
        }

        /**
         * Gets the value of the distHAEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link com.altanor.loader.pdbx.impl.GeomHbondType.GeomHbond.DistHAEsd }{@code >}
         *     
         */
        public JAXBElement<com.altanor.loader.pdbx.impl.GeomHbondType.GeomHbond.DistHAEsd> getDistHAEsd() {
            return distHAEsd;
        }

        /**
         * Sets the value of the distHAEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link com.altanor.loader.pdbx.impl.GeomHbondType.GeomHbond.DistHAEsd }{@code >}
         *     
         */
        public void setDistHAEsd(JAXBElement<com.altanor.loader.pdbx.impl.GeomHbondType.GeomHbond.DistHAEsd> value) {
            this.distHAEsd = value;
        }

        /**
         * 
         *  /-----------------------------------------------------------------
         *  A flag to indicate that this hydrogen bond should be
         *  published.
         *  ------------------------------------------------------------------/
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPublFlag() {
            // This returns the wrapper or null. Callers must unwrap the JAXBElement with
            // getValue() and handle both null levels.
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
         * Gets the value of the atomSiteIdA property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAtomSiteIdA() {
            // This may return null on an object that was built by hand or unmarshalled without
            // schema validation, even though the attribute is required.
            return atomSiteIdA;
        }

        /**
         * Sets the value of the atomSiteIdA property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAtomSiteIdA(String value) {
            this.atomSiteIdA = value;
        }

        /**
         * Gets the value of the atomSiteIdD property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAtomSiteIdD() {
            return atomSiteIdD;
        }

        /**
         * Sets the value of the atomSiteIdD property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAtomSiteIdD(String value) {
            this.atomSiteIdD = value;
        }

        /**
         * Gets the value of the atomSiteIdH property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAtomSiteIdH() {
            return atomSiteIdH;
        }

        /**
         * Sets the value of the atomSiteIdH property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAtomSiteIdH(String value) {
            this.atomSiteIdH = value;
        }

        /**
         * Gets the value of the siteSymmetryA property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSiteSymmetryA() {
            return siteSymmetryA;
        }

        /**
         * Sets the value of the siteSymmetryA property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSiteSymmetryA(String value) {
            this.siteSymmetryA = value;
        }

        /**
         * Gets the value of the siteSymmetryD property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSiteSymmetryD() {
            return siteSymmetryD;
        }

        /**
         * Sets the value of the siteSymmetryD property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSiteSymmetryD(String value) {
            this.siteSymmetryD = value;
        }

        /**
         * Gets the value of the siteSymmetryH property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSiteSymmetryH() {
            return siteSymmetryH;
        }

        /**
         * Sets the value of the siteSymmetryH property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSiteSymmetryH(String value) {
            this.siteSymmetryH = value;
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
        public static class AngleDHAEsd {

            // BigDecimal keeps the decimal text exactly, so a value such as 0.003 is not rounded
            // through a binary double.
            @XmlValue
            protected BigDecimal value;
            // Left null when the attribute is absent. The default is applied only in getUnits, so
            // marshalling an untouched object omits the attribute.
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
                // A null field reads as "angstroms", so an attribute that was never set and one
                // explicitly set to that word look the same to callers.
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
                // Passing null restores the default reading in getUnits and drops the attribute on
                // output.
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
        public static class DistDAEsd {

            @XmlValue
            protected BigDecimal value;
            // Null when the attribute is absent. The default comes from the getter, not from this
            // field.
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
                // An absent units attribute reads as "angstroms", which matches the schema
                // default.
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
        public static class DistDHEsd {

            @XmlValue
            protected BigDecimal value;
            // Null when the attribute is absent. The default comes from the getter, not from this
            // field.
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
                // An absent units attribute reads as "angstroms", which matches the schema
                // default.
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
        public static class DistHAEsd {

            @XmlValue
            protected BigDecimal value;
            // Null when the attribute is absent. The default comes from the getter, not from this
            // field.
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
                // An absent units attribute reads as "angstroms", which matches the schema
                // default.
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
                this.units = value;
            }

        }

    }

}
