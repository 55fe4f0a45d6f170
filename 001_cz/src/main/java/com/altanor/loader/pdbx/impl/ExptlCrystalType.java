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
 * <p>Java class for exptl_crystalType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "exptl_crystalType", propOrder = {
    "exptlCrystal"
})
public class ExptlCrystalType {

    // This maps each repeated exptl_crystal child element to one list item, in document order. The
    // field stays null until first read or unmarshalled.
    @XmlElement(name = "exptl_crystal")
    protected List<ExptlCrystalType.ExptlCrystal> exptlCrystal;

    /**
     * Gets the value of the exptlCrystal property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the exptlCrystal property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExptlCrystal().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ExptlCrystalType.ExptlCrystal }
     * 
     * 
     */
    public List<ExptlCrystalType.ExptlCrystal> getExptlCrystal() {
        // The list is created on first access, so callers can always add to the result without a
        // null check.
        if (exptlCrystal == null) {
            exptlCrystal = new ArrayList<ExptlCrystalType.ExptlCrystal>();
        }
        // This is the same live list that is marshalled. Changes made through it are written out,
        // and there is no setter to replace it.
        return this.exptlCrystal;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class ExptlCrystal {

        // All child elements of ExptlCrystal are optional and unordered (empty propOrder). A null
        // JAXBElement means the element was absent. A non-null one may still hold a nil or empty
        // value.
        @XmlElementRef(name = "F_000", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> f000;
        @XmlElementRef(name = "colour", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> colour;
        @XmlElementRef(name = "colour_lustre", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> colourLustre;
        @XmlElementRef(name = "colour_modifier", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> colourModifier;
        @XmlElementRef(name = "colour_primary", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> colourPrimary;
        // This is the only direct child parsed as a number. A value that is not a valid decimal
        // does not arrive here as text, unlike the String-typed density fields.
        @XmlElementRef(name = "density_Matthews", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> densityMatthews;
        @XmlElementRef(name = "density_diffrn", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> densityDiffrn;
        @XmlElementRef(name = "density_meas", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> densityMeas;
        // Fields typed with a nested class carry a decimal value plus an optional units attribute,
        // instead of a plain string.
        @XmlElementRef(name = "density_meas_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<ExptlCrystalType.ExptlCrystal.DensityMeasEsd> densityMeasEsd;
        @XmlElementRef(name = "density_meas_gt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> densityMeasGt;
        @XmlElementRef(name = "density_meas_lt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> densityMeasLt;
        @XmlElementRef(name = "density_meas_temp", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> densityMeasTemp;
        @XmlElementRef(name = "density_meas_temp_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<ExptlCrystalType.ExptlCrystal.DensityMeasTempEsd> densityMeasTempEsd;
        @XmlElementRef(name = "density_meas_temp_gt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> densityMeasTempGt;
        @XmlElementRef(name = "density_meas_temp_lt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> densityMeasTempLt;
        @XmlElementRef(name = "density_method", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> densityMethod;
        @XmlElementRef(name = "density_percent_sol", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> densityPercentSol;
        @XmlElementRef(name = "description", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> description;
        @XmlElementRef(name = "pdbx_crystal_image_format", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxCrystalImageFormat;
        @XmlElementRef(name = "pdbx_crystal_image_url", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxCrystalImageUrl;
        @XmlElementRef(name = "pdbx_mosaicity", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<ExptlCrystalType.ExptlCrystal.PdbxMosaicity> pdbxMosaicity;
        @XmlElementRef(name = "pdbx_mosaicity_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<ExptlCrystalType.ExptlCrystal.PdbxMosaicityEsd> pdbxMosaicityEsd;
        @XmlElementRef(name = "preparation", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> preparation;
        @XmlElementRef(name = "size_max", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> sizeMax;
        @XmlElementRef(name = "size_mid", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> sizeMid;
        @XmlElementRef(name = "size_min", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> sizeMin;
        @XmlElementRef(name = "size_rad", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> sizeRad;
        // The schema marks id as required, but it is not checked unless the unmarshaller validates
        // against the schema.
        @XmlAttribute(name = "id", required = true)
        protected String id;

        // This returns the wrapper, not the text. Callers must check for null and then use
        // getValue().
        public JAXBElement<String> getF000() {
            return f000;
        }

        /**
         * Sets the value of the f000 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setF000(JAXBElement<String> value) {
            this.f000 = value;
        }

        public JAXBElement<String> getColour() {
            return colour;
        }

        /**
         * Sets the value of the colour property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setColour(JAXBElement<String> value) {
            this.colour = value;
        }

        public JAXBElement<String> getColourLustre() {
            return colourLustre;
        }

        /**
         * Sets the value of the colourLustre property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setColourLustre(JAXBElement<String> value) {
            this.colourLustre = value;
        }

        public JAXBElement<String> getColourModifier() {
            return colourModifier;
        }

        /**
         * Sets the value of the colourModifier property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setColourModifier(JAXBElement<String> value) {
            this.colourModifier = value;
        }

        public JAXBElement<String> getColourPrimary() {
            return colourPrimary;
        }

        /**
         * Sets the value of the colourPrimary property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setColourPrimary(JAXBElement<String> value) {
            this.colourPrimary = value;
        }

        // The value is already parsed to BigDecimal, so no string conversion is needed, but the
        // wrapper may still be null.
        public JAXBElement<BigDecimal> getDensityMatthews() {
            return densityMatthews;
        }

        /**
         * Sets the value of the densityMatthews property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setDensityMatthews(JAXBElement<BigDecimal> value) {
            this.densityMatthews = value;
        }

        public JAXBElement<String> getDensityDiffrn() {
            return densityDiffrn;
        }

        /**
         * Sets the value of the densityDiffrn property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDensityDiffrn(JAXBElement<String> value) {
            this.densityDiffrn = value;
        }

        public JAXBElement<String> getDensityMeas() {
            return densityMeas;
        }

        /**
         * Sets the value of the densityMeas property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDensityMeas(JAXBElement<String> value) {
            this.densityMeas = value;
        }

        // The returned value carries its own units. A missing units attribute reads as
        // megagrams_per_cubic_metre via getUnits.
        public JAXBElement<ExptlCrystalType.ExptlCrystal.DensityMeasEsd> getDensityMeasEsd() {
            return densityMeasEsd;
        }

        /**
         * Sets the value of the densityMeasEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link ExptlCrystalType.ExptlCrystal.DensityMeasEsd }{@code >}
         *     
         */
        public void setDensityMeasEsd(JAXBElement<ExptlCrystalType.ExptlCrystal.DensityMeasEsd> value) {
            this.densityMeasEsd = value;
        }

        public JAXBElement<String> getDensityMeasGt() {
            return densityMeasGt;
        }

        /**
         * Sets the value of the densityMeasGt property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDensityMeasGt(JAXBElement<String> value) {
            this.densityMeasGt = value;
        }

        public JAXBElement<String> getDensityMeasLt() {
            return densityMeasLt;
        }

        /**
         * Sets the value of the densityMeasLt property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDensityMeasLt(JAXBElement<String> value) {
            this.densityMeasLt = value;
        }

        public JAXBElement<String> getDensityMeasTemp() {
            return densityMeasTemp;
        }

        /**
         * Sets the value of the densityMeasTemp property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDensityMeasTemp(JAXBElement<String> value) {
            this.densityMeasTemp = value;
        }

        // A missing units attribute on the inner value reads as kelvins.
        public JAXBElement<ExptlCrystalType.ExptlCrystal.DensityMeasTempEsd> getDensityMeasTempEsd() {
            return densityMeasTempEsd;
        }

        /**
         * Sets the value of the densityMeasTempEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link ExptlCrystalType.ExptlCrystal.DensityMeasTempEsd }{@code >}
         *     
         */
        public void setDensityMeasTempEsd(JAXBElement<ExptlCrystalType.ExptlCrystal.DensityMeasTempEsd> value) {
            this.densityMeasTempEsd = value;
        }

        public JAXBElement<String> getDensityMeasTempGt() {
            return densityMeasTempGt;
        }

        /**
         * Sets the value of the densityMeasTempGt property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDensityMeasTempGt(JAXBElement<String> value) {
            this.densityMeasTempGt = value;
        }

        public JAXBElement<String> getDensityMeasTempLt() {
            return densityMeasTempLt;
        }

        /**
         * Sets the value of the densityMeasTempLt property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDensityMeasTempLt(JAXBElement<String> value) {
            this.densityMeasTempLt = value;
        }

        public JAXBElement<String> getDensityMethod() {
            return densityMethod;
        }

        /**
         * Sets the value of the densityMethod property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDensityMethod(JAXBElement<String> value) {
            this.densityMethod = value;
        }

        public JAXBElement<String> getDensityPercentSol() {
            return densityPercentSol;
        }

        /**
         * Sets the value of the densityPercentSol property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDensityPercentSol(JAXBElement<String> value) {
            this.densityPercentSol = value;
        }

        public JAXBElement<String> getDescription() {
            return description;
        }

        /**
         * Sets the value of the description property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDescription(JAXBElement<String> value) {
            this.description = value;
        }

        public JAXBElement<String> getPdbxCrystalImageFormat() {
            return pdbxCrystalImageFormat;
        }

        /**
         * Sets the value of the pdbxCrystalImageFormat property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxCrystalImageFormat(JAXBElement<String> value) {
            this.pdbxCrystalImageFormat = value;
        }

        public JAXBElement<String> getPdbxCrystalImageUrl() {
            return pdbxCrystalImageUrl;
        }

        /**
         * Sets the value of the pdbxCrystalImageUrl property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxCrystalImageUrl(JAXBElement<String> value) {
            this.pdbxCrystalImageUrl = value;
        }

        // A missing units attribute on the inner value reads as degrees.
        public JAXBElement<ExptlCrystalType.ExptlCrystal.PdbxMosaicity> getPdbxMosaicity() {
            return pdbxMosaicity;
        }

        /**
         * Sets the value of the pdbxMosaicity property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link ExptlCrystalType.ExptlCrystal.PdbxMosaicity }{@code >}
         *     
         */
        public void setPdbxMosaicity(JAXBElement<ExptlCrystalType.ExptlCrystal.PdbxMosaicity> value) {
            this.pdbxMosaicity = value;
        }

        // A missing units attribute on the inner value reads as degrees, the same as for
        // pdbxMosaicity.
        public JAXBElement<ExptlCrystalType.ExptlCrystal.PdbxMosaicityEsd> getPdbxMosaicityEsd() {
            return pdbxMosaicityEsd;
        }

        /**
         * Sets the value of the pdbxMosaicityEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link ExptlCrystalType.ExptlCrystal.PdbxMosaicityEsd }{@code >}
         *     
         */
        public void setPdbxMosaicityEsd(JAXBElement<ExptlCrystalType.ExptlCrystal.PdbxMosaicityEsd> value) {
            this.pdbxMosaicityEsd = value;
        }

        public JAXBElement<String> getPreparation() {
            return preparation;
        }

        /**
         * Sets the value of the preparation property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPreparation(JAXBElement<String> value) {
            this.preparation = value;
        }

        public JAXBElement<String> getSizeMax() {
            return sizeMax;
        }

        /**
         * Sets the value of the sizeMax property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSizeMax(JAXBElement<String> value) {
            this.sizeMax = value;
        }

        public JAXBElement<String> getSizeMid() {
            return sizeMid;
        }

        /**
         * Sets the value of the sizeMid property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSizeMid(JAXBElement<String> value) {
            this.sizeMid = value;
        }

        public JAXBElement<String> getSizeMin() {
            return sizeMin;
        }

        /**
         * Sets the value of the sizeMin property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSizeMin(JAXBElement<String> value) {
            this.sizeMin = value;
        }

        public JAXBElement<String> getSizeRad() {
            return sizeRad;
        }

        /**
         * Sets the value of the sizeRad property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSizeRad(JAXBElement<String> value) {
            this.sizeRad = value;
        }

        /**
         * Gets the value of the id property.
         * 
         */
        public String getId() {
            return id;
        }

        /**
         * Sets the value of the id property.
         * 
         */
        public void setId(String value) {
            this.id = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class DensityMeasEsd {

            // This holds the element's text content as a decimal, and the units attribute sits
            // beside it. It is null if the content was absent.
            @XmlValue
            protected BigDecimal value;
            // The field keeps null when the attribute is missing, so marshalling omits it. Only
            // getUnits substitutes the default.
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
                // The default is applied on read and never stored. So getUnits never returns null,
                // while the field and the written XML stay without units.
                if (units == null) {
                    return "megagrams_per_cubic_metre";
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
                // Passing null here brings back the default on the next getUnits call, rather than
                // giving null.
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class DensityMeasTempEsd {

            // This is text content as a decimal, and it is null when absent.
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
                // The default is applied on read only. The field stays null, so marshalling still
                // omits the attribute.
                if (units == null) {
                    return "kelvins";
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
                // Setting null brings back the kelvins default for readers.
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class PdbxMosaicity {

            // This is text content as a decimal, and it is null when absent.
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
                // The default is applied on read only, and the null field leaves the attribute out
                // when written.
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
                // Setting null brings back the degrees default for readers.
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class PdbxMosaicityEsd {

            // This is text content as a decimal, and it is null when absent.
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
                // The default is applied on read only. The stored field and marshalled output keep
                // no units when unset.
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
                // Setting null brings back the degrees default for readers.
                this.units = value;
            }

        }

    }

}
