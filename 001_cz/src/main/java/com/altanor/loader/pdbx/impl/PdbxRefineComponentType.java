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
 * <p>Java class for pdbx_refine_componentType complex type</p>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_refine_componentType", propOrder = {
    "pdbxRefineComponent"
})
public class PdbxRefineComponentType {

    // Each entry in this list becomes one repeated pdbx_refine_component child element, marshalled
    // in list order.
    @XmlElement(name = "pdbx_refine_component")
    protected List<PdbxRefineComponent> pdbxRefineComponent;

    /**
     * Gets the value of the pdbxRefineComponent property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdbxRefineComponent property.</p>
     * 
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getPdbxRefineComponent().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PdbxRefineComponent }</p>
     * 
     * 
     */
    public List<PdbxRefineComponent> getPdbxRefineComponent() {
        // The list is created on first access rather than at construction, so a parsed document
        // with no pdbx_refine_component elements leaves the field null until a caller asks for it;
        // callers therefore never see null, and an empty list means no rows were present.
        if (pdbxRefineComponent == null) {
            pdbxRefineComponent = new ArrayList<PdbxRefineComponent>();
        }
        // The same list instance is returned on every call, so adding or removing items here
        // changes what is marshalled; there is no setter, and replacing contents must go through
        // this list.
        return this.pdbxRefineComponent;
    }


