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

/**
 * PDBx/mmCIF dictionary components for describing the software used in the study.
 * 
 * <p>Java class for softwareType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="softwareType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="{}software"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "softwareType", propOrder = {
    "software"
})
public class SoftwareType {

    // With field access and no @XmlElement, the element name defaults to the field name
    // "software", matching the schema's element ref. Every entry in the choice is read into this
    // one list in document order, so the order of software rows survives a read and write
    // unchanged.
    protected List<Software> software;

    /**
     * Gets the value of the software property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the software property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getSoftware().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Software }
     * 
     * 
     */
    public List<Software> getSoftware() {
        // The list is created lazily because JAXB leaves the field null when the XML has no
        // software elements. Callers therefore never see null, and an empty block comes back as an
        // empty list rather than a missing one.
        if (software == null) {
            software = new ArrayList<Software>();
        }
        // The caller gets the field itself, not a copy. Adding, removing or reordering entries
        // changes what a later marshal writes, and that is the only way to populate this property.
        return this.software;
    }


    /**
     * PDBx/mmCIF dictionary components for describing the
     * 		   software used in the study.
     * 		 
     * 
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;all minOccurs="0">
     *         &lt;element ref="{}citation_id" minOccurs="0"/>
     *         &lt;element ref="{}classification"/>
     *         &lt;element ref="{}compiler_name" minOccurs="0"/>
     *         &lt;element ref="{}compiler_version" minOccurs="0"/>
     *         &lt;element ref="{}contact_author" minOccurs="0"/>
     *         &lt;element ref="{}contact_author_email" minOccurs="0"/>
     *         &lt;element ref="{}date" minOccurs="0"/>
     *         &lt;element ref="{}dependencies" minOccurs="0"/>
     *         &lt;element ref="{}description" minOccurs="0"/>
     *         &lt;element ref="{}hardware" minOccurs="0"/>
     *         &lt;element ref="{}language" minOccurs="0"/>
     *         &lt;element ref="{}location" minOccurs="0"/>
     *         &lt;element ref="{}mods" minOccurs="0"/>
     *         &lt;element ref="{}name"/>
     *         &lt;element ref="{}os" minOccurs="0"/>
     *         &lt;element ref="{}os_version" minOccurs="0"/>
     *         &lt;element ref="{}type" minOccurs="0"/>
     *         &lt;element ref="{}version" minOccurs="0"/>
     *       &lt;/all>
     *       &lt;attribute name="pdbx_ordinal" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class Software {

        // Optional elements use JAXBElement so an element that is absent (field null) can be told
        // apart from one that is present. With @XmlElementRef, JAXB resolves the name through an
        // element declaration registered for "citation_id" in the empty namespace. If that
        // declaration is missing from the JAXB context, binding this class fails. The same holds
        // for every JAXBElement field below.
        @XmlElementRef(name = "citation_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> citationId;
        // Classification and name are plain strings because the schema makes them mandatory inside
        // the xs:all. JAXB uses required = true for schema generation and does not enforce it
        // while unmarshalling, so a row without a classification element still loads with this
        // field null.
        @XmlElement(required = true)
        protected String classification;
        @XmlElementRef(name = "compiler_name", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> compilerName;
        @XmlElementRef(name = "compiler_version", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> compilerVersion;
        @XmlElementRef(name = "contact_author", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> contactAuthor;
        @XmlElementRef(name = "contact_author_email", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> contactAuthorEmail;
        @XmlElementRef(name = "date", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> date;
        @XmlElementRef(name = "dependencies", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dependencies;
        @XmlElementRef(name = "description", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> description;
        @XmlElementRef(name = "hardware", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> hardware;
        @XmlElementRef(name = "language", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> language;
        @XmlElementRef(name = "location", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> location;
        @XmlElementRef(name = "mods", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> mods;
        // Like classification, name is required by the schema but is still null after
        // unmarshalling when the element is absent. Code reading it should not assume a value.
        @XmlElement(required = true)
        protected String name;
        @XmlElementRef(name = "os", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> os;
        @XmlElementRef(name = "os_version", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> osVersion;
        @XmlElementRef(name = "type", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> type;
        @XmlElementRef(name = "version", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> version;
        // xs:integer has no size limit, so the ordinal is a BigInteger rather than an int or long.
        // A value such as 99999999999999999999 still binds without overflow. Because it is a
        // required attribute, a missing pdbx_ordinal leaves this null instead of raising an error,
        // and equal ordinals on two rows are not rejected here.
        @XmlAttribute(name = "pdbx_ordinal", required = true)
        protected BigInteger pdbxOrdinal;

        /**
         * Gets the value of the citationId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getCitationId() {
            // Returns null when the element was absent. A non-null result carries both the element
            // name and the value, and getValue() gives the string. Callers must check both levels
            // before using the text.
            return citationId;
        }

        /**
         * Sets the value of the citationId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setCitationId(JAXBElement<String> value) {
            // Passing null removes the element from the next marshal. A replacement should be
            // created for the "citation_id" name, because a JAXBElement built under a different
            // name is written under that other name.
            this.citationId = value;
        }

        /**
         * Gets the value of the classification property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getClassification() {
            return classification;
        }

        /**
         * Sets the value of the classification property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setClassification(String value) {
            this.classification = value;
        }

        /**
         * The name of the compiler.
         * 			 
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getCompilerName() {
            return compilerName;
        }

        /**
         * Sets the value of the compilerName property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setCompilerName(JAXBElement<String> value) {
            this.compilerName = value;
        }

        /**
         * The version of the compiler.
         * 			 
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getCompilerVersion() {
            return compilerVersion;
        }

        /**
         * Sets the value of the compilerVersion property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setCompilerVersion(JAXBElement<String> value) {
            this.compilerVersion = value;
        }

        /**
         * The name of the author who may be contacted about the software.
         * 			 
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getContactAuthor() {
            return contactAuthor;
        }

        /**
         * Sets the value of the contactAuthor property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setContactAuthor(JAXBElement<String> value) {
            this.contactAuthor = value;
        }

        /**
         * Email address of the contact author.
         * 			 
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getContactAuthorEmail() {
            return contactAuthorEmail;
        }

        /**
         * Sets the value of the contactAuthorEmail property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setContactAuthorEmail(JAXBElement<String> value) {
            this.contactAuthorEmail = value;
        }

        /**
         * The date when the software was released.
         * 			 
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDate() {
            return date;
        }

        /**
         * Sets the value of the date property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDate(JAXBElement<String> value) {
            this.date = value;
        }

        /**
         * Any additional software necessary to run this software.
         * 			 
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDependencies() {
            return dependencies;
        }

        /**
         * Sets the value of the dependencies property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDependencies(JAXBElement<String> value) {
            this.dependencies = value;
        }

        /**
         * Text used to describe features such as default setting for a program (if
         * 			   applicable).
         * 			 
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDescription() {
            return description;
        }

        /**
         * Sets the value of the description property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDescription(JAXBElement<String> value) {
            this.description = value;
        }

        /**
         * The hardware requirements for the software.
         * 			 
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getHardware() {
            return hardware;
        }

        /**
         * Sets the value of the hardware property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setHardware(JAXBElement<String> value) {
            this.hardware = value;
        }

        /**
         * The programming language used in the software code.
         * 			 
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLanguage() {
            return language;
        }

        /**
         * Sets the value of the language property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLanguage(JAXBElement<String> value) {
            this.language = value;
        }

        /**
         * The location where the software can be obtained.
         * 			 
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLocation() {
            return location;
        }

        /**
         * Sets the value of the location property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLocation(JAXBElement<String> value) {
            this.location = value;
        }

        /**
         * Modifications made to this program.
         * 			 
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getMods() {
            return mods;
        }

        /**
         * Sets the value of the mods property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setMods(JAXBElement<String> value) {
            this.mods = value;
        }

        /**
         * The name of the software package.
         * 			 
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * The operating system(s) on which the software has been run.
         * 			 
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getOs() {
            return os;
        }

        /**
         * Sets the value of the os property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setOs(JAXBElement<String> value) {
            this.os = value;
        }

        /**
         * The version of the operating system.
         * 			 
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getOsVersion() {
            return osVersion;
        }

        /**
         * Sets the value of the osVersion property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setOsVersion(JAXBElement<String> value) {
            this.osVersion = value;
        }

        /**
         * The type of program.
         * 			 
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getType() {
            return type;
        }

        /**
         * Sets the value of the type property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setType(JAXBElement<String> value) {
            this.type = value;
        }

        /**
         * The version of the software package (or code) used.
         * 			 
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getVersion() {
            return version;
        }

        /**
         * Sets the value of the version property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setVersion(JAXBElement<String> value) {
            this.version = value;
        }

        /**
         * Gets the value of the pdbxOrdinal property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getPdbxOrdinal() {
            // The result can be null after unmarshalling when the attribute was missing, because
            // JAXB does not enforce required = true on input.
            return pdbxOrdinal;
        }

        /**
         * Sets the value of the pdbxOrdinal property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setPdbxOrdinal(BigInteger value) {
            // The value is written as given, with no range or uniqueness check. Any ordering or
            // sequencing of software rows by ordinal is left to the caller.
            this.pdbxOrdinal = value;
        }

    }

}
