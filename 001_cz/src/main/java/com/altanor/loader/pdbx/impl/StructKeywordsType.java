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
@XmlType(name = "struct_keywordsType", propOrder = {
    "structKeywords"
})
public class StructKeywordsType {

    // Zero or more struct_keywords elements are allowed. Elements are kept in document order, and
    // duplicate entry_id values are not rejected.
    @XmlElement(name = "struct_keywords")
    protected List<StructKeywordsType.StructKeywords> structKeywords;

    /**
     * Gets the value of the structKeywords property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the structKeywords property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStructKeywords().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StructKeywordsType.StructKeywords }
     * 
     * 
     */
    public List<StructKeywordsType.StructKeywords> getStructKeywords() {
        // As in StructConnType, the list is created lazily and without locking. The field stays
        // null until first access, but the getter never returns null.
        if (structKeywords == null) {
            structKeywords = new ArrayList<StructKeywordsType.StructKeywords>();
        }
        // The live list is returned, so changes made through it are what gets marshalled.
        return this.structKeywords;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class StructKeywords {

        // A null wrapper means pdbx_keywords was absent, while a nil wrapper means it was present
        // with xsi:nil. Both optional fields here follow this rule.
        @XmlElementRef(name = "pdbx_keywords", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxKeywords;
        @XmlElementRef(name = "text", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> text;
        // The entry_id attribute is required by the schema, but a null value is simply omitted
        // when marshalling.
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;

        /**
         * Gets the value of the pdbxKeywords property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxKeywords() {
            return pdbxKeywords;
        }

        /**
         * Sets the value of the pdbxKeywords property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxKeywords(JAXBElement<String> value) {
            // Passing null drops the element from output. To emit an explicit xsi:nil instead,
            // pass a wrapper with setNil(true).
            this.pdbxKeywords = value;
        }

        /**
         * Gets the value of the text property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getText() {
            return text;
        }

        /**
         * Sets the value of the text property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setText(JAXBElement<String> value) {
            this.text = value;
        }

        /**
         * Gets the value of the entryId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getEntryId() {
            return entryId;
        }

        /**
         * Sets the value of the entryId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setEntryId(String value) {
            // Null is accepted here and leads to output without the required attribute.
            this.entryId = value;
        }

    }

}
