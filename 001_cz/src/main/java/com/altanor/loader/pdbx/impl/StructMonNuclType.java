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
 * Monomers in the nucleic acid chains.
 * 
 * <p>Java class for struct_mon_nuclType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="struct_mon_nuclType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}struct_mon_nucl" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "struct_mon_nuclType", propOrder = {
    "structMonNucl"
})
public class StructMonNuclType {

    // Each entry maps to one struct_mon_nucl child, kept in document order. There is no setter, so
    // contents are replaced only through the list returned by getStructMonNucl().
    @XmlElement(name = "struct_mon_nucl")
    protected List<StructMonNucl> structMonNucl;

    /**
     * Gets the value of the structMonNucl property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the structMonNucl property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getStructMonNucl().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link StructMonNucl }
     * 
     * 
     */
    public List<StructMonNucl> getStructMonNucl() {
        // The list is created on first access, so this getter never returns null, even when the
        // document held no struct_mon_nucl elements. A still-null field only means nothing has
        // touched the list yet.
        if (structMonNucl == null) {
            // An empty list and a null field marshal the same way: no struct_mon_nucl elements are
            // written, and an empty wrapper is not distinguished from a missing one.
            structMonNucl = new ArrayList<StructMonNucl>();
        }
        // This returns the live list, not a copy. Entries callers add, remove or reorder are
        // exactly what gets marshalled, in list order.
        return this.structMonNucl;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class StructMonNucl {

        // Every optional child is held as a JAXBElement so three states stay apart. A null field
        // means the element was absent. A JAXBElement with isNil() true means the element was
        // present with no value. Otherwise the wrapped object is the content. Callers must
        // null-check the field before calling getValue(). The name here must match an element
        // declaration known to the JAXBContext, or the reference cannot be resolved when the
        // context is built.
        @XmlElementRef(name = "P", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<P> p;
        // Decimal children are exact BigDecimal values, so the lexical scale survives. For
        // example, "0.850" reads back with scale 3 and is not equals() to "0.85", although
        // compareTo() returns 0. Compare such values with compareTo().
        @XmlElementRef(name = "RSCC_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> rsccAll;
        // This has the same absent, nil and value states as rsccAll. The _all, _base, _phos and
        // _sugar variants are separate elements, and none is computed from the others in this
        // class.
        @XmlElementRef(name = "RSCC_base", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> rsccBase;
        @XmlElementRef(name = "RSCC_phos", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> rsccPhos;
        @XmlElementRef(name = "RSCC_sugar", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> rsccSugar;
        // RSR values are held exactly as read and are independent of the RSCC fields; setting one
        // never touches another.
        @XmlElementRef(name = "RSR_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> rsrAll;
        @XmlElementRef(name = "RSR_base", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> rsrBase;
        @XmlElementRef(name = "RSR_phos", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> rsrPhos;
        @XmlElementRef(name = "RSR_sugar", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> rsrSugar;
        // The wrapped Alpha carries both the number and its units attribute, so the number alone
        // does not say which unit it is in. Read getUnits() together with getValue().
        @XmlElementRef(name = "alpha", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<StructMonNuclType.StructMonNucl.Alpha> alpha;
        // Author identifiers stay String and are never parsed, so they round-trip character for
        // character.
        @XmlElementRef(name = "auth_asym_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> authAsymId;
        @XmlElementRef(name = "auth_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> authCompId;
        // auth_seq_id is text, not a number, so leading zeros survive: "007" stays "007" rather
        // than becoming 7, and the values sort as strings.
        @XmlElementRef(name = "auth_seq_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> authSeqId;
        @XmlElementRef(name = "beta", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<StructMonNuclType.StructMonNucl.Beta> beta;
        @XmlElementRef(name = "chi1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<StructMonNuclType.StructMonNucl.Chi1> chi1;
        @XmlElementRef(name = "chi2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<StructMonNuclType.StructMonNucl.Chi2> chi2;
        @XmlElementRef(name = "delta", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<StructMonNuclType.StructMonNucl.Delta> delta;
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> details;
        @XmlElementRef(name = "epsilon", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<StructMonNuclType.StructMonNucl.Epsilon> epsilon;
        @XmlElementRef(name = "gamma", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<StructMonNuclType.StructMonNucl.Gamma> gamma;
        // Mean B values are stored exactly as read; nothing in this class averages or recomputes
        // them from atoms.
        @XmlElementRef(name = "mean_B_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> meanBAll;
        @XmlElementRef(name = "mean_B_base", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> meanBBase;
        @XmlElementRef(name = "mean_B_phos", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> meanBPhos;
        @XmlElementRef(name = "mean_B_sugar", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> meanBSugar;
        // Each angle has its own nested type even though all share one shape, so a Nu0 does not
        // type-check in the nu1 field. At runtime that check rests only on the JAXBElement's
        // declared type, because of erasure.
        @XmlElementRef(name = "nu0", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<StructMonNuclType.StructMonNucl.Nu0> nu0;
        @XmlElementRef(name = "nu1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<StructMonNuclType.StructMonNucl.Nu1> nu1;
        @XmlElementRef(name = "nu2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<StructMonNuclType.StructMonNucl.Nu2> nu2;
        @XmlElementRef(name = "nu3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<StructMonNuclType.StructMonNucl.Nu3> nu3;
        @XmlElementRef(name = "nu4", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<StructMonNuclType.StructMonNucl.Nu4> nu4;
        // The tau angles follow the same rules as the nu angles: an optional element, held as a
        // JAXBElement, with units defaulting to "degrees" when read.
        @XmlElementRef(name = "tau0", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<StructMonNuclType.StructMonNucl.Tau0> tau0;
        @XmlElementRef(name = "tau1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<StructMonNuclType.StructMonNucl.Tau1> tau1;
        @XmlElementRef(name = "tau2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<StructMonNuclType.StructMonNucl.Tau2> tau2;
        @XmlElementRef(name = "tau3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<StructMonNuclType.StructMonNucl.Tau3> tau3;
        @XmlElementRef(name = "tau4", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<StructMonNuclType.StructMonNucl.Tau4> tau4;
        @XmlElementRef(name = "taum", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<StructMonNuclType.StructMonNucl.Taum> taum;
        @XmlElementRef(name = "zeta", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<StructMonNuclType.StructMonNucl.Zeta> zeta;
        // required=true is not enforced by this class. The setter stores null, and unmarshalling
        // without a schema leaves the field null when the attribute is missing. A null attribute
        // field is left out when marshalling.
        @XmlAttribute(name = "label_alt_id", required = true)
        protected String labelAltId;
        @XmlAttribute(name = "label_asym_id", required = true)
        protected String labelAsymId;
        @XmlAttribute(name = "label_comp_id", required = true)
        protected String labelCompId;
        // BigInteger holds any integer without overflow. For example, 3000000000 exceeds the int
        // range but is kept exactly.
        @XmlAttribute(name = "label_seq_id", required = true)
        protected BigInteger labelSeqId;

        /**
         * Gets the value of the p property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.P }{@code >}
         *     
         */
        public JAXBElement<StructMonNuclType.StructMonNucl.P> getP() {
            // This returns the stored JAXBElement itself, possibly null. On output the element is
            // written under that JAXBElement's own name, so one built with a different QName
            // changes the element name written.
            return p;
        }

        /**
         * Sets the value of the p property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.P }{@code >}
         *     
         */
        public void setP(JAXBElement<StructMonNuclType.StructMonNucl.P> value) {
            // The cast has no effect at runtime, because the argument already has this static type
            // and generics are erased. Passing null drops the p element from output. Passing a
            // JAXBElement keeps the element present whatever its value.
            this.p = value;
        }

        /**
         * Gets the value of the rsccAll property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getRSCCAll() {
            return rsccAll;
        }

        /**
         * Sets the value of the rsccAll property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setRSCCAll(JAXBElement<BigDecimal> value) {
            // The reference is stored without copying. Later setValue() calls on the same
            // JAXBElement are seen through this object.
            this.rsccAll = value;
        }

        /**
         * Gets the value of the rsccBase property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getRSCCBase() {
            return rsccBase;
        }

        /**
         * Sets the value of the rsccBase property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setRSCCBase(JAXBElement<BigDecimal> value) {
            this.rsccBase = value;
        }

        /**
         * Gets the value of the rsccPhos property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getRSCCPhos() {
            return rsccPhos;
        }

        /**
         * Sets the value of the rsccPhos property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setRSCCPhos(JAXBElement<BigDecimal> value) {
            this.rsccPhos = value;
        }

        /**
         * Gets the value of the rsccSugar property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getRSCCSugar() {
            return rsccSugar;
        }

        /**
         * Sets the value of the rsccSugar property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setRSCCSugar(JAXBElement<BigDecimal> value) {
            this.rsccSugar = value;
        }

        /**
         * Gets the value of the rsrAll property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getRSRAll() {
            return rsrAll;
        }

        /**
         * Sets the value of the rsrAll property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setRSRAll(JAXBElement<BigDecimal> value) {
            this.rsrAll = value;
        }

        /**
         * Gets the value of the rsrBase property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getRSRBase() {
            return rsrBase;
        }

        /**
         * Sets the value of the rsrBase property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setRSRBase(JAXBElement<BigDecimal> value) {
            this.rsrBase = value;
        }

        /**
         * Gets the value of the rsrPhos property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getRSRPhos() {
            return rsrPhos;
        }

        /**
         * Sets the value of the rsrPhos property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setRSRPhos(JAXBElement<BigDecimal> value) {
            this.rsrPhos = value;
        }

        /**
         * Gets the value of the rsrSugar property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getRSRSugar() {
            return rsrSugar;
        }

        /**
         * Sets the value of the rsrSugar property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setRSRSugar(JAXBElement<BigDecimal> value) {
            this.rsrSugar = value;
        }

        /**
         * Gets the value of the alpha property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Alpha }{@code >}
         *     
         */
        public JAXBElement<StructMonNuclType.StructMonNucl.Alpha> getAlpha() {
            return alpha;
        }

        /**
         * Sets the value of the alpha property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Alpha }{@code >}
         *     
         */
        public void setAlpha(JAXBElement<StructMonNuclType.StructMonNucl.Alpha> value) {
            this.alpha = value;
        }

        /**
         * Gets the value of the authAsymId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAuthAsymId() {
            return authAsymId;
        }

        /**
         * Sets the value of the authAsymId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAuthAsymId(JAXBElement<String> value) {
            this.authAsymId = value;
        }

        /**
         * Gets the value of the authCompId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAuthCompId() {
            return authCompId;
        }

        /**
         * Sets the value of the authCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAuthCompId(JAXBElement<String> value) {
            this.authCompId = value;
        }

        /**
         * Gets the value of the authSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAuthSeqId() {
            return authSeqId;
        }

        /**
         * Sets the value of the authSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAuthSeqId(JAXBElement<String> value) {
            this.authSeqId = value;
        }

        /**
         * Gets the value of the beta property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Beta }{@code >}
         *     
         */
        public JAXBElement<StructMonNuclType.StructMonNucl.Beta> getBeta() {
            return beta;
        }

        /**
         * Sets the value of the beta property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Beta }{@code >}
         *     
         */
        public void setBeta(JAXBElement<StructMonNuclType.StructMonNucl.Beta> value) {
            this.beta = value;
        }

        /**
         * Gets the value of the chi1 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Chi1 }{@code >}
         *     
         */
        public JAXBElement<StructMonNuclType.StructMonNucl.Chi1> getChi1() {
            return chi1;
        }

        /**
         * Sets the value of the chi1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Chi1 }{@code >}
         *     
         */
        public void setChi1(JAXBElement<StructMonNuclType.StructMonNucl.Chi1> value) {
            this.chi1 = value;
        }

        /**
         * Gets the value of the chi2 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Chi2 }{@code >}
         *     
         */
        public JAXBElement<StructMonNuclType.StructMonNucl.Chi2> getChi2() {
            return chi2;
        }

        /**
         * Sets the value of the chi2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Chi2 }{@code >}
         *     
         */
        public void setChi2(JAXBElement<StructMonNuclType.StructMonNucl.Chi2> value) {
            this.chi2 = value;
        }

        /**
         * Gets the value of the delta property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Delta }{@code >}
         *     
         */
        public JAXBElement<StructMonNuclType.StructMonNucl.Delta> getDelta() {
            return delta;
        }

        /**
         * Sets the value of the delta property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Delta }{@code >}
         *     
         */
        public void setDelta(JAXBElement<StructMonNuclType.StructMonNucl.Delta> value) {
            this.delta = value;
        }

        /**
         * Gets the value of the details property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getDetails() {
            return details;
        }

        /**
         * Sets the value of the details property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setDetails(JAXBElement<BigDecimal> value) {
            this.details = value;
        }

        /**
         * Gets the value of the epsilon property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Epsilon }{@code >}
         *     
         */
        public JAXBElement<StructMonNuclType.StructMonNucl.Epsilon> getEpsilon() {
            return epsilon;
        }

        /**
         * Sets the value of the epsilon property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Epsilon }{@code >}
         *     
         */
        public void setEpsilon(JAXBElement<StructMonNuclType.StructMonNucl.Epsilon> value) {
            this.epsilon = value;
        }

        /**
         * Gets the value of the gamma property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Gamma }{@code >}
         *     
         */
        public JAXBElement<StructMonNuclType.StructMonNucl.Gamma> getGamma() {
            return gamma;
        }

        /**
         * Sets the value of the gamma property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Gamma }{@code >}
         *     
         */
        public void setGamma(JAXBElement<StructMonNuclType.StructMonNucl.Gamma> value) {
            this.gamma = value;
        }

        /**
         * Gets the value of the meanBAll property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getMeanBAll() {
            return meanBAll;
        }

        /**
         * Sets the value of the meanBAll property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setMeanBAll(JAXBElement<BigDecimal> value) {
            this.meanBAll = value;
        }

        /**
         * Gets the value of the meanBBase property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getMeanBBase() {
            return meanBBase;
        }

        /**
         * Sets the value of the meanBBase property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setMeanBBase(JAXBElement<BigDecimal> value) {
            this.meanBBase = value;
        }

        /**
         * Gets the value of the meanBPhos property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getMeanBPhos() {
            return meanBPhos;
        }

        /**
         * Sets the value of the meanBPhos property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setMeanBPhos(JAXBElement<BigDecimal> value) {
            this.meanBPhos = value;
        }

        /**
         * Gets the value of the meanBSugar property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getMeanBSugar() {
            return meanBSugar;
        }

        /**
         * Sets the value of the meanBSugar property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setMeanBSugar(JAXBElement<BigDecimal> value) {
            this.meanBSugar = value;
        }

        /**
         * Gets the value of the nu0 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Nu0 }{@code >}
         *     
         */
        public JAXBElement<StructMonNuclType.StructMonNucl.Nu0> getNu0() {
            return nu0;
        }

        /**
         * Sets the value of the nu0 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Nu0 }{@code >}
         *     
         */
        public void setNu0(JAXBElement<StructMonNuclType.StructMonNucl.Nu0> value) {
            this.nu0 = value;
        }

        /**
         * Gets the value of the nu1 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Nu1 }{@code >}
         *     
         */
        public JAXBElement<StructMonNuclType.StructMonNucl.Nu1> getNu1() {
            return nu1;
        }

        /**
         * Sets the value of the nu1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Nu1 }{@code >}
         *     
         */
        public void setNu1(JAXBElement<StructMonNuclType.StructMonNucl.Nu1> value) {
            this.nu1 = value;
        }

        /**
         * Gets the value of the nu2 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Nu2 }{@code >}
         *     
         */
        public JAXBElement<StructMonNuclType.StructMonNucl.Nu2> getNu2() {
            return nu2;
        }

        /**
         * Sets the value of the nu2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Nu2 }{@code >}
         *     
         */
        public void setNu2(JAXBElement<StructMonNuclType.StructMonNucl.Nu2> value) {
            this.nu2 = value;
        }

        /**
         * Gets the value of the nu3 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Nu3 }{@code >}
         *     
         */
        public JAXBElement<StructMonNuclType.StructMonNucl.Nu3> getNu3() {
            return nu3;
        }

        /**
         * Sets the value of the nu3 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Nu3 }{@code >}
         *     
         */
        public void setNu3(JAXBElement<StructMonNuclType.StructMonNucl.Nu3> value) {
            this.nu3 = value;
        }

        /**
         * Gets the value of the nu4 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Nu4 }{@code >}
         *     
         */
        public JAXBElement<StructMonNuclType.StructMonNucl.Nu4> getNu4() {
            return nu4;
        }

        /**
         * Sets the value of the nu4 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Nu4 }{@code >}
         *     
         */
        public void setNu4(JAXBElement<StructMonNuclType.StructMonNucl.Nu4> value) {
            this.nu4 = value;
        }

        /**
         * Gets the value of the tau0 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Tau0 }{@code >}
         *     
         */
        public JAXBElement<StructMonNuclType.StructMonNucl.Tau0> getTau0() {
            return tau0;
        }

        /**
         * Sets the value of the tau0 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Tau0 }{@code >}
         *     
         */
        public void setTau0(JAXBElement<StructMonNuclType.StructMonNucl.Tau0> value) {
            this.tau0 = value;
        }

        /**
         * Gets the value of the tau1 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Tau1 }{@code >}
         *     
         */
        public JAXBElement<StructMonNuclType.StructMonNucl.Tau1> getTau1() {
            return tau1;
        }

        /**
         * Sets the value of the tau1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Tau1 }{@code >}
         *     
         */
        public void setTau1(JAXBElement<StructMonNuclType.StructMonNucl.Tau1> value) {
            this.tau1 = value;
        }

        /**
         * Gets the value of the tau2 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Tau2 }{@code >}
         *     
         */
        public JAXBElement<StructMonNuclType.StructMonNucl.Tau2> getTau2() {
            return tau2;
        }

        /**
         * Sets the value of the tau2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Tau2 }{@code >}
         *     
         */
        public void setTau2(JAXBElement<StructMonNuclType.StructMonNucl.Tau2> value) {
            this.tau2 = value;
        }

        /**
         * Gets the value of the tau3 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Tau3 }{@code >}
         *     
         */
        public JAXBElement<StructMonNuclType.StructMonNucl.Tau3> getTau3() {
            return tau3;
        }

        /**
         * Sets the value of the tau3 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Tau3 }{@code >}
         *     
         */
        public void setTau3(JAXBElement<StructMonNuclType.StructMonNucl.Tau3> value) {
            this.tau3 = value;
        }

        /**
         * Gets the value of the tau4 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Tau4 }{@code >}
         *     
         */
        public JAXBElement<StructMonNuclType.StructMonNucl.Tau4> getTau4() {
            return tau4;
        }

        /**
         * Sets the value of the tau4 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Tau4 }{@code >}
         *     
         */
        public void setTau4(JAXBElement<StructMonNuclType.StructMonNucl.Tau4> value) {
            this.tau4 = value;
        }

        /**
         * Gets the value of the taum property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Taum }{@code >}
         *     
         */
        public JAXBElement<StructMonNuclType.StructMonNucl.Taum> getTaum() {
            return taum;
        }

        /**
         * Sets the value of the taum property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Taum }{@code >}
         *     
         */
        public void setTaum(JAXBElement<StructMonNuclType.StructMonNucl.Taum> value) {
            this.taum = value;
        }

        /**
         * Gets the value of the zeta property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Zeta }{@code >}
         *     
         */
        public JAXBElement<StructMonNuclType.StructMonNucl.Zeta> getZeta() {
            return zeta;
        }

        /**
         * Sets the value of the zeta property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link StructMonNuclType.StructMonNucl.Zeta }{@code >}
         *     
         */
        public void setZeta(JAXBElement<StructMonNuclType.StructMonNucl.Zeta> value) {
            this.zeta = value;
        }

        /**
         * Gets the value of the labelAltId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getLabelAltId() {
            return labelAltId;
        }

        /**
         * Sets the value of the labelAltId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setLabelAltId(String value) {
            this.labelAltId = value;
        }

        /**
         * Gets the value of the labelAsymId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getLabelAsymId() {
            return labelAsymId;
        }

        /**
         * Sets the value of the labelAsymId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setLabelAsymId(String value) {
            this.labelAsymId = value;
        }

        /**
         * Gets the value of the labelCompId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getLabelCompId() {
            return labelCompId;
        }

        /**
         * Sets the value of the labelCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setLabelCompId(String value) {
            this.labelCompId = value;
        }

        /**
         * Gets the value of the labelSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getLabelSeqId() {
            return labelSeqId;
        }

        /**
         * Sets the value of the labelSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setLabelSeqId(BigInteger value) {
            // Null is accepted here even though the attribute is marked required.
            this.labelSeqId = value;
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" default="degrees" />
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
        public static class Alpha {

            // @XmlValue binds the element's text to this field. That is why the type has no child
            // elements and only the one value property named in propOrder. Text "-65.20" becomes a
            // BigDecimal with scale 2.
            @XmlValue
            protected BigDecimal value;
            // The field stays null when the attribute is absent. That is a different stored state
            // from an explicit "degrees", though getUnits() reports both the same way.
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
                // Any scale is kept as given, so 1.5 and 1.50 are stored, and written back,
                // differently.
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
                // Null maps to the schema default "degrees", so this getter never returns null.
                // The field itself is not changed, so an object read without units still omits the
                // attribute when marshalled.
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
                // No NMTOKEN check is made here; any string is stored as given. Setting null makes
                // getUnits() report "degrees" again.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" default="degrees" />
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
        public static class Beta {

            // The element's text is parsed as an exact decimal into this field. A value read as
            // "180.0" keeps scale 1.
            @XmlValue
            protected BigDecimal value;
            // Absent and explicit units differ only in this field, not in what getUnits() returns.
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
                // The default is applied on read only, so the field keeps telling whether the
                // attribute was present.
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
                // Storing "degrees" explicitly makes the attribute appear on output, while
                // getUnits() returns the same result as with null.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" default="degrees" />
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
        public static class Chi1 {

            // This holds the decimal text of the chi1 element. Its scale is preserved, so equals()
            // distinguishes "10.0" from "10.00".
            @XmlValue
            protected BigDecimal value;
            // This stays null when the units attribute is missing; the default is supplied by the
            // getter, not stored.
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
                // getUnits() never returns null: a missing attribute reads as "degrees".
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
                // Any string is accepted without format checks; null restores the default reading.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" default="degrees" />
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
        public static class Chi2 {

            // This carries the angle text as an exact decimal; no range is checked, so any
            // decimal, including values beyond one turn, is stored.
            @XmlValue
            protected BigDecimal value;
            // null here means no units attribute was given.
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
                // This falls back to "degrees" without writing it into the field, so output still
                // omits the attribute.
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
                // The setter performs no validation; passing null brings back the default on read.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" default="degrees" />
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
        public static class Delta {

            // The element's text becomes this exact decimal. "-0.5" and "-0.50" compare equal with
            // compareTo() but not with equals().
            @XmlValue
            protected BigDecimal value;
            // Missing and explicit units are kept apart only by this field being null.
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
                // Null reads as "degrees". The getter never changes the stored field.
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
                // Any value is stored as given; null means default units again.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" default="degrees" />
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
        public static class Epsilon {

            // This holds the exact decimal text of the epsilon element, with no range check
            // applied.
            @XmlValue
            protected BigDecimal value;
            // This is null when the attribute was absent; it is not filled in on read.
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
                // Here the schema default is applied in the getter: null becomes "degrees".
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
                // A non-null value is written as the units attribute on output; null omits it.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" default="degrees" />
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
        public static class Gamma {

            // The element's text is parsed into this exact decimal; the scale of the input is
            // kept.
            @XmlValue
            protected BigDecimal value;
            // Nothing fills this in when the attribute is absent, so it stays null.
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
                // This returns "degrees" for a missing attribute, so callers need no null check on
                // units.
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
                // No format check is made; null restores the default that getUnits() reports.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" default="degrees" />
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
        public static class Nu0 {

            // nu0 is bound from the element's text as an exact decimal; no range or sign limits
            // are enforced.
            @XmlValue
            protected BigDecimal value;
            // This stays null unless a units attribute was present or set.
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
                // Null maps to "degrees"; the field is left null, so the attribute stays absent on
                // output.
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
                // Any string is stored without checks; null returns to the default reading.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" default="degrees" />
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
        public static class Nu1 {

            // This holds the decimal text of nu1 unchanged in value and scale.
            @XmlValue
            protected BigDecimal value;
            // A null field here records that no units attribute was given.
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
                // "degrees" is reported when the attribute is missing, but it is never stored.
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
                // An explicit value is always written on output; null leaves the attribute out.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" default="degrees" />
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
        public static class Nu2 {

            // The exact decimal from the nu2 element's text is kept with its scale.
            @XmlValue
            protected BigDecimal value;
            // The default units are supplied by the getter, so this field may be null.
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
                // This never returns null: the schema default "degrees" covers a missing
                // attribute.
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
                // No validation is done; null brings back the default on read.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" default="degrees" />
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
        public static class Nu3 {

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
                // A scale set here is preserved on output, so 3 and 3.0 are written differently.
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
                // A missing attribute reads as "degrees"; the stored field stays null.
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
                // Any string is kept as given; null restores the default reading.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" default="degrees" />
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
        public static class Nu4 {

            // The nu4 text is bound as an exact decimal, with no range check.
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
                // Null becomes "degrees" on read only; the field is not modified.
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
                // Setting null makes the attribute disappear from output while getUnits() still
                // returns "degrees".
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" default="degrees" />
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
        public static class P {

            // This holds the exact decimal text of the P element, with the same units default as
            // the angle types.
            @XmlValue
            protected BigDecimal value;
            // This is null when no units attribute was present; there is no other marker of
            // absence.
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
                // This reports "degrees" when the attribute is missing, exactly like the angle
                // types.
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
                // The value is stored without checks; null returns to the default reading.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" default="degrees" />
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
        public static class Tau0 {

            // The tau0 text is bound as an exact decimal; the input scale is kept.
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
                // Null reads as "degrees" without being written into the field.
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
                // Any string is accepted; null restores the default.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" default="degrees" />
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
        public static class Tau1 {

            // This holds tau1 as an exact decimal; equals() is scale-sensitive, so use compareTo()
            // to compare angles.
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
                // A missing attribute reads as "degrees"; this getter never returns null.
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
                // Null omits the attribute on output; any other string is written as given.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" default="degrees" />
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
        public static class Tau2 {

            // The exact decimal from the tau2 text is kept with its scale.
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
                // The default "degrees" is applied here on read only.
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
                // No validation is performed; null brings back the default.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" default="degrees" />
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
        public static class Tau3 {

            // The tau3 text is bound as an exact decimal with no range limits.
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
                // Null maps to "degrees"; the stored field keeps recording absence.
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
                // Setting an explicit value makes the attribute appear on output.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" default="degrees" />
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
        public static class Tau4 {

            // This holds tau4 as an exact decimal; scale is preserved from input to output.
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
                // This returns "degrees" for a missing attribute and never returns null.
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
                // Any string is stored; null restores the default reading.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" default="degrees" />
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
        public static class Taum {

            // The taum text is parsed into this exact decimal, kept apart from tau0 to tau4.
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
                // Null reads as "degrees" without changing the field.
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
                // No check is made on the value; null leaves the attribute out of the output.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}NMTOKEN" default="degrees" />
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
        public static class Zeta {

            // The zeta text is bound as an exact decimal with its scale kept.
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
                // A missing attribute is reported as "degrees"; this getter never returns null.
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
                // Any string is stored as given; null brings the default back on read.
                this.units = value;
            }

        }

    }

}
