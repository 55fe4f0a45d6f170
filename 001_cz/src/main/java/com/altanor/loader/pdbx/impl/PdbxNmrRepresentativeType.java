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
 * Wrapper for the pdbx_nmr_representative category, a list of rows naming which conformer stands
 * for the ensemble.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_nmr_representativeType", propOrder = {
    "pdbxNmrRepresentative"
})
public class PdbxNmrRepresentativeType {

    // Null until the getter is called or JAXB adds the first row.
    @XmlElement(name = "pdbx_nmr_representative")
    protected List<PdbxNmrRepresentative> pdbxNmrRepresentative;

    /**
     * Gets the value of the pdbxNmrRepresentative property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdbxNmrRepresentative property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPdbxNmrRepresentative().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PdbxNmrRepresentativeType.PdbxNmrRepresentative }
     * 
     * 
     */
    public List<PdbxNmrRepresentative> getPdbxNmrRepresentative() {
        // Created on first access so callers always get a list they can add to.
        if (pdbxNmrRepresentative == null) {
            pdbxNmrRepresentative = new ArrayList<PdbxNmrRepresentative>();
        }
        // The same live list is returned each time, so edits through it are kept.
        return this.pdbxNmrRepresentative;
    }


    // One representative row; with an empty propOrder its child elements may come in any order.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class PdbxNmrRepresentative {

        // The conformer id is kept as a string, not a number, and nothing here checks that it
        // matches a conformer in the ensemble category.
        @XmlElementRef(name = "conformer_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> conformerId;
        // Free text; like conformer_id it is optional, and a null field means the element was
        // absent.
        @XmlElementRef(name = "selection_criteria", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> selectionCriteria;
        // Required attribute, but only a plain String here, so a row built in code has null until
        // it is set.
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;

        /**
         * 
         * The conformer_id completely identifies which model
         *               in the ensemble represents the entire structure optimally,  according to the 
         *               criteria given in _pdbx_nmr_representative.selection_criteria. It is a pointer 
         *               to _pdbx_nmr_ensemble.conformer_id.
         * 
         * Gets the value of the conformerId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getConformerId() {
            return conformerId;
        }

        /**
         * Sets the value of the conformerId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setConformerId(JAXBElement<String> value) {
            this.conformerId = value;
        }

        /**
         * 
         * The criteria by which the set of conformers have
         *               been selected that best represents the entire ensemble (based on their 
         *               conformational properties, their similarity to each other either in terms 
         *               of Cartesian space and/or in internal coordinate space). Examples of 
         *               such criteria are closeness to an average structure, RMSD of sets of 
         *               members to their average structure or the compliance with experiment. 
         *               The identities of individual structures constituting the ensemble are 
         *               provided in the conformer_id field of the pdbx_nmr_ensemble table.
         * 
         * Gets the value of the selectionCriteria property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getSelectionCriteria() {
            return selectionCriteria;
        }

        /**
         * Sets the value of the selectionCriteria property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSelectionCriteria(JAXBElement<String> value) {
            this.selectionCriteria = value;
        }

        /**
         * Gets the value of the entryId property.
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
