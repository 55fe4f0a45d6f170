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
 * <p>Java class for diffrn_attenuatorType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "diffrn_attenuatorType", propOrder = {
        "diffrnAttenuator"
})
public class DiffrnAttenuatorType {

    // Each diffrn_attenuator child element becomes one entry, in document order; the field is null
    // until first access or unmarshalling.
    @XmlElement(name = "diffrn_attenuator")
    protected List<DiffrnAttenuator> diffrnAttenuator;

    /**
     * Gets the value of the diffrnAttenuator property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the diffrnAttenuator property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getDiffrnAttenuator().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link DiffrnAttenuatorType.DiffrnAttenuator }
     */
    public List<DiffrnAttenuator> getDiffrnAttenuator() {
        // The list is created on demand, so callers always receive a non-null list, empty when
        // nothing was read.
        if (diffrnAttenuator == null) {
            diffrnAttenuator = new ArrayList<DiffrnAttenuator>();
        }
        // The live list is returned, so adding through it is the only way to fill this property.
        return this.diffrnAttenuator;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class DiffrnAttenuator {

        // Material and scale are optional children wrapped in JAXBElement, so an absent element
        // (null field) differs from one present but nil (null value).
        @XmlElementRef(name = "material", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> material;
        // Scale is bound as a String, not a number, so any text in the element is kept as it is
        // and parsing it is left to the caller.
        @XmlElementRef(name = "scale", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> scale;
        // The code attribute is required, but it is still null after unmarshalling if it was
        // missing.
        @XmlAttribute(name = "code", required = true)
        protected String code;

        /**
         * Gets the value of the material property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getMaterial() {
            return material;
        }

        /**
         * Sets the value of the material property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setMaterial(JAXBElement<String> value) {
            this.material = value;
        }

        /**
         * Gets the value of the scale property.
         *
         * @return possible object is
         * {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public JAXBElement<String> getScale() {
            // Check both the element and its value before using scale, because either can be null.
            return scale;
        }

        /**
         * Sets the value of the scale property.
         *
         * @param value allowed object is
         *              {@link JAXBElement }{@code <}{@link String }{@code >}
         */
        public void setScale(JAXBElement<String> value) {
            this.scale = value;
        }

        /**
         * Gets the value of the code property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getCode() {
            return code;
        }

        /**
         * Sets the value of the code property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setCode(String value) {
            this.code = value;
        }

    }

}
