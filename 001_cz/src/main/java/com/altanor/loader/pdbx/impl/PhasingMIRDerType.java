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
 *             1. Category: phasing_MIR_der
 *             
 *             The CATEGORY of data items describing the heavy atom derivatives.
 *           
 * 
 * <p>Java-Klasse für phasing_MIR_derType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content, der in dieser Klasse enthalten ist, an.
 * 
 * <pre>
 * &lt;complexType name="phasing_MIR_derType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}phasing_MIR_der" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "phasing_MIR_derType", propOrder = {
    "phasingMIRDer"
})
public class PhasingMIRDerType {

    // Null until the first call to getPhasingMIRDer(). Read it through the getter to avoid a
    // NullPointerException on an empty category.
    @XmlElement(name = "phasing_MIR_der")
    protected List<PhasingMIRDerType.PhasingMIRDer> phasingMIRDer;

    /**
     * Gets the value of the phasingMIRDer property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the phasingMIRDer property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPhasingMIRDer().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PhasingMIRDerType.PhasingMIRDer }
     * 
     * 
     */
    public List<PhasingMIRDerType.PhasingMIRDer> getPhasingMIRDer() {
        // Lazily creates an empty list on first access. An object with no phasing_MIR_der elements
        // therefore reports an empty list rather than null.
        if (phasingMIRDer == null) {
            phasingMIRDer = new ArrayList<PhasingMIRDerType.PhasingMIRDer>();
        }
        // The live list is shared with this object, so changes to it are marshalled.
        return this.phasingMIRDer;
    }


