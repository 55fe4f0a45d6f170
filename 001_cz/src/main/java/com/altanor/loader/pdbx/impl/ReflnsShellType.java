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
 * <p>Java class for reflns_shellType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="reflns_shellType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}reflns_shell" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reflns_shellType", propOrder = {
    "reflnsShell"
})
public class ReflnsShellType {

    // The reflns_shell list is left null until first read or until unmarshalling fills it. When
    // nothing was parsed, the field stays null and that state cannot be told apart from an empty
    // list through the getter.
    @XmlElement(name = "reflns_shell")
    protected List<ReflnsShellType.ReflnsShell> reflnsShell;

    /**
     * Gets the value of the reflnsShell property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the reflnsShell property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getReflnsShell().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ReflnsShellType.ReflnsShell }
     * 
     * 
     */
    public List<ReflnsShellType.ReflnsShell> getReflnsShell() {
        // The list is created lazily so that a freshly built or empty object never hands null to
        // callers. The first call to the getter fixes the list in place, and later calls return
        // that same instance.
        if (reflnsShell == null) {
            reflnsShell = new ArrayList<ReflnsShellType.ReflnsShell>();
        }
        // This returns the live backing list, not a copy. Additions and removals made by the
        // caller change what gets marshalled, and the list carries no synchronisation, so sharing
        // this object across threads needs outside locking.
        return this.reflnsShell;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class ReflnsShell {

        // Each optional element here is held as a JAXBElement rather than a bare value, so that
        // three cases stay apart: a null field means the element was absent, an element whose
        // isNil() is true means it was present with xsi:nil, and otherwise getValue() holds the
        // content. Replacing one of these with a plain type would merge "absent" and "nil", and a
        // round trip would no longer write the same document back.
        @XmlElementRef(name = "Rmerge_F_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rmergeFAll;
        @XmlElementRef(name = "Rmerge_F_gt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rmergeFGt;
        @XmlElementRef(name = "Rmerge_F_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rmergeFObs;
        @XmlElementRef(name = "Rmerge_I_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rmergeIAll;
        @XmlElementRef(name = "Rmerge_I_gt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rmergeIGt;
        @XmlElementRef(name = "Rmerge_I_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rmergeIObs;
        // d_res_high is the one child element held as a plain String, because the mapping marks it
        // required and nillable. On read, a nil element and a missing element both leave this
        // field null. On write, a null value comes out as an element with xsi:nil rather than
        // being left out, so the element is always present in marshalled output.
        @XmlElement(name = "d_res_high", required = true, nillable = true)
        protected String dResHigh;
        @XmlElementRef(name = "d_res_low", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dResLow;
        // The ratios and statistics bound to BigDecimal keep the decimal text exactly as written.
        // For example, "12.30" keeps its scale of 2 and equals() reports it unequal to "12.3", so
        // use compareTo() when comparing these values.
        @XmlElementRef(name = "meanI_over_sigI_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> meanIOverSigIAll;
        @XmlElementRef(name = "meanI_over_sigI_gt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> meanIOverSigIGt;
        @XmlElementRef(name = "meanI_over_sigI_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> meanIOverSigIObs;
        @XmlElementRef(name = "meanI_over_uI_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> meanIOverUIAll;
        @XmlElementRef(name = "meanI_over_uI_gt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> meanIOverUIGt;
        // The typed counts (number_measured_all, number_measured_obs, number_unique_all,
        // number_unique_obs and pdbx_rejects) are bound to BigInteger. Text that will not parse as
        // an integer gives a null value inside the element rather than a field left unset, so
        // check both the element and getValue().
        @XmlElementRef(name = "number_measured_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> numberMeasuredAll;
        // The _gt counts, number_possible, and the three percent_possible fields are typed String,
        // unlike the BigInteger and BigDecimal siblings around them. Any numeric parsing is left
        // to the caller, and a blank or non-numeric text is kept as it stands instead of failing
        // during unmarshalling.
        @XmlElementRef(name = "number_measured_gt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> numberMeasuredGt;
        @XmlElementRef(name = "number_measured_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> numberMeasuredObs;
        @XmlElementRef(name = "number_possible", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> numberPossible;
        @XmlElementRef(name = "number_unique_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> numberUniqueAll;
        @XmlElementRef(name = "number_unique_gt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> numberUniqueGt;
        @XmlElementRef(name = "number_unique_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> numberUniqueObs;
        @XmlElementRef(name = "pdbx_CC_half", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxCCHalf;
        @XmlElementRef(name = "pdbx_R_split", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxRSplit;
        @XmlElementRef(name = "pdbx_Rpim_I_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxRpimIAll;
        @XmlElementRef(name = "pdbx_Rrim_I_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxRrimIAll;
        @XmlElementRef(name = "pdbx_Rsym_value", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxRsymValue;
        @XmlElementRef(name = "pdbx_chi_squared", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxChiSquared;
        @XmlElementRef(name = "pdbx_diffrn_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxDiffrnId;
        @XmlElementRef(name = "pdbx_netI_over_sigmaI_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxNetIOverSigmaIAll;
        @XmlElementRef(name = "pdbx_netI_over_sigmaI_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxNetIOverSigmaIObs;
        @XmlElementRef(name = "pdbx_redundancy", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxRedundancy;
        @XmlElementRef(name = "pdbx_rejects", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> pdbxRejects;
        @XmlElementRef(name = "percent_possible_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> percentPossibleAll;
        @XmlElementRef(name = "percent_possible_gt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> percentPossibleGt;
        @XmlElementRef(name = "percent_possible_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> percentPossibleObs;
        // pdbx_ordinal is read from an attribute, not a child element. The required flag only
        // shapes generated schema and marshalling metadata, so an unmarshalled shell without the
        // attribute can still leave this field null. Callers that key or sort shells by ordinal
        // should check for null first.
        @XmlAttribute(name = "pdbx_ordinal", required = true)
        protected BigInteger pdbxOrdinal;

        /**
         * Gets the value of the rmergeFAll property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRmergeFAll() {
            // The getters for the wrapped fields hand back the JAXBElement itself, or null when
            // the element was absent. Calling getValue() directly without a null check fails for
            // shells that omit the element.
            return rmergeFAll;
        }

        /**
         * Sets the value of the rmergeFAll property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRmergeFAll(JAXBElement<String> value) {
            // The setters for the wrapped fields keep the exact element passed in. Passing null
            // removes the element from output. To write an explicit nil instead, pass a
            // JAXBElement whose nil flag is set, and give it the same QName as declared above; a
            // different name can change or break what is marshalled.
            this.rmergeFAll = value;
        }

        /**
         * Gets the value of the rmergeFGt property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRmergeFGt() {
            return rmergeFGt;
        }

        /**
         * Sets the value of the rmergeFGt property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRmergeFGt(JAXBElement<String> value) {
            this.rmergeFGt = value;
        }

        /**
         * Gets the value of the rmergeFObs property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRmergeFObs() {
            return rmergeFObs;
        }

        /**
         * Sets the value of the rmergeFObs property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRmergeFObs(JAXBElement<String> value) {
            this.rmergeFObs = value;
        }

        /**
         * Gets the value of the rmergeIAll property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRmergeIAll() {
            return rmergeIAll;
        }

        /**
         * Sets the value of the rmergeIAll property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRmergeIAll(JAXBElement<String> value) {
            this.rmergeIAll = value;
        }

        /**
         * Gets the value of the rmergeIGt property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRmergeIGt() {
            return rmergeIGt;
        }

        /**
         * Sets the value of the rmergeIGt property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRmergeIGt(JAXBElement<String> value) {
            this.rmergeIGt = value;
        }

        /**
         * Gets the value of the rmergeIObs property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRmergeIObs() {
            return rmergeIObs;
        }

        /**
         * Sets the value of the rmergeIObs property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRmergeIObs(JAXBElement<String> value) {
            this.rmergeIObs = value;
        }

        /**
         * Gets the value of the dResHigh property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDResHigh() {
            return dResHigh;
        }

        /**
         * Sets the value of the dResHigh property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDResHigh(String value) {
            // Setting null here does not drop d_res_high from output. Because the field is
            // nillable, the element is still written, but marked with xsi:nil.
            this.dResHigh = value;
        }

        /**
         * Gets the value of the dResLow property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDResLow() {
            return dResLow;
        }

        /**
         * Sets the value of the dResLow property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDResLow(JAXBElement<String> value) {
            this.dResLow = value;
        }

        /**
         * Gets the value of the meanIOverSigIAll property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getMeanIOverSigIAll() {
            return meanIOverSigIAll;
        }

        /**
         * Sets the value of the meanIOverSigIAll property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setMeanIOverSigIAll(JAXBElement<BigDecimal> value) {
            this.meanIOverSigIAll = value;
        }

        /**
         * Gets the value of the meanIOverSigIGt property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getMeanIOverSigIGt() {
            return meanIOverSigIGt;
        }

        /**
         * Sets the value of the meanIOverSigIGt property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setMeanIOverSigIGt(JAXBElement<BigDecimal> value) {
            this.meanIOverSigIGt = value;
        }

        /**
         * Gets the value of the meanIOverSigIObs property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getMeanIOverSigIObs() {
            return meanIOverSigIObs;
        }

        /**
         * Sets the value of the meanIOverSigIObs property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setMeanIOverSigIObs(JAXBElement<BigDecimal> value) {
            this.meanIOverSigIObs = value;
        }

        /**
         * Gets the value of the meanIOverUIAll property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getMeanIOverUIAll() {
            return meanIOverUIAll;
        }

        /**
         * Sets the value of the meanIOverUIAll property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setMeanIOverUIAll(JAXBElement<BigDecimal> value) {
            this.meanIOverUIAll = value;
        }

        /**
         * Gets the value of the meanIOverUIGt property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getMeanIOverUIGt() {
            return meanIOverUIGt;
        }

        /**
         * Sets the value of the meanIOverUIGt property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setMeanIOverUIGt(JAXBElement<BigDecimal> value) {
            this.meanIOverUIGt = value;
        }

        /**
         * Gets the value of the numberMeasuredAll property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getNumberMeasuredAll() {
            return numberMeasuredAll;
        }

        /**
         * Sets the value of the numberMeasuredAll property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setNumberMeasuredAll(JAXBElement<BigInteger> value) {
            this.numberMeasuredAll = value;
        }

        /**
         * Gets the value of the numberMeasuredGt property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getNumberMeasuredGt() {
            return numberMeasuredGt;
        }

        /**
         * Sets the value of the numberMeasuredGt property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setNumberMeasuredGt(JAXBElement<String> value) {
            this.numberMeasuredGt = value;
        }

        /**
         * Gets the value of the numberMeasuredObs property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getNumberMeasuredObs() {
            return numberMeasuredObs;
        }

        /**
         * Sets the value of the numberMeasuredObs property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setNumberMeasuredObs(JAXBElement<BigInteger> value) {
            this.numberMeasuredObs = value;
        }

        /**
         * Gets the value of the numberPossible property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getNumberPossible() {
            return numberPossible;
        }

        /**
         * Sets the value of the numberPossible property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setNumberPossible(JAXBElement<String> value) {
            this.numberPossible = value;
        }

        /**
         * Gets the value of the numberUniqueAll property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getNumberUniqueAll() {
            return numberUniqueAll;
        }

        /**
         * Sets the value of the numberUniqueAll property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setNumberUniqueAll(JAXBElement<BigInteger> value) {
            this.numberUniqueAll = value;
        }

        /**
         * Gets the value of the numberUniqueGt property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getNumberUniqueGt() {
            return numberUniqueGt;
        }

        /**
         * Sets the value of the numberUniqueGt property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setNumberUniqueGt(JAXBElement<String> value) {
            this.numberUniqueGt = value;
        }

        /**
         * Gets the value of the numberUniqueObs property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getNumberUniqueObs() {
            return numberUniqueObs;
        }

        /**
         * Sets the value of the numberUniqueObs property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setNumberUniqueObs(JAXBElement<BigInteger> value) {
            this.numberUniqueObs = value;
        }

        /**
         * Gets the value of the pdbxCCHalf property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxCCHalf() {
            return pdbxCCHalf;
        }

        /**
         * Sets the value of the pdbxCCHalf property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxCCHalf(JAXBElement<BigDecimal> value) {
            this.pdbxCCHalf = value;
        }

        /**
         * Gets the value of the pdbxRSplit property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxRSplit() {
            return pdbxRSplit;
        }

        /**
         * Sets the value of the pdbxRSplit property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxRSplit(JAXBElement<BigDecimal> value) {
            this.pdbxRSplit = value;
        }

        /**
         * Gets the value of the pdbxRpimIAll property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxRpimIAll() {
            return pdbxRpimIAll;
        }

        /**
         * Sets the value of the pdbxRpimIAll property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxRpimIAll(JAXBElement<BigDecimal> value) {
            this.pdbxRpimIAll = value;
        }

        /**
         * Gets the value of the pdbxRrimIAll property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxRrimIAll() {
            return pdbxRrimIAll;
        }

        /**
         * Sets the value of the pdbxRrimIAll property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxRrimIAll(JAXBElement<BigDecimal> value) {
            this.pdbxRrimIAll = value;
        }

        /**
         * Gets the value of the pdbxRsymValue property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxRsymValue() {
            return pdbxRsymValue;
        }

        /**
         * Sets the value of the pdbxRsymValue property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxRsymValue(JAXBElement<String> value) {
            this.pdbxRsymValue = value;
        }

        /**
         * Gets the value of the pdbxChiSquared property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxChiSquared() {
            return pdbxChiSquared;
        }

        /**
         * Sets the value of the pdbxChiSquared property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxChiSquared(JAXBElement<BigDecimal> value) {
            this.pdbxChiSquared = value;
        }

        /**
         * Gets the value of the pdbxDiffrnId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxDiffrnId() {
            return pdbxDiffrnId;
        }

        /**
         * Sets the value of the pdbxDiffrnId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxDiffrnId(JAXBElement<String> value) {
            this.pdbxDiffrnId = value;
        }

        /**
         * Gets the value of the pdbxNetIOverSigmaIAll property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxNetIOverSigmaIAll() {
            return pdbxNetIOverSigmaIAll;
        }

        /**
         * Sets the value of the pdbxNetIOverSigmaIAll property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxNetIOverSigmaIAll(JAXBElement<BigDecimal> value) {
            this.pdbxNetIOverSigmaIAll = value;
        }

        /**
         * Gets the value of the pdbxNetIOverSigmaIObs property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxNetIOverSigmaIObs() {
            return pdbxNetIOverSigmaIObs;
        }

        /**
         * Sets the value of the pdbxNetIOverSigmaIObs property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxNetIOverSigmaIObs(JAXBElement<BigDecimal> value) {
            this.pdbxNetIOverSigmaIObs = value;
        }

        /**
         * Gets the value of the pdbxRedundancy property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxRedundancy() {
            return pdbxRedundancy;
        }

        /**
         * Sets the value of the pdbxRedundancy property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxRedundancy(JAXBElement<BigDecimal> value) {
            this.pdbxRedundancy = value;
        }

        /**
         * Gets the value of the pdbxRejects property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getPdbxRejects() {
            return pdbxRejects;
        }

        /**
         * Sets the value of the pdbxRejects property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setPdbxRejects(JAXBElement<BigInteger> value) {
            this.pdbxRejects = value;
        }

        /**
         * Gets the value of the percentPossibleAll property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPercentPossibleAll() {
            return percentPossibleAll;
        }

        /**
         * Sets the value of the percentPossibleAll property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPercentPossibleAll(JAXBElement<String> value) {
            this.percentPossibleAll = value;
        }

        /**
         * Gets the value of the percentPossibleGt property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPercentPossibleGt() {
            return percentPossibleGt;
        }

        /**
         * Sets the value of the percentPossibleGt property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPercentPossibleGt(JAXBElement<String> value) {
            this.percentPossibleGt = value;
        }

        /**
         * Gets the value of the percentPossibleObs property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPercentPossibleObs() {
            return percentPossibleObs;
        }

        /**
         * Sets the value of the percentPossibleObs property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPercentPossibleObs(JAXBElement<String> value) {
            this.percentPossibleObs = value;
        }

        /**
         * Gets the value of the pdbxOrdinal property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getPdbxOrdinal() {
            return pdbxOrdinal;
        }

        /**
         * Sets the value of the pdbxOrdinal property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setPdbxOrdinal(BigInteger value) {
            // The ordinal is stored as given. Nothing here checks that it is unique, positive, or
            // in sequence with the other shells in the list.
            this.pdbxOrdinal = value;
        }

    }

}
