package com.altanor.loader.pdbx.impl;

import java.math.BigDecimal;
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
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for pdbx_entity_src_gen_expressType complex type.
 * </p>
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * </p>
 * 
 * <pre>
 * &lt;complexType name="pdbx_entity_src_gen_expressType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}pdbx_entity_src_gen_express" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_entity_src_gen_expressType", propOrder = { "pdbxEntitySrcGenExpress" })
public class PdbxEntitySrcGenExpressType {

	// Each repeated pdbx_entity_src_gen_express element becomes one entry, kept in document order.
	// Duplicates are kept as separate entries; nothing here merges entries by entry_id, entity_id
	// or step_id.
	@XmlElement(name = "pdbx_entity_src_gen_express")
	protected List<PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress> pdbxEntitySrcGenExpress;

	/**
	 * Gets the value of the pdbxEntitySrcGenExpress property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the pdbxEntitySrcGenExpress property.
	 * </p>
	 * <p>
	 * For example, to add a new item, do as follows:
	 * </p>
	 * 
	 * <pre>
	 * getPdbxEntitySrcGenExpress().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress }
	 * 
	 * 
	 */
	public List<PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress> getPdbxEntitySrcGenExpress() {
		// The list stays null until first asked for, because JAXB fills it during unmarshalling
		// only when at least one pdbx_entity_src_gen_express element is present. Callers therefore
		// always get a non-null list, even for an object built with the constructor or read from a
		// document with no such elements.
		if (pdbxEntitySrcGenExpress == null) {
			pdbxEntitySrcGenExpress = new ArrayList<PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress>();
		}
		// The live list is returned, not a copy, so adding, removing or reordering entries here
		// changes what is marshalled. There is no setter, so this list is the only way to replace
		// the contents.
		return this.pdbxEntitySrcGenExpress;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * </p>
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * </p>
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;all>
	 *         &lt;element ref="{}C_terminal_seq_tag"/>
	 *         &lt;element ref="{}N_terminal_seq_tag"/>
	 *         &lt;element ref="{}culture_additives" minOccurs="0"/>
	 *         &lt;element ref="{}culture_base_media" minOccurs="0"/>
	 *         &lt;element ref="{}culture_temperature"/>
	 *         &lt;element ref="{}culture_time"/>
	 *         &lt;element ref="{}culture_volume"/>
	 *         &lt;element ref="{}date" minOccurs="0"/>
	 *         &lt;element ref="{}end_construct_id" minOccurs="0"/>
	 *         &lt;element ref="{}harvesting_details" minOccurs="0"/>
	 *         &lt;element ref="{}host_org_cell_line" minOccurs="0"/>
	 *         &lt;element ref="{}host_org_common_name" minOccurs="0"/>
	 *         &lt;element ref="{}host_org_culture_collection" minOccurs="0"/>
	 *         &lt;element ref="{}host_org_details" minOccurs="0"/>
	 *         &lt;element ref="{}host_org_scientific_name" minOccurs="0"/>
	 *         &lt;element ref="{}host_org_strain" minOccurs="0"/>
	 *         &lt;element ref="{}host_org_tax_id" minOccurs="0"/>
	 *         &lt;element ref="{}host_org_tissue" minOccurs="0"/>
	 *         &lt;element ref="{}host_org_variant" minOccurs="0"/>
	 *         &lt;element ref="{}inducer" minOccurs="0"/>
	 *         &lt;element ref="{}inducer_concentration" minOccurs="0"/>
	 *         &lt;element ref="{}induction_details" minOccurs="0"/>
	 *         &lt;element ref="{}induction_temperature"/>
	 *         &lt;element ref="{}induction_timepoint" minOccurs="0"/>
	 *         &lt;element ref="{}multiplicity_of_infection" minOccurs="0"/>
	 *         &lt;element ref="{}next_step_id"/>
	 *         &lt;element ref="{}plasmid_id"/>
	 *         &lt;element ref="{}promoter_type"/>
	 *         &lt;element ref="{}robot_id" minOccurs="0"/>
	 *         &lt;element ref="{}storage_details" minOccurs="0"/>
	 *         &lt;element ref="{}summary" minOccurs="0"/>
	 *         &lt;element ref="{}vector_type"/>
	 *       &lt;/all>
	 *       &lt;attribute name="entity_id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;attribute name="entry_id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;attribute name="step_id" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {})
	public static class PdbxEntitySrcGenExpress {

