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
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for pdbx_refine_tlsType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="pdbx_refine_tlsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}pdbx_refine_tls" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_refine_tlsType", propOrder = {
    "pdbxRefineTls"
})
public class PdbxRefineTlsType {

    // JAXB reads and writes this field directly, not through the getter, because access is by
    // field. It stays null until the getter is first called or until unmarshalling finds at least
    // one pdbx_refine_tls element. The list keeps the order the elements had in the document.
    @XmlElement(name = "pdbx_refine_tls")
    protected List<PdbxRefineTls> pdbxRefineTls;

    /**
     * Gets the value of the pdbxRefineTls property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdbxRefineTls property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPdbxRefineTls().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PdbxRefineTlsType.PdbxRefineTls }
     *
     *
     * @return
     *     The value of the pdbxRefineTls property.
     */
    public List<PdbxRefineTls> getPdbxRefineTls() {
        // A null field and an empty list both mean no pdbx_refine_tls elements. Creating the list
        // here means callers never have to check for null.
        if (pdbxRefineTls == null) {
            // There is no setter. To replace the contents, clear this list and add to it instead
            // of assigning a new one.
            pdbxRefineTls = new ArrayList<PdbxRefineTls>();
        }
        // The caller gets the live list, so anything added or removed here is what a later marshal
        // writes out.
        return this.pdbxRefineTls;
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
     *         &lt;element ref="{}L11" minOccurs="0"/&gt;
     *         &lt;element ref="{}L11_esd" minOccurs="0"/&gt;
     *         &lt;element ref="{}L12" minOccurs="0"/&gt;
     *         &lt;element ref="{}L12_esd" minOccurs="0"/&gt;
     *         &lt;element ref="{}L13" minOccurs="0"/&gt;
     *         &lt;element ref="{}L13_esd" minOccurs="0"/&gt;
     *         &lt;element ref="{}L22" minOccurs="0"/&gt;
     *         &lt;element ref="{}L22_esd" minOccurs="0"/&gt;
     *         &lt;element ref="{}L23" minOccurs="0"/&gt;
     *         &lt;element ref="{}L23_esd" minOccurs="0"/&gt;
     *         &lt;element ref="{}L33" minOccurs="0"/&gt;
     *         &lt;element ref="{}L33_esd" minOccurs="0"/&gt;
     *         &lt;element ref="{}S11" minOccurs="0"/&gt;
     *         &lt;element ref="{}S11_esd" minOccurs="0"/&gt;
     *         &lt;element ref="{}S12" minOccurs="0"/&gt;
     *         &lt;element ref="{}S12_esd" minOccurs="0"/&gt;
     *         &lt;element ref="{}S13" minOccurs="0"/&gt;
     *         &lt;element ref="{}S13_esd" minOccurs="0"/&gt;
     *         &lt;element ref="{}S21" minOccurs="0"/&gt;
     *         &lt;element ref="{}S21_esd" minOccurs="0"/&gt;
     *         &lt;element ref="{}S22" minOccurs="0"/&gt;
     *         &lt;element ref="{}S22_esd" minOccurs="0"/&gt;
     *         &lt;element ref="{}S23" minOccurs="0"/&gt;
     *         &lt;element ref="{}S23_esd" minOccurs="0"/&gt;
     *         &lt;element ref="{}S31" minOccurs="0"/&gt;
     *         &lt;element ref="{}S31_esd" minOccurs="0"/&gt;
     *         &lt;element ref="{}S32" minOccurs="0"/&gt;
     *         &lt;element ref="{}S32_esd" minOccurs="0"/&gt;
     *         &lt;element ref="{}S33" minOccurs="0"/&gt;
     *         &lt;element ref="{}S33_esd" minOccurs="0"/&gt;
     *         &lt;element ref="{}T11" minOccurs="0"/&gt;
     *         &lt;element ref="{}T11_esd" minOccurs="0"/&gt;
     *         &lt;element ref="{}T12" minOccurs="0"/&gt;
     *         &lt;element ref="{}T12_esd" minOccurs="0"/&gt;
     *         &lt;element ref="{}T13" minOccurs="0"/&gt;
     *         &lt;element ref="{}T13_esd" minOccurs="0"/&gt;
     *         &lt;element ref="{}T22" minOccurs="0"/&gt;
     *         &lt;element ref="{}T22_esd" minOccurs="0"/&gt;
     *         &lt;element ref="{}T23" minOccurs="0"/&gt;
     *         &lt;element ref="{}T23_esd" minOccurs="0"/&gt;
     *         &lt;element ref="{}T33" minOccurs="0"/&gt;
     *         &lt;element ref="{}T33_esd" minOccurs="0"/&gt;
     *         &lt;element ref="{}details" minOccurs="0"/&gt;
     *         &lt;element ref="{}method" minOccurs="0"/&gt;
     *         &lt;element ref="{}origin_x" minOccurs="0"/&gt;
     *         &lt;element ref="{}origin_y" minOccurs="0"/&gt;
     *         &lt;element ref="{}origin_z" minOccurs="0"/&gt;
     *         &lt;element ref="{}pdbx_refine_id" minOccurs="0"/&gt;
     *       &lt;/all&gt;
     *       &lt;attribute name="id" use="required" /&gt;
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
    public static class PdbxRefineTls {

        // Each child is wrapped in a JAXBElement so that an absent element (field is null) differs
        // from a present element. A present element can still be nil, in which case isNil() is
        // true and getValue() may return null. The element name written on marshal comes from the
        // wrapper itself, so a wrapper built under another name writes a different element. The
        // schema groups these children with xs:all, so they may appear in any order and each at
        // most once.
        @XmlElementRef(name = "L11", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<L11> l11;
        // Each *_esd field pairs with the value field just above it and uses the same units
        // default (degrees_squared here). Nothing in this class checks that an esd exists only
        // when its value does.
        @XmlElementRef(name = "L11_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<L11Esd> l11Esd;
        @XmlElementRef(name = "L12", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<L12> l12;
        @XmlElementRef(name = "L12_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<L12Esd> l12Esd;
        @XmlElementRef(name = "L13", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<L13> l13;
        @XmlElementRef(name = "L13_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<L13Esd> l13Esd;
        // The L block has only six components, 11, 12, 13, 22, 23 and 33. There is no L21, L31 or
        // L32 property to read or set.
        @XmlElementRef(name = "L22", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<L22> l22;
        @XmlElementRef(name = "L22_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<L22Esd> l22Esd;
        @XmlElementRef(name = "L23", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<L23> l23;
        @XmlElementRef(name = "L23_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<L23Esd> l23Esd;
        @XmlElementRef(name = "L33", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<L33> l33;
        @XmlElementRef(name = "L33_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<L33Esd> l33Esd;
        // Unlike L and T, the S block has all nine components, including S21, S31 and S32. Code
        // that loops over components must not assume the same index set for every block.
        @XmlElementRef(name = "S11", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<S11> s11;
        @XmlElementRef(name = "S11_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<S11Esd> s11Esd;
        @XmlElementRef(name = "S12", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<S12> s12;
        @XmlElementRef(name = "S12_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<S12Esd> s12Esd;
        @XmlElementRef(name = "S13", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<S13> s13;
        @XmlElementRef(name = "S13_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<S13Esd> s13Esd;
        @XmlElementRef(name = "S21", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<S21> s21;
        @XmlElementRef(name = "S21_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<S21Esd> s21Esd;
        @XmlElementRef(name = "S22", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<S22> s22;
        @XmlElementRef(name = "S22_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<S22Esd> s22Esd;
        @XmlElementRef(name = "S23", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<S23> s23;
        @XmlElementRef(name = "S23_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<S23Esd> s23Esd;
        @XmlElementRef(name = "S31", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<S31> s31;
        @XmlElementRef(name = "S31_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<S31Esd> s31Esd;
        @XmlElementRef(name = "S32", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<S32> s32;
        @XmlElementRef(name = "S32_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<S32Esd> s32Esd;
        @XmlElementRef(name = "S33", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<S33> s33;
        @XmlElementRef(name = "S33_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<S33Esd> s33Esd;
        // The T block has the same six index pairs as L (11, 12, 13, 22, 23, 33), but its units
        // default is angstroms_squared.
        @XmlElementRef(name = "T11", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<T11> t11;
        @XmlElementRef(name = "T11_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<T11Esd> t11Esd;
        @XmlElementRef(name = "T12", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<T12> t12;
        @XmlElementRef(name = "T12_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<T12Esd> t12Esd;
        @XmlElementRef(name = "T13", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<T13> t13;
        @XmlElementRef(name = "T13_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<T13Esd> t13Esd;
        @XmlElementRef(name = "T22", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<T22> t22;
        @XmlElementRef(name = "T22_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<T22Esd> t22Esd;
        @XmlElementRef(name = "T23", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<T23> t23;
        @XmlElementRef(name = "T23_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<T23Esd> t23Esd;
        @XmlElementRef(name = "T33", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<T33> t33;
        @XmlElementRef(name = "T33_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<T33Esd> t33Esd;
        // details is plain text wrapped in a JAXBElement. It has no units attribute and no
        // default.
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        // method is free text. No set of allowed values is enforced here.
        @XmlElementRef(name = "method", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> method;
        // The three origin components are separate optional elements. Any of them may be present
        // while the others are null, so a caller building a point must check all three.
        @XmlElementRef(name = "origin_x", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<OriginX> originX;
        @XmlElementRef(name = "origin_y", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<OriginY> originY;
        @XmlElementRef(name = "origin_z", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<OriginZ> originZ;
        // pdbx_refine_id is held as a String with no format check. Two records may carry the same
        // value.
        @XmlElementRef(name = "pdbx_refine_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxRefineId;
        // required = true does not make JAXB fill this field. A document without the id attribute
        // still unmarshals, with the field left null, unless schema validation is switched on.
        // Nothing here checks that ids are unique across the list.
        @XmlAttribute(name = "id", required = true)
        protected String id;

        /**
         * Gets the value of the l11 property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link L11 }{@code >}
         *
         */
        public JAXBElement<L11> getL11() {
            // A null result means the L11 element was absent. A non-null wrapper can still hold a
            // null value when the element was nil.
            return l11;
        }

        /**
         * Sets the value of the l11 property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link L11 }{@code >}
         *
         */
        public void setL11(JAXBElement<L11> value) {
            // The wrapper is stored as given, not copied. Passing null drops the L11 element from
            // the next marshal.
            this.l11 = value;
        }

        /**
         * Gets the value of the l11Esd property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link L11Esd }{@code >}
         *
         */
        public JAXBElement<L11Esd> getL11Esd() {
            // Absent and nil are told apart here just as they are for getL11.
            return l11Esd;
        }

        /**
         * Sets the value of the l11Esd property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link L11Esd }{@code >}
         *
         */
        public void setL11Esd(JAXBElement<L11Esd> value) {
            // Passing null removes L11_esd from the output and leaves L11 as it is.
            this.l11Esd = value;
        }

        /**
         * Gets the value of the l12 property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link L12 }{@code >}
         *
         */
        public JAXBElement<L12> getL12() {
            return l12;
        }

        /**
         * Sets the value of the l12 property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link L12 }{@code >}
         *
         */
        public void setL12(JAXBElement<L12> value) {
            this.l12 = value;
        }

        /**
         * Gets the value of the l12Esd property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link L12Esd }{@code >}
         *
         */
        public JAXBElement<L12Esd> getL12Esd() {
            return l12Esd;
        }

        /**
         * Sets the value of the l12Esd property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link L12Esd }{@code >}
         *
         */
        public void setL12Esd(JAXBElement<L12Esd> value) {
            this.l12Esd = value;
        }

        /**
         * Gets the value of the l13 property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link L13 }{@code >}
         *
         */
        public JAXBElement<L13> getL13() {
            return l13;
        }

        /**
         * Sets the value of the l13 property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link L13 }{@code >}
         *
         */
        public void setL13(JAXBElement<L13> value) {
            this.l13 = value;
        }

        /**
         * Gets the value of the l13Esd property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link L13Esd }{@code >}
         *
         */
        public JAXBElement<L13Esd> getL13Esd() {
            return l13Esd;
        }

        /**
         * Sets the value of the l13Esd property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link L13Esd }{@code >}
         *
         */
        public void setL13Esd(JAXBElement<L13Esd> value) {
            this.l13Esd = value;
        }

        /**
         * Gets the value of the l22 property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link L22 }{@code >}
         *
         */
        public JAXBElement<L22> getL22() {
            return l22;
        }

        /**
         * Sets the value of the l22 property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link L22 }{@code >}
         *
         */
        public void setL22(JAXBElement<L22> value) {
            this.l22 = value;
        }

        /**
         * Gets the value of the l22Esd property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link L22Esd }{@code >}
         *
         */
        public JAXBElement<L22Esd> getL22Esd() {
            return l22Esd;
        }

        /**
         * Sets the value of the l22Esd property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link L22Esd }{@code >}
         *
         */
        public void setL22Esd(JAXBElement<L22Esd> value) {
            this.l22Esd = value;
        }

        /**
         * Gets the value of the l23 property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link L23 }{@code >}
         *
         */
        public JAXBElement<L23> getL23() {
            return l23;
        }

        /**
         * Sets the value of the l23 property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link L23 }{@code >}
         *
         */
        public void setL23(JAXBElement<L23> value) {
            this.l23 = value;
        }

        /**
         * Gets the value of the l23Esd property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link L23Esd }{@code >}
         *
         */
        public JAXBElement<L23Esd> getL23Esd() {
            return l23Esd;
        }

        /**
         * Sets the value of the l23Esd property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link L23Esd }{@code >}
         *
         */
        public void setL23Esd(JAXBElement<L23Esd> value) {
            this.l23Esd = value;
        }

        /**
         * Gets the value of the l33 property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link L33 }{@code >}
         *
         */
        public JAXBElement<L33> getL33() {
            return l33;
        }

        /**
         * Sets the value of the l33 property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link L33 }{@code >}
         *
         */
        public void setL33(JAXBElement<L33> value) {
            this.l33 = value;
        }

        /**
         * Gets the value of the l33Esd property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link L33Esd }{@code >}
         *
         */
        public JAXBElement<L33Esd> getL33Esd() {
            return l33Esd;
        }

        /**
         * Sets the value of the l33Esd property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link L33Esd }{@code >}
         *
         */
        public void setL33Esd(JAXBElement<L33Esd> value) {
            this.l33Esd = value;
        }

        /**
         * Gets the value of the s11 property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link S11 }{@code >}
         *
         */
        public JAXBElement<S11> getS11() {
            return s11;
        }

        /**
         * Sets the value of the s11 property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link S11 }{@code >}
         *
         */
        public void setS11(JAXBElement<S11> value) {
            this.s11 = value;
        }

        /**
         * Gets the value of the s11Esd property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link S11Esd }{@code >}
         *
         */
        public JAXBElement<S11Esd> getS11Esd() {
            return s11Esd;
        }

        /**
         * Sets the value of the s11Esd property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link S11Esd }{@code >}
         *
         */
        public void setS11Esd(JAXBElement<S11Esd> value) {
            this.s11Esd = value;
        }

        /**
         * Gets the value of the s12 property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link S12 }{@code >}
         *
         */
        public JAXBElement<S12> getS12() {
            return s12;
        }

        /**
         * Sets the value of the s12 property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link S12 }{@code >}
         *
         */
        public void setS12(JAXBElement<S12> value) {
            this.s12 = value;
        }

        /**
         * Gets the value of the s12Esd property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link S12Esd }{@code >}
         *
         */
        public JAXBElement<S12Esd> getS12Esd() {
            return s12Esd;
        }

        /**
         * Sets the value of the s12Esd property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link S12Esd }{@code >}
         *
         */
        public void setS12Esd(JAXBElement<S12Esd> value) {
            this.s12Esd = value;
        }

        /**
         * Gets the value of the s13 property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link S13 }{@code >}
         *
         */
        public JAXBElement<S13> getS13() {
            return s13;
        }

        /**
         * Sets the value of the s13 property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link S13 }{@code >}
         *
         */
        public void setS13(JAXBElement<S13> value) {
            this.s13 = value;
        }

        /**
         * Gets the value of the s13Esd property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link S13Esd }{@code >}
         *
         */
        public JAXBElement<S13Esd> getS13Esd() {
            return s13Esd;
        }

        /**
         * Sets the value of the s13Esd property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link S13Esd }{@code >}
         *
         */
        public void setS13Esd(JAXBElement<S13Esd> value) {
            this.s13Esd = value;
        }

        /**
         * Gets the value of the s21 property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link S21 }{@code >}
         *
         */
        public JAXBElement<S21> getS21() {
            return s21;
        }

        /**
         * Sets the value of the s21 property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link S21 }{@code >}
         *
         */
        public void setS21(JAXBElement<S21> value) {
            this.s21 = value;
        }

        /**
         * Gets the value of the s21Esd property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link S21Esd }{@code >}
         *
         */
        public JAXBElement<S21Esd> getS21Esd() {
            return s21Esd;
        }

        /**
         * Sets the value of the s21Esd property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link S21Esd }{@code >}
         *
         */
        public void setS21Esd(JAXBElement<S21Esd> value) {
            this.s21Esd = value;
        }

        /**
         * Gets the value of the s22 property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link S22 }{@code >}
         *
         */
        public JAXBElement<S22> getS22() {
            return s22;
        }

        /**
         * Sets the value of the s22 property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link S22 }{@code >}
         *
         */
        public void setS22(JAXBElement<S22> value) {
            this.s22 = value;
        }

        /**
         * Gets the value of the s22Esd property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link S22Esd }{@code >}
         *
         */
        public JAXBElement<S22Esd> getS22Esd() {
            return s22Esd;
        }

        /**
         * Sets the value of the s22Esd property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link S22Esd }{@code >}
         *
         */
        public void setS22Esd(JAXBElement<S22Esd> value) {
            this.s22Esd = value;
        }

        /**
         * Gets the value of the s23 property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link S23 }{@code >}
         *
         */
        public JAXBElement<S23> getS23() {
            return s23;
        }

        /**
         * Sets the value of the s23 property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link S23 }{@code >}
         *
         */
        public void setS23(JAXBElement<S23> value) {
            this.s23 = value;
        }

        /**
         * Gets the value of the s23Esd property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link S23Esd }{@code >}
         *
         */
        public JAXBElement<S23Esd> getS23Esd() {
            return s23Esd;
        }

        /**
         * Sets the value of the s23Esd property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link S23Esd }{@code >}
         *
         */
        public void setS23Esd(JAXBElement<S23Esd> value) {
            this.s23Esd = value;
        }

        /**
         * Gets the value of the s31 property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link S31 }{@code >}
         *
         */
        public JAXBElement<S31> getS31() {
            return s31;
        }

        /**
         * Sets the value of the s31 property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link S31 }{@code >}
         *
         */
        public void setS31(JAXBElement<S31> value) {
            this.s31 = value;
        }

        /**
         * Gets the value of the s31Esd property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link S31Esd }{@code >}
         *
         */
        public JAXBElement<S31Esd> getS31Esd() {
            return s31Esd;
        }

        /**
         * Sets the value of the s31Esd property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link S31Esd }{@code >}
         *
         */
        public void setS31Esd(JAXBElement<S31Esd> value) {
            this.s31Esd = value;
        }

        /**
         * Gets the value of the s32 property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link S32 }{@code >}
         *
         */
        public JAXBElement<S32> getS32() {
            return s32;
        }

        /**
         * Sets the value of the s32 property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link S32 }{@code >}
         *
         */
        public void setS32(JAXBElement<S32> value) {
            this.s32 = value;
        }

        /**
         * Gets the value of the s32Esd property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link S32Esd }{@code >}
         *
         */
        public JAXBElement<S32Esd> getS32Esd() {
            return s32Esd;
        }

        /**
         * Sets the value of the s32Esd property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link S32Esd }{@code >}
         *
         */
        public void setS32Esd(JAXBElement<S32Esd> value) {
            this.s32Esd = value;
        }

        /**
         * Gets the value of the s33 property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link S33 }{@code >}
         *
         */
        public JAXBElement<S33> getS33() {
            return s33;
        }

        /**
         * Sets the value of the s33 property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link S33 }{@code >}
         *
         */
        public void setS33(JAXBElement<S33> value) {
            this.s33 = value;
        }

        /**
         * Gets the value of the s33Esd property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link S33Esd }{@code >}
         *
         */
        public JAXBElement<S33Esd> getS33Esd() {
            return s33Esd;
        }

        /**
         * Sets the value of the s33Esd property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link S33Esd }{@code >}
         *
         */
        public void setS33Esd(JAXBElement<S33Esd> value) {
            this.s33Esd = value;
        }

        /**
         * Gets the value of the t11 property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link T11 }{@code >}
         *
         */
        public JAXBElement<T11> getT11() {
            return t11;
        }

        /**
         * Sets the value of the t11 property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link T11 }{@code >}
         *
         */
        public void setT11(JAXBElement<T11> value) {
            this.t11 = value;
        }

        /**
         * Gets the value of the t11Esd property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link T11Esd }{@code >}
         *
         */
        public JAXBElement<T11Esd> getT11Esd() {
            return t11Esd;
        }

        /**
         * Sets the value of the t11Esd property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link T11Esd }{@code >}
         *
         */
        public void setT11Esd(JAXBElement<T11Esd> value) {
            this.t11Esd = value;
        }

        /**
         * Gets the value of the t12 property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link T12 }{@code >}
         *
         */
        public JAXBElement<T12> getT12() {
            return t12;
        }

        /**
         * Sets the value of the t12 property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link T12 }{@code >}
         *
         */
        public void setT12(JAXBElement<T12> value) {
            this.t12 = value;
        }

        /**
         * Gets the value of the t12Esd property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link T12Esd }{@code >}
         *
         */
        public JAXBElement<T12Esd> getT12Esd() {
            return t12Esd;
        }

        /**
         * Sets the value of the t12Esd property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link T12Esd }{@code >}
         *
         */
        public void setT12Esd(JAXBElement<T12Esd> value) {
            this.t12Esd = value;
        }

        /**
         * Gets the value of the t13 property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link T13 }{@code >}
         *
         */
        public JAXBElement<T13> getT13() {
            return t13;
        }

        /**
         * Sets the value of the t13 property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link T13 }{@code >}
         *
         */
        public void setT13(JAXBElement<T13> value) {
            this.t13 = value;
        }

        /**
         * Gets the value of the t13Esd property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link T13Esd }{@code >}
         *
         */
        public JAXBElement<T13Esd> getT13Esd() {
            return t13Esd;
        }

        /**
         * Sets the value of the t13Esd property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link T13Esd }{@code >}
         *
         */
        public void setT13Esd(JAXBElement<T13Esd> value) {
            this.t13Esd = value;
        }

        /**
         * Gets the value of the t22 property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link T22 }{@code >}
         *
         */
        public JAXBElement<T22> getT22() {
            return t22;
        }

        /**
         * Sets the value of the t22 property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link T22 }{@code >}
         *
         */
        public void setT22(JAXBElement<T22> value) {
            this.t22 = value;
        }

        /**
         * Gets the value of the t22Esd property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link T22Esd }{@code >}
         *
         */
        public JAXBElement<T22Esd> getT22Esd() {
            return t22Esd;
        }

        /**
         * Sets the value of the t22Esd property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link T22Esd }{@code >}
         *
         */
        public void setT22Esd(JAXBElement<T22Esd> value) {
            this.t22Esd = value;
        }

        /**
         * Gets the value of the t23 property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link T23 }{@code >}
         *
         */
        public JAXBElement<T23> getT23() {
            return t23;
        }

        /**
         * Sets the value of the t23 property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link T23 }{@code >}
         *
         */
        public void setT23(JAXBElement<T23> value) {
            this.t23 = value;
        }

        /**
         * Gets the value of the t23Esd property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link T23Esd }{@code >}
         *
         */
        public JAXBElement<T23Esd> getT23Esd() {
            return t23Esd;
        }

        /**
         * Sets the value of the t23Esd property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link T23Esd }{@code >}
         *
         */
        public void setT23Esd(JAXBElement<T23Esd> value) {
            this.t23Esd = value;
        }

        /**
         * Gets the value of the t33 property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link T33 }{@code >}
         *
         */
        public JAXBElement<T33> getT33() {
            return t33;
        }

        /**
         * Sets the value of the t33 property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link T33 }{@code >}
         *
         */
        public void setT33(JAXBElement<T33> value) {
            this.t33 = value;
        }

        /**
         * Gets the value of the t33Esd property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link T33Esd }{@code >}
         *
         */
        public JAXBElement<T33Esd> getT33Esd() {
            return t33Esd;
        }

        /**
         * Sets the value of the t33Esd property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link T33Esd }{@code >}
         *
         */
        public void setT33Esd(JAXBElement<T33Esd> value) {
            this.t33Esd = value;
        }

        /**
         * Gets the value of the details property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDetails() {
            // Null means no details element, and an empty string is a present but empty element.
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
            // Replacing the wrapper here also replaces its element name, as described on the
            // field.
            this.details = value;
        }

        /**
         * Gets the value of the method property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getMethod() {
            // Null means no method element.
            return method;
        }

        /**
         * Sets the value of the method property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setMethod(JAXBElement<String> value) {
            this.method = value;
        }

        /**
         * Gets the value of the originX property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link OriginX }{@code >}
         *
         */
        public JAXBElement<OriginX> getOriginX() {
            // Null means origin_x was absent. It is not a zero coordinate.
            return originX;
        }

        /**
         * Sets the value of the originX property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link OriginX }{@code >}
         *
         */
        public void setOriginX(JAXBElement<OriginX> value) {
            this.originX = value;
        }

        /**
         * Gets the value of the originY property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link OriginY }{@code >}
         *
         */
        public JAXBElement<OriginY> getOriginY() {
            // Null means origin_y was absent. It is not a zero coordinate.
            return originY;
        }

        /**
         * Sets the value of the originY property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link OriginY }{@code >}
         *
         */
        public void setOriginY(JAXBElement<OriginY> value) {
            this.originY = value;
        }

        /**
         * Gets the value of the originZ property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link OriginZ }{@code >}
         *
         */
        public JAXBElement<OriginZ> getOriginZ() {
            // Null means origin_z was absent. It is not a zero coordinate.
            return originZ;
        }

        /**
         * Sets the value of the originZ property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link OriginZ }{@code >}
         *
         */
        public void setOriginZ(JAXBElement<OriginZ> value) {
            this.originZ = value;
        }

        /**
         * Gets the value of the pdbxRefineId property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getPdbxRefineId() {
            // Null means no pdbx_refine_id element was present.
            return pdbxRefineId;
        }

        /**
         * Sets the value of the pdbxRefineId property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setPdbxRefineId(JAXBElement<String> value) {
            this.pdbxRefineId = value;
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
            // May return null even though the schema marks id as required (see the field).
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
            // Setting null makes the marshalled element lack its required id attribute.
            this.id = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="degrees_squared" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class L11 {

            // The element text becomes a BigDecimal, which keeps its scale. For example, 0.0100
            // has scale 4 and 0.01 has scale 2, so they differ under equals() but compareTo()
            // returns 0. Compare values with compareTo().
            @XmlValue
            protected BigDecimal value;
            // units stays null when the attribute is absent, and JAXB then writes no units
            // attribute. The default exists only in getUnits().
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                // May return null if the element had no usable text or was never set.
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                // The value is stored as given, with no rounding and no change of scale.
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // When the attribute is absent, reads return degrees_squared but the field stays
                // null. A read-then-marshal round trip therefore does not add a units attribute.
                if (units == null) {
                    // This must match the schema default for L11. If the two drift apart,
                    // documents without units are read with the wrong unit.
                    return "degrees_squared";
                } else {
                    // An explicitly set value, including an empty string, is returned as is and is
                    // never replaced by the default.
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                // Setting null brings back the degrees_squared default on reads and drops the
                // attribute from the output.
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="degrees_squared" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class L11Esd {

            // The value of L11_esd keeps its BigDecimal scale. Compare with compareTo(), not
            // equals().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // Defaults to degrees_squared, the same unit as L11. The field stays null, so no
                // attribute is written.
                if (units == null) {
                    return "degrees_squared";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                // Setting null brings back the degrees_squared default on reads.
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="degrees_squared" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class L12 {

            // The value of L12 keeps its BigDecimal scale, so 0.50 and 0.5 differ under equals().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // When units is absent, reads return degrees_squared and nothing is written back
                // to the field.
                if (units == null) {
                    return "degrees_squared";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                // Setting null brings back the degrees_squared default.
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="degrees_squared" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class L12Esd {

            // The value of L12_esd keeps its BigDecimal scale. Compare with compareTo().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // Defaults to degrees_squared, the same as L12, without setting the field.
                if (units == null) {
                    return "degrees_squared";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="degrees_squared" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class L13 {

            // The value of L13 keeps its BigDecimal scale, so 0.50 and 0.5 differ under equals().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // When units is absent, reads return degrees_squared and the field stays null.
                if (units == null) {
                    return "degrees_squared";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="degrees_squared" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class L13Esd {

            // The value of L13_esd keeps its BigDecimal scale. Compare with compareTo().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // Defaults to degrees_squared, the same as L13, without setting the field.
                if (units == null) {
                    return "degrees_squared";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="degrees_squared" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class L22 {

            // The value of L22 keeps its BigDecimal scale, so 0.50 and 0.5 differ under equals().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // When units is absent, reads return degrees_squared and the field stays null.
                if (units == null) {
                    return "degrees_squared";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="degrees_squared" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class L22Esd {

            // The value of L22_esd keeps its BigDecimal scale. Compare with compareTo().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // Defaults to degrees_squared, the same as L22, without setting the field.
                if (units == null) {
                    return "degrees_squared";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="degrees_squared" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class L23 {

            // The value of L23 keeps its BigDecimal scale, so 0.50 and 0.5 differ under equals().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // When units is absent, reads return degrees_squared and the field stays null.
                if (units == null) {
                    return "degrees_squared";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="degrees_squared" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class L23Esd {

            // The value of L23_esd keeps its BigDecimal scale. Compare with compareTo().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // Defaults to degrees_squared, the same as L23, without setting the field.
                if (units == null) {
                    return "degrees_squared";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="degrees_squared" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class L33 {

            // The value of L33 keeps its BigDecimal scale, so 0.50 and 0.5 differ under equals().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // When units is absent, reads return degrees_squared and the field stays null.
                if (units == null) {
                    return "degrees_squared";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="degrees_squared" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class L33Esd {

            // The value of L33_esd keeps its BigDecimal scale. Compare with compareTo().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // Defaults to degrees_squared, the same as L33, without setting the field.
                if (units == null) {
                    return "degrees_squared";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class OriginX {

            // The coordinate keeps its BigDecimal scale. For example, 12.500 and 12.5 differ under
            // equals() but compareTo() returns 0.
            @XmlValue
            protected BigDecimal value;
            // Null when the attribute is absent. The angstroms default exists only in getUnits(),
            // so it is never written out.
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // The origin classes default to angstroms, unlike the L, S and T classes. Check
                // this before mixing origin values with them.
                if (units == null) {
                    // This must match the schema default for origin_x.
                    return "angstroms";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                // Setting null brings back the angstroms default on reads and drops the attribute
                // from the output.
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class OriginY {

            // The value of origin_y keeps its BigDecimal scale, so 12.500 and 12.5 differ under
            // equals().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // When units is absent, reads return angstroms and the field stays null.
                if (units == null) {
                    return "angstroms";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                // Setting null brings back the angstroms default.
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class OriginZ {

            // The value of origin_z keeps its BigDecimal scale, so 12.500 and 12.5 differ under
            // equals().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // When units is absent, reads return angstroms and the field stays null.
                if (units == null) {
                    return "angstroms";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                // Setting null brings back the angstroms default.
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_degrees" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class S11 {

            // The value of S11 keeps its BigDecimal scale, so 0.0100 and 0.01 differ under
            // equals() but compareTo() returns 0.
            @XmlValue
            protected BigDecimal value;
            // Null when the attribute is absent. The angstroms_degrees default exists only in
            // getUnits().
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // All S components default to angstroms_degrees, which differs from both L
                // (degrees_squared) and T (angstroms_squared).
                if (units == null) {
                    // This must match the schema default for S11.
                    return "angstroms_degrees";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                // Setting null brings back the angstroms_degrees default and drops the attribute
                // from the output.
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_degrees" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class S11Esd {

            // The value of S11_esd keeps its BigDecimal scale. Compare with compareTo().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // Defaults to angstroms_degrees, the same as S11, without setting the field.
                if (units == null) {
                    return "angstroms_degrees";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_degrees" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class S12 {

            // The value of S12 keeps its BigDecimal scale, so 0.0100 and 0.01 differ under
            // equals().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // When units is absent, reads return angstroms_degrees and the field stays null.
                if (units == null) {
                    return "angstroms_degrees";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_degrees" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class S12Esd {

            // The value of S12_esd keeps its BigDecimal scale. Compare with compareTo().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // Defaults to angstroms_degrees, the same as S12, without setting the field.
                if (units == null) {
                    return "angstroms_degrees";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_degrees" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class S13 {

            // The value of S13 keeps its BigDecimal scale, so 0.0100 and 0.01 differ under
            // equals().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // When units is absent, reads return angstroms_degrees and the field stays null.
                if (units == null) {
                    return "angstroms_degrees";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_degrees" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class S13Esd {

            // The value of S13_esd keeps its BigDecimal scale. Compare with compareTo().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // Defaults to angstroms_degrees, the same as S13, without setting the field.
                if (units == null) {
                    return "angstroms_degrees";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_degrees" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class S21 {

            // S21 is a separate element from S12. Nothing here ties the two values together.
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // When units is absent, reads return angstroms_degrees and the field stays null.
                if (units == null) {
                    return "angstroms_degrees";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_degrees" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class S21Esd {

            // The value of S21_esd keeps its BigDecimal scale. Compare with compareTo().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // Defaults to angstroms_degrees, the same as S21, without setting the field.
                if (units == null) {
                    return "angstroms_degrees";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_degrees" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class S22 {

            // The value of S22 keeps its BigDecimal scale, so 0.0100 and 0.01 differ under
            // equals().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // When units is absent, reads return angstroms_degrees and the field stays null.
                if (units == null) {
                    return "angstroms_degrees";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_degrees" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class S22Esd {

            // The value of S22_esd keeps its BigDecimal scale. Compare with compareTo().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // Defaults to angstroms_degrees, the same as S22, without setting the field.
                if (units == null) {
                    return "angstroms_degrees";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_degrees" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class S23 {

            // The value of S23 keeps its BigDecimal scale, so 0.0100 and 0.01 differ under
            // equals().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // When units is absent, reads return angstroms_degrees and the field stays null.
                if (units == null) {
                    return "angstroms_degrees";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_degrees" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class S23Esd {

            // The value of S23_esd keeps its BigDecimal scale. Compare with compareTo().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // Defaults to angstroms_degrees, the same as S23, without setting the field.
                if (units == null) {
                    return "angstroms_degrees";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_degrees" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class S31 {

            // S31 is a separate element from S13. Nothing here ties the two values together.
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // When units is absent, reads return angstroms_degrees and the field stays null.
                if (units == null) {
                    return "angstroms_degrees";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_degrees" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class S31Esd {

            // The value of S31_esd keeps its BigDecimal scale. Compare with compareTo().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // Defaults to angstroms_degrees, the same as S31, without setting the field.
                if (units == null) {
                    return "angstroms_degrees";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_degrees" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class S32 {

            // S32 is a separate element from S23. Nothing here ties the two values together.
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // When units is absent, reads return angstroms_degrees and the field stays null.
                if (units == null) {
                    return "angstroms_degrees";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_degrees" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class S32Esd {

            // The value of S32_esd keeps its BigDecimal scale. Compare with compareTo().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // Defaults to angstroms_degrees, the same as S32, without setting the field.
                if (units == null) {
                    return "angstroms_degrees";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_degrees" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class S33 {

            // The value of S33 keeps its BigDecimal scale, so 0.0100 and 0.01 differ under
            // equals().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // When units is absent, reads return angstroms_degrees and the field stays null.
                if (units == null) {
                    return "angstroms_degrees";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_degrees" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class S33Esd {

            // The value of S33_esd keeps its BigDecimal scale. Compare with compareTo().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // Defaults to angstroms_degrees, the same as S33, without setting the field.
                if (units == null) {
                    return "angstroms_degrees";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_squared" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class T11 {

            // The value of T11 keeps its BigDecimal scale, so 0.0100 and 0.01 differ under
            // equals() but compareTo() returns 0.
            @XmlValue
            protected BigDecimal value;
            // Null when the attribute is absent. The angstroms_squared default exists only in
            // getUnits().
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // All T components default to angstroms_squared, not the degrees_squared used by
                // L.
                if (units == null) {
                    // This must match the schema default for T11.
                    return "angstroms_squared";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                // Setting null brings back the angstroms_squared default and drops the attribute
                // from the output.
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_squared" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class T11Esd {

            // The value of T11_esd keeps its BigDecimal scale. Compare with compareTo().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // Defaults to angstroms_squared, the same as T11, without setting the field.
                if (units == null) {
                    return "angstroms_squared";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_squared" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class T12 {

            // The value of T12 keeps its BigDecimal scale, so 0.0100 and 0.01 differ under
            // equals().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // When units is absent, reads return angstroms_squared and the field stays null.
                if (units == null) {
                    return "angstroms_squared";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_squared" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class T12Esd {

            // The value of T12_esd keeps its BigDecimal scale. Compare with compareTo().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // Defaults to angstroms_squared, the same as T12, without setting the field.
                if (units == null) {
                    return "angstroms_squared";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_squared" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class T13 {

            // The value of T13 keeps its BigDecimal scale, so 0.0100 and 0.01 differ under
            // equals().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // When units is absent, reads return angstroms_squared and the field stays null.
                if (units == null) {
                    return "angstroms_squared";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_squared" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class T13Esd {

            // The value of T13_esd keeps its BigDecimal scale. Compare with compareTo().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // Defaults to angstroms_squared, the same as T13, without setting the field.
                if (units == null) {
                    return "angstroms_squared";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_squared" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class T22 {

            // The value of T22 keeps its BigDecimal scale, so 0.0100 and 0.01 differ under
            // equals().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // When units is absent, reads return angstroms_squared and the field stays null.
                if (units == null) {
                    return "angstroms_squared";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_squared" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class T22Esd {

            // The value of T22_esd keeps its BigDecimal scale. Compare with compareTo().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // Defaults to angstroms_squared, the same as T22, without setting the field.
                if (units == null) {
                    return "angstroms_squared";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_squared" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class T23 {

            // The value of T23 keeps its BigDecimal scale, so 0.0100 and 0.01 differ under
            // equals().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // When units is absent, reads return angstroms_squared and the field stays null.
                if (units == null) {
                    return "angstroms_squared";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_squared" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class T23Esd {

            // The value of T23_esd keeps its BigDecimal scale. Compare with compareTo().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // Defaults to angstroms_squared, the same as T23, without setting the field.
                if (units == null) {
                    return "angstroms_squared";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_squared" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class T33 {

            // The value of T33 keeps its BigDecimal scale, so 0.0100 and 0.01 differ under
            // equals().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // When units is absent, reads return angstroms_squared and the field stays null.
                if (units == null) {
                    return "angstroms_squared";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="angstroms_squared" /&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class T33Esd {

            // The value of T33_esd keeps its BigDecimal scale. Compare with compareTo().
            @XmlValue
            protected BigDecimal value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUnits() {
                // Defaults to angstroms_squared, the same as T33, without setting the field.
                if (units == null) {
                    return "angstroms_squared";
                } else {
                    return units;
                }
            }

            /**
             * Sets the value of the units property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setUnits(String value) {
                // Setting null brings back the angstroms_squared default on reads and drops the
                // attribute from the output.
                this.units = value;
            }

        }

    }

}
