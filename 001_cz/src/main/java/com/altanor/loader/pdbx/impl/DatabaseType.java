package com.altanor.loader.pdbx.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for databaseType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "databaseType", propOrder = {
        "database"
})
public class DatabaseType {

    // This field has no @XmlElement name, so under field access it binds to a child element named
    // database, the field name. Renaming the field would change the XML element it matches.
    protected List<Database> database;

    /**
     * Gets the value of the database property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the database property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getDatabase().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link DatabaseType.Database }
     */
    public List<Database> getDatabase() {
        // The list is created lazily, so the getter never returns null and an empty list means no
        // database elements were read.
        if (database == null) {
            database = new ArrayList<Database>();
        }
        // The stored list is returned rather than a copy, so callers' changes are marshalled back
        // out.
        return this.database;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class Database {

        // Each optional child is held as a JAXBElement so an absent element (null field) differs
        // from one present but nil (null value). The Java field names differ in case from the XML
        // names, for example CSD_history becomes csdHistory, so look up the XML name in the
        // annotation.
        @XmlElementRef(name = "CSD_history", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> csdHistory;
        @XmlElementRef(name = "code_CAS", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> codeCAS;
        @XmlElementRef(name = "code_CSD", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> codeCSD;
        @XmlElementRef(name = "code_ICSD", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> codeICSD;
        @XmlElementRef(name = "code_MDF", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> codeMDF;
        @XmlElementRef(name = "code_NBS", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> codeNBS;
        @XmlElementRef(name = "code_PDB", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> codePDB;
        @XmlElementRef(name = "code_PDF", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> codePDF;
        // The three code_depnum_ccdc fields are separate optional elements, and any of them can be
        // set independently of the others.
        @XmlElementRef(name = "code_depnum_ccdc_archive", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> codeDepnumCcdcArchive;
        @XmlElementRef(name = "code_depnum_ccdc_fiz", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> codeDepnumCcdcFiz;
        @XmlElementRef(name = "code_depnum_ccdc_journal", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> codeDepnumCcdcJournal;
        @XmlElementRef(name = "journal_ASTM", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> journalASTM;
        @XmlElementRef(name = "journal_CSD", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> journalCSD;
        // The entry_id attribute is declared required, but if it is missing during unmarshalling
        // the field is left null.
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;

        /**
         * Gets the value of the csdHistory property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getCSDHistory() {
            // The getter and setter names use CSDHistory, although the field is csdHistory. JAXB
            // binds through the field here, so the accessor names do not affect the XML.
            return csdHistory;
        }

        /**
         * Sets the value of the csdHistory property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setCSDHistory(JAXBElement<String> value) {
            // Setting null leaves the CSD_history element out when marshalling, while a
            // JAXBElement with a null value writes it as nil.
            this.csdHistory = value;
        }

        /**
         * Gets the value of the codeCAS property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getCodeCAS() {
            return codeCAS;
        }

        /**
         * Sets the value of the codeCAS property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setCodeCAS(JAXBElement<String> value) {
            this.codeCAS = value;
        }

        /**
         * Gets the value of the codeCSD property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getCodeCSD() {
            return codeCSD;
        }

        /**
         * Sets the value of the codeCSD property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setCodeCSD(JAXBElement<String> value) {
            this.codeCSD = value;
        }

        /**
         * Gets the value of the codeICSD property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getCodeICSD() {
            return codeICSD;
        }

        /**
         * Sets the value of the codeICSD property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setCodeICSD(JAXBElement<String> value) {
            this.codeICSD = value;
        }

        /**
         * Gets the value of the codeMDF property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getCodeMDF() {
            return codeMDF;
        }

        /**
         * Sets the value of the codeMDF property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setCodeMDF(JAXBElement<String> value) {
            this.codeMDF = value;
        }

        /**
         * Gets the value of the codeNBS property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getCodeNBS() {
            return codeNBS;
        }

        /**
         * Sets the value of the codeNBS property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setCodeNBS(JAXBElement<String> value) {
            this.codeNBS = value;
        }

        /**
         * Gets the value of the codePDB property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getCodePDB() {
            // A null return means code_PDB was absent; a non-null element may still carry a null
            // value if it was present but nil.
            return codePDB;
        }

        /**
         * Sets the value of the codePDB property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setCodePDB(JAXBElement<String> value) {
            this.codePDB = value;
        }

        /**
         * Gets the value of the codePDF property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getCodePDF() {
            return codePDF;
        }

        /**
         * Sets the value of the codePDF property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setCodePDF(JAXBElement<String> value) {
            this.codePDF = value;
        }

        /**
         * Gets the value of the codeDepnumCcdcArchive property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getCodeDepnumCcdcArchive() {
            return codeDepnumCcdcArchive;
        }

        /**
         * Sets the value of the codeDepnumCcdcArchive property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setCodeDepnumCcdcArchive(JAXBElement<String> value) {
            this.codeDepnumCcdcArchive = value;
        }

        /**
         * Gets the value of the codeDepnumCcdcFiz property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getCodeDepnumCcdcFiz() {
            return codeDepnumCcdcFiz;
        }

        /**
         * Sets the value of the codeDepnumCcdcFiz property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setCodeDepnumCcdcFiz(JAXBElement<String> value) {
            this.codeDepnumCcdcFiz = value;
        }

        /**
         * Gets the value of the codeDepnumCcdcJournal property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getCodeDepnumCcdcJournal() {
            return codeDepnumCcdcJournal;
        }

        /**
         * Sets the value of the codeDepnumCcdcJournal property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setCodeDepnumCcdcJournal(JAXBElement<String> value) {
            this.codeDepnumCcdcJournal = value;
        }

        /**
         * Gets the value of the journalASTM property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getJournalASTM() {
            return journalASTM;
        }

        /**
         * Sets the value of the journalASTM property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setJournalASTM(JAXBElement<String> value) {
            this.journalASTM = value;
        }

        /**
         * Gets the value of the journalCSD property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getJournalCSD() {
            return journalCSD;
        }

        /**
         * Sets the value of the journalCSD property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setJournalCSD(JAXBElement<String> value) {
            this.journalCSD = value;
        }

        /**
         * Gets the value of the entryId property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getEntryId() {
            return entryId;
        }

        /**
         * Sets the value of the entryId property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setEntryId(String value) {
            this.entryId = value;
        }

    }

}
