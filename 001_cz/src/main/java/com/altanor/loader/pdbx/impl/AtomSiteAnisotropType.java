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
 * <p>
 * Java class for atom_site_anisotropType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "atom_site_anisotropType", propOrder = {"atomSiteAnisotrop"})
public class AtomSiteAnisotropType {

	@XmlElement(name = "atom_site_anisotrop")
	protected List<AtomSiteAnisotrop> atomSiteAnisotrop;

	/**
	 * Gets the value of the atomSiteAnisotrop property.
	 * The list is created on first access.
	 */
	public List<AtomSiteAnisotrop> getAtomSiteAnisotrop() {
		// The list is created lazily and the live list is returned, so callers add or remove
		// entries through this getter; there is no setter. Until the first access the field may be
		// null, and JAXB with field access fills the field directly while unmarshalling.
		if (atomSiteAnisotrop == null) {
			atomSiteAnisotrop = new ArrayList<AtomSiteAnisotrop>();
		}
		return this.atomSiteAnisotrop;
	}


	/**
	 * <p>
	 * Java class for anonymous complex type.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {})
	public static class AtomSiteAnisotrop {

		// Each optional child is held as a JAXBElement rather than a bare value. A null field
		// means the element was absent. A non-null wrapper whose isNil() is true means the element
		// was present but marked nil. Unwrapping to the bare value would merge these two cases.
		// The empty propOrder lets the children appear in any order, so the field order here does
		// not fix any document order.
		@XmlElementRef(name = "B11", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<B11> b11;
		@XmlElementRef(name = "B11_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<B11Esd> b11Esd;
		@XmlElementRef(name = "B12", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<B12> b12;
		@XmlElementRef(name = "B12_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<B12Esd> b12Esd;
		@XmlElementRef(name = "B13", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<B13> b13;
		@XmlElementRef(name = "B13_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<B13Esd> b13Esd;
		@XmlElementRef(name = "B22", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<B22> b22;
		@XmlElementRef(name = "B22_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<B22Esd> b22Esd;
		@XmlElementRef(name = "B23", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<B23> b23;
		@XmlElementRef(name = "B23_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<B23Esd> b23Esd;
		@XmlElementRef(name = "B33", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<B33> b33;
		@XmlElementRef(name = "B33_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<B33Esd> b33Esd;
		@XmlElementRef(name = "U11", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<U11> u11;
		@XmlElementRef(name = "U11_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<U11Esd> u11Esd;
		@XmlElementRef(name = "U12", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<U12> u12;
		@XmlElementRef(name = "U12_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<U12Esd> u12Esd;
		@XmlElementRef(name = "U13", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<U13> u13;
		@XmlElementRef(name = "U13_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<U13Esd> u13Esd;
		@XmlElementRef(name = "U22", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<U22> u22;
		@XmlElementRef(name = "U22_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<U22Esd> u22Esd;
		@XmlElementRef(name = "U23", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<U23> u23;
		@XmlElementRef(name = "U23_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<U23Esd> u23Esd;
		@XmlElementRef(name = "U33", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<U33> u33;
		@XmlElementRef(name = "U33_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<U33Esd> u33Esd;
		@XmlElementRef(name = "pdbx_PDB_ins_code", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> pdbxPDBInsCode;
		// Model numbers are bound as BigInteger, so values beyond the long range still parse. Text
		// that is not an integer fails during unmarshalling instead of arriving here.
		@XmlElementRef(name = "pdbx_PDB_model_num", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigInteger> pdbxPDBModelNum;
		@XmlElementRef(name = "pdbx_auth_alt_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> pdbxAuthAltId;
		@XmlElementRef(name = "pdbx_auth_asym_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> pdbxAuthAsymId;
		@XmlElementRef(name = "pdbx_auth_atom_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> pdbxAuthAtomId;
		@XmlElementRef(name = "pdbx_auth_comp_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> pdbxAuthCompId;
		// The author sequence id is a String while the label sequence id below is a BigInteger.
		// Values with non-numeric characters are therefore kept only on the author side.
		@XmlElementRef(name = "pdbx_auth_seq_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> pdbxAuthSeqId;
		@XmlElementRef(name = "pdbx_label_alt_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> pdbxLabelAltId;
		@XmlElementRef(name = "pdbx_label_asym_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> pdbxLabelAsymId;
		@XmlElementRef(name = "pdbx_label_atom_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> pdbxLabelAtomId;
		@XmlElementRef(name = "pdbx_label_comp_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> pdbxLabelCompId;
		// This is bound as BigInteger, unlike the String author sequence id above.
		@XmlElementRef(name = "pdbx_label_seq_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigInteger> pdbxLabelSeqId;
		// The ratio is kept as raw text, not as a number. Any parsing is left to the caller.
		@XmlElementRef(name = "ratio", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> ratio;
		// This is required by the schema but is a plain String, not a JAXBElement. An absent
		// element therefore only shows up as null here, and it cannot be told apart from a nil
		// element.
		@XmlElement(name = "type_symbol", required = true)
		protected String typeSymbol;
		// This is a required attribute, yet nothing in this class enforces it. It stays null
		// unless the document supplies it or setId is called.
		@XmlAttribute(name = "id", required = true)
		protected String id;

		/**
		 * Gets the value of the b11 property.
		 */
		public JAXBElement<B11> getB11() {
			return b11;
		}

