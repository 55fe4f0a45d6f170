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
 * 
 * The wavelength of the diffraction radiation as a wavelength, a weight
 * and an associated identifier.
 * 		
 * 
 * <p>Java class for diffrn_radiation_wavelengthType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="diffrn_radiation_wavelengthType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="diffrn_radiation_wavelength" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;all>
 *                   &lt;element name="wavelength" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *                   &lt;element name="wt" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                 &lt;/all>
 *                 &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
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
@XmlType(name = "diffrn_radiation_wavelengthType", propOrder = {
"diffrnRadiationWavelength"
})
public class DiffrnRadiationWavelengthType {
		
    // Each entry maps one diffrn_radiation_wavelength child element. The field stays null until
    // the list is first requested or filled during unmarshalling.
    @XmlElement(name = "diffrn_radiation_wavelength")
    protected List<DiffrnRadiationWavelength> diffrnRadiationWavelength;

    /**
     * Gets the value of the diffrnRadiationWavelength property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the diffrnRadiationWavelength property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDiffrnRadiationWavelength().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DiffrnRadiationWavelengthType.DiffrnRadiationWavelength }
     * 
     * 
     */
    public List<DiffrnRadiationWavelengthType.DiffrnRadiationWavelength> getDiffrnRadiationWavelength() {
        // The list is created on first access, so callers never get null. An input with no
        // wavelength entries gives an empty list.
        if (diffrnRadiationWavelength == null) {
            diffrnRadiationWavelength = new ArrayList<DiffrnRadiationWavelength>();
        }
        // The stored list is returned rather than a copy. Edits made through it change this
        // object, which is why there is no setter.
        return this.diffrnRadiationWavelength;
    }


    /**
     * Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;all>
     *         &lt;element name="wavelength" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
     *         &lt;element name="wt" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *       &lt;/all>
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
    public static class DiffrnRadiationWavelength {

        // The wavelength is a plain String rather than a wrapper because the element is required
        // and nillable. Both an explicit nil element and an unset field read back as null, so the
        // two cases cannot be told apart here. The value is kept as text, so any numeric parsing
        // is left to the caller.
        @XmlElement(required = true, nillable = true)
        protected String wavelength;
        
        // The wt element is optional, so it is wrapped. A null field means the element was absent,
        // while a non-null wrapper means it was present.
        @XmlElementRef(name = "wt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> wt;
        
        // The schema marks id as required, but this class does not check it. Other code may use it
        // as the key for an entry.
        @XmlAttribute(name = "id", required = true)
        protected String id;
        
        /**
         * Gets the value of the wavelength property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getWavelength() {
            // This returns null both for a nil element and for a value that was never set.
            return wavelength;
        }

        /**
         * Sets the value of the wavelength property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setWavelength(String value) {
            this.wavelength = value;
        }

        /**
         * Gets the value of the wt property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getWt() {
            // This may return null when wt was absent. The text is read through getValue() on the
            // returned element.
            return wt;
        }

        /**
         * Sets the value of the wt property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setWt(JAXBElement<String> value) {
            // The wrapper's element name must be wt with an empty namespace to match the element
            // reference. Passing null leaves wt out of the output.
            this.wt = value;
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
