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
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for refine_analyzeType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="refine_analyzeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}refine_analyze" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "refine_analyzeType", propOrder = {
        "refineAnalyze"
})
public class RefineAnalyzeType {

    // Each refine_analyze child element becomes one entry here, kept in document order. The field
    // stays null until the getter or the unmarshaller fills it, so code outside the getter must
    // not assume it is set.
    @XmlElement(name = "refine_analyze")
    protected List<RefineAnalyze> refineAnalyze;

    /**
     * Gets the value of the refineAnalyze property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the refineAnalyze property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <p/>
     * <pre>
     *    getRefineAnalyze().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link RefineAnalyze }
     */
    public List<RefineAnalyze> getRefineAnalyze() {
        // Creating the list on first access means callers never see null. An absent or empty
        // refine_analyze sequence and a fresh object both give an empty, modifiable list.
        if (refineAnalyze == null) {
            refineAnalyze = new ArrayList<RefineAnalyze>();
        }
        // This is the stored list itself, not a copy. Adding or removing through it changes what
        // gets marshalled, and there is no setter to replace it.
        return this.refineAnalyze;
    }


    /**
     * <p>Java class for anonymous complex type.
     * <p/>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p/>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;all>
     *         &lt;element ref="{}Luzzati_coordinate_error_free" minOccurs="0"/>
     *         &lt;element ref="{}Luzzati_coordinate_error_obs" minOccurs="0"/>
     *         &lt;element ref="{}Luzzati_d_res_low_free" minOccurs="0"/>
     *         &lt;element ref="{}Luzzati_d_res_low_obs" minOccurs="0"/>
     *         &lt;element ref="{}Luzzati_sigma_a_free" minOccurs="0"/>
     *         &lt;element ref="{}Luzzati_sigma_a_free_details" minOccurs="0"/>
     *         &lt;element ref="{}Luzzati_sigma_a_obs" minOccurs="0"/>
     *         &lt;element ref="{}Luzzati_sigma_a_obs_details" minOccurs="0"/>
     *         &lt;element ref="{}RG_d_res_high" minOccurs="0"/>
     *         &lt;element ref="{}RG_d_res_low" minOccurs="0"/>
     *         &lt;element ref="{}RG_free" minOccurs="0"/>
     *         &lt;element ref="{}RG_free_work_ratio" minOccurs="0"/>
     *         &lt;element ref="{}RG_work" minOccurs="0"/>
     *         &lt;element ref="{}number_disordered_residues" minOccurs="0"/>
     *         &lt;element ref="{}occupancy_sum_hydrogen" minOccurs="0"/>
     *         &lt;element ref="{}occupancy_sum_non_hydrogen" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_Luzzati_d_res_high_obs" minOccurs="0"/>
     *       &lt;/all>
     *       &lt;attribute name="entry_id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="pdbx_refine_id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class RefineAnalyze {

        // These optional elements are wrapped in JAXBElement, so a null field means the element
        // was absent. A present element with a nil or empty value still gets a non-null wrapper,
        // and the two cases must stay distinct when reading or writing.
        @XmlElementRef(name = "Luzzati_coordinate_error_free", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<LuzzatiCoordinateErrorFree> luzzatiCoordinateErrorFree;
        @XmlElementRef(name = "Luzzati_coordinate_error_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<LuzzatiCoordinateErrorObs> luzzatiCoordinateErrorObs;
        @XmlElementRef(name = "Luzzati_d_res_low_free", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<LuzzatiDResLowFree> luzzatiDResLowFree;
        @XmlElementRef(name = "Luzzati_d_res_low_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<LuzzatiDResLowObs> luzzatiDResLowObs;
        @XmlElementRef(name = "Luzzati_sigma_a_free", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<LuzzatiSigmaAFree> luzzatiSigmaAFree;
        // The details text is kept as a plain String inside the wrapper, with no unit attribute,
        // unlike the neighbouring numeric Luzzati values.
        @XmlElementRef(name = "Luzzati_sigma_a_free_details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> luzzatiSigmaAFreeDetails;
        @XmlElementRef(name = "Luzzati_sigma_a_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<LuzzatiSigmaAObs> luzzatiSigmaAObs;
        @XmlElementRef(name = "Luzzati_sigma_a_obs_details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> luzzatiSigmaAObsDetails;
        // The RG values are typed as String, not BigDecimal, so no numeric check happens on
        // unmarshal. Callers must parse them and handle text that is not a number.
        @XmlElementRef(name = "RG_d_res_high", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rgdResHigh;
        @XmlElementRef(name = "RG_d_res_low", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rgdResLow;
        @XmlElementRef(name = "RG_free", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rgFree;
        @XmlElementRef(name = "RG_free_work_ratio", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rgFreeWorkRatio;
        @XmlElementRef(name = "RG_work", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rgWork;
        // Although the name suggests a count, this value is a BigDecimal, so fractional input is
        // accepted and kept as written.
        @XmlElementRef(name = "number_disordered_residues", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> numberDisorderedResidues;
        @XmlElementRef(name = "occupancy_sum_hydrogen", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> occupancySumHydrogen;
        @XmlElementRef(name = "occupancy_sum_non_hydrogen", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> occupancySumNonHydrogen;
        // Unlike the other Luzzati entries, this one is a bare BigDecimal with no units attribute,
        // so getUnits is not available for it.
        @XmlElementRef(name = "pdbx_Luzzati_d_res_high_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxLuzzatiDResHighObs;
        // Both attributes are marked required, but the field is still null on a freshly built
        // object until it is set. Marshalling an object with a null entryId or pdbxRefineId writes
        // no attribute.
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;
        @XmlAttribute(name = "pdbx_refine_id", required = true)
        protected String pdbxRefineId;

        /**
         * Gets the value of the luzzatiCoordinateErrorFree property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link LuzzatiCoordinateErrorFree }{@code >}
         */
        public JAXBElement<LuzzatiCoordinateErrorFree> getLuzzatiCoordinateErrorFree() {
            // Returns null when the element was absent. Callers must check for null before calling
            // getValue on the wrapper.
            return luzzatiCoordinateErrorFree;
        }