    /**
     * <p>Java class for anonymous complex type</p>
     * 
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class PdbxRefineComponent {

        // Optional elements are held as JAXBElement rather than plain BigDecimal so that three
        // states stay distinct: field null means the element is absent, a JAXBElement whose value
        // is nil means it is present but marked nil, and otherwise it carries a number.
        @XmlElementRef(name = "B_iso", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> bIso;
        @XmlElementRef(name = "B_iso_main_chain", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> bIsoMainChain;
        @XmlElementRef(name = "B_iso_side_chain", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> bIsoSideChain;
        // String-valued optional elements use the same wrapper, so an empty string inside the
        // wrapper is a present element with empty text and is not the same as a null field.
        @XmlElementRef(name = "PDB_ins_code", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbInsCode;
        @XmlElementRef(name = "auth_asym_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> authAsymId;
        @XmlElementRef(name = "auth_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> authCompId;
        @XmlElementRef(name = "auth_seq_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> authSeqId;
        @XmlElementRef(name = "connect", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> connect;
        @XmlElementRef(name = "correlation", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> correlation;
        @XmlElementRef(name = "correlation_main_chain", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> correlationMainChain;
        @XmlElementRef(name = "correlation_side_chain", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> correlationSideChain;
        @XmlElementRef(name = "density_index", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> densityIndex;
        @XmlElementRef(name = "density_index_main_chain", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> densityIndexMainChain;
        @XmlElementRef(name = "density_index_side_chain", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> densityIndexSideChain;
        @XmlElementRef(name = "density_ratio", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> densityRatio;
        @XmlElementRef(name = "density_ratio_main_chain", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> densityRatioMainChain;
        @XmlElementRef(name = "density_ratio_side_chain", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> densityRatioSideChain;
        @XmlElementRef(name = "real_space_R", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> realSpaceR;
        @XmlElementRef(name = "real_space_R_main_chain", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> realSpaceRMainChain;
        @XmlElementRef(name = "real_space_R_side_chain", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> realSpaceRSideChain;
        @XmlElementRef(name = "shift", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> shift;
        @XmlElementRef(name = "shift_main_chain", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> shiftMainChain;
        @XmlElementRef(name = "shift_side_chain", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> shiftSideChain;
        // The four label attributes are marked required, but plain setters accept null; a null
        // here is only caught when a schema-validating marshaller or unmarshaller is used.
        @XmlAttribute(name = "label_alt_id", required = true)
        protected String labelAltId;
        @XmlAttribute(name = "label_asym_id", required = true)
        protected String labelAsymId;
        @XmlAttribute(name = "label_comp_id", required = true)
        protected String labelCompId;
        // This attribute is parsed as an unbounded integer, so large sequence numbers do not
        // overflow, but non-integer text fails to unmarshal.
        @XmlAttribute(name = "label_seq_id", required = true)
        protected BigInteger labelSeqId;

        /**
         * Gets the value of the bIso property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getBIso() {
            // Returns null when the element was absent; check for null before calling getValue on
            // the wrapper.
            return bIso;
        }

        /**
         * Sets the value of the bIso property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setBIso(JAXBElement<BigDecimal> value) {
            // Passing null drops the element from output; to emit an explicit nil element, pass a
            // JAXBElement with nil set instead.
            this.bIso = value;
        }

        /**
         * Gets the value of the bIsoMainChain property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getBIsoMainChain() {
            return bIsoMainChain;
        }

        /**
         * Sets the value of the bIsoMainChain property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setBIsoMainChain(JAXBElement<BigDecimal> value) {
            this.bIsoMainChain = value;
        }

        /**
         * Gets the value of the bIsoSideChain property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getBIsoSideChain() {
            return bIsoSideChain;
        }

        /**
         * Sets the value of the bIsoSideChain property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setBIsoSideChain(JAXBElement<BigDecimal> value) {
            this.bIsoSideChain = value;
        }

        /**
         * Gets the value of the pdbInsCode property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPDBInsCode() {
            // The accessor names use PDB in upper case to match the element name PDB_ins_code, so
            // the field and method names differ in case.
            return pdbInsCode;
        }

        /**
         * Sets the value of the pdbInsCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPDBInsCode(JAXBElement<String> value) {
            this.pdbInsCode = value;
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
         * Gets the value of the connect property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getConnect() {
            return connect;
        }

        /**
         * Sets the value of the connect property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setConnect(JAXBElement<BigDecimal> value) {
            this.connect = value;
        }

        /**
         * Gets the value of the correlation property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getCorrelation() {
            return correlation;
        }

        /**
         * Sets the value of the correlation property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setCorrelation(JAXBElement<BigDecimal> value) {
            this.correlation = value;
        }

        /**
         * Gets the value of the correlationMainChain property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getCorrelationMainChain() {
            return correlationMainChain;
        }

        /**
         * Sets the value of the correlationMainChain property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setCorrelationMainChain(JAXBElement<BigDecimal> value) {
            this.correlationMainChain = value;
        }

        /**
         * Gets the value of the correlationSideChain property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getCorrelationSideChain() {
            return correlationSideChain;
        }

        /**
         * Sets the value of the correlationSideChain property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setCorrelationSideChain(JAXBElement<BigDecimal> value) {
            this.correlationSideChain = value;
        }

        /**
         * Gets the value of the densityIndex property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getDensityIndex() {
            return densityIndex;
        }

        /**
         * Sets the value of the densityIndex property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setDensityIndex(JAXBElement<BigDecimal> value) {
            this.densityIndex = value;
        }

        /**
         * Gets the value of the densityIndexMainChain property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getDensityIndexMainChain() {
            return densityIndexMainChain;
        }

        /**
         * Sets the value of the densityIndexMainChain property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setDensityIndexMainChain(JAXBElement<BigDecimal> value) {
            this.densityIndexMainChain = value;
        }

        /**
         * Gets the value of the densityIndexSideChain property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getDensityIndexSideChain() {
            return densityIndexSideChain;
        }

        /**
         * Sets the value of the densityIndexSideChain property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setDensityIndexSideChain(JAXBElement<BigDecimal> value) {
            this.densityIndexSideChain = value;
        }

        /**
         * Gets the value of the densityRatio property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getDensityRatio() {
            return densityRatio;
        }

        /**
         * Sets the value of the densityRatio property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setDensityRatio(JAXBElement<BigDecimal> value) {
            this.densityRatio = value;
        }

        /**
         * Gets the value of the densityRatioMainChain property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getDensityRatioMainChain() {
            return densityRatioMainChain;
        }

        /**
         * Sets the value of the densityRatioMainChain property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setDensityRatioMainChain(JAXBElement<BigDecimal> value) {
            this.densityRatioMainChain = value;
        }

        /**
         * Gets the value of the densityRatioSideChain property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getDensityRatioSideChain() {
            return densityRatioSideChain;
        }

        /**
         * Sets the value of the densityRatioSideChain property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setDensityRatioSideChain(JAXBElement<BigDecimal> value) {
            this.densityRatioSideChain = value;
        }

        /**
         * Gets the value of the realSpaceR property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getRealSpaceR() {
            return realSpaceR;
        }

        /**
         * Sets the value of the realSpaceR property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setRealSpaceR(JAXBElement<BigDecimal> value) {
            this.realSpaceR = value;
        }

        /**
         * Gets the value of the realSpaceRMainChain property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getRealSpaceRMainChain() {
            return realSpaceRMainChain;
        }

        /**
         * Sets the value of the realSpaceRMainChain property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setRealSpaceRMainChain(JAXBElement<BigDecimal> value) {
            this.realSpaceRMainChain = value;
        }

        /**
         * Gets the value of the realSpaceRSideChain property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getRealSpaceRSideChain() {
            return realSpaceRSideChain;
        }

        /**
         * Sets the value of the realSpaceRSideChain property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setRealSpaceRSideChain(JAXBElement<BigDecimal> value) {
            this.realSpaceRSideChain = value;
        }

        /**
         * Gets the value of the shift property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getShift() {
            return shift;
        }

        /**
         * Sets the value of the shift property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setShift(JAXBElement<BigDecimal> value) {
            this.shift = value;
        }

        /**
         * Gets the value of the shiftMainChain property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getShiftMainChain() {
            return shiftMainChain;
        }

        /**
         * Sets the value of the shiftMainChain property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setShiftMainChain(JAXBElement<BigDecimal> value) {
            this.shiftMainChain = value;
        }

        /**
         * Gets the value of the shiftSideChain property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getShiftSideChain() {
            return shiftSideChain;
        }

        /**
         * Sets the value of the shiftSideChain property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setShiftSideChain(JAXBElement<BigDecimal> value) {
            this.shiftSideChain = value;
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
            // Because this attribute is required, a value read from a valid document is non-null,
            // but an object built in code returns null until the setter is called.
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
            // Returns the attribute as parsed; comparisons should use compareTo or equals on
            // BigInteger, not reference equality.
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
            this.labelSeqId = value;
        }

    }

}
