/*
 * JAXB binding for a "reflnsType" XML element: an outer ReflnsType holds any number of Reflns
 * records, and each record maps named child elements and a "pdbx_ordinal" attribute onto fields.
 * JAXB reads and writes those fields directly because field access is declared, so unmarshalling
 * fills them without calling the setters. Marshalling reads the fields back the same way, so the
 * getters and setters serve only Java callers. Most child values are wrapped in JAXBElement, where
 * a null field means the element is absent. The three small nested classes pair a decimal text
 * value with an optional "units" attribute that falls back to a fixed default only when read.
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
 * Field access means JAXB binds the reflns list field itself, not its getter; propOrder names
 * "reflns" as the only child property of this type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reflnsType", propOrder = {
    "reflns"
})
public class ReflnsType {

    // Stays null until JAXB adds the first unmarshalled item or getReflns is called. With no
    // @XmlElement, the element name defaults to the field name, so each child element named
    // "reflns" becomes one Reflns entry, appended in document order.
    protected List<Reflns> reflns;

    // Lazily creates an empty ArrayList so callers never see null, and returns the live list
    // rather than a copy. There is no setter, so records are added, removed or reordered through
    // this list, and marshalling writes out those changes. Example: on a fresh ReflnsType,
    // getReflns().add(r) leaves a one-element list, and a later call returns that same list.
    public List<Reflns> getReflns() {
        if (reflns == null) {
            reflns = new ArrayList<Reflns>();
        }
        return this.reflns;
    }


    // The empty propOrder imposes no order on the child elements. Each field below is filled from
    // the element named in its annotation, and a field whose element is missing from the input
    // stays null.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class Reflns {
        // A JAXBElement keeps the element's qualified name and a nil flag along with the value. A
        // null field (element absent) can therefore be told apart from an element that is present
        // but marked nil, and this holds for every JAXBElement field below. A wrapper built by
        // hand should carry the annotated name, here "B_iso_Wilson_estimate" with an empty
        // namespace, so that JAXB can match it on marshalling.
        @XmlElementRef(name = "B_iso_Wilson_estimate", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BIsoWilsonEstimate> bIsoWilsonEstimate;
        @XmlElementRef(name = "Friedel_coverage", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> friedelCoverage;
        @XmlElementRef(name = "R_free_details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rFreeDetails;
        @XmlElementRef(name = "Rmerge_F_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rmergeFAll;
        @XmlElementRef(name = "Rmerge_F_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rmergeFObs;
        @XmlElementRef(name = "d_resolution_high", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dResolutionHigh;
        @XmlElementRef(name = "d_resolution_low", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dResolutionLow;
        @XmlElementRef(name = "data_reduction_details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dataReductionDetails;
        @XmlElementRef(name = "data_reduction_method", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dataReductionMethod;
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        // A plain String with no wrapper, so an absent element and a nil element both show up here
        // as null. Although required = true is set, nothing in this class assigns or checks the
        // field, so code reading it should still allow for null.
        @XmlElement(name = "entry_id", required = true)
        protected String entryId;
        // BigInteger holds an integer of any size, so large or negative values unmarshal without
        // overflow; all six limit fields share this type.
        @XmlElementRef(name = "limit_h_max", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> limitHMax;
        @XmlElementRef(name = "limit_h_min", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> limitHMin;
        @XmlElementRef(name = "limit_k_max", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> limitKMax;
        @XmlElementRef(name = "limit_k_min", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> limitKMin;
        @XmlElementRef(name = "limit_l_max", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> limitLMax;
        @XmlElementRef(name = "limit_l_min", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> limitLMin;
        @XmlElementRef(name = "number_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> numberAll;
        @XmlElementRef(name = "number_gt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> numberGt;
        @XmlElementRef(name = "number_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> numberObs;
        @XmlElementRef(name = "observed_criterion", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> observedCriterion;
        // BigDecimal keeps the exact digits and scale of the decimal text. For example, "1.50"
        // stays 1.50 with scale 2, so use compareTo rather than equals when 1.5 and 1.50 should
        // count as the same.
        @XmlElementRef(name = "observed_criterion_F_max", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> observedCriterionFMax;
        @XmlElementRef(name = "observed_criterion_F_min", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> observedCriterionFMin;
        @XmlElementRef(name = "observed_criterion_I_max", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> observedCriterionIMax;
        @XmlElementRef(name = "observed_criterion_I_min", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> observedCriterionIMin;
        @XmlElementRef(name = "observed_criterion_sigma_F", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> observedCriterionSigmaF;
        @XmlElementRef(name = "observed_criterion_sigma_I", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> observedCriterionSigmaI;
        @XmlElementRef(name = "pdbx_CC_half", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxCCHalf;
        @XmlElementRef(name = "pdbx_R_split", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxRSplit;
        @XmlElementRef(name = "pdbx_Rmerge_I_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxRmergeIAll;
        @XmlElementRef(name = "pdbx_Rmerge_I_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxRmergeIObs;
        @XmlElementRef(name = "pdbx_Rpim_I_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxRpimIAll;
        @XmlElementRef(name = "pdbx_Rrim_I_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxRrimIAll;
        @XmlElementRef(name = "pdbx_Rsym_value", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxRsymValue;
        @XmlElementRef(name = "pdbx_chi_squared", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxChiSquared;
        @XmlElementRef(name = "pdbx_d_opt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxDOpt;
        @XmlElementRef(name = "pdbx_d_res_high_opt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxDResHighOpt;
        @XmlElementRef(name = "pdbx_d_res_low_opt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxDResLowOpt;
        @XmlElementRef(name = "pdbx_d_res_opt_method", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxDResOptMethod;
        // Like entryId, a required plain String, where null means the element was missing or nil.
        @XmlElement(name = "pdbx_diffrn_id", required = true)
        protected String pdbxDiffrnId;
        @XmlElementRef(name = "pdbx_netI_over_av_sigmaI", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxNetIOverAvSigmaI;
        @XmlElementRef(name = "pdbx_netI_over_sigmaI", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxNetIOverSigmaI;
        @XmlElementRef(name = "pdbx_number_measured_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> pdbxNumberMeasuredAll;
        @XmlElementRef(name = "pdbx_redundancy", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxRedundancy;
        // Wraps a nested type rather than a bare number, so the element's "units" attribute
        // survives a round trip alongside its value.
        @XmlElementRef(name = "pdbx_res_netI_over_av_sigmaI_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<PdbxResNetIOverAvSigmaI2> pdbxResNetIOverAvSigmaI2;
        @XmlElementRef(name = "pdbx_res_netI_over_sigmaI_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<PdbxResNetIOverSigmaI2> pdbxResNetIOverSigmaI2;
        @XmlElementRef(name = "pdbx_scaling_rejects", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> pdbxScalingRejects;
        @XmlElementRef(name = "percent_possible_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> percentPossibleObs;
        @XmlElementRef(name = "phase_calculation_details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> phaseCalculationDetails;
        @XmlElementRef(name = "threshold_expression", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> thresholdExpression;
        // Bound as an attribute on each Reflns element rather than as a child element. Nothing
        // gives it a default, so it reads as null when the attribute is absent.
        @XmlAttribute(name = "pdbx_ordinal", required = true)
        protected BigInteger pdbxOrdinal;

        // Returns null when the element was absent. Otherwise, getValue() on the wrapper gives the
        // BIsoWilsonEstimate, which may itself be null when the element is nil.
        public JAXBElement<BIsoWilsonEstimate> getBIsoWilsonEstimate() {
            return bIsoWilsonEstimate;
        }

        // Replaces the wrapper outright, and passing null drops the element from marshalled
        // output.
        public void setBIsoWilsonEstimate(JAXBElement<BIsoWilsonEstimate> value) {
            this.bIsoWilsonEstimate = value;
        }

        public JAXBElement<String> getFriedelCoverage() {
            return friedelCoverage;
        }

        public void setFriedelCoverage(JAXBElement<String> value) {
            this.friedelCoverage = value;
        }

        public JAXBElement<String> getRFreeDetails() {
            return rFreeDetails;
        }

        public void setRFreeDetails(JAXBElement<String> value) {
            this.rFreeDetails = value;
        }

        public JAXBElement<String> getRmergeFAll() {
            return rmergeFAll;
        }

        public void setRmergeFAll(JAXBElement<String> value) {
            this.rmergeFAll = value;
        }

        public JAXBElement<String> getRmergeFObs() {
            return rmergeFObs;
        }

        public void setRmergeFObs(JAXBElement<String> value) {
            this.rmergeFObs = value;
        }

        // The wrapped value is kept as unparsed text, so callers that need a number must parse
        // getValue() themselves. The same holds for the other String-typed fields, such as
        // number_all and percent_possible_obs.
        public JAXBElement<String> getDResolutionHigh() {
            return dResolutionHigh;
        }

        public void setDResolutionHigh(JAXBElement<String> value) {
            this.dResolutionHigh = value;
        }

        public JAXBElement<String> getDResolutionLow() {
            return dResolutionLow;
        }

        public void setDResolutionLow(JAXBElement<String> value) {
            this.dResolutionLow = value;
        }

        public JAXBElement<String> getDataReductionDetails() {
            return dataReductionDetails;
        }

        public void setDataReductionDetails(JAXBElement<String> value) {
            this.dataReductionDetails = value;
        }

        public JAXBElement<String> getDataReductionMethod() {
            return dataReductionMethod;
        }

        public void setDataReductionMethod(JAXBElement<String> value) {
            this.dataReductionMethod = value;
        }

        public JAXBElement<String> getDetails() {
            return details;
        }

        public void setDetails(JAXBElement<String> value) {
            this.details = value;
        }

        // Returns the field as stored, which is null when the element was missing.
        public String getEntryId() {
            return entryId;
        }

        public void setEntryId(String value) {
            this.entryId = value;
        }

        // Callers reach the BigInteger through getLimitHMax().getValue(). Check the wrapper for
        // null first, since an absent element leaves it null.
        public JAXBElement<BigInteger> getLimitHMax() {
            return limitHMax;
        }

        public void setLimitHMax(JAXBElement<BigInteger> value) {
            this.limitHMax = value;
        }

        public JAXBElement<BigInteger> getLimitHMin() {
            return limitHMin;
        }

        public void setLimitHMin(JAXBElement<BigInteger> value) {
            this.limitHMin = value;
        }

        public JAXBElement<BigInteger> getLimitKMax() {
            return limitKMax;
        }

        public void setLimitKMax(JAXBElement<BigInteger> value) {
            this.limitKMax = value;
        }

        public JAXBElement<BigInteger> getLimitKMin() {
            return limitKMin;
        }

        public void setLimitKMin(JAXBElement<BigInteger> value) {
            this.limitKMin = value;
        }

        public JAXBElement<BigInteger> getLimitLMax() {
            return limitLMax;
        }

        public void setLimitLMax(JAXBElement<BigInteger> value) {
            this.limitLMax = value;
        }

        public JAXBElement<BigInteger> getLimitLMin() {
            return limitLMin;
        }

        public void setLimitLMin(JAXBElement<BigInteger> value) {
            this.limitLMin = value;
        }

        // A null result means no "number_all" element; a present wrapper still holds text rather
        // than a parsed value.
        public JAXBElement<String> getNumberAll() {
            return numberAll;
        }

        public void setNumberAll(JAXBElement<String> value) {
            this.numberAll = value;
        }

        public JAXBElement<String> getNumberGt() {
            return numberGt;
        }

        public void setNumberGt(JAXBElement<String> value) {
            this.numberGt = value;
        }

        public JAXBElement<String> getNumberObs() {
            return numberObs;
        }

        public void setNumberObs(JAXBElement<String> value) {
            this.numberObs = value;
        }

        public JAXBElement<String> getObservedCriterion() {
            return observedCriterion;
        }

        public void setObservedCriterion(JAXBElement<String> value) {
            this.observedCriterion = value;
        }

        public JAXBElement<BigDecimal> getObservedCriterionFMax() {
            return observedCriterionFMax;
        }

        public void setObservedCriterionFMax(JAXBElement<BigDecimal> value) {
            this.observedCriterionFMax = value;
        }

        public JAXBElement<BigDecimal> getObservedCriterionFMin() {
            return observedCriterionFMin;
        }

        public void setObservedCriterionFMin(JAXBElement<BigDecimal> value) {
            this.observedCriterionFMin = value;
        }

        public JAXBElement<BigDecimal> getObservedCriterionIMax() {
            return observedCriterionIMax;
        }

        public void setObservedCriterionIMax(JAXBElement<BigDecimal> value) {
            this.observedCriterionIMax = value;
        }

        public JAXBElement<BigDecimal> getObservedCriterionIMin() {
            return observedCriterionIMin;
        }

        public void setObservedCriterionIMin(JAXBElement<BigDecimal> value) {
            this.observedCriterionIMin = value;
        }

        public JAXBElement<BigDecimal> getObservedCriterionSigmaF() {
            return observedCriterionSigmaF;
        }

        public void setObservedCriterionSigmaF(JAXBElement<BigDecimal> value) {
            this.observedCriterionSigmaF = value;
        }

        public JAXBElement<BigDecimal> getObservedCriterionSigmaI() {
            return observedCriterionSigmaI;
        }

        public void setObservedCriterionSigmaI(JAXBElement<BigDecimal> value) {
            this.observedCriterionSigmaI = value;
        }

        public JAXBElement<BigDecimal> getPdbxCCHalf() {
            return pdbxCCHalf;
        }

        public void setPdbxCCHalf(JAXBElement<BigDecimal> value) {
            this.pdbxCCHalf = value;
        }

        public JAXBElement<BigDecimal> getPdbxRSplit() {
            return pdbxRSplit;
        }

        public void setPdbxRSplit(JAXBElement<BigDecimal> value) {
            this.pdbxRSplit = value;
        }

        public JAXBElement<BigDecimal> getPdbxRmergeIAll() {
            return pdbxRmergeIAll;
        }

        public void setPdbxRmergeIAll(JAXBElement<BigDecimal> value) {
            this.pdbxRmergeIAll = value;
        }

        public JAXBElement<BigDecimal> getPdbxRmergeIObs() {
            return pdbxRmergeIObs;
        }

        public void setPdbxRmergeIObs(JAXBElement<BigDecimal> value) {
            this.pdbxRmergeIObs = value;
        }

        public JAXBElement<BigDecimal> getPdbxRpimIAll() {
            return pdbxRpimIAll;
        }

        public void setPdbxRpimIAll(JAXBElement<BigDecimal> value) {
            this.pdbxRpimIAll = value;
        }

        public JAXBElement<BigDecimal> getPdbxRrimIAll() {
            return pdbxRrimIAll;
        }

        public void setPdbxRrimIAll(JAXBElement<BigDecimal> value) {
            this.pdbxRrimIAll = value;
        }

        public JAXBElement<BigDecimal> getPdbxRsymValue() {
            return pdbxRsymValue;
        }

        public void setPdbxRsymValue(JAXBElement<BigDecimal> value) {
            this.pdbxRsymValue = value;
        }

        public JAXBElement<BigDecimal> getPdbxChiSquared() {
            return pdbxChiSquared;
        }

        public void setPdbxChiSquared(JAXBElement<BigDecimal> value) {
            this.pdbxChiSquared = value;
        }

        public JAXBElement<BigDecimal> getPdbxDOpt() {
            return pdbxDOpt;
        }

        public void setPdbxDOpt(JAXBElement<BigDecimal> value) {
            this.pdbxDOpt = value;
        }

        public JAXBElement<String> getPdbxDResHighOpt() {
            return pdbxDResHighOpt;
        }

        public void setPdbxDResHighOpt(JAXBElement<String> value) {
            this.pdbxDResHighOpt = value;
        }

        public JAXBElement<String> getPdbxDResLowOpt() {
            return pdbxDResLowOpt;
        }

        public void setPdbxDResLowOpt(JAXBElement<String> value) {
            this.pdbxDResLowOpt = value;
        }

        public JAXBElement<String> getPdbxDResOptMethod() {
            return pdbxDResOptMethod;
        }

        public void setPdbxDResOptMethod(JAXBElement<String> value) {
            this.pdbxDResOptMethod = value;
        }

        // Returns the field unchanged. Together with entryId, these are the only child values not
        // wrapped in JAXBElement.
        public String getPdbxDiffrnId() {
            return pdbxDiffrnId;
        }

        public void setPdbxDiffrnId(String value) {
            this.pdbxDiffrnId = value;
        }

        public JAXBElement<BigDecimal> getPdbxNetIOverAvSigmaI() {
            return pdbxNetIOverAvSigmaI;
        }

        public void setPdbxNetIOverAvSigmaI(JAXBElement<BigDecimal> value) {
            this.pdbxNetIOverAvSigmaI = value;
        }

        public JAXBElement<BigDecimal> getPdbxNetIOverSigmaI() {
            return pdbxNetIOverSigmaI;
        }

        public void setPdbxNetIOverSigmaI(JAXBElement<BigDecimal> value) {
            this.pdbxNetIOverSigmaI = value;
        }

        public JAXBElement<BigInteger> getPdbxNumberMeasuredAll() {
            return pdbxNumberMeasuredAll;
        }

        public void setPdbxNumberMeasuredAll(JAXBElement<BigInteger> value) {
            this.pdbxNumberMeasuredAll = value;
        }

        public JAXBElement<BigDecimal> getPdbxRedundancy() {
            return pdbxRedundancy;
        }

        public void setPdbxRedundancy(JAXBElement<BigDecimal> value) {
            this.pdbxRedundancy = value;
        }

        // The wrapped object carries both the number and its units. Read the units through its
        // getUnits method so that the default applies when the attribute was absent.
        public JAXBElement<PdbxResNetIOverAvSigmaI2> getPdbxResNetIOverAvSigmaI2() {
            return pdbxResNetIOverAvSigmaI2;
        }

        public void setPdbxResNetIOverAvSigmaI2(JAXBElement<PdbxResNetIOverAvSigmaI2> value) {
            this.pdbxResNetIOverAvSigmaI2 = value;
        }

        public JAXBElement<PdbxResNetIOverSigmaI2> getPdbxResNetIOverSigmaI2() {
            return pdbxResNetIOverSigmaI2;
        }

        public void setPdbxResNetIOverSigmaI2(JAXBElement<PdbxResNetIOverSigmaI2> value) {
            this.pdbxResNetIOverSigmaI2 = value;
        }

        public JAXBElement<BigInteger> getPdbxScalingRejects() {
            return pdbxScalingRejects;
        }

        public void setPdbxScalingRejects(JAXBElement<BigInteger> value) {
            this.pdbxScalingRejects = value;
        }

        public JAXBElement<String> getPercentPossibleObs() {
            return percentPossibleObs;
        }

        public void setPercentPossibleObs(JAXBElement<String> value) {
            this.percentPossibleObs = value;
        }

        public JAXBElement<String> getPhaseCalculationDetails() {
            return phaseCalculationDetails;
        }

        public void setPhaseCalculationDetails(JAXBElement<String> value) {
            this.phaseCalculationDetails = value;
        }

        public JAXBElement<String> getThresholdExpression() {
            return thresholdExpression;
        }

        public void setThresholdExpression(JAXBElement<String> value) {
            this.thresholdExpression = value;
        }

        // May be null on a Reflns built in code until it is set, because nothing here supplies a
        // default despite required = true.
        public BigInteger getPdbxOrdinal() {
            return pdbxOrdinal;
        }

        // Sets the attribute that marshalling writes; a null value leaves the attribute out.
        public void setPdbxOrdinal(BigInteger value) {
            this.pdbxOrdinal = value;
        }

        // Maps one element whose text content is a decimal number and whose optional "units"
        // attribute names the unit. JAXB sets both fields directly during unmarshalling.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class BIsoWilsonEstimate {
            // @XmlValue binds this field to the element's text content. For example, an element
            // whose text is 12.5 yields a value of 12.5.
            @XmlValue
            protected BigDecimal value;
            // Stays null when the attribute is absent. getUnits hides that by returning a default,
            // so this field and the getter can disagree.
            @XmlAttribute(name = "units")
            protected String units;

            public BigDecimal getValue() {
                return value;
            }

            public void setValue(BigDecimal value) {
                this.value = value;
            }

            // Substitutes "angstroms_squared" only when the field is null; an empty string is
            // returned unchanged. Worked case: for an element holding 12.5 with no units
            // attribute, getValue() gives 12.5 and this returns "angstroms_squared", while the
            // field itself stays null.
            public String getUnits() {
                if (units == null) {
                    return "angstroms_squared";
                } else {
                    return units;
                }
            }

            // Passing null makes getUnits fall back to the default again. The default is never
            // written on marshalling, because JAXB reads the null field and leaves the attribute
            // out.
            public void setUnits(String value) {
                this.units = value;
            }

        }

        // Same shape as BIsoWilsonEstimate, a decimal text value plus an optional "units"
        // attribute, but with a different default unit.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class PdbxResNetIOverAvSigmaI2 {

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

            // Falls back to "angstroms" when no units attribute was given. For example, an element
            // holding only 2.1 reports a value of 2.1 with units "angstroms", while any non-null
            // string, even an empty one, is returned as it is.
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

        // Matches PdbxResNetIOverAvSigmaI2 field for field, including the "angstroms" default, yet
        // it is a separate class. A JAXBElement of one type therefore cannot be assigned to the
        // field typed with the other.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class PdbxResNetIOverSigmaI2 {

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

            // Same null-only fallback as the other getUnits methods: the default exists only when
            // reading, never in the stored field.
            public String getUnits() {
                if (units == null) {
                    return "angstroms";
                } else {
                    return units;
                }
            }

            // Storing null restores the "angstroms" reading from getUnits and leaves the attribute
            // out of marshalled output.
            public void setUnits(String value) {
                this.units = value;
            }

        }

    }

}
