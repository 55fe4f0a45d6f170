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
 * A set of phasing_MIR_der_refln data items.
 * 
 * <p>Java class for phasing_MIR_der_reflnType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "phasing_MIR_der_reflnType", propOrder = {
    "phasingMIRDerRefln"
})
public class PhasingMIRDerReflnType {

    // Each phasing_MIR_der_refln element becomes one entry here, in document order. The field
    // stays null until the getter creates it or the unmarshaller fills it.
    @XmlElement(name = "phasing_MIR_der_refln")
    protected List<PhasingMIRDerReflnType.PhasingMIRDerRefln> phasingMIRDerRefln;

    /**
     * Gets the value of the phasingMIRDerRefln property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the phasingMIRDerRefln property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPhasingMIRDerRefln().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PhasingMIRDerReflnType.PhasingMIRDerRefln }
     * 
     * 
     */
    public List<PhasingMIRDerReflnType.PhasingMIRDerRefln> getPhasingMIRDerRefln() {
        // The list is created on first access, so this getter never returns null. An empty list
        // and a list that was never touched marshal the same way.
        if (phasingMIRDerRefln == null) {
            phasingMIRDerRefln = new ArrayList<PhasingMIRDerReflnType.PhasingMIRDerRefln>();
        }
        // This is the live list, so edits made through it change the object directly.
        return this.phasingMIRDerRefln;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class PhasingMIRDerRefln {

        // The F_* and phase_calc elements carry a units attribute, so they wrap small value
        // classes instead of a plain BigDecimal. The JAXBElement wrapper also keeps absent and nil
        // as separate states.
        @XmlElementRef(name = "F_calc", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FCalc> fCalc;
        @XmlElementRef(name = "F_calc_au", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FCalcAu> fCalcAu;
        @XmlElementRef(name = "F_meas", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeas> fMeas;
        @XmlElementRef(name = "F_meas_au", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasAu> fMeasAu;
        @XmlElementRef(name = "F_meas_sigma", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasSigma> fMeasSigma;
        @XmlElementRef(name = "F_meas_sigma_au", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasSigmaAu> fMeasSigmaAu;
        // The HL_*_iso coefficients have no units attribute, so they map straight to BigDecimal
        // inside the wrapper.
        @XmlElementRef(name = "HL_A_iso", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> hlaIso;
        @XmlElementRef(name = "HL_B_iso", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> hlbIso;
        @XmlElementRef(name = "HL_C_iso", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> hlcIso;
        @XmlElementRef(name = "HL_D_iso", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> hldIso;
        @XmlElementRef(name = "phase_calc", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.PhaseCalc> phaseCalc;
        // Together, der_id, set_id and index_h/k/l identify a reflection row. The indices are
        // BigInteger, so any size or sign of integer parses without overflow. Nothing here checks
        // that the required attributes are present.
        @XmlAttribute(name = "der_id", required = true)
        protected String derId;
        @XmlAttribute(name = "index_h", required = true)
        protected BigInteger indexH;
        @XmlAttribute(name = "index_k", required = true)
        protected BigInteger indexK;
        @XmlAttribute(name = "index_l", required = true)
        protected BigInteger indexL;
        @XmlAttribute(name = "set_id", required = true)
        protected String setId;

        /**
         * Gets the value of the fCalc property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerReflnType.PhasingMIRDerRefln.FCalc }{@code >}
         *     
         */
        public JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FCalc> getFCalc() {
            return fCalc;
        }

        /**
         * Sets the value of the fCalc property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerReflnType.PhasingMIRDerRefln.FCalc }{@code >}
         *     
         */
        public void setFCalc(JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FCalc> value) {
            this.fCalc = value;
        }

        /**
         * Gets the value of the fCalcAu property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerReflnType.PhasingMIRDerRefln.FCalcAu }{@code >}
         *     
         */
        public JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FCalcAu> getFCalcAu() {
            return fCalcAu;
        }

        /**
         * Sets the value of the fCalcAu property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerReflnType.PhasingMIRDerRefln.FCalcAu }{@code >}
         *     
         */
        public void setFCalcAu(JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FCalcAu> value) {
            this.fCalcAu = value;
        }

        /**
         * Gets the value of the fMeas property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeas }{@code >}
         *     
         */
        public JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeas> getFMeas() {
            return fMeas;
        }

        /**
         * Sets the value of the fMeas property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeas }{@code >}
         *     
         */
        public void setFMeas(JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeas> value) {
            this.fMeas = value;
        }

        /**
         * Gets the value of the fMeasAu property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasAu }{@code >}
         *     
         */
        public JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasAu> getFMeasAu() {
            return fMeasAu;
        }

        /**
         * Sets the value of the fMeasAu property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasAu }{@code >}
         *     
         */
        public void setFMeasAu(JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasAu> value) {
            this.fMeasAu = value;
        }

        /**
         * Gets the value of the fMeasSigma property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasSigma }{@code >}
         *     
         */
        public JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasSigma> getFMeasSigma() {
            return fMeasSigma;
        }

        /**
         * Sets the value of the fMeasSigma property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasSigma }{@code >}
         *     
         */
        public void setFMeasSigma(JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasSigma> value) {
            this.fMeasSigma = value;
        }

        /**
         * Gets the value of the fMeasSigmaAu property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasSigmaAu }{@code >}
         *     
         */
        public JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasSigmaAu> getFMeasSigmaAu() {
            return fMeasSigmaAu;
        }

        /**
         * Sets the value of the fMeasSigmaAu property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasSigmaAu }{@code >}
         *     
         */
        public void setFMeasSigmaAu(JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasSigmaAu> value) {
            this.fMeasSigmaAu = value;
        }

        /**
         * Gets the value of the hlaIso property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getHLAIso() {
            return hlaIso;
        }

        /**
         * Sets the value of the hlaIso property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setHLAIso(JAXBElement<BigDecimal> value) {
            this.hlaIso = value;
        }

        /**
         * Gets the value of the hlbIso property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getHLBIso() {
            return hlbIso;
        }

        /**
         * Sets the value of the hlbIso property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setHLBIso(JAXBElement<BigDecimal> value) {
            this.hlbIso = value;
        }

        /**
         * Gets the value of the hlcIso property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getHLCIso() {
            return hlcIso;
        }

        /**
         * Sets the value of the hlcIso property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setHLCIso(JAXBElement<BigDecimal> value) {
            this.hlcIso = value;
        }

        /**
         * Gets the value of the hldIso property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getHLDIso() {
            return hldIso;
        }

        /**
         * Sets the value of the hldIso property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setHLDIso(JAXBElement<BigDecimal> value) {
            this.hldIso = value;
        }

        /**
         * Gets the value of the phaseCalc property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerReflnType.PhasingMIRDerRefln.PhaseCalc }{@code >}
         *     
         */
        public JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.PhaseCalc> getPhaseCalc() {
            return phaseCalc;
        }

        /**
         * Sets the value of the phaseCalc property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerReflnType.PhasingMIRDerRefln.PhaseCalc }{@code >}
         *     
         */
        public void setPhaseCalc(JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.PhaseCalc> value) {
            this.phaseCalc = value;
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

        /**
         * Gets the value of the indexH property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getIndexH() {
            return indexH;
        }

        /**
         * Sets the value of the indexH property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setIndexH(BigInteger value) {
            this.indexH = value;
        }

        /**
         * Gets the value of the indexK property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getIndexK() {
            return indexK;
        }

        /**
         * Sets the value of the indexK property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setIndexK(BigInteger value) {
            this.indexK = value;
        }

        /**
         * Gets the value of the indexL property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getIndexL() {
            return indexL;
        }

        /**
         * Sets the value of the indexL property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setIndexL(BigInteger value) {
            this.indexL = value;
        }

        /**
         * Gets the value of the setId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSetId() {
            return setId;
        }

        /**
         * Sets the value of the setId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSetId(String value) {
            this.setId = value;
        }


        /**
         * <p>Java class for anonymous complex type: a decimal value with a
         * units attribute defaulting to "electrons".
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class FCalc {

            // The element's text content maps to this BigDecimal. If the text is not a valid
            // decimal, unmarshalling fails or leaves the value null, depending on the
            // unmarshaller's event handling.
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
                // The getter reports a default of "electrons" when the attribute is absent, but
                // the field itself stays null. Marshalling therefore omits the attribute instead
                // of writing the default, and the default is never stored.
                if (units == null) {
                    return "electrons";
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
         * <p>Java class for anonymous complex type: a decimal value with a
         * units attribute defaulting to "arbitrary".
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class FCalcAu {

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
                // In the _au variants, an absent units attribute reads as "arbitrary". The stored
                // field keeps null, so the output round-trips without the attribute.
                if (units == null) {
                    return "arbitrary";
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
         * <p>Java class for anonymous complex type: a decimal value with a
         * units attribute defaulting to "electrons".
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class FMeas {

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
                // This follows the same rule as FCalc: the getter supplies "electrons" only when
                // the field is null. An empty string set explicitly is returned unchanged and is
                // not replaced by the default.
                if (units == null) {
                    return "electrons";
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
         * <p>Java class for anonymous complex type: a decimal value with a
         * units attribute defaulting to "arbitrary".
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class FMeasAu {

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
                // This follows the same rule as FCalcAu: "arbitrary" is returned only while the
                // field is null.
                if (units == null) {
                    return "arbitrary";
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
         * <p>Java class for anonymous complex type: a decimal value with a
         * units attribute defaulting to "electrons".
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class FMeasSigma {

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
                // The sigma class shares the same default as the measured value, "electrons".
                // setUnits(null) restores the default on reads.
                if (units == null) {
                    return "electrons";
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
         * <p>Java class for anonymous complex type: a decimal value with a
         * units attribute defaulting to "arbitrary".
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class FMeasSigmaAu {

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
                // This returns "arbitrary" while the field is null. That is a read-side default
                // only; it is never written back.
                if (units == null) {
                    return "arbitrary";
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
         * <p>Java class for anonymous complex type: a decimal value with a
         * units attribute defaulting to "degrees".
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class PhaseCalc {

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
                // Phase values default to "degrees" on read when no units attribute was given.
                // Code converting angles should use getUnits() rather than the raw field.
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

    }

}
