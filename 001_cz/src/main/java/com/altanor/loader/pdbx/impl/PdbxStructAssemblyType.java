/*
 * Binds a list of assembly description rows through JAXB field access. Each row has one required
 * id attribute and four optional child elements, each wrapped in JAXBElement so that an absent
 * element can be told apart from a nil one. The outer getter creates the list on first use, and
 * callers read it after unmarshalling or add rows to it before marshalling.
 */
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "pdbx_struct_assemblyType",
   propOrder = {"pdbxStructAssembly"}
)
public class PdbxStructAssemblyType {
   @XmlElement(
      name = "pdbx_struct_assembly"
   )
   protected List<PdbxStructAssemblyType.PdbxStructAssembly> pdbxStructAssembly;

   // Always returns the same live list, creating an empty one on the first call; callers modify it
   // directly because there is no setter.
   public List<PdbxStructAssemblyType.PdbxStructAssembly> getPdbxStructAssembly() {
      if (this.pdbxStructAssembly == null) {
         this.pdbxStructAssembly = new ArrayList<PdbxStructAssemblyType.PdbxStructAssembly>();
      }

      return this.pdbxStructAssembly;
   }

   // With an empty propOrder the four child elements may appear in any order.
   @XmlAccessorType(XmlAccessType.FIELD)
   @XmlType(
      name = "",
      propOrder = {}
   )
   public static class PdbxStructAssembly {
      @XmlElementRef(
         name = "details",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> details;
      @XmlElementRef(
         name = "method_details",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> methodDetails;
      // Bound as BigInteger, so the count is held without an int size limit; a null wrapper means
      // the element was missing.
      @XmlElementRef(
         name = "oligomeric_count",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<BigInteger> oligomericCount;
      @XmlElementRef(
         name = "oligomeric_details",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> oligomericDetails;
      // Plain String attribute with no default; the required flag is not enforced without schema
      // validation, so it may be null after reading.
      @XmlAttribute(
         name = "id",
         required = true
      )
      protected String id;

      public JAXBElement<String> getDetails() {
         return this.details;
      }

      public void setDetails(JAXBElement<String> value) {
         this.details = value;
      }

      public JAXBElement<String> getMethodDetails() {
         return this.methodDetails;
      }

      public void setMethodDetails(JAXBElement<String> value) {
         this.methodDetails = value;
      }

      public JAXBElement<BigInteger> getOligomericCount() {
         return this.oligomericCount;
      }

      public void setOligomericCount(JAXBElement<BigInteger> value) {
         this.oligomericCount = value;
      }

      public JAXBElement<String> getOligomericDetails() {
         return this.oligomericDetails;
      }

      public void setOligomericDetails(JAXBElement<String> value) {
         this.oligomericDetails = value;
      }

      // Returns the id exactly as read, or null if the attribute was missing from the input.
      public String getId() {
         return this.id;
      }

      public void setId(String value) {
         this.id = value;
      }
   }
}
