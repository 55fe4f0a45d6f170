/*
 * Binds the struct_mon_prot XML collection through JAXB. The outer type keeps a list of the
 * repeated struct_mon_prot child elements. Each nested record carries optional numeric and text
 * child elements plus four required label attributes. Eight small nested holder types each pair a
 * BigDecimal taken from element text with an optional units attribute, and their getUnits falls
 * back to "degrees" when that attribute is absent. Every optional element is a JAXBElement, so
 * null means absent and a wrapper whose isNil() is true means present as nil. Field access means
 * JAXB reads and writes the fields directly and never calls the accessors.
 */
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "struct_mon_protType", propOrder = {
    "structMonProt"
})
public class StructMonProtType {

    // Filled by the unmarshaller with one entry per struct_mon_prot child, in document order, or
    // created empty by the getter.
    @XmlElement(name = "struct_mon_prot")
    protected List<StructMonProt> structMonProt;

    // Lazily creates the list, so the result is never null, and returns the live list. With no
    // setter, changes made to it are what gets marshalled.
    public List<StructMonProt> getStructMonProt() {
        if (structMonProt == null) {
            structMonProt = new ArrayList<StructMonProt>();
        }
        return this.structMonProt;
    }

    // The empty propOrder leaves child element order unconstrained. The label values sit in
    // attributes, not child elements.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class StructMonProt {

