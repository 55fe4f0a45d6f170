/*
 * Binds an XML element holding NMR ensemble records to Java objects through JAXB annotations, so
 * an unmarshaller fills these fields and a marshaller writes them back. The outer type owns a list
 * of ensemble records. Each record carries a required entry_id attribute and a set of optional
 * child elements, each kept in a JAXBElement wrapper. Six of those children are numbers with a
 * units attribute, modelled by nested classes that store the decimal as the element text and
 * report a default unit when the attribute is absent. No state is shared between records, and
 * nothing here needs calls in a set order.
 */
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
 * Field access means JAXB reads and writes the fields directly and bypasses the accessors, so
 * logic in a getter, such as the unit defaults below, never reaches the XML output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_nmr_ensembleType", propOrder = {
    "pdbxNmrEnsemble"
})
public class PdbxNmrEnsembleType {

    // Each repeated pdbx_nmr_ensemble child becomes one entry, in document order; the field stays
    // null until the unmarshaller or the getter creates the list.
    @XmlElement(name = "pdbx_nmr_ensemble")
    protected List<PdbxNmrEnsemble> pdbxNmrEnsemble;

    // Returns the live list rather than a copy, so callers add or remove records through it; there
    // is no setter. Two calls on the same object return the same list instance.
    public List<PdbxNmrEnsemble> getPdbxNmrEnsemble() {
        // Lazy creation lets an object with no records return an empty list instead of null.
        if (pdbxNmrEnsemble == null) {
            pdbxNmrEnsemble = new ArrayList<PdbxNmrEnsemble>();
        }
        return this.pdbxNmrEnsemble;
    }

    // One ensemble record. The empty propOrder leaves its child elements without a fixed order, so
    // they may appear in any sequence in the input.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class PdbxNmrEnsemble {

