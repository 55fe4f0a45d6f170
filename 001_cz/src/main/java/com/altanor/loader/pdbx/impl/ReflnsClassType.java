/*
 * Binds one XML element that wraps a list of reflns_class records to and from Java objects through
 * JAXB field access. The outer type holds only the list, and each nested ReflnsClass carries
 * optional text-valued children plus a required code attribute. Values stay as raw strings, with
 * no parsing or checking in this code.
 */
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reflns_classType", propOrder = {
    "reflnsClass"
})
public class ReflnsClassType {

    // Holds the reflns_class children in document order; it stays null until JAXB fills it during
    // unmarshalling or getReflnsClass is first called.
    @XmlElement(name = "reflns_class")
    protected List<ReflnsClass> reflnsClass;

    // Creates the list on first call, so callers get an empty list rather than null when no
    // records exist. There is no setter: callers add or remove records by changing the returned
    // live list, and those changes appear in the next marshal.
    public List<ReflnsClass> getReflnsClass() {
        if (reflnsClass == null) {
            reflnsClass = new ArrayList<ReflnsClass>();
        }
        return this.reflnsClass;
    }

    // The empty propOrder imposes no fixed order on the child elements, so they bind the same way
    // whatever order they appear in.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class ReflnsClass {

        // Each child is a JAXBElement, so a null field means the element is absent, while a
        // present wrapper can still mark the element as nil. Values such as an R factor of "0.045"
        // stay strings and are never converted to numbers here.
        @XmlElementRef(name = "R_Fsqd_factor", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rFsqdFactor;
        @XmlElementRef(name = "R_I_factor", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> riFactor;
        @XmlElementRef(name = "R_factor_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rFactorAll;
        @XmlElementRef(name = "R_factor_gt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rFactorGt;
        @XmlElementRef(name = "d_res_high", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dResHigh;
        @XmlElementRef(name = "d_res_low", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dResLow;
        @XmlElementRef(name = "description", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> description;
        @XmlElementRef(name = "number_gt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> numberGt;
        @XmlElementRef(name = "number_total", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> numberTotal;
        @XmlElementRef(name = "wR_factor_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> wrFactorAll;
        // Marked as a required attribute, but setCode stores any value, null included, without
        // checking.
        @XmlAttribute(name = "code", required = true)
        protected String code;

        // Each accessor reads or replaces the field directly with no copying, so the caller and
        // this object share the same JAXBElement. Setting null makes the element absent when the
        // object is marshalled.
        public JAXBElement<String> getRFsqdFactor() {
            return rFsqdFactor;
        }

        public void setRFsqdFactor(JAXBElement<String> value) {
            this.rFsqdFactor = value;
        }

        public JAXBElement<String> getRIFactor() {
            return riFactor;
        }

        public void setRIFactor(JAXBElement<String> value) {
            this.riFactor = value;
        }

        public JAXBElement<String> getRFactorAll() {
            return rFactorAll;
        }

        public void setRFactorAll(JAXBElement<String> value) {
            this.rFactorAll = value;
        }

        public JAXBElement<String> getRFactorGt() {
            return rFactorGt;
        }

        public void setRFactorGt(JAXBElement<String> value) {
            this.rFactorGt = value;
        }

        public JAXBElement<String> getDResHigh() {
            return dResHigh;
        }

        public void setDResHigh(JAXBElement<String> value) {
            this.dResHigh = value;
        }

        public JAXBElement<String> getDResLow() {
            return dResLow;
        }

        public void setDResLow(JAXBElement<String> value) {
            this.dResLow = value;
        }

        public JAXBElement<String> getDescription() {
            return description;
        }

        public void setDescription(JAXBElement<String> value) {
            this.description = value;
        }

        public JAXBElement<String> getNumberGt() {
            return numberGt;
        }

        public void setNumberGt(JAXBElement<String> value) {
            this.numberGt = value;
        }

        public JAXBElement<String> getNumberTotal() {
            return numberTotal;
        }

        public void setNumberTotal(JAXBElement<String> value) {
            this.numberTotal = value;
        }

        public JAXBElement<String> getWRFactorAll() {
            return wrFactorAll;
        }

        public void setWRFactorAll(JAXBElement<String> value) {
            this.wrFactorAll = value;
        }

        // Returns the code attribute as read, or null if it was never set.
        public String getCode() {
            return code;
        }

        public void setCode(String value) {
            this.code = value;
        }

    }

}
