/*
 * Binds a list of version records to Java objects through JAXB field access. The outer type hands
 * out a lazily created live list. Each PdbxVersion takes its details and revision date from child
 * elements and its entry id, version numbers and revision type from attributes, with plain
 * accessors over those fields.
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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_versionType", propOrder = {
    "pdbxVersion"
})
public class PdbxVersionType {

    // Null until a pdbx_version element is unmarshalled or getPdbxVersion is first called.
    @XmlElement(name = "pdbx_version")
    protected List<PdbxVersionType.PdbxVersion> pdbxVersion;

    // Always returns a non-null live list, creating an empty one on first call; callers add
    // records through it because no setter exists.
    public List<PdbxVersionType.PdbxVersion> getPdbxVersion() {
        if (pdbxVersion == null) {
            pdbxVersion = new ArrayList<PdbxVersionType.PdbxVersion>();
        }
        return this.pdbxVersion;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class PdbxVersion {

        // A null field means the details element was absent; a non-null JAXBElement may still be
        // nil.
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        // @XmlSchemaType(name = "date") maps the calendar to xs:date, so it is read and written as
        // a date value without a time part.
        @XmlElement(name = "revision_date", required = true)
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar revisionDate;
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;
        // Parsed as a BigInteger, while minor_version below is kept as a String, so the two parts
        // of a version are typed differently and cannot be compared the same way.
        @XmlAttribute(name = "major_version", required = true)
        protected BigInteger majorVersion;
        @XmlAttribute(name = "minor_version", required = true)
        protected String minorVersion;
        @XmlAttribute(name = "revision_type", required = true)
        protected String revisionType;

        public JAXBElement<String> getDetails() {
            return details;
        }

        public void setDetails(JAXBElement<String> value) {
            this.details = value;
        }

        public XMLGregorianCalendar getRevisionDate() {
            return revisionDate;
        }

        public void setRevisionDate(XMLGregorianCalendar value) {
            this.revisionDate = value;
        }

        public String getEntryId() {
            return entryId;
        }

        public void setEntryId(String value) {
            this.entryId = value;
        }

        public BigInteger getMajorVersion() {
            return majorVersion;
        }

        public void setMajorVersion(BigInteger value) {
            this.majorVersion = value;
        }

        public String getMinorVersion() {
            return minorVersion;
        }

        public void setMinorVersion(String value) {
            this.minorVersion = value;
        }

        public String getRevisionType() {
            return revisionType;
        }

        public void setRevisionType(String value) {
            this.revisionType = value;
        }

    }

}
