package com.altanor.loader.pdbx.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for struct_ncs_ens_genType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="struct_ncs_ens_genType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}struct_ncs_ens_gen" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "struct_ncs_ens_genType", propOrder = {
    "structNcsEnsGen"
})
public class StructNcsEnsGenType {

    // Each struct_ncs_ens_gen element becomes one entry here in document order. The field stays
    // null until the getter or unmarshalling creates it.
    @XmlElement(name = "struct_ncs_ens_gen")
    protected List<StructNcsEnsGenType.StructNcsEnsGen> structNcsEnsGen;

    /**
     * Gets the value of the structNcsEnsGen property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the structNcsEnsGen property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStructNcsEnsGen().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StructNcsEnsGenType.StructNcsEnsGen }
     * 
     * 
     */
    public List<StructNcsEnsGenType.StructNcsEnsGen> getStructNcsEnsGen() {
        // Lazy creation means the getter never returns null, and an instance with no elements is
        // not given a list until it is asked for one.
        if (structNcsEnsGen == null) {
            // Insertion order is kept and duplicates are allowed, so repeated generator rows are
            // all marshalled again.
            structNcsEnsGen = new ArrayList<StructNcsEnsGenType.StructNcsEnsGen>();
        }
        // The live list is returned, so changes made by callers are part of this object's state,
        // which is why there is no setter.
        return this.structNcsEnsGen;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;attribute name="dom_id_1" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
     *       &lt;attribute name="dom_id_2" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
     *       &lt;attribute name="ens_id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
     *       &lt;attribute name="oper_id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class StructNcsEnsGen {

        /**
         * All four fields are required attributes mapped to plain Strings. Nothing here checks
         * that the two domain ids differ, or that they match a domain or an ensemble defined
         * elsewhere.
         */
        @XmlAttribute(name = "dom_id_1", required = true)
        protected String domId1;
        @XmlAttribute(name = "dom_id_2", required = true)
        protected String domId2;
        @XmlAttribute(name = "ens_id", required = true)
        protected String ensId;
        /**
         * The setters accept null, and a null attribute is left out on marshal even though the
         * schema marks it as required.
         */
        @XmlAttribute(name = "oper_id", required = true)
        protected String operId;

        /**
         * Gets the value of the domId1 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDomId1() {
            return domId1;
        }

        /**
         * Sets the value of the domId1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDomId1(String value) {
            this.domId1 = value;
        }

        /**
         * Gets the value of the domId2 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDomId2() {
            return domId2;
        }

        /**
         * Sets the value of the domId2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDomId2(String value) {
            this.domId2 = value;
        }

        /**
         * Gets the value of the ensId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getEnsId() {
            return ensId;
        }

        /**
         * Sets the value of the ensId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setEnsId(String value) {
            this.ensId = value;
        }

        /**
         * Gets the value of the operId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getOperId() {
            return operId;
        }

        /**
         * Sets the value of the operId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setOperId(String value) {
            this.operId = value;
        }

    }

}
