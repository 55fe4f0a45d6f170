package com.altanor.loader.pdbx.impl;

import java.math.BigDecimal;
import java.math.BigInteger;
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
 * Root binding for a list of reflections. With FIELD access JAXB reads and writes the fields
 * directly and never goes through the getters. Logic placed in a getter, such as a default or lazy
 * creation, does not affect what is unmarshalled or marshalled.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="reflnType", propOrder = { "refln"})
public class ReflnType {
	// One reflection, carrying the index_h, index_k and index_l attributes plus optional child
	// elements. The empty propOrder maps to an unordered content model, so children may arrive in
	// any order and the marshalled order should not be relied on. A null field means that element
	// was not present.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {

	})
	public static class Refln {

		// Every child is wrapped in JAXBElement, so the element name travels with the value and
		// the wrapper's name decides what element is written. A non-null wrapper can still hold a
		// null value, so callers should check the wrapper and then its getValue().
		@XmlElementRef(name = "pdbx_PHWT", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxPHWT;
		// Held as text, not as a number. Numeric use needs an explicit parse and a choice of what
		// to do with text that does not parse.
		@XmlElementRef(name = "fom", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> fom;
		@XmlElementRef(name = "pdbx_F_plus", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxFPlus;
		// A plain BigDecimal with no units attribute, unlike the wrapped classes such as F_calc,
		// which carry their own units.
		@XmlElementRef(name = "pdbx_FWT", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxFWT;
		// A wrapped type whose units attribute is optional and defaults to "electrons" when read
		// through getUnits.
		@XmlElementRef(name = "F_calc", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<FCalc> fCalc;
		@XmlElementRef(name = "A_calc", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<ACalc> aCalc;
		// Stored independently of pdbx_anom_difference; neither is derived from the other here.
		@XmlElementRef(name = "pdbx_anom_difference_sigma", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxAnomDifferenceSigma;
		@XmlElementRef(name = "intensity_sigma", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> intensitySigma;
		@XmlElementRef(name = "pdbx_DELFWT", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxDELFWT;
		@XmlElementRef(name = "F_squared_calc", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<FSquaredCalc> fSquaredCalc;
		@XmlElementRef(name = "A_meas", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AMeas> aMeas;
		@XmlElementRef(name = "intensity_meas", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> intensityMeas;
		// Held as a String, so "2.50" and "2.5" stay different values; compare after parsing if
		// numeric equality matters.
		@XmlElementRef(name = "d_spacing", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> dSpacing;
		@XmlElementRef(name = "A_meas_au", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AMeasAu> aMeasAu;
		@XmlElementRef(name = "pdbx_F_calc_part_solvent", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<PdbxFCalcPartSolvent> pdbxFCalcPartSolvent;
		@XmlElementRef(name = "status", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> status;
		@XmlElementRef(name = "phase_meas", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<PhaseMeas> phaseMeas;
		@XmlElementRef(name = "include_status", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> includeStatus;
		@XmlElementRef(name = "A_calc_au", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<ACalcAu> aCalcAu;
		@XmlElementRef(name = "intensity_calc", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> intensityCalc;
		@XmlElementRef(name = "F_meas_sigma", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<FMeasSigma> fMeasSigma;
		@XmlElementRef(name = "F_meas_sigma_au", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<FMeasSigmaAu> fMeasSigmaAu;
		// The four HL values are independent fields; nothing here requires them to be set
		// together.
		@XmlElementRef(name = "pdbx_HL_C_iso", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxHLCIso;
		@XmlElementRef(name = "pdbx_HL_D_iso", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxHLDIso;
		@XmlElementRef(name = "B_calc_au", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BCalcAu> bCalcAu;
		@XmlElementRef(name = "B_meas", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BMeas> bMeas;
		@XmlElementRef(name = "scale_group_code", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> scaleGroupCode;
		// Whole numbers only, any size and sign; the meaning of each value is not checked here.
		@XmlElementRef(name = "pdbx_r_free_flag", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigInteger> pdbxRFreeFlag;
		@XmlElementRef(name = "refinement_status", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> refinementStatus;
		// Identifier held as text and compared as text, so "1" and "01" are different ids.
		@XmlElementRef(name = "wavelength_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> wavelengthId;
		// Kept as text even though it may look numeric; any parse is left to the caller.
		@XmlElementRef(name = "symmetry_multiplicity", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> symmetryMultiplicity;
		@XmlElementRef(name = "pdbx_anom_difference", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxAnomDifference;
		// Stored independently of pdbx_I_plus; presence of one says nothing about the other.
		@XmlElementRef(name = "pdbx_I_plus_sigma", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxIPlusSigma;
		// Identifier held as text; nothing here checks that it refers to anything.
		@XmlElementRef(name = "crystal_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> crystalId;
		@XmlElementRef(name = "F_meas_au", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<FMeasAu> fMeasAu;
		@XmlElementRef(name = "pdbx_fiber_F_meas_au", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxFiberFMeasAu;
		// Kept as text; callers needing arithmetic must parse it themselves.
		@XmlElementRef(name = "symmetry_epsilon", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> symmetryEpsilon;
		@XmlElementRef(name = "pdbx_I_minus", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxIMinus;
		// Stored independently of pdbx_F_plus; nothing here requires both to be present.
		@XmlElementRef(name = "pdbx_F_plus_sigma", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxFPlusSigma;
		@XmlElementRef(name = "pdbx_DELPHWT", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxDELPHWT;
		@XmlElementRef(name = "phase_calc", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<PhaseCalc> phaseCalc;
		@XmlElementRef(name = "pdbx_I_plus", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxIPlus;
		@XmlElementRef(name = "pdbx_phase_calc_with_solvent", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<PdbxPhaseCalcWithSolvent> pdbxPhaseCalcWithSolvent;
		@XmlElementRef(name = "F_squared_meas", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<FSquaredMeas> fSquaredMeas;
		@XmlElementRef(name = "B_calc", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BCalc> bCalc;
		@XmlElementRef(name = "pdbx_HL_B_iso", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxHLBIso;
		@XmlElementRef(name = "F_calc_au", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<FCalcAu> fCalcAu;
		@XmlElementRef(name = "B_meas_au", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BMeasAu> bMeasAu;
		// Stored independently of pdbx_I_minus.
		@XmlElementRef(name = "pdbx_I_minus_sigma", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxIMinusSigma;
		// Kept as text, separate from wavelength_id; nothing here checks that the two agree.
		@XmlElementRef(name = "wavelength", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> wavelength;
		@XmlElementRef(name = "pdbx_fiber_coordinate", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxFiberCoordinate;
		@XmlElementRef(name = "class_code", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> classCode;
		@XmlElementRef(name = "pdbx_F_minus", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxFMinus;
		@XmlElementRef(name = "pdbx_HL_A_iso", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxHLAIso;
		@XmlElementRef(name = "F_meas", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<FMeas> fMeas;
		@XmlElementRef(name = "F_squared_sigma", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<FSquaredSigma> fSquaredSigma;
		// Identifier held as text, compared exactly as stored.
		@XmlElementRef(name = "pdbx_diffrn_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> pdbxDiffrnId;
		// Whole-number layer value of any size and sign, stored in a JAXBElement like the other
		// optional children.
		@XmlElementRef(name = "pdbx_fiber_layer", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigInteger> pdbxFiberLayer;
		@XmlElementRef(name = "pdbx_F_calc_with_solvent", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<PdbxFCalcWithSolvent> pdbxFCalcWithSolvent;
		// Held as a String, so no decimal precision or format is imposed.
		@XmlElementRef(name = "mean_path_length_tbar", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> meanPathLengthTbar;
		// Stored independently of pdbx_F_minus; either may be set without the other.
		@XmlElementRef(name = "pdbx_F_minus_sigma", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> pdbxFMinusSigma;
		@XmlElementRef(name = "pdbx_phase_calc_part_solvent", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<PdbxPhaseCalcPartSolvent> pdbxPhaseCalcPartSolvent;
		// Held as a String; the text is kept exactly as read.
		@XmlElementRef(name = "sint_over_lambda", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> sintOverLambda;
		// required=true only declares the attribute in the binding. The setters below accept null
		// and nothing here checks it, so a record built in code can lack any of the three indices.
		// BigInteger places no bound on size or sign.
		@XmlAttribute(name = "index_h", required = true)
		protected BigInteger indexH;
		@XmlAttribute(name = "index_k", required = true)
		protected BigInteger indexK;
		@XmlAttribute(name = "index_l", required = true)
		protected BigInteger indexL;

		/**
		 * Gets the value of the aCalc property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link ACalc }
		 *         {@code >}
		 * 
		 */
		public JAXBElement<ACalc> getACalc() {
			// Returns the stored wrapper itself. Calling setValue on it changes this record
			// without going through the setter. Null means the element is absent.
			return aCalc;
		}

		/**
		 * Sets the value of the aCalc property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link ACalc }
		 *            {@code >}
		 * 
		 */
		public void setACalc(JAXBElement<ACalc> value) {
			// Stores the reference as given, without copying. Passing null removes the element
			// from marshalled output. The element name comes from the wrapper, not from this
			// setter.
			this.aCalc = value;
		}

		/**
		 * Gets the value of the aCalcAu property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link ACalcAu }{@code >}
		 * 
		 */
		public JAXBElement<ACalcAu> getACalcAu() {
			return aCalcAu;
		}

		/**
		 * Sets the value of the aCalcAu property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link ACalcAu
		 *            }{@code >}
		 * 
		 */
		public void setACalcAu(JAXBElement<ACalcAu> value) {
			this.aCalcAu = value;
		}

		/**
		 * Gets the value of the aMeas property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AMeas }{@code >}
		 * 
		 */
		public JAXBElement<AMeas> getAMeas() {
			return aMeas;
		}

		/**
		 * Sets the value of the aMeas property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AMeas }{@code >}
		 * 
		 */
		public void setAMeas(JAXBElement<AMeas> value) {
			this.aMeas = value;
		}

		/**
		 * Gets the value of the aMeasAu property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AMeasAu
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<AMeasAu> getAMeasAu() {
			return aMeasAu;
		}

		/**
		 * Sets the value of the aMeasAu property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AMeasAu
		 *            }{@code >}
		 * 
		 */
		public void setAMeasAu(JAXBElement<AMeasAu> value) {
			this.aMeasAu = value;
		}

		/**
		 * Gets the value of the bCalc property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BCalc }{@code >}
		 * 
		 */
		public JAXBElement<BCalc> getBCalc() {
			return bCalc;
		}

		/**
		 * Sets the value of the bCalc property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BCalc }{@code >}
		 * 
		 */
		public void setBCalc(JAXBElement<BCalc> value) {
			this.bCalc = value;
		}

		/**
		 * Gets the value of the bCalcAu property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BCalcAu }{@code >}
		 * 
		 */
		public JAXBElement<BCalcAu> getBCalcAu() {
			return bCalcAu;
		}

		/**
		 * Sets the value of the bCalcAu property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BCalcAu
		 *            }{@code >}
		 * 
		 */
		public void setBCalcAu(JAXBElement<BCalcAu> value) {
			this.bCalcAu = value;
		}

		/**
		 * Gets the value of the bMeas property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BMeas }{@code >}
		 * 
		 */
		public JAXBElement<BMeas> getBMeas() {
			return bMeas;
		}

		/**
		 * Sets the value of the bMeas property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BMeas }{@code >}
		 * 
		 */
		public void setBMeas(JAXBElement<BMeas> value) {
			this.bMeas = value;
		}

		/**
		 * Gets the value of the bMeasAu property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BMeasAu
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BMeasAu> getBMeasAu() {
			return bMeasAu;
		}

		/**
		 * Sets the value of the bMeasAu property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BMeasAu
		 *            }{@code >}
		 * 
		 */
		public void setBMeasAu(JAXBElement<BMeasAu> value) {
			this.bMeasAu = value;
		}

		/**
		 * Gets the value of the fCalc property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link FCalc }{@code >}
		 * 
		 */
		public JAXBElement<FCalc> getFCalc() {
			return fCalc;
		}

		/**
		 * Sets the value of the fCalc property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link FCalc }{@code >}
		 * 
		 */
		public void setFCalc(JAXBElement<FCalc> value) {
			this.fCalc = value;
		}

		/**
		 * Gets the value of the fCalcAu property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link FCalcAu }{@code >}
		 * 
		 */
		public JAXBElement<FCalcAu> getFCalcAu() {
			return fCalcAu;
		}

		/**
		 * Sets the value of the fCalcAu property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link FCalcAu }{@code >}
		 * 
		 */
		public void setFCalcAu(JAXBElement<FCalcAu> value) {
			this.fCalcAu = value;
		}

		/**
		 * Gets the value of the fMeas property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link FMeas }{@code >}
		 * 
		 */
		public JAXBElement<FMeas> getFMeas() {
			return fMeas;
		}

		/**
		 * Sets the value of the fMeas property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link FMeas }{@code >}
		 * 
		 */
		public void setFMeas(JAXBElement<FMeas> value) {
			this.fMeas = value;
		}

		/**
		 * Gets the value of the fMeasAu property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link FMeasAu }{@code >}
		 * 
		 */
		public JAXBElement<FMeasAu> getFMeasAu() {
			return fMeasAu;
		}

		/**
		 * Sets the value of the fMeasAu property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link FMeasAu }{@code >}
		 * 
		 */
		public void setFMeasAu(JAXBElement<FMeasAu> value) {
			this.fMeasAu = value;
		}

		/**
		 * Gets the value of the fMeasSigma property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link FMeasSigma }{@code >}
		 * 
		 */
		public JAXBElement<FMeasSigma> getFMeasSigma() {
			return fMeasSigma;
		}

		/**
		 * Sets the value of the fMeasSigma property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link FMeasSigma
		 *            }{@code >}
		 * 
		 */
		public void setFMeasSigma(JAXBElement<FMeasSigma> value) {
			this.fMeasSigma = value;
		}

		/**
		 * Gets the value of the fMeasSigmaAu property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link FMeasSigmaAu
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<FMeasSigmaAu> getFMeasSigmaAu() {
			return fMeasSigmaAu;
		}

		/**
		 * Sets the value of the fMeasSigmaAu property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link FMeasSigmaAu
		 *            }{@code >}
		 * 
		 */
		public void setFMeasSigmaAu(JAXBElement<FMeasSigmaAu> value) {
			this.fMeasSigmaAu = value;
		}

		/**
		 * Gets the value of the fSquaredCalc property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link FSquaredCalc
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<FSquaredCalc> getFSquaredCalc() {
			return fSquaredCalc;
		}

		/**
		 * Sets the value of the fSquaredCalc property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link FSquaredCalc
		 *            }{@code >}
		 * 
		 */
		public void setFSquaredCalc(JAXBElement<FSquaredCalc> value) {
			this.fSquaredCalc = value;
		}

		/**
		 * Gets the value of the fSquaredMeas property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link FSquaredMeas
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<FSquaredMeas> getFSquaredMeas() {
			return fSquaredMeas;
		}

		/**
		 * Sets the value of the fSquaredMeas property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link FSquaredMeas
		 *            }{@code >}
		 * 
		 */
		public void setFSquaredMeas(JAXBElement<FSquaredMeas> value) {
			this.fSquaredMeas = value;
		}

		/**
		 * Gets the value of the fSquaredSigma property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link FSquaredSigma
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<FSquaredSigma> getFSquaredSigma() {
			return fSquaredSigma;
		}

		/**
		 * Sets the value of the fSquaredSigma property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link FSquaredSigma
		 *            }{@code >}
		 * 
		 */
		public void setFSquaredSigma(JAXBElement<FSquaredSigma> value) {
			this.fSquaredSigma = value;
		}

		/**
		 * Gets the value of the classCode property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getClassCode() {
			return classCode;
		}

		/**
		 * Sets the value of the classCode property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setClassCode(JAXBElement<String> value) {
			this.classCode = value;
		}

		/**
		 * Gets the value of the crystalId property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getCrystalId() {
			return crystalId;
		}

		/**
		 * Sets the value of the crystalId property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setCrystalId(JAXBElement<String> value) {
			this.crystalId = value;
		}

		/**
		 * Gets the value of the dSpacing property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getDSpacing() {
			return dSpacing;
		}

		/**
		 * Sets the value of the dSpacing property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setDSpacing(JAXBElement<String> value) {
			this.dSpacing = value;
		}

		/**
		 * Gets the value of the fom property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getFom() {
			return fom;
		}

		/**
		 * Sets the value of the fom property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setFom(JAXBElement<String> value) {
			this.fom = value;
		}

		/**
		 * Gets the value of the includeStatus property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getIncludeStatus() {
			return includeStatus;
		}

		/**
		 * Sets the value of the includeStatus property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setIncludeStatus(JAXBElement<String> value) {
			this.includeStatus = value;
		}

		/**
		 * Gets the value of the intensityCalc property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getIntensityCalc() {
			return intensityCalc;
		}

		/**
		 * Sets the value of the intensityCalc property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *            }{@code >}
		 * 
		 */
		public void setIntensityCalc(JAXBElement<BigDecimal> value) {
			this.intensityCalc = value;
		}

		/**
		 * Gets the value of the intensityMeas property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getIntensityMeas() {
			return intensityMeas;
		}

		/**
		 * Sets the value of the intensityMeas property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *            }{@code >}
		 * 
		 */
		public void setIntensityMeas(JAXBElement<BigDecimal> value) {
			this.intensityMeas = value;
		}

		/**
		 * Gets the value of the intensitySigma property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getIntensitySigma() {
			return intensitySigma;
		}

		/**
		 * Sets the value of the intensitySigma property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *            }{@code >}
		 * 
		 */
		public void setIntensitySigma(JAXBElement<BigDecimal> value) {
			this.intensitySigma = value;
		}

		/**
		 * Gets the value of the meanPathLengthTbar property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getMeanPathLengthTbar() {
			return meanPathLengthTbar;
		}

		/**
		 * Sets the value of the meanPathLengthTbar property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setMeanPathLengthTbar(JAXBElement<String> value) {
			this.meanPathLengthTbar = value;
		}

		/**
		 * Gets the value of the pdbxDELFWT property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxDELFWT() {
			return pdbxDELFWT;
		}

		/**
		 * Sets the value of the pdbxDELFWT property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *            }{@code >}
		 * 
		 */
		public void setPdbxDELFWT(JAXBElement<BigDecimal> value) {
			this.pdbxDELFWT = value;
		}

		/**
		 * Gets the value of the pdbxDELPHWT property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxDELPHWT() {
			return pdbxDELPHWT;
		}

		/**
		 * Sets the value of the pdbxDELPHWT property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *            }{@code >}
		 * 
		 */
		public void setPdbxDELPHWT(JAXBElement<BigDecimal> value) {
			this.pdbxDELPHWT = value;
		}

		/**
		 * Gets the value of the pdbxFWT property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxFWT() {
			return pdbxFWT;
		}

		/**
		 * Sets the value of the pdbxFWT property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *            }{@code >}
		 * 
		 */
		public void setPdbxFWT(JAXBElement<BigDecimal> value) {
			this.pdbxFWT = value;
		}

		/**
		 * Gets the value of the pdbxFCalcPartSolvent property.
		 * 
		 * @return possible object is
		 *         {@link JAXBElement }{@code <}{@link PdbxFCalcPartSolvent }{@code >}
		 *         
		 */
		public JAXBElement<PdbxFCalcPartSolvent> getPdbxFCalcPartSolvent() {
			return pdbxFCalcPartSolvent;
		}

		/**
		 * Sets the value of the pdbxFCalcPartSolvent property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}
		 *            {@link PdbxFCalcPartSolvent }{@code >}
		 *            
		 */
		public void setPdbxFCalcPartSolvent(JAXBElement<PdbxFCalcPartSolvent> value) {
			this.pdbxFCalcPartSolvent = value;
		}

		/**
		 * Gets the value of the pdbxFCalcWithSolvent property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}
		 *         {@link PdbxFCalcWithSolvent}{@code >}
		 * 
		 */
		public JAXBElement<PdbxFCalcWithSolvent> getPdbxFCalcWithSolvent() {
			return pdbxFCalcWithSolvent;
		}

		/**
		 * Sets the value of the pdbxFCalcWithSolvent property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}
		 *            {@link PdbxFCalcWithSolvent }{@code >}
		 * 
		 */
		public void setPdbxFCalcWithSolvent(JAXBElement<PdbxFCalcWithSolvent> value) {
			this.pdbxFCalcWithSolvent = value;
		}

		/**
		 * Gets the value of the pdbxFMinus property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxFMinus() {
			return pdbxFMinus;
		}

		/**
		 * Sets the value of the pdbxFMinus property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *            }{@code >}
		 * 
		 */
		public void setPdbxFMinus(JAXBElement<BigDecimal> value) {
			this.pdbxFMinus = value;
		}

		/**
		 * Gets the value of the pdbxFMinusSigma property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxFMinusSigma() {
			return pdbxFMinusSigma;
		}

		/**
		 * Sets the value of the pdbxFMinusSigma property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *            }{@code >}
		 * 
		 */
		public void setPdbxFMinusSigma(JAXBElement<BigDecimal> value) {
			this.pdbxFMinusSigma = value;
		}

		/**
		 * Gets the value of the pdbxFPlus property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxFPlus() {
			return pdbxFPlus;
		}

		/**
		 * Sets the value of the pdbxFPlus property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *            }{@code >}
		 * 
		 */
		public void setPdbxFPlus(JAXBElement<BigDecimal> value) {
			this.pdbxFPlus = value;
		}

		/**
		 * Gets the value of the pdbxFPlusSigma property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxFPlusSigma() {
			return pdbxFPlusSigma;
		}

		/**
		 * Sets the value of the pdbxFPlusSigma property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *            }{@code >}
		 * 
		 */
		public void setPdbxFPlusSigma(JAXBElement<BigDecimal> value) {
			this.pdbxFPlusSigma = value;
		}

		/**
		 * Gets the value of the pdbxHLAIso property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxHLAIso() {
			return pdbxHLAIso;
		}

		/**
		 * Sets the value of the pdbxHLAIso property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *            }{@code >}
		 * 
		 */
		public void setPdbxHLAIso(JAXBElement<BigDecimal> value) {
			this.pdbxHLAIso = value;
		}

		/**
		 * Gets the value of the pdbxHLBIso property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxHLBIso() {
			return pdbxHLBIso;
		}

		/**
		 * Sets the value of the pdbxHLBIso property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *            }{@code >}
		 * 
		 */
		public void setPdbxHLBIso(JAXBElement<BigDecimal> value) {
			this.pdbxHLBIso = value;
		}

		/**
		 * Gets the value of the pdbxHLCIso property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxHLCIso() {
			return pdbxHLCIso;
		}

		/**
		 * Sets the value of the pdbxHLCIso property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *            }{@code >}
		 * 
		 */
		public void setPdbxHLCIso(JAXBElement<BigDecimal> value) {
			this.pdbxHLCIso = value;
		}

		/**
		 * Gets the value of the pdbxHLDIso property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxHLDIso() {
			return pdbxHLDIso;
		}

		/**
		 * Sets the value of the pdbxHLDIso property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *            }{@code >}
		 * 
		 */
		public void setPdbxHLDIso(JAXBElement<BigDecimal> value) {
			this.pdbxHLDIso = value;
		}

		/**
		 * Gets the value of the pdbxIMinus property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxIMinus() {
			return pdbxIMinus;
		}

		/**
		 * Sets the value of the pdbxIMinus property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *            }{@code >}
		 * 
		 */
		public void setPdbxIMinus(JAXBElement<BigDecimal> value) {
			this.pdbxIMinus = value;
		}

		/**
		 * Gets the value of the pdbxIMinusSigma property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxIMinusSigma() {
			return pdbxIMinusSigma;
		}

		/**
		 * Sets the value of the pdbxIMinusSigma property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *            }{@code >}
		 * 
		 */
		public void setPdbxIMinusSigma(JAXBElement<BigDecimal> value) {
			this.pdbxIMinusSigma = value;
		}

		/**
		 * Gets the value of the pdbxIPlus property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxIPlus() {
			return pdbxIPlus;
		}

		/**
		 * Sets the value of the pdbxIPlus property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *            }{@code >}
		 * 
		 */
		public void setPdbxIPlus(JAXBElement<BigDecimal> value) {
			this.pdbxIPlus = value;
		}

		/**
		 * Gets the value of the pdbxIPlusSigma property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxIPlusSigma() {
			return pdbxIPlusSigma;
		}

		/**
		 * Sets the value of the pdbxIPlusSigma property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *            }{@code >}
		 * 
		 */
		public void setPdbxIPlusSigma(JAXBElement<BigDecimal> value) {
			this.pdbxIPlusSigma = value;
		}

		/**
		 * Gets the value of the pdbxPHWT property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxPHWT() {
			return pdbxPHWT;
		}

		/**
		 * Sets the value of the pdbxPHWT property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *            }{@code >}
		 * 
		 */
		public void setPdbxPHWT(JAXBElement<BigDecimal> value) {
			this.pdbxPHWT = value;
		}

		/**
		 * Gets the value of the pdbxAnomDifference property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxAnomDifference() {
			return pdbxAnomDifference;
		}

		/**
		 * Sets the value of the pdbxAnomDifference property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *            }{@code >}
		 * 
		 */
		public void setPdbxAnomDifference(JAXBElement<BigDecimal> value) {
			this.pdbxAnomDifference = value;
		}

		/**
		 * Gets the value of the pdbxAnomDifferenceSigma property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxAnomDifferenceSigma() {
			return pdbxAnomDifferenceSigma;
		}

		/**
		 * Sets the value of the pdbxAnomDifferenceSigma property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *            }{@code >}
		 * 
		 */
		public void setPdbxAnomDifferenceSigma(JAXBElement<BigDecimal> value) {
			this.pdbxAnomDifferenceSigma = value;
		}

		/**
		 * Gets the value of the pdbxDiffrnId property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getPdbxDiffrnId() {
			return pdbxDiffrnId;
		}

		/**
		 * Sets the value of the pdbxDiffrnId property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setPdbxDiffrnId(JAXBElement<String> value) {
			this.pdbxDiffrnId = value;
		}

		/**
		 * Gets the value of the pdbxFiberFMeasAu property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxFiberFMeasAu() {
			return pdbxFiberFMeasAu;
		}

		/**
		 * Sets the value of the pdbxFiberFMeasAu property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *            }{@code >}
		 * 
		 */
		public void setPdbxFiberFMeasAu(JAXBElement<BigDecimal> value) {
			this.pdbxFiberFMeasAu = value;
		}

		/**
		 * Gets the value of the pdbxFiberCoordinate property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getPdbxFiberCoordinate() {
			return pdbxFiberCoordinate;
		}

		/**
		 * Sets the value of the pdbxFiberCoordinate property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal
		 *            }{@code >}
		 * 
		 */
		public void setPdbxFiberCoordinate(JAXBElement<BigDecimal> value) {
			this.pdbxFiberCoordinate = value;
		}

		/**
		 * Gets the value of the pdbxFiberLayer property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigInteger
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BigInteger> getPdbxFiberLayer() {
			return pdbxFiberLayer;
		}

		/**
		 * Sets the value of the pdbxFiberLayer property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigInteger
		 *            }{@code >}
		 * 
		 */
		public void setPdbxFiberLayer(JAXBElement<BigInteger> value) {
			this.pdbxFiberLayer = value;
		}

		/**
		 * Gets the value of the pdbxPhaseCalcPartSolvent property.
		 * 
		 * @return possible object is
		 *         {@link JAXBElement }{@code <}{@link PdbxPhaseCalcPartSolvent }{@code >}
		 *         
		 */
		public JAXBElement<PdbxPhaseCalcPartSolvent> getPdbxPhaseCalcPartSolvent() {
			return pdbxPhaseCalcPartSolvent;
		}

		/**
		 * Sets the value of the pdbxPhaseCalcPartSolvent property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}
		 *            {@link PdbxPhaseCalcPartSolvent }{@code >}
		 *            
		 */
		public void setPdbxPhaseCalcPartSolvent(JAXBElement<PdbxPhaseCalcPartSolvent> value) {
			this.pdbxPhaseCalcPartSolvent = value;
		}

		/**
		 * Gets the value of the pdbxPhaseCalcWithSolvent property.
		 * 
		 * @return possible object is
		 *         {@link JAXBElement }{@code <}{@link PdbxPhaseCalcWithSolvent }{@code >}
		 *         
		 */
		public JAXBElement<PdbxPhaseCalcWithSolvent> getPdbxPhaseCalcWithSolvent() {
			return pdbxPhaseCalcWithSolvent;
		}

		/**
		 * Sets the value of the pdbxPhaseCalcWithSolvent property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}
		 *            {@link PdbxPhaseCalcWithSolvent }{@code >}
		 *            
		 */
		public void setPdbxPhaseCalcWithSolvent(JAXBElement<PdbxPhaseCalcWithSolvent> value) {
			this.pdbxPhaseCalcWithSolvent = value;
		}

		/**
		 * Gets the value of the pdbxRFreeFlag property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigInteger
		 *         }{@code >}
		 * 
		 */
		public JAXBElement<BigInteger> getPdbxRFreeFlag() {
			return pdbxRFreeFlag;
		}

		/**
		 * Sets the value of the pdbxRFreeFlag property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigInteger
		 *            }{@code >}
		 * 
		 */
		public void setPdbxRFreeFlag(JAXBElement<BigInteger> value) {
			this.pdbxRFreeFlag = value;
		}

		/**
		 * Gets the value of the phaseCalc property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link PhaseCalc }{@code >}
		 * 
		 */
		public JAXBElement<PhaseCalc> getPhaseCalc() {
			return phaseCalc;
		}

		/**
		 * Sets the value of the phaseCalc property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link PhaseCalc }{@code >}
		 * 
		 */
		public void setPhaseCalc(JAXBElement<PhaseCalc> value) {
			this.phaseCalc = value;
		}

		/**
		 * Gets the value of the phaseMeas property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link PhaseMeas }{@code >}
		 * 
		 */
		public JAXBElement<PhaseMeas> getPhaseMeas() {
			return phaseMeas;
		}

		/**
		 * Sets the value of the phaseMeas property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link PhaseMeas }{@code >}
		 * 
		 */
		public void setPhaseMeas(JAXBElement<PhaseMeas> value) {
			this.phaseMeas = value;
		}

		/**
		 * Gets the value of the refinementStatus property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getRefinementStatus() {
			return refinementStatus;
		}

		/**
		 * Sets the value of the refinementStatus property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setRefinementStatus(JAXBElement<String> value) {
			this.refinementStatus = value;
		}

		/**
		 * Gets the value of the scaleGroupCode property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getScaleGroupCode() {
			return scaleGroupCode;
		}

		/**
		 * Sets the value of the scaleGroupCode property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setScaleGroupCode(JAXBElement<String> value) {
			this.scaleGroupCode = value;
		}

		/**
		 * Gets the value of the sintOverLambda property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getSintOverLambda() {
			return sintOverLambda;
		}

		/**
		 * Sets the value of the sintOverLambda property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setSintOverLambda(JAXBElement<String> value) {
			this.sintOverLambda = value;
		}

		/**
		 * Gets the value of the status property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getStatus() {
			return status;
		}

		/**
		 * Sets the value of the status property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setStatus(JAXBElement<String> value) {
			this.status = value;
		}

		/**
		 * Gets the value of the symmetryEpsilon property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getSymmetryEpsilon() {
			return symmetryEpsilon;
		}

		/**
		 * Sets the value of the symmetryEpsilon property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setSymmetryEpsilon(JAXBElement<String> value) {
			this.symmetryEpsilon = value;
		}

		/**
		 * Gets the value of the symmetryMultiplicity property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getSymmetryMultiplicity() {
			return symmetryMultiplicity;
		}

		/**
		 * Sets the value of the symmetryMultiplicity property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setSymmetryMultiplicity(JAXBElement<String> value) {
			this.symmetryMultiplicity = value;
		}

		/**
		 * Gets the value of the wavelength property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getWavelength() {
			return wavelength;
		}

		/**
		 * Sets the value of the wavelength property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setWavelength(JAXBElement<String> value) {
			this.wavelength = value;
		}

		/**
		 * Gets the value of the wavelengthId property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getWavelengthId() {
			return wavelengthId;
		}

		/**
		 * Sets the value of the wavelengthId property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setWavelengthId(JAXBElement<String> value) {
			this.wavelengthId = value;
		}

		/**
		 * Gets the value of the indexH property.
		 * 
		 * @return possible object is {@link BigInteger }
		 * 
		 */
		public BigInteger getIndexH() {
			// Null until set or unmarshalled, despite required=true on the attribute; check before
			// arithmetic.
			return indexH;
		}

		/**
		 * Sets the value of the indexH property.
		 * 
		 * @param value
		 *            allowed object is {@link BigInteger }
		 * 
		 */
		public void setIndexH(BigInteger value) {
			// Accepts null and any BigInteger; no range check is made.
			this.indexH = value;
		}

		/**
		 * Gets the value of the indexK property.
		 * 
		 * @return possible object is {@link BigInteger }
		 * 
		 */
		public BigInteger getIndexK() {
			return indexK;
		}

		/**
		 * Sets the value of the indexK property.
		 * 
		 * @param value
		 *            allowed object is {@link BigInteger }
		 * 
		 */
		public void setIndexK(BigInteger value) {
			this.indexK = value;
		}

		/**
		 * Gets the value of the indexL property.
		 * 
		 * @return possible object is {@link BigInteger }
		 * 
		 */
		public BigInteger getIndexL() {
			return indexL;
		}

		/**
		 * Sets the value of the indexL property.
		 * 
		 * @param value
		 *            allowed object is {@link BigInteger }
		 * 
		 */
		public void setIndexL(BigInteger value) {
			this.indexL = value;
		}

		// Decimal text content with an optional units attribute that defaults to "electrons".
		// Because the class uses @XmlValue, JAXB allows only attributes beside the value; adding
		// an element field here breaks the binding.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"value"
		})
		public static class ACalc {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				// Null until set or unmarshalled; the units sit in a separate attribute.
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// Only null triggers this default, and the field itself stays null. With field
				// access the marshaller still omits the units attribute. So this getter cannot
				// tell an absent attribute from one that was written as "electrons". Any non-null
				// string, whatever its content, is returned unchanged.
				if (units == null) {
					return "electrons";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				// Passing null makes the getter report "electrons" again and drops the attribute
				// from output.
				this.units = value;
			}

		}

		// The _au form of the calculated A value. Its units default to "arbitrary", while ACalc
		// defaults to "electrons". Code that mixes the two must not assume they share a scale
		// unless units say so.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"value"
		})
		public static class ACalcAu {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// Null falls back to "arbitrary". The field stays null, so output omits the
				// attribute, and a caller cannot tell a missing attribute from an explicit
				// "arbitrary".
				if (units == null) {
					return "arbitrary";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				// Null restores the "arbitrary" default in the getter and drops the attribute on
				// output.
				this.units = value;
			}

		}

		// Measured A value with decimal text content. Its units default to "electrons". Only
		// attributes may be added beside the @XmlValue property.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"value"
		})
		public static class AMeas {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// Null yields "electrons"; the stored field is not changed, so the marshalled
				// element still has no units attribute.
				if (units == null) {
					return "electrons";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

		// The _au form of the measured A value. Its units default to "arbitrary", unlike AMeas,
		// which defaults to "electrons".
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"value"
		})
		public static class AMeasAu {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// Null yields "arbitrary"; the stored field stays null and output omits the
				// attribute.
				if (units == null) {
					return "arbitrary";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

		// Calculated B value with decimal text content. Its units default to "electrons", as for
		// ACalc.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"value"
		})
		public static class BCalc {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// Null yields "electrons"; any non-null string, even an unexpected one, is
				// returned as stored.
				if (units == null) {
					return "electrons";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

		// The _au form of the calculated B value. Its units default to "arbitrary", unlike BCalc.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"value"
		})
		public static class BCalcAu {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// Null yields "arbitrary"; the field stays null, so marshalling writes no units
				// attribute.
				if (units == null) {
					return "arbitrary";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

		// Measured B value with decimal text content. Its units default to "electrons".
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"value"
		})
		public static class BMeas {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// Null yields "electrons" without changing the field.
				if (units == null) {
					return "electrons";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

		// The _au form of the measured B value. Its units default to "arbitrary", unlike BMeas.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"value"
		})
		public static class BMeasAu {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// Null yields "arbitrary" without changing the field.
				if (units == null) {
					return "arbitrary";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

		// Calculated F value with decimal text content. Its units default to "electrons". It is
		// paired in the parent with FCalcAu, which defaults differently.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"value"
		})
		public static class FCalc {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// Null yields "electrons"; the attribute is still omitted when marshalled, because
				// JAXB reads the null field, not this getter.
				if (units == null) {
					return "electrons";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

		// The _au form of the calculated F value. Its units default to "arbitrary".
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"value"
		})
		public static class FCalcAu {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// Null yields "arbitrary" without changing the field.
				if (units == null) {
					return "arbitrary";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

		// Measured F value with decimal text content. Its units default to "electrons". It is
		// stored independently of FMeasSigma; nothing here requires either one when the other is
		// set.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"value"
		})
		public static class FMeas {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// Null yields "electrons" without changing the field.
				if (units == null) {
					return "electrons";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

		// The _au form of the measured F value. Its units default to "arbitrary".
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"value"
		})
		public static class FMeasAu {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// Null yields "arbitrary" without changing the field.
				if (units == null) {
					return "arbitrary";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

		// Sigma for the measured F value. Its units default to "electrons", matching FMeas, so a
		// value and its sigma read with the same default unit.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"value"
		})
		public static class FMeasSigma {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// Null yields "electrons" without changing the field.
				if (units == null) {
					return "electrons";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

		// The _au form of the F sigma. Its units default to "arbitrary", matching FMeasAu.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"value"
		})
		public static class FMeasSigmaAu {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// Null yields "arbitrary" without changing the field.
				if (units == null) {
					return "arbitrary";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

		// Calculated F squared with decimal text content. Its units default to
		// "electrons_squared", not "electrons", so it should not be compared with FCalc without
		// conversion.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"value"
		})
		public static class FSquaredCalc {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// Null yields "electrons_squared" without changing the field.
				if (units == null) {
					return "electrons_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

		// Measured F squared. Its units default to "electrons_squared".
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"value"
		})
		public static class FSquaredMeas {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// Null yields "electrons_squared" without changing the field.
				if (units == null) {
					return "electrons_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

		// Sigma for F squared. Its units default to "electrons_squared", matching FSquaredMeas.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"value"
		})
		public static class FSquaredSigma {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// Null yields "electrons_squared" without changing the field.
				if (units == null) {
					return "electrons_squared";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

		// Calculated F value for the part-solvent case. Its units default to "arbitrary", like the
		// _au classes and unlike FCalc.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"value"
		})
		public static class PdbxFCalcPartSolvent {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// Null yields "arbitrary" without changing the field.
				if (units == null) {
					return "arbitrary";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

		// Calculated F value with solvent. Its units default to "arbitrary".
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"value"
		})
		public static class PdbxFCalcWithSolvent {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// Null yields "arbitrary" without changing the field.
				if (units == null) {
					return "arbitrary";
				} else {
					return units;
				}
			}

			/**
			 * Sets the value of the units property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

		// Calculated phase for the part-solvent case. Its units default to "degrees". The value is
		// stored as given and not reduced to any range.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"value"
		})
		public static class PdbxPhaseCalcPartSolvent {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// Null yields "degrees". A value written in another unit keeps that unit's string
				// here, so callers converting angles must read this first.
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
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

		// Calculated phase with solvent. Its units default to "degrees". The value is not
		// normalised.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"value"
		})
		public static class PdbxPhaseCalcWithSolvent {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// Null yields "degrees" without changing the field.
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
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

		// Calculated phase. Its units default to "degrees". The number is kept exactly as parsed,
		// so 370 and 10 stay distinct.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"value"
		})
		public static class PhaseCalc {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// Null yields "degrees" without changing the field.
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
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

		// Measured phase. Its units default to "degrees". No range is enforced on the value.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"value"
		})
		public static class PhaseMeas {

			@XmlValue
			protected BigDecimal value;
			@XmlAttribute(name = "units")
			protected String units;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link BigDecimal }
			 * 
			 */
			public BigDecimal getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link BigDecimal }
			 * 
			 */
			public void setValue(BigDecimal value) {
				this.value = value;
			}

			/**
			 * Gets the value of the units property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getUnits() {
				// Null yields "degrees" without changing the field.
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
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

	}

	// Left null until first requested through the getter. A null list and an empty list both
	// marshal to no refln elements.
	protected List<Refln> refln;


	// Never returns null. It returns the live backing list, not a copy, so changes to it change
	// this object. There is no setter, so callers add to or clear this list instead of replacing
	// it.
	public List<Refln> getRefln() {
		if (refln == null) {
			refln = new ArrayList<Refln>();
		}
		// Returns the same list instance on every call once it has been created.
		return this.refln;
	}

}
