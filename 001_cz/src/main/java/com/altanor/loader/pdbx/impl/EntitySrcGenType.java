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
 * <p/>
 * <p/>
 * <p>Java class for entity_src_genType complex type.
 * <p/>
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <p/>
 * <pre>
 * &lt;complexType name="entity_src_genType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}entity_src_gen" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entity_src_genType", propOrder = {"entitySrcGen"})
public class EntitySrcGenType {

    // FIELD access means JAXB reads and writes this field directly and never calls the getter. An
    // unmarshalled document with no entity_src_gen children therefore leaves it null.
    @XmlElement(name = "entity_src_gen")
    protected List<EntitySrcGen> entitySrcGen;

    /**
     * Gets the value of the entitySrcGen property.
     * <p/>
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntitySrcGen().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list {@link EntitySrcGen }
     */
    public List<EntitySrcGen> getEntitySrcGen() {
        // Lazy creation lets callers always get a usable list. Null (nothing unmarshalled) and
        // empty both mean "no entity_src_gen rows" to anyone using the getter.
        if (entitySrcGen == null) {
            // Once created, the list stays on the object, so an empty list after a read still
            // marshals to no child elements.
            entitySrcGen = new ArrayList<EntitySrcGen>();
        }
        // This returns the live list, not a copy. Adding to or removing from it changes what is
        // marshalled. That is also why there is no setter for this property.
        return this.entitySrcGen;
    }


