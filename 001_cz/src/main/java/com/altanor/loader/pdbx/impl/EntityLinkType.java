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
 * <p>Java class for entity_linkType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entity_linkType", propOrder = {
    "entityLink"
})
public class EntityLinkType {

    // JAXB fills this field directly during unmarshal. It is null until the getter runs or an
    // entity_link element is read.
    @XmlElement(name = "entity_link")
    protected List<EntityLink> entityLink;

    /**
     * Gets the value of the entityLink property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entityLink property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntityLink().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntityLink }
     * 
     * 
     */
    public List<EntityLink> getEntityLink() {
        // Lazy creation guarantees a non-null list. For an untouched object it returns an empty
        // list that marshals with no children.
        if (entityLink == null) {
            entityLink = new ArrayList<EntityLink>();
        }
        // Returns the live list, so changes made by callers show up on the next marshal.
        return this.entityLink;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class EntityLink {

        // An empty propOrder lets these children appear in any order. A null JAXBElement field
        // means the element is absent.
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        // Both entity ids are marked required, but the setters accept null, and nothing here
        // checks that the two differ.
        @XmlElement(name = "entity_id_1", required = true)
        protected String entityId1;
        @XmlElement(name = "entity_id_2", required = true)
        protected String entityId2;
        // The sequence numbers are optional BigInteger values wrapped in JAXBElement. Null means
        // the element is absent, and a non-null wrapper may still hold a null value.
        @XmlElementRef(name = "entity_seq_num_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> entitySeqNum1;
        @XmlElementRef(name = "entity_seq_num_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> entitySeqNum2;
        // The required link_id attribute is not checked for null or duplicates within the list.
        @XmlAttribute(name = "link_id", required = true)
        protected String linkId;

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
         * Gets the value of the entityId1 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getEntityId1() {
            return entityId1;
        }

        /**
         * Sets the value of the entityId1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setEntityId1(String value) {
            this.entityId1 = value;
        }

        /**
         * Gets the value of the entityId2 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getEntityId2() {
            return entityId2;
        }

        /**
         * Sets the value of the entityId2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setEntityId2(String value) {
            this.entityId2 = value;
        }

        /**
         * Gets the value of the entitySeqNum1 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getEntitySeqNum1() {
            return entitySeqNum1;
        }

        /**
         * Sets the value of the entitySeqNum1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setEntitySeqNum1(JAXBElement<BigInteger> value) {
            this.entitySeqNum1 = value;
        }

        /**
         * Gets the value of the entitySeqNum2 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getEntitySeqNum2() {
            return entitySeqNum2;
        }

        /**
         * Sets the value of the entitySeqNum2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setEntitySeqNum2(JAXBElement<BigInteger> value) {
            this.entitySeqNum2 = value;
        }

        /**
         * Gets the value of the linkId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getLinkId() {
            return linkId;
        }

        /**
         * Sets the value of the linkId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setLinkId(String value) {
            this.linkId = value;
        }

    }

}