		/**
		 * Sets the value of the b11 property.
		 */
		public void setB11(JAXBElement<B11> value) {
			// Passing null removes the element entirely on the next marshal. To write a nil
			// element instead, pass a JAXBElement whose nil flag is set.
			this.b11 = value;
		}

		/**
		 * Gets the value of the b11Esd property.
		 */
		public JAXBElement<B11Esd> getB11Esd() {
			return b11Esd;
		}

		/**
		 * Sets the value of the b11Esd property.
		 */
		public void setB11Esd(JAXBElement<B11Esd> value) {
			this.b11Esd = value;
		}

		/**
		 * Gets the value of the b12 property.
		 */
		public JAXBElement<B12> getB12() {
			return b12;
		}

		/**
		 * Sets the value of the b12 property.
		 */
		public void setB12(JAXBElement<B12> value) {
			this.b12 = value;
		}

		/**
		 * Gets the value of the b12Esd property.
		 */
		public JAXBElement<B12Esd> getB12Esd() {
			return b12Esd;
		}

		/**
		 * Sets the value of the b12Esd property.
		 */
		public void setB12Esd(JAXBElement<B12Esd> value) {
			this.b12Esd = value;
		}

		/**
		 * Gets the value of the b13 property.
		 */
		public JAXBElement<B13> getB13() {
			return b13;
		}

		/**
		 * Sets the value of the b13 property.
		 */
		public void setB13(JAXBElement<B13> value) {
			this.b13 = value;
		}

		/**
		 * Gets the value of the b13Esd property.
		 */
		public JAXBElement<B13Esd> getB13Esd() {
			return b13Esd;
		}

		/**
		 * Sets the value of the b13Esd property.
		 */
		public void setB13Esd(JAXBElement<B13Esd> value) {
			this.b13Esd = value;
		}

		/**
		 * Gets the value of the b22 property.
		 */
		public JAXBElement<B22> getB22() {
			return b22;
		}

		/**
		 * Sets the value of the b22 property.
		 */
		public void setB22(JAXBElement<B22> value) {
			this.b22 = value;
		}

		/**
		 * Gets the value of the b22Esd property.
		 */
		public JAXBElement<B22Esd> getB22Esd() {
			return b22Esd;
		}

		/**
		 * Sets the value of the b22Esd property.
		 */
		public void setB22Esd(JAXBElement<B22Esd> value) {
			this.b22Esd = value;
		}

		/**
		 * Gets the value of the b23 property.
		 */
		public JAXBElement<B23> getB23() {
			return b23;
		}

		/**
		 * Sets the value of the b23 property.
		 */
		public void setB23(JAXBElement<B23> value) {
			this.b23 = value;
		}

