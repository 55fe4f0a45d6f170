package com.altanor.loader.pdbx.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for pdbx_database_statusType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="pdbx_database_statusType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}pdbx_database_status" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "pdbx_database_statusType", propOrder = {
    "pdbxDatabaseStatus"
})
public class PdbxDatabaseStatusType {

    @javax.xml.bind.annotation.XmlElement(name = "pdbx_database_status")
    protected List<PdbxDatabaseStatus> pdbxDatabaseStatus;

    /**
     * Gets the value of the pdbxDatabaseStatus property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE&gt;set&lt;/CODE&gt; method for the pdbxDatabaseStatus property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPdbxDatabaseStatus().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PdbxDatabaseStatus }
     *
     *
     */
    public List<PdbxDatabaseStatus> getPdbxDatabaseStatus() {
        // The list is created on first access, so this getter never returns null. When no
        // pdbx_database_status child was read, callers get an empty list rather than null.
        if (pdbxDatabaseStatus == null) {
            pdbxDatabaseStatus = new ArrayList<PdbxDatabaseStatus>();
        }
        // This returns the live list, not a copy. JAXB fills it through the field during
        // unmarshalling, and edits made here are written out on marshalling. There is no setter,
        // so to replace the contents, clear the list and add the new items.
        return this.pdbxDatabaseStatus;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;all&gt;
     *         &lt;element ref="{}SG_entry" minOccurs="0"/&gt;
     *         &lt;element ref="{}author_approval_type" minOccurs="0"/&gt;
     *         &lt;element ref="{}author_release_status_code" minOccurs="0"/&gt;
     *         &lt;element ref="{}date_author_approval" minOccurs="0"/&gt;
     *         &lt;element ref="{}date_author_release_request" minOccurs="0"/&gt;
     *         &lt;element ref="{}date_begin_deposition" minOccurs="0"/&gt;
     *         &lt;element ref="{}date_begin_processing" minOccurs="0"/&gt;
     *         &lt;element ref="{}date_begin_release_preparation" minOccurs="0"/&gt;
     *         &lt;element ref="{}date_chemical_shifts" minOccurs="0"/&gt;
     *         &lt;element ref="{}date_coordinates" minOccurs="0"/&gt;
     *         &lt;element ref="{}date_deposition_form" minOccurs="0"/&gt;
     *         &lt;element ref="{}date_end_processing" minOccurs="0"/&gt;
     *         &lt;element ref="{}date_hold_chemical_shifts" minOccurs="0"/&gt;
     *         &lt;element ref="{}date_hold_coordinates" minOccurs="0"/&gt;
     *         &lt;element ref="{}date_hold_nmr_constraints" minOccurs="0"/&gt;
     *         &lt;element ref="{}date_hold_struct_fact" minOccurs="0"/&gt;
     *         &lt;element ref="{}date_manuscript" minOccurs="0"/&gt;
     *         &lt;element ref="{}date_nmr_constraints" minOccurs="0"/&gt;
     *         &lt;element ref="{}date_of_PDB_release" minOccurs="0"/&gt;
     *         &lt;element ref="{}date_of_cs_release" minOccurs="0"/&gt;
     *         &lt;element ref="{}date_of_mr_release" minOccurs="0"/&gt;
     *         &lt;element ref="{}date_of_sf_release" minOccurs="0"/&gt;
     *         &lt;element ref="{}date_struct_fact" minOccurs="0"/&gt;
     *         &lt;element ref="{}date_submitted" minOccurs="0"/&gt;
     *         &lt;element ref="{}dep_release_code_chemical_shifts" minOccurs="0"/&gt;
     *         &lt;element ref="{}dep_release_code_coordinates" minOccurs="0"/&gt;
     *         &lt;element ref="{}dep_release_code_nmr_constraints" minOccurs="0"/&gt;
     *         &lt;element ref="{}dep_release_code_sequence" minOccurs="0"/&gt;
     *         &lt;element ref="{}dep_release_code_struct_fact" minOccurs="0"/&gt;
     *         &lt;element ref="{}deposit_site" minOccurs="0"/&gt;
     *         &lt;element ref="{}hold_for_publication" minOccurs="0"/&gt;
     *         &lt;element ref="{}methods_development_category" minOccurs="0"/&gt;
     *         &lt;element ref="{}name_depositor" minOccurs="0"/&gt;
     *         &lt;element ref="{}pdb_date_of_author_approval" minOccurs="0"/&gt;
     *         &lt;element ref="{}process_site" minOccurs="0"/&gt;
     *         &lt;element ref="{}rcsb_annotator" minOccurs="0"/&gt;
     *         &lt;element ref="{}recvd_author_approval" minOccurs="0"/&gt;
     *         &lt;element ref="{}recvd_chemical_shifts" minOccurs="0"/&gt;
     *         &lt;element ref="{}recvd_coordinates" minOccurs="0"/&gt;
     *         &lt;element ref="{}recvd_deposit_form" minOccurs="0"/&gt;
     *         &lt;element ref="{}recvd_initial_deposition_date" minOccurs="0"/&gt;
     *         &lt;element ref="{}recvd_internal_approval" minOccurs="0"/&gt;
     *         &lt;element ref="{}recvd_manuscript" minOccurs="0"/&gt;
     *         &lt;element ref="{}recvd_nmr_constraints" minOccurs="0"/&gt;
     *         &lt;element ref="{}recvd_struct_fact" minOccurs="0"/&gt;
     *         &lt;element ref="{}status_code"/&gt;
     *         &lt;element ref="{}status_code_cs" minOccurs="0"/&gt;
     *         &lt;element ref="{}status_code_mr" minOccurs="0"/&gt;
     *         &lt;element ref="{}status_code_sf" minOccurs="0"/&gt;
     *       &lt;/all&gt;
     *       &lt;attribute ref="{http://www.iucr.org/2011/CIF}entry_id required="yes""/&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
    @javax.xml.bind.annotation.XmlType(name = "", propOrder = {

    })
    public static class PdbxDatabaseStatus {

        // Optional children are held as JAXBElement so three cases stay distinct. A null field
        // means the element was absent. A wrapper with no value means the element was present but
        // empty or nil. Otherwise the wrapper carries the text. Each name here must match an
        // element declaration JAXB can find for the empty namespace, or the field cannot be bound.
        @javax.xml.bind.annotation.XmlElementRef(name = "SG_entry", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> sgEntry;
        @javax.xml.bind.annotation.XmlElementRef(name = "author_approval_type", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> authorApprovalType;
        @javax.xml.bind.annotation.XmlElementRef(name = "author_release_status_code", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> authorReleaseStatusCode;
        @javax.xml.bind.annotation.XmlElementRef(name = "date_author_approval", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dateAuthorApproval;
        @javax.xml.bind.annotation.XmlElementRef(name = "date_author_release_request", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dateAuthorReleaseRequest;
        @javax.xml.bind.annotation.XmlElementRef(name = "date_begin_deposition", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dateBeginDeposition;
        @javax.xml.bind.annotation.XmlElementRef(name = "date_begin_processing", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dateBeginProcessing;
        @javax.xml.bind.annotation.XmlElementRef(name = "date_begin_release_preparation", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dateBeginReleasePreparation;
        @javax.xml.bind.annotation.XmlElementRef(name = "date_chemical_shifts", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dateChemicalShifts;
        @javax.xml.bind.annotation.XmlElementRef(name = "date_coordinates", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dateCoordinates;
        @javax.xml.bind.annotation.XmlElementRef(name = "date_deposition_form", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dateDepositionForm;
        @javax.xml.bind.annotation.XmlElementRef(name = "date_end_processing", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dateEndProcessing;
        @javax.xml.bind.annotation.XmlElementRef(name = "date_hold_chemical_shifts", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dateHoldChemicalShifts;
        @javax.xml.bind.annotation.XmlElementRef(name = "date_hold_coordinates", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dateHoldCoordinates;
        @javax.xml.bind.annotation.XmlElementRef(name = "date_hold_nmr_constraints", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dateHoldNmrConstraints;
        @javax.xml.bind.annotation.XmlElementRef(name = "date_hold_struct_fact", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dateHoldStructFact;
        @javax.xml.bind.annotation.XmlElementRef(name = "date_manuscript", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dateManuscript;
        @javax.xml.bind.annotation.XmlElementRef(name = "date_nmr_constraints", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dateNmrConstraints;
        // Most date-like children, such as this one, are typed String. Their text is kept exactly
        // as read and never checked as a date, so any format passes through unchanged.
        @javax.xml.bind.annotation.XmlElementRef(name = "date_of_PDB_release", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dateOfPDBRelease;
        // Unlike the String date fields, the cs, mr and sf release dates are bound as
        // XMLGregorianCalendar. Their text is parsed as an XML date, and text that does not parse
        // will not yield a usable calendar value.
        @javax.xml.bind.annotation.XmlElementRef(name = "date_of_cs_release", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<XMLGregorianCalendar> dateOfCsRelease;
        @javax.xml.bind.annotation.XmlElementRef(name = "date_of_mr_release", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<XMLGregorianCalendar> dateOfMrRelease;
        @javax.xml.bind.annotation.XmlElementRef(name = "date_of_sf_release", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<XMLGregorianCalendar> dateOfSfRelease;
        @javax.xml.bind.annotation.XmlElementRef(name = "date_struct_fact", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dateStructFact;
        @javax.xml.bind.annotation.XmlElementRef(name = "date_submitted", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dateSubmitted;
        @javax.xml.bind.annotation.XmlElementRef(name = "dep_release_code_chemical_shifts", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> depReleaseCodeChemicalShifts;
        @javax.xml.bind.annotation.XmlElementRef(name = "dep_release_code_coordinates", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> depReleaseCodeCoordinates;
        @javax.xml.bind.annotation.XmlElementRef(name = "dep_release_code_nmr_constraints", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> depReleaseCodeNmrConstraints;
        @javax.xml.bind.annotation.XmlElementRef(name = "dep_release_code_sequence", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> depReleaseCodeSequence;
        @javax.xml.bind.annotation.XmlElementRef(name = "dep_release_code_struct_fact", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> depReleaseCodeStructFact;
        @javax.xml.bind.annotation.XmlElementRef(name = "deposit_site", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> depositSite;
        @javax.xml.bind.annotation.XmlElementRef(name = "hold_for_publication", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> holdForPublication;
        @javax.xml.bind.annotation.XmlElementRef(name = "methods_development_category", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> methodsDevelopmentCategory;
        @javax.xml.bind.annotation.XmlElementRef(name = "name_depositor", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> nameDepositor;
        @javax.xml.bind.annotation.XmlElementRef(name = "pdb_date_of_author_approval", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbDateOfAuthorApproval;
        @javax.xml.bind.annotation.XmlElementRef(name = "process_site", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> processSite;
        @javax.xml.bind.annotation.XmlElementRef(name = "rcsb_annotator", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> rcsbAnnotator;
        @javax.xml.bind.annotation.XmlElementRef(name = "recvd_author_approval", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> recvdAuthorApproval;
        @javax.xml.bind.annotation.XmlElementRef(name = "recvd_chemical_shifts", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> recvdChemicalShifts;
        @javax.xml.bind.annotation.XmlElementRef(name = "recvd_coordinates", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> recvdCoordinates;
        @javax.xml.bind.annotation.XmlElementRef(name = "recvd_deposit_form", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> recvdDepositForm;
        @javax.xml.bind.annotation.XmlElementRef(name = "recvd_initial_deposition_date", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> recvdInitialDepositionDate;
        @javax.xml.bind.annotation.XmlElementRef(name = "recvd_internal_approval", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> recvdInternalApproval;
        @javax.xml.bind.annotation.XmlElementRef(name = "recvd_manuscript", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> recvdManuscript;
        @javax.xml.bind.annotation.XmlElementRef(name = "recvd_nmr_constraints", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> recvdNmrConstraints;
        @javax.xml.bind.annotation.XmlElementRef(name = "recvd_struct_fact", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> recvdStructFact;
        // status_code is the only child bound as a plain String instead of a JAXBElement, matching
        // the one element without minOccurs="0". The required flag is not enforced while reading
        // unless schema validation is switched on, so this can still be null when the element is
        // missing.
        @javax.xml.bind.annotation.XmlElement(name = "status_code", required = true)
        protected String statusCode;
        @javax.xml.bind.annotation.XmlElementRef(name = "status_code_cs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> statusCodeCs;
        @javax.xml.bind.annotation.XmlElementRef(name = "status_code_mr", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> statusCodeMr;
        @javax.xml.bind.annotation.XmlElementRef(name = "status_code_sf", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> statusCodeSf;
        // The entry_id attribute is marked required, but as with status_code it is null if the
        // attribute is absent and no schema validation is in effect.
        @javax.xml.bind.annotation.XmlAttribute(name = "entry_id", required = true)
        protected String entryId;

        /**
         * Gets the value of the sgEntry property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getSGEntry() {
            // This returns the stored wrapper itself, or null when the element was not present.
            return sgEntry;
        }

        /**
         * Sets the value of the sgEntry property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setSGEntry(JAXBElement<String> value) {
            // Setting null drops the element from marshalled output. To write an empty or nil
            // element instead, pass a wrapper whose value is empty or nil.
            this.sgEntry = value;
        }

        /**
         * Gets the value of the authorApprovalType property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getAuthorApprovalType() {
            return authorApprovalType;
        }

        /**
         * Sets the value of the authorApprovalType property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setAuthorApprovalType(JAXBElement<String> value) {
            this.authorApprovalType = value;
        }

        /**
         * Gets the value of the authorReleaseStatusCode property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getAuthorReleaseStatusCode() {
            return authorReleaseStatusCode;
        }

        /**
         * Sets the value of the authorReleaseStatusCode property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setAuthorReleaseStatusCode(JAXBElement<String> value) {
            this.authorReleaseStatusCode = value;
        }

        /**
         * Gets the value of the dateAuthorApproval property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDateAuthorApproval() {
            return dateAuthorApproval;
        }

        /**
         * Sets the value of the dateAuthorApproval property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDateAuthorApproval(JAXBElement<String> value) {
            this.dateAuthorApproval = value;
        }

        /**
         * Gets the value of the dateAuthorReleaseRequest property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDateAuthorReleaseRequest() {
            return dateAuthorReleaseRequest;
        }

        /**
         * Sets the value of the dateAuthorReleaseRequest property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDateAuthorReleaseRequest(JAXBElement<String> value) {
            this.dateAuthorReleaseRequest = value;
        }

        /**
         * Gets the value of the dateBeginDeposition property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDateBeginDeposition() {
            return dateBeginDeposition;
        }

        /**
         * Sets the value of the dateBeginDeposition property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDateBeginDeposition(JAXBElement<String> value) {
            this.dateBeginDeposition = value;
        }

        /**
         * Gets the value of the dateBeginProcessing property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDateBeginProcessing() {
            return dateBeginProcessing;
        }

        /**
         * Sets the value of the dateBeginProcessing property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDateBeginProcessing(JAXBElement<String> value) {
            this.dateBeginProcessing = value;
        }

        /**
         * Gets the value of the dateBeginReleasePreparation property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDateBeginReleasePreparation() {
            return dateBeginReleasePreparation;
        }

        /**
         * Sets the value of the dateBeginReleasePreparation property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDateBeginReleasePreparation(JAXBElement<String> value) {
            this.dateBeginReleasePreparation = value;
        }

        /**
         * Gets the value of the dateChemicalShifts property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDateChemicalShifts() {
            return dateChemicalShifts;
        }

        /**
         * Sets the value of the dateChemicalShifts property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDateChemicalShifts(JAXBElement<String> value) {
            this.dateChemicalShifts = value;
        }

        /**
         * Gets the value of the dateCoordinates property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDateCoordinates() {
            return dateCoordinates;
        }

        /**
         * Sets the value of the dateCoordinates property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDateCoordinates(JAXBElement<String> value) {
            this.dateCoordinates = value;
        }

        /**
         * Gets the value of the dateDepositionForm property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDateDepositionForm() {
            return dateDepositionForm;
        }

        /**
         * Sets the value of the dateDepositionForm property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDateDepositionForm(JAXBElement<String> value) {
            this.dateDepositionForm = value;
        }

        /**
         * Gets the value of the dateEndProcessing property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDateEndProcessing() {
            return dateEndProcessing;
        }

        /**
         * Sets the value of the dateEndProcessing property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDateEndProcessing(JAXBElement<String> value) {
            this.dateEndProcessing = value;
        }

        /**
         * Gets the value of the dateHoldChemicalShifts property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDateHoldChemicalShifts() {
            return dateHoldChemicalShifts;
        }

        /**
         * Sets the value of the dateHoldChemicalShifts property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDateHoldChemicalShifts(JAXBElement<String> value) {
            this.dateHoldChemicalShifts = value;
        }

        /**
         * Gets the value of the dateHoldCoordinates property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDateHoldCoordinates() {
            return dateHoldCoordinates;
        }

        /**
         * Sets the value of the dateHoldCoordinates property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDateHoldCoordinates(JAXBElement<String> value) {
            this.dateHoldCoordinates = value;
        }

        /**
         * Gets the value of the dateHoldNmrConstraints property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDateHoldNmrConstraints() {
            return dateHoldNmrConstraints;
        }

        /**
         * Sets the value of the dateHoldNmrConstraints property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDateHoldNmrConstraints(JAXBElement<String> value) {
            this.dateHoldNmrConstraints = value;
        }

        /**
         * Gets the value of the dateHoldStructFact property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDateHoldStructFact() {
            return dateHoldStructFact;
        }

        /**
         * Sets the value of the dateHoldStructFact property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDateHoldStructFact(JAXBElement<String> value) {
            this.dateHoldStructFact = value;
        }

        /**
         * Gets the value of the dateManuscript property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDateManuscript() {
            return dateManuscript;
        }

        /**
         * Sets the value of the dateManuscript property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDateManuscript(JAXBElement<String> value) {
            this.dateManuscript = value;
        }

        /**
         * Gets the value of the dateNmrConstraints property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDateNmrConstraints() {
            return dateNmrConstraints;
        }

        /**
         * Sets the value of the dateNmrConstraints property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDateNmrConstraints(JAXBElement<String> value) {
            this.dateNmrConstraints = value;
        }

        /**
         * Gets the value of the dateOfPDBRelease property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDateOfPDBRelease() {
            return dateOfPDBRelease;
        }

        /**
         * Sets the value of the dateOfPDBRelease property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDateOfPDBRelease(JAXBElement<String> value) {
            this.dateOfPDBRelease = value;
        }

        /**
         * Gets the value of the dateOfCsRelease property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
         *
         */
        public JAXBElement<XMLGregorianCalendar> getDateOfCsRelease() {
            // The calendar inside the wrapper is the stored object, so changing it changes this
            // entry.
            return dateOfCsRelease;
        }

        /**
         * Sets the value of the dateOfCsRelease property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
         *
         */
        public void setDateOfCsRelease(JAXBElement<XMLGregorianCalendar> value) {
            this.dateOfCsRelease = value;
        }

        /**
         * Gets the value of the dateOfMrRelease property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
         *
         */
        public JAXBElement<XMLGregorianCalendar> getDateOfMrRelease() {
            return dateOfMrRelease;
        }

        /**
         * Sets the value of the dateOfMrRelease property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
         *
         */
        public void setDateOfMrRelease(JAXBElement<XMLGregorianCalendar> value) {
            this.dateOfMrRelease = value;
        }

        /**
         * Gets the value of the dateOfSfRelease property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
         *
         */
        public JAXBElement<XMLGregorianCalendar> getDateOfSfRelease() {
            return dateOfSfRelease;
        }

        /**
         * Sets the value of the dateOfSfRelease property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
         *
         */
        public void setDateOfSfRelease(JAXBElement<XMLGregorianCalendar> value) {
            this.dateOfSfRelease = value;
        }

        /**
         * Gets the value of the dateStructFact property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDateStructFact() {
            return dateStructFact;
        }

        /**
         * Sets the value of the dateStructFact property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDateStructFact(JAXBElement<String> value) {
            this.dateStructFact = value;
        }

        /**
         * Gets the value of the dateSubmitted property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDateSubmitted() {
            return dateSubmitted;
        }

        /**
         * Sets the value of the dateSubmitted property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDateSubmitted(JAXBElement<String> value) {
            this.dateSubmitted = value;
        }

        /**
         * Gets the value of the depReleaseCodeChemicalShifts property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDepReleaseCodeChemicalShifts() {
            return depReleaseCodeChemicalShifts;
        }

        /**
         * Sets the value of the depReleaseCodeChemicalShifts property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDepReleaseCodeChemicalShifts(JAXBElement<String> value) {
            this.depReleaseCodeChemicalShifts = value;
        }

        /**
         * Gets the value of the depReleaseCodeCoordinates property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDepReleaseCodeCoordinates() {
            return depReleaseCodeCoordinates;
        }

        /**
         * Sets the value of the depReleaseCodeCoordinates property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDepReleaseCodeCoordinates(JAXBElement<String> value) {
            this.depReleaseCodeCoordinates = value;
        }

        /**
         * Gets the value of the depReleaseCodeNmrConstraints property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDepReleaseCodeNmrConstraints() {
            return depReleaseCodeNmrConstraints;
        }

        /**
         * Sets the value of the depReleaseCodeNmrConstraints property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDepReleaseCodeNmrConstraints(JAXBElement<String> value) {
            this.depReleaseCodeNmrConstraints = value;
        }

        /**
         * Gets the value of the depReleaseCodeSequence property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDepReleaseCodeSequence() {
            return depReleaseCodeSequence;
        }

        /**
         * Sets the value of the depReleaseCodeSequence property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDepReleaseCodeSequence(JAXBElement<String> value) {
            this.depReleaseCodeSequence = value;
        }

        /**
         * Gets the value of the depReleaseCodeStructFact property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDepReleaseCodeStructFact() {
            return depReleaseCodeStructFact;
        }

        /**
         * Sets the value of the depReleaseCodeStructFact property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDepReleaseCodeStructFact(JAXBElement<String> value) {
            this.depReleaseCodeStructFact = value;
        }

        /**
         * Gets the value of the depositSite property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDepositSite() {
            return depositSite;
        }

        /**
         * Sets the value of the depositSite property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDepositSite(JAXBElement<String> value) {
            this.depositSite = value;
        }

        /**
         * Gets the value of the holdForPublication property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getHoldForPublication() {
            return holdForPublication;
        }

        /**
         * Sets the value of the holdForPublication property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setHoldForPublication(JAXBElement<String> value) {
            this.holdForPublication = value;
        }

        /**
         * Gets the value of the methodsDevelopmentCategory property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getMethodsDevelopmentCategory() {
            return methodsDevelopmentCategory;
        }

        /**
         * Sets the value of the methodsDevelopmentCategory property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setMethodsDevelopmentCategory(JAXBElement<String> value) {
            this.methodsDevelopmentCategory = value;
        }

        /**
         * Gets the value of the nameDepositor property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getNameDepositor() {
            return nameDepositor;
        }

        /**
         * Sets the value of the nameDepositor property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setNameDepositor(JAXBElement<String> value) {
            this.nameDepositor = value;
        }

        /**
         * Gets the value of the pdbDateOfAuthorApproval property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getPdbDateOfAuthorApproval() {
            return pdbDateOfAuthorApproval;
        }

        /**
         * Sets the value of the pdbDateOfAuthorApproval property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setPdbDateOfAuthorApproval(JAXBElement<String> value) {
            this.pdbDateOfAuthorApproval = value;
        }

        /**
         * Gets the value of the processSite property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getProcessSite() {
            return processSite;
        }

        /**
         * Sets the value of the processSite property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setProcessSite(JAXBElement<String> value) {
            this.processSite = value;
        }

        /**
         * Gets the value of the rcsbAnnotator property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getRcsbAnnotator() {
            return rcsbAnnotator;
        }

        /**
         * Sets the value of the rcsbAnnotator property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setRcsbAnnotator(JAXBElement<String> value) {
            this.rcsbAnnotator = value;
        }

        /**
         * Gets the value of the recvdAuthorApproval property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getRecvdAuthorApproval() {
            return recvdAuthorApproval;
        }

        /**
         * Sets the value of the recvdAuthorApproval property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setRecvdAuthorApproval(JAXBElement<String> value) {
            this.recvdAuthorApproval = value;
        }

        /**
         * Gets the value of the recvdChemicalShifts property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getRecvdChemicalShifts() {
            return recvdChemicalShifts;
        }

        /**
         * Sets the value of the recvdChemicalShifts property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setRecvdChemicalShifts(JAXBElement<String> value) {
            this.recvdChemicalShifts = value;
        }

        /**
         * Gets the value of the recvdCoordinates property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getRecvdCoordinates() {
            return recvdCoordinates;
        }

        /**
         * Sets the value of the recvdCoordinates property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setRecvdCoordinates(JAXBElement<String> value) {
            this.recvdCoordinates = value;
        }

        /**
         * Gets the value of the recvdDepositForm property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getRecvdDepositForm() {
            return recvdDepositForm;
        }

        /**
         * Sets the value of the recvdDepositForm property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setRecvdDepositForm(JAXBElement<String> value) {
            this.recvdDepositForm = value;
        }

        /**
         * Gets the value of the recvdInitialDepositionDate property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getRecvdInitialDepositionDate() {
            return recvdInitialDepositionDate;
        }

        /**
         * Sets the value of the recvdInitialDepositionDate property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setRecvdInitialDepositionDate(JAXBElement<String> value) {
            this.recvdInitialDepositionDate = value;
        }

        /**
         * Gets the value of the recvdInternalApproval property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getRecvdInternalApproval() {
            return recvdInternalApproval;
        }

        /**
         * Sets the value of the recvdInternalApproval property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setRecvdInternalApproval(JAXBElement<String> value) {
            this.recvdInternalApproval = value;
        }

        /**
         * Gets the value of the recvdManuscript property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getRecvdManuscript() {
            return recvdManuscript;
        }

        /**
         * Sets the value of the recvdManuscript property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setRecvdManuscript(JAXBElement<String> value) {
            this.recvdManuscript = value;
        }

        /**
         * Gets the value of the recvdNmrConstraints property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getRecvdNmrConstraints() {
            return recvdNmrConstraints;
        }

        /**
         * Sets the value of the recvdNmrConstraints property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setRecvdNmrConstraints(JAXBElement<String> value) {
            this.recvdNmrConstraints = value;
        }

        /**
         * Gets the value of the recvdStructFact property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getRecvdStructFact() {
            return recvdStructFact;
        }

        /**
         * Sets the value of the recvdStructFact property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setRecvdStructFact(JAXBElement<String> value) {
            this.recvdStructFact = value;
        }

        /**
         * Gets the value of the statusCode property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getStatusCode() {
            // This can return null when the required element was missing from the input.
            return statusCode;
        }

        /**
         * Sets the value of the statusCode property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setStatusCode(String value) {
            // Setting null makes the marshaller omit status_code, even though the schema requires
            // it.
            this.statusCode = value;
        }

        /**
         * Gets the value of the statusCodeCs property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getStatusCodeCs() {
            return statusCodeCs;
        }

        /**
         * Sets the value of the statusCodeCs property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setStatusCodeCs(JAXBElement<String> value) {
            this.statusCodeCs = value;
        }

        /**
         * Gets the value of the statusCodeMr property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getStatusCodeMr() {
            return statusCodeMr;
        }

        /**
         * Sets the value of the statusCodeMr property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setStatusCodeMr(JAXBElement<String> value) {
            this.statusCodeMr = value;
        }

        /**
         * Gets the value of the statusCodeSf property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getStatusCodeSf() {
            return statusCodeSf;
        }

        /**
         * Sets the value of the statusCodeSf property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setStatusCodeSf(JAXBElement<String> value) {
            this.statusCodeSf = value;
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
            // This can be null when the required attribute was missing; callers that key entries
            // by this id must handle that case.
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
            // Setting null removes the attribute from output. Nothing here checks that ids are
            // unique across the list.
            this.entryId = value;
        }

    }

}
