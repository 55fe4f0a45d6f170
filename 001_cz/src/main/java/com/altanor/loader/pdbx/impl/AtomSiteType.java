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
 * Java class for atom_siteType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="atom_siteType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}atom_site" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "atom_siteType", propOrder = { "atomSite" })
public class AtomSiteType {

	// JAXB fills this field directly during unmarshalling, because field access is used. It stays
	// null until either that happens or getAtomSite is first called, so code in this class reads
	// the field only through the getter.
	@XmlElement(name = "atom_site")
	protected List<AtomSite> atomSite;

	/**
	 * Gets the value of the atomSite property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the atomSite property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAtomSite().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link AtomSiteType.AtomSite }
	 * 
	 * 
	 */
	public List<AtomSite> getAtomSite() {
		// Lazy creation means callers never see null, even for an object built with new or for
		// input with no atom_site children. The list is then simply empty.
		if (atomSite == null) {
			// The list created here belongs to this object and is handed out by reference. Nothing
			// guards the check-then-assign, so an instance shared between threads needs outside
			// locking around its first call.
			atomSite = new ArrayList<AtomSite>();
		}
		// This returns the live list, not a copy. Additions, removals and reordering change what a
		// later marshal writes, and the order matches document order after unmarshalling.
		// Duplicate entries are kept as they are, with no merging by id.
		return this.atomSite;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element ref="{}B_equiv_geom_mean" minOccurs="0"/>
	 *         &lt;element ref="{}B_equiv_geom_mean_esd" minOccurs="0"/>
	 *         &lt;element ref="{}B_iso_or_equiv" minOccurs="0"/>
	 *         &lt;element ref="{}B_iso_or_equiv_esd" minOccurs="0"/>
	 *         &lt;element ref="{}Cartn_x" minOccurs="0"/>
	 *         &lt;element ref="{}Cartn_x_esd" minOccurs="0"/>
	 *         &lt;element ref="{}Cartn_y" minOccurs="0"/>
	 *         &lt;element ref="{}Cartn_y_esd" minOccurs="0"/>
	 *         &lt;element ref="{}Cartn_z" minOccurs="0"/>
	 *         &lt;element ref="{}Cartn_z_esd" minOccurs="0"/>
	 *         &lt;element ref="{}U_equiv_geom_mean" minOccurs="0"/>
	 *         &lt;element ref="{}U_equiv_geom_mean_esd" minOccurs="0"/>
	 *         &lt;element ref="{}U_iso_or_equiv" minOccurs="0"/>
	 *         &lt;element ref="{}U_iso_or_equiv_esd" minOccurs="0"/>
	 *         &lt;element ref="{}Wyckoff_symbol" minOccurs="0"/>
	 *         &lt;element ref="{}adp_type" minOccurs="0"/>
	 *         &lt;element ref="{}aniso_B11" minOccurs="0"/>
	 *         &lt;element ref="{}aniso_B11_esd" minOccurs="0"/>
	 *         &lt;element ref="{}aniso_B12" minOccurs="0"/>
	 *         &lt;element ref="{}aniso_B12_esd" minOccurs="0"/>
	 *         &lt;element ref="{}aniso_B13" minOccurs="0"/>
	 *         &lt;element ref="{}aniso_B13_esd" minOccurs="0"/>
	 *         &lt;element ref="{}aniso_B22" minOccurs="0"/>
	 *         &lt;element ref="{}aniso_B22_esd" minOccurs="0"/>
	 *         &lt;element ref="{}aniso_B23" minOccurs="0"/>
	 *         &lt;element ref="{}aniso_B23_esd" minOccurs="0"/>
	 *         &lt;element ref="{}aniso_B33" minOccurs="0"/>
	 *         &lt;element ref="{}aniso_B33_esd" minOccurs="0"/>
	 *         &lt;element ref="{}aniso_U11" minOccurs="0"/>
	 *         &lt;element ref="{}aniso_U11_esd" minOccurs="0"/>
	 *         &lt;element ref="{}aniso_U12" minOccurs="0"/>
	 *         &lt;element ref="{}aniso_U12_esd" minOccurs="0"/>
	 *         &lt;element ref="{}aniso_U13" minOccurs="0"/>
	 *         &lt;element ref="{}aniso_U13_esd" minOccurs="0"/>
	 *         &lt;element ref="{}aniso_U22" minOccurs="0"/>
	 *         &lt;element ref="{}aniso_U22_esd" minOccurs="0"/>
	 *         &lt;element ref="{}aniso_U23" minOccurs="0"/>
	 *         &lt;element ref="{}aniso_U23_esd" minOccurs="0"/>
	 *         &lt;element ref="{}aniso_U33" minOccurs="0"/>
	 *         &lt;element ref="{}aniso_U33_esd" minOccurs="0"/>
	 *         &lt;element ref="{}aniso_ratio" minOccurs="0"/>
	 *         &lt;element ref="{}attached_hydrogens" minOccurs="0"/>
	 *         &lt;element ref="{}auth_asym_id"/>
	 *         &lt;element ref="{}auth_atom_id" minOccurs="0"/>
	 *         &lt;element ref="{}auth_comp_id" minOccurs="0"/>
	 *         &lt;element ref="{}auth_seq_id" minOccurs="0"/>
	 *         &lt;element ref="{}calc_attached_atom" minOccurs="0"/>
	 *         &lt;element ref="{}calc_flag" minOccurs="0"/>
	 *         &lt;element ref="{}chemical_conn_number" minOccurs="0"/>
	 *         &lt;element ref="{}constraints" minOccurs="0"/>
	 *         &lt;element ref="{}details" minOccurs="0"/>
	 *         &lt;element ref="{}disorder_assembly" minOccurs="0"/>
	 *         &lt;element ref="{}disorder_group" minOccurs="0"/>
	 *         &lt;element ref="{}footnote_id" minOccurs="0"/>
	 *         &lt;element ref="{}fract_x" minOccurs="0"/>
	 *         &lt;element ref="{}fract_x_esd" minOccurs="0"/>
	 *         &lt;element ref="{}fract_y" minOccurs="0"/>
	 *         &lt;element ref="{}fract_y_esd" minOccurs="0"/>
	 *         &lt;element ref="{}fract_z" minOccurs="0"/>
	 *         &lt;element ref="{}fract_z_esd" minOccurs="0"/>
	 *         &lt;element ref="{}group_PDB" minOccurs="0"/>
	 *         &lt;element ref="{}label_alt_id"/>
	 *         &lt;element ref="{}label_asym_id"/>
	 *         &lt;element ref="{}label_atom_id"/>
	 *         &lt;element ref="{}label_comp_id"/>
	 *         &lt;element ref="{}label_entity_id"/>
	 *         &lt;element ref="{}label_seq_id"/>
	 *         &lt;element ref="{}occupancy" minOccurs="0"/>
	 *         &lt;element ref="{}occupancy_esd" minOccurs="0"/>
	 *         &lt;element ref="{}pdbx_PDB_atom_name" minOccurs="0"/>
	 *         &lt;element ref="{}pdbx_PDB_ins_code" minOccurs="0"/>
	 *         &lt;element ref="{}pdbx_PDB_model_num" minOccurs="0"/>
	 *         &lt;element ref="{}pdbx_PDB_residue_name" minOccurs="0"/>
	 *         &lt;element ref="{}pdbx_PDB_residue_no" minOccurs="0"/>
	 *         &lt;element ref="{}pdbx_PDB_strand_id" minOccurs="0"/>
	 *         &lt;element ref="{}pdbx_auth_alt_id" minOccurs="0"/>
	 *         &lt;element ref="{}pdbx_auth_asym_id" minOccurs="0"/>
	 *         &lt;element ref="{}pdbx_auth_atom_name" minOccurs="0"/>
	 *         &lt;element ref="{}pdbx_auth_comp_id" minOccurs="0"/>
	 *         &lt;element ref="{}pdbx_auth_seq_id" minOccurs="0"/>
	 *         &lt;element ref="{}pdbx_formal_charge" minOccurs="0"/>
	 *         &lt;element ref="{}pdbx_ncs_dom_id" minOccurs="0"/>
	 *         &lt;element ref="{}pdbx_struct_group_id" minOccurs="0"/>
	 *         &lt;element ref="{}pdbx_tls_group_id" minOccurs="0"/>
	 *         &lt;element ref="{}refinement_flags" minOccurs="0"/>
	 *         &lt;element ref="{}refinement_flags_adp" minOccurs="0"/>
	 *         &lt;element ref="{}refinement_flags_occupancy" minOccurs="0"/>
	 *         &lt;element ref="{}refinement_flags_posn" minOccurs="0"/>
	 *         &lt;element ref="{}restraints" minOccurs="0"/>
	 *         &lt;element ref="{}symmetry_multiplicity" minOccurs="0"/>
	 *         &lt;element ref="{}thermal_displace_type" minOccurs="0"/>
	 *         &lt;element ref="{}type_symbol"/>
	 *       &lt;/sequence>
	 *       &lt;attribute name="id" use="required" />
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {})
	public static class AtomSite {

