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
 * Wrapper for the pdbx_nmr_force_constants category: JAXB binds fields directly, so the
 * annotations on the fields, not the accessors, decide what is read and written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_nmr_force_constantsType", propOrder = {
    "pdbxNmrForceConstants"
})
public class PdbxNmrForceConstantsType {

    // Left null until first asked for, so an instance with no rows holds no list; JAXB fills it by
    // repeated elements of this name.
    @XmlElement(name = "pdbx_nmr_force_constants")
    protected List<PdbxNmrForceConstants> pdbxNmrForceConstants;

    /**
     * Gets the value of the pdbxNmrForceConstants property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdbxNmrForceConstants property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPdbxNmrForceConstants().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PdbxNmrForceConstantsType.PdbxNmrForceConstants }
     * 
     * 
     */
    public List<PdbxNmrForceConstants> getPdbxNmrForceConstants() {
        // The list is created on first call, so callers never get null, and an empty wrapper still
        // answers with an empty list that they can add to.
        if (pdbxNmrForceConstants == null) {
            pdbxNmrForceConstants = new ArrayList<PdbxNmrForceConstants>();
        }
        // The same list object is returned every time, so changes made through it are what gets
        // marshalled.
        return this.pdbxNmrForceConstants;
    }


    // One row of the category. The empty propOrder means the child elements are not bound to a
    // fixed order, so they may appear in any sequence.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class PdbxNmrForceConstants {

