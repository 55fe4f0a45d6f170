package com.altanor.loader.pdbx.impl;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * The registry that lets JAXB find this package (JAXBContext.newInstance with the package name).
 * It declares the root element datablock and, for every optional item that the category classes
 * bind as a JAXBElement (@XmlElementRef), the element it stands for, in the scope of its row class.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public DatablockType createDatablockType() {
        return new DatablockType();
    }

    @XmlElementDecl(namespace = "", name = "datablock")
    public JAXBElement<DatablockType> createDatablock(DatablockType value) {
        return new JAXBElement<DatablockType>(new QName("", "datablock"), DatablockType.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "B11", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.B11> createAtomSiteAnisotropTypeAtomSiteAnisotropB11(AtomSiteAnisotropType.AtomSiteAnisotrop.B11 value) {
        return new JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.B11>(new QName("", "B11"), AtomSiteAnisotropType.AtomSiteAnisotrop.B11.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B11_esd", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.B11Esd> createAtomSiteAnisotropTypeAtomSiteAnisotropB11Esd(AtomSiteAnisotropType.AtomSiteAnisotrop.B11Esd value) {
        return new JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.B11Esd>(new QName("", "B11_esd"), AtomSiteAnisotropType.AtomSiteAnisotrop.B11Esd.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B12", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.B12> createAtomSiteAnisotropTypeAtomSiteAnisotropB12(AtomSiteAnisotropType.AtomSiteAnisotrop.B12 value) {
        return new JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.B12>(new QName("", "B12"), AtomSiteAnisotropType.AtomSiteAnisotrop.B12.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B12_esd", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.B12Esd> createAtomSiteAnisotropTypeAtomSiteAnisotropB12Esd(AtomSiteAnisotropType.AtomSiteAnisotrop.B12Esd value) {
        return new JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.B12Esd>(new QName("", "B12_esd"), AtomSiteAnisotropType.AtomSiteAnisotrop.B12Esd.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B13", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.B13> createAtomSiteAnisotropTypeAtomSiteAnisotropB13(AtomSiteAnisotropType.AtomSiteAnisotrop.B13 value) {
        return new JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.B13>(new QName("", "B13"), AtomSiteAnisotropType.AtomSiteAnisotrop.B13.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B13_esd", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.B13Esd> createAtomSiteAnisotropTypeAtomSiteAnisotropB13Esd(AtomSiteAnisotropType.AtomSiteAnisotrop.B13Esd value) {
        return new JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.B13Esd>(new QName("", "B13_esd"), AtomSiteAnisotropType.AtomSiteAnisotrop.B13Esd.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B22", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.B22> createAtomSiteAnisotropTypeAtomSiteAnisotropB22(AtomSiteAnisotropType.AtomSiteAnisotrop.B22 value) {
        return new JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.B22>(new QName("", "B22"), AtomSiteAnisotropType.AtomSiteAnisotrop.B22.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B22_esd", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.B22Esd> createAtomSiteAnisotropTypeAtomSiteAnisotropB22Esd(AtomSiteAnisotropType.AtomSiteAnisotrop.B22Esd value) {
        return new JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.B22Esd>(new QName("", "B22_esd"), AtomSiteAnisotropType.AtomSiteAnisotrop.B22Esd.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B23", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.B23> createAtomSiteAnisotropTypeAtomSiteAnisotropB23(AtomSiteAnisotropType.AtomSiteAnisotrop.B23 value) {
        return new JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.B23>(new QName("", "B23"), AtomSiteAnisotropType.AtomSiteAnisotrop.B23.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B23_esd", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.B23Esd> createAtomSiteAnisotropTypeAtomSiteAnisotropB23Esd(AtomSiteAnisotropType.AtomSiteAnisotrop.B23Esd value) {
        return new JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.B23Esd>(new QName("", "B23_esd"), AtomSiteAnisotropType.AtomSiteAnisotrop.B23Esd.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B33", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.B33> createAtomSiteAnisotropTypeAtomSiteAnisotropB33(AtomSiteAnisotropType.AtomSiteAnisotrop.B33 value) {
        return new JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.B33>(new QName("", "B33"), AtomSiteAnisotropType.AtomSiteAnisotrop.B33.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B33_esd", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.B33Esd> createAtomSiteAnisotropTypeAtomSiteAnisotropB33Esd(AtomSiteAnisotropType.AtomSiteAnisotrop.B33Esd value) {
        return new JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.B33Esd>(new QName("", "B33_esd"), AtomSiteAnisotropType.AtomSiteAnisotrop.B33Esd.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "U11", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.U11> createAtomSiteAnisotropTypeAtomSiteAnisotropU11(AtomSiteAnisotropType.AtomSiteAnisotrop.U11 value) {
        return new JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.U11>(new QName("", "U11"), AtomSiteAnisotropType.AtomSiteAnisotrop.U11.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "U11_esd", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.U11Esd> createAtomSiteAnisotropTypeAtomSiteAnisotropU11Esd(AtomSiteAnisotropType.AtomSiteAnisotrop.U11Esd value) {
        return new JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.U11Esd>(new QName("", "U11_esd"), AtomSiteAnisotropType.AtomSiteAnisotrop.U11Esd.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "U12", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.U12> createAtomSiteAnisotropTypeAtomSiteAnisotropU12(AtomSiteAnisotropType.AtomSiteAnisotrop.U12 value) {
        return new JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.U12>(new QName("", "U12"), AtomSiteAnisotropType.AtomSiteAnisotrop.U12.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "U12_esd", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.U12Esd> createAtomSiteAnisotropTypeAtomSiteAnisotropU12Esd(AtomSiteAnisotropType.AtomSiteAnisotrop.U12Esd value) {
        return new JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.U12Esd>(new QName("", "U12_esd"), AtomSiteAnisotropType.AtomSiteAnisotrop.U12Esd.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "U13", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.U13> createAtomSiteAnisotropTypeAtomSiteAnisotropU13(AtomSiteAnisotropType.AtomSiteAnisotrop.U13 value) {
        return new JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.U13>(new QName("", "U13"), AtomSiteAnisotropType.AtomSiteAnisotrop.U13.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "U13_esd", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.U13Esd> createAtomSiteAnisotropTypeAtomSiteAnisotropU13Esd(AtomSiteAnisotropType.AtomSiteAnisotrop.U13Esd value) {
        return new JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.U13Esd>(new QName("", "U13_esd"), AtomSiteAnisotropType.AtomSiteAnisotrop.U13Esd.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "U22", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.U22> createAtomSiteAnisotropTypeAtomSiteAnisotropU22(AtomSiteAnisotropType.AtomSiteAnisotrop.U22 value) {
        return new JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.U22>(new QName("", "U22"), AtomSiteAnisotropType.AtomSiteAnisotrop.U22.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "U22_esd", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.U22Esd> createAtomSiteAnisotropTypeAtomSiteAnisotropU22Esd(AtomSiteAnisotropType.AtomSiteAnisotrop.U22Esd value) {
        return new JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.U22Esd>(new QName("", "U22_esd"), AtomSiteAnisotropType.AtomSiteAnisotrop.U22Esd.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "U23", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.U23> createAtomSiteAnisotropTypeAtomSiteAnisotropU23(AtomSiteAnisotropType.AtomSiteAnisotrop.U23 value) {
        return new JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.U23>(new QName("", "U23"), AtomSiteAnisotropType.AtomSiteAnisotrop.U23.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "U23_esd", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.U23Esd> createAtomSiteAnisotropTypeAtomSiteAnisotropU23Esd(AtomSiteAnisotropType.AtomSiteAnisotrop.U23Esd value) {
        return new JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.U23Esd>(new QName("", "U23_esd"), AtomSiteAnisotropType.AtomSiteAnisotrop.U23Esd.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "U33", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.U33> createAtomSiteAnisotropTypeAtomSiteAnisotropU33(AtomSiteAnisotropType.AtomSiteAnisotrop.U33 value) {
        return new JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.U33>(new QName("", "U33"), AtomSiteAnisotropType.AtomSiteAnisotrop.U33.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "U33_esd", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.U33Esd> createAtomSiteAnisotropTypeAtomSiteAnisotropU33Esd(AtomSiteAnisotropType.AtomSiteAnisotrop.U33Esd value) {
        return new JAXBElement<AtomSiteAnisotropType.AtomSiteAnisotrop.U33Esd>(new QName("", "U33_esd"), AtomSiteAnisotropType.AtomSiteAnisotrop.U33Esd.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_PDB_ins_code", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<String> createAtomSiteAnisotropTypeAtomSiteAnisotropPdbxPDBInsCode(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_PDB_ins_code"), String.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_PDB_model_num", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<BigInteger> createAtomSiteAnisotropTypeAtomSiteAnisotropPdbxPDBModelNum(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "pdbx_PDB_model_num"), BigInteger.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_auth_alt_id", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<String> createAtomSiteAnisotropTypeAtomSiteAnisotropPdbxAuthAltId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_auth_alt_id"), String.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_auth_asym_id", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<String> createAtomSiteAnisotropTypeAtomSiteAnisotropPdbxAuthAsymId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_auth_asym_id"), String.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_auth_atom_id", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<String> createAtomSiteAnisotropTypeAtomSiteAnisotropPdbxAuthAtomId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_auth_atom_id"), String.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_auth_comp_id", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<String> createAtomSiteAnisotropTypeAtomSiteAnisotropPdbxAuthCompId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_auth_comp_id"), String.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_auth_seq_id", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<String> createAtomSiteAnisotropTypeAtomSiteAnisotropPdbxAuthSeqId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_auth_seq_id"), String.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_label_alt_id", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<String> createAtomSiteAnisotropTypeAtomSiteAnisotropPdbxLabelAltId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_label_alt_id"), String.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_label_asym_id", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<String> createAtomSiteAnisotropTypeAtomSiteAnisotropPdbxLabelAsymId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_label_asym_id"), String.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_label_atom_id", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<String> createAtomSiteAnisotropTypeAtomSiteAnisotropPdbxLabelAtomId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_label_atom_id"), String.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_label_comp_id", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<String> createAtomSiteAnisotropTypeAtomSiteAnisotropPdbxLabelCompId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_label_comp_id"), String.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_label_seq_id", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<BigInteger> createAtomSiteAnisotropTypeAtomSiteAnisotropPdbxLabelSeqId(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "pdbx_label_seq_id"), BigInteger.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ratio", scope = AtomSiteAnisotropType.AtomSiteAnisotrop.class)
    public JAXBElement<String> createAtomSiteAnisotropTypeAtomSiteAnisotropRatio(String value) {
        return new JAXBElement<String>(new QName("", "ratio"), String.class, AtomSiteAnisotropType.AtomSiteAnisotrop.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B_equiv_geom_mean", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSiteBEquivGeomMean(String value) {
        return new JAXBElement<String>(new QName("", "B_equiv_geom_mean"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B_equiv_geom_mean_esd", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.BEquivGeomMeanEsd> createAtomSiteTypeAtomSiteBEquivGeomMeanEsd(AtomSiteType.AtomSite.BEquivGeomMeanEsd value) {
        return new JAXBElement<AtomSiteType.AtomSite.BEquivGeomMeanEsd>(new QName("", "B_equiv_geom_mean_esd"), AtomSiteType.AtomSite.BEquivGeomMeanEsd.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B_iso_or_equiv", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.BIsoOrEquiv> createAtomSiteTypeAtomSiteBIsoOrEquiv(AtomSiteType.AtomSite.BIsoOrEquiv value) {
        return new JAXBElement<AtomSiteType.AtomSite.BIsoOrEquiv>(new QName("", "B_iso_or_equiv"), AtomSiteType.AtomSite.BIsoOrEquiv.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B_iso_or_equiv_esd", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.BIsoOrEquivEsd> createAtomSiteTypeAtomSiteBIsoOrEquivEsd(AtomSiteType.AtomSite.BIsoOrEquivEsd value) {
        return new JAXBElement<AtomSiteType.AtomSite.BIsoOrEquivEsd>(new QName("", "B_iso_or_equiv_esd"), AtomSiteType.AtomSite.BIsoOrEquivEsd.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Cartn_x", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.CartnX> createAtomSiteTypeAtomSiteCartnX(AtomSiteType.AtomSite.CartnX value) {
        return new JAXBElement<AtomSiteType.AtomSite.CartnX>(new QName("", "Cartn_x"), AtomSiteType.AtomSite.CartnX.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Cartn_x_esd", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.CartnXEsd> createAtomSiteTypeAtomSiteCartnXEsd(AtomSiteType.AtomSite.CartnXEsd value) {
        return new JAXBElement<AtomSiteType.AtomSite.CartnXEsd>(new QName("", "Cartn_x_esd"), AtomSiteType.AtomSite.CartnXEsd.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Cartn_y", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.CartnY> createAtomSiteTypeAtomSiteCartnY(AtomSiteType.AtomSite.CartnY value) {
        return new JAXBElement<AtomSiteType.AtomSite.CartnY>(new QName("", "Cartn_y"), AtomSiteType.AtomSite.CartnY.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Cartn_y_esd", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.CartnYEsd> createAtomSiteTypeAtomSiteCartnYEsd(AtomSiteType.AtomSite.CartnYEsd value) {
        return new JAXBElement<AtomSiteType.AtomSite.CartnYEsd>(new QName("", "Cartn_y_esd"), AtomSiteType.AtomSite.CartnYEsd.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Cartn_z", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.CartnZ> createAtomSiteTypeAtomSiteCartnZ(AtomSiteType.AtomSite.CartnZ value) {
        return new JAXBElement<AtomSiteType.AtomSite.CartnZ>(new QName("", "Cartn_z"), AtomSiteType.AtomSite.CartnZ.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Cartn_z_esd", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.CartnZEsd> createAtomSiteTypeAtomSiteCartnZEsd(AtomSiteType.AtomSite.CartnZEsd value) {
        return new JAXBElement<AtomSiteType.AtomSite.CartnZEsd>(new QName("", "Cartn_z_esd"), AtomSiteType.AtomSite.CartnZEsd.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "U_equiv_geom_mean", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSiteUEquivGeomMean(String value) {
        return new JAXBElement<String>(new QName("", "U_equiv_geom_mean"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "U_equiv_geom_mean_esd", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.UEquivGeomMeanEsd> createAtomSiteTypeAtomSiteUEquivGeomMeanEsd(AtomSiteType.AtomSite.UEquivGeomMeanEsd value) {
        return new JAXBElement<AtomSiteType.AtomSite.UEquivGeomMeanEsd>(new QName("", "U_equiv_geom_mean_esd"), AtomSiteType.AtomSite.UEquivGeomMeanEsd.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "U_iso_or_equiv", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSiteUIsoOrEquiv(String value) {
        return new JAXBElement<String>(new QName("", "U_iso_or_equiv"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "U_iso_or_equiv_esd", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.UIsoOrEquivEsd> createAtomSiteTypeAtomSiteUIsoOrEquivEsd(AtomSiteType.AtomSite.UIsoOrEquivEsd value) {
        return new JAXBElement<AtomSiteType.AtomSite.UIsoOrEquivEsd>(new QName("", "U_iso_or_equiv_esd"), AtomSiteType.AtomSite.UIsoOrEquivEsd.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Wyckoff_symbol", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSiteWyckoffSymbol(String value) {
        return new JAXBElement<String>(new QName("", "Wyckoff_symbol"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "adp_type", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSiteAdpType(String value) {
        return new JAXBElement<String>(new QName("", "adp_type"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_B11", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.AnisoB11> createAtomSiteTypeAtomSiteAnisoB11(AtomSiteType.AtomSite.AnisoB11 value) {
        return new JAXBElement<AtomSiteType.AtomSite.AnisoB11>(new QName("", "aniso_B11"), AtomSiteType.AtomSite.AnisoB11.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_B11_esd", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.AnisoB11Esd> createAtomSiteTypeAtomSiteAnisoB11Esd(AtomSiteType.AtomSite.AnisoB11Esd value) {
        return new JAXBElement<AtomSiteType.AtomSite.AnisoB11Esd>(new QName("", "aniso_B11_esd"), AtomSiteType.AtomSite.AnisoB11Esd.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_B12", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.AnisoB12> createAtomSiteTypeAtomSiteAnisoB12(AtomSiteType.AtomSite.AnisoB12 value) {
        return new JAXBElement<AtomSiteType.AtomSite.AnisoB12>(new QName("", "aniso_B12"), AtomSiteType.AtomSite.AnisoB12.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_B12_esd", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.AnisoB12Esd> createAtomSiteTypeAtomSiteAnisoB12Esd(AtomSiteType.AtomSite.AnisoB12Esd value) {
        return new JAXBElement<AtomSiteType.AtomSite.AnisoB12Esd>(new QName("", "aniso_B12_esd"), AtomSiteType.AtomSite.AnisoB12Esd.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_B13", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.AnisoB13> createAtomSiteTypeAtomSiteAnisoB13(AtomSiteType.AtomSite.AnisoB13 value) {
        return new JAXBElement<AtomSiteType.AtomSite.AnisoB13>(new QName("", "aniso_B13"), AtomSiteType.AtomSite.AnisoB13.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_B13_esd", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.AnisoB13Esd> createAtomSiteTypeAtomSiteAnisoB13Esd(AtomSiteType.AtomSite.AnisoB13Esd value) {
        return new JAXBElement<AtomSiteType.AtomSite.AnisoB13Esd>(new QName("", "aniso_B13_esd"), AtomSiteType.AtomSite.AnisoB13Esd.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_B22", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.AnisoB22> createAtomSiteTypeAtomSiteAnisoB22(AtomSiteType.AtomSite.AnisoB22 value) {
        return new JAXBElement<AtomSiteType.AtomSite.AnisoB22>(new QName("", "aniso_B22"), AtomSiteType.AtomSite.AnisoB22.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_B22_esd", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.AnisoB22Esd> createAtomSiteTypeAtomSiteAnisoB22Esd(AtomSiteType.AtomSite.AnisoB22Esd value) {
        return new JAXBElement<AtomSiteType.AtomSite.AnisoB22Esd>(new QName("", "aniso_B22_esd"), AtomSiteType.AtomSite.AnisoB22Esd.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_B23", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.AnisoB23> createAtomSiteTypeAtomSiteAnisoB23(AtomSiteType.AtomSite.AnisoB23 value) {
        return new JAXBElement<AtomSiteType.AtomSite.AnisoB23>(new QName("", "aniso_B23"), AtomSiteType.AtomSite.AnisoB23.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_B23_esd", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.AnisoB23Esd> createAtomSiteTypeAtomSiteAnisoB23Esd(AtomSiteType.AtomSite.AnisoB23Esd value) {
        return new JAXBElement<AtomSiteType.AtomSite.AnisoB23Esd>(new QName("", "aniso_B23_esd"), AtomSiteType.AtomSite.AnisoB23Esd.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_B33", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.AnisoB33> createAtomSiteTypeAtomSiteAnisoB33(AtomSiteType.AtomSite.AnisoB33 value) {
        return new JAXBElement<AtomSiteType.AtomSite.AnisoB33>(new QName("", "aniso_B33"), AtomSiteType.AtomSite.AnisoB33.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_B33_esd", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.AnisoB33Esd> createAtomSiteTypeAtomSiteAnisoB33Esd(AtomSiteType.AtomSite.AnisoB33Esd value) {
        return new JAXBElement<AtomSiteType.AtomSite.AnisoB33Esd>(new QName("", "aniso_B33_esd"), AtomSiteType.AtomSite.AnisoB33Esd.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_U11", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.AnisoU11> createAtomSiteTypeAtomSiteAnisoU11(AtomSiteType.AtomSite.AnisoU11 value) {
        return new JAXBElement<AtomSiteType.AtomSite.AnisoU11>(new QName("", "aniso_U11"), AtomSiteType.AtomSite.AnisoU11.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_U11_esd", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.AnisoU11Esd> createAtomSiteTypeAtomSiteAnisoU11Esd(AtomSiteType.AtomSite.AnisoU11Esd value) {
        return new JAXBElement<AtomSiteType.AtomSite.AnisoU11Esd>(new QName("", "aniso_U11_esd"), AtomSiteType.AtomSite.AnisoU11Esd.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_U12", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.AnisoU12> createAtomSiteTypeAtomSiteAnisoU12(AtomSiteType.AtomSite.AnisoU12 value) {
        return new JAXBElement<AtomSiteType.AtomSite.AnisoU12>(new QName("", "aniso_U12"), AtomSiteType.AtomSite.AnisoU12.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_U12_esd", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.AnisoU12Esd> createAtomSiteTypeAtomSiteAnisoU12Esd(AtomSiteType.AtomSite.AnisoU12Esd value) {
        return new JAXBElement<AtomSiteType.AtomSite.AnisoU12Esd>(new QName("", "aniso_U12_esd"), AtomSiteType.AtomSite.AnisoU12Esd.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_U13", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.AnisoU13> createAtomSiteTypeAtomSiteAnisoU13(AtomSiteType.AtomSite.AnisoU13 value) {
        return new JAXBElement<AtomSiteType.AtomSite.AnisoU13>(new QName("", "aniso_U13"), AtomSiteType.AtomSite.AnisoU13.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_U13_esd", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.AnisoU13Esd> createAtomSiteTypeAtomSiteAnisoU13Esd(AtomSiteType.AtomSite.AnisoU13Esd value) {
        return new JAXBElement<AtomSiteType.AtomSite.AnisoU13Esd>(new QName("", "aniso_U13_esd"), AtomSiteType.AtomSite.AnisoU13Esd.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_U22", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.AnisoU22> createAtomSiteTypeAtomSiteAnisoU22(AtomSiteType.AtomSite.AnisoU22 value) {
        return new JAXBElement<AtomSiteType.AtomSite.AnisoU22>(new QName("", "aniso_U22"), AtomSiteType.AtomSite.AnisoU22.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_U22_esd", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.AnisoU22Esd> createAtomSiteTypeAtomSiteAnisoU22Esd(AtomSiteType.AtomSite.AnisoU22Esd value) {
        return new JAXBElement<AtomSiteType.AtomSite.AnisoU22Esd>(new QName("", "aniso_U22_esd"), AtomSiteType.AtomSite.AnisoU22Esd.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_U23", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.AnisoU23> createAtomSiteTypeAtomSiteAnisoU23(AtomSiteType.AtomSite.AnisoU23 value) {
        return new JAXBElement<AtomSiteType.AtomSite.AnisoU23>(new QName("", "aniso_U23"), AtomSiteType.AtomSite.AnisoU23.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_U23_esd", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.AnisoU23Esd> createAtomSiteTypeAtomSiteAnisoU23Esd(AtomSiteType.AtomSite.AnisoU23Esd value) {
        return new JAXBElement<AtomSiteType.AtomSite.AnisoU23Esd>(new QName("", "aniso_U23_esd"), AtomSiteType.AtomSite.AnisoU23Esd.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_U33", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.AnisoU33> createAtomSiteTypeAtomSiteAnisoU33(AtomSiteType.AtomSite.AnisoU33 value) {
        return new JAXBElement<AtomSiteType.AtomSite.AnisoU33>(new QName("", "aniso_U33"), AtomSiteType.AtomSite.AnisoU33.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_U33_esd", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<AtomSiteType.AtomSite.AnisoU33Esd> createAtomSiteTypeAtomSiteAnisoU33Esd(AtomSiteType.AtomSite.AnisoU33Esd value) {
        return new JAXBElement<AtomSiteType.AtomSite.AnisoU33Esd>(new QName("", "aniso_U33_esd"), AtomSiteType.AtomSite.AnisoU33Esd.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_ratio", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSiteAnisoRatio(String value) {
        return new JAXBElement<String>(new QName("", "aniso_ratio"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "attached_hydrogens", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSiteAttachedHydrogens(String value) {
        return new JAXBElement<String>(new QName("", "attached_hydrogens"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "auth_atom_id", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSiteAuthAtomId(String value) {
        return new JAXBElement<String>(new QName("", "auth_atom_id"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "auth_comp_id", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSiteAuthCompId(String value) {
        return new JAXBElement<String>(new QName("", "auth_comp_id"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "auth_seq_id", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSiteAuthSeqId(String value) {
        return new JAXBElement<String>(new QName("", "auth_seq_id"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "calc_attached_atom", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSiteCalcAttachedAtom(String value) {
        return new JAXBElement<String>(new QName("", "calc_attached_atom"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "calc_flag", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSiteCalcFlag(String value) {
        return new JAXBElement<String>(new QName("", "calc_flag"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "chemical_conn_number", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<BigInteger> createAtomSiteTypeAtomSiteChemicalConnNumber(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "chemical_conn_number"), BigInteger.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "constraints", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSiteConstraints(String value) {
        return new JAXBElement<String>(new QName("", "constraints"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSiteDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "disorder_assembly", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSiteDisorderAssembly(String value) {
        return new JAXBElement<String>(new QName("", "disorder_assembly"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "disorder_group", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSiteDisorderGroup(String value) {
        return new JAXBElement<String>(new QName("", "disorder_group"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "footnote_id", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSiteFootnoteId(String value) {
        return new JAXBElement<String>(new QName("", "footnote_id"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fract_x", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<BigDecimal> createAtomSiteTypeAtomSiteFractX(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "fract_x"), BigDecimal.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fract_x_esd", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<BigDecimal> createAtomSiteTypeAtomSiteFractXEsd(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "fract_x_esd"), BigDecimal.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fract_y", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<BigDecimal> createAtomSiteTypeAtomSiteFractY(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "fract_y"), BigDecimal.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fract_y_esd", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<BigDecimal> createAtomSiteTypeAtomSiteFractYEsd(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "fract_y_esd"), BigDecimal.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fract_z", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<BigDecimal> createAtomSiteTypeAtomSiteFractZ(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "fract_z"), BigDecimal.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fract_z_esd", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<BigDecimal> createAtomSiteTypeAtomSiteFractZEsd(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "fract_z_esd"), BigDecimal.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "group_PDB", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSiteGroupPDB(String value) {
        return new JAXBElement<String>(new QName("", "group_PDB"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "occupancy", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<BigDecimal> createAtomSiteTypeAtomSiteOccupancy(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "occupancy"), BigDecimal.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "occupancy_esd", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<BigDecimal> createAtomSiteTypeAtomSiteOccupancyEsd(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "occupancy_esd"), BigDecimal.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_PDB_atom_name", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSitePdbxPDBAtomName(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_PDB_atom_name"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_PDB_ins_code", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSitePdbxPDBInsCode(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_PDB_ins_code"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_PDB_model_num", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<BigInteger> createAtomSiteTypeAtomSitePdbxPDBModelNum(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "pdbx_PDB_model_num"), BigInteger.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_PDB_residue_name", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSitePdbxPDBResidueName(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_PDB_residue_name"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_PDB_residue_no", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSitePdbxPDBResidueNo(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_PDB_residue_no"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_PDB_strand_id", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSitePdbxPDBStrandId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_PDB_strand_id"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_auth_alt_id", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSitePdbxAuthAltId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_auth_alt_id"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_auth_asym_id", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSitePdbxAuthAsymId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_auth_asym_id"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_auth_atom_name", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSitePdbxAuthAtomName(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_auth_atom_name"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_auth_comp_id", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSitePdbxAuthCompId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_auth_comp_id"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_auth_seq_id", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSitePdbxAuthSeqId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_auth_seq_id"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_formal_charge", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSitePdbxFormalCharge(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_formal_charge"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_ncs_dom_id", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSitePdbxNcsDomId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_ncs_dom_id"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_struct_group_id", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSitePdbxStructGroupId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_struct_group_id"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_tls_group_id", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSitePdbxTlsGroupId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_tls_group_id"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "refinement_flags", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSiteRefinementFlags(String value) {
        return new JAXBElement<String>(new QName("", "refinement_flags"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "refinement_flags_adp", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSiteRefinementFlagsAdp(String value) {
        return new JAXBElement<String>(new QName("", "refinement_flags_adp"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "refinement_flags_occupancy", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSiteRefinementFlagsOccupancy(String value) {
        return new JAXBElement<String>(new QName("", "refinement_flags_occupancy"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "refinement_flags_posn", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSiteRefinementFlagsPosn(String value) {
        return new JAXBElement<String>(new QName("", "refinement_flags_posn"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "restraints", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSiteRestraints(String value) {
        return new JAXBElement<String>(new QName("", "restraints"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "symmetry_multiplicity", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSiteSymmetryMultiplicity(String value) {
        return new JAXBElement<String>(new QName("", "symmetry_multiplicity"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "thermal_displace_type", scope = AtomSiteType.AtomSite.class)
    public JAXBElement<String> createAtomSiteTypeAtomSiteThermalDisplaceType(String value) {
        return new JAXBElement<String>(new QName("", "thermal_displace_type"), String.class, AtomSiteType.AtomSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "text", scope = AtomSitesFootnoteType.AtomSitesFootnote.class)
    public JAXBElement<String> createAtomSitesFootnoteTypeAtomSitesFootnoteText(String value) {
        return new JAXBElement<String>(new QName("", "text"), String.class, AtomSitesFootnoteType.AtomSitesFootnote.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Cartn_transf_matrix11", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<BigDecimal> createAtomSitesTypeAtomSitesCartnTransfMatrix11(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "Cartn_transf_matrix11"), BigDecimal.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Cartn_transf_matrix12", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<BigDecimal> createAtomSitesTypeAtomSitesCartnTransfMatrix12(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "Cartn_transf_matrix12"), BigDecimal.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Cartn_transf_matrix13", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<BigDecimal> createAtomSitesTypeAtomSitesCartnTransfMatrix13(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "Cartn_transf_matrix13"), BigDecimal.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Cartn_transf_matrix21", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<BigDecimal> createAtomSitesTypeAtomSitesCartnTransfMatrix21(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "Cartn_transf_matrix21"), BigDecimal.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Cartn_transf_matrix22", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<BigDecimal> createAtomSitesTypeAtomSitesCartnTransfMatrix22(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "Cartn_transf_matrix22"), BigDecimal.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Cartn_transf_matrix23", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<BigDecimal> createAtomSitesTypeAtomSitesCartnTransfMatrix23(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "Cartn_transf_matrix23"), BigDecimal.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Cartn_transf_matrix31", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<BigDecimal> createAtomSitesTypeAtomSitesCartnTransfMatrix31(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "Cartn_transf_matrix31"), BigDecimal.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Cartn_transf_matrix32", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<BigDecimal> createAtomSitesTypeAtomSitesCartnTransfMatrix32(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "Cartn_transf_matrix32"), BigDecimal.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Cartn_transf_matrix33", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<BigDecimal> createAtomSitesTypeAtomSitesCartnTransfMatrix33(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "Cartn_transf_matrix33"), BigDecimal.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Cartn_transf_vector1", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<BigDecimal> createAtomSitesTypeAtomSitesCartnTransfVector1(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "Cartn_transf_vector1"), BigDecimal.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Cartn_transf_vector2", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<BigDecimal> createAtomSitesTypeAtomSitesCartnTransfVector2(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "Cartn_transf_vector2"), BigDecimal.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Cartn_transf_vector3", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<BigDecimal> createAtomSitesTypeAtomSitesCartnTransfVector3(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "Cartn_transf_vector3"), BigDecimal.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Cartn_transform_axes", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<String> createAtomSitesTypeAtomSitesCartnTransformAxes(String value) {
        return new JAXBElement<String>(new QName("", "Cartn_transform_axes"), String.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fract_transf_matrix11", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<BigDecimal> createAtomSitesTypeAtomSitesFractTransfMatrix11(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "fract_transf_matrix11"), BigDecimal.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fract_transf_matrix12", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<BigDecimal> createAtomSitesTypeAtomSitesFractTransfMatrix12(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "fract_transf_matrix12"), BigDecimal.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fract_transf_matrix13", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<BigDecimal> createAtomSitesTypeAtomSitesFractTransfMatrix13(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "fract_transf_matrix13"), BigDecimal.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fract_transf_matrix21", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<BigDecimal> createAtomSitesTypeAtomSitesFractTransfMatrix21(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "fract_transf_matrix21"), BigDecimal.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fract_transf_matrix22", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<BigDecimal> createAtomSitesTypeAtomSitesFractTransfMatrix22(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "fract_transf_matrix22"), BigDecimal.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fract_transf_matrix23", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<BigDecimal> createAtomSitesTypeAtomSitesFractTransfMatrix23(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "fract_transf_matrix23"), BigDecimal.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fract_transf_matrix31", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<BigDecimal> createAtomSitesTypeAtomSitesFractTransfMatrix31(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "fract_transf_matrix31"), BigDecimal.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fract_transf_matrix32", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<BigDecimal> createAtomSitesTypeAtomSitesFractTransfMatrix32(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "fract_transf_matrix32"), BigDecimal.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fract_transf_matrix33", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<BigDecimal> createAtomSitesTypeAtomSitesFractTransfMatrix33(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "fract_transf_matrix33"), BigDecimal.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fract_transf_vector1", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<BigDecimal> createAtomSitesTypeAtomSitesFractTransfVector1(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "fract_transf_vector1"), BigDecimal.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fract_transf_vector2", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<BigDecimal> createAtomSitesTypeAtomSitesFractTransfVector2(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "fract_transf_vector2"), BigDecimal.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fract_transf_vector3", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<BigDecimal> createAtomSitesTypeAtomSitesFractTransfVector3(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "fract_transf_vector3"), BigDecimal.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "solution_hydrogens", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<String> createAtomSitesTypeAtomSitesSolutionHydrogens(String value) {
        return new JAXBElement<String>(new QName("", "solution_hydrogens"), String.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "solution_primary", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<String> createAtomSitesTypeAtomSitesSolutionPrimary(String value) {
        return new JAXBElement<String>(new QName("", "solution_primary"), String.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "solution_secondary", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<String> createAtomSitesTypeAtomSitesSolutionSecondary(String value) {
        return new JAXBElement<String>(new QName("", "solution_secondary"), String.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "special_details", scope = AtomSitesType.AtomSites.class)
    public JAXBElement<String> createAtomSitesTypeAtomSitesSpecialDetails(String value) {
        return new JAXBElement<String>(new QName("", "special_details"), String.class, AtomSitesType.AtomSites.class, value);
    }

    @XmlElementDecl(namespace = "", name = "analytical_mass_percent", scope = AtomTypeType.AtomType.class)
    public JAXBElement<String> createAtomTypeTypeAtomTypeAnalyticalMassPercent(String value) {
        return new JAXBElement<String>(new QName("", "analytical_mass_percent"), String.class, AtomTypeType.AtomType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "description", scope = AtomTypeType.AtomType.class)
    public JAXBElement<String> createAtomTypeTypeAtomTypeDescription(String value) {
        return new JAXBElement<String>(new QName("", "description"), String.class, AtomTypeType.AtomType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "number_in_cell", scope = AtomTypeType.AtomType.class)
    public JAXBElement<String> createAtomTypeTypeAtomTypeNumberInCell(String value) {
        return new JAXBElement<String>(new QName("", "number_in_cell"), String.class, AtomTypeType.AtomType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "oxidation_number", scope = AtomTypeType.AtomType.class)
    public JAXBElement<String> createAtomTypeTypeAtomTypeOxidationNumber(String value) {
        return new JAXBElement<String>(new QName("", "oxidation_number"), String.class, AtomTypeType.AtomType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_scat_Cromer_Mann_a5", scope = AtomTypeType.AtomType.class)
    public JAXBElement<BigDecimal> createAtomTypeTypeAtomTypePdbxScatCromerMannA5(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_scat_Cromer_Mann_a5"), BigDecimal.class, AtomTypeType.AtomType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_scat_Cromer_Mann_b5", scope = AtomTypeType.AtomType.class)
    public JAXBElement<BigDecimal> createAtomTypeTypeAtomTypePdbxScatCromerMannB5(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_scat_Cromer_Mann_b5"), BigDecimal.class, AtomTypeType.AtomType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "radius_bond", scope = AtomTypeType.AtomType.class)
    public JAXBElement<String> createAtomTypeTypeAtomTypeRadiusBond(String value) {
        return new JAXBElement<String>(new QName("", "radius_bond"), String.class, AtomTypeType.AtomType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "radius_contact", scope = AtomTypeType.AtomType.class)
    public JAXBElement<String> createAtomTypeTypeAtomTypeRadiusContact(String value) {
        return new JAXBElement<String>(new QName("", "radius_contact"), String.class, AtomTypeType.AtomType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scat_Cromer_Mann_a1", scope = AtomTypeType.AtomType.class)
    public JAXBElement<BigDecimal> createAtomTypeTypeAtomTypeScatCromerMannA1(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "scat_Cromer_Mann_a1"), BigDecimal.class, AtomTypeType.AtomType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scat_Cromer_Mann_a2", scope = AtomTypeType.AtomType.class)
    public JAXBElement<BigDecimal> createAtomTypeTypeAtomTypeScatCromerMannA2(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "scat_Cromer_Mann_a2"), BigDecimal.class, AtomTypeType.AtomType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scat_Cromer_Mann_a3", scope = AtomTypeType.AtomType.class)
    public JAXBElement<BigDecimal> createAtomTypeTypeAtomTypeScatCromerMannA3(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "scat_Cromer_Mann_a3"), BigDecimal.class, AtomTypeType.AtomType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scat_Cromer_Mann_a4", scope = AtomTypeType.AtomType.class)
    public JAXBElement<BigDecimal> createAtomTypeTypeAtomTypeScatCromerMannA4(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "scat_Cromer_Mann_a4"), BigDecimal.class, AtomTypeType.AtomType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scat_Cromer_Mann_b1", scope = AtomTypeType.AtomType.class)
    public JAXBElement<BigDecimal> createAtomTypeTypeAtomTypeScatCromerMannB1(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "scat_Cromer_Mann_b1"), BigDecimal.class, AtomTypeType.AtomType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scat_Cromer_Mann_b2", scope = AtomTypeType.AtomType.class)
    public JAXBElement<BigDecimal> createAtomTypeTypeAtomTypeScatCromerMannB2(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "scat_Cromer_Mann_b2"), BigDecimal.class, AtomTypeType.AtomType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scat_Cromer_Mann_b3", scope = AtomTypeType.AtomType.class)
    public JAXBElement<BigDecimal> createAtomTypeTypeAtomTypeScatCromerMannB3(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "scat_Cromer_Mann_b3"), BigDecimal.class, AtomTypeType.AtomType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scat_Cromer_Mann_b4", scope = AtomTypeType.AtomType.class)
    public JAXBElement<BigDecimal> createAtomTypeTypeAtomTypeScatCromerMannB4(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "scat_Cromer_Mann_b4"), BigDecimal.class, AtomTypeType.AtomType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scat_Cromer_Mann_c", scope = AtomTypeType.AtomType.class)
    public JAXBElement<BigDecimal> createAtomTypeTypeAtomTypeScatCromerMannC(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "scat_Cromer_Mann_c"), BigDecimal.class, AtomTypeType.AtomType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scat_dispersion_imag", scope = AtomTypeType.AtomType.class)
    public JAXBElement<BigDecimal> createAtomTypeTypeAtomTypeScatDispersionImag(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "scat_dispersion_imag"), BigDecimal.class, AtomTypeType.AtomType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scat_dispersion_real", scope = AtomTypeType.AtomType.class)
    public JAXBElement<BigDecimal> createAtomTypeTypeAtomTypeScatDispersionReal(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "scat_dispersion_real"), BigDecimal.class, AtomTypeType.AtomType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scat_dispersion_source", scope = AtomTypeType.AtomType.class)
    public JAXBElement<String> createAtomTypeTypeAtomTypeScatDispersionSource(String value) {
        return new JAXBElement<String>(new QName("", "scat_dispersion_source"), String.class, AtomTypeType.AtomType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scat_length_neutron", scope = AtomTypeType.AtomType.class)
    public JAXBElement<AtomTypeType.AtomType.ScatLengthNeutron> createAtomTypeTypeAtomTypeScatLengthNeutron(AtomTypeType.AtomType.ScatLengthNeutron value) {
        return new JAXBElement<AtomTypeType.AtomType.ScatLengthNeutron>(new QName("", "scat_length_neutron"), AtomTypeType.AtomType.ScatLengthNeutron.class, AtomTypeType.AtomType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scat_source", scope = AtomTypeType.AtomType.class)
    public JAXBElement<String> createAtomTypeTypeAtomTypeScatSource(String value) {
        return new JAXBElement<String>(new QName("", "scat_source"), String.class, AtomTypeType.AtomType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scat_versus_stol_list", scope = AtomTypeType.AtomType.class)
    public JAXBElement<String> createAtomTypeTypeAtomTypeScatVersusStolList(String value) {
        return new JAXBElement<String>(new QName("", "scat_versus_stol_list"), String.class, AtomTypeType.AtomType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "dict_location", scope = AuditConformType.AuditConform.class)
    public JAXBElement<String> createAuditConformTypeAuditConformDictLocation(String value) {
        return new JAXBElement<String>(new QName("", "dict_location"), String.class, AuditConformType.AuditConform.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Z_PDB", scope = CellType.Cell.class)
    public JAXBElement<String> createCellTypeCellZpdb(String value) {
        return new JAXBElement<String>(new QName("", "Z_PDB"), String.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "angle_alpha", scope = CellType.Cell.class)
    public JAXBElement<String> createCellTypeCellAngleAlpha(String value) {
        return new JAXBElement<String>(new QName("", "angle_alpha"), String.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "angle_alpha_esd", scope = CellType.Cell.class)
    public JAXBElement<CellType.Cell.AngleAlphaEsd> createCellTypeCellAngleAlphaEsd(CellType.Cell.AngleAlphaEsd value) {
        return new JAXBElement<CellType.Cell.AngleAlphaEsd>(new QName("", "angle_alpha_esd"), CellType.Cell.AngleAlphaEsd.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "angle_beta", scope = CellType.Cell.class)
    public JAXBElement<String> createCellTypeCellAngleBeta(String value) {
        return new JAXBElement<String>(new QName("", "angle_beta"), String.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "angle_beta_esd", scope = CellType.Cell.class)
    public JAXBElement<CellType.Cell.AngleBetaEsd> createCellTypeCellAngleBetaEsd(CellType.Cell.AngleBetaEsd value) {
        return new JAXBElement<CellType.Cell.AngleBetaEsd>(new QName("", "angle_beta_esd"), CellType.Cell.AngleBetaEsd.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "angle_gamma", scope = CellType.Cell.class)
    public JAXBElement<String> createCellTypeCellAngleGamma(String value) {
        return new JAXBElement<String>(new QName("", "angle_gamma"), String.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "angle_gamma_esd", scope = CellType.Cell.class)
    public JAXBElement<CellType.Cell.AngleGammaEsd> createCellTypeCellAngleGammaEsd(CellType.Cell.AngleGammaEsd value) {
        return new JAXBElement<CellType.Cell.AngleGammaEsd>(new QName("", "angle_gamma_esd"), CellType.Cell.AngleGammaEsd.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = CellType.Cell.class)
    public JAXBElement<String> createCellTypeCellDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "formula_units_Z", scope = CellType.Cell.class)
    public JAXBElement<String> createCellTypeCellFormulaUnitsZ(String value) {
        return new JAXBElement<String>(new QName("", "formula_units_Z"), String.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "length_a", scope = CellType.Cell.class)
    public JAXBElement<String> createCellTypeCellLengthA(String value) {
        return new JAXBElement<String>(new QName("", "length_a"), String.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "length_a_esd", scope = CellType.Cell.class)
    public JAXBElement<CellType.Cell.LengthAEsd> createCellTypeCellLengthAEsd(CellType.Cell.LengthAEsd value) {
        return new JAXBElement<CellType.Cell.LengthAEsd>(new QName("", "length_a_esd"), CellType.Cell.LengthAEsd.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "length_b", scope = CellType.Cell.class)
    public JAXBElement<String> createCellTypeCellLengthB(String value) {
        return new JAXBElement<String>(new QName("", "length_b"), String.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "length_b_esd", scope = CellType.Cell.class)
    public JAXBElement<CellType.Cell.LengthBEsd> createCellTypeCellLengthBEsd(CellType.Cell.LengthBEsd value) {
        return new JAXBElement<CellType.Cell.LengthBEsd>(new QName("", "length_b_esd"), CellType.Cell.LengthBEsd.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "length_c", scope = CellType.Cell.class)
    public JAXBElement<String> createCellTypeCellLengthC(String value) {
        return new JAXBElement<String>(new QName("", "length_c"), String.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "length_c_esd", scope = CellType.Cell.class)
    public JAXBElement<CellType.Cell.LengthCEsd> createCellTypeCellLengthCEsd(CellType.Cell.LengthCEsd value) {
        return new JAXBElement<CellType.Cell.LengthCEsd>(new QName("", "length_c_esd"), CellType.Cell.LengthCEsd.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_unique_axis", scope = CellType.Cell.class)
    public JAXBElement<String> createCellTypeCellPdbxUniqueAxis(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_unique_axis"), String.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "reciprocal_angle_alpha", scope = CellType.Cell.class)
    public JAXBElement<String> createCellTypeCellReciprocalAngleAlpha(String value) {
        return new JAXBElement<String>(new QName("", "reciprocal_angle_alpha"), String.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "reciprocal_angle_alpha_esd", scope = CellType.Cell.class)
    public JAXBElement<CellType.Cell.ReciprocalAngleAlphaEsd> createCellTypeCellReciprocalAngleAlphaEsd(CellType.Cell.ReciprocalAngleAlphaEsd value) {
        return new JAXBElement<CellType.Cell.ReciprocalAngleAlphaEsd>(new QName("", "reciprocal_angle_alpha_esd"), CellType.Cell.ReciprocalAngleAlphaEsd.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "reciprocal_angle_beta", scope = CellType.Cell.class)
    public JAXBElement<String> createCellTypeCellReciprocalAngleBeta(String value) {
        return new JAXBElement<String>(new QName("", "reciprocal_angle_beta"), String.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "reciprocal_angle_beta_esd", scope = CellType.Cell.class)
    public JAXBElement<CellType.Cell.ReciprocalAngleBetaEsd> createCellTypeCellReciprocalAngleBetaEsd(CellType.Cell.ReciprocalAngleBetaEsd value) {
        return new JAXBElement<CellType.Cell.ReciprocalAngleBetaEsd>(new QName("", "reciprocal_angle_beta_esd"), CellType.Cell.ReciprocalAngleBetaEsd.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "reciprocal_angle_gamma", scope = CellType.Cell.class)
    public JAXBElement<String> createCellTypeCellReciprocalAngleGamma(String value) {
        return new JAXBElement<String>(new QName("", "reciprocal_angle_gamma"), String.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "reciprocal_angle_gamma_esd", scope = CellType.Cell.class)
    public JAXBElement<CellType.Cell.ReciprocalAngleGammaEsd> createCellTypeCellReciprocalAngleGammaEsd(CellType.Cell.ReciprocalAngleGammaEsd value) {
        return new JAXBElement<CellType.Cell.ReciprocalAngleGammaEsd>(new QName("", "reciprocal_angle_gamma_esd"), CellType.Cell.ReciprocalAngleGammaEsd.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "reciprocal_length_a", scope = CellType.Cell.class)
    public JAXBElement<String> createCellTypeCellReciprocalLengthA(String value) {
        return new JAXBElement<String>(new QName("", "reciprocal_length_a"), String.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "reciprocal_length_a_esd", scope = CellType.Cell.class)
    public JAXBElement<CellType.Cell.ReciprocalLengthAEsd> createCellTypeCellReciprocalLengthAEsd(CellType.Cell.ReciprocalLengthAEsd value) {
        return new JAXBElement<CellType.Cell.ReciprocalLengthAEsd>(new QName("", "reciprocal_length_a_esd"), CellType.Cell.ReciprocalLengthAEsd.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "reciprocal_length_b", scope = CellType.Cell.class)
    public JAXBElement<String> createCellTypeCellReciprocalLengthB(String value) {
        return new JAXBElement<String>(new QName("", "reciprocal_length_b"), String.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "reciprocal_length_b_esd", scope = CellType.Cell.class)
    public JAXBElement<CellType.Cell.ReciprocalLengthBEsd> createCellTypeCellReciprocalLengthBEsd(CellType.Cell.ReciprocalLengthBEsd value) {
        return new JAXBElement<CellType.Cell.ReciprocalLengthBEsd>(new QName("", "reciprocal_length_b_esd"), CellType.Cell.ReciprocalLengthBEsd.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "reciprocal_length_c", scope = CellType.Cell.class)
    public JAXBElement<String> createCellTypeCellReciprocalLengthC(String value) {
        return new JAXBElement<String>(new QName("", "reciprocal_length_c"), String.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "reciprocal_length_c_esd", scope = CellType.Cell.class)
    public JAXBElement<CellType.Cell.ReciprocalLengthCEsd> createCellTypeCellReciprocalLengthCEsd(CellType.Cell.ReciprocalLengthCEsd value) {
        return new JAXBElement<CellType.Cell.ReciprocalLengthCEsd>(new QName("", "reciprocal_length_c_esd"), CellType.Cell.ReciprocalLengthCEsd.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "volume", scope = CellType.Cell.class)
    public JAXBElement<String> createCellTypeCellVolume(String value) {
        return new JAXBElement<String>(new QName("", "volume"), String.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "volume_esd", scope = CellType.Cell.class)
    public JAXBElement<CellType.Cell.VolumeEsd> createCellTypeCellVolumeEsd(CellType.Cell.VolumeEsd value) {
        return new JAXBElement<CellType.Cell.VolumeEsd>(new QName("", "volume_esd"), CellType.Cell.VolumeEsd.class, CellType.Cell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_1_comp_id", scope = ChemLinkBondType.ChemLinkBond.class)
    public JAXBElement<String> createChemLinkBondTypeChemLinkBondAtom1CompId(String value) {
        return new JAXBElement<String>(new QName("", "atom_1_comp_id"), String.class, ChemLinkBondType.ChemLinkBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_2_comp_id", scope = ChemLinkBondType.ChemLinkBond.class)
    public JAXBElement<String> createChemLinkBondTypeChemLinkBondAtom2CompId(String value) {
        return new JAXBElement<String>(new QName("", "atom_2_comp_id"), String.class, ChemLinkBondType.ChemLinkBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "value_dist", scope = ChemLinkBondType.ChemLinkBond.class)
    public JAXBElement<String> createChemLinkBondTypeChemLinkBondValueDist(String value) {
        return new JAXBElement<String>(new QName("", "value_dist"), String.class, ChemLinkBondType.ChemLinkBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "value_dist_esd", scope = ChemLinkBondType.ChemLinkBond.class)
    public JAXBElement<String> createChemLinkBondTypeChemLinkBondValueDistEsd(String value) {
        return new JAXBElement<String>(new QName("", "value_dist_esd"), String.class, ChemLinkBondType.ChemLinkBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "value_order", scope = ChemLinkBondType.ChemLinkBond.class)
    public JAXBElement<String> createChemLinkBondTypeChemLinkBondValueOrder(String value) {
        return new JAXBElement<String>(new QName("", "value_order"), String.class, ChemLinkBondType.ChemLinkBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_comp_id", scope = ChemLinkChirAtomType.ChemLinkChirAtom.class)
    public JAXBElement<String> createChemLinkChirAtomTypeChemLinkChirAtomAtomCompId(String value) {
        return new JAXBElement<String>(new QName("", "atom_comp_id"), String.class, ChemLinkChirAtomType.ChemLinkChirAtom.class, value);
    }

    @XmlElementDecl(namespace = "", name = "dev", scope = ChemLinkChirAtomType.ChemLinkChirAtom.class)
    public JAXBElement<ChemLinkChirAtomType.ChemLinkChirAtom.Dev> createChemLinkChirAtomTypeChemLinkChirAtomDev(ChemLinkChirAtomType.ChemLinkChirAtom.Dev value) {
        return new JAXBElement<ChemLinkChirAtomType.ChemLinkChirAtom.Dev>(new QName("", "dev"), ChemLinkChirAtomType.ChemLinkChirAtom.Dev.class, ChemLinkChirAtomType.ChemLinkChirAtom.class, value);
    }

    @XmlElementDecl(namespace = "", name = "dist", scope = ChemLinkTorValueType.ChemLinkTorValue.class)
    public JAXBElement<String> createChemLinkTorValueTypeChemLinkTorValueDist(String value) {
        return new JAXBElement<String>(new QName("", "dist"), String.class, ChemLinkTorValueType.ChemLinkTorValue.class, value);
    }

    @XmlElementDecl(namespace = "", name = "dist_esd", scope = ChemLinkTorValueType.ChemLinkTorValue.class)
    public JAXBElement<String> createChemLinkTorValueTypeChemLinkTorValueDistEsd(String value) {
        return new JAXBElement<String>(new QName("", "dist_esd"), String.class, ChemLinkTorValueType.ChemLinkTorValue.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = ChemLinkType.ChemLink.class)
    public JAXBElement<String> createChemLinkTypeChemLinkDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, ChemLinkType.ChemLink.class, value);
    }

    @XmlElementDecl(namespace = "", name = "absolute_configuration", scope = ChemicalType.Chemical.class)
    public JAXBElement<String> createChemicalTypeChemicalAbsoluteConfiguration(String value) {
        return new JAXBElement<String>(new QName("", "absolute_configuration"), String.class, ChemicalType.Chemical.class, value);
    }

    @XmlElementDecl(namespace = "", name = "compound_source", scope = ChemicalType.Chemical.class)
    public JAXBElement<String> createChemicalTypeChemicalCompoundSource(String value) {
        return new JAXBElement<String>(new QName("", "compound_source"), String.class, ChemicalType.Chemical.class, value);
    }

    @XmlElementDecl(namespace = "", name = "melting_point", scope = ChemicalType.Chemical.class)
    public JAXBElement<String> createChemicalTypeChemicalMeltingPoint(String value) {
        return new JAXBElement<String>(new QName("", "melting_point"), String.class, ChemicalType.Chemical.class, value);
    }

    @XmlElementDecl(namespace = "", name = "melting_point_gt", scope = ChemicalType.Chemical.class)
    public JAXBElement<String> createChemicalTypeChemicalMeltingPointGt(String value) {
        return new JAXBElement<String>(new QName("", "melting_point_gt"), String.class, ChemicalType.Chemical.class, value);
    }

    @XmlElementDecl(namespace = "", name = "melting_point_lt", scope = ChemicalType.Chemical.class)
    public JAXBElement<String> createChemicalTypeChemicalMeltingPointLt(String value) {
        return new JAXBElement<String>(new QName("", "melting_point_lt"), String.class, ChemicalType.Chemical.class, value);
    }

    @XmlElementDecl(namespace = "", name = "name_common", scope = ChemicalType.Chemical.class)
    public JAXBElement<String> createChemicalTypeChemicalNameCommon(String value) {
        return new JAXBElement<String>(new QName("", "name_common"), String.class, ChemicalType.Chemical.class, value);
    }

    @XmlElementDecl(namespace = "", name = "name_mineral", scope = ChemicalType.Chemical.class)
    public JAXBElement<String> createChemicalTypeChemicalNameMineral(String value) {
        return new JAXBElement<String>(new QName("", "name_mineral"), String.class, ChemicalType.Chemical.class, value);
    }

    @XmlElementDecl(namespace = "", name = "name_structure_type", scope = ChemicalType.Chemical.class)
    public JAXBElement<String> createChemicalTypeChemicalNameStructureType(String value) {
        return new JAXBElement<String>(new QName("", "name_structure_type"), String.class, ChemicalType.Chemical.class, value);
    }

    @XmlElementDecl(namespace = "", name = "name_systematic", scope = ChemicalType.Chemical.class)
    public JAXBElement<String> createChemicalTypeChemicalNameSystematic(String value) {
        return new JAXBElement<String>(new QName("", "name_systematic"), String.class, ChemicalType.Chemical.class, value);
    }

    @XmlElementDecl(namespace = "", name = "optical_rotation", scope = ChemicalType.Chemical.class)
    public JAXBElement<String> createChemicalTypeChemicalOpticalRotation(String value) {
        return new JAXBElement<String>(new QName("", "optical_rotation"), String.class, ChemicalType.Chemical.class, value);
    }

    @XmlElementDecl(namespace = "", name = "properties_biological", scope = ChemicalType.Chemical.class)
    public JAXBElement<String> createChemicalTypeChemicalPropertiesBiological(String value) {
        return new JAXBElement<String>(new QName("", "properties_biological"), String.class, ChemicalType.Chemical.class, value);
    }

    @XmlElementDecl(namespace = "", name = "properties_physical", scope = ChemicalType.Chemical.class)
    public JAXBElement<String> createChemicalTypeChemicalPropertiesPhysical(String value) {
        return new JAXBElement<String>(new QName("", "properties_physical"), String.class, ChemicalType.Chemical.class, value);
    }

    @XmlElementDecl(namespace = "", name = "temperature_decomposition", scope = ChemicalType.Chemical.class)
    public JAXBElement<String> createChemicalTypeChemicalTemperatureDecomposition(String value) {
        return new JAXBElement<String>(new QName("", "temperature_decomposition"), String.class, ChemicalType.Chemical.class, value);
    }

    @XmlElementDecl(namespace = "", name = "temperature_decomposition_esd", scope = ChemicalType.Chemical.class)
    public JAXBElement<ChemicalType.Chemical.TemperatureDecompositionEsd> createChemicalTypeChemicalTemperatureDecompositionEsd(ChemicalType.Chemical.TemperatureDecompositionEsd value) {
        return new JAXBElement<ChemicalType.Chemical.TemperatureDecompositionEsd>(new QName("", "temperature_decomposition_esd"), ChemicalType.Chemical.TemperatureDecompositionEsd.class, ChemicalType.Chemical.class, value);
    }

    @XmlElementDecl(namespace = "", name = "temperature_decomposition_gt", scope = ChemicalType.Chemical.class)
    public JAXBElement<String> createChemicalTypeChemicalTemperatureDecompositionGt(String value) {
        return new JAXBElement<String>(new QName("", "temperature_decomposition_gt"), String.class, ChemicalType.Chemical.class, value);
    }

    @XmlElementDecl(namespace = "", name = "temperature_decomposition_lt", scope = ChemicalType.Chemical.class)
    public JAXBElement<String> createChemicalTypeChemicalTemperatureDecompositionLt(String value) {
        return new JAXBElement<String>(new QName("", "temperature_decomposition_lt"), String.class, ChemicalType.Chemical.class, value);
    }

    @XmlElementDecl(namespace = "", name = "temperature_sublimation", scope = ChemicalType.Chemical.class)
    public JAXBElement<String> createChemicalTypeChemicalTemperatureSublimation(String value) {
        return new JAXBElement<String>(new QName("", "temperature_sublimation"), String.class, ChemicalType.Chemical.class, value);
    }

    @XmlElementDecl(namespace = "", name = "temperature_sublimation_esd", scope = ChemicalType.Chemical.class)
    public JAXBElement<ChemicalType.Chemical.TemperatureSublimationEsd> createChemicalTypeChemicalTemperatureSublimationEsd(ChemicalType.Chemical.TemperatureSublimationEsd value) {
        return new JAXBElement<ChemicalType.Chemical.TemperatureSublimationEsd>(new QName("", "temperature_sublimation_esd"), ChemicalType.Chemical.TemperatureSublimationEsd.class, ChemicalType.Chemical.class, value);
    }

    @XmlElementDecl(namespace = "", name = "temperature_sublimation_gt", scope = ChemicalType.Chemical.class)
    public JAXBElement<String> createChemicalTypeChemicalTemperatureSublimationGt(String value) {
        return new JAXBElement<String>(new QName("", "temperature_sublimation_gt"), String.class, ChemicalType.Chemical.class, value);
    }

    @XmlElementDecl(namespace = "", name = "temperature_sublimation_lt", scope = ChemicalType.Chemical.class)
    public JAXBElement<String> createChemicalTypeChemicalTemperatureSublimationLt(String value) {
        return new JAXBElement<String>(new QName("", "temperature_sublimation_lt"), String.class, ChemicalType.Chemical.class, value);
    }

    @XmlElementDecl(namespace = "", name = "origx11", scope = DatabasePDBMatrixType.DatabasePDBMatrix.class)
    public JAXBElement<BigDecimal> createDatabasePDBMatrixTypeDatabasePDBMatrixOrigx11(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "origx11"), BigDecimal.class, DatabasePDBMatrixType.DatabasePDBMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "origx12", scope = DatabasePDBMatrixType.DatabasePDBMatrix.class)
    public JAXBElement<BigDecimal> createDatabasePDBMatrixTypeDatabasePDBMatrixOrigx12(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "origx12"), BigDecimal.class, DatabasePDBMatrixType.DatabasePDBMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "origx13", scope = DatabasePDBMatrixType.DatabasePDBMatrix.class)
    public JAXBElement<BigDecimal> createDatabasePDBMatrixTypeDatabasePDBMatrixOrigx13(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "origx13"), BigDecimal.class, DatabasePDBMatrixType.DatabasePDBMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "origx21", scope = DatabasePDBMatrixType.DatabasePDBMatrix.class)
    public JAXBElement<BigDecimal> createDatabasePDBMatrixTypeDatabasePDBMatrixOrigx21(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "origx21"), BigDecimal.class, DatabasePDBMatrixType.DatabasePDBMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "origx22", scope = DatabasePDBMatrixType.DatabasePDBMatrix.class)
    public JAXBElement<BigDecimal> createDatabasePDBMatrixTypeDatabasePDBMatrixOrigx22(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "origx22"), BigDecimal.class, DatabasePDBMatrixType.DatabasePDBMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "origx23", scope = DatabasePDBMatrixType.DatabasePDBMatrix.class)
    public JAXBElement<BigDecimal> createDatabasePDBMatrixTypeDatabasePDBMatrixOrigx23(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "origx23"), BigDecimal.class, DatabasePDBMatrixType.DatabasePDBMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "origx31", scope = DatabasePDBMatrixType.DatabasePDBMatrix.class)
    public JAXBElement<BigDecimal> createDatabasePDBMatrixTypeDatabasePDBMatrixOrigx31(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "origx31"), BigDecimal.class, DatabasePDBMatrixType.DatabasePDBMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "origx32", scope = DatabasePDBMatrixType.DatabasePDBMatrix.class)
    public JAXBElement<BigDecimal> createDatabasePDBMatrixTypeDatabasePDBMatrixOrigx32(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "origx32"), BigDecimal.class, DatabasePDBMatrixType.DatabasePDBMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "origx33", scope = DatabasePDBMatrixType.DatabasePDBMatrix.class)
    public JAXBElement<BigDecimal> createDatabasePDBMatrixTypeDatabasePDBMatrixOrigx33(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "origx33"), BigDecimal.class, DatabasePDBMatrixType.DatabasePDBMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "origx_vector1", scope = DatabasePDBMatrixType.DatabasePDBMatrix.class)
    public JAXBElement<BigDecimal> createDatabasePDBMatrixTypeDatabasePDBMatrixOrigxVector1(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "origx_vector1"), BigDecimal.class, DatabasePDBMatrixType.DatabasePDBMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "origx_vector2", scope = DatabasePDBMatrixType.DatabasePDBMatrix.class)
    public JAXBElement<BigDecimal> createDatabasePDBMatrixTypeDatabasePDBMatrixOrigxVector2(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "origx_vector2"), BigDecimal.class, DatabasePDBMatrixType.DatabasePDBMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "origx_vector3", scope = DatabasePDBMatrixType.DatabasePDBMatrix.class)
    public JAXBElement<BigDecimal> createDatabasePDBMatrixTypeDatabasePDBMatrixOrigxVector3(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "origx_vector3"), BigDecimal.class, DatabasePDBMatrixType.DatabasePDBMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scale11", scope = DatabasePDBMatrixType.DatabasePDBMatrix.class)
    public JAXBElement<BigDecimal> createDatabasePDBMatrixTypeDatabasePDBMatrixScale11(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "scale11"), BigDecimal.class, DatabasePDBMatrixType.DatabasePDBMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scale12", scope = DatabasePDBMatrixType.DatabasePDBMatrix.class)
    public JAXBElement<BigDecimal> createDatabasePDBMatrixTypeDatabasePDBMatrixScale12(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "scale12"), BigDecimal.class, DatabasePDBMatrixType.DatabasePDBMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scale13", scope = DatabasePDBMatrixType.DatabasePDBMatrix.class)
    public JAXBElement<BigDecimal> createDatabasePDBMatrixTypeDatabasePDBMatrixScale13(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "scale13"), BigDecimal.class, DatabasePDBMatrixType.DatabasePDBMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scale21", scope = DatabasePDBMatrixType.DatabasePDBMatrix.class)
    public JAXBElement<BigDecimal> createDatabasePDBMatrixTypeDatabasePDBMatrixScale21(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "scale21"), BigDecimal.class, DatabasePDBMatrixType.DatabasePDBMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scale22", scope = DatabasePDBMatrixType.DatabasePDBMatrix.class)
    public JAXBElement<BigDecimal> createDatabasePDBMatrixTypeDatabasePDBMatrixScale22(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "scale22"), BigDecimal.class, DatabasePDBMatrixType.DatabasePDBMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scale23", scope = DatabasePDBMatrixType.DatabasePDBMatrix.class)
    public JAXBElement<BigDecimal> createDatabasePDBMatrixTypeDatabasePDBMatrixScale23(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "scale23"), BigDecimal.class, DatabasePDBMatrixType.DatabasePDBMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scale31", scope = DatabasePDBMatrixType.DatabasePDBMatrix.class)
    public JAXBElement<BigDecimal> createDatabasePDBMatrixTypeDatabasePDBMatrixScale31(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "scale31"), BigDecimal.class, DatabasePDBMatrixType.DatabasePDBMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scale32", scope = DatabasePDBMatrixType.DatabasePDBMatrix.class)
    public JAXBElement<BigDecimal> createDatabasePDBMatrixTypeDatabasePDBMatrixScale32(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "scale32"), BigDecimal.class, DatabasePDBMatrixType.DatabasePDBMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scale33", scope = DatabasePDBMatrixType.DatabasePDBMatrix.class)
    public JAXBElement<BigDecimal> createDatabasePDBMatrixTypeDatabasePDBMatrixScale33(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "scale33"), BigDecimal.class, DatabasePDBMatrixType.DatabasePDBMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scale_vector1", scope = DatabasePDBMatrixType.DatabasePDBMatrix.class)
    public JAXBElement<BigDecimal> createDatabasePDBMatrixTypeDatabasePDBMatrixScaleVector1(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "scale_vector1"), BigDecimal.class, DatabasePDBMatrixType.DatabasePDBMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scale_vector2", scope = DatabasePDBMatrixType.DatabasePDBMatrix.class)
    public JAXBElement<BigDecimal> createDatabasePDBMatrixTypeDatabasePDBMatrixScaleVector2(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "scale_vector2"), BigDecimal.class, DatabasePDBMatrixType.DatabasePDBMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scale_vector3", scope = DatabasePDBMatrixType.DatabasePDBMatrix.class)
    public JAXBElement<BigDecimal> createDatabasePDBMatrixTypeDatabasePDBMatrixScaleVector3(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "scale_vector3"), BigDecimal.class, DatabasePDBMatrixType.DatabasePDBMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "text", scope = DatabasePDBRemarkType.DatabasePDBRemark.class)
    public JAXBElement<String> createDatabasePDBRemarkTypeDatabasePDBRemarkText(String value) {
        return new JAXBElement<String>(new QName("", "text"), String.class, DatabasePDBRemarkType.DatabasePDBRemark.class, value);
    }

    @XmlElementDecl(namespace = "", name = "CSD_history", scope = DatabaseType.Database.class)
    public JAXBElement<String> createDatabaseTypeDatabaseCsdHistory(String value) {
        return new JAXBElement<String>(new QName("", "CSD_history"), String.class, DatabaseType.Database.class, value);
    }

    @XmlElementDecl(namespace = "", name = "code_CAS", scope = DatabaseType.Database.class)
    public JAXBElement<String> createDatabaseTypeDatabaseCodeCAS(String value) {
        return new JAXBElement<String>(new QName("", "code_CAS"), String.class, DatabaseType.Database.class, value);
    }

    @XmlElementDecl(namespace = "", name = "code_CSD", scope = DatabaseType.Database.class)
    public JAXBElement<String> createDatabaseTypeDatabaseCodeCSD(String value) {
        return new JAXBElement<String>(new QName("", "code_CSD"), String.class, DatabaseType.Database.class, value);
    }

    @XmlElementDecl(namespace = "", name = "code_ICSD", scope = DatabaseType.Database.class)
    public JAXBElement<String> createDatabaseTypeDatabaseCodeICSD(String value) {
        return new JAXBElement<String>(new QName("", "code_ICSD"), String.class, DatabaseType.Database.class, value);
    }

    @XmlElementDecl(namespace = "", name = "code_MDF", scope = DatabaseType.Database.class)
    public JAXBElement<String> createDatabaseTypeDatabaseCodeMDF(String value) {
        return new JAXBElement<String>(new QName("", "code_MDF"), String.class, DatabaseType.Database.class, value);
    }

    @XmlElementDecl(namespace = "", name = "code_NBS", scope = DatabaseType.Database.class)
    public JAXBElement<String> createDatabaseTypeDatabaseCodeNBS(String value) {
        return new JAXBElement<String>(new QName("", "code_NBS"), String.class, DatabaseType.Database.class, value);
    }

    @XmlElementDecl(namespace = "", name = "code_PDB", scope = DatabaseType.Database.class)
    public JAXBElement<String> createDatabaseTypeDatabaseCodePDB(String value) {
        return new JAXBElement<String>(new QName("", "code_PDB"), String.class, DatabaseType.Database.class, value);
    }

    @XmlElementDecl(namespace = "", name = "code_PDF", scope = DatabaseType.Database.class)
    public JAXBElement<String> createDatabaseTypeDatabaseCodePDF(String value) {
        return new JAXBElement<String>(new QName("", "code_PDF"), String.class, DatabaseType.Database.class, value);
    }

    @XmlElementDecl(namespace = "", name = "code_depnum_ccdc_archive", scope = DatabaseType.Database.class)
    public JAXBElement<String> createDatabaseTypeDatabaseCodeDepnumCcdcArchive(String value) {
        return new JAXBElement<String>(new QName("", "code_depnum_ccdc_archive"), String.class, DatabaseType.Database.class, value);
    }

    @XmlElementDecl(namespace = "", name = "code_depnum_ccdc_fiz", scope = DatabaseType.Database.class)
    public JAXBElement<String> createDatabaseTypeDatabaseCodeDepnumCcdcFiz(String value) {
        return new JAXBElement<String>(new QName("", "code_depnum_ccdc_fiz"), String.class, DatabaseType.Database.class, value);
    }

    @XmlElementDecl(namespace = "", name = "code_depnum_ccdc_journal", scope = DatabaseType.Database.class)
    public JAXBElement<String> createDatabaseTypeDatabaseCodeDepnumCcdcJournal(String value) {
        return new JAXBElement<String>(new QName("", "code_depnum_ccdc_journal"), String.class, DatabaseType.Database.class, value);
    }

    @XmlElementDecl(namespace = "", name = "journal_ASTM", scope = DatabaseType.Database.class)
    public JAXBElement<String> createDatabaseTypeDatabaseJournalASTM(String value) {
        return new JAXBElement<String>(new QName("", "journal_ASTM"), String.class, DatabaseType.Database.class, value);
    }

    @XmlElementDecl(namespace = "", name = "journal_CSD", scope = DatabaseType.Database.class)
    public JAXBElement<String> createDatabaseTypeDatabaseJournalCSD(String value) {
        return new JAXBElement<String>(new QName("", "journal_CSD"), String.class, DatabaseType.Database.class, value);
    }

    @XmlElementDecl(namespace = "", name = "material", scope = DiffrnAttenuatorType.DiffrnAttenuator.class)
    public JAXBElement<String> createDiffrnAttenuatorTypeDiffrnAttenuatorMaterial(String value) {
        return new JAXBElement<String>(new QName("", "material"), String.class, DiffrnAttenuatorType.DiffrnAttenuator.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scale", scope = DiffrnAttenuatorType.DiffrnAttenuator.class)
    public JAXBElement<String> createDiffrnAttenuatorTypeDiffrnAttenuatorScale(String value) {
        return new JAXBElement<String>(new QName("", "scale"), String.class, DiffrnAttenuatorType.DiffrnAttenuator.class, value);
    }

    @XmlElementDecl(namespace = "", name = "UB11", scope = DiffrnOrientMatrixType.DiffrnOrientMatrix.class)
    public JAXBElement<BigDecimal> createDiffrnOrientMatrixTypeDiffrnOrientMatrixUb11(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "UB11"), BigDecimal.class, DiffrnOrientMatrixType.DiffrnOrientMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "UB12", scope = DiffrnOrientMatrixType.DiffrnOrientMatrix.class)
    public JAXBElement<BigDecimal> createDiffrnOrientMatrixTypeDiffrnOrientMatrixUb12(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "UB12"), BigDecimal.class, DiffrnOrientMatrixType.DiffrnOrientMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "UB13", scope = DiffrnOrientMatrixType.DiffrnOrientMatrix.class)
    public JAXBElement<BigDecimal> createDiffrnOrientMatrixTypeDiffrnOrientMatrixUb13(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "UB13"), BigDecimal.class, DiffrnOrientMatrixType.DiffrnOrientMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "UB21", scope = DiffrnOrientMatrixType.DiffrnOrientMatrix.class)
    public JAXBElement<BigDecimal> createDiffrnOrientMatrixTypeDiffrnOrientMatrixUb21(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "UB21"), BigDecimal.class, DiffrnOrientMatrixType.DiffrnOrientMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "UB22", scope = DiffrnOrientMatrixType.DiffrnOrientMatrix.class)
    public JAXBElement<BigDecimal> createDiffrnOrientMatrixTypeDiffrnOrientMatrixUb22(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "UB22"), BigDecimal.class, DiffrnOrientMatrixType.DiffrnOrientMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "UB23", scope = DiffrnOrientMatrixType.DiffrnOrientMatrix.class)
    public JAXBElement<BigDecimal> createDiffrnOrientMatrixTypeDiffrnOrientMatrixUb23(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "UB23"), BigDecimal.class, DiffrnOrientMatrixType.DiffrnOrientMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "UB31", scope = DiffrnOrientMatrixType.DiffrnOrientMatrix.class)
    public JAXBElement<BigDecimal> createDiffrnOrientMatrixTypeDiffrnOrientMatrixUb31(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "UB31"), BigDecimal.class, DiffrnOrientMatrixType.DiffrnOrientMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "UB32", scope = DiffrnOrientMatrixType.DiffrnOrientMatrix.class)
    public JAXBElement<BigDecimal> createDiffrnOrientMatrixTypeDiffrnOrientMatrixUb32(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "UB32"), BigDecimal.class, DiffrnOrientMatrixType.DiffrnOrientMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "UB33", scope = DiffrnOrientMatrixType.DiffrnOrientMatrix.class)
    public JAXBElement<BigDecimal> createDiffrnOrientMatrixTypeDiffrnOrientMatrixUb33(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "UB33"), BigDecimal.class, DiffrnOrientMatrixType.DiffrnOrientMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "type", scope = DiffrnOrientMatrixType.DiffrnOrientMatrix.class)
    public JAXBElement<String> createDiffrnOrientMatrixTypeDiffrnOrientMatrixType(String value) {
        return new JAXBElement<String>(new QName("", "type"), String.class, DiffrnOrientMatrixType.DiffrnOrientMatrix.class, value);
    }

    @XmlElementDecl(namespace = "", name = "wt", scope = DiffrnRadiationWavelengthType.DiffrnRadiationWavelength.class)
    public JAXBElement<String> createDiffrnRadiationWavelengthTypeDiffrnRadiationWavelengthWt(String value) {
        return new JAXBElement<String>(new QName("", "wt"), String.class, DiffrnRadiationWavelengthType.DiffrnRadiationWavelength.class, value);
    }

    @XmlElementDecl(namespace = "", name = "angle_chi", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<DiffrnReflnType.DiffrnRefln.AngleChi> createDiffrnReflnTypeDiffrnReflnAngleChi(DiffrnReflnType.DiffrnRefln.AngleChi value) {
        return new JAXBElement<DiffrnReflnType.DiffrnRefln.AngleChi>(new QName("", "angle_chi"), DiffrnReflnType.DiffrnRefln.AngleChi.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "angle_kappa", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<DiffrnReflnType.DiffrnRefln.AngleKappa> createDiffrnReflnTypeDiffrnReflnAngleKappa(DiffrnReflnType.DiffrnRefln.AngleKappa value) {
        return new JAXBElement<DiffrnReflnType.DiffrnRefln.AngleKappa>(new QName("", "angle_kappa"), DiffrnReflnType.DiffrnRefln.AngleKappa.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "angle_omega", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<DiffrnReflnType.DiffrnRefln.AngleOmega> createDiffrnReflnTypeDiffrnReflnAngleOmega(DiffrnReflnType.DiffrnRefln.AngleOmega value) {
        return new JAXBElement<DiffrnReflnType.DiffrnRefln.AngleOmega>(new QName("", "angle_omega"), DiffrnReflnType.DiffrnRefln.AngleOmega.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "angle_phi", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<DiffrnReflnType.DiffrnRefln.AnglePhi> createDiffrnReflnTypeDiffrnReflnAnglePhi(DiffrnReflnType.DiffrnRefln.AnglePhi value) {
        return new JAXBElement<DiffrnReflnType.DiffrnRefln.AnglePhi>(new QName("", "angle_phi"), DiffrnReflnType.DiffrnRefln.AnglePhi.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "angle_psi", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<DiffrnReflnType.DiffrnRefln.AnglePsi> createDiffrnReflnTypeDiffrnReflnAnglePsi(DiffrnReflnType.DiffrnRefln.AnglePsi value) {
        return new JAXBElement<DiffrnReflnType.DiffrnRefln.AnglePsi>(new QName("", "angle_psi"), DiffrnReflnType.DiffrnRefln.AnglePsi.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "angle_theta", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<DiffrnReflnType.DiffrnRefln.AngleTheta> createDiffrnReflnTypeDiffrnReflnAngleTheta(DiffrnReflnType.DiffrnRefln.AngleTheta value) {
        return new JAXBElement<DiffrnReflnType.DiffrnRefln.AngleTheta>(new QName("", "angle_theta"), DiffrnReflnType.DiffrnRefln.AngleTheta.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "attenuator_code", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<String> createDiffrnReflnTypeDiffrnReflnAttenuatorCode(String value) {
        return new JAXBElement<String>(new QName("", "attenuator_code"), String.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "class_code", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<String> createDiffrnReflnTypeDiffrnReflnClassCode(String value) {
        return new JAXBElement<String>(new QName("", "class_code"), String.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "counts_bg_1", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<String> createDiffrnReflnTypeDiffrnReflnCountsBg1(String value) {
        return new JAXBElement<String>(new QName("", "counts_bg_1"), String.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "counts_bg_2", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<String> createDiffrnReflnTypeDiffrnReflnCountsBg2(String value) {
        return new JAXBElement<String>(new QName("", "counts_bg_2"), String.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "counts_net", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<String> createDiffrnReflnTypeDiffrnReflnCountsNet(String value) {
        return new JAXBElement<String>(new QName("", "counts_net"), String.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "counts_peak", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<String> createDiffrnReflnTypeDiffrnReflnCountsPeak(String value) {
        return new JAXBElement<String>(new QName("", "counts_peak"), String.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "counts_total", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<String> createDiffrnReflnTypeDiffrnReflnCountsTotal(String value) {
        return new JAXBElement<String>(new QName("", "counts_total"), String.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "detect_slit_horiz", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<String> createDiffrnReflnTypeDiffrnReflnDetectSlitHoriz(String value) {
        return new JAXBElement<String>(new QName("", "detect_slit_horiz"), String.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "detect_slit_vert", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<String> createDiffrnReflnTypeDiffrnReflnDetectSlitVert(String value) {
        return new JAXBElement<String>(new QName("", "detect_slit_vert"), String.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "elapsed_time", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<String> createDiffrnReflnTypeDiffrnReflnElapsedTime(String value) {
        return new JAXBElement<String>(new QName("", "elapsed_time"), String.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "intensity_net", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<String> createDiffrnReflnTypeDiffrnReflnIntensityNet(String value) {
        return new JAXBElement<String>(new QName("", "intensity_net"), String.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "intensity_sigma", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<String> createDiffrnReflnTypeDiffrnReflnIntensitySigma(String value) {
        return new JAXBElement<String>(new QName("", "intensity_sigma"), String.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "intensity_u", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<String> createDiffrnReflnTypeDiffrnReflnIntensityU(String value) {
        return new JAXBElement<String>(new QName("", "intensity_u"), String.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scan_mode", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<String> createDiffrnReflnTypeDiffrnReflnScanMode(String value) {
        return new JAXBElement<String>(new QName("", "scan_mode"), String.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scan_mode_backgd", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<String> createDiffrnReflnTypeDiffrnReflnScanModeBackgd(String value) {
        return new JAXBElement<String>(new QName("", "scan_mode_backgd"), String.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scan_rate", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<DiffrnReflnType.DiffrnRefln.ScanRate> createDiffrnReflnTypeDiffrnReflnScanRate(DiffrnReflnType.DiffrnRefln.ScanRate value) {
        return new JAXBElement<DiffrnReflnType.DiffrnRefln.ScanRate>(new QName("", "scan_rate"), DiffrnReflnType.DiffrnRefln.ScanRate.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scan_time_backgd", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<DiffrnReflnType.DiffrnRefln.ScanTimeBackgd> createDiffrnReflnTypeDiffrnReflnScanTimeBackgd(DiffrnReflnType.DiffrnRefln.ScanTimeBackgd value) {
        return new JAXBElement<DiffrnReflnType.DiffrnRefln.ScanTimeBackgd>(new QName("", "scan_time_backgd"), DiffrnReflnType.DiffrnRefln.ScanTimeBackgd.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scan_width", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<String> createDiffrnReflnTypeDiffrnReflnScanWidth(String value) {
        return new JAXBElement<String>(new QName("", "scan_width"), String.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "sint_over_lambda", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<String> createDiffrnReflnTypeDiffrnReflnSintOverLambda(String value) {
        return new JAXBElement<String>(new QName("", "sint_over_lambda"), String.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "wavelength", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<String> createDiffrnReflnTypeDiffrnReflnWavelength(String value) {
        return new JAXBElement<String>(new QName("", "wavelength"), String.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "wavelength_id", scope = DiffrnReflnType.DiffrnRefln.class)
    public JAXBElement<String> createDiffrnReflnTypeDiffrnReflnWavelengthId(String value) {
        return new JAXBElement<String>(new QName("", "wavelength_id"), String.class, DiffrnReflnType.DiffrnRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "av_R_eq", scope = DiffrnReflnsClassType.DiffrnReflnsClass.class)
    public JAXBElement<String> createDiffrnReflnsClassTypeDiffrnReflnsClassAvREq(String value) {
        return new JAXBElement<String>(new QName("", "av_R_eq"), String.class, DiffrnReflnsClassType.DiffrnReflnsClass.class, value);
    }

    @XmlElementDecl(namespace = "", name = "av_sgI_over_I", scope = DiffrnReflnsClassType.DiffrnReflnsClass.class)
    public JAXBElement<String> createDiffrnReflnsClassTypeDiffrnReflnsClassAvSgIOverI(String value) {
        return new JAXBElement<String>(new QName("", "av_sgI_over_I"), String.class, DiffrnReflnsClassType.DiffrnReflnsClass.class, value);
    }

    @XmlElementDecl(namespace = "", name = "av_uI_over_I", scope = DiffrnReflnsClassType.DiffrnReflnsClass.class)
    public JAXBElement<String> createDiffrnReflnsClassTypeDiffrnReflnsClassAvUIOverI(String value) {
        return new JAXBElement<String>(new QName("", "av_uI_over_I"), String.class, DiffrnReflnsClassType.DiffrnReflnsClass.class, value);
    }

    @XmlElementDecl(namespace = "", name = "d_res_high", scope = DiffrnReflnsClassType.DiffrnReflnsClass.class)
    public JAXBElement<String> createDiffrnReflnsClassTypeDiffrnReflnsClassDResHigh(String value) {
        return new JAXBElement<String>(new QName("", "d_res_high"), String.class, DiffrnReflnsClassType.DiffrnReflnsClass.class, value);
    }

    @XmlElementDecl(namespace = "", name = "d_res_low", scope = DiffrnReflnsClassType.DiffrnReflnsClass.class)
    public JAXBElement<String> createDiffrnReflnsClassTypeDiffrnReflnsClassDResLow(String value) {
        return new JAXBElement<String>(new QName("", "d_res_low"), String.class, DiffrnReflnsClassType.DiffrnReflnsClass.class, value);
    }

    @XmlElementDecl(namespace = "", name = "description", scope = DiffrnReflnsClassType.DiffrnReflnsClass.class)
    public JAXBElement<String> createDiffrnReflnsClassTypeDiffrnReflnsClassDescription(String value) {
        return new JAXBElement<String>(new QName("", "description"), String.class, DiffrnReflnsClassType.DiffrnReflnsClass.class, value);
    }

    @XmlElementDecl(namespace = "", name = "number", scope = DiffrnReflnsClassType.DiffrnReflnsClass.class)
    public JAXBElement<String> createDiffrnReflnsClassTypeDiffrnReflnsClassNumber(String value) {
        return new JAXBElement<String>(new QName("", "number"), String.class, DiffrnReflnsClassType.DiffrnReflnsClass.class, value);
    }

    @XmlElementDecl(namespace = "", name = "av_R_equivalents", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<String> createDiffrnReflnsTypeDiffrnReflnsAvREquivalents(String value) {
        return new JAXBElement<String>(new QName("", "av_R_equivalents"), String.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "av_sigmaI_over_netI", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<String> createDiffrnReflnsTypeDiffrnReflnsAvSigmaIOverNetI(String value) {
        return new JAXBElement<String>(new QName("", "av_sigmaI_over_netI"), String.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "av_unetI_over_netI", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<String> createDiffrnReflnsTypeDiffrnReflnsAvUnetIOverNetI(String value) {
        return new JAXBElement<String>(new QName("", "av_unetI_over_netI"), String.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "limit_h_max", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<BigInteger> createDiffrnReflnsTypeDiffrnReflnsLimitHMax(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "limit_h_max"), BigInteger.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "limit_h_min", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<BigInteger> createDiffrnReflnsTypeDiffrnReflnsLimitHMin(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "limit_h_min"), BigInteger.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "limit_k_max", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<BigInteger> createDiffrnReflnsTypeDiffrnReflnsLimitKMax(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "limit_k_max"), BigInteger.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "limit_k_min", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<BigInteger> createDiffrnReflnsTypeDiffrnReflnsLimitKMin(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "limit_k_min"), BigInteger.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "limit_l_max", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<BigInteger> createDiffrnReflnsTypeDiffrnReflnsLimitLMax(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "limit_l_max"), BigInteger.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "limit_l_min", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<BigInteger> createDiffrnReflnsTypeDiffrnReflnsLimitLMin(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "limit_l_min"), BigInteger.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "number", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<String> createDiffrnReflnsTypeDiffrnReflnsNumber(String value) {
        return new JAXBElement<String>(new QName("", "number"), String.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_Rmerge_I_obs", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<BigDecimal> createDiffrnReflnsTypeDiffrnReflnsPdbxRmergeIObs(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_Rmerge_I_obs"), BigDecimal.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_Rsym_value", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<BigDecimal> createDiffrnReflnsTypeDiffrnReflnsPdbxRsymValue(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_Rsym_value"), BigDecimal.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_chi_squared", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<BigDecimal> createDiffrnReflnsTypeDiffrnReflnsPdbxChiSquared(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_chi_squared"), BigDecimal.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_d_res_high", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<BigDecimal> createDiffrnReflnsTypeDiffrnReflnsPdbxDResHigh(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_d_res_high"), BigDecimal.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_d_res_low", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<BigDecimal> createDiffrnReflnsTypeDiffrnReflnsPdbxDResLow(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_d_res_low"), BigDecimal.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_number_obs", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<BigInteger> createDiffrnReflnsTypeDiffrnReflnsPdbxNumberObs(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "pdbx_number_obs"), BigInteger.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_observed_criterion", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<BigDecimal> createDiffrnReflnsTypeDiffrnReflnsPdbxObservedCriterion(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_observed_criterion"), BigDecimal.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_percent_possible_obs", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<BigDecimal> createDiffrnReflnsTypeDiffrnReflnsPdbxPercentPossibleObs(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_percent_possible_obs"), BigDecimal.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_redundancy", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<BigDecimal> createDiffrnReflnsTypeDiffrnReflnsPdbxRedundancy(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_redundancy"), BigDecimal.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_rejects", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<BigInteger> createDiffrnReflnsTypeDiffrnReflnsPdbxRejects(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "pdbx_rejects"), BigInteger.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "reduction_process", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<String> createDiffrnReflnsTypeDiffrnReflnsReductionProcess(String value) {
        return new JAXBElement<String>(new QName("", "reduction_process"), String.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "theta_max", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<String> createDiffrnReflnsTypeDiffrnReflnsThetaMax(String value) {
        return new JAXBElement<String>(new QName("", "theta_max"), String.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "theta_min", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<String> createDiffrnReflnsTypeDiffrnReflnsThetaMin(String value) {
        return new JAXBElement<String>(new QName("", "theta_min"), String.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "transf_matrix11", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<BigDecimal> createDiffrnReflnsTypeDiffrnReflnsTransfMatrix11(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "transf_matrix11"), BigDecimal.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "transf_matrix12", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<BigDecimal> createDiffrnReflnsTypeDiffrnReflnsTransfMatrix12(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "transf_matrix12"), BigDecimal.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "transf_matrix13", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<BigDecimal> createDiffrnReflnsTypeDiffrnReflnsTransfMatrix13(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "transf_matrix13"), BigDecimal.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "transf_matrix21", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<BigDecimal> createDiffrnReflnsTypeDiffrnReflnsTransfMatrix21(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "transf_matrix21"), BigDecimal.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "transf_matrix22", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<BigDecimal> createDiffrnReflnsTypeDiffrnReflnsTransfMatrix22(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "transf_matrix22"), BigDecimal.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "transf_matrix23", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<BigDecimal> createDiffrnReflnsTypeDiffrnReflnsTransfMatrix23(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "transf_matrix23"), BigDecimal.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "transf_matrix31", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<BigDecimal> createDiffrnReflnsTypeDiffrnReflnsTransfMatrix31(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "transf_matrix31"), BigDecimal.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "transf_matrix32", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<BigDecimal> createDiffrnReflnsTypeDiffrnReflnsTransfMatrix32(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "transf_matrix32"), BigDecimal.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "transf_matrix33", scope = DiffrnReflnsType.DiffrnReflns.class)
    public JAXBElement<BigDecimal> createDiffrnReflnsTypeDiffrnReflnsTransfMatrix33(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "transf_matrix33"), BigDecimal.class, DiffrnReflnsType.DiffrnReflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "I_net", scope = DiffrnScaleGroupType.DiffrnScaleGroup.class)
    public JAXBElement<String> createDiffrnScaleGroupTypeDiffrnScaleGroupINet(String value) {
        return new JAXBElement<String>(new QName("", "I_net"), String.class, DiffrnScaleGroupType.DiffrnScaleGroup.class, value);
    }

    @XmlElementDecl(namespace = "", name = "current", scope = DiffrnSourceType.DiffrnSource.class)
    public JAXBElement<DiffrnSourceType.DiffrnSource.Current> createDiffrnSourceTypeDiffrnSourceCurrent(DiffrnSourceType.DiffrnSource.Current value) {
        return new JAXBElement<DiffrnSourceType.DiffrnSource.Current>(new QName("", "current"), DiffrnSourceType.DiffrnSource.Current.class, DiffrnSourceType.DiffrnSource.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = DiffrnSourceType.DiffrnSource.class)
    public JAXBElement<String> createDiffrnSourceTypeDiffrnSourceDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, DiffrnSourceType.DiffrnSource.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_synchrotron_beamline", scope = DiffrnSourceType.DiffrnSource.class)
    public JAXBElement<String> createDiffrnSourceTypeDiffrnSourcePdbxSynchrotronBeamline(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_synchrotron_beamline"), String.class, DiffrnSourceType.DiffrnSource.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_synchrotron_site", scope = DiffrnSourceType.DiffrnSource.class)
    public JAXBElement<String> createDiffrnSourceTypeDiffrnSourcePdbxSynchrotronSite(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_synchrotron_site"), String.class, DiffrnSourceType.DiffrnSource.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_wavelength", scope = DiffrnSourceType.DiffrnSource.class)
    public JAXBElement<String> createDiffrnSourceTypeDiffrnSourcePdbxWavelength(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_wavelength"), String.class, DiffrnSourceType.DiffrnSource.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_wavelength_list", scope = DiffrnSourceType.DiffrnSource.class)
    public JAXBElement<String> createDiffrnSourceTypeDiffrnSourcePdbxWavelengthList(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_wavelength_list"), String.class, DiffrnSourceType.DiffrnSource.class, value);
    }

    @XmlElementDecl(namespace = "", name = "power", scope = DiffrnSourceType.DiffrnSource.class)
    public JAXBElement<DiffrnSourceType.DiffrnSource.Power> createDiffrnSourceTypeDiffrnSourcePower(DiffrnSourceType.DiffrnSource.Power value) {
        return new JAXBElement<DiffrnSourceType.DiffrnSource.Power>(new QName("", "power"), DiffrnSourceType.DiffrnSource.Power.class, DiffrnSourceType.DiffrnSource.class, value);
    }

    @XmlElementDecl(namespace = "", name = "size", scope = DiffrnSourceType.DiffrnSource.class)
    public JAXBElement<String> createDiffrnSourceTypeDiffrnSourceSize(String value) {
        return new JAXBElement<String>(new QName("", "size"), String.class, DiffrnSourceType.DiffrnSource.class, value);
    }

    @XmlElementDecl(namespace = "", name = "source", scope = DiffrnSourceType.DiffrnSource.class)
    public JAXBElement<String> createDiffrnSourceTypeDiffrnSourceSource(String value) {
        return new JAXBElement<String>(new QName("", "source"), String.class, DiffrnSourceType.DiffrnSource.class, value);
    }

    @XmlElementDecl(namespace = "", name = "take-off_angle", scope = DiffrnSourceType.DiffrnSource.class)
    public JAXBElement<String> createDiffrnSourceTypeDiffrnSourceTakeOffAngle(String value) {
        return new JAXBElement<String>(new QName("", "take-off_angle"), String.class, DiffrnSourceType.DiffrnSource.class, value);
    }

    @XmlElementDecl(namespace = "", name = "target", scope = DiffrnSourceType.DiffrnSource.class)
    public JAXBElement<String> createDiffrnSourceTypeDiffrnSourceTarget(String value) {
        return new JAXBElement<String>(new QName("", "target"), String.class, DiffrnSourceType.DiffrnSource.class, value);
    }

    @XmlElementDecl(namespace = "", name = "type", scope = DiffrnSourceType.DiffrnSource.class)
    public JAXBElement<String> createDiffrnSourceTypeDiffrnSourceType(String value) {
        return new JAXBElement<String>(new QName("", "type"), String.class, DiffrnSourceType.DiffrnSource.class, value);
    }

    @XmlElementDecl(namespace = "", name = "voltage", scope = DiffrnSourceType.DiffrnSource.class)
    public JAXBElement<DiffrnSourceType.DiffrnSource.Voltage> createDiffrnSourceTypeDiffrnSourceVoltage(DiffrnSourceType.DiffrnSource.Voltage value) {
        return new JAXBElement<DiffrnSourceType.DiffrnSource.Voltage>(new QName("", "voltage"), DiffrnSourceType.DiffrnSource.Voltage.class, DiffrnSourceType.DiffrnSource.class, value);
    }

    @XmlElementDecl(namespace = "", name = "decay_", scope = DiffrnStandardsType.DiffrnStandards.class)
    public JAXBElement<String> createDiffrnStandardsTypeDiffrnStandardsDecay(String value) {
        return new JAXBElement<String>(new QName("", "decay_"), String.class, DiffrnStandardsType.DiffrnStandards.class, value);
    }

    @XmlElementDecl(namespace = "", name = "interval_count", scope = DiffrnStandardsType.DiffrnStandards.class)
    public JAXBElement<String> createDiffrnStandardsTypeDiffrnStandardsIntervalCount(String value) {
        return new JAXBElement<String>(new QName("", "interval_count"), String.class, DiffrnStandardsType.DiffrnStandards.class, value);
    }

    @XmlElementDecl(namespace = "", name = "interval_time", scope = DiffrnStandardsType.DiffrnStandards.class)
    public JAXBElement<String> createDiffrnStandardsTypeDiffrnStandardsIntervalTime(String value) {
        return new JAXBElement<String>(new QName("", "interval_time"), String.class, DiffrnStandardsType.DiffrnStandards.class, value);
    }

    @XmlElementDecl(namespace = "", name = "number", scope = DiffrnStandardsType.DiffrnStandards.class)
    public JAXBElement<String> createDiffrnStandardsTypeDiffrnStandardsNumber(String value) {
        return new JAXBElement<String>(new QName("", "number"), String.class, DiffrnStandardsType.DiffrnStandards.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scale_sigma", scope = DiffrnStandardsType.DiffrnStandards.class)
    public JAXBElement<String> createDiffrnStandardsTypeDiffrnStandardsScaleSigma(String value) {
        return new JAXBElement<String>(new QName("", "scale_sigma"), String.class, DiffrnStandardsType.DiffrnStandards.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scale_u", scope = DiffrnStandardsType.DiffrnStandards.class)
    public JAXBElement<String> createDiffrnStandardsTypeDiffrnStandardsScaleU(String value) {
        return new JAXBElement<String>(new QName("", "scale_u"), String.class, DiffrnStandardsType.DiffrnStandards.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ambient_environment", scope = DiffrnType.Diffrn.class)
    public JAXBElement<String> createDiffrnTypeDiffrnAmbientEnvironment(String value) {
        return new JAXBElement<String>(new QName("", "ambient_environment"), String.class, DiffrnType.Diffrn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ambient_pressure", scope = DiffrnType.Diffrn.class)
    public JAXBElement<String> createDiffrnTypeDiffrnAmbientPressure(String value) {
        return new JAXBElement<String>(new QName("", "ambient_pressure"), String.class, DiffrnType.Diffrn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ambient_pressure_esd", scope = DiffrnType.Diffrn.class)
    public JAXBElement<DiffrnType.Diffrn.AmbientPressureEsd> createDiffrnTypeDiffrnAmbientPressureEsd(DiffrnType.Diffrn.AmbientPressureEsd value) {
        return new JAXBElement<DiffrnType.Diffrn.AmbientPressureEsd>(new QName("", "ambient_pressure_esd"), DiffrnType.Diffrn.AmbientPressureEsd.class, DiffrnType.Diffrn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ambient_pressure_gt", scope = DiffrnType.Diffrn.class)
    public JAXBElement<String> createDiffrnTypeDiffrnAmbientPressureGt(String value) {
        return new JAXBElement<String>(new QName("", "ambient_pressure_gt"), String.class, DiffrnType.Diffrn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ambient_pressure_lt", scope = DiffrnType.Diffrn.class)
    public JAXBElement<String> createDiffrnTypeDiffrnAmbientPressureLt(String value) {
        return new JAXBElement<String>(new QName("", "ambient_pressure_lt"), String.class, DiffrnType.Diffrn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ambient_temp", scope = DiffrnType.Diffrn.class)
    public JAXBElement<String> createDiffrnTypeDiffrnAmbientTemp(String value) {
        return new JAXBElement<String>(new QName("", "ambient_temp"), String.class, DiffrnType.Diffrn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ambient_temp_details", scope = DiffrnType.Diffrn.class)
    public JAXBElement<String> createDiffrnTypeDiffrnAmbientTempDetails(String value) {
        return new JAXBElement<String>(new QName("", "ambient_temp_details"), String.class, DiffrnType.Diffrn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ambient_temp_esd", scope = DiffrnType.Diffrn.class)
    public JAXBElement<DiffrnType.Diffrn.AmbientTempEsd> createDiffrnTypeDiffrnAmbientTempEsd(DiffrnType.Diffrn.AmbientTempEsd value) {
        return new JAXBElement<DiffrnType.Diffrn.AmbientTempEsd>(new QName("", "ambient_temp_esd"), DiffrnType.Diffrn.AmbientTempEsd.class, DiffrnType.Diffrn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ambient_temp_gt", scope = DiffrnType.Diffrn.class)
    public JAXBElement<String> createDiffrnTypeDiffrnAmbientTempGt(String value) {
        return new JAXBElement<String>(new QName("", "ambient_temp_gt"), String.class, DiffrnType.Diffrn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ambient_temp_lt", scope = DiffrnType.Diffrn.class)
    public JAXBElement<String> createDiffrnTypeDiffrnAmbientTempLt(String value) {
        return new JAXBElement<String>(new QName("", "ambient_temp_lt"), String.class, DiffrnType.Diffrn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "crystal_support", scope = DiffrnType.Diffrn.class)
    public JAXBElement<String> createDiffrnTypeDiffrnCrystalSupport(String value) {
        return new JAXBElement<String>(new QName("", "crystal_support"), String.class, DiffrnType.Diffrn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "crystal_treatment", scope = DiffrnType.Diffrn.class)
    public JAXBElement<String> createDiffrnTypeDiffrnCrystalTreatment(String value) {
        return new JAXBElement<String>(new QName("", "crystal_treatment"), String.class, DiffrnType.Diffrn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = DiffrnType.Diffrn.class)
    public JAXBElement<String> createDiffrnTypeDiffrnDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, DiffrnType.Diffrn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "angle_alpha", scope = Em2DCrystalEntityType.Em2DCrystalEntity.class)
    public JAXBElement<String> createEm2DCrystalEntityTypeEm2DCrystalEntityAngleAlpha(String value) {
        return new JAXBElement<String>(new QName("", "angle_alpha"), String.class, Em2DCrystalEntityType.Em2DCrystalEntity.class, value);
    }

    @XmlElementDecl(namespace = "", name = "angle_beta", scope = Em2DCrystalEntityType.Em2DCrystalEntity.class)
    public JAXBElement<String> createEm2DCrystalEntityTypeEm2DCrystalEntityAngleBeta(String value) {
        return new JAXBElement<String>(new QName("", "angle_beta"), String.class, Em2DCrystalEntityType.Em2DCrystalEntity.class, value);
    }

    @XmlElementDecl(namespace = "", name = "angle_gamma", scope = Em2DCrystalEntityType.Em2DCrystalEntity.class)
    public JAXBElement<String> createEm2DCrystalEntityTypeEm2DCrystalEntityAngleGamma(String value) {
        return new JAXBElement<String>(new QName("", "angle_gamma"), String.class, Em2DCrystalEntityType.Em2DCrystalEntity.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = Em2DCrystalEntityType.Em2DCrystalEntity.class)
    public JAXBElement<String> createEm2DCrystalEntityTypeEm2DCrystalEntityDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, Em2DCrystalEntityType.Em2DCrystalEntity.class, value);
    }

    @XmlElementDecl(namespace = "", name = "length_a", scope = Em2DCrystalEntityType.Em2DCrystalEntity.class)
    public JAXBElement<String> createEm2DCrystalEntityTypeEm2DCrystalEntityLengthA(String value) {
        return new JAXBElement<String>(new QName("", "length_a"), String.class, Em2DCrystalEntityType.Em2DCrystalEntity.class, value);
    }

    @XmlElementDecl(namespace = "", name = "length_b", scope = Em2DCrystalEntityType.Em2DCrystalEntity.class)
    public JAXBElement<String> createEm2DCrystalEntityTypeEm2DCrystalEntityLengthB(String value) {
        return new JAXBElement<String>(new QName("", "length_b"), String.class, Em2DCrystalEntityType.Em2DCrystalEntity.class, value);
    }

    @XmlElementDecl(namespace = "", name = "length_c", scope = Em2DCrystalEntityType.Em2DCrystalEntity.class)
    public JAXBElement<String> createEm2DCrystalEntityTypeEm2DCrystalEntityLengthC(String value) {
        return new JAXBElement<String>(new QName("", "length_c"), String.class, Em2DCrystalEntityType.Em2DCrystalEntity.class, value);
    }

    @XmlElementDecl(namespace = "", name = "space_group_name_H-M", scope = Em2DCrystalEntityType.Em2DCrystalEntity.class)
    public JAXBElement<String> createEm2DCrystalEntityTypeEm2DCrystalEntitySpaceGroupNameHM(String value) {
        return new JAXBElement<String>(new QName("", "space_group_name_H-M"), String.class, Em2DCrystalEntityType.Em2DCrystalEntity.class, value);
    }

    @XmlElementDecl(namespace = "", name = "citation_id", scope = Em2DProjectionSelectionType.Em2DProjectionSelection.class)
    public JAXBElement<String> createEm2DProjectionSelectionTypeEm2DProjectionSelectionCitationId(String value) {
        return new JAXBElement<String>(new QName("", "citation_id"), String.class, Em2DProjectionSelectionType.Em2DProjectionSelection.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = Em2DProjectionSelectionType.Em2DProjectionSelection.class)
    public JAXBElement<String> createEm2DProjectionSelectionTypeEm2DProjectionSelectionDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, Em2DProjectionSelectionType.Em2DProjectionSelection.class, value);
    }

    @XmlElementDecl(namespace = "", name = "method", scope = Em2DProjectionSelectionType.Em2DProjectionSelection.class)
    public JAXBElement<String> createEm2DProjectionSelectionTypeEm2DProjectionSelectionMethod(String value) {
        return new JAXBElement<String>(new QName("", "method"), String.class, Em2DProjectionSelectionType.Em2DProjectionSelection.class, value);
    }

    @XmlElementDecl(namespace = "", name = "num_particles", scope = Em2DProjectionSelectionType.Em2DProjectionSelection.class)
    public JAXBElement<BigInteger> createEm2DProjectionSelectionTypeEm2DProjectionSelectionNumParticles(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "num_particles"), BigInteger.class, Em2DProjectionSelectionType.Em2DProjectionSelection.class, value);
    }

    @XmlElementDecl(namespace = "", name = "software_name", scope = Em2DProjectionSelectionType.Em2DProjectionSelection.class)
    public JAXBElement<String> createEm2DProjectionSelectionTypeEm2DProjectionSelectionSoftwareName(String value) {
        return new JAXBElement<String>(new QName("", "software_name"), String.class, Em2DProjectionSelectionType.Em2DProjectionSelection.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdb_chain_id", scope = Em3DFittingListType.Em3DFittingList.class)
    public JAXBElement<String> createEm3DFittingListTypeEm3DFittingListPdbChainId(String value) {
        return new JAXBElement<String>(new QName("", "pdb_chain_id"), String.class, Em3DFittingListType.Em3DFittingList.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdb_entry_id", scope = Em3DFittingListType.Em3DFittingList.class)
    public JAXBElement<String> createEm3DFittingListTypeEm3DFittingListPdbEntryId(String value) {
        return new JAXBElement<String>(new QName("", "pdb_entry_id"), String.class, Em3DFittingListType.Em3DFittingList.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = Em3DFittingType.Em3DFitting.class)
    public JAXBElement<String> createEm3DFittingTypeEm3DFittingDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, Em3DFittingType.Em3DFitting.class, value);
    }

    @XmlElementDecl(namespace = "", name = "method", scope = Em3DFittingType.Em3DFitting.class)
    public JAXBElement<String> createEm3DFittingTypeEm3DFittingMethod(String value) {
        return new JAXBElement<String>(new QName("", "method"), String.class, Em3DFittingType.Em3DFitting.class, value);
    }

    @XmlElementDecl(namespace = "", name = "overall_b_value", scope = Em3DFittingType.Em3DFitting.class)
    public JAXBElement<BigDecimal> createEm3DFittingTypeEm3DFittingOverallBValue(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "overall_b_value"), BigDecimal.class, Em3DFittingType.Em3DFitting.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ref_protocol", scope = Em3DFittingType.Em3DFitting.class)
    public JAXBElement<String> createEm3DFittingTypeEm3DFittingRefProtocol(String value) {
        return new JAXBElement<String>(new QName("", "ref_protocol"), String.class, Em3DFittingType.Em3DFitting.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ref_space", scope = Em3DFittingType.Em3DFitting.class)
    public JAXBElement<String> createEm3DFittingTypeEm3DFittingRefSpace(String value) {
        return new JAXBElement<String>(new QName("", "ref_space"), String.class, Em3DFittingType.Em3DFitting.class, value);
    }

    @XmlElementDecl(namespace = "", name = "software_name", scope = Em3DFittingType.Em3DFitting.class)
    public JAXBElement<String> createEm3DFittingTypeEm3DFittingSoftwareName(String value) {
        return new JAXBElement<String>(new QName("", "software_name"), String.class, Em3DFittingType.Em3DFitting.class, value);
    }

    @XmlElementDecl(namespace = "", name = "target_criteria", scope = Em3DFittingType.Em3DFitting.class)
    public JAXBElement<String> createEm3DFittingTypeEm3DFittingTargetCriteria(String value) {
        return new JAXBElement<String>(new QName("", "target_criteria"), String.class, Em3DFittingType.Em3DFitting.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = EmBufferType.EmBuffer.class)
    public JAXBElement<String> createEmBufferTypeEmBufferDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, EmBufferType.EmBuffer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "name", scope = EmBufferType.EmBuffer.class)
    public JAXBElement<String> createEmBufferTypeEmBufferName(String value) {
        return new JAXBElement<String>(new QName("", "name"), String.class, EmBufferType.EmBuffer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = EmDetectorType.EmDetector.class)
    public JAXBElement<String> createEmDetectorTypeEmDetectorDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, EmDetectorType.EmDetector.class, value);
    }

    @XmlElementDecl(namespace = "", name = "detective_quantum_efficiency", scope = EmDetectorType.EmDetector.class)
    public JAXBElement<BigDecimal> createEmDetectorTypeEmDetectorDetectiveQuantumEfficiency(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "detective_quantum_efficiency"), BigDecimal.class, EmDetectorType.EmDetector.class, value);
    }

    @XmlElementDecl(namespace = "", name = "type", scope = EmDetectorType.EmDetector.class)
    public JAXBElement<String> createEmDetectorTypeEmDetectorType(String value) {
        return new JAXBElement<String>(new QName("", "type"), String.class, EmDetectorType.EmDetector.class, value);
    }

    @XmlElementDecl(namespace = "", name = "num_diff_patterns", scope = EmElectronDiffractionType.EmElectronDiffraction.class)
    public JAXBElement<BigInteger> createEmElectronDiffractionTypeEmElectronDiffractionNumDiffPatterns(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "num_diff_patterns"), BigInteger.class, EmElectronDiffractionType.EmElectronDiffraction.class, value);
    }

    @XmlElementDecl(namespace = "", name = "num_structure_factors", scope = EmElectronDiffractionType.EmElectronDiffraction.class)
    public JAXBElement<BigInteger> createEmElectronDiffractionTypeEmElectronDiffractionNumStructureFactors(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "num_structure_factors"), BigInteger.class, EmElectronDiffractionType.EmElectronDiffraction.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = EmEntityAssemblyType.EmEntityAssembly.class)
    public JAXBElement<String> createEmEntityAssemblyTypeEmEntityAssemblyDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, EmEntityAssemblyType.EmEntityAssembly.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ebi_cell", scope = EmEntityAssemblyType.EmEntityAssembly.class)
    public JAXBElement<String> createEmEntityAssemblyTypeEmEntityAssemblyEbiCell(String value) {
        return new JAXBElement<String>(new QName("", "ebi_cell"), String.class, EmEntityAssemblyType.EmEntityAssembly.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ebi_cellular_location", scope = EmEntityAssemblyType.EmEntityAssembly.class)
    public JAXBElement<String> createEmEntityAssemblyTypeEmEntityAssemblyEbiCellularLocation(String value) {
        return new JAXBElement<String>(new QName("", "ebi_cellular_location"), String.class, EmEntityAssemblyType.EmEntityAssembly.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ebi_engineered", scope = EmEntityAssemblyType.EmEntityAssembly.class)
    public JAXBElement<String> createEmEntityAssemblyTypeEmEntityAssemblyEbiEngineered(String value) {
        return new JAXBElement<String>(new QName("", "ebi_engineered"), String.class, EmEntityAssemblyType.EmEntityAssembly.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ebi_expression_system", scope = EmEntityAssemblyType.EmEntityAssembly.class)
    public JAXBElement<String> createEmEntityAssemblyTypeEmEntityAssemblyEbiExpressionSystem(String value) {
        return new JAXBElement<String>(new QName("", "ebi_expression_system"), String.class, EmEntityAssemblyType.EmEntityAssembly.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ebi_expression_system_plasmid", scope = EmEntityAssemblyType.EmEntityAssembly.class)
    public JAXBElement<String> createEmEntityAssemblyTypeEmEntityAssemblyEbiExpressionSystemPlasmid(String value) {
        return new JAXBElement<String>(new QName("", "ebi_expression_system_plasmid"), String.class, EmEntityAssemblyType.EmEntityAssembly.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ebi_organelle", scope = EmEntityAssemblyType.EmEntityAssembly.class)
    public JAXBElement<String> createEmEntityAssemblyTypeEmEntityAssemblyEbiOrganelle(String value) {
        return new JAXBElement<String>(new QName("", "ebi_organelle"), String.class, EmEntityAssemblyType.EmEntityAssembly.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ebi_organism_common", scope = EmEntityAssemblyType.EmEntityAssembly.class)
    public JAXBElement<String> createEmEntityAssemblyTypeEmEntityAssemblyEbiOrganismCommon(String value) {
        return new JAXBElement<String>(new QName("", "ebi_organism_common"), String.class, EmEntityAssemblyType.EmEntityAssembly.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ebi_organism_scientific", scope = EmEntityAssemblyType.EmEntityAssembly.class)
    public JAXBElement<String> createEmEntityAssemblyTypeEmEntityAssemblyEbiOrganismScientific(String value) {
        return new JAXBElement<String>(new QName("", "ebi_organism_scientific"), String.class, EmEntityAssemblyType.EmEntityAssembly.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ebi_strain", scope = EmEntityAssemblyType.EmEntityAssembly.class)
    public JAXBElement<String> createEmEntityAssemblyTypeEmEntityAssemblyEbiStrain(String value) {
        return new JAXBElement<String>(new QName("", "ebi_strain"), String.class, EmEntityAssemblyType.EmEntityAssembly.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ebi_tissue", scope = EmEntityAssemblyType.EmEntityAssembly.class)
    public JAXBElement<String> createEmEntityAssemblyTypeEmEntityAssemblyEbiTissue(String value) {
        return new JAXBElement<String>(new QName("", "ebi_tissue"), String.class, EmEntityAssemblyType.EmEntityAssembly.class, value);
    }

    @XmlElementDecl(namespace = "", name = "go_id", scope = EmEntityAssemblyType.EmEntityAssembly.class)
    public JAXBElement<String> createEmEntityAssemblyTypeEmEntityAssemblyGoId(String value) {
        return new JAXBElement<String>(new QName("", "go_id"), String.class, EmEntityAssemblyType.EmEntityAssembly.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ipr_id", scope = EmEntityAssemblyType.EmEntityAssembly.class)
    public JAXBElement<String> createEmEntityAssemblyTypeEmEntityAssemblyIprId(String value) {
        return new JAXBElement<String>(new QName("", "ipr_id"), String.class, EmEntityAssemblyType.EmEntityAssembly.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mutant_flag", scope = EmEntityAssemblyType.EmEntityAssembly.class)
    public JAXBElement<String> createEmEntityAssemblyTypeEmEntityAssemblyMutantFlag(String value) {
        return new JAXBElement<String>(new QName("", "mutant_flag"), String.class, EmEntityAssemblyType.EmEntityAssembly.class, value);
    }

    @XmlElementDecl(namespace = "", name = "name", scope = EmEntityAssemblyType.EmEntityAssembly.class)
    public JAXBElement<String> createEmEntityAssemblyTypeEmEntityAssemblyName(String value) {
        return new JAXBElement<String>(new QName("", "name"), String.class, EmEntityAssemblyType.EmEntityAssembly.class, value);
    }

    @XmlElementDecl(namespace = "", name = "number_of_copies", scope = EmEntityAssemblyType.EmEntityAssembly.class)
    public JAXBElement<BigInteger> createEmEntityAssemblyTypeEmEntityAssemblyNumberOfCopies(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "number_of_copies"), BigInteger.class, EmEntityAssemblyType.EmEntityAssembly.class, value);
    }

    @XmlElementDecl(namespace = "", name = "oligomeric_details", scope = EmEntityAssemblyType.EmEntityAssembly.class)
    public JAXBElement<String> createEmEntityAssemblyTypeEmEntityAssemblyOligomericDetails(String value) {
        return new JAXBElement<String>(new QName("", "oligomeric_details"), String.class, EmEntityAssemblyType.EmEntityAssembly.class, value);
    }

    @XmlElementDecl(namespace = "", name = "synonym", scope = EmEntityAssemblyType.EmEntityAssembly.class)
    public JAXBElement<String> createEmEntityAssemblyTypeEmEntityAssemblySynonym(String value) {
        return new JAXBElement<String>(new QName("", "synonym"), String.class, EmEntityAssemblyType.EmEntityAssembly.class, value);
    }

    @XmlElementDecl(namespace = "", name = "type", scope = EmEntityAssemblyType.EmEntityAssembly.class)
    public JAXBElement<String> createEmEntityAssemblyTypeEmEntityAssemblyType(String value) {
        return new JAXBElement<String>(new QName("", "type"), String.class, EmEntityAssemblyType.EmEntityAssembly.class, value);
    }

    @XmlElementDecl(namespace = "", name = "alpha", scope = EmEulerAngleDistributionType.EmEulerAngleDistribution.class)
    public JAXBElement<EmEulerAngleDistributionType.EmEulerAngleDistribution.Alpha> createEmEulerAngleDistributionTypeEmEulerAngleDistributionAlpha(EmEulerAngleDistributionType.EmEulerAngleDistribution.Alpha value) {
        return new JAXBElement<EmEulerAngleDistributionType.EmEulerAngleDistribution.Alpha>(new QName("", "alpha"), EmEulerAngleDistributionType.EmEulerAngleDistribution.Alpha.class, EmEulerAngleDistributionType.EmEulerAngleDistribution.class, value);
    }

    @XmlElementDecl(namespace = "", name = "beta", scope = EmEulerAngleDistributionType.EmEulerAngleDistribution.class)
    public JAXBElement<EmEulerAngleDistributionType.EmEulerAngleDistribution.Beta> createEmEulerAngleDistributionTypeEmEulerAngleDistributionBeta(EmEulerAngleDistributionType.EmEulerAngleDistribution.Beta value) {
        return new JAXBElement<EmEulerAngleDistributionType.EmEulerAngleDistribution.Beta>(new QName("", "beta"), EmEulerAngleDistributionType.EmEulerAngleDistribution.Beta.class, EmEulerAngleDistributionType.EmEulerAngleDistribution.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = EmEulerAngleDistributionType.EmEulerAngleDistribution.class)
    public JAXBElement<String> createEmEulerAngleDistributionTypeEmEulerAngleDistributionDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, EmEulerAngleDistributionType.EmEulerAngleDistribution.class, value);
    }

    @XmlElementDecl(namespace = "", name = "gamma", scope = EmEulerAngleDistributionType.EmEulerAngleDistribution.class)
    public JAXBElement<EmEulerAngleDistributionType.EmEulerAngleDistribution.Gamma> createEmEulerAngleDistributionTypeEmEulerAngleDistributionGamma(EmEulerAngleDistributionType.EmEulerAngleDistribution.Gamma value) {
        return new JAXBElement<EmEulerAngleDistributionType.EmEulerAngleDistribution.Gamma>(new QName("", "gamma"), EmEulerAngleDistributionType.EmEulerAngleDistribution.Gamma.class, EmEulerAngleDistributionType.EmEulerAngleDistribution.class, value);
    }

    @XmlElementDecl(namespace = "", name = "reconstruction_method", scope = EmExperimentType.EmExperiment.class)
    public JAXBElement<String> createEmExperimentTypeEmExperimentReconstructionMethod(String value) {
        return new JAXBElement<String>(new QName("", "reconstruction_method"), String.class, EmExperimentType.EmExperiment.class, value);
    }

    @XmlElementDecl(namespace = "", name = "specimen_type", scope = EmExperimentType.EmExperiment.class)
    public JAXBElement<String> createEmExperimentTypeEmExperimentSpecimenType(String value) {
        return new JAXBElement<String>(new QName("", "specimen_type"), String.class, EmExperimentType.EmExperiment.class, value);
    }

    @XmlElementDecl(namespace = "", name = "accelerating_voltage", scope = EmImagingType.EmImaging.class)
    public JAXBElement<EmImagingType.EmImaging.AcceleratingVoltage> createEmImagingTypeEmImagingAcceleratingVoltage(EmImagingType.EmImaging.AcceleratingVoltage value) {
        return new JAXBElement<EmImagingType.EmImaging.AcceleratingVoltage>(new QName("", "accelerating_voltage"), EmImagingType.EmImaging.AcceleratingVoltage.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "astigmatism", scope = EmImagingType.EmImaging.class)
    public JAXBElement<String> createEmImagingTypeEmImagingAstigmatism(String value) {
        return new JAXBElement<String>(new QName("", "astigmatism"), String.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "calibrated_magnification", scope = EmImagingType.EmImaging.class)
    public JAXBElement<BigInteger> createEmImagingTypeEmImagingCalibratedMagnification(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "calibrated_magnification"), BigInteger.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "citation_id", scope = EmImagingType.EmImaging.class)
    public JAXBElement<String> createEmImagingTypeEmImagingCitationId(String value) {
        return new JAXBElement<String>(new QName("", "citation_id"), String.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date", scope = EmImagingType.EmImaging.class)
    public JAXBElement<String> createEmImagingTypeEmImagingDate(String value) {
        return new JAXBElement<String>(new QName("", "date"), String.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = EmImagingType.EmImaging.class)
    public JAXBElement<String> createEmImagingTypeEmImagingDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "detector_distance", scope = EmImagingType.EmImaging.class)
    public JAXBElement<EmImagingType.EmImaging.DetectorDistance> createEmImagingTypeEmImagingDetectorDistance(EmImagingType.EmImaging.DetectorDistance value) {
        return new JAXBElement<EmImagingType.EmImaging.DetectorDistance>(new QName("", "detector_distance"), EmImagingType.EmImaging.DetectorDistance.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "electron_beam_tilt_params", scope = EmImagingType.EmImaging.class)
    public JAXBElement<String> createEmImagingTypeEmImagingElectronBeamTiltParams(String value) {
        return new JAXBElement<String>(new QName("", "electron_beam_tilt_params"), String.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "electron_dose", scope = EmImagingType.EmImaging.class)
    public JAXBElement<EmImagingType.EmImaging.ElectronDose> createEmImagingTypeEmImagingElectronDose(EmImagingType.EmImaging.ElectronDose value) {
        return new JAXBElement<EmImagingType.EmImaging.ElectronDose>(new QName("", "electron_dose"), EmImagingType.EmImaging.ElectronDose.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "electron_source", scope = EmImagingType.EmImaging.class)
    public JAXBElement<String> createEmImagingTypeEmImagingElectronSource(String value) {
        return new JAXBElement<String>(new QName("", "electron_source"), String.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "energy_filter", scope = EmImagingType.EmImaging.class)
    public JAXBElement<String> createEmImagingTypeEmImagingEnergyFilter(String value) {
        return new JAXBElement<String>(new QName("", "energy_filter"), String.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "energy_window", scope = EmImagingType.EmImaging.class)
    public JAXBElement<EmImagingType.EmImaging.EnergyWindow> createEmImagingTypeEmImagingEnergyWindow(EmImagingType.EmImaging.EnergyWindow value) {
        return new JAXBElement<EmImagingType.EmImaging.EnergyWindow>(new QName("", "energy_window"), EmImagingType.EmImaging.EnergyWindow.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "illumination_mode", scope = EmImagingType.EmImaging.class)
    public JAXBElement<String> createEmImagingTypeEmImagingIlluminationMode(String value) {
        return new JAXBElement<String>(new QName("", "illumination_mode"), String.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "microscope_id", scope = EmImagingType.EmImaging.class)
    public JAXBElement<String> createEmImagingTypeEmImagingMicroscopeId(String value) {
        return new JAXBElement<String>(new QName("", "microscope_id"), String.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "microscope_model", scope = EmImagingType.EmImaging.class)
    public JAXBElement<String> createEmImagingTypeEmImagingMicroscopeModel(String value) {
        return new JAXBElement<String>(new QName("", "microscope_model"), String.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mode", scope = EmImagingType.EmImaging.class)
    public JAXBElement<String> createEmImagingTypeEmImagingMode(String value) {
        return new JAXBElement<String>(new QName("", "mode"), String.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "nominal_cs", scope = EmImagingType.EmImaging.class)
    public JAXBElement<EmImagingType.EmImaging.NominalCs> createEmImagingTypeEmImagingNominalCs(EmImagingType.EmImaging.NominalCs value) {
        return new JAXBElement<EmImagingType.EmImaging.NominalCs>(new QName("", "nominal_cs"), EmImagingType.EmImaging.NominalCs.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "nominal_defocus_max", scope = EmImagingType.EmImaging.class)
    public JAXBElement<EmImagingType.EmImaging.NominalDefocusMax> createEmImagingTypeEmImagingNominalDefocusMax(EmImagingType.EmImaging.NominalDefocusMax value) {
        return new JAXBElement<EmImagingType.EmImaging.NominalDefocusMax>(new QName("", "nominal_defocus_max"), EmImagingType.EmImaging.NominalDefocusMax.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "nominal_defocus_min", scope = EmImagingType.EmImaging.class)
    public JAXBElement<EmImagingType.EmImaging.NominalDefocusMin> createEmImagingTypeEmImagingNominalDefocusMin(EmImagingType.EmImaging.NominalDefocusMin value) {
        return new JAXBElement<EmImagingType.EmImaging.NominalDefocusMin>(new QName("", "nominal_defocus_min"), EmImagingType.EmImaging.NominalDefocusMin.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "nominal_magnification", scope = EmImagingType.EmImaging.class)
    public JAXBElement<BigInteger> createEmImagingTypeEmImagingNominalMagnification(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "nominal_magnification"), BigInteger.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "recording_temperature_maximum", scope = EmImagingType.EmImaging.class)
    public JAXBElement<EmImagingType.EmImaging.RecordingTemperatureMaximum> createEmImagingTypeEmImagingRecordingTemperatureMaximum(EmImagingType.EmImaging.RecordingTemperatureMaximum value) {
        return new JAXBElement<EmImagingType.EmImaging.RecordingTemperatureMaximum>(new QName("", "recording_temperature_maximum"), EmImagingType.EmImaging.RecordingTemperatureMaximum.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "recording_temperature_minimum", scope = EmImagingType.EmImaging.class)
    public JAXBElement<EmImagingType.EmImaging.RecordingTemperatureMinimum> createEmImagingTypeEmImagingRecordingTemperatureMinimum(EmImagingType.EmImaging.RecordingTemperatureMinimum value) {
        return new JAXBElement<EmImagingType.EmImaging.RecordingTemperatureMinimum>(new QName("", "recording_temperature_minimum"), EmImagingType.EmImaging.RecordingTemperatureMinimum.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "specimen_holder_model", scope = EmImagingType.EmImaging.class)
    public JAXBElement<String> createEmImagingTypeEmImagingSpecimenHolderModel(String value) {
        return new JAXBElement<String>(new QName("", "specimen_holder_model"), String.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "specimen_holder_type", scope = EmImagingType.EmImaging.class)
    public JAXBElement<String> createEmImagingTypeEmImagingSpecimenHolderType(String value) {
        return new JAXBElement<String>(new QName("", "specimen_holder_type"), String.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "temperature", scope = EmImagingType.EmImaging.class)
    public JAXBElement<EmImagingType.EmImaging.Temperature> createEmImagingTypeEmImagingTemperature(EmImagingType.EmImaging.Temperature value) {
        return new JAXBElement<EmImagingType.EmImaging.Temperature>(new QName("", "temperature"), EmImagingType.EmImaging.Temperature.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "tilt_angle_max", scope = EmImagingType.EmImaging.class)
    public JAXBElement<EmImagingType.EmImaging.TiltAngleMax> createEmImagingTypeEmImagingTiltAngleMax(EmImagingType.EmImaging.TiltAngleMax value) {
        return new JAXBElement<EmImagingType.EmImaging.TiltAngleMax>(new QName("", "tilt_angle_max"), EmImagingType.EmImaging.TiltAngleMax.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "tilt_angle_min", scope = EmImagingType.EmImaging.class)
    public JAXBElement<EmImagingType.EmImaging.TiltAngleMin> createEmImagingTypeEmImagingTiltAngleMin(EmImagingType.EmImaging.TiltAngleMin value) {
        return new JAXBElement<EmImagingType.EmImaging.TiltAngleMin>(new QName("", "tilt_angle_min"), EmImagingType.EmImaging.TiltAngleMin.class, EmImagingType.EmImaging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = EntityLinkType.EntityLink.class)
    public JAXBElement<String> createEntityLinkTypeEntityLinkDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, EntityLinkType.EntityLink.class, value);
    }

    @XmlElementDecl(namespace = "", name = "entity_seq_num_1", scope = EntityLinkType.EntityLink.class)
    public JAXBElement<BigInteger> createEntityLinkTypeEntityLinkEntitySeqNum1(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "entity_seq_num_1"), BigInteger.class, EntityLinkType.EntityLink.class, value);
    }

    @XmlElementDecl(namespace = "", name = "entity_seq_num_2", scope = EntityLinkType.EntityLink.class)
    public JAXBElement<BigInteger> createEntityLinkTypeEntityLinkEntitySeqNum2(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "entity_seq_num_2"), BigInteger.class, EntityLinkType.EntityLink.class, value);
    }

    @XmlElementDecl(namespace = "", name = "name", scope = EntityNameSysType.EntityNameSys.class)
    public JAXBElement<String> createEntityNameSysTypeEntityNameSysName(String value) {
        return new JAXBElement<String>(new QName("", "name"), String.class, EntityNameSysType.EntityNameSys.class, value);
    }

    @XmlElementDecl(namespace = "", name = "system", scope = EntityNameSysType.EntityNameSys.class)
    public JAXBElement<String> createEntityNameSysTypeEntityNameSysSystem(String value) {
        return new JAXBElement<String>(new QName("", "system"), String.class, EntityNameSysType.EntityNameSys.class, value);
    }

    @XmlElementDecl(namespace = "", name = "expression_system_id", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenExpressionSystemId(String value) {
        return new JAXBElement<String>(new QName("", "expression_system_id"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "gene_src_common_name", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenGeneSrcCommonName(String value) {
        return new JAXBElement<String>(new QName("", "gene_src_common_name"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "gene_src_details", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenGeneSrcDetails(String value) {
        return new JAXBElement<String>(new QName("", "gene_src_details"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "gene_src_dev_stage", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenGeneSrcDevStage(String value) {
        return new JAXBElement<String>(new QName("", "gene_src_dev_stage"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "gene_src_genus", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenGeneSrcGenus(String value) {
        return new JAXBElement<String>(new QName("", "gene_src_genus"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "gene_src_species", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenGeneSrcSpecies(String value) {
        return new JAXBElement<String>(new QName("", "gene_src_species"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "gene_src_strain", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenGeneSrcStrain(String value) {
        return new JAXBElement<String>(new QName("", "gene_src_strain"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "gene_src_tissue", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenGeneSrcTissue(String value) {
        return new JAXBElement<String>(new QName("", "gene_src_tissue"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "gene_src_tissue_fraction", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenGeneSrcTissueFraction(String value) {
        return new JAXBElement<String>(new QName("", "gene_src_tissue_fraction"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "host_org_common_name", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenHostOrgCommonName(String value) {
        return new JAXBElement<String>(new QName("", "host_org_common_name"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "host_org_details", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenHostOrgDetails(String value) {
        return new JAXBElement<String>(new QName("", "host_org_details"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "host_org_genus", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenHostOrgGenus(String value) {
        return new JAXBElement<String>(new QName("", "host_org_genus"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "host_org_species", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenHostOrgSpecies(String value) {
        return new JAXBElement<String>(new QName("", "host_org_species"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "host_org_strain", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenHostOrgStrain(String value) {
        return new JAXBElement<String>(new QName("", "host_org_strain"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_alt_source_flag", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxAltSourceFlag(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_alt_source_flag"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_beg_seq_num", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<BigInteger> createEntitySrcGenTypeEntitySrcGenPdbxBegSeqNum(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "pdbx_beg_seq_num"), BigInteger.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_description", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxDescription(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_description"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_end_seq_num", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<BigInteger> createEntitySrcGenTypeEntitySrcGenPdbxEndSeqNum(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "pdbx_end_seq_num"), BigInteger.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_gene_src_atcc", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxGeneSrcAtcc(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_gene_src_atcc"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_gene_src_cell", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxGeneSrcCell(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_gene_src_cell"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_gene_src_cell_line", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxGeneSrcCellLine(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_gene_src_cell_line"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_gene_src_cellular_location", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxGeneSrcCellularLocation(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_gene_src_cellular_location"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_gene_src_fragment", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxGeneSrcFragment(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_gene_src_fragment"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_gene_src_gene", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxGeneSrcGene(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_gene_src_gene"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_gene_src_ncbi_taxonomy_id", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxGeneSrcNcbiTaxonomyId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_gene_src_ncbi_taxonomy_id"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_gene_src_organ", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxGeneSrcOrgan(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_gene_src_organ"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_gene_src_organelle", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxGeneSrcOrganelle(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_gene_src_organelle"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_gene_src_plasmid", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxGeneSrcPlasmid(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_gene_src_plasmid"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_gene_src_plasmid_name", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxGeneSrcPlasmidName(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_gene_src_plasmid_name"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_gene_src_scientific_name", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxGeneSrcScientificName(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_gene_src_scientific_name"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_gene_src_variant", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxGeneSrcVariant(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_gene_src_variant"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_host_org_atcc", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxHostOrgAtcc(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_host_org_atcc"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_host_org_cell", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxHostOrgCell(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_host_org_cell"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_host_org_cell_line", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxHostOrgCellLine(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_host_org_cell_line"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_host_org_cellular_location", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxHostOrgCellularLocation(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_host_org_cellular_location"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_host_org_culture_collection", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxHostOrgCultureCollection(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_host_org_culture_collection"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_host_org_gene", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxHostOrgGene(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_host_org_gene"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_host_org_ncbi_taxonomy_id", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxHostOrgNcbiTaxonomyId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_host_org_ncbi_taxonomy_id"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_host_org_organ", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxHostOrgOrgan(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_host_org_organ"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_host_org_organelle", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxHostOrgOrganelle(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_host_org_organelle"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_host_org_scientific_name", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxHostOrgScientificName(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_host_org_scientific_name"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_host_org_strain", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxHostOrgStrain(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_host_org_strain"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_host_org_tissue", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxHostOrgTissue(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_host_org_tissue"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_host_org_tissue_fraction", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxHostOrgTissueFraction(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_host_org_tissue_fraction"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_host_org_variant", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxHostOrgVariant(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_host_org_variant"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_host_org_vector", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxHostOrgVector(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_host_org_vector"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_host_org_vector_type", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxHostOrgVectorType(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_host_org_vector_type"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_seq_type", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPdbxSeqType(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_seq_type"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_src_id", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<BigInteger> createEntitySrcGenTypeEntitySrcGenPdbxSrcId(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "pdbx_src_id"), BigInteger.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "plasmid_details", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPlasmidDetails(String value) {
        return new JAXBElement<String>(new QName("", "plasmid_details"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "plasmid_name", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenPlasmidName(String value) {
        return new JAXBElement<String>(new QName("", "plasmid_name"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "start_construct_id", scope = EntitySrcGenType.EntitySrcGen.class)
    public JAXBElement<String> createEntitySrcGenTypeEntitySrcGenStartConstructId(String value) {
        return new JAXBElement<String>(new QName("", "start_construct_id"), String.class, EntitySrcGenType.EntitySrcGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = EntryLinkType.EntryLink.class)
    public JAXBElement<String> createEntryLinkTypeEntryLinkDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, EntryLinkType.EntryLink.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_DOI", scope = EntryType.Entry.class)
    public JAXBElement<String> createEntryTypeEntryPdbxDOI(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_DOI"), String.class, EntryType.Entry.class, value);
    }

    @XmlElementDecl(namespace = "", name = "F_000", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<String> createExptlCrystalTypeExptlCrystalF000(String value) {
        return new JAXBElement<String>(new QName("", "F_000"), String.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "colour", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<String> createExptlCrystalTypeExptlCrystalColour(String value) {
        return new JAXBElement<String>(new QName("", "colour"), String.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "colour_lustre", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<String> createExptlCrystalTypeExptlCrystalColourLustre(String value) {
        return new JAXBElement<String>(new QName("", "colour_lustre"), String.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "colour_modifier", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<String> createExptlCrystalTypeExptlCrystalColourModifier(String value) {
        return new JAXBElement<String>(new QName("", "colour_modifier"), String.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "colour_primary", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<String> createExptlCrystalTypeExptlCrystalColourPrimary(String value) {
        return new JAXBElement<String>(new QName("", "colour_primary"), String.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "density_Matthews", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<BigDecimal> createExptlCrystalTypeExptlCrystalDensityMatthews(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "density_Matthews"), BigDecimal.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "density_diffrn", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<String> createExptlCrystalTypeExptlCrystalDensityDiffrn(String value) {
        return new JAXBElement<String>(new QName("", "density_diffrn"), String.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "density_meas", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<String> createExptlCrystalTypeExptlCrystalDensityMeas(String value) {
        return new JAXBElement<String>(new QName("", "density_meas"), String.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "density_meas_esd", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<ExptlCrystalType.ExptlCrystal.DensityMeasEsd> createExptlCrystalTypeExptlCrystalDensityMeasEsd(ExptlCrystalType.ExptlCrystal.DensityMeasEsd value) {
        return new JAXBElement<ExptlCrystalType.ExptlCrystal.DensityMeasEsd>(new QName("", "density_meas_esd"), ExptlCrystalType.ExptlCrystal.DensityMeasEsd.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "density_meas_gt", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<String> createExptlCrystalTypeExptlCrystalDensityMeasGt(String value) {
        return new JAXBElement<String>(new QName("", "density_meas_gt"), String.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "density_meas_lt", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<String> createExptlCrystalTypeExptlCrystalDensityMeasLt(String value) {
        return new JAXBElement<String>(new QName("", "density_meas_lt"), String.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "density_meas_temp", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<String> createExptlCrystalTypeExptlCrystalDensityMeasTemp(String value) {
        return new JAXBElement<String>(new QName("", "density_meas_temp"), String.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "density_meas_temp_esd", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<ExptlCrystalType.ExptlCrystal.DensityMeasTempEsd> createExptlCrystalTypeExptlCrystalDensityMeasTempEsd(ExptlCrystalType.ExptlCrystal.DensityMeasTempEsd value) {
        return new JAXBElement<ExptlCrystalType.ExptlCrystal.DensityMeasTempEsd>(new QName("", "density_meas_temp_esd"), ExptlCrystalType.ExptlCrystal.DensityMeasTempEsd.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "density_meas_temp_gt", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<String> createExptlCrystalTypeExptlCrystalDensityMeasTempGt(String value) {
        return new JAXBElement<String>(new QName("", "density_meas_temp_gt"), String.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "density_meas_temp_lt", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<String> createExptlCrystalTypeExptlCrystalDensityMeasTempLt(String value) {
        return new JAXBElement<String>(new QName("", "density_meas_temp_lt"), String.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "density_method", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<String> createExptlCrystalTypeExptlCrystalDensityMethod(String value) {
        return new JAXBElement<String>(new QName("", "density_method"), String.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "density_percent_sol", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<String> createExptlCrystalTypeExptlCrystalDensityPercentSol(String value) {
        return new JAXBElement<String>(new QName("", "density_percent_sol"), String.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "description", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<String> createExptlCrystalTypeExptlCrystalDescription(String value) {
        return new JAXBElement<String>(new QName("", "description"), String.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_crystal_image_format", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<String> createExptlCrystalTypeExptlCrystalPdbxCrystalImageFormat(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_crystal_image_format"), String.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_crystal_image_url", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<String> createExptlCrystalTypeExptlCrystalPdbxCrystalImageUrl(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_crystal_image_url"), String.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_mosaicity", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<ExptlCrystalType.ExptlCrystal.PdbxMosaicity> createExptlCrystalTypeExptlCrystalPdbxMosaicity(ExptlCrystalType.ExptlCrystal.PdbxMosaicity value) {
        return new JAXBElement<ExptlCrystalType.ExptlCrystal.PdbxMosaicity>(new QName("", "pdbx_mosaicity"), ExptlCrystalType.ExptlCrystal.PdbxMosaicity.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_mosaicity_esd", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<ExptlCrystalType.ExptlCrystal.PdbxMosaicityEsd> createExptlCrystalTypeExptlCrystalPdbxMosaicityEsd(ExptlCrystalType.ExptlCrystal.PdbxMosaicityEsd value) {
        return new JAXBElement<ExptlCrystalType.ExptlCrystal.PdbxMosaicityEsd>(new QName("", "pdbx_mosaicity_esd"), ExptlCrystalType.ExptlCrystal.PdbxMosaicityEsd.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "preparation", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<String> createExptlCrystalTypeExptlCrystalPreparation(String value) {
        return new JAXBElement<String>(new QName("", "preparation"), String.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "size_max", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<String> createExptlCrystalTypeExptlCrystalSizeMax(String value) {
        return new JAXBElement<String>(new QName("", "size_max"), String.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "size_mid", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<String> createExptlCrystalTypeExptlCrystalSizeMid(String value) {
        return new JAXBElement<String>(new QName("", "size_mid"), String.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "size_min", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<String> createExptlCrystalTypeExptlCrystalSizeMin(String value) {
        return new JAXBElement<String>(new QName("", "size_min"), String.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "size_rad", scope = ExptlCrystalType.ExptlCrystal.class)
    public JAXBElement<String> createExptlCrystalTypeExptlCrystalSizeRad(String value) {
        return new JAXBElement<String>(new QName("", "size_rad"), String.class, ExptlCrystalType.ExptlCrystal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_asym_id_1", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAngleAtomSiteAuthAsymId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_asym_id_1"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_asym_id_2", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAngleAtomSiteAuthAsymId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_asym_id_2"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_asym_id_3", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAngleAtomSiteAuthAsymId3(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_asym_id_3"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_atom_id_1", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAngleAtomSiteAuthAtomId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_atom_id_1"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_atom_id_2", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAngleAtomSiteAuthAtomId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_atom_id_2"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_atom_id_3", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAngleAtomSiteAuthAtomId3(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_atom_id_3"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_comp_id_1", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAngleAtomSiteAuthCompId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_comp_id_1"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_comp_id_2", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAngleAtomSiteAuthCompId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_comp_id_2"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_comp_id_3", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAngleAtomSiteAuthCompId3(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_comp_id_3"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_seq_id_1", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAngleAtomSiteAuthSeqId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_seq_id_1"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_seq_id_2", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAngleAtomSiteAuthSeqId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_seq_id_2"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_seq_id_3", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAngleAtomSiteAuthSeqId3(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_seq_id_3"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_alt_id_1", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAngleAtomSiteLabelAltId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_alt_id_1"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_alt_id_2", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAngleAtomSiteLabelAltId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_alt_id_2"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_alt_id_3", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAngleAtomSiteLabelAltId3(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_alt_id_3"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_asym_id_1", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAngleAtomSiteLabelAsymId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_asym_id_1"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_asym_id_2", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAngleAtomSiteLabelAsymId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_asym_id_2"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_asym_id_3", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAngleAtomSiteLabelAsymId3(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_asym_id_3"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_atom_id_1", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAngleAtomSiteLabelAtomId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_atom_id_1"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_atom_id_2", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAngleAtomSiteLabelAtomId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_atom_id_2"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_atom_id_3", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAngleAtomSiteLabelAtomId3(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_atom_id_3"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_comp_id_1", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAngleAtomSiteLabelCompId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_comp_id_1"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_comp_id_2", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAngleAtomSiteLabelCompId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_comp_id_2"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_comp_id_3", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAngleAtomSiteLabelCompId3(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_comp_id_3"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_seq_id_1", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<BigInteger> createGeomAngleTypeGeomAngleAtomSiteLabelSeqId1(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "atom_site_label_seq_id_1"), BigInteger.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_seq_id_2", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<BigInteger> createGeomAngleTypeGeomAngleAtomSiteLabelSeqId2(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "atom_site_label_seq_id_2"), BigInteger.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_seq_id_3", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<BigInteger> createGeomAngleTypeGeomAngleAtomSiteLabelSeqId3(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "atom_site_label_seq_id_3"), BigInteger.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_PDB_model_num", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<BigInteger> createGeomAngleTypeGeomAnglePdbxPDBModelNum(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "pdbx_PDB_model_num"), BigInteger.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_atom_site_PDB_ins_code_1", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAnglePdbxAtomSitePDBInsCode1(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_atom_site_PDB_ins_code_1"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_atom_site_PDB_ins_code_2", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAnglePdbxAtomSitePDBInsCode2(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_atom_site_PDB_ins_code_2"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_atom_site_PDB_ins_code_3", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAnglePdbxAtomSitePDBInsCode3(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_atom_site_PDB_ins_code_3"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "publ_flag", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<String> createGeomAngleTypeGeomAnglePublFlag(String value) {
        return new JAXBElement<String>(new QName("", "publ_flag"), String.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "value", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<GeomAngleType.GeomAngle.Value> createGeomAngleTypeGeomAngleValue(GeomAngleType.GeomAngle.Value value) {
        return new JAXBElement<GeomAngleType.GeomAngle.Value>(new QName("", "value"), GeomAngleType.GeomAngle.Value.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "value_esd", scope = GeomAngleType.GeomAngle.class)
    public JAXBElement<GeomAngleType.GeomAngle.ValueEsd> createGeomAngleTypeGeomAngleValueEsd(GeomAngleType.GeomAngle.ValueEsd value) {
        return new JAXBElement<GeomAngleType.GeomAngle.ValueEsd>(new QName("", "value_esd"), GeomAngleType.GeomAngle.ValueEsd.class, GeomAngleType.GeomAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_asym_id_1", scope = GeomBondType.GeomBond.class)
    public JAXBElement<String> createGeomBondTypeGeomBondAtomSiteAuthAsymId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_asym_id_1"), String.class, GeomBondType.GeomBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_asym_id_2", scope = GeomBondType.GeomBond.class)
    public JAXBElement<String> createGeomBondTypeGeomBondAtomSiteAuthAsymId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_asym_id_2"), String.class, GeomBondType.GeomBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_atom_id_1", scope = GeomBondType.GeomBond.class)
    public JAXBElement<String> createGeomBondTypeGeomBondAtomSiteAuthAtomId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_atom_id_1"), String.class, GeomBondType.GeomBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_atom_id_2", scope = GeomBondType.GeomBond.class)
    public JAXBElement<String> createGeomBondTypeGeomBondAtomSiteAuthAtomId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_atom_id_2"), String.class, GeomBondType.GeomBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_comp_id_1", scope = GeomBondType.GeomBond.class)
    public JAXBElement<String> createGeomBondTypeGeomBondAtomSiteAuthCompId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_comp_id_1"), String.class, GeomBondType.GeomBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_comp_id_2", scope = GeomBondType.GeomBond.class)
    public JAXBElement<String> createGeomBondTypeGeomBondAtomSiteAuthCompId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_comp_id_2"), String.class, GeomBondType.GeomBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_seq_id_1", scope = GeomBondType.GeomBond.class)
    public JAXBElement<String> createGeomBondTypeGeomBondAtomSiteAuthSeqId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_seq_id_1"), String.class, GeomBondType.GeomBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_seq_id_2", scope = GeomBondType.GeomBond.class)
    public JAXBElement<String> createGeomBondTypeGeomBondAtomSiteAuthSeqId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_seq_id_2"), String.class, GeomBondType.GeomBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_alt_id_1", scope = GeomBondType.GeomBond.class)
    public JAXBElement<String> createGeomBondTypeGeomBondAtomSiteLabelAltId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_alt_id_1"), String.class, GeomBondType.GeomBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_alt_id_2", scope = GeomBondType.GeomBond.class)
    public JAXBElement<String> createGeomBondTypeGeomBondAtomSiteLabelAltId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_alt_id_2"), String.class, GeomBondType.GeomBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_asym_id_1", scope = GeomBondType.GeomBond.class)
    public JAXBElement<String> createGeomBondTypeGeomBondAtomSiteLabelAsymId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_asym_id_1"), String.class, GeomBondType.GeomBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_asym_id_2", scope = GeomBondType.GeomBond.class)
    public JAXBElement<String> createGeomBondTypeGeomBondAtomSiteLabelAsymId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_asym_id_2"), String.class, GeomBondType.GeomBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_atom_id_1", scope = GeomBondType.GeomBond.class)
    public JAXBElement<String> createGeomBondTypeGeomBondAtomSiteLabelAtomId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_atom_id_1"), String.class, GeomBondType.GeomBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_atom_id_2", scope = GeomBondType.GeomBond.class)
    public JAXBElement<String> createGeomBondTypeGeomBondAtomSiteLabelAtomId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_atom_id_2"), String.class, GeomBondType.GeomBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_comp_id_1", scope = GeomBondType.GeomBond.class)
    public JAXBElement<String> createGeomBondTypeGeomBondAtomSiteLabelCompId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_comp_id_1"), String.class, GeomBondType.GeomBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_comp_id_2", scope = GeomBondType.GeomBond.class)
    public JAXBElement<String> createGeomBondTypeGeomBondAtomSiteLabelCompId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_comp_id_2"), String.class, GeomBondType.GeomBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_seq_id_1", scope = GeomBondType.GeomBond.class)
    public JAXBElement<BigInteger> createGeomBondTypeGeomBondAtomSiteLabelSeqId1(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "atom_site_label_seq_id_1"), BigInteger.class, GeomBondType.GeomBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_seq_id_2", scope = GeomBondType.GeomBond.class)
    public JAXBElement<BigInteger> createGeomBondTypeGeomBondAtomSiteLabelSeqId2(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "atom_site_label_seq_id_2"), BigInteger.class, GeomBondType.GeomBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "dist", scope = GeomBondType.GeomBond.class)
    public JAXBElement<String> createGeomBondTypeGeomBondDist(String value) {
        return new JAXBElement<String>(new QName("", "dist"), String.class, GeomBondType.GeomBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "dist_esd", scope = GeomBondType.GeomBond.class)
    public JAXBElement<GeomBondType.GeomBond.DistEsd> createGeomBondTypeGeomBondDistEsd(GeomBondType.GeomBond.DistEsd value) {
        return new JAXBElement<GeomBondType.GeomBond.DistEsd>(new QName("", "dist_esd"), GeomBondType.GeomBond.DistEsd.class, GeomBondType.GeomBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_PDB_model_num", scope = GeomBondType.GeomBond.class)
    public JAXBElement<BigInteger> createGeomBondTypeGeomBondPdbxPDBModelNum(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "pdbx_PDB_model_num"), BigInteger.class, GeomBondType.GeomBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_atom_site_PDB_ins_code_1", scope = GeomBondType.GeomBond.class)
    public JAXBElement<String> createGeomBondTypeGeomBondPdbxAtomSitePDBInsCode1(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_atom_site_PDB_ins_code_1"), String.class, GeomBondType.GeomBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_atom_site_PDB_ins_code_2", scope = GeomBondType.GeomBond.class)
    public JAXBElement<String> createGeomBondTypeGeomBondPdbxAtomSitePDBInsCode2(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_atom_site_PDB_ins_code_2"), String.class, GeomBondType.GeomBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "publ_flag", scope = GeomBondType.GeomBond.class)
    public JAXBElement<String> createGeomBondTypeGeomBondPublFlag(String value) {
        return new JAXBElement<String>(new QName("", "publ_flag"), String.class, GeomBondType.GeomBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "valence", scope = GeomBondType.GeomBond.class)
    public JAXBElement<BigInteger> createGeomBondTypeGeomBondValence(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "valence"), BigInteger.class, GeomBondType.GeomBond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_asym_id_1", scope = GeomContactType.GeomContact.class)
    public JAXBElement<String> createGeomContactTypeGeomContactAtomSiteAuthAsymId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_asym_id_1"), String.class, GeomContactType.GeomContact.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_asym_id_2", scope = GeomContactType.GeomContact.class)
    public JAXBElement<String> createGeomContactTypeGeomContactAtomSiteAuthAsymId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_asym_id_2"), String.class, GeomContactType.GeomContact.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_atom_id_1", scope = GeomContactType.GeomContact.class)
    public JAXBElement<String> createGeomContactTypeGeomContactAtomSiteAuthAtomId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_atom_id_1"), String.class, GeomContactType.GeomContact.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_atom_id_2", scope = GeomContactType.GeomContact.class)
    public JAXBElement<String> createGeomContactTypeGeomContactAtomSiteAuthAtomId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_atom_id_2"), String.class, GeomContactType.GeomContact.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_comp_id_1", scope = GeomContactType.GeomContact.class)
    public JAXBElement<String> createGeomContactTypeGeomContactAtomSiteAuthCompId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_comp_id_1"), String.class, GeomContactType.GeomContact.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_comp_id_2", scope = GeomContactType.GeomContact.class)
    public JAXBElement<String> createGeomContactTypeGeomContactAtomSiteAuthCompId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_comp_id_2"), String.class, GeomContactType.GeomContact.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_seq_id_1", scope = GeomContactType.GeomContact.class)
    public JAXBElement<String> createGeomContactTypeGeomContactAtomSiteAuthSeqId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_seq_id_1"), String.class, GeomContactType.GeomContact.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_seq_id_2", scope = GeomContactType.GeomContact.class)
    public JAXBElement<String> createGeomContactTypeGeomContactAtomSiteAuthSeqId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_seq_id_2"), String.class, GeomContactType.GeomContact.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_alt_id_1", scope = GeomContactType.GeomContact.class)
    public JAXBElement<String> createGeomContactTypeGeomContactAtomSiteLabelAltId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_alt_id_1"), String.class, GeomContactType.GeomContact.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_alt_id_2", scope = GeomContactType.GeomContact.class)
    public JAXBElement<String> createGeomContactTypeGeomContactAtomSiteLabelAltId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_alt_id_2"), String.class, GeomContactType.GeomContact.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_asym_id_1", scope = GeomContactType.GeomContact.class)
    public JAXBElement<String> createGeomContactTypeGeomContactAtomSiteLabelAsymId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_asym_id_1"), String.class, GeomContactType.GeomContact.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_asym_id_2", scope = GeomContactType.GeomContact.class)
    public JAXBElement<String> createGeomContactTypeGeomContactAtomSiteLabelAsymId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_asym_id_2"), String.class, GeomContactType.GeomContact.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_atom_id_1", scope = GeomContactType.GeomContact.class)
    public JAXBElement<String> createGeomContactTypeGeomContactAtomSiteLabelAtomId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_atom_id_1"), String.class, GeomContactType.GeomContact.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_atom_id_2", scope = GeomContactType.GeomContact.class)
    public JAXBElement<String> createGeomContactTypeGeomContactAtomSiteLabelAtomId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_atom_id_2"), String.class, GeomContactType.GeomContact.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_comp_id_1", scope = GeomContactType.GeomContact.class)
    public JAXBElement<String> createGeomContactTypeGeomContactAtomSiteLabelCompId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_comp_id_1"), String.class, GeomContactType.GeomContact.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_comp_id_2", scope = GeomContactType.GeomContact.class)
    public JAXBElement<String> createGeomContactTypeGeomContactAtomSiteLabelCompId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_comp_id_2"), String.class, GeomContactType.GeomContact.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_seq_id_1", scope = GeomContactType.GeomContact.class)
    public JAXBElement<BigInteger> createGeomContactTypeGeomContactAtomSiteLabelSeqId1(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "atom_site_label_seq_id_1"), BigInteger.class, GeomContactType.GeomContact.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_seq_id_2", scope = GeomContactType.GeomContact.class)
    public JAXBElement<BigInteger> createGeomContactTypeGeomContactAtomSiteLabelSeqId2(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "atom_site_label_seq_id_2"), BigInteger.class, GeomContactType.GeomContact.class, value);
    }

    @XmlElementDecl(namespace = "", name = "dist", scope = GeomContactType.GeomContact.class)
    public JAXBElement<String> createGeomContactTypeGeomContactDist(String value) {
        return new JAXBElement<String>(new QName("", "dist"), String.class, GeomContactType.GeomContact.class, value);
    }

    @XmlElementDecl(namespace = "", name = "dist_esd", scope = GeomContactType.GeomContact.class)
    public JAXBElement<GeomContactType.GeomContact.DistEsd> createGeomContactTypeGeomContactDistEsd(GeomContactType.GeomContact.DistEsd value) {
        return new JAXBElement<GeomContactType.GeomContact.DistEsd>(new QName("", "dist_esd"), GeomContactType.GeomContact.DistEsd.class, GeomContactType.GeomContact.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_PDB_model_num", scope = GeomContactType.GeomContact.class)
    public JAXBElement<BigInteger> createGeomContactTypeGeomContactPdbxPDBModelNum(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "pdbx_PDB_model_num"), BigInteger.class, GeomContactType.GeomContact.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_atom_site_PDB_ins_code_1", scope = GeomContactType.GeomContact.class)
    public JAXBElement<String> createGeomContactTypeGeomContactPdbxAtomSitePDBInsCode1(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_atom_site_PDB_ins_code_1"), String.class, GeomContactType.GeomContact.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_atom_site_PDB_ins_code_2", scope = GeomContactType.GeomContact.class)
    public JAXBElement<String> createGeomContactTypeGeomContactPdbxAtomSitePDBInsCode2(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_atom_site_PDB_ins_code_2"), String.class, GeomContactType.GeomContact.class, value);
    }

    @XmlElementDecl(namespace = "", name = "publ_flag", scope = GeomContactType.GeomContact.class)
    public JAXBElement<String> createGeomContactTypeGeomContactPublFlag(String value) {
        return new JAXBElement<String>(new QName("", "publ_flag"), String.class, GeomContactType.GeomContact.class, value);
    }

    @XmlElementDecl(namespace = "", name = "angle_DHA", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondAngleDHA(String value) {
        return new JAXBElement<String>(new QName("", "angle_DHA"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "angle_DHA_esd", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<GeomHbondType.GeomHbond.AngleDHAEsd> createGeomHbondTypeGeomHbondAngleDHAEsd(GeomHbondType.GeomHbond.AngleDHAEsd value) {
        return new JAXBElement<GeomHbondType.GeomHbond.AngleDHAEsd>(new QName("", "angle_DHA_esd"), GeomHbondType.GeomHbond.AngleDHAEsd.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_asym_id_A", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondAtomSiteAuthAsymIdA(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_asym_id_A"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_asym_id_D", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondAtomSiteAuthAsymIdD(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_asym_id_D"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_asym_id_H", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondAtomSiteAuthAsymIdH(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_asym_id_H"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_atom_id_A", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondAtomSiteAuthAtomIdA(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_atom_id_A"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_atom_id_D", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondAtomSiteAuthAtomIdD(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_atom_id_D"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_atom_id_H", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondAtomSiteAuthAtomIdH(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_atom_id_H"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_comp_id_A", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondAtomSiteAuthCompIdA(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_comp_id_A"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_comp_id_D", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondAtomSiteAuthCompIdD(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_comp_id_D"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_comp_id_H", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondAtomSiteAuthCompIdH(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_comp_id_H"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_seq_id_A", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondAtomSiteAuthSeqIdA(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_seq_id_A"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_seq_id_D", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondAtomSiteAuthSeqIdD(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_seq_id_D"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_seq_id_H", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondAtomSiteAuthSeqIdH(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_seq_id_H"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_alt_id_A", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondAtomSiteLabelAltIdA(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_alt_id_A"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_alt_id_D", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondAtomSiteLabelAltIdD(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_alt_id_D"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_alt_id_H", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondAtomSiteLabelAltIdH(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_alt_id_H"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_asym_id_A", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondAtomSiteLabelAsymIdA(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_asym_id_A"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_asym_id_D", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondAtomSiteLabelAsymIdD(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_asym_id_D"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_asym_id_H", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondAtomSiteLabelAsymIdH(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_asym_id_H"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_atom_id_A", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondAtomSiteLabelAtomIdA(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_atom_id_A"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_atom_id_D", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondAtomSiteLabelAtomIdD(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_atom_id_D"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_atom_id_H", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondAtomSiteLabelAtomIdH(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_atom_id_H"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_comp_id_A", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondAtomSiteLabelCompIdA(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_comp_id_A"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_comp_id_D", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondAtomSiteLabelCompIdD(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_comp_id_D"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_comp_id_H", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondAtomSiteLabelCompIdH(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_comp_id_H"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_seq_id_A", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<BigInteger> createGeomHbondTypeGeomHbondAtomSiteLabelSeqIdA(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "atom_site_label_seq_id_A"), BigInteger.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_seq_id_D", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<BigInteger> createGeomHbondTypeGeomHbondAtomSiteLabelSeqIdD(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "atom_site_label_seq_id_D"), BigInteger.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_seq_id_H", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<BigInteger> createGeomHbondTypeGeomHbondAtomSiteLabelSeqIdH(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "atom_site_label_seq_id_H"), BigInteger.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "dist_DA", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondDistDA(String value) {
        return new JAXBElement<String>(new QName("", "dist_DA"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "dist_DA_esd", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<GeomHbondType.GeomHbond.DistDAEsd> createGeomHbondTypeGeomHbondDistDAEsd(GeomHbondType.GeomHbond.DistDAEsd value) {
        return new JAXBElement<GeomHbondType.GeomHbond.DistDAEsd>(new QName("", "dist_DA_esd"), GeomHbondType.GeomHbond.DistDAEsd.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "dist_DH", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondDistDH(String value) {
        return new JAXBElement<String>(new QName("", "dist_DH"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "dist_DH_esd", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<GeomHbondType.GeomHbond.DistDHEsd> createGeomHbondTypeGeomHbondDistDHEsd(GeomHbondType.GeomHbond.DistDHEsd value) {
        return new JAXBElement<GeomHbondType.GeomHbond.DistDHEsd>(new QName("", "dist_DH_esd"), GeomHbondType.GeomHbond.DistDHEsd.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "dist_HA", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondDistHA(String value) {
        return new JAXBElement<String>(new QName("", "dist_HA"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "dist_HA_esd", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<GeomHbondType.GeomHbond.DistHAEsd> createGeomHbondTypeGeomHbondDistHAEsd(GeomHbondType.GeomHbond.DistHAEsd value) {
        return new JAXBElement<GeomHbondType.GeomHbond.DistHAEsd>(new QName("", "dist_HA_esd"), GeomHbondType.GeomHbond.DistHAEsd.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "publ_flag", scope = GeomHbondType.GeomHbond.class)
    public JAXBElement<String> createGeomHbondTypeGeomHbondPublFlag(String value) {
        return new JAXBElement<String>(new QName("", "publ_flag"), String.class, GeomHbondType.GeomHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_asym_id_1", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteAuthAsymId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_asym_id_1"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_asym_id_2", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteAuthAsymId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_asym_id_2"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_asym_id_3", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteAuthAsymId3(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_asym_id_3"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_asym_id_4", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteAuthAsymId4(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_asym_id_4"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_atom_id_1", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteAuthAtomId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_atom_id_1"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_atom_id_2", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteAuthAtomId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_atom_id_2"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_atom_id_3", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteAuthAtomId3(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_atom_id_3"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_atom_id_4", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteAuthAtomId4(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_atom_id_4"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_comp_id_1", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteAuthCompId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_comp_id_1"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_comp_id_2", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteAuthCompId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_comp_id_2"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_comp_id_3", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteAuthCompId3(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_comp_id_3"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_comp_id_4", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteAuthCompId4(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_comp_id_4"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_seq_id_1", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteAuthSeqId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_seq_id_1"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_seq_id_2", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteAuthSeqId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_seq_id_2"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_seq_id_3", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteAuthSeqId3(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_seq_id_3"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_auth_seq_id_4", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteAuthSeqId4(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_auth_seq_id_4"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_alt_id_1", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteLabelAltId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_alt_id_1"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_alt_id_2", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteLabelAltId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_alt_id_2"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_alt_id_3", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteLabelAltId3(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_alt_id_3"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_alt_id_4", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteLabelAltId4(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_alt_id_4"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_asym_id_1", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteLabelAsymId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_asym_id_1"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_asym_id_2", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteLabelAsymId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_asym_id_2"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_asym_id_3", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteLabelAsymId3(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_asym_id_3"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_asym_id_4", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteLabelAsymId4(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_asym_id_4"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_atom_id_1", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteLabelAtomId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_atom_id_1"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_atom_id_2", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteLabelAtomId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_atom_id_2"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_atom_id_3", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteLabelAtomId3(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_atom_id_3"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_atom_id_4", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteLabelAtomId4(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_atom_id_4"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_comp_id_1", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteLabelCompId1(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_comp_id_1"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_comp_id_2", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteLabelCompId2(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_comp_id_2"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_comp_id_3", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteLabelCompId3(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_comp_id_3"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_comp_id_4", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionAtomSiteLabelCompId4(String value) {
        return new JAXBElement<String>(new QName("", "atom_site_label_comp_id_4"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_seq_id_1", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<BigInteger> createGeomTorsionTypeGeomTorsionAtomSiteLabelSeqId1(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "atom_site_label_seq_id_1"), BigInteger.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_seq_id_2", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<BigInteger> createGeomTorsionTypeGeomTorsionAtomSiteLabelSeqId2(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "atom_site_label_seq_id_2"), BigInteger.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_seq_id_3", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<BigInteger> createGeomTorsionTypeGeomTorsionAtomSiteLabelSeqId3(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "atom_site_label_seq_id_3"), BigInteger.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_site_label_seq_id_4", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<BigInteger> createGeomTorsionTypeGeomTorsionAtomSiteLabelSeqId4(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "atom_site_label_seq_id_4"), BigInteger.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_PDB_model_num", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<BigInteger> createGeomTorsionTypeGeomTorsionPdbxPDBModelNum(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "pdbx_PDB_model_num"), BigInteger.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_atom_site_PDB_ins_code_1", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionPdbxAtomSitePDBInsCode1(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_atom_site_PDB_ins_code_1"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_atom_site_PDB_ins_code_2", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionPdbxAtomSitePDBInsCode2(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_atom_site_PDB_ins_code_2"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_atom_site_PDB_ins_code_3", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionPdbxAtomSitePDBInsCode3(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_atom_site_PDB_ins_code_3"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_atom_site_PDB_ins_code_4", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionPdbxAtomSitePDBInsCode4(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_atom_site_PDB_ins_code_4"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "publ_flag", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<String> createGeomTorsionTypeGeomTorsionPublFlag(String value) {
        return new JAXBElement<String>(new QName("", "publ_flag"), String.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "value", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<GeomTorsionType.GeomTorsion.Value> createGeomTorsionTypeGeomTorsionValue(GeomTorsionType.GeomTorsion.Value value) {
        return new JAXBElement<GeomTorsionType.GeomTorsion.Value>(new QName("", "value"), GeomTorsionType.GeomTorsion.Value.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "value_esd", scope = GeomTorsionType.GeomTorsion.class)
    public JAXBElement<GeomTorsionType.GeomTorsion.ValueEsd> createGeomTorsionTypeGeomTorsionValueEsd(GeomTorsionType.GeomTorsion.ValueEsd value) {
        return new JAXBElement<GeomTorsionType.GeomTorsion.ValueEsd>(new QName("", "value_esd"), GeomTorsionType.GeomTorsion.ValueEsd.class, GeomTorsionType.GeomTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = GeomType.Geom.class)
    public JAXBElement<String> createGeomTypeGeomDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, GeomType.Geom.class, value);
    }

    @XmlElementDecl(namespace = "", name = "coden_ASTM", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalCodenASTM(String value) {
        return new JAXBElement<String>(new QName("", "coden_ASTM"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "coden_Cambridge", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalCodenCambridge(String value) {
        return new JAXBElement<String>(new QName("", "coden_Cambridge"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "coeditor_address", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalCoeditorAddress(String value) {
        return new JAXBElement<String>(new QName("", "coeditor_address"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "coeditor_code", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalCoeditorCode(String value) {
        return new JAXBElement<String>(new QName("", "coeditor_code"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "coeditor_email", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalCoeditorEmail(String value) {
        return new JAXBElement<String>(new QName("", "coeditor_email"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "coeditor_fax", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalCoeditorFax(String value) {
        return new JAXBElement<String>(new QName("", "coeditor_fax"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "coeditor_name", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalCoeditorName(String value) {
        return new JAXBElement<String>(new QName("", "coeditor_name"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "coeditor_notes", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalCoeditorNotes(String value) {
        return new JAXBElement<String>(new QName("", "coeditor_notes"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "coeditor_phone", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalCoeditorPhone(String value) {
        return new JAXBElement<String>(new QName("", "coeditor_phone"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "data_validation_number", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalDataValidationNumber(String value) {
        return new JAXBElement<String>(new QName("", "data_validation_number"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_accepted", scope = JournalType.Journal.class)
    public JAXBElement<XMLGregorianCalendar> createJournalTypeJournalDateAccepted(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(new QName("", "date_accepted"), XMLGregorianCalendar.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_from_coeditor", scope = JournalType.Journal.class)
    public JAXBElement<XMLGregorianCalendar> createJournalTypeJournalDateFromCoeditor(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(new QName("", "date_from_coeditor"), XMLGregorianCalendar.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_printers_final", scope = JournalType.Journal.class)
    public JAXBElement<XMLGregorianCalendar> createJournalTypeJournalDatePrintersFinal(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(new QName("", "date_printers_final"), XMLGregorianCalendar.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_printers_first", scope = JournalType.Journal.class)
    public JAXBElement<XMLGregorianCalendar> createJournalTypeJournalDatePrintersFirst(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(new QName("", "date_printers_first"), XMLGregorianCalendar.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_proofs_in", scope = JournalType.Journal.class)
    public JAXBElement<XMLGregorianCalendar> createJournalTypeJournalDateProofsIn(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(new QName("", "date_proofs_in"), XMLGregorianCalendar.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_proofs_out", scope = JournalType.Journal.class)
    public JAXBElement<XMLGregorianCalendar> createJournalTypeJournalDateProofsOut(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(new QName("", "date_proofs_out"), XMLGregorianCalendar.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_recd_copyright", scope = JournalType.Journal.class)
    public JAXBElement<XMLGregorianCalendar> createJournalTypeJournalDateRecdCopyright(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(new QName("", "date_recd_copyright"), XMLGregorianCalendar.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_recd_electronic", scope = JournalType.Journal.class)
    public JAXBElement<XMLGregorianCalendar> createJournalTypeJournalDateRecdElectronic(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(new QName("", "date_recd_electronic"), XMLGregorianCalendar.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_recd_hard_copy", scope = JournalType.Journal.class)
    public JAXBElement<XMLGregorianCalendar> createJournalTypeJournalDateRecdHardCopy(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(new QName("", "date_recd_hard_copy"), XMLGregorianCalendar.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_to_coeditor", scope = JournalType.Journal.class)
    public JAXBElement<XMLGregorianCalendar> createJournalTypeJournalDateToCoeditor(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(new QName("", "date_to_coeditor"), XMLGregorianCalendar.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "issue", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalIssue(String value) {
        return new JAXBElement<String>(new QName("", "issue"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "language", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalLanguage(String value) {
        return new JAXBElement<String>(new QName("", "language"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "name_full", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalNameFull(String value) {
        return new JAXBElement<String>(new QName("", "name_full"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "page_first", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalPageFirst(String value) {
        return new JAXBElement<String>(new QName("", "page_first"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "page_last", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalPageLast(String value) {
        return new JAXBElement<String>(new QName("", "page_last"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "paper_category", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalPaperCategory(String value) {
        return new JAXBElement<String>(new QName("", "paper_category"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "suppl_publ_number", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalSupplPublNumber(String value) {
        return new JAXBElement<String>(new QName("", "suppl_publ_number"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "suppl_publ_pages", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalSupplPublPages(String value) {
        return new JAXBElement<String>(new QName("", "suppl_publ_pages"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "techeditor_address", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalTecheditorAddress(String value) {
        return new JAXBElement<String>(new QName("", "techeditor_address"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "techeditor_code", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalTecheditorCode(String value) {
        return new JAXBElement<String>(new QName("", "techeditor_code"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "techeditor_email", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalTecheditorEmail(String value) {
        return new JAXBElement<String>(new QName("", "techeditor_email"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "techeditor_fax", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalTecheditorFax(String value) {
        return new JAXBElement<String>(new QName("", "techeditor_fax"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "techeditor_name", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalTecheditorName(String value) {
        return new JAXBElement<String>(new QName("", "techeditor_name"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "techeditor_notes", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalTecheditorNotes(String value) {
        return new JAXBElement<String>(new QName("", "techeditor_notes"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "techeditor_phone", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalTecheditorPhone(String value) {
        return new JAXBElement<String>(new QName("", "techeditor_phone"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "volume", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalVolume(String value) {
        return new JAXBElement<String>(new QName("", "volume"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "year", scope = JournalType.Journal.class)
    public JAXBElement<String> createJournalTypeJournalYear(String value) {
        return new JAXBElement<String>(new QName("", "year"), String.class, JournalType.Journal.class, value);
    }

    @XmlElementDecl(namespace = "", name = "helical_rise", scope = NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class)
    public JAXBElement<BigDecimal> createNdbStructNaBasePairStepTypeNdbStructNaBasePairStepHelicalRise(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "helical_rise"), BigDecimal.class, NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class, value);
    }

    @XmlElementDecl(namespace = "", name = "helical_twist", scope = NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class)
    public JAXBElement<BigDecimal> createNdbStructNaBasePairStepTypeNdbStructNaBasePairStepHelicalTwist(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "helical_twist"), BigDecimal.class, NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class, value);
    }

    @XmlElementDecl(namespace = "", name = "i_PDB_ins_code_1", scope = NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class)
    public JAXBElement<String> createNdbStructNaBasePairStepTypeNdbStructNaBasePairStepIpdbInsCode1(String value) {
        return new JAXBElement<String>(new QName("", "i_PDB_ins_code_1"), String.class, NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class, value);
    }

    @XmlElementDecl(namespace = "", name = "i_PDB_ins_code_2", scope = NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class)
    public JAXBElement<String> createNdbStructNaBasePairStepTypeNdbStructNaBasePairStepIpdbInsCode2(String value) {
        return new JAXBElement<String>(new QName("", "i_PDB_ins_code_2"), String.class, NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class, value);
    }

    @XmlElementDecl(namespace = "", name = "inclination", scope = NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class)
    public JAXBElement<BigDecimal> createNdbStructNaBasePairStepTypeNdbStructNaBasePairStepInclination(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "inclination"), BigDecimal.class, NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class, value);
    }

    @XmlElementDecl(namespace = "", name = "j_PDB_ins_code_1", scope = NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class)
    public JAXBElement<String> createNdbStructNaBasePairStepTypeNdbStructNaBasePairStepJpdbInsCode1(String value) {
        return new JAXBElement<String>(new QName("", "j_PDB_ins_code_1"), String.class, NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class, value);
    }

    @XmlElementDecl(namespace = "", name = "j_PDB_ins_code_2", scope = NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class)
    public JAXBElement<String> createNdbStructNaBasePairStepTypeNdbStructNaBasePairStepJpdbInsCode2(String value) {
        return new JAXBElement<String>(new QName("", "j_PDB_ins_code_2"), String.class, NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class, value);
    }

    @XmlElementDecl(namespace = "", name = "rise", scope = NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class)
    public JAXBElement<BigDecimal> createNdbStructNaBasePairStepTypeNdbStructNaBasePairStepRise(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "rise"), BigDecimal.class, NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class, value);
    }

    @XmlElementDecl(namespace = "", name = "roll", scope = NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class)
    public JAXBElement<BigDecimal> createNdbStructNaBasePairStepTypeNdbStructNaBasePairStepRoll(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "roll"), BigDecimal.class, NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class, value);
    }

    @XmlElementDecl(namespace = "", name = "shift", scope = NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class)
    public JAXBElement<BigDecimal> createNdbStructNaBasePairStepTypeNdbStructNaBasePairStepShift(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "shift"), BigDecimal.class, NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class, value);
    }

    @XmlElementDecl(namespace = "", name = "slide", scope = NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class)
    public JAXBElement<BigDecimal> createNdbStructNaBasePairStepTypeNdbStructNaBasePairStepSlide(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "slide"), BigDecimal.class, NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class, value);
    }

    @XmlElementDecl(namespace = "", name = "tilt", scope = NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class)
    public JAXBElement<BigDecimal> createNdbStructNaBasePairStepTypeNdbStructNaBasePairStepTilt(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "tilt"), BigDecimal.class, NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class, value);
    }

    @XmlElementDecl(namespace = "", name = "tip", scope = NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class)
    public JAXBElement<BigDecimal> createNdbStructNaBasePairStepTypeNdbStructNaBasePairStepTip(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "tip"), BigDecimal.class, NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class, value);
    }

    @XmlElementDecl(namespace = "", name = "twist", scope = NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class)
    public JAXBElement<BigDecimal> createNdbStructNaBasePairStepTypeNdbStructNaBasePairStepTwist(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "twist"), BigDecimal.class, NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class, value);
    }

    @XmlElementDecl(namespace = "", name = "x_displacement", scope = NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class)
    public JAXBElement<BigDecimal> createNdbStructNaBasePairStepTypeNdbStructNaBasePairStepXDisplacement(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "x_displacement"), BigDecimal.class, NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class, value);
    }

    @XmlElementDecl(namespace = "", name = "y_displacement", scope = NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class)
    public JAXBElement<BigDecimal> createNdbStructNaBasePairStepTypeNdbStructNaBasePairStepYDisplacement(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "y_displacement"), BigDecimal.class, NdbStructNaBasePairStepType.NdbStructNaBasePairStep.class, value);
    }

    @XmlElementDecl(namespace = "", name = "PDB_ins_code", scope = PdbxAtomSiteAnisoTlsType.PdbxAtomSiteAnisoTls.class)
    public JAXBElement<String> createPdbxAtomSiteAnisoTlsTypePdbxAtomSiteAnisoTlsPdbInsCode(String value) {
        return new JAXBElement<String>(new QName("", "PDB_ins_code"), String.class, PdbxAtomSiteAnisoTlsType.PdbxAtomSiteAnisoTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "label_asym_id", scope = PdbxAtomSiteAnisoTlsType.PdbxAtomSiteAnisoTls.class)
    public JAXBElement<String> createPdbxAtomSiteAnisoTlsTypePdbxAtomSiteAnisoTlsLabelAsymId(String value) {
        return new JAXBElement<String>(new QName("", "label_asym_id"), String.class, PdbxAtomSiteAnisoTlsType.PdbxAtomSiteAnisoTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "label_atom_id", scope = PdbxAtomSiteAnisoTlsType.PdbxAtomSiteAnisoTls.class)
    public JAXBElement<String> createPdbxAtomSiteAnisoTlsTypePdbxAtomSiteAnisoTlsLabelAtomId(String value) {
        return new JAXBElement<String>(new QName("", "label_atom_id"), String.class, PdbxAtomSiteAnisoTlsType.PdbxAtomSiteAnisoTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "label_comp_id", scope = PdbxAtomSiteAnisoTlsType.PdbxAtomSiteAnisoTls.class)
    public JAXBElement<String> createPdbxAtomSiteAnisoTlsTypePdbxAtomSiteAnisoTlsLabelCompId(String value) {
        return new JAXBElement<String>(new QName("", "label_comp_id"), String.class, PdbxAtomSiteAnisoTlsType.PdbxAtomSiteAnisoTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "label_seq_id", scope = PdbxAtomSiteAnisoTlsType.PdbxAtomSiteAnisoTls.class)
    public JAXBElement<BigInteger> createPdbxAtomSiteAnisoTlsTypePdbxAtomSiteAnisoTlsLabelSeqId(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "label_seq_id"), BigInteger.class, PdbxAtomSiteAnisoTlsType.PdbxAtomSiteAnisoTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "SG_entry", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusSgEntry(String value) {
        return new JAXBElement<String>(new QName("", "SG_entry"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "author_approval_type", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusAuthorApprovalType(String value) {
        return new JAXBElement<String>(new QName("", "author_approval_type"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "author_release_status_code", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusAuthorReleaseStatusCode(String value) {
        return new JAXBElement<String>(new QName("", "author_release_status_code"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_author_approval", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusDateAuthorApproval(String value) {
        return new JAXBElement<String>(new QName("", "date_author_approval"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_author_release_request", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusDateAuthorReleaseRequest(String value) {
        return new JAXBElement<String>(new QName("", "date_author_release_request"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_begin_deposition", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusDateBeginDeposition(String value) {
        return new JAXBElement<String>(new QName("", "date_begin_deposition"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_begin_processing", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusDateBeginProcessing(String value) {
        return new JAXBElement<String>(new QName("", "date_begin_processing"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_begin_release_preparation", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusDateBeginReleasePreparation(String value) {
        return new JAXBElement<String>(new QName("", "date_begin_release_preparation"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_chemical_shifts", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusDateChemicalShifts(String value) {
        return new JAXBElement<String>(new QName("", "date_chemical_shifts"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_coordinates", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusDateCoordinates(String value) {
        return new JAXBElement<String>(new QName("", "date_coordinates"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_deposition_form", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusDateDepositionForm(String value) {
        return new JAXBElement<String>(new QName("", "date_deposition_form"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_end_processing", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusDateEndProcessing(String value) {
        return new JAXBElement<String>(new QName("", "date_end_processing"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_hold_chemical_shifts", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusDateHoldChemicalShifts(String value) {
        return new JAXBElement<String>(new QName("", "date_hold_chemical_shifts"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_hold_coordinates", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusDateHoldCoordinates(String value) {
        return new JAXBElement<String>(new QName("", "date_hold_coordinates"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_hold_nmr_constraints", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusDateHoldNmrConstraints(String value) {
        return new JAXBElement<String>(new QName("", "date_hold_nmr_constraints"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_hold_struct_fact", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusDateHoldStructFact(String value) {
        return new JAXBElement<String>(new QName("", "date_hold_struct_fact"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_manuscript", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusDateManuscript(String value) {
        return new JAXBElement<String>(new QName("", "date_manuscript"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_nmr_constraints", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusDateNmrConstraints(String value) {
        return new JAXBElement<String>(new QName("", "date_nmr_constraints"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_of_PDB_release", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusDateOfPDBRelease(String value) {
        return new JAXBElement<String>(new QName("", "date_of_PDB_release"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_of_cs_release", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<XMLGregorianCalendar> createPdbxDatabaseStatusTypePdbxDatabaseStatusDateOfCsRelease(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(new QName("", "date_of_cs_release"), XMLGregorianCalendar.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_of_mr_release", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<XMLGregorianCalendar> createPdbxDatabaseStatusTypePdbxDatabaseStatusDateOfMrRelease(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(new QName("", "date_of_mr_release"), XMLGregorianCalendar.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_of_sf_release", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<XMLGregorianCalendar> createPdbxDatabaseStatusTypePdbxDatabaseStatusDateOfSfRelease(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(new QName("", "date_of_sf_release"), XMLGregorianCalendar.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_struct_fact", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusDateStructFact(String value) {
        return new JAXBElement<String>(new QName("", "date_struct_fact"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date_submitted", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusDateSubmitted(String value) {
        return new JAXBElement<String>(new QName("", "date_submitted"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "dep_release_code_chemical_shifts", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusDepReleaseCodeChemicalShifts(String value) {
        return new JAXBElement<String>(new QName("", "dep_release_code_chemical_shifts"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "dep_release_code_coordinates", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusDepReleaseCodeCoordinates(String value) {
        return new JAXBElement<String>(new QName("", "dep_release_code_coordinates"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "dep_release_code_nmr_constraints", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusDepReleaseCodeNmrConstraints(String value) {
        return new JAXBElement<String>(new QName("", "dep_release_code_nmr_constraints"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "dep_release_code_sequence", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusDepReleaseCodeSequence(String value) {
        return new JAXBElement<String>(new QName("", "dep_release_code_sequence"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "dep_release_code_struct_fact", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusDepReleaseCodeStructFact(String value) {
        return new JAXBElement<String>(new QName("", "dep_release_code_struct_fact"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "deposit_site", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusDepositSite(String value) {
        return new JAXBElement<String>(new QName("", "deposit_site"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "hold_for_publication", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusHoldForPublication(String value) {
        return new JAXBElement<String>(new QName("", "hold_for_publication"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "methods_development_category", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusMethodsDevelopmentCategory(String value) {
        return new JAXBElement<String>(new QName("", "methods_development_category"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "name_depositor", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusNameDepositor(String value) {
        return new JAXBElement<String>(new QName("", "name_depositor"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdb_date_of_author_approval", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusPdbDateOfAuthorApproval(String value) {
        return new JAXBElement<String>(new QName("", "pdb_date_of_author_approval"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "process_site", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusProcessSite(String value) {
        return new JAXBElement<String>(new QName("", "process_site"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "rcsb_annotator", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusRcsbAnnotator(String value) {
        return new JAXBElement<String>(new QName("", "rcsb_annotator"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "recvd_author_approval", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusRecvdAuthorApproval(String value) {
        return new JAXBElement<String>(new QName("", "recvd_author_approval"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "recvd_chemical_shifts", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusRecvdChemicalShifts(String value) {
        return new JAXBElement<String>(new QName("", "recvd_chemical_shifts"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "recvd_coordinates", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusRecvdCoordinates(String value) {
        return new JAXBElement<String>(new QName("", "recvd_coordinates"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "recvd_deposit_form", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusRecvdDepositForm(String value) {
        return new JAXBElement<String>(new QName("", "recvd_deposit_form"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "recvd_initial_deposition_date", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusRecvdInitialDepositionDate(String value) {
        return new JAXBElement<String>(new QName("", "recvd_initial_deposition_date"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "recvd_internal_approval", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusRecvdInternalApproval(String value) {
        return new JAXBElement<String>(new QName("", "recvd_internal_approval"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "recvd_manuscript", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusRecvdManuscript(String value) {
        return new JAXBElement<String>(new QName("", "recvd_manuscript"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "recvd_nmr_constraints", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusRecvdNmrConstraints(String value) {
        return new JAXBElement<String>(new QName("", "recvd_nmr_constraints"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "recvd_struct_fact", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusRecvdStructFact(String value) {
        return new JAXBElement<String>(new QName("", "recvd_struct_fact"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "status_code_cs", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusStatusCodeCs(String value) {
        return new JAXBElement<String>(new QName("", "status_code_cs"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "status_code_mr", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusStatusCodeMr(String value) {
        return new JAXBElement<String>(new QName("", "status_code_mr"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "status_code_sf", scope = PdbxDatabaseStatusType.PdbxDatabaseStatus.class)
    public JAXBElement<String> createPdbxDatabaseStatusTypePdbxDatabaseStatusStatusCodeSf(String value) {
        return new JAXBElement<String>(new QName("", "status_code_sf"), String.class, PdbxDatabaseStatusType.PdbxDatabaseStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = PdbxDomainType.PdbxDomain.class)
    public JAXBElement<String> createPdbxDomainTypePdbxDomainDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, PdbxDomainType.PdbxDomain.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date", scope = PdbxEntitySrcGenCharacterType.PdbxEntitySrcGenCharacter.class)
    public JAXBElement<String> createPdbxEntitySrcGenCharacterTypePdbxEntitySrcGenCharacterDate(String value) {
        return new JAXBElement<String>(new QName("", "date"), String.class, PdbxEntitySrcGenCharacterType.PdbxEntitySrcGenCharacter.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = PdbxEntitySrcGenCharacterType.PdbxEntitySrcGenCharacter.class)
    public JAXBElement<String> createPdbxEntitySrcGenCharacterTypePdbxEntitySrcGenCharacterDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, PdbxEntitySrcGenCharacterType.PdbxEntitySrcGenCharacter.class, value);
    }

    @XmlElementDecl(namespace = "", name = "robot_id", scope = PdbxEntitySrcGenCharacterType.PdbxEntitySrcGenCharacter.class)
    public JAXBElement<String> createPdbxEntitySrcGenCharacterTypePdbxEntitySrcGenCharacterRobotId(String value) {
        return new JAXBElement<String>(new QName("", "robot_id"), String.class, PdbxEntitySrcGenCharacterType.PdbxEntitySrcGenCharacter.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date", scope = PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.class)
    public JAXBElement<String> createPdbxEntitySrcGenChromTypePdbxEntitySrcGenChromDate(String value) {
        return new JAXBElement<String>(new QName("", "date"), String.class, PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.class, value);
    }

    @XmlElementDecl(namespace = "", name = "elution_protocol", scope = PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.class)
    public JAXBElement<String> createPdbxEntitySrcGenChromTypePdbxEntitySrcGenChromElutionProtocol(String value) {
        return new JAXBElement<String>(new QName("", "elution_protocol"), String.class, PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.class, value);
    }

    @XmlElementDecl(namespace = "", name = "end_construct_id", scope = PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.class)
    public JAXBElement<String> createPdbxEntitySrcGenChromTypePdbxEntitySrcGenChromEndConstructId(String value) {
        return new JAXBElement<String>(new QName("", "end_construct_id"), String.class, PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.class, value);
    }

    @XmlElementDecl(namespace = "", name = "flow_rate", scope = PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.class)
    public JAXBElement<PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.FlowRate> createPdbxEntitySrcGenChromTypePdbxEntitySrcGenChromFlowRate(PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.FlowRate value) {
        return new JAXBElement<PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.FlowRate>(new QName("", "flow_rate"), PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.FlowRate.class, PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.class, value);
    }

    @XmlElementDecl(namespace = "", name = "post_treatment", scope = PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.class)
    public JAXBElement<String> createPdbxEntitySrcGenChromTypePdbxEntitySrcGenChromPostTreatment(String value) {
        return new JAXBElement<String>(new QName("", "post_treatment"), String.class, PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.class, value);
    }

    @XmlElementDecl(namespace = "", name = "robot_id", scope = PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.class)
    public JAXBElement<String> createPdbxEntitySrcGenChromTypePdbxEntitySrcGenChromRobotId(String value) {
        return new JAXBElement<String>(new QName("", "robot_id"), String.class, PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.class, value);
    }

    @XmlElementDecl(namespace = "", name = "sample_conc_method", scope = PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.class)
    public JAXBElement<String> createPdbxEntitySrcGenChromTypePdbxEntitySrcGenChromSampleConcMethod(String value) {
        return new JAXBElement<String>(new QName("", "sample_conc_method"), String.class, PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.class, value);
    }

    @XmlElementDecl(namespace = "", name = "sample_concentration", scope = PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.class)
    public JAXBElement<PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.SampleConcentration> createPdbxEntitySrcGenChromTypePdbxEntitySrcGenChromSampleConcentration(PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.SampleConcentration value) {
        return new JAXBElement<PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.SampleConcentration>(new QName("", "sample_concentration"), PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.SampleConcentration.class, PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.class, value);
    }

    @XmlElementDecl(namespace = "", name = "sample_prep_details", scope = PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.class)
    public JAXBElement<String> createPdbxEntitySrcGenChromTypePdbxEntitySrcGenChromSamplePrepDetails(String value) {
        return new JAXBElement<String>(new QName("", "sample_prep_details"), String.class, PdbxEntitySrcGenChromType.PdbxEntitySrcGenChrom.class, value);
    }

    @XmlElementDecl(namespace = "", name = "culture_additives", scope = PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class)
    public JAXBElement<String> createPdbxEntitySrcGenExpressTypePdbxEntitySrcGenExpressCultureAdditives(String value) {
        return new JAXBElement<String>(new QName("", "culture_additives"), String.class, PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "culture_base_media", scope = PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class)
    public JAXBElement<String> createPdbxEntitySrcGenExpressTypePdbxEntitySrcGenExpressCultureBaseMedia(String value) {
        return new JAXBElement<String>(new QName("", "culture_base_media"), String.class, PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date", scope = PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class)
    public JAXBElement<String> createPdbxEntitySrcGenExpressTypePdbxEntitySrcGenExpressDate(String value) {
        return new JAXBElement<String>(new QName("", "date"), String.class, PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "end_construct_id", scope = PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class)
    public JAXBElement<String> createPdbxEntitySrcGenExpressTypePdbxEntitySrcGenExpressEndConstructId(String value) {
        return new JAXBElement<String>(new QName("", "end_construct_id"), String.class, PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "harvesting_details", scope = PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class)
    public JAXBElement<String> createPdbxEntitySrcGenExpressTypePdbxEntitySrcGenExpressHarvestingDetails(String value) {
        return new JAXBElement<String>(new QName("", "harvesting_details"), String.class, PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "host_org_cell_line", scope = PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class)
    public JAXBElement<String> createPdbxEntitySrcGenExpressTypePdbxEntitySrcGenExpressHostOrgCellLine(String value) {
        return new JAXBElement<String>(new QName("", "host_org_cell_line"), String.class, PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "host_org_common_name", scope = PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class)
    public JAXBElement<String> createPdbxEntitySrcGenExpressTypePdbxEntitySrcGenExpressHostOrgCommonName(String value) {
        return new JAXBElement<String>(new QName("", "host_org_common_name"), String.class, PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "host_org_culture_collection", scope = PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class)
    public JAXBElement<String> createPdbxEntitySrcGenExpressTypePdbxEntitySrcGenExpressHostOrgCultureCollection(String value) {
        return new JAXBElement<String>(new QName("", "host_org_culture_collection"), String.class, PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "host_org_details", scope = PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class)
    public JAXBElement<String> createPdbxEntitySrcGenExpressTypePdbxEntitySrcGenExpressHostOrgDetails(String value) {
        return new JAXBElement<String>(new QName("", "host_org_details"), String.class, PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "host_org_scientific_name", scope = PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class)
    public JAXBElement<String> createPdbxEntitySrcGenExpressTypePdbxEntitySrcGenExpressHostOrgScientificName(String value) {
        return new JAXBElement<String>(new QName("", "host_org_scientific_name"), String.class, PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "host_org_strain", scope = PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class)
    public JAXBElement<String> createPdbxEntitySrcGenExpressTypePdbxEntitySrcGenExpressHostOrgStrain(String value) {
        return new JAXBElement<String>(new QName("", "host_org_strain"), String.class, PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "host_org_tax_id", scope = PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class)
    public JAXBElement<String> createPdbxEntitySrcGenExpressTypePdbxEntitySrcGenExpressHostOrgTaxId(String value) {
        return new JAXBElement<String>(new QName("", "host_org_tax_id"), String.class, PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "host_org_tissue", scope = PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class)
    public JAXBElement<String> createPdbxEntitySrcGenExpressTypePdbxEntitySrcGenExpressHostOrgTissue(String value) {
        return new JAXBElement<String>(new QName("", "host_org_tissue"), String.class, PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "host_org_variant", scope = PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class)
    public JAXBElement<String> createPdbxEntitySrcGenExpressTypePdbxEntitySrcGenExpressHostOrgVariant(String value) {
        return new JAXBElement<String>(new QName("", "host_org_variant"), String.class, PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "inducer", scope = PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class)
    public JAXBElement<String> createPdbxEntitySrcGenExpressTypePdbxEntitySrcGenExpressInducer(String value) {
        return new JAXBElement<String>(new QName("", "inducer"), String.class, PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "inducer_concentration", scope = PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class)
    public JAXBElement<PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.InducerConcentration> createPdbxEntitySrcGenExpressTypePdbxEntitySrcGenExpressInducerConcentration(PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.InducerConcentration value) {
        return new JAXBElement<PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.InducerConcentration>(new QName("", "inducer_concentration"), PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.InducerConcentration.class, PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "induction_details", scope = PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class)
    public JAXBElement<String> createPdbxEntitySrcGenExpressTypePdbxEntitySrcGenExpressInductionDetails(String value) {
        return new JAXBElement<String>(new QName("", "induction_details"), String.class, PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "induction_timepoint", scope = PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class)
    public JAXBElement<PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.InductionTimepoint> createPdbxEntitySrcGenExpressTypePdbxEntitySrcGenExpressInductionTimepoint(PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.InductionTimepoint value) {
        return new JAXBElement<PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.InductionTimepoint>(new QName("", "induction_timepoint"), PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.InductionTimepoint.class, PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "multiplicity_of_infection", scope = PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class)
    public JAXBElement<PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.MultiplicityOfInfection> createPdbxEntitySrcGenExpressTypePdbxEntitySrcGenExpressMultiplicityOfInfection(PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.MultiplicityOfInfection value) {
        return new JAXBElement<PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.MultiplicityOfInfection>(new QName("", "multiplicity_of_infection"), PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.MultiplicityOfInfection.class, PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "robot_id", scope = PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class)
    public JAXBElement<String> createPdbxEntitySrcGenExpressTypePdbxEntitySrcGenExpressRobotId(String value) {
        return new JAXBElement<String>(new QName("", "robot_id"), String.class, PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "storage_details", scope = PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class)
    public JAXBElement<String> createPdbxEntitySrcGenExpressTypePdbxEntitySrcGenExpressStorageDetails(String value) {
        return new JAXBElement<String>(new QName("", "storage_details"), String.class, PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "summary", scope = PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class)
    public JAXBElement<String> createPdbxEntitySrcGenExpressTypePdbxEntitySrcGenExpressSummary(String value) {
        return new JAXBElement<String>(new QName("", "summary"), String.class, PdbxEntitySrcGenExpressType.PdbxEntitySrcGenExpress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date", scope = PdbxEntitySrcGenLysisType.PdbxEntitySrcGenLysis.class)
    public JAXBElement<String> createPdbxEntitySrcGenLysisTypePdbxEntitySrcGenLysisDate(String value) {
        return new JAXBElement<String>(new QName("", "date"), String.class, PdbxEntitySrcGenLysisType.PdbxEntitySrcGenLysis.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = PdbxEntitySrcGenLysisType.PdbxEntitySrcGenLysis.class)
    public JAXBElement<String> createPdbxEntitySrcGenLysisTypePdbxEntitySrcGenLysisDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, PdbxEntitySrcGenLysisType.PdbxEntitySrcGenLysis.class, value);
    }

    @XmlElementDecl(namespace = "", name = "end_construct_id", scope = PdbxEntitySrcGenLysisType.PdbxEntitySrcGenLysis.class)
    public JAXBElement<String> createPdbxEntitySrcGenLysisTypePdbxEntitySrcGenLysisEndConstructId(String value) {
        return new JAXBElement<String>(new QName("", "end_construct_id"), String.class, PdbxEntitySrcGenLysisType.PdbxEntitySrcGenLysis.class, value);
    }

    @XmlElementDecl(namespace = "", name = "robot_id", scope = PdbxEntitySrcGenLysisType.PdbxEntitySrcGenLysis.class)
    public JAXBElement<String> createPdbxEntitySrcGenLysisTypePdbxEntitySrcGenLysisRobotId(String value) {
        return new JAXBElement<String>(new QName("", "robot_id"), String.class, PdbxEntitySrcGenLysisType.PdbxEntitySrcGenLysis.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date", scope = PdbxEntitySrcGenProdDigestType.PdbxEntitySrcGenProdDigest.class)
    public JAXBElement<String> createPdbxEntitySrcGenProdDigestTypePdbxEntitySrcGenProdDigestDate(String value) {
        return new JAXBElement<String>(new QName("", "date"), String.class, PdbxEntitySrcGenProdDigestType.PdbxEntitySrcGenProdDigest.class, value);
    }

    @XmlElementDecl(namespace = "", name = "end_construct_id", scope = PdbxEntitySrcGenProdDigestType.PdbxEntitySrcGenProdDigest.class)
    public JAXBElement<String> createPdbxEntitySrcGenProdDigestTypePdbxEntitySrcGenProdDigestEndConstructId(String value) {
        return new JAXBElement<String>(new QName("", "end_construct_id"), String.class, PdbxEntitySrcGenProdDigestType.PdbxEntitySrcGenProdDigest.class, value);
    }

    @XmlElementDecl(namespace = "", name = "purification_details", scope = PdbxEntitySrcGenProdDigestType.PdbxEntitySrcGenProdDigest.class)
    public JAXBElement<String> createPdbxEntitySrcGenProdDigestTypePdbxEntitySrcGenProdDigestPurificationDetails(String value) {
        return new JAXBElement<String>(new QName("", "purification_details"), String.class, PdbxEntitySrcGenProdDigestType.PdbxEntitySrcGenProdDigest.class, value);
    }

    @XmlElementDecl(namespace = "", name = "restriction_enzyme_2", scope = PdbxEntitySrcGenProdDigestType.PdbxEntitySrcGenProdDigest.class)
    public JAXBElement<String> createPdbxEntitySrcGenProdDigestTypePdbxEntitySrcGenProdDigestRestrictionEnzyme2(String value) {
        return new JAXBElement<String>(new QName("", "restriction_enzyme_2"), String.class, PdbxEntitySrcGenProdDigestType.PdbxEntitySrcGenProdDigest.class, value);
    }

    @XmlElementDecl(namespace = "", name = "robot_id", scope = PdbxEntitySrcGenProdDigestType.PdbxEntitySrcGenProdDigest.class)
    public JAXBElement<String> createPdbxEntitySrcGenProdDigestTypePdbxEntitySrcGenProdDigestRobotId(String value) {
        return new JAXBElement<String>(new QName("", "robot_id"), String.class, PdbxEntitySrcGenProdDigestType.PdbxEntitySrcGenProdDigest.class, value);
    }

    @XmlElementDecl(namespace = "", name = "summary", scope = PdbxEntitySrcGenProdDigestType.PdbxEntitySrcGenProdDigest.class)
    public JAXBElement<String> createPdbxEntitySrcGenProdDigestTypePdbxEntitySrcGenProdDigestSummary(String value) {
        return new JAXBElement<String>(new QName("", "summary"), String.class, PdbxEntitySrcGenProdDigestType.PdbxEntitySrcGenProdDigest.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date", scope = PdbxEntitySrcGenProdOtherType.PdbxEntitySrcGenProdOther.class)
    public JAXBElement<String> createPdbxEntitySrcGenProdOtherTypePdbxEntitySrcGenProdOtherDate(String value) {
        return new JAXBElement<String>(new QName("", "date"), String.class, PdbxEntitySrcGenProdOtherType.PdbxEntitySrcGenProdOther.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = PdbxEntitySrcGenProdOtherType.PdbxEntitySrcGenProdOther.class)
    public JAXBElement<String> createPdbxEntitySrcGenProdOtherTypePdbxEntitySrcGenProdOtherDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, PdbxEntitySrcGenProdOtherType.PdbxEntitySrcGenProdOther.class, value);
    }

    @XmlElementDecl(namespace = "", name = "end_construct_id", scope = PdbxEntitySrcGenProdOtherType.PdbxEntitySrcGenProdOther.class)
    public JAXBElement<String> createPdbxEntitySrcGenProdOtherTypePdbxEntitySrcGenProdOtherEndConstructId(String value) {
        return new JAXBElement<String>(new QName("", "end_construct_id"), String.class, PdbxEntitySrcGenProdOtherType.PdbxEntitySrcGenProdOther.class, value);
    }

    @XmlElementDecl(namespace = "", name = "process_name", scope = PdbxEntitySrcGenProdOtherType.PdbxEntitySrcGenProdOther.class)
    public JAXBElement<String> createPdbxEntitySrcGenProdOtherTypePdbxEntitySrcGenProdOtherProcessName(String value) {
        return new JAXBElement<String>(new QName("", "process_name"), String.class, PdbxEntitySrcGenProdOtherType.PdbxEntitySrcGenProdOther.class, value);
    }

    @XmlElementDecl(namespace = "", name = "robot_id", scope = PdbxEntitySrcGenProdOtherType.PdbxEntitySrcGenProdOther.class)
    public JAXBElement<String> createPdbxEntitySrcGenProdOtherTypePdbxEntitySrcGenProdOtherRobotId(String value) {
        return new JAXBElement<String>(new QName("", "robot_id"), String.class, PdbxEntitySrcGenProdOtherType.PdbxEntitySrcGenProdOther.class, value);
    }

    @XmlElementDecl(namespace = "", name = "annealing_details", scope = PdbxExptlCrystalCryoTreatmentType.PdbxExptlCrystalCryoTreatment.class)
    public JAXBElement<String> createPdbxExptlCrystalCryoTreatmentTypePdbxExptlCrystalCryoTreatmentAnnealingDetails(String value) {
        return new JAXBElement<String>(new QName("", "annealing_details"), String.class, PdbxExptlCrystalCryoTreatmentType.PdbxExptlCrystalCryoTreatment.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cooling_details", scope = PdbxExptlCrystalCryoTreatmentType.PdbxExptlCrystalCryoTreatment.class)
    public JAXBElement<String> createPdbxExptlCrystalCryoTreatmentTypePdbxExptlCrystalCryoTreatmentCoolingDetails(String value) {
        return new JAXBElement<String>(new QName("", "cooling_details"), String.class, PdbxExptlCrystalCryoTreatmentType.PdbxExptlCrystalCryoTreatment.class, value);
    }

    @XmlElementDecl(namespace = "", name = "final_solution_details", scope = PdbxExptlCrystalCryoTreatmentType.PdbxExptlCrystalCryoTreatment.class)
    public JAXBElement<String> createPdbxExptlCrystalCryoTreatmentTypePdbxExptlCrystalCryoTreatmentFinalSolutionDetails(String value) {
        return new JAXBElement<String>(new QName("", "final_solution_details"), String.class, PdbxExptlCrystalCryoTreatmentType.PdbxExptlCrystalCryoTreatment.class, value);
    }

    @XmlElementDecl(namespace = "", name = "soaking_details", scope = PdbxExptlCrystalCryoTreatmentType.PdbxExptlCrystalCryoTreatment.class)
    public JAXBElement<String> createPdbxExptlCrystalCryoTreatmentTypePdbxExptlCrystalCryoTreatmentSoakingDetails(String value) {
        return new JAXBElement<String>(new QName("", "soaking_details"), String.class, PdbxExptlCrystalCryoTreatmentType.PdbxExptlCrystalCryoTreatment.class, value);
    }

    @XmlElementDecl(namespace = "", name = "spec_preparation", scope = PdbxExptlPdType.PdbxExptlPd.class)
    public JAXBElement<String> createPdbxExptlPdTypePdbxExptlPdSpecPreparation(String value) {
        return new JAXBElement<String>(new QName("", "spec_preparation"), String.class, PdbxExptlPdType.PdbxExptlPd.class, value);
    }

    @XmlElementDecl(namespace = "", name = "spec_preparation_pH", scope = PdbxExptlPdType.PdbxExptlPd.class)
    public JAXBElement<String> createPdbxExptlPdTypePdbxExptlPdSpecPreparationPH(String value) {
        return new JAXBElement<String>(new QName("", "spec_preparation_pH"), String.class, PdbxExptlPdType.PdbxExptlPd.class, value);
    }

    @XmlElementDecl(namespace = "", name = "spec_preparation_pH_range", scope = PdbxExptlPdType.PdbxExptlPd.class)
    public JAXBElement<String> createPdbxExptlPdTypePdbxExptlPdSpecPreparationPHRange(String value) {
        return new JAXBElement<String>(new QName("", "spec_preparation_pH_range"), String.class, PdbxExptlPdType.PdbxExptlPd.class, value);
    }

    @XmlElementDecl(namespace = "", name = "atom_type", scope = PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class)
    public JAXBElement<String> createPdbxNmrEnsembleRmsTypePdbxNmrEnsembleRmsAtomType(String value) {
        return new JAXBElement<String>(new QName("", "atom_type"), String.class, PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class, value);
    }

    @XmlElementDecl(namespace = "", name = "bond_angle_rms_dev", scope = PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class)
    public JAXBElement<PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.BondAngleRmsDev> createPdbxNmrEnsembleRmsTypePdbxNmrEnsembleRmsBondAngleRmsDev(PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.BondAngleRmsDev value) {
        return new JAXBElement<PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.BondAngleRmsDev>(new QName("", "bond_angle_rms_dev"), PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.BondAngleRmsDev.class, PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class, value);
    }

    @XmlElementDecl(namespace = "", name = "bond_angle_rms_dev_error", scope = PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class)
    public JAXBElement<PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.BondAngleRmsDevError> createPdbxNmrEnsembleRmsTypePdbxNmrEnsembleRmsBondAngleRmsDevError(PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.BondAngleRmsDevError value) {
        return new JAXBElement<PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.BondAngleRmsDevError>(new QName("", "bond_angle_rms_dev_error"), PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.BondAngleRmsDevError.class, PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class, value);
    }

    @XmlElementDecl(namespace = "", name = "chain_range_begin", scope = PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class)
    public JAXBElement<String> createPdbxNmrEnsembleRmsTypePdbxNmrEnsembleRmsChainRangeBegin(String value) {
        return new JAXBElement<String>(new QName("", "chain_range_begin"), String.class, PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class, value);
    }

    @XmlElementDecl(namespace = "", name = "chain_range_end", scope = PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class)
    public JAXBElement<String> createPdbxNmrEnsembleRmsTypePdbxNmrEnsembleRmsChainRangeEnd(String value) {
        return new JAXBElement<String>(new QName("", "chain_range_end"), String.class, PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class, value);
    }

    @XmlElementDecl(namespace = "", name = "coord_average_rmsd_method", scope = PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class)
    public JAXBElement<String> createPdbxNmrEnsembleRmsTypePdbxNmrEnsembleRmsCoordAverageRmsdMethod(String value) {
        return new JAXBElement<String>(new QName("", "coord_average_rmsd_method"), String.class, PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class, value);
    }

    @XmlElementDecl(namespace = "", name = "covalent_bond_rms_dev", scope = PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class)
    public JAXBElement<PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.CovalentBondRmsDev> createPdbxNmrEnsembleRmsTypePdbxNmrEnsembleRmsCovalentBondRmsDev(PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.CovalentBondRmsDev value) {
        return new JAXBElement<PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.CovalentBondRmsDev>(new QName("", "covalent_bond_rms_dev"), PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.CovalentBondRmsDev.class, PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class, value);
    }

    @XmlElementDecl(namespace = "", name = "covalent_bond_rms_dev_error", scope = PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class)
    public JAXBElement<PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.CovalentBondRmsDevError> createPdbxNmrEnsembleRmsTypePdbxNmrEnsembleRmsCovalentBondRmsDevError(PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.CovalentBondRmsDevError value) {
        return new JAXBElement<PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.CovalentBondRmsDevError>(new QName("", "covalent_bond_rms_dev_error"), PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.CovalentBondRmsDevError.class, PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class, value);
    }

    @XmlElementDecl(namespace = "", name = "dihedral_angles_rms_dev", scope = PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class)
    public JAXBElement<PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.DihedralAnglesRmsDev> createPdbxNmrEnsembleRmsTypePdbxNmrEnsembleRmsDihedralAnglesRmsDev(PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.DihedralAnglesRmsDev value) {
        return new JAXBElement<PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.DihedralAnglesRmsDev>(new QName("", "dihedral_angles_rms_dev"), PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.DihedralAnglesRmsDev.class, PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class, value);
    }

    @XmlElementDecl(namespace = "", name = "dihedral_angles_rms_dev_error", scope = PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class)
    public JAXBElement<PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.DihedralAnglesRmsDevError> createPdbxNmrEnsembleRmsTypePdbxNmrEnsembleRmsDihedralAnglesRmsDevError(PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.DihedralAnglesRmsDevError value) {
        return new JAXBElement<PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.DihedralAnglesRmsDevError>(new QName("", "dihedral_angles_rms_dev_error"), PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.DihedralAnglesRmsDevError.class, PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class, value);
    }

    @XmlElementDecl(namespace = "", name = "distance_rms_dev", scope = PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class)
    public JAXBElement<PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.DistanceRmsDev> createPdbxNmrEnsembleRmsTypePdbxNmrEnsembleRmsDistanceRmsDev(PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.DistanceRmsDev value) {
        return new JAXBElement<PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.DistanceRmsDev>(new QName("", "distance_rms_dev"), PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.DistanceRmsDev.class, PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class, value);
    }

    @XmlElementDecl(namespace = "", name = "distance_rms_dev_error", scope = PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class)
    public JAXBElement<PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.DistanceRmsDevError> createPdbxNmrEnsembleRmsTypePdbxNmrEnsembleRmsDistanceRmsDevError(PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.DistanceRmsDevError value) {
        return new JAXBElement<PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.DistanceRmsDevError>(new QName("", "distance_rms_dev_error"), PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.DistanceRmsDevError.class, PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class, value);
    }

    @XmlElementDecl(namespace = "", name = "improper_torsion_angle_rms_dev", scope = PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class)
    public JAXBElement<PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.ImproperTorsionAngleRmsDev> createPdbxNmrEnsembleRmsTypePdbxNmrEnsembleRmsImproperTorsionAngleRmsDev(PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.ImproperTorsionAngleRmsDev value) {
        return new JAXBElement<PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.ImproperTorsionAngleRmsDev>(new QName("", "improper_torsion_angle_rms_dev"), PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.ImproperTorsionAngleRmsDev.class, PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class, value);
    }

    @XmlElementDecl(namespace = "", name = "improper_torsion_angle_rms_dev_error", scope = PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class)
    public JAXBElement<PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.ImproperTorsionAngleRmsDevError> createPdbxNmrEnsembleRmsTypePdbxNmrEnsembleRmsImproperTorsionAngleRmsDevError(PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.ImproperTorsionAngleRmsDevError value) {
        return new JAXBElement<PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.ImproperTorsionAngleRmsDevError>(new QName("", "improper_torsion_angle_rms_dev_error"), PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.ImproperTorsionAngleRmsDevError.class, PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class, value);
    }

    @XmlElementDecl(namespace = "", name = "peptide_planarity_rms_dev", scope = PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class)
    public JAXBElement<PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.PeptidePlanarityRmsDev> createPdbxNmrEnsembleRmsTypePdbxNmrEnsembleRmsPeptidePlanarityRmsDev(PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.PeptidePlanarityRmsDev value) {
        return new JAXBElement<PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.PeptidePlanarityRmsDev>(new QName("", "peptide_planarity_rms_dev"), PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.PeptidePlanarityRmsDev.class, PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class, value);
    }

    @XmlElementDecl(namespace = "", name = "peptide_planarity_rms_dev_error", scope = PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class)
    public JAXBElement<PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.PeptidePlanarityRmsDevError> createPdbxNmrEnsembleRmsTypePdbxNmrEnsembleRmsPeptidePlanarityRmsDevError(PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.PeptidePlanarityRmsDevError value) {
        return new JAXBElement<PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.PeptidePlanarityRmsDevError>(new QName("", "peptide_planarity_rms_dev_error"), PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.PeptidePlanarityRmsDevError.class, PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class, value);
    }

    @XmlElementDecl(namespace = "", name = "residue_range_begin", scope = PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class)
    public JAXBElement<BigInteger> createPdbxNmrEnsembleRmsTypePdbxNmrEnsembleRmsResidueRangeBegin(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "residue_range_begin"), BigInteger.class, PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class, value);
    }

    @XmlElementDecl(namespace = "", name = "residue_range_end", scope = PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class)
    public JAXBElement<BigInteger> createPdbxNmrEnsembleRmsTypePdbxNmrEnsembleRmsResidueRangeEnd(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "residue_range_end"), BigInteger.class, PdbxNmrEnsembleRmsType.PdbxNmrEnsembleRms.class, value);
    }

    @XmlElementDecl(namespace = "", name = "average_constraint_violations_per_residue", scope = PdbxNmrEnsembleType.PdbxNmrEnsemble.class)
    public JAXBElement<BigInteger> createPdbxNmrEnsembleTypePdbxNmrEnsembleAverageConstraintViolationsPerResidue(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "average_constraint_violations_per_residue"), BigInteger.class, PdbxNmrEnsembleType.PdbxNmrEnsemble.class, value);
    }

    @XmlElementDecl(namespace = "", name = "average_constraints_per_residue", scope = PdbxNmrEnsembleType.PdbxNmrEnsemble.class)
    public JAXBElement<BigInteger> createPdbxNmrEnsembleTypePdbxNmrEnsembleAverageConstraintsPerResidue(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "average_constraints_per_residue"), BigInteger.class, PdbxNmrEnsembleType.PdbxNmrEnsemble.class, value);
    }

    @XmlElementDecl(namespace = "", name = "average_distance_constraint_violation", scope = PdbxNmrEnsembleType.PdbxNmrEnsemble.class)
    public JAXBElement<PdbxNmrEnsembleType.PdbxNmrEnsemble.AverageDistanceConstraintViolation> createPdbxNmrEnsembleTypePdbxNmrEnsembleAverageDistanceConstraintViolation(PdbxNmrEnsembleType.PdbxNmrEnsemble.AverageDistanceConstraintViolation value) {
        return new JAXBElement<PdbxNmrEnsembleType.PdbxNmrEnsemble.AverageDistanceConstraintViolation>(new QName("", "average_distance_constraint_violation"), PdbxNmrEnsembleType.PdbxNmrEnsemble.AverageDistanceConstraintViolation.class, PdbxNmrEnsembleType.PdbxNmrEnsemble.class, value);
    }

    @XmlElementDecl(namespace = "", name = "average_torsion_angle_constraint_violation", scope = PdbxNmrEnsembleType.PdbxNmrEnsemble.class)
    public JAXBElement<PdbxNmrEnsembleType.PdbxNmrEnsemble.AverageTorsionAngleConstraintViolation> createPdbxNmrEnsembleTypePdbxNmrEnsembleAverageTorsionAngleConstraintViolation(PdbxNmrEnsembleType.PdbxNmrEnsemble.AverageTorsionAngleConstraintViolation value) {
        return new JAXBElement<PdbxNmrEnsembleType.PdbxNmrEnsemble.AverageTorsionAngleConstraintViolation>(new QName("", "average_torsion_angle_constraint_violation"), PdbxNmrEnsembleType.PdbxNmrEnsemble.AverageTorsionAngleConstraintViolation.class, PdbxNmrEnsembleType.PdbxNmrEnsemble.class, value);
    }

    @XmlElementDecl(namespace = "", name = "conformer_selection_criteria", scope = PdbxNmrEnsembleType.PdbxNmrEnsemble.class)
    public JAXBElement<String> createPdbxNmrEnsembleTypePdbxNmrEnsembleConformerSelectionCriteria(String value) {
        return new JAXBElement<String>(new QName("", "conformer_selection_criteria"), String.class, PdbxNmrEnsembleType.PdbxNmrEnsemble.class, value);
    }

    @XmlElementDecl(namespace = "", name = "conformers_calculated_total_number", scope = PdbxNmrEnsembleType.PdbxNmrEnsemble.class)
    public JAXBElement<BigInteger> createPdbxNmrEnsembleTypePdbxNmrEnsembleConformersCalculatedTotalNumber(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "conformers_calculated_total_number"), BigInteger.class, PdbxNmrEnsembleType.PdbxNmrEnsemble.class, value);
    }

    @XmlElementDecl(namespace = "", name = "conformers_submitted_total_number", scope = PdbxNmrEnsembleType.PdbxNmrEnsemble.class)
    public JAXBElement<BigInteger> createPdbxNmrEnsembleTypePdbxNmrEnsembleConformersSubmittedTotalNumber(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "conformers_submitted_total_number"), BigInteger.class, PdbxNmrEnsembleType.PdbxNmrEnsemble.class, value);
    }

    @XmlElementDecl(namespace = "", name = "distance_constraint_violation_method", scope = PdbxNmrEnsembleType.PdbxNmrEnsemble.class)
    public JAXBElement<String> createPdbxNmrEnsembleTypePdbxNmrEnsembleDistanceConstraintViolationMethod(String value) {
        return new JAXBElement<String>(new QName("", "distance_constraint_violation_method"), String.class, PdbxNmrEnsembleType.PdbxNmrEnsemble.class, value);
    }

    @XmlElementDecl(namespace = "", name = "maximum_distance_constraint_violation", scope = PdbxNmrEnsembleType.PdbxNmrEnsemble.class)
    public JAXBElement<PdbxNmrEnsembleType.PdbxNmrEnsemble.MaximumDistanceConstraintViolation> createPdbxNmrEnsembleTypePdbxNmrEnsembleMaximumDistanceConstraintViolation(PdbxNmrEnsembleType.PdbxNmrEnsemble.MaximumDistanceConstraintViolation value) {
        return new JAXBElement<PdbxNmrEnsembleType.PdbxNmrEnsemble.MaximumDistanceConstraintViolation>(new QName("", "maximum_distance_constraint_violation"), PdbxNmrEnsembleType.PdbxNmrEnsemble.MaximumDistanceConstraintViolation.class, PdbxNmrEnsembleType.PdbxNmrEnsemble.class, value);
    }

    @XmlElementDecl(namespace = "", name = "maximum_lower_distance_constraint_violation", scope = PdbxNmrEnsembleType.PdbxNmrEnsemble.class)
    public JAXBElement<PdbxNmrEnsembleType.PdbxNmrEnsemble.MaximumLowerDistanceConstraintViolation> createPdbxNmrEnsembleTypePdbxNmrEnsembleMaximumLowerDistanceConstraintViolation(PdbxNmrEnsembleType.PdbxNmrEnsemble.MaximumLowerDistanceConstraintViolation value) {
        return new JAXBElement<PdbxNmrEnsembleType.PdbxNmrEnsemble.MaximumLowerDistanceConstraintViolation>(new QName("", "maximum_lower_distance_constraint_violation"), PdbxNmrEnsembleType.PdbxNmrEnsemble.MaximumLowerDistanceConstraintViolation.class, PdbxNmrEnsembleType.PdbxNmrEnsemble.class, value);
    }

    @XmlElementDecl(namespace = "", name = "maximum_torsion_angle_constraint_violation", scope = PdbxNmrEnsembleType.PdbxNmrEnsemble.class)
    public JAXBElement<PdbxNmrEnsembleType.PdbxNmrEnsemble.MaximumTorsionAngleConstraintViolation> createPdbxNmrEnsembleTypePdbxNmrEnsembleMaximumTorsionAngleConstraintViolation(PdbxNmrEnsembleType.PdbxNmrEnsemble.MaximumTorsionAngleConstraintViolation value) {
        return new JAXBElement<PdbxNmrEnsembleType.PdbxNmrEnsemble.MaximumTorsionAngleConstraintViolation>(new QName("", "maximum_torsion_angle_constraint_violation"), PdbxNmrEnsembleType.PdbxNmrEnsemble.MaximumTorsionAngleConstraintViolation.class, PdbxNmrEnsembleType.PdbxNmrEnsemble.class, value);
    }

    @XmlElementDecl(namespace = "", name = "maximum_upper_distance_constraint_violation", scope = PdbxNmrEnsembleType.PdbxNmrEnsemble.class)
    public JAXBElement<PdbxNmrEnsembleType.PdbxNmrEnsemble.MaximumUpperDistanceConstraintViolation> createPdbxNmrEnsembleTypePdbxNmrEnsembleMaximumUpperDistanceConstraintViolation(PdbxNmrEnsembleType.PdbxNmrEnsemble.MaximumUpperDistanceConstraintViolation value) {
        return new JAXBElement<PdbxNmrEnsembleType.PdbxNmrEnsemble.MaximumUpperDistanceConstraintViolation>(new QName("", "maximum_upper_distance_constraint_violation"), PdbxNmrEnsembleType.PdbxNmrEnsemble.MaximumUpperDistanceConstraintViolation.class, PdbxNmrEnsembleType.PdbxNmrEnsemble.class, value);
    }

    @XmlElementDecl(namespace = "", name = "representative_conformer", scope = PdbxNmrEnsembleType.PdbxNmrEnsemble.class)
    public JAXBElement<BigInteger> createPdbxNmrEnsembleTypePdbxNmrEnsembleRepresentativeConformer(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "representative_conformer"), BigInteger.class, PdbxNmrEnsembleType.PdbxNmrEnsemble.class, value);
    }

    @XmlElementDecl(namespace = "", name = "torsion_angle_constraint_violation_method", scope = PdbxNmrEnsembleType.PdbxNmrEnsemble.class)
    public JAXBElement<String> createPdbxNmrEnsembleTypePdbxNmrEnsembleTorsionAngleConstraintViolationMethod(String value) {
        return new JAXBElement<String>(new QName("", "torsion_angle_constraint_violation_method"), String.class, PdbxNmrEnsembleType.PdbxNmrEnsemble.class, value);
    }

    @XmlElementDecl(namespace = "", name = "covalent_geom_angles_term", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<BigDecimal> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsCovalentGeomAnglesTerm(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "covalent_geom_angles_term"), BigDecimal.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "covalent_geom_angles_term_units", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<String> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsCovalentGeomAnglesTermUnits(String value) {
        return new JAXBElement<String>(new QName("", "covalent_geom_angles_term_units"), String.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "covalent_geom_bond_term", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<BigDecimal> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsCovalentGeomBondTerm(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "covalent_geom_bond_term"), BigDecimal.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "covalent_geom_bond_term_units", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<String> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsCovalentGeomBondTermUnits(String value) {
        return new JAXBElement<String>(new QName("", "covalent_geom_bond_term_units"), String.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "covalent_geom_impropers_term", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<BigDecimal> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsCovalentGeomImpropersTerm(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "covalent_geom_impropers_term"), BigDecimal.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "covalent_geom_impropers_term_units", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<String> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsCovalentGeomImpropersTermUnits(String value) {
        return new JAXBElement<String>(new QName("", "covalent_geom_impropers_term_units"), String.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "exptl_13C_shift_term", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<BigDecimal> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsExptl13CShiftTerm(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "exptl_13C_shift_term"), BigDecimal.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "exptl_13C_shift_term_units", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<String> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsExptl13CShiftTermUnits(String value) {
        return new JAXBElement<String>(new QName("", "exptl_13C_shift_term_units"), String.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "exptl_1H_shift_term", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<BigDecimal> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsExptl1HShiftTerm(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "exptl_1H_shift_term"), BigDecimal.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "exptl_1H_shift_term_units", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<String> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsExptl1HShiftTermUnits(String value) {
        return new JAXBElement<String>(new QName("", "exptl_1H_shift_term_units"), String.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "exptl_D_isotope_shift_term", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<BigDecimal> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsExptlDIsotopeShiftTerm(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "exptl_D_isotope_shift_term"), BigDecimal.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "exptl_D_isotope_shift_term_units", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<String> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsExptlDIsotopeShiftTermUnits(String value) {
        return new JAXBElement<String>(new QName("", "exptl_D_isotope_shift_term_units"), String.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "exptl_J_coupling_term", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<BigDecimal> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsExptlJCouplingTerm(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "exptl_J_coupling_term"), BigDecimal.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "exptl_J_coupling_term_units", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<String> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsExptlJCouplingTermUnits(String value) {
        return new JAXBElement<String>(new QName("", "exptl_J_coupling_term_units"), String.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "exptl_dipolar_coupling_term", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<BigDecimal> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsExptlDipolarCouplingTerm(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "exptl_dipolar_coupling_term"), BigDecimal.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "exptl_dipolar_coupling_term_units", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<String> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsExptlDipolarCouplingTermUnits(String value) {
        return new JAXBElement<String>(new QName("", "exptl_dipolar_coupling_term_units"), String.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "exptl_distance_term", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<BigDecimal> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsExptlDistanceTerm(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "exptl_distance_term"), BigDecimal.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "exptl_distance_term_units", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<String> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsExptlDistanceTermUnits(String value) {
        return new JAXBElement<String>(new QName("", "exptl_distance_term_units"), String.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "exptl_torsion_angles_term", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<BigDecimal> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsExptlTorsionAnglesTerm(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "exptl_torsion_angles_term"), BigDecimal.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "exptl_torsion_angles_term_units", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<String> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsExptlTorsionAnglesTermUnits(String value) {
        return new JAXBElement<String>(new QName("", "exptl_torsion_angles_term_units"), String.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "non-bonded_inter_conf_db_potential_term", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<BigDecimal> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsNonBondedInterConfDbPotentialTerm(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "non-bonded_inter_conf_db_potential_term"), BigDecimal.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "non-bonded_inter_radius_of_gyration_term", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<BigDecimal> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsNonBondedInterRadiusOfGyrationTerm(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "non-bonded_inter_radius_of_gyration_term"), BigDecimal.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "non-bonded_inter_radius_of_gyration_term_units", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<String> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsNonBondedInterRadiusOfGyrationTermUnits(String value) {
        return new JAXBElement<String>(new QName("", "non-bonded_inter_radius_of_gyration_term_units"), String.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "non-bonded_inter_van_der_Waals_term", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<BigDecimal> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsNonBondedInterVanDerWaalsTerm(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "non-bonded_inter_van_der_Waals_term"), BigDecimal.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "non-bonded_inter_van_der_Waals_term_type", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<String> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsNonBondedInterVanDerWaalsTermType(String value) {
        return new JAXBElement<String>(new QName("", "non-bonded_inter_van_der_Waals_term_type"), String.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "non-bonded_inter_van_der_Waals_term_units", scope = PdbxNmrForceConstantsType.PdbxNmrForceConstants.class)
    public JAXBElement<String> createPdbxNmrForceConstantsTypePdbxNmrForceConstantsNonBondedInterVanDerWaalsTermUnits(String value) {
        return new JAXBElement<String>(new QName("", "non-bonded_inter_van_der_Waals_term_units"), String.class, PdbxNmrForceConstantsType.PdbxNmrForceConstants.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = PdbxNmrRefineType.PdbxNmrRefine.class)
    public JAXBElement<String> createPdbxNmrRefineTypePdbxNmrRefineDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, PdbxNmrRefineType.PdbxNmrRefine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "method", scope = PdbxNmrRefineType.PdbxNmrRefine.class)
    public JAXBElement<String> createPdbxNmrRefineTypePdbxNmrRefineMethod(String value) {
        return new JAXBElement<String>(new QName("", "method"), String.class, PdbxNmrRefineType.PdbxNmrRefine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "conformer_id", scope = PdbxNmrRepresentativeType.PdbxNmrRepresentative.class)
    public JAXBElement<String> createPdbxNmrRepresentativeTypePdbxNmrRepresentativeConformerId(String value) {
        return new JAXBElement<String>(new QName("", "conformer_id"), String.class, PdbxNmrRepresentativeType.PdbxNmrRepresentative.class, value);
    }

    @XmlElementDecl(namespace = "", name = "selection_criteria", scope = PdbxNmrRepresentativeType.PdbxNmrRepresentative.class)
    public JAXBElement<String> createPdbxNmrRepresentativeTypePdbxNmrRepresentativeSelectionCriteria(String value) {
        return new JAXBElement<String>(new QName("", "selection_criteria"), String.class, PdbxNmrRepresentativeType.PdbxNmrRepresentative.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = PdbxNmrSpectrometerType.PdbxNmrSpectrometer.class)
    public JAXBElement<String> createPdbxNmrSpectrometerTypePdbxNmrSpectrometerDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, PdbxNmrSpectrometerType.PdbxNmrSpectrometer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "field_strength", scope = PdbxNmrSpectrometerType.PdbxNmrSpectrometer.class)
    public JAXBElement<BigDecimal> createPdbxNmrSpectrometerTypePdbxNmrSpectrometerFieldStrength(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "field_strength"), BigDecimal.class, PdbxNmrSpectrometerType.PdbxNmrSpectrometer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "manufacturer", scope = PdbxNmrSpectrometerType.PdbxNmrSpectrometer.class)
    public JAXBElement<String> createPdbxNmrSpectrometerTypePdbxNmrSpectrometerManufacturer(String value) {
        return new JAXBElement<String>(new QName("", "manufacturer"), String.class, PdbxNmrSpectrometerType.PdbxNmrSpectrometer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "model", scope = PdbxNmrSpectrometerType.PdbxNmrSpectrometer.class)
    public JAXBElement<String> createPdbxNmrSpectrometerTypePdbxNmrSpectrometerModel(String value) {
        return new JAXBElement<String>(new QName("", "model"), String.class, PdbxNmrSpectrometerType.PdbxNmrSpectrometer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "type", scope = PdbxNmrSpectrometerType.PdbxNmrSpectrometer.class)
    public JAXBElement<String> createPdbxNmrSpectrometerTypePdbxNmrSpectrometerType(String value) {
        return new JAXBElement<String>(new QName("", "type"), String.class, PdbxNmrSpectrometerType.PdbxNmrSpectrometer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "auth_mon_id", scope = PdbxNonpolySchemeType.PdbxNonpolyScheme.class)
    public JAXBElement<String> createPdbxNonpolySchemeTypePdbxNonpolySchemeAuthMonId(String value) {
        return new JAXBElement<String>(new QName("", "auth_mon_id"), String.class, PdbxNonpolySchemeType.PdbxNonpolyScheme.class, value);
    }

    @XmlElementDecl(namespace = "", name = "auth_seq_num", scope = PdbxNonpolySchemeType.PdbxNonpolyScheme.class)
    public JAXBElement<String> createPdbxNonpolySchemeTypePdbxNonpolySchemeAuthSeqNum(String value) {
        return new JAXBElement<String>(new QName("", "auth_seq_num"), String.class, PdbxNonpolySchemeType.PdbxNonpolyScheme.class, value);
    }

    @XmlElementDecl(namespace = "", name = "entity_id", scope = PdbxNonpolySchemeType.PdbxNonpolyScheme.class)
    public JAXBElement<String> createPdbxNonpolySchemeTypePdbxNonpolySchemeEntityId(String value) {
        return new JAXBElement<String>(new QName("", "entity_id"), String.class, PdbxNonpolySchemeType.PdbxNonpolyScheme.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mon_id", scope = PdbxNonpolySchemeType.PdbxNonpolyScheme.class)
    public JAXBElement<String> createPdbxNonpolySchemeTypePdbxNonpolySchemeMonId(String value) {
        return new JAXBElement<String>(new QName("", "mon_id"), String.class, PdbxNonpolySchemeType.PdbxNonpolyScheme.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdb_ins_code", scope = PdbxNonpolySchemeType.PdbxNonpolyScheme.class)
    public JAXBElement<String> createPdbxNonpolySchemeTypePdbxNonpolySchemePdbInsCode(String value) {
        return new JAXBElement<String>(new QName("", "pdb_ins_code"), String.class, PdbxNonpolySchemeType.PdbxNonpolyScheme.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdb_mon_id", scope = PdbxNonpolySchemeType.PdbxNonpolyScheme.class)
    public JAXBElement<String> createPdbxNonpolySchemeTypePdbxNonpolySchemePdbMonId(String value) {
        return new JAXBElement<String>(new QName("", "pdb_mon_id"), String.class, PdbxNonpolySchemeType.PdbxNonpolyScheme.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdb_seq_num", scope = PdbxNonpolySchemeType.PdbxNonpolyScheme.class)
    public JAXBElement<String> createPdbxNonpolySchemeTypePdbxNonpolySchemePdbSeqNum(String value) {
        return new JAXBElement<String>(new QName("", "pdb_seq_num"), String.class, PdbxNonpolySchemeType.PdbxNonpolyScheme.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdb_strand_id", scope = PdbxNonpolySchemeType.PdbxNonpolyScheme.class)
    public JAXBElement<String> createPdbxNonpolySchemeTypePdbxNonpolySchemePdbStrandId(String value) {
        return new JAXBElement<String>(new QName("", "pdb_strand_id"), String.class, PdbxNonpolySchemeType.PdbxNonpolyScheme.class, value);
    }

    @XmlElementDecl(namespace = "", name = "auth_mon_id", scope = PdbxPolySeqSchemeType.PdbxPolySeqScheme.class)
    public JAXBElement<String> createPdbxPolySeqSchemeTypePdbxPolySeqSchemeAuthMonId(String value) {
        return new JAXBElement<String>(new QName("", "auth_mon_id"), String.class, PdbxPolySeqSchemeType.PdbxPolySeqScheme.class, value);
    }

    @XmlElementDecl(namespace = "", name = "auth_seq_num", scope = PdbxPolySeqSchemeType.PdbxPolySeqScheme.class)
    public JAXBElement<String> createPdbxPolySeqSchemeTypePdbxPolySeqSchemeAuthSeqNum(String value) {
        return new JAXBElement<String>(new QName("", "auth_seq_num"), String.class, PdbxPolySeqSchemeType.PdbxPolySeqScheme.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ndb_seq_num", scope = PdbxPolySeqSchemeType.PdbxPolySeqScheme.class)
    public JAXBElement<BigInteger> createPdbxPolySeqSchemeTypePdbxPolySeqSchemeNdbSeqNum(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "ndb_seq_num"), BigInteger.class, PdbxPolySeqSchemeType.PdbxPolySeqScheme.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdb_ins_code", scope = PdbxPolySeqSchemeType.PdbxPolySeqScheme.class)
    public JAXBElement<String> createPdbxPolySeqSchemeTypePdbxPolySeqSchemePdbInsCode(String value) {
        return new JAXBElement<String>(new QName("", "pdb_ins_code"), String.class, PdbxPolySeqSchemeType.PdbxPolySeqScheme.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdb_mon_id", scope = PdbxPolySeqSchemeType.PdbxPolySeqScheme.class)
    public JAXBElement<String> createPdbxPolySeqSchemeTypePdbxPolySeqSchemePdbMonId(String value) {
        return new JAXBElement<String>(new QName("", "pdb_mon_id"), String.class, PdbxPolySeqSchemeType.PdbxPolySeqScheme.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdb_seq_num", scope = PdbxPolySeqSchemeType.PdbxPolySeqScheme.class)
    public JAXBElement<String> createPdbxPolySeqSchemeTypePdbxPolySeqSchemePdbSeqNum(String value) {
        return new JAXBElement<String>(new QName("", "pdb_seq_num"), String.class, PdbxPolySeqSchemeType.PdbxPolySeqScheme.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdb_strand_id", scope = PdbxPolySeqSchemeType.PdbxPolySeqScheme.class)
    public JAXBElement<String> createPdbxPolySeqSchemeTypePdbxPolySeqSchemePdbStrandId(String value) {
        return new JAXBElement<String>(new QName("", "pdb_strand_id"), String.class, PdbxPolySeqSchemeType.PdbxPolySeqScheme.class, value);
    }

    @XmlElementDecl(namespace = "", name = "seq_one_letter_code", scope = PdbxPrereleaseSeqType.PdbxPrereleaseSeq.class)
    public JAXBElement<String> createPdbxPrereleaseSeqTypePdbxPrereleaseSeqSeqOneLetterCode(String value) {
        return new JAXBElement<String>(new QName("", "seq_one_letter_code"), String.class, PdbxPrereleaseSeqType.PdbxPrereleaseSeq.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = PdbxReferenceEntityPolyLinkType.PdbxReferenceEntityPolyLink.class)
    public JAXBElement<String> createPdbxReferenceEntityPolyLinkTypePdbxReferenceEntityPolyLinkDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, PdbxReferenceEntityPolyLinkType.PdbxReferenceEntityPolyLink.class, value);
    }

    @XmlElementDecl(namespace = "", name = "entity_seq_num_1", scope = PdbxReferenceEntityPolyLinkType.PdbxReferenceEntityPolyLink.class)
    public JAXBElement<BigInteger> createPdbxReferenceEntityPolyLinkTypePdbxReferenceEntityPolyLinkEntitySeqNum1(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "entity_seq_num_1"), BigInteger.class, PdbxReferenceEntityPolyLinkType.PdbxReferenceEntityPolyLink.class, value);
    }

    @XmlElementDecl(namespace = "", name = "entity_seq_num_2", scope = PdbxReferenceEntityPolyLinkType.PdbxReferenceEntityPolyLink.class)
    public JAXBElement<BigInteger> createPdbxReferenceEntityPolyLinkTypePdbxReferenceEntityPolyLinkEntitySeqNum2(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "entity_seq_num_2"), BigInteger.class, PdbxReferenceEntityPolyLinkType.PdbxReferenceEntityPolyLink.class, value);
    }

    @XmlElementDecl(namespace = "", name = "insert_code_1", scope = PdbxReferenceEntityPolyLinkType.PdbxReferenceEntityPolyLink.class)
    public JAXBElement<String> createPdbxReferenceEntityPolyLinkTypePdbxReferenceEntityPolyLinkInsertCode1(String value) {
        return new JAXBElement<String>(new QName("", "insert_code_1"), String.class, PdbxReferenceEntityPolyLinkType.PdbxReferenceEntityPolyLink.class, value);
    }

    @XmlElementDecl(namespace = "", name = "insert_code_2", scope = PdbxReferenceEntityPolyLinkType.PdbxReferenceEntityPolyLink.class)
    public JAXBElement<String> createPdbxReferenceEntityPolyLinkTypePdbxReferenceEntityPolyLinkInsertCode2(String value) {
        return new JAXBElement<String>(new QName("", "insert_code_2"), String.class, PdbxReferenceEntityPolyLinkType.PdbxReferenceEntityPolyLink.class, value);
    }

    @XmlElementDecl(namespace = "", name = "value_order", scope = PdbxReferenceEntityPolyLinkType.PdbxReferenceEntityPolyLink.class)
    public JAXBElement<String> createPdbxReferenceEntityPolyLinkTypePdbxReferenceEntityPolyLinkValueOrder(String value) {
        return new JAXBElement<String>(new QName("", "value_order"), String.class, PdbxReferenceEntityPolyLinkType.PdbxReferenceEntityPolyLink.class, value);
    }

    @XmlElementDecl(namespace = "", name = "chem_comp_id", scope = PdbxReferenceMoleculeFeaturesType.PdbxReferenceMoleculeFeatures.class)
    public JAXBElement<String> createPdbxReferenceMoleculeFeaturesTypePdbxReferenceMoleculeFeaturesChemCompId(String value) {
        return new JAXBElement<String>(new QName("", "chem_comp_id"), String.class, PdbxReferenceMoleculeFeaturesType.PdbxReferenceMoleculeFeatures.class, value);
    }

    @XmlElementDecl(namespace = "", name = "source_ordinal", scope = PdbxReferenceMoleculeFeaturesType.PdbxReferenceMoleculeFeatures.class)
    public JAXBElement<BigInteger> createPdbxReferenceMoleculeFeaturesTypePdbxReferenceMoleculeFeaturesSourceOrdinal(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "source_ordinal"), BigInteger.class, PdbxReferenceMoleculeFeaturesType.PdbxReferenceMoleculeFeatures.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B_iso", scope = PdbxRefineComponentType.PdbxRefineComponent.class)
    public JAXBElement<BigDecimal> createPdbxRefineComponentTypePdbxRefineComponentBIso(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "B_iso"), BigDecimal.class, PdbxRefineComponentType.PdbxRefineComponent.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B_iso_main_chain", scope = PdbxRefineComponentType.PdbxRefineComponent.class)
    public JAXBElement<BigDecimal> createPdbxRefineComponentTypePdbxRefineComponentBIsoMainChain(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "B_iso_main_chain"), BigDecimal.class, PdbxRefineComponentType.PdbxRefineComponent.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B_iso_side_chain", scope = PdbxRefineComponentType.PdbxRefineComponent.class)
    public JAXBElement<BigDecimal> createPdbxRefineComponentTypePdbxRefineComponentBIsoSideChain(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "B_iso_side_chain"), BigDecimal.class, PdbxRefineComponentType.PdbxRefineComponent.class, value);
    }

    @XmlElementDecl(namespace = "", name = "PDB_ins_code", scope = PdbxRefineComponentType.PdbxRefineComponent.class)
    public JAXBElement<String> createPdbxRefineComponentTypePdbxRefineComponentPdbInsCode(String value) {
        return new JAXBElement<String>(new QName("", "PDB_ins_code"), String.class, PdbxRefineComponentType.PdbxRefineComponent.class, value);
    }

    @XmlElementDecl(namespace = "", name = "auth_asym_id", scope = PdbxRefineComponentType.PdbxRefineComponent.class)
    public JAXBElement<String> createPdbxRefineComponentTypePdbxRefineComponentAuthAsymId(String value) {
        return new JAXBElement<String>(new QName("", "auth_asym_id"), String.class, PdbxRefineComponentType.PdbxRefineComponent.class, value);
    }

    @XmlElementDecl(namespace = "", name = "auth_comp_id", scope = PdbxRefineComponentType.PdbxRefineComponent.class)
    public JAXBElement<String> createPdbxRefineComponentTypePdbxRefineComponentAuthCompId(String value) {
        return new JAXBElement<String>(new QName("", "auth_comp_id"), String.class, PdbxRefineComponentType.PdbxRefineComponent.class, value);
    }

    @XmlElementDecl(namespace = "", name = "auth_seq_id", scope = PdbxRefineComponentType.PdbxRefineComponent.class)
    public JAXBElement<String> createPdbxRefineComponentTypePdbxRefineComponentAuthSeqId(String value) {
        return new JAXBElement<String>(new QName("", "auth_seq_id"), String.class, PdbxRefineComponentType.PdbxRefineComponent.class, value);
    }

    @XmlElementDecl(namespace = "", name = "connect", scope = PdbxRefineComponentType.PdbxRefineComponent.class)
    public JAXBElement<BigDecimal> createPdbxRefineComponentTypePdbxRefineComponentConnect(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "connect"), BigDecimal.class, PdbxRefineComponentType.PdbxRefineComponent.class, value);
    }

    @XmlElementDecl(namespace = "", name = "correlation", scope = PdbxRefineComponentType.PdbxRefineComponent.class)
    public JAXBElement<BigDecimal> createPdbxRefineComponentTypePdbxRefineComponentCorrelation(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "correlation"), BigDecimal.class, PdbxRefineComponentType.PdbxRefineComponent.class, value);
    }

    @XmlElementDecl(namespace = "", name = "correlation_main_chain", scope = PdbxRefineComponentType.PdbxRefineComponent.class)
    public JAXBElement<BigDecimal> createPdbxRefineComponentTypePdbxRefineComponentCorrelationMainChain(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "correlation_main_chain"), BigDecimal.class, PdbxRefineComponentType.PdbxRefineComponent.class, value);
    }

    @XmlElementDecl(namespace = "", name = "correlation_side_chain", scope = PdbxRefineComponentType.PdbxRefineComponent.class)
    public JAXBElement<BigDecimal> createPdbxRefineComponentTypePdbxRefineComponentCorrelationSideChain(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "correlation_side_chain"), BigDecimal.class, PdbxRefineComponentType.PdbxRefineComponent.class, value);
    }

    @XmlElementDecl(namespace = "", name = "density_index", scope = PdbxRefineComponentType.PdbxRefineComponent.class)
    public JAXBElement<BigDecimal> createPdbxRefineComponentTypePdbxRefineComponentDensityIndex(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "density_index"), BigDecimal.class, PdbxRefineComponentType.PdbxRefineComponent.class, value);
    }

    @XmlElementDecl(namespace = "", name = "density_index_main_chain", scope = PdbxRefineComponentType.PdbxRefineComponent.class)
    public JAXBElement<BigDecimal> createPdbxRefineComponentTypePdbxRefineComponentDensityIndexMainChain(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "density_index_main_chain"), BigDecimal.class, PdbxRefineComponentType.PdbxRefineComponent.class, value);
    }

    @XmlElementDecl(namespace = "", name = "density_index_side_chain", scope = PdbxRefineComponentType.PdbxRefineComponent.class)
    public JAXBElement<BigDecimal> createPdbxRefineComponentTypePdbxRefineComponentDensityIndexSideChain(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "density_index_side_chain"), BigDecimal.class, PdbxRefineComponentType.PdbxRefineComponent.class, value);
    }

    @XmlElementDecl(namespace = "", name = "density_ratio", scope = PdbxRefineComponentType.PdbxRefineComponent.class)
    public JAXBElement<BigDecimal> createPdbxRefineComponentTypePdbxRefineComponentDensityRatio(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "density_ratio"), BigDecimal.class, PdbxRefineComponentType.PdbxRefineComponent.class, value);
    }

    @XmlElementDecl(namespace = "", name = "density_ratio_main_chain", scope = PdbxRefineComponentType.PdbxRefineComponent.class)
    public JAXBElement<BigDecimal> createPdbxRefineComponentTypePdbxRefineComponentDensityRatioMainChain(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "density_ratio_main_chain"), BigDecimal.class, PdbxRefineComponentType.PdbxRefineComponent.class, value);
    }

    @XmlElementDecl(namespace = "", name = "density_ratio_side_chain", scope = PdbxRefineComponentType.PdbxRefineComponent.class)
    public JAXBElement<BigDecimal> createPdbxRefineComponentTypePdbxRefineComponentDensityRatioSideChain(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "density_ratio_side_chain"), BigDecimal.class, PdbxRefineComponentType.PdbxRefineComponent.class, value);
    }

    @XmlElementDecl(namespace = "", name = "real_space_R", scope = PdbxRefineComponentType.PdbxRefineComponent.class)
    public JAXBElement<BigDecimal> createPdbxRefineComponentTypePdbxRefineComponentRealSpaceR(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "real_space_R"), BigDecimal.class, PdbxRefineComponentType.PdbxRefineComponent.class, value);
    }

    @XmlElementDecl(namespace = "", name = "real_space_R_main_chain", scope = PdbxRefineComponentType.PdbxRefineComponent.class)
    public JAXBElement<BigDecimal> createPdbxRefineComponentTypePdbxRefineComponentRealSpaceRMainChain(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "real_space_R_main_chain"), BigDecimal.class, PdbxRefineComponentType.PdbxRefineComponent.class, value);
    }

    @XmlElementDecl(namespace = "", name = "real_space_R_side_chain", scope = PdbxRefineComponentType.PdbxRefineComponent.class)
    public JAXBElement<BigDecimal> createPdbxRefineComponentTypePdbxRefineComponentRealSpaceRSideChain(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "real_space_R_side_chain"), BigDecimal.class, PdbxRefineComponentType.PdbxRefineComponent.class, value);
    }

    @XmlElementDecl(namespace = "", name = "shift", scope = PdbxRefineComponentType.PdbxRefineComponent.class)
    public JAXBElement<BigDecimal> createPdbxRefineComponentTypePdbxRefineComponentShift(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "shift"), BigDecimal.class, PdbxRefineComponentType.PdbxRefineComponent.class, value);
    }

    @XmlElementDecl(namespace = "", name = "shift_main_chain", scope = PdbxRefineComponentType.PdbxRefineComponent.class)
    public JAXBElement<BigDecimal> createPdbxRefineComponentTypePdbxRefineComponentShiftMainChain(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "shift_main_chain"), BigDecimal.class, PdbxRefineComponentType.PdbxRefineComponent.class, value);
    }

    @XmlElementDecl(namespace = "", name = "shift_side_chain", scope = PdbxRefineComponentType.PdbxRefineComponent.class)
    public JAXBElement<BigDecimal> createPdbxRefineComponentTypePdbxRefineComponentShiftSideChain(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "shift_side_chain"), BigDecimal.class, PdbxRefineComponentType.PdbxRefineComponent.class, value);
    }

    @XmlElementDecl(namespace = "", name = "L11", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.L11> createPdbxRefineTlsTypePdbxRefineTlsL11(PdbxRefineTlsType.PdbxRefineTls.L11 value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.L11>(new QName("", "L11"), PdbxRefineTlsType.PdbxRefineTls.L11.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "L11_esd", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.L11Esd> createPdbxRefineTlsTypePdbxRefineTlsL11Esd(PdbxRefineTlsType.PdbxRefineTls.L11Esd value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.L11Esd>(new QName("", "L11_esd"), PdbxRefineTlsType.PdbxRefineTls.L11Esd.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "L12", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.L12> createPdbxRefineTlsTypePdbxRefineTlsL12(PdbxRefineTlsType.PdbxRefineTls.L12 value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.L12>(new QName("", "L12"), PdbxRefineTlsType.PdbxRefineTls.L12.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "L12_esd", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.L12Esd> createPdbxRefineTlsTypePdbxRefineTlsL12Esd(PdbxRefineTlsType.PdbxRefineTls.L12Esd value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.L12Esd>(new QName("", "L12_esd"), PdbxRefineTlsType.PdbxRefineTls.L12Esd.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "L13", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.L13> createPdbxRefineTlsTypePdbxRefineTlsL13(PdbxRefineTlsType.PdbxRefineTls.L13 value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.L13>(new QName("", "L13"), PdbxRefineTlsType.PdbxRefineTls.L13.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "L13_esd", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.L13Esd> createPdbxRefineTlsTypePdbxRefineTlsL13Esd(PdbxRefineTlsType.PdbxRefineTls.L13Esd value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.L13Esd>(new QName("", "L13_esd"), PdbxRefineTlsType.PdbxRefineTls.L13Esd.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "L22", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.L22> createPdbxRefineTlsTypePdbxRefineTlsL22(PdbxRefineTlsType.PdbxRefineTls.L22 value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.L22>(new QName("", "L22"), PdbxRefineTlsType.PdbxRefineTls.L22.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "L22_esd", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.L22Esd> createPdbxRefineTlsTypePdbxRefineTlsL22Esd(PdbxRefineTlsType.PdbxRefineTls.L22Esd value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.L22Esd>(new QName("", "L22_esd"), PdbxRefineTlsType.PdbxRefineTls.L22Esd.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "L23", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.L23> createPdbxRefineTlsTypePdbxRefineTlsL23(PdbxRefineTlsType.PdbxRefineTls.L23 value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.L23>(new QName("", "L23"), PdbxRefineTlsType.PdbxRefineTls.L23.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "L23_esd", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.L23Esd> createPdbxRefineTlsTypePdbxRefineTlsL23Esd(PdbxRefineTlsType.PdbxRefineTls.L23Esd value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.L23Esd>(new QName("", "L23_esd"), PdbxRefineTlsType.PdbxRefineTls.L23Esd.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "L33", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.L33> createPdbxRefineTlsTypePdbxRefineTlsL33(PdbxRefineTlsType.PdbxRefineTls.L33 value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.L33>(new QName("", "L33"), PdbxRefineTlsType.PdbxRefineTls.L33.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "L33_esd", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.L33Esd> createPdbxRefineTlsTypePdbxRefineTlsL33Esd(PdbxRefineTlsType.PdbxRefineTls.L33Esd value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.L33Esd>(new QName("", "L33_esd"), PdbxRefineTlsType.PdbxRefineTls.L33Esd.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "S11", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S11> createPdbxRefineTlsTypePdbxRefineTlsS11(PdbxRefineTlsType.PdbxRefineTls.S11 value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S11>(new QName("", "S11"), PdbxRefineTlsType.PdbxRefineTls.S11.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "S11_esd", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S11Esd> createPdbxRefineTlsTypePdbxRefineTlsS11Esd(PdbxRefineTlsType.PdbxRefineTls.S11Esd value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S11Esd>(new QName("", "S11_esd"), PdbxRefineTlsType.PdbxRefineTls.S11Esd.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "S12", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S12> createPdbxRefineTlsTypePdbxRefineTlsS12(PdbxRefineTlsType.PdbxRefineTls.S12 value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S12>(new QName("", "S12"), PdbxRefineTlsType.PdbxRefineTls.S12.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "S12_esd", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S12Esd> createPdbxRefineTlsTypePdbxRefineTlsS12Esd(PdbxRefineTlsType.PdbxRefineTls.S12Esd value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S12Esd>(new QName("", "S12_esd"), PdbxRefineTlsType.PdbxRefineTls.S12Esd.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "S13", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S13> createPdbxRefineTlsTypePdbxRefineTlsS13(PdbxRefineTlsType.PdbxRefineTls.S13 value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S13>(new QName("", "S13"), PdbxRefineTlsType.PdbxRefineTls.S13.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "S13_esd", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S13Esd> createPdbxRefineTlsTypePdbxRefineTlsS13Esd(PdbxRefineTlsType.PdbxRefineTls.S13Esd value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S13Esd>(new QName("", "S13_esd"), PdbxRefineTlsType.PdbxRefineTls.S13Esd.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "S21", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S21> createPdbxRefineTlsTypePdbxRefineTlsS21(PdbxRefineTlsType.PdbxRefineTls.S21 value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S21>(new QName("", "S21"), PdbxRefineTlsType.PdbxRefineTls.S21.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "S21_esd", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S21Esd> createPdbxRefineTlsTypePdbxRefineTlsS21Esd(PdbxRefineTlsType.PdbxRefineTls.S21Esd value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S21Esd>(new QName("", "S21_esd"), PdbxRefineTlsType.PdbxRefineTls.S21Esd.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "S22", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S22> createPdbxRefineTlsTypePdbxRefineTlsS22(PdbxRefineTlsType.PdbxRefineTls.S22 value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S22>(new QName("", "S22"), PdbxRefineTlsType.PdbxRefineTls.S22.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "S22_esd", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S22Esd> createPdbxRefineTlsTypePdbxRefineTlsS22Esd(PdbxRefineTlsType.PdbxRefineTls.S22Esd value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S22Esd>(new QName("", "S22_esd"), PdbxRefineTlsType.PdbxRefineTls.S22Esd.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "S23", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S23> createPdbxRefineTlsTypePdbxRefineTlsS23(PdbxRefineTlsType.PdbxRefineTls.S23 value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S23>(new QName("", "S23"), PdbxRefineTlsType.PdbxRefineTls.S23.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "S23_esd", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S23Esd> createPdbxRefineTlsTypePdbxRefineTlsS23Esd(PdbxRefineTlsType.PdbxRefineTls.S23Esd value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S23Esd>(new QName("", "S23_esd"), PdbxRefineTlsType.PdbxRefineTls.S23Esd.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "S31", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S31> createPdbxRefineTlsTypePdbxRefineTlsS31(PdbxRefineTlsType.PdbxRefineTls.S31 value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S31>(new QName("", "S31"), PdbxRefineTlsType.PdbxRefineTls.S31.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "S31_esd", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S31Esd> createPdbxRefineTlsTypePdbxRefineTlsS31Esd(PdbxRefineTlsType.PdbxRefineTls.S31Esd value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S31Esd>(new QName("", "S31_esd"), PdbxRefineTlsType.PdbxRefineTls.S31Esd.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "S32", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S32> createPdbxRefineTlsTypePdbxRefineTlsS32(PdbxRefineTlsType.PdbxRefineTls.S32 value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S32>(new QName("", "S32"), PdbxRefineTlsType.PdbxRefineTls.S32.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "S32_esd", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S32Esd> createPdbxRefineTlsTypePdbxRefineTlsS32Esd(PdbxRefineTlsType.PdbxRefineTls.S32Esd value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S32Esd>(new QName("", "S32_esd"), PdbxRefineTlsType.PdbxRefineTls.S32Esd.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "S33", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S33> createPdbxRefineTlsTypePdbxRefineTlsS33(PdbxRefineTlsType.PdbxRefineTls.S33 value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S33>(new QName("", "S33"), PdbxRefineTlsType.PdbxRefineTls.S33.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "S33_esd", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S33Esd> createPdbxRefineTlsTypePdbxRefineTlsS33Esd(PdbxRefineTlsType.PdbxRefineTls.S33Esd value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.S33Esd>(new QName("", "S33_esd"), PdbxRefineTlsType.PdbxRefineTls.S33Esd.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "T11", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.T11> createPdbxRefineTlsTypePdbxRefineTlsT11(PdbxRefineTlsType.PdbxRefineTls.T11 value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.T11>(new QName("", "T11"), PdbxRefineTlsType.PdbxRefineTls.T11.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "T11_esd", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.T11Esd> createPdbxRefineTlsTypePdbxRefineTlsT11Esd(PdbxRefineTlsType.PdbxRefineTls.T11Esd value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.T11Esd>(new QName("", "T11_esd"), PdbxRefineTlsType.PdbxRefineTls.T11Esd.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "T12", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.T12> createPdbxRefineTlsTypePdbxRefineTlsT12(PdbxRefineTlsType.PdbxRefineTls.T12 value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.T12>(new QName("", "T12"), PdbxRefineTlsType.PdbxRefineTls.T12.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "T12_esd", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.T12Esd> createPdbxRefineTlsTypePdbxRefineTlsT12Esd(PdbxRefineTlsType.PdbxRefineTls.T12Esd value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.T12Esd>(new QName("", "T12_esd"), PdbxRefineTlsType.PdbxRefineTls.T12Esd.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "T13", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.T13> createPdbxRefineTlsTypePdbxRefineTlsT13(PdbxRefineTlsType.PdbxRefineTls.T13 value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.T13>(new QName("", "T13"), PdbxRefineTlsType.PdbxRefineTls.T13.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "T13_esd", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.T13Esd> createPdbxRefineTlsTypePdbxRefineTlsT13Esd(PdbxRefineTlsType.PdbxRefineTls.T13Esd value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.T13Esd>(new QName("", "T13_esd"), PdbxRefineTlsType.PdbxRefineTls.T13Esd.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "T22", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.T22> createPdbxRefineTlsTypePdbxRefineTlsT22(PdbxRefineTlsType.PdbxRefineTls.T22 value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.T22>(new QName("", "T22"), PdbxRefineTlsType.PdbxRefineTls.T22.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "T22_esd", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.T22Esd> createPdbxRefineTlsTypePdbxRefineTlsT22Esd(PdbxRefineTlsType.PdbxRefineTls.T22Esd value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.T22Esd>(new QName("", "T22_esd"), PdbxRefineTlsType.PdbxRefineTls.T22Esd.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "T23", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.T23> createPdbxRefineTlsTypePdbxRefineTlsT23(PdbxRefineTlsType.PdbxRefineTls.T23 value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.T23>(new QName("", "T23"), PdbxRefineTlsType.PdbxRefineTls.T23.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "T23_esd", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.T23Esd> createPdbxRefineTlsTypePdbxRefineTlsT23Esd(PdbxRefineTlsType.PdbxRefineTls.T23Esd value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.T23Esd>(new QName("", "T23_esd"), PdbxRefineTlsType.PdbxRefineTls.T23Esd.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "T33", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.T33> createPdbxRefineTlsTypePdbxRefineTlsT33(PdbxRefineTlsType.PdbxRefineTls.T33 value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.T33>(new QName("", "T33"), PdbxRefineTlsType.PdbxRefineTls.T33.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "T33_esd", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.T33Esd> createPdbxRefineTlsTypePdbxRefineTlsT33Esd(PdbxRefineTlsType.PdbxRefineTls.T33Esd value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.T33Esd>(new QName("", "T33_esd"), PdbxRefineTlsType.PdbxRefineTls.T33Esd.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<String> createPdbxRefineTlsTypePdbxRefineTlsDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "method", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<String> createPdbxRefineTlsTypePdbxRefineTlsMethod(String value) {
        return new JAXBElement<String>(new QName("", "method"), String.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "origin_x", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.OriginX> createPdbxRefineTlsTypePdbxRefineTlsOriginX(PdbxRefineTlsType.PdbxRefineTls.OriginX value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.OriginX>(new QName("", "origin_x"), PdbxRefineTlsType.PdbxRefineTls.OriginX.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "origin_y", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.OriginY> createPdbxRefineTlsTypePdbxRefineTlsOriginY(PdbxRefineTlsType.PdbxRefineTls.OriginY value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.OriginY>(new QName("", "origin_y"), PdbxRefineTlsType.PdbxRefineTls.OriginY.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "origin_z", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<PdbxRefineTlsType.PdbxRefineTls.OriginZ> createPdbxRefineTlsTypePdbxRefineTlsOriginZ(PdbxRefineTlsType.PdbxRefineTls.OriginZ value) {
        return new JAXBElement<PdbxRefineTlsType.PdbxRefineTls.OriginZ>(new QName("", "origin_z"), PdbxRefineTlsType.PdbxRefineTls.OriginZ.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_refine_id", scope = PdbxRefineTlsType.PdbxRefineTls.class)
    public JAXBElement<String> createPdbxRefineTlsTypePdbxRefineTlsPdbxRefineId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_refine_id"), String.class, PdbxRefineTlsType.PdbxRefineTls.class, value);
    }

    @XmlElementDecl(namespace = "", name = "domain_id", scope = PdbxReflnsTwinType.PdbxReflnsTwin.class)
    public JAXBElement<String> createPdbxReflnsTwinTypePdbxReflnsTwinDomainId(String value) {
        return new JAXBElement<String>(new QName("", "domain_id"), String.class, PdbxReflnsTwinType.PdbxReflnsTwin.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mean_F_square_over_mean_F2", scope = PdbxReflnsTwinType.PdbxReflnsTwin.class)
    public JAXBElement<BigDecimal> createPdbxReflnsTwinTypePdbxReflnsTwinMeanFSquareOverMeanF2(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "mean_F_square_over_mean_F2"), BigDecimal.class, PdbxReflnsTwinType.PdbxReflnsTwin.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mean_I2_over_mean_I_square", scope = PdbxReflnsTwinType.PdbxReflnsTwin.class)
    public JAXBElement<BigDecimal> createPdbxReflnsTwinTypePdbxReflnsTwinMeanI2OverMeanISquare(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "mean_I2_over_mean_I_square"), BigDecimal.class, PdbxReflnsTwinType.PdbxReflnsTwin.class, value);
    }

    @XmlElementDecl(namespace = "", name = "type", scope = PdbxReflnsTwinType.PdbxReflnsTwin.class)
    public JAXBElement<String> createPdbxReflnsTwinTypePdbxReflnsTwinType(String value) {
        return new JAXBElement<String>(new QName("", "type"), String.class, PdbxReflnsTwinType.PdbxReflnsTwin.class, value);
    }

    @XmlElementDecl(namespace = "", name = "manufacturer", scope = PdbxRobotSystemType.PdbxRobotSystem.class)
    public JAXBElement<String> createPdbxRobotSystemTypePdbxRobotSystemManufacturer(String value) {
        return new JAXBElement<String>(new QName("", "manufacturer"), String.class, PdbxRobotSystemType.PdbxRobotSystem.class, value);
    }

    @XmlElementDecl(namespace = "", name = "model", scope = PdbxRobotSystemType.PdbxRobotSystem.class)
    public JAXBElement<String> createPdbxRobotSystemTypePdbxRobotSystemModel(String value) {
        return new JAXBElement<String>(new QName("", "model"), String.class, PdbxRobotSystemType.PdbxRobotSystem.class, value);
    }

    @XmlElementDecl(namespace = "", name = "type", scope = PdbxRobotSystemType.PdbxRobotSystem.class)
    public JAXBElement<String> createPdbxRobotSystemTypePdbxRobotSystemType(String value) {
        return new JAXBElement<String>(new QName("", "type"), String.class, PdbxRobotSystemType.PdbxRobotSystem.class, value);
    }

    @XmlElementDecl(namespace = "", name = "buffer_name", scope = PdbxSolnScatterType.PdbxSolnScatter.class)
    public JAXBElement<String> createPdbxSolnScatterTypePdbxSolnScatterBufferName(String value) {
        return new JAXBElement<String>(new QName("", "buffer_name"), String.class, PdbxSolnScatterType.PdbxSolnScatter.class, value);
    }

    @XmlElementDecl(namespace = "", name = "concentration_range", scope = PdbxSolnScatterType.PdbxSolnScatter.class)
    public JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.ConcentrationRange> createPdbxSolnScatterTypePdbxSolnScatterConcentrationRange(PdbxSolnScatterType.PdbxSolnScatter.ConcentrationRange value) {
        return new JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.ConcentrationRange>(new QName("", "concentration_range"), PdbxSolnScatterType.PdbxSolnScatter.ConcentrationRange.class, PdbxSolnScatterType.PdbxSolnScatter.class, value);
    }

    @XmlElementDecl(namespace = "", name = "data_analysis_software_list", scope = PdbxSolnScatterType.PdbxSolnScatter.class)
    public JAXBElement<String> createPdbxSolnScatterTypePdbxSolnScatterDataAnalysisSoftwareList(String value) {
        return new JAXBElement<String>(new QName("", "data_analysis_software_list"), String.class, PdbxSolnScatterType.PdbxSolnScatter.class, value);
    }

    @XmlElementDecl(namespace = "", name = "data_reduction_software_list", scope = PdbxSolnScatterType.PdbxSolnScatter.class)
    public JAXBElement<String> createPdbxSolnScatterTypePdbxSolnScatterDataReductionSoftwareList(String value) {
        return new JAXBElement<String>(new QName("", "data_reduction_software_list"), String.class, PdbxSolnScatterType.PdbxSolnScatter.class, value);
    }

    @XmlElementDecl(namespace = "", name = "detector_specific", scope = PdbxSolnScatterType.PdbxSolnScatter.class)
    public JAXBElement<String> createPdbxSolnScatterTypePdbxSolnScatterDetectorSpecific(String value) {
        return new JAXBElement<String>(new QName("", "detector_specific"), String.class, PdbxSolnScatterType.PdbxSolnScatter.class, value);
    }

    @XmlElementDecl(namespace = "", name = "detector_type", scope = PdbxSolnScatterType.PdbxSolnScatter.class)
    public JAXBElement<String> createPdbxSolnScatterTypePdbxSolnScatterDetectorType(String value) {
        return new JAXBElement<String>(new QName("", "detector_type"), String.class, PdbxSolnScatterType.PdbxSolnScatter.class, value);
    }

    @XmlElementDecl(namespace = "", name = "max_mean_cross_sectional_radii_gyration", scope = PdbxSolnScatterType.PdbxSolnScatter.class)
    public JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MaxMeanCrossSectionalRadiiGyration> createPdbxSolnScatterTypePdbxSolnScatterMaxMeanCrossSectionalRadiiGyration(PdbxSolnScatterType.PdbxSolnScatter.MaxMeanCrossSectionalRadiiGyration value) {
        return new JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MaxMeanCrossSectionalRadiiGyration>(new QName("", "max_mean_cross_sectional_radii_gyration"), PdbxSolnScatterType.PdbxSolnScatter.MaxMeanCrossSectionalRadiiGyration.class, PdbxSolnScatterType.PdbxSolnScatter.class, value);
    }

    @XmlElementDecl(namespace = "", name = "max_mean_cross_sectional_radii_gyration_esd", scope = PdbxSolnScatterType.PdbxSolnScatter.class)
    public JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MaxMeanCrossSectionalRadiiGyrationEsd> createPdbxSolnScatterTypePdbxSolnScatterMaxMeanCrossSectionalRadiiGyrationEsd(PdbxSolnScatterType.PdbxSolnScatter.MaxMeanCrossSectionalRadiiGyrationEsd value) {
        return new JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MaxMeanCrossSectionalRadiiGyrationEsd>(new QName("", "max_mean_cross_sectional_radii_gyration_esd"), PdbxSolnScatterType.PdbxSolnScatter.MaxMeanCrossSectionalRadiiGyrationEsd.class, PdbxSolnScatterType.PdbxSolnScatter.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mean_guiner_radius", scope = PdbxSolnScatterType.PdbxSolnScatter.class)
    public JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MeanGuinerRadius> createPdbxSolnScatterTypePdbxSolnScatterMeanGuinerRadius(PdbxSolnScatterType.PdbxSolnScatter.MeanGuinerRadius value) {
        return new JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MeanGuinerRadius>(new QName("", "mean_guiner_radius"), PdbxSolnScatterType.PdbxSolnScatter.MeanGuinerRadius.class, PdbxSolnScatterType.PdbxSolnScatter.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mean_guiner_radius_esd", scope = PdbxSolnScatterType.PdbxSolnScatter.class)
    public JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MeanGuinerRadiusEsd> createPdbxSolnScatterTypePdbxSolnScatterMeanGuinerRadiusEsd(PdbxSolnScatterType.PdbxSolnScatter.MeanGuinerRadiusEsd value) {
        return new JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MeanGuinerRadiusEsd>(new QName("", "mean_guiner_radius_esd"), PdbxSolnScatterType.PdbxSolnScatter.MeanGuinerRadiusEsd.class, PdbxSolnScatterType.PdbxSolnScatter.class, value);
    }

    @XmlElementDecl(namespace = "", name = "min_mean_cross_sectional_radii_gyration", scope = PdbxSolnScatterType.PdbxSolnScatter.class)
    public JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MinMeanCrossSectionalRadiiGyration> createPdbxSolnScatterTypePdbxSolnScatterMinMeanCrossSectionalRadiiGyration(PdbxSolnScatterType.PdbxSolnScatter.MinMeanCrossSectionalRadiiGyration value) {
        return new JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MinMeanCrossSectionalRadiiGyration>(new QName("", "min_mean_cross_sectional_radii_gyration"), PdbxSolnScatterType.PdbxSolnScatter.MinMeanCrossSectionalRadiiGyration.class, PdbxSolnScatterType.PdbxSolnScatter.class, value);
    }

    @XmlElementDecl(namespace = "", name = "min_mean_cross_sectional_radii_gyration_esd", scope = PdbxSolnScatterType.PdbxSolnScatter.class)
    public JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MinMeanCrossSectionalRadiiGyrationEsd> createPdbxSolnScatterTypePdbxSolnScatterMinMeanCrossSectionalRadiiGyrationEsd(PdbxSolnScatterType.PdbxSolnScatter.MinMeanCrossSectionalRadiiGyrationEsd value) {
        return new JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MinMeanCrossSectionalRadiiGyrationEsd>(new QName("", "min_mean_cross_sectional_radii_gyration_esd"), PdbxSolnScatterType.PdbxSolnScatter.MinMeanCrossSectionalRadiiGyrationEsd.class, PdbxSolnScatterType.PdbxSolnScatter.class, value);
    }

    @XmlElementDecl(namespace = "", name = "num_time_frames", scope = PdbxSolnScatterType.PdbxSolnScatter.class)
    public JAXBElement<BigInteger> createPdbxSolnScatterTypePdbxSolnScatterNumTimeFrames(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "num_time_frames"), BigInteger.class, PdbxSolnScatterType.PdbxSolnScatter.class, value);
    }

    @XmlElementDecl(namespace = "", name = "protein_length", scope = PdbxSolnScatterType.PdbxSolnScatter.class)
    public JAXBElement<String> createPdbxSolnScatterTypePdbxSolnScatterProteinLength(String value) {
        return new JAXBElement<String>(new QName("", "protein_length"), String.class, PdbxSolnScatterType.PdbxSolnScatter.class, value);
    }

    @XmlElementDecl(namespace = "", name = "sample_pH", scope = PdbxSolnScatterType.PdbxSolnScatter.class)
    public JAXBElement<BigDecimal> createPdbxSolnScatterTypePdbxSolnScatterSamplePH(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "sample_pH"), BigDecimal.class, PdbxSolnScatterType.PdbxSolnScatter.class, value);
    }

    @XmlElementDecl(namespace = "", name = "source_beamline", scope = PdbxSolnScatterType.PdbxSolnScatter.class)
    public JAXBElement<String> createPdbxSolnScatterTypePdbxSolnScatterSourceBeamline(String value) {
        return new JAXBElement<String>(new QName("", "source_beamline"), String.class, PdbxSolnScatterType.PdbxSolnScatter.class, value);
    }

    @XmlElementDecl(namespace = "", name = "source_beamline_instrument", scope = PdbxSolnScatterType.PdbxSolnScatter.class)
    public JAXBElement<String> createPdbxSolnScatterTypePdbxSolnScatterSourceBeamlineInstrument(String value) {
        return new JAXBElement<String>(new QName("", "source_beamline_instrument"), String.class, PdbxSolnScatterType.PdbxSolnScatter.class, value);
    }

    @XmlElementDecl(namespace = "", name = "source_class", scope = PdbxSolnScatterType.PdbxSolnScatter.class)
    public JAXBElement<String> createPdbxSolnScatterTypePdbxSolnScatterSourceClass(String value) {
        return new JAXBElement<String>(new QName("", "source_class"), String.class, PdbxSolnScatterType.PdbxSolnScatter.class, value);
    }

    @XmlElementDecl(namespace = "", name = "source_type", scope = PdbxSolnScatterType.PdbxSolnScatter.class)
    public JAXBElement<String> createPdbxSolnScatterTypePdbxSolnScatterSourceType(String value) {
        return new JAXBElement<String>(new QName("", "source_type"), String.class, PdbxSolnScatterType.PdbxSolnScatter.class, value);
    }

    @XmlElementDecl(namespace = "", name = "temperature", scope = PdbxSolnScatterType.PdbxSolnScatter.class)
    public JAXBElement<String> createPdbxSolnScatterTypePdbxSolnScatterTemperature(String value) {
        return new JAXBElement<String>(new QName("", "temperature"), String.class, PdbxSolnScatterType.PdbxSolnScatter.class, value);
    }

    @XmlElementDecl(namespace = "", name = "auth_asym_id_list", scope = PdbxStructAssemblyGenType.PdbxStructAssemblyGen.class)
    public JAXBElement<String> createPdbxStructAssemblyGenTypePdbxStructAssemblyGenAuthAsymIdList(String value) {
        return new JAXBElement<String>(new QName("", "auth_asym_id_list"), String.class, PdbxStructAssemblyGenType.PdbxStructAssemblyGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "entity_inst_id", scope = PdbxStructAssemblyGenType.PdbxStructAssemblyGen.class)
    public JAXBElement<String> createPdbxStructAssemblyGenTypePdbxStructAssemblyGenEntityInstId(String value) {
        return new JAXBElement<String>(new QName("", "entity_inst_id"), String.class, PdbxStructAssemblyGenType.PdbxStructAssemblyGen.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = PdbxStructAssemblyType.PdbxStructAssembly.class)
    public JAXBElement<String> createPdbxStructAssemblyTypePdbxStructAssemblyDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, PdbxStructAssemblyType.PdbxStructAssembly.class, value);
    }

    @XmlElementDecl(namespace = "", name = "method_details", scope = PdbxStructAssemblyType.PdbxStructAssembly.class)
    public JAXBElement<String> createPdbxStructAssemblyTypePdbxStructAssemblyMethodDetails(String value) {
        return new JAXBElement<String>(new QName("", "method_details"), String.class, PdbxStructAssemblyType.PdbxStructAssembly.class, value);
    }

    @XmlElementDecl(namespace = "", name = "oligomeric_count", scope = PdbxStructAssemblyType.PdbxStructAssembly.class)
    public JAXBElement<BigInteger> createPdbxStructAssemblyTypePdbxStructAssemblyOligomericCount(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "oligomeric_count"), BigInteger.class, PdbxStructAssemblyType.PdbxStructAssembly.class, value);
    }

    @XmlElementDecl(namespace = "", name = "oligomeric_details", scope = PdbxStructAssemblyType.PdbxStructAssembly.class)
    public JAXBElement<String> createPdbxStructAssemblyTypePdbxStructAssemblyOligomericDetails(String value) {
        return new JAXBElement<String>(new QName("", "oligomeric_details"), String.class, PdbxStructAssemblyType.PdbxStructAssembly.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr1_PDB_ins_code", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr1PDBInsCode(String value) {
        return new JAXBElement<String>(new QName("", "ptnr1_PDB_ins_code"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr1_auth_alt_id", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr1AuthAltId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr1_auth_alt_id"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr1_auth_asym_id", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr1AuthAsymId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr1_auth_asym_id"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr1_auth_atom_id", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr1AuthAtomId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr1_auth_atom_id"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr1_auth_comp_id", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr1AuthCompId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr1_auth_comp_id"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr1_auth_seq_id", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr1AuthSeqId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr1_auth_seq_id"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr1_label_alt_id", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr1LabelAltId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr1_label_alt_id"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr1_symmetry", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr1Symmetry(String value) {
        return new JAXBElement<String>(new QName("", "ptnr1_symmetry"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr2_PDB_ins_code", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr2PDBInsCode(String value) {
        return new JAXBElement<String>(new QName("", "ptnr2_PDB_ins_code"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr2_auth_alt_id", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr2AuthAltId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr2_auth_alt_id"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr2_auth_asym_id", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr2AuthAsymId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr2_auth_asym_id"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr2_auth_atom_id", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr2AuthAtomId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr2_auth_atom_id"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr2_auth_comp_id", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr2AuthCompId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr2_auth_comp_id"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr2_auth_seq_id", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr2AuthSeqId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr2_auth_seq_id"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr2_label_alt_id", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr2LabelAltId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr2_label_alt_id"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr2_symmetry", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr2Symmetry(String value) {
        return new JAXBElement<String>(new QName("", "ptnr2_symmetry"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr3_PDB_ins_code", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr3PDBInsCode(String value) {
        return new JAXBElement<String>(new QName("", "ptnr3_PDB_ins_code"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr3_auth_alt_id", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr3AuthAltId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr3_auth_alt_id"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr3_auth_asym_id", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr3AuthAsymId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr3_auth_asym_id"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr3_auth_atom_id", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr3AuthAtomId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr3_auth_atom_id"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr3_auth_comp_id", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr3AuthCompId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr3_auth_comp_id"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr3_auth_seq_id", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr3AuthSeqId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr3_auth_seq_id"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr3_label_alt_id", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr3LabelAltId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr3_label_alt_id"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr3_label_asym_id", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr3LabelAsymId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr3_label_asym_id"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr3_label_atom_id", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr3LabelAtomId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr3_label_atom_id"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr3_label_comp_id", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr3LabelCompId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr3_label_comp_id"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr3_label_seq_id", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<BigInteger> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr3LabelSeqId(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "ptnr3_label_seq_id"), BigInteger.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr3_symmetry", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<String> createPdbxStructConnAngleTypePdbxStructConnAnglePtnr3Symmetry(String value) {
        return new JAXBElement<String>(new QName("", "ptnr3_symmetry"), String.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "value", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<PdbxStructConnAngleType.PdbxStructConnAngle.Value> createPdbxStructConnAngleTypePdbxStructConnAngleValue(PdbxStructConnAngleType.PdbxStructConnAngle.Value value) {
        return new JAXBElement<PdbxStructConnAngleType.PdbxStructConnAngle.Value>(new QName("", "value"), PdbxStructConnAngleType.PdbxStructConnAngle.Value.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "value_esd", scope = PdbxStructConnAngleType.PdbxStructConnAngle.class)
    public JAXBElement<PdbxStructConnAngleType.PdbxStructConnAngle.ValueEsd> createPdbxStructConnAngleTypePdbxStructConnAngleValueEsd(PdbxStructConnAngleType.PdbxStructConnAngle.ValueEsd value) {
        return new JAXBElement<PdbxStructConnAngleType.PdbxStructConnAngle.ValueEsd>(new QName("", "value_esd"), PdbxStructConnAngleType.PdbxStructConnAngle.ValueEsd.class, PdbxStructConnAngleType.PdbxStructConnAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = PdbxStructEntityInstType.PdbxStructEntityInst.class)
    public JAXBElement<String> createPdbxStructEntityInstTypePdbxStructEntityInstDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, PdbxStructEntityInstType.PdbxStructEntityInst.class, value);
    }

    @XmlElementDecl(namespace = "", name = "entity_id", scope = PdbxStructEntityInstType.PdbxStructEntityInst.class)
    public JAXBElement<String> createPdbxStructEntityInstTypePdbxStructEntityInstEntityId(String value) {
        return new JAXBElement<String>(new QName("", "entity_id"), String.class, PdbxStructEntityInstType.PdbxStructEntityInst.class, value);
    }

    @XmlElementDecl(namespace = "", name = "selection", scope = PdbxStructGroupListType.PdbxStructGroupList.class)
    public JAXBElement<String> createPdbxStructGroupListTypePdbxStructGroupListSelection(String value) {
        return new JAXBElement<String>(new QName("", "selection"), String.class, PdbxStructGroupListType.PdbxStructGroupList.class, value);
    }

    @XmlElementDecl(namespace = "", name = "selection_details", scope = PdbxStructGroupListType.PdbxStructGroupList.class)
    public JAXBElement<String> createPdbxStructGroupListTypePdbxStructGroupListSelectionDetails(String value) {
        return new JAXBElement<String>(new QName("", "selection_details"), String.class, PdbxStructGroupListType.PdbxStructGroupList.class, value);
    }

    @XmlElementDecl(namespace = "", name = "PDB_ins_code", scope = PdbxStructModResidueType.PdbxStructModResidue.class)
    public JAXBElement<String> createPdbxStructModResidueTypePdbxStructModResiduePdbInsCode(String value) {
        return new JAXBElement<String>(new QName("", "PDB_ins_code"), String.class, PdbxStructModResidueType.PdbxStructModResidue.class, value);
    }

    @XmlElementDecl(namespace = "", name = "PDB_model_num", scope = PdbxStructModResidueType.PdbxStructModResidue.class)
    public JAXBElement<BigInteger> createPdbxStructModResidueTypePdbxStructModResiduePdbModelNum(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "PDB_model_num"), BigInteger.class, PdbxStructModResidueType.PdbxStructModResidue.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = PdbxStructModResidueType.PdbxStructModResidue.class)
    public JAXBElement<String> createPdbxStructModResidueTypePdbxStructModResidueDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, PdbxStructModResidueType.PdbxStructModResidue.class, value);
    }

    @XmlElementDecl(namespace = "", name = "label_asym_id", scope = PdbxStructModResidueType.PdbxStructModResidue.class)
    public JAXBElement<String> createPdbxStructModResidueTypePdbxStructModResidueLabelAsymId(String value) {
        return new JAXBElement<String>(new QName("", "label_asym_id"), String.class, PdbxStructModResidueType.PdbxStructModResidue.class, value);
    }

    @XmlElementDecl(namespace = "", name = "label_comp_id", scope = PdbxStructModResidueType.PdbxStructModResidue.class)
    public JAXBElement<String> createPdbxStructModResidueTypePdbxStructModResidueLabelCompId(String value) {
        return new JAXBElement<String>(new QName("", "label_comp_id"), String.class, PdbxStructModResidueType.PdbxStructModResidue.class, value);
    }

    @XmlElementDecl(namespace = "", name = "label_seq_id", scope = PdbxStructModResidueType.PdbxStructModResidue.class)
    public JAXBElement<BigInteger> createPdbxStructModResidueTypePdbxStructModResidueLabelSeqId(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "label_seq_id"), BigInteger.class, PdbxStructModResidueType.PdbxStructModResidue.class, value);
    }

    @XmlElementDecl(namespace = "", name = "parent_comp_id", scope = PdbxStructModResidueType.PdbxStructModResidue.class)
    public JAXBElement<String> createPdbxStructModResidueTypePdbxStructModResidueParentCompId(String value) {
        return new JAXBElement<String>(new QName("", "parent_comp_id"), String.class, PdbxStructModResidueType.PdbxStructModResidue.class, value);
    }

    @XmlElementDecl(namespace = "", name = "matrix11", scope = PdbxStructOperListType.PdbxStructOperList.class)
    public JAXBElement<BigDecimal> createPdbxStructOperListTypePdbxStructOperListMatrix11(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "matrix11"), BigDecimal.class, PdbxStructOperListType.PdbxStructOperList.class, value);
    }

    @XmlElementDecl(namespace = "", name = "matrix12", scope = PdbxStructOperListType.PdbxStructOperList.class)
    public JAXBElement<BigDecimal> createPdbxStructOperListTypePdbxStructOperListMatrix12(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "matrix12"), BigDecimal.class, PdbxStructOperListType.PdbxStructOperList.class, value);
    }

    @XmlElementDecl(namespace = "", name = "matrix13", scope = PdbxStructOperListType.PdbxStructOperList.class)
    public JAXBElement<BigDecimal> createPdbxStructOperListTypePdbxStructOperListMatrix13(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "matrix13"), BigDecimal.class, PdbxStructOperListType.PdbxStructOperList.class, value);
    }

    @XmlElementDecl(namespace = "", name = "matrix21", scope = PdbxStructOperListType.PdbxStructOperList.class)
    public JAXBElement<BigDecimal> createPdbxStructOperListTypePdbxStructOperListMatrix21(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "matrix21"), BigDecimal.class, PdbxStructOperListType.PdbxStructOperList.class, value);
    }

    @XmlElementDecl(namespace = "", name = "matrix22", scope = PdbxStructOperListType.PdbxStructOperList.class)
    public JAXBElement<BigDecimal> createPdbxStructOperListTypePdbxStructOperListMatrix22(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "matrix22"), BigDecimal.class, PdbxStructOperListType.PdbxStructOperList.class, value);
    }

    @XmlElementDecl(namespace = "", name = "matrix23", scope = PdbxStructOperListType.PdbxStructOperList.class)
    public JAXBElement<BigDecimal> createPdbxStructOperListTypePdbxStructOperListMatrix23(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "matrix23"), BigDecimal.class, PdbxStructOperListType.PdbxStructOperList.class, value);
    }

    @XmlElementDecl(namespace = "", name = "matrix31", scope = PdbxStructOperListType.PdbxStructOperList.class)
    public JAXBElement<BigDecimal> createPdbxStructOperListTypePdbxStructOperListMatrix31(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "matrix31"), BigDecimal.class, PdbxStructOperListType.PdbxStructOperList.class, value);
    }

    @XmlElementDecl(namespace = "", name = "matrix32", scope = PdbxStructOperListType.PdbxStructOperList.class)
    public JAXBElement<BigDecimal> createPdbxStructOperListTypePdbxStructOperListMatrix32(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "matrix32"), BigDecimal.class, PdbxStructOperListType.PdbxStructOperList.class, value);
    }

    @XmlElementDecl(namespace = "", name = "matrix33", scope = PdbxStructOperListType.PdbxStructOperList.class)
    public JAXBElement<BigDecimal> createPdbxStructOperListTypePdbxStructOperListMatrix33(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "matrix33"), BigDecimal.class, PdbxStructOperListType.PdbxStructOperList.class, value);
    }

    @XmlElementDecl(namespace = "", name = "name", scope = PdbxStructOperListType.PdbxStructOperList.class)
    public JAXBElement<String> createPdbxStructOperListTypePdbxStructOperListName(String value) {
        return new JAXBElement<String>(new QName("", "name"), String.class, PdbxStructOperListType.PdbxStructOperList.class, value);
    }

    @XmlElementDecl(namespace = "", name = "symmetry_operation", scope = PdbxStructOperListType.PdbxStructOperList.class)
    public JAXBElement<String> createPdbxStructOperListTypePdbxStructOperListSymmetryOperation(String value) {
        return new JAXBElement<String>(new QName("", "symmetry_operation"), String.class, PdbxStructOperListType.PdbxStructOperList.class, value);
    }

    @XmlElementDecl(namespace = "", name = "vector1", scope = PdbxStructOperListType.PdbxStructOperList.class)
    public JAXBElement<BigDecimal> createPdbxStructOperListTypePdbxStructOperListVector1(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "vector1"), BigDecimal.class, PdbxStructOperListType.PdbxStructOperList.class, value);
    }

    @XmlElementDecl(namespace = "", name = "vector2", scope = PdbxStructOperListType.PdbxStructOperList.class)
    public JAXBElement<BigDecimal> createPdbxStructOperListTypePdbxStructOperListVector2(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "vector2"), BigDecimal.class, PdbxStructOperListType.PdbxStructOperList.class, value);
    }

    @XmlElementDecl(namespace = "", name = "vector3", scope = PdbxStructOperListType.PdbxStructOperList.class)
    public JAXBElement<BigDecimal> createPdbxStructOperListTypePdbxStructOperListVector3(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "vector3"), BigDecimal.class, PdbxStructOperListType.PdbxStructOperList.class, value);
    }

    @XmlElementDecl(namespace = "", name = "PDB_ins_code", scope = PdbxValidateMainChainPlaneType.PdbxValidateMainChainPlane.class)
    public JAXBElement<String> createPdbxValidateMainChainPlaneTypePdbxValidateMainChainPlanePdbInsCode(String value) {
        return new JAXBElement<String>(new QName("", "PDB_ins_code"), String.class, PdbxValidateMainChainPlaneType.PdbxValidateMainChainPlane.class, value);
    }

    @XmlElementDecl(namespace = "", name = "label_alt_id", scope = PdbxValidateMainChainPlaneType.PdbxValidateMainChainPlane.class)
    public JAXBElement<String> createPdbxValidateMainChainPlaneTypePdbxValidateMainChainPlaneLabelAltId(String value) {
        return new JAXBElement<String>(new QName("", "label_alt_id"), String.class, PdbxValidateMainChainPlaneType.PdbxValidateMainChainPlane.class, value);
    }

    @XmlElementDecl(namespace = "", name = "PDB_ins_code_1", scope = PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.class)
    public JAXBElement<String> createPdbxValidateRmsdAngleTypePdbxValidateRmsdAnglePdbInsCode1(String value) {
        return new JAXBElement<String>(new QName("", "PDB_ins_code_1"), String.class, PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "PDB_ins_code_2", scope = PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.class)
    public JAXBElement<String> createPdbxValidateRmsdAngleTypePdbxValidateRmsdAnglePdbInsCode2(String value) {
        return new JAXBElement<String>(new QName("", "PDB_ins_code_2"), String.class, PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "PDB_ins_code_3", scope = PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.class)
    public JAXBElement<String> createPdbxValidateRmsdAngleTypePdbxValidateRmsdAnglePdbInsCode3(String value) {
        return new JAXBElement<String>(new QName("", "PDB_ins_code_3"), String.class, PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "angle_standard_deviation", scope = PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.class)
    public JAXBElement<String> createPdbxValidateRmsdAngleTypePdbxValidateRmsdAngleAngleStandardDeviation(String value) {
        return new JAXBElement<String>(new QName("", "angle_standard_deviation"), String.class, PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "angle_target_value", scope = PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.class)
    public JAXBElement<PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.AngleTargetValue> createPdbxValidateRmsdAngleTypePdbxValidateRmsdAngleAngleTargetValue(PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.AngleTargetValue value) {
        return new JAXBElement<PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.AngleTargetValue>(new QName("", "angle_target_value"), PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.AngleTargetValue.class, PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "angle_value", scope = PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.class)
    public JAXBElement<PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.AngleValue> createPdbxValidateRmsdAngleTypePdbxValidateRmsdAngleAngleValue(PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.AngleValue value) {
        return new JAXBElement<PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.AngleValue>(new QName("", "angle_value"), PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.AngleValue.class, PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "label_alt_id_1", scope = PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.class)
    public JAXBElement<String> createPdbxValidateRmsdAngleTypePdbxValidateRmsdAngleLabelAltId1(String value) {
        return new JAXBElement<String>(new QName("", "label_alt_id_1"), String.class, PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "label_alt_id_2", scope = PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.class)
    public JAXBElement<String> createPdbxValidateRmsdAngleTypePdbxValidateRmsdAngleLabelAltId2(String value) {
        return new JAXBElement<String>(new QName("", "label_alt_id_2"), String.class, PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "label_alt_id_3", scope = PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.class)
    public JAXBElement<String> createPdbxValidateRmsdAngleTypePdbxValidateRmsdAngleLabelAltId3(String value) {
        return new JAXBElement<String>(new QName("", "label_alt_id_3"), String.class, PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "linker_flag", scope = PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.class)
    public JAXBElement<String> createPdbxValidateRmsdAngleTypePdbxValidateRmsdAngleLinkerFlag(String value) {
        return new JAXBElement<String>(new QName("", "linker_flag"), String.class, PdbxValidateRmsdAngleType.PdbxValidateRmsdAngle.class, value);
    }

    @XmlElementDecl(namespace = "", name = "PDB_ins_code", scope = PdbxValidateTorsionType.PdbxValidateTorsion.class)
    public JAXBElement<String> createPdbxValidateTorsionTypePdbxValidateTorsionPdbInsCode(String value) {
        return new JAXBElement<String>(new QName("", "PDB_ins_code"), String.class, PdbxValidateTorsionType.PdbxValidateTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "label_alt_id", scope = PdbxValidateTorsionType.PdbxValidateTorsion.class)
    public JAXBElement<String> createPdbxValidateTorsionTypePdbxValidateTorsionLabelAltId(String value) {
        return new JAXBElement<String>(new QName("", "label_alt_id"), String.class, PdbxValidateTorsionType.PdbxValidateTorsion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = PdbxVersionType.PdbxVersion.class)
    public JAXBElement<String> createPdbxVersionTypePdbxVersionDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, PdbxVersionType.PdbxVersion.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = PhasingAveragingType.PhasingAveraging.class)
    public JAXBElement<String> createPhasingAveragingTypePhasingAveragingDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, PhasingAveragingType.PhasingAveraging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "method", scope = PhasingAveragingType.PhasingAveraging.class)
    public JAXBElement<String> createPhasingAveragingTypePhasingAveragingMethod(String value) {
        return new JAXBElement<String>(new QName("", "method"), String.class, PhasingAveragingType.PhasingAveraging.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = PhasingIsomorphousType.PhasingIsomorphous.class)
    public JAXBElement<String> createPhasingIsomorphousTypePhasingIsomorphousDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, PhasingIsomorphousType.PhasingIsomorphous.class, value);
    }

    @XmlElementDecl(namespace = "", name = "method", scope = PhasingIsomorphousType.PhasingIsomorphous.class)
    public JAXBElement<String> createPhasingIsomorphousTypePhasingIsomorphousMethod(String value) {
        return new JAXBElement<String>(new QName("", "method"), String.class, PhasingIsomorphousType.PhasingIsomorphous.class, value);
    }

    @XmlElementDecl(namespace = "", name = "parent", scope = PhasingIsomorphousType.PhasingIsomorphous.class)
    public JAXBElement<String> createPhasingIsomorphousTypePhasingIsomorphousParent(String value) {
        return new JAXBElement<String>(new QName("", "parent"), String.class, PhasingIsomorphousType.PhasingIsomorphous.class, value);
    }

    @XmlElementDecl(namespace = "", name = "d_res_high", scope = PhasingMADRatioType.PhasingMADRatio.class)
    public JAXBElement<BigDecimal> createPhasingMADRatioTypePhasingMADRatioDResHigh(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "d_res_high"), BigDecimal.class, PhasingMADRatioType.PhasingMADRatio.class, value);
    }

    @XmlElementDecl(namespace = "", name = "d_res_low", scope = PhasingMADRatioType.PhasingMADRatio.class)
    public JAXBElement<BigDecimal> createPhasingMADRatioTypePhasingMADRatioDResLow(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "d_res_low"), BigDecimal.class, PhasingMADRatioType.PhasingMADRatio.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ratio_one_wl", scope = PhasingMADRatioType.PhasingMADRatio.class)
    public JAXBElement<BigDecimal> createPhasingMADRatioTypePhasingMADRatioRatioOneWl(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "ratio_one_wl"), BigDecimal.class, PhasingMADRatioType.PhasingMADRatio.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ratio_one_wl_centric", scope = PhasingMADRatioType.PhasingMADRatio.class)
    public JAXBElement<BigDecimal> createPhasingMADRatioTypePhasingMADRatioRatioOneWlCentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "ratio_one_wl_centric"), BigDecimal.class, PhasingMADRatioType.PhasingMADRatio.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ratio_two_wl", scope = PhasingMADRatioType.PhasingMADRatio.class)
    public JAXBElement<BigDecimal> createPhasingMADRatioTypePhasingMADRatioRatioTwoWl(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "ratio_two_wl"), BigDecimal.class, PhasingMADRatioType.PhasingMADRatio.class, value);
    }

    @XmlElementDecl(namespace = "", name = "F_calc", scope = PhasingMIRDerReflnType.PhasingMIRDerRefln.class)
    public JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FCalc> createPhasingMIRDerReflnTypePhasingMIRDerReflnFCalc(PhasingMIRDerReflnType.PhasingMIRDerRefln.FCalc value) {
        return new JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FCalc>(new QName("", "F_calc"), PhasingMIRDerReflnType.PhasingMIRDerRefln.FCalc.class, PhasingMIRDerReflnType.PhasingMIRDerRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "F_calc_au", scope = PhasingMIRDerReflnType.PhasingMIRDerRefln.class)
    public JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FCalcAu> createPhasingMIRDerReflnTypePhasingMIRDerReflnFCalcAu(PhasingMIRDerReflnType.PhasingMIRDerRefln.FCalcAu value) {
        return new JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FCalcAu>(new QName("", "F_calc_au"), PhasingMIRDerReflnType.PhasingMIRDerRefln.FCalcAu.class, PhasingMIRDerReflnType.PhasingMIRDerRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "F_meas", scope = PhasingMIRDerReflnType.PhasingMIRDerRefln.class)
    public JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeas> createPhasingMIRDerReflnTypePhasingMIRDerReflnFMeas(PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeas value) {
        return new JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeas>(new QName("", "F_meas"), PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeas.class, PhasingMIRDerReflnType.PhasingMIRDerRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "F_meas_au", scope = PhasingMIRDerReflnType.PhasingMIRDerRefln.class)
    public JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasAu> createPhasingMIRDerReflnTypePhasingMIRDerReflnFMeasAu(PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasAu value) {
        return new JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasAu>(new QName("", "F_meas_au"), PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasAu.class, PhasingMIRDerReflnType.PhasingMIRDerRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "F_meas_sigma", scope = PhasingMIRDerReflnType.PhasingMIRDerRefln.class)
    public JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasSigma> createPhasingMIRDerReflnTypePhasingMIRDerReflnFMeasSigma(PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasSigma value) {
        return new JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasSigma>(new QName("", "F_meas_sigma"), PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasSigma.class, PhasingMIRDerReflnType.PhasingMIRDerRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "F_meas_sigma_au", scope = PhasingMIRDerReflnType.PhasingMIRDerRefln.class)
    public JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasSigmaAu> createPhasingMIRDerReflnTypePhasingMIRDerReflnFMeasSigmaAu(PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasSigmaAu value) {
        return new JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasSigmaAu>(new QName("", "F_meas_sigma_au"), PhasingMIRDerReflnType.PhasingMIRDerRefln.FMeasSigmaAu.class, PhasingMIRDerReflnType.PhasingMIRDerRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "HL_A_iso", scope = PhasingMIRDerReflnType.PhasingMIRDerRefln.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerReflnTypePhasingMIRDerReflnHlaIso(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "HL_A_iso"), BigDecimal.class, PhasingMIRDerReflnType.PhasingMIRDerRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "HL_B_iso", scope = PhasingMIRDerReflnType.PhasingMIRDerRefln.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerReflnTypePhasingMIRDerReflnHlbIso(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "HL_B_iso"), BigDecimal.class, PhasingMIRDerReflnType.PhasingMIRDerRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "HL_C_iso", scope = PhasingMIRDerReflnType.PhasingMIRDerRefln.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerReflnTypePhasingMIRDerReflnHlcIso(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "HL_C_iso"), BigDecimal.class, PhasingMIRDerReflnType.PhasingMIRDerRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "HL_D_iso", scope = PhasingMIRDerReflnType.PhasingMIRDerRefln.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerReflnTypePhasingMIRDerReflnHldIso(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "HL_D_iso"), BigDecimal.class, PhasingMIRDerReflnType.PhasingMIRDerRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "phase_calc", scope = PhasingMIRDerReflnType.PhasingMIRDerRefln.class)
    public JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.PhaseCalc> createPhasingMIRDerReflnTypePhasingMIRDerReflnPhaseCalc(PhasingMIRDerReflnType.PhasingMIRDerRefln.PhaseCalc value) {
        return new JAXBElement<PhasingMIRDerReflnType.PhasingMIRDerRefln.PhaseCalc>(new QName("", "phase_calc"), PhasingMIRDerReflnType.PhasingMIRDerRefln.PhaseCalc.class, PhasingMIRDerReflnType.PhasingMIRDerRefln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "R_cullis", scope = PhasingMIRDerShellType.PhasingMIRDerShell.class)
    public JAXBElement<String> createPhasingMIRDerShellTypePhasingMIRDerShellRCullis(String value) {
        return new JAXBElement<String>(new QName("", "R_cullis"), String.class, PhasingMIRDerShellType.PhasingMIRDerShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "R_kraut", scope = PhasingMIRDerShellType.PhasingMIRDerShell.class)
    public JAXBElement<String> createPhasingMIRDerShellTypePhasingMIRDerShellRKraut(String value) {
        return new JAXBElement<String>(new QName("", "R_kraut"), String.class, PhasingMIRDerShellType.PhasingMIRDerShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fom", scope = PhasingMIRDerShellType.PhasingMIRDerShell.class)
    public JAXBElement<String> createPhasingMIRDerShellTypePhasingMIRDerShellFom(String value) {
        return new JAXBElement<String>(new QName("", "fom"), String.class, PhasingMIRDerShellType.PhasingMIRDerShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ha_ampl", scope = PhasingMIRDerShellType.PhasingMIRDerShell.class)
    public JAXBElement<String> createPhasingMIRDerShellTypePhasingMIRDerShellHaAmpl(String value) {
        return new JAXBElement<String>(new QName("", "ha_ampl"), String.class, PhasingMIRDerShellType.PhasingMIRDerShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "loc", scope = PhasingMIRDerShellType.PhasingMIRDerShell.class)
    public JAXBElement<String> createPhasingMIRDerShellTypePhasingMIRDerShellLoc(String value) {
        return new JAXBElement<String>(new QName("", "loc"), String.class, PhasingMIRDerShellType.PhasingMIRDerShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_R_cullis_acentric", scope = PhasingMIRDerShellType.PhasingMIRDerShell.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerShellTypePhasingMIRDerShellPdbxRCullisAcentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_R_cullis_acentric"), BigDecimal.class, PhasingMIRDerShellType.PhasingMIRDerShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_R_cullis_centric", scope = PhasingMIRDerShellType.PhasingMIRDerShell.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerShellTypePhasingMIRDerShellPdbxRCullisCentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_R_cullis_centric"), BigDecimal.class, PhasingMIRDerShellType.PhasingMIRDerShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_R_kraut_acentric", scope = PhasingMIRDerShellType.PhasingMIRDerShell.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerShellTypePhasingMIRDerShellPdbxRKrautAcentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_R_kraut_acentric"), BigDecimal.class, PhasingMIRDerShellType.PhasingMIRDerShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_R_kraut_centric", scope = PhasingMIRDerShellType.PhasingMIRDerShell.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerShellTypePhasingMIRDerShellPdbxRKrautCentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_R_kraut_centric"), BigDecimal.class, PhasingMIRDerShellType.PhasingMIRDerShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_fom_acentric", scope = PhasingMIRDerShellType.PhasingMIRDerShell.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerShellTypePhasingMIRDerShellPdbxFomAcentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_fom_acentric"), BigDecimal.class, PhasingMIRDerShellType.PhasingMIRDerShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_fom_centric", scope = PhasingMIRDerShellType.PhasingMIRDerShell.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerShellTypePhasingMIRDerShellPdbxFomCentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_fom_centric"), BigDecimal.class, PhasingMIRDerShellType.PhasingMIRDerShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_loc_acentric", scope = PhasingMIRDerShellType.PhasingMIRDerShell.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerShellTypePhasingMIRDerShellPdbxLocAcentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_loc_acentric"), BigDecimal.class, PhasingMIRDerShellType.PhasingMIRDerShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_loc_centric", scope = PhasingMIRDerShellType.PhasingMIRDerShell.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerShellTypePhasingMIRDerShellPdbxLocCentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_loc_centric"), BigDecimal.class, PhasingMIRDerShellType.PhasingMIRDerShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_power_acentric", scope = PhasingMIRDerShellType.PhasingMIRDerShell.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerShellTypePhasingMIRDerShellPdbxPowerAcentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_power_acentric"), BigDecimal.class, PhasingMIRDerShellType.PhasingMIRDerShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_power_centric", scope = PhasingMIRDerShellType.PhasingMIRDerShell.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerShellTypePhasingMIRDerShellPdbxPowerCentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_power_centric"), BigDecimal.class, PhasingMIRDerShellType.PhasingMIRDerShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_reflns_acentric", scope = PhasingMIRDerShellType.PhasingMIRDerShell.class)
    public JAXBElement<BigInteger> createPhasingMIRDerShellTypePhasingMIRDerShellPdbxReflnsAcentric(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "pdbx_reflns_acentric"), BigInteger.class, PhasingMIRDerShellType.PhasingMIRDerShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_reflns_centric", scope = PhasingMIRDerShellType.PhasingMIRDerShell.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerShellTypePhasingMIRDerShellPdbxReflnsCentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_reflns_centric"), BigDecimal.class, PhasingMIRDerShellType.PhasingMIRDerShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "phase", scope = PhasingMIRDerShellType.PhasingMIRDerShell.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerShellTypePhasingMIRDerShellPhase(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "phase"), BigDecimal.class, PhasingMIRDerShellType.PhasingMIRDerShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "power", scope = PhasingMIRDerShellType.PhasingMIRDerShell.class)
    public JAXBElement<String> createPhasingMIRDerShellTypePhasingMIRDerShellPower(String value) {
        return new JAXBElement<String>(new QName("", "power"), String.class, PhasingMIRDerShellType.PhasingMIRDerShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "reflns", scope = PhasingMIRDerShellType.PhasingMIRDerShell.class)
    public JAXBElement<String> createPhasingMIRDerShellTypePhasingMIRDerShellReflns(String value) {
        return new JAXBElement<String>(new QName("", "reflns"), String.class, PhasingMIRDerShellType.PhasingMIRDerShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B_iso", scope = PhasingMIRDerSiteType.PhasingMIRDerSite.class)
    public JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.BIso> createPhasingMIRDerSiteTypePhasingMIRDerSiteBIso(PhasingMIRDerSiteType.PhasingMIRDerSite.BIso value) {
        return new JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.BIso>(new QName("", "B_iso"), PhasingMIRDerSiteType.PhasingMIRDerSite.BIso.class, PhasingMIRDerSiteType.PhasingMIRDerSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B_iso_esd", scope = PhasingMIRDerSiteType.PhasingMIRDerSite.class)
    public JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.BIsoEsd> createPhasingMIRDerSiteTypePhasingMIRDerSiteBIsoEsd(PhasingMIRDerSiteType.PhasingMIRDerSite.BIsoEsd value) {
        return new JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.BIsoEsd>(new QName("", "B_iso_esd"), PhasingMIRDerSiteType.PhasingMIRDerSite.BIsoEsd.class, PhasingMIRDerSiteType.PhasingMIRDerSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Cartn_x", scope = PhasingMIRDerSiteType.PhasingMIRDerSite.class)
    public JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnX> createPhasingMIRDerSiteTypePhasingMIRDerSiteCartnX(PhasingMIRDerSiteType.PhasingMIRDerSite.CartnX value) {
        return new JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnX>(new QName("", "Cartn_x"), PhasingMIRDerSiteType.PhasingMIRDerSite.CartnX.class, PhasingMIRDerSiteType.PhasingMIRDerSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Cartn_x_esd", scope = PhasingMIRDerSiteType.PhasingMIRDerSite.class)
    public JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnXEsd> createPhasingMIRDerSiteTypePhasingMIRDerSiteCartnXEsd(PhasingMIRDerSiteType.PhasingMIRDerSite.CartnXEsd value) {
        return new JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnXEsd>(new QName("", "Cartn_x_esd"), PhasingMIRDerSiteType.PhasingMIRDerSite.CartnXEsd.class, PhasingMIRDerSiteType.PhasingMIRDerSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Cartn_y", scope = PhasingMIRDerSiteType.PhasingMIRDerSite.class)
    public JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnY> createPhasingMIRDerSiteTypePhasingMIRDerSiteCartnY(PhasingMIRDerSiteType.PhasingMIRDerSite.CartnY value) {
        return new JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnY>(new QName("", "Cartn_y"), PhasingMIRDerSiteType.PhasingMIRDerSite.CartnY.class, PhasingMIRDerSiteType.PhasingMIRDerSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Cartn_y_esd", scope = PhasingMIRDerSiteType.PhasingMIRDerSite.class)
    public JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnYEsd> createPhasingMIRDerSiteTypePhasingMIRDerSiteCartnYEsd(PhasingMIRDerSiteType.PhasingMIRDerSite.CartnYEsd value) {
        return new JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnYEsd>(new QName("", "Cartn_y_esd"), PhasingMIRDerSiteType.PhasingMIRDerSite.CartnYEsd.class, PhasingMIRDerSiteType.PhasingMIRDerSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Cartn_z", scope = PhasingMIRDerSiteType.PhasingMIRDerSite.class)
    public JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnZ> createPhasingMIRDerSiteTypePhasingMIRDerSiteCartnZ(PhasingMIRDerSiteType.PhasingMIRDerSite.CartnZ value) {
        return new JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnZ>(new QName("", "Cartn_z"), PhasingMIRDerSiteType.PhasingMIRDerSite.CartnZ.class, PhasingMIRDerSiteType.PhasingMIRDerSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Cartn_z_esd", scope = PhasingMIRDerSiteType.PhasingMIRDerSite.class)
    public JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnZEsd> createPhasingMIRDerSiteTypePhasingMIRDerSiteCartnZEsd(PhasingMIRDerSiteType.PhasingMIRDerSite.CartnZEsd value) {
        return new JAXBElement<PhasingMIRDerSiteType.PhasingMIRDerSite.CartnZEsd>(new QName("", "Cartn_z_esd"), PhasingMIRDerSiteType.PhasingMIRDerSite.CartnZEsd.class, PhasingMIRDerSiteType.PhasingMIRDerSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = PhasingMIRDerSiteType.PhasingMIRDerSite.class)
    public JAXBElement<String> createPhasingMIRDerSiteTypePhasingMIRDerSiteDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, PhasingMIRDerSiteType.PhasingMIRDerSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fract_x", scope = PhasingMIRDerSiteType.PhasingMIRDerSite.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerSiteTypePhasingMIRDerSiteFractX(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "fract_x"), BigDecimal.class, PhasingMIRDerSiteType.PhasingMIRDerSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fract_x_esd", scope = PhasingMIRDerSiteType.PhasingMIRDerSite.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerSiteTypePhasingMIRDerSiteFractXEsd(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "fract_x_esd"), BigDecimal.class, PhasingMIRDerSiteType.PhasingMIRDerSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fract_y", scope = PhasingMIRDerSiteType.PhasingMIRDerSite.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerSiteTypePhasingMIRDerSiteFractY(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "fract_y"), BigDecimal.class, PhasingMIRDerSiteType.PhasingMIRDerSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fract_y_esd", scope = PhasingMIRDerSiteType.PhasingMIRDerSite.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerSiteTypePhasingMIRDerSiteFractYEsd(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "fract_y_esd"), BigDecimal.class, PhasingMIRDerSiteType.PhasingMIRDerSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fract_z", scope = PhasingMIRDerSiteType.PhasingMIRDerSite.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerSiteTypePhasingMIRDerSiteFractZ(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "fract_z"), BigDecimal.class, PhasingMIRDerSiteType.PhasingMIRDerSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fract_z_esd", scope = PhasingMIRDerSiteType.PhasingMIRDerSite.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerSiteTypePhasingMIRDerSiteFractZEsd(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "fract_z_esd"), BigDecimal.class, PhasingMIRDerSiteType.PhasingMIRDerSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "occupancy", scope = PhasingMIRDerSiteType.PhasingMIRDerSite.class)
    public JAXBElement<String> createPhasingMIRDerSiteTypePhasingMIRDerSiteOccupancy(String value) {
        return new JAXBElement<String>(new QName("", "occupancy"), String.class, PhasingMIRDerSiteType.PhasingMIRDerSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "occupancy_anom", scope = PhasingMIRDerSiteType.PhasingMIRDerSite.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerSiteTypePhasingMIRDerSiteOccupancyAnom(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "occupancy_anom"), BigDecimal.class, PhasingMIRDerSiteType.PhasingMIRDerSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "occupancy_anom_su", scope = PhasingMIRDerSiteType.PhasingMIRDerSite.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerSiteTypePhasingMIRDerSiteOccupancyAnomSu(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "occupancy_anom_su"), BigDecimal.class, PhasingMIRDerSiteType.PhasingMIRDerSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "occupancy_iso", scope = PhasingMIRDerSiteType.PhasingMIRDerSite.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerSiteTypePhasingMIRDerSiteOccupancyIso(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "occupancy_iso"), BigDecimal.class, PhasingMIRDerSiteType.PhasingMIRDerSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "occupancy_iso_su", scope = PhasingMIRDerSiteType.PhasingMIRDerSite.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerSiteTypePhasingMIRDerSiteOccupancyIsoSu(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "occupancy_iso_su"), BigDecimal.class, PhasingMIRDerSiteType.PhasingMIRDerSite.class, value);
    }

    @XmlElementDecl(namespace = "", name = "R_cullis_acentric", scope = PhasingMIRDerType.PhasingMIRDer.class)
    public JAXBElement<String> createPhasingMIRDerTypePhasingMIRDerRCullisAcentric(String value) {
        return new JAXBElement<String>(new QName("", "R_cullis_acentric"), String.class, PhasingMIRDerType.PhasingMIRDer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "R_cullis_anomalous", scope = PhasingMIRDerType.PhasingMIRDer.class)
    public JAXBElement<String> createPhasingMIRDerTypePhasingMIRDerRCullisAnomalous(String value) {
        return new JAXBElement<String>(new QName("", "R_cullis_anomalous"), String.class, PhasingMIRDerType.PhasingMIRDer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "R_cullis_centric", scope = PhasingMIRDerType.PhasingMIRDer.class)
    public JAXBElement<String> createPhasingMIRDerTypePhasingMIRDerRCullisCentric(String value) {
        return new JAXBElement<String>(new QName("", "R_cullis_centric"), String.class, PhasingMIRDerType.PhasingMIRDer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = PhasingMIRDerType.PhasingMIRDer.class)
    public JAXBElement<String> createPhasingMIRDerTypePhasingMIRDerDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, PhasingMIRDerType.PhasingMIRDer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "number_of_sites", scope = PhasingMIRDerType.PhasingMIRDer.class)
    public JAXBElement<BigInteger> createPhasingMIRDerTypePhasingMIRDerNumberOfSites(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "number_of_sites"), BigInteger.class, PhasingMIRDerType.PhasingMIRDer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_R_cullis", scope = PhasingMIRDerType.PhasingMIRDer.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerTypePhasingMIRDerPdbxRCullis(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_R_cullis"), BigDecimal.class, PhasingMIRDerType.PhasingMIRDer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_R_kraut", scope = PhasingMIRDerType.PhasingMIRDer.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerTypePhasingMIRDerPdbxRKraut(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_R_kraut"), BigDecimal.class, PhasingMIRDerType.PhasingMIRDer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_R_kraut_acentric", scope = PhasingMIRDerType.PhasingMIRDer.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerTypePhasingMIRDerPdbxRKrautAcentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_R_kraut_acentric"), BigDecimal.class, PhasingMIRDerType.PhasingMIRDer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_R_kraut_centric", scope = PhasingMIRDerType.PhasingMIRDer.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerTypePhasingMIRDerPdbxRKrautCentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_R_kraut_centric"), BigDecimal.class, PhasingMIRDerType.PhasingMIRDer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_fom", scope = PhasingMIRDerType.PhasingMIRDer.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerTypePhasingMIRDerPdbxFom(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_fom"), BigDecimal.class, PhasingMIRDerType.PhasingMIRDer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_fom_acentric", scope = PhasingMIRDerType.PhasingMIRDer.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerTypePhasingMIRDerPdbxFomAcentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_fom_acentric"), BigDecimal.class, PhasingMIRDerType.PhasingMIRDer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_fom_centric", scope = PhasingMIRDerType.PhasingMIRDer.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerTypePhasingMIRDerPdbxFomCentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_fom_centric"), BigDecimal.class, PhasingMIRDerType.PhasingMIRDer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_loc", scope = PhasingMIRDerType.PhasingMIRDer.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerTypePhasingMIRDerPdbxLoc(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_loc"), BigDecimal.class, PhasingMIRDerType.PhasingMIRDer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_loc_acentric", scope = PhasingMIRDerType.PhasingMIRDer.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerTypePhasingMIRDerPdbxLocAcentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_loc_acentric"), BigDecimal.class, PhasingMIRDerType.PhasingMIRDer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_loc_centric", scope = PhasingMIRDerType.PhasingMIRDer.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerTypePhasingMIRDerPdbxLocCentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_loc_centric"), BigDecimal.class, PhasingMIRDerType.PhasingMIRDer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_power", scope = PhasingMIRDerType.PhasingMIRDer.class)
    public JAXBElement<BigDecimal> createPhasingMIRDerTypePhasingMIRDerPdbxPower(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_power"), BigDecimal.class, PhasingMIRDerType.PhasingMIRDer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_reflns", scope = PhasingMIRDerType.PhasingMIRDer.class)
    public JAXBElement<BigInteger> createPhasingMIRDerTypePhasingMIRDerPdbxReflns(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "pdbx_reflns"), BigInteger.class, PhasingMIRDerType.PhasingMIRDer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "power_acentric", scope = PhasingMIRDerType.PhasingMIRDer.class)
    public JAXBElement<String> createPhasingMIRDerTypePhasingMIRDerPowerAcentric(String value) {
        return new JAXBElement<String>(new QName("", "power_acentric"), String.class, PhasingMIRDerType.PhasingMIRDer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "power_centric", scope = PhasingMIRDerType.PhasingMIRDer.class)
    public JAXBElement<String> createPhasingMIRDerTypePhasingMIRDerPowerCentric(String value) {
        return new JAXBElement<String>(new QName("", "power_centric"), String.class, PhasingMIRDerType.PhasingMIRDer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "reflns_acentric", scope = PhasingMIRDerType.PhasingMIRDer.class)
    public JAXBElement<String> createPhasingMIRDerTypePhasingMIRDerReflnsAcentric(String value) {
        return new JAXBElement<String>(new QName("", "reflns_acentric"), String.class, PhasingMIRDerType.PhasingMIRDer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "reflns_anomalous", scope = PhasingMIRDerType.PhasingMIRDer.class)
    public JAXBElement<String> createPhasingMIRDerTypePhasingMIRDerReflnsAnomalous(String value) {
        return new JAXBElement<String>(new QName("", "reflns_anomalous"), String.class, PhasingMIRDerType.PhasingMIRDer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "reflns_centric", scope = PhasingMIRDerType.PhasingMIRDer.class)
    public JAXBElement<String> createPhasingMIRDerTypePhasingMIRDerReflnsCentric(String value) {
        return new JAXBElement<String>(new QName("", "reflns_centric"), String.class, PhasingMIRDerType.PhasingMIRDer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "reflns_criteria", scope = PhasingMIRDerType.PhasingMIRDer.class)
    public JAXBElement<String> createPhasingMIRDerTypePhasingMIRDerReflnsCriteria(String value) {
        return new JAXBElement<String>(new QName("", "reflns_criteria"), String.class, PhasingMIRDerType.PhasingMIRDer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "FOM", scope = PhasingMIRShellType.PhasingMIRShell.class)
    public JAXBElement<String> createPhasingMIRShellTypePhasingMIRShellFom(String value) {
        return new JAXBElement<String>(new QName("", "FOM"), String.class, PhasingMIRShellType.PhasingMIRShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "FOM_acentric", scope = PhasingMIRShellType.PhasingMIRShell.class)
    public JAXBElement<String> createPhasingMIRShellTypePhasingMIRShellFomAcentric(String value) {
        return new JAXBElement<String>(new QName("", "FOM_acentric"), String.class, PhasingMIRShellType.PhasingMIRShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "FOM_centric", scope = PhasingMIRShellType.PhasingMIRShell.class)
    public JAXBElement<String> createPhasingMIRShellTypePhasingMIRShellFomCentric(String value) {
        return new JAXBElement<String>(new QName("", "FOM_centric"), String.class, PhasingMIRShellType.PhasingMIRShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "R_cullis", scope = PhasingMIRShellType.PhasingMIRShell.class)
    public JAXBElement<String> createPhasingMIRShellTypePhasingMIRShellRCullis(String value) {
        return new JAXBElement<String>(new QName("", "R_cullis"), String.class, PhasingMIRShellType.PhasingMIRShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "R_kraut", scope = PhasingMIRShellType.PhasingMIRShell.class)
    public JAXBElement<String> createPhasingMIRShellTypePhasingMIRShellRKraut(String value) {
        return new JAXBElement<String>(new QName("", "R_kraut"), String.class, PhasingMIRShellType.PhasingMIRShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "loc", scope = PhasingMIRShellType.PhasingMIRShell.class)
    public JAXBElement<String> createPhasingMIRShellTypePhasingMIRShellLoc(String value) {
        return new JAXBElement<String>(new QName("", "loc"), String.class, PhasingMIRShellType.PhasingMIRShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mean_phase", scope = PhasingMIRShellType.PhasingMIRShell.class)
    public JAXBElement<BigDecimal> createPhasingMIRShellTypePhasingMIRShellMeanPhase(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "mean_phase"), BigDecimal.class, PhasingMIRShellType.PhasingMIRShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_R_cullis_acentric", scope = PhasingMIRShellType.PhasingMIRShell.class)
    public JAXBElement<BigDecimal> createPhasingMIRShellTypePhasingMIRShellPdbxRCullisAcentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_R_cullis_acentric"), BigDecimal.class, PhasingMIRShellType.PhasingMIRShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_R_cullis_centric", scope = PhasingMIRShellType.PhasingMIRShell.class)
    public JAXBElement<BigDecimal> createPhasingMIRShellTypePhasingMIRShellPdbxRCullisCentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_R_cullis_centric"), BigDecimal.class, PhasingMIRShellType.PhasingMIRShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_R_kraut_acentric", scope = PhasingMIRShellType.PhasingMIRShell.class)
    public JAXBElement<BigDecimal> createPhasingMIRShellTypePhasingMIRShellPdbxRKrautAcentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_R_kraut_acentric"), BigDecimal.class, PhasingMIRShellType.PhasingMIRShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_R_kraut_centric", scope = PhasingMIRShellType.PhasingMIRShell.class)
    public JAXBElement<BigDecimal> createPhasingMIRShellTypePhasingMIRShellPdbxRKrautCentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_R_kraut_centric"), BigDecimal.class, PhasingMIRShellType.PhasingMIRShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_loc_acentric", scope = PhasingMIRShellType.PhasingMIRShell.class)
    public JAXBElement<BigDecimal> createPhasingMIRShellTypePhasingMIRShellPdbxLocAcentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_loc_acentric"), BigDecimal.class, PhasingMIRShellType.PhasingMIRShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_loc_centric", scope = PhasingMIRShellType.PhasingMIRShell.class)
    public JAXBElement<BigDecimal> createPhasingMIRShellTypePhasingMIRShellPdbxLocCentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_loc_centric"), BigDecimal.class, PhasingMIRShellType.PhasingMIRShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_power_acentric", scope = PhasingMIRShellType.PhasingMIRShell.class)
    public JAXBElement<BigDecimal> createPhasingMIRShellTypePhasingMIRShellPdbxPowerAcentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_power_acentric"), BigDecimal.class, PhasingMIRShellType.PhasingMIRShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_power_centric", scope = PhasingMIRShellType.PhasingMIRShell.class)
    public JAXBElement<BigDecimal> createPhasingMIRShellTypePhasingMIRShellPdbxPowerCentric(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_power_centric"), BigDecimal.class, PhasingMIRShellType.PhasingMIRShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "power", scope = PhasingMIRShellType.PhasingMIRShell.class)
    public JAXBElement<String> createPhasingMIRShellTypePhasingMIRShellPower(String value) {
        return new JAXBElement<String>(new QName("", "power"), String.class, PhasingMIRShellType.PhasingMIRShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "reflns", scope = PhasingMIRShellType.PhasingMIRShell.class)
    public JAXBElement<String> createPhasingMIRShellTypePhasingMIRShellReflns(String value) {
        return new JAXBElement<String>(new QName("", "reflns"), String.class, PhasingMIRShellType.PhasingMIRShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "reflns_acentric", scope = PhasingMIRShellType.PhasingMIRShell.class)
    public JAXBElement<String> createPhasingMIRShellTypePhasingMIRShellReflnsAcentric(String value) {
        return new JAXBElement<String>(new QName("", "reflns_acentric"), String.class, PhasingMIRShellType.PhasingMIRShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "reflns_anomalous", scope = PhasingMIRShellType.PhasingMIRShell.class)
    public JAXBElement<String> createPhasingMIRShellTypePhasingMIRShellReflnsAnomalous(String value) {
        return new JAXBElement<String>(new QName("", "reflns_anomalous"), String.class, PhasingMIRShellType.PhasingMIRShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "reflns_centric", scope = PhasingMIRShellType.PhasingMIRShell.class)
    public JAXBElement<String> createPhasingMIRShellTypePhasingMIRShellReflnsCentric(String value) {
        return new JAXBElement<String>(new QName("", "reflns_centric"), String.class, PhasingMIRShellType.PhasingMIRShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Luzzati_coordinate_error_free", scope = RefineAnalyzeType.RefineAnalyze.class)
    public JAXBElement<RefineAnalyzeType.RefineAnalyze.LuzzatiCoordinateErrorFree> createRefineAnalyzeTypeRefineAnalyzeLuzzatiCoordinateErrorFree(RefineAnalyzeType.RefineAnalyze.LuzzatiCoordinateErrorFree value) {
        return new JAXBElement<RefineAnalyzeType.RefineAnalyze.LuzzatiCoordinateErrorFree>(new QName("", "Luzzati_coordinate_error_free"), RefineAnalyzeType.RefineAnalyze.LuzzatiCoordinateErrorFree.class, RefineAnalyzeType.RefineAnalyze.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Luzzati_coordinate_error_obs", scope = RefineAnalyzeType.RefineAnalyze.class)
    public JAXBElement<RefineAnalyzeType.RefineAnalyze.LuzzatiCoordinateErrorObs> createRefineAnalyzeTypeRefineAnalyzeLuzzatiCoordinateErrorObs(RefineAnalyzeType.RefineAnalyze.LuzzatiCoordinateErrorObs value) {
        return new JAXBElement<RefineAnalyzeType.RefineAnalyze.LuzzatiCoordinateErrorObs>(new QName("", "Luzzati_coordinate_error_obs"), RefineAnalyzeType.RefineAnalyze.LuzzatiCoordinateErrorObs.class, RefineAnalyzeType.RefineAnalyze.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Luzzati_d_res_low_free", scope = RefineAnalyzeType.RefineAnalyze.class)
    public JAXBElement<RefineAnalyzeType.RefineAnalyze.LuzzatiDResLowFree> createRefineAnalyzeTypeRefineAnalyzeLuzzatiDResLowFree(RefineAnalyzeType.RefineAnalyze.LuzzatiDResLowFree value) {
        return new JAXBElement<RefineAnalyzeType.RefineAnalyze.LuzzatiDResLowFree>(new QName("", "Luzzati_d_res_low_free"), RefineAnalyzeType.RefineAnalyze.LuzzatiDResLowFree.class, RefineAnalyzeType.RefineAnalyze.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Luzzati_d_res_low_obs", scope = RefineAnalyzeType.RefineAnalyze.class)
    public JAXBElement<RefineAnalyzeType.RefineAnalyze.LuzzatiDResLowObs> createRefineAnalyzeTypeRefineAnalyzeLuzzatiDResLowObs(RefineAnalyzeType.RefineAnalyze.LuzzatiDResLowObs value) {
        return new JAXBElement<RefineAnalyzeType.RefineAnalyze.LuzzatiDResLowObs>(new QName("", "Luzzati_d_res_low_obs"), RefineAnalyzeType.RefineAnalyze.LuzzatiDResLowObs.class, RefineAnalyzeType.RefineAnalyze.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Luzzati_sigma_a_free", scope = RefineAnalyzeType.RefineAnalyze.class)
    public JAXBElement<RefineAnalyzeType.RefineAnalyze.LuzzatiSigmaAFree> createRefineAnalyzeTypeRefineAnalyzeLuzzatiSigmaAFree(RefineAnalyzeType.RefineAnalyze.LuzzatiSigmaAFree value) {
        return new JAXBElement<RefineAnalyzeType.RefineAnalyze.LuzzatiSigmaAFree>(new QName("", "Luzzati_sigma_a_free"), RefineAnalyzeType.RefineAnalyze.LuzzatiSigmaAFree.class, RefineAnalyzeType.RefineAnalyze.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Luzzati_sigma_a_free_details", scope = RefineAnalyzeType.RefineAnalyze.class)
    public JAXBElement<String> createRefineAnalyzeTypeRefineAnalyzeLuzzatiSigmaAFreeDetails(String value) {
        return new JAXBElement<String>(new QName("", "Luzzati_sigma_a_free_details"), String.class, RefineAnalyzeType.RefineAnalyze.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Luzzati_sigma_a_obs", scope = RefineAnalyzeType.RefineAnalyze.class)
    public JAXBElement<RefineAnalyzeType.RefineAnalyze.LuzzatiSigmaAObs> createRefineAnalyzeTypeRefineAnalyzeLuzzatiSigmaAObs(RefineAnalyzeType.RefineAnalyze.LuzzatiSigmaAObs value) {
        return new JAXBElement<RefineAnalyzeType.RefineAnalyze.LuzzatiSigmaAObs>(new QName("", "Luzzati_sigma_a_obs"), RefineAnalyzeType.RefineAnalyze.LuzzatiSigmaAObs.class, RefineAnalyzeType.RefineAnalyze.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Luzzati_sigma_a_obs_details", scope = RefineAnalyzeType.RefineAnalyze.class)
    public JAXBElement<String> createRefineAnalyzeTypeRefineAnalyzeLuzzatiSigmaAObsDetails(String value) {
        return new JAXBElement<String>(new QName("", "Luzzati_sigma_a_obs_details"), String.class, RefineAnalyzeType.RefineAnalyze.class, value);
    }

    @XmlElementDecl(namespace = "", name = "RG_d_res_high", scope = RefineAnalyzeType.RefineAnalyze.class)
    public JAXBElement<String> createRefineAnalyzeTypeRefineAnalyzeRgdResHigh(String value) {
        return new JAXBElement<String>(new QName("", "RG_d_res_high"), String.class, RefineAnalyzeType.RefineAnalyze.class, value);
    }

    @XmlElementDecl(namespace = "", name = "RG_d_res_low", scope = RefineAnalyzeType.RefineAnalyze.class)
    public JAXBElement<String> createRefineAnalyzeTypeRefineAnalyzeRgdResLow(String value) {
        return new JAXBElement<String>(new QName("", "RG_d_res_low"), String.class, RefineAnalyzeType.RefineAnalyze.class, value);
    }

    @XmlElementDecl(namespace = "", name = "RG_free", scope = RefineAnalyzeType.RefineAnalyze.class)
    public JAXBElement<String> createRefineAnalyzeTypeRefineAnalyzeRgFree(String value) {
        return new JAXBElement<String>(new QName("", "RG_free"), String.class, RefineAnalyzeType.RefineAnalyze.class, value);
    }

    @XmlElementDecl(namespace = "", name = "RG_free_work_ratio", scope = RefineAnalyzeType.RefineAnalyze.class)
    public JAXBElement<String> createRefineAnalyzeTypeRefineAnalyzeRgFreeWorkRatio(String value) {
        return new JAXBElement<String>(new QName("", "RG_free_work_ratio"), String.class, RefineAnalyzeType.RefineAnalyze.class, value);
    }

    @XmlElementDecl(namespace = "", name = "RG_work", scope = RefineAnalyzeType.RefineAnalyze.class)
    public JAXBElement<String> createRefineAnalyzeTypeRefineAnalyzeRgWork(String value) {
        return new JAXBElement<String>(new QName("", "RG_work"), String.class, RefineAnalyzeType.RefineAnalyze.class, value);
    }

    @XmlElementDecl(namespace = "", name = "number_disordered_residues", scope = RefineAnalyzeType.RefineAnalyze.class)
    public JAXBElement<BigDecimal> createRefineAnalyzeTypeRefineAnalyzeNumberDisorderedResidues(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "number_disordered_residues"), BigDecimal.class, RefineAnalyzeType.RefineAnalyze.class, value);
    }

    @XmlElementDecl(namespace = "", name = "occupancy_sum_hydrogen", scope = RefineAnalyzeType.RefineAnalyze.class)
    public JAXBElement<BigDecimal> createRefineAnalyzeTypeRefineAnalyzeOccupancySumHydrogen(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "occupancy_sum_hydrogen"), BigDecimal.class, RefineAnalyzeType.RefineAnalyze.class, value);
    }

    @XmlElementDecl(namespace = "", name = "occupancy_sum_non_hydrogen", scope = RefineAnalyzeType.RefineAnalyze.class)
    public JAXBElement<BigDecimal> createRefineAnalyzeTypeRefineAnalyzeOccupancySumNonHydrogen(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "occupancy_sum_non_hydrogen"), BigDecimal.class, RefineAnalyzeType.RefineAnalyze.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_Luzzati_d_res_high_obs", scope = RefineAnalyzeType.RefineAnalyze.class)
    public JAXBElement<BigDecimal> createRefineAnalyzeTypeRefineAnalyzePdbxLuzzatiDResHighObs(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_Luzzati_d_res_high_obs"), BigDecimal.class, RefineAnalyzeType.RefineAnalyze.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = RefineBIsoType.RefineBIso.class)
    public JAXBElement<String> createRefineBIsoTypeRefineBIsoDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, RefineBIsoType.RefineBIso.class, value);
    }

    @XmlElementDecl(namespace = "", name = "treatment", scope = RefineBIsoType.RefineBIso.class)
    public JAXBElement<String> createRefineBIsoTypeRefineBIsoTreatment(String value) {
        return new JAXBElement<String>(new QName("", "treatment"), String.class, RefineBIsoType.RefineBIso.class, value);
    }

    @XmlElementDecl(namespace = "", name = "value", scope = RefineBIsoType.RefineBIso.class)
    public JAXBElement<RefineBIsoType.RefineBIso.Value> createRefineBIsoTypeRefineBIsoValue(RefineBIsoType.RefineBIso.Value value) {
        return new JAXBElement<RefineBIsoType.RefineBIso.Value>(new QName("", "value"), RefineBIsoType.RefineBIso.Value.class, RefineBIsoType.RefineBIso.class, value);
    }

    @XmlElementDecl(namespace = "", name = "R_Fsqd_factor", scope = RefineLsClassType.RefineLsClass.class)
    public JAXBElement<String> createRefineLsClassTypeRefineLsClassRFsqdFactor(String value) {
        return new JAXBElement<String>(new QName("", "R_Fsqd_factor"), String.class, RefineLsClassType.RefineLsClass.class, value);
    }

    @XmlElementDecl(namespace = "", name = "R_I_factor", scope = RefineLsClassType.RefineLsClass.class)
    public JAXBElement<String> createRefineLsClassTypeRefineLsClassRiFactor(String value) {
        return new JAXBElement<String>(new QName("", "R_I_factor"), String.class, RefineLsClassType.RefineLsClass.class, value);
    }

    @XmlElementDecl(namespace = "", name = "R_factor_all", scope = RefineLsClassType.RefineLsClass.class)
    public JAXBElement<String> createRefineLsClassTypeRefineLsClassRFactorAll(String value) {
        return new JAXBElement<String>(new QName("", "R_factor_all"), String.class, RefineLsClassType.RefineLsClass.class, value);
    }

    @XmlElementDecl(namespace = "", name = "R_factor_gt", scope = RefineLsClassType.RefineLsClass.class)
    public JAXBElement<String> createRefineLsClassTypeRefineLsClassRFactorGt(String value) {
        return new JAXBElement<String>(new QName("", "R_factor_gt"), String.class, RefineLsClassType.RefineLsClass.class, value);
    }

    @XmlElementDecl(namespace = "", name = "d_res_high", scope = RefineLsClassType.RefineLsClass.class)
    public JAXBElement<String> createRefineLsClassTypeRefineLsClassDResHigh(String value) {
        return new JAXBElement<String>(new QName("", "d_res_high"), String.class, RefineLsClassType.RefineLsClass.class, value);
    }

    @XmlElementDecl(namespace = "", name = "d_res_low", scope = RefineLsClassType.RefineLsClass.class)
    public JAXBElement<String> createRefineLsClassTypeRefineLsClassDResLow(String value) {
        return new JAXBElement<String>(new QName("", "d_res_low"), String.class, RefineLsClassType.RefineLsClass.class, value);
    }

    @XmlElementDecl(namespace = "", name = "wR_factor_all", scope = RefineLsClassType.RefineLsClass.class)
    public JAXBElement<String> createRefineLsClassTypeRefineLsClassWrFactorAll(String value) {
        return new JAXBElement<String>(new QName("", "wR_factor_all"), String.class, RefineLsClassType.RefineLsClass.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B_iso_max", scope = RefineType.Refine.class)
    public JAXBElement<RefineType.Refine.BIsoMax> createRefineTypeRefineBIsoMax(RefineType.Refine.BIsoMax value) {
        return new JAXBElement<RefineType.Refine.BIsoMax>(new QName("", "B_iso_max"), RefineType.Refine.BIsoMax.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B_iso_mean", scope = RefineType.Refine.class)
    public JAXBElement<RefineType.Refine.BIsoMean> createRefineTypeRefineBIsoMean(RefineType.Refine.BIsoMean value) {
        return new JAXBElement<RefineType.Refine.BIsoMean>(new QName("", "B_iso_mean"), RefineType.Refine.BIsoMean.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B_iso_min", scope = RefineType.Refine.class)
    public JAXBElement<RefineType.Refine.BIsoMin> createRefineTypeRefineBIsoMin(RefineType.Refine.BIsoMin value) {
        return new JAXBElement<RefineType.Refine.BIsoMin>(new QName("", "B_iso_min"), RefineType.Refine.BIsoMin.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_B11", scope = RefineType.Refine.class)
    public JAXBElement<RefineType.Refine.AnisoB11> createRefineTypeRefineAnisoB11(RefineType.Refine.AnisoB11 value) {
        return new JAXBElement<RefineType.Refine.AnisoB11>(new QName("", "aniso_B11"), RefineType.Refine.AnisoB11.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_B12", scope = RefineType.Refine.class)
    public JAXBElement<RefineType.Refine.AnisoB12> createRefineTypeRefineAnisoB12(RefineType.Refine.AnisoB12 value) {
        return new JAXBElement<RefineType.Refine.AnisoB12>(new QName("", "aniso_B12"), RefineType.Refine.AnisoB12.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_B13", scope = RefineType.Refine.class)
    public JAXBElement<RefineType.Refine.AnisoB13> createRefineTypeRefineAnisoB13(RefineType.Refine.AnisoB13 value) {
        return new JAXBElement<RefineType.Refine.AnisoB13>(new QName("", "aniso_B13"), RefineType.Refine.AnisoB13.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_B22", scope = RefineType.Refine.class)
    public JAXBElement<RefineType.Refine.AnisoB22> createRefineTypeRefineAnisoB22(RefineType.Refine.AnisoB22 value) {
        return new JAXBElement<RefineType.Refine.AnisoB22>(new QName("", "aniso_B22"), RefineType.Refine.AnisoB22.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_B23", scope = RefineType.Refine.class)
    public JAXBElement<RefineType.Refine.AnisoB23> createRefineTypeRefineAnisoB23(RefineType.Refine.AnisoB23 value) {
        return new JAXBElement<RefineType.Refine.AnisoB23>(new QName("", "aniso_B23"), RefineType.Refine.AnisoB23.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aniso_B33", scope = RefineType.Refine.class)
    public JAXBElement<RefineType.Refine.AnisoB33> createRefineTypeRefineAnisoB33(RefineType.Refine.AnisoB33 value) {
        return new JAXBElement<RefineType.Refine.AnisoB33>(new QName("", "aniso_B33"), RefineType.Refine.AnisoB33.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "correlation_coeff_Fo_to_Fc", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefineCorrelationCoeffFoToFc(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "correlation_coeff_Fo_to_Fc"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "correlation_coeff_Fo_to_Fc_free", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefineCorrelationCoeffFoToFcFree(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "correlation_coeff_Fo_to_Fc_free"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "diff_density_max", scope = RefineType.Refine.class)
    public JAXBElement<RefineType.Refine.DiffDensityMax> createRefineTypeRefineDiffDensityMax(RefineType.Refine.DiffDensityMax value) {
        return new JAXBElement<RefineType.Refine.DiffDensityMax>(new QName("", "diff_density_max"), RefineType.Refine.DiffDensityMax.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "diff_density_max_esd", scope = RefineType.Refine.class)
    public JAXBElement<RefineType.Refine.DiffDensityMaxEsd> createRefineTypeRefineDiffDensityMaxEsd(RefineType.Refine.DiffDensityMaxEsd value) {
        return new JAXBElement<RefineType.Refine.DiffDensityMaxEsd>(new QName("", "diff_density_max_esd"), RefineType.Refine.DiffDensityMaxEsd.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "diff_density_min", scope = RefineType.Refine.class)
    public JAXBElement<RefineType.Refine.DiffDensityMin> createRefineTypeRefineDiffDensityMin(RefineType.Refine.DiffDensityMin value) {
        return new JAXBElement<RefineType.Refine.DiffDensityMin>(new QName("", "diff_density_min"), RefineType.Refine.DiffDensityMin.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "diff_density_min_esd", scope = RefineType.Refine.class)
    public JAXBElement<RefineType.Refine.DiffDensityMinEsd> createRefineTypeRefineDiffDensityMinEsd(RefineType.Refine.DiffDensityMinEsd value) {
        return new JAXBElement<RefineType.Refine.DiffDensityMinEsd>(new QName("", "diff_density_min_esd"), RefineType.Refine.DiffDensityMinEsd.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "diff_density_rms", scope = RefineType.Refine.class)
    public JAXBElement<RefineType.Refine.DiffDensityRms> createRefineTypeRefineDiffDensityRms(RefineType.Refine.DiffDensityRms value) {
        return new JAXBElement<RefineType.Refine.DiffDensityRms>(new QName("", "diff_density_rms"), RefineType.Refine.DiffDensityRms.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "diff_density_rms_esd", scope = RefineType.Refine.class)
    public JAXBElement<RefineType.Refine.DiffDensityRmsEsd> createRefineTypeRefineDiffDensityRmsEsd(RefineType.Refine.DiffDensityRmsEsd value) {
        return new JAXBElement<RefineType.Refine.DiffDensityRmsEsd>(new QName("", "diff_density_rms_esd"), RefineType.Refine.DiffDensityRmsEsd.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_R_Fsqd_factor_obs", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsRFsqdFactorObs(String value) {
        return new JAXBElement<String>(new QName("", "ls_R_Fsqd_factor_obs"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_R_I_factor_obs", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsRIFactorObs(String value) {
        return new JAXBElement<String>(new QName("", "ls_R_I_factor_obs"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_R_factor_R_free", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsRFactorRFree(String value) {
        return new JAXBElement<String>(new QName("", "ls_R_factor_R_free"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_R_factor_R_free_error", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefineLsRFactorRFreeError(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "ls_R_factor_R_free_error"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_R_factor_R_free_error_details", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsRFactorRFreeErrorDetails(String value) {
        return new JAXBElement<String>(new QName("", "ls_R_factor_R_free_error_details"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_R_factor_R_work", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsRFactorRWork(String value) {
        return new JAXBElement<String>(new QName("", "ls_R_factor_R_work"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_R_factor_all", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsRFactorAll(String value) {
        return new JAXBElement<String>(new QName("", "ls_R_factor_all"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_R_factor_gt", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsRFactorGt(String value) {
        return new JAXBElement<String>(new QName("", "ls_R_factor_gt"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_R_factor_obs", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsRFactorObs(String value) {
        return new JAXBElement<String>(new QName("", "ls_R_factor_obs"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_abs_structure_Flack", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsAbsStructureFlack(String value) {
        return new JAXBElement<String>(new QName("", "ls_abs_structure_Flack"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_abs_structure_Flack_esd", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefineLsAbsStructureFlackEsd(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "ls_abs_structure_Flack_esd"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_abs_structure_Rogers", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsAbsStructureRogers(String value) {
        return new JAXBElement<String>(new QName("", "ls_abs_structure_Rogers"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_abs_structure_Rogers_esd", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefineLsAbsStructureRogersEsd(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "ls_abs_structure_Rogers_esd"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_abs_structure_details", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsAbsStructureDetails(String value) {
        return new JAXBElement<String>(new QName("", "ls_abs_structure_details"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_d_res_low", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsDResLow(String value) {
        return new JAXBElement<String>(new QName("", "ls_d_res_low"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_extinction_coef", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefineLsExtinctionCoef(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "ls_extinction_coef"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_extinction_coef_esd", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefineLsExtinctionCoefEsd(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "ls_extinction_coef_esd"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_extinction_expression", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsExtinctionExpression(String value) {
        return new JAXBElement<String>(new QName("", "ls_extinction_expression"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_extinction_method", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsExtinctionMethod(String value) {
        return new JAXBElement<String>(new QName("", "ls_extinction_method"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_goodness_of_fit_all", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsGoodnessOfFitAll(String value) {
        return new JAXBElement<String>(new QName("", "ls_goodness_of_fit_all"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_goodness_of_fit_all_esd", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefineLsGoodnessOfFitAllEsd(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "ls_goodness_of_fit_all_esd"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_goodness_of_fit_gt", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsGoodnessOfFitGt(String value) {
        return new JAXBElement<String>(new QName("", "ls_goodness_of_fit_gt"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_goodness_of_fit_obs", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsGoodnessOfFitObs(String value) {
        return new JAXBElement<String>(new QName("", "ls_goodness_of_fit_obs"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_goodness_of_fit_obs_esd", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefineLsGoodnessOfFitObsEsd(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "ls_goodness_of_fit_obs_esd"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_goodness_of_fit_ref", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsGoodnessOfFitRef(String value) {
        return new JAXBElement<String>(new QName("", "ls_goodness_of_fit_ref"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_hydrogen_treatment", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsHydrogenTreatment(String value) {
        return new JAXBElement<String>(new QName("", "ls_hydrogen_treatment"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_matrix_type", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsMatrixType(String value) {
        return new JAXBElement<String>(new QName("", "ls_matrix_type"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_number_constraints", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsNumberConstraints(String value) {
        return new JAXBElement<String>(new QName("", "ls_number_constraints"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_number_parameters", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsNumberParameters(String value) {
        return new JAXBElement<String>(new QName("", "ls_number_parameters"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_number_reflns_R_free", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsNumberReflnsRFree(String value) {
        return new JAXBElement<String>(new QName("", "ls_number_reflns_R_free"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_number_reflns_R_work", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsNumberReflnsRWork(String value) {
        return new JAXBElement<String>(new QName("", "ls_number_reflns_R_work"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_number_reflns_all", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsNumberReflnsAll(String value) {
        return new JAXBElement<String>(new QName("", "ls_number_reflns_all"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_number_reflns_obs", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsNumberReflnsObs(String value) {
        return new JAXBElement<String>(new QName("", "ls_number_reflns_obs"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_number_restraints", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsNumberRestraints(String value) {
        return new JAXBElement<String>(new QName("", "ls_number_restraints"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_percent_reflns_R_free", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefineLsPercentReflnsRFree(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "ls_percent_reflns_R_free"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_percent_reflns_obs", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefineLsPercentReflnsObs(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "ls_percent_reflns_obs"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_redundancy_reflns_all", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefineLsRedundancyReflnsAll(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "ls_redundancy_reflns_all"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_redundancy_reflns_obs", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefineLsRedundancyReflnsObs(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "ls_redundancy_reflns_obs"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_restrained_S_all", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsRestrainedSAll(String value) {
        return new JAXBElement<String>(new QName("", "ls_restrained_S_all"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_restrained_S_obs", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsRestrainedSObs(String value) {
        return new JAXBElement<String>(new QName("", "ls_restrained_S_obs"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_shift_over_esd_max", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsShiftOverEsdMax(String value) {
        return new JAXBElement<String>(new QName("", "ls_shift_over_esd_max"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_shift_over_esd_mean", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsShiftOverEsdMean(String value) {
        return new JAXBElement<String>(new QName("", "ls_shift_over_esd_mean"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_shift_over_su_max", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsShiftOverSuMax(String value) {
        return new JAXBElement<String>(new QName("", "ls_shift_over_su_max"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_shift_over_su_max_lt", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsShiftOverSuMaxLt(String value) {
        return new JAXBElement<String>(new QName("", "ls_shift_over_su_max_lt"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_shift_over_su_mean", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsShiftOverSuMean(String value) {
        return new JAXBElement<String>(new QName("", "ls_shift_over_su_mean"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_shift_over_su_mean_lt", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsShiftOverSuMeanLt(String value) {
        return new JAXBElement<String>(new QName("", "ls_shift_over_su_mean_lt"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_structure_factor_coef", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsStructureFactorCoef(String value) {
        return new JAXBElement<String>(new QName("", "ls_structure_factor_coef"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_wR_factor_R_free", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsWRFactorRFree(String value) {
        return new JAXBElement<String>(new QName("", "ls_wR_factor_R_free"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_wR_factor_R_work", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsWRFactorRWork(String value) {
        return new JAXBElement<String>(new QName("", "ls_wR_factor_R_work"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_wR_factor_all", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsWRFactorAll(String value) {
        return new JAXBElement<String>(new QName("", "ls_wR_factor_all"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_wR_factor_obs", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsWRFactorObs(String value) {
        return new JAXBElement<String>(new QName("", "ls_wR_factor_obs"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_weighting_details", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsWeightingDetails(String value) {
        return new JAXBElement<String>(new QName("", "ls_weighting_details"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ls_weighting_scheme", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineLsWeightingScheme(String value) {
        return new JAXBElement<String>(new QName("", "ls_weighting_scheme"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "occupancy_max", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineOccupancyMax(String value) {
        return new JAXBElement<String>(new QName("", "occupancy_max"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "occupancy_min", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineOccupancyMin(String value) {
        return new JAXBElement<String>(new QName("", "occupancy_min"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "overall_FOM_free_R_set", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefineOverallFOMFreeRSet(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "overall_FOM_free_R_set"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "overall_FOM_work_R_set", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefineOverallFOMWorkRSet(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "overall_FOM_work_R_set"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "overall_SU_B", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefineOverallSUB(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "overall_SU_B"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "overall_SU_ML", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefineOverallSUML(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "overall_SU_ML"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "overall_SU_R_Cruickshank_DPI", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefineOverallSURCruickshankDPI(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "overall_SU_R_Cruickshank_DPI"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "overall_SU_R_free", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefineOverallSURFree(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "overall_SU_R_free"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_R_Free_selection_details", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefinePdbxRFreeSelectionDetails(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_R_Free_selection_details"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_TLS_residual_ADP_flag", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefinePdbxTLSResidualADPFlag(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_TLS_residual_ADP_flag"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_average_fsc_free", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefinePdbxAverageFscFree(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_average_fsc_free"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_average_fsc_overall", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefinePdbxAverageFscOverall(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_average_fsc_overall"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_average_fsc_work", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefinePdbxAverageFscWork(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_average_fsc_work"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_data_cutoff_high_absF", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefinePdbxDataCutoffHighAbsF(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_data_cutoff_high_absF"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_data_cutoff_high_rms_absF", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefinePdbxDataCutoffHighRmsAbsF(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_data_cutoff_high_rms_absF"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_data_cutoff_low_absF", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefinePdbxDataCutoffLowAbsF(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_data_cutoff_low_absF"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_density_correlation", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefinePdbxDensityCorrelation(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_density_correlation"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_diffrn_id", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefinePdbxDiffrnId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_diffrn_id"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_isotropic_thermal_model", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefinePdbxIsotropicThermalModel(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_isotropic_thermal_model"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_ls_cross_valid_method", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefinePdbxLsCrossValidMethod(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_ls_cross_valid_method"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_ls_sigma_F", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefinePdbxLsSigmaF(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_ls_sigma_F"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_ls_sigma_Fsqd", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefinePdbxLsSigmaFsqd(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_ls_sigma_Fsqd"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_ls_sigma_I", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefinePdbxLsSigmaI(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_ls_sigma_I"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_method_to_determine_struct", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefinePdbxMethodToDetermineStruct(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_method_to_determine_struct"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_overall_ESU_R", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefinePdbxOverallESUR(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_overall_ESU_R"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_overall_ESU_R_Free", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefinePdbxOverallESURFree(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_overall_ESU_R_Free"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_overall_SU_R_Blow_DPI", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefinePdbxOverallSURBlowDPI(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_overall_SU_R_Blow_DPI"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_overall_SU_R_free_Blow_DPI", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefinePdbxOverallSURFreeBlowDPI(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_overall_SU_R_free_Blow_DPI"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_overall_SU_R_free_Cruickshank_DPI", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefinePdbxOverallSURFreeCruickshankDPI(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_overall_SU_R_free_Cruickshank_DPI"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_overall_phase_error", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefinePdbxOverallPhaseError(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_overall_phase_error"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_pd_Fsqrd_R_factor", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefinePdbxPdFsqrdRFactor(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_pd_Fsqrd_R_factor"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_pd_Marquardt_correlation_coeff", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefinePdbxPdMarquardtCorrelationCoeff(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_pd_Marquardt_correlation_coeff"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_pd_ls_matrix_band_width", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefinePdbxPdLsMatrixBandWidth(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_pd_ls_matrix_band_width"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_pd_meas_number_of_points", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefinePdbxPdMeasNumberOfPoints(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_pd_meas_number_of_points"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_pd_number_of_points", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefinePdbxPdNumberOfPoints(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_pd_number_of_points"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_pd_number_of_powder_patterns", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefinePdbxPdNumberOfPowderPatterns(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_pd_number_of_powder_patterns"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_pd_proc_ls_prof_R_factor", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefinePdbxPdProcLsProfRFactor(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_pd_proc_ls_prof_R_factor"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_pd_proc_ls_prof_wR_factor", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefinePdbxPdProcLsProfWRFactor(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_pd_proc_ls_prof_wR_factor"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_real_space_R", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefinePdbxRealSpaceR(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_real_space_R"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_solvent_ion_probe_radii", scope = RefineType.Refine.class)
    public JAXBElement<RefineType.Refine.PdbxSolventIonProbeRadii> createRefineTypeRefinePdbxSolventIonProbeRadii(RefineType.Refine.PdbxSolventIonProbeRadii value) {
        return new JAXBElement<RefineType.Refine.PdbxSolventIonProbeRadii>(new QName("", "pdbx_solvent_ion_probe_radii"), RefineType.Refine.PdbxSolventIonProbeRadii.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_solvent_shrinkage_radii", scope = RefineType.Refine.class)
    public JAXBElement<RefineType.Refine.PdbxSolventShrinkageRadii> createRefineTypeRefinePdbxSolventShrinkageRadii(RefineType.Refine.PdbxSolventShrinkageRadii value) {
        return new JAXBElement<RefineType.Refine.PdbxSolventShrinkageRadii>(new QName("", "pdbx_solvent_shrinkage_radii"), RefineType.Refine.PdbxSolventShrinkageRadii.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_solvent_vdw_probe_radii", scope = RefineType.Refine.class)
    public JAXBElement<RefineType.Refine.PdbxSolventVdwProbeRadii> createRefineTypeRefinePdbxSolventVdwProbeRadii(RefineType.Refine.PdbxSolventVdwProbeRadii value) {
        return new JAXBElement<RefineType.Refine.PdbxSolventVdwProbeRadii>(new QName("", "pdbx_solvent_vdw_probe_radii"), RefineType.Refine.PdbxSolventVdwProbeRadii.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_starting_model", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefinePdbxStartingModel(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_starting_model"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_stereochem_target_val_spec_case", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefinePdbxStereochemTargetValSpecCase(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_stereochem_target_val_spec_case"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_stereochemistry_target_values", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefinePdbxStereochemistryTargetValues(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_stereochemistry_target_values"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "solvent_model_details", scope = RefineType.Refine.class)
    public JAXBElement<String> createRefineTypeRefineSolventModelDetails(String value) {
        return new JAXBElement<String>(new QName("", "solvent_model_details"), String.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "solvent_model_param_bsol", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefineSolventModelParamBsol(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "solvent_model_param_bsol"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "solvent_model_param_ksol", scope = RefineType.Refine.class)
    public JAXBElement<BigDecimal> createRefineTypeRefineSolventModelParamKsol(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "solvent_model_param_ksol"), BigDecimal.class, RefineType.Refine.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_PHWT", scope = ReflnType.Refln.class)
    public JAXBElement<BigDecimal> createReflnTypeReflnPdbxPHWT(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_PHWT"), BigDecimal.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fom", scope = ReflnType.Refln.class)
    public JAXBElement<String> createReflnTypeReflnFom(String value) {
        return new JAXBElement<String>(new QName("", "fom"), String.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_F_plus", scope = ReflnType.Refln.class)
    public JAXBElement<BigDecimal> createReflnTypeReflnPdbxFPlus(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_F_plus"), BigDecimal.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_FWT", scope = ReflnType.Refln.class)
    public JAXBElement<BigDecimal> createReflnTypeReflnPdbxFWT(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_FWT"), BigDecimal.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "F_calc", scope = ReflnType.Refln.class)
    public JAXBElement<ReflnType.Refln.FCalc> createReflnTypeReflnFCalc(ReflnType.Refln.FCalc value) {
        return new JAXBElement<ReflnType.Refln.FCalc>(new QName("", "F_calc"), ReflnType.Refln.FCalc.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "A_calc", scope = ReflnType.Refln.class)
    public JAXBElement<ReflnType.Refln.ACalc> createReflnTypeReflnACalc(ReflnType.Refln.ACalc value) {
        return new JAXBElement<ReflnType.Refln.ACalc>(new QName("", "A_calc"), ReflnType.Refln.ACalc.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_anom_difference_sigma", scope = ReflnType.Refln.class)
    public JAXBElement<BigDecimal> createReflnTypeReflnPdbxAnomDifferenceSigma(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_anom_difference_sigma"), BigDecimal.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "intensity_sigma", scope = ReflnType.Refln.class)
    public JAXBElement<BigDecimal> createReflnTypeReflnIntensitySigma(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "intensity_sigma"), BigDecimal.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_DELFWT", scope = ReflnType.Refln.class)
    public JAXBElement<BigDecimal> createReflnTypeReflnPdbxDELFWT(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_DELFWT"), BigDecimal.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "F_squared_calc", scope = ReflnType.Refln.class)
    public JAXBElement<ReflnType.Refln.FSquaredCalc> createReflnTypeReflnFSquaredCalc(ReflnType.Refln.FSquaredCalc value) {
        return new JAXBElement<ReflnType.Refln.FSquaredCalc>(new QName("", "F_squared_calc"), ReflnType.Refln.FSquaredCalc.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "A_meas", scope = ReflnType.Refln.class)
    public JAXBElement<ReflnType.Refln.AMeas> createReflnTypeReflnAMeas(ReflnType.Refln.AMeas value) {
        return new JAXBElement<ReflnType.Refln.AMeas>(new QName("", "A_meas"), ReflnType.Refln.AMeas.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "intensity_meas", scope = ReflnType.Refln.class)
    public JAXBElement<BigDecimal> createReflnTypeReflnIntensityMeas(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "intensity_meas"), BigDecimal.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "d_spacing", scope = ReflnType.Refln.class)
    public JAXBElement<String> createReflnTypeReflnDSpacing(String value) {
        return new JAXBElement<String>(new QName("", "d_spacing"), String.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "A_meas_au", scope = ReflnType.Refln.class)
    public JAXBElement<ReflnType.Refln.AMeasAu> createReflnTypeReflnAMeasAu(ReflnType.Refln.AMeasAu value) {
        return new JAXBElement<ReflnType.Refln.AMeasAu>(new QName("", "A_meas_au"), ReflnType.Refln.AMeasAu.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_F_calc_part_solvent", scope = ReflnType.Refln.class)
    public JAXBElement<ReflnType.Refln.PdbxFCalcPartSolvent> createReflnTypeReflnPdbxFCalcPartSolvent(ReflnType.Refln.PdbxFCalcPartSolvent value) {
        return new JAXBElement<ReflnType.Refln.PdbxFCalcPartSolvent>(new QName("", "pdbx_F_calc_part_solvent"), ReflnType.Refln.PdbxFCalcPartSolvent.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "status", scope = ReflnType.Refln.class)
    public JAXBElement<String> createReflnTypeReflnStatus(String value) {
        return new JAXBElement<String>(new QName("", "status"), String.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "phase_meas", scope = ReflnType.Refln.class)
    public JAXBElement<ReflnType.Refln.PhaseMeas> createReflnTypeReflnPhaseMeas(ReflnType.Refln.PhaseMeas value) {
        return new JAXBElement<ReflnType.Refln.PhaseMeas>(new QName("", "phase_meas"), ReflnType.Refln.PhaseMeas.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "include_status", scope = ReflnType.Refln.class)
    public JAXBElement<String> createReflnTypeReflnIncludeStatus(String value) {
        return new JAXBElement<String>(new QName("", "include_status"), String.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "A_calc_au", scope = ReflnType.Refln.class)
    public JAXBElement<ReflnType.Refln.ACalcAu> createReflnTypeReflnACalcAu(ReflnType.Refln.ACalcAu value) {
        return new JAXBElement<ReflnType.Refln.ACalcAu>(new QName("", "A_calc_au"), ReflnType.Refln.ACalcAu.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "intensity_calc", scope = ReflnType.Refln.class)
    public JAXBElement<BigDecimal> createReflnTypeReflnIntensityCalc(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "intensity_calc"), BigDecimal.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "F_meas_sigma", scope = ReflnType.Refln.class)
    public JAXBElement<ReflnType.Refln.FMeasSigma> createReflnTypeReflnFMeasSigma(ReflnType.Refln.FMeasSigma value) {
        return new JAXBElement<ReflnType.Refln.FMeasSigma>(new QName("", "F_meas_sigma"), ReflnType.Refln.FMeasSigma.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "F_meas_sigma_au", scope = ReflnType.Refln.class)
    public JAXBElement<ReflnType.Refln.FMeasSigmaAu> createReflnTypeReflnFMeasSigmaAu(ReflnType.Refln.FMeasSigmaAu value) {
        return new JAXBElement<ReflnType.Refln.FMeasSigmaAu>(new QName("", "F_meas_sigma_au"), ReflnType.Refln.FMeasSigmaAu.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_HL_C_iso", scope = ReflnType.Refln.class)
    public JAXBElement<BigDecimal> createReflnTypeReflnPdbxHLCIso(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_HL_C_iso"), BigDecimal.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_HL_D_iso", scope = ReflnType.Refln.class)
    public JAXBElement<BigDecimal> createReflnTypeReflnPdbxHLDIso(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_HL_D_iso"), BigDecimal.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B_calc_au", scope = ReflnType.Refln.class)
    public JAXBElement<ReflnType.Refln.BCalcAu> createReflnTypeReflnBCalcAu(ReflnType.Refln.BCalcAu value) {
        return new JAXBElement<ReflnType.Refln.BCalcAu>(new QName("", "B_calc_au"), ReflnType.Refln.BCalcAu.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B_meas", scope = ReflnType.Refln.class)
    public JAXBElement<ReflnType.Refln.BMeas> createReflnTypeReflnBMeas(ReflnType.Refln.BMeas value) {
        return new JAXBElement<ReflnType.Refln.BMeas>(new QName("", "B_meas"), ReflnType.Refln.BMeas.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "scale_group_code", scope = ReflnType.Refln.class)
    public JAXBElement<String> createReflnTypeReflnScaleGroupCode(String value) {
        return new JAXBElement<String>(new QName("", "scale_group_code"), String.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_r_free_flag", scope = ReflnType.Refln.class)
    public JAXBElement<BigInteger> createReflnTypeReflnPdbxRFreeFlag(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "pdbx_r_free_flag"), BigInteger.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "refinement_status", scope = ReflnType.Refln.class)
    public JAXBElement<String> createReflnTypeReflnRefinementStatus(String value) {
        return new JAXBElement<String>(new QName("", "refinement_status"), String.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "wavelength_id", scope = ReflnType.Refln.class)
    public JAXBElement<String> createReflnTypeReflnWavelengthId(String value) {
        return new JAXBElement<String>(new QName("", "wavelength_id"), String.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "symmetry_multiplicity", scope = ReflnType.Refln.class)
    public JAXBElement<String> createReflnTypeReflnSymmetryMultiplicity(String value) {
        return new JAXBElement<String>(new QName("", "symmetry_multiplicity"), String.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_anom_difference", scope = ReflnType.Refln.class)
    public JAXBElement<BigDecimal> createReflnTypeReflnPdbxAnomDifference(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_anom_difference"), BigDecimal.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_I_plus_sigma", scope = ReflnType.Refln.class)
    public JAXBElement<BigDecimal> createReflnTypeReflnPdbxIPlusSigma(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_I_plus_sigma"), BigDecimal.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "crystal_id", scope = ReflnType.Refln.class)
    public JAXBElement<String> createReflnTypeReflnCrystalId(String value) {
        return new JAXBElement<String>(new QName("", "crystal_id"), String.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "F_meas_au", scope = ReflnType.Refln.class)
    public JAXBElement<ReflnType.Refln.FMeasAu> createReflnTypeReflnFMeasAu(ReflnType.Refln.FMeasAu value) {
        return new JAXBElement<ReflnType.Refln.FMeasAu>(new QName("", "F_meas_au"), ReflnType.Refln.FMeasAu.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_fiber_F_meas_au", scope = ReflnType.Refln.class)
    public JAXBElement<BigDecimal> createReflnTypeReflnPdbxFiberFMeasAu(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_fiber_F_meas_au"), BigDecimal.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "symmetry_epsilon", scope = ReflnType.Refln.class)
    public JAXBElement<String> createReflnTypeReflnSymmetryEpsilon(String value) {
        return new JAXBElement<String>(new QName("", "symmetry_epsilon"), String.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_I_minus", scope = ReflnType.Refln.class)
    public JAXBElement<BigDecimal> createReflnTypeReflnPdbxIMinus(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_I_minus"), BigDecimal.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_F_plus_sigma", scope = ReflnType.Refln.class)
    public JAXBElement<BigDecimal> createReflnTypeReflnPdbxFPlusSigma(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_F_plus_sigma"), BigDecimal.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_DELPHWT", scope = ReflnType.Refln.class)
    public JAXBElement<BigDecimal> createReflnTypeReflnPdbxDELPHWT(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_DELPHWT"), BigDecimal.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "phase_calc", scope = ReflnType.Refln.class)
    public JAXBElement<ReflnType.Refln.PhaseCalc> createReflnTypeReflnPhaseCalc(ReflnType.Refln.PhaseCalc value) {
        return new JAXBElement<ReflnType.Refln.PhaseCalc>(new QName("", "phase_calc"), ReflnType.Refln.PhaseCalc.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_I_plus", scope = ReflnType.Refln.class)
    public JAXBElement<BigDecimal> createReflnTypeReflnPdbxIPlus(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_I_plus"), BigDecimal.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_phase_calc_with_solvent", scope = ReflnType.Refln.class)
    public JAXBElement<ReflnType.Refln.PdbxPhaseCalcWithSolvent> createReflnTypeReflnPdbxPhaseCalcWithSolvent(ReflnType.Refln.PdbxPhaseCalcWithSolvent value) {
        return new JAXBElement<ReflnType.Refln.PdbxPhaseCalcWithSolvent>(new QName("", "pdbx_phase_calc_with_solvent"), ReflnType.Refln.PdbxPhaseCalcWithSolvent.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "F_squared_meas", scope = ReflnType.Refln.class)
    public JAXBElement<ReflnType.Refln.FSquaredMeas> createReflnTypeReflnFSquaredMeas(ReflnType.Refln.FSquaredMeas value) {
        return new JAXBElement<ReflnType.Refln.FSquaredMeas>(new QName("", "F_squared_meas"), ReflnType.Refln.FSquaredMeas.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B_calc", scope = ReflnType.Refln.class)
    public JAXBElement<ReflnType.Refln.BCalc> createReflnTypeReflnBCalc(ReflnType.Refln.BCalc value) {
        return new JAXBElement<ReflnType.Refln.BCalc>(new QName("", "B_calc"), ReflnType.Refln.BCalc.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_HL_B_iso", scope = ReflnType.Refln.class)
    public JAXBElement<BigDecimal> createReflnTypeReflnPdbxHLBIso(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_HL_B_iso"), BigDecimal.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "F_calc_au", scope = ReflnType.Refln.class)
    public JAXBElement<ReflnType.Refln.FCalcAu> createReflnTypeReflnFCalcAu(ReflnType.Refln.FCalcAu value) {
        return new JAXBElement<ReflnType.Refln.FCalcAu>(new QName("", "F_calc_au"), ReflnType.Refln.FCalcAu.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B_meas_au", scope = ReflnType.Refln.class)
    public JAXBElement<ReflnType.Refln.BMeasAu> createReflnTypeReflnBMeasAu(ReflnType.Refln.BMeasAu value) {
        return new JAXBElement<ReflnType.Refln.BMeasAu>(new QName("", "B_meas_au"), ReflnType.Refln.BMeasAu.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_I_minus_sigma", scope = ReflnType.Refln.class)
    public JAXBElement<BigDecimal> createReflnTypeReflnPdbxIMinusSigma(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_I_minus_sigma"), BigDecimal.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "wavelength", scope = ReflnType.Refln.class)
    public JAXBElement<String> createReflnTypeReflnWavelength(String value) {
        return new JAXBElement<String>(new QName("", "wavelength"), String.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_fiber_coordinate", scope = ReflnType.Refln.class)
    public JAXBElement<BigDecimal> createReflnTypeReflnPdbxFiberCoordinate(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_fiber_coordinate"), BigDecimal.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "class_code", scope = ReflnType.Refln.class)
    public JAXBElement<String> createReflnTypeReflnClassCode(String value) {
        return new JAXBElement<String>(new QName("", "class_code"), String.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_F_minus", scope = ReflnType.Refln.class)
    public JAXBElement<BigDecimal> createReflnTypeReflnPdbxFMinus(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_F_minus"), BigDecimal.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_HL_A_iso", scope = ReflnType.Refln.class)
    public JAXBElement<BigDecimal> createReflnTypeReflnPdbxHLAIso(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_HL_A_iso"), BigDecimal.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "F_meas", scope = ReflnType.Refln.class)
    public JAXBElement<ReflnType.Refln.FMeas> createReflnTypeReflnFMeas(ReflnType.Refln.FMeas value) {
        return new JAXBElement<ReflnType.Refln.FMeas>(new QName("", "F_meas"), ReflnType.Refln.FMeas.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "F_squared_sigma", scope = ReflnType.Refln.class)
    public JAXBElement<ReflnType.Refln.FSquaredSigma> createReflnTypeReflnFSquaredSigma(ReflnType.Refln.FSquaredSigma value) {
        return new JAXBElement<ReflnType.Refln.FSquaredSigma>(new QName("", "F_squared_sigma"), ReflnType.Refln.FSquaredSigma.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_diffrn_id", scope = ReflnType.Refln.class)
    public JAXBElement<String> createReflnTypeReflnPdbxDiffrnId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_diffrn_id"), String.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_fiber_layer", scope = ReflnType.Refln.class)
    public JAXBElement<BigInteger> createReflnTypeReflnPdbxFiberLayer(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "pdbx_fiber_layer"), BigInteger.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_F_calc_with_solvent", scope = ReflnType.Refln.class)
    public JAXBElement<ReflnType.Refln.PdbxFCalcWithSolvent> createReflnTypeReflnPdbxFCalcWithSolvent(ReflnType.Refln.PdbxFCalcWithSolvent value) {
        return new JAXBElement<ReflnType.Refln.PdbxFCalcWithSolvent>(new QName("", "pdbx_F_calc_with_solvent"), ReflnType.Refln.PdbxFCalcWithSolvent.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mean_path_length_tbar", scope = ReflnType.Refln.class)
    public JAXBElement<String> createReflnTypeReflnMeanPathLengthTbar(String value) {
        return new JAXBElement<String>(new QName("", "mean_path_length_tbar"), String.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_F_minus_sigma", scope = ReflnType.Refln.class)
    public JAXBElement<BigDecimal> createReflnTypeReflnPdbxFMinusSigma(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_F_minus_sigma"), BigDecimal.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_phase_calc_part_solvent", scope = ReflnType.Refln.class)
    public JAXBElement<ReflnType.Refln.PdbxPhaseCalcPartSolvent> createReflnTypeReflnPdbxPhaseCalcPartSolvent(ReflnType.Refln.PdbxPhaseCalcPartSolvent value) {
        return new JAXBElement<ReflnType.Refln.PdbxPhaseCalcPartSolvent>(new QName("", "pdbx_phase_calc_part_solvent"), ReflnType.Refln.PdbxPhaseCalcPartSolvent.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "sint_over_lambda", scope = ReflnType.Refln.class)
    public JAXBElement<String> createReflnTypeReflnSintOverLambda(String value) {
        return new JAXBElement<String>(new QName("", "sint_over_lambda"), String.class, ReflnType.Refln.class, value);
    }

    @XmlElementDecl(namespace = "", name = "R_Fsqd_factor", scope = ReflnsClassType.ReflnsClass.class)
    public JAXBElement<String> createReflnsClassTypeReflnsClassRFsqdFactor(String value) {
        return new JAXBElement<String>(new QName("", "R_Fsqd_factor"), String.class, ReflnsClassType.ReflnsClass.class, value);
    }

    @XmlElementDecl(namespace = "", name = "R_I_factor", scope = ReflnsClassType.ReflnsClass.class)
    public JAXBElement<String> createReflnsClassTypeReflnsClassRiFactor(String value) {
        return new JAXBElement<String>(new QName("", "R_I_factor"), String.class, ReflnsClassType.ReflnsClass.class, value);
    }

    @XmlElementDecl(namespace = "", name = "R_factor_all", scope = ReflnsClassType.ReflnsClass.class)
    public JAXBElement<String> createReflnsClassTypeReflnsClassRFactorAll(String value) {
        return new JAXBElement<String>(new QName("", "R_factor_all"), String.class, ReflnsClassType.ReflnsClass.class, value);
    }

    @XmlElementDecl(namespace = "", name = "R_factor_gt", scope = ReflnsClassType.ReflnsClass.class)
    public JAXBElement<String> createReflnsClassTypeReflnsClassRFactorGt(String value) {
        return new JAXBElement<String>(new QName("", "R_factor_gt"), String.class, ReflnsClassType.ReflnsClass.class, value);
    }

    @XmlElementDecl(namespace = "", name = "d_res_high", scope = ReflnsClassType.ReflnsClass.class)
    public JAXBElement<String> createReflnsClassTypeReflnsClassDResHigh(String value) {
        return new JAXBElement<String>(new QName("", "d_res_high"), String.class, ReflnsClassType.ReflnsClass.class, value);
    }

    @XmlElementDecl(namespace = "", name = "d_res_low", scope = ReflnsClassType.ReflnsClass.class)
    public JAXBElement<String> createReflnsClassTypeReflnsClassDResLow(String value) {
        return new JAXBElement<String>(new QName("", "d_res_low"), String.class, ReflnsClassType.ReflnsClass.class, value);
    }

    @XmlElementDecl(namespace = "", name = "description", scope = ReflnsClassType.ReflnsClass.class)
    public JAXBElement<String> createReflnsClassTypeReflnsClassDescription(String value) {
        return new JAXBElement<String>(new QName("", "description"), String.class, ReflnsClassType.ReflnsClass.class, value);
    }

    @XmlElementDecl(namespace = "", name = "number_gt", scope = ReflnsClassType.ReflnsClass.class)
    public JAXBElement<String> createReflnsClassTypeReflnsClassNumberGt(String value) {
        return new JAXBElement<String>(new QName("", "number_gt"), String.class, ReflnsClassType.ReflnsClass.class, value);
    }

    @XmlElementDecl(namespace = "", name = "number_total", scope = ReflnsClassType.ReflnsClass.class)
    public JAXBElement<String> createReflnsClassTypeReflnsClassNumberTotal(String value) {
        return new JAXBElement<String>(new QName("", "number_total"), String.class, ReflnsClassType.ReflnsClass.class, value);
    }

    @XmlElementDecl(namespace = "", name = "wR_factor_all", scope = ReflnsClassType.ReflnsClass.class)
    public JAXBElement<String> createReflnsClassTypeReflnsClassWrFactorAll(String value) {
        return new JAXBElement<String>(new QName("", "wR_factor_all"), String.class, ReflnsClassType.ReflnsClass.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Rmerge_F_all", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<String> createReflnsShellTypeReflnsShellRmergeFAll(String value) {
        return new JAXBElement<String>(new QName("", "Rmerge_F_all"), String.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Rmerge_F_gt", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<String> createReflnsShellTypeReflnsShellRmergeFGt(String value) {
        return new JAXBElement<String>(new QName("", "Rmerge_F_gt"), String.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Rmerge_F_obs", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<String> createReflnsShellTypeReflnsShellRmergeFObs(String value) {
        return new JAXBElement<String>(new QName("", "Rmerge_F_obs"), String.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Rmerge_I_all", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<String> createReflnsShellTypeReflnsShellRmergeIAll(String value) {
        return new JAXBElement<String>(new QName("", "Rmerge_I_all"), String.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Rmerge_I_gt", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<String> createReflnsShellTypeReflnsShellRmergeIGt(String value) {
        return new JAXBElement<String>(new QName("", "Rmerge_I_gt"), String.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Rmerge_I_obs", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<String> createReflnsShellTypeReflnsShellRmergeIObs(String value) {
        return new JAXBElement<String>(new QName("", "Rmerge_I_obs"), String.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "d_res_low", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<String> createReflnsShellTypeReflnsShellDResLow(String value) {
        return new JAXBElement<String>(new QName("", "d_res_low"), String.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "meanI_over_sigI_all", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<BigDecimal> createReflnsShellTypeReflnsShellMeanIOverSigIAll(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "meanI_over_sigI_all"), BigDecimal.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "meanI_over_sigI_gt", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<BigDecimal> createReflnsShellTypeReflnsShellMeanIOverSigIGt(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "meanI_over_sigI_gt"), BigDecimal.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "meanI_over_sigI_obs", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<BigDecimal> createReflnsShellTypeReflnsShellMeanIOverSigIObs(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "meanI_over_sigI_obs"), BigDecimal.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "meanI_over_uI_all", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<BigDecimal> createReflnsShellTypeReflnsShellMeanIOverUIAll(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "meanI_over_uI_all"), BigDecimal.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "meanI_over_uI_gt", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<BigDecimal> createReflnsShellTypeReflnsShellMeanIOverUIGt(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "meanI_over_uI_gt"), BigDecimal.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "number_measured_all", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<BigInteger> createReflnsShellTypeReflnsShellNumberMeasuredAll(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "number_measured_all"), BigInteger.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "number_measured_gt", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<String> createReflnsShellTypeReflnsShellNumberMeasuredGt(String value) {
        return new JAXBElement<String>(new QName("", "number_measured_gt"), String.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "number_measured_obs", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<BigInteger> createReflnsShellTypeReflnsShellNumberMeasuredObs(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "number_measured_obs"), BigInteger.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "number_possible", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<String> createReflnsShellTypeReflnsShellNumberPossible(String value) {
        return new JAXBElement<String>(new QName("", "number_possible"), String.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "number_unique_all", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<BigInteger> createReflnsShellTypeReflnsShellNumberUniqueAll(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "number_unique_all"), BigInteger.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "number_unique_gt", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<String> createReflnsShellTypeReflnsShellNumberUniqueGt(String value) {
        return new JAXBElement<String>(new QName("", "number_unique_gt"), String.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "number_unique_obs", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<BigInteger> createReflnsShellTypeReflnsShellNumberUniqueObs(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "number_unique_obs"), BigInteger.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_CC_half", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<BigDecimal> createReflnsShellTypeReflnsShellPdbxCCHalf(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_CC_half"), BigDecimal.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_R_split", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<BigDecimal> createReflnsShellTypeReflnsShellPdbxRSplit(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_R_split"), BigDecimal.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_Rpim_I_all", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<BigDecimal> createReflnsShellTypeReflnsShellPdbxRpimIAll(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_Rpim_I_all"), BigDecimal.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_Rrim_I_all", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<BigDecimal> createReflnsShellTypeReflnsShellPdbxRrimIAll(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_Rrim_I_all"), BigDecimal.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_Rsym_value", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<String> createReflnsShellTypeReflnsShellPdbxRsymValue(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_Rsym_value"), String.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_chi_squared", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<BigDecimal> createReflnsShellTypeReflnsShellPdbxChiSquared(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_chi_squared"), BigDecimal.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_diffrn_id", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<String> createReflnsShellTypeReflnsShellPdbxDiffrnId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_diffrn_id"), String.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_netI_over_sigmaI_all", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<BigDecimal> createReflnsShellTypeReflnsShellPdbxNetIOverSigmaIAll(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_netI_over_sigmaI_all"), BigDecimal.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_netI_over_sigmaI_obs", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<BigDecimal> createReflnsShellTypeReflnsShellPdbxNetIOverSigmaIObs(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_netI_over_sigmaI_obs"), BigDecimal.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_redundancy", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<BigDecimal> createReflnsShellTypeReflnsShellPdbxRedundancy(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_redundancy"), BigDecimal.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_rejects", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<BigInteger> createReflnsShellTypeReflnsShellPdbxRejects(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "pdbx_rejects"), BigInteger.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "percent_possible_all", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<String> createReflnsShellTypeReflnsShellPercentPossibleAll(String value) {
        return new JAXBElement<String>(new QName("", "percent_possible_all"), String.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "percent_possible_gt", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<String> createReflnsShellTypeReflnsShellPercentPossibleGt(String value) {
        return new JAXBElement<String>(new QName("", "percent_possible_gt"), String.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "percent_possible_obs", scope = ReflnsShellType.ReflnsShell.class)
    public JAXBElement<String> createReflnsShellTypeReflnsShellPercentPossibleObs(String value) {
        return new JAXBElement<String>(new QName("", "percent_possible_obs"), String.class, ReflnsShellType.ReflnsShell.class, value);
    }

    @XmlElementDecl(namespace = "", name = "B_iso_Wilson_estimate", scope = ReflnsType.Reflns.class)
    public JAXBElement<ReflnsType.Reflns.BIsoWilsonEstimate> createReflnsTypeReflnsBIsoWilsonEstimate(ReflnsType.Reflns.BIsoWilsonEstimate value) {
        return new JAXBElement<ReflnsType.Reflns.BIsoWilsonEstimate>(new QName("", "B_iso_Wilson_estimate"), ReflnsType.Reflns.BIsoWilsonEstimate.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Friedel_coverage", scope = ReflnsType.Reflns.class)
    public JAXBElement<String> createReflnsTypeReflnsFriedelCoverage(String value) {
        return new JAXBElement<String>(new QName("", "Friedel_coverage"), String.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "R_free_details", scope = ReflnsType.Reflns.class)
    public JAXBElement<String> createReflnsTypeReflnsRFreeDetails(String value) {
        return new JAXBElement<String>(new QName("", "R_free_details"), String.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Rmerge_F_all", scope = ReflnsType.Reflns.class)
    public JAXBElement<String> createReflnsTypeReflnsRmergeFAll(String value) {
        return new JAXBElement<String>(new QName("", "Rmerge_F_all"), String.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Rmerge_F_obs", scope = ReflnsType.Reflns.class)
    public JAXBElement<String> createReflnsTypeReflnsRmergeFObs(String value) {
        return new JAXBElement<String>(new QName("", "Rmerge_F_obs"), String.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "d_resolution_high", scope = ReflnsType.Reflns.class)
    public JAXBElement<String> createReflnsTypeReflnsDResolutionHigh(String value) {
        return new JAXBElement<String>(new QName("", "d_resolution_high"), String.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "d_resolution_low", scope = ReflnsType.Reflns.class)
    public JAXBElement<String> createReflnsTypeReflnsDResolutionLow(String value) {
        return new JAXBElement<String>(new QName("", "d_resolution_low"), String.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "data_reduction_details", scope = ReflnsType.Reflns.class)
    public JAXBElement<String> createReflnsTypeReflnsDataReductionDetails(String value) {
        return new JAXBElement<String>(new QName("", "data_reduction_details"), String.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "data_reduction_method", scope = ReflnsType.Reflns.class)
    public JAXBElement<String> createReflnsTypeReflnsDataReductionMethod(String value) {
        return new JAXBElement<String>(new QName("", "data_reduction_method"), String.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = ReflnsType.Reflns.class)
    public JAXBElement<String> createReflnsTypeReflnsDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "limit_h_max", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigInteger> createReflnsTypeReflnsLimitHMax(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "limit_h_max"), BigInteger.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "limit_h_min", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigInteger> createReflnsTypeReflnsLimitHMin(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "limit_h_min"), BigInteger.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "limit_k_max", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigInteger> createReflnsTypeReflnsLimitKMax(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "limit_k_max"), BigInteger.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "limit_k_min", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigInteger> createReflnsTypeReflnsLimitKMin(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "limit_k_min"), BigInteger.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "limit_l_max", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigInteger> createReflnsTypeReflnsLimitLMax(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "limit_l_max"), BigInteger.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "limit_l_min", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigInteger> createReflnsTypeReflnsLimitLMin(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "limit_l_min"), BigInteger.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "number_all", scope = ReflnsType.Reflns.class)
    public JAXBElement<String> createReflnsTypeReflnsNumberAll(String value) {
        return new JAXBElement<String>(new QName("", "number_all"), String.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "number_gt", scope = ReflnsType.Reflns.class)
    public JAXBElement<String> createReflnsTypeReflnsNumberGt(String value) {
        return new JAXBElement<String>(new QName("", "number_gt"), String.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "number_obs", scope = ReflnsType.Reflns.class)
    public JAXBElement<String> createReflnsTypeReflnsNumberObs(String value) {
        return new JAXBElement<String>(new QName("", "number_obs"), String.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "observed_criterion", scope = ReflnsType.Reflns.class)
    public JAXBElement<String> createReflnsTypeReflnsObservedCriterion(String value) {
        return new JAXBElement<String>(new QName("", "observed_criterion"), String.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "observed_criterion_F_max", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigDecimal> createReflnsTypeReflnsObservedCriterionFMax(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "observed_criterion_F_max"), BigDecimal.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "observed_criterion_F_min", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigDecimal> createReflnsTypeReflnsObservedCriterionFMin(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "observed_criterion_F_min"), BigDecimal.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "observed_criterion_I_max", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigDecimal> createReflnsTypeReflnsObservedCriterionIMax(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "observed_criterion_I_max"), BigDecimal.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "observed_criterion_I_min", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigDecimal> createReflnsTypeReflnsObservedCriterionIMin(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "observed_criterion_I_min"), BigDecimal.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "observed_criterion_sigma_F", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigDecimal> createReflnsTypeReflnsObservedCriterionSigmaF(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "observed_criterion_sigma_F"), BigDecimal.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "observed_criterion_sigma_I", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigDecimal> createReflnsTypeReflnsObservedCriterionSigmaI(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "observed_criterion_sigma_I"), BigDecimal.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_CC_half", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigDecimal> createReflnsTypeReflnsPdbxCCHalf(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_CC_half"), BigDecimal.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_R_split", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigDecimal> createReflnsTypeReflnsPdbxRSplit(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_R_split"), BigDecimal.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_Rmerge_I_all", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigDecimal> createReflnsTypeReflnsPdbxRmergeIAll(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_Rmerge_I_all"), BigDecimal.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_Rmerge_I_obs", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigDecimal> createReflnsTypeReflnsPdbxRmergeIObs(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_Rmerge_I_obs"), BigDecimal.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_Rpim_I_all", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigDecimal> createReflnsTypeReflnsPdbxRpimIAll(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_Rpim_I_all"), BigDecimal.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_Rrim_I_all", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigDecimal> createReflnsTypeReflnsPdbxRrimIAll(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_Rrim_I_all"), BigDecimal.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_Rsym_value", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigDecimal> createReflnsTypeReflnsPdbxRsymValue(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_Rsym_value"), BigDecimal.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_chi_squared", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigDecimal> createReflnsTypeReflnsPdbxChiSquared(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_chi_squared"), BigDecimal.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_d_opt", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigDecimal> createReflnsTypeReflnsPdbxDOpt(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_d_opt"), BigDecimal.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_d_res_high_opt", scope = ReflnsType.Reflns.class)
    public JAXBElement<String> createReflnsTypeReflnsPdbxDResHighOpt(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_d_res_high_opt"), String.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_d_res_low_opt", scope = ReflnsType.Reflns.class)
    public JAXBElement<String> createReflnsTypeReflnsPdbxDResLowOpt(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_d_res_low_opt"), String.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_d_res_opt_method", scope = ReflnsType.Reflns.class)
    public JAXBElement<String> createReflnsTypeReflnsPdbxDResOptMethod(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_d_res_opt_method"), String.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_netI_over_av_sigmaI", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigDecimal> createReflnsTypeReflnsPdbxNetIOverAvSigmaI(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_netI_over_av_sigmaI"), BigDecimal.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_netI_over_sigmaI", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigDecimal> createReflnsTypeReflnsPdbxNetIOverSigmaI(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_netI_over_sigmaI"), BigDecimal.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_number_measured_all", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigInteger> createReflnsTypeReflnsPdbxNumberMeasuredAll(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "pdbx_number_measured_all"), BigInteger.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_redundancy", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigDecimal> createReflnsTypeReflnsPdbxRedundancy(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_redundancy"), BigDecimal.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_res_netI_over_av_sigmaI_2", scope = ReflnsType.Reflns.class)
    public JAXBElement<ReflnsType.Reflns.PdbxResNetIOverAvSigmaI2> createReflnsTypeReflnsPdbxResNetIOverAvSigmaI2(ReflnsType.Reflns.PdbxResNetIOverAvSigmaI2 value) {
        return new JAXBElement<ReflnsType.Reflns.PdbxResNetIOverAvSigmaI2>(new QName("", "pdbx_res_netI_over_av_sigmaI_2"), ReflnsType.Reflns.PdbxResNetIOverAvSigmaI2.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_res_netI_over_sigmaI_2", scope = ReflnsType.Reflns.class)
    public JAXBElement<ReflnsType.Reflns.PdbxResNetIOverSigmaI2> createReflnsTypeReflnsPdbxResNetIOverSigmaI2(ReflnsType.Reflns.PdbxResNetIOverSigmaI2 value) {
        return new JAXBElement<ReflnsType.Reflns.PdbxResNetIOverSigmaI2>(new QName("", "pdbx_res_netI_over_sigmaI_2"), ReflnsType.Reflns.PdbxResNetIOverSigmaI2.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_scaling_rejects", scope = ReflnsType.Reflns.class)
    public JAXBElement<BigInteger> createReflnsTypeReflnsPdbxScalingRejects(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "pdbx_scaling_rejects"), BigInteger.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "percent_possible_obs", scope = ReflnsType.Reflns.class)
    public JAXBElement<String> createReflnsTypeReflnsPercentPossibleObs(String value) {
        return new JAXBElement<String>(new QName("", "percent_possible_obs"), String.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "phase_calculation_details", scope = ReflnsType.Reflns.class)
    public JAXBElement<String> createReflnsTypeReflnsPhaseCalculationDetails(String value) {
        return new JAXBElement<String>(new QName("", "phase_calculation_details"), String.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "threshold_expression", scope = ReflnsType.Reflns.class)
    public JAXBElement<String> createReflnsTypeReflnsThresholdExpression(String value) {
        return new JAXBElement<String>(new QName("", "threshold_expression"), String.class, ReflnsType.Reflns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "citation_id", scope = SoftwareType.Software.class)
    public JAXBElement<String> createSoftwareTypeSoftwareCitationId(String value) {
        return new JAXBElement<String>(new QName("", "citation_id"), String.class, SoftwareType.Software.class, value);
    }

    @XmlElementDecl(namespace = "", name = "compiler_name", scope = SoftwareType.Software.class)
    public JAXBElement<String> createSoftwareTypeSoftwareCompilerName(String value) {
        return new JAXBElement<String>(new QName("", "compiler_name"), String.class, SoftwareType.Software.class, value);
    }

    @XmlElementDecl(namespace = "", name = "compiler_version", scope = SoftwareType.Software.class)
    public JAXBElement<String> createSoftwareTypeSoftwareCompilerVersion(String value) {
        return new JAXBElement<String>(new QName("", "compiler_version"), String.class, SoftwareType.Software.class, value);
    }

    @XmlElementDecl(namespace = "", name = "contact_author", scope = SoftwareType.Software.class)
    public JAXBElement<String> createSoftwareTypeSoftwareContactAuthor(String value) {
        return new JAXBElement<String>(new QName("", "contact_author"), String.class, SoftwareType.Software.class, value);
    }

    @XmlElementDecl(namespace = "", name = "contact_author_email", scope = SoftwareType.Software.class)
    public JAXBElement<String> createSoftwareTypeSoftwareContactAuthorEmail(String value) {
        return new JAXBElement<String>(new QName("", "contact_author_email"), String.class, SoftwareType.Software.class, value);
    }

    @XmlElementDecl(namespace = "", name = "date", scope = SoftwareType.Software.class)
    public JAXBElement<String> createSoftwareTypeSoftwareDate(String value) {
        return new JAXBElement<String>(new QName("", "date"), String.class, SoftwareType.Software.class, value);
    }

    @XmlElementDecl(namespace = "", name = "dependencies", scope = SoftwareType.Software.class)
    public JAXBElement<String> createSoftwareTypeSoftwareDependencies(String value) {
        return new JAXBElement<String>(new QName("", "dependencies"), String.class, SoftwareType.Software.class, value);
    }

    @XmlElementDecl(namespace = "", name = "description", scope = SoftwareType.Software.class)
    public JAXBElement<String> createSoftwareTypeSoftwareDescription(String value) {
        return new JAXBElement<String>(new QName("", "description"), String.class, SoftwareType.Software.class, value);
    }

    @XmlElementDecl(namespace = "", name = "hardware", scope = SoftwareType.Software.class)
    public JAXBElement<String> createSoftwareTypeSoftwareHardware(String value) {
        return new JAXBElement<String>(new QName("", "hardware"), String.class, SoftwareType.Software.class, value);
    }

    @XmlElementDecl(namespace = "", name = "language", scope = SoftwareType.Software.class)
    public JAXBElement<String> createSoftwareTypeSoftwareLanguage(String value) {
        return new JAXBElement<String>(new QName("", "language"), String.class, SoftwareType.Software.class, value);
    }

    @XmlElementDecl(namespace = "", name = "location", scope = SoftwareType.Software.class)
    public JAXBElement<String> createSoftwareTypeSoftwareLocation(String value) {
        return new JAXBElement<String>(new QName("", "location"), String.class, SoftwareType.Software.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mods", scope = SoftwareType.Software.class)
    public JAXBElement<String> createSoftwareTypeSoftwareMods(String value) {
        return new JAXBElement<String>(new QName("", "mods"), String.class, SoftwareType.Software.class, value);
    }

    @XmlElementDecl(namespace = "", name = "os", scope = SoftwareType.Software.class)
    public JAXBElement<String> createSoftwareTypeSoftwareOs(String value) {
        return new JAXBElement<String>(new QName("", "os"), String.class, SoftwareType.Software.class, value);
    }

    @XmlElementDecl(namespace = "", name = "os_version", scope = SoftwareType.Software.class)
    public JAXBElement<String> createSoftwareTypeSoftwareOsVersion(String value) {
        return new JAXBElement<String>(new QName("", "os_version"), String.class, SoftwareType.Software.class, value);
    }

    @XmlElementDecl(namespace = "", name = "type", scope = SoftwareType.Software.class)
    public JAXBElement<String> createSoftwareTypeSoftwareType(String value) {
        return new JAXBElement<String>(new QName("", "type"), String.class, SoftwareType.Software.class, value);
    }

    @XmlElementDecl(namespace = "", name = "version", scope = SoftwareType.Software.class)
    public JAXBElement<String> createSoftwareTypeSoftwareVersion(String value) {
        return new JAXBElement<String>(new QName("", "version"), String.class, SoftwareType.Software.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_PDB_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPdbxPDBId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_PDB_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_dist_value", scope = StructConnType.StructConn.class)
    public JAXBElement<StructConnType.StructConn.PdbxDistValue> createStructConnTypeStructConnPdbxDistValue(StructConnType.StructConn.PdbxDistValue value) {
        return new JAXBElement<StructConnType.StructConn.PdbxDistValue>(new QName("", "pdbx_dist_value"), StructConnType.StructConn.PdbxDistValue.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_leaving_atom_flag", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPdbxLeavingAtomFlag(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_leaving_atom_flag"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_ptnr1_PDB_ins_code", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPdbxPtnr1PDBInsCode(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_ptnr1_PDB_ins_code"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_ptnr1_auth_alt_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPdbxPtnr1AuthAltId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_ptnr1_auth_alt_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_ptnr1_label_alt_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPdbxPtnr1LabelAltId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_ptnr1_label_alt_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_ptnr1_standard_comp_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPdbxPtnr1StandardCompId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_ptnr1_standard_comp_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_ptnr2_PDB_ins_code", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPdbxPtnr2PDBInsCode(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_ptnr2_PDB_ins_code"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_ptnr2_auth_alt_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPdbxPtnr2AuthAltId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_ptnr2_auth_alt_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_ptnr2_label_alt_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPdbxPtnr2LabelAltId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_ptnr2_label_alt_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_ptnr3_PDB_ins_code", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPdbxPtnr3PDBInsCode(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_ptnr3_PDB_ins_code"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_ptnr3_auth_alt_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPdbxPtnr3AuthAltId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_ptnr3_auth_alt_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_ptnr3_auth_asym_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPdbxPtnr3AuthAsymId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_ptnr3_auth_asym_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_ptnr3_auth_atom_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPdbxPtnr3AuthAtomId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_ptnr3_auth_atom_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_ptnr3_auth_comp_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPdbxPtnr3AuthCompId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_ptnr3_auth_comp_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_ptnr3_auth_seq_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPdbxPtnr3AuthSeqId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_ptnr3_auth_seq_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_ptnr3_label_alt_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPdbxPtnr3LabelAltId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_ptnr3_label_alt_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_ptnr3_label_asym_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPdbxPtnr3LabelAsymId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_ptnr3_label_asym_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_ptnr3_label_atom_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPdbxPtnr3LabelAtomId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_ptnr3_label_atom_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_ptnr3_label_comp_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPdbxPtnr3LabelCompId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_ptnr3_label_comp_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_ptnr3_label_seq_id", scope = StructConnType.StructConn.class)
    public JAXBElement<BigInteger> createStructConnTypeStructConnPdbxPtnr3LabelSeqId(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "pdbx_ptnr3_label_seq_id"), BigInteger.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_value_order", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPdbxValueOrder(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_value_order"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr1_auth_asym_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPtnr1AuthAsymId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr1_auth_asym_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr1_auth_atom_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPtnr1AuthAtomId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr1_auth_atom_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr1_auth_comp_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPtnr1AuthCompId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr1_auth_comp_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr1_auth_seq_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPtnr1AuthSeqId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr1_auth_seq_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr1_label_alt_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPtnr1LabelAltId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr1_label_alt_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr1_label_atom_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPtnr1LabelAtomId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr1_label_atom_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr1_role", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPtnr1Role(String value) {
        return new JAXBElement<String>(new QName("", "ptnr1_role"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr1_symmetry", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPtnr1Symmetry(String value) {
        return new JAXBElement<String>(new QName("", "ptnr1_symmetry"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr2_auth_asym_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPtnr2AuthAsymId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr2_auth_asym_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr2_auth_atom_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPtnr2AuthAtomId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr2_auth_atom_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr2_auth_comp_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPtnr2AuthCompId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr2_auth_comp_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr2_auth_seq_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPtnr2AuthSeqId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr2_auth_seq_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr2_label_alt_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPtnr2LabelAltId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr2_label_alt_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr2_label_atom_id", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPtnr2LabelAtomId(String value) {
        return new JAXBElement<String>(new QName("", "ptnr2_label_atom_id"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr2_role", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPtnr2Role(String value) {
        return new JAXBElement<String>(new QName("", "ptnr2_role"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ptnr2_symmetry", scope = StructConnType.StructConn.class)
    public JAXBElement<String> createStructConnTypeStructConnPtnr2Symmetry(String value) {
        return new JAXBElement<String>(new QName("", "ptnr2_symmetry"), String.class, StructConnType.StructConn.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_keywords", scope = StructKeywordsType.StructKeywords.class)
    public JAXBElement<String> createStructKeywordsTypeStructKeywordsPdbxKeywords(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_keywords"), String.class, StructKeywordsType.StructKeywords.class, value);
    }

    @XmlElementDecl(namespace = "", name = "text", scope = StructKeywordsType.StructKeywords.class)
    public JAXBElement<String> createStructKeywordsTypeStructKeywordsText(String value) {
        return new JAXBElement<String>(new QName("", "text"), String.class, StructKeywordsType.StructKeywords.class, value);
    }

    @XmlElementDecl(namespace = "", name = "RSCC", scope = StructMonDetailsType.StructMonDetails.class)
    public JAXBElement<String> createStructMonDetailsTypeStructMonDetailsRscc(String value) {
        return new JAXBElement<String>(new QName("", "RSCC"), String.class, StructMonDetailsType.StructMonDetails.class, value);
    }

    @XmlElementDecl(namespace = "", name = "RSR", scope = StructMonDetailsType.StructMonDetails.class)
    public JAXBElement<String> createStructMonDetailsTypeStructMonDetailsRsr(String value) {
        return new JAXBElement<String>(new QName("", "RSR"), String.class, StructMonDetailsType.StructMonDetails.class, value);
    }

    @XmlElementDecl(namespace = "", name = "prot_cis", scope = StructMonDetailsType.StructMonDetails.class)
    public JAXBElement<StructMonDetailsType.StructMonDetails.ProtCis> createStructMonDetailsTypeStructMonDetailsProtCis(StructMonDetailsType.StructMonDetails.ProtCis value) {
        return new JAXBElement<StructMonDetailsType.StructMonDetails.ProtCis>(new QName("", "prot_cis"), StructMonDetailsType.StructMonDetails.ProtCis.class, StructMonDetailsType.StructMonDetails.class, value);
    }

    @XmlElementDecl(namespace = "", name = "P", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<StructMonNuclType.StructMonNucl.P> createStructMonNuclTypeStructMonNuclP(StructMonNuclType.StructMonNucl.P value) {
        return new JAXBElement<StructMonNuclType.StructMonNucl.P>(new QName("", "P"), StructMonNuclType.StructMonNucl.P.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "RSCC_all", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<BigDecimal> createStructMonNuclTypeStructMonNuclRsccAll(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "RSCC_all"), BigDecimal.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "RSCC_base", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<BigDecimal> createStructMonNuclTypeStructMonNuclRsccBase(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "RSCC_base"), BigDecimal.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "RSCC_phos", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<BigDecimal> createStructMonNuclTypeStructMonNuclRsccPhos(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "RSCC_phos"), BigDecimal.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "RSCC_sugar", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<BigDecimal> createStructMonNuclTypeStructMonNuclRsccSugar(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "RSCC_sugar"), BigDecimal.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "RSR_all", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<BigDecimal> createStructMonNuclTypeStructMonNuclRsrAll(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "RSR_all"), BigDecimal.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "RSR_base", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<BigDecimal> createStructMonNuclTypeStructMonNuclRsrBase(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "RSR_base"), BigDecimal.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "RSR_phos", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<BigDecimal> createStructMonNuclTypeStructMonNuclRsrPhos(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "RSR_phos"), BigDecimal.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "RSR_sugar", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<BigDecimal> createStructMonNuclTypeStructMonNuclRsrSugar(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "RSR_sugar"), BigDecimal.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "alpha", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<StructMonNuclType.StructMonNucl.Alpha> createStructMonNuclTypeStructMonNuclAlpha(StructMonNuclType.StructMonNucl.Alpha value) {
        return new JAXBElement<StructMonNuclType.StructMonNucl.Alpha>(new QName("", "alpha"), StructMonNuclType.StructMonNucl.Alpha.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "auth_asym_id", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<String> createStructMonNuclTypeStructMonNuclAuthAsymId(String value) {
        return new JAXBElement<String>(new QName("", "auth_asym_id"), String.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "auth_comp_id", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<String> createStructMonNuclTypeStructMonNuclAuthCompId(String value) {
        return new JAXBElement<String>(new QName("", "auth_comp_id"), String.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "auth_seq_id", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<String> createStructMonNuclTypeStructMonNuclAuthSeqId(String value) {
        return new JAXBElement<String>(new QName("", "auth_seq_id"), String.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "beta", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<StructMonNuclType.StructMonNucl.Beta> createStructMonNuclTypeStructMonNuclBeta(StructMonNuclType.StructMonNucl.Beta value) {
        return new JAXBElement<StructMonNuclType.StructMonNucl.Beta>(new QName("", "beta"), StructMonNuclType.StructMonNucl.Beta.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "chi1", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<StructMonNuclType.StructMonNucl.Chi1> createStructMonNuclTypeStructMonNuclChi1(StructMonNuclType.StructMonNucl.Chi1 value) {
        return new JAXBElement<StructMonNuclType.StructMonNucl.Chi1>(new QName("", "chi1"), StructMonNuclType.StructMonNucl.Chi1.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "chi2", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<StructMonNuclType.StructMonNucl.Chi2> createStructMonNuclTypeStructMonNuclChi2(StructMonNuclType.StructMonNucl.Chi2 value) {
        return new JAXBElement<StructMonNuclType.StructMonNucl.Chi2>(new QName("", "chi2"), StructMonNuclType.StructMonNucl.Chi2.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "delta", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<StructMonNuclType.StructMonNucl.Delta> createStructMonNuclTypeStructMonNuclDelta(StructMonNuclType.StructMonNucl.Delta value) {
        return new JAXBElement<StructMonNuclType.StructMonNucl.Delta>(new QName("", "delta"), StructMonNuclType.StructMonNucl.Delta.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<BigDecimal> createStructMonNuclTypeStructMonNuclDetails(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "details"), BigDecimal.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "epsilon", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<StructMonNuclType.StructMonNucl.Epsilon> createStructMonNuclTypeStructMonNuclEpsilon(StructMonNuclType.StructMonNucl.Epsilon value) {
        return new JAXBElement<StructMonNuclType.StructMonNucl.Epsilon>(new QName("", "epsilon"), StructMonNuclType.StructMonNucl.Epsilon.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "gamma", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<StructMonNuclType.StructMonNucl.Gamma> createStructMonNuclTypeStructMonNuclGamma(StructMonNuclType.StructMonNucl.Gamma value) {
        return new JAXBElement<StructMonNuclType.StructMonNucl.Gamma>(new QName("", "gamma"), StructMonNuclType.StructMonNucl.Gamma.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mean_B_all", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<BigDecimal> createStructMonNuclTypeStructMonNuclMeanBAll(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "mean_B_all"), BigDecimal.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mean_B_base", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<BigDecimal> createStructMonNuclTypeStructMonNuclMeanBBase(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "mean_B_base"), BigDecimal.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mean_B_phos", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<BigDecimal> createStructMonNuclTypeStructMonNuclMeanBPhos(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "mean_B_phos"), BigDecimal.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mean_B_sugar", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<BigDecimal> createStructMonNuclTypeStructMonNuclMeanBSugar(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "mean_B_sugar"), BigDecimal.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "nu0", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<StructMonNuclType.StructMonNucl.Nu0> createStructMonNuclTypeStructMonNuclNu0(StructMonNuclType.StructMonNucl.Nu0 value) {
        return new JAXBElement<StructMonNuclType.StructMonNucl.Nu0>(new QName("", "nu0"), StructMonNuclType.StructMonNucl.Nu0.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "nu1", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<StructMonNuclType.StructMonNucl.Nu1> createStructMonNuclTypeStructMonNuclNu1(StructMonNuclType.StructMonNucl.Nu1 value) {
        return new JAXBElement<StructMonNuclType.StructMonNucl.Nu1>(new QName("", "nu1"), StructMonNuclType.StructMonNucl.Nu1.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "nu2", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<StructMonNuclType.StructMonNucl.Nu2> createStructMonNuclTypeStructMonNuclNu2(StructMonNuclType.StructMonNucl.Nu2 value) {
        return new JAXBElement<StructMonNuclType.StructMonNucl.Nu2>(new QName("", "nu2"), StructMonNuclType.StructMonNucl.Nu2.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "nu3", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<StructMonNuclType.StructMonNucl.Nu3> createStructMonNuclTypeStructMonNuclNu3(StructMonNuclType.StructMonNucl.Nu3 value) {
        return new JAXBElement<StructMonNuclType.StructMonNucl.Nu3>(new QName("", "nu3"), StructMonNuclType.StructMonNucl.Nu3.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "nu4", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<StructMonNuclType.StructMonNucl.Nu4> createStructMonNuclTypeStructMonNuclNu4(StructMonNuclType.StructMonNucl.Nu4 value) {
        return new JAXBElement<StructMonNuclType.StructMonNucl.Nu4>(new QName("", "nu4"), StructMonNuclType.StructMonNucl.Nu4.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "tau0", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<StructMonNuclType.StructMonNucl.Tau0> createStructMonNuclTypeStructMonNuclTau0(StructMonNuclType.StructMonNucl.Tau0 value) {
        return new JAXBElement<StructMonNuclType.StructMonNucl.Tau0>(new QName("", "tau0"), StructMonNuclType.StructMonNucl.Tau0.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "tau1", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<StructMonNuclType.StructMonNucl.Tau1> createStructMonNuclTypeStructMonNuclTau1(StructMonNuclType.StructMonNucl.Tau1 value) {
        return new JAXBElement<StructMonNuclType.StructMonNucl.Tau1>(new QName("", "tau1"), StructMonNuclType.StructMonNucl.Tau1.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "tau2", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<StructMonNuclType.StructMonNucl.Tau2> createStructMonNuclTypeStructMonNuclTau2(StructMonNuclType.StructMonNucl.Tau2 value) {
        return new JAXBElement<StructMonNuclType.StructMonNucl.Tau2>(new QName("", "tau2"), StructMonNuclType.StructMonNucl.Tau2.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "tau3", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<StructMonNuclType.StructMonNucl.Tau3> createStructMonNuclTypeStructMonNuclTau3(StructMonNuclType.StructMonNucl.Tau3 value) {
        return new JAXBElement<StructMonNuclType.StructMonNucl.Tau3>(new QName("", "tau3"), StructMonNuclType.StructMonNucl.Tau3.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "tau4", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<StructMonNuclType.StructMonNucl.Tau4> createStructMonNuclTypeStructMonNuclTau4(StructMonNuclType.StructMonNucl.Tau4 value) {
        return new JAXBElement<StructMonNuclType.StructMonNucl.Tau4>(new QName("", "tau4"), StructMonNuclType.StructMonNucl.Tau4.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "taum", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<StructMonNuclType.StructMonNucl.Taum> createStructMonNuclTypeStructMonNuclTaum(StructMonNuclType.StructMonNucl.Taum value) {
        return new JAXBElement<StructMonNuclType.StructMonNucl.Taum>(new QName("", "taum"), StructMonNuclType.StructMonNucl.Taum.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "zeta", scope = StructMonNuclType.StructMonNucl.class)
    public JAXBElement<StructMonNuclType.StructMonNucl.Zeta> createStructMonNuclTypeStructMonNuclZeta(StructMonNuclType.StructMonNucl.Zeta value) {
        return new JAXBElement<StructMonNuclType.StructMonNucl.Zeta>(new QName("", "zeta"), StructMonNuclType.StructMonNucl.Zeta.class, StructMonNuclType.StructMonNucl.class, value);
    }

    @XmlElementDecl(namespace = "", name = "auth_asym_id", scope = StructMonProtCisType.StructMonProtCis.class)
    public JAXBElement<String> createStructMonProtCisTypeStructMonProtCisAuthAsymId(String value) {
        return new JAXBElement<String>(new QName("", "auth_asym_id"), String.class, StructMonProtCisType.StructMonProtCis.class, value);
    }

    @XmlElementDecl(namespace = "", name = "auth_comp_id", scope = StructMonProtCisType.StructMonProtCis.class)
    public JAXBElement<String> createStructMonProtCisTypeStructMonProtCisAuthCompId(String value) {
        return new JAXBElement<String>(new QName("", "auth_comp_id"), String.class, StructMonProtCisType.StructMonProtCis.class, value);
    }

    @XmlElementDecl(namespace = "", name = "auth_seq_id", scope = StructMonProtCisType.StructMonProtCis.class)
    public JAXBElement<String> createStructMonProtCisTypeStructMonProtCisAuthSeqId(String value) {
        return new JAXBElement<String>(new QName("", "auth_seq_id"), String.class, StructMonProtCisType.StructMonProtCis.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_PDB_ins_code", scope = StructMonProtCisType.StructMonProtCis.class)
    public JAXBElement<String> createStructMonProtCisTypeStructMonProtCisPdbxPDBInsCode(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_PDB_ins_code"), String.class, StructMonProtCisType.StructMonProtCis.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_PDB_ins_code_2", scope = StructMonProtCisType.StructMonProtCis.class)
    public JAXBElement<String> createStructMonProtCisTypeStructMonProtCisPdbxPDBInsCode2(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_PDB_ins_code_2"), String.class, StructMonProtCisType.StructMonProtCis.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_auth_asym_id_2", scope = StructMonProtCisType.StructMonProtCis.class)
    public JAXBElement<String> createStructMonProtCisTypeStructMonProtCisPdbxAuthAsymId2(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_auth_asym_id_2"), String.class, StructMonProtCisType.StructMonProtCis.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_auth_comp_id_2", scope = StructMonProtCisType.StructMonProtCis.class)
    public JAXBElement<String> createStructMonProtCisTypeStructMonProtCisPdbxAuthCompId2(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_auth_comp_id_2"), String.class, StructMonProtCisType.StructMonProtCis.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_auth_seq_id_2", scope = StructMonProtCisType.StructMonProtCis.class)
    public JAXBElement<String> createStructMonProtCisTypeStructMonProtCisPdbxAuthSeqId2(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_auth_seq_id_2"), String.class, StructMonProtCisType.StructMonProtCis.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_label_asym_id_2", scope = StructMonProtCisType.StructMonProtCis.class)
    public JAXBElement<String> createStructMonProtCisTypeStructMonProtCisPdbxLabelAsymId2(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_label_asym_id_2"), String.class, StructMonProtCisType.StructMonProtCis.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_label_comp_id_2", scope = StructMonProtCisType.StructMonProtCis.class)
    public JAXBElement<String> createStructMonProtCisTypeStructMonProtCisPdbxLabelCompId2(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_label_comp_id_2"), String.class, StructMonProtCisType.StructMonProtCis.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_label_seq_id_2", scope = StructMonProtCisType.StructMonProtCis.class)
    public JAXBElement<BigInteger> createStructMonProtCisTypeStructMonProtCisPdbxLabelSeqId2(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "pdbx_label_seq_id_2"), BigInteger.class, StructMonProtCisType.StructMonProtCis.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_omega_angle", scope = StructMonProtCisType.StructMonProtCis.class)
    public JAXBElement<String> createStructMonProtCisTypeStructMonProtCisPdbxOmegaAngle(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_omega_angle"), String.class, StructMonProtCisType.StructMonProtCis.class, value);
    }

    @XmlElementDecl(namespace = "", name = "RSCC_all", scope = StructMonProtType.StructMonProt.class)
    public JAXBElement<BigDecimal> createStructMonProtTypeStructMonProtRsccAll(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "RSCC_all"), BigDecimal.class, StructMonProtType.StructMonProt.class, value);
    }

    @XmlElementDecl(namespace = "", name = "RSCC_main", scope = StructMonProtType.StructMonProt.class)
    public JAXBElement<BigDecimal> createStructMonProtTypeStructMonProtRsccMain(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "RSCC_main"), BigDecimal.class, StructMonProtType.StructMonProt.class, value);
    }

    @XmlElementDecl(namespace = "", name = "RSCC_side", scope = StructMonProtType.StructMonProt.class)
    public JAXBElement<BigDecimal> createStructMonProtTypeStructMonProtRsccSide(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "RSCC_side"), BigDecimal.class, StructMonProtType.StructMonProt.class, value);
    }

    @XmlElementDecl(namespace = "", name = "RSR_all", scope = StructMonProtType.StructMonProt.class)
    public JAXBElement<BigDecimal> createStructMonProtTypeStructMonProtRsrAll(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "RSR_all"), BigDecimal.class, StructMonProtType.StructMonProt.class, value);
    }

    @XmlElementDecl(namespace = "", name = "RSR_main", scope = StructMonProtType.StructMonProt.class)
    public JAXBElement<BigDecimal> createStructMonProtTypeStructMonProtRsrMain(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "RSR_main"), BigDecimal.class, StructMonProtType.StructMonProt.class, value);
    }

    @XmlElementDecl(namespace = "", name = "RSR_side", scope = StructMonProtType.StructMonProt.class)
    public JAXBElement<BigDecimal> createStructMonProtTypeStructMonProtRsrSide(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "RSR_side"), BigDecimal.class, StructMonProtType.StructMonProt.class, value);
    }

    @XmlElementDecl(namespace = "", name = "auth_asym_id", scope = StructMonProtType.StructMonProt.class)
    public JAXBElement<String> createStructMonProtTypeStructMonProtAuthAsymId(String value) {
        return new JAXBElement<String>(new QName("", "auth_asym_id"), String.class, StructMonProtType.StructMonProt.class, value);
    }

    @XmlElementDecl(namespace = "", name = "auth_comp_id", scope = StructMonProtType.StructMonProt.class)
    public JAXBElement<String> createStructMonProtTypeStructMonProtAuthCompId(String value) {
        return new JAXBElement<String>(new QName("", "auth_comp_id"), String.class, StructMonProtType.StructMonProt.class, value);
    }

    @XmlElementDecl(namespace = "", name = "auth_seq_id", scope = StructMonProtType.StructMonProt.class)
    public JAXBElement<String> createStructMonProtTypeStructMonProtAuthSeqId(String value) {
        return new JAXBElement<String>(new QName("", "auth_seq_id"), String.class, StructMonProtType.StructMonProt.class, value);
    }

    @XmlElementDecl(namespace = "", name = "chi1", scope = StructMonProtType.StructMonProt.class)
    public JAXBElement<StructMonProtType.StructMonProt.Chi1> createStructMonProtTypeStructMonProtChi1(StructMonProtType.StructMonProt.Chi1 value) {
        return new JAXBElement<StructMonProtType.StructMonProt.Chi1>(new QName("", "chi1"), StructMonProtType.StructMonProt.Chi1.class, StructMonProtType.StructMonProt.class, value);
    }

    @XmlElementDecl(namespace = "", name = "chi2", scope = StructMonProtType.StructMonProt.class)
    public JAXBElement<StructMonProtType.StructMonProt.Chi2> createStructMonProtTypeStructMonProtChi2(StructMonProtType.StructMonProt.Chi2 value) {
        return new JAXBElement<StructMonProtType.StructMonProt.Chi2>(new QName("", "chi2"), StructMonProtType.StructMonProt.Chi2.class, StructMonProtType.StructMonProt.class, value);
    }

    @XmlElementDecl(namespace = "", name = "chi3", scope = StructMonProtType.StructMonProt.class)
    public JAXBElement<StructMonProtType.StructMonProt.Chi3> createStructMonProtTypeStructMonProtChi3(StructMonProtType.StructMonProt.Chi3 value) {
        return new JAXBElement<StructMonProtType.StructMonProt.Chi3>(new QName("", "chi3"), StructMonProtType.StructMonProt.Chi3.class, StructMonProtType.StructMonProt.class, value);
    }

    @XmlElementDecl(namespace = "", name = "chi4", scope = StructMonProtType.StructMonProt.class)
    public JAXBElement<StructMonProtType.StructMonProt.Chi4> createStructMonProtTypeStructMonProtChi4(StructMonProtType.StructMonProt.Chi4 value) {
        return new JAXBElement<StructMonProtType.StructMonProt.Chi4>(new QName("", "chi4"), StructMonProtType.StructMonProt.Chi4.class, StructMonProtType.StructMonProt.class, value);
    }

    @XmlElementDecl(namespace = "", name = "chi5", scope = StructMonProtType.StructMonProt.class)
    public JAXBElement<StructMonProtType.StructMonProt.Chi5> createStructMonProtTypeStructMonProtChi5(StructMonProtType.StructMonProt.Chi5 value) {
        return new JAXBElement<StructMonProtType.StructMonProt.Chi5>(new QName("", "chi5"), StructMonProtType.StructMonProt.Chi5.class, StructMonProtType.StructMonProt.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = StructMonProtType.StructMonProt.class)
    public JAXBElement<BigDecimal> createStructMonProtTypeStructMonProtDetails(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "details"), BigDecimal.class, StructMonProtType.StructMonProt.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mean_B_all", scope = StructMonProtType.StructMonProt.class)
    public JAXBElement<BigDecimal> createStructMonProtTypeStructMonProtMeanBAll(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "mean_B_all"), BigDecimal.class, StructMonProtType.StructMonProt.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mean_B_main", scope = StructMonProtType.StructMonProt.class)
    public JAXBElement<BigDecimal> createStructMonProtTypeStructMonProtMeanBMain(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "mean_B_main"), BigDecimal.class, StructMonProtType.StructMonProt.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mean_B_side", scope = StructMonProtType.StructMonProt.class)
    public JAXBElement<BigDecimal> createStructMonProtTypeStructMonProtMeanBSide(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "mean_B_side"), BigDecimal.class, StructMonProtType.StructMonProt.class, value);
    }

    @XmlElementDecl(namespace = "", name = "omega", scope = StructMonProtType.StructMonProt.class)
    public JAXBElement<StructMonProtType.StructMonProt.Omega> createStructMonProtTypeStructMonProtOmega(StructMonProtType.StructMonProt.Omega value) {
        return new JAXBElement<StructMonProtType.StructMonProt.Omega>(new QName("", "omega"), StructMonProtType.StructMonProt.Omega.class, StructMonProtType.StructMonProt.class, value);
    }

    @XmlElementDecl(namespace = "", name = "phi", scope = StructMonProtType.StructMonProt.class)
    public JAXBElement<StructMonProtType.StructMonProt.Phi> createStructMonProtTypeStructMonProtPhi(StructMonProtType.StructMonProt.Phi value) {
        return new JAXBElement<StructMonProtType.StructMonProt.Phi>(new QName("", "phi"), StructMonProtType.StructMonProt.Phi.class, StructMonProtType.StructMonProt.class, value);
    }

    @XmlElementDecl(namespace = "", name = "psi", scope = StructMonProtType.StructMonProt.class)
    public JAXBElement<StructMonProtType.StructMonProt.Psi> createStructMonProtTypeStructMonProtPsi(StructMonProtType.StructMonProt.Psi value) {
        return new JAXBElement<StructMonProtType.StructMonProt.Psi>(new QName("", "psi"), StructMonProtType.StructMonProt.Psi.class, StructMonProtType.StructMonProt.class, value);
    }

    @XmlElementDecl(namespace = "", name = "beg_auth_asym_id", scope = StructNcsDomLimType.StructNcsDomLim.class)
    public JAXBElement<String> createStructNcsDomLimTypeStructNcsDomLimBegAuthAsymId(String value) {
        return new JAXBElement<String>(new QName("", "beg_auth_asym_id"), String.class, StructNcsDomLimType.StructNcsDomLim.class, value);
    }

    @XmlElementDecl(namespace = "", name = "beg_auth_comp_id", scope = StructNcsDomLimType.StructNcsDomLim.class)
    public JAXBElement<String> createStructNcsDomLimTypeStructNcsDomLimBegAuthCompId(String value) {
        return new JAXBElement<String>(new QName("", "beg_auth_comp_id"), String.class, StructNcsDomLimType.StructNcsDomLim.class, value);
    }

    @XmlElementDecl(namespace = "", name = "beg_auth_seq_id", scope = StructNcsDomLimType.StructNcsDomLim.class)
    public JAXBElement<String> createStructNcsDomLimTypeStructNcsDomLimBegAuthSeqId(String value) {
        return new JAXBElement<String>(new QName("", "beg_auth_seq_id"), String.class, StructNcsDomLimType.StructNcsDomLim.class, value);
    }

    @XmlElementDecl(namespace = "", name = "beg_label_alt_id", scope = StructNcsDomLimType.StructNcsDomLim.class)
    public JAXBElement<String> createStructNcsDomLimTypeStructNcsDomLimBegLabelAltId(String value) {
        return new JAXBElement<String>(new QName("", "beg_label_alt_id"), String.class, StructNcsDomLimType.StructNcsDomLim.class, value);
    }

    @XmlElementDecl(namespace = "", name = "beg_label_asym_id", scope = StructNcsDomLimType.StructNcsDomLim.class)
    public JAXBElement<String> createStructNcsDomLimTypeStructNcsDomLimBegLabelAsymId(String value) {
        return new JAXBElement<String>(new QName("", "beg_label_asym_id"), String.class, StructNcsDomLimType.StructNcsDomLim.class, value);
    }

    @XmlElementDecl(namespace = "", name = "beg_label_comp_id", scope = StructNcsDomLimType.StructNcsDomLim.class)
    public JAXBElement<String> createStructNcsDomLimTypeStructNcsDomLimBegLabelCompId(String value) {
        return new JAXBElement<String>(new QName("", "beg_label_comp_id"), String.class, StructNcsDomLimType.StructNcsDomLim.class, value);
    }

    @XmlElementDecl(namespace = "", name = "beg_label_seq_id", scope = StructNcsDomLimType.StructNcsDomLim.class)
    public JAXBElement<BigInteger> createStructNcsDomLimTypeStructNcsDomLimBegLabelSeqId(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "beg_label_seq_id"), BigInteger.class, StructNcsDomLimType.StructNcsDomLim.class, value);
    }

    @XmlElementDecl(namespace = "", name = "end_auth_asym_id", scope = StructNcsDomLimType.StructNcsDomLim.class)
    public JAXBElement<String> createStructNcsDomLimTypeStructNcsDomLimEndAuthAsymId(String value) {
        return new JAXBElement<String>(new QName("", "end_auth_asym_id"), String.class, StructNcsDomLimType.StructNcsDomLim.class, value);
    }

    @XmlElementDecl(namespace = "", name = "end_auth_comp_id", scope = StructNcsDomLimType.StructNcsDomLim.class)
    public JAXBElement<String> createStructNcsDomLimTypeStructNcsDomLimEndAuthCompId(String value) {
        return new JAXBElement<String>(new QName("", "end_auth_comp_id"), String.class, StructNcsDomLimType.StructNcsDomLim.class, value);
    }

    @XmlElementDecl(namespace = "", name = "end_auth_seq_id", scope = StructNcsDomLimType.StructNcsDomLim.class)
    public JAXBElement<String> createStructNcsDomLimTypeStructNcsDomLimEndAuthSeqId(String value) {
        return new JAXBElement<String>(new QName("", "end_auth_seq_id"), String.class, StructNcsDomLimType.StructNcsDomLim.class, value);
    }

    @XmlElementDecl(namespace = "", name = "end_label_alt_id", scope = StructNcsDomLimType.StructNcsDomLim.class)
    public JAXBElement<String> createStructNcsDomLimTypeStructNcsDomLimEndLabelAltId(String value) {
        return new JAXBElement<String>(new QName("", "end_label_alt_id"), String.class, StructNcsDomLimType.StructNcsDomLim.class, value);
    }

    @XmlElementDecl(namespace = "", name = "end_label_asym_id", scope = StructNcsDomLimType.StructNcsDomLim.class)
    public JAXBElement<String> createStructNcsDomLimTypeStructNcsDomLimEndLabelAsymId(String value) {
        return new JAXBElement<String>(new QName("", "end_label_asym_id"), String.class, StructNcsDomLimType.StructNcsDomLim.class, value);
    }

    @XmlElementDecl(namespace = "", name = "end_label_comp_id", scope = StructNcsDomLimType.StructNcsDomLim.class)
    public JAXBElement<String> createStructNcsDomLimTypeStructNcsDomLimEndLabelCompId(String value) {
        return new JAXBElement<String>(new QName("", "end_label_comp_id"), String.class, StructNcsDomLimType.StructNcsDomLim.class, value);
    }

    @XmlElementDecl(namespace = "", name = "end_label_seq_id", scope = StructNcsDomLimType.StructNcsDomLim.class)
    public JAXBElement<BigInteger> createStructNcsDomLimTypeStructNcsDomLimEndLabelSeqId(BigInteger value) {
        return new JAXBElement<BigInteger>(new QName("", "end_label_seq_id"), BigInteger.class, StructNcsDomLimType.StructNcsDomLim.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_refine_code", scope = StructNcsDomLimType.StructNcsDomLim.class)
    public JAXBElement<BigDecimal> createStructNcsDomLimTypeStructNcsDomLimPdbxRefineCode(BigDecimal value) {
        return new JAXBElement<BigDecimal>(new QName("", "pdbx_refine_code"), BigDecimal.class, StructNcsDomLimType.StructNcsDomLim.class, value);
    }

    @XmlElementDecl(namespace = "", name = "selection_details", scope = StructNcsDomLimType.StructNcsDomLim.class)
    public JAXBElement<String> createStructNcsDomLimTypeStructNcsDomLimSelectionDetails(String value) {
        return new JAXBElement<String>(new QName("", "selection_details"), String.class, StructNcsDomLimType.StructNcsDomLim.class, value);
    }

    @XmlElementDecl(namespace = "", name = "details", scope = StructNcsEnsType.StructNcsEns.class)
    public JAXBElement<String> createStructNcsEnsTypeStructNcsEnsDetails(String value) {
        return new JAXBElement<String>(new QName("", "details"), String.class, StructNcsEnsType.StructNcsEns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "point_group", scope = StructNcsEnsType.StructNcsEns.class)
    public JAXBElement<String> createStructNcsEnsTypeStructNcsEnsPointGroup(String value) {
        return new JAXBElement<String>(new QName("", "point_group"), String.class, StructNcsEnsType.StructNcsEns.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_range_1_beg_PDB_ins_code", scope = StructSheetHbondType.StructSheetHbond.class)
    public JAXBElement<String> createStructSheetHbondTypeStructSheetHbondPdbxRange1BegPDBInsCode(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_range_1_beg_PDB_ins_code"), String.class, StructSheetHbondType.StructSheetHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_range_1_beg_auth_asym_id", scope = StructSheetHbondType.StructSheetHbond.class)
    public JAXBElement<String> createStructSheetHbondTypeStructSheetHbondPdbxRange1BegAuthAsymId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_range_1_beg_auth_asym_id"), String.class, StructSheetHbondType.StructSheetHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_range_1_beg_auth_comp_id", scope = StructSheetHbondType.StructSheetHbond.class)
    public JAXBElement<String> createStructSheetHbondTypeStructSheetHbondPdbxRange1BegAuthCompId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_range_1_beg_auth_comp_id"), String.class, StructSheetHbondType.StructSheetHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_range_1_beg_label_asym_id", scope = StructSheetHbondType.StructSheetHbond.class)
    public JAXBElement<String> createStructSheetHbondTypeStructSheetHbondPdbxRange1BegLabelAsymId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_range_1_beg_label_asym_id"), String.class, StructSheetHbondType.StructSheetHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_range_1_beg_label_comp_id", scope = StructSheetHbondType.StructSheetHbond.class)
    public JAXBElement<String> createStructSheetHbondTypeStructSheetHbondPdbxRange1BegLabelCompId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_range_1_beg_label_comp_id"), String.class, StructSheetHbondType.StructSheetHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_range_1_end_PDB_ins_code", scope = StructSheetHbondType.StructSheetHbond.class)
    public JAXBElement<String> createStructSheetHbondTypeStructSheetHbondPdbxRange1EndPDBInsCode(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_range_1_end_PDB_ins_code"), String.class, StructSheetHbondType.StructSheetHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_range_1_end_auth_asym_id", scope = StructSheetHbondType.StructSheetHbond.class)
    public JAXBElement<String> createStructSheetHbondTypeStructSheetHbondPdbxRange1EndAuthAsymId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_range_1_end_auth_asym_id"), String.class, StructSheetHbondType.StructSheetHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_range_1_end_auth_comp_id", scope = StructSheetHbondType.StructSheetHbond.class)
    public JAXBElement<String> createStructSheetHbondTypeStructSheetHbondPdbxRange1EndAuthCompId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_range_1_end_auth_comp_id"), String.class, StructSheetHbondType.StructSheetHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_range_1_end_label_asym_id", scope = StructSheetHbondType.StructSheetHbond.class)
    public JAXBElement<String> createStructSheetHbondTypeStructSheetHbondPdbxRange1EndLabelAsymId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_range_1_end_label_asym_id"), String.class, StructSheetHbondType.StructSheetHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_range_1_end_label_comp_id", scope = StructSheetHbondType.StructSheetHbond.class)
    public JAXBElement<String> createStructSheetHbondTypeStructSheetHbondPdbxRange1EndLabelCompId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_range_1_end_label_comp_id"), String.class, StructSheetHbondType.StructSheetHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_range_2_beg_PDB_ins_code", scope = StructSheetHbondType.StructSheetHbond.class)
    public JAXBElement<String> createStructSheetHbondTypeStructSheetHbondPdbxRange2BegPDBInsCode(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_range_2_beg_PDB_ins_code"), String.class, StructSheetHbondType.StructSheetHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_range_2_beg_label_asym_id", scope = StructSheetHbondType.StructSheetHbond.class)
    public JAXBElement<String> createStructSheetHbondTypeStructSheetHbondPdbxRange2BegLabelAsymId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_range_2_beg_label_asym_id"), String.class, StructSheetHbondType.StructSheetHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_range_2_beg_label_comp_id", scope = StructSheetHbondType.StructSheetHbond.class)
    public JAXBElement<String> createStructSheetHbondTypeStructSheetHbondPdbxRange2BegLabelCompId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_range_2_beg_label_comp_id"), String.class, StructSheetHbondType.StructSheetHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_range_2_end_label_asym_id", scope = StructSheetHbondType.StructSheetHbond.class)
    public JAXBElement<String> createStructSheetHbondTypeStructSheetHbondPdbxRange2EndLabelAsymId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_range_2_end_label_asym_id"), String.class, StructSheetHbondType.StructSheetHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_range_2_end_label_comp_id", scope = StructSheetHbondType.StructSheetHbond.class)
    public JAXBElement<String> createStructSheetHbondTypeStructSheetHbondPdbxRange2EndLabelCompId(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_range_2_end_label_comp_id"), String.class, StructSheetHbondType.StructSheetHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "pdbx_range_2_end_label_ins_code", scope = StructSheetHbondType.StructSheetHbond.class)
    public JAXBElement<String> createStructSheetHbondTypeStructSheetHbondPdbxRange2EndLabelInsCode(String value) {
        return new JAXBElement<String>(new QName("", "pdbx_range_2_end_label_ins_code"), String.class, StructSheetHbondType.StructSheetHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "range_1_beg_auth_atom_id", scope = StructSheetHbondType.StructSheetHbond.class)
    public JAXBElement<String> createStructSheetHbondTypeStructSheetHbondRange1BegAuthAtomId(String value) {
        return new JAXBElement<String>(new QName("", "range_1_beg_auth_atom_id"), String.class, StructSheetHbondType.StructSheetHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "range_1_beg_auth_seq_id", scope = StructSheetHbondType.StructSheetHbond.class)
    public JAXBElement<String> createStructSheetHbondTypeStructSheetHbondRange1BegAuthSeqId(String value) {
        return new JAXBElement<String>(new QName("", "range_1_beg_auth_seq_id"), String.class, StructSheetHbondType.StructSheetHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "range_1_end_auth_atom_id", scope = StructSheetHbondType.StructSheetHbond.class)
    public JAXBElement<String> createStructSheetHbondTypeStructSheetHbondRange1EndAuthAtomId(String value) {
        return new JAXBElement<String>(new QName("", "range_1_end_auth_atom_id"), String.class, StructSheetHbondType.StructSheetHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "range_1_end_auth_seq_id", scope = StructSheetHbondType.StructSheetHbond.class)
    public JAXBElement<String> createStructSheetHbondTypeStructSheetHbondRange1EndAuthSeqId(String value) {
        return new JAXBElement<String>(new QName("", "range_1_end_auth_seq_id"), String.class, StructSheetHbondType.StructSheetHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "range_2_beg_auth_atom_id", scope = StructSheetHbondType.StructSheetHbond.class)
    public JAXBElement<String> createStructSheetHbondTypeStructSheetHbondRange2BegAuthAtomId(String value) {
        return new JAXBElement<String>(new QName("", "range_2_beg_auth_atom_id"), String.class, StructSheetHbondType.StructSheetHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "range_2_beg_auth_seq_id", scope = StructSheetHbondType.StructSheetHbond.class)
    public JAXBElement<String> createStructSheetHbondTypeStructSheetHbondRange2BegAuthSeqId(String value) {
        return new JAXBElement<String>(new QName("", "range_2_beg_auth_seq_id"), String.class, StructSheetHbondType.StructSheetHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "range_2_end_auth_atom_id", scope = StructSheetHbondType.StructSheetHbond.class)
    public JAXBElement<String> createStructSheetHbondTypeStructSheetHbondRange2EndAuthAtomId(String value) {
        return new JAXBElement<String>(new QName("", "range_2_end_auth_atom_id"), String.class, StructSheetHbondType.StructSheetHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "range_2_end_auth_seq_id", scope = StructSheetHbondType.StructSheetHbond.class)
    public JAXBElement<String> createStructSheetHbondTypeStructSheetHbondRange2EndAuthSeqId(String value) {
        return new JAXBElement<String>(new QName("", "range_2_end_auth_seq_id"), String.class, StructSheetHbondType.StructSheetHbond.class, value);
    }

    @XmlElementDecl(namespace = "", name = "reference", scope = ValenceRefType.ValenceRef.class)
    public JAXBElement<String> createValenceRefTypeValenceRefReference(String value) {
        return new JAXBElement<String>(new QName("", "reference"), String.class, ValenceRefType.ValenceRef.class, value);
    }

}
