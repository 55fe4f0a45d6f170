package com.altanor.loader.pdbx.impl;

import java.math.BigDecimal;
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
 * <p>Java class for struct_ncs_dom_limType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="struct_ncs_dom_limType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}struct_ncs_dom_lim" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "struct_ncs_dom_limType", propOrder = {
    "structNcsDomLim"
})
public class StructNcsDomLimType {

    // Each struct_ncs_dom_lim child element becomes one entry here, in document order. The field
    // stays null until the getter below is called or unmarshalling fills it, so code inside this
    // class must not read it directly without a null check.
    @XmlElement(name = "struct_ncs_dom_lim")
    protected List<StructNcsDomLimType.StructNcsDomLim> structNcsDomLim;

    /**
     * Gets the value of the structNcsDomLim property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the structNcsDomLim property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStructNcsDomLim().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StructNcsDomLimType.StructNcsDomLim }
     * 
     * 
     */
    public List<StructNcsDomLimType.StructNcsDomLim> getStructNcsDomLim() {
        // The list is created lazily so that an instance with no struct_ncs_dom_lim elements
        // carries no list. Callers therefore never get null from this getter, and an empty result
        // means zero elements rather than a missing list.
        if (structNcsDomLim == null) {
            // A plain ArrayList keeps insertion order, which is the order the elements are written
            // back out. Duplicates are not rejected, so two identical limits stay two entries.
            structNcsDomLim = new ArrayList<StructNcsDomLimType.StructNcsDomLim>();
        }
        // The live field is returned, not a copy, so add, remove and clear on the result change
        // what this object marshals.
        return this.structNcsDomLim;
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
     *       &lt;all&gt;
     *         &lt;element ref="{}beg_auth_asym_id" minOccurs="0"/&gt;
     *         &lt;element ref="{}beg_auth_comp_id" minOccurs="0"/&gt;
     *         &lt;element ref="{}beg_auth_seq_id" minOccurs="0"/&gt;
     *         &lt;element ref="{}beg_label_alt_id" minOccurs="0"/&gt;
     *         &lt;element ref="{}beg_label_asym_id" minOccurs="0"/&gt;
     *         &lt;element ref="{}beg_label_comp_id" minOccurs="0"/&gt;
     *         &lt;element ref="{}beg_label_seq_id" minOccurs="0"/&gt;
     *         &lt;element ref="{}end_auth_asym_id" minOccurs="0"/&gt;
     *         &lt;element ref="{}end_auth_comp_id" minOccurs="0"/&gt;
     *         &lt;element ref="{}end_auth_seq_id" minOccurs="0"/&gt;
     *         &lt;element ref="{}end_label_alt_id" minOccurs="0"/&gt;
     *         &lt;element ref="{}end_label_asym_id" minOccurs="0"/&gt;
     *         &lt;element ref="{}end_label_comp_id" minOccurs="0"/&gt;
     *         &lt;element ref="{}end_label_seq_id" minOccurs="0"/&gt;
     *         &lt;element ref="{}pdbx_refine_code" minOccurs="0"/&gt;
     *         &lt;element ref="{}selection_details" minOccurs="0"/&gt;
     *       &lt;/all&gt;
     *       &lt;attribute name="dom_id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
     *       &lt;attribute name="pdbx_component_id" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
     *       &lt;attribute name="pdbx_ens_id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class StructNcsDomLim {

        // Optional elements are held as JAXBElement rather than bare String so that three states
        // stay apart: a null field means the element is absent, a JAXBElement flagged nil means it
        // was present as xsi:nil, and otherwise it carries a value. Replacing this with a plain
        // String would merge the first two states.
        @XmlElementRef(name = "beg_auth_asym_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> begAuthAsymId;
        @XmlElementRef(name = "beg_auth_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> begAuthCompId;
        // The auth sequence id is typed String, unlike the label sequence id further down. Values
        // that are not pure integers therefore survive here unchanged, and callers must not assume
        // this parses as a number.
        @XmlElementRef(name = "beg_auth_seq_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> begAuthSeqId;
        @XmlElementRef(name = "beg_label_alt_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> begLabelAltId;
        @XmlElementRef(name = "beg_label_asym_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> begLabelAsymId;
        @XmlElementRef(name = "beg_label_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> begLabelCompId;
        // The label sequence id is an xs:integer mapped to BigInteger, so there is no overflow
        // limit on the parsed value. Text in this element that is not an integer cannot become a
        // value of this type.
        @XmlElementRef(name = "beg_label_seq_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> begLabelSeqId;
        @XmlElementRef(name = "end_auth_asym_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> endAuthAsymId;
        @XmlElementRef(name = "end_auth_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> endAuthCompId;
        // As with the begin side, the end auth sequence id is a String, so comparing begin and end
        // by number needs explicit parsing, and that parsing can fail.
        @XmlElementRef(name = "end_auth_seq_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> endAuthSeqId;
        @XmlElementRef(name = "end_label_alt_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> endLabelAltId;
        @XmlElementRef(name = "end_label_asym_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> endLabelAsymId;
        @XmlElementRef(name = "end_label_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> endLabelCompId;
        // Like the begin label sequence id, this is an unbounded BigInteger. It is stored
        // independently, and nothing in this class checks it against the begin value.
        @XmlElementRef(name = "end_label_seq_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> endLabelSeqId;
        // A decimal element mapped to BigDecimal keeps the exact scale of the source text, so 1.0
        // and 1.00 stay distinct under equals even though compareTo treats them as the same.
        @XmlElementRef(name = "pdbx_refine_code", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxRefineCode;
        @XmlElementRef(name = "selection_details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> selectionDetails;
        // The three attributes are plain fields, not JAXBElement, because attributes cannot be
        // nil. required = true records the schema rule only; the setters below still accept null,
        // and a null attribute is simply not written.
        @XmlAttribute(name = "dom_id", required = true)
        protected String domId;
        // An xs:integer attribute held as BigInteger, so large values do not overflow. Converting
        // it to int or long elsewhere can lose digits.
        @XmlAttribute(name = "pdbx_component_id", required = true)
        protected BigInteger pdbxComponentId;
        @XmlAttribute(name = "pdbx_ens_id", required = true)
        protected String pdbxEnsId;

        /**
         * Gets the value of the begAuthAsymId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getBegAuthAsymId() {
            // This may return null when the element was absent. Check for null before calling
            // getValue, and check isNil as well if a nil element must be told apart from a real
            // value.
            return begAuthAsymId;
        }

        /**
         * Sets the value of the begAuthAsymId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setBegAuthAsymId(JAXBElement<String> value) {
            // Passing null removes the element from the output, while passing a JAXBElement with
            // nil set writes it as xsi:nil. Build the wrapper with the element name
            // beg_auth_asym_id, or marshalling will use whatever name the wrapper holds.
            this.begAuthAsymId = value;
        }

        /**
         * Gets the value of the begAuthCompId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getBegAuthCompId() {
            return begAuthCompId;
        }

        /**
         * Sets the value of the begAuthCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setBegAuthCompId(JAXBElement<String> value) {
            this.begAuthCompId = value;
        }

        /**
         * Gets the value of the begAuthSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getBegAuthSeqId() {
            return begAuthSeqId;
        }

        /**
         * Sets the value of the begAuthSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setBegAuthSeqId(JAXBElement<String> value) {
            this.begAuthSeqId = value;
        }

        /**
         * Gets the value of the begLabelAltId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getBegLabelAltId() {
            return begLabelAltId;
        }

        /**
         * Sets the value of the begLabelAltId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setBegLabelAltId(JAXBElement<String> value) {
            this.begLabelAltId = value;
        }

        /**
         * Gets the value of the begLabelAsymId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getBegLabelAsymId() {
            return begLabelAsymId;
        }

        /**
         * Sets the value of the begLabelAsymId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setBegLabelAsymId(JAXBElement<String> value) {
            this.begLabelAsymId = value;
        }

        /**
         * Gets the value of the begLabelCompId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getBegLabelCompId() {
            return begLabelCompId;
        }

        /**
         * Sets the value of the begLabelCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setBegLabelCompId(JAXBElement<String> value) {
            this.begLabelCompId = value;
        }

        /**
         * Gets the value of the begLabelSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getBegLabelSeqId() {
            // This can be null, nil or a BigInteger. Because there is no range check, zero and
            // negative values are passed through as parsed.
            return begLabelSeqId;
        }

        /**
         * Sets the value of the begLabelSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setBegLabelSeqId(JAXBElement<BigInteger> value) {
            this.begLabelSeqId = value;
        }

        /**
         * Gets the value of the endAuthAsymId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getEndAuthAsymId() {
            return endAuthAsymId;
        }

        /**
         * Sets the value of the endAuthAsymId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setEndAuthAsymId(JAXBElement<String> value) {
            this.endAuthAsymId = value;
        }

        /**
         * Gets the value of the endAuthCompId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getEndAuthCompId() {
            return endAuthCompId;
        }

        /**
         * Sets the value of the endAuthCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setEndAuthCompId(JAXBElement<String> value) {
            this.endAuthCompId = value;
        }

        /**
         * Gets the value of the endAuthSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getEndAuthSeqId() {
            return endAuthSeqId;
        }

        /**
         * Sets the value of the endAuthSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setEndAuthSeqId(JAXBElement<String> value) {
            this.endAuthSeqId = value;
        }

        /**
         * Gets the value of the endLabelAltId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getEndLabelAltId() {
            return endLabelAltId;
        }

        /**
         * Sets the value of the endLabelAltId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setEndLabelAltId(JAXBElement<String> value) {
            this.endLabelAltId = value;
        }

        /**
         * Gets the value of the endLabelAsymId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getEndLabelAsymId() {
            return endLabelAsymId;
        }

        /**
         * Sets the value of the endLabelAsymId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setEndLabelAsymId(JAXBElement<String> value) {
            this.endLabelAsymId = value;
        }

        /**
         * Gets the value of the endLabelCompId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getEndLabelCompId() {
            return endLabelCompId;
        }

        /**
         * Sets the value of the endLabelCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setEndLabelCompId(JAXBElement<String> value) {
            this.endLabelCompId = value;
        }

        /**
         * Gets the value of the endLabelSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getEndLabelSeqId() {
            return endLabelSeqId;
        }

        /**
         * Sets the value of the endLabelSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setEndLabelSeqId(JAXBElement<BigInteger> value) {
            this.endLabelSeqId = value;
        }

        /**
         * Gets the value of the pdbxRefineCode property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxRefineCode() {
            // The unwrapped value keeps its original scale, so use compareTo rather than equals
            // when comparing refine codes.
            return pdbxRefineCode;
        }

        /**
         * Sets the value of the pdbxRefineCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxRefineCode(JAXBElement<BigDecimal> value) {
            this.pdbxRefineCode = value;
        }

        /**
         * Gets the value of the selectionDetails property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getSelectionDetails() {
            return selectionDetails;
        }

        /**
         * Sets the value of the selectionDetails property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSelectionDetails(JAXBElement<String> value) {
            this.selectionDetails = value;
        }

        /**
         * Gets the value of the domId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDomId() {
            // This can be null on an object built in code, even though the schema requires the
            // attribute.
            return domId;
        }

        /**
         * Sets the value of the domId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDomId(String value) {
            this.domId = value;
        }

        /**
         * Gets the value of the pdbxComponentId property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getPdbxComponentId() {
            return pdbxComponentId;
        }

        /**
         * Sets the value of the pdbxComponentId property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setPdbxComponentId(BigInteger value) {
            // Null is accepted here and omits the attribute on output, which leaves the document
            // invalid against the schema.
            this.pdbxComponentId = value;
        }

        /**
         * Gets the value of the pdbxEnsId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getPdbxEnsId() {
            return pdbxEnsId;
        }

        /**
         * Sets the value of the pdbxEnsId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPdbxEnsId(String value) {
            this.pdbxEnsId = value;
        }

    }

}
