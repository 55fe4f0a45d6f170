package com.altanor.loader.pdbx.impl;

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
 * <p>Java class for refine_ls_classType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="refine_ls_classType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}refine_ls_class" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "refine_ls_classType", propOrder = {
        "refineLsClass"
})
public class RefineLsClassType {

    // Each refine_ls_class child becomes one entry, kept in document order. The field is null
    // until first access or unmarshal.
    @XmlElement(name = "refine_ls_class")
    protected List<RefineLsClass> refineLsClass;

    /**
     * Gets the value of the refineLsClass property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the refineLsClass property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <p/>
     * <pre>
     *    getRefineLsClass().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link RefineLsClass }
     */
    public List<RefineLsClass> getRefineLsClass() {
        // Creating the list on first access gives callers an empty, modifiable list instead of
        // null when no refine_ls_class elements exist.
        if (refineLsClass == null) {
            refineLsClass = new ArrayList<RefineLsClass>();
        }
        // This is the stored list itself, not a snapshot, and there is no setter for it.
        return this.refineLsClass;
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
     *         &lt;element ref="{}R_Fsqd_factor" minOccurs="0"/>
     *         &lt;element ref="{}R_I_factor" minOccurs="0"/>
     *         &lt;element ref="{}R_factor_all" minOccurs="0"/>
     *         &lt;element ref="{}R_factor_gt" minOccurs="0"/>
     *         &lt;element ref="{}d_res_high" minOccurs="0"/>
     *         &lt;element ref="{}d_res_low" minOccurs="0"/>
     *         &lt;element ref="{}wR_factor_all" minOccurs="0"/>
     *       &lt;/all>
     *       &lt;attribute name="code" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class RefineLsClass {

        // Every optional element in this class is a String wrapped in JAXBElement, so no numeric
        // parsing happens on unmarshal. Callers convert the values themselves and must handle text
        // that does not parse.
        @XmlElementRef(name = "R_Fsqd_factor", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rFsqdFactor;
        @XmlElementRef(name = "R_I_factor", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> riFactor;
        @XmlElementRef(name = "R_factor_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rFactorAll;
        @XmlElementRef(name = "R_factor_gt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rFactorGt;
        // These resolution limits carry no units attribute here, unlike the decimal Luzzati types,
        // so any unit is implied by the schema only.
        @XmlElementRef(name = "d_res_high", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dResHigh;
        @XmlElementRef(name = "d_res_low", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dResLow;
        @XmlElementRef(name = "wR_factor_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> wrFactorAll;
        // The code attribute is required but is not checked when set or marshalled. It stays null
        // until assigned.
        @XmlAttribute(name = "code", required = true)
        protected String code;

        /**
         * Gets the value of the rFsqdFactor property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getRFsqdFactor() {
            // This returns null when R_Fsqd_factor was absent. Callers must check for null before
            // calling getValue.
            return rFsqdFactor;
        }

        /**
         * Sets the value of the rFsqdFactor property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setRFsqdFactor(JAXBElement<String> value) {
            // Passing null drops the element from output. To emit it, wrap the value in a
            // JAXBElement with the name R_Fsqd_factor.
            this.rFsqdFactor = value;
        }

        /**
         * Gets the value of the riFactor property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getRIFactor() {
            return riFactor;
        }

        /**
         * Sets the value of the riFactor property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setRIFactor(JAXBElement<String> value) {
            this.riFactor = value;
        }

        /**
         * Gets the value of the rFactorAll property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getRFactorAll() {
            return rFactorAll;
        }

        /**
         * Sets the value of the rFactorAll property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setRFactorAll(JAXBElement<String> value) {
            this.rFactorAll = value;
        }

        /**
         * Gets the value of the rFactorGt property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getRFactorGt() {
            return rFactorGt;
        }

        /**
         * Sets the value of the rFactorGt property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setRFactorGt(JAXBElement<String> value) {
            this.rFactorGt = value;
        }

        /**
         * Gets the value of the dResHigh property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getDResHigh() {
            return dResHigh;
        }

        /**
         * Sets the value of the dResHigh property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setDResHigh(JAXBElement<String> value) {
            this.dResHigh = value;
        }

        /**
         * Gets the value of the dResLow property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getDResLow() {
            return dResLow;
        }

        /**
         * Sets the value of the dResLow property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setDResLow(JAXBElement<String> value) {
            this.dResLow = value;
        }

        /**
         * Gets the value of the wrFactorAll property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getWRFactorAll() {
            // The getter is spelled WR while the field is wrFactorAll. JAXB maps by field, so only
            // the element name wR_factor_all matters in XML.
            return wrFactorAll;
        }

        /**
         * Sets the value of the wrFactorAll property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setWRFactorAll(JAXBElement<String> value) {
            this.wrFactorAll = value;
        }

        /**
         * Gets the value of the code property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getCode() {
            return code;
        }

        /**
         * Sets the value of the code property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setCode(String value) {
            this.code = value;
        }

    }

}
