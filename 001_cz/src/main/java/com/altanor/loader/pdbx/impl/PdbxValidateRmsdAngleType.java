/*
 * Maps an XML element holding a list of angle records to Java objects through JAXB field binding,
 * so an unmarshaller fills the fields directly and a marshaller reads them back without calling
 * the accessors. The outer type owns a lazily created list of PdbxValidateRmsdAngle records. Each
 * record names three atoms through parallel fields ending in 1, 2 and 3, and carries a deviation
 * plus optional target and measured values. The three numeric holders share one shape: decimal
 * text content plus a units attribute whose getter falls back to "degrees".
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

/**
 * The propOrder names only the record list, and the class has only that one field, so this type's
 * content is zero or more pdbx_validate_rmsd_angle elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_validate_rmsd_angleType", propOrder = {
    "pdbxValidateRmsdAngle"
})
public class PdbxValidateRmsdAngleType {

    // Stays null until the unmarshaller meets at least one record element or
    // getPdbxValidateRmsdAngle is first called; with FIELD access JAXB writes to this field
    // directly.
    @XmlElement(name = "pdbx_validate_rmsd_angle")
    protected List<PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle> pdbxValidateRmsdAngle;

    // Returns the live list, not a copy, and there is no setter, so callers add, remove or reorder
    // records by changing the returned list. Creating the list on first call means the result is
    // never null: for input with no records it comes back empty, and that empty list stays
    // attached to this object afterwards.
    public List<PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle> getPdbxValidateRmsdAngle() {
        if (pdbxValidateRmsdAngle == null) {
            pdbxValidateRmsdAngle = new ArrayList<PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle>();
        }
        return this.pdbxValidateRmsdAngle;
    }

    // An empty propOrder gives an unordered content model in JAXB, so the child elements of one
    // record may appear in any order.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class PdbxValidateRmsdAngle {

        // Each JAXBElement field in this record is bound with @XmlElementRef and required = false,
        // which keeps two states apart: a null field means the element was absent, while a
        // non-null JAXBElement may be nil or may hold a value.
        @XmlElementRef(name = "PDB_ins_code_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbInsCode1;
        @XmlElementRef(name = "PDB_ins_code_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbInsCode2;
        @XmlElementRef(name = "PDB_ins_code_3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbInsCode3;
        // The element text is read as a BigInteger; the annotation marks it required, but the
        // setter still accepts null.
        @XmlElement(name = "PDB_model_num", required = true)
        protected BigInteger pdbModelNum;
        // Bound as a plain element rather than a JAXBElement, so it has no separate nil state: the
        // field holds either an AngleDeviation or null.
        @XmlElement(name = "angle_deviation", required = true)
        protected PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.AngleDeviation angleDeviation;
        // Kept as plain text, unlike the target and measured values, which are decimal holders
        // with units.
        @XmlElementRef(name = "angle_standard_deviation", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> angleStandardDeviation;
        @XmlElementRef(name = "angle_target_value", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.AngleTargetValue> angleTargetValue;
        @XmlElementRef(name = "angle_value", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.AngleValue> angleValue;
        // The auth_* fields come in triples that differ only by the 1, 2 or 3 suffix; nothing in
        // this class checks that a triple is complete or that its members agree.
        @XmlElement(name = "auth_asym_id_1", required = true)
        protected String authAsymId1;
        @XmlElement(name = "auth_asym_id_2", required = true)
        protected String authAsymId2;
        @XmlElement(name = "auth_asym_id_3", required = true)
        protected String authAsymId3;
        @XmlElement(name = "auth_atom_id_1", required = true)
        protected String authAtomId1;
        @XmlElement(name = "auth_atom_id_2", required = true)
        protected String authAtomId2;
        @XmlElement(name = "auth_atom_id_3", required = true)
        protected String authAtomId3;
        @XmlElement(name = "auth_comp_id_1", required = true)
        protected String authCompId1;
        @XmlElement(name = "auth_comp_id_2", required = true)
        protected String authCompId2;
        @XmlElement(name = "auth_comp_id_3", required = true)
        protected String authCompId3;
        // Sequence ids are stored as String, so any comparison or sorting of them is textual
        // unless callers parse them.
        @XmlElement(name = "auth_seq_id_1", required = true)
        protected String authSeqId1;
        @XmlElement(name = "auth_seq_id_2", required = true)
        protected String authSeqId2;
        @XmlElement(name = "auth_seq_id_3", required = true)
        protected String authSeqId3;
        @XmlElementRef(name = "label_alt_id_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> labelAltId1;
        @XmlElementRef(name = "label_alt_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> labelAltId2;
        @XmlElementRef(name = "label_alt_id_3", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> labelAltId3;
        @XmlElementRef(name = "linker_flag", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> linkerFlag;
        // Bound as an attribute on the record element, not as a child element, and read as a
        // BigInteger.
        @XmlAttribute(name = "id", required = true)
        protected BigInteger id;

        // Returns the wrapper itself, so callers check for null (element absent) and then isNil
        // (element present with no value) before reading getValue.
        public JAXBElement<String> getPDBInsCode1() {
            return pdbInsCode1;
        }

        // Passing null drops the element from the next marshal; to write it as nil, pass a
        // JAXBElement marked nil instead.
        public void setPDBInsCode1(JAXBElement<String> value) {
            this.pdbInsCode1 = value;
        }

        public JAXBElement<String> getPDBInsCode2() {
            return pdbInsCode2;
        }

        public void setPDBInsCode2(JAXBElement<String> value) {
            this.pdbInsCode2 = value;
        }

        public JAXBElement<String> getPDBInsCode3() {
            return pdbInsCode3;
        }

        public void setPDBInsCode3(JAXBElement<String> value) {
            this.pdbInsCode3 = value;
        }

        public BigInteger getPDBModelNum() {
            return pdbModelNum;
        }

        public void setPDBModelNum(BigInteger value) {
            this.pdbModelNum = value;
        }

        // Can return null when a record is built in code without a deviation, even though the
        // annotation marks the element required.
        public PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.AngleDeviation getAngleDeviation() {
            return angleDeviation;
        }

        public void setAngleDeviation(PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.AngleDeviation value) {
            this.angleDeviation = value;
        }

        public JAXBElement<String> getAngleStandardDeviation() {
            return angleStandardDeviation;
        }

        public void setAngleStandardDeviation(JAXBElement<String> value) {
            this.angleStandardDeviation = value;
        }

        public JAXBElement<PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.AngleTargetValue> getAngleTargetValue() {
            return angleTargetValue;
        }

        public void setAngleTargetValue(JAXBElement<PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.AngleTargetValue> value) {
            this.angleTargetValue = value;
        }

        public JAXBElement<PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.AngleValue> getAngleValue() {
            return angleValue;
        }

        public void setAngleValue(JAXBElement<PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.AngleValue> value) {
            this.angleValue = value;
        }

        public String getAuthAsymId1() {
            return authAsymId1;
        }

        public void setAuthAsymId1(String value) {
            this.authAsymId1 = value;
        }

        public String getAuthAsymId2() {
            return authAsymId2;
        }

        public void setAuthAsymId2(String value) {
            this.authAsymId2 = value;
        }

        public String getAuthAsymId3() {
            return authAsymId3;
        }

        public void setAuthAsymId3(String value) {
            this.authAsymId3 = value;
        }

        public String getAuthAtomId1() {
            return authAtomId1;
        }

        public void setAuthAtomId1(String value) {
            this.authAtomId1 = value;
        }

        public String getAuthAtomId2() {
            return authAtomId2;
        }

        public void setAuthAtomId2(String value) {
            this.authAtomId2 = value;
        }

        public String getAuthAtomId3() {
            return authAtomId3;
        }

        public void setAuthAtomId3(String value) {
            this.authAtomId3 = value;
        }

        public String getAuthCompId1() {
            return authCompId1;
        }

        public void setAuthCompId1(String value) {
            this.authCompId1 = value;
        }

        public String getAuthCompId2() {
            return authCompId2;
        }

        public void setAuthCompId2(String value) {
            this.authCompId2 = value;
        }

        public String getAuthCompId3() {
            return authCompId3;
        }

        public void setAuthCompId3(String value) {
            this.authCompId3 = value;
        }

        public String getAuthSeqId1() {
            return authSeqId1;
        }

        public void setAuthSeqId1(String value) {
            this.authSeqId1 = value;
        }

        public String getAuthSeqId2() {
            return authSeqId2;
        }

        public void setAuthSeqId2(String value) {
            this.authSeqId2 = value;
        }

        public String getAuthSeqId3() {
            return authSeqId3;
        }

        public void setAuthSeqId3(String value) {
            this.authSeqId3 = value;
        }

        public JAXBElement<String> getLabelAltId1() {
            return labelAltId1;
        }

        public void setLabelAltId1(JAXBElement<String> value) {
            this.labelAltId1 = value;
        }

        public JAXBElement<String> getLabelAltId2() {
            return labelAltId2;
        }

        public void setLabelAltId2(JAXBElement<String> value) {
            this.labelAltId2 = value;
        }

        public JAXBElement<String> getLabelAltId3() {
            return labelAltId3;
        }

        public void setLabelAltId3(JAXBElement<String> value) {
            this.labelAltId3 = value;
        }

        public JAXBElement<String> getLinkerFlag() {
            return linkerFlag;
        }

        public void setLinkerFlag(JAXBElement<String> value) {
            this.linkerFlag = value;
        }

        public BigInteger getId() {
            return id;
        }

        public void setId(BigInteger value) {
            this.id = value;
        }

        // Holds one number as the element's text and its unit as an attribute. For example, an
        // angle_deviation element with text 3.5 and no units attribute gives getValue 3.5 and
        // getUnits "degrees".
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class AngleDeviation {

            // @XmlValue takes the whole text content, so this element carries only the decimal and
            // attributes, with no child elements.
            @XmlValue
            protected BigDecimal value;
            // Stays null when the attribute is absent. The default lives only in getUnits, and a
            // marshaller reads this field directly, so in that case it writes no units attribute.
            @XmlAttribute(name = "units")
            protected String units;

            public BigDecimal getValue() {
                return value;
            }

            public void setValue(BigDecimal value) {
                this.value = value;
            }

            // Falls back to "degrees" whenever the field is null, so a missing attribute reads the
            // same as units="degrees", and setUnits(null) brings the default back.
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

        // Has the same shape and default as AngleDeviation, but the record reaches it through a
        // JAXBElement, so the target value as a whole can also be absent or nil.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class AngleTargetValue {

            @XmlValue
            protected BigDecimal value;
            // Null when the attribute is absent; only the getter supplies "degrees".
            @XmlAttribute(name = "units")
            protected String units;

            public BigDecimal getValue() {
                return value;
            }

            public void setValue(BigDecimal value) {
                this.value = value;
            }

            // Returns the stored unit, or "degrees" when none was read or set.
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

        // The measured value, with the same decimal-plus-units layout and the same JAXBElement
        // wrapping as AngleTargetValue.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class AngleValue {

            @XmlValue
            protected BigDecimal value;
            // Null when the attribute is absent, so marshalling omits the attribute even though
            // getUnits reports "degrees".
            @XmlAttribute(name = "units")
            protected String units;

            public BigDecimal getValue() {
                return value;
            }

            public void setValue(BigDecimal value) {
                this.value = value;
            }

            // For an angle_value element with text 112.3 and no units attribute, this returns
            // "degrees" while getValue gives 112.3.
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
