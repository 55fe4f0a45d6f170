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
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for atom_typeType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="atom_typeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}atom_type" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "atom_typeType", propOrder = {
	    "atomType"
	})
public class AtomTypeType {

	// Each element of this list is marshalled as a separate atom_type element directly under this
	// type. An empty list and a null field both produce no atom_type elements at all.
	@XmlElement(name="atom_type")
    protected List<AtomType> atomType;

    /**
     * Gets the value of the atomType property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the atomType property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAtomType().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AtomType }
     * 
     * 
     */
    public List<AtomType> getAtomType() {
        // JAXB may leave this field null when the input has no atom_type elements, so the list is
        // created on first access. Callers therefore never receive null and can add to the result
        // at once.
        if (atomType == null) {
            atomType = new ArrayList<AtomType>();
        }
        // This returns the field itself, so additions and removals through the result change what
        // gets marshalled. This is why there is no setter, and why a caller who wants a snapshot
        // has to copy the list.
        return this.atomType;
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
     *         &lt;element ref="{}analytical_mass_percent" minOccurs="0"/>
     *         &lt;element ref="{}description" minOccurs="0"/>
     *         &lt;element ref="{}number_in_cell" minOccurs="0"/>
     *         &lt;element ref="{}oxidation_number" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_scat_Cromer_Mann_a5" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_scat_Cromer_Mann_b5" minOccurs="0"/>
     *         &lt;element ref="{}radius_bond" minOccurs="0"/>
     *         &lt;element ref="{}radius_contact" minOccurs="0"/>
     *         &lt;element ref="{}scat_Cromer_Mann_a1" minOccurs="0"/>
     *         &lt;element ref="{}scat_Cromer_Mann_a2" minOccurs="0"/>
     *         &lt;element ref="{}scat_Cromer_Mann_a3" minOccurs="0"/>
     *         &lt;element ref="{}scat_Cromer_Mann_a4" minOccurs="0"/>
     *         &lt;element ref="{}scat_Cromer_Mann_b1" minOccurs="0"/>
     *         &lt;element ref="{}scat_Cromer_Mann_b2" minOccurs="0"/>
     *         &lt;element ref="{}scat_Cromer_Mann_b3" minOccurs="0"/>
     *         &lt;element ref="{}scat_Cromer_Mann_b4" minOccurs="0"/>
     *         &lt;element ref="{}scat_Cromer_Mann_c" minOccurs="0"/>
     *         &lt;element ref="{}scat_dispersion_imag" minOccurs="0"/>
     *         &lt;element ref="{}scat_dispersion_real" minOccurs="0"/>
     *         &lt;element ref="{}scat_dispersion_source" minOccurs="0"/>
     *         &lt;element ref="{}scat_length_neutron" minOccurs="0"/>
     *         &lt;element ref="{}scat_source" minOccurs="0"/>
     *         &lt;element ref="{}scat_versus_stol_list" minOccurs="0"/>
     *       &lt;/all>
     *       &lt;attribute name="symbol" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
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
    public static class AtomType {

        // Each optional child is held in a JAXBElement rather than a plain value. A null field
        // means the element is absent. A JAXBElement whose nil flag is set stands for an element
        // written with xsi:nil, so absent and explicitly empty stay distinguishable.
        @XmlElementRef(name = "analytical_mass_percent", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> analyticalMassPercent;
        // The name in each element reference must match a factory method for the same element name
        // in the same empty namespace. If that factory method is missing or differs, JAXB cannot
        // bind the field.
        @XmlElementRef(name = "description", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> description;
        @XmlElementRef(name = "number_in_cell", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> numberInCell;
        @XmlElementRef(name = "oxidation_number", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> oxidationNumber;
        // The pdbx_ Cromer-Mann a5 and b5 coefficients are typed as BigDecimal like a1 to a4 and
        // b1 to b4. Replacing BigDecimal with double would lose the exact decimal text read from
        // the file.
        @XmlElementRef(name = "pdbx_scat_Cromer_Mann_a5", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxScatCromerMannA5;
        @XmlElementRef(name = "pdbx_scat_Cromer_Mann_b5", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxScatCromerMannB5;
        // The bond and contact radii are kept as String, not BigDecimal. Text that is not numeric
        // therefore unmarshals without a conversion failure, and any parsing is left to the
        // caller.
        @XmlElementRef(name = "radius_bond", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> radiusBond;
        @XmlElementRef(name = "radius_contact", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> radiusContact;
        @XmlElementRef(name = "scat_Cromer_Mann_a1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> scatCromerMannA1;
        @XmlElementRef(name = "scat_Cromer_Mann_a2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> scatCromerMannA2;
        @XmlElementRef(name = "scat_Cromer_Mann_a3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> scatCromerMannA3;
        @XmlElementRef(name = "scat_Cromer_Mann_a4", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> scatCromerMannA4;
        @XmlElementRef(name = "scat_Cromer_Mann_b1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> scatCromerMannB1;
        @XmlElementRef(name = "scat_Cromer_Mann_b2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> scatCromerMannB2;
        @XmlElementRef(name = "scat_Cromer_Mann_b3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> scatCromerMannB3;
        @XmlElementRef(name = "scat_Cromer_Mann_b4", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> scatCromerMannB4;
        // scat_Cromer_Mann_c is the single constant term and has no numbered companion. Like the
        // other coefficients it is BigDecimal and may be absent.
        @XmlElementRef(name = "scat_Cromer_Mann_c", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> scatCromerMannC;
        @XmlElementRef(name = "scat_dispersion_imag", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> scatDispersionImag;
        @XmlElementRef(name = "scat_dispersion_real", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> scatDispersionReal;
        @XmlElementRef(name = "scat_dispersion_source", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> scatDispersionSource;
        // This is the only child whose content is a nested type rather than a scalar. It carries
        // its own units attribute, which has a default, so its value is read through
        // ScatLengthNeutron instead of directly.
        @XmlElementRef(name = "scat_length_neutron", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<ScatLengthNeutron> scatLengthNeutron;
        @XmlElementRef(name = "scat_source", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> scatSource;
        @XmlElementRef(name = "scat_versus_stol_list", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> scatVersusStolList;
        // The schema marks symbol as required, but JAXB does not enforce this on unmarshal unless
        // validation is enabled. Code that reads it should still allow for null.
        @XmlAttribute(name = "symbol", required = true)
        protected String symbol;

        /**
         * Gets the value of the analyticalMassPercent property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAnalyticalMassPercent() {
            // The getters return the held JAXBElement, or null when the element was absent. Read
            // the wrapped value with getValue() only after checking for null and for isNil().
            return analyticalMassPercent;
        }

        /**
         * Sets the value of the analyticalMassPercent property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAnalyticalMassPercent(JAXBElement<String> value) {
            // Passing null removes the element from marshalled output. To emit an explicit nil
            // element instead, pass a JAXBElement with its nil flag set.
            this.analyticalMassPercent = value;
        }

        /**
         * Gets the value of the description property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDescription() {
            return description;
        }

        /**
         * Sets the value of the description property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDescription(JAXBElement<String> value) {
            this.description = value;
        }

        /**
         * Gets the value of the numberInCell property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getNumberInCell() {
            return numberInCell;
        }

        /**
         * Sets the value of the numberInCell property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setNumberInCell(JAXBElement<String> value) {
            this.numberInCell = value;
        }

        /**
         * Gets the value of the oxidationNumber property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getOxidationNumber() {
            return oxidationNumber;
        }

        /**
         * Sets the value of the oxidationNumber property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setOxidationNumber(JAXBElement<String> value) {
            this.oxidationNumber = value;
        }

        /**
         * Gets the value of the pdbxScatCromerMannA5 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxScatCromerMannA5() {
            return pdbxScatCromerMannA5;
        }

        /**
         * Sets the value of the pdbxScatCromerMannA5 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxScatCromerMannA5(JAXBElement<BigDecimal> value) {
            this.pdbxScatCromerMannA5 = value;
        }

        /**
         * Gets the value of the pdbxScatCromerMannB5 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxScatCromerMannB5() {
            return pdbxScatCromerMannB5;
        }

        /**
         * Sets the value of the pdbxScatCromerMannB5 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxScatCromerMannB5(JAXBElement<BigDecimal> value) {
            this.pdbxScatCromerMannB5 = value;
        }

        /**
         * Gets the value of the radiusBond property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRadiusBond() {
            return radiusBond;
        }

        /**
         * Sets the value of the radiusBond property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRadiusBond(JAXBElement<String> value) {
            this.radiusBond = value;
        }

        /**
         * Gets the value of the radiusContact property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRadiusContact() {
            return radiusContact;
        }

        /**
         * Sets the value of the radiusContact property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRadiusContact(JAXBElement<String> value) {
            this.radiusContact = value;
        }

        /**
         * Gets the value of the scatCromerMannA1 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getScatCromerMannA1() {
            return scatCromerMannA1;
        }

        /**
         * Sets the value of the scatCromerMannA1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setScatCromerMannA1(JAXBElement<BigDecimal> value) {
            this.scatCromerMannA1 = value;
        }

        /**
         * Gets the value of the scatCromerMannA2 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getScatCromerMannA2() {
            return scatCromerMannA2;
        }

        /**
         * Sets the value of the scatCromerMannA2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setScatCromerMannA2(JAXBElement<BigDecimal> value) {
            this.scatCromerMannA2 = value;
        }

        /**
         * Gets the value of the scatCromerMannA3 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getScatCromerMannA3() {
            return scatCromerMannA3;
        }

        /**
         * Sets the value of the scatCromerMannA3 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setScatCromerMannA3(JAXBElement<BigDecimal> value) {
            this.scatCromerMannA3 = value;
        }

        /**
         * Gets the value of the scatCromerMannA4 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getScatCromerMannA4() {
            return scatCromerMannA4;
        }

        /**
         * Sets the value of the scatCromerMannA4 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setScatCromerMannA4(JAXBElement<BigDecimal> value) {
            this.scatCromerMannA4 = value;
        }

        /**
         * Gets the value of the scatCromerMannB1 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getScatCromerMannB1() {
            return scatCromerMannB1;
        }

        /**
         * Sets the value of the scatCromerMannB1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setScatCromerMannB1(JAXBElement<BigDecimal> value) {
            this.scatCromerMannB1 = value;
        }

        /**
         * Gets the value of the scatCromerMannB2 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getScatCromerMannB2() {
            return scatCromerMannB2;
        }

        /**
         * Sets the value of the scatCromerMannB2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setScatCromerMannB2(JAXBElement<BigDecimal> value) {
            this.scatCromerMannB2 = value;
        }

        /**
         * Gets the value of the scatCromerMannB3 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getScatCromerMannB3() {
            return scatCromerMannB3;
        }

        /**
         * Sets the value of the scatCromerMannB3 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setScatCromerMannB3(JAXBElement<BigDecimal> value) {
            this.scatCromerMannB3 = value;
        }

        /**
         * Gets the value of the scatCromerMannB4 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getScatCromerMannB4() {
            return scatCromerMannB4;
        }

        /**
         * Sets the value of the scatCromerMannB4 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setScatCromerMannB4(JAXBElement<BigDecimal> value) {
            this.scatCromerMannB4 = value;
        }

        /**
         * Gets the value of the scatCromerMannC property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getScatCromerMannC() {
            return scatCromerMannC;
        }

        /**
         * Sets the value of the scatCromerMannC property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setScatCromerMannC(JAXBElement<BigDecimal> value) {
            this.scatCromerMannC = value;
        }

        /**
         * Gets the value of the scatDispersionImag property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getScatDispersionImag() {
            return scatDispersionImag;
        }

        /**
         * Sets the value of the scatDispersionImag property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setScatDispersionImag(JAXBElement<BigDecimal> value) {
            this.scatDispersionImag = value;
        }

        /**
         * Gets the value of the scatDispersionReal property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getScatDispersionReal() {
            return scatDispersionReal;
        }

        /**
         * Sets the value of the scatDispersionReal property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setScatDispersionReal(JAXBElement<BigDecimal> value) {
            this.scatDispersionReal = value;
        }

        /**
         * Gets the value of the scatDispersionSource property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getScatDispersionSource() {
            return scatDispersionSource;
        }

        /**
         * Sets the value of the scatDispersionSource property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setScatDispersionSource(JAXBElement<String> value) {
            this.scatDispersionSource = value;
        }

        /**
         * Gets the value of the scatLengthNeutron property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link ScatLengthNeutron }{@code >}
         *     
         */
        public JAXBElement<ScatLengthNeutron> getScatLengthNeutron() {
            // A non-null result can still hold a ScatLengthNeutron whose value is null. Check both
            // levels before using the length.
            return scatLengthNeutron;
        }

        /**
         * Sets the value of the scatLengthNeutron property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link ScatLengthNeutron }{@code >}
         *     
         */
        public void setScatLengthNeutron(JAXBElement<ScatLengthNeutron> value) {
            this.scatLengthNeutron = value;
        }

        /**
         * Gets the value of the scatSource property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getScatSource() {
            return scatSource;
        }

        /**
         * Sets the value of the scatSource property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setScatSource(JAXBElement<String> value) {
            this.scatSource = value;
        }

        /**
         * Gets the value of the scatVersusStolList property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getScatVersusStolList() {
            return scatVersusStolList;
        }

        /**
         * Sets the value of the scatVersusStolList property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setScatVersusStolList(JAXBElement<String> value) {
            this.scatVersusStolList = value;
        }

        /**
         * Gets the value of the symbol property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSymbol() {
            return symbol;
        }

        /**
         * Sets the value of the symbol property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSymbol(String value) {
            this.symbol = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;simpleContent>
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
         *       &lt;attribute name="units" type="{}femtometres" default="femtometres" />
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
        public static class ScatLengthNeutron {

            // @XmlValue maps this field to the element's text content. A class with an @XmlValue
            // field may not also hold child elements, so the text and the units attribute are its
            // only content.
            @XmlValue
            protected String value;
            // A null here means the attribute was not in the input. Keeping null rather than
            // storing the default lets marshalling omit the attribute instead of writing it out.
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setValue(String value) {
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
                // When units is null, the schema default "femtometres" is returned, so callers
                // always see a unit. For example, an element written with no units attribute
                // reports "femtometres". The field itself stays null, so the attribute is still
                // left out when the object is marshalled again.
                if (units == null) {
                    return "femtometres";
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
                // Setting null restores the default reading "femtometres" in getUnits(). Setting
                // the string "femtometres" explicitly makes the attribute appear in marshalled
                // output.
                this.units = value;
            }

        }

    }

}