        /**
         * Sets the value of the luzzatiCoordinateErrorFree property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link LuzzatiCoordinateErrorFree }{@code >}
         */
        public void setLuzzatiCoordinateErrorFree(JAXBElement<LuzzatiCoordinateErrorFree> value) {
            // Passing null removes the element from marshalled output. To emit it, wrap the value
            // in a JAXBElement with the name Luzzati_coordinate_error_free.
            this.luzzatiCoordinateErrorFree = value;
        }

        /**
         * Gets the value of the luzzatiCoordinateErrorObs property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link LuzzatiCoordinateErrorObs }{@code >}
         */
        public JAXBElement<LuzzatiCoordinateErrorObs> getLuzzatiCoordinateErrorObs() {
            return luzzatiCoordinateErrorObs;
        }

        /**
         * Sets the value of the luzzatiCoordinateErrorObs property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link LuzzatiCoordinateErrorObs }{@code >}
         */
        public void setLuzzatiCoordinateErrorObs(JAXBElement<LuzzatiCoordinateErrorObs> value) {
            this.luzzatiCoordinateErrorObs = value;
        }

        /**
         * Gets the value of the luzzatiDResLowFree property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link LuzzatiDResLowFree }{@code >}
         */
        public JAXBElement<LuzzatiDResLowFree> getLuzzatiDResLowFree() {
            return luzzatiDResLowFree;
        }

        /**
         * Sets the value of the luzzatiDResLowFree property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link LuzzatiDResLowFree }{@code >}
         */
        public void setLuzzatiDResLowFree(JAXBElement<LuzzatiDResLowFree> value) {
            this.luzzatiDResLowFree = value;
        }

        /**
         * Gets the value of the luzzatiDResLowObs property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link LuzzatiDResLowObs }{@code >}
         */
        public JAXBElement<LuzzatiDResLowObs> getLuzzatiDResLowObs() {
            return luzzatiDResLowObs;
        }

        /**
         * Sets the value of the luzzatiDResLowObs property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link LuzzatiDResLowObs }{@code >}
         */
        public void setLuzzatiDResLowObs(JAXBElement<LuzzatiDResLowObs> value) {
            this.luzzatiDResLowObs = value;
        }

        /**
         * Gets the value of the luzzatiSigmaAFree property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link LuzzatiSigmaAFree }{@code >}
         */
        public JAXBElement<LuzzatiSigmaAFree> getLuzzatiSigmaAFree() {
            return luzzatiSigmaAFree;
        }