    /**
     * 							Statistics of a heavy-atom derivative
     * 						(acentric, centric, overall)
     * 
     * <p>Java-Klasse für anonymous complex type.
     * 
     * <p>Das folgende Schemafragment gibt den erwarteten Content, der in dieser Klasse enthalten ist, an.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;group ref="{}group_phasing_MIR_der_ipBQQijlOXXy1tAzMcMTfg"/>
     *       &lt;/sequence>
     *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}token" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class PhasingMIRDer {

        // The R_cullis, power and reflns fields are Strings inside JAXBElement, while their pdbx_
        // counterparts are BigDecimal or BigInteger. Numeric handling differs between the two
        // groups.
        @XmlElementRef(name = "R_cullis_acentric", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rCullisAcentric;
        @XmlElementRef(name = "R_cullis_anomalous", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rCullisAnomalous;
        @XmlElementRef(name = "R_cullis_centric", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rCullisCentric;
        // Required and nillable: the element must appear, but it may carry xsi:nil. Because the
        // type is a plain String, a nil element and an absent element both read back as null, so
        // the two cannot be told apart here.
        @XmlElement(name = "d_res_high", required = true, nillable = true)
        protected String dResHigh;
        // Same required and nillable rule as d_res_high. The resolution is kept as text, not as a
        // number.
        @XmlElement(name = "d_res_low", required = true, nillable = true)
        protected String dResLow;
        // Required and not nillable, but null remains possible after setDerSetId(null) or an
        // invalid input.
        @XmlElement(name = "der_set_id", required = true)
        protected String derSetId;
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        // Required and nillable, with the same null ambiguity as the resolution limits.
        @XmlElement(name = "native_set_id", required = true, nillable = true)
        protected String nativeSetId;
        // BigInteger accepts any size of count and is not bounded to positive values here.
        @XmlElementRef(name = "number_of_sites", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> numberOfSites;
        @XmlElementRef(name = "pdbx_R_cullis", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxRCullis;
        @XmlElementRef(name = "pdbx_R_kraut", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxRKraut;
        @XmlElementRef(name = "pdbx_R_kraut_acentric", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxRKrautAcentric;
        @XmlElementRef(name = "pdbx_R_kraut_centric", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxRKrautCentric;
        @XmlElementRef(name = "pdbx_fom", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxFom;
        @XmlElementRef(name = "pdbx_fom_acentric", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxFomAcentric;
        @XmlElementRef(name = "pdbx_fom_centric", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxFomCentric;
        @XmlElementRef(name = "pdbx_loc", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxLoc;
        @XmlElementRef(name = "pdbx_loc_acentric", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxLocAcentric;
        @XmlElementRef(name = "pdbx_loc_centric", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxLocCentric;
        @XmlElementRef(name = "pdbx_power", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxPower;
        // pdbx_reflns is numeric (BigInteger), whereas reflns_acentric and reflns_centric are
        // Strings. Summing them requires parsing the String fields first.
        @XmlElementRef(name = "pdbx_reflns", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> pdbxReflns;
        @XmlElementRef(name = "power_acentric", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> powerAcentric;
        @XmlElementRef(name = "power_centric", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> powerCentric;
        @XmlElementRef(name = "reflns_acentric", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> reflnsAcentric;
        @XmlElementRef(name = "reflns_anomalous", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> reflnsAnomalous;
        @XmlElementRef(name = "reflns_centric", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> reflnsCentric;
        @XmlElementRef(name = "reflns_criteria", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> reflnsCriteria;
        // Required attribute. getId() identifies the derivative that a site's der_id refers to;
        // uniqueness is not checked in this class.
        @XmlAttribute(name = "id", required = true)
        protected String id;

        /**
         * Gets the value of the rCullisAcentric property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRCullisAcentric() {
            return rCullisAcentric;
        }

        /**
         * Sets the value of the rCullisAcentric property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRCullisAcentric(JAXBElement<String> value) {
            this.rCullisAcentric = value;
        }

        /**
         * Gets the value of the rCullisAnomalous property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRCullisAnomalous() {
            return rCullisAnomalous;
        }

        /**
         * Sets the value of the rCullisAnomalous property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRCullisAnomalous(JAXBElement<String> value) {
            this.rCullisAnomalous = value;
        }

        /**
         * Gets the value of the rCullisCentric property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRCullisCentric() {
            return rCullisCentric;
        }

        /**
         * Sets the value of the rCullisCentric property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRCullisCentric(JAXBElement<String> value) {
            this.rCullisCentric = value;
        }

        /**
         * The resolution at which the statistics in this
         * 							category were calculated.
         * 						
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDResHigh() {
            // The resolution is returned as text and may be null when the element was nil or
            // missing.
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
            // Setting null writes a nil element on output, because the field is nillable and
            // required.
            this.dResHigh = value;
        }

        /**
         * The resolution at which the statistics in this
         * 							category were calculated.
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
         * This data item uniquely identifies a native data set and is a pointer
         * 					to the most specific category in which this native is identified.
         * 				
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDerSetId() {
            return derSetId;
        }

        /**
         * Sets the value of the derSetId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDerSetId(String value) {
            this.derSetId = value;
        }

        /**
         * 							Information on the heavy-atom derivative.
         * 							"Whole dataset" or "High" or "Low" resolution,...
         * 						
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDetails() {
            // May return null when absent, or a JAXBElement with isNil() true when explicitly nil.
            return details;
        }

        /**
         * Sets the value of the details property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDetails(JAXBElement<String> value) {
            this.details = value;
        }

        /**
         * Pointer to _phasing_MIR.native_id
         * 					
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getNativeSetId() {
            return nativeSetId;
        }

        /**
         * Sets the value of the nativeSetId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setNativeSetId(String value) {
            this.nativeSetId = value;
        }

        /**
         * The number of sites in a derivative.
         * 						
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getNumberOfSites() {
            // Check for null and isNil() before reading the count.
            return numberOfSites;
        }

        /**
         * Sets the value of the numberOfSites property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setNumberOfSites(JAXBElement<BigInteger> value) {
            this.numberOfSites = value;
        }

        /**
         * See comment for ccp4 item R_cullis.
         * 						
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxRCullis() {
            return pdbxRCullis;
        }

        /**
         * Sets the value of the pdbxRCullis property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxRCullis(JAXBElement<BigDecimal> value) {
            this.pdbxRCullis = value;
        }

        /**
         * Krautz R stat = sum(FPH - FPH(calc) - FP)/sum(FPH)
         * 						
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxRKraut() {
            return pdbxRKraut;
        }

        /**
         * Sets the value of the pdbxRKraut property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxRKraut(JAXBElement<BigDecimal> value) {
            this.pdbxRKraut = value;
        }

        /**
         * Krautz R stat = sum(FPH - FPH(calc) - FP)/sum(FPH). Based only on
         * 						Acentric data.
         * 					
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
         * Krautz R stat = sum(FPH - FPH(calc) - FP)/sum(FPH). Based only on
         * 						Centric data.
         * 					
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
         * See the comment for _phasing_MIR_der_shell.fom.
         * 						
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxFom() {
            return pdbxFom;
        }

        /**
         * Sets the value of the pdbxFom property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxFom(JAXBElement<BigDecimal> value) {
            this.pdbxFom = value;
        }

        /**
         * See the comment for _phasing_MIR_der_shell.fom. Based only on
         * 						Acentric data.
         * 					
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
         * See the comment for _phasing_MIR_der_shell.fom. Based only on
         * 						Centric data.
         * 					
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
         * See the comment for _phasing_MIR_der_shell.loc.
         * 						
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxLoc() {
            return pdbxLoc;
        }

        /**
         * Sets the value of the pdbxLoc property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxLoc(JAXBElement<BigDecimal> value) {
            this.pdbxLoc = value;
        }

        /**
         * See the comment for _phasing_MIR_der_shell.loc. Based only on
         * 						Acentric data.
         * 					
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
         * See the comment for _phasing_MIR_der_shell.loc. Based only on
         * 						Centric data.
         * 					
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
         * See the comment for _phasing_MIR_der_shell.power.
         * 						
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxPower() {
            return pdbxPower;
        }

        /**
         * Sets the value of the pdbxPower property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxPower(JAXBElement<BigDecimal> value) {
            this.pdbxPower = value;
        }

        /**
         * The total number of reflections
         * 						
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getPdbxReflns() {
            return pdbxReflns;
        }

        /**
         * Sets the value of the pdbxReflns property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setPdbxReflns(JAXBElement<BigInteger> value) {
            this.pdbxReflns = value;
        }

        /**
         * See the comment for _phasing_MIR_shell.power. Based only on
         * 						Acentric data.
         * 					
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPowerAcentric() {
            return powerAcentric;
        }

        /**
         * Sets the value of the powerAcentric property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPowerAcentric(JAXBElement<String> value) {
            this.powerAcentric = value;
        }

        /**
         * See the comment for _phasing_MIR_shell.power. Based only on
         * 						Centric data.
         * 					
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPowerCentric() {
            return powerCentric;
        }

        /**
         * Sets the value of the powerCentric property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPowerCentric(JAXBElement<String> value) {
            this.powerCentric = value;
        }

        /**
         * The number of (unique) acentric reflections
         * 						
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getReflnsAcentric() {
            // A count held as text. Parse it before doing arithmetic, and expect a
            // NumberFormatException on non-digit content.
            return reflnsAcentric;
        }

        /**
         * Sets the value of the reflnsAcentric property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setReflnsAcentric(JAXBElement<String> value) {
            this.reflnsAcentric = value;
        }

        /**
         * See the comment for _phasing_MIR_der_shell.number.  This
         * 	          is based only on the acentric reflections.
         * 					
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getReflnsAnomalous() {
            return reflnsAnomalous;
        }

        /**
         * Sets the value of the reflnsAnomalous property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setReflnsAnomalous(JAXBElement<String> value) {
            this.reflnsAnomalous = value;
        }

        /**
         * The number of (unique) centric reflections
         * 						
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getReflnsCentric() {
            return reflnsCentric;
        }

        /**
         * Sets the value of the reflnsCentric property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setReflnsCentric(JAXBElement<String> value) {
            this.reflnsCentric = value;
        }

        /**
         * The criteria for the selection of reflections
         * 						
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getReflnsCriteria() {
            return reflnsCriteria;
        }

        /**
         * Sets the value of the reflnsCriteria property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setReflnsCriteria(JAXBElement<String> value) {
            this.reflnsCriteria = value;
        }

        /**
         * The value of _phasing_MIR_der.id is not necessarily
         *       sequential but is assigned to uniquely identify each
         *       heavy-atom derivative.
         *     
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getId() {
            // May be null if the attribute was missing and no validation ran.
            return id;
        }

        /**
         * Sets the value of the id property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setId(String value) {
            this.id = value;
        }

    }

}
