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
 *             4. Category: phasing_MIR_der_site
 *             
 *             The CATEGORY of data items that describes the heavy atom sites for
 *             set of phasing derivatives
 *           
 * 
 * <p>Java-Klasse für phasing_MIR_der_siteType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content, der in dieser Klasse enthalten ist, an.
 * 
 * <pre>
 * &lt;complexType name="phasing_MIR_der_siteType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}phasing_MIR_der_site" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "phasing_MIR_der_siteType", propOrder = {
    "phasingMIRDerSite"
})
public class PhasingMIRDerSiteType {

    // Stays null until the first call to getPhasingMIRDerSite(), so a freshly built or
    // unmarshalled object with no phasing_MIR_der_site children may hold null here. Code in this
    // class should read the list through the getter rather than the field.
    @XmlElement(name = "phasing_MIR_der_site")
    protected List<PhasingMIRDerSiteType.PhasingMIRDerSite> phasingMIRDerSite;

    /**
     * Gets the value of the phasingMIRDerSite property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the phasingMIRDerSite property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPhasingMIRDerSite().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PhasingMIRDerSiteType.PhasingMIRDerSite }
     * 
     * 
     */
    public List<PhasingMIRDerSiteType.PhasingMIRDerSite> getPhasingMIRDerSite() {
        // Lazy creation: the first call to the getter installs an empty ArrayList. After that,
        // every call returns the same instance, so callers share one list with this object.
        if (phasingMIRDerSite == null) {
            phasingMIRDerSite = new ArrayList<PhasingMIRDerSiteType.PhasingMIRDerSite>();
        }
        // Returns the live list, not a copy. Adding to or removing from it changes what is
        // marshalled, and there is no setter to swap the whole list.
        return this.phasingMIRDerSite;
    }


    /**
     * 							The heavy atoms used in phasing
     * 						
     * 
     * <p>Java-Klasse für anonymous complex type.
     * 
     * <p>Das folgende Schemafragment gibt den erwarteten Content, der in dieser Klasse enthalten ist, an.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;group ref="{}group_phasing_MIR_der_site_oD105Ou2eX66XQJjXkOXsDA"/>
     *       &lt;/sequence>
     *       &lt;attribute name="der_id" use="required" type="{http://www.w3.org/2001/XMLSchema}token" />
     *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}token" />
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
    public static class PhasingMIRDerSite {

        // Optional elements are wrapped in JAXBElement so three cases can be told apart. A null
        // field means the element is absent. A JAXBElement whose isNil() is true means the element
        // was present with xsi:nil. Otherwise the element carries a value.
        @XmlElementRef(name = "B_iso", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.BIso> bIso;
        // Same absent, nil or value rule as bIso. The uncertainty is a separate element, so it can
        // be set or cleared without touching B_iso.
        @XmlElementRef(name = "B_iso_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.BIsoEsd> bIsoEsd;
        // The Cartesian coordinate carries its own units attribute inside CartnX, unlike fract_x,
        // which is a bare BigDecimal.
        @XmlElementRef(name = "Cartn_x", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnX> cartnX;
        @XmlElementRef(name = "Cartn_x_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnXEsd> cartnXEsd;
        @XmlElementRef(name = "Cartn_y", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnY> cartnY;
        @XmlElementRef(name = "Cartn_y_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnYEsd> cartnYEsd;
        @XmlElementRef(name = "Cartn_z", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnZ> cartnZ;
        @XmlElementRef(name = "Cartn_z_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnZEsd> cartnZEsd;
        // Plain String with required = true. The schema requires the element, but JAXB does not
        // stop this field from being null after unmarshalling an invalid document or after
        // setAtomTypeSymbol(null). Being a plain element, it cannot express nil.
        @XmlElement(name = "atom_type_symbol", required = true)
        protected String atomTypeSymbol;
        // The String is wrapped in a JAXBElement, so an explicit nil details can be told apart
        // from an absent one.
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        // Fractional coordinates are bare BigDecimal values with no units wrapper; they are ratios
        // of a cell axis. BigDecimal keeps the decimal digits exactly as written, so 0.25 does not
        // become a binary approximation.
        @XmlElementRef(name = "fract_x", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> fractX;
        @XmlElementRef(name = "fract_x_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> fractXEsd;
        @XmlElementRef(name = "fract_y", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> fractY;
        @XmlElementRef(name = "fract_y_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> fractYEsd;
        @XmlElementRef(name = "fract_z", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> fractZ;
        @XmlElementRef(name = "fract_z_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> fractZEsd;
        // occupancy is typed as String, while occupancy_anom and occupancy_iso are BigDecimal. Its
        // text is not parsed as a number here, so callers must convert it themselves and deal with
        // a non-numeric value.
        @XmlElementRef(name = "occupancy", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> occupancy;
        // The _su fields below pair with these occupancy values. Each is its own optional element,
        // so a value may be present without its uncertainty and the reverse.
        @XmlElementRef(name = "occupancy_anom", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> occupancyAnom;
        @XmlElementRef(name = "occupancy_anom_su", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> occupancyAnomSu;
        @XmlElementRef(name = "occupancy_iso", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> occupancyIso;
        @XmlElementRef(name = "occupancy_iso_su", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> occupancyIsoSu;
        // Both attributes are required by the schema. They are plain Strings, so a missing
        // attribute in the input leaves null rather than failing unmarshalling unless schema
        // validation is enabled. Together with id, der_id links a site to a phasing_MIR_der entry.
        @XmlAttribute(name = "der_id", required = true)
        protected String derId;
        @XmlAttribute(name = "id", required = true)
        protected String id;

        /**
         * Gets the value of the bIso property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerSiteType.PhasingMIRDerSite.BIso }{@code >}
         *     
         */
        public JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.BIso> getBIso() {
            // May return null when B_iso was absent. Check for null first, then isNil(), before
            // calling getValue() on the wrapper.
            return bIso;
        }

