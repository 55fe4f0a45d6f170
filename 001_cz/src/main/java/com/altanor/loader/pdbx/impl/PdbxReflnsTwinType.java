package com.altanor.loader.pdbx.impl;

import java.math.BigDecimal;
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
 * <p>Java class for pdbx_reflns_twinType complex type</p>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_reflns_twinType", propOrder = {
    "pdbxReflnsTwin"
})
public class PdbxReflnsTwinType {

    @XmlElement(name = "pdbx_reflns_twin")
    protected List<PdbxReflnsTwin> pdbxReflnsTwin;

    /**
     * Gets the value of the pdbxReflnsTwin property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdbxReflnsTwin property.</p>
     * 
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getPdbxReflnsTwin().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PdbxReflnsTwin }</p>
     * 
     * 
     */
    public List<PdbxReflnsTwin> getPdbxReflnsTwin() {
        // The list is created lazily, so an absent set of pdbx_reflns_twin elements reads as an
        // empty list rather than null.
        if (pdbxReflnsTwin == null) {
            pdbxReflnsTwin = new ArrayList<PdbxReflnsTwin>();
        }
        // Callers get the live backing list; mutations are reflected in the marshalled output and
        // no setter exists to replace it.
        return this.pdbxReflnsTwin;
    }


    /**
     * <p>Java class for anonymous complex type</p>
     * 
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class PdbxReflnsTwin {

        @XmlElementRef(name = "domain_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> domainId;
        // Unlike the other optional values, fraction is a plain BigDecimal marked required and
        // nillable: the element is always written, and a null field is written as a nil element
        // instead of being omitted, so absent and nil cannot be told apart here.
        @XmlElement(required = true, nillable = true)
        protected BigDecimal fraction;
        // Optional elements wrapped in JAXBElement keep absent (null field) separate from
        // present-but-nil (wrapper with nil set).
        @XmlElementRef(name = "mean_F_square_over_mean_F2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> meanFSquareOverMeanF2;
        @XmlElementRef(name = "mean_I2_over_mean_I_square", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> meanI2OverMeanISquare;
        @XmlElementRef(name = "type", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> type;
        // The three attributes are required by the schema, but nothing in the setters enforces it;
        // null values only fail under validation.
        @XmlAttribute(name = "crystal_id", required = true)
        protected String crystalId;
        @XmlAttribute(name = "diffrn_id", required = true)
        protected String diffrnId;
        @XmlAttribute(name = "operator", required = true)
        protected String operator;

        /**
         * Gets the value of the domainId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDomainId() {
            return domainId;
        }

        /**
         * Sets the value of the domainId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDomainId(JAXBElement<String> value) {
            this.domainId = value;
        }

        /**
         * Gets the value of the fraction property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getFraction() {
            // Returns null both when the document held a nil fraction and when none was set, since
            // the field cannot distinguish the two.
            return fraction;
        }

        /**
         * Sets the value of the fraction property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setFraction(BigDecimal value) {
            // Setting null does not remove the element; it is still marshalled, as nil.
            this.fraction = value;
        }

        /**
         * Gets the value of the meanFSquareOverMeanF2 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getMeanFSquareOverMeanF2() {
            return meanFSquareOverMeanF2;
        }

        /**
         * Sets the value of the meanFSquareOverMeanF2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setMeanFSquareOverMeanF2(JAXBElement<BigDecimal> value) {
            this.meanFSquareOverMeanF2 = value;
        }

        /**
         * Gets the value of the meanI2OverMeanISquare property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getMeanI2OverMeanISquare() {
            return meanI2OverMeanISquare;
        }

        /**
         * Sets the value of the meanI2OverMeanISquare property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setMeanI2OverMeanISquare(JAXBElement<BigDecimal> value) {
            this.meanI2OverMeanISquare = value;
        }

        /**
         * Gets the value of the type property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getType() {
            return type;
        }

        /**
         * Sets the value of the type property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setType(JAXBElement<String> value) {
            this.type = value;
        }

        /**
         * Gets the value of the crystalId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getCrystalId() {
            return crystalId;
        }

        /**
         * Sets the value of the crystalId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setCrystalId(String value) {
            this.crystalId = value;
        }

        /**
         * Gets the value of the diffrnId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDiffrnId() {
            return diffrnId;
        }

        /**
         * Sets the value of the diffrnId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDiffrnId(String value) {
            this.diffrnId = value;
        }

        /**
         * Gets the value of the operator property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getOperator() {
            return operator;
        }

        /**
         * Sets the value of the operator property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setOperator(String value) {
            this.operator = value;
        }

    }

}
