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
 * This is the component of supramolecular assembly.
 * 
 *     
 * 
 *           <p>Java class for em_entity_assemblyType complex type.
 *           
 *           <p>The following schema fragment specifies the expected content contained within this class.
 *           
 *           <pre>
 * &lt;complexType name="em_entity_assemblyType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}em_entity_assembly" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "em_entity_assemblyType", propOrder = {
    "emEntityAssembly"
})
public class EmEntityAssemblyType {

    // Each list entry maps to one em_entity_assembly element, and document order is kept.
    @XmlElement(name = "em_entity_assembly")
    protected List<EmEntityAssembly> emEntityAssembly;

    /**
     * Gets the value of the emEntityAssembly property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the emEntityAssembly property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEmEntityAssembly().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EmEntityAssemblyType.EmEntityAssembly }
     * 
     * 
     */
    public List<EmEntityAssemblyType.EmEntityAssembly> getEmEntityAssembly() {
        // The list is created lazily, so an absent sequence gives an empty list and never null.
        if (emEntityAssembly == null) {
            emEntityAssembly = new ArrayList<EmEntityAssemblyType.EmEntityAssembly>();
        }
        // The stored list is returned directly, so changes made to it are marshalled.
        return this.emEntityAssembly;
    }


    /**
     * 
     * 
     *     
     * 
     *           <p>Java class for anonymous complex type.
     *           
     *           <p>The following schema fragment specifies the expected content contained within this class.
     *           
     *           <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}details" minOccurs="0"/>
     *         &lt;element ref="{}ebi_cell" minOccurs="0"/>
     *         &lt;element ref="{}ebi_cellular_location" minOccurs="0"/>
     *         &lt;element ref="{}ebi_engineered" minOccurs="0"/>
     *         &lt;element ref="{}ebi_expression_system" minOccurs="0"/>
     *         &lt;element ref="{}ebi_expression_system_plasmid" minOccurs="0"/>
     *         &lt;element ref="{}ebi_organelle" minOccurs="0"/>
     *         &lt;element ref="{}ebi_organism_common" minOccurs="0"/>
     *         &lt;element ref="{}ebi_organism_scientific" minOccurs="0"/>
     *         &lt;element ref="{}ebi_strain" minOccurs="0"/>
     *         &lt;element ref="{}ebi_tissue" minOccurs="0"/>
     *         &lt;element ref="{}go_id" minOccurs="0"/>
     *         &lt;element ref="{}ipr_id" minOccurs="0"/>
     *         &lt;element ref="{}mutant_flag" minOccurs="0"/>
     *         &lt;element ref="{}name" minOccurs="0"/>
     *         &lt;element ref="{}number_of_copies" minOccurs="0"/>
     *         &lt;element ref="{}oligomeric_details" minOccurs="0"/>
     *         &lt;element ref="{}synonym" minOccurs="0"/>
     *         &lt;element ref="{}type" minOccurs="0"/>
     *       &lt;/sequence>
     *       &lt;attribute name="assembly_id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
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
    public static class EmEntityAssembly {

        // Every optional child element in this class is a JAXBElement. A null field means the
        // element is omitted, while a wrapper can represent an element that is present but nil or
        // empty.
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        // The ebi_cell element follows the same absent-versus-present rule as details.
        @XmlElementRef(name = "ebi_cell", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ebiCell;
        // ebi_cellular_location is optional, and null here means the element is omitted on output.
        @XmlElementRef(name = "ebi_cellular_location", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ebiCellularLocation;
        // ebi_engineered is held as free text, and no boolean conversion is applied here.
        @XmlElementRef(name = "ebi_engineered", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ebiEngineered;
        // ebi_expression_system is optional, and null means no element is written.
        @XmlElementRef(name = "ebi_expression_system", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ebiExpressionSystem;
        // ebi_expression_system_plasmid is optional, and null means no element is written.
        @XmlElementRef(name = "ebi_expression_system_plasmid", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ebiExpressionSystemPlasmid;
        // ebi_organelle is optional, and null means no element is written.
        @XmlElementRef(name = "ebi_organelle", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ebiOrganelle;
        // ebi_organism_common is optional, and null means no element is written.
        @XmlElementRef(name = "ebi_organism_common", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ebiOrganismCommon;
        // ebi_organism_scientific is optional, and null means no element is written.
        @XmlElementRef(name = "ebi_organism_scientific", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ebiOrganismScientific;
        // ebi_strain is optional, and null means no element is written.
        @XmlElementRef(name = "ebi_strain", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ebiStrain;
        // ebi_tissue is optional, and null means no element is written.
        @XmlElementRef(name = "ebi_tissue", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ebiTissue;
        // The go_id value is kept as an opaque string, and no format check is made here.
        @XmlElementRef(name = "go_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> goId;
        // The ipr_id value is kept as an opaque string, and no format check is made here.
        @XmlElementRef(name = "ipr_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> iprId;
        // mutant_flag is held as a String, so whatever token appears in the document is kept as
        // written.
        @XmlElementRef(name = "mutant_flag", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> mutantFlag;
        // name is optional, and null means no element is written.
        @XmlElementRef(name = "name", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> name;
        // number_of_copies is an unbounded BigInteger, so any integer text in the document
        // round-trips exactly.
        @XmlElementRef(name = "number_of_copies", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> numberOfCopies;
        // oligomeric_details is optional, and null means no element is written.
        @XmlElementRef(name = "oligomeric_details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> oligomericDetails;
        // synonym is optional, and null means no element is written.
        @XmlElementRef(name = "synonym", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> synonym;
        // type is optional, and null means no element is written.
        @XmlElementRef(name = "type", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> type;
        // assembly_id is a required attribute, but the setter accepts null, so callers must set it
        // before marshalling.
        @XmlAttribute(name = "assembly_id", required = true)
        protected String assemblyId;
        // id is a required attribute, and the same caller rule applies as for assembly_id.
        @XmlAttribute(name = "id", required = true)
        protected String id;

        /**
         * Gets the value of the details property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}details" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDetails() {
            return details;
        }

        /**
         * Sets the value of the details property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDetails(JAXBElement<String> value) {
            this.details = value;
        }

        /**
         * Gets the value of the ebiCell property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}ebi_cell" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getEbiCell() {
            return ebiCell;
        }

        /**
         * Sets the value of the ebiCell property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setEbiCell(JAXBElement<String> value) {
            this.ebiCell = value;
        }

        /**
         * Gets the value of the ebiCellularLocation property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}ebi_cellular_location" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getEbiCellularLocation() {
            return ebiCellularLocation;
        }

        /**
         * Sets the value of the ebiCellularLocation property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setEbiCellularLocation(JAXBElement<String> value) {
            this.ebiCellularLocation = value;
        }

        /**
         * Gets the value of the ebiEngineered property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}ebi_engineered" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getEbiEngineered() {
            return ebiEngineered;
        }

        /**
         * Sets the value of the ebiEngineered property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setEbiEngineered(JAXBElement<String> value) {
            this.ebiEngineered = value;
        }

        /**
         * Gets the value of the ebiExpressionSystem property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}ebi_expression_system" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getEbiExpressionSystem() {
            return ebiExpressionSystem;
        }

        /**
         * Sets the value of the ebiExpressionSystem property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setEbiExpressionSystem(JAXBElement<String> value) {
            this.ebiExpressionSystem = value;
        }

        /**
         * Gets the value of the ebiExpressionSystemPlasmid property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}ebi_expression_system_plasmid" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getEbiExpressionSystemPlasmid() {
            return ebiExpressionSystemPlasmid;
        }

        /**
         * Sets the value of the ebiExpressionSystemPlasmid property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setEbiExpressionSystemPlasmid(JAXBElement<String> value) {
            this.ebiExpressionSystemPlasmid = value;
        }

        /**
         * Gets the value of the ebiOrganelle property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}ebi_organelle" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getEbiOrganelle() {
            return ebiOrganelle;
        }

        /**
         * Sets the value of the ebiOrganelle property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setEbiOrganelle(JAXBElement<String> value) {
            this.ebiOrganelle = value;
        }

        /**
         * Gets the value of the ebiOrganismCommon property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}ebi_organism_common" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getEbiOrganismCommon() {
            return ebiOrganismCommon;
        }

        /**
         * Sets the value of the ebiOrganismCommon property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setEbiOrganismCommon(JAXBElement<String> value) {
            this.ebiOrganismCommon = value;
        }

        /**
         * Gets the value of the ebiOrganismScientific property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}ebi_organism_scientific" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getEbiOrganismScientific() {
            return ebiOrganismScientific;
        }

        /**
         * Sets the value of the ebiOrganismScientific property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setEbiOrganismScientific(JAXBElement<String> value) {
            this.ebiOrganismScientific = value;
        }

        /**
         * Gets the value of the ebiStrain property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}ebi_strain" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getEbiStrain() {
            return ebiStrain;
        }

        /**
         * Sets the value of the ebiStrain property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setEbiStrain(JAXBElement<String> value) {
            this.ebiStrain = value;
        }

        /**
         * Gets the value of the ebiTissue property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}ebi_tissue" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getEbiTissue() {
            return ebiTissue;
        }

        /**
         * Sets the value of the ebiTissue property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setEbiTissue(JAXBElement<String> value) {
            this.ebiTissue = value;
        }

        /**
         * Gets the value of the goId property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}go_id" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getGoId() {
            return goId;
        }

        /**
         * Sets the value of the goId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setGoId(JAXBElement<String> value) {
            this.goId = value;
        }

        /**
         * Gets the value of the iprId property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}ipr_id" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getIprId() {
            return iprId;
        }

        /**
         * Sets the value of the iprId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setIprId(JAXBElement<String> value) {
            this.iprId = value;
        }

        /**
         * Gets the value of the mutantFlag property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}mutant_flag" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getMutantFlag() {
            return mutantFlag;
        }

        /**
         * Sets the value of the mutantFlag property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setMutantFlag(JAXBElement<String> value) {
            this.mutantFlag = value;
        }

        /**
         * Gets the value of the name property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}name" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setName(JAXBElement<String> value) {
            this.name = value;
        }

        /**
         * Gets the value of the numberOfCopies property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}number_of_copies" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getNumberOfCopies() {
            return numberOfCopies;
        }

        /**
         * Sets the value of the numberOfCopies property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setNumberOfCopies(JAXBElement<BigInteger> value) {
            this.numberOfCopies = value;
        }

        /**
         * Gets the value of the oligomericDetails property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}oligomeric_details" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getOligomericDetails() {
            return oligomericDetails;
        }

        /**
         * Sets the value of the oligomericDetails property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setOligomericDetails(JAXBElement<String> value) {
            this.oligomericDetails = value;
        }

        /**
         * Gets the value of the synonym property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}synonym" minOccurs="0"/>
         *       &lt;/ul>
         *
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getSynonym() {
            return synonym;
        }

        /**
         * Sets the value of the synonym property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSynonym(JAXBElement<String> value) {
            this.synonym = value;
        }

        /**
         * Gets the value of the type property.
         *     
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <ul>
         *         &lt;element ref="{}type" minOccurs="0"/>
         *       &lt;/ul>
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
         * Gets the value of the assemblyId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAssemblyId() {
            return assemblyId;
        }

        /**
         * Sets the value of the assemblyId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAssemblyId(String value) {
            this.assemblyId = value;
        }

        /**
         * Gets the value of the id property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getId() {
            return id;
        }

        /**
         * Sets the value of the id property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setId(String value) {
            this.id = value;
        }

    }

}
