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
 * <p>Java class for refine_B_isoType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="refine_B_isoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}refine_B_iso" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "refine_B_isoType", propOrder = {
        "refineBIso"
})
public class RefineBIsoType {

    // Each refine_B_iso child becomes one entry, kept in document order. The field is null until
    // first access or unmarshal.
    @XmlElement(name = "refine_B_iso")
    protected List<RefineBIso> refineBIso;

    /**
     * Gets the value of the refineBIso property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the refineBIso property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <p/>
     * <pre>
     *    getRefineBIso().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link RefineBIso }
     */
    public List<RefineBIso> getRefineBIso() {
        // Creating the list on first access means callers always get a modifiable list, which is
        // empty when no refine_B_iso elements are present.
        if (refineBIso == null) {
            refineBIso = new ArrayList<RefineBIso>();
        }
        // This is the stored list itself, so changes to it appear in marshalled output, and there
        // is no setter to replace it.
        return this.refineBIso;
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
     *         &lt;element ref="{}details" minOccurs="0"/>
     *         &lt;element ref="{}treatment" minOccurs="0"/>
     *         &lt;element ref="{}value" minOccurs="0"/>
     *       &lt;/all>
     *       &lt;attribute name="class" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="pdbx_refine_id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class RefineBIso {

        // A null wrapper means the element was absent, which is different from a wrapper holding
        // an empty or nil value.
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        @XmlElementRef(name = "treatment", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> treatment;
        // This value is the nested Value type, so it carries its own units attribute with a
        // default of angstroms_squared rather than angstroms.
        @XmlElementRef(name = "value", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<Value> value;
        // The field is named clazz because class is a reserved word in Java. The XML attribute
        // name is still "class".
        @XmlAttribute(name = "class", required = true)
        protected String clazz;
        @XmlAttribute(name = "pdbx_refine_id", required = true)
        protected String pdbxRefineId;

        /**
         * Gets the value of the details property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getDetails() {
            return details;
        }

        /**
         * Sets the value of the details property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setDetails(JAXBElement<String> value) {
            this.details = value;
        }

        /**
         * Gets the value of the treatment property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getTreatment() {
            return treatment;
        }

        /**
         * Sets the value of the treatment property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setTreatment(JAXBElement<String> value) {
            this.treatment = value;
        }

        /**
         * Gets the value of the value property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link Value }{@code >}
         */
        public JAXBElement<Value> getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link Value }{@code >}
         */
        public void setValue(JAXBElement<Value> value) {
            this.value = value;
        }

        /**
         * Gets the value of the clazz property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getClazz() {
            // This returns null when the required class attribute was never set, because no
            // default is applied here.
            return clazz;
        }

        /**
         * Sets the value of the clazz property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setClazz(String value) {
            this.clazz = value;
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_squared" />
         *     &lt;/extension>
         *   &lt;/simpleContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "value"
        })
        public static class Value {

            // The decimal is held as the element text, with units as an attribute on the same
            // element.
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
                // A missing units attribute reads back as "angstroms_squared", unlike the
                // angstroms default in the refine_analyze types. The field stays null, so
                // marshalling still omits the attribute.
                if (units == null) {
                    return "angstroms_squared";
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
