/*
 * Binds a diffrn_reflns XML block to Java objects through JAXB. An outer wrapper holds a list of
 * rows, and each row carries optional child elements plus one diffrn_id attribute. All binding
 * works on the fields, so the unmarshaller fills the list and the row fields directly, and the
 * getters and setters only serve calling code. Each optional child sits in a JAXBElement, so an
 * absent element (a null field) can be told apart from one that is present but marked nil. Text,
 * whole-number and decimal children map to String, BigInteger and BigDecimal, with no checking
 * beyond JAXB's own parsing.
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

/**
 * Field access means JAXB reads and writes the protected fields and bypasses the accessor methods,
 * so logic added to a getter or setter has no effect on unmarshalled or marshalled XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "diffrn_reflnsType", propOrder = {
    "diffrnReflns"
})
public class DiffrnReflnsType {

    // Stays null until the unmarshaller sees a first diffrn_reflns child or getDiffrnReflns is
    // called. Each repeated child element becomes one entry, in document order.
    @XmlElement(name = "diffrn_reflns")
    protected List<DiffrnReflns> diffrnReflns;

    // Hands back the same live list on every call, so callers add, remove or reorder rows through
    // it. There is no setter, and a wrapper with no rows yields an empty list rather than null.
    public List<DiffrnReflns> getDiffrnReflns() {
        // Lazy creation leaves the field null for a wrapper read with no rows, while still letting
        // callers append without a null check.
        if (diffrnReflns == null) {
            diffrnReflns = new ArrayList<DiffrnReflns>();
        }
        return this.diffrnReflns;
    }

    // An empty propOrder tells JAXB the children have no fixed order, so they may appear in any
    // sequence in the XML. Every child is optional and binds by element name alone.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class DiffrnReflns {

        // A null field means the element was missing, while a JAXBElement with its nil flag set
        // means it was present but nil. Callers must check for null before calling getValue, and
        // the same holds for every JAXBElement field below.
        @XmlElementRef(name = "av_R_equivalents", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> avREquivalents;
        @XmlElementRef(name = "av_sigmaI_over_netI", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> avSigmaIOverNetI;
        @XmlElementRef(name = "av_unetI_over_netI", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> avUnetIOverNetI;
        // BigInteger holds any whole number written in the XML without overflow, so limit values
        // of any size are kept exactly. A caller that converts with intValue keeps only the low 32
        // bits of a very large value.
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
        // Kept as raw text, so any string is accepted on read and written back unchanged. Parsing
        // it into a number is left to the caller.
        @XmlElementRef(name = "number", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> number;
        // BigDecimal keeps the scale written in the XML, so "0.050" and "0.05" are unequal under
        // equals but equal under compareTo. Use compareTo when checking values against a
        // threshold.
        @XmlElementRef(name = "pdbx_Rmerge_I_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxRmergeIObs;
        @XmlElementRef(name = "pdbx_Rsym_value", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxRsymValue;
        @XmlElementRef(name = "pdbx_chi_squared", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxChiSquared;
        @XmlElementRef(name = "pdbx_d_res_high", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxDResHigh;
        @XmlElementRef(name = "pdbx_d_res_low", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxDResLow;
        @XmlElementRef(name = "pdbx_number_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> pdbxNumberObs;
        @XmlElementRef(name = "pdbx_observed_criterion", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxObservedCriterion;
        @XmlElementRef(name = "pdbx_percent_possible_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxPercentPossibleObs;
        @XmlElementRef(name = "pdbx_redundancy", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxRedundancy;
        @XmlElementRef(name = "pdbx_rejects", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> pdbxRejects;
        // Free text, carried through unchanged between XML and caller.
        @XmlElementRef(name = "reduction_process", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> reductionProcess;
        // thetaMax and thetaMin are both strings, so any comparison between them needs the caller
        // to parse them first. Nothing in this class checks that one lies below the other.
        @XmlElementRef(name = "theta_max", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> thetaMax;
        @XmlElementRef(name = "theta_min", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> thetaMin;
        // Nine separate fields, suffixed 11 through 33, carry the transf_matrix entries. Nothing
        // here groups or validates them, so each is read and set on its own, and any of them may
        // be missing.
        @XmlElementRef(name = "transf_matrix11", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> transfMatrix11;
        @XmlElementRef(name = "transf_matrix12", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> transfMatrix12;
        @XmlElementRef(name = "transf_matrix13", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> transfMatrix13;
        @XmlElementRef(name = "transf_matrix21", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> transfMatrix21;
        @XmlElementRef(name = "transf_matrix22", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> transfMatrix22;
        @XmlElementRef(name = "transf_matrix23", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> transfMatrix23;
        @XmlElementRef(name = "transf_matrix31", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> transfMatrix31;
        @XmlElementRef(name = "transf_matrix32", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> transfMatrix32;
        @XmlElementRef(name = "transf_matrix33", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> transfMatrix33;
        // A plain String rather than a JAXBElement, because an attribute cannot be nil. required =
        // true only marks the schema, so without schema validation on the unmarshaller a row
        // lacking diffrn_id leaves this null. Callers that use it as a key should check for null.
        @XmlAttribute(name = "diffrn_id", required = true)
        protected String diffrnId;

        // Returns the stored wrapper itself, so calling setValue on it changes this row in place.
        // A null result means the element is absent.
        public JAXBElement<String> getAvREquivalents() {
            return avREquivalents;
        }

        // Passing null drops the element on the next marshal, and passing a JAXBElement with its
        // nil flag set writes the element as nil instead. Each JAXBElement setter below behaves
        // the same way.
        public void setAvREquivalents(JAXBElement<String> value) {
            this.avREquivalents = value;
        }

        public JAXBElement<String> getAvSigmaIOverNetI() {
            return avSigmaIOverNetI;
        }

        public void setAvSigmaIOverNetI(JAXBElement<String> value) {
            this.avSigmaIOverNetI = value;
        }

        public JAXBElement<String> getAvUnetIOverNetI() {
            return avUnetIOverNetI;
        }

        public void setAvUnetIOverNetI(JAXBElement<String> value) {
            this.avUnetIOverNetI = value;
        }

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

        public JAXBElement<String> getNumber() {
            return number;
        }

        public void setNumber(JAXBElement<String> value) {
            this.number = value;
        }

        // Returns the decimal wrapper as read. The scale written in the XML is preserved, so
        // marshalling writes the digits back as they were given.
        public JAXBElement<BigDecimal> getPdbxRmergeIObs() {
            return pdbxRmergeIObs;
        }

        public void setPdbxRmergeIObs(JAXBElement<BigDecimal> value) {
            this.pdbxRmergeIObs = value;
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

        public JAXBElement<BigDecimal> getPdbxDResHigh() {
            return pdbxDResHigh;
        }

        public void setPdbxDResHigh(JAXBElement<BigDecimal> value) {
            this.pdbxDResHigh = value;
        }

        public JAXBElement<BigDecimal> getPdbxDResLow() {
            return pdbxDResLow;
        }

        public void setPdbxDResLow(JAXBElement<BigDecimal> value) {
            this.pdbxDResLow = value;
        }

        public JAXBElement<BigInteger> getPdbxNumberObs() {
            return pdbxNumberObs;
        }

        public void setPdbxNumberObs(JAXBElement<BigInteger> value) {
            this.pdbxNumberObs = value;
        }

        public JAXBElement<BigDecimal> getPdbxObservedCriterion() {
            return pdbxObservedCriterion;
        }

        public void setPdbxObservedCriterion(JAXBElement<BigDecimal> value) {
            this.pdbxObservedCriterion = value;
        }

        public JAXBElement<BigDecimal> getPdbxPercentPossibleObs() {
            return pdbxPercentPossibleObs;
        }

        public void setPdbxPercentPossibleObs(JAXBElement<BigDecimal> value) {
            this.pdbxPercentPossibleObs = value;
        }

        public JAXBElement<BigDecimal> getPdbxRedundancy() {
            return pdbxRedundancy;
        }

        public void setPdbxRedundancy(JAXBElement<BigDecimal> value) {
            this.pdbxRedundancy = value;
        }

        public JAXBElement<BigInteger> getPdbxRejects() {
            return pdbxRejects;
        }

        public void setPdbxRejects(JAXBElement<BigInteger> value) {
            this.pdbxRejects = value;
        }

        public JAXBElement<String> getReductionProcess() {
            return reductionProcess;
        }

        public void setReductionProcess(JAXBElement<String> value) {
            this.reductionProcess = value;
        }

        public JAXBElement<String> getThetaMax() {
            return thetaMax;
        }

        public void setThetaMax(JAXBElement<String> value) {
            this.thetaMax = value;
        }

        public JAXBElement<String> getThetaMin() {
            return thetaMin;
        }

        public void setThetaMin(JAXBElement<String> value) {
            this.thetaMin = value;
        }

        public JAXBElement<BigDecimal> getTransfMatrix11() {
            return transfMatrix11;
        }

        public void setTransfMatrix11(JAXBElement<BigDecimal> value) {
            this.transfMatrix11 = value;
        }

        public JAXBElement<BigDecimal> getTransfMatrix12() {
            return transfMatrix12;
        }

        public void setTransfMatrix12(JAXBElement<BigDecimal> value) {
            this.transfMatrix12 = value;
        }

        public JAXBElement<BigDecimal> getTransfMatrix13() {
            return transfMatrix13;
        }

        public void setTransfMatrix13(JAXBElement<BigDecimal> value) {
            this.transfMatrix13 = value;
        }

        public JAXBElement<BigDecimal> getTransfMatrix21() {
            return transfMatrix21;
        }

        public void setTransfMatrix21(JAXBElement<BigDecimal> value) {
            this.transfMatrix21 = value;
        }

        public JAXBElement<BigDecimal> getTransfMatrix22() {
            return transfMatrix22;
        }

        public void setTransfMatrix22(JAXBElement<BigDecimal> value) {
            this.transfMatrix22 = value;
        }

        public JAXBElement<BigDecimal> getTransfMatrix23() {
            return transfMatrix23;
        }

        public void setTransfMatrix23(JAXBElement<BigDecimal> value) {
            this.transfMatrix23 = value;
        }

        public JAXBElement<BigDecimal> getTransfMatrix31() {
            return transfMatrix31;
        }

        public void setTransfMatrix31(JAXBElement<BigDecimal> value) {
            this.transfMatrix31 = value;
        }

        public JAXBElement<BigDecimal> getTransfMatrix32() {
            return transfMatrix32;
        }

        public void setTransfMatrix32(JAXBElement<BigDecimal> value) {
            this.transfMatrix32 = value;
        }

        public JAXBElement<BigDecimal> getTransfMatrix33() {
            return transfMatrix33;
        }

        public void setTransfMatrix33(JAXBElement<BigDecimal> value) {
            this.transfMatrix33 = value;
        }

        public String getDiffrnId() {
            return diffrnId;
        }

        // Setting null omits the diffrn_id attribute on marshal, even though the schema marks it
        // required.
        public void setDiffrnId(String value) {
            this.diffrnId = value;
        }

    }

}