        /**
         * Sets the value of the bIso property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerSiteType.PhasingMIRDerSite.BIso }{@code >}
         *     
         */
        public void setBIso(JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.BIso> value) {
            // Passing null removes the element from the output. To write an explicit nil instead,
            // pass a JAXBElement with nil set.
            this.bIso = value;
        }

        /**
         * Gets the value of the bIsoEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerSiteType.PhasingMIRDerSite.BIsoEsd }{@code >}
         *     
         */
        public JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.BIsoEsd> getBIsoEsd() {
            return bIsoEsd;
        }

        /**
         * Sets the value of the bIsoEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerSiteType.PhasingMIRDerSite.BIsoEsd }{@code >}
         *     
         */
        public void setBIsoEsd(JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.BIsoEsd> value) {
            this.bIsoEsd = value;
        }

        /**
         * Gets the value of the cartnX property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerSiteType.PhasingMIRDerSite.CartnX }{@code >}
         *     
         */
        public JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnX> getCartnX() {
            return cartnX;
        }

        /**
         * Sets the value of the cartnX property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerSiteType.PhasingMIRDerSite.CartnX }{@code >}
         *     
         */
        public void setCartnX(JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnX> value) {
            this.cartnX = value;
        }

        /**
         * Gets the value of the cartnXEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerSiteType.PhasingMIRDerSite.CartnXEsd }{@code >}
         *     
         */
        public JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnXEsd> getCartnXEsd() {
            return cartnXEsd;
        }

        /**
         * Sets the value of the cartnXEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerSiteType.PhasingMIRDerSite.CartnXEsd }{@code >}
         *     
         */
        public void setCartnXEsd(JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnXEsd> value) {
            this.cartnXEsd = value;
        }

        /**
         * Gets the value of the cartnY property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerSiteType.PhasingMIRDerSite.CartnY }{@code >}
         *     
         */
        public JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnY> getCartnY() {
            return cartnY;
        }

        /**
         * Sets the value of the cartnY property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerSiteType.PhasingMIRDerSite.CartnY }{@code >}
         *     
         */
        public void setCartnY(JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnY> value) {
            this.cartnY = value;
        }

        /**
         * Gets the value of the cartnYEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerSiteType.PhasingMIRDerSite.CartnYEsd }{@code >}
         *     
         */
        public JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnYEsd> getCartnYEsd() {
            return cartnYEsd;
        }

        /**
         * Sets the value of the cartnYEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerSiteType.PhasingMIRDerSite.CartnYEsd }{@code >}
         *     
         */
        public void setCartnYEsd(JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnYEsd> value) {
            this.cartnYEsd = value;
        }

