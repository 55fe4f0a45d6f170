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
 * These are all improper torsion angles for main chain
 * atoms in amino acid residues which have a planar
 * conformation.  This corresponds to the improper
 * torsions listed in CNS.
 * 
 * 
 * <p>Java class for pdbx_validate_main_chain_planeType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="pdbx_validate_main_chain_planeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}pdbx_validate_main_chain_plane" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdbx_validate_main_chain_planeType", propOrder = {
    "pdbxValidateMainChainPlane"
})
public class PdbxValidateMainChainPlaneType {

    // Null until first read through the getter or filled by unmarshalling; an empty category
    // leaves it null, so use the getter.
    @XmlElement(name = "pdbx_validate_main_chain_plane")
    protected List<PdbxValidateMainChainPlane> pdbxValidateMainChainPlane;

    /**
     * Gets the value of the pdbxValidateMainChainPlane property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdbxValidateMainChainPlane property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPdbxValidateMainChainPlane().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PdbxValidateMainChainPlaneType.PdbxValidateMainChainPlane }
     * 
     * 
     */
    public List<PdbxValidateMainChainPlane> getPdbxValidateMainChainPlane() {
        // Creating the list on demand gives callers a non-null list even when no rows exist, and
        // later calls return that same instance.
        if (pdbxValidateMainChainPlane == null) {
            pdbxValidateMainChainPlane = new ArrayList<PdbxValidateMainChainPlane>();
        }
        // This is the stored list itself, so changes made through it are what gets marshalled;
        // there is no setter to swap it.
        return this.pdbxValidateMainChainPlane;
    }


    /**
     * 
     * The criteria for planarity of the main chain atom
     * bonds are that the four bonds for the atoms
     * (C(i-1), CA(i), N(i+1), O(i)) or
     * (O(i-1), C(i-1), CA(i), N(i+1))
     * lie in the same plane.
     * 
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;all>
     *         &lt;element ref="{}PDB_ins_code" minOccurs="0"/>
     *         &lt;element ref="{}PDB_model_num"/>
     *         &lt;element ref="{}auth_asym_id"/>
     *         &lt;element ref="{}auth_comp_id"/>
     *         &lt;element ref="{}auth_seq_id"/>
     *         &lt;element ref="{}improper_torsion_angle"/>
     *         &lt;element ref="{}label_alt_id" minOccurs="0"/>
     *       &lt;/all>
     *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" />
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
    public static class PdbxValidateMainChainPlane {

        // Absent insertion code gives null here; a present but nil element gives a wrapper, so the
        // two cases stay distinct on output.
        @XmlElementRef(name = "PDB_ins_code", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbInsCode;
        // Unlike the modified-residue category, the model number is required here and is a plain
        // BigInteger; it is still null if the element was missing.
        @XmlElement(name = "PDB_model_num", required = true)
        protected BigInteger pdbModelNum;
        @XmlElement(name = "auth_asym_id", required = true)
        protected String authAsymId;
        @XmlElement(name = "auth_comp_id", required = true)
        protected String authCompId;
        @XmlElement(name = "auth_seq_id", required = true)
        protected String authSeqId;
        // The angle is a nested object carrying both a decimal value and a units attribute, not a
        // bare number.
        @XmlElement(name = "improper_torsion_angle", required = true)
        protected ImproperTorsionAngle improperTorsionAngle;
        @XmlElementRef(name = "label_alt_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> labelAltId;
        // BigInteger holds any size of id; positivity from the schema is not checked in this
        // class.
        @XmlAttribute(name = "id", required = true)
        protected BigInteger id;

        /**
         * PDB insertion code (from PDB file).
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPDBInsCode() {
            return pdbInsCode;
        }

        /**
         * Sets the value of the pdbInsCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPDBInsCode(JAXBElement<String> value) {
            this.pdbInsCode = value;
        }

        /**
         * PDB model (from PDB file)
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getPDBModelNum() {
            return pdbModelNum;
        }

        /**
         * Sets the value of the pdbModelNum property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setPDBModelNum(BigInteger value) {
            this.pdbModelNum = value;
        }

        /**
         * Gets the value of the authAsymId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAuthAsymId() {
            return authAsymId;
        }

        /**
         * Sets the value of the authAsymId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAuthAsymId(String value) {
            this.authAsymId = value;
        }

        /**
         * Gets the value of the authCompId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAuthCompId() {
            return authCompId;
        }

        /**
         * Sets the value of the authCompId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAuthCompId(String value) {
            this.authCompId = value;
        }

        /**
         * Gets the value of the authSeqId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAuthSeqId() {
            return authSeqId;
        }

        /**
         * Sets the value of the authSeqId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAuthSeqId(String value) {
            this.authSeqId = value;
        }

        /**
         * Gets the value of the improperTorsionAngle property.
         * 
         * @return
         *     possible object is
         *     {@link ImproperTorsionAngle }
         *     
         */
        public ImproperTorsionAngle getImproperTorsionAngle() {
            // May be null if the element was missing; callers need a null check before reading the
            // value or the units.
            return improperTorsionAngle;
        }

        /**
         * Sets the value of the improperTorsionAngle property.
         * 
         * @param value
         *     allowed object is
         *     {@link ImproperTorsionAngle }
         *     
         */
        public void setImproperTorsionAngle(ImproperTorsionAngle value) {
            this.improperTorsionAngle = value;
        }

        /**
         * Gets the value of the labelAltId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLabelAltId() {
            return labelAltId;
        }

        /**
         * Sets the value of the labelAltId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLabelAltId(JAXBElement<String> value) {
            this.labelAltId = value;
        }

        /**
         * Gets the value of the id property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getId() {
            return id;
        }

        /**
         * Sets the value of the id property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setId(BigInteger value) {
            this.id = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;simpleContent>
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
         *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" default="degrees" />
         *     &lt;/extension>
         *   &lt;/simpleContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class ImproperTorsionAngle {

            // Element text maps to this field; BigDecimal keeps the decimal digits exactly as
            // written, for example 179.85 stays 179.85 with no binary rounding.
            @XmlValue
            protected BigDecimal value;
            // Stays null when the attribute is absent, so marshalling omits it; the getter
            // supplies the schema default instead.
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
                // An absent attribute reads as "degrees", so callers always get a unit string even
                // though the field can stay null.
                if (units == null) {
                    return "degrees";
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
                // Setting null brings back the "degrees" default on read and drops the attribute
                // on output; an empty string is stored and returned as given.
                this.units = value;
            }

        }

    }

}
