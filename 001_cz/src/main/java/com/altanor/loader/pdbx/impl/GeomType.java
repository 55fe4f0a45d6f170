/*
 * Binds an XML list of geom entries to Java objects through JAXB. A GeomType holds any number of
 * Geom entries, and each entry has a required entry_id attribute and an optional details child.
 * Access is FIELD, so JAXB fills the fields directly and the accessors serve only callers.
 */
package com.altanor.loader.pdbx.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "geomType", propOrder = {
    "geom"
})
public class GeomType {

    // Left null until getGeom is first called or JAXB fills it; with no annotation, the element
    // name defaults to the field name, geom.
    protected List<GeomType.Geom> geom;

    // Returns the live backing list, not a copy, so callers add entries to it directly; there is
    // no setter.
    public List<GeomType.Geom> getGeom() {
        if (geom == null) {
            geom = new ArrayList<GeomType.Geom>();
        }
        return this.geom;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class Geom {

        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;

        public JAXBElement<String> getDetails() {
            return details;
        }

        public void setDetails(JAXBElement<String> value) {
            this.details = value;
        }

        public String getEntryId() {
            return entryId;
        }

        public void setEntryId(String value) {
            this.entryId = value;
        }

    }

}
