package com.altanor.loader.pdbx.impl;

import java.math.BigDecimal;
import java.math.BigInteger;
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
 * <p>Java class for pdbx_entity_src_gen_lysisType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="pdbx_entity_src_gen_lysisType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}pdbx_entity_src_gen_lysis" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_entity_src_gen_lysisType", propOrder = {
    "pdbxEntitySrcGenLysis"
})
public class PdbxEntitySrcGenLysisType {

    // Held as null until the getter is first called; with field access, JAXB fills this field
    // directly during unmarshalling and appends each pdbx_entity_src_gen_lysis child in document
    // order.
    @XmlElement(name = "pdbx_entity_src_gen_lysis")
    protected List<PdbxEntitySrcGenLysis> pdbxEntitySrcGenLysis;

    /**
     * Gets the value of the pdbxEntitySrcGenLysis property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdbxEntitySrcGenLysis property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPdbxEntitySrcGenLysis().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PdbxEntitySrcGenLysisType.PdbxEntitySrcGenLysis }
     * 
     * 
     */
    public List<PdbxEntitySrcGenLysis> getPdbxEntitySrcGenLysis() {
        // Lazy creation means callers never see null. A record unmarshalled with no lysis children
        // and one never touched look alike: both return an empty list.
        if (pdbxEntitySrcGenLysis == null) {
            // A plain ArrayList with no synchronization, so concurrent first calls on a shared
            // instance may each create and keep a different list.
            pdbxEntitySrcGenLysis = new ArrayList<PdbxEntitySrcGenLysis>();
        }
        // The live list is returned, not a copy. Adding, removing or clearing through it changes
        // what gets marshalled, and there is no setter to swap it out.
        return this.pdbxEntitySrcGenLysis;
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
     *       &lt;sequence&gt;
     *         &lt;element name="buffer_id" type="{http://www.w3.org/2001/XMLSchema}token"/&gt;
     *         &lt;element name="buffer_volume"&gt;
     *           &lt;complexType&gt;
     *             &lt;simpleContent&gt;
     *               &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
     *                 &lt;attribute name="units" default="milliliters"&gt;
     *                   &lt;simpleType&gt;
     *                     &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema&gt;token"&gt;
     *                       &lt;enumeration value="liters"/&gt;
     *                       &lt;enumeration value="milliliters"/&gt;
     *                       &lt;enumeration value="microliters"/&gt;
     *                       &lt;enumeration value="drops"/&gt;
     *                     &lt;/restriction&gt;
     *                   &lt;/simpleType&gt;
     *                 &lt;/attribute&gt;
     *               &lt;/extension&gt;
     *             &lt;/simpleContent&gt;
     *           &lt;/complexType&gt;
     *         &lt;/element&gt;
     *         &lt;element ref="{}date" minOccurs="0"/&gt;
     *         &lt;element ref="{}details" minOccurs="0"/&gt;
     *         &lt;element ref="{}end_construct_id" minOccurs="0"/&gt;
     *         &lt;element name="method" type="{http://www.w3.org/2001/XMLSchema}token"/&gt;
     *         &lt;element name="next_step_id" type="{http://www.w3.org/2001/XMLSchema}positiveInteger"/&gt;
     *         &lt;element ref="{}robot_id" minOccurs="0"/&gt;
     *         &lt;element name="temperature"&gt;
     *           &lt;complexType&gt;
     *             &lt;simpleContent&gt;
     *               &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
     *                 &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}token" default="celsius" /&gt;
     *               &lt;/extension&gt;
     *             &lt;/simpleContent&gt;
     *           &lt;/complexType&gt;
     *         &lt;/element&gt;
     *         &lt;element name="time"&gt;
     *           &lt;complexType&gt;
     *             &lt;simpleContent&gt;
     *               &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
     *                 &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}token" default="minutes" /&gt;
     *               &lt;/extension&gt;
     *             &lt;/simpleContent&gt;
     *           &lt;/complexType&gt;
     *         &lt;/element&gt;
     *       &lt;/sequence&gt;
     *       &lt;attribute name="entity_id" use="required"&gt;
     *         &lt;simpleType&gt;
     *           &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema&gt;token"&gt;
     *             &lt;enumeration value="1"/&gt;
     *           &lt;/restriction&gt;
     *         &lt;/simpleType&gt;
     *       &lt;/attribute&gt;
     *       &lt;attribute name="entry_id" use="required"&gt;
     *         &lt;simpleType&gt;
     *           &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema&gt;token"&gt;
     *             &lt;enumeration value="1FVK"/&gt;
     *           &lt;/restriction&gt;
     *         &lt;/simpleType&gt;
     *       &lt;/attribute&gt;
     *       &lt;attribute name="step_id" use="required" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" /&gt;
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
    public static class PdbxEntitySrcGenLysis {

        // required = true is only honoured when a schema is set on the marshaller or unmarshaller.
        // Without validation a missing buffer_id stays null with no error.
        @XmlElement(name = "buffer_id", required = true)
        protected String bufferId;
        // Carries both the decimal amount and its units attribute. Marshalling a BufferVolume
        // whose value is null writes an empty element.
        @XmlElement(name = "buffer_volume", required = true)
        protected PdbxEntitySrcGenLysisType.PdbxEntitySrcGenLysis.BufferVolume bufferVolume;
        // Optional elements are wrapped in JAXBElement so that an absent element (null field)
        // stays distinct from an element present with empty or nil content.
        @XmlElementRef(name = "date", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> date;
        // Same JAXBElement wrapping as date. Setting the field to null drops the element from
        // output entirely.
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        // Optional reference to a construct id, kept as a raw string with no link check against
        // any entity.
        @XmlElementRef(name = "end_construct_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> endConstructId;
        // Free text token naming the lysis method. JAXB keeps the string as given; the token
        // whitespace rule is applied only by schema validation.
        @XmlElement(required = true)
        protected String method;
        // BigInteger keeps any size of number. The schema type is positiveInteger, but nothing
        // here rejects zero or negative values unless validation is on.
        @XmlElement(name = "next_step_id", required = true)
        protected BigInteger nextStepId;
        // Optional robot id, wrapped like the other optional elements.
        @XmlElementRef(name = "robot_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> robotId;
        // Its units fall back to celsius when the attribute is absent; see Temperature.getUnits.
        @XmlElement(required = true)
        protected PdbxEntitySrcGenLysisType.PdbxEntitySrcGenLysis.Temperature temperature;
        // Its units fall back to minutes when the attribute is absent; see Time.getUnits.
        @XmlElement(required = true)
        protected PdbxEntitySrcGenLysisType.PdbxEntitySrcGenLysis.Time time;
        // The schema limits entity_id to a single enumerated value, but the field is a plain
        // String, so other values pass through unless the schema is enforced.
        @XmlAttribute(name = "entity_id", required = true)
        protected String entityId;
        // Same as entity_id: the enumeration in the schema is not enforced by this String field.
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;
        // Step number, compared with next_step_id to chain steps. As with next_step_id, positivity
        // is only checked under schema validation.
        @XmlAttribute(name = "step_id", required = true)
        protected BigInteger stepId;

        /**
         * Gets the value of the bufferId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getBufferId() {
            return bufferId;
        }

        /**
         * Sets the value of the bufferId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setBufferId(String value) {
            this.bufferId = value;
        }

        /**
         * Gets the value of the bufferVolume property.
         * 
         * @return
         *     possible object is
         *     {@link PdbxEntitySrcGenLysisType.PdbxEntitySrcGenLysis.BufferVolume }
         *     
         */
        public PdbxEntitySrcGenLysisType.PdbxEntitySrcGenLysis.BufferVolume getBufferVolume() {
            return bufferVolume;
        }

        /**
         * Sets the value of the bufferVolume property.
         * 
         * @param value
         *     allowed object is
         *     {@link PdbxEntitySrcGenLysisType.PdbxEntitySrcGenLysis.BufferVolume }
         *     
         */
        public void setBufferVolume(PdbxEntitySrcGenLysisType.PdbxEntitySrcGenLysis.BufferVolume value) {
            this.bufferVolume = value;
        }

        /**
         * Get a string describing dates associated with a record. This is intended to clarify steps in a process such as purification, crystallization, and so on.
         * 
         * <em>NB.</em> Dates here should approximate to the ISO 8601 () convention as far as possible.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDate() {
            return date;
        }

        /**
         * Sets the value of the date property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDate(JAXBElement<String> value) {
            this.date = value;
        }

        /**
         * Text description of a record. This text may be used in addition to the information contained in the more rigidly formatted data items.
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
         * A reference to the entity_poly.entity_id of the most recent construct in _entity_src_gen.pdbx_seq_pipeline_id (or parent of the construct in the case of truncation mutants, see _entity_poly.entity_id) about which this information applies.

         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getEndConstructId() {
            return endConstructId;
        }

        /**
         * Sets the value of the endConstructId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setEndConstructId(JAXBElement<String> value) {
            this.endConstructId = value;
        }

        /**
         * Get method used to lyse cells
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getMethod() {
            return method;
        }

        /**
         * Sets the value of the method property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setMethod(String value) {
            this.method = value;
        }

        /**
         * ID of the next step. 0 indicates final step
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getNextStepId() {
            return nextStepId;
        }

        /**
         * Sets the value of the nextStepId property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setNextStepId(BigInteger value) {
            this.nextStepId = value;
        }

        /**
         * Get ID of robot if used for a particular processing step.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getRobotId() {
            return robotId;
        }

        /**
         * Sets the value of the robotId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setRobotId(JAXBElement<String> value) {
            this.robotId = value;
        }

        /**
         * Gets the value of the temperature property.
         * 
         * @return
         *     possible object is
         *     {@link PdbxEntitySrcGenLysisType.PdbxEntitySrcGenLysis.Temperature }
         *     
         */
        public PdbxEntitySrcGenLysisType.PdbxEntitySrcGenLysis.Temperature getTemperature() {
            return temperature;
        }

        /**
         * Sets the value of the temperature property.
         * 
         * @param value
         *     allowed object is
         *     {@link PdbxEntitySrcGenLysisType.PdbxEntitySrcGenLysis.Temperature }
         *     
         */
        public void setTemperature(PdbxEntitySrcGenLysisType.PdbxEntitySrcGenLysis.Temperature value) {
            this.temperature = value;
        }

        /**
         * Gets the value of the time property.
         * 
         * @return
         *     possible object is
         *     {@link PdbxEntitySrcGenLysisType.PdbxEntitySrcGenLysis.Time }
         *     
         */
        public PdbxEntitySrcGenLysisType.PdbxEntitySrcGenLysis.Time getTime() {
            return time;
        }

        /**
         * Sets the value of the time property.
         * 
         * @param value
         *     allowed object is
         *     {@link PdbxEntitySrcGenLysisType.PdbxEntitySrcGenLysis.Time }
         *     
         */
        public void setTime(PdbxEntitySrcGenLysisType.PdbxEntitySrcGenLysis.Time value) {
            this.time = value;
        }

        /**
         * A reference to the entity.id of the entity described in pdbx_entity_src_gen.pdbx_host_org_gene.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getEntityId() {
            return entityId;
        }

        /**
         * Sets the value of the entityId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setEntityId(String value) {
            this.entityId = value;
        }

        /**
         * A reference to the entry.id of the entry to which this data belongs.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getEntryId() {
            return entryId;
        }

        /**
         * Sets the value of the entryId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setEntryId(String value) {
            this.entryId = value;
        }

        /**
         * ID of the step in which this step occurs
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getStepId() {
            return stepId;
        }

        /**
         * Sets the value of the stepId property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setStepId(BigInteger value) {
            this.stepId = value;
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
         *       &lt;attribute name="units" default="milliliters"&gt;
         *         &lt;simpleType&gt;
         *           &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema&gt;token"&gt;
         *             &lt;enumeration value="liters"/&gt;
         *             &lt;enumeration value="milliliters"/&gt;
         *             &lt;enumeration value="microliters"/&gt;
         *             &lt;enumeration value="drops"/&gt;
         *           &lt;/restriction&gt;
         *         &lt;/simpleType&gt;
         *       &lt;/attribute&gt;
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
        public static class BufferVolume {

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
                // A null field means the units attribute was missing from the XML or never set.
                // The schema default is reported so callers never have to check for null.
                if (units == null) {
                    // Only the getter applies this default; the field stays null, so marshalling
                    // leaves the attribute out instead of writing milliliters.
                    return "milliliters";
                } else {
                    // A stored value comes back as is, even if it is none of liters, milliliters,
                    // microliters or drops, since the setter does no checking.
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
                // Passing null brings back the milliliters default on read and removes the
                // attribute on write.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}token" default="celsius" /&gt;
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
        public static class Temperature {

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
                // A missing units attribute is read as the schema default celsius. The field
                // itself stays null.
                if (units == null) {
                    // This default exists only on read. Round-tripping a record without units
                    // leaves the attribute out.
                    return "celsius";
                } else {
                    // Any token is accepted. Unlike buffer volume units, the schema lists no
                    // allowed values for temperature units.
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
                // Setting null brings back the celsius default on read.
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
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}token" default="minutes" /&gt;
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
        public static class Time {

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
                // A missing units attribute is read as the schema default minutes. The field is
                // left null.
                if (units == null) {
                    // This default exists only on read. Marshalling does not write a units
                    // attribute that was never set.
                    return "minutes";
                } else {
                    // Any token is returned as stored, with no unit conversion applied to the
                    // value.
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
                // Setting null brings back the minutes default on read.
                this.units = value;
            }

        }

    }

}