		/**
		 * Gets the value of the b23Esd property.
		 */
		public JAXBElement<B23Esd> getB23Esd() {
			return b23Esd;
		}

		/**
		 * Sets the value of the b23Esd property.
		 */
		public void setB23Esd(JAXBElement<B23Esd> value) {
			this.b23Esd = value;
		}

		/**
		 * Gets the value of the b33 property.
		 */
		public JAXBElement<B33> getB33() {
			return b33;
		}

		/**
		 * Sets the value of the b33 property.
		 */
		public void setB33(JAXBElement<B33> value) {
			this.b33 = value;
		}

		/**
		 * Gets the value of the b33Esd property.
		 */
		public JAXBElement<B33Esd> getB33Esd() {
			return b33Esd;
		}

		/**
		 * Sets the value of the b33Esd property.
		 */
		public void setB33Esd(JAXBElement<B33Esd> value) {
			this.b33Esd = value;
		}

		/**
		 * Gets the value of the u11 property.
		 */
		public JAXBElement<U11> getU11() {
			return u11;
		}

		/**
		 * Sets the value of the u11 property.
		 */
		public void setU11(JAXBElement<U11> value) {
			this.u11 = value;
		}

		/**
		 * Gets the value of the u11Esd property.
		 */
		public JAXBElement<U11Esd> getU11Esd() {
			return u11Esd;
		}

		/**
		 * Sets the value of the u11Esd property.
		 */
		public void setU11Esd(JAXBElement<U11Esd> value) {
			this.u11Esd = value;
		}

		/**
		 * Gets the value of the u12 property.
		 */
		public JAXBElement<U12> getU12() {
			return u12;
		}

		/**
		 * Sets the value of the u12 property.
		 */
		public void setU12(JAXBElement<U12> value) {
			this.u12 = value;
		}

		/**
		 * Gets the value of the u12Esd property.
		 */
		public JAXBElement<U12Esd> getU12Esd() {
			return u12Esd;
		}

		/**
		 * Sets the value of the u12Esd property.
		 */
		public void setU12Esd(JAXBElement<U12Esd> value) {
			this.u12Esd = value;
		}

		/**
		 * Gets the value of the u13 property.
		 */
		public JAXBElement<U13> getU13() {
			return u13;
		}

		/**
		 * Sets the value of the u13 property.
		 */
		public void setU13(JAXBElement<U13> value) {
			this.u13 = value;
		}

		/**
		 * Gets the value of the u13Esd property.
		 */
		public JAXBElement<U13Esd> getU13Esd() {
			return u13Esd;
		}

		/**
		 * Sets the value of the u13Esd property.
		 */
		public void setU13Esd(JAXBElement<U13Esd> value) {
			this.u13Esd = value;
		}

		/**
		 * Gets the value of the u22 property.
		 */
		public JAXBElement<U22> getU22() {
			return u22;
		}

		/**
		 * Sets the value of the u22 property.
		 */
		public void setU22(JAXBElement<U22> value) {
			this.u22 = value;
		}

		/**
		 * Gets the value of the u22Esd property.
		 */
		public JAXBElement<U22Esd> getU22Esd() {
			return u22Esd;
		}

		/**
		 * Sets the value of the u22Esd property.
		 */
		public void setU22Esd(JAXBElement<U22Esd> value) {
			this.u22Esd = value;
		}

		/**
		 * Gets the value of the u23 property.
		 */
		public JAXBElement<U23> getU23() {
			return u23;
		}

		/**
		 * Sets the value of the u23 property.
		 */
		public void setU23(JAXBElement<U23> value) {
			this.u23 = value;
		}

		/**
		 * Gets the value of the u23Esd property.
		 */
		public JAXBElement<U23Esd> getU23Esd() {
			return u23Esd;
		}

		/**
		 * Sets the value of the u23Esd property.
		 */
		public void setU23Esd(JAXBElement<U23Esd> value) {
			this.u23Esd = value;
		}

		/**
		 * Gets the value of the u33 property.
		 */
		public JAXBElement<U33> getU33() {
			return u33;
		}

