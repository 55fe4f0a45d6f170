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
 * This category contains information about external source
 * reference molecule features.
 *
 * <p>Java class for pdbx_reference_molecule_featuresType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="pdbx_reference_molecule_featuresType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}pdbx_reference_molecule_features" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_reference_molecule_featuresType", propOrder = {
    "pdbxReferenceMoleculeFeatures"
})
public class PdbxReferenceMoleculeFeaturesType {

    // Lazy list field, null until accessed through the getter.
    @XmlElement(name = "pdbx_reference_molecule_features")
    protected List<PdbxReferenceMoleculeFeatures> pdbxReferenceMoleculeFeatures;

    /**
     * Gets the value of the pdbxReferenceMoleculeFeatures property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdbxReferenceMoleculeFeatures property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPdbxReferenceMoleculeFeatures().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PdbxReferenceMoleculeFeatures }
     *
     *
     */
    public List<PdbxReferenceMoleculeFeatures> getPdbxReferenceMoleculeFeatures() {
        // On-demand creation keeps the result non-null for entries without feature rows.
        if (pdbxReferenceMoleculeFeatures == null) {
            pdbxReferenceMoleculeFeatures = new ArrayList<PdbxReferenceMoleculeFeatures>();
        }
        // Returns the live list; edits go straight into the object that will be marshalled.
        return this.pdbxReferenceMoleculeFeatures;
    }


    /**
     * This category contains information about external
     * source reference molecule features.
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
     *         &lt;element ref="{}chem_comp_id" minOccurs="0"/&gt;
     *         &lt;element ref="{}source"/&gt;
     *         &lt;element ref="{}source_ordinal" minOccurs="0"/&gt;
     *         &lt;element ref="{}type"/&gt;
     *         &lt;element ref="{}value"/&gt;
     *       &lt;/sequence&gt;
     *       &lt;attribute name="family_prd_id" use="required" type="{http://www.w3.org/2001/XMLSchema}token" /&gt;
     *       &lt;attribute name="ordinal" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
     *       &lt;attribute name="prd_id" use="required" type="{http://www.w3.org/2001/XMLSchema}token" /&gt;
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
    public static class PdbxReferenceMoleculeFeatures {

        // Optional element wrapped in JAXBElement, so absent (null field) and nil-valued stay
        // distinct.
        @XmlElementRef(name = "chem_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> chemCompId;
        // source, type and value are required and mapped to plain Strings, so absence appears only
        // as null.
        @XmlElement(required = true)
        protected String source;
        // Optional integer, held as JAXBElement of BigInteger; unwrap and check for null before
        // use.
        @XmlElementRef(name = "source_ordinal", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> sourceOrdinal;
        @XmlElement(required = true)
        protected String type;
        // The field named value shadows nothing at class level, but in setValue the parameter of
        // the same name hides it, so that setter must go through this.value.
        @XmlElement(required = true)
        protected String value;
        // Required identifying attributes; they are not enforced unless the document is validated
        // against the schema.
        @XmlAttribute(name = "family_prd_id", required = true)
        protected String familyPrdId;
        // BigInteger ordinal, so an ordinal of any size fits; compare values with equals() or
        // compareTo().
        @XmlAttribute(name = "ordinal", required = true)
        protected BigInteger ordinal;
        @XmlAttribute(name = "prd_id", required = true)
        protected String prdId;

        /**
         * The reference_specific CHEM_COMP identifier for a reference component
         * in which the feature was observed or recorded in the source data
         * record. Can be used to relate with pdbx_reference_entity_nonpoly.comp_id.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getChemCompId() {
            return chemCompId;
        }

        /**
         * Sets the value of the chemCompId property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setChemCompId(JAXBElement<String> value) {
            this.chemCompId = value;
        }

        /**
         * The reference_specific source details for a reference component.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getSource() {
            return source;
        }

        /**
         * Sets the value of the source property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setSource(String value) {
            this.source = value;
        }

        /**
         * THe reference_specific source entity identifier for a reference
         * chemical description (if the source is a macromolecule).
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *
         */
        public JAXBElement<BigInteger> getSourceOrdinal() {
            return sourceOrdinal;
        }

        /**
         * Sets the value of the sourceOrdinal property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *
         */
        public void setSourceOrdinal(JAXBElement<BigInteger> value) {
            this.sourceOrdinal = value;
        }

        /**
         * The reference_specific type of feature type detailing this data item.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getType() {
            return type;
        }

        /**
         * Sets the value of the type property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setType(String value) {
            this.type = value;
        }

        /**
         * The reference_specific value type of the feature observed or recorded
         * in the source data record.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setValue(String value) {
            this.value = value;
        }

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
         * An integer that serves as a index number for the data block
         *
         * @return
         *     possible object is
         *     {@link BigInteger }
         *
         */
        public BigInteger getOrdinal() {
            return ordinal;
        }

        /**
         * Sets the value of the ordinal property.
         *
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *
         */
        public void setOrdinal(BigInteger value) {
            this.ordinal = value;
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
