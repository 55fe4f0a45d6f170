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
 * 
 * <p>Java class for diffrn_orient_matrixType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="diffrn_orient_matrixType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="diffrn_orient_matrix" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;all>
 *                   &lt;element name="UB11" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *                   &lt;element name="UB12" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *                   &lt;element name="UB13" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *                   &lt;element name="UB21" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *                   &lt;element name="UB22" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *                   &lt;element name="UB23" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *                   &lt;element name="UB31" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *                   &lt;element name="UB32" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *                   &lt;element name="UB33" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *                   &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                 &lt;/all>
 *                 &lt;attribute name="diffrn_id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "diffrn_orient_matrixType", propOrder = {
"diffrnOrientMatrix"
})
public class DiffrnOrientMatrixType {
    
	// Each entry maps one repeated diffrn_orient_matrix child element. Because the schema allows
	// zero occurrences, the field stays null until the list is first requested or the unmarshaller
	// fills it. Code reading this field directly must handle null rather than assume an empty
	// list.
	@XmlElement(name = "diffrn_orient_matrix")
    protected List<DiffrnOrientMatrix> diffrnOrientMatrix;

    /**
     * Gets the value of the diffrnOrientMatrix property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the diffrnOrientMatrix property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDiffrnOrientMatrix().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DiffrnOrientMatrixType.DiffrnOrientMatrix }
     * 
     * 
     */
    public List<DiffrnOrientMatrixType.DiffrnOrientMatrix> getDiffrnOrientMatrix() {
        // The list is created lazily, so a document with no diffrn_orient_matrix elements and a
        // freshly built object both give an empty list here, never null. Callers add or remove
        // items through this returned list, since the class has no setter for it.
        if (diffrnOrientMatrix == null) {
            diffrnOrientMatrix = new ArrayList<DiffrnOrientMatrix>();
        }
        // The stored list itself is returned, not a copy, so changes made by the caller are what
        // gets marshalled later.
        return this.diffrnOrientMatrix;
    }


    /**
     * The components of the orientation matrix, UB, in reciprocal space.
     * 
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;all>
     *         &lt;element name="UB11" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="UB12" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="UB13" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="UB21" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="UB22" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="UB23" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="UB31" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="UB32" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="UB33" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *       &lt;/all>
     *       &lt;attribute name="diffrn_id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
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
    public static class DiffrnOrientMatrix {
    	
        // The nine UB fields are the cells of a three-by-three matrix: the first digit is the row
        // and the second is the column. For example, UB23 is row 2, column 3. Each cell is wrapped
        // in a JAXBElement instead of a plain BigDecimal. This lets an absent element, where the
        // field is null, be told apart from an element that is present. BigDecimal keeps the
        // decimal text exactly, with no rounding through double.
        @XmlElementRef(name = "UB11", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> ub11;
        
        // The same rule applies as for UB11: null means the UB12 element was absent, and the value
        // sits inside the wrapper.
        @XmlElementRef(name = "UB12", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> ub12;
        
        @XmlElementRef(name = "UB13", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> ub13;
        
        @XmlElementRef(name = "UB21", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> ub21;
        
        @XmlElementRef(name = "UB22", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> ub22;
        
        @XmlElementRef(name = "UB23", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> ub23;
        
        @XmlElementRef(name = "UB31", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> ub31;
        
        @XmlElementRef(name = "UB32", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> ub32;
        
        // UB33 is the last cell, row 3, column 3. A matrix read from input may leave any of the
        // nine cells null, so code that needs a full matrix must check all of them.
        @XmlElementRef(name = "UB33", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> ub33;
        
        // The type element is wrapped the same way as the UB cells, so null means the element was
        // absent. Setting a wrapper with a null value is a separate case from setting the field to
        // null.
        @XmlElementRef(name = "type", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> type;
        
        // The schema marks diffrn_id as required, but nothing in this class checks it. It stays
        // null until it is set or read from the attribute.
        @XmlAttribute(name = "diffrn_id", required = true)
        protected String diffrnId;

        /**
         * Gets the value of the ub11 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getUB11() {
            // This may return null when UB11 was absent. The decimal itself is read through
            // getValue() on the returned element.
            return ub11;
        }

        /**
         * Sets the value of the ub11 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setUB11(JAXBElement<BigDecimal> value) {
            // Passing null makes UB11 absent from marshalled output. To write the element, the
            // value must be wrapped in a JAXBElement whose name is UB11 with an empty namespace,
            // matching the annotation.
            this.ub11 = value;
        }

        /**
         * Gets the value of the ub12 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getUB12() {
            return ub12;
        }

        /**
         * Sets the value of the ub12 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setUB12(JAXBElement<BigDecimal> value) {
            this.ub12 = value;
        }

        /**
         * Gets the value of the ub13 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getUB13() {
            return ub13;
        }

        /**
         * Sets the value of the ub13 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setUB13(JAXBElement<BigDecimal> value) {
            this.ub13 = value;
        }

        /**
         * Gets the value of the ub21 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getUB21() {
            return ub21;
        }

        /**
         * Sets the value of the ub21 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setUB21(JAXBElement<BigDecimal> value) {
            this.ub21 = value;
        }

        /**
         * Gets the value of the ub22 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getUB22() {
            return ub22;
        }

        /**
         * Sets the value of the ub22 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setUB22(JAXBElement<BigDecimal> value) {
            this.ub22 = value;
        }

        /**
         * Gets the value of the ub23 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getUB23() {
            return ub23;
        }

        /**
         * Sets the value of the ub23 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setUB23(JAXBElement<BigDecimal> value) {
            this.ub23 = value;
        }

        /**
         * Gets the value of the ub31 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getUB31() {
            return ub31;
        }

        /**
         * Sets the value of the ub31 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setUB31(JAXBElement<BigDecimal> value) {
            this.ub31 = value;
        }

        /**
         * Gets the value of the ub32 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getUB32() {
            return ub32;
        }

        /**
         * Sets the value of the ub32 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setUB32(JAXBElement<BigDecimal> value) {
            this.ub32 = value;
        }

        /**
         * Gets the value of the ub33 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getUB33() {
            return ub33;
        }

        /**
         * Sets the value of the ub33 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setUB33(JAXBElement<BigDecimal> value) {
            this.ub33 = value;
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
            // This may return null when the type element was absent.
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
            // The wrapper's element name must be type with an empty namespace so that the element
            // reference matches.
            this.type = value;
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
            // This may be null even though the attribute is declared required, because no check is
            // made here.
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

    }

}
