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
 * Data items in the EM_3D_FITTING_LIST category list entries of EM
 * derived 3DFittings. Details of each 3DFitting are
 * given in the EM_3D_FITTING category.
 * 
 * <p>Java class for em_3d_fitting_listType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="em_3d_fitting_listType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}em_3d_fitting_list" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "em_3d_fitting_listType", propOrder = {
    "em3DFittingList"
})
public class Em3DFittingListType {

    // Null until first access or until JAXB adds an entry.
    @XmlElement(name = "em_3d_fitting_list")
    protected List<Em3DFittingList> em3DFittingList;

    /**
     * Gets the value of the em3DFittingList property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the em3DFittingList property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getEm3DFittingList().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Em3DFittingList }
     * 
     * 
     */
    public List<Em3DFittingList> getEm3DFittingList() {
        // The getter creates the list lazily, so it never returns null.
        if (em3DFittingList == null) {
            em3DFittingList = new ArrayList<Em3DFittingList>();
        }
        // Changes to the returned list write through to this object.
        return this.em3DFittingList;
    }


    /**
     * Data items in the EM_3D_FITTING_LIST category list entries of EM
     *         derived 3DFittings. Details of each 3DFitting are
     *         given in the EM_3D_FITTING category.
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
     *         &lt;element ref="{}pdb_chain_id" minOccurs="0"/>
     *         &lt;element ref="{}pdb_entry_id" minOccurs="0"/>
     *       &lt;/sequence>
     *       &lt;attribute name="_3d_fitting_id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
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
    public static class Em3DFittingList {

        // Both children are optional references to global elements, held in wrappers so that
        // absence can be told from an empty value.
        @XmlElementRef(name = "pdb_chain_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbChainId;
        @XmlElementRef(name = "pdb_entry_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbEntryId;
        // A Java identifier cannot begin with a digit, hence the underscore prefix; the attribute
        // name here must keep its leading underscore to bind.
        @XmlAttribute(name = "_3d_fitting_id", required = true)
        protected String _3DFittingId;
        // id and _3d_fitting_id are both required by the schema, but neither is checked here.
        @XmlAttribute(name = "id", required = true)
        protected String id;

        /**
         * Gets the value of the pdbChainId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbChainId() {
            return pdbChainId;
        }

        /**
         * Sets the value of the pdbChainId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbChainId(JAXBElement<String> value) {
            this.pdbChainId = value;
        }

        /**
         * Gets the value of the pdbEntryId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbEntryId() {
            return pdbEntryId;
        }

        /**
         * Sets the value of the pdbEntryId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbEntryId(JAXBElement<String> value) {
            this.pdbEntryId = value;
        }

        /**
         * Gets the value of the 3DFittingId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String get3DFittingId() {
            // The getter name begins with a digit after "get", which breaks the usual bean naming;
            // reflection-based tools may not map it back to this field.
            return _3DFittingId;
        }

        /**
         * Sets the value of the 3DFittingId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void set3DFittingId(String value) {
            // Stored as it is; null leaves out the required attribute on output.
            this._3DFittingId = value;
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
