package com.altanor.loader.pdbx.impl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for chemicalType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chemicalType", propOrder = { "chemical" })
public class ChemicalType {

    // With no @XmlElement, this binds to a child element named after the field, "chemical";
    // renaming the field changes the element name.
    protected List<Chemical> chemical;

    /**
     * Gets the value of the chemical property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the chemical property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChemical().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Chemical }
     *
     *
     */
    public List<Chemical> getChemical() {
        // Lazy creation means a missing or empty sequence both give an empty list, never null.
        if (chemical == null) {
            chemical = new ArrayList<Chemical>();
        }
        // The live list is returned; edits through it change the marshalled object.
        return this.chemical;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class Chemical {

        // Every optional child is wrapped in JAXBElement so absence (null) can be told apart from
        // an element that is present but empty or nil.
        @XmlElementRef(name = "absolute_configuration", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> absoluteConfiguration;
        @XmlElementRef(name = "compound_source", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> compoundSource;
        // Melting point and its _gt/_lt bounds are separate optional elements held as text;
        // nothing here requires one or stops several being present.
        @XmlElementRef(name = "melting_point", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> meltingPoint;
        @XmlElementRef(name = "melting_point_gt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> meltingPointGt;
        @XmlElementRef(name = "melting_point_lt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> meltingPointLt;
        @XmlElementRef(name = "name_common", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> nameCommon;
        @XmlElementRef(name = "name_mineral", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> nameMineral;
        @XmlElementRef(name = "name_structure_type", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> nameStructureType;
        @XmlElementRef(name = "name_systematic", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> nameSystematic;
        @XmlElementRef(name = "optical_rotation", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> opticalRotation;
        @XmlElementRef(name = "properties_biological", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> propertiesBiological;
        @XmlElementRef(name = "properties_physical", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> propertiesPhysical;
        @XmlElementRef(name = "temperature_decomposition", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> temperatureDecomposition;
        // The esd fields wrap a typed value with units, unlike their String siblings, so their
        // numbers bind as BigDecimal.
        @XmlElementRef(name = "temperature_decomposition_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<TemperatureDecompositionEsd> temperatureDecompositionEsd;
        @XmlElementRef(name = "temperature_decomposition_gt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> temperatureDecompositionGt;
        @XmlElementRef(name = "temperature_decomposition_lt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> temperatureDecompositionLt;
        // The sublimation fields follow the same pattern as the decomposition fields: a text
        // value, a typed esd, and text lower and upper bounds.
        @XmlElementRef(name = "temperature_sublimation", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> temperatureSublimation;
        @XmlElementRef(name = "temperature_sublimation_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<TemperatureSublimationEsd> temperatureSublimationEsd;
        @XmlElementRef(name = "temperature_sublimation_gt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> temperatureSublimationGt;
        @XmlElementRef(name = "temperature_sublimation_lt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> temperatureSublimationLt;
        // entry_id is required in the schema but not checked here; it may be null.
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;

        /**
         * Gets the value of the absoluteConfiguration property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getAbsoluteConfiguration() {
            return absoluteConfiguration;
        }

        /**
         * Sets the value of the absoluteConfiguration property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setAbsoluteConfiguration(JAXBElement<String> value) {
            this.absoluteConfiguration = value;
        }

        /**
         * Gets the value of the compoundSource property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getCompoundSource() {
            return compoundSource;
        }

        /**
         * Sets the value of the compoundSource property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setCompoundSource(JAXBElement<String> value) {
            this.compoundSource = value;
        }

        /**
         * Gets the value of the meltingPoint property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getMeltingPoint() {
            // Null means melting_point was absent; it does not mean the value is zero.
            return meltingPoint;
        }

        /**
         * Sets the value of the meltingPoint property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setMeltingPoint(JAXBElement<String> value) {
            this.meltingPoint = value;
        }

        /**
         * Gets the value of the meltingPointGt property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getMeltingPointGt() {
            return meltingPointGt;
        }

        /**
         * Sets the value of the meltingPointGt property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setMeltingPointGt(JAXBElement<String> value) {
            this.meltingPointGt = value;
        }

        /**
         * Gets the value of the meltingPointLt property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getMeltingPointLt() {
            return meltingPointLt;
        }

        /**
         * Sets the value of the meltingPointLt property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setMeltingPointLt(JAXBElement<String> value) {
            this.meltingPointLt = value;
        }

        /**
         * Gets the value of the nameCommon property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getNameCommon() {
            return nameCommon;
        }

        /**
         * Sets the value of the nameCommon property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setNameCommon(JAXBElement<String> value) {
            this.nameCommon = value;
        }

        /**
         * Gets the value of the nameMineral property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getNameMineral() {
            return nameMineral;
        }

        /**
         * Sets the value of the nameMineral property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setNameMineral(JAXBElement<String> value) {
            this.nameMineral = value;
        }

        /**
         * Gets the value of the nameStructureType property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getNameStructureType() {
            return nameStructureType;
        }

        /**
         * Sets the value of the nameStructureType property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setNameStructureType(JAXBElement<String> value) {
            this.nameStructureType = value;
        }

        /**
         * Gets the value of the nameSystematic property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getNameSystematic() {
            return nameSystematic;
        }

        /**
         * Sets the value of the nameSystematic property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setNameSystematic(JAXBElement<String> value) {
            this.nameSystematic = value;
        }

        /**
         * Gets the value of the opticalRotation property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getOpticalRotation() {
            return opticalRotation;
        }

        /**
         * Sets the value of the opticalRotation property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setOpticalRotation(JAXBElement<String> value) {
            this.opticalRotation = value;
        }

        /**
         * Gets the value of the propertiesBiological property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getPropertiesBiological() {
            return propertiesBiological;
        }

        /**
         * Sets the value of the propertiesBiological property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setPropertiesBiological(JAXBElement<String> value) {
            this.propertiesBiological = value;
        }

        /**
         * Gets the value of the propertiesPhysical property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getPropertiesPhysical() {
            return propertiesPhysical;
        }

        /**
         * Sets the value of the propertiesPhysical property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setPropertiesPhysical(JAXBElement<String> value) {
            this.propertiesPhysical = value;
        }

        /**
         * Gets the value of the temperatureDecomposition property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getTemperatureDecomposition() {
            return temperatureDecomposition;
        }

        /**
         * Sets the value of the temperatureDecomposition property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setTemperatureDecomposition(JAXBElement<String> value) {
            this.temperatureDecomposition = value;
        }

        /**
         * Gets the value of the temperatureDecompositionEsd property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link TemperatureDecompositionEsd }{@code >}
         *
         */
        public JAXBElement<TemperatureDecompositionEsd> getTemperatureDecompositionEsd() {
            // Null means no esd element; a present element can still hold a Dev-style object whose
            // value is null.
            return temperatureDecompositionEsd;
        }

        /**
         * Sets the value of the temperatureDecompositionEsd property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link TemperatureDecompositionEsd }{@code >}
         *
         */
        public void setTemperatureDecompositionEsd(JAXBElement<TemperatureDecompositionEsd> value) {
            this.temperatureDecompositionEsd = value;
        }

        /**
         * Gets the value of the temperatureDecompositionGt property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getTemperatureDecompositionGt() {
            return temperatureDecompositionGt;
        }

        /**
         * Sets the value of the temperatureDecompositionGt property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setTemperatureDecompositionGt(JAXBElement<String> value) {
            this.temperatureDecompositionGt = value;
        }

        /**
         * Gets the value of the temperatureDecompositionLt property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getTemperatureDecompositionLt() {
            return temperatureDecompositionLt;
        }

        /**
         * Sets the value of the temperatureDecompositionLt property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setTemperatureDecompositionLt(JAXBElement<String> value) {
            this.temperatureDecompositionLt = value;
        }

        /**
         * Gets the value of the temperatureSublimation property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getTemperatureSublimation() {
            return temperatureSublimation;
        }

        /**
         * Sets the value of the temperatureSublimation property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setTemperatureSublimation(JAXBElement<String> value) {
            this.temperatureSublimation = value;
        }

        /**
         * Gets the value of the temperatureSublimationEsd property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link TemperatureSublimationEsd }{@code >}
         *
         */
        public JAXBElement<TemperatureSublimationEsd> getTemperatureSublimationEsd() {
            return temperatureSublimationEsd;
        }

        /**
         * Sets the value of the temperatureSublimationEsd property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link TemperatureSublimationEsd }{@code >}
         *
         */
        public void setTemperatureSublimationEsd(JAXBElement<TemperatureSublimationEsd> value) {
            this.temperatureSublimationEsd = value;
        }

        /**
         * Gets the value of the temperatureSublimationGt property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getTemperatureSublimationGt() {
            return temperatureSublimationGt;
        }

        /**
         * Sets the value of the temperatureSublimationGt property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setTemperatureSublimationGt(JAXBElement<String> value) {
            this.temperatureSublimationGt = value;
        }

        /**
         * Gets the value of the temperatureSublimationLt property.
         *
         * @return
         *         possible object is
         *         {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public JAXBElement<String> getTemperatureSublimationLt() {
            return temperatureSublimationLt;
        }

        /**
         * Sets the value of the temperatureSublimationLt property.
         *
         * @param value
         *            allowed object is
         *            {@link JAXBElement }{@code <}{@link String }{@code >}
         *
         */
        public void setTemperatureSublimationLt(JAXBElement<String> value) {
            this.temperatureSublimationLt = value;
        }

        /**
         * Gets the value of the entryId property.
         *
         * @return
         *         possible object is
         *         {@link String }
         *
         */
        public String getEntryId() {
            // Read straight from the entry_id attribute.
            return entryId;
        }

        /**
         * Sets the value of the entryId property.
         *
         * @param value
         *            allowed object is
         *            {@link String }
         *
         */
        public void setEntryId(String value) {
            this.entryId = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "value"
        })
        public static class TemperatureDecompositionEsd {

            // The element's text binds to a BigDecimal, so text that is not a decimal cannot bind
            // to a number.
            @XmlValue
            protected BigDecimal value;
            // Optional units attribute; when it is absent the field stays null.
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
                // Reading a missing units attribute gives "kelvins"; the field stays null, so
                // marshalling still omits the attribute.
                if (units == null) {
                    return "kelvins";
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
                // Passing null restores the "kelvins" default on later reads.
                this.units = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "value"
        })
        public static class TemperatureSublimationEsd {

            // Same shape as TemperatureDecompositionEsd; the two classes are separate and changes
            // to one are not reflected in the other.
            @XmlValue
            protected BigDecimal value;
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
                // A missing units attribute reads as "kelvins", while the stored field stays null.
                if (units == null) {
                    return "kelvins";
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
                this.units = value;
            }

        }

    }

}
