/*
 * Maps an XML document of per-entry monomer detail records onto Java objects for JAXB, which fills
 * the fields directly because field access is configured. The outer type wraps a repeated
 * struct_mon_details element. Each record carries an entry_id attribute and optional RSCC, RSR and
 * prot_cis child elements. The prot_cis child holds a decimal value and a units attribute that
 * reads as degrees when it is absent.
 */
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "struct_mon_detailsType", propOrder = {
    "structMonDetails"
})
public class StructMonDetailsType {

    @XmlElement(name = "struct_mon_details")
    protected List<StructMonDetails> structMonDetails;

    // Creates the list on first call and returns the live instance, since there is no setter:
    // callers add or remove records through the returned list, and a record-free document still
    // yields an empty list rather than null.
    public List<StructMonDetails> getStructMonDetails() {
        if (structMonDetails == null) {
            structMonDetails = new ArrayList<StructMonDetails>();
        }
        return this.structMonDetails;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class StructMonDetails {

        // Optional children are wrapped in JAXBElement and stay null when the element is absent;
        // RSCC and RSR keep their text unparsed as strings.
        @XmlElementRef(name = "RSCC", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rscc;
        @XmlElementRef(name = "RSR", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rsr;
        @XmlElementRef(name = "prot_cis", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<ProtCis> protCis;
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;

        public JAXBElement<String> getRSCC() {
            return rscc;
        }

        public void setRSCC(JAXBElement<String> value) {
            this.rscc = value;
        }

        public JAXBElement<String> getRSR() {
            return rsr;
        }

        public void setRSR(JAXBElement<String> value) {
            this.rsr = value;
        }

        public JAXBElement<ProtCis> getProtCis() {
            return protCis;
        }

        public void setProtCis(JAXBElement<ProtCis> value) {
            this.protCis = value;
        }

        public String getEntryId() {
            return entryId;
        }

        public void setEntryId(String value) {
            this.entryId = value;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class ProtCis {

            // Bound to the element's text content, so the number is the body of prot_cis while
            // units sits beside it as an attribute.
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            public BigDecimal getValue() {
                return value;
            }

            public void setValue(BigDecimal value) {
                this.value = value;
            }

            // The default applies only on read: the field stays null, so marshalling writes no
            // units attribute unless setUnits was called.
            public String getUnits() {
                if (units == null) {
                    return "degrees";
                } else {
                    return units;
                }
            }

            public void setUnits(String value) {
                this.units = value;
            }

        }

    }

}
