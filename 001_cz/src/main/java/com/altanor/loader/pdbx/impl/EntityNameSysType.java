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
 * <p>Java class for entity_name_sysType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entity_name_sysType", propOrder = {
    "entityNameSys"
})
public class EntityNameSysType {

    // Set directly by JAXB on unmarshal. It stays null until first access or until an
    // entity_name_sys element appears.
    @XmlElement(name = "entity_name_sys")
    protected List<EntityNameSys> entityNameSys;

    /**
     * Gets the value of the entityNameSys property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entityNameSys property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntityNameSys().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntityNameSys }
     * 
     * 
     */
    public List<EntityNameSys> getEntityNameSys() {
        // Creates the list on first access so callers never need a null check. The result is empty
        // when nothing was unmarshalled.
        if (entityNameSys == null) {
            entityNameSys = new ArrayList<EntityNameSys>();
        }
        // This is the shared live list, not a copy. Modifications change the marshalled output.
        return this.entityNameSys;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class EntityNameSys {

        // Both name and system are optional. Check the wrapper for null to detect absence, then
        // check its value to detect nil or empty content.
        @XmlElementRef(name = "name", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> name;
        @XmlElementRef(name = "system", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> system;
        // The entity_id attribute is marked required, but the setter accepts null, and several
        // entries may share one id.
        @XmlAttribute(name = "entity_id", required = true)
        protected String entityId;

        /**
         * Gets the value of the name property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setName(JAXBElement<String> value) {
            this.name = value;
        }

        /**
         * Gets the value of the system property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getSystem() {
            return system;
        }

        /**
         * Sets the value of the system property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSystem(JAXBElement<String> value) {
            this.system = value;
        }

        /**
         * Gets the value of the entityId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getEntityId() {
            return entityId;
        }

        /**
         * Sets the value of the entityId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setEntityId(String value) {
            this.entityId = value;
        }

    }

}