        /**
         * Gets the value of the cartnZ property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerSiteType.PhasingMIRDerSite.CartnZ }{@code >}
         *     
         */
        public JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnZ> getCartnZ() {
            return cartnZ;
        }

        /**
         * Sets the value of the cartnZ property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerSiteType.PhasingMIRDerSite.CartnZ }{@code >}
         *     
         */
        public void setCartnZ(JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnZ> value) {
            this.cartnZ = value;
        }

        /**
         * Gets the value of the cartnZEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerSiteType.PhasingMIRDerSite.CartnZEsd }{@code >}
         *     
         */
        public JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnZEsd> getCartnZEsd() {
            return cartnZEsd;
        }

        /**
         * Sets the value of the cartnZEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link PhasingMIRDerSiteType.PhasingMIRDerSite.CartnZEsd }{@code >}
         *     
         */
        public void setCartnZEsd(JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnZEsd> value) {
            this.cartnZEsd = value;
        }

        /**
         * The identity of the atom in the scattering factor data.		
         * 
         * 		
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAtomTypeSymbol() {
            // May return null, although the schema requires the element.
            return atomTypeSymbol;
        }

        /**
         * Sets the value of the atomTypeSymbol property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAtomTypeSymbol(String value) {
            this.atomTypeSymbol = value;
        }

        /**
         * A description of the atom
         * 					
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDetails() {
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
            this.details = value;
        }

        /**
         * The fractional coordinate x expressed as a ratio of the length
         * 						of the a cell axis.	
         * 					
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getFractX() {
            return fractX;
        }

        /**
         * Sets the value of the fractX property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setFractX(JAXBElement<BigDecimal> value) {
            this.fractX = value;
        }

        /**
         * Standard uncertainty of fract_x
         * 						
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getFractXEsd() {
            return fractXEsd;
        }

        /**
         * Sets the value of the fractXEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setFractXEsd(JAXBElement<BigDecimal> value) {
            this.fractXEsd = value;
        }

        /**
         * The fractional coordinate y expressed as a ratio of the length
         * 						of the b cell axis.	
         * 					
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getFractY() {
            return fractY;
        }

        /**
         * Sets the value of the fractY property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setFractY(JAXBElement<BigDecimal> value) {
            this.fractY = value;
        }

        /**
         * Standard uncertainty of fract_y
         * 						
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getFractYEsd() {
            return fractYEsd;
        }

        /**
         * Sets the value of the fractYEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setFractYEsd(JAXBElement<BigDecimal> value) {
            this.fractYEsd = value;
        }

        /**
         * The fractional coordinate z expressed as a ratio of the length
         * 						of the c cell axis.	
         * 					
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getFractZ() {
            return fractZ;
        }

        /**
         * Sets the value of the fractZ property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setFractZ(JAXBElement<BigDecimal> value) {
            this.fractZ = value;
        }

        /**
         * Standard uncertainty of fract_z
         * 						
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getFractZEsd() {
            return fractZEsd;
        }

        /**
         * Sets the value of the fractZEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setFractZEsd(JAXBElement<BigDecimal> value) {
            this.fractZEsd = value;
        }

        /**
         * Analogous of _atom_site.occupancy for the heavy atoms.
         * 						
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getOccupancy() {
            // Returns the raw text of the occupancy element with no numeric parsing.
            return occupancy;
        }

        /**
         * Sets the value of the occupancy property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setOccupancy(JAXBElement<String> value) {
            this.occupancy = value;
        }

        /**
         * Same as pdbx_occupancy, but from the anomalous/dispersive differences
         * 						
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getOccupancyAnom() {
            return occupancyAnom;
        }

        /**
         * Sets the value of the occupancyAnom property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setOccupancyAnom(JAXBElement<BigDecimal> value) {
            this.occupancyAnom = value;
        }

        /**
         * Standard uncertainty of pdbx_occupancy_anom.
         * 						
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getOccupancyAnomSu() {
            return occupancyAnomSu;
        }

        /**
         * Sets the value of the occupancyAnomSu property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setOccupancyAnomSu(JAXBElement<BigDecimal> value) {
            this.occupancyAnomSu = value;
        }

        /**
         * Same as pdbx_occupancy, but from the isomorphous differences
         * 						
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getOccupancyIso() {
            return occupancyIso;
        }

        /**
         * Sets the value of the occupancyIso property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setOccupancyIso(JAXBElement<BigDecimal> value) {
            this.occupancyIso = value;
        }

        /**
         * Standard uncertainty of pdbx_occupancy_iso.
         * 						
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getOccupancyIsoSu() {
            return occupancyIsoSu;
        }

        /**
         * Sets the value of the occupancyIsoSu property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setOccupancyIsoSu(JAXBElement<BigDecimal> value) {
            this.occupancyIsoSu = value;
        }

        /**
         * This data item is a pointer to _phasing_MIR_der.id in the
         *       CATEGORY phasing_MIR_der.
         *     
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDerId() {
            // The value is only a reference; nothing here checks that a matching phasing_MIR_der
            // id exists.
            return derId;
        }

        /**
         * Sets the value of the derId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDerId(String value) {
            this.derId = value;
        }

        /**
         * This data item uniquely identifies a site and 
         *      is a pointer to an atom site identifier.    
         * 					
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


        /**
         * The diagonal elements of the orthogonalized aniostropic temperature factor tensor.  See the comment for _atom_site.aniso.B[1][1], etc.
         * 					
         * 
         * <p>Java-Klasse für anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class BIso {

            // @XmlValue binds the element's text content. With propOrder naming only value, the
            // units setting travels as an attribute, not as a child element.
            @XmlValue
            protected BigDecimal value;
            // A null units means the attribute was absent. getUnits() then reports the default,
            // but the attribute stays absent on output.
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
                // The default is applied only on read and is never stored. So getUnits() returns
                // "angstroms" while marshalling still omits the attribute. Setting "angstroms"
                // explicitly, by contrast, writes the attribute out.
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
                // Passing null restores the default reading of "angstroms" and drops the attribute
                // from the output.
                this.units = value;
            }

        }


        /**
         * Standard uncertainty (a standard uncertainty is the square root of the variance, the variance being an estimate of the statistical error) of pdbx_B_iso_mean.
         * 						
         * 
         * <p>Java-Klasse für anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class BIsoEsd {

            // The same value-plus-units layout as BIso, kept as a separate class so that each
            // element name maps to its own type.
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
                // Falls back to "angstroms" only when the attribute is absent. An empty string is
                // returned unchanged, not replaced by the default.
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
                this.units = value;
            }

        }


        /**
         * See the comment for _atom_site.Cartn_x.
         * 					
         * 
         * <p>Java-Klasse für anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class CartnX {

            // Text content of Cartn_x, parsed as a decimal. Text that is not a valid decimal does
            // not produce a number here.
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
                // Read-time default, as in BIso: "angstroms" is returned when no units attribute
                // was given, and the field stays null.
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
                this.units = value;
            }

        }


        /**
         * Standard uncertainty of cartn_x.
         * 					
         * 
         * <p>Java-Klasse für anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class CartnXEsd {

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
                // Same default rule as CartnX, so a value and its uncertainty report the same unit
                // when neither sets the attribute.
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
                this.units = value;
            }

        }


        /**
         * See the comment for _atom_site.Cartn_y.
         * 					
         * 
         * <p>Java-Klasse für anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class CartnY {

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
                // The default applies only when units is null. Any other explicit string, such as
                // a different unit name, is returned as is with no conversion of value.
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
                this.units = value;
            }

        }


        /**
         * Standard uncertainty of cartn_y.
         * 					
         * 
         * <p>Java-Klasse für anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class CartnYEsd {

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
                // Default units apply when the attribute is absent, as for the other coordinate
                // wrappers.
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
                this.units = value;
            }

        }


        /**
         * See the comment for _atom_site.Cartn_z.
         * 					
         * 
         * <p>Java-Klasse für anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class CartnZ {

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
                // Read-time default of "angstroms"; the stored field is left null.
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
                this.units = value;
            }

        }


        /**
         * Standard uncertainty of cartn_z.
         * 					
         * 
         * <p>Java-Klasse für anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class CartnZEsd {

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
                // Same default as CartnZ, so a coordinate and its uncertainty agree unless one is
                // set explicitly.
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
                this.units = value;
            }

        }

    }

}
