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
 * The pdbx_poly_seq_scheme category: the residues of the polymer chains, mapping the sequence to
 * the PDB chain ids and residue numbers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "pdbx_poly_seq_schemeType",
   propOrder = {"pdbxPolySeqScheme"}
)
public class PdbxPolySeqSchemeType {
   // Each pdbx_poly_seq_scheme child element becomes one entry, in document order. With no rows,
   // the field stays null until the getter builds the list.
   @XmlElement(
      name = "pdbx_poly_seq_scheme"
   )
   protected List<PdbxPolySeqSchemeType.PdbxPolySeqScheme> pdbxPolySeqScheme;

   // Returns the live list, created empty on first call; it is never null.
   public List<PdbxPolySeqSchemeType.PdbxPolySeqScheme> getPdbxPolySeqScheme() {
      // There is no setter, so callers add rows only through this list, and it has to exist first.
      if (this.pdbxPolySeqScheme == null) {
         this.pdbxPolySeqScheme = new ArrayList<PdbxPolySeqSchemeType.PdbxPolySeqScheme>();
      }

      return this.pdbxPolySeqScheme;
   }

   // One row: a residue of a polymer chain with its PDB numbering; the keys are attributes.
   @XmlAccessorType(XmlAccessType.FIELD)
   @XmlType(
      name = "",
      propOrder = {}
   )
   public static class PdbxPolySeqScheme {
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
      // Unlike the nonpoly scheme, ndb_seq_num here is an optional element holding a BigInteger,
      // not a required text attribute.
      @XmlElementRef(
         name = "ndb_seq_num",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<BigInteger> ndbSeqNum;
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
      // The keys are attributes. required = true is not enforced on unmarshal without a schema, so
      // a missing key leaves its field null.
      @XmlAttribute(
         name = "asym_id",
         required = true
      )
      protected String asymId;
      // entity_id and mon_id are attributes here, while the nonpoly scheme carries them as
      // optional elements.
      @XmlAttribute(
         name = "entity_id",
         required = true
      )
      protected String entityId;
      // hetero has no required flag, so it is null whenever the row omits it.
      @XmlAttribute(
         name = "hetero"
      )
      protected String hetero;
      @XmlAttribute(
         name = "mon_id",
         required = true
      )
      protected String monId;
      // seq_id is bound as a BigInteger, so a value of any digit count parses without overflow.
      // Compare it with equals or compareTo, not with ==.
      @XmlAttribute(
         name = "seq_id",
         required = true
      )
      protected BigInteger seqId;

      public JAXBElement<String> getAuthMonId() {
         return this.authMonId;
      }

      public void setAuthMonId(JAXBElement<String> value) {
         this.authMonId = value;
      }

      public JAXBElement<String> getAuthSeqNum() {
         return this.authSeqNum;
      }

      public void setAuthSeqNum(JAXBElement<String> value) {
         this.authSeqNum = value;
      }

      // Null means the element was absent. A non-null wrapper with isNil() true means xsi:nil, and
      // then getValue() is null.
      public JAXBElement<BigInteger> getNdbSeqNum() {
         return this.ndbSeqNum;
      }

      // Passing null leaves ndb_seq_num out when marshalling.
      public void setNdbSeqNum(JAXBElement<BigInteger> value) {
         this.ndbSeqNum = value;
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

      public String getEntityId() {
         return this.entityId;
      }

      public void setEntityId(String value) {
         this.entityId = value;
      }

      public String getHetero() {
         return this.hetero;
      }

      public void setHetero(String value) {
         this.hetero = value;
      }

      public String getMonId() {
         return this.monId;
      }

      public void setMonId(String value) {
         this.monId = value;
      }

      public BigInteger getSeqId() {
         return this.seqId;
      }

      public void setSeqId(BigInteger value) {
         this.seqId = value;
      }
   }
}