        // Every term is held as a JAXBElement so an absent element (null field) can be told apart
        // from one present but marked nil; a null value inside the wrapper is not the same as a
        // null field.
        @XmlElementRef(name = "covalent_geom_angles_term", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> covalentGeomAnglesTerm;
        // Each numeric term has a matching units element; the two are separate fields and nothing
        // here keeps them paired, so setting one leaves the other as it was.
        @XmlElementRef(name = "covalent_geom_angles_term_units", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> covalentGeomAnglesTermUnits;
        @XmlElementRef(name = "covalent_geom_bond_term", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> covalentGeomBondTerm;
        @XmlElementRef(name = "covalent_geom_bond_term_units", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> covalentGeomBondTermUnits;
        @XmlElementRef(name = "covalent_geom_impropers_term", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> covalentGeomImpropersTerm;
        @XmlElementRef(name = "covalent_geom_impropers_term_units", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> covalentGeomImpropersTermUnits;
        // Element names such as exptl_13C_shift_term begin with a letter and digits that a Java
        // name cannot keep as written, so the field is renamed while the XML name stays in the
        // annotation.
        @XmlElementRef(name = "exptl_13C_shift_term", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> exptl13CShiftTerm;
        @XmlElementRef(name = "exptl_13C_shift_term_units", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> exptl13CShiftTermUnits;
        @XmlElementRef(name = "exptl_1H_shift_term", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> exptl1HShiftTerm;
        @XmlElementRef(name = "exptl_1H_shift_term_units", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> exptl1HShiftTermUnits;
        @XmlElementRef(name = "exptl_D_isotope_shift_term", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> exptlDIsotopeShiftTerm;
        @XmlElementRef(name = "exptl_D_isotope_shift_term_units", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> exptlDIsotopeShiftTermUnits;
        @XmlElementRef(name = "exptl_J_coupling_term", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> exptlJCouplingTerm;
        @XmlElementRef(name = "exptl_J_coupling_term_units", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> exptlJCouplingTermUnits;
        @XmlElementRef(name = "exptl_dipolar_coupling_term", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> exptlDipolarCouplingTerm;
        @XmlElementRef(name = "exptl_dipolar_coupling_term_units", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> exptlDipolarCouplingTermUnits;
        @XmlElementRef(name = "exptl_distance_term", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> exptlDistanceTerm;
        @XmlElementRef(name = "exptl_distance_term_units", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> exptlDistanceTermUnits;
        @XmlElementRef(name = "exptl_torsion_angles_term", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> exptlTorsionAnglesTerm;
        @XmlElementRef(name = "exptl_torsion_angles_term_units", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> exptlTorsionAnglesTermUnits;
        // The XML names for the non-bonded terms contain a hyphen, which is why they are matched
        // by the name in the annotation and not by the field name.
        @XmlElementRef(name = "non-bonded_inter_conf_db_potential_term", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> nonBondedInterConfDbPotentialTerm;
        // Unlike the conf_db term above, the radius of gyration term has its own units element.
        @XmlElementRef(name = "non-bonded_inter_radius_of_gyration_term", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> nonBondedInterRadiusOfGyrationTerm;
        @XmlElementRef(name = "non-bonded_inter_radius_of_gyration_term_units", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> nonBondedInterRadiusOfGyrationTermUnits;
        // The van der Waals term carries both a units element and a type element that is free text
        // describing its functional form.
        @XmlElementRef(name = "non-bonded_inter_van_der_Waals_term", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> nonBondedInterVanDerWaalsTerm;
        // Held as a string, not a number, since it describes a form rather than a value.
        @XmlElementRef(name = "non-bonded_inter_van_der_Waals_term_type", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> nonBondedInterVanDerWaalsTermType;
        @XmlElementRef(name = "non-bonded_inter_van_der_Waals_term_units", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> nonBondedInterVanDerWaalsTermUnits;
        // entry_id is a required attribute, not an element, so it sits outside the JAXBElement
        // scheme: a plain String that is null only when unset.
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;

        /**
         * 
         * The contribution of the covalent_geom_angles
         *                term to an NMR force field model used in the structure determination, related 
         *                to the angular strain energy term for valence bond angles.
         * 
         * Gets the value of the covalentGeomAnglesTerm property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getCovalentGeomAnglesTerm() {
            // Null means the element was absent; callers must check both the wrapper and its value
            // before using the number.
            return covalentGeomAnglesTerm;
        }

        /**
         * Sets the value of the covalentGeomAnglesTerm property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setCovalentGeomAnglesTerm(JAXBElement<BigDecimal> value) {
            // Passing null removes the element from output; passing a wrapper with a nil value
            // keeps an empty nil element.
            this.covalentGeomAnglesTerm = value;
        }

        /**
         * 
         * The units of measurement for the  data item
         *                _pdbx_nmr_force_constants.covalent_geom_angles_term.
         * 
         * Gets the value of the covalentGeomAnglesTermUnits property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getCovalentGeomAnglesTermUnits() {
            return covalentGeomAnglesTermUnits;
        }

        /**
         * Sets the value of the covalentGeomAnglesTermUnits property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setCovalentGeomAnglesTermUnits(JAXBElement<String> value) {
            this.covalentGeomAnglesTermUnits = value;
        }

        /**
         * 
         * The contribution of the covalent_geom_bond
         *                term to an NMR force field model used in the structure determination, related 
         *                to the harmonic potential energy term for bond stretching.
         * 
         * Gets the value of the covalentGeomBondTerm property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getCovalentGeomBondTerm() {
            return covalentGeomBondTerm;
        }

        /**
         * Sets the value of the covalentGeomBondTerm property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setCovalentGeomBondTerm(JAXBElement<BigDecimal> value) {
            this.covalentGeomBondTerm = value;
        }

        /**
         * 
         * The units of measurement for the  data item
         *                _pdbx_nmr_force_constants.covalent_geom_bond_term.
         * 
         * Gets the value of the covalentGeomBondTermUnits property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getCovalentGeomBondTermUnits() {
            return covalentGeomBondTermUnits;
        }

        /**
         * Sets the value of the covalentGeomBondTermUnits property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setCovalentGeomBondTermUnits(JAXBElement<String> value) {
            this.covalentGeomBondTermUnits = value;
        }

        /**
         * 
         * The contribution of the covalent_geom_impropers
         *                term to an NMR force field model used in the structure determination, related 
         *                to improper terms used to retain chirality.  For example, in AMBER this is 
         *                the harmonic potential energy term for omega improper dihedral angles.
         * 
         * Gets the value of the covalentGeomImpropersTerm property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getCovalentGeomImpropersTerm() {
            return covalentGeomImpropersTerm;
        }

        /**
         * Sets the value of the covalentGeomImpropersTerm property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setCovalentGeomImpropersTerm(JAXBElement<BigDecimal> value) {
            this.covalentGeomImpropersTerm = value;
        }

        /**
         * 
         * The units of measurement for the  data item
         *                _pdbx_nmr_force_constants.covalent_geom_impropers_term.
         * 
         * Gets the value of the covalentGeomImpropersTermUnits property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getCovalentGeomImpropersTermUnits() {
            return covalentGeomImpropersTermUnits;
        }

        /**
         * Sets the value of the covalentGeomImpropersTermUnits property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setCovalentGeomImpropersTermUnits(JAXBElement<String> value) {
            this.covalentGeomImpropersTermUnits = value;
        }

        /**
         * 
         * The contribution of the exptl_13C_shift
         *                term to an NMR force field model used in the structure determination, related 
         *                to the chemical shift potential term of 13C nuclei.
         * 
         * Gets the value of the exptl13CShiftTerm property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getExptl13CShiftTerm() {
            return exptl13CShiftTerm;
        }

        /**
         * Sets the value of the exptl13CShiftTerm property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setExptl13CShiftTerm(JAXBElement<BigDecimal> value) {
            this.exptl13CShiftTerm = value;
        }

        /**
         * 
         * The units of measurement for the  data item
         *                _pdbx_nmr_force_constants.exptl_13C_shift_term.
         * 
         * Gets the value of the exptl13CShiftTermUnits property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getExptl13CShiftTermUnits() {
            return exptl13CShiftTermUnits;
        }

        /**
         * Sets the value of the exptl13CShiftTermUnits property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setExptl13CShiftTermUnits(JAXBElement<String> value) {
            this.exptl13CShiftTermUnits = value;
        }

        /**
         * 
         * The contribution of the exptl_1H_shift
         *                term to an NMR force field model used in the structure determination, related 
         *                to the chemical shift potential term of 1H nuclei.
         * 
         * Gets the value of the exptl1HShiftTerm property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getExptl1HShiftTerm() {
            return exptl1HShiftTerm;
        }

        /**
         * Sets the value of the exptl1HShiftTerm property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setExptl1HShiftTerm(JAXBElement<BigDecimal> value) {
            this.exptl1HShiftTerm = value;
        }

        /**
         * 
         * The units of measurement for the  data item
         *                _pdbx_nmr_force_constants.exptl_1H_shift_term.
         * 
         * Gets the value of the exptl1HShiftTermUnits property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getExptl1HShiftTermUnits() {
            return exptl1HShiftTermUnits;
        }

        /**
         * Sets the value of the exptl1HShiftTermUnits property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setExptl1HShiftTermUnits(JAXBElement<String> value) {
            this.exptl1HShiftTermUnits = value;
        }

        /**
         * 
         * The contribution of the exptl_D_isotope_shift
         *                term to an NMR force field model used in the structure determination, related 
         *                to the shift potential term assocated with the replacement of a backbone hydrogen 
         *                with a deuterium isotope.
         * 
         * Gets the value of the exptlDIsotopeShiftTerm property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getExptlDIsotopeShiftTerm() {
            return exptlDIsotopeShiftTerm;
        }

        /**
         * Sets the value of the exptlDIsotopeShiftTerm property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setExptlDIsotopeShiftTerm(JAXBElement<BigDecimal> value) {
            this.exptlDIsotopeShiftTerm = value;
        }

        /**
         * 
         * The units of measurement for the  data item
         *                _pdbx_nmr_force_constants.exptl_D_isotope_shift_term.
         * 
         * Gets the value of the exptlDIsotopeShiftTermUnits property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getExptlDIsotopeShiftTermUnits() {
            return exptlDIsotopeShiftTermUnits;
        }

        /**
         * Sets the value of the exptlDIsotopeShiftTermUnits property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setExptlDIsotopeShiftTermUnits(JAXBElement<String> value) {
            this.exptlDIsotopeShiftTermUnits = value;
        }

        /**
         * 
         * The contribution of the exptl_J_coupling
         *                term to an NMR force field model used in the structure determination, related 
         *                to the potential term assocated with the J couplings.
         * 
         * Gets the value of the exptlJCouplingTerm property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getExptlJCouplingTerm() {
            return exptlJCouplingTerm;
        }

        /**
         * Sets the value of the exptlJCouplingTerm property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setExptlJCouplingTerm(JAXBElement<BigDecimal> value) {
            this.exptlJCouplingTerm = value;
        }

        /**
         * 
         * The units of measurement for the  data item
         *                _pdbx_nmr_force_constants.exptl_J_coupling_term.
         * 
         * Gets the value of the exptlJCouplingTermUnits property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getExptlJCouplingTermUnits() {
            return exptlJCouplingTermUnits;
        }

        /**
         * Sets the value of the exptlJCouplingTermUnits property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setExptlJCouplingTermUnits(JAXBElement<String> value) {
            this.exptlJCouplingTermUnits = value;
        }

        /**
         * 
         * The contribution of the exptl_dipolar_coupling
         *                term to an NMR force field model used in the structure determination, related 
         *                to the potential term assocated with the residual dipolar couplings measured 
         *                in the lab frame.
         * 
         * Gets the value of the exptlDipolarCouplingTerm property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getExptlDipolarCouplingTerm() {
            return exptlDipolarCouplingTerm;
        }

        /**
         * Sets the value of the exptlDipolarCouplingTerm property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setExptlDipolarCouplingTerm(JAXBElement<BigDecimal> value) {
            this.exptlDipolarCouplingTerm = value;
        }

        /**
         * 
         * The units of measurement for the  data item
         *                _pdbx_nmr_force_constants.exptl_dipolar_coupling_term.
         * 
         * Gets the value of the exptlDipolarCouplingTermUnits property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getExptlDipolarCouplingTermUnits() {
            return exptlDipolarCouplingTermUnits;
        }

        /**
         * Sets the value of the exptlDipolarCouplingTermUnits property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setExptlDipolarCouplingTermUnits(JAXBElement<String> value) {
            this.exptlDipolarCouplingTermUnits = value;
        }

        /**
         * 
         * The contribution of the exptl_distance
         *                term to an NMR force field model used in the structure determination, related 
         *                to the potential term assocated with internal (such as NOE-based distances) 
         *                distance restraints.
         * 
         * Gets the value of the exptlDistanceTerm property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getExptlDistanceTerm() {
            return exptlDistanceTerm;
        }

        /**
         * Sets the value of the exptlDistanceTerm property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setExptlDistanceTerm(JAXBElement<BigDecimal> value) {
            this.exptlDistanceTerm = value;
        }

        /**
         * 
         * The units of measurement for the  data item
         *                _pdbx_nmr_force_constants.exptl_distance_term.
         * 
         * Gets the value of the exptlDistanceTermUnits property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getExptlDistanceTermUnits() {
            return exptlDistanceTermUnits;
        }

        /**
         * Sets the value of the exptlDistanceTermUnits property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setExptlDistanceTermUnits(JAXBElement<String> value) {
            this.exptlDistanceTermUnits = value;
        }

        /**
         * 
         * The contribution of the exptl_torsion_angles
         *                term to an NMR force field model used in the structure determination, related 
         *                to the potential term assocated with torsion angle restraints.
         * 
         * Gets the value of the exptlTorsionAnglesTerm property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getExptlTorsionAnglesTerm() {
            return exptlTorsionAnglesTerm;
        }

        /**
         * Sets the value of the exptlTorsionAnglesTerm property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setExptlTorsionAnglesTerm(JAXBElement<BigDecimal> value) {
            this.exptlTorsionAnglesTerm = value;
        }

        /**
         * 
         * The units of measurement for the  data item
         *                _pdbx_nmr_force_constants.exptl_torsion_angles_term.
         * 
         * Gets the value of the exptlTorsionAnglesTermUnits property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getExptlTorsionAnglesTermUnits() {
            return exptlTorsionAnglesTermUnits;
        }

        /**
         * Sets the value of the exptlTorsionAnglesTermUnits property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setExptlTorsionAnglesTermUnits(JAXBElement<String> value) {
            this.exptlTorsionAnglesTermUnits = value;
        }

        /**
         * 
         * The contribution of the non-bonded term to an NMR force field model used in the structure determination, related to the   potential term assocated with database derived non-bonded potentials such as in iterative knowledge based models. This is the use of the conf-to-conf nonbonded database derived potential energy in an iterative model of chemical energy and experiment. 
         * 
         * Gets the value of the nonBondedInterConfDbPotentialTerm property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getNonBondedInterConfDbPotentialTerm() {
            return nonBondedInterConfDbPotentialTerm;
        }

        /**
         * Sets the value of the nonBondedInterConfDbPotentialTerm property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setNonBondedInterConfDbPotentialTerm(JAXBElement<BigDecimal> value) {
            this.nonBondedInterConfDbPotentialTerm = value;
        }

        /**
         * 
         * The contribution of the inter_radius_of_gyration term to an NMR force field model used in the structure determination, related to the   radius of gyration potential term assocated with database derived NMR radius of gyration restraints.
         * 
         * Gets the value of the nonBondedInterRadiusOfGyrationTerm property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getNonBondedInterRadiusOfGyrationTerm() {
            return nonBondedInterRadiusOfGyrationTerm;
        }

        /**
         * Sets the value of the nonBondedInterRadiusOfGyrationTerm property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setNonBondedInterRadiusOfGyrationTerm(JAXBElement<BigDecimal> value) {
            this.nonBondedInterRadiusOfGyrationTerm = value;
        }

        /**
         * 
         * The units of measurement for the data item
         *                _pdbx_nmr_force_constants.inter_radius_of_gyration_term.
         * 
         * Gets the value of the nonBondedInterRadiusOfGyrationTermUnits property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getNonBondedInterRadiusOfGyrationTermUnits() {
            return nonBondedInterRadiusOfGyrationTermUnits;
        }

        /**
         * Sets the value of the nonBondedInterRadiusOfGyrationTermUnits property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setNonBondedInterRadiusOfGyrationTermUnits(JAXBElement<String> value) {
            this.nonBondedInterRadiusOfGyrationTermUnits = value;
        }

        /**
         * 
         * The contribution of the inter_van_der_Waals
         *                term to an NMR force field model used in the structure determination, related 
         *                to the van der Waals potential term.
         * 
         * Gets the value of the nonBondedInterVanDerWaalsTerm property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getNonBondedInterVanDerWaalsTerm() {
            return nonBondedInterVanDerWaalsTerm;
        }

        /**
         * Sets the value of the nonBondedInterVanDerWaalsTerm property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setNonBondedInterVanDerWaalsTerm(JAXBElement<BigDecimal> value) {
            this.nonBondedInterVanDerWaalsTerm = value;
        }

        /**
         * 
         * A literal description of the van der Waals potential
         *                energy functional form.
         * 
         * Gets the value of the nonBondedInterVanDerWaalsTermType property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getNonBondedInterVanDerWaalsTermType() {
            return nonBondedInterVanDerWaalsTermType;
        }

        /**
         * Sets the value of the nonBondedInterVanDerWaalsTermType property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setNonBondedInterVanDerWaalsTermType(JAXBElement<String> value) {
            this.nonBondedInterVanDerWaalsTermType = value;
        }

        /**
         * 
         * The units of measurement for the  data item
         *                _pdbx_nmr_force_constants.inter_van_der_Waals_term.
         * 
         * Gets the value of the nonBondedInterVanDerWaalsTermUnits property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getNonBondedInterVanDerWaalsTermUnits() {
            return nonBondedInterVanDerWaalsTermUnits;
        }

        /**
         * Sets the value of the nonBondedInterVanDerWaalsTermUnits property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setNonBondedInterVanDerWaalsTermUnits(JAXBElement<String> value) {
            this.nonBondedInterVanDerWaalsTermUnits = value;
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
            // Returns null on a row built in code until set, even though the schema requires the
            // attribute.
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
            // No check is made here; a null left in place yields output missing a required
            // attribute.
            this.entryId = value;
        }

    }

}
