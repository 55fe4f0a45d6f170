/*
 * Binds a list of assembly-generation rows through JAXB field access. Each row ties an assembly id
 * to a list of asym ids and an operator expression, all held as required attributes, and adds two
 * optional child elements wrapped in JAXBElement. The outer getter creates the row list on first
 * use; callers fill that list before marshalling or read it after unmarshalling.
 */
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "pdbx_struct_assembly_genType",
   propOrder = {"pdbxStructAssemblyGen"}
)
public class PdbxStructAssemblyGenType {
   @XmlElement(
      name = "pdbx_struct_assembly_gen"
   )
   protected List<PdbxStructAssemblyGenType.PdbxStructAssemblyGen> pdbxStructAssemblyGen;

   // Returns the same live list on every call, creating it empty the first time; there is no
   // setter.
   public List<PdbxStructAssemblyGenType.PdbxStructAssemblyGen> getPdbxStructAssemblyGen() {
      if (this.pdbxStructAssemblyGen == null) {
         this.pdbxStructAssemblyGen = new ArrayList<PdbxStructAssemblyGenType.PdbxStructAssemblyGen>();
      }

      return this.pdbxStructAssemblyGen;
   }

   // The empty propOrder lets the two optional children appear in either order.
   @XmlAccessorType(XmlAccessType.FIELD)
   @XmlType(
      name = "",
      propOrder = {}
   )
   public static class PdbxStructAssemblyGen {
      // A null wrapper means auth_asym_id_list was absent; a non-null one means the element was
      // present, though it may be nil.
      @XmlElementRef(
         name = "auth_asym_id_list",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> authAsymIdList;
      @XmlElementRef(
         name = "entity_inst_id",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> entityInstId;
      // The three attributes are plain Strings stored verbatim: this class neither splits the id
      // lists nor evaluates oper_expression.
      @XmlAttribute(
         name = "assembly_id",
         required = true
      )
      protected String assemblyId;
      @XmlAttribute(
         name = "asym_id_list",
         required = true
      )
      protected String asymIdList;
      // The required flag is not enforced by JAXB without schema validation, so this can be null
      // after reading.
      @XmlAttribute(
         name = "oper_expression",
         required = true
      )
      protected String operExpression;

      public JAXBElement<String> getAuthAsymIdList() {
         return this.authAsymIdList;
      }

      public void setAuthAsymIdList(JAXBElement<String> value) {
         this.authAsymIdList = value;
      }

      public JAXBElement<String> getEntityInstId() {
         return this.entityInstId;
      }

      public void setEntityInstId(JAXBElement<String> value) {
         this.entityInstId = value;
      }

      public String getAssemblyId() {
         return this.assemblyId;
      }

      public void setAssemblyId(String value) {
         this.assemblyId = value;
      }

      public String getAsymIdList() {
         return this.asymIdList;
      }

      public void setAsymIdList(String value) {
         this.asymIdList = value;
      }

      public String getOperExpression() {
         return this.operExpression;
      }

      public void setOperExpression(String value) {
         this.operExpression = value;
      }
   }
}
