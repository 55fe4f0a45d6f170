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
 * <p>Java class for pdbx_struct_entity_instType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="pdbx_struct_entity_instType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}pdbx_struct_entity_inst" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_struct_entity_instType", propOrder = {
    "pdbxStructEntityInst"
})
public class PdbxStructEntityInstType {

    // The list is null until its getter first runs. A null list and an empty list both marshal to
    // no pdbx_struct_entity_inst elements.
    @XmlElement(name = "pdbx_struct_entity_inst")
    protected List<PdbxStructEntityInst> pdbxStructEntityInst;

    /**
     * Gets the value of the pdbxStructEntityInst property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdbxStructEntityInst property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPdbxStructEntityInst().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PdbxStructEntityInstType.PdbxStructEntityInst }
     * 
     * 
     */
    public List<PdbxStructEntityInst> getPdbxStructEntityInst() {
        // The getter allocates the list on first use so callers never receive null and can add
        // items directly.
        if (pdbxStructEntityInst == null) {
            pdbxStructEntityInst = new ArrayList<PdbxStructEntityInst>();
        }
        // This returns the live list, not a copy. Edits made through it change what gets
        // marshalled.
        return this.pdbxStructEntityInst;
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
     *         &lt;element ref="{}details" minOccurs="0"/>
     *         &lt;element ref="{}entity_id" minOccurs="0"/>
     *       &lt;/sequence>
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
    public static class PdbxStructEntityInst {

        // The optional details element is wrapped in a JAXBElement, so null means absent and a nil
        // wrapper means an explicit nil element.
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        // The optional entity_id element is wrapped in the same way. Callers must null-check the
        // wrapper before calling getValue().
        @XmlElementRef(name = "entity_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> entityId;
        // The id is required by the schema, but the field can still be null in code. When it is
        // null, no attribute is written.
        @XmlAttribute(name = "id", required = true)
        protected String id;

        /**
         * Gets the value of the details property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDetails() {
            // This returns null when the details element was absent.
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
         * Gets the value of the entityId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getEntityId() {
            // This returns null when entity_id was absent. A non-null wrapper may still hold a
            // null value if the element was nil.
            return entityId;
        }

        /**
         * Sets the value of the entityId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setEntityId(JAXBElement<String> value) {
            this.entityId = value;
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
