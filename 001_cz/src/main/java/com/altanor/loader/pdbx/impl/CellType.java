package com.altanor.loader.pdbx.impl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for cellType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="cellType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}cell" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cellType", propOrder = {
    "cell"
})
public class CellType {

    // JAXB fills this field directly through field access and does not call the getter. Code
    // inside the class must allow for null here.
    protected List<Cell> cell;

    /**
     * Gets the value of the cell property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cell property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getCell().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Cell }
     * 
     * 
     */
    public List<Cell> getCell() {
        // The list is created on first access, so an unmarshalled object with no cell children
        // holds null here until the getter runs. After that call an absent element and an empty
        // list look the same to callers.
        if (cell == null) {
            cell = new ArrayList<Cell>();
        }
        // This returns the live field rather than a copy. Adding to or removing from the result
        // changes what is marshalled, which is why there is no setter.
        return this.cell;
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
     *       &lt;choice minOccurs="0">
     *         &lt;element ref="{}Z_PDB"/>
     *         &lt;element ref="{}angle_alpha"/>
     *         &lt;element ref="{}angle_alpha_esd"/>
     *         &lt;element ref="{}angle_beta"/>
     *         &lt;element ref="{}angle_beta_esd"/>
     *         &lt;element ref="{}angle_gamma"/>
     *         &lt;element ref="{}angle_gamma_esd"/>
     *         &lt;element ref="{}details"/>
     *         &lt;element ref="{}formula_units_Z"/>
     *         &lt;element ref="{}length_a"/>
     *         &lt;element ref="{}length_a_esd"/>
     *         &lt;element ref="{}length_b"/>
     *         &lt;element ref="{}length_b_esd"/>
     *         &lt;element ref="{}length_c"/>
     *         &lt;element ref="{}length_c_esd"/>
     *         &lt;element ref="{}pdbx_unique_axis"/>
     *         &lt;element ref="{}reciprocal_angle_alpha"/>
     *         &lt;element ref="{}reciprocal_angle_alpha_esd"/>
     *         &lt;element ref="{}reciprocal_angle_beta"/>
     *         &lt;element ref="{}reciprocal_angle_beta_esd"/>
     *         &lt;element ref="{}reciprocal_angle_gamma"/>
     *         &lt;element ref="{}reciprocal_angle_gamma_esd"/>
     *         &lt;element ref="{}reciprocal_length_a"/>
     *         &lt;element ref="{}reciprocal_length_a_esd"/>
     *         &lt;element ref="{}reciprocal_length_b"/>
     *         &lt;element ref="{}reciprocal_length_b_esd"/>
     *         &lt;element ref="{}reciprocal_length_c"/>
     *         &lt;element ref="{}reciprocal_length_c_esd"/>
     *         &lt;element ref="{}volume"/>
     *         &lt;element ref="{}volume_esd"/>
     *       &lt;/choice>
     *       &lt;attribute name="entry_id" use="required" type="{http://www.w3.org/2001/XMLSchema}token" />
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
    public static class Cell {

        // Each child is wrapped in a JAXBElement, so a null field means the element was absent. A
        // present element keeps its own name and wrapper. The schema choice allows at most one
        // child per cell, but nothing here stops several fields being set at once, and marshalling
        // writes every non-null one.
        @XmlElementRef(name = "Z_PDB", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> zpdb;
        // Measured values such as this one are held as raw text rather than numbers. Whatever text
        // was read is kept as it is, and callers must parse it themselves. Only the matching *_esd
        // values are typed as decimals.
        @XmlElementRef(name = "angle_alpha", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> angleAlpha;
        // This and the other *_esd fields wrap a small type that carries a BigDecimal value and a
        // units attribute. Unlike the plain measurements, their text must parse as a decimal.
        @XmlElementRef(name = "angle_alpha_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<AngleAlphaEsd> angleAlphaEsd;
        @XmlElementRef(name = "angle_beta", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> angleBeta;
        @XmlElementRef(name = "angle_beta_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<AngleBetaEsd> angleBetaEsd;
        @XmlElementRef(name = "angle_gamma", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> angleGamma;
        @XmlElementRef(name = "angle_gamma_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<AngleGammaEsd> angleGammaEsd;
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        // This is held as text like the other measurements, so a non-integer value passes through
        // unchanged.
        @XmlElementRef(name = "formula_units_Z", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> formulaUnitsZ;
        @XmlElementRef(name = "length_a", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lengthA;
        @XmlElementRef(name = "length_a_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<LengthAEsd> lengthAEsd;
        @XmlElementRef(name = "length_b", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lengthB;
        @XmlElementRef(name = "length_b_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<LengthBEsd> lengthBEsd;
        @XmlElementRef(name = "length_c", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lengthC;
        @XmlElementRef(name = "length_c_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<LengthCEsd> lengthCEsd;
        // This is free text with no check on which axis letters are allowed.
        @XmlElementRef(name = "pdbx_unique_axis", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxUniqueAxis;
        @XmlElementRef(name = "reciprocal_angle_alpha", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> reciprocalAngleAlpha;
        @XmlElementRef(name = "reciprocal_angle_alpha_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<ReciprocalAngleAlphaEsd> reciprocalAngleAlphaEsd;
        @XmlElementRef(name = "reciprocal_angle_beta", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> reciprocalAngleBeta;
        @XmlElementRef(name = "reciprocal_angle_beta_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<ReciprocalAngleBetaEsd> reciprocalAngleBetaEsd;
        @XmlElementRef(name = "reciprocal_angle_gamma", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> reciprocalAngleGamma;
        @XmlElementRef(name = "reciprocal_angle_gamma_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<ReciprocalAngleGammaEsd> reciprocalAngleGammaEsd;
        @XmlElementRef(name = "reciprocal_length_a", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> reciprocalLengthA;
        @XmlElementRef(name = "reciprocal_length_a_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<ReciprocalLengthAEsd> reciprocalLengthAEsd;
        @XmlElementRef(name = "reciprocal_length_b", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> reciprocalLengthB;
        @XmlElementRef(name = "reciprocal_length_b_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<ReciprocalLengthBEsd> reciprocalLengthBEsd;
        @XmlElementRef(name = "reciprocal_length_c", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> reciprocalLengthC;
        @XmlElementRef(name = "reciprocal_length_c_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<ReciprocalLengthCEsd> reciprocalLengthCEsd;
        @XmlElementRef(name = "volume", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> volume;
        @XmlElementRef(name = "volume_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<VolumeEsd> volumeEsd;
        // required = true only marks the attribute in the mapping. The setter still accepts null,
        // and an object built in code can lack it.
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;

        /**
         * Gets the value of the zpdb property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getZPDB() {
            // This returns the stored wrapper, so changing its value changes this cell.
            return zpdb;
        }

        /**
         * Sets the value of the zpdb property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setZPDB(JAXBElement<String> value) {
            // Passing null removes the element from marshalled output.
            this.zpdb = value;
        }

        /**
         * Gets the value of the angleAlpha property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAngleAlpha() {
            return angleAlpha;
        }

        /**
         * Sets the value of the angleAlpha property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAngleAlpha(JAXBElement<String> value) {
            this.angleAlpha = value;
        }

        /**
         * Gets the value of the angleAlphaEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link AngleAlphaEsd }{@code >}
         *     
         */
        public JAXBElement<AngleAlphaEsd> getAngleAlphaEsd() {
            return angleAlphaEsd;
        }

        /**
         * Sets the value of the angleAlphaEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link AngleAlphaEsd }{@code >}
         *     
         */
        public void setAngleAlphaEsd(JAXBElement<AngleAlphaEsd> value) {
            this.angleAlphaEsd = value;
        }

        /**
         * Gets the value of the angleBeta property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAngleBeta() {
            return angleBeta;
        }

        /**
         * Sets the value of the angleBeta property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAngleBeta(JAXBElement<String> value) {
            this.angleBeta = value;
        }

        /**
         * Gets the value of the angleBetaEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link AngleBetaEsd }{@code >}
         *     
         */
        public JAXBElement<AngleBetaEsd> getAngleBetaEsd() {
            return angleBetaEsd;
        }

        /**
         * Sets the value of the angleBetaEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link AngleBetaEsd }{@code >}
         *     
         */
        public void setAngleBetaEsd(JAXBElement<AngleBetaEsd> value) {
            this.angleBetaEsd = value;
        }

        /**
         * Gets the value of the angleGamma property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAngleGamma() {
            return angleGamma;
        }

        /**
         * Sets the value of the angleGamma property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAngleGamma(JAXBElement<String> value) {
            this.angleGamma = value;
        }

        /**
         * Gets the value of the angleGammaEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link AngleGammaEsd }{@code >}
         *     
         */
        public JAXBElement<AngleGammaEsd> getAngleGammaEsd() {
            return angleGammaEsd;
        }

        /**
         * Sets the value of the angleGammaEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link AngleGammaEsd }{@code >}
         *     
         */
        public void setAngleGammaEsd(JAXBElement<AngleGammaEsd> value) {
            this.angleGammaEsd = value;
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
            this.details = value;
        }

        /**
         * Gets the value of the formulaUnitsZ property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getFormulaUnitsZ() {
            return formulaUnitsZ;
        }

        /**
         * Sets the value of the formulaUnitsZ property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setFormulaUnitsZ(JAXBElement<String> value) {
            this.formulaUnitsZ = value;
        }

        /**
         * Gets the value of the lengthA property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLengthA() {
            return lengthA;
        }

        /**
         * Sets the value of the lengthA property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLengthA(JAXBElement<String> value) {
            this.lengthA = value;
        }

        /**
         * Gets the value of the lengthAEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link LengthAEsd }{@code >}
         *     
         */
        public JAXBElement<LengthAEsd> getLengthAEsd() {
            return lengthAEsd;
        }

        /**
         * Sets the value of the lengthAEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link LengthAEsd }{@code >}
         *     
         */
        public void setLengthAEsd(JAXBElement<LengthAEsd> value) {
            this.lengthAEsd = value;
        }

        /**
         * Gets the value of the lengthB property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLengthB() {
            return lengthB;
        }

        /**
         * Sets the value of the lengthB property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLengthB(JAXBElement<String> value) {
            this.lengthB = value;
        }

        /**
         * Gets the value of the lengthBEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link LengthBEsd }{@code >}
         *     
         */
        public JAXBElement<LengthBEsd> getLengthBEsd() {
            return lengthBEsd;
        }

        /**
         * Sets the value of the lengthBEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link LengthBEsd }{@code >}
         *     
         */
        public void setLengthBEsd(JAXBElement<LengthBEsd> value) {
            this.lengthBEsd = value;
        }

        /**
         * Gets the value of the lengthC property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLengthC() {
            return lengthC;
        }

        /**
         * Sets the value of the lengthC property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLengthC(JAXBElement<String> value) {
            this.lengthC = value;
        }

        /**
         * Gets the value of the lengthCEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link LengthCEsd }{@code >}
         *     
         */
        public JAXBElement<LengthCEsd> getLengthCEsd() {
            return lengthCEsd;
        }

        /**
         * Sets the value of the lengthCEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link LengthCEsd }{@code >}
         *     
         */
        public void setLengthCEsd(JAXBElement<LengthCEsd> value) {
            this.lengthCEsd = value;
        }

        /**
         * Gets the value of the pdbxUniqueAxis property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxUniqueAxis() {
            return pdbxUniqueAxis;
        }

        /**
         * Sets the value of the pdbxUniqueAxis property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxUniqueAxis(JAXBElement<String> value) {
            this.pdbxUniqueAxis = value;
        }

        /**
         * Gets the value of the reciprocalAngleAlpha property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getReciprocalAngleAlpha() {
            return reciprocalAngleAlpha;
        }

        /**
         * Sets the value of the reciprocalAngleAlpha property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setReciprocalAngleAlpha(JAXBElement<String> value) {
            this.reciprocalAngleAlpha = value;
        }

        /**
         * Gets the value of the reciprocalAngleAlphaEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link ReciprocalAngleAlphaEsd }{@code >}
         *     
         */
        public JAXBElement<ReciprocalAngleAlphaEsd> getReciprocalAngleAlphaEsd() {
            return reciprocalAngleAlphaEsd;
        }

        /**
         * Sets the value of the reciprocalAngleAlphaEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link ReciprocalAngleAlphaEsd }{@code >}
         *     
         */
        public void setReciprocalAngleAlphaEsd(JAXBElement<ReciprocalAngleAlphaEsd> value) {
            this.reciprocalAngleAlphaEsd = value;
        }

        /**
         * Gets the value of the reciprocalAngleBeta property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getReciprocalAngleBeta() {
            return reciprocalAngleBeta;
        }

        /**
         * Sets the value of the reciprocalAngleBeta property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setReciprocalAngleBeta(JAXBElement<String> value) {
            this.reciprocalAngleBeta = value;
        }

        /**
         * Gets the value of the reciprocalAngleBetaEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link ReciprocalAngleBetaEsd }{@code >}
         *     
         */
        public JAXBElement<ReciprocalAngleBetaEsd> getReciprocalAngleBetaEsd() {
            return reciprocalAngleBetaEsd;
        }

        /**
         * Sets the value of the reciprocalAngleBetaEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link ReciprocalAngleBetaEsd }{@code >}
         *     
         */
        public void setReciprocalAngleBetaEsd(JAXBElement<ReciprocalAngleBetaEsd> value) {
            this.reciprocalAngleBetaEsd = value;
        }

        /**
         * Gets the value of the reciprocalAngleGamma property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getReciprocalAngleGamma() {
            return reciprocalAngleGamma;
        }

        /**
         * Sets the value of the reciprocalAngleGamma property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setReciprocalAngleGamma(JAXBElement<String> value) {
            this.reciprocalAngleGamma = value;
        }

        /**
         * Gets the value of the reciprocalAngleGammaEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link ReciprocalAngleGammaEsd }{@code >}
         *     
         */
        public JAXBElement<ReciprocalAngleGammaEsd> getReciprocalAngleGammaEsd() {
            return reciprocalAngleGammaEsd;
        }

        /**
         * Sets the value of the reciprocalAngleGammaEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link ReciprocalAngleGammaEsd }{@code >}
         *     
         */
        public void setReciprocalAngleGammaEsd(JAXBElement<ReciprocalAngleGammaEsd> value) {
            this.reciprocalAngleGammaEsd = value;
        }

        /**
         * Gets the value of the reciprocalLengthA property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getReciprocalLengthA() {
            return reciprocalLengthA;
        }

        /**
         * Sets the value of the reciprocalLengthA property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setReciprocalLengthA(JAXBElement<String> value) {
            this.reciprocalLengthA = value;
        }

        /**
         * Gets the value of the reciprocalLengthAEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link ReciprocalLengthAEsd }{@code >}
         *     
         */
        public JAXBElement<ReciprocalLengthAEsd> getReciprocalLengthAEsd() {
            return reciprocalLengthAEsd;
        }

        /**
         * Sets the value of the reciprocalLengthAEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link ReciprocalLengthAEsd }{@code >}
         *     
         */
        public void setReciprocalLengthAEsd(JAXBElement<ReciprocalLengthAEsd> value) {
            this.reciprocalLengthAEsd = value;
        }

        /**
         * Gets the value of the reciprocalLengthB property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getReciprocalLengthB() {
            return reciprocalLengthB;
        }

        /**
         * Sets the value of the reciprocalLengthB property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setReciprocalLengthB(JAXBElement<String> value) {
            this.reciprocalLengthB = value;
        }

        /**
         * Gets the value of the reciprocalLengthBEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link ReciprocalLengthBEsd }{@code >}
         *     
         */
        public JAXBElement<ReciprocalLengthBEsd> getReciprocalLengthBEsd() {
            return reciprocalLengthBEsd;
        }

        /**
         * Sets the value of the reciprocalLengthBEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link ReciprocalLengthBEsd }{@code >}
         *     
         */
        public void setReciprocalLengthBEsd(JAXBElement<ReciprocalLengthBEsd> value) {
            this.reciprocalLengthBEsd = value;
        }

        /**
         * Gets the value of the reciprocalLengthC property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getReciprocalLengthC() {
            return reciprocalLengthC;
        }

        /**
         * Sets the value of the reciprocalLengthC property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setReciprocalLengthC(JAXBElement<String> value) {
            this.reciprocalLengthC = value;
        }

        /**
         * Gets the value of the reciprocalLengthCEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link ReciprocalLengthCEsd }{@code >}
         *     
         */
        public JAXBElement<ReciprocalLengthCEsd> getReciprocalLengthCEsd() {
            return reciprocalLengthCEsd;
        }

        /**
         * Sets the value of the reciprocalLengthCEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link ReciprocalLengthCEsd }{@code >}
         *     
         */
        public void setReciprocalLengthCEsd(JAXBElement<ReciprocalLengthCEsd> value) {
            this.reciprocalLengthCEsd = value;
        }

        /**
         * Gets the value of the volume property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getVolume() {
            return volume;
        }

        /**
         * Sets the value of the volume property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setVolume(JAXBElement<String> value) {
            this.volume = value;
        }

        /**
         * Gets the value of the volumeEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link VolumeEsd }{@code >}
         *     
         */
        public JAXBElement<VolumeEsd> getVolumeEsd() {
            return volumeEsd;
        }

        /**
         * Sets the value of the volumeEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link VolumeEsd }{@code >}
         *     
         */
        public void setVolumeEsd(JAXBElement<VolumeEsd> value) {
            this.volumeEsd = value;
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
            // This may be null on objects built in code, even though the schema makes the
            // attribute required.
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
            // A null value means the required attribute is not written on output.
            this.entryId = value;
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}token" default="degrees" />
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
        public static class AngleAlphaEsd {

            // BigDecimal keeps the scale of the text it was read from, so "0.010" and "0.01" are
            // not equal under equals(). Compare these values with compareTo.
            @XmlValue
            protected BigDecimal value;
            // When the attribute is absent this field stays null. The default exists only in
            // getUnits and is never stored.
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
                // This falls back to the schema default when no units were read or set. The caller
                // cannot tell an explicit "degrees" from a missing attribute.
                if (units == null) {
                    // This default is not written back to the field, so marshalling still leaves
                    // the attribute out.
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
                // Setting null restores the default seen through getUnits and drops the attribute
                // from output.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}token" default="degrees" />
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
        public static class AngleBetaEsd {

            // This value keeps its parsed scale, so compare with compareTo rather than equals.
            @XmlValue
            protected BigDecimal value;
            // This field stays null when the attribute is absent. The default lives only in the
            // getter.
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
                // A missing units attribute reads as the schema default without being stored.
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
                // Null brings back the default reading and removes the attribute on output.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}token" default="degrees" />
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
        public static class AngleGammaEsd {

            // This value keeps its parsed scale, so compare with compareTo rather than equals.
            @XmlValue
            protected BigDecimal value;
            // This field stays null when the attribute is absent. The default lives only in the
            // getter.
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
                // A missing units attribute reads as the schema default without being stored.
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
                // Null brings back the default reading and removes the attribute on output.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}token" default="angstroms" />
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
        public static class LengthAEsd {

            // This value keeps its parsed scale, so compare with compareTo rather than equals.
            @XmlValue
            protected BigDecimal value;
            // This field stays null when the attribute is absent. The default lives only in the
            // getter.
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
                // Length errors default to "angstroms", unlike the angle types, which default to
                // "degrees". The default is not stored.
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
                // Null brings back the default reading and removes the attribute on output.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}token" default="angstroms" />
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
        public static class LengthBEsd {

            // This value keeps its parsed scale, so compare with compareTo rather than equals.
            @XmlValue
            protected BigDecimal value;
            // This field stays null when the attribute is absent. The default lives only in the
            // getter.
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
                // A missing units attribute reads as "angstroms" without being stored.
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
                // Null brings back the default reading and removes the attribute on output.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}token" default="angstroms" />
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
        public static class LengthCEsd {

            // This value keeps its parsed scale, so compare with compareTo rather than equals.
            @XmlValue
            protected BigDecimal value;
            // This field stays null when the attribute is absent. The default lives only in the
            // getter.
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
                // A missing units attribute reads as "angstroms" without being stored.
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
                // Null brings back the default reading and removes the attribute on output.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}token" default="degrees" />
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
        public static class ReciprocalAngleAlphaEsd {

            // This value keeps its parsed scale, so compare with compareTo rather than equals.
            @XmlValue
            protected BigDecimal value;
            // This field stays null when the attribute is absent. The default lives only in the
            // getter.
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
                // Reciprocal angles still default to "degrees", unlike reciprocal lengths. The
                // default is not stored.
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
                // Null brings back the default reading and removes the attribute on output.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}token" default="degrees" />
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
        public static class ReciprocalAngleBetaEsd {

            // This value keeps its parsed scale, so compare with compareTo rather than equals.
            @XmlValue
            protected BigDecimal value;
            // This field stays null when the attribute is absent. The default lives only in the
            // getter.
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
                // A missing units attribute reads as "degrees" without being stored.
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
                // Null brings back the default reading and removes the attribute on output.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}token" default="degrees" />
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
        public static class ReciprocalAngleGammaEsd {

            // This value keeps its parsed scale, so compare with compareTo rather than equals.
            @XmlValue
            protected BigDecimal value;
            // This field stays null when the attribute is absent. The default lives only in the
            // getter.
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
                // A missing units attribute reads as "degrees" without being stored.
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
                // Null brings back the default reading and removes the attribute on output.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}token" default="reciprocal_angstroms" />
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
        public static class ReciprocalLengthAEsd {

            // This value keeps its parsed scale, so compare with compareTo rather than equals.
            @XmlValue
            protected BigDecimal value;
            // This field stays null when the attribute is absent. The default lives only in the
            // getter.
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
                // Reciprocal lengths default to "reciprocal_angstroms", not "angstroms". The
                // default is not stored.
                if (units == null) {
                    return "reciprocal_angstroms";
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
                // Null brings back the default reading and removes the attribute on output.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}token" default="reciprocal_angstroms" />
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
        public static class ReciprocalLengthBEsd {

            // This value keeps its parsed scale, so compare with compareTo rather than equals.
            @XmlValue
            protected BigDecimal value;
            // This field stays null when the attribute is absent. The default lives only in the
            // getter.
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
                // A missing units attribute reads as "reciprocal_angstroms" without being stored.
                if (units == null) {
                    return "reciprocal_angstroms";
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
                // Null brings back the default reading and removes the attribute on output.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}token" default="reciprocal_angstroms" />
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
        public static class ReciprocalLengthCEsd {

            // This value keeps its parsed scale, so compare with compareTo rather than equals.
            @XmlValue
            protected BigDecimal value;
            // This field stays null when the attribute is absent. The default lives only in the
            // getter.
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
                // A missing units attribute reads as "reciprocal_angstroms" without being stored.
                if (units == null) {
                    return "reciprocal_angstroms";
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
                // Null brings back the default reading and removes the attribute on output.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}token" default="angstroms_cubed" />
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
        public static class VolumeEsd {

            // This value keeps its parsed scale, so compare with compareTo rather than equals.
            @XmlValue
            protected BigDecimal value;
            // This field stays null when the attribute is absent. The default lives only in the
            // getter.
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
                // Volume errors default to "angstroms_cubed", the only type here with that unit.
                // The default is not stored.
                if (units == null) {
                    return "angstroms_cubed";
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
                // Null brings back the default reading and removes the attribute on output.
                this.units = value;
            }

        }

    }

}