		/**
		 * Sets the value of the u33 property.
		 */
		public void setU33(JAXBElement<U33> value) {
			this.u33 = value;
		}

		/**
		 * Gets the value of the u33Esd property.
		 */
		public JAXBElement<U33Esd> getU33Esd() {
			return u33Esd;
		}

		/**
		 * Sets the value of the u33Esd property.
		 */
		public void setU33Esd(JAXBElement<U33Esd> value) {
			this.u33Esd = value;
		}

		/**
		 * Gets the value of the pdbxPDBInsCode property.
		 */
		public JAXBElement<String> getPdbxPDBInsCode() {
			return pdbxPDBInsCode;
		}

		/**
		 * Sets the value of the pdbxPDBInsCode property.
		 */
		public void setPdbxPDBInsCode(JAXBElement<String> value) {
			this.pdbxPDBInsCode = value;
		}

		/**
		 * Gets the value of the pdbxPDBModelNum property.
		 */
		public JAXBElement<BigInteger> getPdbxPDBModelNum() {
			return pdbxPDBModelNum;
		}

		/**
		 * Sets the value of the pdbxPDBModelNum property.
		 */
		public void setPdbxPDBModelNum(JAXBElement<BigInteger> value) {
			this.pdbxPDBModelNum = value;
		}

		/**
		 * Gets the value of the pdbxAuthAltId property.
		 */
		public JAXBElement<String> getPdbxAuthAltId() {
			return pdbxAuthAltId;
		}

		/**
		 * Sets the value of the pdbxAuthAltId property.
		 */
		public void setPdbxAuthAltId(JAXBElement<String> value) {
			this.pdbxAuthAltId = value;
		}

		/**
		 * Gets the value of the pdbxAuthAsymId property.
		 */
		public JAXBElement<String> getPdbxAuthAsymId() {
			return pdbxAuthAsymId;
		}

		/**
		 * Sets the value of the pdbxAuthAsymId property.
		 */
		public void setPdbxAuthAsymId(JAXBElement<String> value) {
			this.pdbxAuthAsymId = value;
		}

		/**
		 * Gets the value of the pdbxAuthAtomId property.
		 */
		public JAXBElement<String> getPdbxAuthAtomId() {
			return pdbxAuthAtomId;
		}

		/**
		 * Sets the value of the pdbxAuthAtomId property.
		 */
		public void setPdbxAuthAtomId(JAXBElement<String> value) {
			this.pdbxAuthAtomId = value;
		}

		/**
		 * Gets the value of the pdbxAuthCompId property.
		 */
		public JAXBElement<String> getPdbxAuthCompId() {
			return pdbxAuthCompId;
		}

		/**
		 * Sets the value of the pdbxAuthCompId property.
		 */
		public void setPdbxAuthCompId(JAXBElement<String> value) {
			this.pdbxAuthCompId = value;
		}

		/**
		 * Gets the value of the pdbxAuthSeqId property.
		 */
		public JAXBElement<String> getPdbxAuthSeqId() {
			return pdbxAuthSeqId;
		}

		/**
		 * Sets the value of the pdbxAuthSeqId property.
		 */
		public void setPdbxAuthSeqId(JAXBElement<String> value) {
			this.pdbxAuthSeqId = value;
		}

		/**
		 * Gets the value of the pdbxLabelAltId property.
		 */
		public JAXBElement<String> getPdbxLabelAltId() {
			return pdbxLabelAltId;
		}

		/**
		 * Sets the value of the pdbxLabelAltId property.
		 */
		public void setPdbxLabelAltId(JAXBElement<String> value) {
			this.pdbxLabelAltId = value;
		}

		/**
		 * Gets the value of the pdbxLabelAsymId property.
		 */
		public JAXBElement<String> getPdbxLabelAsymId() {
			return pdbxLabelAsymId;
		}

		/**
		 * Sets the value of the pdbxLabelAsymId property.
		 */
		public void setPdbxLabelAsymId(JAXBElement<String> value) {
			this.pdbxLabelAsymId = value;
		}

