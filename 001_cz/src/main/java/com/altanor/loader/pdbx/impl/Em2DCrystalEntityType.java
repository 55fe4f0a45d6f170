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
 * Data items in the EM_2D_CRYSTAL_ENTITY category record the parameters
 * specific to a two dimensional crystal in the entity
 * assembly.
 * 
 * <p>Java class for em_2d_crystal_entityType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="em_2d_crystal_entityType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}em_2d_crystal_entity" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "em_2d_crystal_entityType", propOrder = {
    "em2DCrystalEntity"
})
public class Em2DCrystalEntityType {

    // The list stays null until the getter is called or JAXB adds a first entry.
    @XmlElement(name = "em_2d_crystal_entity")
    protected List<Em2DCrystalEntity> em2DCrystalEntity;

    /**
     * Gets the value of the em2DCrystalEntity property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the em2DCrystalEntity property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getEm2DCrystalEntity().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Em2DCrystalEntity }
     * 
     * 
     */
    public List<Em2DCrystalEntity> getEm2DCrystalEntity() {
        // Lazy creation means no input yields an empty list, never null, through this getter.
        if (em2DCrystalEntity == null) {
            em2DCrystalEntity = new ArrayList<Em2DCrystalEntity>();
        }
        // The list returned is the live one; it is not a copy.
        return this.em2DCrystalEntity;
    }


    /**
     * Data items in the EM_2D_CRYSTAL_ENTITY category record the parameters
     *         specific to a two dimensional crystal in the entity
     *         assembly.
     * 
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="angle_alpha" type="{}float_esdType" minOccurs="0"/>
     *         &lt;element name="angle_beta" type="{}float_esdType" minOccurs="0"/>
     *         &lt;element name="angle_gamma" type="{}float_esdType" minOccurs="0"/>
     *         &lt;element name="details" type="{}ptextType" minOccurs="0"/>
     *         &lt;element name="length_a" type="{}float_esdType" minOccurs="0"/>
     *         &lt;element name="length_b" type="{}float_esdType" minOccurs="0"/>
     *         &lt;element name="length_c" type="{}float_esdType" minOccurs="0"/>
     *         &lt;element ref="{}space_group_name_H-M" minOccurs="0"/>
     *       &lt;/sequence>
     *       &lt;attribute name="entity_assembly_id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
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
    public static class Em2DCrystalEntity {

        // The angles and lengths are float_esdType in the schema but are held as String, so a
        // value such as an esd in parentheses reaches the caller as text.
        @XmlElementRef(name = "angle_alpha", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> angleAlpha;
        @XmlElementRef(name = "angle_beta", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> angleBeta;
        @XmlElementRef(name = "angle_gamma", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> angleGamma;
        // The details element name is also used by other categories; with an empty namespace, JAXB
        // tells them apart only through the registry that builds these JAXBElements.
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        @XmlElementRef(name = "length_a", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lengthA;
        @XmlElementRef(name = "length_b", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lengthB;
        @XmlElementRef(name = "length_c", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lengthC;
        // The Java name drops the hyphen from space_group_name_H-M; the annotation keeps the exact
        // element name used for binding.
        @XmlElementRef(name = "space_group_name_H-M", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> spaceGroupNameHM;
        // entity_assembly_id and id are both required by the schema, but they stay null when
        // missing because nothing here checks them.
        @XmlAttribute(name = "entity_assembly_id", required = true)
        protected String entityAssemblyId;
        @XmlAttribute(name = "id", required = true)
        protected String id;

        /**
         * Gets the value of the angleAlpha property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAngleAlpha() {
            // null means the element was absent; a non-null wrapper may still carry a null or nil
            // value.
            return angleAlpha;
        }

        /**
         * Sets the value of the angleAlpha property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAngleAlpha(JAXBElement<String> value) {
            // The caller's wrapper is stored as it is, so later changes to its value show through
            // this object.
            this.angleAlpha = value;
        }

        /**
         * Gets the value of the angleBeta property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAngleBeta() {
            return angleBeta;
        }

        /**
         * Sets the value of the angleBeta property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAngleBeta(JAXBElement<String> value) {
            this.angleBeta = value;
        }

        /**
         * Gets the value of the angleGamma property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAngleGamma() {
            return angleGamma;
        }

        /**
         * Sets the value of the angleGamma property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAngleGamma(JAXBElement<String> value) {
            this.angleGamma = value;
        }

        /**
         * Gets the value of the details property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDetails() {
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
         * Gets the value of the lengthA property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLengthA() {
            return lengthA;
        }

        /**
         * Sets the value of the lengthA property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLengthA(JAXBElement<String> value) {
            this.lengthA = value;
        }

        /**
         * Gets the value of the lengthB property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLengthB() {
            return lengthB;
        }

        /**
         * Sets the value of the lengthB property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLengthB(JAXBElement<String> value) {
            this.lengthB = value;
        }

        /**
         * Gets the value of the lengthC property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLengthC() {
            return lengthC;
        }

        /**
         * Sets the value of the lengthC property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLengthC(JAXBElement<String> value) {
            this.lengthC = value;
        }

        /**
         * Gets the value of the spaceGroupNameHM property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getSpaceGroupNameHM() {
            // The symbol is left as text; it is not parsed or normalised here.
            return spaceGroupNameHM;
        }

        /**
         * Sets the value of the spaceGroupNameHM property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSpaceGroupNameHM(JAXBElement<String> value) {
            this.spaceGroupNameHM = value;
        }

        /**
         * Gets the value of the entityAssemblyId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getEntityAssemblyId() {
            // The raw attribute value is returned as it is; it may be null.
            return entityAssemblyId;
        }

        /**
         * Sets the value of the entityAssemblyId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setEntityAssemblyId(String value) {
            this.entityAssemblyId = value;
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
            // Returns null if the input left out the required id.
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
