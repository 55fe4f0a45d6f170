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

/**
 * Pre-release sequence information for the entities of an entry.
 *
 * <p>Java class for pdbx_prerelease_seqType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="pdbx_prerelease_seqType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}pdbx_prerelease_seq" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_prerelease_seqType", propOrder = {
    "pdbxPrereleaseSeq"
})
public class PdbxPrereleaseSeqType {

    // Same lazy-list pattern as the other category wrappers: null until first accessed through the
    // getter.
    @XmlElement(name = "pdbx_prerelease_seq")
    protected List<PdbxPrereleaseSeq> pdbxPrereleaseSeq;

    /**
     * Gets the value of the pdbxPrereleaseSeq property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdbxPrereleaseSeq property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPdbxPrereleaseSeq().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PdbxPrereleaseSeq }
     *
     *
     */
    public List<PdbxPrereleaseSeq> getPdbxPrereleaseSeq() {
        // Creating the list on demand keeps the getter null-free even when the document had no
        // pre-release sequence rows.
        if (pdbxPrereleaseSeq == null) {
            pdbxPrereleaseSeq = new ArrayList<PdbxPrereleaseSeq>();
        }
        // Live reference, so callers add rows with getPdbxPrereleaseSeq().add(...) instead of
        // setting a list.
        return this.pdbxPrereleaseSeq;
    }


    /**
     * The pre-release sequence of a single entity.
     *
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element ref="{}seq_one_letter_code" minOccurs="0"/&gt;
     *       &lt;/sequence&gt;
     *       &lt;attribute name="entity_id" use="required" type="{http://www.w3.org/2001/XMLSchema}token" /&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class PdbxPrereleaseSeq {

        // Optional element held as JAXBElement, so null means the element was absent, and a
        // present element may still carry a nil or empty value.
        @XmlElementRef(name = "seq_one_letter_code", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> seqOneLetterCode;
        // Required key linking the sequence to its entity; it is a plain String and is not checked
        // for presence unless the schema is validated.
        @XmlAttribute(name = "entity_id", required = true)
        protected String entityId;

        /**
         * Gets the value of the seqOneLetterCode property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getSeqOneLetterCode() {
            return seqOneLetterCode;
        }

        /**
         * Sets the value of the seqOneLetterCode property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setSeqOneLetterCode(JAXBElement<String> value) {
            this.seqOneLetterCode = value;
        }

        /**
         * Gets the value of the entityId property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getEntityId() {
            return entityId;
        }

        /**
         * Sets the value of the entityId property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setEntityId(String value) {
            this.entityId = value;
        }

    }

}
