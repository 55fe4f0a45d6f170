/*
 * Maps a list of journal publication records between XML and Java objects using JAXB field access.
 * A JournalType wraps a lazily created list of Journal entries. Each Journal carries one required
 * entry_id attribute and many optional child elements covering codes, editor contacts, processing
 * dates, issue, pages and volume. Optional children are kept as JAXBElement wrappers, so a null
 * field means the element was absent, while a wrapper records the element name and a possible nil
 * marker. The getters and setters only read and replace these wrappers and neither validate nor
 * convert values.
 */
package com.altanor.loader.pdbx.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "journalType", propOrder = {
    "journal"
})
public class JournalType {

    // Left null until first access; no @XmlElement overrides the name, so the element name
    // defaults to the field name, journal.
    protected List<Journal> journal;

    // Returns the live backing list rather than a copy, so adding or removing entries changes what
    // is marshalled; there is no setter, and an empty list writes no journal elements.
    public List<Journal> getJournal() {
        if (journal == null) {
            journal = new ArrayList<Journal>();
        }
        return this.journal;
    }


    // An empty propOrder leaves the order of child elements unspecified, so the children may
    // appear in any order in the XML rather than in field order.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class Journal {

        // Every child field is an @XmlElementRef JAXBElement with required = false: null means the
        // element is missing, and a present wrapper can still hold a nil value, which a plain
        // String field could not tell apart from absence.
        @XmlElementRef(name = "coden_ASTM", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> codenASTM;
        @XmlElementRef(name = "coden_Cambridge", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> codenCambridge;
        @XmlElementRef(name = "coeditor_address", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> coeditorAddress;
        @XmlElementRef(name = "coeditor_code", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> coeditorCode;
        @XmlElementRef(name = "coeditor_email", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> coeditorEmail;
        @XmlElementRef(name = "coeditor_fax", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> coeditorFax;
        @XmlElementRef(name = "coeditor_name", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> coeditorName;
        @XmlElementRef(name = "coeditor_notes", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> coeditorNotes;
        @XmlElementRef(name = "coeditor_phone", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> coeditorPhone;
        @XmlElementRef(name = "data_validation_number", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dataValidationNumber;
        // The date fields hold XMLGregorianCalendar values parsed from the XML lexical form, and
        // any timezone or time parts stay as the document gave them, with no normalisation here.
        @XmlElementRef(name = "date_accepted", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<XMLGregorianCalendar> dateAccepted;
        @XmlElementRef(name = "date_from_coeditor", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<XMLGregorianCalendar> dateFromCoeditor;
        // The printer, proof and receipt dates are each optional and set independently, and
        // nothing enforces an order between them, such as proofs out following proofs in.
        @XmlElementRef(name = "date_printers_final", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<XMLGregorianCalendar> datePrintersFinal;
        @XmlElementRef(name = "date_printers_first", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<XMLGregorianCalendar> datePrintersFirst;
        @XmlElementRef(name = "date_proofs_in", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<XMLGregorianCalendar> dateProofsIn;
        @XmlElementRef(name = "date_proofs_out", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<XMLGregorianCalendar> dateProofsOut;
        @XmlElementRef(name = "date_recd_copyright", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<XMLGregorianCalendar> dateRecdCopyright;
        @XmlElementRef(name = "date_recd_electronic", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<XMLGregorianCalendar> dateRecdElectronic;
        @XmlElementRef(name = "date_recd_hard_copy", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<XMLGregorianCalendar> dateRecdHardCopy;
        @XmlElementRef(name = "date_to_coeditor", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<XMLGregorianCalendar> dateToCoeditor;
        // Issue, page, volume and year are kept as text, so non-numeric input is accepted as is
        // and no range check is made.
        @XmlElementRef(name = "issue", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> issue;
        @XmlElementRef(name = "language", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> language;
        @XmlElementRef(name = "name_full", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> nameFull;
        // pageFirst and pageLast are independent strings, and nothing here checks that the first
        // page comes before the last.
        @XmlElementRef(name = "page_first", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pageFirst;
        @XmlElementRef(name = "page_last", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pageLast;
        @XmlElementRef(name = "paper_category", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> paperCategory;
        @XmlElementRef(name = "suppl_publ_number", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> supplPublNumber;
        @XmlElementRef(name = "suppl_publ_pages", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> supplPublPages;
        // The techeditor fields mirror the coeditor ones, and each is a separate optional element,
        // so a record may carry a name without any contact details.
        @XmlElementRef(name = "techeditor_address", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> techeditorAddress;
        @XmlElementRef(name = "techeditor_code", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> techeditorCode;
        @XmlElementRef(name = "techeditor_email", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> techeditorEmail;
        @XmlElementRef(name = "techeditor_fax", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> techeditorFax;
        @XmlElementRef(name = "techeditor_name", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> techeditorName;
        @XmlElementRef(name = "techeditor_notes", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> techeditorNotes;
        @XmlElementRef(name = "techeditor_phone", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> techeditorPhone;
        @XmlElementRef(name = "volume", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> volume;
        @XmlElementRef(name = "year", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> year;
        // Marked required, which matters for a generated schema; unless a schema is set on the
        // unmarshaller, a missing attribute just leaves entryId null.
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;

        // Returns the stored wrapper as is, so callers must check it for null and then call
        // getValue, which may itself be null when the element was nil.
        public JAXBElement<String> getCodenASTM() {
            return codenASTM;
        }

        // On marshalling, the element name comes from the wrapper's QName, so a replacement
        // wrapper must be named coden_ASTM with an empty namespace to map back to the same
        // element; passing null drops the element.
        public void setCodenASTM(JAXBElement<String> value) {
            this.codenASTM = value;
        }

        public JAXBElement<String> getCodenCambridge() {
            return codenCambridge;
        }

        public void setCodenCambridge(JAXBElement<String> value) {
            this.codenCambridge = value;
        }

        public JAXBElement<String> getCoeditorAddress() {
            return coeditorAddress;
        }

        public void setCoeditorAddress(JAXBElement<String> value) {
            this.coeditorAddress = value;
        }

        public JAXBElement<String> getCoeditorCode() {
            return coeditorCode;
        }

        public void setCoeditorCode(JAXBElement<String> value) {
            this.coeditorCode = value;
        }

        public JAXBElement<String> getCoeditorEmail() {
            return coeditorEmail;
        }

        public void setCoeditorEmail(JAXBElement<String> value) {
            this.coeditorEmail = value;
        }

        public JAXBElement<String> getCoeditorFax() {
            return coeditorFax;
        }

        public void setCoeditorFax(JAXBElement<String> value) {
            this.coeditorFax = value;
        }

        public JAXBElement<String> getCoeditorName() {
            return coeditorName;
        }

        public void setCoeditorName(JAXBElement<String> value) {
            this.coeditorName = value;
        }

        public JAXBElement<String> getCoeditorNotes() {
            return coeditorNotes;
        }

        public void setCoeditorNotes(JAXBElement<String> value) {
            this.coeditorNotes = value;
        }

        public JAXBElement<String> getCoeditorPhone() {
            return coeditorPhone;
        }

        public void setCoeditorPhone(JAXBElement<String> value) {
            this.coeditorPhone = value;
        }

        // Although named a number, the value is kept as a string, so leading zeros or letters
        // survive unchanged.
        public JAXBElement<String> getDataValidationNumber() {
            return dataValidationNumber;
        }

        public void setDataValidationNumber(JAXBElement<String> value) {
            this.dataValidationNumber = value;
        }

        // XMLGregorianCalendar.compare can return INDETERMINATE when timezones are missing, so
        // ordering two of these dates is not always decidable.
        public JAXBElement<XMLGregorianCalendar> getDateAccepted() {
            return dateAccepted;
        }

        // Generic type erasure means the wrapper's declared value type is not checked at run time;
        // the wrapper should carry an XMLGregorianCalendar value to marshal as a date.
        public void setDateAccepted(JAXBElement<XMLGregorianCalendar> value) {
            this.dateAccepted = value;
        }

        public JAXBElement<XMLGregorianCalendar> getDateFromCoeditor() {
            return dateFromCoeditor;
        }

        public void setDateFromCoeditor(JAXBElement<XMLGregorianCalendar> value) {
            this.dateFromCoeditor = value;
        }

        public JAXBElement<XMLGregorianCalendar> getDatePrintersFinal() {
            return datePrintersFinal;
        }

        public void setDatePrintersFinal(JAXBElement<XMLGregorianCalendar> value) {
            this.datePrintersFinal = value;
        }

        public JAXBElement<XMLGregorianCalendar> getDatePrintersFirst() {
            return datePrintersFirst;
        }

        public void setDatePrintersFirst(JAXBElement<XMLGregorianCalendar> value) {
            this.datePrintersFirst = value;
        }

        public JAXBElement<XMLGregorianCalendar> getDateProofsIn() {
            return dateProofsIn;
        }

        public void setDateProofsIn(JAXBElement<XMLGregorianCalendar> value) {
            this.dateProofsIn = value;
        }

        public JAXBElement<XMLGregorianCalendar> getDateProofsOut() {
            return dateProofsOut;
        }

        public void setDateProofsOut(JAXBElement<XMLGregorianCalendar> value) {
            this.dateProofsOut = value;
        }

        public JAXBElement<XMLGregorianCalendar> getDateRecdCopyright() {
            return dateRecdCopyright;
        }

        public void setDateRecdCopyright(JAXBElement<XMLGregorianCalendar> value) {
            this.dateRecdCopyright = value;
        }

        public JAXBElement<XMLGregorianCalendar> getDateRecdElectronic() {
            return dateRecdElectronic;
        }

        public void setDateRecdElectronic(JAXBElement<XMLGregorianCalendar> value) {
            this.dateRecdElectronic = value;
        }

        public JAXBElement<XMLGregorianCalendar> getDateRecdHardCopy() {
            return dateRecdHardCopy;
        }

        public void setDateRecdHardCopy(JAXBElement<XMLGregorianCalendar> value) {
            this.dateRecdHardCopy = value;
        }

        public JAXBElement<XMLGregorianCalendar> getDateToCoeditor() {
            return dateToCoeditor;
        }

        public void setDateToCoeditor(JAXBElement<XMLGregorianCalendar> value) {
            this.dateToCoeditor = value;
        }

        public JAXBElement<String> getIssue() {
            return issue;
        }

        public void setIssue(JAXBElement<String> value) {
            this.issue = value;
        }

        // The value is stored exactly as read, with no language-code validation or case folding
        // here.
        public JAXBElement<String> getLanguage() {
            return language;
        }

        public void setLanguage(JAXBElement<String> value) {
            this.language = value;
        }

        public JAXBElement<String> getNameFull() {
            return nameFull;
        }

        public void setNameFull(JAXBElement<String> value) {
            this.nameFull = value;
        }

        public JAXBElement<String> getPageFirst() {
            return pageFirst;
        }

        public void setPageFirst(JAXBElement<String> value) {
            this.pageFirst = value;
        }

        public JAXBElement<String> getPageLast() {
            return pageLast;
        }

        public void setPageLast(JAXBElement<String> value) {
            this.pageLast = value;
        }

        public JAXBElement<String> getPaperCategory() {
            return paperCategory;
        }

        public void setPaperCategory(JAXBElement<String> value) {
            this.paperCategory = value;
        }

        public JAXBElement<String> getSupplPublNumber() {
            return supplPublNumber;
        }

        public void setSupplPublNumber(JAXBElement<String> value) {
            this.supplPublNumber = value;
        }

        // This is free text like the other page fields, so a page range stays one string and is
        // not split into parts.
        public JAXBElement<String> getSupplPublPages() {
            return supplPublPages;
        }

        public void setSupplPublPages(JAXBElement<String> value) {
            this.supplPublPages = value;
        }

        public JAXBElement<String> getTecheditorAddress() {
            return techeditorAddress;
        }

        public void setTecheditorAddress(JAXBElement<String> value) {
            this.techeditorAddress = value;
        }

        public JAXBElement<String> getTecheditorCode() {
            return techeditorCode;
        }

        public void setTecheditorCode(JAXBElement<String> value) {
            this.techeditorCode = value;
        }

        public JAXBElement<String> getTecheditorEmail() {
            return techeditorEmail;
        }

        public void setTecheditorEmail(JAXBElement<String> value) {
            this.techeditorEmail = value;
        }

        public JAXBElement<String> getTecheditorFax() {
            return techeditorFax;
        }

        public void setTecheditorFax(JAXBElement<String> value) {
            this.techeditorFax = value;
        }

        public JAXBElement<String> getTecheditorName() {
            return techeditorName;
        }

        public void setTecheditorName(JAXBElement<String> value) {
            this.techeditorName = value;
        }

        public JAXBElement<String> getTecheditorNotes() {
            return techeditorNotes;
        }

        public void setTecheditorNotes(JAXBElement<String> value) {
            this.techeditorNotes = value;
        }

        public JAXBElement<String> getTecheditorPhone() {
            return techeditorPhone;
        }

        public void setTecheditorPhone(JAXBElement<String> value) {
            this.techeditorPhone = value;
        }

        public JAXBElement<String> getVolume() {
            return volume;
        }

        public void setVolume(JAXBElement<String> value) {
            this.volume = value;
        }

        // Returns a string wrapper, not a number, so callers parse the year themselves and must
        // handle a null wrapper, a nil value or non-digit text.
        public JAXBElement<String> getYear() {
            return year;
        }

        public void setYear(JAXBElement<String> value) {
            this.year = value;
        }

        // entry_id is a plain attribute String rather than a wrapper, so it has no nil state, and
        // null here means the attribute was absent.
        public String getEntryId() {
            return entryId;
        }

        // Passing null leaves the attribute out on marshalling even though it is declared
        // required.
        public void setEntryId(String value) {
            this.entryId = value;
        }

    }

}
