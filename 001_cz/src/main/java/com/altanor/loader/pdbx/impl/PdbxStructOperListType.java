package com.altanor.loader.pdbx.impl;

import java.math.BigDecimal;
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
 * The pdbx_struct_oper_list category: the operations (identity, symmetry, point and helical
 * operations) that build assemblies.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "pdbx_struct_oper_listType",
   propOrder = {"pdbxStructOperList"}
)
public class PdbxStructOperListType {
   // Each pdbx_struct_oper_list child element becomes one row. There is no setter, so JAXB and
   // callers fill the list returned by the getter.
   @XmlElement(
      name = "pdbx_struct_oper_list"
   )
   protected List<PdbxStructOperListType.PdbxStructOperList> pdbxStructOperList;

   // Returns the live list, created empty on first call; it is never null.
   public List<PdbxStructOperListType.PdbxStructOperList> getPdbxStructOperList() {
      if (this.pdbxStructOperList == null) {
         this.pdbxStructOperList = new ArrayList<PdbxStructOperListType.PdbxStructOperList>();
      }

      return this.pdbxStructOperList;
   }

   // One row: a rotation matrix and translation vector; the id is an attribute.
   @XmlAccessorType(XmlAccessType.FIELD)
   @XmlType(
      name = "",
      propOrder = {}
   )
   public static class PdbxStructOperList {
      // Child elements may come in any order because propOrder is empty. The JAXBElement wrapper
      // tells an absent element (field stays null) from one present but nil (wrapper non-null,
      // getValue() null), so readers must check both.
      @XmlElementRef(
         name = "matrix11",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<BigDecimal> matrix11;
      @XmlElementRef(
         name = "matrix12",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<BigDecimal> matrix12;
      // The two digits give row then column: matrix13 is row 1, column 3.
      @XmlElementRef(
         name = "matrix13",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<BigDecimal> matrix13;
      @XmlElementRef(
         name = "matrix21",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<BigDecimal> matrix21;
      @XmlElementRef(
         name = "matrix22",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<BigDecimal> matrix22;
      @XmlElementRef(
         name = "matrix23",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<BigDecimal> matrix23;
      @XmlElementRef(
         name = "matrix31",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<BigDecimal> matrix31;
      @XmlElementRef(
         name = "matrix32",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<BigDecimal> matrix32;
      @XmlElementRef(
         name = "matrix33",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<BigDecimal> matrix33;
      // These two are text, not numbers, and are optional like the matrix and vector elements.
      @XmlElementRef(
         name = "name",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> name;
      @XmlElementRef(
         name = "symmetry_operation",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> symmetryOperation;
      // Translation components, added after the rotation. For the identity operation, matrix11,
      // matrix22 and matrix33 are 1, the other six are 0, and vector1 to vector3 are 0.
      @XmlElementRef(
         name = "vector1",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<BigDecimal> vector1;
      @XmlElementRef(
         name = "vector2",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<BigDecimal> vector2;
      @XmlElementRef(
         name = "vector3",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<BigDecimal> vector3;
      // Plain String rather than a wrapper. "required" does not stop unmarshalling when the
      // element is missing; the field is then left null.
      @XmlElement(
         name = "type",
         required = true
      )
      protected String type;
      // Bound from the row's id attribute, not a child element, so it is set even when every child
      // is omitted.
      @XmlAttribute(
         name = "id",
         required = true
      )
      protected String id;

      // All the wrapper getters return null when the element was missing from the row.
      public JAXBElement<BigDecimal> getMatrix11() {
         return this.matrix11;
      }

      public void setMatrix11(JAXBElement<BigDecimal> value) {
         this.matrix11 = value;
      }

      public JAXBElement<BigDecimal> getMatrix12() {
         return this.matrix12;
      }

      public void setMatrix12(JAXBElement<BigDecimal> value) {
         this.matrix12 = value;
      }

      public JAXBElement<BigDecimal> getMatrix13() {
         return this.matrix13;
      }

      public void setMatrix13(JAXBElement<BigDecimal> value) {
         this.matrix13 = value;
      }

      public JAXBElement<BigDecimal> getMatrix21() {
         return this.matrix21;
      }

      public void setMatrix21(JAXBElement<BigDecimal> value) {
         this.matrix21 = value;
      }

      public JAXBElement<BigDecimal> getMatrix22() {
         return this.matrix22;
      }

      public void setMatrix22(JAXBElement<BigDecimal> value) {
         this.matrix22 = value;
      }

      public JAXBElement<BigDecimal> getMatrix23() {
         return this.matrix23;
      }

      public void setMatrix23(JAXBElement<BigDecimal> value) {
         this.matrix23 = value;
      }

      public JAXBElement<BigDecimal> getMatrix31() {
         return this.matrix31;
      }

      public void setMatrix31(JAXBElement<BigDecimal> value) {
         this.matrix31 = value;
      }

      public JAXBElement<BigDecimal> getMatrix32() {
         return this.matrix32;
      }

      public void setMatrix32(JAXBElement<BigDecimal> value) {
         this.matrix32 = value;
      }

      public JAXBElement<BigDecimal> getMatrix33() {
         return this.matrix33;
      }

      public void setMatrix33(JAXBElement<BigDecimal> value) {
         this.matrix33 = value;
      }

      public JAXBElement<String> getName() {
         return this.name;
      }

      public void setName(JAXBElement<String> value) {
         this.name = value;
      }

      public JAXBElement<String> getSymmetryOperation() {
         return this.symmetryOperation;
      }

      public void setSymmetryOperation(JAXBElement<String> value) {
         this.symmetryOperation = value;
      }

      public JAXBElement<BigDecimal> getVector1() {
         return this.vector1;
      }

      public void setVector1(JAXBElement<BigDecimal> value) {
         this.vector1 = value;
      }

      public JAXBElement<BigDecimal> getVector2() {
         return this.vector2;
      }

      public void setVector2(JAXBElement<BigDecimal> value) {
         this.vector2 = value;
      }

      public JAXBElement<BigDecimal> getVector3() {
         return this.vector3;
      }

      public void setVector3(JAXBElement<BigDecimal> value) {
         this.vector3 = value;
      }

      public String getType() {
         return this.type;
      }

      public void setType(String value) {
         this.type = value;
      }

      public String getId() {
         return this.id;
      }

      public void setId(String value) {
         this.id = value;
      }
   }
}