    /**
     * <p/>
     * <p/>
     * <p>Java class for anonymous complex type.
     * <p/>
     * <p/>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p/>
     * <p/>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;all>
     *         &lt;element ref="{}expression_system_id" minOccurs="0"/>
     *         &lt;element ref="{}gene_src_common_name" minOccurs="0"/>
     *         &lt;element ref="{}gene_src_details" minOccurs="0"/>
     *         &lt;element ref="{}gene_src_dev_stage" minOccurs="0"/>
     *         &lt;element ref="{}gene_src_genus" minOccurs="0"/>
     *         &lt;element ref="{}gene_src_species" minOccurs="0"/>
     *         &lt;element ref="{}gene_src_strain" minOccurs="0"/>
     *         &lt;element ref="{}gene_src_tissue" minOccurs="0"/>
     *         &lt;element ref="{}gene_src_tissue_fraction" minOccurs="0"/>
     *         &lt;element ref="{}host_org_common_name" minOccurs="0"/>
     *         &lt;element ref="{}host_org_details" minOccurs="0"/>
     *         &lt;element ref="{}host_org_genus" minOccurs="0"/>
     *         &lt;element ref="{}host_org_species" minOccurs="0"/>
     *         &lt;element ref="{}host_org_strain" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_alt_source_flag" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_beg_seq_num" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_description" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_end_seq_num" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_gene_src_atcc" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_gene_src_cell" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_gene_src_cell_line" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_gene_src_cellular_location" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_gene_src_fragment" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_gene_src_gene" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_gene_src_ncbi_taxonomy_id" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_gene_src_organ" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_gene_src_organelle" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_gene_src_plasmid" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_gene_src_plasmid_name" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_gene_src_scientific_name" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_gene_src_variant" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_host_org_atcc" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_host_org_cell" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_host_org_cell_line" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_host_org_cellular_location" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_host_org_culture_collection" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_host_org_gene" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_host_org_ncbi_taxonomy_id" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_host_org_organ" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_host_org_organelle" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_host_org_scientific_name" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_host_org_strain" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_host_org_tissue" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_host_org_tissue_fraction" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_host_org_variant" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_host_org_vector" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_host_org_vector_type" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_seq_type" minOccurs="0"/>
     *         &lt;element ref="{}pdbx_src_id" minOccurs="0"/>
     *         &lt;element ref="{}plasmid_details" minOccurs="0"/>
     *         &lt;element ref="{}plasmid_name" minOccurs="0"/>
     *         &lt;element ref="{}start_construct_id" minOccurs="0"/>
     *       &lt;/all>
     *       &lt;attribute name="entity_id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class EntitySrcGen {

        // All element fields below use the same pattern. Null means the element was absent from
        // the document. A non-null JAXBElement means the element was present, and it keeps the
        // element name. Its value may be nil, so readers must check both the wrapper and
        // JAXBElement.isNil or getValue before using the content. The empty propOrder matches the
        // xs:all group, so child elements may appear in any order and each at most once.
        @XmlElementRef(name = "expression_system_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> expressionSystemId;
        // Optional string element. Null means absent, and it is unmarshalled the same way as
        // expression_system_id.
        @XmlElementRef(name = "gene_src_common_name", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> geneSrcCommonName;
        // Free-text element. The wrapper can distinguish an empty or nil element from a missing
        // one, which a plain String field could not.
        @XmlElementRef(name = "gene_src_details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> geneSrcDetails;
        // Optional string element. It is treated as absent when null.
        @XmlElementRef(name = "gene_src_dev_stage", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> geneSrcDevStage;
        // Optional string element. It pairs with gene_src_species, but nothing in this class
        // checks that the two are consistent.
        @XmlElementRef(name = "gene_src_genus", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> geneSrcGenus;
        // Optional string element. It is independent of the genus field, and either may be set
        // alone.
        @XmlElementRef(name = "gene_src_species", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> geneSrcSpecies;
        // Optional string element. It is independent of pdbx_host_org_strain and host_org_strain,
        // which describe the host side.
        @XmlElementRef(name = "gene_src_strain", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> geneSrcStrain;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "gene_src_tissue", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> geneSrcTissue;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "gene_src_tissue_fraction", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> geneSrcTissueFraction;
        // The host_org fields start here. They mirror the gene_src fields but are stored
        // separately, and this class never copies values between the two groups.
        @XmlElementRef(name = "host_org_common_name", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> hostOrgCommonName;
        // Optional free-text element. Null means absent.
        @XmlElementRef(name = "host_org_details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> hostOrgDetails;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "host_org_genus", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> hostOrgGenus;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "host_org_species", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> hostOrgSpecies;
        // Optional string element. Note that pdbx_host_org_strain is a separate element with its
        // own field, so one may be present without the other.
        @XmlElementRef(name = "host_org_strain", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> hostOrgStrain;
        // This is kept as a String, so any flag text is stored as written. No enumeration is
        // enforced here.
        @XmlElementRef(name = "pdbx_alt_source_flag", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxAltSourceFlag;
        // Typed as BigInteger because the schema integer type is unbounded, so no range limit or
        // overflow applies on unmarshal. Values such as 1 or 250 are held exactly. The class does
        // not check that it is at most pdbx_end_seq_num.
        @XmlElementRef(name = "pdbx_beg_seq_num", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> pdbxBegSeqNum;
        // Optional free-text element. Null means absent.
        @XmlElementRef(name = "pdbx_description", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxDescription;
        // BigInteger, like pdbx_beg_seq_num. No ordering against the begin value is enforced here.
        @XmlElementRef(name = "pdbx_end_seq_num", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> pdbxEndSeqNum;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "pdbx_gene_src_atcc", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxGeneSrcAtcc;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "pdbx_gene_src_cell", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxGeneSrcCell;
        // Optional string element. It is separate from pdbx_gene_src_cell, and both may be
        // present.
        @XmlElementRef(name = "pdbx_gene_src_cell_line", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxGeneSrcCellLine;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "pdbx_gene_src_cellular_location", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxGeneSrcCellularLocation;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "pdbx_gene_src_fragment", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxGeneSrcFragment;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "pdbx_gene_src_gene", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxGeneSrcGene;
        // The taxonomy id is kept as a String, not a number, so leading zeros or non-digit text
        // pass through unchanged. Callers that need a number must parse it and handle failure
        // themselves.
        @XmlElementRef(name = "pdbx_gene_src_ncbi_taxonomy_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxGeneSrcNcbiTaxonomyId;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "pdbx_gene_src_organ", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxGeneSrcOrgan;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "pdbx_gene_src_organelle", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxGeneSrcOrganelle;
        // Optional string element. It is distinct from pdbx_gene_src_plasmid_name and from
        // plasmid_name.
        @XmlElementRef(name = "pdbx_gene_src_plasmid", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxGeneSrcPlasmid;
        // Optional string element. It is stored separately from plasmid_name below, and no value
        // is shared between them.
        @XmlElementRef(name = "pdbx_gene_src_plasmid_name", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxGeneSrcPlasmidName;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "pdbx_gene_src_scientific_name", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxGeneSrcScientificName;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "pdbx_gene_src_variant", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxGeneSrcVariant;
        // The pdbx_host_org fields below follow the same absent-or-wrapped rule as the gene source
        // fields.
        @XmlElementRef(name = "pdbx_host_org_atcc", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxHostOrgAtcc;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "pdbx_host_org_cell", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxHostOrgCell;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "pdbx_host_org_cell_line", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxHostOrgCellLine;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "pdbx_host_org_cellular_location", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxHostOrgCellularLocation;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "pdbx_host_org_culture_collection", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxHostOrgCultureCollection;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "pdbx_host_org_gene", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxHostOrgGene;
        // Stored as a String for the same reason as the gene-source taxonomy id, so it is not
        // parsed or range-checked here.
        @XmlElementRef(name = "pdbx_host_org_ncbi_taxonomy_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxHostOrgNcbiTaxonomyId;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "pdbx_host_org_organ", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxHostOrgOrgan;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "pdbx_host_org_organelle", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxHostOrgOrganelle;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "pdbx_host_org_scientific_name", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxHostOrgScientificName;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "pdbx_host_org_strain", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxHostOrgStrain;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "pdbx_host_org_tissue", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxHostOrgTissue;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "pdbx_host_org_tissue_fraction", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxHostOrgTissueFraction;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "pdbx_host_org_variant", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxHostOrgVariant;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "pdbx_host_org_vector", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxHostOrgVector;
        // Optional string element. It is kept separate from pdbx_host_org_vector.
        @XmlElementRef(name = "pdbx_host_org_vector_type", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxHostOrgVectorType;
        // This is a String, so sequence type text is not validated against any fixed set here.
        @XmlElementRef(name = "pdbx_seq_type", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxSeqType;
        // BigInteger because the schema integer type is unbounded. It is not guaranteed to be
        // unique across the list in EntitySrcGenType, and duplicates are kept as read.
        @XmlElementRef(name = "pdbx_src_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> pdbxSrcId;
        // Optional free-text element. Null means absent.
        @XmlElementRef(name = "plasmid_details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> plasmidDetails;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "plasmid_name", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> plasmidName;
        // Optional string element. Null means absent.
        @XmlElementRef(name = "start_construct_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> startConstructId;
        // The required flag does not make JAXB reject a missing attribute during plain
        // unmarshalling or marshalling. Without schema validation this can still be null, and a
        // null value is simply omitted when writing.
        @XmlAttribute(name = "entity_id", required = true)
        protected String entityId;

        /**
         * Gets the value of the expressionSystemId property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getExpressionSystemId() {
            // Returns the stored wrapper itself, so changing its value through setValue changes
            // this object.
            return expressionSystemId;
        }

        /**
         * Sets the value of the expressionSystemId property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setExpressionSystemId(JAXBElement<String> value) {
            // Passing null removes the element from marshalled output. To write the element with
            // no content, pass a JAXBElement with a nil value instead.
            this.expressionSystemId = value;
        }

        /**
         * Gets the value of the geneSrcCommonName property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getGeneSrcCommonName() {
            // Null here means the element was absent.
            return geneSrcCommonName;
        }

        /**
         * Sets the value of the geneSrcCommonName property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setGeneSrcCommonName(JAXBElement<String> value) {
            // Null removes the element from output.
            this.geneSrcCommonName = value;
        }

        /**
         * Gets the value of the geneSrcDetails property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getGeneSrcDetails() {
            return geneSrcDetails;
        }

        /**
         * Sets the value of the geneSrcDetails property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setGeneSrcDetails(JAXBElement<String> value) {
            this.geneSrcDetails = value;
        }

        /**
         * Gets the value of the geneSrcDevStage property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getGeneSrcDevStage() {
            return geneSrcDevStage;
        }

        /**
         * Sets the value of the geneSrcDevStage property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setGeneSrcDevStage(JAXBElement<String> value) {
            this.geneSrcDevStage = value;
        }

        /**
         * Gets the value of the geneSrcGenus property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getGeneSrcGenus() {
            return geneSrcGenus;
        }

        /**
         * Sets the value of the geneSrcGenus property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setGeneSrcGenus(JAXBElement<String> value) {
            this.geneSrcGenus = value;
        }

        /**
         * Gets the value of the geneSrcSpecies property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getGeneSrcSpecies() {
            return geneSrcSpecies;
        }

        /**
         * Sets the value of the geneSrcSpecies property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setGeneSrcSpecies(JAXBElement<String> value) {
            this.geneSrcSpecies = value;
        }

        /**
         * Gets the value of the geneSrcStrain property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getGeneSrcStrain() {
            return geneSrcStrain;
        }

        /**
         * Sets the value of the geneSrcStrain property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setGeneSrcStrain(JAXBElement<String> value) {
            this.geneSrcStrain = value;
        }

        /**
         * Gets the value of the geneSrcTissue property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getGeneSrcTissue() {
            return geneSrcTissue;
        }

        /**
         * Sets the value of the geneSrcTissue property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setGeneSrcTissue(JAXBElement<String> value) {
            this.geneSrcTissue = value;
        }

        /**
         * Gets the value of the geneSrcTissueFraction property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getGeneSrcTissueFraction() {
            return geneSrcTissueFraction;
        }

        /**
         * Sets the value of the geneSrcTissueFraction property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setGeneSrcTissueFraction(JAXBElement<String> value) {
            this.geneSrcTissueFraction = value;
        }

        /**
         * Gets the value of the hostOrgCommonName property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getHostOrgCommonName() {
            return hostOrgCommonName;
        }

        /**
         * Sets the value of the hostOrgCommonName property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setHostOrgCommonName(JAXBElement<String> value) {
            this.hostOrgCommonName = value;
        }

        /**
         * Gets the value of the hostOrgDetails property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getHostOrgDetails() {
            return hostOrgDetails;
        }

        /**
         * Sets the value of the hostOrgDetails property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setHostOrgDetails(JAXBElement<String> value) {
            this.hostOrgDetails = value;
        }

        /**
         * Gets the value of the hostOrgGenus property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getHostOrgGenus() {
            return hostOrgGenus;
        }

        /**
         * Sets the value of the hostOrgGenus property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setHostOrgGenus(JAXBElement<String> value) {
            this.hostOrgGenus = value;
        }

        /**
         * Gets the value of the hostOrgSpecies property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getHostOrgSpecies() {
            return hostOrgSpecies;
        }

        /**
         * Sets the value of the hostOrgSpecies property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setHostOrgSpecies(JAXBElement<String> value) {
            this.hostOrgSpecies = value;
        }

        /**
         * Gets the value of the hostOrgStrain property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getHostOrgStrain() {
            return hostOrgStrain;
        }

        /**
         * Sets the value of the hostOrgStrain property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setHostOrgStrain(JAXBElement<String> value) {
            this.hostOrgStrain = value;
        }

        /**
         * Gets the value of the pdbxAltSourceFlag property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxAltSourceFlag() {
            return pdbxAltSourceFlag;
        }

        /**
         * Sets the value of the pdbxAltSourceFlag property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxAltSourceFlag(JAXBElement<String> value) {
            this.pdbxAltSourceFlag = value;
        }

        /**
         * Gets the value of the pdbxBegSeqNum property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         */
        public JAXBElement<BigInteger> getPdbxBegSeqNum() {
            // Callers must unwrap the value and null-check both levels before doing arithmetic.
            return pdbxBegSeqNum;
        }

