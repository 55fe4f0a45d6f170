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
 * <p>Java class for pdbx_robot_systemType complex type</p>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_robot_systemType", propOrder = {
    "pdbxRobotSystem"
})
public class PdbxRobotSystemType {

    @XmlElement(name = "pdbx_robot_system")
    protected List<PdbxRobotSystem> pdbxRobotSystem;

    /**
     * Gets the value of the pdbxRobotSystem property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdbxRobotSystem property.</p>
     * 
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getPdbxRobotSystem().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PdbxRobotSystem }</p>
     * 
     * 
     */
    public List<PdbxRobotSystem> getPdbxRobotSystem() {
        // The list is built on first access, so callers always receive a non-null list and an
        // empty list means no pdbx_robot_system elements.
        if (pdbxRobotSystem == null) {
            pdbxRobotSystem = new ArrayList<PdbxRobotSystem>();
        }
        // The returned list is the stored one, not a copy; changes to it are what gets marshalled.
        return this.pdbxRobotSystem;
    }


    /**
     * <p>Java class for anonymous complex type</p>
     * 
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class PdbxRobotSystem {

        // Each optional text element is wrapped so that an absent element (null field) differs
        // from one present but nil.
        @XmlElementRef(name = "manufacturer", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> manufacturer;
        @XmlElementRef(name = "model", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> model;
        @XmlElementRef(name = "type", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> type;
        // The id attribute is required by the schema, yet the setter accepts null; a missing id
        // only surfaces under validation.
        @XmlAttribute(name = "id", required = true)
        protected String id;

        /**
         * Gets the value of the manufacturer property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getManufacturer() {
            // Returns null when the element was absent; call getValue only after checking for
            // null.
            return manufacturer;
        }

        /**
         * Sets the value of the manufacturer property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setManufacturer(JAXBElement<String> value) {
            this.manufacturer = value;
        }

        /**
         * Gets the value of the model property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getModel() {
            return model;
        }

        /**
         * Sets the value of the model property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setModel(JAXBElement<String> value) {
            this.model = value;
        }

        /**
         * Gets the value of the type property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getType() {
            return type;
        }

        /**
         * Sets the value of the type property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setType(JAXBElement<String> value) {
            this.type = value;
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