        /**
         * Sets the value of the luzzatiSigmaAFree property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link LuzzatiSigmaAFree }{@code >}
         */
        public void setLuzzatiSigmaAFree(JAXBElement<LuzzatiSigmaAFree> value) {
            this.luzzatiSigmaAFree = value;
        }

        /**
         * Gets the value of the luzzatiSigmaAFreeDetails property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getLuzzatiSigmaAFreeDetails() {
            return luzzatiSigmaAFreeDetails;
        }

        /**
         * Sets the value of the luzzatiSigmaAFreeDetails property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setLuzzatiSigmaAFreeDetails(JAXBElement<String> value) {
            this.luzzatiSigmaAFreeDetails = value;
        }

        /**
         * Gets the value of the luzzatiSigmaAObs property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link LuzzatiSigmaAObs }{@code >}
         */
        public JAXBElement<LuzzatiSigmaAObs> getLuzzatiSigmaAObs() {
            return luzzatiSigmaAObs;
        }

        /**
         * Sets the value of the luzzatiSigmaAObs property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link LuzzatiSigmaAObs }{@code >}
         */
        public void setLuzzatiSigmaAObs(JAXBElement<LuzzatiSigmaAObs> value) {
            this.luzzatiSigmaAObs = value;
        }

        /**
         * Gets the value of the luzzatiSigmaAObsDetails property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getLuzzatiSigmaAObsDetails() {
            return luzzatiSigmaAObsDetails;
        }

        /**
         * Sets the value of the luzzatiSigmaAObsDetails property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setLuzzatiSigmaAObsDetails(JAXBElement<String> value) {
            this.luzzatiSigmaAObsDetails = value;
        }

        /**
         * Gets the value of the rgdResHigh property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getRGDResHigh() {
            // The getter names spell the prefix as RG while the field is rgdResHigh. Bean-style
            // tools that rely on the name may map it differently, but JAXB itself reads the field
            // directly.
            return rgdResHigh;
        }

        /**
         * Sets the value of the rgdResHigh property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setRGDResHigh(JAXBElement<String> value) {
            this.rgdResHigh = value;
        }

        /**
         * Gets the value of the rgdResLow property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getRGDResLow() {
            return rgdResLow;
        }

        /**
         * Sets the value of the rgdResLow property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setRGDResLow(JAXBElement<String> value) {
            this.rgdResLow = value;
        }

        /**
         * Gets the value of the rgFree property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getRGFree() {
            return rgFree;
        }

        /**
         * Sets the value of the rgFree property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setRGFree(JAXBElement<String> value) {
            this.rgFree = value;
        }

        /**
         * Gets the value of the rgFreeWorkRatio property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getRGFreeWorkRatio() {
            return rgFreeWorkRatio;
        }

        /**
         * Sets the value of the rgFreeWorkRatio property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setRGFreeWorkRatio(JAXBElement<String> value) {
            this.rgFreeWorkRatio = value;
        }

        /**
         * Gets the value of the rgWork property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getRGWork() {
            return rgWork;
        }

        /**
         * Sets the value of the rgWork property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setRGWork(JAXBElement<String> value) {
            this.rgWork = value;
        }

        /**
         * Gets the value of the numberDisorderedResidues property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getNumberDisorderedResidues() {
            return numberDisorderedResidues;
        }

        /**
         * Sets the value of the numberDisorderedResidues property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setNumberDisorderedResidues(JAXBElement<BigDecimal> value) {
            this.numberDisorderedResidues = value;
        }

        /**
         * Gets the value of the occupancySumHydrogen property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getOccupancySumHydrogen() {
            return occupancySumHydrogen;
        }

        /**
         * Sets the value of the occupancySumHydrogen property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setOccupancySumHydrogen(JAXBElement<BigDecimal> value) {
            this.occupancySumHydrogen = value;
        }

        /**
         * Gets the value of the occupancySumNonHydrogen property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getOccupancySumNonHydrogen() {
            return occupancySumNonHydrogen;
        }

        /**
         * Sets the value of the occupancySumNonHydrogen property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setOccupancySumNonHydrogen(JAXBElement<BigDecimal> value) {
            this.occupancySumNonHydrogen = value;
        }

        /**
         * Gets the value of the pdbxLuzzatiDResHighObs property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public JAXBElement<BigDecimal> getPdbxLuzzatiDResHighObs() {
            return pdbxLuzzatiDResHighObs;
        }

        /**
         * Sets the value of the pdbxLuzzatiDResHighObs property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         */
        public void setPdbxLuzzatiDResHighObs(JAXBElement<BigDecimal> value) {
            this.pdbxLuzzatiDResHighObs = value;
        }

