/*
 * Binds a list of records to Java objects through JAXB field access; the outer type lazily creates
 * a live list, and each record holds optional details and method text plus a required entry_id
 * attribute.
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
@XmlType(name = "phasing_averagingType", propOrder = {
    "phasingAveraging"
})
public class PhasingAveragingType {

    // Null until a phasing_averaging element is unmarshalled or the getter runs.
    @XmlElement(name = "phasing_averaging")
    protected List<PhasingAveragingType.PhasingAveraging> phasingAveraging;

    // Creates an empty list on first call and returns the same live list after that, so the result
    // is never null and changes to it are kept.
    public List<PhasingAveragingType.PhasingAveraging> getPhasingAveraging() {
        if (phasingAveraging == null) {
            phasingAveraging = new ArrayList<PhasingAveragingType.PhasingAveraging>();
        }
        return this.phasingAveraging;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class PhasingAveraging {

        // Both details and method use JAXBElement so an absent element (null field) stays distinct
        // from a nil one.
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        @XmlElementRef(name = "method", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> method;
        // Taken from an attribute of each record element; the setter still accepts null.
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

        public String getEntryId() {
            return entryId;
        }

        public void setEntryId(String value) {
            this.entryId = value;
        }

    }

}
