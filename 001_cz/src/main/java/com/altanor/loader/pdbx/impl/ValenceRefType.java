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
 * <p>Java class for valence_refType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="valence_refType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}valence_ref" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "valence_refType", propOrder = {
        "valenceRef"
        })
public class ValenceRefType {

    // This is filled directly by the unmarshaller through FIELD access. It stays null until first
    // read or first element.
    @XmlElement(name = "valence_ref")
    protected List<ValenceRef> valenceRef;

    /**
     * Gets the value of the valenceRef property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the Jaxb object.
     * This is why there is not a <CODE>set</CODE> method for the valenceRef property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getValenceRef().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ValenceRef }
     * 
     * 
     */
    public List<ValenceRef> getValenceRef() {
        // Lazy creation means callers never see null, even for an empty container.
        if (valenceRef == null) {
            // The list must be mutable, since adding through the getter is the only way to
            // populate it.
            valenceRef = new ArrayList<ValenceRef>();
        }
        // This returns the live list. Changes to it alter what is marshalled.
        return this.valenceRef;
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
     *       &lt;all>
     *         &lt;element ref="{}reference" minOccurs="0"/>
     *       &lt;/all>
     *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}token" />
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
    public static class ValenceRef {

        // This is optional. A null field omits the element, while a wrapper can also carry an
        // explicit nil. The wrapper's own name is what gets written, so it must be built for
        // "reference" in no namespace.
        @XmlElementRef(name = "reference", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> reference;
        // This is required by the schema but not enforced here. A null value drops the attribute
        // on output.
        @XmlAttribute(name = "id", required = true)
        protected String id;

        /**
         * Gets the value of the reference property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getReference() {
            // This may return null when the element is absent. Check it before calling getValue.
            return reference;
        }

        /**
         * Sets the value of the reference property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setReference(JAXBElement<String> value) {
            // The wrapper is stored by reference. Passing null removes the element.
            this.reference = value;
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
            // This can be null if the attribute was never set.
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
            // Passing null drops the attribute from the output.
            this.id = value;
        }

    }

}