        /**
         * Gets the value of the entryId property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getEntryId() {
            return entryId;
        }

        /**
         * Sets the value of the entryId property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setEntryId(String value) {
            this.entryId = value;
        }

        /**
         * Gets the value of the pdbxRefineId property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getPdbxRefineId() {
            return pdbxRefineId;
        }

        /**
         * Sets the value of the pdbxRefineId property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setPdbxRefineId(String value) {
            this.pdbxRefineId = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * <p/>
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <p/>
         * <pre>
         * &lt;complexType>
         *   &lt;simpleContent>
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms" />
         *     &lt;/extension>
         *   &lt;/simpleContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "value"
        })
        public static class LuzzatiCoordinateErrorFree {

            // The decimal becomes the element's text content, and units is carried as an attribute
            // on the same element.
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return possible object is
             * {@link BigDecimal }
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value allowed object is
             *              {@link BigDecimal }
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getUnits() {
                // A missing units attribute reads back as the schema default, so getUnits never
                // returns null. The stored field stays null, though, so marshalling will still
                // omit the attribute. For example, a value of 0.25 with no units attribute reads
                // as 0.25 angstroms.
                if (units == null) {
                    return "angstroms";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setUnits(String value) {
                // Setting null brings back the default on read. Setting a value writes that exact
                // string even if it equals the default.
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * <p/>
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <p/>
         * <pre>
         * &lt;complexType>
         *   &lt;simpleContent>
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms" />
         *     &lt;/extension>
         *   &lt;/simpleContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "value"
        })
        public static class LuzzatiCoordinateErrorObs {

            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return possible object is
             * {@link BigDecimal }
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value allowed object is
             *              {@link BigDecimal }
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getUnits() {
                // This works the same way as the other Luzzati types: a null field reads back as
                // "angstroms".
                if (units == null) {
                    return "angstroms";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * <p/>
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <p/>
         * <pre>
         * &lt;complexType>
         *   &lt;simpleContent>
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms" />
         *     &lt;/extension>
         *   &lt;/simpleContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "value"
        })
        public static class LuzzatiDResLowFree {

            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return possible object is
             * {@link BigDecimal }
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value allowed object is
             *              {@link BigDecimal }
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getUnits() {
                // A missing attribute reads back as "angstroms", and the field itself stays null.
                if (units == null) {
                    return "angstroms";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * <p/>
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <p/>
         * <pre>
         * &lt;complexType>
         *   &lt;simpleContent>
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms" />
         *     &lt;/extension>
         *   &lt;/simpleContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "value"
        })
        public static class LuzzatiDResLowObs {

            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return possible object is
             * {@link BigDecimal }
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value allowed object is
             *              {@link BigDecimal }
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getUnits() {
                // A missing attribute reads back as "angstroms", and the field itself stays null.
                if (units == null) {
                    return "angstroms";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * <p/>
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <p/>
         * <pre>
         * &lt;complexType>
         *   &lt;simpleContent>
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms" />
         *     &lt;/extension>
         *   &lt;/simpleContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "value"
        })
        public static class LuzzatiSigmaAFree {

            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return possible object is
             * {@link BigDecimal }
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value allowed object is
             *              {@link BigDecimal }
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getUnits() {
                // This type has the same angstroms default as the others, even for a sigma_a
                // value.
                if (units == null) {
                    return "angstroms";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * <p/>
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <p/>
         * <pre>
         * &lt;complexType>
         *   &lt;simpleContent>
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms" />
         *     &lt;/extension>
         *   &lt;/simpleContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "value"
        })
        public static class LuzzatiSigmaAObs {

            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return possible object is
             * {@link BigDecimal }
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value allowed object is
             *              {@link BigDecimal }
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getUnits() {
                // A missing attribute reads back as "angstroms", and the field itself stays null.
                if (units == null) {
                    return "angstroms";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }

    }

}
