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

/**
 * <p>Java class for ndb_struct_na_base_pair_stepType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ndb_struct_na_base_pair_stepType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}ndb_struct_na_base_pair_step" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ndb_struct_na_base_pair_stepType", propOrder = {
    "ndbStructNaBasePairStep"
})
public class NdbStructNaBasePairStepType {

    // JAXB fills this field directly because access is by field, so the getter is not called
    // during unmarshalling; an absent element leaves the field null until the getter runs.
    @XmlElement(name = "ndb_struct_na_base_pair_step")
    protected List<NdbStructNaBasePairStep> ndbStructNaBasePairStep;

    /**
     * Gets the value of the ndbStructNaBasePairStep property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ndbStructNaBasePairStep property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNdbStructNaBasePairStep().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NdbStructNaBasePairStep }
     * 
     * 
     */
    public List<NdbStructNaBasePairStep> getNdbStructNaBasePairStep() {
        // Lazy creation means a freshly built or unmarshalled object with no step elements reports
        // an empty list rather than null, so callers never need a null check.
        if (ndbStructNaBasePairStep == null) {
            // The new list is stored in the field, so items added through the returned reference
            // are the ones marshalled later.
            ndbStructNaBasePairStep = new ArrayList<NdbStructNaBasePairStep>();
        }
        // The live list is returned, not a copy; removing or reordering items here changes what is
        // written back out.
        return this.ndbStructNaBasePairStep;
    }


    /**
     * <p>Java class for anonymous complex type; its child elements may appear in any order.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class NdbStructNaBasePairStep {

        // Optional elements are held as JAXBElement so three states can be told apart: absent
        // (field null), present but nil, and present with a value. Replacing this with a bare
        // BigDecimal would merge the first two.
        @XmlElementRef(name = "helical_rise", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> helicalRise;
        @XmlElementRef(name = "helical_twist", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> helicalTwist;
        // Insertion codes use the same wrapper, so an empty or nil code stays distinct from a
        // missing element when the document is written back.
        @XmlElementRef(name = "i_PDB_ins_code_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ipdbInsCode1;
        @XmlElementRef(name = "i_PDB_ins_code_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> ipdbInsCode2;
        // Required elements are plain Strings; required=true affects the generated schema, and
        // JAXB does not reject a document that omits them, so this field can still be null after
        // unmarshalling.
        @XmlElement(name = "i_auth_asym_id_1", required = true)
        protected String iAuthAsymId1;
        @XmlElement(name = "i_auth_asym_id_2", required = true)
        protected String iAuthAsymId2;
        // The author sequence id is kept as a String, not a number, so values that are not plain
        // integers pass through unchanged.
        @XmlElement(name = "i_auth_seq_id_1", required = true)
        protected String iAuthSeqId1;
        @XmlElement(name = "i_auth_seq_id_2", required = true)
        protected String iAuthSeqId2;
        @XmlElementRef(name = "inclination", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> inclination;
        @XmlElementRef(name = "j_PDB_ins_code_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> jpdbInsCode1;
        @XmlElementRef(name = "j_PDB_ins_code_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> jpdbInsCode2;
        @XmlElement(name = "j_auth_asym_id_1", required = true)
        protected String jAuthAsymId1;
        @XmlElement(name = "j_auth_asym_id_2", required = true)
        protected String jAuthAsymId2;
        @XmlElement(name = "j_auth_seq_id_1", required = true)
        protected String jAuthSeqId1;
        @XmlElement(name = "j_auth_seq_id_2", required = true)
        protected String jAuthSeqId2;
        @XmlElementRef(name = "rise", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> rise;
        @XmlElementRef(name = "roll", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> roll;
        @XmlElementRef(name = "shift", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> shift;
        @XmlElementRef(name = "slide", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> slide;
        // Like the other required elements, stepName may be null when the input omits it.
        @XmlElement(name = "step_name", required = true)
        protected String stepName;
        // BigInteger has no overflow limit, so any integer the document holds is kept exactly.
        @XmlElement(name = "step_number", required = true)
        protected BigInteger stepNumber;
        @XmlElementRef(name = "tilt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> tilt;
        @XmlElementRef(name = "tip", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> tip;
        @XmlElementRef(name = "twist", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> twist;
        @XmlElementRef(name = "x_displacement", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> xDisplacement;
        @XmlElementRef(name = "y_displacement", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> yDisplacement;
        // Attributes marked required are not enforced on read either; every attribute field below
        // can be null if the source omits it.
        @XmlAttribute(name = "i_label_asym_id_1", required = true)
        protected String iLabelAsymId1;
        @XmlAttribute(name = "i_label_asym_id_2", required = true)
        protected String iLabelAsymId2;
        @XmlAttribute(name = "i_label_comp_id_1", required = true)
        protected String iLabelCompId1;
        @XmlAttribute(name = "i_label_comp_id_2", required = true)
        protected String iLabelCompId2;
        // Label sequence ids are parsed as integers, unlike the author sequence ids, which stay
        // Strings.
        @XmlAttribute(name = "i_label_seq_id_1", required = true)
        protected BigInteger iLabelSeqId1;
        @XmlAttribute(name = "i_label_seq_id_2", required = true)
        protected BigInteger iLabelSeqId2;
        @XmlAttribute(name = "i_symmetry_1", required = true)
        protected String iSymmetry1;
        @XmlAttribute(name = "i_symmetry_2", required = true)
        protected String iSymmetry2;
        @XmlAttribute(name = "j_label_asym_id_1", required = true)
        protected String jLabelAsymId1;
        @XmlAttribute(name = "j_label_asym_id_2", required = true)
        protected String jLabelAsymId2;
        @XmlAttribute(name = "j_label_comp_id_1", required = true)
        protected String jLabelCompId1;
        @XmlAttribute(name = "j_label_comp_id_2", required = true)
        protected String jLabelCompId2;
        @XmlAttribute(name = "j_label_seq_id_1", required = true)
        protected BigInteger jLabelSeqId1;
        @XmlAttribute(name = "j_label_seq_id_2", required = true)
        protected BigInteger jLabelSeqId2;
        @XmlAttribute(name = "j_symmetry_1", required = true)
        protected String jSymmetry1;
        @XmlAttribute(name = "j_symmetry_2", required = true)
        protected String jSymmetry2;
        // modelNumber is an attribute, so it is written on the step element itself rather than as
        // a child element.
        @XmlAttribute(name = "model_number", required = true)
        protected BigInteger modelNumber;

        /**
         * Gets the value of the helicalRise property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getHelicalRise() {
            // Returns null when the element was absent; a non-null wrapper may still hold a nil
            // value, so check isNil or getValue before use.
            return helicalRise;
        }

        /**
         * Sets the value of the helicalRise property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setHelicalRise(JAXBElement<BigDecimal> value) {
            // Passing null removes the element from marshalled output; to write an explicit nil
            // element, pass a JAXBElement whose nil flag is set.
            this.helicalRise = value;
        }

        /**
         * Gets the value of the helicalTwist property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getHelicalTwist() {
            return helicalTwist;
        }

        /**
         * Sets the value of the helicalTwist property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setHelicalTwist(JAXBElement<BigDecimal> value) {
            this.helicalTwist = value;
        }

        /**
         * Gets the value of the ipdbInsCode1 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getIPDBInsCode1() {
            // Null means no insertion code element was present; a wrapper still has to be
            // unwrapped to read the code string.
            return ipdbInsCode1;
        }

        /**
         * Sets the value of the ipdbInsCode1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setIPDBInsCode1(JAXBElement<String> value) {
            // Setting null drops the element on output instead of writing it empty.
            this.ipdbInsCode1 = value;
        }

        /**
         * Gets the value of the ipdbInsCode2 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getIPDBInsCode2() {
            return ipdbInsCode2;
        }

        /**
         * Sets the value of the ipdbInsCode2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setIPDBInsCode2(JAXBElement<String> value) {
            this.ipdbInsCode2 = value;
        }

        /**
         * Gets the value of the iAuthAsymId1 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getIAuthAsymId1() {
            // May return null if the required element was missing from the input.
            return iAuthAsymId1;
        }

        /**
         * Sets the value of the iAuthAsymId1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setIAuthAsymId1(String value) {
            this.iAuthAsymId1 = value;
        }

        /**
         * Gets the value of the iAuthAsymId2 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getIAuthAsymId2() {
            return iAuthAsymId2;
        }

        /**
         * Sets the value of the iAuthAsymId2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setIAuthAsymId2(String value) {
            this.iAuthAsymId2 = value;
        }

        /**
         * Gets the value of the iAuthSeqId1 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getIAuthSeqId1() {
            return iAuthSeqId1;
        }

        /**
         * Sets the value of the iAuthSeqId1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setIAuthSeqId1(String value) {
            this.iAuthSeqId1 = value;
        }

        /**
         * Gets the value of the iAuthSeqId2 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getIAuthSeqId2() {
            return iAuthSeqId2;
        }

        /**
         * Sets the value of the iAuthSeqId2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setIAuthSeqId2(String value) {
            this.iAuthSeqId2 = value;
        }

        /**
         * Gets the value of the inclination property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getInclination() {
            return inclination;
        }

        /**
         * Sets the value of the inclination property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setInclination(JAXBElement<BigDecimal> value) {
            this.inclination = value;
        }

        /**
         * Gets the value of the jpdbInsCode1 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getJPDBInsCode1() {
            return jpdbInsCode1;
        }

        /**
         * Sets the value of the jpdbInsCode1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setJPDBInsCode1(JAXBElement<String> value) {
            this.jpdbInsCode1 = value;
        }

        /**
         * Gets the value of the jpdbInsCode2 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getJPDBInsCode2() {
            return jpdbInsCode2;
        }

        /**
         * Sets the value of the jpdbInsCode2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setJPDBInsCode2(JAXBElement<String> value) {
            this.jpdbInsCode2 = value;
        }

        /**
         * Gets the value of the jAuthAsymId1 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getJAuthAsymId1() {
            return jAuthAsymId1;
        }

        /**
         * Sets the value of the jAuthAsymId1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setJAuthAsymId1(String value) {
            this.jAuthAsymId1 = value;
        }

        /**
         * Gets the value of the jAuthAsymId2 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getJAuthAsymId2() {
            return jAuthAsymId2;
        }

        /**
         * Sets the value of the jAuthAsymId2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setJAuthAsymId2(String value) {
            this.jAuthAsymId2 = value;
        }

        /**
         * Gets the value of the jAuthSeqId1 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getJAuthSeqId1() {
            return jAuthSeqId1;
        }

        /**
         * Sets the value of the jAuthSeqId1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setJAuthSeqId1(String value) {
            this.jAuthSeqId1 = value;
        }

        /**
         * Gets the value of the jAuthSeqId2 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getJAuthSeqId2() {
            return jAuthSeqId2;
        }

        /**
         * Sets the value of the jAuthSeqId2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setJAuthSeqId2(String value) {
            this.jAuthSeqId2 = value;
        }

        /**
         * Gets the value of the rise property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getRise() {
            return rise;
        }

        /**
         * Sets the value of the rise property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setRise(JAXBElement<BigDecimal> value) {
            this.rise = value;
        }

        /**
         * Gets the value of the roll property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getRoll() {
            return roll;
        }

        /**
         * Sets the value of the roll property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setRoll(JAXBElement<BigDecimal> value) {
            this.roll = value;
        }

        /**
         * Gets the value of the shift property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getShift() {
            return shift;
        }

        /**
         * Sets the value of the shift property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setShift(JAXBElement<BigDecimal> value) {
            this.shift = value;
        }

        /**
         * Gets the value of the slide property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getSlide() {
            return slide;
        }

        /**
         * Sets the value of the slide property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setSlide(JAXBElement<BigDecimal> value) {
            this.slide = value;
        }

        /**
         * Gets the value of the stepName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getStepName() {
            return stepName;
        }

        /**
         * Sets the value of the stepName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setStepName(String value) {
            this.stepName = value;
        }

        /**
         * Gets the value of the stepNumber property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getStepNumber() {
            // Can be null when step_number was absent, because requiredness is not checked at
            // unmarshal time.
            return stepNumber;
        }

        /**
         * Sets the value of the stepNumber property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setStepNumber(BigInteger value) {
            this.stepNumber = value;
        }

        /**
         * Gets the value of the tilt property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getTilt() {
            return tilt;
        }

        /**
         * Sets the value of the tilt property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setTilt(JAXBElement<BigDecimal> value) {
            this.tilt = value;
        }

        /**
         * Gets the value of the tip property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getTip() {
            return tip;
        }

        /**
         * Sets the value of the tip property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setTip(JAXBElement<BigDecimal> value) {
            this.tip = value;
        }

        /**
         * Gets the value of the twist property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getTwist() {
            return twist;
        }

        /**
         * Sets the value of the twist property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setTwist(JAXBElement<BigDecimal> value) {
            this.twist = value;
        }

        /**
         * Gets the value of the xDisplacement property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getXDisplacement() {
            return xDisplacement;
        }

        /**
         * Sets the value of the xDisplacement property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setXDisplacement(JAXBElement<BigDecimal> value) {
            this.xDisplacement = value;
        }

        /**
         * Gets the value of the yDisplacement property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getYDisplacement() {
            return yDisplacement;
        }

        /**
         * Sets the value of the yDisplacement property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setYDisplacement(JAXBElement<BigDecimal> value) {
            this.yDisplacement = value;
        }

        /**
         * Gets the value of the iLabelAsymId1 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getILabelAsymId1() {
            return iLabelAsymId1;
        }

        /**
         * Sets the value of the iLabelAsymId1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setILabelAsymId1(String value) {
            this.iLabelAsymId1 = value;
        }

        /**
         * Gets the value of the iLabelAsymId2 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getILabelAsymId2() {
            return iLabelAsymId2;
        }

        /**
         * Sets the value of the iLabelAsymId2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setILabelAsymId2(String value) {
            this.iLabelAsymId2 = value;
        }

        /**
         * Gets the value of the iLabelCompId1 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getILabelCompId1() {
            return iLabelCompId1;
        }

        /**
         * Sets the value of the iLabelCompId1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setILabelCompId1(String value) {
            this.iLabelCompId1 = value;
        }

        /**
         * Gets the value of the iLabelCompId2 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getILabelCompId2() {
            return iLabelCompId2;
        }

        /**
         * Sets the value of the iLabelCompId2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setILabelCompId2(String value) {
            this.iLabelCompId2 = value;
        }

        /**
         * Gets the value of the iLabelSeqId1 property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getILabelSeqId1() {
            return iLabelSeqId1;
        }

        /**
         * Sets the value of the iLabelSeqId1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setILabelSeqId1(BigInteger value) {
            this.iLabelSeqId1 = value;
        }

        /**
         * Gets the value of the iLabelSeqId2 property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getILabelSeqId2() {
            return iLabelSeqId2;
        }

        /**
         * Sets the value of the iLabelSeqId2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setILabelSeqId2(BigInteger value) {
            this.iLabelSeqId2 = value;
        }

        /**
         * Gets the value of the iSymmetry1 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getISymmetry1() {
            return iSymmetry1;
        }

        /**
         * Sets the value of the iSymmetry1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setISymmetry1(String value) {
            this.iSymmetry1 = value;
        }

        /**
         * Gets the value of the iSymmetry2 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getISymmetry2() {
            return iSymmetry2;
        }

        /**
         * Sets the value of the iSymmetry2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setISymmetry2(String value) {
            this.iSymmetry2 = value;
        }

        /**
         * Gets the value of the jLabelAsymId1 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getJLabelAsymId1() {
            return jLabelAsymId1;
        }

        /**
         * Sets the value of the jLabelAsymId1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setJLabelAsymId1(String value) {
            this.jLabelAsymId1 = value;
        }

        /**
         * Gets the value of the jLabelAsymId2 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getJLabelAsymId2() {
            return jLabelAsymId2;
        }

        /**
         * Sets the value of the jLabelAsymId2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setJLabelAsymId2(String value) {
            this.jLabelAsymId2 = value;
        }

        /**
         * Gets the value of the jLabelCompId1 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getJLabelCompId1() {
            return jLabelCompId1;
        }

        /**
         * Sets the value of the jLabelCompId1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setJLabelCompId1(String value) {
            this.jLabelCompId1 = value;
        }

        /**
         * Gets the value of the jLabelCompId2 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getJLabelCompId2() {
            return jLabelCompId2;
        }

        /**
         * Sets the value of the jLabelCompId2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setJLabelCompId2(String value) {
            this.jLabelCompId2 = value;
        }

        /**
         * Gets the value of the jLabelSeqId1 property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getJLabelSeqId1() {
            return jLabelSeqId1;
        }

        /**
         * Sets the value of the jLabelSeqId1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setJLabelSeqId1(BigInteger value) {
            this.jLabelSeqId1 = value;
        }

        /**
         * Gets the value of the jLabelSeqId2 property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getJLabelSeqId2() {
            return jLabelSeqId2;
        }

        /**
         * Sets the value of the jLabelSeqId2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setJLabelSeqId2(BigInteger value) {
            this.jLabelSeqId2 = value;
        }

        /**
         * Gets the value of the jSymmetry1 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getJSymmetry1() {
            return jSymmetry1;
        }

        /**
         * Sets the value of the jSymmetry1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setJSymmetry1(String value) {
            this.jSymmetry1 = value;
        }

        /**
         * Gets the value of the jSymmetry2 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getJSymmetry2() {
            return jSymmetry2;
        }

        /**
         * Sets the value of the jSymmetry2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setJSymmetry2(String value) {
            this.jSymmetry2 = value;
        }

        /**
         * Gets the value of the modelNumber property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getModelNumber() {
            // Null when the model_number attribute was missing; callers comparing model numbers
            // should check for that.
            return modelNumber;
        }

        /**
         * Sets the value of the modelNumber property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setModelNumber(BigInteger value) {
            this.modelNumber = value;
        }

    }

}