		/**
		 * Gets the value of the pdbxLabelAtomId property.
		 */
		public JAXBElement<String> getPdbxLabelAtomId() {
			return pdbxLabelAtomId;
		}

		/**
		 * Sets the value of the pdbxLabelAtomId property.
		 */
		public void setPdbxLabelAtomId(JAXBElement<String> value) {
			this.pdbxLabelAtomId = value;
		}

		/**
		 * Gets the value of the pdbxLabelCompId property.
		 */
		public JAXBElement<String> getPdbxLabelCompId() {
			return pdbxLabelCompId;
		}

		/**
		 * Sets the value of the pdbxLabelCompId property.
		 */
		public void setPdbxLabelCompId(JAXBElement<String> value) {
			this.pdbxLabelCompId = value;
		}

		/**
		 * Gets the value of the pdbxLabelSeqId property.
		 */
		public JAXBElement<BigInteger> getPdbxLabelSeqId() {
			return pdbxLabelSeqId;
		}

		/**
		 * Sets the value of the pdbxLabelSeqId property.
		 */
		public void setPdbxLabelSeqId(JAXBElement<BigInteger> value) {
			this.pdbxLabelSeqId = value;
		}

		/**
		 * Gets the value of the ratio property.
		 */
		public JAXBElement<String> getRatio() {
			return ratio;
		}

		/**
		 * Sets the value of the ratio property.
		 */
		public void setRatio(JAXBElement<String> value) {
			this.ratio = value;
		}

		/**
		 * Gets the value of the typeSymbol property.
		 */
		public String getTypeSymbol() {
			return typeSymbol;
		}

		/**
		 * Sets the value of the typeSymbol property.
		 */
		public void setTypeSymbol(String value) {
			// Setting null here leaves a required element unset. Marshalling does not reject this
			// by itself.
			this.typeSymbol = value;
		}

		/**
		 * Gets the value of the id property.
		 */
		public String getId() {
			return id;
		}

