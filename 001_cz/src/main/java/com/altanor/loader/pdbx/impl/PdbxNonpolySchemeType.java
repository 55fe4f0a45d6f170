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
 * The pdbx_nonpoly_scheme category: the non-polymer residues with their PDB chain ids and residue
 * numbers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "pdbx_nonpoly_schemeType",
   propOrder = {"pdbxNonpolyScheme"}
)
public class PdbxNonpolySchemeType {
   // Each pdbx_nonpoly_scheme child element becomes one entry, in document order. When the
   // category has no rows, the field stays null until the getter runs.
   @XmlElement(
      name = "pdbx_nonpoly_scheme"
   )
   protected List<PdbxNonpolySchemeType.PdbxNonpolyScheme> pdbxNonpolyScheme;

   // Returns the live list, created empty on first call; it is never null.
   public List<PdbxNonpolySchemeType.PdbxNonpolyScheme> getPdbxNonpolyScheme() {
      // There is no setter, so rows are only added through this list, and the empty list must
      // exist before a caller adds to it.
      if (this.pdbxNonpolyScheme == null) {
         this.pdbxNonpolyScheme = new ArrayList<PdbxNonpolySchemeType.PdbxNonpolyScheme>();
      }

      return this.pdbxNonpolyScheme;
   }

   // One row: a non-polymer residue (ligand, water) with its PDB numbering; the keys are attributes.
   @XmlAccessorType(XmlAccessType.FIELD)
   @XmlType(
      name = "",
      propOrder = {}
   )
   public static class PdbxNonpolyScheme {
      // Optional values are wrapped in JAXBElement so that an absent element (null field) differs
      // from one marked xsi:nil (a non-null wrapper whose getValue() is null).
      @XmlElementRef(
         name = "auth_mon_id",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> authMonId;
      @XmlElementRef(
         name = "auth_seq_num",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> authSeqNum;
      @XmlElementRef(
         name = "entity_id",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> entityId;
      @XmlElementRef(
         name = "mon_id",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> monId;
      @XmlElementRef(
         name = "pdb_ins_code",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> pdbInsCode;
      @XmlElementRef(
         name = "pdb_mon_id",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> pdbMonId;
      @XmlElementRef(
         name = "pdb_seq_num",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> pdbSeqNum;
      @XmlElementRef(
         name = "pdb_strand_id",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> pdbStrandId;
      // required = true is not checked on unmarshal unless a schema is set, so a row without
      // asym_id still loads with this field null.
      @XmlAttribute(
         name = "asym_id",
         required = true
      )
      protected String asymId;
      // This is held as text, not as a number, so sorting by it puts "10" before "9".
      @XmlAttribute(
         name = "ndb_seq_num",
         required = true
      )
      protected String ndbSeqNum;

      // Null means the element was absent. Check isNil() before calling getValue().
      public JAXBElement<String> getAuthMonId() {
         return this.authMonId;
      }

      // Passing null leaves auth_mon_id out when marshalling.
      public void setAuthMonId(JAXBElement<String> value) {
         this.authMonId = value;
      }

      public JAXBElement<String> getAuthSeqNum() {
         return this.authSeqNum;
      }

      public void setAuthSeqNum(JAXBElement<String> value) {
         this.authSeqNum = value;
      }

      public JAXBElement<String> getEntityId() {
         return this.entityId;
      }

      public void setEntityId(JAXBElement<String> value) {
         this.entityId = value;
      }

      public JAXBElement<String> getMonId() {
         return this.monId;
      }

      public void setMonId(JAXBElement<String> value) {
         this.monId = value;
      }

      public JAXBElement<String> getPdbInsCode() {
         return this.pdbInsCode;
      }

      public void setPdbInsCode(JAXBElement<String> value) {
         this.pdbInsCode = value;
      }

      public JAXBElement<String> getPdbMonId() {
         return this.pdbMonId;
      }

      public void setPdbMonId(JAXBElement<String> value) {
         this.pdbMonId = value;
      }

      public JAXBElement<String> getPdbSeqNum() {
         return this.pdbSeqNum;
      }

      public void setPdbSeqNum(JAXBElement<String> value) {
         this.pdbSeqNum = value;
      }

      public JAXBElement<String> getPdbStrandId() {
         return this.pdbStrandId;
      }

      public void setPdbStrandId(JAXBElement<String> value) {
         this.pdbStrandId = value;
      }

      public String getAsymId() {
         return this.asymId;
      }

      public void setAsymId(String value) {
         this.asymId = value;
      }

      public String getNdbSeqNum() {
         return this.ndbSeqNum;
      }

      public void setNdbSeqNum(String value) {
         this.ndbSeqNum = value;
      }
   }
}