		// AtomSite declares an empty propOrder, so JAXB fixes no element order for its children,
		// and readers must not rely on sequence. Optional children like this one are held as
		// JAXBElement. A null field means the element was absent; a non-null wrapper whose isNil()
		// is true means the element was present but nil.
		@XmlElementRef(name = "B_equiv_geom_mean", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> bEquivGeomMean;
		// The wrapper type carries its own units attribute, so this value and bEquivGeomMean keep
		// separate unit labels. Setting one never touches the other.
		@XmlElementRef(name = "B_equiv_geom_mean_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BEquivGeomMeanEsd> bEquivGeomMeanEsd;
		// This is a typed number plus units, held in the nested BIsoOrEquiv class. Reading the
		// number takes two null checks: the wrapper first, then getValue().
		@XmlElementRef(name = "B_iso_or_equiv", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BIsoOrEquiv> bIsoOrEquiv;
		// The units of this value live on the BIsoOrEquivEsd instance, not on bIsoOrEquiv. A
		// caller that pairs the two must read getUnits() from each.
		@XmlElementRef(name = "B_iso_or_equiv_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BIsoOrEquivEsd> bIsoOrEquivEsd;
		// One coordinate axis per field; the y and z fields follow the same shape. For input
		// <Cartn_x>12.345</Cartn_x>, getValue() is 12.345 and getUnits() falls back to "angstroms"
		// because no attribute was given.
		@XmlElementRef(name = "Cartn_x", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<CartnX> cartnX;
		@XmlElementRef(name = "Cartn_x_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<CartnXEsd> cartnXEsd;
		@XmlElementRef(name = "Cartn_y", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<CartnY> cartnY;
		@XmlElementRef(name = "Cartn_y_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<CartnYEsd> cartnYEsd;
		@XmlElementRef(name = "Cartn_z", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<CartnZ> cartnZ;
		@XmlElementRef(name = "Cartn_z_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<CartnZEsd> cartnZEsd;
		// This one is held as plain text with no units attribute, unlike its esd partner below.
		// Callers that need a number parse it themselves and handle text that does not parse.
		@XmlElementRef(name = "U_equiv_geom_mean", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> uEquivGeomMean;
		@XmlElementRef(name = "U_equiv_geom_mean_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<UEquivGeomMeanEsd> uEquivGeomMeanEsd;
		// This is text, while uIsoOrEquivEsd is a typed decimal with units. Code that treats the
		// two alike has to convert this side explicitly.
		@XmlElementRef(name = "U_iso_or_equiv", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> uIsoOrEquiv;
		@XmlElementRef(name = "U_iso_or_equiv_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<UIsoOrEquivEsd> uIsoOrEquivEsd;
		// This is free text; no parsing or checking happens here.
		@XmlElementRef(name = "Wyckoff_symbol", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> wyckoffSymbol;
		@XmlElementRef(name = "adp_type", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> adpType;
		// Only the components 11, 12, 13, 22, 23 and 33 have fields, here and in the U block. A
		// caller needing the 21, 31 or 32 position reads 12, 13 or 23.
		@XmlElementRef(name = "aniso_B11", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AnisoB11> anisoB11;
		@XmlElementRef(name = "aniso_B11_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AnisoB11Esd> anisoB11Esd;
		@XmlElementRef(name = "aniso_B12", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AnisoB12> anisoB12;
		@XmlElementRef(name = "aniso_B12_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AnisoB12Esd> anisoB12Esd;
		@XmlElementRef(name = "aniso_B13", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AnisoB13> anisoB13;
		@XmlElementRef(name = "aniso_B13_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AnisoB13Esd> anisoB13Esd;
		@XmlElementRef(name = "aniso_B22", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AnisoB22> anisoB22;
		@XmlElementRef(name = "aniso_B22_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AnisoB22Esd> anisoB22Esd;
		@XmlElementRef(name = "aniso_B23", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AnisoB23> anisoB23;
		@XmlElementRef(name = "aniso_B23_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AnisoB23Esd> anisoB23Esd;
		@XmlElementRef(name = "aniso_B33", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AnisoB33> anisoB33;
		@XmlElementRef(name = "aniso_B33_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AnisoB33Esd> anisoB33Esd;
		// The U-named wrappers default their units to "angstroms_squared", while the B-named ones
		// default to "8pi2_angstroms_squared". A caller that mixes fields from the two blocks sees
		// different labels from getUnits().
		@XmlElementRef(name = "aniso_U11", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AnisoU11> anisoU11;
		@XmlElementRef(name = "aniso_U11_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AnisoU11Esd> anisoU11Esd;
		@XmlElementRef(name = "aniso_U12", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AnisoU12> anisoU12;
		@XmlElementRef(name = "aniso_U12_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AnisoU12Esd> anisoU12Esd;
		@XmlElementRef(name = "aniso_U13", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AnisoU13> anisoU13;
		@XmlElementRef(name = "aniso_U13_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AnisoU13Esd> anisoU13Esd;
		@XmlElementRef(name = "aniso_U22", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AnisoU22> anisoU22;
		@XmlElementRef(name = "aniso_U22_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AnisoU22Esd> anisoU22Esd;
		@XmlElementRef(name = "aniso_U23", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AnisoU23> anisoU23;
		@XmlElementRef(name = "aniso_U23_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AnisoU23Esd> anisoU23Esd;
		@XmlElementRef(name = "aniso_U33", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AnisoU33> anisoU33;
		@XmlElementRef(name = "aniso_U33_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<AnisoU33Esd> anisoU33Esd;
		// This is text, not a number, even though siblings nearby are typed decimals.
		@XmlElementRef(name = "aniso_ratio", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> anisoRatio;
		@XmlElementRef(name = "attached_hydrogens", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> attachedHydrogens;
		// Required children are plain fields, not JAXBElement, so an absent element and a nil
		// element both end up as null. The required flag is not checked by JAXB at runtime unless
		// a schema is attached to the unmarshaller or marshaller.
		@XmlElement(name = "auth_asym_id", required = true)
		protected String authAsymId;
		@XmlElementRef(name = "auth_atom_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> authAtomId;
		@XmlElementRef(name = "auth_comp_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> authCompId;
		// This is kept as text, so "10" sorts before "9" under String comparison. Numeric ordering
		// needs an explicit parse.
		@XmlElementRef(name = "auth_seq_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> authSeqId;
		@XmlElementRef(name = "calc_attached_atom", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> calcAttachedAtom;
		@XmlElementRef(name = "calc_flag", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> calcFlag;
		// This is a whole number with no size limit. Conversion to int or long is left to the
		// caller, and overflow is possible there.
		@XmlElementRef(name = "chemical_conn_number", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigInteger> chemicalConnNumber;
		@XmlElementRef(name = "constraints", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> constraints;
		@XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> details;
		@XmlElementRef(name = "disorder_assembly", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> disorderAssembly;
		@XmlElementRef(name = "disorder_group", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> disorderGroup;
		@XmlElementRef(name = "footnote_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> footnoteId;
		// This is a bare BigDecimal with no units attribute, unlike the Cartn_* wrappers. The same
		// holds for the y and z fields and all three esd fields.
		@XmlElementRef(name = "fract_x", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> fractX;
		@XmlElementRef(name = "fract_x_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> fractXEsd;
		@XmlElementRef(name = "fract_y", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> fractY;
		@XmlElementRef(name = "fract_y_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> fractYEsd;
		@XmlElementRef(name = "fract_z", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> fractZ;
		@XmlElementRef(name = "fract_z_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> fractZEsd;
		// This is text; no allowed values are enforced here.
		@XmlElementRef(name = "group_PDB", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> groupPDB;
		// Being nillable, an input <label_alt_id xsi:nil="true"/> unmarshals to null. On marshal,
		// a null here is written as a nil element instead of being left out.
		@XmlElement(name = "label_alt_id", required = true, nillable = true)
		protected String labelAltId;
		// This is required but not nillable: on marshal a null value drops the element, and no
		// error is raised here.
		@XmlElement(name = "label_asym_id", required = true)
		protected String labelAsymId;
		@XmlElement(name = "label_atom_id", required = true)
		protected String labelAtomId;
		@XmlElement(name = "label_comp_id", required = true)
		protected String labelCompId;
		@XmlElement(name = "label_entity_id", required = true)
		protected String labelEntityId;
		// Nillable like labelAltId, so null means nil on both read and write. The value is an
		// unbounded integer.
		@XmlElement(name = "label_seq_id", required = true, nillable = true)
		protected BigInteger labelSeqId;
		// This is a bare decimal with no units. Compare values with compareTo, because equals also
		// compares scale.
		@XmlElementRef(name = "occupancy", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> occupancy;
		@XmlElementRef(name = "occupancy_esd", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigDecimal> occupancyEsd;
		@XmlElementRef(name = "pdbx_PDB_atom_name", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> pdbxPDBAtomName;
		@XmlElementRef(name = "pdbx_PDB_ins_code", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> pdbxPDBInsCode;
		// This is a whole number; the model number is not range-checked here, so zero or a
		// negative value passes through as read.
		@XmlElementRef(name = "pdbx_PDB_model_num", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<BigInteger> pdbxPDBModelNum;
		@XmlElementRef(name = "pdbx_PDB_residue_name", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> pdbxPDBResidueName;
		// This is kept as text, so comparisons are lexical, as with authSeqId.
		@XmlElementRef(name = "pdbx_PDB_residue_no", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> pdbxPDBResidueNo;
		@XmlElementRef(name = "pdbx_PDB_strand_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> pdbxPDBStrandId;
		@XmlElementRef(name = "pdbx_auth_alt_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> pdbxAuthAltId;
		@XmlElementRef(name = "pdbx_auth_asym_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> pdbxAuthAsymId;
		@XmlElementRef(name = "pdbx_auth_atom_name", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> pdbxAuthAtomName;
		@XmlElementRef(name = "pdbx_auth_comp_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> pdbxAuthCompId;
		// This is text, like authSeqId; numeric ordering needs an explicit parse.
		@XmlElementRef(name = "pdbx_auth_seq_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> pdbxAuthSeqId;
		// This is text, so a signed value such as "-1" reaches callers as a String and must be
		// parsed.
		@XmlElementRef(name = "pdbx_formal_charge", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> pdbxFormalCharge;
		@XmlElementRef(name = "pdbx_ncs_dom_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> pdbxNcsDomId;
		@XmlElementRef(name = "pdbx_struct_group_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> pdbxStructGroupId;
		@XmlElementRef(name = "pdbx_tls_group_id", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> pdbxTlsGroupId;
		@XmlElementRef(name = "refinement_flags", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> refinementFlags;
		@XmlElementRef(name = "refinement_flags_adp", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> refinementFlagsAdp;
		@XmlElementRef(name = "refinement_flags_occupancy", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> refinementFlagsOccupancy;
		@XmlElementRef(name = "refinement_flags_posn", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> refinementFlagsPosn;
		@XmlElementRef(name = "restraints", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> restraints;
		@XmlElementRef(name = "symmetry_multiplicity", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> symmetryMultiplicity;
		@XmlElementRef(name = "thermal_displace_type", namespace = "", type = JAXBElement.class, required = false)
		protected JAXBElement<String> thermalDisplaceType;
		// This is required and plain, so a missing element yields null rather than an error.
		@XmlElement(name = "type_symbol", required = true)
		protected String typeSymbol;
		// This is mapped as an attribute of atom_site, not a child element. When it is null, the
		// attribute is left out on marshal.
		@XmlAttribute(name = "id", required = true)
		protected String id;

		/**
		 * Gets the value of the bEquivGeomMean property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getBEquivGeomMean() {
			// This returns the stored wrapper itself. Calling setValue or setNil on it changes
			// this atom's data directly.
			return bEquivGeomMean;
		}

		/**
		 * Sets the value of the bEquivGeomMean property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setBEquivGeomMean(JAXBElement<String> value) {
			// Passing null removes the element from the next marshal. JAXB writes the element
			// under the wrapper's own QName, so the wrapper must be built for B_equiv_geom_mean
			// with an empty namespace.
			bEquivGeomMean = value;
		}

		/**
		 * Gets the value of the bEquivGeomMeanEsd property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BEquivGeomMeanEsd }{@code >}
		 * 
		 */
		public JAXBElement<BEquivGeomMeanEsd> getBEquivGeomMeanEsd() {
			// A null result means the element was absent. A non-null result can still hold a null
			// value when the element was nil.
			return bEquivGeomMeanEsd;
		}

		/**
		 * Sets the value of the bEquivGeomMeanEsd property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BEquivGeomMeanEsd }{@code >}
		 * 
		 */
		public void setBEquivGeomMeanEsd(JAXBElement<BEquivGeomMeanEsd> value) {
			// The wrapper's value type decides what units default a reader will see: the
			// BEquivGeomMeanEsd default is "8pi2_angstroms_squared".
			bEquivGeomMeanEsd = value;
		}

		/**
		 * Gets the value of the bIsoOrEquiv property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BIsoOrEquiv }{@code >}
		 * 
		 */
		public JAXBElement<BIsoOrEquiv> getBIsoOrEquiv() {
			// This returns the live wrapper. The number and its units are both reachable only
			// through getValue() on it.
			return bIsoOrEquiv;
		}

		/**
		 * Sets the value of the bIsoOrEquiv property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BIsoOrEquiv }{@code >}
		 * 
		 */
		public void setBIsoOrEquiv(JAXBElement<BIsoOrEquiv> value) {
			// The QName inside the wrapper must be B_iso_or_equiv in the empty namespace, or the
			// element is written under another name.
			bIsoOrEquiv = value;
		}

		/**
		 * Gets the value of the bIsoOrEquivEsd property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BIsoOrEquivEsd }{@code >}
		 * 
		 */
		public JAXBElement<BIsoOrEquivEsd> getBIsoOrEquivEsd() {
			return bIsoOrEquivEsd;
		}

		/**
		 * Sets the value of the bIsoOrEquivEsd property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BIsoOrEquivEsd }{@code >}
		 * 
		 */
		public void setBIsoOrEquivEsd(JAXBElement<BIsoOrEquivEsd> value) {
			bIsoOrEquivEsd = value;
		}

		/**
		 * Gets the value of the cartnX property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link CartnX }{@code >}
		 * 
		 */
		public JAXBElement<CartnX> getCartnX() {
			// There are three possible states: null (absent), a wrapper that is nil, or a wrapper
			// holding a CartnX. Only the last has a number.
			return cartnX;
		}

		/**
		 * Sets the value of the cartnX property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link CartnX }{@code >}
		 * 
		 */
		public void setCartnX(JAXBElement<CartnX> value) {
			// Build the argument with the JAXBElement constructor, passing new QName("Cartn_x"),
			// CartnX.class and the value. Any other QName changes the element name on output.
			cartnX = value;
		}

		/**
		 * Gets the value of the cartnXEsd property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link CartnXEsd }{@code >}
		 * 
		 */
		public JAXBElement<CartnXEsd> getCartnXEsd() {
			// The esd units are held on this wrapper's value, separate from the units of cartnX.
			return cartnXEsd;
		}

		/**
		 * Sets the value of the cartnXEsd property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link CartnXEsd }{@code >}
		 * 
		 */
		public void setCartnXEsd(JAXBElement<CartnXEsd> value) {
			cartnXEsd = value;
		}

		/**
		 * Gets the value of the cartnY property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link CartnY }{@code >}
		 * 
		 */
		public JAXBElement<CartnY> getCartnY() {
			// This has the same three states as getCartnX: absent, nil, or holding a CartnY.
			return cartnY;
		}

		/**
		 * Sets the value of the cartnY property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link CartnY }{@code >}
		 * 
		 */
		public void setCartnY(JAXBElement<CartnY> value) {
			// The QName must be Cartn_y in the empty namespace.
			cartnY = value;
		}

		/**
		 * Gets the value of the cartnYEsd property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link CartnYEsd }{@code >}
		 * 
		 */
		public JAXBElement<CartnYEsd> getCartnYEsd() {
			return cartnYEsd;
		}

		/**
		 * Sets the value of the cartnYEsd property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link CartnYEsd }{@code >}
		 * 
		 */
		public void setCartnYEsd(JAXBElement<CartnYEsd> value) {
			cartnYEsd = value;
		}

		/**
		 * Gets the value of the cartnZ property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link CartnZ }{@code >}
		 * 
		 */
		public JAXBElement<CartnZ> getCartnZ() {
			// This has the same three states as getCartnX: absent, nil, or holding a CartnZ.
			return cartnZ;
		}

		/**
		 * Sets the value of the cartnZ property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link CartnZ }{@code >}
		 * 
		 */
		public void setCartnZ(JAXBElement<CartnZ> value) {
			// The QName must be Cartn_z in the empty namespace.
			cartnZ = value;
		}

		/**
		 * Gets the value of the cartnZEsd property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link CartnZEsd }{@code >}
		 * 
		 */
		public JAXBElement<CartnZEsd> getCartnZEsd() {
			return cartnZEsd;
		}

		/**
		 * Sets the value of the cartnZEsd property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link CartnZEsd }{@code >}
		 * 
		 */
		public void setCartnZEsd(JAXBElement<CartnZEsd> value) {
			cartnZEsd = value;
		}

		/**
		 * Gets the value of the uEquivGeomMean property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getUEquivGeomMean() {
			// This returns text, not a decimal; no units are available for it.
			return uEquivGeomMean;
		}

		/**
		 * Sets the value of the uEquivGeomMean property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setUEquivGeomMean(JAXBElement<String> value) {
			uEquivGeomMean = value;
		}

		/**
		 * Gets the value of the uEquivGeomMeanEsd property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link UEquivGeomMeanEsd }{@code >}
		 * 
		 */
		public JAXBElement<UEquivGeomMeanEsd> getUEquivGeomMeanEsd() {
			return uEquivGeomMeanEsd;
		}

		/**
		 * Sets the value of the uEquivGeomMeanEsd property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link UEquivGeomMeanEsd }{@code >}
		 * 
		 */
		public void setUEquivGeomMeanEsd(JAXBElement<UEquivGeomMeanEsd> value) {
			uEquivGeomMeanEsd = value;
		}

		/**
		 * Gets the value of the uIsoOrEquiv property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getUIsoOrEquiv() {
			// This returns text. Its esd partner returns a typed UIsoOrEquivEsd with units, so the
			// two need different handling.
			return uIsoOrEquiv;
		}

		/**
		 * Sets the value of the uIsoOrEquiv property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setUIsoOrEquiv(JAXBElement<String> value) {
			uIsoOrEquiv = value;
		}

		/**
		 * Gets the value of the uIsoOrEquivEsd property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link UIsoOrEquivEsd }{@code >}
		 * 
		 */
		public JAXBElement<UIsoOrEquivEsd> getUIsoOrEquivEsd() {
			return uIsoOrEquivEsd;
		}

		/**
		 * Sets the value of the uIsoOrEquivEsd property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link UIsoOrEquivEsd }{@code >}
		 * 
		 */
		public void setUIsoOrEquivEsd(JAXBElement<UIsoOrEquivEsd> value) {
			uIsoOrEquivEsd = value;
		}

		/**
		 * Gets the value of the wyckoffSymbol property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getWyckoffSymbol() {
			return wyckoffSymbol;
		}

		/**
		 * Sets the value of the wyckoffSymbol property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setWyckoffSymbol(JAXBElement<String> value) {
			wyckoffSymbol = value;
		}

		/**
		 * Gets the value of the adpType property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getAdpType() {
			return adpType;
		}

		/**
		 * Sets the value of the adpType property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setAdpType(JAXBElement<String> value) {
			adpType = value;
		}

		/**
		 * Gets the value of the anisoB11 property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AnisoB11 }{@code >}
		 * 
		 */
		public JAXBElement<AnisoB11> getAnisoB11() {
			// A non-null wrapper may still hold an AnisoB11 whose value is null, if the element
			// had no text.
			return anisoB11;
		}

		/**
		 * Sets the value of the anisoB11 property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AnisoB11 }{@code >}
		 * 
		 */
		public void setAnisoB11(JAXBElement<AnisoB11> value) {
			// The QName must be aniso_B11 in the empty namespace for the element to be written
			// under that name.
			anisoB11 = value;
		}

		/**
		 * Gets the value of the anisoB11Esd property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AnisoB11Esd }{@code >}
		 * 
		 */
		public JAXBElement<AnisoB11Esd> getAnisoB11Esd() {
			return anisoB11Esd;
		}

		/**
		 * Sets the value of the anisoB11Esd property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AnisoB11Esd }{@code >}
		 * 
		 */
		public void setAnisoB11Esd(JAXBElement<AnisoB11Esd> value) {
			anisoB11Esd = value;
		}

		/**
		 * Gets the value of the anisoB12 property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AnisoB12 }{@code >}
		 * 
		 */
		public JAXBElement<AnisoB12> getAnisoB12() {
			return anisoB12;
		}

		/**
		 * Sets the value of the anisoB12 property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AnisoB12 }{@code >}
		 * 
		 */
		public void setAnisoB12(JAXBElement<AnisoB12> value) {
			anisoB12 = value;
		}

		/**
		 * Gets the value of the anisoB12Esd property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AnisoB12Esd }{@code >}
		 * 
		 */
		public JAXBElement<AnisoB12Esd> getAnisoB12Esd() {
			return anisoB12Esd;
		}

		/**
		 * Sets the value of the anisoB12Esd property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AnisoB12Esd }{@code >}
		 * 
		 */
		public void setAnisoB12Esd(JAXBElement<AnisoB12Esd> value) {
			anisoB12Esd = value;
		}

		/**
		 * Gets the value of the anisoB13 property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AnisoB13 }{@code >}
		 * 
		 */
		public JAXBElement<AnisoB13> getAnisoB13() {
			return anisoB13;
		}

		/**
		 * Sets the value of the anisoB13 property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AnisoB13 }{@code >}
		 * 
		 */
		public void setAnisoB13(JAXBElement<AnisoB13> value) {
			anisoB13 = value;
		}

		/**
		 * Gets the value of the anisoB13Esd property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AnisoB13Esd }{@code >}
		 * 
		 */
		public JAXBElement<AnisoB13Esd> getAnisoB13Esd() {
			return anisoB13Esd;
		}

		/**
		 * Sets the value of the anisoB13Esd property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AnisoB13Esd }{@code >}
		 * 
		 */
		public void setAnisoB13Esd(JAXBElement<AnisoB13Esd> value) {
			anisoB13Esd = value;
		}

		/**
		 * Gets the value of the anisoB22 property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AnisoB22 }{@code >}
		 * 
		 */
		public JAXBElement<AnisoB22> getAnisoB22() {
			return anisoB22;
		}

		/**
		 * Sets the value of the anisoB22 property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AnisoB22 }{@code >}
		 * 
		 */
		public void setAnisoB22(JAXBElement<AnisoB22> value) {
			anisoB22 = value;
		}

		/**
		 * Gets the value of the anisoB22Esd property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AnisoB22Esd }{@code >}
		 * 
		 */
		public JAXBElement<AnisoB22Esd> getAnisoB22Esd() {
			return anisoB22Esd;
		}

		/**
		 * Sets the value of the anisoB22Esd property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AnisoB22Esd }{@code >}
		 * 
		 */
		public void setAnisoB22Esd(JAXBElement<AnisoB22Esd> value) {
			anisoB22Esd = value;
		}

		/**
		 * Gets the value of the anisoB23 property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AnisoB23 }{@code >}
		 * 
		 */
		public JAXBElement<AnisoB23> getAnisoB23() {
			return anisoB23;
		}

		/**
		 * Sets the value of the anisoB23 property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AnisoB23 }{@code >}
		 * 
		 */
		public void setAnisoB23(JAXBElement<AnisoB23> value) {
			anisoB23 = value;
		}

		/**
		 * Gets the value of the anisoB23Esd property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AnisoB23Esd }{@code >}
		 * 
		 */
		public JAXBElement<AnisoB23Esd> getAnisoB23Esd() {
			return anisoB23Esd;
		}

		/**
		 * Sets the value of the anisoB23Esd property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AnisoB23Esd }{@code >}
		 * 
		 */
		public void setAnisoB23Esd(JAXBElement<AnisoB23Esd> value) {
			anisoB23Esd = value;
		}

		/**
		 * Gets the value of the anisoB33 property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AnisoB33 }{@code >}
		 * 
		 */
		public JAXBElement<AnisoB33> getAnisoB33() {
			return anisoB33;
		}

		/**
		 * Sets the value of the anisoB33 property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AnisoB33 }{@code >}
		 * 
		 */
		public void setAnisoB33(JAXBElement<AnisoB33> value) {
			anisoB33 = value;
		}

		/**
		 * Gets the value of the anisoB33Esd property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AnisoB33Esd }{@code >}
		 * 
		 */
		public JAXBElement<AnisoB33Esd> getAnisoB33Esd() {
			return anisoB33Esd;
		}

		/**
		 * Sets the value of the anisoB33Esd property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AnisoB33Esd }{@code >}
		 * 
		 */
		public void setAnisoB33Esd(JAXBElement<AnisoB33Esd> value) {
			anisoB33Esd = value;
		}

		/**
		 * Gets the value of the anisoU11 property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AnisoU11 }{@code >}
		 * 
		 */
		public JAXBElement<AnisoU11> getAnisoU11() {
			// The result wraps an AnisoU11, whose units default differs from AnisoB11.
			return anisoU11;
		}

		/**
		 * Sets the value of the anisoU11 property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AnisoU11 }{@code >}
		 * 
		 */
		public void setAnisoU11(JAXBElement<AnisoU11> value) {
			anisoU11 = value;
		}

		/**
		 * Gets the value of the anisoU11Esd property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AnisoU11Esd }{@code >}
		 * 
		 */
		public JAXBElement<AnisoU11Esd> getAnisoU11Esd() {
			return anisoU11Esd;
		}

		/**
		 * Sets the value of the anisoU11Esd property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AnisoU11Esd }{@code >}
		 * 
		 */
		public void setAnisoU11Esd(JAXBElement<AnisoU11Esd> value) {
			anisoU11Esd = value;
		}

		/**
		 * Gets the value of the anisoU12 property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AnisoU12 }{@code >}
		 * 
		 */
		public JAXBElement<AnisoU12> getAnisoU12() {
			return anisoU12;
		}

		/**
		 * Sets the value of the anisoU12 property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AnisoU12 }{@code >}
		 * 
		 */
		public void setAnisoU12(JAXBElement<AnisoU12> value) {
			anisoU12 = value;
		}

		/**
		 * Gets the value of the anisoU12Esd property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AnisoU12Esd }{@code >}
		 * 
		 */
		public JAXBElement<AnisoU12Esd> getAnisoU12Esd() {
			return anisoU12Esd;
		}

		/**
		 * Sets the value of the anisoU12Esd property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AnisoU12Esd }{@code >}
		 * 
		 */
		public void setAnisoU12Esd(JAXBElement<AnisoU12Esd> value) {
			anisoU12Esd = value;
		}

		/**
		 * Gets the value of the anisoU13 property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AnisoU13 }{@code >}
		 * 
		 */
		public JAXBElement<AnisoU13> getAnisoU13() {
			return anisoU13;
		}

		/**
		 * Sets the value of the anisoU13 property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AnisoU13 }{@code >}
		 * 
		 */
		public void setAnisoU13(JAXBElement<AnisoU13> value) {
			anisoU13 = value;
		}

		/**
		 * Gets the value of the anisoU13Esd property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AnisoU13Esd }{@code >}
		 * 
		 */
		public JAXBElement<AnisoU13Esd> getAnisoU13Esd() {
			return anisoU13Esd;
		}

		/**
		 * Sets the value of the anisoU13Esd property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AnisoU13Esd }{@code >}
		 * 
		 */
		public void setAnisoU13Esd(JAXBElement<AnisoU13Esd> value) {
			anisoU13Esd = value;
		}

		/**
		 * Gets the value of the anisoU22 property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AnisoU22 }{@code >}
		 * 
		 */
		public JAXBElement<AnisoU22> getAnisoU22() {
			return anisoU22;
		}

		/**
		 * Sets the value of the anisoU22 property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AnisoU22 }{@code >}
		 * 
		 */
		public void setAnisoU22(JAXBElement<AnisoU22> value) {
			anisoU22 = value;
		}

		/**
		 * Gets the value of the anisoU22Esd property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AnisoU22Esd }{@code >}
		 */
		public JAXBElement<AnisoU22Esd> getAnisoU22Esd() {
			return anisoU22Esd;
		}

		/**
		 * Sets the value of the anisoU22Esd property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AnisoU22Esd }{@code >}
		 * 
		 */
		public void setAnisoU22Esd(JAXBElement<AnisoU22Esd> value) {
			anisoU22Esd = value;
		}

		/**
		 * Gets the value of the anisoU23 property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AnisoU23 }{@code >}
		 * 
		 */
		public JAXBElement<AnisoU23> getAnisoU23() {
			return anisoU23;
		}

		/**
		 * Sets the value of the anisoU23 property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AnisoU23 }{@code >}
		 * 
		 */
		public void setAnisoU23(JAXBElement<AnisoU23> value) {
			anisoU23 = value;
		}

		/**
		 * Gets the value of the anisoU23Esd property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AnisoU23Esd }{@code >}
		 * 
		 */
		public JAXBElement<AnisoU23Esd> getAnisoU23Esd() {
			return anisoU23Esd;
		}

		/**
		 * Sets the value of the anisoU23Esd property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AnisoU23Esd }{@code >}
		 * 
		 */
		public void setAnisoU23Esd(JAXBElement<AnisoU23Esd> value) {
			anisoU23Esd = value;
		}

		/**
		 * Gets the value of the anisoU33 property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AnisoU33 }{@code >}
		 * 
		 */
		public JAXBElement<AnisoU33> getAnisoU33() {
			return anisoU33;
		}

		/**
		 * Sets the value of the anisoU33 property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AnisoU33 }{@code >}
		 * 
		 */
		public void setAnisoU33(JAXBElement<AnisoU33> value) {
			anisoU33 = value;
		}

		/**
		 * Gets the value of the anisoU33Esd property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link AnisoU33Esd }{@code >}
		 * 
		 */
		public JAXBElement<AnisoU33Esd> getAnisoU33Esd() {
			return anisoU33Esd;
		}

		/**
		 * Sets the value of the anisoU33Esd property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link AnisoU33Esd }{@code >}
		 * 
		 */
		public void setAnisoU33Esd(JAXBElement<AnisoU33Esd> value) {
			anisoU33Esd = value;
		}

		/**
		 * Gets the value of the anisoRatio property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getAnisoRatio() {
			// This is text, not a decimal.
			return anisoRatio;
		}

		/**
		 * Sets the value of the anisoRatio property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setAnisoRatio(JAXBElement<String> value) {
			anisoRatio = value;
		}

		/**
		 * Gets the value of the attachedHydrogens property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getAttachedHydrogens() {
			return attachedHydrogens;
		}

		/**
		 * Sets the value of the attachedHydrogens property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setAttachedHydrogens(JAXBElement<String> value) {
			attachedHydrogens = value;
		}

		/**
		 * Gets the value of the authAsymId property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getAuthAsymId() {
			// This can return null despite the element being required, because nothing here
			// enforces presence.
			return authAsymId;
		}

		/**
		 * Sets the value of the authAsymId property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setAuthAsymId(String value) {
			// A null value here drops the required element on the next marshal.
			authAsymId = value;
		}

		/**
		 * Gets the value of the authAtomId property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getAuthAtomId() {
			return authAtomId;
		}

		/**
		 * Sets the value of the authAtomId property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setAuthAtomId(JAXBElement<String> value) {
			authAtomId = value;
		}

		/**
		 * Gets the value of the authCompId property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getAuthCompId() {
			return authCompId;
		}

		/**
		 * Sets the value of the authCompId property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setAuthCompId(JAXBElement<String> value) {
			authCompId = value;
		}

		/**
		 * Gets the value of the authSeqId property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getAuthSeqId() {
			return authSeqId;
		}

		/**
		 * Sets the value of the authSeqId property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setAuthSeqId(JAXBElement<String> value) {
			authSeqId = value;
		}

		/**
		 * Gets the value of the calcAttachedAtom property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getCalcAttachedAtom() {
			return calcAttachedAtom;
		}

		/**
		 * Sets the value of the calcAttachedAtom property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setCalcAttachedAtom(JAXBElement<String> value) {
			calcAttachedAtom = value;
		}

		/**
		 * Gets the value of the calcFlag property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getCalcFlag() {
			return calcFlag;
		}

		/**
		 * Sets the value of the calcFlag property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setCalcFlag(JAXBElement<String> value) {
			calcFlag = value;
		}

		/**
		 * Gets the value of the chemicalConnNumber property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
		 * 
		 */
		public JAXBElement<BigInteger> getChemicalConnNumber() {
			// Convert with longValueExact or intValueExact when a primitive is needed. Those
			// methods throw on overflow, while intValue silently keeps only the low 32 bits.
			return chemicalConnNumber;
		}

		/**
		 * Sets the value of the chemicalConnNumber property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
		 * 
		 */
		public void setChemicalConnNumber(JAXBElement<BigInteger> value) {
			chemicalConnNumber = value;
		}

		/**
		 * Gets the value of the constraints property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getConstraints() {
			return constraints;
		}

		/**
		 * Sets the value of the constraints property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setConstraints(JAXBElement<String> value) {
			constraints = value;
		}

		/**
		 * Gets the value of the details property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getDetails() {
			return details;
		}

		/**
		 * Sets the value of the details property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setDetails(JAXBElement<String> value) {
			details = value;
		}

		/**
		 * Gets the value of the disorderAssembly property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getDisorderAssembly() {
			return disorderAssembly;
		}

		/**
		 * Sets the value of the disorderAssembly property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setDisorderAssembly(JAXBElement<String> value) {
			disorderAssembly = value;
		}

		/**
		 * Gets the value of the disorderGroup property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getDisorderGroup() {
			return disorderGroup;
		}

		/**
		 * Sets the value of the disorderGroup property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setDisorderGroup(JAXBElement<String> value) {
			disorderGroup = value;
		}

		/**
		 * Gets the value of the footnoteId property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getFootnoteId() {
			return footnoteId;
		}

		/**
		 * Sets the value of the footnoteId property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setFootnoteId(JAXBElement<String> value) {
			footnoteId = value;
		}

		/**
		 * Gets the value of the fractX property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getFractX() {
			// A null wrapper means the element was absent; the BigDecimal inside keeps the scale
			// of the input text.
			return fractX;
		}

		/**
		 * Sets the value of the fractX property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public void setFractX(JAXBElement<BigDecimal> value) {
			fractX = value;
		}

		/**
		 * Gets the value of the fractXEsd property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getFractXEsd() {
			return fractXEsd;
		}

		/**
		 * Sets the value of the fractXEsd property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public void setFractXEsd(JAXBElement<BigDecimal> value) {
			fractXEsd = value;
		}

		/**
		 * Gets the value of the fractY property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getFractY() {
			return fractY;
		}

		/**
		 * Sets the value of the fractY property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public void setFractY(JAXBElement<BigDecimal> value) {
			fractY = value;
		}

		/**
		 * Gets the value of the fractYEsd property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getFractYEsd() {
			return fractYEsd;
		}

		/**
		 * Sets the value of the fractYEsd property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public void setFractYEsd(JAXBElement<BigDecimal> value) {
			fractYEsd = value;
		}

		/**
		 * Gets the value of the fractZ property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getFractZ() {
			return fractZ;
		}

		/**
		 * Sets the value of the fractZ property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public void setFractZ(JAXBElement<BigDecimal> value) {
			fractZ = value;
		}

		/**
		 * Gets the value of the fractZEsd property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getFractZEsd() {
			return fractZEsd;
		}

		/**
		 * Sets the value of the fractZEsd property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public void setFractZEsd(JAXBElement<BigDecimal> value) {
			fractZEsd = value;
		}

		/**
		 * Gets the value of the groupPDB property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getGroupPDB() {
			return groupPDB;
		}

		/**
		 * Sets the value of the groupPDB property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setGroupPDB(JAXBElement<String> value) {
			groupPDB = value;
		}

		/**
		 * Gets the value of the labelAltId property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getLabelAltId() {
			// Null can mean either a nil element or one missing entirely. The field alone cannot
			// tell them apart.
			return labelAltId;
		}

		/**
		 * Sets the value of the labelAltId property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setLabelAltId(String value) {
			// Setting null causes a nil element to be written, not an omitted one.
			labelAltId = value;
		}

		/**
		 * Gets the value of the labelAsymId property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getLabelAsymId() {
			return labelAsymId;
		}

		/**
		 * Sets the value of the labelAsymId property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setLabelAsymId(String value) {
			labelAsymId = value;
		}

		/**
		 * Gets the value of the labelAtomId property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getLabelAtomId() {
			return labelAtomId;
		}

		/**
		 * Sets the value of the labelAtomId property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setLabelAtomId(String value) {
			labelAtomId = value;
		}

		/**
		 * Gets the value of the labelCompId property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getLabelCompId() {
			return labelCompId;
		}

		/**
		 * Sets the value of the labelCompId property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setLabelCompId(String value) {
			labelCompId = value;
		}

		/**
		 * Gets the value of the labelEntityId property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getLabelEntityId() {
			return labelEntityId;
		}

		/**
		 * Sets the value of the labelEntityId property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setLabelEntityId(String value) {
			labelEntityId = value;
		}

		/**
		 * Gets the value of the labelSeqId property.
		 * 
		 * @return possible object is {@link BigInteger }
		 * 
		 */
		public BigInteger getLabelSeqId() {
			// With input 2147483648, intValue() gives -2147483648, while intValueExact() throws
			// ArithmeticException.
			return labelSeqId;
		}

		/**
		 * Sets the value of the labelSeqId property.
		 * 
		 * @param value
		 *            allowed object is {@link BigInteger }
		 * 
		 */
		public void setLabelSeqId(BigInteger value) {
			// Null here is written as xsi:nil="true" on marshal.
			labelSeqId = value;
		}

		/**
		 * Gets the value of the occupancy property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getOccupancy() {
			// With input "1.00", equals(new BigDecimal("1.0")) is false, while compareTo returns
			// 0.
			return occupancy;
		}

		/**
		 * Sets the value of the occupancy property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public void setOccupancy(JAXBElement<BigDecimal> value) {
			occupancy = value;
		}

		/**
		 * Gets the value of the occupancyEsd property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public JAXBElement<BigDecimal> getOccupancyEsd() {
			return occupancyEsd;
		}

		/**
		 * Sets the value of the occupancyEsd property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
		 * 
		 */
		public void setOccupancyEsd(JAXBElement<BigDecimal> value) {
			occupancyEsd = value;
		}

		/**
		 * Gets the value of the pdbxPDBAtomName property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getPdbxPDBAtomName() {
			return pdbxPDBAtomName;
		}

		/**
		 * Sets the value of the pdbxPDBAtomName property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setPdbxPDBAtomName(JAXBElement<String> value) {
			pdbxPDBAtomName = value;
		}

		/**
		 * Gets the value of the pdbxPDBInsCode property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getPdbxPDBInsCode() {
			return pdbxPDBInsCode;
		}

		/**
		 * Sets the value of the pdbxPDBInsCode property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setPdbxPDBInsCode(JAXBElement<String> value) {
			pdbxPDBInsCode = value;
		}

		/**
		 * Gets the value of the pdbxPDBModelNum property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
		 * 
		 */
		public JAXBElement<BigInteger> getPdbxPDBModelNum() {
			// This has the same overflow caution as getLabelSeqId when narrowing to int.
			return pdbxPDBModelNum;
		}

		/**
		 * Sets the value of the pdbxPDBModelNum property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
		 * 
		 */
		public void setPdbxPDBModelNum(JAXBElement<BigInteger> value) {
			pdbxPDBModelNum = value;
		}

		/**
		 * Gets the value of the pdbxPDBResidueName property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getPdbxPDBResidueName() {
			return pdbxPDBResidueName;
		}

		/**
		 * Sets the value of the pdbxPDBResidueName property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setPdbxPDBResidueName(JAXBElement<String> value) {
			pdbxPDBResidueName = value;
		}

		/**
		 * Gets the value of the pdbxPDBResidueNo property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getPdbxPDBResidueNo() {
			// This is text: "100" compares less than "20" with String.compareTo.
			return pdbxPDBResidueNo;
		}

		/**
		 * Sets the value of the pdbxPDBResidueNo property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setPdbxPDBResidueNo(JAXBElement<String> value) {
			pdbxPDBResidueNo = value;
		}

		/**
		 * Gets the value of the pdbxPDBStrandId property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getPdbxPDBStrandId() {
			return pdbxPDBStrandId;
		}

		/**
		 * Sets the value of the pdbxPDBStrandId property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setPdbxPDBStrandId(JAXBElement<String> value) {
			pdbxPDBStrandId = value;
		}

		/**
		 * Gets the value of the pdbxAuthAltId property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getPdbxAuthAltId() {
			return pdbxAuthAltId;
		}

		/**
		 * Sets the value of the pdbxAuthAltId property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setPdbxAuthAltId(JAXBElement<String> value) {
			pdbxAuthAltId = value;
		}

		/**
		 * Gets the value of the pdbxAuthAsymId property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getPdbxAuthAsymId() {
			return pdbxAuthAsymId;
		}

		/**
		 * Sets the value of the pdbxAuthAsymId property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setPdbxAuthAsymId(JAXBElement<String> value) {
			pdbxAuthAsymId = value;
		}

		/**
		 * Gets the value of the pdbxAuthAtomName property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getPdbxAuthAtomName() {
			return pdbxAuthAtomName;
		}

		/**
		 * Sets the value of the pdbxAuthAtomName property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setPdbxAuthAtomName(JAXBElement<String> value) {
			pdbxAuthAtomName = value;
		}

		/**
		 * Gets the value of the pdbxAuthCompId property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getPdbxAuthCompId() {
			return pdbxAuthCompId;
		}

		/**
		 * Sets the value of the pdbxAuthCompId property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setPdbxAuthCompId(JAXBElement<String> value) {
			pdbxAuthCompId = value;
		}

		/**
		 * Gets the value of the pdbxAuthSeqId property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getPdbxAuthSeqId() {
			return pdbxAuthSeqId;
		}

		/**
		 * Sets the value of the pdbxAuthSeqId property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setPdbxAuthSeqId(JAXBElement<String> value) {
			pdbxAuthSeqId = value;
		}

		/**
		 * Gets the value of the pdbxFormalCharge property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getPdbxFormalCharge() {
			return pdbxFormalCharge;
		}

		/**
		 * Sets the value of the pdbxFormalCharge property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setPdbxFormalCharge(JAXBElement<String> value) {
			pdbxFormalCharge = value;
		}

		/**
		 * Gets the value of the pdbxNcsDomId property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getPdbxNcsDomId() {
			return pdbxNcsDomId;
		}

		/**
		 * Sets the value of the pdbxNcsDomId property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setPdbxNcsDomId(JAXBElement<String> value) {
			pdbxNcsDomId = value;
		}

		/**
		 * Gets the value of the pdbxStructGroupId property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getPdbxStructGroupId() {
			return pdbxStructGroupId;
		}

		/**
		 * Sets the value of the pdbxStructGroupId property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setPdbxStructGroupId(JAXBElement<String> value) {
			pdbxStructGroupId = value;
		}

		/**
		 * Gets the value of the pdbxTlsGroupId property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getPdbxTlsGroupId() {
			return pdbxTlsGroupId;
		}

		/**
		 * Sets the value of the pdbxTlsGroupId property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setPdbxTlsGroupId(JAXBElement<String> value) {
			pdbxTlsGroupId = value;
		}

		/**
		 * Gets the value of the refinementFlags property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getRefinementFlags() {
			return refinementFlags;
		}

		/**
		 * Sets the value of the refinementFlags property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setRefinementFlags(JAXBElement<String> value) {
			refinementFlags = value;
		}

		/**
		 * Gets the value of the refinementFlagsAdp property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getRefinementFlagsAdp() {
			return refinementFlagsAdp;
		}

		/**
		 * Sets the value of the refinementFlagsAdp property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setRefinementFlagsAdp(JAXBElement<String> value) {
			refinementFlagsAdp = value;
		}

		/**
		 * Gets the value of the refinementFlagsOccupancy property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getRefinementFlagsOccupancy() {
			return refinementFlagsOccupancy;
		}

		/**
		 * Sets the value of the refinementFlagsOccupancy property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setRefinementFlagsOccupancy(JAXBElement<String> value) {
			refinementFlagsOccupancy = value;
		}

		/**
		 * Gets the value of the refinementFlagsPosn property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getRefinementFlagsPosn() {
			return refinementFlagsPosn;
		}

		/**
		 * Sets the value of the refinementFlagsPosn property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setRefinementFlagsPosn(JAXBElement<String> value) {
			refinementFlagsPosn = value;
		}

		/**
		 * Gets the value of the restraints property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getRestraints() {
			return restraints;
		}

		/**
		 * Sets the value of the restraints property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setRestraints(JAXBElement<String> value) {
			restraints = value;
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
			symmetryMultiplicity = value;
		}

		/**
		 * Gets the value of the thermalDisplaceType property.
		 * 
		 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public JAXBElement<String> getThermalDisplaceType() {
			return thermalDisplaceType;
		}

		/**
		 * Sets the value of the thermalDisplaceType property.
		 * 
		 * @param value
		 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
		 * 
		 */
		public void setThermalDisplaceType(JAXBElement<String> value) {
			thermalDisplaceType = value;
		}

		/**
		 * Gets the value of the typeSymbol property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getTypeSymbol() {
			return typeSymbol;
		}

		/**
		 * Sets the value of the typeSymbol property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setTypeSymbol(String value) {
			typeSymbol = value;
		}

		/**
		 * Gets the value of the id property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getId() {
			// This can be null; the required attribute is not enforced at runtime.
			return id;
		}

		/**
		 * Sets the value of the id property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setId(String value) {
			// Setting null omits the id attribute on the next marshal.
			id = value;
		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="8pi2_angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class AnisoB11 {

			// @XmlValue maps the element's text content onto this field, so the type has one
			// number plus attributes and no child elements. Input "0.0123" keeps scale 4.
			@XmlValue
			protected BigDecimal value;
			// This is null when the input element had no units attribute, and it stays null until
			// setUnits is called.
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
				// The schema default is applied here on read only. The field keeps null, so
				// marshalling an object read without the attribute still writes no units
				// attribute.
				if (units == null) {
					// This is the default for the B-named wrappers. The U-named wrappers return
					// "angstroms_squared" instead.
					return "8pi2_angstroms_squared";
				} else {
					// An explicit attribute is returned as read, even when it names a different
					// unit or equals the default.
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
				// Passing null makes getUnits report the default again and drops the attribute on
				// output. Passing the default string writes it out explicitly.
				this.units = value;
			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="8pi2_angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class AnisoB11Esd {

			// This is the same shape as AnisoB11: the element text becomes a BigDecimal, and no
			// child elements are allowed.
			@XmlValue
			protected BigDecimal value;
			// These units are independent of the units on the matching AnisoB11 value.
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
				// The default is applied only when reading; the stored field stays null.
				if (units == null) {
					return "8pi2_angstroms_squared";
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
				// Changing units here does not change the value or convert it; it only relabels
				// it.
				this.units = value;
			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="8pi2_angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class AnisoB12 {

			// This number is the 12 component; the same position read as 21 uses this field too.
			@XmlValue
			protected BigDecimal value;
			// This is null when the attribute was absent from the input.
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
				// Only null triggers the fallback, so any attribute text present in the input
				// wins.
				if (units == null) {
					return "8pi2_angstroms_squared";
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
				// A null argument restores the default on read and omits the attribute on write.
				this.units = value;
			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="8pi2_angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class AnisoB12Esd {

			// Text such as "0.0005" keeps its scale; compare with compareTo.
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
				// The B-named default is returned when no attribute was read or set.
				if (units == null) {
					return "8pi2_angstroms_squared";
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
				// This relabels only; getValue() is untouched.
				this.units = value;
			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="8pi2_angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class AnisoB13 {

			// This holds the 13 component, which also serves the 31 position.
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
				// The default is applied on read; marshalling still writes no attribute when the
				// field is null.
				if (units == null) {
					return "8pi2_angstroms_squared";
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
				// A null argument brings back the default reading.
				this.units = value;
			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="8pi2_angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class AnisoB13Esd {

			// This is a decimal with independent units, separate from AnisoB13.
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
				// The fallback covers input where the attribute was left out.
				if (units == null) {
					return "8pi2_angstroms_squared";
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
				// This does not touch getValue().
				this.units = value;
			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="8pi2_angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class AnisoB22 {

			// This is a diagonal component of the six stored for B.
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
				// It returns the B-named default unless an attribute was read or set.
				if (units == null) {
					return "8pi2_angstroms_squared";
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
				// A null argument restores the default on read and omits the attribute on write.
				this.units = value;
			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="8pi2_angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class AnisoB22Esd {

			// This has its own units attribute, independent of AnisoB22.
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
				// The default is applied only on read.
				if (units == null) {
					return "8pi2_angstroms_squared";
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

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="8pi2_angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class AnisoB23 {

			// This holds the 23 component, which also serves the 32 position.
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
				// It falls back to the B-named default when the attribute is absent.
				if (units == null) {
					return "8pi2_angstroms_squared";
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

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="8pi2_angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class AnisoB23Esd {

			// This is a decimal with independent units.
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
				// The default is applied only on read; the field keeps null.
				if (units == null) {
					return "8pi2_angstroms_squared";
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

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="8pi2_angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class AnisoB33 {

			// This is the last diagonal component of the B set.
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
				// It returns the B-named default unless an attribute was read or set.
				if (units == null) {
					return "8pi2_angstroms_squared";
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

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="8pi2_angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class AnisoB33Esd {

			// This has its own units attribute, independent of AnisoB33.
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
				// The default is applied only on read.
				if (units == null) {
					return "8pi2_angstroms_squared";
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

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class AnisoU11 {

			// The U-named wrappers share this layout but use a different units default.
			@XmlValue
			protected BigDecimal value;
			// This is null when the attribute was absent from the input.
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
				// Only null triggers the fallback; any text read from the input is returned
				// unchanged.
				if (units == null) {
					// This is the U-named default, not the "8pi2_angstroms_squared" used by the
					// B-named classes.
					return "angstroms_squared";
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
				// A null argument restores "angstroms_squared" on read and omits the attribute on
				// write.
				this.units = value;
			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class AnisoU11Esd {

			// This is a decimal with units independent of AnisoU11.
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
				if (units == null) {
					// This is the U-named default.
					return "angstroms_squared";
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

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class AnisoU12 {

			// This holds the 12 component, which also serves the 21 position.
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
				if (units == null) {
					// It returns the U-named default when no attribute was read or set.
					return "angstroms_squared";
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

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class AnisoU12Esd {

			// This has its own units attribute, independent of AnisoU12.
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
				if (units == null) {
					return "angstroms_squared";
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

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class AnisoU13 {

			// This holds the 13 component, which also serves the 31 position.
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
				if (units == null) {
					// This is the U-named default.
					return "angstroms_squared";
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

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class AnisoU13Esd {

			// This is a decimal with independent units.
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
				if (units == null) {
					return "angstroms_squared";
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

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class AnisoU22 {

			// This is a diagonal component of the six stored for U.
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
				if (units == null) {
					// This is the U-named default.
					return "angstroms_squared";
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

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class AnisoU22Esd {

			// This has its own units attribute, independent of AnisoU22.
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
				if (units == null) {
					return "angstroms_squared";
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

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class AnisoU23 {

			// This holds the 23 component, which also serves the 32 position.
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
				if (units == null) {
					// This is the U-named default.
					return "angstroms_squared";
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

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class AnisoU23Esd {

			// This is a decimal with independent units.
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
				if (units == null) {
					return "angstroms_squared";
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

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class AnisoU33 {

			// This is the last diagonal component of the U set.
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
				if (units == null) {
					// This is the U-named default.
					return "angstroms_squared";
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

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class AnisoU33Esd {

			// This has its own units attribute, independent of AnisoU33.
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
				if (units == null) {
					return "angstroms_squared";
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

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="8pi2_angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class BEquivGeomMeanEsd {

			// This wraps the esd of bEquivGeomMean. That field is text, while this one is a typed
			// decimal with units.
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
				// It returns the B-named default when no attribute was read or set.
				if (units == null) {
					return "8pi2_angstroms_squared";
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

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="8pi2_angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class BIsoOrEquiv {

			// This holds the typed value behind bIsoOrEquiv, with its own units attribute.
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
				// The B-named default is applied on read only.
				if (units == null) {
					return "8pi2_angstroms_squared";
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
				// This does not rescale the value; it only changes the label.
				this.units = value;
			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="8pi2_angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class BIsoOrEquivEsd {

			// This has units independent of the BIsoOrEquiv value it goes with.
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
				if (units == null) {
					return "8pi2_angstroms_squared";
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

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="angstroms" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class CartnX {

			// For input <Cartn_x units="angstroms">1.5</Cartn_x>, both getters return the same
			// results as without the attribute, but marshalling writes the attribute back only in
			// that explicit case.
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
				// The coordinate default is "angstroms", not a squared unit as in the B- and
				// U-named classes.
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
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				// This relabels only; the number is not converted.
				this.units = value;
			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="angstroms" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class CartnXEsd {

			// This has its own units attribute, independent of CartnX.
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
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="angstroms" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class CartnY {

			// This has the same layout as CartnX, for the y axis.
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
				// It returns "angstroms" when no attribute was read or set.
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
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="angstroms" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class CartnYEsd {

			// This has its own units attribute, independent of CartnY.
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
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="angstroms" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class CartnZ {

			// This has the same layout as CartnX, for the z axis.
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
				// It returns "angstroms" when no attribute was read or set.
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
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="angstroms" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class CartnZEsd {

			// This has its own units attribute, independent of CartnZ.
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
			 *            allowed object is {@link String }
			 * 
			 */
			public void setUnits(String value) {
				this.units = value;
			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class UEquivGeomMeanEsd {

			// This wraps the esd of uEquivGeomMean, which is itself held as text.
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
				// This is the U-named default.
				if (units == null) {
					return "angstroms_squared";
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

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;simpleContent>
		 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
		 *       &lt;attribute name="units" default="angstroms_squared" />
		 *     &lt;/extension>
		 *   &lt;/simpleContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class UIsoOrEquivEsd {

			// This wraps the esd of uIsoOrEquiv. That field is text, while this one is a typed
			// decimal.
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
				// This is the U-named default, applied only on read.
				if (units == null) {
					return "angstroms_squared";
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
				// A null argument restores the default reading and omits the attribute on output.
				this.units = value;
			}

		}

	}

}
