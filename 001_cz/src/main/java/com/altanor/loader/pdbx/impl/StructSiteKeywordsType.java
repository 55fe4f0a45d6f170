package com.altanor.loader.pdbx.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for struct_site_keywordsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="struct_site_keywordsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}struct_site_keywords" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "struct_site_keywordsType", propOrder = {
        "structSiteKeywords"
        })
public class StructSiteKeywordsType {

    // This is filled directly by the unmarshaller through FIELD access. It stays null until the
    // getter runs or an element is read.
    @XmlElement(name = "struct_site_keywords")
    protected List<StructSiteKeywords> structSiteKeywords;

    /**
     * Gets the value of the structSiteKeywords property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the Jaxb object.
     * This is why there is not a <CODE>set</CODE> method for the structSiteKeywords property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStructSiteKeywords().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StructSiteKeywords }
     * 
     * 
     */
    public List<StructSiteKeywords> getStructSiteKeywords() {
        // Lazy creation means callers never get null, even when the document held no
        // struct_site_keywords entries.
        if (structSiteKeywords == null) {
            // The list must be mutable, since adding through the getter is the only way to
            // populate it.
            structSiteKeywords = new ArrayList<StructSiteKeywords>();
        }
        // This returns the live list. Changes to it alter what is marshalled.
        return this.structSiteKeywords;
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
     *       &lt;attribute name="site_id" use="required" type="{http://www.w3.org/2001/XMLSchema}token" />
     *       &lt;attribute name="text" use="required" type="{http://www.w3.org/2001/XMLSchema}token" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class StructSiteKeywords {

        /**
         * This type has only attributes, so it has no propOrder. The attribute is required by the
         * schema but may be null in memory, and a null value is omitted on output.
         */
        @XmlAttribute(name = "site_id", required = true)
        protected String siteId;
        /**
         * The keyword text is a token attribute, so XML whitespace collapsing applies on parse. It
         * is required by the schema and unchecked here.
         */
        @XmlAttribute(name = "text", required = true)
        protected String text;

        /**
         * Gets the value of the siteId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSiteId() {
            // This can be null if the attribute was never set.
            return siteId;
        }

        /**
         * Sets the value of the siteId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSiteId(String value) {
            // Passing null drops the attribute from the output.
            this.siteId = value;
        }

        /**
         * Gets the value of the text property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getText() {
            // This can be null if the attribute was never set.
            return text;
        }

        /**
         * Sets the value of the text property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setText(String value) {
            // Passing null drops the attribute from the output.
            this.text = value;
        }

    }

}
