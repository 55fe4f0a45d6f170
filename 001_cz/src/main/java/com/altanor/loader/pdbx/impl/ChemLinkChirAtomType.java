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
 * <p>Java class for chem_link_chir_atomType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chem_link_chir_atomType", propOrder = { "chemLinkChirAtom" })
public class ChemLinkChirAtomType {

    // Holds one entry per chem_link_chir_atom element; it stays null until the getter creates it.
    @XmlElement(name = "chem_link_chir_atom")
    protected List<ChemLinkChirAtom> chemLinkChirAtom;

    /**
     * Gets the value of the chemLinkChirAtom property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the chemLinkChirAtom property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChemLinkChirAtom().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChemLinkChirAtom }
     *
     *
     */
    public List<ChemLinkChirAtom> getChemLinkChirAtom() {
        // Lazy creation means a missing or empty sequence both give an empty list, never null.
        if (chemLinkChirAtom == null) {
            chemLinkChirAtom = new ArrayList<ChemLinkChirAtom>();
        }
        // The live list is returned, so edits through it change what is marshalled.
        return this.chemLinkChirAtom;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class ChemLinkChirAtom {

        // The optional element is wrapped in JAXBElement so absence (null) can be told apart from
        // a present but empty element.
        @XmlElementRef(name = "atom_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atomCompId;
        // Unlike the string fields, dev wraps a typed Dev holding a decimal value and a units
        // attribute.
        @XmlElementRef(name = "dev", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<Dev> dev;
        // Required in the schema but not checked here; the field may still be null.
        @XmlAttribute(name = "atom_id", required = true)
        protected String atomId;
        // chir_id groups atoms belonging to the same chiral centre record by a shared identifier.
        @XmlAttribute(name = "chir_id", required = true)
        protected String chirId;

        /**
         * Gets the value of the atomCompId property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getAtomCompId() {
            return atomCompId;
        }

        /**
         * Sets the value of the atomCompId property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setAtomCompId(JAXBElement<String> value) {
            this.atomCompId = value;
        }

        /**
         * Gets the value of the dev property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link Dev }{@code >}
         *
         */
        public JAXBElement<Dev> getDev() {
            // Null means no dev element; a present element still carries a Dev whose value may be
            // null.
            return dev;
        }

        /**
         * Sets the value of the dev property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link Dev }{@code >}
         *
         */
        public void setDev(JAXBElement<Dev> value) {
            this.dev = value;
        }

        /**
         * Gets the value of the atomId property.
         *
         * @return
         *         possible object is
         *         {@link String }
         *
         */
        public String getAtomId() {
            return atomId;
        }

        /**
         * Sets the value of the atomId property.
         *
         * @param value
         *            allowed object is
         *            {@link String }
         *
         */
        public void setAtomId(String value) {
            this.atomId = value;
        }

        /**
         * Gets the value of the chirId property.
         *
         * @return
         *         possible object is
         *         {@link String }
         *
         */
        public String getChirId() {
            return chirId;
        }

        /**
         * Sets the value of the chirId property.
         *
         * @param value
         *            allowed object is
         *            {@link String }
         *
         */
        public void setChirId(String value) {
            this.chirId = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "value"
        })
        public static class Dev {

            // The element's text content binds to value as a BigDecimal, so text that is not a
            // decimal cannot bind to a number.
            @XmlValue
            protected BigDecimal value;
            // Optional attribute; when absent the field stays null and the getter supplies a
            // default.
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             *
             * @return
             *         possible object is
             *         {@link BigDecimal }
             *
             */
            public BigDecimal getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *            allowed object is
             *            {@link BigDecimal }
             *
             */
            public void setValue(BigDecimal value) {
                this.value = value;
            }

            /**
             * Gets the value of the units property.
             *
             * @return
             *         possible object is
             *         {@link String }
             *
             */
            public String getUnits() {
                // Reading a missing units attribute gives "angstroms" rather than null; the field
                // itself stays null, so marshalling still omits the attribute.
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
             *            allowed object is
             *            {@link String }
             *
             */
            public void setUnits(String value) {
                // Setting null restores the "angstroms" default on later reads.
                this.units = value;
            }

        }

    }

}
