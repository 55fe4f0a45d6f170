/*
 * Binds a list of records to Java objects through JAXB field access. The outer type lazily creates
 * a live list. Each record holds three optional text elements (details, method, parent) wrapped in
 * JAXBElement and an entry_id attribute, and its accessors only read or write those fields.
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
@XmlType(name = "phasing_isomorphousType", propOrder = {
    "phasingIsomorphous"
})
public class PhasingIsomorphousType {

    // Null until a phasing_isomorphous element is unmarshalled or the getter is first called.
    @XmlElement(name = "phasing_isomorphous")
    protected List<PhasingIsomorphousType.PhasingIsomorphous> phasingIsomorphous;

    // Never returns null and returns the live list, not a copy, so records are added or removed by
    // changing it because no setter exists.
    public List<PhasingIsomorphousType.PhasingIsomorphous> getPhasingIsomorphous() {
        if (phasingIsomorphous == null) {
            phasingIsomorphous = new ArrayList<PhasingIsomorphousType.PhasingIsomorphous>();
        }
        return this.phasingIsomorphous;
    }

    // The empty propOrder lets details, method and parent appear in any order within a record.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class PhasingIsomorphous {

        // For each of these three fields, null means the element was absent, while a non-null
        // JAXBElement can be nil or hold text.
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        @XmlElementRef(name = "method", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> method;
        @XmlElementRef(name = "parent", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> parent;
        // Read from an attribute on the record element rather than from a child element.
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;

        public JAXBElement<String> getDetails() {
            return details;
        }

        public void setDetails(JAXBElement<String> value) {
            this.details = value;
        }

        public JAXBElement<String> getMethod() {
            return method;
        }

        public void setMethod(JAXBElement<String> value) {
            this.method = value;
        }

        public JAXBElement<String> getParent() {
            return parent;
        }

        public void setParent(JAXBElement<String> value) {
            this.parent = value;
        }

        public String getEntryId() {
            return entryId;
        }

        public void setEntryId(String value) {
            this.entryId = value;
        }

    }

}