        /**
         * Sets the value of the pdbxBegSeqNum property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         */
        public void setPdbxBegSeqNum(JAXBElement<BigInteger> value) {
            // The value is stored without any range or begin-before-end check.
            this.pdbxBegSeqNum = value;
        }

        /**
         * Gets the value of the pdbxDescription property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxDescription() {
            return pdbxDescription;
        }

        /**
         * Sets the value of the pdbxDescription property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxDescription(JAXBElement<String> value) {
            this.pdbxDescription = value;
        }

        /**
         * Gets the value of the pdbxEndSeqNum property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         */
        public JAXBElement<BigInteger> getPdbxEndSeqNum() {
            // There are two null levels: the wrapper and its value.
            return pdbxEndSeqNum;
        }

        /**
         * Sets the value of the pdbxEndSeqNum property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         */
        public void setPdbxEndSeqNum(JAXBElement<BigInteger> value) {
            // The value is stored as given, with no ordering check against pdbx_beg_seq_num.
            this.pdbxEndSeqNum = value;
        }

        /**
         * Gets the value of the pdbxGeneSrcAtcc property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxGeneSrcAtcc() {
            return pdbxGeneSrcAtcc;
        }

        /**
         * Sets the value of the pdbxGeneSrcAtcc property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxGeneSrcAtcc(JAXBElement<String> value) {
            this.pdbxGeneSrcAtcc = value;
        }

        /**
         * Gets the value of the pdbxGeneSrcCell property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxGeneSrcCell() {
            return pdbxGeneSrcCell;
        }

        /**
         * Sets the value of the pdbxGeneSrcCell property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxGeneSrcCell(JAXBElement<String> value) {
            this.pdbxGeneSrcCell = value;
        }

        /**
         * Gets the value of the pdbxGeneSrcCellLine property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxGeneSrcCellLine() {
            return pdbxGeneSrcCellLine;
        }

        /**
         * Sets the value of the pdbxGeneSrcCellLine property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxGeneSrcCellLine(JAXBElement<String> value) {
            this.pdbxGeneSrcCellLine = value;
        }

        /**
         * Gets the value of the pdbxGeneSrcCellularLocation property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxGeneSrcCellularLocation() {
            return pdbxGeneSrcCellularLocation;
        }

        /**
         * Sets the value of the pdbxGeneSrcCellularLocation property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxGeneSrcCellularLocation(JAXBElement<String> value) {
            this.pdbxGeneSrcCellularLocation = value;
        }

        /**
         * Gets the value of the pdbxGeneSrcFragment property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxGeneSrcFragment() {
            return pdbxGeneSrcFragment;
        }

        /**
         * Sets the value of the pdbxGeneSrcFragment property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxGeneSrcFragment(JAXBElement<String> value) {
            this.pdbxGeneSrcFragment = value;
        }

        /**
         * Gets the value of the pdbxGeneSrcGene property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxGeneSrcGene() {
            return pdbxGeneSrcGene;
        }

        /**
         * Sets the value of the pdbxGeneSrcGene property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxGeneSrcGene(JAXBElement<String> value) {
            this.pdbxGeneSrcGene = value;
        }

        /**
         * Gets the value of the pdbxGeneSrcNcbiTaxonomyId property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxGeneSrcNcbiTaxonomyId() {
            // The value may be non-numeric text, so parse it defensively.
            return pdbxGeneSrcNcbiTaxonomyId;
        }

        /**
         * Sets the value of the pdbxGeneSrcNcbiTaxonomyId property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxGeneSrcNcbiTaxonomyId(JAXBElement<String> value) {
            this.pdbxGeneSrcNcbiTaxonomyId = value;
        }

        /**
         * Gets the value of the pdbxGeneSrcOrgan property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxGeneSrcOrgan() {
            return pdbxGeneSrcOrgan;
        }

        /**
         * Sets the value of the pdbxGeneSrcOrgan property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxGeneSrcOrgan(JAXBElement<String> value) {
            this.pdbxGeneSrcOrgan = value;
        }

        /**
         * Gets the value of the pdbxGeneSrcOrganelle property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxGeneSrcOrganelle() {
            return pdbxGeneSrcOrganelle;
        }

        /**
         * Sets the value of the pdbxGeneSrcOrganelle property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxGeneSrcOrganelle(JAXBElement<String> value) {
            this.pdbxGeneSrcOrganelle = value;
        }

        /**
         * Gets the value of the pdbxGeneSrcPlasmid property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxGeneSrcPlasmid() {
            return pdbxGeneSrcPlasmid;
        }

        /**
         * Sets the value of the pdbxGeneSrcPlasmid property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxGeneSrcPlasmid(JAXBElement<String> value) {
            this.pdbxGeneSrcPlasmid = value;
        }

        /**
         * Gets the value of the pdbxGeneSrcPlasmidName property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxGeneSrcPlasmidName() {
            return pdbxGeneSrcPlasmidName;
        }

        /**
         * Sets the value of the pdbxGeneSrcPlasmidName property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxGeneSrcPlasmidName(JAXBElement<String> value) {
            this.pdbxGeneSrcPlasmidName = value;
        }

        /**
         * Gets the value of the pdbxGeneSrcScientificName property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxGeneSrcScientificName() {
            return pdbxGeneSrcScientificName;
        }

        /**
         * Sets the value of the pdbxGeneSrcScientificName property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxGeneSrcScientificName(JAXBElement<String> value) {
            this.pdbxGeneSrcScientificName = value;
        }

        /**
         * Gets the value of the pdbxGeneSrcVariant property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxGeneSrcVariant() {
            return pdbxGeneSrcVariant;
        }

        /**
         * Sets the value of the pdbxGeneSrcVariant property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxGeneSrcVariant(JAXBElement<String> value) {
            this.pdbxGeneSrcVariant = value;
        }

        /**
         * Gets the value of the pdbxHostOrgAtcc property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxHostOrgAtcc() {
            return pdbxHostOrgAtcc;
        }

        /**
         * Sets the value of the pdbxHostOrgAtcc property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxHostOrgAtcc(JAXBElement<String> value) {
            this.pdbxHostOrgAtcc = value;
        }

        /**
         * Gets the value of the pdbxHostOrgCell property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxHostOrgCell() {
            return pdbxHostOrgCell;
        }

        /**
         * Sets the value of the pdbxHostOrgCell property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxHostOrgCell(JAXBElement<String> value) {
            this.pdbxHostOrgCell = value;
        }

        /**
         * Gets the value of the pdbxHostOrgCellLine property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxHostOrgCellLine() {
            return pdbxHostOrgCellLine;
        }

        /**
         * Sets the value of the pdbxHostOrgCellLine property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxHostOrgCellLine(JAXBElement<String> value) {
            this.pdbxHostOrgCellLine = value;
        }

        /**
         * Gets the value of the pdbxHostOrgCellularLocation property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxHostOrgCellularLocation() {
            return pdbxHostOrgCellularLocation;
        }

        /**
         * Sets the value of the pdbxHostOrgCellularLocation property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxHostOrgCellularLocation(JAXBElement<String> value) {
            this.pdbxHostOrgCellularLocation = value;
        }

        /**
         * Gets the value of the pdbxHostOrgCultureCollection property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxHostOrgCultureCollection() {
            return pdbxHostOrgCultureCollection;
        }

        /**
         * Sets the value of the pdbxHostOrgCultureCollection property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxHostOrgCultureCollection(JAXBElement<String> value) {
            this.pdbxHostOrgCultureCollection = value;
        }

        /**
         * Gets the value of the pdbxHostOrgGene property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxHostOrgGene() {
            return pdbxHostOrgGene;
        }

        /**
         * Sets the value of the pdbxHostOrgGene property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxHostOrgGene(JAXBElement<String> value) {
            this.pdbxHostOrgGene = value;
        }

        /**
         * Gets the value of the pdbxHostOrgNcbiTaxonomyId property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxHostOrgNcbiTaxonomyId() {
            // The value may be non-numeric text, so parse it defensively.
            return pdbxHostOrgNcbiTaxonomyId;
        }

        /**
         * Sets the value of the pdbxHostOrgNcbiTaxonomyId property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxHostOrgNcbiTaxonomyId(JAXBElement<String> value) {
            this.pdbxHostOrgNcbiTaxonomyId = value;
        }

        /**
         * Gets the value of the pdbxHostOrgOrgan property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxHostOrgOrgan() {
            return pdbxHostOrgOrgan;
        }

        /**
         * Sets the value of the pdbxHostOrgOrgan property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxHostOrgOrgan(JAXBElement<String> value) {
            this.pdbxHostOrgOrgan = value;
        }

        /**
         * Gets the value of the pdbxHostOrgOrganelle property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxHostOrgOrganelle() {
            return pdbxHostOrgOrganelle;
        }

        /**
         * Sets the value of the pdbxHostOrgOrganelle property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxHostOrgOrganelle(JAXBElement<String> value) {
            this.pdbxHostOrgOrganelle = value;
        }

        /**
         * Gets the value of the pdbxHostOrgScientificName property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxHostOrgScientificName() {
            return pdbxHostOrgScientificName;
        }

        /**
         * Sets the value of the pdbxHostOrgScientificName property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxHostOrgScientificName(JAXBElement<String> value) {
            this.pdbxHostOrgScientificName = value;
        }

        /**
         * Gets the value of the pdbxHostOrgStrain property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxHostOrgStrain() {
            return pdbxHostOrgStrain;
        }

        /**
         * Sets the value of the pdbxHostOrgStrain property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxHostOrgStrain(JAXBElement<String> value) {
            this.pdbxHostOrgStrain = value;
        }

        /**
         * Gets the value of the pdbxHostOrgTissue property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxHostOrgTissue() {
            return pdbxHostOrgTissue;
        }

        /**
         * Sets the value of the pdbxHostOrgTissue property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxHostOrgTissue(JAXBElement<String> value) {
            this.pdbxHostOrgTissue = value;
        }

        /**
         * Gets the value of the pdbxHostOrgTissueFraction property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxHostOrgTissueFraction() {
            return pdbxHostOrgTissueFraction;
        }

        /**
         * Sets the value of the pdbxHostOrgTissueFraction property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxHostOrgTissueFraction(JAXBElement<String> value) {
            this.pdbxHostOrgTissueFraction = value;
        }

        /**
         * Gets the value of the pdbxHostOrgVariant property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxHostOrgVariant() {
            return pdbxHostOrgVariant;
        }

        /**
         * Sets the value of the pdbxHostOrgVariant property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxHostOrgVariant(JAXBElement<String> value) {
            this.pdbxHostOrgVariant = value;
        }

        /**
         * Gets the value of the pdbxHostOrgVector property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxHostOrgVector() {
            return pdbxHostOrgVector;
        }

        /**
         * Sets the value of the pdbxHostOrgVector property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxHostOrgVector(JAXBElement<String> value) {
            this.pdbxHostOrgVector = value;
        }

        /**
         * Gets the value of the pdbxHostOrgVectorType property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxHostOrgVectorType() {
            return pdbxHostOrgVectorType;
        }

        /**
         * Sets the value of the pdbxHostOrgVectorType property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxHostOrgVectorType(JAXBElement<String> value) {
            this.pdbxHostOrgVectorType = value;
        }

        /**
         * Gets the value of the pdbxSeqType property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPdbxSeqType() {
            return pdbxSeqType;
        }

        /**
         * Sets the value of the pdbxSeqType property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPdbxSeqType(JAXBElement<String> value) {
            this.pdbxSeqType = value;
        }

        /**
         * Gets the value of the pdbxSrcId property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         */
        public JAXBElement<BigInteger> getPdbxSrcId() {
            // Unwrap and null-check before use.
            return pdbxSrcId;
        }

        /**
         * Sets the value of the pdbxSrcId property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         */
        public void setPdbxSrcId(JAXBElement<BigInteger> value) {
            this.pdbxSrcId = value;
        }

        /**
         * Gets the value of the plasmidDetails property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPlasmidDetails() {
            return plasmidDetails;
        }

        /**
         * Sets the value of the plasmidDetails property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPlasmidDetails(JAXBElement<String> value) {
            this.plasmidDetails = value;
        }

        /**
         * Gets the value of the plasmidName property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getPlasmidName() {
            return plasmidName;
        }

        /**
         * Sets the value of the plasmidName property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setPlasmidName(JAXBElement<String> value) {
            this.plasmidName = value;
        }

        /**
         * Gets the value of the startConstructId property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getStartConstructId() {
            return startConstructId;
        }

        /**
         * Sets the value of the startConstructId property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setStartConstructId(JAXBElement<String> value) {
            this.startConstructId = value;
        }

        /**
         * Gets the value of the entityId property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getEntityId() {
            // This can be null even though the attribute is declared required, as noted on the
            // field.
            return entityId;
        }

        /**
         * Sets the value of the entityId property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setEntityId(String value) {
            // Null causes the attribute to be left out when marshalling.
            this.entityId = value;
        }

    }

}
