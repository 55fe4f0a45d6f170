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
 * <p>Java class for chem_link_bondType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chem_link_bondType", propOrder = { "chemLinkBond" })
public class ChemLinkBondType {

    // Holds one entry per chem_link_bond child element; the field stays null until a document
    // supplies one or the getter is first called.
    @XmlElement(name = "chem_link_bond")
    protected List<ChemLinkBond> chemLinkBond;

    /**
     * Gets the value of the chemLinkBond property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the chemLinkBond property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChemLinkBond().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChemLinkBond }
     *
     *
     */
    public List<ChemLinkBond> getChemLinkBond() {
        // Lazy creation means a fresh object and one read from a document with no chem_link_bond
        // elements both return an empty list, never null.
        if (chemLinkBond == null) {
            // The list is stored before returning, so items added through the getter persist and
            // are written out on marshalling.
            chemLinkBond = new ArrayList<ChemLinkBond>();
        }
        // The live list is returned rather than a copy; removing items here removes them from the
        // object.
        return this.chemLinkBond;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class ChemLinkBond {

        // Optional child elements are wrapped in JAXBElement so a missing element (field null) can
        // be told apart from an element that is present but empty or nil.
        @XmlElementRef(name = "atom_1_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atom1CompId;
        @XmlElementRef(name = "atom_2_comp_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> atom2CompId;
        // The distance is kept as text, not a number, so whatever form the document uses reaches
        // the caller unparsed.
        @XmlElementRef(name = "value_dist", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> valueDist;
        @XmlElementRef(name = "value_dist_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> valueDistEsd;
        // The bond order also arrives as raw text; any check of its value is left to the caller.
        @XmlElementRef(name = "value_order", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> valueOrder;
        // The three attributes are marked required, yet nothing here checks them; a document
        // missing one, or an object built in code, can leave the field null.
        @XmlAttribute(name = "atom_id_1", required = true)
        protected String atomId1;
        @XmlAttribute(name = "atom_id_2", required = true)
        protected String atomId2;
        // link_id ties this bond to a chem_link entry through a shared identifier; the binding
        // does not enforce that the match exists.
        @XmlAttribute(name = "link_id", required = true)
        protected String linkId;

        /**
         * Gets the value of the atom1CompId property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getAtom1CompId() {
            // Null means the atom_1_comp_id element was absent; callers must check before
            // unwrapping.
            return atom1CompId;
        }

        /**
         * Sets the value of the atom1CompId property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setAtom1CompId(JAXBElement<String> value) {
            // Passing null removes the element from marshalled output.
            this.atom1CompId = value;
        }

        /**
         * Gets the value of the atom2CompId property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getAtom2CompId() {
            return atom2CompId;
        }

        /**
         * Sets the value of the atom2CompId property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setAtom2CompId(JAXBElement<String> value) {
            this.atom2CompId = value;
        }

        /**
         * Gets the value of the valueDist property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getValueDist() {
            // A null return means value_dist was absent, not that the distance is zero.
            return valueDist;
        }

        /**
         * Sets the value of the valueDist property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setValueDist(JAXBElement<String> value) {
            this.valueDist = value;
        }

        /**
         * Gets the value of the valueDistEsd property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getValueDistEsd() {
            return valueDistEsd;
        }

        /**
         * Sets the value of the valueDistEsd property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setValueDistEsd(JAXBElement<String> value) {
            this.valueDistEsd = value;
        }

        /**
         * Gets the value of the valueOrder property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getValueOrder() {
            return valueOrder;
        }

        /**
         * Sets the value of the valueOrder property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setValueOrder(JAXBElement<String> value) {
            this.valueOrder = value;
        }

        /**
         * Gets the value of the atomId1 property.
         *
         * @return
         *         possible object is
         *         {@link String }
         *
         */
        public String getAtomId1() {
            // Read straight from the atom_id_1 attribute; null when it was absent.
            return atomId1;
        }

        /**
         * Sets the value of the atomId1 property.
         *
         * @param value
         *            allowed object is
         *            {@link String }
         *
         */
        public void setAtomId1(String value) {
            this.atomId1 = value;
        }

        /**
         * Gets the value of the atomId2 property.
         *
         * @return
         *         possible object is
         *         {@link String }
         *
         */
        public String getAtomId2() {
            return atomId2;
        }

        /**
         * Sets the value of the atomId2 property.
         *
         * @param value
         *            allowed object is
         *            {@link String }
         *
         */
        public void setAtomId2(String value) {
            this.atomId2 = value;
        }

        /**
         * Gets the value of the linkId property.
         *
         * @return
         *         possible object is
         *         {@link String }
         *
         */
        public String getLinkId() {
            return linkId;
        }

        /**
         * Sets the value of the linkId property.
         *
         * @param value
         *            allowed object is
         *            {@link String }
         *
         */
        public void setLinkId(String value) {
            this.linkId = value;
        }

    }

}