        // Each optional child is held in a JAXBElement: a null field means the element was absent,
        // while a wrapper whose isNil is true stands for an element present but marked nil. The
        // wrapper also carries the element name used when writing.
        @XmlElementRef(name = "average_constraint_violations_per_residue", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> averageConstraintViolationsPerResidue;
        @XmlElementRef(name = "average_constraints_per_residue", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> averageConstraintsPerResidue;
        @XmlElementRef(name = "average_distance_constraint_violation", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<AverageDistanceConstraintViolation> averageDistanceConstraintViolation;
        @XmlElementRef(name = "average_torsion_angle_constraint_violation", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<AverageTorsionAngleConstraintViolation> averageTorsionAngleConstraintViolation;
        @XmlElementRef(name = "conformer_selection_criteria", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> conformerSelectionCriteria;
        @XmlElementRef(name = "conformers_calculated_total_number", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> conformersCalculatedTotalNumber;
        @XmlElementRef(name = "conformers_submitted_total_number", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> conformersSubmittedTotalNumber;
        @XmlElementRef(name = "distance_constraint_violation_method", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> distanceConstraintViolationMethod;
        @XmlElementRef(name = "maximum_distance_constraint_violation", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<MaximumDistanceConstraintViolation> maximumDistanceConstraintViolation;
        @XmlElementRef(name = "maximum_lower_distance_constraint_violation", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<MaximumLowerDistanceConstraintViolation> maximumLowerDistanceConstraintViolation;
        @XmlElementRef(name = "maximum_torsion_angle_constraint_violation", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<MaximumTorsionAngleConstraintViolation> maximumTorsionAngleConstraintViolation;
        @XmlElementRef(name = "maximum_upper_distance_constraint_violation", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<MaximumUpperDistanceConstraintViolation> maximumUpperDistanceConstraintViolation;
        // Numeric counts use BigInteger, so values are not limited to the range of int or long.
        @XmlElementRef(name = "representative_conformer", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> representativeConformer;
        @XmlElementRef(name = "torsion_angle_constraint_violation_method", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> torsionAngleConstraintViolationMethod;
        // Bound as an attribute, not a child element; required is declared in the binding, but the
        // setter accepts null and nothing in this class checks it.
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;

        // Returns the wrapper itself; callers must call getValue on it and check for null, since
        // either the wrapper or its value can be missing.
        public JAXBElement<BigInteger> getAverageConstraintViolationsPerResidue() {
            return averageConstraintViolationsPerResidue;
        }

        // Passing null removes the element from what a marshaller writes.
        public void setAverageConstraintViolationsPerResidue(JAXBElement<BigInteger> value) {
            this.averageConstraintViolationsPerResidue = value;
        }

        public JAXBElement<BigInteger> getAverageConstraintsPerResidue() {
            return averageConstraintsPerResidue;
        }

        public void setAverageConstraintsPerResidue(JAXBElement<BigInteger> value) {
            this.averageConstraintsPerResidue = value;
        }

        // The wrapped object holds both the number and its units; read units through getUnits to
        // get the default when the attribute was missing.
        public JAXBElement<AverageDistanceConstraintViolation> getAverageDistanceConstraintViolation() {
            return averageDistanceConstraintViolation;
        }

        public void setAverageDistanceConstraintViolation(JAXBElement<AverageDistanceConstraintViolation> value) {
            this.averageDistanceConstraintViolation = value;
        }

        public JAXBElement<AverageTorsionAngleConstraintViolation> getAverageTorsionAngleConstraintViolation() {
            return averageTorsionAngleConstraintViolation;
        }

        public void setAverageTorsionAngleConstraintViolation(JAXBElement<AverageTorsionAngleConstraintViolation> value) {
            this.averageTorsionAngleConstraintViolation = value;
        }

        public JAXBElement<String> getConformerSelectionCriteria() {
            return conformerSelectionCriteria;
        }

        public void setConformerSelectionCriteria(JAXBElement<String> value) {
            this.conformerSelectionCriteria = value;
        }

        public JAXBElement<BigInteger> getConformersCalculatedTotalNumber() {
            return conformersCalculatedTotalNumber;
        }

        public void setConformersCalculatedTotalNumber(JAXBElement<BigInteger> value) {
            this.conformersCalculatedTotalNumber = value;
        }

        public JAXBElement<BigInteger> getConformersSubmittedTotalNumber() {
            return conformersSubmittedTotalNumber;
        }

        public void setConformersSubmittedTotalNumber(JAXBElement<BigInteger> value) {
            this.conformersSubmittedTotalNumber = value;
        }

        public JAXBElement<String> getDistanceConstraintViolationMethod() {
            return distanceConstraintViolationMethod;
        }

        public void setDistanceConstraintViolationMethod(JAXBElement<String> value) {
            this.distanceConstraintViolationMethod = value;
        }

        public JAXBElement<MaximumDistanceConstraintViolation> getMaximumDistanceConstraintViolation() {
            return maximumDistanceConstraintViolation;
        }

        public void setMaximumDistanceConstraintViolation(JAXBElement<MaximumDistanceConstraintViolation> value) {
            this.maximumDistanceConstraintViolation = value;
        }

        public JAXBElement<MaximumLowerDistanceConstraintViolation> getMaximumLowerDistanceConstraintViolation() {
            return maximumLowerDistanceConstraintViolation;
        }

        public void setMaximumLowerDistanceConstraintViolation(JAXBElement<MaximumLowerDistanceConstraintViolation> value) {
            this.maximumLowerDistanceConstraintViolation = value;
        }

        public JAXBElement<MaximumTorsionAngleConstraintViolation> getMaximumTorsionAngleConstraintViolation() {
            return maximumTorsionAngleConstraintViolation;
        }

        public void setMaximumTorsionAngleConstraintViolation(JAXBElement<MaximumTorsionAngleConstraintViolation> value) {
            this.maximumTorsionAngleConstraintViolation = value;
        }

        public JAXBElement<MaximumUpperDistanceConstraintViolation> getMaximumUpperDistanceConstraintViolation() {
            return maximumUpperDistanceConstraintViolation;
        }

        public void setMaximumUpperDistanceConstraintViolation(JAXBElement<MaximumUpperDistanceConstraintViolation> value) {
            this.maximumUpperDistanceConstraintViolation = value;
        }

        public JAXBElement<BigInteger> getRepresentativeConformer() {
            return representativeConformer;
        }

        public void setRepresentativeConformer(JAXBElement<BigInteger> value) {
            this.representativeConformer = value;
        }

        public JAXBElement<String> getTorsionAngleConstraintViolationMethod() {
            return torsionAngleConstraintViolationMethod;
        }

        public void setTorsionAngleConstraintViolationMethod(JAXBElement<String> value) {
            this.torsionAngleConstraintViolationMethod = value;
        }

        // Read straight from the field, so it is null when the record was built in code and never
        // given an id.
        public String getEntryId() {
            return entryId;
        }

        public void setEntryId(String value) {
            this.entryId = value;
        }

        // Maps an element whose text is a decimal and whose units attribute names the unit; for
        // example units="nm" with text 0.5 gives value 0.5 and units nm.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class AverageDistanceConstraintViolation {

            // The element's text content; BigDecimal keeps the scale of the input, so 0.50 and 0.5
            // differ under equals, and compareTo should be used to compare amounts.
            @XmlValue
            protected BigDecimal value;
            // Null when the attribute is absent; only getUnits substitutes the default.
            @XmlAttribute(name = "units")
            protected String units;

            public BigDecimal getValue() {
                return value;
            }

            // No check on sign or scale; any BigDecimal, including null, is stored as given.
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            // Falls back to angstroms for a missing attribute, but an empty attribute value is
            // returned as is, since only null triggers the default.
            public String getUnits() {
                if (units == null) {
                    return "angstroms";
                } else {
                    return units;
                }
            }

            // Setting null restores the default reading in getUnits while leaving the attribute
            // out of marshalled output.
            public void setUnits(String value) {
                this.units = value;
            }

        }

        // Same shape as the distance class, but its unit default is degrees, matching an angle
        // rather than a length.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class AverageTorsionAngleConstraintViolation {

            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            public BigDecimal getValue() {
                return value;
            }

            public void setValue(BigDecimal value) {
                this.value = value;
            }

            // Example: with no units attribute this returns degrees; with units="radians" it
            // returns radians unchanged, with no conversion of the value.
            public String getUnits() {
                if (units == null) {
                    return "degrees";
                } else {
                    return units;
                }
            }

            public void setUnits(String value) {
                this.units = value;
            }

        }

        // Same value-plus-units binding as the average distance class, applied to the maximum
        // distance child; defaults to angstroms.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class MaximumDistanceConstraintViolation {

            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            public BigDecimal getValue() {
                return value;
            }

            public void setValue(BigDecimal value) {
                this.value = value;
            }

            // The default is only a reported label: the stored field stays null, so marshalled
            // output omits the attribute and rereading it again gives a null field.
            public String getUnits() {
                if (units == null) {
                    return "angstroms";
                } else {
                    return units;
                }
            }

            public void setUnits(String value) {
                this.units = value;
            }

        }

        // Value-plus-units binding for the maximum lower distance child; angstroms by default.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class MaximumLowerDistanceConstraintViolation {

            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            public BigDecimal getValue() {
                return value;
            }

            public void setValue(BigDecimal value) {
                this.value = value;
            }

            // Units given in the input are returned without checking them against any list of
            // known units.
            public String getUnits() {
                if (units == null) {
                    return "angstroms";
                } else {
                    return units;
                }
            }

            public void setUnits(String value) {
                this.units = value;
            }

        }

        // Value-plus-units binding for the maximum torsion angle child, defaulting to degrees like
        // the average torsion angle class.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class MaximumTorsionAngleConstraintViolation {

            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            public BigDecimal getValue() {
                return value;
            }

            public void setValue(BigDecimal value) {
                this.value = value;
            }

            // Like the other angle class, a null units field yields degrees and any other string
            // is returned as stored.
            public String getUnits() {
                if (units == null) {
                    return "degrees";
                } else {
                    return units;
                }
            }

            public void setUnits(String value) {
                this.units = value;
            }

        }

        // Value-plus-units binding for the maximum upper distance child; angstroms by default.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class MaximumUpperDistanceConstraintViolation {

            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            public BigDecimal getValue() {
                return value;
            }

            public void setValue(BigDecimal value) {
                this.value = value;
            }

            // Because the six nested classes repeat this logic, a change to a default unit has to
            // be made in each one separately.
            public String getUnits() {
                if (units == null) {
                    return "angstroms";
                } else {
                    return units;
                }
            }

            public void setUnits(String value) {
                this.units = value;
            }

        }

    }

}
