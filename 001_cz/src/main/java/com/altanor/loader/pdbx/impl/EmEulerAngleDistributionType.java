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
 * <p>Java class for em_euler_angle_distributionType complex type.
 *           
 * <p>The following schema fragment specifies the expected content contained within this class.
 *           
 * <pre>
 * &lt;complexType name="em_euler_angle_distributionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}em_euler_angle_distribution" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "em_euler_angle_distributionType", propOrder = {
    "emEulerAngleDistribution"
})
public class EmEulerAngleDistributionType {

    // Each list entry maps to one em_euler_angle_distribution element, and document order is kept.
    @XmlElement(name = "em_euler_angle_distribution")
    protected List<EmEulerAngleDistribution> emEulerAngleDistribution;

    /**
     * Gets the value of the emEulerAngleDistribution property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the emEulerAngleDistribution property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEmEulerAngleDistribution().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EmEulerAngleDistributionType.EmEulerAngleDistribution }
     * 
     * 
     */
    public List<EmEulerAngleDistributionType.EmEulerAngleDistribution> getEmEulerAngleDistribution() {
        // The list is created lazily, so an absent sequence reads as an empty list.
        if (emEulerAngleDistribution == null) {
            emEulerAngleDistribution = new ArrayList<EmEulerAngleDistributionType.EmEulerAngleDistribution>();
        }
        // The live list is returned, so changes to it are written out on marshal.
        return this.emEulerAngleDistribution;
    }


    /**
     * <p>Java class for anonymous complex type.
     *           
     * <p>The following schema fragment specifies the expected content contained within this class.
     *           
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}alpha" minOccurs="0"/>
     *         &lt;element ref="{}beta" minOccurs="0"/>
     *         &lt;element ref="{}details" minOccurs="0"/>
     *         &lt;element ref="{}gamma" minOccurs="0"/>
     *       &lt;/sequence>
     *       &lt;attribute name="entry_id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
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
    public static class EmEulerAngleDistribution {

        // The angle is a complex type made of a decimal value plus a units attribute. The
        // JAXBElement wrapper lets a missing alpha element be distinguished from one that is
        // present.
        @XmlElementRef(name = "alpha", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<Alpha> alpha;
        // beta has the same structure as alpha, and null means the element is absent.
        @XmlElementRef(name = "beta", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<Beta> beta;
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        // gamma has the same structure as alpha, and null means the element is absent.
        @XmlElementRef(name = "gamma", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<Gamma> gamma;
        // entry_id and id are required attributes, and the setters do not check them.
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;
        @XmlAttribute(name = "id", required = true)
        protected String id;

        /**
         * Gets the value of the alpha property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}alpha" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link Alpha }{@code >}
         *     
         */
        public JAXBElement<Alpha> getAlpha() {
            return alpha;
        }

        /**
         * Sets the value of the alpha property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link Alpha }{@code >}
         *     
         */
        public void setAlpha(JAXBElement<Alpha> value) {
            this.alpha = value;
        }

        /**
         * Gets the value of the beta property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}beta" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link Beta }{@code >}
         *     
         */
        public JAXBElement<Beta> getBeta() {
            return beta;
        }

        /**
         * Sets the value of the beta property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link Beta }{@code >}
         *     
         */
        public void setBeta(JAXBElement<Beta> value) {
            this.beta = value;
        }

        /**
         * Gets the value of the details property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}details" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDetails() {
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
         * Gets the value of the gamma property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}gamma" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link Gamma }{@code >}
         *     
         */
        public JAXBElement<Gamma> getGamma() {
            return gamma;
        }

        /**
         * Sets the value of the gamma property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link Gamma }{@code >}
         *     
         */
        public void setGamma(JAXBElement<Gamma> value) {
            this.gamma = value;
        }

        /**
         * Gets the value of the entryId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getEntryId() {
            return entryId;
        }

        /**
         * Sets the value of the entryId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setEntryId(String value) {
            this.entryId = value;
        }

        /**
         * Gets the value of the id property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getId() {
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

            // The decimal is the text content of the element itself, not a child element.
            @XmlValue
            protected BigDecimal value;
            // units stays null when the attribute is absent. The default is applied only in the
            // getter, so an unset units value is not written out on marshal.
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
                // A missing units attribute is reported as the schema default of degrees. So
                // getUnits never returns null, even though the field can be null.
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

            // The decimal is the element's text content.
            @XmlValue
            protected BigDecimal value;
            // units is null when the attribute is absent, and the getter supplies the degrees
            // default.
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
                // If the field is null the getter returns the schema default of degrees. Setting
                // units to null restores this default.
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

            // The decimal is the element's text content.
            @XmlValue
            protected BigDecimal value;
            // units is null when the attribute is absent, and the getter supplies the degrees
            // default.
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
                // If the field is null the getter returns the schema default of degrees. Setting
                // units to null restores this default.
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