        // The RSCC and RSR fields are optional decimals, and BigDecimal keeps the exact decimal
        // text. For example, "0.915" stays 0.915 with scale 3 instead of becoming the nearest
        // double.
        @XmlElementRef(name = "RSCC_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> rsccAll;
        @XmlElementRef(name = "RSCC_main", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> rsccMain;
        @XmlElementRef(name = "RSCC_side", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> rsccSide;
        @XmlElementRef(name = "RSR_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> rsrAll;
        @XmlElementRef(name = "RSR_main", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> rsrMain;
        @XmlElementRef(name = "RSR_side", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> rsrSide;
        // Author fields are kept as optional text, so their values are never parsed as numbers,
        // even when they look numeric.
        @XmlElementRef(name = "auth_asym_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> authAsymId;
        @XmlElementRef(name = "auth_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> authCompId;
        @XmlElementRef(name = "auth_seq_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> authSeqId;
        // The chi1 to chi5 wrappers hold the nested holder types below, so reading a number takes
        // two unwraps. getChi1().getValue() gives the Chi1 object, and its getValue() gives the
        // BigDecimal. Either step can yield null.
        @XmlElementRef(name = "chi1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<Chi1> chi1;
        @XmlElementRef(name = "chi2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<Chi2> chi2;
        @XmlElementRef(name = "chi3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<Chi3> chi3;
        @XmlElementRef(name = "chi4", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<Chi4> chi4;
        @XmlElementRef(name = "chi5", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<Chi5> chi5;
        // Bound as a BigDecimal, so the details element text is parsed as a decimal number when
        // read.
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> details;
        // Optional decimal elements with the same absent-versus-nil distinction as the other
        // wrapped fields.
        @XmlElementRef(name = "mean_B_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> meanBAll;
        @XmlElementRef(name = "mean_B_main", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> meanBMain;
        @XmlElementRef(name = "mean_B_side", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> meanBSide;
        // omega, phi and psi use the same value-plus-units holder types as the chi fields and
        // unwrap the same way.
        @XmlElementRef(name = "omega", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<Omega> omega;
        @XmlElementRef(name = "phi", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<Phi> phi;
        @XmlElementRef(name = "psi", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<Psi> psi;
        // Required attributes rather than elements. JAXB leaves them null when missing unless the
        // unmarshaller validates, so readers should allow for null.
        @XmlAttribute(name = "label_alt_id", required = true)
        protected String labelAltId;
        @XmlAttribute(name = "label_asym_id", required = true)
        protected String labelAsymId;
        @XmlAttribute(name = "label_comp_id", required = true)
        protected String labelCompId;
        // Attribute text is parsed as a BigInteger; for example, label_seq_id="42" reads as 42,
        // with no overflow limit.
        @XmlAttribute(name = "label_seq_id", required = true)
        protected BigInteger labelSeqId;

        // Returns the wrapper, not the number. Call getValue() on a non-null result, which is
        // itself null when the element was nil.
        public JAXBElement<BigDecimal> getRSCCAll() {
            return rsccAll;
        }

        public void setRSCCAll(JAXBElement<BigDecimal> value) {
            this.rsccAll = value;
        }

        public JAXBElement<BigDecimal> getRSCCMain() {
            return rsccMain;
        }

        public void setRSCCMain(JAXBElement<BigDecimal> value) {
            this.rsccMain = value;
        }

        public JAXBElement<BigDecimal> getRSCCSide() {
            return rsccSide;
        }

        public void setRSCCSide(JAXBElement<BigDecimal> value) {
            this.rsccSide = value;
        }

        public JAXBElement<BigDecimal> getRSRAll() {
            return rsrAll;
        }

        public void setRSRAll(JAXBElement<BigDecimal> value) {
            this.rsrAll = value;
        }

        public JAXBElement<BigDecimal> getRSRMain() {
            return rsrMain;
        }

        public void setRSRMain(JAXBElement<BigDecimal> value) {
            this.rsrMain = value;
        }

        public JAXBElement<BigDecimal> getRSRSide() {
            return rsrSide;
        }

        public void setRSRSide(JAXBElement<BigDecimal> value) {
            this.rsrSide = value;
        }

        public JAXBElement<String> getAuthAsymId() {
            return authAsymId;
        }

        public void setAuthAsymId(JAXBElement<String> value) {
            this.authAsymId = value;
        }

        public JAXBElement<String> getAuthCompId() {
            return authCompId;
        }

        public void setAuthCompId(JAXBElement<String> value) {
            this.authCompId = value;
        }

        public JAXBElement<String> getAuthSeqId() {
            return authSeqId;
        }

        public void setAuthSeqId(JAXBElement<String> value) {
            this.authSeqId = value;
        }

        // Returns the wrapped Chi1 holder; the units default applies only when getUnits is called
        // on the unwrapped object.
        public JAXBElement<Chi1> getChi1() {
            return chi1;
        }

        public void setChi1(JAXBElement<Chi1> value) {
            this.chi1 = value;
        }

        public JAXBElement<Chi2> getChi2() {
            return chi2;
        }

        public void setChi2(JAXBElement<Chi2> value) {
            this.chi2 = value;
        }

        public JAXBElement<Chi3> getChi3() {
            return chi3;
        }

        public void setChi3(JAXBElement<Chi3> value) {
            this.chi3 = value;
        }

        public JAXBElement<Chi4> getChi4() {
            return chi4;
        }

        public void setChi4(JAXBElement<Chi4> value) {
            this.chi4 = value;
        }

        public JAXBElement<Chi5> getChi5() {
            return chi5;
        }

        public void setChi5(JAXBElement<Chi5> value) {
            this.chi5 = value;
        }

        // The wrapper holds the parsed decimal, so the exact original text is not kept apart from
        // it.
        public JAXBElement<BigDecimal> getDetails() {
            return details;
        }

        public void setDetails(JAXBElement<BigDecimal> value) {
            this.details = value;
        }

        public JAXBElement<BigDecimal> getMeanBAll() {
            return meanBAll;
        }

        public void setMeanBAll(JAXBElement<BigDecimal> value) {
            this.meanBAll = value;
        }

        public JAXBElement<BigDecimal> getMeanBMain() {
            return meanBMain;
        }

        public void setMeanBMain(JAXBElement<BigDecimal> value) {
            this.meanBMain = value;
        }

        public JAXBElement<BigDecimal> getMeanBSide() {
            return meanBSide;
        }

        public void setMeanBSide(JAXBElement<BigDecimal> value) {
            this.meanBSide = value;
        }

        public JAXBElement<Omega> getOmega() {
            return omega;
        }

        public void setOmega(JAXBElement<Omega> value) {
            this.omega = value;
        }

        public JAXBElement<Phi> getPhi() {
            return phi;
        }

        public void setPhi(JAXBElement<Phi> value) {
            this.phi = value;
        }

        public JAXBElement<Psi> getPsi() {
            return psi;
        }

        public void setPsi(JAXBElement<Psi> value) {
            this.psi = value;
        }

        // A plain String with no wrapper; attributes cannot be nil, so null only means the
        // attribute was not set.
        public String getLabelAltId() {
            return labelAltId;
        }

        public void setLabelAltId(String value) {
            this.labelAltId = value;
        }

        public String getLabelAsymId() {
            return labelAsymId;
        }

        public void setLabelAsymId(String value) {
            this.labelAsymId = value;
        }

        public String getLabelCompId() {
            return labelCompId;
        }

        public void setLabelCompId(String value) {
            this.labelCompId = value;
        }

        // Compare results with equals or compareTo, since == compares BigInteger references.
        public BigInteger getLabelSeqId() {
            return labelSeqId;
        }

        public void setLabelSeqId(BigInteger value) {
            this.labelSeqId = value;
        }

        // Binds an element whose text is a decimal value and whose optional units attribute names
        // its unit. Each following holder class has the same shape.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class Chi1 {

            // @XmlValue maps the element text to this field; for example, <chi1
            // units="degrees">-65.3</chi1> gives -65.3.
            @XmlValue
            protected BigDecimal value;
            // Stays null when the attribute is absent. The marshaller reads this field, not
            // getUnits, so an unset units is written without the attribute even though getUnits
            // reports a default.
            @XmlAttribute(name = "units")
            protected String units;

            public BigDecimal getValue() {
                return value;
            }

            public void setValue(BigDecimal value) {
                this.value = value;
            }

            // Returns "degrees" when no units attribute was read or set, otherwise the stored
            // text. For <chi1>180.0</chi1> it returns "degrees"; after setUnits("radians") it
            // returns "radians", and the value itself is never converted.
            public String getUnits() {
                if (units == null) {
                    return "degrees";
                } else {
                    return units;
                }
            }

            // Passing null restores the "degrees" default in getUnits and drops the attribute on
            // marshalling.
            public void setUnits(String value) {
                this.units = value;
            }
        }

        // Same holder shape as Chi1, but a separate type, so a Chi1 cannot be stored in the chi2
        // field.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class Chi2 {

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

            // A null units yields "degrees", and any set text is returned as is; no unit
            // conversion happens here.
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

        // Holder for the chi3 element's decimal text and units attribute, laid out like Chi1.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class Chi3 {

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

            // The default exists only in this getter; the value stays the parsed decimal whatever
            // units reports.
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

        // Holder for the chi4 element, with the same value and units layout.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class Chi4 {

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

            // An empty units attribute is not null, so units="" returns the empty string rather
            // than "degrees".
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

        // Holder for the chi5 element, with the same value and units layout.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class Chi5 {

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

            // Falls back to "degrees" only for a null field; any other stored text, including an
            // empty string, is returned unchanged.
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

        // Holder for the omega element's decimal text and optional units attribute.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class Omega {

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

            // Same default rule as the chi holders: null gives "degrees", anything else is
            // returned as stored.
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

        // Holder for the phi element's decimal text and optional units attribute.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class Phi {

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

            // Returns "degrees" only when units is null; the numeric value is unaffected by what
            // this returns.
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

        // Holder for the psi element's decimal text and optional units attribute.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class Psi {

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

            // Same default rule as the other holders: a null field reports "degrees".
            public String getUnits() {
                if (units == null) {
                    return "degrees";
                } else {
                    return units;
                }
            }

            // Storing null here makes getUnits report "degrees" again and leaves the attribute out
            // when marshalling.
            public void setUnits(String value) {
                this.units = value;
            }
        }
    }
}
