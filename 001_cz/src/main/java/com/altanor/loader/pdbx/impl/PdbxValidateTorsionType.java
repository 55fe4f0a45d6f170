/*
 * Binds a list of records to Java objects through JAXB field access. Each record carries a model
 * number, auth_* ids, phi and psi text values, and an id attribute. The outer type hands out a
 * lazily created live list, and the record's accessors only read or write their fields, so no call
 * order is involved.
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
@XmlType(name = "pdbx_validate_torsionType", propOrder = {
    "pdbxValidateTorsion"
})
public class PdbxValidateTorsionType {

    // Null until the unmarshaller finds a pdbx_validate_torsion element or the getter is first
    // called.
    @XmlElement(name = "pdbx_validate_torsion")
    protected List<PdbxValidateTorsionType.PdbxValidateTorsion> pdbxValidateTorsion;

    // Never returns null: creates an empty list on first use and returns that same live list
    // afterwards, so records are added through it because there is no setter.
    public List<PdbxValidateTorsionType.PdbxValidateTorsion> getPdbxValidateTorsion() {
        if (pdbxValidateTorsion == null) {
            pdbxValidateTorsion = new ArrayList<PdbxValidateTorsionType.PdbxValidateTorsion>();
        }
        return this.pdbxValidateTorsion;
    }

    // The empty propOrder lets the child elements of a record appear in any order.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class PdbxValidateTorsion {

        // Null means the element was absent; a non-null JAXBElement can still be nil, and the same
        // applies to labelAltId.
        @XmlElementRef(name = "PDB_ins_code", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbInsCode;
        @XmlElement(name = "PDB_model_num", required = true)
        protected BigInteger pdbModelNum;
        @XmlElement(name = "auth_asym_id", required = true)
        protected String authAsymId;
        @XmlElement(name = "auth_comp_id", required = true)
        protected String authCompId;
        // Held as a String, so any numeric meaning must be parsed by callers.
        @XmlElement(name = "auth_seq_id", required = true)
        protected String authSeqId;
        @XmlElementRef(name = "label_alt_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> labelAltId;
        // No name is given, so the element name defaults to the field name phi. The value is
        // stored as text, and turning it into a number is left to callers; psi below works the
        // same way.
        @XmlElement(required = true)
        protected String phi;
        @XmlElement(required = true)
        protected String psi;
        // Read from an attribute of the record element, not a child element.
        @XmlAttribute(name = "id", required = true)
        protected BigInteger id;

        public JAXBElement<String> getPDBInsCode() {
            return pdbInsCode;
        }

        public void setPDBInsCode(JAXBElement<String> value) {
            this.pdbInsCode = value;
        }

        public BigInteger getPDBModelNum() {
            return pdbModelNum;
        }

        public void setPDBModelNum(BigInteger value) {
            this.pdbModelNum = value;
        }

        public String getAuthAsymId() {
            return authAsymId;
        }

        public void setAuthAsymId(String value) {
            this.authAsymId = value;
        }

        public String getAuthCompId() {
            return authCompId;
        }

        public void setAuthCompId(String value) {
            this.authCompId = value;
        }

        public String getAuthSeqId() {
            return authSeqId;
        }

        public void setAuthSeqId(String value) {
            this.authSeqId = value;
        }

        public JAXBElement<String> getLabelAltId() {
            return labelAltId;
        }

        public void setLabelAltId(JAXBElement<String> value) {
            this.labelAltId = value;
        }

        public String getPhi() {
            return phi;
        }

        public void setPhi(String value) {
            this.phi = value;
        }

        public String getPsi() {
            return psi;
        }

        public void setPsi(String value) {
            this.psi = value;
        }

        public BigInteger getId() {
            return id;
        }

        public void setId(BigInteger value) {
            this.id = value;
        }

    }

}
