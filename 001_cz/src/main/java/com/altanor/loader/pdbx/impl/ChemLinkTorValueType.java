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
 * <p>Java class for chem_link_tor_valueType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chem_link_tor_valueType", propOrder = { "chemLinkTorValue" })
public class ChemLinkTorValueType {

    // One entry per chem_link_tor_value element; the field is null until the getter first runs.
    @XmlElement(name = "chem_link_tor_value")
    protected List<ChemLinkTorValue> chemLinkTorValue;

    /**
     * Gets the value of the chemLinkTorValue property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the chemLinkTorValue property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChemLinkTorValue().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChemLinkTorValue }
     *
     *
     */
    public List<ChemLinkTorValue> getChemLinkTorValue() {
        // Lazy creation means callers always get a list; it is empty when no elements were read.
        if (chemLinkTorValue == null) {
            chemLinkTorValue = new ArrayList<ChemLinkTorValue>();
        }
        // The live list is returned; changes through it are kept in the object.
        return this.chemLinkTorValue;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class ChemLinkTorValue {

        // angle and angleEsd are plain Strings, not JAXBElement, because the schema requires them;
        // absence therefore shows only as null, with no nil or empty distinction.
        @XmlElement(required = true)
        protected String angle;
        @XmlElement(name = "angle_esd", required = true)
        protected String angleEsd;
        // dist and distEsd are optional, so they are wrapped to tell absence apart from an empty
        // element.
        @XmlElementRef(name = "dist", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> dist;
        @XmlElementRef(name = "dist_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> distEsd;
        // Required attribute that is not checked here; it may be null on objects built in code.
        @XmlAttribute(name = "tor_id", required = true)
        protected String torId;

        /**
         * Gets the value of the angle property.
         *
         * @return
         *         possible object is
         *         {@link String }
         *
         */
        public String getAngle() {
            // Returned as raw text; parsing it as a number is left to the caller.
            return angle;
        }

        /**
         * Sets the value of the angle property.
         *
         * @param value
         *            allowed object is
         *            {@link String }
         *
         */
        public void setAngle(String value) {
            this.angle = value;
        }

        /**
         * Gets the value of the angleEsd property.
         *
         * @return
         *         possible object is
         *         {@link String }
         *
         */
        public String getAngleEsd() {
            return angleEsd;
        }

        /**
         * Sets the value of the angleEsd property.
         *
         * @param value
         *            allowed object is
         *            {@link String }
         *
         */
        public void setAngleEsd(String value) {
            this.angleEsd = value;
        }

        /**
         * Gets the value of the dist property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDist() {
            return dist;
        }

        /**
         * Sets the value of the dist property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDist(JAXBElement<String> value) {
            this.dist = value;
        }

        /**
         * Gets the value of the distEsd property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getDistEsd() {
            return distEsd;
        }

        /**
         * Sets the value of the distEsd property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setDistEsd(JAXBElement<String> value) {
            this.distEsd = value;
        }

        /**
         * Gets the value of the torId property.
         *
         * @return
         *         possible object is
         *         {@link String }
         *
         */
        public String getTorId() {
            return torId;
        }

        /**
         * Sets the value of the torId property.
         *
         * @param value
         *            allowed object is
         *            {@link String }
         *
         */
        public void setTorId(String value) {
            this.torId = value;
        }

    }

}
