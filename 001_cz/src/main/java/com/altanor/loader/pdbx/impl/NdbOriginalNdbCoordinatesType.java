/*
 * Binds a list of ndb_original_ndb_coordinates XML elements through JAXB field access. The wrapper
 * type creates its list lazily, and each entry carries only a required coord_section attribute.
 */
package com.altanor.loader.pdbx.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ndb_original_ndb_coordinatesType", propOrder = {
    "ndbOriginalNdbCoordinates"
})
public class NdbOriginalNdbCoordinatesType {

    // The explicit name maps the snake_case XML element onto this camelCase field, and the list
    // stays null until first accessed.
    @XmlElement(name = "ndb_original_ndb_coordinates")
    protected List<NdbOriginalNdbCoordinates> ndbOriginalNdbCoordinates;

    // Returns the live list rather than a copy, so callers add entries directly; there is no
    // setter.
    public List<NdbOriginalNdbCoordinates> getNdbOriginalNdbCoordinates() {
        if (ndbOriginalNdbCoordinates == null) {
            ndbOriginalNdbCoordinates = new ArrayList<NdbOriginalNdbCoordinates>();
        }
        return this.ndbOriginalNdbCoordinates;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class NdbOriginalNdbCoordinates {

        @XmlAttribute(name = "coord_section", required = true)
        protected String coordSection;

        public String getCoordSection() {
            return coordSection;
        }

        public void setCoordSection(String value) {
            this.coordSection = value;
        }

    }

}
