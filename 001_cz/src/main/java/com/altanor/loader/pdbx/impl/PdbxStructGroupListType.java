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
 * <p>Java class for pdbx_struct_group_listType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="pdbx_struct_group_listType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}pdbx_struct_group_list" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_struct_group_listType", propOrder = {
    "pdbxStructGroupList"
})
public class PdbxStructGroupListType {

    // The list is allocated lazily by its getter. Both a null list and an empty list mean no
    // pdbx_struct_group_list elements are written.
    @XmlElement(name = "pdbx_struct_group_list")
    protected List<PdbxStructGroupList> pdbxStructGroupList;

    /**
     * Gets the value of the pdbxStructGroupList property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdbxStructGroupList property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPdbxStructGroupList().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PdbxStructGroupListType.PdbxStructGroupList }
     * 
     * 
     */
    public List<PdbxStructGroupList> getPdbxStructGroupList() {
        // The getter creates the list on first access, so it never returns null.
        if (pdbxStructGroupList == null) {
            pdbxStructGroupList = new ArrayList<PdbxStructGroupList>();
        }
        // This hands back the live list, so changes made through it are what gets marshalled.
        return this.pdbxStructGroupList;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}description"/>
     *         &lt;element ref="{}group_enumeration_type"/>
     *         &lt;element ref="{}name"/>
     *         &lt;element ref="{}selection" minOccurs="0"/>
     *         &lt;element ref="{}selection_details" minOccurs="0"/>
     *         &lt;element ref="{}type"/>
     *       &lt;/sequence>
     *       &lt;attribute name="struct_group_id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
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
    public static class PdbxStructGroupList {

        // The annotation has no name, so the element name defaults to the field name
        // "description", which matches the schema. Renaming this field would change the XML name
        // unless a name is added.
        @XmlElement(required = true)
        protected String description;
        // The Java name differs from the XML name here, so the name attribute is needed to map
        // this field to group_enumeration_type.
        @XmlElement(name = "group_enumeration_type", required = true)
        protected String groupEnumerationType;
        // This relies on the default name "name" in the same way as description does, so the field
        // name must match the XML element.
        @XmlElement(required = true)
        protected String name;
        // The selection element is optional and wrapped, so null means absent and a nil wrapper
        // means an explicit nil element.
        @XmlElementRef(name = "selection", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> selection;
        // The selection_details element is optional and wrapped in the same way as selection.
        @XmlElementRef(name = "selection_details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> selectionDetails;
        // The element name defaults to "type". The field name must keep matching the schema
        // element unless a name is given explicitly.
        @XmlElement(required = true)
        protected String type;
        // This required attribute is not named id. Code that looks rows up by id must use
        // structGroupId for this type.
        @XmlAttribute(name = "struct_group_id", required = true)
        protected String structGroupId;

        /**
         * Gets the value of the description property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDescription() {
            // This is a required element, but it is returned as-is and may be null on objects
            // built in code.
            return description;
        }

        /**
         * Sets the value of the description property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDescription(String value) {
            this.description = value;
        }

        /**
         * Gets the value of the groupEnumerationType property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getGroupEnumerationType() {
            return groupEnumerationType;
        }

        /**
         * Sets the value of the groupEnumerationType property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setGroupEnumerationType(String value) {
            this.groupEnumerationType = value;
        }

        /**
         * Gets the value of the name property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Gets the value of the selection property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getSelection() {
            // This returns null when the selection element was absent. Otherwise callers should
            // read the text through getValue() on the wrapper.
            return selection;
        }

        /**
         * Sets the value of the selection property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSelection(JAXBElement<String> value) {
            this.selection = value;
        }

        /**
         * Gets the value of the selectionDetails property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getSelectionDetails() {
            return selectionDetails;
        }

        /**
         * Sets the value of the selectionDetails property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSelectionDetails(JAXBElement<String> value) {
            this.selectionDetails = value;
        }

        /**
         * Gets the value of the type property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getType() {
            return type;
        }

        /**
         * Sets the value of the type property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setType(String value) {
            this.type = value;
        }

        /**
         * Gets the value of the structGroupId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getStructGroupId() {
            // This may be null when the object was built in code without an id, even though the
            // schema requires the attribute.
            return structGroupId;
        }

        /**
         * Sets the value of the structGroupId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setStructGroupId(String value) {
            this.structGroupId = value;
        }

    }

}