		/**
		 * Sets the value of the id property.
		 */
		public void setId(String value) {
			// Setting null leaves the required id attribute missing from the output.
			this.id = value;
		}


		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"value"})
		public static class B11 {

			// The element text is bound as a BigDecimal, which keeps the decimal scale as written.
			// For example, "0.0250" keeps scale 4, and equals() treats it as different from
			// "0.025". Use compareTo() for numeric comparison.
			@XmlValue
			protected BigDecimal value;
			// This attribute is optional. Read it through getUnits(), which supplies the default
			// when the attribute is missing.
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is {link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is {link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is {link String }
			 */
			public String getUnits() {
				// An empty string is not null, so it is returned as is and not replaced by the
				// default.
				if (units == null) {
					// The default is returned only when no units attribute was read or set. The
					// field itself stays null, so marshalling still leaves the attribute out
					// rather than writing this default. All six B-tensor classes default to
					// "8pi2_angstroms_squared", and all six U-tensor classes to
					// "angstroms_squared". Anyone converting between the two families must use
					// getUnits(), not the raw field.
					return "8pi2_angstroms_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is {link String }
			 */
			public void setUnits(String value) {
				// Passing null restores the default reported by getUnits() and omits the attribute
				// when marshalling.
				this.units = value;
			}

		}


		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"value"})
		public static class B11Esd {

			// An esd value is bound separately from its tensor component. Nothing here checks that
			// the two are both present or that they share units.
			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is {link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is {link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is {link String }
			 */
			public String getUnits() {
				if (units == null) {
					// The esd classes use the same default as their B components, so a B value and
					// its esd agree on units unless one of them sets the attribute explicitly.
					return "8pi2_angstroms_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is {link String }
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"value"})
		public static class B12 {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is {link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is {link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is {link String }
			 */
			public String getUnits() {
				if (units == null) {
					return "8pi2_angstroms_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is {link String }
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"value"})
		public static class B12Esd {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is {link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is {link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is {link String }
			 */
			public String getUnits() {
				if (units == null) {
					return "8pi2_angstroms_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is {link String }
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"value"})
		public static class B13 {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is {link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is {link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is {link String }
			 */
			public String getUnits() {
				if (units == null) {
					return "8pi2_angstroms_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is {link String }
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"value"})
		public static class B13Esd {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is {link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is {link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is {link String }
			 */
			public String getUnits() {
				if (units == null) {
					return "8pi2_angstroms_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is {link String }
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"value"})
		public static class B22 {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is {link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is {link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is {link String }
			 */
			public String getUnits() {
				if (units == null) {
					return "8pi2_angstroms_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is {link String }
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"value"})
		public static class B22Esd {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is {link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is {link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is {link String }
			 */
			public String getUnits() {
				if (units == null) {
					return "8pi2_angstroms_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is {link String }
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"value"})
		public static class B23 {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is {link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is {link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is {link String }
			 */
			public String getUnits() {
				if (units == null) {
					return "8pi2_angstroms_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is {link String }
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"value"})
		public static class B23Esd {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is {link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is {link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is {link String }
			 */
			public String getUnits() {
				if (units == null) {
					return "8pi2_angstroms_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is {link String }
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"value"})
		public static class B33 {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is {link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is {link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is {link String }
			 */
			public String getUnits() {
				if (units == null) {
					return "8pi2_angstroms_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is {link String }
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"value"})
		public static class B33Esd {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is {link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is {link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is {link String }
			 */
			public String getUnits() {
				if (units == null) {
					return "8pi2_angstroms_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is {link String }
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"value"})
		public static class U11 {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is {link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is {link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is {link String }
			 */
			public String getUnits() {
				// As in the B classes, an empty string is returned unchanged. Only null falls back
				// to the default.
				if (units == null) {
					// The U-family default differs from the B-family default. Code reading U and B
					// values side by side must not assume that both share a unit just because
					// neither file carried an attribute.
					return "angstroms_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is {link String }
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"value"})
		public static class U11Esd {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is {link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is {link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is {link String }
			 */
			public String getUnits() {
				if (units == null) {
					// The esd classes use the same default as their U components, so a U value and
					// its esd agree on units unless one of them sets the attribute explicitly.
					return "angstroms_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is {link String }
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"value"})
		public static class U12 {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is {link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is {link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is {link String }
			 */
			public String getUnits() {
				if (units == null) {
					return "angstroms_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is {link String }
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"value"})
		public static class U12Esd {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is {link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is {link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is {link String }
			 */
			public String getUnits() {
				if (units == null) {
					return "angstroms_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is {link String }
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"value"})
		public static class U13 {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is {link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is {link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is {link String }
			 */
			public String getUnits() {
				if (units == null) {
					return "angstroms_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is {link String }
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"value"})
		public static class U13Esd {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is {link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is {link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is {link String }
			 */
			public String getUnits() {
				if (units == null) {
					return "angstroms_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is {link String }
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"value"})
		public static class U22 {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is {link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is {link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is {link String }
			 */
			public String getUnits() {
				if (units == null) {
					return "angstroms_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is {link String }
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"value"})
		public static class U22Esd {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is {link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is {link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is {link String }
			 */
			public String getUnits() {
				if (units == null) {
					return "angstroms_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is {link String }
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"value"})
		public static class U23 {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is {link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is {link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is {link String }
			 */
			public String getUnits() {
				if (units == null) {
					return "angstroms_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is {link String }
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"value"})
		public static class U23Esd {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is {link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is {link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is {link String }
			 */
			public String getUnits() {
				if (units == null) {
					return "angstroms_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is {link String }
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"value"})
		public static class U33 {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is {link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is {link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is {link String }
			 */
			public String getUnits() {
				if (units == null) {
					return "angstroms_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is {link String }
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}


		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"value"})
		public static class U33Esd {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 *
			 * @return possible object is {link BigDecimal }
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 *
			 * @param value allowed object is {link BigDecimal }
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 *
			 * @return possible object is {link String }
			 */
			public String getUnits() {
				if (units == null) {
					return "angstroms_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 *
			 * @param value allowed object is {link String }
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

	}

}
