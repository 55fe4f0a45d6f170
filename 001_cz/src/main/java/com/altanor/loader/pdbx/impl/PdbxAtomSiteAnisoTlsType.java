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
 * <p>Java class for pdbx_atom_site_aniso_tlsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="pdbx_atom_site_aniso_tlsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}pdbx_atom_site_aniso_tls" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_atom_site_aniso_tlsType", propOrder = {
    "pdbxAtomSiteAnisoTls"
})
public class PdbxAtomSiteAnisoTlsType {

    // Filled by JAXB through direct field access; the field stays null until the getter runs or an
    // element is read.
    @XmlElement(name = "pdbx_atom_site_aniso_tls")
    protected List<PdbxAtomSiteAnisoTls> pdbxAtomSiteAnisoTls;

    /**
     * Gets the value of the pdbxAtomSiteAnisoTls property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdbxAtomSiteAnisoTls property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPdbxAtomSiteAnisoTls().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PdbxAtomSiteAnisoTls }
     * 
     * 
     */
    public List<PdbxAtomSiteAnisoTls> getPdbxAtomSiteAnisoTls() {
        // Creates the list on first access, so a record set with no entries yields an empty list
        // instead of null.
        if (pdbxAtomSiteAnisoTls == null) {
            pdbxAtomSiteAnisoTls = new ArrayList<PdbxAtomSiteAnisoTls>();
        }
        // This is the live backing list; changes made through it are what gets marshalled.
        return this.pdbxAtomSiteAnisoTls;
    }


    /**
     * <p>Java class for anonymous complex type; its child elements may appear in any order.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class PdbxAtomSiteAnisoTls {

        // Wrapped in JAXBElement so an absent insertion code (null field) is kept distinct from a
        // nil or empty one.
        @XmlElementRef(name = "PDB_ins_code", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbInsCode;
        // Each tensor component is a separate small type carrying a value and an optional units
        // attribute, not a bare decimal; both parts must be set to write a unit other than the
        // default.
        @XmlElement(name = "U_tls11", required = true)
        protected UTls11 uTls11;
        @XmlElement(name = "U_tls12", required = true)
        protected UTls12 uTls12;
        @XmlElement(name = "U_tls13", required = true)
        protected UTls13 uTls13;
        @XmlElement(name = "U_tls22", required = true)
        protected UTls22 uTls22;
        @XmlElement(name = "U_tls23", required = true)
        protected UTls23 uTls23;
        @XmlElement(name = "U_tls33", required = true)
        protected UTls33 uTls33;
        @XmlElement(name = "auth_asym_id", required = true)
        protected String authAsymId;
        @XmlElement(name = "auth_atom_id", required = true)
        protected String authAtomId;
        @XmlElement(name = "auth_comp_id", required = true)
        protected String authCompId;
        @XmlElement(name = "auth_seq_id", required = true)
        protected String authSeqId;
        // label_alt_id is a required plain String, unlike the optional label_* fields below that
        // are wrapped.
        @XmlElement(name = "label_alt_id", required = true)
        protected String labelAltId;
        @XmlElementRef(name = "label_asym_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> labelAsymId;
        @XmlElementRef(name = "label_atom_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> labelAtomId;
        @XmlElementRef(name = "label_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> labelCompId;
        // Optional integer element; null means absent, and a present wrapper may still be nil.
        @XmlElementRef(name = "label_seq_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> labelSeqId;
        @XmlElement(name = "type_symbol", required = true)
        protected String typeSymbol;
        // id and tls_group_id are attributes; required=true is not enforced on read, so either may
        // be null.
        @XmlAttribute(name = "id", required = true)
        protected String id;
        @XmlAttribute(name = "tls_group_id", required = true)
        protected String tlsGroupId;

        /**
         * Gets the value of the pdbInsCode property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPDBInsCode() {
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
         * Gets the value of the uTls11 property.
         * 
         * @return
         *     possible object is
         *     {@link UTls11 }
         *     
         */
        public UTls11 getUTls11() {
            // Null if the U_tls11 element was missing; callers must check before calling getValue
            // or getUnits.
            return uTls11;
        }

        /**
         * Sets the value of the uTls11 property.
         * 
         * @param value
         *     allowed object is
         *     {@link UTls11 }
         *     
         */
        public void setUTls11(UTls11 value) {
            this.uTls11 = value;
        }

        /**
         * Gets the value of the uTls12 property.
         * 
         * @return
         *     possible object is
         *     {@link UTls12 }
         *     
         */
        public UTls12 getUTls12() {
            return uTls12;
        }

        /**
         * Sets the value of the uTls12 property.
         * 
         * @param value
         *     allowed object is
         *     {@link UTls12 }
         *     
         */
        public void setUTls12(UTls12 value) {
            this.uTls12 = value;
        }

        /**
         * Gets the value of the uTls13 property.
         * 
         * @return
         *     possible object is
         *     {@link UTls13 }
         *     
         */
        public UTls13 getUTls13() {
            return uTls13;
        }

        /**
         * Sets the value of the uTls13 property.
         * 
         * @param value
         *     allowed object is
         *     {@link UTls13 }
         *     
         */
        public void setUTls13(UTls13 value) {
            this.uTls13 = value;
        }

        /**
         * Gets the value of the uTls22 property.
         * 
         * @return
         *     possible object is
         *     {@link UTls22 }
         *     
         */
        public UTls22 getUTls22() {
            return uTls22;
        }

