package com.altanor.loader.pdbx.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Structural biology terms that describe biologically significant aspects
 *       of the structure (i.e. secondary structure motifs, binding sites,
 *       biological unit).
 * 
 * <p>Java class for struct_biol_keywordsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="struct_biol_keywordsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="{}struct_biol_keywords"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "struct_biol_keywordsType", propOrder = {
    "structBiolKeywords"
})
public class StructBiolKeywordsType {

    // The explicit name maps the snake_case XML element struct_biol_keywords onto this camelCase
    // field. Without it, JAXB would look for an element named structBiolKeywords and read nothing.
    @XmlElement(name = "struct_biol_keywords")
    protected List<StructBiolKeywords> structBiolKeywords;

    /**
     * Gets the value of the structBiolKeywords property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the structBiolKeywords property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getStructBiolKeywords().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link StructBiolKeywords }
     * 
     * 
     */
    public List<StructBiolKeywords> getStructBiolKeywords() {
        // The list is created on first access because JAXB leaves the field null when the input
        // has no struct_biol_keywords elements, so an empty block reads as an empty list.
        if (structBiolKeywords == null) {
            structBiolKeywords = new ArrayList<StructBiolKeywords>();
        }
        // This returns the live list, so changes made by the caller are what the next marshal
        // writes, and the list keeps document order.
        return this.structBiolKeywords;
    }


    /**
     * Structural biology terms that describe biologically significant
     *              aspects of the structure (i.e. secondary structure motifs, binding                sites, biological unit).
     *            
     * 
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;attribute name="biol_id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="text" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class StructBiolKeywords {

        /**
         * Both values are XML attributes, not child elements, so each keyword row is a single
         * empty element. JAXB does not enforce required = true while reading, so a missing biol_id
         * or text leaves the field null.
         */
        @XmlAttribute(name = "biol_id", required = true)
        protected String biolId;
        @XmlAttribute(name = "text", required = true)
        protected String text;

        /**
         * Gets the value of the biolId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getBiolId() {
            return biolId;
        }

        /**
         * Sets the value of the biolId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setBiolId(String value) {
            this.biolId = value;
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
            this.text = value;
        }

    }

}
