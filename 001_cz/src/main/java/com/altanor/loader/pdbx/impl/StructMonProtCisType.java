/*
 * Maps one XML collection element to Java objects through JAXB. The outer type holds the repeated
 * struct_mon_prot_cis child elements as a list. Each nested record holds one child's fields plus
 * its required pdbx_id attribute. With field access, the JAXB runtime fills and reads the fields
 * directly, so the accessors serve only application code. Optional elements are wrapped in
 * JAXBElement: a null field means the element was absent, while a wrapper whose isNil() is true
 * means it was present as xsi:nil.
 */
package com.altanor.loader.pdbx.impl;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "struct_mon_prot_cisType", propOrder = {
    "structMonProtCis"
})
public class StructMonProtCisType {

    // Stays null until the getter first runs or the unmarshaller adds an entry, so an instance
    // with no struct_mon_prot_cis children can hold null here.
    @XmlElement(name = "struct_mon_prot_cis")
    protected List<StructMonProtCis> structMonProtCis;

    // Creates an empty ArrayList on the first call and then returns that same live list, so the
    // result is never null. There is no setter, so callers add, remove or clear entries on the
    // returned list, and those contents are what gets marshalled.
    public List<StructMonProtCis> getStructMonProtCis() {
        if (structMonProtCis == null) {
            structMonProtCis = new ArrayList<StructMonProtCis>();
        }
        return this.structMonProtCis;
    }

    // The empty propOrder leaves the order of child elements unconstrained. Each instance stands
    // for one struct_mon_prot_cis element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class StructMonProtCis {

        // Optional element: null means it was missing from the input, but a non-null wrapper can
        // still be nil, so check both before using getValue().
        @XmlElementRef(name = "auth_asym_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> authAsymId;
        @XmlElementRef(name = "auth_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> authCompId;
        @XmlElementRef(name = "auth_seq_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> authSeqId;
        // Required and nillable, yet a plain String, so a nil element and a null field look alike
        // here. Marshalling a null writes the element with xsi:nil instead of leaving it out.
        @XmlElement(name = "label_alt_id", required = true, nillable = true)
        protected String labelAltId;
        @XmlElement(name = "label_asym_id", required = true)
        protected String labelAsymId;
        @XmlElement(name = "label_comp_id", required = true)
        protected String labelCompId;
        // Parsed from the element text as a BigInteger, so large sequence numbers cannot overflow.
        @XmlElement(name = "label_seq_id", required = true)
        protected BigInteger labelSeqId;
        // The fields ending in 2 follow the same optional-wrapper pattern. The marshaller takes
        // the element name from the JAXBElement itself, so values must be built with the matching
        // name.
        @XmlElementRef(name = "pdbx_PDB_ins_code", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxPDBInsCode;
        @XmlElementRef(name = "pdbx_PDB_ins_code_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxPDBInsCode2;
        // Required, but JAXB leaves it null when the element is missing unless the unmarshaller
        // validates against a schema.
        @XmlElement(name = "pdbx_PDB_model_num", required = true)
        protected BigInteger pdbxPDBModelNum;
        @XmlElementRef(name = "pdbx_auth_asym_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxAuthAsymId2;
        @XmlElementRef(name = "pdbx_auth_comp_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxAuthCompId2;
        @XmlElementRef(name = "pdbx_auth_seq_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxAuthSeqId2;
        @XmlElementRef(name = "pdbx_label_asym_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxLabelAsymId2;
        @XmlElementRef(name = "pdbx_label_comp_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxLabelCompId2;
        // The only paired field typed BigInteger rather than String, so its getValue() yields a
        // number.
        @XmlElementRef(name = "pdbx_label_seq_id_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> pdbxLabelSeqId2;
        // Kept as a String wrapper, so the element text is returned as read, without numeric
        // parsing.
        @XmlElementRef(name = "pdbx_omega_angle", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxOmegaAngle;
        // Bound as an attribute on struct_mon_prot_cis, not a child element. It is null when the
        // attribute is missing and no schema validation is set.
        @XmlAttribute(name = "pdbx_id", required = true)
        protected String pdbxId;

        // Returns the wrapper, not its value; null means the element was absent.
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

        public BigInteger getLabelSeqId() {
            return labelSeqId;
        }

        public void setLabelSeqId(BigInteger value) {
            this.labelSeqId = value;
        }

        public JAXBElement<String> getPdbxPDBInsCode() {
            return pdbxPDBInsCode;
        }

        public void setPdbxPDBInsCode(JAXBElement<String> value) {
            this.pdbxPDBInsCode = value;
        }

        public JAXBElement<String> getPdbxPDBInsCode2() {
            return pdbxPDBInsCode2;
        }

        public void setPdbxPDBInsCode2(JAXBElement<String> value) {
            this.pdbxPDBInsCode2 = value;
        }

        public BigInteger getPdbxPDBModelNum() {
            return pdbxPDBModelNum;
        }

        public void setPdbxPDBModelNum(BigInteger value) {
            this.pdbxPDBModelNum = value;
        }

        public JAXBElement<String> getPdbxAuthAsymId2() {
            return pdbxAuthAsymId2;
        }

        public void setPdbxAuthAsymId2(JAXBElement<String> value) {
            this.pdbxAuthAsymId2 = value;
        }

        public JAXBElement<String> getPdbxAuthCompId2() {
            return pdbxAuthCompId2;
        }

        public void setPdbxAuthCompId2(JAXBElement<String> value) {
            this.pdbxAuthCompId2 = value;
        }

        public JAXBElement<String> getPdbxAuthSeqId2() {
            return pdbxAuthSeqId2;
        }

        public void setPdbxAuthSeqId2(JAXBElement<String> value) {
            this.pdbxAuthSeqId2 = value;
        }

        public JAXBElement<String> getPdbxLabelAsymId2() {
            return pdbxLabelAsymId2;
        }

        public void setPdbxLabelAsymId2(JAXBElement<String> value) {
            this.pdbxLabelAsymId2 = value;
        }

        public JAXBElement<String> getPdbxLabelCompId2() {
            return pdbxLabelCompId2;
        }

        public void setPdbxLabelCompId2(JAXBElement<String> value) {
            this.pdbxLabelCompId2 = value;
        }

        // Unwrap with getValue(), which gives a BigInteger, or null when the element was nil.
        public JAXBElement<BigInteger> getPdbxLabelSeqId2() {
            return pdbxLabelSeqId2;
        }

        public void setPdbxLabelSeqId2(JAXBElement<BigInteger> value) {
            this.pdbxLabelSeqId2 = value;
        }

        public JAXBElement<String> getPdbxOmegaAngle() {
            return pdbxOmegaAngle;
        }

        public void setPdbxOmegaAngle(JAXBElement<String> value) {
            this.pdbxOmegaAngle = value;
        }

        // Returns the attribute text as read, with no wrapper and no default.
        public String getPdbxId() {
            return pdbxId;
        }

        public void setPdbxId(String value) {
            this.pdbxId = value;
        }
    }
}
