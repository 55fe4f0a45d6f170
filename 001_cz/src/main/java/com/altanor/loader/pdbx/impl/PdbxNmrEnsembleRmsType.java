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
 * <p>Java class for pdbx_nmr_ensemble_rmsType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_nmr_ensemble_rmsType", propOrder = {
    "pdbxNmrEnsembleRms"
})
@SuppressWarnings("all")
public class PdbxNmrEnsembleRmsType {

    // With field access, JAXB reads and fills this field directly; it can stay null until the
    // getter is called, and both null and an empty list produce no child elements.
    @XmlElement(name = "pdbx_nmr_ensemble_rms")
    protected List<PdbxNmrEnsembleRms> pdbxNmrEnsembleRms;

    /**
     * Gets the value of the pdbxNmrEnsembleRms property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdbxNmrEnsembleRms property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPdbxNmrEnsembleRms().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms }
     * 
     * 
     */
    public List<PdbxNmrEnsembleRms> getPdbxNmrEnsembleRms() {
        // The list is created on first access, so this getter never returns null; callers add
        // items to the returned live list because there is no setter.
        if (pdbxNmrEnsembleRms == null) {
            pdbxNmrEnsembleRms = new ArrayList<PdbxNmrEnsembleRms>();
        }
        // Returns the field itself, not a copy, so changes to the returned list change what gets
        // marshalled.
        return this.pdbxNmrEnsembleRms;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class PdbxNmrEnsembleRms {

        // A null field means the element is left out entirely. A non-null JAXBElement means it is
        // present, and it can still be marked nil. All the optional children below follow this
        // rule.
        @XmlElementRef(name = "atom_type", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomType;
        @XmlElementRef(name = "bond_angle_rms_dev", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BondAngleRmsDev> bondAngleRmsDev;
        @XmlElementRef(name = "bond_angle_rms_dev_error", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BondAngleRmsDevError> bondAngleRmsDevError;
        @XmlElementRef(name = "chain_range_begin", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> chainRangeBegin;
        @XmlElementRef(name = "chain_range_end", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> chainRangeEnd;
        @XmlElementRef(name = "coord_average_rmsd_method", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> coordAverageRmsdMethod;
        @XmlElementRef(name = "covalent_bond_rms_dev", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<CovalentBondRmsDev> covalentBondRmsDev;
        @XmlElementRef(name = "covalent_bond_rms_dev_error", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<CovalentBondRmsDevError> covalentBondRmsDevError;
        @XmlElementRef(name = "dihedral_angles_rms_dev", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<DihedralAnglesRmsDev> dihedralAnglesRmsDev;
        @XmlElementRef(name = "dihedral_angles_rms_dev_error", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<DihedralAnglesRmsDevError> dihedralAnglesRmsDevError;
        @XmlElementRef(name = "distance_rms_dev", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<DistanceRmsDev> distanceRmsDev;
        @XmlElementRef(name = "distance_rms_dev_error", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<DistanceRmsDevError> distanceRmsDevError;
        @XmlElementRef(name = "improper_torsion_angle_rms_dev", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<ImproperTorsionAngleRmsDev> improperTorsionAngleRmsDev;
        @XmlElementRef(name = "improper_torsion_angle_rms_dev_error", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<ImproperTorsionAngleRmsDevError> improperTorsionAngleRmsDevError;
        @XmlElementRef(name = "peptide_planarity_rms_dev", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<PeptidePlanarityRmsDev> peptidePlanarityRmsDev;
        @XmlElementRef(name = "peptide_planarity_rms_dev_error", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<PeptidePlanarityRmsDevError> peptidePlanarityRmsDevError;
        // BigInteger holds residue numbers of any size without overflow.
        @XmlElementRef(name = "residue_range_begin", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> residueRangeBegin;
        @XmlElementRef(name = "residue_range_end", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> residueRangeEnd;
        // Marked required, but the setter does not check it; a null here is only caught by schema
        // validation, if that is turned on.
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;

        /**
         * Gets the value of the atomType property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAtomType() {
            // May return null when the element was absent; check for null before calling
            // getValue().
            return atomType;
        }

        /**
         * Sets the value of the atomType property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAtomType(JAXBElement<String> value) {
            this.atomType = value;
        }

        /**
         * Gets the value of the bondAngleRmsDev property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BondAngleRmsDev }{@code >}
         *     
         */
        public JAXBElement<BondAngleRmsDev> getBondAngleRmsDev() {
            return bondAngleRmsDev;
        }

        /**
         * Sets the value of the bondAngleRmsDev property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BondAngleRmsDev }{@code >}
         *     
         */
        public void setBondAngleRmsDev(JAXBElement<BondAngleRmsDev> value) {
            this.bondAngleRmsDev = value;
        }

        /**
         * Gets the value of the bondAngleRmsDevError property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BondAngleRmsDevError }{@code >}
         *     
         */
        public JAXBElement<BondAngleRmsDevError> getBondAngleRmsDevError() {
            return bondAngleRmsDevError;
        }

        /**
         * Sets the value of the bondAngleRmsDevError property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BondAngleRmsDevError }{@code >}
         *     
         */
        public void setBondAngleRmsDevError(JAXBElement<BondAngleRmsDevError> value) {
            this.bondAngleRmsDevError = value;
        }

        /**
         * Gets the value of the chainRangeBegin property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getChainRangeBegin() {
            return chainRangeBegin;
        }

        /**
         * Sets the value of the chainRangeBegin property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setChainRangeBegin(JAXBElement<String> value) {
            this.chainRangeBegin = value;
        }

        /**
         * Gets the value of the chainRangeEnd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getChainRangeEnd() {
            return chainRangeEnd;
        }

        /**
         * Sets the value of the chainRangeEnd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setChainRangeEnd(JAXBElement<String> value) {
            this.chainRangeEnd = value;
        }

        /**
         * Gets the value of the coordAverageRmsdMethod property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getCoordAverageRmsdMethod() {
            return coordAverageRmsdMethod;
        }

        /**
         * Sets the value of the coordAverageRmsdMethod property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setCoordAverageRmsdMethod(JAXBElement<String> value) {
            this.coordAverageRmsdMethod = value;
        }

        /**
         * Gets the value of the covalentBondRmsDev property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link CovalentBondRmsDev }{@code >}
         *     
         */
        public JAXBElement<CovalentBondRmsDev> getCovalentBondRmsDev() {
            return covalentBondRmsDev;
        }

        /**
         * Sets the value of the covalentBondRmsDev property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link CovalentBondRmsDev }{@code >}
         *     
         */
        public void setCovalentBondRmsDev(JAXBElement<CovalentBondRmsDev> value) {
            this.covalentBondRmsDev = value;
        }

        /**
         * Gets the value of the covalentBondRmsDevError property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link CovalentBondRmsDevError }{@code >}
         *     
         */
        public JAXBElement<CovalentBondRmsDevError> getCovalentBondRmsDevError() {
            return covalentBondRmsDevError;
        }

        /**
         * Sets the value of the covalentBondRmsDevError property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link CovalentBondRmsDevError }{@code >}
         *     
         */
        public void setCovalentBondRmsDevError(JAXBElement<CovalentBondRmsDevError> value) {
            this.covalentBondRmsDevError = value;
        }

        /**
         * Gets the value of the dihedralAnglesRmsDev property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link DihedralAnglesRmsDev }{@code >}
         *     
         */
        public JAXBElement<DihedralAnglesRmsDev> getDihedralAnglesRmsDev() {
            return dihedralAnglesRmsDev;
        }

        /**
         * Sets the value of the dihedralAnglesRmsDev property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link DihedralAnglesRmsDev }{@code >}
         *     
         */
        public void setDihedralAnglesRmsDev(JAXBElement<DihedralAnglesRmsDev> value) {
            this.dihedralAnglesRmsDev = value;
        }

        /**
         * Gets the value of the dihedralAnglesRmsDevError property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link DihedralAnglesRmsDevError }{@code >}
         *     
         */
        public JAXBElement<DihedralAnglesRmsDevError> getDihedralAnglesRmsDevError() {
            return dihedralAnglesRmsDevError;
        }

        /**
         * Sets the value of the dihedralAnglesRmsDevError property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link DihedralAnglesRmsDevError }{@code >}
         *     
         */
        public void setDihedralAnglesRmsDevError(JAXBElement<DihedralAnglesRmsDevError> value) {
            this.dihedralAnglesRmsDevError = value;
        }

        /**
         * Gets the value of the distanceRmsDev property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link DistanceRmsDev }{@code >}
         *     
         */
        public JAXBElement<DistanceRmsDev> getDistanceRmsDev() {
            return distanceRmsDev;
        }

        /**
         * Sets the value of the distanceRmsDev property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link DistanceRmsDev }{@code >}
         *     
         */
        public void setDistanceRmsDev(JAXBElement<DistanceRmsDev> value) {
            this.distanceRmsDev = value;
        }

        /**
         * Gets the value of the distanceRmsDevError property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link DistanceRmsDevError }{@code >}
         *     
         */
        public JAXBElement<DistanceRmsDevError> getDistanceRmsDevError() {
            return distanceRmsDevError;
        }

        /**
         * Sets the value of the distanceRmsDevError property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link DistanceRmsDevError }{@code >}
         *     
         */
        public void setDistanceRmsDevError(JAXBElement<DistanceRmsDevError> value) {
            this.distanceRmsDevError = value;
        }

        /**
         * Gets the value of the improperTorsionAngleRmsDev property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link ImproperTorsionAngleRmsDev }{@code >}
         *     
         */
        public JAXBElement<ImproperTorsionAngleRmsDev> getImproperTorsionAngleRmsDev() {
            return improperTorsionAngleRmsDev;
        }

        /**
         * Sets the value of the improperTorsionAngleRmsDev property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link ImproperTorsionAngleRmsDev }{@code >}
         *     
         */
        public void setImproperTorsionAngleRmsDev(JAXBElement<ImproperTorsionAngleRmsDev> value) {
            this.improperTorsionAngleRmsDev = value;
        }

        /**
         * Gets the value of the improperTorsionAngleRmsDevError property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link ImproperTorsionAngleRmsDevError }{@code >}
         *     
         */
        public JAXBElement<ImproperTorsionAngleRmsDevError> getImproperTorsionAngleRmsDevError() {
            return improperTorsionAngleRmsDevError;
        }

        /**
         * Sets the value of the improperTorsionAngleRmsDevError property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link ImproperTorsionAngleRmsDevError }{@code >}
         *     
         */
        public void setImproperTorsionAngleRmsDevError(JAXBElement<ImproperTorsionAngleRmsDevError> value) {
            this.improperTorsionAngleRmsDevError = value;
        }

        /**
         * Gets the value of the peptidePlanarityRmsDev property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link PeptidePlanarityRmsDev }{@code >}
         *     
         */
        public JAXBElement<PeptidePlanarityRmsDev> getPeptidePlanarityRmsDev() {
            return peptidePlanarityRmsDev;
        }

        /**
         * Sets the value of the peptidePlanarityRmsDev property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link PeptidePlanarityRmsDev }{@code >}
         *     
         */
        public void setPeptidePlanarityRmsDev(JAXBElement<PeptidePlanarityRmsDev> value) {
            this.peptidePlanarityRmsDev = value;
        }

        /**
         * Gets the value of the peptidePlanarityRmsDevError property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link PeptidePlanarityRmsDevError }{@code >}
         *     
         */
        public JAXBElement<PeptidePlanarityRmsDevError> getPeptidePlanarityRmsDevError() {
            return peptidePlanarityRmsDevError;
        }

        /**
         * Sets the value of the peptidePlanarityRmsDevError property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link PeptidePlanarityRmsDevError }{@code >}
         *     
         */
        public void setPeptidePlanarityRmsDevError(JAXBElement<PeptidePlanarityRmsDevError> value) {
            this.peptidePlanarityRmsDevError = value;
        }

        /**
         * Gets the value of the residueRangeBegin property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getResidueRangeBegin() {
            // May return null; a non-null wrapper may still hold a nil value, so check both before
            // using the number.
            return residueRangeBegin;
        }

        /**
         * Sets the value of the residueRangeBegin property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setResidueRangeBegin(JAXBElement<BigInteger> value) {
            this.residueRangeBegin = value;
        }

        /**
         * Gets the value of the residueRangeEnd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getResidueRangeEnd() {
            // No check ties this to residueRangeBegin; an end below the begin is stored as given.
            return residueRangeEnd;
        }

        /**
         * Sets the value of the residueRangeEnd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setResidueRangeEnd(JAXBElement<BigInteger> value) {
            this.residueRangeEnd = value;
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
            // May be null on an object built in code, even though the attribute is required in
            // XML.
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
            this.entryId = value;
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
        public static class BondAngleRmsDev {

            // The element's text content is parsed into this BigDecimal, which keeps the decimal
            // digits exactly as written.
            @XmlValue
            protected BigDecimal value;
            // This is stored exactly as read. When the attribute is absent the field stays null,
            // and only the getter supplies a default.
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
                // An absent attribute reads as "degrees". Because marshalling uses the field, a
                // null here is written with no units attribute, even though the getter reports
                // "degrees".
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
                // Passing null resets this to the default: the getter returns "degrees" again, and
                // the attribute is dropped on output.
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
        public static class BondAngleRmsDevError {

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
                // An absent attribute reads as "degrees", the same default as the matching
                // deviation class; the null field is still marshalled without the attribute.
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
        public static class CovalentBondRmsDev {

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
                // An absent attribute reads as "angstroms". This is a length default, unlike the
                // angle classes that use "degrees"; the field itself stays null.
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
                // Setting null brings back the "angstroms" default from the getter and leaves the
                // attribute out when written.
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
        public static class CovalentBondRmsDevError {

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
                // Defaults to "angstroms", matching CovalentBondRmsDev, so a value and its error
                // get the same units when neither gives them.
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
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class DihedralAnglesRmsDev {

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
                // Defaults to "degrees" when the attribute is missing; the stored field stays
                // null.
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
        public static class DihedralAnglesRmsDevError {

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
                // Defaults to "degrees", the same as DihedralAnglesRmsDev.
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
        public static class DistanceRmsDev {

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
                // Defaults to "angstroms" when the attribute is missing.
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
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class DistanceRmsDevError {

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
                // Defaults to "angstroms", the same as DistanceRmsDev.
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
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class ImproperTorsionAngleRmsDev {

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
                // Defaults to "degrees" when the attribute is missing.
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
        public static class ImproperTorsionAngleRmsDevError {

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
                // Defaults to "degrees", the same as ImproperTorsionAngleRmsDev.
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
        public static class PeptidePlanarityRmsDev {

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
                // Peptide planarity defaults to "angstroms", not "degrees", so it is not grouped
                // with the angle classes.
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
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class PeptidePlanarityRmsDevError {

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
                // Defaults to "angstroms", the same as PeptidePlanarityRmsDev.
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
