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
 * A set of phasing_MIR_der_shell data items.
 * 
 * <p>Java class for phasing_MIR_der_shellType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "phasing_MIR_der_shellType", propOrder = {
    "phasingMIRDerShell"
})
public class PhasingMIRDerShellType {

    // Each phasing_MIR_der_shell element becomes one entry here, in document order. The field
    // stays null until it is first accessed or unmarshalled.
    @XmlElement(name = "phasing_MIR_der_shell")
    protected List<PhasingMIRDerShellType.PhasingMIRDerShell> phasingMIRDerShell;

    /**
     * Gets the value of the phasingMIRDerShell property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the phasingMIRDerShell property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPhasingMIRDerShell().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PhasingMIRDerShellType.PhasingMIRDerShell }
     * 
     * 
     */
    public List<PhasingMIRDerShellType.PhasingMIRDerShell> getPhasingMIRDerShell() {
        // The list is created lazily, so callers can add shells without a null check.
        if (phasingMIRDerShell == null) {
            phasingMIRDerShell = new ArrayList<PhasingMIRDerShellType.PhasingMIRDerShell>();
        }
        // This returns the backing list itself, so changes made through it are marshalled.
        return this.phasingMIRDerShell;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class PhasingMIRDerShell {

        // The unprefixed shell statistics (R_cullis, R_kraut, fom, ha_ampl, loc, power, reflns)
        // are typed String. They are kept verbatim and not parsed, so a non-numeric value is
        // accepted without error. Callers that need a number must convert it themselves and handle
        // the failure.
        @XmlElementRef(name = "R_cullis", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rCullis;
        @XmlElementRef(name = "R_kraut", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rKraut;
        @XmlElementRef(name = "fom", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> fom;
        @XmlElementRef(name = "ha_ampl", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> haAmpl;
        @XmlElementRef(name = "loc", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> loc;
        // The pdbx_* centric/acentric variants are parsed as BigDecimal. Invalid numeric text
        // therefore shows up at unmarshalling time, not when the value is later used.
        @XmlElementRef(name = "pdbx_R_cullis_acentric", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxRCullisAcentric;
        @XmlElementRef(name = "pdbx_R_cullis_centric", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxRCullisCentric;
        @XmlElementRef(name = "pdbx_R_kraut_acentric", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxRKrautAcentric;
        @XmlElementRef(name = "pdbx_R_kraut_centric", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxRKrautCentric;
        @XmlElementRef(name = "pdbx_fom_acentric", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxFomAcentric;
        @XmlElementRef(name = "pdbx_fom_centric", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxFomCentric;
        @XmlElementRef(name = "pdbx_loc_acentric", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxLocAcentric;
        @XmlElementRef(name = "pdbx_loc_centric", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxLocCentric;
        @XmlElementRef(name = "pdbx_power_acentric", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxPowerAcentric;
        @XmlElementRef(name = "pdbx_power_centric", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxPowerCentric;
        // pdbx_reflns_acentric is a BigInteger while pdbx_reflns_centric is a BigDecimal. Code
        // that treats the pair alike has to handle both numeric types.
        @XmlElementRef(name = "pdbx_reflns_acentric", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> pdbxReflnsAcentric;
        @XmlElementRef(name = "pdbx_reflns_centric", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxReflnsCentric;
        // phase is numeric BigDecimal with no units wrapper, unlike phase_calc in the reflection
        // records.
        @XmlElementRef(name = "phase", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> phase;
        @XmlElementRef(name = "power", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> power;
        @XmlElementRef(name = "reflns", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> reflns;
        // The shell key is the resolution limits plus der_id. Here the limits are plain String
        // attributes, not BigDecimal as in phasing_MAD_ratio. Comparing or sorting shells
        // therefore requires parsing them first, and lexical order differs from numeric order; for
        // example, "10.0" sorts before "2.5".
        @XmlAttribute(name = "d_res_high", required = true)
        protected String dResHigh;
        @XmlAttribute(name = "d_res_low", required = true)
        protected String dResLow;
        // der_id is required by the schema but is only enforced under validation. Unvalidated
        // input can leave it null.
        @XmlAttribute(name = "der_id", required = true)
        protected String derId;

        /**
         * Gets the value of the rCullis property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRCullis() {
            return rCullis;
        }

        /**
         * Sets the value of the rCullis property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRCullis(JAXBElement<String> value) {
            this.rCullis = value;
        }

        /**
         * Gets the value of the rKraut property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRKraut() {
            return rKraut;
        }

        /**
         * Sets the value of the rKraut property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRKraut(JAXBElement<String> value) {
            this.rKraut = value;
        }

        /**
         * Gets the value of the fom property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getFom() {
            return fom;
        }

        /**
         * Sets the value of the fom property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setFom(JAXBElement<String> value) {
            this.fom = value;
        }

        /**
         * Gets the value of the haAmpl property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getHaAmpl() {
            return haAmpl;
        }

        /**
         * Sets the value of the haAmpl property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setHaAmpl(JAXBElement<String> value) {
            this.haAmpl = value;
        }

        /**
         * Gets the value of the loc property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLoc() {
            return loc;
        }

        /**
         * Sets the value of the loc property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLoc(JAXBElement<String> value) {
            this.loc = value;
        }

        /**
         * Gets the value of the pdbxRCullisAcentric property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxRCullisAcentric() {
            return pdbxRCullisAcentric;
        }

        /**
         * Sets the value of the pdbxRCullisAcentric property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxRCullisAcentric(JAXBElement<BigDecimal> value) {
            this.pdbxRCullisAcentric = value;
        }

        /**
         * Gets the value of the pdbxRCullisCentric property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxRCullisCentric() {
            return pdbxRCullisCentric;
        }

        /**
         * Sets the value of the pdbxRCullisCentric property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxRCullisCentric(JAXBElement<BigDecimal> value) {
            this.pdbxRCullisCentric = value;
        }

        /**
         * Gets the value of the pdbxRKrautAcentric property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxRKrautAcentric() {
            return pdbxRKrautAcentric;
        }

        /**
         * Sets the value of the pdbxRKrautAcentric property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxRKrautAcentric(JAXBElement<BigDecimal> value) {
            this.pdbxRKrautAcentric = value;
        }

        /**
         * Gets the value of the pdbxRKrautCentric property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxRKrautCentric() {
            return pdbxRKrautCentric;
        }

        /**
         * Sets the value of the pdbxRKrautCentric property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxRKrautCentric(JAXBElement<BigDecimal> value) {
            this.pdbxRKrautCentric = value;
        }

        /**
         * Gets the value of the pdbxFomAcentric property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxFomAcentric() {
            return pdbxFomAcentric;
        }

        /**
         * Sets the value of the pdbxFomAcentric property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxFomAcentric(JAXBElement<BigDecimal> value) {
            this.pdbxFomAcentric = value;
        }

        /**
         * Gets the value of the pdbxFomCentric property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxFomCentric() {
            return pdbxFomCentric;
        }

        /**
         * Sets the value of the pdbxFomCentric property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxFomCentric(JAXBElement<BigDecimal> value) {
            this.pdbxFomCentric = value;
        }

        /**
         * Gets the value of the pdbxLocAcentric property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxLocAcentric() {
            return pdbxLocAcentric;
        }

        /**
         * Sets the value of the pdbxLocAcentric property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxLocAcentric(JAXBElement<BigDecimal> value) {
            this.pdbxLocAcentric = value;
        }

        /**
         * Gets the value of the pdbxLocCentric property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxLocCentric() {
            return pdbxLocCentric;
        }

        /**
         * Sets the value of the pdbxLocCentric property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxLocCentric(JAXBElement<BigDecimal> value) {
            this.pdbxLocCentric = value;
        }

        /**
         * Gets the value of the pdbxPowerAcentric property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxPowerAcentric() {
            return pdbxPowerAcentric;
        }

        /**
         * Sets the value of the pdbxPowerAcentric property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxPowerAcentric(JAXBElement<BigDecimal> value) {
            this.pdbxPowerAcentric = value;
        }

        /**
         * Gets the value of the pdbxPowerCentric property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxPowerCentric() {
            return pdbxPowerCentric;
        }

        /**
         * Sets the value of the pdbxPowerCentric property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxPowerCentric(JAXBElement<BigDecimal> value) {
            this.pdbxPowerCentric = value;
        }

        /**
         * Gets the value of the pdbxReflnsAcentric property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getPdbxReflnsAcentric() {
            return pdbxReflnsAcentric;
        }

        /**
         * Sets the value of the pdbxReflnsAcentric property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setPdbxReflnsAcentric(JAXBElement<BigInteger> value) {
            this.pdbxReflnsAcentric = value;
        }

        /**
         * Gets the value of the pdbxReflnsCentric property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxReflnsCentric() {
            return pdbxReflnsCentric;
        }

        /**
         * Sets the value of the pdbxReflnsCentric property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxReflnsCentric(JAXBElement<BigDecimal> value) {
            this.pdbxReflnsCentric = value;
        }

        /**
         * Gets the value of the phase property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPhase() {
            return phase;
        }

        /**
         * Sets the value of the phase property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPhase(JAXBElement<BigDecimal> value) {
            this.phase = value;
        }

        /**
         * Gets the value of the power property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPower() {
            return power;
        }

        /**
         * Sets the value of the power property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPower(JAXBElement<String> value) {
            this.power = value;
        }

        /**
         * Gets the value of the reflns property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getReflns() {
            return reflns;
        }

        /**
         * Sets the value of the reflns property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setReflns(JAXBElement<String> value) {
            this.reflns = value;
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
            this.dResHigh = value;
        }

        /**
         * Gets the value of the dResLow property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDResLow() {
            return dResLow;
        }

        /**
         * Sets the value of the dResLow property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDResLow(String value) {
            this.dResLow = value;
        }

        /**
         * Gets the value of the derId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDerId() {
            return derId;
        }

        /**
         * Sets the value of the derId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDerId(String value) {
            this.derId = value;
        }

    }

}