        /**
         * Sets the value of the uTls22 property.
         * 
         * @param value
         *     allowed object is
         *     {@link UTls22 }
         *     
         */
        public void setUTls22(UTls22 value) {
            this.uTls22 = value;
        }

        /**
         * Gets the value of the uTls23 property.
         * 
         * @return
         *     possible object is
         *     {@link UTls23 }
         *     
         */
        public UTls23 getUTls23() {
            return uTls23;
        }

        /**
         * Sets the value of the uTls23 property.
         * 
         * @param value
         *     allowed object is
         *     {@link UTls23 }
         *     
         */
        public void setUTls23(UTls23 value) {
            this.uTls23 = value;
        }

        /**
         * Gets the value of the uTls33 property.
         * 
         * @return
         *     possible object is
         *     {@link UTls33 }
         *     
         */
        public UTls33 getUTls33() {
            return uTls33;
        }

        /**
         * Sets the value of the uTls33 property.
         * 
         * @param value
         *     allowed object is
         *     {@link UTls33 }
         *     
         */
        public void setUTls33(UTls33 value) {
            this.uTls33 = value;
        }

        /**
         * Gets the value of the authAsymId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAuthAsymId() {
            return authAsymId;
        }

        /**
         * Sets the value of the authAsymId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAuthAsymId(String value) {
            this.authAsymId = value;
        }

        /**
         * Gets the value of the authAtomId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAuthAtomId() {
            return authAtomId;
        }

        /**
         * Sets the value of the authAtomId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAuthAtomId(String value) {
            this.authAtomId = value;
        }

        /**
         * Gets the value of the authCompId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAuthCompId() {
            return authCompId;
        }

        /**
         * Sets the value of the authCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAuthCompId(String value) {
            this.authCompId = value;
        }

        /**
         * Gets the value of the authSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAuthSeqId() {
            return authSeqId;
        }

        /**
         * Sets the value of the authSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAuthSeqId(String value) {
            this.authSeqId = value;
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
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLabelAsymId() {
            return labelAsymId;
        }

        /**
         * Sets the value of the labelAsymId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLabelAsymId(JAXBElement<String> value) {
            this.labelAsymId = value;
        }

        /**
         * Gets the value of the labelAtomId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLabelAtomId() {
            return labelAtomId;
        }

        /**
         * Sets the value of the labelAtomId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLabelAtomId(JAXBElement<String> value) {
            this.labelAtomId = value;
        }

        /**
         * Gets the value of the labelCompId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLabelCompId() {
            return labelCompId;
        }

        /**
         * Sets the value of the labelCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLabelCompId(JAXBElement<String> value) {
            this.labelCompId = value;
        }

        /**
         * Gets the value of the labelSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getLabelSeqId() {
            return labelSeqId;
        }

        /**
         * Sets the value of the labelSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setLabelSeqId(JAXBElement<BigInteger> value) {
            this.labelSeqId = value;
        }

        /**
         * Gets the value of the typeSymbol property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getTypeSymbol() {
            return typeSymbol;
        }

        /**
         * Sets the value of the typeSymbol property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setTypeSymbol(String value) {
            this.typeSymbol = value;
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
         * Gets the value of the tlsGroupId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getTlsGroupId() {
            return tlsGroupId;
        }

        /**
         * Sets the value of the tlsGroupId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setTlsGroupId(String value) {
            this.tlsGroupId = value;
        }


        /**
         * <p>Java class for anonymous complex type: a decimal value with an optional
         * "units" attribute that defaults to "angstroms_squared".
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class UTls11 {

            // The decimal is the element's text content, so one element carries both the number
            // and its units attribute.
            @XmlValue
            protected BigDecimal value;
            // Left null when the attribute is absent, and the getter then supplies the default
            // instead.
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
                // An absent attribute reads back as the default unit, so callers always get a
                // non-null string even though the field itself stays null.
                if (units == null) {
                    // The default is only returned here and never stored, so marshalling an object
                    // that had no attribute still writes no units attribute.
                    return "angstroms_squared";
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
                // Setting null restores the default on read and omits the attribute on write;
                // setting the default string explicitly writes it out.
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type: a decimal value with an optional
         * "units" attribute that defaults to "angstroms_squared".
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class UTls12 {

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
                // Same default as UTls11: a missing attribute reads as the default unit without
                // changing the field.
                if (units == null) {
                    return "angstroms_squared";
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
         * <p>Java class for anonymous complex type: a decimal value with an optional
         * "units" attribute that defaults to "angstroms_squared".
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class UTls13 {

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
                // Same default as the other tensor components; the null field is kept so output
                // matches input.
                if (units == null) {
                    return "angstroms_squared";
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
         * <p>Java class for anonymous complex type: a decimal value with an optional
         * "units" attribute that defaults to "angstroms_squared".
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class UTls22 {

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
                // Same default rule: null is reported as the default unit but not saved.
                if (units == null) {
                    return "angstroms_squared";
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
         * <p>Java class for anonymous complex type: a decimal value with an optional
         * "units" attribute that defaults to "angstroms_squared".
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class UTls23 {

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
                // Same default rule: null is reported as the default unit but not saved.
                if (units == null) {
                    return "angstroms_squared";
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
         * <p>Java class for anonymous complex type: a decimal value with an optional
         * "units" attribute that defaults to "angstroms_squared".
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class UTls33 {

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
                // Same default rule as the other five components; changing it here alone would
                // make them disagree.
                if (units == null) {
                    return "angstroms_squared";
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
