package com.altanor.loader.pdbx.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This category contains information about external source
 * reference molecule list
 *
 * <p>Java class for pdbx_reference_molecule_listType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="pdbx_reference_molecule_listType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}pdbx_reference_molecule_list" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_reference_molecule_listType", propOrder = {
    "pdbxReferenceMoleculeList"
})
public class PdbxReferenceMoleculeListType {

    // Lazy list field left null until the getter creates it.
    @XmlElement(name = "pdbx_reference_molecule_list")
    protected List<PdbxReferenceMoleculeList> pdbxReferenceMoleculeList;

    /**
     * Gets the value of the pdbxReferenceMoleculeList property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdbxReferenceMoleculeList property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPdbxReferenceMoleculeList().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PdbxReferenceMoleculeList }
     *
     *
     */
    public List<PdbxReferenceMoleculeList> getPdbxReferenceMoleculeList() {
        // Yields an empty list rather than null when the document lists no reference molecules.
        if (pdbxReferenceMoleculeList == null) {
            pdbxReferenceMoleculeList = new ArrayList<PdbxReferenceMoleculeList>();
        }
        // Live list, so items are added through the returned reference, not by a setter.
        return this.pdbxReferenceMoleculeList;
    }


    /**
     * This category contains information about external
     * source reference molecule list
     *
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;attribute name="family_prd_id" use="required" type="{http://www.w3.org/2001/XMLSchema}token" /&gt;
     *       &lt;attribute name="prd_id" use="required" type="{http://www.w3.org/2001/XMLSchema}token" /&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class PdbxReferenceMoleculeList {

        /**
         * This row has attributes only and no child elements, which is why its XmlType declares no
         * propOrder.
         */
        @XmlAttribute(name = "family_prd_id", required = true)
        protected String familyPrdId;
        /**
         * Both identifiers are required by the schema but are only checked when validation is on;
         * either may be null otherwise.
         */
        @XmlAttribute(name = "prd_id", required = true)
        protected String prdId;

        /**
         * A given REFERENCE_ENTITY identifier that uniquely identifies a given
         * data block. The family_prd_id value will have the form: PRDCC######,
         * where CC refers to the item type and NNNNNN is a 6-digit integer.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getFamilyPrdId() {
            return familyPrdId;
        }

        /**
         * Sets the value of the familyPrdId property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setFamilyPrdId(String value) {
            this.familyPrdId = value;
        }

        /**
         * A given REFERENCE_MOLECULE identifier (within a reference chemical
         * description) that uniquely identifies a given data block. The prd_id
         * value will have the form: PRDCC_NNNNNN, where CC refers to the item
         * type and NNNNNN is a 6-digit integer.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getPrdId() {
            return prdId;
        }

        /**
         * Sets the value of the prdId property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setPrdId(String value) {
            this.prdId = value;
        }

    }

}
