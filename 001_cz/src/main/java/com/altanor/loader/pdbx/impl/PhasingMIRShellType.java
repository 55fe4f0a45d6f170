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

/**
 * <p>
 * Java class for phasing_MIR_shellType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="phasing_MIR_shellType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}phasing_MIR_shell" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "phasing_MIR_shellType", propOrder = { "phasingMIRShell" })
public class PhasingMIRShellType {

	// With no name given, this would bind to an element named phasingMIRShell; the explicit name
	// matches the schema's phasing_MIR_shell, so renaming the field does not change the XML.
	@XmlElement(name = "phasing_MIR_shell")
	protected List<PhasingMIRShell> phasingMIRShell;

	/**
	 * Gets the value of the phasingMIRShell property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the phasingMIRShell property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPhasingMIRShell().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PhasingMIRShell }
	 * 
	 * 
	 */
	public List<PhasingMIRShell> getPhasingMIRShell() {
		// The list is created on first access, so this getter never returns null, even when the
		// document held no phasing_MIR_shell elements or the object was built by hand.
		if (phasingMIRShell == null) {
			// A plain ArrayList keeps document order and accepts duplicates and null entries;
			// nothing here checks what callers add.
			phasingMIRShell = new ArrayList<PhasingMIRShell>();
		}
		// The live field is returned, not a copy, so callers fill or clear the content through
		// this reference; replacing the field elsewhere would detach lists already handed out.
		return this.phasingMIRShell;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;all>
	 *         &lt;element ref="{}FOM" minOccurs="0"/>
	 *         &lt;element ref="{}FOM_acentric" minOccurs="0"/>
	 *         &lt;element ref="{}FOM_centric" minOccurs="0"/>
	 *         &lt;element ref="{}R_cullis" minOccurs="0"/>
	 *         &lt;element ref="{}R_kraut" minOccurs="0"/>
	 *         &lt;element ref="{}loc" minOccurs="0"/>
	 *         &lt;element ref="{}mean_phase" minOccurs="0"/>
	 *         &lt;element ref="{}pdbx_R_cullis_acentric" minOccurs="0"/>
	 *         &lt;element ref="{}pdbx_R_cullis_centric" minOccurs="0"/>
	 *         &lt;element ref="{}pdbx_R_kraut_acentric" minOccurs="0"/>
	 *         &lt;element ref="{}pdbx_R_kraut_centric" minOccurs="0"/>
	 *         &lt;element ref="{}pdbx_loc_acentric" minOccurs="0"/>
	 *         &lt;element ref="{}pdbx_loc_centric" minOccurs="0"/>
	 *         &lt;element ref="{}pdbx_power_acentric" minOccurs="0"/>
	 *         &lt;element ref="{}pdbx_power_centric" minOccurs="0"/>
	 *         &lt;element ref="{}power" minOccurs="0"/>
	 *         &lt;element ref="{}reflns" minOccurs="0"/>
	 *         &lt;element ref="{}reflns_acentric" minOccurs="0"/>
	 *         &lt;element ref="{}reflns_anomalous" minOccurs="0"/>
	 *         &lt;element ref="{}reflns_centric" minOccurs="0"/>
	 *       &lt;/all>
	 *       &lt;attribute name="d_res_high" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;attribute name="d_res_low" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {})
	public static class PhasingMIRShell {

		// Each optional child is held as a JAXBElement rather than a bare value, so a null field
		// means the element was absent, while a present element may still carry a nil or empty
		// value; keep that difference when reading or writing.
		@XmlElementRef(name = "FOM", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> fom;
		// Same optional-element pattern as FOM; a null field omits FOM_acentric from the output
		// entirely.
		@XmlElementRef(name = "FOM_acentric", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> fomAcentric;
		@XmlElementRef(name = "FOM_centric", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> fomCentric;
		// Held as String, not a number, so whatever text the document carries is kept as-is and
		// never parsed or rounded here.
		@XmlElementRef(name = "R_cullis", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> rCullis;
		@XmlElementRef(name = "R_kraut", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> rKraut;
		@XmlElementRef(name = "loc", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> loc;
		// mean_phase and the pdbx_ fields below are BigDecimal, so their text must parse as a
		// decimal when read; a value like 12.50 keeps its scale of two rather than becoming a
		// double.
		@XmlElementRef(name = "mean_phase", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> meanPhase;
		@XmlElementRef(name = "pdbx_R_cullis_acentric", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxRCullisAcentric;
		@XmlElementRef(name = "pdbx_R_cullis_centric", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxRCullisCentric;
		@XmlElementRef(name = "pdbx_R_kraut_acentric", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxRKrautAcentric;
		@XmlElementRef(name = "pdbx_R_kraut_centric", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxRKrautCentric;
		@XmlElementRef(name = "pdbx_loc_acentric", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxLocAcentric;
		@XmlElementRef(name = "pdbx_loc_centric", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxLocCentric;
		@XmlElementRef(name = "pdbx_power_acentric", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxPowerAcentric;
		@XmlElementRef(name = "pdbx_power_centric", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxPowerCentric;
		// power and the reflns fields are String, unlike the pdbx_power_ pair, so their text is
		// not checked as a number on the way in.
		@XmlElementRef(name = "power", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> power;
		@XmlElementRef(name = "reflns", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> reflns;
		@XmlElementRef(name = "reflns_acentric", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> reflnsAcentric;
		@XmlElementRef(name = "reflns_anomalous", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> reflnsAnomalous;
		@XmlElementRef(name = "reflns_centric", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> reflnsCentric;
		// Marked required to mirror use="required" in the schema; the setter still accepts null
		// and nothing in this class enforces the rule.
		@XmlAttribute(name = "d_res_high", required = true)
		protected String dResHigh;
		@XmlAttribute(name = "d_res_low", required = true)
		protected String dResLow;

		/**
		 * Gets the value of the fom property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <
		 *         }{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getFOM() {
			// Returns null when FOM was absent; callers must check before calling getValue.
			return fom;
		}

		/**
		 * Sets the value of the fom property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <
		 *            }{@link String }{@code >}
		 * 
		 */
		public void setFOM(JAXBElement<String> value) {
			// Passing null removes FOM from the next marshalled output; to write a present element
			// the value must be a JAXBElement whose name is FOM.
			this.fom = value;
		}

		/**
		 * Gets the value of the fomAcentric property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <
		 *         }{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getFOMAcentric() {
			return fomAcentric;
		}

		/**
		 * Sets the value of the fomAcentric property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <
		 *            }{@link String }{@code >}
		 * 
		 */
		public void setFOMAcentric(JAXBElement<String> value) {
			this.fomAcentric = value;
		}

		/**
		 * Gets the value of the fomCentric property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <
		 *         }{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getFOMCentric() {
			return fomCentric;
		}

		/**
		 * Sets the value of the fomCentric property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <
		 *            }{@link String }{@code >}
		 * 
		 */
		public void setFOMCentric(JAXBElement<String> value) {
			this.fomCentric = value;
		}

		/**
		 * Gets the value of the rCullis property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <
		 *         }{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getRCullis() {
			return rCullis;
		}

		/**
		 * Sets the value of the rCullis property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <
		 *            }{@link String }{@code >}
		 * 
		 */
		public void setRCullis(JAXBElement<String> value) {
			this.rCullis = value;
		}

		/**
		 * Gets the value of the rKraut property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <
		 *         }{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getRKraut() {
			return rKraut;
		}

		/**
		 * Sets the value of the rKraut property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <
		 *            }{@link String }{@code >}
		 * 
		 */
		public void setRKraut(JAXBElement<String> value) {
			this.rKraut = value;
		}

		/**
		 * Gets the value of the loc property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <
		 *         }{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getLoc() {
			return loc;
		}

		/**
		 * Sets the value of the loc property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <
		 *            }{@link String }{@code >}
		 * 
		 */
		public void setLoc(JAXBElement<String> value) {
			this.loc = value;
		}

		/**
		 * Gets the value of the meanPhase property.
		 * 
		 * @return possible object is {@link JAXBElement
		 *         }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getMeanPhase() {
			// Returns null when mean_phase was absent; a present element's getValue gives a
			// BigDecimal, which should be compared with compareTo because equals also checks
			// scale.
			return meanPhase;
		}

		/**
		 * Sets the value of the meanPhase property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement
		 *            }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public void setMeanPhase(JAXBElement<BigDecimal> value) {
			// The wrapper must carry the element name mean_phase; the field type fixes only the
			// value type, not the name written out.
			this.meanPhase = value;
		}

		/**
		 * Gets the value of the pdbxRCullisAcentric property.
		 * 
		 * @return possible object is {@link JAXBElement
		 *         }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxRCullisAcentric() {
			return pdbxRCullisAcentric;
		}

		/**
		 * Sets the value of the pdbxRCullisAcentric property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement
		 *            }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public void setPdbxRCullisAcentric(JAXBElement<BigDecimal> value) {
			this.pdbxRCullisAcentric = value;
		}

		/**
		 * Gets the value of the pdbxRCullisCentric property.
		 * 
		 * @return possible object is {@link JAXBElement
		 *         }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxRCullisCentric() {
			return pdbxRCullisCentric;
		}

		/**
		 * Sets the value of the pdbxRCullisCentric property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement
		 *            }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public void setPdbxRCullisCentric(JAXBElement<BigDecimal> value) {
			this.pdbxRCullisCentric = value;
		}

		/**
		 * Gets the value of the pdbxRKrautAcentric property.
		 * 
		 * @return possible object is {@link JAXBElement
		 *         }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxRKrautAcentric() {
			return pdbxRKrautAcentric;
		}

		/**
		 * Sets the value of the pdbxRKrautAcentric property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement
		 *            }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public void setPdbxRKrautAcentric(JAXBElement<BigDecimal> value) {
			this.pdbxRKrautAcentric = value;
		}

		/**
		 * Gets the value of the pdbxRKrautCentric property.
		 * 
		 * @return possible object is {@link JAXBElement
		 *         }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxRKrautCentric() {
			return pdbxRKrautCentric;
		}

		/**
		 * Sets the value of the pdbxRKrautCentric property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement
		 *            }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public void setPdbxRKrautCentric(JAXBElement<BigDecimal> value) {
			this.pdbxRKrautCentric = value;
		}

		/**
		 * Gets the value of the pdbxLocAcentric property.
		 * 
		 * @return possible object is {@link JAXBElement
		 *         }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxLocAcentric() {
			return pdbxLocAcentric;
		}

		/**
		 * Sets the value of the pdbxLocAcentric property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement
		 *            }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public void setPdbxLocAcentric(JAXBElement<BigDecimal> value) {
			this.pdbxLocAcentric = value;
		}

		/**
		 * Gets the value of the pdbxLocCentric property.
		 * 
		 * @return possible object is {@link JAXBElement
		 *         }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxLocCentric() {
			return pdbxLocCentric;
		}

		/**
		 * Sets the value of the pdbxLocCentric property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement
		 *            }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public void setPdbxLocCentric(JAXBElement<BigDecimal> value) {
			this.pdbxLocCentric = value;
		}

		/**
		 * Gets the value of the pdbxPowerAcentric property.
		 * 
		 * @return possible object is {@link JAXBElement
		 *         }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxPowerAcentric() {
			return pdbxPowerAcentric;
		}

		/**
		 * Sets the value of the pdbxPowerAcentric property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement
		 *            }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public void setPdbxPowerAcentric(JAXBElement<BigDecimal> value) {
			this.pdbxPowerAcentric = value;
		}

		/**
		 * Gets the value of the pdbxPowerCentric property.
		 * 
		 * @return possible object is {@link JAXBElement
		 *         }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxPowerCentric() {
			return pdbxPowerCentric;
		}

		/**
		 * Sets the value of the pdbxPowerCentric property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement
		 *            }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public void setPdbxPowerCentric(JAXBElement<BigDecimal> value) {
			this.pdbxPowerCentric = value;
		}

		/**
		 * Gets the value of the power property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <
		 *         }{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getPower() {
			return power;
		}

		/**
		 * Sets the value of the power property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <
		 *            }{@link String }{@code >}
		 * 
		 */
		public void setPower(JAXBElement<String> value) {
			this.power = value;
		}

		/**
		 * Gets the value of the reflns property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <
		 *         }{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getReflns() {
			return reflns;
		}

		/**
		 * Sets the value of the reflns property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <
		 *            }{@link String }{@code >}
		 * 
		 */
		public void setReflns(JAXBElement<String> value) {
			this.reflns = value;
		}

		/**
		 * Gets the value of the reflnsAcentric property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <
		 *         }{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getReflnsAcentric() {
			return reflnsAcentric;
		}

		/**
		 * Sets the value of the reflnsAcentric property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <
		 *            }{@link String }{@code >}
		 * 
		 */
		public void setReflnsAcentric(JAXBElement<String> value) {
			this.reflnsAcentric = value;
		}

		/**
		 * Gets the value of the reflnsAnomalous property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <
		 *         }{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getReflnsAnomalous() {
			return reflnsAnomalous;
		}

		/**
		 * Sets the value of the reflnsAnomalous property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <
		 *            }{@link String }{@code >}
		 * 
		 */
		public void setReflnsAnomalous(JAXBElement<String> value) {
			this.reflnsAnomalous = value;
		}

		/**
		 * Gets the value of the reflnsCentric property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <
		 *         }{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getReflnsCentric() {
			return reflnsCentric;
		}

		/**
		 * Sets the value of the reflnsCentric property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <
		 *            }{@link String }{@code >}
		 * 
		 */
		public void setReflnsCentric(JAXBElement<String> value) {
			this.reflnsCentric = value;
		}

		/**
		 * Gets the value of the dResHigh property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getDResHigh() {
			// May be null on an object built in code, even though the attribute is required in the
			// document form.
			return dResHigh;
		}

		/**
		 * Sets the value of the dResHigh property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setDResHigh(String value) {
			// Null is accepted here; the required attribute is then missing when marshalled.
			this.dResHigh = value;
		}

		/**
		 * Gets the value of the dResLow property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getDResLow() {
			// May be null on an object built in code; no relation to d_res_high is checked.
			return dResLow;
		}

		/**
		 * Sets the value of the dResLow property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setDResLow(String value) {
			// Null is accepted here; the attribute is then missing from the output.
			this.dResLow = value;
		}

	}

}
