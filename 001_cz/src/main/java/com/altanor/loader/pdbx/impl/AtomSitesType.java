package com.altanor.loader.pdbx.impl;

import java.math.BigDecimal;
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
 * <p>Java class for atom_sitesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="atom_sitesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}atom_sites" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "atom_sitesType", propOrder = {
    "atomSites"
})
public class AtomSitesType {

    // Each atom_sites child maps to one entry in order; the field is null until first access
    // through the getter or until unmarshal fills it.
    @XmlElement(name = "atom_sites")
    protected List<AtomSites> atomSites;

    /**
     * Gets the value of the atomSites property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the atomSites property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAtomSites().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AtomSites }
     * 
     * 
     */
    public List<AtomSites> getAtomSites() {
        // An empty or absent set of atom_sites children gives an empty list here, never null.
        if (atomSites == null) {
            atomSites = new ArrayList<AtomSites>();
        }
        // The live list is returned, not a copy, so changes to it are kept in this object and show
        // up when it is marshalled.
        return this.atomSites;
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
     *         &lt;element ref="{}Cartn_transf_matrix11" minOccurs="0"/>
     *         &lt;element ref="{}Cartn_transf_matrix12" minOccurs="0"/>
     *         &lt;element ref="{}Cartn_transf_matrix13" minOccurs="0"/>
     *         &lt;element ref="{}Cartn_transf_matrix21" minOccurs="0"/>
     *         &lt;element ref="{}Cartn_transf_matrix22" minOccurs="0"/>
     *         &lt;element ref="{}Cartn_transf_matrix23" minOccurs="0"/>
     *         &lt;element ref="{}Cartn_transf_matrix31" minOccurs="0"/>
     *         &lt;element ref="{}Cartn_transf_matrix32" minOccurs="0"/>
     *         &lt;element ref="{}Cartn_transf_matrix33" minOccurs="0"/>
     *         &lt;element ref="{}Cartn_transf_vector1" minOccurs="0"/>
     *         &lt;element ref="{}Cartn_transf_vector2" minOccurs="0"/>
     *         &lt;element ref="{}Cartn_transf_vector3" minOccurs="0"/>
     *         &lt;element ref="{}Cartn_transform_axes" minOccurs="0"/>
     *         &lt;element ref="{}fract_transf_matrix11" minOccurs="0"/>
     *         &lt;element ref="{}fract_transf_matrix12" minOccurs="0"/>
     *         &lt;element ref="{}fract_transf_matrix13" minOccurs="0"/>
     *         &lt;element ref="{}fract_transf_matrix21" minOccurs="0"/>
     *         &lt;element ref="{}fract_transf_matrix22" minOccurs="0"/>
     *         &lt;element ref="{}fract_transf_matrix23" minOccurs="0"/>
     *         &lt;element ref="{}fract_transf_matrix31" minOccurs="0"/>
     *         &lt;element ref="{}fract_transf_matrix32" minOccurs="0"/>
     *         &lt;element ref="{}fract_transf_matrix33" minOccurs="0"/>
     *         &lt;element ref="{}fract_transf_vector1" minOccurs="0"/>
     *         &lt;element ref="{}fract_transf_vector2" minOccurs="0"/>
     *         &lt;element ref="{}fract_transf_vector3" minOccurs="0"/>
     *         &lt;element ref="{}solution_hydrogens" minOccurs="0"/>
     *         &lt;element ref="{}solution_primary" minOccurs="0"/>
     *         &lt;element ref="{}solution_secondary" minOccurs="0"/>
     *         &lt;element ref="{}special_details" minOccurs="0"/>
     *       &lt;/all>
     *       &lt;attribute name="entry_id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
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
    public static class AtomSites {

        // The schema puts these children in an xs:all group, so they may appear in any order, each
        // at most once; that is why propOrder is empty. Each numeric element is wrapped in
        // JAXBElement so that absent (null field) and nil can be told apart; callers must
        // null-check the wrapper before calling getValue().
        @XmlElementRef(name = "Cartn_transf_matrix11", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> cartnTransfMatrix11;
        @XmlElementRef(name = "Cartn_transf_matrix12", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> cartnTransfMatrix12;
        @XmlElementRef(name = "Cartn_transf_matrix13", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> cartnTransfMatrix13;
        @XmlElementRef(name = "Cartn_transf_matrix21", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> cartnTransfMatrix21;
        @XmlElementRef(name = "Cartn_transf_matrix22", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> cartnTransfMatrix22;
        @XmlElementRef(name = "Cartn_transf_matrix23", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> cartnTransfMatrix23;
        @XmlElementRef(name = "Cartn_transf_matrix31", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> cartnTransfMatrix31;
        @XmlElementRef(name = "Cartn_transf_matrix32", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> cartnTransfMatrix32;
        @XmlElementRef(name = "Cartn_transf_matrix33", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> cartnTransfMatrix33;
        @XmlElementRef(name = "Cartn_transf_vector1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> cartnTransfVector1;
        @XmlElementRef(name = "Cartn_transf_vector2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> cartnTransfVector2;
        @XmlElementRef(name = "Cartn_transf_vector3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> cartnTransfVector3;
        // Unlike the numeric matrix and vector entries, this one is carried as text, not
        // BigDecimal.
        @XmlElementRef(name = "Cartn_transform_axes", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> cartnTransformAxes;
        // The nine matrix entries and three vector entries are separate optional elements. Any
        // subset may be present, so a caller building a full matrix or vector must handle gaps.
        @XmlElementRef(name = "fract_transf_matrix11", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> fractTransfMatrix11;
        @XmlElementRef(name = "fract_transf_matrix12", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> fractTransfMatrix12;
        @XmlElementRef(name = "fract_transf_matrix13", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> fractTransfMatrix13;
        @XmlElementRef(name = "fract_transf_matrix21", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> fractTransfMatrix21;
        @XmlElementRef(name = "fract_transf_matrix22", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> fractTransfMatrix22;
        @XmlElementRef(name = "fract_transf_matrix23", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> fractTransfMatrix23;
        @XmlElementRef(name = "fract_transf_matrix31", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> fractTransfMatrix31;
        @XmlElementRef(name = "fract_transf_matrix32", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> fractTransfMatrix32;
        @XmlElementRef(name = "fract_transf_matrix33", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> fractTransfMatrix33;
        @XmlElementRef(name = "fract_transf_vector1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> fractTransfVector1;
        @XmlElementRef(name = "fract_transf_vector2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> fractTransfVector2;
        @XmlElementRef(name = "fract_transf_vector3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> fractTransfVector3;
        // These free-text fields come through as JAXBElement<String> without further parsing, so
        // their contents are not checked against any set of allowed values.
        @XmlElementRef(name = "solution_hydrogens", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> solutionHydrogens;
        @XmlElementRef(name = "solution_primary", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> solutionPrimary;
        @XmlElementRef(name = "solution_secondary", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> solutionSecondary;
        @XmlElementRef(name = "special_details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> specialDetails;
        // The one attribute here is required by the schema, but it is enforced only when schema
        // validation is on; otherwise entryId can be null.
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;

        /**
         * Gets the value of the cartnTransfMatrix11 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getCartnTransfMatrix11() {
            // Returns null when the element was absent, and the wrapper when it was present; the
            // BigDecimal inside may itself be null for a nil element.
            return cartnTransfMatrix11;
        }

        /**
         * Sets the value of the cartnTransfMatrix11 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setCartnTransfMatrix11(JAXBElement<BigDecimal> value) {
            // Passing null drops the element from marshalled output; to write it as nil, pass a
            // nil JAXBElement instead.
            this.cartnTransfMatrix11 = value;
        }

        /**
         * Gets the value of the cartnTransfMatrix12 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getCartnTransfMatrix12() {
            return cartnTransfMatrix12;
        }

        /**
         * Sets the value of the cartnTransfMatrix12 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setCartnTransfMatrix12(JAXBElement<BigDecimal> value) {
            this.cartnTransfMatrix12 = value;
        }

        /**
         * Gets the value of the cartnTransfMatrix13 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getCartnTransfMatrix13() {
            return cartnTransfMatrix13;
        }

        /**
         * Sets the value of the cartnTransfMatrix13 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setCartnTransfMatrix13(JAXBElement<BigDecimal> value) {
            this.cartnTransfMatrix13 = value;
        }

        /**
         * Gets the value of the cartnTransfMatrix21 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getCartnTransfMatrix21() {
            return cartnTransfMatrix21;
        }

        /**
         * Sets the value of the cartnTransfMatrix21 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setCartnTransfMatrix21(JAXBElement<BigDecimal> value) {
            this.cartnTransfMatrix21 = value;
        }

        /**
         * Gets the value of the cartnTransfMatrix22 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getCartnTransfMatrix22() {
            return cartnTransfMatrix22;
        }

        /**
         * Sets the value of the cartnTransfMatrix22 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setCartnTransfMatrix22(JAXBElement<BigDecimal> value) {
            this.cartnTransfMatrix22 = value;
        }

        /**
         * Gets the value of the cartnTransfMatrix23 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getCartnTransfMatrix23() {
            return cartnTransfMatrix23;
        }

        /**
         * Sets the value of the cartnTransfMatrix23 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setCartnTransfMatrix23(JAXBElement<BigDecimal> value) {
            this.cartnTransfMatrix23 = value;
        }

        /**
         * Gets the value of the cartnTransfMatrix31 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getCartnTransfMatrix31() {
            return cartnTransfMatrix31;
        }

        /**
         * Sets the value of the cartnTransfMatrix31 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setCartnTransfMatrix31(JAXBElement<BigDecimal> value) {
            this.cartnTransfMatrix31 = value;
        }

        /**
         * Gets the value of the cartnTransfMatrix32 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getCartnTransfMatrix32() {
            return cartnTransfMatrix32;
        }

        /**
         * Sets the value of the cartnTransfMatrix32 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setCartnTransfMatrix32(JAXBElement<BigDecimal> value) {
            this.cartnTransfMatrix32 = value;
        }

        /**
         * Gets the value of the cartnTransfMatrix33 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getCartnTransfMatrix33() {
            return cartnTransfMatrix33;
        }

        /**
         * Sets the value of the cartnTransfMatrix33 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setCartnTransfMatrix33(JAXBElement<BigDecimal> value) {
            this.cartnTransfMatrix33 = value;
        }

        /**
         * Gets the value of the cartnTransfVector1 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getCartnTransfVector1() {
            return cartnTransfVector1;
        }

        /**
         * Sets the value of the cartnTransfVector1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setCartnTransfVector1(JAXBElement<BigDecimal> value) {
            this.cartnTransfVector1 = value;
        }

        /**
         * Gets the value of the cartnTransfVector2 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getCartnTransfVector2() {
            return cartnTransfVector2;
        }

        /**
         * Sets the value of the cartnTransfVector2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setCartnTransfVector2(JAXBElement<BigDecimal> value) {
            this.cartnTransfVector2 = value;
        }

        /**
         * Gets the value of the cartnTransfVector3 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getCartnTransfVector3() {
            return cartnTransfVector3;
        }

        /**
         * Sets the value of the cartnTransfVector3 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setCartnTransfVector3(JAXBElement<BigDecimal> value) {
            this.cartnTransfVector3 = value;
        }

        /**
         * Gets the value of the cartnTransformAxes property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getCartnTransformAxes() {
            // Null means the element was absent. The wrapped string is returned as read, with no
            // trimming or checking.
            return cartnTransformAxes;
        }

        /**
         * Sets the value of the cartnTransformAxes property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setCartnTransformAxes(JAXBElement<String> value) {
            this.cartnTransformAxes = value;
        }

        /**
         * Gets the value of the fractTransfMatrix11 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getFractTransfMatrix11() {
            // The fractional matrix follows the same null rules as the Cartesian one: null for
            // absent, and possibly a null value inside a present wrapper.
            return fractTransfMatrix11;
        }

        /**
         * Sets the value of the fractTransfMatrix11 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setFractTransfMatrix11(JAXBElement<BigDecimal> value) {
            this.fractTransfMatrix11 = value;
        }

        /**
         * Gets the value of the fractTransfMatrix12 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getFractTransfMatrix12() {
            return fractTransfMatrix12;
        }

        /**
         * Sets the value of the fractTransfMatrix12 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setFractTransfMatrix12(JAXBElement<BigDecimal> value) {
            this.fractTransfMatrix12 = value;
        }

        /**
         * Gets the value of the fractTransfMatrix13 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getFractTransfMatrix13() {
            return fractTransfMatrix13;
        }

        /**
         * Sets the value of the fractTransfMatrix13 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setFractTransfMatrix13(JAXBElement<BigDecimal> value) {
            this.fractTransfMatrix13 = value;
        }

        /**
         * Gets the value of the fractTransfMatrix21 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getFractTransfMatrix21() {
            return fractTransfMatrix21;
        }

        /**
         * Sets the value of the fractTransfMatrix21 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setFractTransfMatrix21(JAXBElement<BigDecimal> value) {
            this.fractTransfMatrix21 = value;
        }

        /**
         * Gets the value of the fractTransfMatrix22 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getFractTransfMatrix22() {
            return fractTransfMatrix22;
        }

        /**
         * Sets the value of the fractTransfMatrix22 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setFractTransfMatrix22(JAXBElement<BigDecimal> value) {
            this.fractTransfMatrix22 = value;
        }

        /**
         * Gets the value of the fractTransfMatrix23 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getFractTransfMatrix23() {
            return fractTransfMatrix23;
        }

        /**
         * Sets the value of the fractTransfMatrix23 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setFractTransfMatrix23(JAXBElement<BigDecimal> value) {
            this.fractTransfMatrix23 = value;
        }

        /**
         * Gets the value of the fractTransfMatrix31 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getFractTransfMatrix31() {
            return fractTransfMatrix31;
        }

        /**
         * Sets the value of the fractTransfMatrix31 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setFractTransfMatrix31(JAXBElement<BigDecimal> value) {
            this.fractTransfMatrix31 = value;
        }

        /**
         * Gets the value of the fractTransfMatrix32 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getFractTransfMatrix32() {
            return fractTransfMatrix32;
        }

        /**
         * Sets the value of the fractTransfMatrix32 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setFractTransfMatrix32(JAXBElement<BigDecimal> value) {
            this.fractTransfMatrix32 = value;
        }

        /**
         * Gets the value of the fractTransfMatrix33 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getFractTransfMatrix33() {
            return fractTransfMatrix33;
        }

        /**
         * Sets the value of the fractTransfMatrix33 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setFractTransfMatrix33(JAXBElement<BigDecimal> value) {
            this.fractTransfMatrix33 = value;
        }

        /**
         * Gets the value of the fractTransfVector1 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getFractTransfVector1() {
            return fractTransfVector1;
        }

        /**
         * Sets the value of the fractTransfVector1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setFractTransfVector1(JAXBElement<BigDecimal> value) {
            this.fractTransfVector1 = value;
        }

        /**
         * Gets the value of the fractTransfVector2 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getFractTransfVector2() {
            return fractTransfVector2;
        }

        /**
         * Sets the value of the fractTransfVector2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setFractTransfVector2(JAXBElement<BigDecimal> value) {
            this.fractTransfVector2 = value;
        }

        /**
         * Gets the value of the fractTransfVector3 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getFractTransfVector3() {
            return fractTransfVector3;
        }

        /**
         * Sets the value of the fractTransfVector3 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setFractTransfVector3(JAXBElement<BigDecimal> value) {
            this.fractTransfVector3 = value;
        }

        /**
         * Gets the value of the solutionHydrogens property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getSolutionHydrogens() {
            return solutionHydrogens;
        }

        /**
         * Sets the value of the solutionHydrogens property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSolutionHydrogens(JAXBElement<String> value) {
            this.solutionHydrogens = value;
        }

        /**
         * Gets the value of the solutionPrimary property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getSolutionPrimary() {
            return solutionPrimary;
        }

        /**
         * Sets the value of the solutionPrimary property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSolutionPrimary(JAXBElement<String> value) {
            this.solutionPrimary = value;
        }

        /**
         * Gets the value of the solutionSecondary property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getSolutionSecondary() {
            return solutionSecondary;
        }

        /**
         * Sets the value of the solutionSecondary property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSolutionSecondary(JAXBElement<String> value) {
            this.solutionSecondary = value;
        }

        /**
         * Gets the value of the specialDetails property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getSpecialDetails() {
            return specialDetails;
        }

        /**
         * Sets the value of the specialDetails property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSpecialDetails(JAXBElement<String> value) {
            this.specialDetails = value;
        }

        /**
         * Gets the value of the entryId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getEntryId() {
            // Null is possible when the attribute was missing and validation was off, so callers
            // that key records by this id should check it.
            return entryId;
        }

        /**
         * Sets the value of the entryId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setEntryId(String value) {
            // Accepts null with no check; the marshaller will then leave out a required attribute,
            // which schema validation would reject.
            this.entryId = value;
        }

    }

}
