package com.altanor.loader.pdbx.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The PDBX Data Dictionary extension to the DDL Level 1 refinement
 * table for the reconstruction of the macromolecular model structure
 * refinement. The data items in this category describe the details of
 * the reconstruction of the macromolecular model with respect to the
 * file that is considered to be the main result of the
 * re-refinement. This file should be referenced by cross-reference
 * back to the citation in the _citation table.
 *
 * <p>Java class for pdbx_re_refinementType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="pdbx_re_refinementType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}pdbx_re_refinement" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_re_refinementType", propOrder = {
    "pdbxReRefinement"
})
public class PdbxReRefinementType {

    // Left null until the getter runs; code reading the field directly must handle null.
    @XmlElement(name = "pdbx_re_refinement")
    protected List<PdbxReRefinement> pdbxReRefinement;

    /**
     * Gets the value of the pdbxReRefinement property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdbxReRefinement property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPdbxReRefinement().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PdbxReRefinement }
     *
     *
     */
    public List<PdbxReRefinement> getPdbxReRefinement() {
        // Lazy allocation gives an empty list, never null, when there are no re-refinement rows.
        if (pdbxReRefinement == null) {
            pdbxReRefinement = new ArrayList<PdbxReRefinement>();
        }
        // Returns the stored list itself, so changes made through it are marshalled with this
        // object.
        return this.pdbxReRefinement;
    }


    /**
     * The PDBX Data Dictionary extension to the DDL Level 1
     * refinement table for the reconstruction of the
     * macromolecular model structure refinement. The data items
     * in this category describe the details of the
     * reconstruction of the macromolecular model with respect
     * to the file that is considered to be the main result of
     * the re-refinement. This file should be referenced by
     * cross-reference back to the citation in the _citation
     * table.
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
     *         &lt;element ref="{}citation_id"/&gt;
     *         &lt;element ref="{}details"/&gt;
     *       &lt;/sequence&gt;
     *       &lt;attribute name="entry_id" use="required" type="{http://www.w3.org/2001/XMLSchema}token" /&gt;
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
    public static class PdbxReRefinement {

        // Required element mapped to a plain String instead of JAXBElement, so absence and nil
        // both appear as null here and cannot be told apart.
        @XmlElement(name = "citation_id", required = true)
        protected String citationId;
        // The element name comes from the field name because none is given; renaming the field
        // would change the XML name.
        @XmlElement(required = true)
        protected String details;
        // Required attribute, but only schema validation enforces it; without validation a missing
        // entry_id leaves null.
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;

        /**
         * A handle to the reference reported for the
         * re-refinement. It is cross-referenced by a unique
         * numerical identifier from the _citation category or one
         * of the standard literature reference abbreviations from
         * the local dictionary PDBX:IUCR. See
         * _refine_ls_shell.id for the value to be assigned.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getCitationId() {
            return citationId;
        }

        /**
         * Sets the value of the citationId property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setCitationId(String value) {
            this.citationId = value;
        }

        /**
         * A description of special aspects of the
         * re-refinement as performed for the results reported
         * in the file referenced by _pdbx_re_refinement.citation_id.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getDetails() {
            return details;
        }

        /**
         * Sets the value of the details property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setDetails(String value) {
            this.details = value;
        }

        /**
         * This id must match _entry.id in ENTRY category.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getEntryId() {
            return entryId;
        }

        /**
         * Sets the value of the entryId property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setEntryId(String value) {
            this.entryId = value;
        }

    }

}
