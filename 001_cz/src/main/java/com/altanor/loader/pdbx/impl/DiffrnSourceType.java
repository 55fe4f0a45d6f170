/*
 * Binds a diffrn_source XML block through JAXB field access. The wrapper holds a list of source
 * rows, each with optional child elements and a diffrn_id attribute. Three of those children
 * (current, power and voltage) are small nested types that pair a decimal text value with a units
 * attribute. A null JAXBElement field means the element is absent, and a nil-flagged wrapper means
 * it was present but nil. The nested types report a fixed unit name when units is missing, without
 * storing that name.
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
@XmlType(name = "diffrn_sourceType", propOrder = {
    "diffrnSource"
})
public class DiffrnSourceType {

    @XmlElement(name = "diffrn_source")
    protected List<DiffrnSource> diffrnSource;

    // Creates the list on first call and returns that same live list afterwards. There is no
    // setter, so rows are added or removed through the returned list, and an empty wrapper gives
    // an empty list.
    public List<DiffrnSource> getDiffrnSource() {
        if (diffrnSource == null) {
            diffrnSource = new ArrayList<DiffrnSource>();
        }
        return this.diffrnSource;
    }

    // An empty propOrder leaves the children unordered, so they may appear in any sequence, and
    // all of them are optional.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class DiffrnSource {

        // Wraps a Current object rather than a bare number, so the decimal text and its units
        // attribute travel together. Read the number with getValue().getValue(), checking each
        // level for null.
        @XmlElementRef(name = "current", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<Current> current;
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        @XmlElementRef(name = "pdbx_synchrotron_beamline", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxSynchrotronBeamline;
        @XmlElementRef(name = "pdbx_synchrotron_site", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxSynchrotronSite;
        @XmlElementRef(name = "pdbx_wavelength", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxWavelength;
        @XmlElementRef(name = "pdbx_wavelength_list", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxWavelengthList;
        @XmlElementRef(name = "power", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<Power> power;
        @XmlElementRef(name = "size", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> size;
        @XmlElementRef(name = "source", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> source;
        // The Java name drops the hyphen, but the annotation keeps take-off_angle as the XML
        // element name, so renaming the field leaves the XML unchanged.
        @XmlElementRef(name = "take-off_angle", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> takeOffAngle;
        @XmlElementRef(name = "target", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> target;
        @XmlElementRef(name = "type", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> type;
        @XmlElementRef(name = "voltage", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<Voltage> voltage;
        // The required flag only marks the schema, so unvalidated input without diffrn_id leaves
        // this null.
        @XmlAttribute(name = "diffrn_id", required = true)
        protected String diffrnId;

        public JAXBElement<Current> getCurrent() {
            return current;
        }

        public void setCurrent(JAXBElement<Current> value) {
            this.current = value;
        }

        public JAXBElement<String> getDetails() {
            return details;
        }

        public void setDetails(JAXBElement<String> value) {
            this.details = value;
        }

        public JAXBElement<String> getPdbxSynchrotronBeamline() {
            return pdbxSynchrotronBeamline;
        }

        public void setPdbxSynchrotronBeamline(JAXBElement<String> value) {
            this.pdbxSynchrotronBeamline = value;
        }

        public JAXBElement<String> getPdbxSynchrotronSite() {
            return pdbxSynchrotronSite;
        }

        public void setPdbxSynchrotronSite(JAXBElement<String> value) {
            this.pdbxSynchrotronSite = value;
        }

        public JAXBElement<String> getPdbxWavelength() {
            return pdbxWavelength;
        }

        public void setPdbxWavelength(JAXBElement<String> value) {
            this.pdbxWavelength = value;
        }

        public JAXBElement<String> getPdbxWavelengthList() {
            return pdbxWavelengthList;
        }

        public void setPdbxWavelengthList(JAXBElement<String> value) {
            this.pdbxWavelengthList = value;
        }

        public JAXBElement<Power> getPower() {
            return power;
        }

        // Null removes the power element on marshal, and a nil-flagged JAXBElement writes it as
        // nil. The other JAXBElement setters here follow the same rule.
        public void setPower(JAXBElement<Power> value) {
            this.power = value;
        }

        public JAXBElement<String> getSize() {
            return size;
        }

        public void setSize(JAXBElement<String> value) {
            this.size = value;
        }

        public JAXBElement<String> getSource() {
            return source;
        }

        public void setSource(JAXBElement<String> value) {
            this.source = value;
        }

        public JAXBElement<String> getTakeOffAngle() {
            return takeOffAngle;
        }

        public void setTakeOffAngle(JAXBElement<String> value) {
            this.takeOffAngle = value;
        }

        public JAXBElement<String> getTarget() {
            return target;
        }

        public void setTarget(JAXBElement<String> value) {
            this.target = value;
        }

        public JAXBElement<String> getType() {
            return type;
        }

        public void setType(JAXBElement<String> value) {
            this.type = value;
        }

        public JAXBElement<Voltage> getVoltage() {
            return voltage;
        }

        public void setVoltage(JAXBElement<Voltage> value) {
            this.voltage = value;
        }

        public String getDiffrnId() {
            return diffrnId;
        }

        public void setDiffrnId(String value) {
            this.diffrnId = value;
        }

        // Binds an element whose text is a decimal and whose optional units attribute names its
        // unit. propOrder lists only value because the attribute is not part of the element
        // content.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class Current {

            // The element's text is parsed as a decimal into this field. BigDecimal keeps the
            // written scale, so "100.0" and "100" differ under equals.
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

            // Falls back to "milliamperes" when the field is null, so callers always get a
            // non-null unit. For example, <current>50</current> gives 50 from getValue and
            // "milliamperes" from getUnits. The default is never stored, so marshalling with field
            // access still writes no units attribute for that object.
            public String getUnits() {
                if (units == null) {
                    return "milliamperes";
                } else {
                    return units;
                }
            }

            // Passing null restores the default on the next getUnits call and omits the attribute
            // on marshal. Passing "milliamperes" explicitly writes the attribute out instead.
            public void setUnits(String value) {
                this.units = value;
            }

        }

        // Same shape as Current, a decimal text value plus an optional units attribute, but with
        // its own default unit.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class Power {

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

            // Returns "kilowatts" when no units attribute was read or set. For example, <power
            // units="watts">3</power> gives "watts", while <power>3</power> gives "kilowatts".
            public String getUnits() {
                if (units == null) {
                    return "kilowatts";
                } else {
                    return units;
                }
            }

            public void setUnits(String value) {
                this.units = value;
            }

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class Voltage {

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

            // Returns "kilovolts" when units is null. Because the field itself stays null, this
            // getter cannot show whether the XML actually named a unit.
            public String getUnits() {
                if (units == null) {
                    return "kilovolts";
                } else {
                    return units;
                }
            }

            // Null clears the stored unit, so getUnits falls back to "kilovolts" again.
            public void setUnits(String value) {
                this.units = value;
            }

        }

    }

}