		// The empty propOrder on this class matches the xs:all group, so child elements may appear
		// in any order in the input. Marshalling writes them in field order. The required flag
		// describes the schema only: plain JAXB unmarshalling does not reject a document that
		// lacks this element, so the field can still be null afterwards.
		@XmlElement(name = "C_terminal_seq_tag", required = true)
		protected String cTerminalSeqTag;
		@XmlElement(name = "N_terminal_seq_tag", required = true)
		protected String nTerminalSeqTag;
		// Optional elements are held as JAXBElement, not plain String. A null field means the
		// element was absent. A non-null JAXBElement means it was present, possibly with empty or
		// nil content, so callers must check both the wrapper and its value. Because this is an
		// element reference, the name given here must match an element declaration known to the
		// JAXB context, or the value cannot be bound.
		@XmlElementRef(name = "culture_additives", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> cultureAdditives;
		@XmlElementRef(name = "culture_base_media", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> cultureBaseMedia;
		// This holds the nested type, not a bare number, so the units attribute travels with the
		// value. A null field means the element was not read or not set, even though it is marked
		// required.
		@XmlElement(name = "culture_temperature", required = true)
		protected CultureTemperature cultureTemperature;
		@XmlElement(name = "culture_time", required = true)
		protected CultureTime cultureTime;
		@XmlElement(name = "culture_volume", required = true)
		protected CultureVolume cultureVolume;
		// The date is kept as the raw lexical string, not parsed into a date type. Any format
		// checks are left to the reader of this value.
		@XmlElementRef(name = "date", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> date;
		@XmlElementRef(name = "end_construct_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> endConstructId;
		@XmlElementRef(name = "harvesting_details", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> harvestingDetails;
		@XmlElementRef(name = "host_org_cell_line", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> hostOrgCellLine;
		@XmlElementRef(name = "host_org_common_name", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> hostOrgCommonName;
		@XmlElementRef(name = "host_org_culture_collection", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> hostOrgCultureCollection;
		@XmlElementRef(name = "host_org_details", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> hostOrgDetails;
		@XmlElementRef(name = "host_org_scientific_name", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> hostOrgScientificName;
		@XmlElementRef(name = "host_org_strain", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> hostOrgStrain;
		// The tax id is kept as a string wrapped in JAXBElement, not as a number. Values are not
		// checked or normalised here, and leading zeros or stray text pass through unchanged.
		@XmlElementRef(name = "host_org_tax_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> hostOrgTaxId;
		@XmlElementRef(name = "host_org_tissue", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> hostOrgTissue;
		@XmlElementRef(name = "host_org_variant", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> hostOrgVariant;
		@XmlElementRef(name = "inducer", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> inducer;
		// The wrapper's declared type must be the nested InducerConcentration class so that its
		// units default applies. Passing a JAXBElement built around a different class would not
		// match this element reference.
		@XmlElementRef(name = "inducer_concentration", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.InducerConcentration> inducerConcentration;
		@XmlElementRef(name = "induction_details", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> inductionDetails;
		@XmlElement(name = "induction_temperature", required = true)
		protected InductionTemperature inductionTemperature;
		@XmlElementRef(name = "induction_timepoint", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.InductionTimepoint> inductionTimepoint;
		@XmlElementRef(name = "multiplicity_of_infection", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.MultiplicityOfInfection> multiplicityOfInfection;
		// BigInteger mirrors the unbounded XML integer type, so very large step numbers do not
		// overflow here. Converting with intValue() silently truncates, while intValueExact()
		// throws on values outside the int range. This field is required but may still be null
		// after unmarshalling.
		@XmlElement(name = "next_step_id", required = true)
		protected BigInteger nextStepId;
		@XmlElement(name = "plasmid_id", required = true)
		protected String plasmidId;
		@XmlElement(name = "promoter_type", required = true)
		protected String promoterType;
		@XmlElementRef(name = "robot_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> robotId;
		@XmlElementRef(name = "storage_details", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> storageDetails;
		@XmlElementRef(name = "summary", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> summary;
		@XmlElement(name = "vector_type", required = true)
		protected String vectorType;
		// Attributes are marked required for the schema only. A missing attribute leaves this
		// field null rather than failing the read.
		@XmlAttribute(name = "entity_id", required = true)
		protected String entityId;
		@XmlAttribute(name = "entry_id", required = true)
		protected String entryId;
		// step_id is an unbounded xs:integer, read into BigInteger like nextStepId. Comparing two
		// step ids needs equals or compareTo, not ==, because they are distinct objects.
		@XmlAttribute(name = "step_id", required = true)
		protected BigInteger stepId;

		/**
		 * Gets the value of the cTerminalSeqTag property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getCTerminalSeqTag() {
			return this.cTerminalSeqTag;
		}

		/**
		 * Sets the value of the cTerminalSeqTag property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setCTerminalSeqTag(final String value) {
			this.cTerminalSeqTag = value;
		}

		/**
		 * Gets the value of the nTerminalSeqTag property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getNTerminalSeqTag() {
			return this.nTerminalSeqTag;
		}

		/**
		 * Sets the value of the nTerminalSeqTag property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setNTerminalSeqTag(final String value) {
			this.nTerminalSeqTag = value;
		}

		/**
		 * Gets the value of the cultureAdditives property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getCultureAdditives() {
			// This may return null when the element was absent. When it was present, getValue() on
			// the wrapper can still be null or empty.
			return this.cultureAdditives;
		}

		/**
		 * Sets the value of the cultureAdditives property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setCultureAdditives(final JAXBElement<String> value) {
			// Passing null drops the element from marshalled output. To write the element with
			// empty content instead, pass a JAXBElement whose value is empty.
			this.cultureAdditives = value;
		}

		/**
		 * Gets the value of the cultureBaseMedia property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getCultureBaseMedia() {
			return this.cultureBaseMedia;
		}

		/**
		 * Sets the value of the cultureBaseMedia property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setCultureBaseMedia(final JAXBElement<String> value) {
			this.cultureBaseMedia = value;
		}

		/**
		 * Gets the value of the cultureTemperature property.
		 * 
		 * @return possible object is {@link CultureTemperature }
		 * 
		 */
		public CultureTemperature getCultureTemperature() {
			return this.cultureTemperature;
		}

		/**
		 * Sets the value of the cultureTemperature property.
		 * 
		 * @param value
		 *            allowed object is {@link CultureTemperature }
		 * 
		 */
		public void setCultureTemperature(final CultureTemperature value) {
			this.cultureTemperature = value;
		}

		/**
		 * Gets the value of the cultureTime property.
		 * 
		 * @return possible object is {@link CultureTime }
		 * 
		 */
		public CultureTime getCultureTime() {
			return this.cultureTime;
		}

		/**
		 * Sets the value of the cultureTime property.
		 * 
		 * @param value
		 *            allowed object is {@link CultureTime }
		 * 
		 */
		public void setCultureTime(final CultureTime value) {
			this.cultureTime = value;
		}

		/**
		 * Gets the value of the cultureVolume property.
		 * 
		 * @return possible object is {@link CultureVolume }
		 * 
		 */
		public CultureVolume getCultureVolume() {
			return this.cultureVolume;
		}

		/**
		 * Sets the value of the cultureVolume property.
		 * 
		 * @param value
		 *            allowed object is {@link CultureVolume }
		 * 
		 */
		public void setCultureVolume(final CultureVolume value) {
			this.cultureVolume = value;
		}

		/**
		 * Gets the value of the date property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getDate() {
			return this.date;
		}

		/**
		 * Sets the value of the date property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setDate(final JAXBElement<String> value) {
			this.date = value;
		}

		/**
		 * Gets the value of the endConstructId property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getEndConstructId() {
			return this.endConstructId;
		}

		/**
		 * Sets the value of the endConstructId property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setEndConstructId(final JAXBElement<String> value) {
			this.endConstructId = value;
		}

		/**
		 * Gets the value of the harvestingDetails property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getHarvestingDetails() {
			return this.harvestingDetails;
		}

		/**
		 * Sets the value of the harvestingDetails property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setHarvestingDetails(final JAXBElement<String> value) {
			this.harvestingDetails = value;
		}

		/**
		 * Gets the value of the hostOrgCellLine property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getHostOrgCellLine() {
			return this.hostOrgCellLine;
		}

		/**
		 * Sets the value of the hostOrgCellLine property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setHostOrgCellLine(final JAXBElement<String> value) {
			this.hostOrgCellLine = value;
		}

		/**
		 * Gets the value of the hostOrgCommonName property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getHostOrgCommonName() {
			return this.hostOrgCommonName;
		}

		/**
		 * Sets the value of the hostOrgCommonName property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setHostOrgCommonName(final JAXBElement<String> value) {
			this.hostOrgCommonName = value;
		}

		/**
		 * Gets the value of the hostOrgCultureCollection property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getHostOrgCultureCollection() {
			return this.hostOrgCultureCollection;
		}

		/**
		 * Sets the value of the hostOrgCultureCollection property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setHostOrgCultureCollection(final JAXBElement<String> value) {
			this.hostOrgCultureCollection = value;
		}

		/**
		 * Gets the value of the hostOrgDetails property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getHostOrgDetails() {
			return this.hostOrgDetails;
		}

		/**
		 * Sets the value of the hostOrgDetails property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setHostOrgDetails(final JAXBElement<String> value) {
			this.hostOrgDetails = value;
		}

		/**
		 * Gets the value of the hostOrgScientificName property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getHostOrgScientificName() {
			return this.hostOrgScientificName;
		}

		/**
		 * Sets the value of the hostOrgScientificName property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setHostOrgScientificName(final JAXBElement<String> value) {
			this.hostOrgScientificName = value;
		}

		/**
		 * Gets the value of the hostOrgStrain property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getHostOrgStrain() {
			return this.hostOrgStrain;
		}

		/**
		 * Sets the value of the hostOrgStrain property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setHostOrgStrain(final JAXBElement<String> value) {
			this.hostOrgStrain = value;
		}

		/**
		 * Gets the value of the hostOrgTaxId property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getHostOrgTaxId() {
			return this.hostOrgTaxId;
		}

		/**
		 * Sets the value of the hostOrgTaxId property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setHostOrgTaxId(final JAXBElement<String> value) {
			this.hostOrgTaxId = value;
		}

		/**
		 * Gets the value of the hostOrgTissue property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getHostOrgTissue() {
			return this.hostOrgTissue;
		}

		/**
		 * Sets the value of the hostOrgTissue property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setHostOrgTissue(final JAXBElement<String> value) {
			this.hostOrgTissue = value;
		}

		/**
		 * Gets the value of the hostOrgVariant property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getHostOrgVariant() {
			return this.hostOrgVariant;
		}

		/**
		 * Sets the value of the hostOrgVariant property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setHostOrgVariant(final JAXBElement<String> value) {
			this.hostOrgVariant = value;
		}

		/**
		 * Gets the value of the inducer property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getInducer() {
			return this.inducer;
		}

		/**
		 * Sets the value of the inducer property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setInducer(final JAXBElement<String> value) {
			this.inducer = value;
		}

		/**
		 * Gets the value of the inducerConcentration property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}
		 *         {@link PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.InducerConcentration }
		 *         {@code >}
		 * 
		 */
		public JAXBElement<PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.InducerConcentration> getInducerConcentration() {
			// This is null when the element was absent. When present, both the wrapper value and
			// that value's numeric part may be null, so callers need up to three checks.
			return this.inducerConcentration;
		}

		/**
		 * Sets the value of the inducerConcentration property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}
		 *            {@link PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.InducerConcentration }
		 *            {@code >}
		 * 
		 */
		public void setInducerConcentration(
				final JAXBElement<PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.InducerConcentration> value) {
			// Setting null removes the element from output. The wrapped object keeps its own
			// units, so replacing the wrapper also replaces the units.
			this.inducerConcentration = value;
		}

		/**
		 * Gets the value of the inductionDetails property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getInductionDetails() {
			return this.inductionDetails;
		}

		/**
		 * Sets the value of the inductionDetails property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setInductionDetails(final JAXBElement<String> value) {
			this.inductionDetails = value;
		}

		/**
		 * Gets the value of the inductionTemperature property.
		 * 
		 * @return possible object is {@link InductionTemperature }
		 * 
		 */
		public InductionTemperature getInductionTemperature() {
			return this.inductionTemperature;
		}

		/**
		 * Sets the value of the inductionTemperature property.
		 * 
		 * @param value
		 *            allowed object is {@link InductionTemperature }
		 * 
		 */
		public void setInductionTemperature(final InductionTemperature value) {
			this.inductionTemperature = value;
		}

		/**
		 * Gets the value of the inductionTimepoint property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}
		 *         {@link PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.InductionTimepoint }
		 *         {@code >}
		 * 
		 */
		public JAXBElement<PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.InductionTimepoint> getInductionTimepoint() {
			return this.inductionTimepoint;
		}

		/**
		 * Sets the value of the inductionTimepoint property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}
		 *            {@link PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.InductionTimepoint }
		 *            {@code >}
		 * 
		 */
		public void setInductionTimepoint(
				final JAXBElement<PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.InductionTimepoint> value) {
			this.inductionTimepoint = value;
		}

		/**
		 * Gets the value of the multiplicityOfInfection property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}
		 *         {@link PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.MultiplicityOfInfection }
		 *         {@code >}
		 * 
		 */
		public JAXBElement<PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.MultiplicityOfInfection> getMultiplicityOfInfection() {
			return this.multiplicityOfInfection;
		}

		/**
		 * Sets the value of the multiplicityOfInfection property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}
		 *            {@link PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.MultiplicityOfInfection }
		 *            {@code >}
		 * 
		 */
		public void setMultiplicityOfInfection(
				final JAXBElement<PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.MultiplicityOfInfection> value) {
			this.multiplicityOfInfection = value;
		}

		/**
		 * Gets the value of the nextStepId property.
		 * 
		 * @return possible object is {@link BigInteger }
		 * 
		 */
		public BigInteger getNextStepId() {
			// The result may be null despite the required flag, if the input omitted the element.
			return this.nextStepId;
		}

		/**
		 * Sets the value of the nextStepId property.
		 * 
		 * @param value
		 *            allowed object is {@link BigInteger }
		 * 
		 */
		public void setNextStepId(final BigInteger value) {
			this.nextStepId = value;
		}

		/**
		 * Gets the value of the plasmidId property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getPlasmidId() {
			return this.plasmidId;
		}

		/**
		 * Sets the value of the plasmidId property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setPlasmidId(final String value) {
			this.plasmidId = value;
		}

		/**
		 * Gets the value of the promoterType property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getPromoterType() {
			return this.promoterType;
		}

		/**
		 * Sets the value of the promoterType property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setPromoterType(final String value) {
			this.promoterType = value;
		}

		/**
		 * Gets the value of the robotId property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getRobotId() {
			return this.robotId;
		}

		/**
		 * Sets the value of the robotId property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setRobotId(final JAXBElement<String> value) {
			this.robotId = value;
		}

		/**
		 * Gets the value of the storageDetails property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getStorageDetails() {
			return this.storageDetails;
		}

		/**
		 * Sets the value of the storageDetails property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setStorageDetails(final JAXBElement<String> value) {
			this.storageDetails = value;
		}

		/**
		 * Gets the value of the summary property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getSummary() {
			return this.summary;
		}

		/**
		 * Sets the value of the summary property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setSummary(final JAXBElement<String> value) {
			this.summary = value;
		}

		/**
		 * Gets the value of the vectorType property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getVectorType() {
			return this.vectorType;
		}

		/**
		 * Sets the value of the vectorType property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setVectorType(final String value) {
			this.vectorType = value;
		}

		/**
		 * Gets the value of the entityId property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getEntityId() {
			return this.entityId;
		}

		/**
		 * Sets the value of the entityId property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setEntityId(final String value) {
			this.entityId = value;
		}

		/**
		 * Gets the value of the entryId property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getEntryId() {
			return this.entryId;
		}

		/**
		 * Sets the value of the entryId property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setEntryId(final String value) {
			this.entryId = value;
		}

		/**
		 * Gets the value of the stepId property.
		 * 
		 * @return possible object is {@link BigInteger }
		 * 
		 */
		public BigInteger getStepId() {
			// The result may be null when the attribute was missing from the input.
			return this.stepId;
		}

		/**
		 * Sets the value of the stepId property.
		 * 
		 * @param value
		 *            allowed object is {@link BigInteger }
		 * 
		 */
		public void setStepId(final BigInteger value) {
			this.stepId = value;
		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * </p>
		 * <p>
		 * The following schema fragment specifies the expected content
		 * contained within this class.
		 * </p>
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="celsius">
		 *         &lt;simpleType>
		 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN">
		 *             &lt;enumeration value="celsius"/>
		 *           &lt;/restriction>
		 *         &lt;/simpleType>
		 *       &lt;/attribute>
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class CultureTemperature {

			// @XmlValue maps the element's text content, read as xs:decimal, into this field.
			// BigDecimal keeps the written scale, so the text "37.0" and the text "37" give values
			// where equals is false but compareTo returns 0. Use compareTo when comparing
			// readings.
			@XmlValue
			protected BigDecimal value;
			// The field stays null when the attribute is absent. Only the getter applies the
			// default, so marshalling leaves the attribute out unless it was set explicitly.
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return this.value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(final BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// A null field stands for the schema default "celsius". The schema allows only
				// that one token, but the setter stores any string unchecked, and the getter
				// returns whatever was stored.
				if (this.units == null) {
					return "celsius";
				} else {
					return this.units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(final String value) {
				// Passing null restores the default seen through getUnits() and omits the
				// attribute on output. Any other string is written as given.
				this.units = value;
			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * </p>
		 * <p>
		 * The following schema fragment specifies the expected content
		 * contained within this class.
		 * </p>
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="hours">
		 *         &lt;simpleType>
		 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN">
		 *             &lt;enumeration value="hours"/>
		 *           &lt;/restriction>
		 *         &lt;/simpleType>
		 *       &lt;/attribute>
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class CultureTime {

			// This is the element's decimal text content. The scale is kept as written, so "48"
			// and "48.00" are not equal under equals.
			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return this.value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(final BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// A null field stands for the schema default "hours". A stored value is returned
				// as is, even if the schema would reject it.
				if (this.units == null) {
					return "hours";
				} else {
					return this.units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(final String value) {
				// Null returns this to the default. A non-null value is written out and not
				// checked against the single allowed token.
				this.units = value;
			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * </p>
		 * <p>
		 * The following schema fragment specifies the expected content
		 * contained within this class.
		 * </p>
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="milliliters">
		 *         &lt;simpleType>
		 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN">
		 *             &lt;enumeration value="milliliters"/>
		 *           &lt;/restriction>
		 *         &lt;/simpleType>
		 *       &lt;/attribute>
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class CultureVolume {

			// This is the element's decimal text content, with scale kept as written. For example,
			// "500" and "500.0" compare equal with compareTo but not with equals.
			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return this.value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(final BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// A null field stands for the schema default "milliliters". No unit conversion is
				// done here: the number is only meaningful together with the unit string returned.
				if (this.units == null) {
					return "milliliters";
				} else {
					return this.units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(final String value) {
				// Null restores the default "milliliters" seen through getUnits(). Other strings
				// are stored unchecked.
				this.units = value;
			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * </p>
		 * <p>
		 * The following schema fragment specifies the expected content
		 * contained within this class.
		 * </p>
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="mg_per_ml">
		 *         &lt;simpleType>
		 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN">
		 *             &lt;enumeration value="mg_per_ml"/>
		 *           &lt;/restriction>
		 *         &lt;/simpleType>
		 *       &lt;/attribute>
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class InducerConcentration {

			// This is the concentration as xs:decimal text, with scale kept. Its unit comes from
			// the units attribute, not from this value.
			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return this.value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(final BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// A null field stands for the schema default "mg_per_ml". Only this getter applies
				// it, and the stored field is left null.
				if (this.units == null) {
					return "mg_per_ml";
				} else {
					return this.units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(final String value) {
				// Null restores the default unit. Anything else is written exactly as given.
				this.units = value;
			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * </p>
		 * <p>
		 * The following schema fragment specifies the expected content
		 * contained within this class.
		 * </p>
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="celsius">
		 *         &lt;simpleType>
		 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN">
		 *             &lt;enumeration value="celsius"/>
		 *           &lt;/restriction>
		 *         &lt;/simpleType>
		 *       &lt;/attribute>
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class InductionTemperature {

			// This is the element's decimal text content. It is compared with compareTo, not
			// equals, when the scale may differ.
			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return this.value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(final BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// A null field stands for the schema default "celsius", the same default as
				// CultureTemperature, though the two classes are separate and not interchangeable.
				if (this.units == null) {
					return "celsius";
				} else {
					return this.units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(final String value) {
				// Null restores the default "celsius". Values are not validated against the single
				// allowed token.
				this.units = value;
			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * </p>
		 * <p>
		 * The following schema fragment specifies the expected content
		 * contained within this class.
		 * </p>
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="hours">
		 *         &lt;simpleType>
		 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN">
		 *             &lt;enumeration value="hours"/>
		 *           &lt;/restriction>
		 *         &lt;/simpleType>
		 *       &lt;/attribute>
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class InductionTimepoint {

			// This is the decimal text content, read with its scale kept. Its meaning as a time
			// point depends on the units from getUnits().
			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return this.value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(final BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// A null field stands for the schema default "hours", applied only when read
				// through this getter.
				if (this.units == null) {
					return "hours";
				} else {
					return this.units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(final String value) {
				// Null restores the default "hours". Other strings are stored unchecked.
				this.units = value;
			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * </p>
		 * <p>
		 * The following schema fragment specifies the expected content
		 * contained within this class.
		 * </p>
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="arbitrary">
		 *         &lt;simpleType>
		 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN">
		 *             &lt;enumeration value="arbitrary"/>
		 *           &lt;/restriction>
		 *         &lt;/simpleType>
		 *       &lt;/attribute>
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class MultiplicityOfInfection {

			// This is the element's decimal text content, with scale kept. Zero and negative
			// values are not rejected here.
			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return this.value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(final BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// A null field stands for the schema default "arbitrary", the only token the
				// schema allows. A stored value is returned unchanged.
				if (this.units == null) {
					return "arbitrary";
				} else {
					return this.units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(final String value) {
				// Null restores the default "arbitrary" and omits the attribute on output.
				this.units = value;
			}

		}

	}

}
