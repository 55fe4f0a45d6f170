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
 * A set of phasing_MAD_ratio data items.
 * 
 * <p>Java class for phasing_MAD_ratioType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "phasing_MAD_ratioType", propOrder = {
    "phasingMADRatio"
})
public class PhasingMADRatioType {

    // Each phasing_MAD_ratio child element becomes one entry, kept in document order. The field
    // stays null until the getter or the unmarshaller first fills it.
    @XmlElement(name = "phasing_MAD_ratio")
    protected List<PhasingMADRatio> phasingMADRatio;

    /**
     * Gets the value of the phasingMADRatio property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the phasingMADRatio property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPhasingMADRatio().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PhasingMADRatioType.PhasingMADRatio }
     * 
     * 
     */
    public List<PhasingMADRatioType.PhasingMADRatio> getPhasingMADRatio() {
        // The list is created lazily, so a record with no phasing_MAD_ratio children costs no list
        // until someone asks for it. Callers never see null here.
        if (phasingMADRatio == null) {
            phasingMADRatio = new ArrayList<PhasingMADRatioType.PhasingMADRatio>();
        }
        // This returns the live backing list, not a copy. Adding or removing entries changes what
        // is marshalled, which is why there is no setter.
        return this.phasingMADRatio;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class PhasingMADRatio {

        // This is a JAXBElement rather than a plain BigDecimal, so an absent element (null field)
        // can be told apart from one present but marked nil. Callers must check both the wrapper
        // and its value.
        @XmlElementRef(name = "d_res_high", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> dResHigh;
        @XmlElementRef(name = "d_res_low", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> dResLow;
        @XmlElementRef(name = "ratio_one_wl", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> ratioOneWl;
        @XmlElementRef(name = "ratio_one_wl_centric", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> ratioOneWlCentric;
        @XmlElementRef(name = "ratio_two_wl", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> ratioTwoWl;
        // The four required attributes form the row's key. required = true is only checked under
        // schema validation, so after unmarshalling without a schema these can still be null.
        @XmlAttribute(name = "clust_id", required = true)
        protected String clustId;
        @XmlAttribute(name = "expt_id", required = true)
        protected String exptId;
        // These wavelengths are attributes mapped straight to BigDecimal, so they have no nil
        // state. A missing attribute is simply null.
        @XmlAttribute(name = "wavelength_1", required = true)
        protected BigDecimal wavelength1;
        @XmlAttribute(name = "wavelength_2", required = true)
        protected BigDecimal wavelength2;

        /**
         * Gets the value of the dResHigh property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getDResHigh() {
            return dResHigh;
        }

        /**
         * Sets the value of the dResHigh property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setDResHigh(JAXBElement<BigDecimal> value) {
            this.dResHigh = value;
        }

        /**
         * Gets the value of the dResLow property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getDResLow() {
            return dResLow;
        }

        /**
         * Sets the value of the dResLow property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setDResLow(JAXBElement<BigDecimal> value) {
            this.dResLow = value;
        }

        /**
         * Gets the value of the ratioOneWl property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getRatioOneWl() {
            return ratioOneWl;
        }

        /**
         * Sets the value of the ratioOneWl property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setRatioOneWl(JAXBElement<BigDecimal> value) {
            this.ratioOneWl = value;
        }

        /**
         * Gets the value of the ratioOneWlCentric property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getRatioOneWlCentric() {
            return ratioOneWlCentric;
        }

        /**
         * Sets the value of the ratioOneWlCentric property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setRatioOneWlCentric(JAXBElement<BigDecimal> value) {
            this.ratioOneWlCentric = value;
        }

        /**
         * Gets the value of the ratioTwoWl property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getRatioTwoWl() {
            return ratioTwoWl;
        }

        /**
         * Sets the value of the ratioTwoWl property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setRatioTwoWl(JAXBElement<BigDecimal> value) {
            this.ratioTwoWl = value;
        }

        /**
         * Gets the value of the clustId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getClustId() {
            return clustId;
        }

        /**
         * Sets the value of the clustId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setClustId(String value) {
            this.clustId = value;
        }

        /**
         * Gets the value of the exptId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getExptId() {
            return exptId;
        }

        /**
         * Sets the value of the exptId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setExptId(String value) {
            this.exptId = value;
        }

        /**
         * Gets the value of the wavelength1 property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getWavelength1() {
            return wavelength1;
        }

        /**
         * Sets the value of the wavelength1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setWavelength1(BigDecimal value) {
            this.wavelength1 = value;
        }

        /**
         * Gets the value of the wavelength2 property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getWavelength2() {
            return wavelength2;
        }

        /**
         * Sets the value of the wavelength2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setWavelength2(BigDecimal value) {
            this.wavelength2 = value;
        }

    }

}
