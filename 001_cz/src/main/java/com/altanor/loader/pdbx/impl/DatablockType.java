package com.altanor.loader.pdbx.impl;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds this class through its fields, not its getters and setters, so renaming a field
 * changes the XML mapping unless an annotation pins the element name. The empty propOrder puts no
 * order on the child elements, so each category may appear anywhere inside the datablock. Every
 * category field stays null when its element is absent from the document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "datablockType", propOrder = {

})
public class DatablockType {

    // Element names keep the underscore form used in the document, with a "Category" suffix added.
    // The Java field names are camel case, so the explicit name is what ties each field to its
    // element.
    @XmlElement(name = "atom_siteCategory")
    protected AtomSiteType atomSiteCategory;
    @XmlElement(name = "atom_site_anisotropCategory")
    protected AtomSiteAnisotropType atomSiteAnisotropCategory;
    @XmlElement(name = "atom_sitesCategory")
    protected AtomSitesType atomSitesCategory;
    @XmlElement(name = "atom_sites_altCategory")
    protected AtomSitesAltType atomSitesAltCategory;
    @XmlElement(name = "atom_sites_alt_ensCategory")
    protected AtomSitesAltEnsType atomSitesAltEnsCategory;
    @XmlElement(name = "atom_sites_alt_genCategory")
    protected AtomSitesAltGenType atomSitesAltGenCategory;
    @XmlElement(name = "atom_sites_footnoteCategory")
    protected AtomSitesFootnoteType atomSitesFootnoteCategory;
    @XmlElement(name = "atom_typeCategory")
    protected AtomTypeType atomTypeCategory;
    // This field has no @XmlElement, so JAXB uses the field name itself, auditCategory, as the
    // element name. That gives the same result as the explicit annotations elsewhere only because
    // the category name has no underscore.
    protected AuditType auditCategory;
    @XmlElement(name = "audit_authorCategory")
    protected AuditAuthorType auditAuthorCategory;
    @XmlElement(name = "audit_conformCategory")
    protected AuditConformType auditConformCategory;
    @XmlElement(name = "audit_contact_authorCategory")
    protected AuditContactAuthorType auditContactAuthorCategory;
    @XmlElement(name = "audit_linkCategory")
    protected AuditLinkType auditLinkCategory;
    // Like auditCategory, this relies on the default element name; renaming the field would
    // silently change the element it reads and writes.
    protected CellType cellCategory;
    @XmlElement(name = "cell_measurementCategory")
    protected CellMeasurementType cellMeasurementCategory;
    @XmlElement(name = "cell_measurement_reflnCategory")
    protected CellMeasurementReflnType cellMeasurementReflnCategory;
    @XmlElement(name = "chem_compCategory")
    protected ChemCompType chemCompCategory;
    @XmlElement(name = "chem_comp_angleCategory")
    protected ChemCompAngleType chemCompAngleCategory;
    @XmlElement(name = "chem_comp_atomCategory")
    protected ChemCompAtomType chemCompAtomCategory;
    @XmlElement(name = "chem_comp_bondCategory")
    protected ChemCompBondType chemCompBondCategory;
    @XmlElement(name = "chem_comp_chirCategory")
    protected ChemCompChirType chemCompChirCategory;
    @XmlElement(name = "chem_comp_chir_atomCategory")
    protected ChemCompChirAtomType chemCompChirAtomCategory;
    @XmlElement(name = "chem_comp_linkCategory")
    protected ChemCompLinkType chemCompLinkCategory;
    @XmlElement(name = "chem_comp_planeCategory")
    protected ChemCompPlaneType chemCompPlaneCategory;
    @XmlElement(name = "chem_comp_plane_atomCategory")
    protected ChemCompPlaneAtomType chemCompPlaneAtomCategory;
    @XmlElement(name = "chem_comp_torCategory")
    protected ChemCompTorType chemCompTorCategory;
    @XmlElement(name = "chem_comp_tor_valueCategory")
    protected ChemCompTorValueType chemCompTorValueCategory;
    @XmlElement(name = "chem_linkCategory")
    protected ChemLinkType chemLinkCategory;
    @XmlElement(name = "chem_link_angleCategory")
    protected ChemLinkAngleType chemLinkAngleCategory;
    @XmlElement(name = "chem_link_bondCategory")
    protected ChemLinkBondType chemLinkBondCategory;
    @XmlElement(name = "chem_link_chirCategory")
    protected ChemLinkChirType chemLinkChirCategory;
    @XmlElement(name = "chem_link_chir_atomCategory")
    protected ChemLinkChirAtomType chemLinkChirAtomCategory;
    @XmlElement(name = "chem_link_planeCategory")
    protected ChemLinkPlaneType chemLinkPlaneCategory;
    @XmlElement(name = "chem_link_plane_atomCategory")
    protected ChemLinkPlaneAtomType chemLinkPlaneAtomCategory;
    @XmlElement(name = "chem_link_torCategory")
    protected ChemLinkTorType chemLinkTorCategory;
    @XmlElement(name = "chem_link_tor_valueCategory")
    protected ChemLinkTorValueType chemLinkTorValueCategory;
    // Uses the default element name taken from the field, as the other single-word categories do.
    protected ChemicalType chemicalCategory;
    @XmlElement(name = "chemical_conn_atomCategory")
    protected ChemicalConnAtomType chemicalConnAtomCategory;
    @XmlElement(name = "chemical_conn_bondCategory")
    protected ChemicalConnBondType chemicalConnBondCategory;
    @XmlElement(name = "chemical_formulaCategory")
    protected ChemicalFormulaType chemicalFormulaCategory;
    protected CitationType citationCategory;
    @XmlElement(name = "citation_authorCategory")
    protected CitationAuthorType citationAuthorCategory;
    @XmlElement(name = "citation_editorCategory")
    protected CitationEditorType citationEditorCategory;
    protected ComputingType computingCategory;
    protected DatabaseType databaseCategory;
    @XmlElement(name = "database_2Category")
    protected Database2Type database2Category;
    @XmlElement(name = "database_PDB_caveatCategory")
    protected DatabasePDBCaveatType databasePDBCaveatCategory;
    @XmlElement(name = "database_PDB_matrixCategory")
    protected DatabasePDBMatrixType databasePDBMatrixCategory;
    @XmlElement(name = "database_PDB_remarkCategory")
    protected DatabasePDBRemarkType databasePDBRemarkCategory;
    @XmlElement(name = "database_PDB_revCategory")
    protected DatabasePDBRevType databasePDBRevCategory;
    @XmlElement(name = "database_PDB_rev_recordCategory")
    protected DatabasePDBRevRecordType databasePDBRevRecordCategory;
    @XmlElement(name = "database_PDB_tvectCategory")
    protected DatabasePDBTvectType databasePDBTvectCategory;
    protected DiffrnType diffrnCategory;
    @XmlElement(name = "diffrn_attenuatorCategory")
    protected DiffrnAttenuatorType diffrnAttenuatorCategory;
    @XmlElement(name = "diffrn_detectorCategory")
    protected DiffrnDetectorType diffrnDetectorCategory;
    @XmlElement(name = "diffrn_measurementCategory")
    protected DiffrnMeasurementType diffrnMeasurementCategory;
    @XmlElement(name = "diffrn_orient_matrixCategory")
    protected DiffrnOrientMatrixType diffrnOrientMatrixCategory;
    @XmlElement(name = "diffrn_orient_reflnCategory")
    protected DiffrnOrientReflnType diffrnOrientReflnCategory;
    @XmlElement(name = "diffrn_radiationCategory")
    protected DiffrnRadiationType diffrnRadiationCategory;
    @XmlElement(name = "diffrn_radiation_wavelengthCategory")
    protected DiffrnRadiationWavelengthType diffrnRadiationWavelengthCategory;
    @XmlElement(name = "diffrn_reflnCategory")
    protected DiffrnReflnType diffrnReflnCategory;
    @XmlElement(name = "diffrn_reflnsCategory")
    protected DiffrnReflnsType diffrnReflnsCategory;
    @XmlElement(name = "diffrn_reflns_classCategory")
    protected DiffrnReflnsClassType diffrnReflnsClassCategory;
    @XmlElement(name = "diffrn_scale_groupCategory")
    protected DiffrnScaleGroupType diffrnScaleGroupCategory;
    @XmlElement(name = "diffrn_sourceCategory")
    protected DiffrnSourceType diffrnSourceCategory;
    @XmlElement(name = "diffrn_standard_reflnCategory")
    protected DiffrnStandardReflnType diffrnStandardReflnCategory;
    @XmlElement(name = "diffrn_standardsCategory")
    protected DiffrnStandardsType diffrnStandardsCategory;
    @XmlElement(name = "em_2d_crystal_entityCategory")
    protected Em2DCrystalEntityType em2DCrystalEntityCategory;
    @XmlElement(name = "em_2d_crystal_growCategory")
    protected Em2DCrystalGrowType em2DCrystalGrowCategory;
    @XmlElement(name = "em_2d_projection_selectionCategory")
    protected Em2DProjectionSelectionType em2DProjectionSelectionCategory;
    @XmlElement(name = "em_3d_fittingCategory")
    protected Em3DFittingType em3DFittingCategory;
    @XmlElement(name = "em_3d_fitting_listCategory")
    protected Em3DFittingListType em3DFittingListCategory;
    @XmlElement(name = "em_3d_reconstructionCategory")
    protected Em3DReconstructionType em3DReconstructionCategory;
    @XmlElement(name = "em_assemblyCategory")
    protected EmAssemblyType emAssemblyCategory;
    @XmlElement(name = "em_bufferCategory")
    protected EmBufferType emBufferCategory;
    @XmlElement(name = "em_buffer_componentsCategory")
    protected EmBufferComponentsType emBufferComponentsCategory;
    @XmlElement(name = "em_detectorCategory")
    protected EmDetectorType emDetectorCategory;
    @XmlElement(name = "em_electron_diffractionCategory")
    protected EmElectronDiffractionType emElectronDiffractionCategory;
    @XmlElement(name = "em_electron_diffraction_patternCategory")
    protected EmElectronDiffractionPatternType emElectronDiffractionPatternCategory;
    @XmlElement(name = "em_electron_diffraction_phaseCategory")
    protected EmElectronDiffractionPhaseType emElectronDiffractionPhaseCategory;
    @XmlElement(name = "em_entity_assemblyCategory")
    protected EmEntityAssemblyType emEntityAssemblyCategory;
    @XmlElement(name = "em_entity_assembly_listCategory")
    protected EmEntityAssemblyListType emEntityAssemblyListCategory;
    @XmlElement(name = "em_euler_angle_distributionCategory")
    protected EmEulerAngleDistributionType emEulerAngleDistributionCategory;
    @XmlElement(name = "em_experimentCategory")
    protected EmExperimentType emExperimentCategory;
    @XmlElement(name = "em_helical_entityCategory")
    protected EmHelicalEntityType emHelicalEntityCategory;
    @XmlElement(name = "em_icos_virus_shellsCategory")
    protected EmIcosVirusShellsType emIcosVirusShellsCategory;
    @XmlElement(name = "em_image_scansCategory")
    protected EmImageScansType emImageScansCategory;
    @XmlElement(name = "em_imagingCategory")
    protected EmImagingType emImagingCategory;
    @XmlElement(name = "em_sample_preparationCategory")
    protected EmSamplePreparationType emSamplePreparationCategory;
    @XmlElement(name = "em_sample_supportCategory")
    protected EmSampleSupportType emSampleSupportCategory;
    @XmlElement(name = "em_single_particle_entityCategory")
    protected EmSingleParticleEntityType emSingleParticleEntityCategory;
    @XmlElement(name = "em_virus_entityCategory")
    protected EmVirusEntityType emVirusEntityCategory;
    @XmlElement(name = "em_vitrificationCategory")
    protected EmVitrificationType emVitrificationCategory;
    protected EntityType entityCategory;
    @XmlElement(name = "entity_keywordsCategory")
    protected EntityKeywordsType entityKeywordsCategory;
    @XmlElement(name = "entity_linkCategory")
    protected EntityLinkType entityLinkCategory;
    @XmlElement(name = "entity_name_comCategory")
    protected EntityNameComType entityNameComCategory;
    @XmlElement(name = "entity_name_sysCategory")
    protected EntityNameSysType entityNameSysCategory;
    @XmlElement(name = "entity_polyCategory")
    protected EntityPolyType entityPolyCategory;
    @XmlElement(name = "entity_poly_seqCategory")
    protected EntityPolySeqType entityPolySeqCategory;
    @XmlElement(name = "entity_src_genCategory")
    protected EntitySrcGenType entitySrcGenCategory;
    @XmlElement(name = "entity_src_natCategory")
    protected EntitySrcNatType entitySrcNatCategory;
    protected EntryType entryCategory;
    @XmlElement(name = "entry_linkCategory")
    protected EntryLinkType entryLinkCategory;
    protected ExptlType exptlCategory;
    @XmlElement(name = "exptl_crystalCategory")
    protected ExptlCrystalType exptlCrystalCategory;
    @XmlElement(name = "exptl_crystal_faceCategory")
    protected ExptlCrystalFaceType exptlCrystalFaceCategory;
    @XmlElement(name = "exptl_crystal_growCategory")
    protected ExptlCrystalGrowType exptlCrystalGrowCategory;
    @XmlElement(name = "exptl_crystal_grow_compCategory")
    protected ExptlCrystalGrowCompType exptlCrystalGrowCompCategory;
    protected GeomType geomCategory;
    @XmlElement(name = "geom_angleCategory")
    protected GeomAngleType geomAngleCategory;
    @XmlElement(name = "geom_bondCategory")
    protected GeomBondType geomBondCategory;
    @XmlElement(name = "geom_contactCategory")
    protected GeomContactType geomContactCategory;
    @XmlElement(name = "geom_hbondCategory")
    protected GeomHbondType geomHbondCategory;
    @XmlElement(name = "geom_torsionCategory")
    protected GeomTorsionType geomTorsionCategory;
    protected JournalType journalCategory;
    @XmlElement(name = "journal_indexCategory")
    protected JournalIndexType journalIndexCategory;
    @XmlElement(name = "ndb_original_ndb_coordinatesCategory")
    protected NdbOriginalNdbCoordinatesType ndbOriginalNdbCoordinatesCategory;
    @XmlElement(name = "ndb_struct_conf_naCategory")
    protected NdbStructConfNaType ndbStructConfNaCategory;
    @XmlElement(name = "ndb_struct_feature_naCategory")
    protected NdbStructFeatureNaType ndbStructFeatureNaCategory;
    @XmlElement(name = "ndb_struct_na_base_pairCategory")
    protected NdbStructNaBasePairType ndbStructNaBasePairCategory;
    @XmlElement(name = "ndb_struct_na_base_pair_stepCategory")
    protected NdbStructNaBasePairStepType ndbStructNaBasePairStepCategory;
    @XmlElement(name = "pdbx_SG_projectCategory")
    protected PdbxSGProjectType pdbxSGProjectCategory;
    @XmlElement(name = "pdbx_atom_site_aniso_tlsCategory")
    protected PdbxAtomSiteAnisoTlsType pdbxAtomSiteAnisoTlsCategory;
    @XmlElement(name = "pdbx_auditCategory")
    protected PdbxAuditType pdbxAuditCategory;
    @XmlElement(name = "pdbx_audit_authorCategory")
    protected PdbxAuditAuthorType pdbxAuditAuthorCategory;
    @XmlElement(name = "pdbx_audit_supportCategory")
    protected PdbxAuditSupportType pdbxAuditSupportCategory;
    @XmlElement(name = "pdbx_bond_distance_limitsCategory")
    protected PdbxBondDistanceLimitsType pdbxBondDistanceLimitsCategory;
    @XmlElement(name = "pdbx_bufferCategory")
    protected PdbxBufferType pdbxBufferCategory;
    @XmlElement(name = "pdbx_buffer_componentsCategory")
    protected PdbxBufferComponentsType pdbxBufferComponentsCategory;
    @XmlElement(name = "pdbx_chem_comp_atom_editCategory")
    protected PdbxChemCompAtomEditType pdbxChemCompAtomEditCategory;
    @XmlElement(name = "pdbx_chem_comp_atom_featureCategory")
    protected PdbxChemCompAtomFeatureType pdbxChemCompAtomFeatureCategory;
    @XmlElement(name = "pdbx_chem_comp_auditCategory")
    protected PdbxChemCompAuditType pdbxChemCompAuditCategory;
    @XmlElement(name = "pdbx_chem_comp_bond_editCategory")
    protected PdbxChemCompBondEditType pdbxChemCompBondEditCategory;
    @XmlElement(name = "pdbx_chem_comp_descriptorCategory")
    protected PdbxChemCompDescriptorType pdbxChemCompDescriptorCategory;
    @XmlElement(name = "pdbx_chem_comp_featureCategory")
    protected PdbxChemCompFeatureType pdbxChemCompFeatureCategory;
    @XmlElement(name = "pdbx_chem_comp_identifierCategory")
    protected PdbxChemCompIdentifierType pdbxChemCompIdentifierCategory;
    @XmlElement(name = "pdbx_chem_comp_importCategory")
    protected PdbxChemCompImportType pdbxChemCompImportCategory;
    @XmlElement(name = "pdbx_chem_comp_subcomponent_entity_listCategory")
    protected PdbxChemCompSubcomponentEntityListType pdbxChemCompSubcomponentEntityListCategory;
    @XmlElement(name = "pdbx_chem_comp_subcomponent_struct_connCategory")
    protected PdbxChemCompSubcomponentStructConnType pdbxChemCompSubcomponentStructConnCategory;
    @XmlElement(name = "pdbx_constructCategory")
    protected PdbxConstructType pdbxConstructCategory;
    @XmlElement(name = "pdbx_construct_featureCategory")
    protected PdbxConstructFeatureType pdbxConstructFeatureCategory;
    @XmlElement(name = "pdbx_contact_authorCategory")
    protected PdbxContactAuthorType pdbxContactAuthorCategory;
    @XmlElement(name = "pdbx_coordinate_modelCategory")
    protected PdbxCoordinateModelType pdbxCoordinateModelCategory;
    @XmlElement(name = "pdbx_database_PDB_obs_sprCategory")
    protected PdbxDatabasePDBObsSprType pdbxDatabasePDBObsSprCategory;
    @XmlElement(name = "pdbx_database_messageCategory")
    protected PdbxDatabaseMessageType pdbxDatabaseMessageCategory;
    @XmlElement(name = "pdbx_database_procCategory")
    protected PdbxDatabaseProcType pdbxDatabaseProcCategory;
    @XmlElement(name = "pdbx_database_relatedCategory")
    protected PdbxDatabaseRelatedType pdbxDatabaseRelatedCategory;
    @XmlElement(name = "pdbx_database_remarkCategory")
    protected PdbxDatabaseRemarkType pdbxDatabaseRemarkCategory;
    @XmlElement(name = "pdbx_database_statusCategory")
    protected PdbxDatabaseStatusType pdbxDatabaseStatusCategory;
    @XmlElement(name = "pdbx_diffrn_reflns_shellCategory")
    protected PdbxDiffrnReflnsShellType pdbxDiffrnReflnsShellCategory;
    @XmlElement(name = "pdbx_distant_solvent_atomsCategory")
    protected PdbxDistantSolventAtomsType pdbxDistantSolventAtomsCategory;
    @XmlElement(name = "pdbx_domainCategory")
    protected PdbxDomainType pdbxDomainCategory;
    @XmlElement(name = "pdbx_domain_rangeCategory")
    protected PdbxDomainRangeType pdbxDomainRangeCategory;
    @XmlElement(name = "pdbx_entity_assemblyCategory")
    protected PdbxEntityAssemblyType pdbxEntityAssemblyCategory;
    @XmlElement(name = "pdbx_entity_nameCategory")
    protected PdbxEntityNameType pdbxEntityNameCategory;
    @XmlElement(name = "pdbx_entity_nonpolyCategory")
    protected PdbxEntityNonpolyType pdbxEntityNonpolyCategory;
    @XmlElement(name = "pdbx_entity_prod_protocolCategory")
    protected PdbxEntityProdProtocolType pdbxEntityProdProtocolCategory;
    @XmlElement(name = "pdbx_entity_src_gen_characterCategory")
    protected PdbxEntitySrcGenCharacterType pdbxEntitySrcGenCharacterCategory;
    @XmlElement(name = "pdbx_entity_src_gen_chromCategory")
    protected PdbxEntitySrcGenChromType pdbxEntitySrcGenChromCategory;
    @XmlElement(name = "pdbx_entity_src_gen_cloneCategory")
    protected PdbxEntitySrcGenCloneType pdbxEntitySrcGenCloneCategory;
    @XmlElement(name = "pdbx_entity_src_gen_clone_ligationCategory")
    protected PdbxEntitySrcGenCloneLigationType pdbxEntitySrcGenCloneLigationCategory;
    @XmlElement(name = "pdbx_entity_src_gen_clone_recombinationCategory")
    protected PdbxEntitySrcGenCloneRecombinationType pdbxEntitySrcGenCloneRecombinationCategory;
    @XmlElement(name = "pdbx_entity_src_gen_expressCategory")
    protected PdbxEntitySrcGenExpressType pdbxEntitySrcGenExpressCategory;
    @XmlElement(name = "pdbx_entity_src_gen_express_timepointCategory")
    protected PdbxEntitySrcGenExpressTimepointType pdbxEntitySrcGenExpressTimepointCategory;
    @XmlElement(name = "pdbx_entity_src_gen_fractCategory")
    protected PdbxEntitySrcGenFractType pdbxEntitySrcGenFractCategory;
    @XmlElement(name = "pdbx_entity_src_gen_lysisCategory")
    protected PdbxEntitySrcGenLysisType pdbxEntitySrcGenLysisCategory;
    @XmlElement(name = "pdbx_entity_src_gen_prod_digestCategory")
    protected PdbxEntitySrcGenProdDigestType pdbxEntitySrcGenProdDigestCategory;
    @XmlElement(name = "pdbx_entity_src_gen_prod_otherCategory")
    protected PdbxEntitySrcGenProdOtherType pdbxEntitySrcGenProdOtherCategory;
    @XmlElement(name = "pdbx_entity_src_gen_prod_other_parameterCategory")
    protected PdbxEntitySrcGenProdOtherParameterType pdbxEntitySrcGenProdOtherParameterCategory;
    @XmlElement(name = "pdbx_entity_src_gen_prod_pcrCategory")
    protected PdbxEntitySrcGenProdPcrType pdbxEntitySrcGenProdPcrCategory;
    @XmlElement(name = "pdbx_entity_src_gen_proteolysisCategory")
    protected PdbxEntitySrcGenProteolysisType pdbxEntitySrcGenProteolysisCategory;
    @XmlElement(name = "pdbx_entity_src_gen_pureCategory")
    protected PdbxEntitySrcGenPureType pdbxEntitySrcGenPureCategory;
    @XmlElement(name = "pdbx_entity_src_gen_refoldCategory")
    protected PdbxEntitySrcGenRefoldType pdbxEntitySrcGenRefoldCategory;
    @XmlElement(name = "pdbx_entity_src_synCategory")
    protected PdbxEntitySrcSynType pdbxEntitySrcSynCategory;
    @XmlElement(name = "pdbx_entry_detailsCategory")
    protected PdbxEntryDetailsType pdbxEntryDetailsCategory;
    @XmlElement(name = "pdbx_exptl_crystal_cryo_treatmentCategory")
    protected PdbxExptlCrystalCryoTreatmentType pdbxExptlCrystalCryoTreatmentCategory;
    @XmlElement(name = "pdbx_exptl_crystal_grow_compCategory")
    protected PdbxExptlCrystalGrowCompType pdbxExptlCrystalGrowCompCategory;
    @XmlElement(name = "pdbx_exptl_crystal_grow_solCategory")
    protected PdbxExptlCrystalGrowSolType pdbxExptlCrystalGrowSolCategory;
    @XmlElement(name = "pdbx_exptl_pdCategory")
    protected PdbxExptlPdType pdbxExptlPdCategory;
    @XmlElement(name = "pdbx_family_group_indexCategory")
    protected PdbxFamilyGroupIndexType pdbxFamilyGroupIndexCategory;
    @XmlElement(name = "pdbx_family_prd_auditCategory")
    protected PdbxFamilyPrdAuditType pdbxFamilyPrdAuditCategory;
    @XmlElement(name = "pdbx_feature_assemblyCategory")
    protected PdbxFeatureAssemblyType pdbxFeatureAssemblyCategory;
    @XmlElement(name = "pdbx_feature_domainCategory")
    protected PdbxFeatureDomainType pdbxFeatureDomainCategory;
    @XmlElement(name = "pdbx_feature_entryCategory")
    protected PdbxFeatureEntryType pdbxFeatureEntryCategory;
    @XmlElement(name = "pdbx_feature_monomerCategory")
    protected PdbxFeatureMonomerType pdbxFeatureMonomerCategory;
    @XmlElement(name = "pdbx_feature_sequence_rangeCategory")
    protected PdbxFeatureSequenceRangeType pdbxFeatureSequenceRangeCategory;
    @XmlElement(name = "pdbx_helical_symmetryCategory")
    protected PdbxHelicalSymmetryType pdbxHelicalSymmetryCategory;
    @XmlElement(name = "pdbx_moleculeCategory")
    protected PdbxMoleculeType pdbxMoleculeCategory;
    @XmlElement(name = "pdbx_molecule_featuresCategory")
    protected PdbxMoleculeFeaturesType pdbxMoleculeFeaturesCategory;
    @XmlElement(name = "pdbx_nmr_assigned_chem_shift_listCategory")
    protected PdbxNmrAssignedChemShiftListType pdbxNmrAssignedChemShiftListCategory;
    @XmlElement(name = "pdbx_nmr_chem_shift_experimentCategory")
    protected PdbxNmrChemShiftExperimentType pdbxNmrChemShiftExperimentCategory;
    @XmlElement(name = "pdbx_nmr_chem_shift_refCategory")
    protected PdbxNmrChemShiftRefType pdbxNmrChemShiftRefCategory;
    @XmlElement(name = "pdbx_nmr_chem_shift_referenceCategory")
    protected PdbxNmrChemShiftReferenceType pdbxNmrChemShiftReferenceCategory;
    @XmlElement(name = "pdbx_nmr_chem_shift_softwareCategory")
    protected PdbxNmrChemShiftSoftwareType pdbxNmrChemShiftSoftwareCategory;
    @XmlElement(name = "pdbx_nmr_constraint_fileCategory")
    protected PdbxNmrConstraintFileType pdbxNmrConstraintFileCategory;
    @XmlElement(name = "pdbx_nmr_constraintsCategory")
    protected PdbxNmrConstraintsType pdbxNmrConstraintsCategory;
    @XmlElement(name = "pdbx_nmr_detailsCategory")
    protected PdbxNmrDetailsType pdbxNmrDetailsCategory;
    @XmlElement(name = "pdbx_nmr_ensembleCategory")
    protected PdbxNmrEnsembleType pdbxNmrEnsembleCategory;
    @XmlElement(name = "pdbx_nmr_ensemble_rmsCategory")
    protected PdbxNmrEnsembleRmsType pdbxNmrEnsembleRmsCategory;
    @XmlElement(name = "pdbx_nmr_exptlCategory")
    protected PdbxNmrExptlType pdbxNmrExptlCategory;
    @XmlElement(name = "pdbx_nmr_exptl_sampleCategory")
    protected PdbxNmrExptlSampleType pdbxNmrExptlSampleCategory;
    @XmlElement(name = "pdbx_nmr_exptl_sample_conditionsCategory")
    protected PdbxNmrExptlSampleConditionsType pdbxNmrExptlSampleConditionsCategory;
    @XmlElement(name = "pdbx_nmr_force_constantsCategory")
    protected PdbxNmrForceConstantsType pdbxNmrForceConstantsCategory;
    @XmlElement(name = "pdbx_nmr_refineCategory")
    protected PdbxNmrRefineType pdbxNmrRefineCategory;
    @XmlElement(name = "pdbx_nmr_representativeCategory")
    protected PdbxNmrRepresentativeType pdbxNmrRepresentativeCategory;
    @XmlElement(name = "pdbx_nmr_sample_detailsCategory")
    protected PdbxNmrSampleDetailsType pdbxNmrSampleDetailsCategory;
    @XmlElement(name = "pdbx_nmr_softwareCategory")
    protected PdbxNmrSoftwareType pdbxNmrSoftwareCategory;
    @XmlElement(name = "pdbx_nmr_software_taskCategory")
    protected PdbxNmrSoftwareTaskType pdbxNmrSoftwareTaskCategory;
    @XmlElement(name = "pdbx_nmr_spectral_dimCategory")
    protected PdbxNmrSpectralDimType pdbxNmrSpectralDimCategory;
    @XmlElement(name = "pdbx_nmr_spectral_peak_listCategory")
    protected PdbxNmrSpectralPeakListType pdbxNmrSpectralPeakListCategory;
    @XmlElement(name = "pdbx_nmr_spectral_peak_softwareCategory")
    protected PdbxNmrSpectralPeakSoftwareType pdbxNmrSpectralPeakSoftwareCategory;
    @XmlElement(name = "pdbx_nmr_spectrometerCategory")
    protected PdbxNmrSpectrometerType pdbxNmrSpectrometerCategory;
    @XmlElement(name = "pdbx_nmr_systematic_chem_shift_offsetCategory")
    protected PdbxNmrSystematicChemShiftOffsetType pdbxNmrSystematicChemShiftOffsetCategory;
    @XmlElement(name = "pdbx_nmr_uploadCategory")
    protected PdbxNmrUploadType pdbxNmrUploadCategory;
    @XmlElement(name = "pdbx_nonpoly_schemeCategory")
    protected PdbxNonpolySchemeType pdbxNonpolySchemeCategory;
    @XmlElement(name = "pdbx_phasing_MAD_setCategory")
    protected PdbxPhasingMADSetType pdbxPhasingMADSetCategory;
    @XmlElement(name = "pdbx_phasing_MAD_set_shellCategory")
    protected PdbxPhasingMADSetShellType pdbxPhasingMADSetShellCategory;
    @XmlElement(name = "pdbx_phasing_MAD_set_siteCategory")
    protected PdbxPhasingMADSetSiteType pdbxPhasingMADSetSiteCategory;
    @XmlElement(name = "pdbx_phasing_MAD_shellCategory")
    protected PdbxPhasingMADShellType pdbxPhasingMADShellCategory;
    @XmlElement(name = "pdbx_phasing_MRCategory")
    protected PdbxPhasingMRType pdbxPhasingMRCategory;
    @XmlElement(name = "pdbx_phasing_dmCategory")
    protected PdbxPhasingDmType pdbxPhasingDmCategory;
    @XmlElement(name = "pdbx_phasing_dm_shellCategory")
    protected PdbxPhasingDmShellType pdbxPhasingDmShellCategory;
    @XmlElement(name = "pdbx_point_symmetryCategory")
    protected PdbxPointSymmetryType pdbxPointSymmetryCategory;
    @XmlElement(name = "pdbx_poly_seq_schemeCategory")
    protected PdbxPolySeqSchemeType pdbxPolySeqSchemeCategory;
    @XmlElement(name = "pdbx_prd_auditCategory")
    protected PdbxPrdAuditType pdbxPrdAuditCategory;
    @XmlElement(name = "pdbx_prerelease_seqCategory")
    protected PdbxPrereleaseSeqType pdbxPrereleaseSeqCategory;
    @XmlElement(name = "pdbx_re_refinementCategory")
    protected PdbxReRefinementType pdbxReRefinementCategory;
    @XmlElement(name = "pdbx_reference_entity_linkCategory")
    protected PdbxReferenceEntityLinkType pdbxReferenceEntityLinkCategory;
    @XmlElement(name = "pdbx_reference_entity_listCategory")
    protected PdbxReferenceEntityListType pdbxReferenceEntityListCategory;
    @XmlElement(name = "pdbx_reference_entity_nonpolyCategory")
    protected PdbxReferenceEntityNonpolyType pdbxReferenceEntityNonpolyCategory;
    @XmlElement(name = "pdbx_reference_entity_polyCategory")
    protected PdbxReferenceEntityPolyType pdbxReferenceEntityPolyCategory;
    @XmlElement(name = "pdbx_reference_entity_poly_linkCategory")
    protected PdbxReferenceEntityPolyLinkType pdbxReferenceEntityPolyLinkCategory;
    @XmlElement(name = "pdbx_reference_entity_poly_seqCategory")
    protected PdbxReferenceEntityPolySeqType pdbxReferenceEntityPolySeqCategory;
    @XmlElement(name = "pdbx_reference_entity_sequenceCategory")
    protected PdbxReferenceEntitySequenceType pdbxReferenceEntitySequenceCategory;
    @XmlElement(name = "pdbx_reference_entity_src_natCategory")
    protected PdbxReferenceEntitySrcNatType pdbxReferenceEntitySrcNatCategory;
    @XmlElement(name = "pdbx_reference_entity_subcomponentsCategory")
    protected PdbxReferenceEntitySubcomponentsType pdbxReferenceEntitySubcomponentsCategory;
    @XmlElement(name = "pdbx_reference_moleculeCategory")
    protected PdbxReferenceMoleculeType pdbxReferenceMoleculeCategory;
    @XmlElement(name = "pdbx_reference_molecule_annotationCategory")
    protected PdbxReferenceMoleculeAnnotationType pdbxReferenceMoleculeAnnotationCategory;
    @XmlElement(name = "pdbx_reference_molecule_detailsCategory")
    protected PdbxReferenceMoleculeDetailsType pdbxReferenceMoleculeDetailsCategory;
    @XmlElement(name = "pdbx_reference_molecule_familyCategory")
    protected PdbxReferenceMoleculeFamilyType pdbxReferenceMoleculeFamilyCategory;
    @XmlElement(name = "pdbx_reference_molecule_featuresCategory")
    protected PdbxReferenceMoleculeFeaturesType pdbxReferenceMoleculeFeaturesCategory;
    @XmlElement(name = "pdbx_reference_molecule_listCategory")
    protected PdbxReferenceMoleculeListType pdbxReferenceMoleculeListCategory;
    @XmlElement(name = "pdbx_reference_molecule_related_structuresCategory")
    protected PdbxReferenceMoleculeRelatedStructuresType pdbxReferenceMoleculeRelatedStructuresCategory;
    @XmlElement(name = "pdbx_reference_molecule_synonymsCategory")
    protected PdbxReferenceMoleculeSynonymsType pdbxReferenceMoleculeSynonymsCategory;
    @XmlElement(name = "pdbx_reference_publication_listCategory")
    protected PdbxReferencePublicationListType pdbxReferencePublicationListCategory;
    @XmlElement(name = "pdbx_refineCategory")
    protected PdbxRefineType pdbxRefineCategory;
    @XmlElement(name = "pdbx_refine_aux_fileCategory")
    protected PdbxRefineAuxFileType pdbxRefineAuxFileCategory;
    @XmlElement(name = "pdbx_refine_componentCategory")
    protected PdbxRefineComponentType pdbxRefineComponentCategory;
    @XmlElement(name = "pdbx_refine_tlsCategory")
    protected PdbxRefineTlsType pdbxRefineTlsCategory;
    @XmlElement(name = "pdbx_refine_tls_groupCategory")
    protected PdbxRefineTlsGroupType pdbxRefineTlsGroupCategory;
    @XmlElement(name = "pdbx_reflns_twinCategory")
    protected PdbxReflnsTwinType pdbxReflnsTwinCategory;
    @XmlElement(name = "pdbx_related_exp_data_setCategory")
    protected PdbxRelatedExpDataSetType pdbxRelatedExpDataSetCategory;
    @XmlElement(name = "pdbx_remediation_atom_site_mappingCategory")
    protected PdbxRemediationAtomSiteMappingType pdbxRemediationAtomSiteMappingCategory;
    @XmlElement(name = "pdbx_robot_systemCategory")
    protected PdbxRobotSystemType pdbxRobotSystemCategory;
    @XmlElement(name = "pdbx_sequence_rangeCategory")
    protected PdbxSequenceRangeType pdbxSequenceRangeCategory;
    @XmlElement(name = "pdbx_soln_scatterCategory")
    protected PdbxSolnScatterType pdbxSolnScatterCategory;
    @XmlElement(name = "pdbx_soln_scatter_modelCategory")
    protected PdbxSolnScatterModelType pdbxSolnScatterModelCategory;
    @XmlElement(name = "pdbx_struct_assemblyCategory")
    protected PdbxStructAssemblyType pdbxStructAssemblyCategory;
    @XmlElement(name = "pdbx_struct_assembly_genCategory")
    protected PdbxStructAssemblyGenType pdbxStructAssemblyGenCategory;
    @XmlElement(name = "pdbx_struct_assembly_propCategory")
    protected PdbxStructAssemblyPropType pdbxStructAssemblyPropCategory;
    @XmlElement(name = "pdbx_struct_asym_genCategory")
    protected PdbxStructAsymGenType pdbxStructAsymGenCategory;
    @XmlElement(name = "pdbx_struct_chem_comp_diagnosticsCategory")
    protected PdbxStructChemCompDiagnosticsType pdbxStructChemCompDiagnosticsCategory;
    @XmlElement(name = "pdbx_struct_chem_comp_featureCategory")
    protected PdbxStructChemCompFeatureType pdbxStructChemCompFeatureCategory;
    @XmlElement(name = "pdbx_struct_conn_angleCategory")
    protected PdbxStructConnAngleType pdbxStructConnAngleCategory;
    @XmlElement(name = "pdbx_struct_entity_instCategory")
    protected PdbxStructEntityInstType pdbxStructEntityInstCategory;
    @XmlElement(name = "pdbx_struct_group_component_rangeCategory")
    protected PdbxStructGroupComponentRangeType pdbxStructGroupComponentRangeCategory;
    @XmlElement(name = "pdbx_struct_group_componentsCategory")
    protected PdbxStructGroupComponentsType pdbxStructGroupComponentsCategory;
    @XmlElement(name = "pdbx_struct_group_listCategory")
    protected PdbxStructGroupListType pdbxStructGroupListCategory;
    @XmlElement(name = "pdbx_struct_infoCategory")
    protected PdbxStructInfoType pdbxStructInfoCategory;
    @XmlElement(name = "pdbx_struct_legacy_oper_listCategory")
    protected PdbxStructLegacyOperListType pdbxStructLegacyOperListCategory;
    @XmlElement(name = "pdbx_struct_mod_residueCategory")
    protected PdbxStructModResidueType pdbxStructModResidueCategory;
    @XmlElement(name = "pdbx_struct_msym_genCategory")
    protected PdbxStructMsymGenType pdbxStructMsymGenCategory;
    @XmlElement(name = "pdbx_struct_oper_listCategory")
    protected PdbxStructOperListType pdbxStructOperListCategory;
    @XmlElement(name = "pdbx_struct_ref_seq_deletionCategory")
    protected PdbxStructRefSeqDeletionType pdbxStructRefSeqDeletionCategory;
    @XmlElement(name = "pdbx_struct_ref_seq_featureCategory")
    protected PdbxStructRefSeqFeatureType pdbxStructRefSeqFeatureCategory;
    @XmlElement(name = "pdbx_struct_ref_seq_feature_propCategory")
    protected PdbxStructRefSeqFeaturePropType pdbxStructRefSeqFeaturePropCategory;
    @XmlElement(name = "pdbx_struct_ref_seq_insertionCategory")
    protected PdbxStructRefSeqInsertionType pdbxStructRefSeqInsertionCategory;
    @XmlElement(name = "pdbx_struct_sheet_hbondCategory")
    protected PdbxStructSheetHbondType pdbxStructSheetHbondCategory;
    @XmlElement(name = "pdbx_struct_special_symmetryCategory")
    protected PdbxStructSpecialSymmetryType pdbxStructSpecialSymmetryCategory;
    @XmlElement(name = "pdbx_unobs_or_zero_occ_atomsCategory")
    protected PdbxUnobsOrZeroOccAtomsType pdbxUnobsOrZeroOccAtomsCategory;
    @XmlElement(name = "pdbx_unobs_or_zero_occ_residuesCategory")
    protected PdbxUnobsOrZeroOccResiduesType pdbxUnobsOrZeroOccResiduesCategory;
    @XmlElement(name = "pdbx_validate_chiralCategory")
    protected PdbxValidateChiralType pdbxValidateChiralCategory;
    @XmlElement(name = "pdbx_validate_close_contactCategory")
    protected PdbxValidateCloseContactType pdbxValidateCloseContactCategory;
    @XmlElement(name = "pdbx_validate_main_chain_planeCategory")
    protected PdbxValidateMainChainPlaneType pdbxValidateMainChainPlaneCategory;
    @XmlElement(name = "pdbx_validate_peptide_omegaCategory")
    protected PdbxValidatePeptideOmegaType pdbxValidatePeptideOmegaCategory;
    @XmlElement(name = "pdbx_validate_planesCategory")
    protected PdbxValidatePlanesType pdbxValidatePlanesCategory;
    @XmlElement(name = "pdbx_validate_planes_atomCategory")
    protected PdbxValidatePlanesAtomType pdbxValidatePlanesAtomCategory;
    @XmlElement(name = "pdbx_validate_polymer_linkageCategory")
    protected PdbxValidatePolymerLinkageType pdbxValidatePolymerLinkageCategory;
    @XmlElement(name = "pdbx_validate_rmsd_angleCategory")
    protected PdbxValidateRmsdAngleType pdbxValidateRmsdAngleCategory;
    @XmlElement(name = "pdbx_validate_rmsd_bondCategory")
    protected PdbxValidateRmsdBondType pdbxValidateRmsdBondCategory;
    @XmlElement(name = "pdbx_validate_symm_contactCategory")
    protected PdbxValidateSymmContactType pdbxValidateSymmContactCategory;
    @XmlElement(name = "pdbx_validate_torsionCategory")
    protected PdbxValidateTorsionType pdbxValidateTorsionCategory;
    @XmlElement(name = "pdbx_versionCategory")
    protected PdbxVersionType pdbxVersionCategory;
    @XmlElement(name = "pdbx_xplor_fileCategory")
    protected PdbxXplorFileType pdbxXplorFileCategory;
    protected PhasingType phasingCategory;
    @XmlElement(name = "phasing_MADCategory")
    protected PhasingMADType phasingMADCategory;
    @XmlElement(name = "phasing_MAD_clustCategory")
    protected PhasingMADClustType phasingMADClustCategory;
    @XmlElement(name = "phasing_MAD_exptCategory")
    protected PhasingMADExptType phasingMADExptCategory;
    @XmlElement(name = "phasing_MAD_ratioCategory")
    protected PhasingMADRatioType phasingMADRatioCategory;
    @XmlElement(name = "phasing_MAD_setCategory")
    protected PhasingMADSetType phasingMADSetCategory;
    @XmlElement(name = "phasing_MIRCategory")
    protected PhasingMIRType phasingMIRCategory;
    @XmlElement(name = "phasing_MIR_derCategory")
    protected PhasingMIRDerType phasingMIRDerCategory;
    @XmlElement(name = "phasing_MIR_der_reflnCategory")
    protected PhasingMIRDerReflnType phasingMIRDerReflnCategory;
    @XmlElement(name = "phasing_MIR_der_shellCategory")
    protected PhasingMIRDerShellType phasingMIRDerShellCategory;
    @XmlElement(name = "phasing_MIR_der_siteCategory")
    protected PhasingMIRDerSiteType phasingMIRDerSiteCategory;
    @XmlElement(name = "phasing_MIR_shellCategory")
    protected PhasingMIRShellType phasingMIRShellCategory;
    @XmlElement(name = "phasing_averagingCategory")
    protected PhasingAveragingType phasingAveragingCategory;
    @XmlElement(name = "phasing_isomorphousCategory")
    protected PhasingIsomorphousType phasingIsomorphousCategory;
    @XmlElement(name = "phasing_setCategory")
    protected PhasingSetType phasingSetCategory;
    @XmlElement(name = "phasing_set_reflnCategory")
    protected PhasingSetReflnType phasingSetReflnCategory;
    protected PublType publCategory;
    @XmlElement(name = "publ_authorCategory")
    protected PublAuthorType publAuthorCategory;
    @XmlElement(name = "publ_bodyCategory")
    protected PublBodyType publBodyCategory;
    @XmlElement(name = "publ_manuscript_inclCategory")
    protected PublManuscriptInclType publManuscriptInclCategory;
    protected RefineType refineCategory;
    @XmlElement(name = "refine_B_isoCategory")
    protected RefineBIsoType refineBIsoCategory;
    @XmlElement(name = "refine_analyzeCategory")
    protected RefineAnalyzeType refineAnalyzeCategory;
    @XmlElement(name = "refine_funct_minimizedCategory")
    protected RefineFunctMinimizedType refineFunctMinimizedCategory;
    @XmlElement(name = "refine_histCategory")
    protected RefineHistType refineHistCategory;
    @XmlElement(name = "refine_ls_classCategory")
    protected RefineLsClassType refineLsClassCategory;
    @XmlElement(name = "refine_ls_restrCategory")
    protected RefineLsRestrType refineLsRestrCategory;
    @XmlElement(name = "refine_ls_restr_ncsCategory")
    protected RefineLsRestrNcsType refineLsRestrNcsCategory;
    @XmlElement(name = "refine_ls_restr_typeCategory")
    protected RefineLsRestrTypeType refineLsRestrTypeCategory;
    @XmlElement(name = "refine_ls_shellCategory")
    protected RefineLsShellType refineLsShellCategory;
    @XmlElement(name = "refine_occupancyCategory")
    protected RefineOccupancyType refineOccupancyCategory;
    protected ReflnType reflnCategory;
    @XmlElement(name = "refln_sys_absCategory")
    protected ReflnSysAbsType reflnSysAbsCategory;
    protected ReflnsType reflnsCategory;
    @XmlElement(name = "reflns_classCategory")
    protected ReflnsClassType reflnsClassCategory;
    @XmlElement(name = "reflns_scaleCategory")
    protected ReflnsScaleType reflnsScaleCategory;
    @XmlElement(name = "reflns_shellCategory")
    protected ReflnsShellType reflnsShellCategory;
    protected SoftwareType softwareCategory;
    @XmlElement(name = "space_groupCategory")
    protected SpaceGroupType spaceGroupCategory;
    @XmlElement(name = "space_group_symopCategory")
    protected SpaceGroupSymopType spaceGroupSymopCategory;
    protected StructType structCategory;
    @XmlElement(name = "struct_asymCategory")
    protected StructAsymType structAsymCategory;
    @XmlElement(name = "struct_biolCategory")
    protected StructBiolType structBiolCategory;
    @XmlElement(name = "struct_biol_genCategory")
    protected StructBiolGenType structBiolGenCategory;
    @XmlElement(name = "struct_biol_keywordsCategory")
    protected StructBiolKeywordsType structBiolKeywordsCategory;
    @XmlElement(name = "struct_biol_viewCategory")
    protected StructBiolViewType structBiolViewCategory;
    @XmlElement(name = "struct_confCategory")
    protected StructConfType structConfCategory;
    @XmlElement(name = "struct_conf_typeCategory")
    protected StructConfTypeType structConfTypeCategory;
    @XmlElement(name = "struct_connCategory")
    protected StructConnType structConnCategory;
    @XmlElement(name = "struct_conn_typeCategory")
    protected StructConnTypeType structConnTypeCategory;
    @XmlElement(name = "struct_keywordsCategory")
    protected StructKeywordsType structKeywordsCategory;
    @XmlElement(name = "struct_mon_detailsCategory")
    protected StructMonDetailsType structMonDetailsCategory;
    @XmlElement(name = "struct_mon_nuclCategory")
    protected StructMonNuclType structMonNuclCategory;
    @XmlElement(name = "struct_mon_protCategory")
    protected StructMonProtType structMonProtCategory;
    @XmlElement(name = "struct_mon_prot_cisCategory")
    protected StructMonProtCisType structMonProtCisCategory;
    @XmlElement(name = "struct_ncs_domCategory")
    protected StructNcsDomType structNcsDomCategory;
    @XmlElement(name = "struct_ncs_dom_limCategory")
    protected StructNcsDomLimType structNcsDomLimCategory;
    @XmlElement(name = "struct_ncs_ensCategory")
    protected StructNcsEnsType structNcsEnsCategory;
    @XmlElement(name = "struct_ncs_ens_genCategory")
    protected StructNcsEnsGenType structNcsEnsGenCategory;
    @XmlElement(name = "struct_ncs_operCategory")
    protected StructNcsOperType structNcsOperCategory;
    @XmlElement(name = "struct_refCategory")
    protected StructRefType structRefCategory;
    @XmlElement(name = "struct_ref_seqCategory")
    protected StructRefSeqType structRefSeqCategory;
    @XmlElement(name = "struct_ref_seq_difCategory")
    protected StructRefSeqDifType structRefSeqDifCategory;
    @XmlElement(name = "struct_sheetCategory")
    protected StructSheetType structSheetCategory;
    @XmlElement(name = "struct_sheet_hbondCategory")
    protected StructSheetHbondType structSheetHbondCategory;
    @XmlElement(name = "struct_sheet_orderCategory")
    protected StructSheetOrderType structSheetOrderCategory;
    @XmlElement(name = "struct_sheet_rangeCategory")
    protected StructSheetRangeType structSheetRangeCategory;
    @XmlElement(name = "struct_sheet_topologyCategory")
    protected StructSheetTopologyType structSheetTopologyCategory;
    @XmlElement(name = "struct_siteCategory")
    protected StructSiteType structSiteCategory;
    @XmlElement(name = "struct_site_genCategory")
    protected StructSiteGenType structSiteGenCategory;
    @XmlElement(name = "struct_site_keywordsCategory")
    protected StructSiteKeywordsType structSiteKeywordsCategory;
    @XmlElement(name = "struct_site_viewCategory")
    protected StructSiteViewType structSiteViewCategory;
    protected SymmetryType symmetryCategory;
    @XmlElement(name = "symmetry_equivCategory")
    protected SymmetryEquivType symmetryEquivCategory;
    @XmlElement(name = "valence_paramCategory")
    protected ValenceParamType valenceParamCategory;
    @XmlElement(name = "valence_refCategory")
    protected ValenceRefType valenceRefCategory;
    // Mapped to an XML attribute on the datablock element, not to a child element; it is null when
    // the attribute is absent.
    @XmlAttribute(name = "datablockName")
    protected String datablockName;
    // Child elements that match none of the named category fields are collected here, so
    // unrecognised categories are kept rather than dropped. With lax set, JAXB may turn elements
    // it knows as root elements into bound objects, and keep the rest as raw elements. The list
    // stays null when no such element occurs.
    @XmlAnyElement(lax = true)
    protected List<Object> unknownElements;

    /**
     * Gets the value of the atomSiteCategory property.
     * 
     * @return
     *     possible object is
     *     {@link AtomSiteType }
     *     
     */
    public AtomSiteType getAtomSiteCategory() {
        return atomSiteCategory;
    }

    /**
     * Sets the value of the atomSiteCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link AtomSiteType }
     *     
     */
    public void setAtomSiteCategory(AtomSiteType value) {
        this.atomSiteCategory = value;
    }

    /**
     * Gets the value of the atomSiteAnisotropCategory property.
     * 
     * @return
     *     possible object is
     *     {@link AtomSiteAnisotropType }
     *     
     */
    public AtomSiteAnisotropType getAtomSiteAnisotropCategory() {
        return atomSiteAnisotropCategory;
    }

    /**
     * Sets the value of the atomSiteAnisotropCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link AtomSiteAnisotropType }
     *     
     */
    public void setAtomSiteAnisotropCategory(AtomSiteAnisotropType value) {
        this.atomSiteAnisotropCategory = value;
    }

    /**
     * Gets the value of the atomSitesCategory property.
     * 
     * @return
     *     possible object is
     *     {@link AtomSitesType }
     *     
     */
    public AtomSitesType getAtomSitesCategory() {
        return atomSitesCategory;
    }

    /**
     * Sets the value of the atomSitesCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link AtomSitesType }
     *     
     */
    public void setAtomSitesCategory(AtomSitesType value) {
        this.atomSitesCategory = value;
    }

    /**
     * Gets the value of the atomSitesAltCategory property.
     * 
     * @return
     *     possible object is
     *     {@link AtomSitesAltType }
     *     
     */
    public AtomSitesAltType getAtomSitesAltCategory() {
        return atomSitesAltCategory;
    }

    /**
     * Sets the value of the atomSitesAltCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link AtomSitesAltType }
     *     
     */
    public void setAtomSitesAltCategory(AtomSitesAltType value) {
        this.atomSitesAltCategory = value;
    }

    /**
     * Gets the value of the atomSitesAltEnsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link AtomSitesAltEnsType }
     *     
     */
    public AtomSitesAltEnsType getAtomSitesAltEnsCategory() {
        return atomSitesAltEnsCategory;
    }

    /**
     * Sets the value of the atomSitesAltEnsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link AtomSitesAltEnsType }
     *     
     */
    public void setAtomSitesAltEnsCategory(AtomSitesAltEnsType value) {
        this.atomSitesAltEnsCategory = value;
    }

    /**
     * Gets the value of the atomSitesAltGenCategory property.
     * 
     * @return
     *     possible object is
     *     {@link AtomSitesAltGenType }
     *     
     */
    public AtomSitesAltGenType getAtomSitesAltGenCategory() {
        return atomSitesAltGenCategory;
    }

    /**
     * Sets the value of the atomSitesAltGenCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link AtomSitesAltGenType }
     *     
     */
    public void setAtomSitesAltGenCategory(AtomSitesAltGenType value) {
        this.atomSitesAltGenCategory = value;
    }

    /**
     * Gets the value of the atomSitesFootnoteCategory property.
     * 
     * @return
     *     possible object is
     *     {@link AtomSitesFootnoteType }
     *     
     */
    public AtomSitesFootnoteType getAtomSitesFootnoteCategory() {
        return atomSitesFootnoteCategory;
    }

    /**
     * Sets the value of the atomSitesFootnoteCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link AtomSitesFootnoteType }
     *     
     */
    public void setAtomSitesFootnoteCategory(AtomSitesFootnoteType value) {
        this.atomSitesFootnoteCategory = value;
    }

    /**
     * Gets the value of the atomTypeCategory property.
     * 
     * @return
     *     possible object is
     *     {@link AtomTypeType }
     *     
     */
    public AtomTypeType getAtomTypeCategory() {
        return atomTypeCategory;
    }

    /**
     * Sets the value of the atomTypeCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link AtomTypeType }
     *     
     */
    public void setAtomTypeCategory(AtomTypeType value) {
        this.atomTypeCategory = value;
    }

    /**
     * Gets the value of the auditCategory property.
     * 
     * @return
     *     possible object is
     *     {@link AuditType }
     *     
     */
    public AuditType getAuditCategory() {
        return auditCategory;
    }

    /**
     * Sets the value of the auditCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuditType }
     *     
     */
    public void setAuditCategory(AuditType value) {
        this.auditCategory = value;
    }

    /**
     * Gets the value of the auditAuthorCategory property.
     * 
     * @return
     *     possible object is
     *     {@link AuditAuthorType }
     *     
     */
    public AuditAuthorType getAuditAuthorCategory() {
        return auditAuthorCategory;
    }

    /**
     * Sets the value of the auditAuthorCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuditAuthorType }
     *     
     */
    public void setAuditAuthorCategory(AuditAuthorType value) {
        this.auditAuthorCategory = value;
    }

    /**
     * Gets the value of the auditConformCategory property.
     * 
     * @return
     *     possible object is
     *     {@link AuditConformType }
     *     
     */
    public AuditConformType getAuditConformCategory() {
        return auditConformCategory;
    }

    /**
     * Sets the value of the auditConformCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuditConformType }
     *     
     */
    public void setAuditConformCategory(AuditConformType value) {
        this.auditConformCategory = value;
    }

    /**
     * Gets the value of the auditContactAuthorCategory property.
     * 
     * @return
     *     possible object is
     *     {@link AuditContactAuthorType }
     *     
     */
    public AuditContactAuthorType getAuditContactAuthorCategory() {
        return auditContactAuthorCategory;
    }

    /**
     * Sets the value of the auditContactAuthorCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuditContactAuthorType }
     *     
     */
    public void setAuditContactAuthorCategory(AuditContactAuthorType value) {
        this.auditContactAuthorCategory = value;
    }

    /**
     * Gets the value of the auditLinkCategory property.
     * 
     * @return
     *     possible object is
     *     {@link AuditLinkType }
     *     
     */
    public AuditLinkType getAuditLinkCategory() {
        return auditLinkCategory;
    }

    /**
     * Sets the value of the auditLinkCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuditLinkType }
     *     
     */
    public void setAuditLinkCategory(AuditLinkType value) {
        this.auditLinkCategory = value;
    }

    /**
     * Gets the value of the cellCategory property.
     * 
     * @return
     *     possible object is
     *     {@link CellType }
     *     
     */
    public CellType getCellCategory() {
        return cellCategory;
    }

    /**
     * Sets the value of the cellCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link CellType }
     *     
     */
    public void setCellCategory(CellType value) {
        this.cellCategory = value;
    }

    /**
     * Gets the value of the cellMeasurementCategory property.
     * 
     * @return
     *     possible object is
     *     {@link CellMeasurementType }
     *     
     */
    public CellMeasurementType getCellMeasurementCategory() {
        return cellMeasurementCategory;
    }

    /**
     * Sets the value of the cellMeasurementCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link CellMeasurementType }
     *     
     */
    public void setCellMeasurementCategory(CellMeasurementType value) {
        this.cellMeasurementCategory = value;
    }

    /**
     * Gets the value of the cellMeasurementReflnCategory property.
     * 
     * @return
     *     possible object is
     *     {@link CellMeasurementReflnType }
     *     
     */
    public CellMeasurementReflnType getCellMeasurementReflnCategory() {
        return cellMeasurementReflnCategory;
    }

    /**
     * Sets the value of the cellMeasurementReflnCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link CellMeasurementReflnType }
     *     
     */
    public void setCellMeasurementReflnCategory(CellMeasurementReflnType value) {
        this.cellMeasurementReflnCategory = value;
    }

    /**
     * Gets the value of the chemCompCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ChemCompType }
     *     
     */
    public ChemCompType getChemCompCategory() {
        return chemCompCategory;
    }

    /**
     * Sets the value of the chemCompCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChemCompType }
     *     
     */
    public void setChemCompCategory(ChemCompType value) {
        this.chemCompCategory = value;
    }

    /**
     * Gets the value of the chemCompAngleCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ChemCompAngleType }
     *     
     */
    public ChemCompAngleType getChemCompAngleCategory() {
        return chemCompAngleCategory;
    }

    /**
     * Sets the value of the chemCompAngleCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChemCompAngleType }
     *     
     */
    public void setChemCompAngleCategory(ChemCompAngleType value) {
        this.chemCompAngleCategory = value;
    }

    /**
     * Gets the value of the chemCompAtomCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ChemCompAtomType }
     *     
     */
    public ChemCompAtomType getChemCompAtomCategory() {
        return chemCompAtomCategory;
    }

    /**
     * Sets the value of the chemCompAtomCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChemCompAtomType }
     *     
     */
    public void setChemCompAtomCategory(ChemCompAtomType value) {
        this.chemCompAtomCategory = value;
    }

    /**
     * Gets the value of the chemCompBondCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ChemCompBondType }
     *     
     */
    public ChemCompBondType getChemCompBondCategory() {
        return chemCompBondCategory;
    }

    /**
     * Sets the value of the chemCompBondCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChemCompBondType }
     *     
     */
    public void setChemCompBondCategory(ChemCompBondType value) {
        this.chemCompBondCategory = value;
    }

    /**
     * Gets the value of the chemCompChirCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ChemCompChirType }
     *     
     */
    public ChemCompChirType getChemCompChirCategory() {
        return chemCompChirCategory;
    }

    /**
     * Sets the value of the chemCompChirCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChemCompChirType }
     *     
     */
    public void setChemCompChirCategory(ChemCompChirType value) {
        this.chemCompChirCategory = value;
    }

    /**
     * Gets the value of the chemCompChirAtomCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ChemCompChirAtomType }
     *     
     */
    public ChemCompChirAtomType getChemCompChirAtomCategory() {
        return chemCompChirAtomCategory;
    }

    /**
     * Sets the value of the chemCompChirAtomCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChemCompChirAtomType }
     *     
     */
    public void setChemCompChirAtomCategory(ChemCompChirAtomType value) {
        this.chemCompChirAtomCategory = value;
    }

    /**
     * Gets the value of the chemCompLinkCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ChemCompLinkType }
     *     
     */
    public ChemCompLinkType getChemCompLinkCategory() {
        return chemCompLinkCategory;
    }

    /**
     * Sets the value of the chemCompLinkCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChemCompLinkType }
     *     
     */
    public void setChemCompLinkCategory(ChemCompLinkType value) {
        this.chemCompLinkCategory = value;
    }

    /**
     * Gets the value of the chemCompPlaneCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ChemCompPlaneType }
     *     
     */
    public ChemCompPlaneType getChemCompPlaneCategory() {
        return chemCompPlaneCategory;
    }

    /**
     * Sets the value of the chemCompPlaneCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChemCompPlaneType }
     *     
     */
    public void setChemCompPlaneCategory(ChemCompPlaneType value) {
        this.chemCompPlaneCategory = value;
    }

    /**
     * Gets the value of the chemCompPlaneAtomCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ChemCompPlaneAtomType }
     *     
     */
    public ChemCompPlaneAtomType getChemCompPlaneAtomCategory() {
        return chemCompPlaneAtomCategory;
    }

    /**
     * Sets the value of the chemCompPlaneAtomCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChemCompPlaneAtomType }
     *     
     */
    public void setChemCompPlaneAtomCategory(ChemCompPlaneAtomType value) {
        this.chemCompPlaneAtomCategory = value;
    }

    /**
     * Gets the value of the chemCompTorCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ChemCompTorType }
     *     
     */
    public ChemCompTorType getChemCompTorCategory() {
        return chemCompTorCategory;
    }

    /**
     * Sets the value of the chemCompTorCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChemCompTorType }
     *     
     */
    public void setChemCompTorCategory(ChemCompTorType value) {
        this.chemCompTorCategory = value;
    }

    /**
     * Gets the value of the chemCompTorValueCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ChemCompTorValueType }
     *     
     */
    public ChemCompTorValueType getChemCompTorValueCategory() {
        return chemCompTorValueCategory;
    }

    /**
     * Sets the value of the chemCompTorValueCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChemCompTorValueType }
     *     
     */
    public void setChemCompTorValueCategory(ChemCompTorValueType value) {
        this.chemCompTorValueCategory = value;
    }

    /**
     * Gets the value of the chemLinkCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ChemLinkType }
     *     
     */
    public ChemLinkType getChemLinkCategory() {
        return chemLinkCategory;
    }

    /**
     * Sets the value of the chemLinkCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChemLinkType }
     *     
     */
    public void setChemLinkCategory(ChemLinkType value) {
        this.chemLinkCategory = value;
    }

    /**
     * Gets the value of the chemLinkAngleCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ChemLinkAngleType }
     *     
     */
    public ChemLinkAngleType getChemLinkAngleCategory() {
        return chemLinkAngleCategory;
    }

    /**
     * Sets the value of the chemLinkAngleCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChemLinkAngleType }
     *     
     */
    public void setChemLinkAngleCategory(ChemLinkAngleType value) {
        this.chemLinkAngleCategory = value;
    }

    /**
     * Gets the value of the chemLinkBondCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ChemLinkBondType }
     *     
     */
    public ChemLinkBondType getChemLinkBondCategory() {
        return chemLinkBondCategory;
    }

    /**
     * Sets the value of the chemLinkBondCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChemLinkBondType }
     *     
     */
    public void setChemLinkBondCategory(ChemLinkBondType value) {
        this.chemLinkBondCategory = value;
    }

    /**
     * Gets the value of the chemLinkChirCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ChemLinkChirType }
     *     
     */
    public ChemLinkChirType getChemLinkChirCategory() {
        return chemLinkChirCategory;
    }

    /**
     * Sets the value of the chemLinkChirCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChemLinkChirType }
     *     
     */
    public void setChemLinkChirCategory(ChemLinkChirType value) {
        this.chemLinkChirCategory = value;
    }

    /**
     * Gets the value of the chemLinkChirAtomCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ChemLinkChirAtomType }
     *     
     */
    public ChemLinkChirAtomType getChemLinkChirAtomCategory() {
        return chemLinkChirAtomCategory;
    }

    /**
     * Sets the value of the chemLinkChirAtomCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChemLinkChirAtomType }
     *     
     */
    public void setChemLinkChirAtomCategory(ChemLinkChirAtomType value) {
        this.chemLinkChirAtomCategory = value;
    }

    /**
     * Gets the value of the chemLinkPlaneCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ChemLinkPlaneType }
     *     
     */
    public ChemLinkPlaneType getChemLinkPlaneCategory() {
        return chemLinkPlaneCategory;
    }

    /**
     * Sets the value of the chemLinkPlaneCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChemLinkPlaneType }
     *     
     */
    public void setChemLinkPlaneCategory(ChemLinkPlaneType value) {
        this.chemLinkPlaneCategory = value;
    }

    /**
     * Gets the value of the chemLinkPlaneAtomCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ChemLinkPlaneAtomType }
     *     
     */
    public ChemLinkPlaneAtomType getChemLinkPlaneAtomCategory() {
        return chemLinkPlaneAtomCategory;
    }

    /**
     * Sets the value of the chemLinkPlaneAtomCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChemLinkPlaneAtomType }
     *     
     */
    public void setChemLinkPlaneAtomCategory(ChemLinkPlaneAtomType value) {
        this.chemLinkPlaneAtomCategory = value;
    }

    /**
     * Gets the value of the chemLinkTorCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ChemLinkTorType }
     *     
     */
    public ChemLinkTorType getChemLinkTorCategory() {
        return chemLinkTorCategory;
    }

    /**
     * Sets the value of the chemLinkTorCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChemLinkTorType }
     *     
     */
    public void setChemLinkTorCategory(ChemLinkTorType value) {
        this.chemLinkTorCategory = value;
    }

    /**
     * Gets the value of the chemLinkTorValueCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ChemLinkTorValueType }
     *     
     */
    public ChemLinkTorValueType getChemLinkTorValueCategory() {
        return chemLinkTorValueCategory;
    }

    /**
     * Sets the value of the chemLinkTorValueCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChemLinkTorValueType }
     *     
     */
    public void setChemLinkTorValueCategory(ChemLinkTorValueType value) {
        this.chemLinkTorValueCategory = value;
    }

    /**
     * Gets the value of the chemicalCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ChemicalType }
     *     
     */
    public ChemicalType getChemicalCategory() {
        return chemicalCategory;
    }

    /**
     * Sets the value of the chemicalCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChemicalType }
     *     
     */
    public void setChemicalCategory(ChemicalType value) {
        this.chemicalCategory = value;
    }

    /**
     * Gets the value of the chemicalConnAtomCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ChemicalConnAtomType }
     *     
     */
    public ChemicalConnAtomType getChemicalConnAtomCategory() {
        return chemicalConnAtomCategory;
    }

    /**
     * Sets the value of the chemicalConnAtomCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChemicalConnAtomType }
     *     
     */
    public void setChemicalConnAtomCategory(ChemicalConnAtomType value) {
        this.chemicalConnAtomCategory = value;
    }

    /**
     * Gets the value of the chemicalConnBondCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ChemicalConnBondType }
     *     
     */
    public ChemicalConnBondType getChemicalConnBondCategory() {
        return chemicalConnBondCategory;
    }

    /**
     * Sets the value of the chemicalConnBondCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChemicalConnBondType }
     *     
     */
    public void setChemicalConnBondCategory(ChemicalConnBondType value) {
        this.chemicalConnBondCategory = value;
    }

    /**
     * Gets the value of the chemicalFormulaCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ChemicalFormulaType }
     *     
     */
    public ChemicalFormulaType getChemicalFormulaCategory() {
        return chemicalFormulaCategory;
    }

    /**
     * Sets the value of the chemicalFormulaCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChemicalFormulaType }
     *     
     */
    public void setChemicalFormulaCategory(ChemicalFormulaType value) {
        this.chemicalFormulaCategory = value;
    }

    /**
     * Gets the value of the citationCategory property.
     * 
     * @return
     *     possible object is
     *     {@link CitationType }
     *     
     */
    public CitationType getCitationCategory() {
        return citationCategory;
    }

    /**
     * Sets the value of the citationCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link CitationType }
     *     
     */
    public void setCitationCategory(CitationType value) {
        this.citationCategory = value;
    }

    /**
     * Gets the value of the citationAuthorCategory property.
     * 
     * @return
     *     possible object is
     *     {@link CitationAuthorType }
     *     
     */
    public CitationAuthorType getCitationAuthorCategory() {
        return citationAuthorCategory;
    }

    /**
     * Sets the value of the citationAuthorCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link CitationAuthorType }
     *     
     */
    public void setCitationAuthorCategory(CitationAuthorType value) {
        this.citationAuthorCategory = value;
    }

    /**
     * Gets the value of the citationEditorCategory property.
     * 
     * @return
     *     possible object is
     *     {@link CitationEditorType }
     *     
     */
    public CitationEditorType getCitationEditorCategory() {
        return citationEditorCategory;
    }

    /**
     * Sets the value of the citationEditorCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link CitationEditorType }
     *     
     */
    public void setCitationEditorCategory(CitationEditorType value) {
        this.citationEditorCategory = value;
    }

    /**
     * Gets the value of the computingCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ComputingType }
     *     
     */
    public ComputingType getComputingCategory() {
        return computingCategory;
    }

    /**
     * Sets the value of the computingCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ComputingType }
     *     
     */
    public void setComputingCategory(ComputingType value) {
        this.computingCategory = value;
    }

    /**
     * Gets the value of the databaseCategory property.
     * 
     * @return
     *     possible object is
     *     {@link DatabaseType }
     *     
     */
    public DatabaseType getDatabaseCategory() {
        return databaseCategory;
    }

    /**
     * Sets the value of the databaseCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link DatabaseType }
     *     
     */
    public void setDatabaseCategory(DatabaseType value) {
        this.databaseCategory = value;
    }

    /**
     * Gets the value of the database2Category property.
     * 
     * @return
     *     possible object is
     *     {@link Database2Type }
     *     
     */
    public Database2Type getDatabase2Category() {
        return database2Category;
    }

    /**
     * Sets the value of the database2Category property.
     * 
     * @param value
     *     allowed object is
     *     {@link Database2Type }
     *     
     */
    public void setDatabase2Category(Database2Type value) {
        this.database2Category = value;
    }

    /**
     * Gets the value of the databasePDBCaveatCategory property.
     * 
     * @return
     *     possible object is
     *     {@link DatabasePDBCaveatType }
     *     
     */
    public DatabasePDBCaveatType getDatabasePDBCaveatCategory() {
        return databasePDBCaveatCategory;
    }

    /**
     * Sets the value of the databasePDBCaveatCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link DatabasePDBCaveatType }
     *     
     */
    public void setDatabasePDBCaveatCategory(DatabasePDBCaveatType value) {
        this.databasePDBCaveatCategory = value;
    }

    /**
     * Gets the value of the databasePDBMatrixCategory property.
     * 
     * @return
     *     possible object is
     *     {@link DatabasePDBMatrixType }
     *     
     */
    public DatabasePDBMatrixType getDatabasePDBMatrixCategory() {
        return databasePDBMatrixCategory;
    }

    /**
     * Sets the value of the databasePDBMatrixCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link DatabasePDBMatrixType }
     *     
     */
    public void setDatabasePDBMatrixCategory(DatabasePDBMatrixType value) {
        this.databasePDBMatrixCategory = value;
    }

    /**
     * Gets the value of the databasePDBRemarkCategory property.
     * 
     * @return
     *     possible object is
     *     {@link DatabasePDBRemarkType }
     *     
     */
    public DatabasePDBRemarkType getDatabasePDBRemarkCategory() {
        return databasePDBRemarkCategory;
    }

    /**
     * Sets the value of the databasePDBRemarkCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link DatabasePDBRemarkType }
     *     
     */
    public void setDatabasePDBRemarkCategory(DatabasePDBRemarkType value) {
        this.databasePDBRemarkCategory = value;
    }

    /**
     * Gets the value of the databasePDBRevCategory property.
     * 
     * @return
     *     possible object is
     *     {@link DatabasePDBRevType }
     *     
     */
    public DatabasePDBRevType getDatabasePDBRevCategory() {
        return databasePDBRevCategory;
    }

    /**
     * Sets the value of the databasePDBRevCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link DatabasePDBRevType }
     *     
     */
    public void setDatabasePDBRevCategory(DatabasePDBRevType value) {
        this.databasePDBRevCategory = value;
    }

    /**
     * Gets the value of the databasePDBRevRecordCategory property.
     * 
     * @return
     *     possible object is
     *     {@link DatabasePDBRevRecordType }
     *     
     */
    public DatabasePDBRevRecordType getDatabasePDBRevRecordCategory() {
        return databasePDBRevRecordCategory;
    }

    /**
     * Sets the value of the databasePDBRevRecordCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link DatabasePDBRevRecordType }
     *     
     */
    public void setDatabasePDBRevRecordCategory(DatabasePDBRevRecordType value) {
        this.databasePDBRevRecordCategory = value;
    }

    /**
     * Gets the value of the databasePDBTvectCategory property.
     * 
     * @return
     *     possible object is
     *     {@link DatabasePDBTvectType }
     *     
     */
    public DatabasePDBTvectType getDatabasePDBTvectCategory() {
        return databasePDBTvectCategory;
    }

    /**
     * Sets the value of the databasePDBTvectCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link DatabasePDBTvectType }
     *     
     */
    public void setDatabasePDBTvectCategory(DatabasePDBTvectType value) {
        this.databasePDBTvectCategory = value;
    }

    /**
     * Gets the value of the diffrnCategory property.
     * 
     * @return
     *     possible object is
     *     {@link DiffrnType }
     *     
     */
    public DiffrnType getDiffrnCategory() {
        return diffrnCategory;
    }

    /**
     * Sets the value of the diffrnCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link DiffrnType }
     *     
     */
    public void setDiffrnCategory(DiffrnType value) {
        this.diffrnCategory = value;
    }

    /**
     * Gets the value of the diffrnAttenuatorCategory property.
     * 
     * @return
     *     possible object is
     *     {@link DiffrnAttenuatorType }
     *     
     */
    public DiffrnAttenuatorType getDiffrnAttenuatorCategory() {
        return diffrnAttenuatorCategory;
    }

    /**
     * Sets the value of the diffrnAttenuatorCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link DiffrnAttenuatorType }
     *     
     */
    public void setDiffrnAttenuatorCategory(DiffrnAttenuatorType value) {
        this.diffrnAttenuatorCategory = value;
    }

    /**
     * Gets the value of the diffrnDetectorCategory property.
     * 
     * @return
     *     possible object is
     *     {@link DiffrnDetectorType }
     *     
     */
    public DiffrnDetectorType getDiffrnDetectorCategory() {
        return diffrnDetectorCategory;
    }

    /**
     * Sets the value of the diffrnDetectorCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link DiffrnDetectorType }
     *     
     */
    public void setDiffrnDetectorCategory(DiffrnDetectorType value) {
        this.diffrnDetectorCategory = value;
    }

    /**
     * Gets the value of the diffrnMeasurementCategory property.
     * 
     * @return
     *     possible object is
     *     {@link DiffrnMeasurementType }
     *     
     */
    public DiffrnMeasurementType getDiffrnMeasurementCategory() {
        return diffrnMeasurementCategory;
    }

    /**
     * Sets the value of the diffrnMeasurementCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link DiffrnMeasurementType }
     *     
     */
    public void setDiffrnMeasurementCategory(DiffrnMeasurementType value) {
        this.diffrnMeasurementCategory = value;
    }

    /**
     * Gets the value of the diffrnOrientMatrixCategory property.
     * 
     * @return
     *     possible object is
     *     {@link DiffrnOrientMatrixType }
     *     
     */
    public DiffrnOrientMatrixType getDiffrnOrientMatrixCategory() {
        return diffrnOrientMatrixCategory;
    }

    /**
     * Sets the value of the diffrnOrientMatrixCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link DiffrnOrientMatrixType }
     *     
     */
    public void setDiffrnOrientMatrixCategory(DiffrnOrientMatrixType value) {
        this.diffrnOrientMatrixCategory = value;
    }

    /**
     * Gets the value of the diffrnOrientReflnCategory property.
     * 
     * @return
     *     possible object is
     *     {@link DiffrnOrientReflnType }
     *     
     */
    public DiffrnOrientReflnType getDiffrnOrientReflnCategory() {
        return diffrnOrientReflnCategory;
    }

    /**
     * Sets the value of the diffrnOrientReflnCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link DiffrnOrientReflnType }
     *     
     */
    public void setDiffrnOrientReflnCategory(DiffrnOrientReflnType value) {
        this.diffrnOrientReflnCategory = value;
    }

    /**
     * Gets the value of the diffrnRadiationCategory property.
     * 
     * @return
     *     possible object is
     *     {@link DiffrnRadiationType }
     *     
     */
    public DiffrnRadiationType getDiffrnRadiationCategory() {
        return diffrnRadiationCategory;
    }

    /**
     * Sets the value of the diffrnRadiationCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link DiffrnRadiationType }
     *     
     */
    public void setDiffrnRadiationCategory(DiffrnRadiationType value) {
        this.diffrnRadiationCategory = value;
    }

    /**
     * Gets the value of the diffrnRadiationWavelengthCategory property.
     * 
     * @return
     *     possible object is
     *     {@link DiffrnRadiationWavelengthType }
     *     
     */
    public DiffrnRadiationWavelengthType getDiffrnRadiationWavelengthCategory() {
        return diffrnRadiationWavelengthCategory;
    }

    /**
     * Sets the value of the diffrnRadiationWavelengthCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link DiffrnRadiationWavelengthType }
     *     
     */
    public void setDiffrnRadiationWavelengthCategory(DiffrnRadiationWavelengthType value) {
        this.diffrnRadiationWavelengthCategory = value;
    }

    /**
     * Gets the value of the diffrnReflnCategory property.
     * 
     * @return
     *     possible object is
     *     {@link DiffrnReflnType }
     *     
     */
    public DiffrnReflnType getDiffrnReflnCategory() {
        return diffrnReflnCategory;
    }

    /**
     * Sets the value of the diffrnReflnCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link DiffrnReflnType }
     *     
     */
    public void setDiffrnReflnCategory(DiffrnReflnType value) {
        this.diffrnReflnCategory = value;
    }

    /**
     * Gets the value of the diffrnReflnsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link DiffrnReflnsType }
     *     
     */
    public DiffrnReflnsType getDiffrnReflnsCategory() {
        return diffrnReflnsCategory;
    }

    /**
     * Sets the value of the diffrnReflnsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link DiffrnReflnsType }
     *     
     */
    public void setDiffrnReflnsCategory(DiffrnReflnsType value) {
        this.diffrnReflnsCategory = value;
    }

    /**
     * Gets the value of the diffrnReflnsClassCategory property.
     * 
     * @return
     *     possible object is
     *     {@link DiffrnReflnsClassType }
     *     
     */
    public DiffrnReflnsClassType getDiffrnReflnsClassCategory() {
        return diffrnReflnsClassCategory;
    }

    /**
     * Sets the value of the diffrnReflnsClassCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link DiffrnReflnsClassType }
     *     
     */
    public void setDiffrnReflnsClassCategory(DiffrnReflnsClassType value) {
        this.diffrnReflnsClassCategory = value;
    }

    /**
     * Gets the value of the diffrnScaleGroupCategory property.
     * 
     * @return
     *     possible object is
     *     {@link DiffrnScaleGroupType }
     *     
     */
    public DiffrnScaleGroupType getDiffrnScaleGroupCategory() {
        return diffrnScaleGroupCategory;
    }

    /**
     * Sets the value of the diffrnScaleGroupCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link DiffrnScaleGroupType }
     *     
     */
    public void setDiffrnScaleGroupCategory(DiffrnScaleGroupType value) {
        this.diffrnScaleGroupCategory = value;
    }

    /**
     * Gets the value of the diffrnSourceCategory property.
     * 
     * @return
     *     possible object is
     *     {@link DiffrnSourceType }
     *     
     */
    public DiffrnSourceType getDiffrnSourceCategory() {
        return diffrnSourceCategory;
    }

    /**
     * Sets the value of the diffrnSourceCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link DiffrnSourceType }
     *     
     */
    public void setDiffrnSourceCategory(DiffrnSourceType value) {
        this.diffrnSourceCategory = value;
    }

    /**
     * Gets the value of the diffrnStandardReflnCategory property.
     * 
     * @return
     *     possible object is
     *     {@link DiffrnStandardReflnType }
     *     
     */
    public DiffrnStandardReflnType getDiffrnStandardReflnCategory() {
        return diffrnStandardReflnCategory;
    }

    /**
     * Sets the value of the diffrnStandardReflnCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link DiffrnStandardReflnType }
     *     
     */
    public void setDiffrnStandardReflnCategory(DiffrnStandardReflnType value) {
        this.diffrnStandardReflnCategory = value;
    }

    /**
     * Gets the value of the diffrnStandardsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link DiffrnStandardsType }
     *     
     */
    public DiffrnStandardsType getDiffrnStandardsCategory() {
        return diffrnStandardsCategory;
    }

    /**
     * Sets the value of the diffrnStandardsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link DiffrnStandardsType }
     *     
     */
    public void setDiffrnStandardsCategory(DiffrnStandardsType value) {
        this.diffrnStandardsCategory = value;
    }

    /**
     * Gets the value of the em2DCrystalEntityCategory property.
     * 
     * @return
     *     possible object is
     *     {@link Em2DCrystalEntityType }
     *     
     */
    public Em2DCrystalEntityType getEm2DCrystalEntityCategory() {
        return em2DCrystalEntityCategory;
    }

    /**
     * Sets the value of the em2DCrystalEntityCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link Em2DCrystalEntityType }
     *     
     */
    public void setEm2DCrystalEntityCategory(Em2DCrystalEntityType value) {
        this.em2DCrystalEntityCategory = value;
    }

    /**
     * Gets the value of the em2DCrystalGrowCategory property.
     * 
     * @return
     *     possible object is
     *     {@link Em2DCrystalGrowType }
     *     
     */
    public Em2DCrystalGrowType getEm2DCrystalGrowCategory() {
        return em2DCrystalGrowCategory;
    }

    /**
     * Sets the value of the em2DCrystalGrowCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link Em2DCrystalGrowType }
     *     
     */
    public void setEm2DCrystalGrowCategory(Em2DCrystalGrowType value) {
        this.em2DCrystalGrowCategory = value;
    }

    /**
     * Gets the value of the em2DProjectionSelectionCategory property.
     * 
     * @return
     *     possible object is
     *     {@link Em2DProjectionSelectionType }
     *     
     */
    public Em2DProjectionSelectionType getEm2DProjectionSelectionCategory() {
        return em2DProjectionSelectionCategory;
    }

    /**
     * Sets the value of the em2DProjectionSelectionCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link Em2DProjectionSelectionType }
     *     
     */
    public void setEm2DProjectionSelectionCategory(Em2DProjectionSelectionType value) {
        this.em2DProjectionSelectionCategory = value;
    }

    /**
     * Gets the value of the em3DFittingCategory property.
     * 
     * @return
     *     possible object is
     *     {@link Em3DFittingType }
     *     
     */
    public Em3DFittingType getEm3DFittingCategory() {
        return em3DFittingCategory;
    }

    /**
     * Sets the value of the em3DFittingCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link Em3DFittingType }
     *     
     */
    public void setEm3DFittingCategory(Em3DFittingType value) {
        this.em3DFittingCategory = value;
    }

    /**
     * Gets the value of the em3DFittingListCategory property.
     * 
     * @return
     *     possible object is
     *     {@link Em3DFittingListType }
     *     
     */
    public Em3DFittingListType getEm3DFittingListCategory() {
        return em3DFittingListCategory;
    }

    /**
     * Sets the value of the em3DFittingListCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link Em3DFittingListType }
     *     
     */
    public void setEm3DFittingListCategory(Em3DFittingListType value) {
        this.em3DFittingListCategory = value;
    }

    /**
     * Gets the value of the em3DReconstructionCategory property.
     * 
     * @return
     *     possible object is
     *     {@link Em3DReconstructionType }
     *     
     */
    public Em3DReconstructionType getEm3DReconstructionCategory() {
        return em3DReconstructionCategory;
    }

    /**
     * Sets the value of the em3DReconstructionCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link Em3DReconstructionType }
     *     
     */
    public void setEm3DReconstructionCategory(Em3DReconstructionType value) {
        this.em3DReconstructionCategory = value;
    }

    /**
     * Gets the value of the emAssemblyCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EmAssemblyType }
     *     
     */
    public EmAssemblyType getEmAssemblyCategory() {
        return emAssemblyCategory;
    }

    /**
     * Sets the value of the emAssemblyCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmAssemblyType }
     *     
     */
    public void setEmAssemblyCategory(EmAssemblyType value) {
        this.emAssemblyCategory = value;
    }

    /**
     * Gets the value of the emBufferCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EmBufferType }
     *     
     */
    public EmBufferType getEmBufferCategory() {
        return emBufferCategory;
    }

    /**
     * Sets the value of the emBufferCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmBufferType }
     *     
     */
    public void setEmBufferCategory(EmBufferType value) {
        this.emBufferCategory = value;
    }

    /**
     * Gets the value of the emBufferComponentsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EmBufferComponentsType }
     *     
     */
    public EmBufferComponentsType getEmBufferComponentsCategory() {
        return emBufferComponentsCategory;
    }

    /**
     * Sets the value of the emBufferComponentsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmBufferComponentsType }
     *     
     */
    public void setEmBufferComponentsCategory(EmBufferComponentsType value) {
        this.emBufferComponentsCategory = value;
    }

    /**
     * Gets the value of the emDetectorCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EmDetectorType }
     *     
     */
    public EmDetectorType getEmDetectorCategory() {
        return emDetectorCategory;
    }

    /**
     * Sets the value of the emDetectorCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmDetectorType }
     *     
     */
    public void setEmDetectorCategory(EmDetectorType value) {
        this.emDetectorCategory = value;
    }

    /**
     * Gets the value of the emElectronDiffractionCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EmElectronDiffractionType }
     *     
     */
    public EmElectronDiffractionType getEmElectronDiffractionCategory() {
        return emElectronDiffractionCategory;
    }

    /**
     * Sets the value of the emElectronDiffractionCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmElectronDiffractionType }
     *     
     */
    public void setEmElectronDiffractionCategory(EmElectronDiffractionType value) {
        this.emElectronDiffractionCategory = value;
    }

    /**
     * Gets the value of the emElectronDiffractionPatternCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EmElectronDiffractionPatternType }
     *     
     */
    public EmElectronDiffractionPatternType getEmElectronDiffractionPatternCategory() {
        return emElectronDiffractionPatternCategory;
    }

    /**
     * Sets the value of the emElectronDiffractionPatternCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmElectronDiffractionPatternType }
     *     
     */
    public void setEmElectronDiffractionPatternCategory(EmElectronDiffractionPatternType value) {
        this.emElectronDiffractionPatternCategory = value;
    }

    /**
     * Gets the value of the emElectronDiffractionPhaseCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EmElectronDiffractionPhaseType }
     *     
     */
    public EmElectronDiffractionPhaseType getEmElectronDiffractionPhaseCategory() {
        return emElectronDiffractionPhaseCategory;
    }

    /**
     * Sets the value of the emElectronDiffractionPhaseCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmElectronDiffractionPhaseType }
     *     
     */
    public void setEmElectronDiffractionPhaseCategory(EmElectronDiffractionPhaseType value) {
        this.emElectronDiffractionPhaseCategory = value;
    }

    /**
     * Gets the value of the emEntityAssemblyCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EmEntityAssemblyType }
     *     
     */
    public EmEntityAssemblyType getEmEntityAssemblyCategory() {
        return emEntityAssemblyCategory;
    }

    /**
     * Sets the value of the emEntityAssemblyCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmEntityAssemblyType }
     *     
     */
    public void setEmEntityAssemblyCategory(EmEntityAssemblyType value) {
        this.emEntityAssemblyCategory = value;
    }

    /**
     * Gets the value of the emEntityAssemblyListCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EmEntityAssemblyListType }
     *     
     */
    public EmEntityAssemblyListType getEmEntityAssemblyListCategory() {
        return emEntityAssemblyListCategory;
    }

    /**
     * Sets the value of the emEntityAssemblyListCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmEntityAssemblyListType }
     *     
     */
    public void setEmEntityAssemblyListCategory(EmEntityAssemblyListType value) {
        this.emEntityAssemblyListCategory = value;
    }

    /**
     * Gets the value of the emEulerAngleDistributionCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EmEulerAngleDistributionType }
     *     
     */
    public EmEulerAngleDistributionType getEmEulerAngleDistributionCategory() {
        return emEulerAngleDistributionCategory;
    }

    /**
     * Sets the value of the emEulerAngleDistributionCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmEulerAngleDistributionType }
     *     
     */
    public void setEmEulerAngleDistributionCategory(EmEulerAngleDistributionType value) {
        this.emEulerAngleDistributionCategory = value;
    }

    /**
     * Gets the value of the emExperimentCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EmExperimentType }
     *     
     */
    public EmExperimentType getEmExperimentCategory() {
        return emExperimentCategory;
    }

    /**
     * Sets the value of the emExperimentCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmExperimentType }
     *     
     */
    public void setEmExperimentCategory(EmExperimentType value) {
        this.emExperimentCategory = value;
    }

    /**
     * Gets the value of the emHelicalEntityCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EmHelicalEntityType }
     *     
     */
    public EmHelicalEntityType getEmHelicalEntityCategory() {
        return emHelicalEntityCategory;
    }

    /**
     * Sets the value of the emHelicalEntityCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmHelicalEntityType }
     *     
     */
    public void setEmHelicalEntityCategory(EmHelicalEntityType value) {
        this.emHelicalEntityCategory = value;
    }

    /**
     * Gets the value of the emIcosVirusShellsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EmIcosVirusShellsType }
     *     
     */
    public EmIcosVirusShellsType getEmIcosVirusShellsCategory() {
        return emIcosVirusShellsCategory;
    }

    /**
     * Sets the value of the emIcosVirusShellsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmIcosVirusShellsType }
     *     
     */
    public void setEmIcosVirusShellsCategory(EmIcosVirusShellsType value) {
        this.emIcosVirusShellsCategory = value;
    }

    /**
     * Gets the value of the emImageScansCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EmImageScansType }
     *     
     */
    public EmImageScansType getEmImageScansCategory() {
        return emImageScansCategory;
    }

    /**
     * Sets the value of the emImageScansCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmImageScansType }
     *     
     */
    public void setEmImageScansCategory(EmImageScansType value) {
        this.emImageScansCategory = value;
    }

    /**
     * Gets the value of the emImagingCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EmImagingType }
     *     
     */
    public EmImagingType getEmImagingCategory() {
        return emImagingCategory;
    }

    /**
     * Sets the value of the emImagingCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmImagingType }
     *     
     */
    public void setEmImagingCategory(EmImagingType value) {
        this.emImagingCategory = value;
    }

    /**
     * Gets the value of the emSamplePreparationCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EmSamplePreparationType }
     *     
     */
    public EmSamplePreparationType getEmSamplePreparationCategory() {
        return emSamplePreparationCategory;
    }

    /**
     * Sets the value of the emSamplePreparationCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmSamplePreparationType }
     *     
     */
    public void setEmSamplePreparationCategory(EmSamplePreparationType value) {
        this.emSamplePreparationCategory = value;
    }

    /**
     * Gets the value of the emSampleSupportCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EmSampleSupportType }
     *     
     */
    public EmSampleSupportType getEmSampleSupportCategory() {
        return emSampleSupportCategory;
    }

    /**
     * Sets the value of the emSampleSupportCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmSampleSupportType }
     *     
     */
    public void setEmSampleSupportCategory(EmSampleSupportType value) {
        this.emSampleSupportCategory = value;
    }

    /**
     * Gets the value of the emSingleParticleEntityCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EmSingleParticleEntityType }
     *     
     */
    public EmSingleParticleEntityType getEmSingleParticleEntityCategory() {
        return emSingleParticleEntityCategory;
    }

    /**
     * Sets the value of the emSingleParticleEntityCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmSingleParticleEntityType }
     *     
     */
    public void setEmSingleParticleEntityCategory(EmSingleParticleEntityType value) {
        this.emSingleParticleEntityCategory = value;
    }

    /**
     * Gets the value of the emVirusEntityCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EmVirusEntityType }
     *     
     */
    public EmVirusEntityType getEmVirusEntityCategory() {
        return emVirusEntityCategory;
    }

    /**
     * Sets the value of the emVirusEntityCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmVirusEntityType }
     *     
     */
    public void setEmVirusEntityCategory(EmVirusEntityType value) {
        this.emVirusEntityCategory = value;
    }

    /**
     * Gets the value of the emVitrificationCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EmVitrificationType }
     *     
     */
    public EmVitrificationType getEmVitrificationCategory() {
        return emVitrificationCategory;
    }

    /**
     * Sets the value of the emVitrificationCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmVitrificationType }
     *     
     */
    public void setEmVitrificationCategory(EmVitrificationType value) {
        this.emVitrificationCategory = value;
    }

    /**
     * Gets the value of the entityCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EntityType }
     *     
     */
    public EntityType getEntityCategory() {
        return entityCategory;
    }

    /**
     * Sets the value of the entityCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntityType }
     *     
     */
    public void setEntityCategory(EntityType value) {
        this.entityCategory = value;
    }

    /**
     * Gets the value of the entityKeywordsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EntityKeywordsType }
     *     
     */
    public EntityKeywordsType getEntityKeywordsCategory() {
        return entityKeywordsCategory;
    }

    /**
     * Sets the value of the entityKeywordsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntityKeywordsType }
     *     
     */
    public void setEntityKeywordsCategory(EntityKeywordsType value) {
        this.entityKeywordsCategory = value;
    }

    /**
     * Gets the value of the entityLinkCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EntityLinkType }
     *     
     */
    public EntityLinkType getEntityLinkCategory() {
        return entityLinkCategory;
    }

    /**
     * Sets the value of the entityLinkCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntityLinkType }
     *     
     */
    public void setEntityLinkCategory(EntityLinkType value) {
        this.entityLinkCategory = value;
    }

    /**
     * Gets the value of the entityNameComCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EntityNameComType }
     *     
     */
    public EntityNameComType getEntityNameComCategory() {
        return entityNameComCategory;
    }

    /**
     * Sets the value of the entityNameComCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntityNameComType }
     *     
     */
    public void setEntityNameComCategory(EntityNameComType value) {
        this.entityNameComCategory = value;
    }

    /**
     * Gets the value of the entityNameSysCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EntityNameSysType }
     *     
     */
    public EntityNameSysType getEntityNameSysCategory() {
        return entityNameSysCategory;
    }

    /**
     * Sets the value of the entityNameSysCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntityNameSysType }
     *     
     */
    public void setEntityNameSysCategory(EntityNameSysType value) {
        this.entityNameSysCategory = value;
    }

    /**
     * Gets the value of the entityPolyCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EntityPolyType }
     *     
     */
    public EntityPolyType getEntityPolyCategory() {
        return entityPolyCategory;
    }

    /**
     * Sets the value of the entityPolyCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntityPolyType }
     *     
     */
    public void setEntityPolyCategory(EntityPolyType value) {
        this.entityPolyCategory = value;
    }

    /**
     * Gets the value of the entityPolySeqCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EntityPolySeqType }
     *     
     */
    public EntityPolySeqType getEntityPolySeqCategory() {
        return entityPolySeqCategory;
    }

    /**
     * Sets the value of the entityPolySeqCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntityPolySeqType }
     *     
     */
    public void setEntityPolySeqCategory(EntityPolySeqType value) {
        this.entityPolySeqCategory = value;
    }

    /**
     * Gets the value of the entitySrcGenCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EntitySrcGenType }
     *     
     */
    public EntitySrcGenType getEntitySrcGenCategory() {
        return entitySrcGenCategory;
    }

    /**
     * Sets the value of the entitySrcGenCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntitySrcGenType }
     *     
     */
    public void setEntitySrcGenCategory(EntitySrcGenType value) {
        this.entitySrcGenCategory = value;
    }

    /**
     * Gets the value of the entitySrcNatCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EntitySrcNatType }
     *     
     */
    public EntitySrcNatType getEntitySrcNatCategory() {
        return entitySrcNatCategory;
    }

    /**
     * Sets the value of the entitySrcNatCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntitySrcNatType }
     *     
     */
    public void setEntitySrcNatCategory(EntitySrcNatType value) {
        this.entitySrcNatCategory = value;
    }

    /**
     * Gets the value of the entryCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EntryType }
     *     
     */
    public EntryType getEntryCategory() {
        return entryCategory;
    }

    /**
     * Sets the value of the entryCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntryType }
     *     
     */
    public void setEntryCategory(EntryType value) {
        this.entryCategory = value;
    }

    /**
     * Gets the value of the entryLinkCategory property.
     * 
     * @return
     *     possible object is
     *     {@link EntryLinkType }
     *     
     */
    public EntryLinkType getEntryLinkCategory() {
        return entryLinkCategory;
    }

    /**
     * Sets the value of the entryLinkCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntryLinkType }
     *     
     */
    public void setEntryLinkCategory(EntryLinkType value) {
        this.entryLinkCategory = value;
    }

    /**
     * Gets the value of the exptlCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ExptlType }
     *     
     */
    public ExptlType getExptlCategory() {
        return exptlCategory;
    }

    /**
     * Sets the value of the exptlCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExptlType }
     *     
     */
    public void setExptlCategory(ExptlType value) {
        this.exptlCategory = value;
    }

    /**
     * Gets the value of the exptlCrystalCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ExptlCrystalType }
     *     
     */
    public ExptlCrystalType getExptlCrystalCategory() {
        return exptlCrystalCategory;
    }

    /**
     * Sets the value of the exptlCrystalCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExptlCrystalType }
     *     
     */
    public void setExptlCrystalCategory(ExptlCrystalType value) {
        this.exptlCrystalCategory = value;
    }

    /**
     * Gets the value of the exptlCrystalFaceCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ExptlCrystalFaceType }
     *     
     */
    public ExptlCrystalFaceType getExptlCrystalFaceCategory() {
        return exptlCrystalFaceCategory;
    }

    /**
     * Sets the value of the exptlCrystalFaceCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExptlCrystalFaceType }
     *     
     */
    public void setExptlCrystalFaceCategory(ExptlCrystalFaceType value) {
        this.exptlCrystalFaceCategory = value;
    }

    /**
     * Gets the value of the exptlCrystalGrowCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ExptlCrystalGrowType }
     *     
     */
    public ExptlCrystalGrowType getExptlCrystalGrowCategory() {
        return exptlCrystalGrowCategory;
    }

    /**
     * Sets the value of the exptlCrystalGrowCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExptlCrystalGrowType }
     *     
     */
    public void setExptlCrystalGrowCategory(ExptlCrystalGrowType value) {
        this.exptlCrystalGrowCategory = value;
    }

    /**
     * Gets the value of the exptlCrystalGrowCompCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ExptlCrystalGrowCompType }
     *     
     */
    public ExptlCrystalGrowCompType getExptlCrystalGrowCompCategory() {
        return exptlCrystalGrowCompCategory;
    }

    /**
     * Sets the value of the exptlCrystalGrowCompCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExptlCrystalGrowCompType }
     *     
     */
    public void setExptlCrystalGrowCompCategory(ExptlCrystalGrowCompType value) {
        this.exptlCrystalGrowCompCategory = value;
    }

    /**
     * Gets the value of the geomCategory property.
     * 
     * @return
     *     possible object is
     *     {@link GeomType }
     *     
     */
    public GeomType getGeomCategory() {
        return geomCategory;
    }

    /**
     * Sets the value of the geomCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link GeomType }
     *     
     */
    public void setGeomCategory(GeomType value) {
        this.geomCategory = value;
    }

    /**
     * Gets the value of the geomAngleCategory property.
     * 
     * @return
     *     possible object is
     *     {@link GeomAngleType }
     *     
     */
    public GeomAngleType getGeomAngleCategory() {
        return geomAngleCategory;
    }

    /**
     * Sets the value of the geomAngleCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link GeomAngleType }
     *     
     */
    public void setGeomAngleCategory(GeomAngleType value) {
        this.geomAngleCategory = value;
    }

    /**
     * Gets the value of the geomBondCategory property.
     * 
     * @return
     *     possible object is
     *     {@link GeomBondType }
     *     
     */
    public GeomBondType getGeomBondCategory() {
        return geomBondCategory;
    }

    /**
     * Sets the value of the geomBondCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link GeomBondType }
     *     
     */
    public void setGeomBondCategory(GeomBondType value) {
        this.geomBondCategory = value;
    }

    /**
     * Gets the value of the geomContactCategory property.
     * 
     * @return
     *     possible object is
     *     {@link GeomContactType }
     *     
     */
    public GeomContactType getGeomContactCategory() {
        return geomContactCategory;
    }

    /**
     * Sets the value of the geomContactCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link GeomContactType }
     *     
     */
    public void setGeomContactCategory(GeomContactType value) {
        this.geomContactCategory = value;
    }

    /**
     * Gets the value of the geomHbondCategory property.
     * 
     * @return
     *     possible object is
     *     {@link GeomHbondType }
     *     
     */
    public GeomHbondType getGeomHbondCategory() {
        return geomHbondCategory;
    }

    /**
     * Sets the value of the geomHbondCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link GeomHbondType }
     *     
     */
    public void setGeomHbondCategory(GeomHbondType value) {
        this.geomHbondCategory = value;
    }

    /**
     * Gets the value of the geomTorsionCategory property.
     * 
     * @return
     *     possible object is
     *     {@link GeomTorsionType }
     *     
     */
    public GeomTorsionType getGeomTorsionCategory() {
        return geomTorsionCategory;
    }

    /**
     * Sets the value of the geomTorsionCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link GeomTorsionType }
     *     
     */
    public void setGeomTorsionCategory(GeomTorsionType value) {
        this.geomTorsionCategory = value;
    }

    /**
     * Gets the value of the journalCategory property.
     * 
     * @return
     *     possible object is
     *     {@link JournalType }
     *     
     */
    public JournalType getJournalCategory() {
        return journalCategory;
    }

    /**
     * Sets the value of the journalCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link JournalType }
     *     
     */
    public void setJournalCategory(JournalType value) {
        this.journalCategory = value;
    }

    /**
     * Gets the value of the journalIndexCategory property.
     * 
     * @return
     *     possible object is
     *     {@link JournalIndexType }
     *     
     */
    public JournalIndexType getJournalIndexCategory() {
        return journalIndexCategory;
    }

    /**
     * Sets the value of the journalIndexCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link JournalIndexType }
     *     
     */
    public void setJournalIndexCategory(JournalIndexType value) {
        this.journalIndexCategory = value;
    }

    /**
     * Gets the value of the ndbOriginalNdbCoordinatesCategory property.
     * 
     * @return
     *     possible object is
     *     {@link NdbOriginalNdbCoordinatesType }
     *     
     */
    public NdbOriginalNdbCoordinatesType getNdbOriginalNdbCoordinatesCategory() {
        return ndbOriginalNdbCoordinatesCategory;
    }

    /**
     * Sets the value of the ndbOriginalNdbCoordinatesCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link NdbOriginalNdbCoordinatesType }
     *     
     */
    public void setNdbOriginalNdbCoordinatesCategory(NdbOriginalNdbCoordinatesType value) {
        this.ndbOriginalNdbCoordinatesCategory = value;
    }

    /**
     * Gets the value of the ndbStructConfNaCategory property.
     * 
     * @return
     *     possible object is
     *     {@link NdbStructConfNaType }
     *     
     */
    public NdbStructConfNaType getNdbStructConfNaCategory() {
        return ndbStructConfNaCategory;
    }

    /**
     * Sets the value of the ndbStructConfNaCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link NdbStructConfNaType }
     *     
     */
    public void setNdbStructConfNaCategory(NdbStructConfNaType value) {
        this.ndbStructConfNaCategory = value;
    }

    /**
     * Gets the value of the ndbStructFeatureNaCategory property.
     * 
     * @return
     *     possible object is
     *     {@link NdbStructFeatureNaType }
     *     
     */
    public NdbStructFeatureNaType getNdbStructFeatureNaCategory() {
        return ndbStructFeatureNaCategory;
    }

    /**
     * Sets the value of the ndbStructFeatureNaCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link NdbStructFeatureNaType }
     *     
     */
    public void setNdbStructFeatureNaCategory(NdbStructFeatureNaType value) {
        this.ndbStructFeatureNaCategory = value;
    }

    /**
     * Gets the value of the ndbStructNaBasePairCategory property.
     * 
     * @return
     *     possible object is
     *     {@link NdbStructNaBasePairType }
     *     
     */
    public NdbStructNaBasePairType getNdbStructNaBasePairCategory() {
        return ndbStructNaBasePairCategory;
    }

    /**
     * Sets the value of the ndbStructNaBasePairCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link NdbStructNaBasePairType }
     *     
     */
    public void setNdbStructNaBasePairCategory(NdbStructNaBasePairType value) {
        this.ndbStructNaBasePairCategory = value;
    }

    /**
     * Gets the value of the ndbStructNaBasePairStepCategory property.
     * 
     * @return
     *     possible object is
     *     {@link NdbStructNaBasePairStepType }
     *     
     */
    public NdbStructNaBasePairStepType getNdbStructNaBasePairStepCategory() {
        return ndbStructNaBasePairStepCategory;
    }

    /**
     * Sets the value of the ndbStructNaBasePairStepCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link NdbStructNaBasePairStepType }
     *     
     */
    public void setNdbStructNaBasePairStepCategory(NdbStructNaBasePairStepType value) {
        this.ndbStructNaBasePairStepCategory = value;
    }

    /**
     * Gets the value of the pdbxSGProjectCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxSGProjectType }
     *     
     */
    public PdbxSGProjectType getPdbxSGProjectCategory() {
        return pdbxSGProjectCategory;
    }

    /**
     * Sets the value of the pdbxSGProjectCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxSGProjectType }
     *     
     */
    public void setPdbxSGProjectCategory(PdbxSGProjectType value) {
        this.pdbxSGProjectCategory = value;
    }

    /**
     * Gets the value of the pdbxAtomSiteAnisoTlsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxAtomSiteAnisoTlsType }
     *     
     */
    public PdbxAtomSiteAnisoTlsType getPdbxAtomSiteAnisoTlsCategory() {
        return pdbxAtomSiteAnisoTlsCategory;
    }

    /**
     * Sets the value of the pdbxAtomSiteAnisoTlsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxAtomSiteAnisoTlsType }
     *     
     */
    public void setPdbxAtomSiteAnisoTlsCategory(PdbxAtomSiteAnisoTlsType value) {
        this.pdbxAtomSiteAnisoTlsCategory = value;
    }

    /**
     * Gets the value of the pdbxAuditCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxAuditType }
     *     
     */
    public PdbxAuditType getPdbxAuditCategory() {
        return pdbxAuditCategory;
    }

    /**
     * Sets the value of the pdbxAuditCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxAuditType }
     *     
     */
    public void setPdbxAuditCategory(PdbxAuditType value) {
        this.pdbxAuditCategory = value;
    }

    /**
     * Gets the value of the pdbxAuditAuthorCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxAuditAuthorType }
     *     
     */
    public PdbxAuditAuthorType getPdbxAuditAuthorCategory() {
        return pdbxAuditAuthorCategory;
    }

    /**
     * Sets the value of the pdbxAuditAuthorCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxAuditAuthorType }
     *     
     */
    public void setPdbxAuditAuthorCategory(PdbxAuditAuthorType value) {
        this.pdbxAuditAuthorCategory = value;
    }

    /**
     * Gets the value of the pdbxAuditSupportCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxAuditSupportType }
     *     
     */
    public PdbxAuditSupportType getPdbxAuditSupportCategory() {
        return pdbxAuditSupportCategory;
    }

    /**
     * Sets the value of the pdbxAuditSupportCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxAuditSupportType }
     *     
     */
    public void setPdbxAuditSupportCategory(PdbxAuditSupportType value) {
        this.pdbxAuditSupportCategory = value;
    }

    /**
     * Gets the value of the pdbxBondDistanceLimitsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxBondDistanceLimitsType }
     *     
     */
    public PdbxBondDistanceLimitsType getPdbxBondDistanceLimitsCategory() {
        return pdbxBondDistanceLimitsCategory;
    }

    /**
     * Sets the value of the pdbxBondDistanceLimitsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxBondDistanceLimitsType }
     *     
     */
    public void setPdbxBondDistanceLimitsCategory(PdbxBondDistanceLimitsType value) {
        this.pdbxBondDistanceLimitsCategory = value;
    }

    /**
     * Gets the value of the pdbxBufferCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxBufferType }
     *     
     */
    public PdbxBufferType getPdbxBufferCategory() {
        return pdbxBufferCategory;
    }

    /**
     * Sets the value of the pdbxBufferCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxBufferType }
     *     
     */
    public void setPdbxBufferCategory(PdbxBufferType value) {
        this.pdbxBufferCategory = value;
    }

    /**
     * Gets the value of the pdbxBufferComponentsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxBufferComponentsType }
     *     
     */
    public PdbxBufferComponentsType getPdbxBufferComponentsCategory() {
        return pdbxBufferComponentsCategory;
    }

    /**
     * Sets the value of the pdbxBufferComponentsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxBufferComponentsType }
     *     
     */
    public void setPdbxBufferComponentsCategory(PdbxBufferComponentsType value) {
        this.pdbxBufferComponentsCategory = value;
    }

    /**
     * Gets the value of the pdbxChemCompAtomEditCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxChemCompAtomEditType }
     *     
     */
    public PdbxChemCompAtomEditType getPdbxChemCompAtomEditCategory() {
        return pdbxChemCompAtomEditCategory;
    }

    /**
     * Sets the value of the pdbxChemCompAtomEditCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxChemCompAtomEditType }
     *     
     */
    public void setPdbxChemCompAtomEditCategory(PdbxChemCompAtomEditType value) {
        this.pdbxChemCompAtomEditCategory = value;
    }

    /**
     * Gets the value of the pdbxChemCompAtomFeatureCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxChemCompAtomFeatureType }
     *     
     */
    public PdbxChemCompAtomFeatureType getPdbxChemCompAtomFeatureCategory() {
        return pdbxChemCompAtomFeatureCategory;
    }

    /**
     * Sets the value of the pdbxChemCompAtomFeatureCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxChemCompAtomFeatureType }
     *     
     */
    public void setPdbxChemCompAtomFeatureCategory(PdbxChemCompAtomFeatureType value) {
        this.pdbxChemCompAtomFeatureCategory = value;
    }

    /**
     * Gets the value of the pdbxChemCompAuditCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxChemCompAuditType }
     *     
     */
    public PdbxChemCompAuditType getPdbxChemCompAuditCategory() {
        return pdbxChemCompAuditCategory;
    }

    /**
     * Sets the value of the pdbxChemCompAuditCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxChemCompAuditType }
     *     
     */
    public void setPdbxChemCompAuditCategory(PdbxChemCompAuditType value) {
        this.pdbxChemCompAuditCategory = value;
    }

    /**
     * Gets the value of the pdbxChemCompBondEditCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxChemCompBondEditType }
     *     
     */
    public PdbxChemCompBondEditType getPdbxChemCompBondEditCategory() {
        return pdbxChemCompBondEditCategory;
    }

    /**
     * Sets the value of the pdbxChemCompBondEditCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxChemCompBondEditType }
     *     
     */
    public void setPdbxChemCompBondEditCategory(PdbxChemCompBondEditType value) {
        this.pdbxChemCompBondEditCategory = value;
    }

    /**
     * Gets the value of the pdbxChemCompDescriptorCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxChemCompDescriptorType }
     *     
     */
    public PdbxChemCompDescriptorType getPdbxChemCompDescriptorCategory() {
        return pdbxChemCompDescriptorCategory;
    }

    /**
     * Sets the value of the pdbxChemCompDescriptorCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxChemCompDescriptorType }
     *     
     */
    public void setPdbxChemCompDescriptorCategory(PdbxChemCompDescriptorType value) {
        this.pdbxChemCompDescriptorCategory = value;
    }

    /**
     * Gets the value of the pdbxChemCompFeatureCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxChemCompFeatureType }
     *     
     */
    public PdbxChemCompFeatureType getPdbxChemCompFeatureCategory() {
        return pdbxChemCompFeatureCategory;
    }

    /**
     * Sets the value of the pdbxChemCompFeatureCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxChemCompFeatureType }
     *     
     */
    public void setPdbxChemCompFeatureCategory(PdbxChemCompFeatureType value) {
        this.pdbxChemCompFeatureCategory = value;
    }

    /**
     * Gets the value of the pdbxChemCompIdentifierCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxChemCompIdentifierType }
     *     
     */
    public PdbxChemCompIdentifierType getPdbxChemCompIdentifierCategory() {
        return pdbxChemCompIdentifierCategory;
    }

    /**
     * Sets the value of the pdbxChemCompIdentifierCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxChemCompIdentifierType }
     *     
     */
    public void setPdbxChemCompIdentifierCategory(PdbxChemCompIdentifierType value) {
        this.pdbxChemCompIdentifierCategory = value;
    }

    /**
     * Gets the value of the pdbxChemCompImportCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxChemCompImportType }
     *     
     */
    public PdbxChemCompImportType getPdbxChemCompImportCategory() {
        return pdbxChemCompImportCategory;
    }

    /**
     * Sets the value of the pdbxChemCompImportCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxChemCompImportType }
     *     
     */
    public void setPdbxChemCompImportCategory(PdbxChemCompImportType value) {
        this.pdbxChemCompImportCategory = value;
    }

    /**
     * Gets the value of the pdbxChemCompSubcomponentEntityListCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxChemCompSubcomponentEntityListType }
     *     
     */
    public PdbxChemCompSubcomponentEntityListType getPdbxChemCompSubcomponentEntityListCategory() {
        return pdbxChemCompSubcomponentEntityListCategory;
    }

    /**
     * Sets the value of the pdbxChemCompSubcomponentEntityListCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxChemCompSubcomponentEntityListType }
     *     
     */
    public void setPdbxChemCompSubcomponentEntityListCategory(PdbxChemCompSubcomponentEntityListType value) {
        this.pdbxChemCompSubcomponentEntityListCategory = value;
    }

    /**
     * Gets the value of the pdbxChemCompSubcomponentStructConnCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxChemCompSubcomponentStructConnType }
     *     
     */
    public PdbxChemCompSubcomponentStructConnType getPdbxChemCompSubcomponentStructConnCategory() {
        return pdbxChemCompSubcomponentStructConnCategory;
    }

    /**
     * Sets the value of the pdbxChemCompSubcomponentStructConnCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxChemCompSubcomponentStructConnType }
     *     
     */
    public void setPdbxChemCompSubcomponentStructConnCategory(PdbxChemCompSubcomponentStructConnType value) {
        this.pdbxChemCompSubcomponentStructConnCategory = value;
    }

    /**
     * Gets the value of the pdbxConstructCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxConstructType }
     *     
     */
    public PdbxConstructType getPdbxConstructCategory() {
        return pdbxConstructCategory;
    }

    /**
     * Sets the value of the pdbxConstructCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxConstructType }
     *     
     */
    public void setPdbxConstructCategory(PdbxConstructType value) {
        this.pdbxConstructCategory = value;
    }

    /**
     * Gets the value of the pdbxConstructFeatureCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxConstructFeatureType }
     *     
     */
    public PdbxConstructFeatureType getPdbxConstructFeatureCategory() {
        return pdbxConstructFeatureCategory;
    }

    /**
     * Sets the value of the pdbxConstructFeatureCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxConstructFeatureType }
     *     
     */
    public void setPdbxConstructFeatureCategory(PdbxConstructFeatureType value) {
        this.pdbxConstructFeatureCategory = value;
    }

    /**
     * Gets the value of the pdbxContactAuthorCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxContactAuthorType }
     *     
     */
    public PdbxContactAuthorType getPdbxContactAuthorCategory() {
        return pdbxContactAuthorCategory;
    }

    /**
     * Sets the value of the pdbxContactAuthorCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxContactAuthorType }
     *     
     */
    public void setPdbxContactAuthorCategory(PdbxContactAuthorType value) {
        this.pdbxContactAuthorCategory = value;
    }

    /**
     * Gets the value of the pdbxCoordinateModelCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxCoordinateModelType }
     *     
     */
    public PdbxCoordinateModelType getPdbxCoordinateModelCategory() {
        return pdbxCoordinateModelCategory;
    }

    /**
     * Sets the value of the pdbxCoordinateModelCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxCoordinateModelType }
     *     
     */
    public void setPdbxCoordinateModelCategory(PdbxCoordinateModelType value) {
        this.pdbxCoordinateModelCategory = value;
    }

    /**
     * Gets the value of the pdbxDatabasePDBObsSprCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxDatabasePDBObsSprType }
     *     
     */
    public PdbxDatabasePDBObsSprType getPdbxDatabasePDBObsSprCategory() {
        return pdbxDatabasePDBObsSprCategory;
    }

    /**
     * Sets the value of the pdbxDatabasePDBObsSprCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxDatabasePDBObsSprType }
     *     
     */
    public void setPdbxDatabasePDBObsSprCategory(PdbxDatabasePDBObsSprType value) {
        this.pdbxDatabasePDBObsSprCategory = value;
    }

    /**
     * Gets the value of the pdbxDatabaseMessageCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxDatabaseMessageType }
     *     
     */
    public PdbxDatabaseMessageType getPdbxDatabaseMessageCategory() {
        return pdbxDatabaseMessageCategory;
    }

    /**
     * Sets the value of the pdbxDatabaseMessageCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxDatabaseMessageType }
     *     
     */
    public void setPdbxDatabaseMessageCategory(PdbxDatabaseMessageType value) {
        this.pdbxDatabaseMessageCategory = value;
    }

    /**
     * Gets the value of the pdbxDatabaseProcCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxDatabaseProcType }
     *     
     */
    public PdbxDatabaseProcType getPdbxDatabaseProcCategory() {
        return pdbxDatabaseProcCategory;
    }

    /**
     * Sets the value of the pdbxDatabaseProcCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxDatabaseProcType }
     *     
     */
    public void setPdbxDatabaseProcCategory(PdbxDatabaseProcType value) {
        this.pdbxDatabaseProcCategory = value;
    }

    /**
     * Gets the value of the pdbxDatabaseRelatedCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxDatabaseRelatedType }
     *     
     */
    public PdbxDatabaseRelatedType getPdbxDatabaseRelatedCategory() {
        return pdbxDatabaseRelatedCategory;
    }

    /**
     * Sets the value of the pdbxDatabaseRelatedCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxDatabaseRelatedType }
     *     
     */
    public void setPdbxDatabaseRelatedCategory(PdbxDatabaseRelatedType value) {
        this.pdbxDatabaseRelatedCategory = value;
    }

    /**
     * Gets the value of the pdbxDatabaseRemarkCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxDatabaseRemarkType }
     *     
     */
    public PdbxDatabaseRemarkType getPdbxDatabaseRemarkCategory() {
        return pdbxDatabaseRemarkCategory;
    }

    /**
     * Sets the value of the pdbxDatabaseRemarkCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxDatabaseRemarkType }
     *     
     */
    public void setPdbxDatabaseRemarkCategory(PdbxDatabaseRemarkType value) {
        this.pdbxDatabaseRemarkCategory = value;
    }

    /**
     * Gets the value of the pdbxDatabaseStatusCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxDatabaseStatusType }
     *     
     */
    public PdbxDatabaseStatusType getPdbxDatabaseStatusCategory() {
        return pdbxDatabaseStatusCategory;
    }

    /**
     * Sets the value of the pdbxDatabaseStatusCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxDatabaseStatusType }
     *     
     */
    public void setPdbxDatabaseStatusCategory(PdbxDatabaseStatusType value) {
        this.pdbxDatabaseStatusCategory = value;
    }

    /**
     * Gets the value of the pdbxDiffrnReflnsShellCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxDiffrnReflnsShellType }
     *     
     */
    public PdbxDiffrnReflnsShellType getPdbxDiffrnReflnsShellCategory() {
        return pdbxDiffrnReflnsShellCategory;
    }

    /**
     * Sets the value of the pdbxDiffrnReflnsShellCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxDiffrnReflnsShellType }
     *     
     */
    public void setPdbxDiffrnReflnsShellCategory(PdbxDiffrnReflnsShellType value) {
        this.pdbxDiffrnReflnsShellCategory = value;
    }

    /**
     * Gets the value of the pdbxDistantSolventAtomsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxDistantSolventAtomsType }
     *     
     */
    public PdbxDistantSolventAtomsType getPdbxDistantSolventAtomsCategory() {
        return pdbxDistantSolventAtomsCategory;
    }

    /**
     * Sets the value of the pdbxDistantSolventAtomsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxDistantSolventAtomsType }
     *     
     */
    public void setPdbxDistantSolventAtomsCategory(PdbxDistantSolventAtomsType value) {
        this.pdbxDistantSolventAtomsCategory = value;
    }

    /**
     * Gets the value of the pdbxDomainCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxDomainType }
     *     
     */
    public PdbxDomainType getPdbxDomainCategory() {
        return pdbxDomainCategory;
    }

    /**
     * Sets the value of the pdbxDomainCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxDomainType }
     *     
     */
    public void setPdbxDomainCategory(PdbxDomainType value) {
        this.pdbxDomainCategory = value;
    }

    /**
     * Gets the value of the pdbxDomainRangeCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxDomainRangeType }
     *     
     */
    public PdbxDomainRangeType getPdbxDomainRangeCategory() {
        return pdbxDomainRangeCategory;
    }

    /**
     * Sets the value of the pdbxDomainRangeCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxDomainRangeType }
     *     
     */
    public void setPdbxDomainRangeCategory(PdbxDomainRangeType value) {
        this.pdbxDomainRangeCategory = value;
    }

    /**
     * Gets the value of the pdbxEntityAssemblyCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxEntityAssemblyType }
     *     
     */
    public PdbxEntityAssemblyType getPdbxEntityAssemblyCategory() {
        return pdbxEntityAssemblyCategory;
    }

    /**
     * Sets the value of the pdbxEntityAssemblyCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxEntityAssemblyType }
     *     
     */
    public void setPdbxEntityAssemblyCategory(PdbxEntityAssemblyType value) {
        this.pdbxEntityAssemblyCategory = value;
    }

    /**
     * Gets the value of the pdbxEntityNameCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxEntityNameType }
     *     
     */
    public PdbxEntityNameType getPdbxEntityNameCategory() {
        return pdbxEntityNameCategory;
    }

    /**
     * Sets the value of the pdbxEntityNameCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxEntityNameType }
     *     
     */
    public void setPdbxEntityNameCategory(PdbxEntityNameType value) {
        this.pdbxEntityNameCategory = value;
    }

    /**
     * Gets the value of the pdbxEntityNonpolyCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxEntityNonpolyType }
     *     
     */
    public PdbxEntityNonpolyType getPdbxEntityNonpolyCategory() {
        return pdbxEntityNonpolyCategory;
    }

    /**
     * Sets the value of the pdbxEntityNonpolyCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxEntityNonpolyType }
     *     
     */
    public void setPdbxEntityNonpolyCategory(PdbxEntityNonpolyType value) {
        this.pdbxEntityNonpolyCategory = value;
    }

    /**
     * Gets the value of the pdbxEntityProdProtocolCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxEntityProdProtocolType }
     *     
     */
    public PdbxEntityProdProtocolType getPdbxEntityProdProtocolCategory() {
        return pdbxEntityProdProtocolCategory;
    }

    /**
     * Sets the value of the pdbxEntityProdProtocolCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxEntityProdProtocolType }
     *     
     */
    public void setPdbxEntityProdProtocolCategory(PdbxEntityProdProtocolType value) {
        this.pdbxEntityProdProtocolCategory = value;
    }

    /**
     * Gets the value of the pdbxEntitySrcGenCharacterCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxEntitySrcGenCharacterType }
     *     
     */
    public PdbxEntitySrcGenCharacterType getPdbxEntitySrcGenCharacterCategory() {
        return pdbxEntitySrcGenCharacterCategory;
    }

    /**
     * Sets the value of the pdbxEntitySrcGenCharacterCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxEntitySrcGenCharacterType }
     *     
     */
    public void setPdbxEntitySrcGenCharacterCategory(PdbxEntitySrcGenCharacterType value) {
        this.pdbxEntitySrcGenCharacterCategory = value;
    }

    /**
     * Gets the value of the pdbxEntitySrcGenChromCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxEntitySrcGenChromType }
     *     
     */
    public PdbxEntitySrcGenChromType getPdbxEntitySrcGenChromCategory() {
        return pdbxEntitySrcGenChromCategory;
    }

    /**
     * Sets the value of the pdbxEntitySrcGenChromCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxEntitySrcGenChromType }
     *     
     */
    public void setPdbxEntitySrcGenChromCategory(PdbxEntitySrcGenChromType value) {
        this.pdbxEntitySrcGenChromCategory = value;
    }

    /**
     * Gets the value of the pdbxEntitySrcGenCloneCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxEntitySrcGenCloneType }
     *     
     */
    public PdbxEntitySrcGenCloneType getPdbxEntitySrcGenCloneCategory() {
        return pdbxEntitySrcGenCloneCategory;
    }

    /**
     * Sets the value of the pdbxEntitySrcGenCloneCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxEntitySrcGenCloneType }
     *     
     */
    public void setPdbxEntitySrcGenCloneCategory(PdbxEntitySrcGenCloneType value) {
        this.pdbxEntitySrcGenCloneCategory = value;
    }

    /**
     * Gets the value of the pdbxEntitySrcGenCloneLigationCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxEntitySrcGenCloneLigationType }
     *     
     */
    public PdbxEntitySrcGenCloneLigationType getPdbxEntitySrcGenCloneLigationCategory() {
        return pdbxEntitySrcGenCloneLigationCategory;
    }

    /**
     * Sets the value of the pdbxEntitySrcGenCloneLigationCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxEntitySrcGenCloneLigationType }
     *     
     */
    public void setPdbxEntitySrcGenCloneLigationCategory(PdbxEntitySrcGenCloneLigationType value) {
        this.pdbxEntitySrcGenCloneLigationCategory = value;
    }

    /**
     * Gets the value of the pdbxEntitySrcGenCloneRecombinationCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxEntitySrcGenCloneRecombinationType }
     *     
     */
    public PdbxEntitySrcGenCloneRecombinationType getPdbxEntitySrcGenCloneRecombinationCategory() {
        return pdbxEntitySrcGenCloneRecombinationCategory;
    }

    /**
     * Sets the value of the pdbxEntitySrcGenCloneRecombinationCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxEntitySrcGenCloneRecombinationType }
     *     
     */
    public void setPdbxEntitySrcGenCloneRecombinationCategory(PdbxEntitySrcGenCloneRecombinationType value) {
        this.pdbxEntitySrcGenCloneRecombinationCategory = value;
    }

    /**
     * Gets the value of the pdbxEntitySrcGenExpressCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxEntitySrcGenExpressType }
     *     
     */
    public PdbxEntitySrcGenExpressType getPdbxEntitySrcGenExpressCategory() {
        return pdbxEntitySrcGenExpressCategory;
    }

    /**
     * Sets the value of the pdbxEntitySrcGenExpressCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxEntitySrcGenExpressType }
     *     
     */
    public void setPdbxEntitySrcGenExpressCategory(PdbxEntitySrcGenExpressType value) {
        this.pdbxEntitySrcGenExpressCategory = value;
    }

    /**
     * Gets the value of the pdbxEntitySrcGenExpressTimepointCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxEntitySrcGenExpressTimepointType }
     *     
     */
    public PdbxEntitySrcGenExpressTimepointType getPdbxEntitySrcGenExpressTimepointCategory() {
        return pdbxEntitySrcGenExpressTimepointCategory;
    }

    /**
     * Sets the value of the pdbxEntitySrcGenExpressTimepointCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxEntitySrcGenExpressTimepointType }
     *     
     */
    public void setPdbxEntitySrcGenExpressTimepointCategory(PdbxEntitySrcGenExpressTimepointType value) {
        this.pdbxEntitySrcGenExpressTimepointCategory = value;
    }

    /**
     * Gets the value of the pdbxEntitySrcGenFractCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxEntitySrcGenFractType }
     *     
     */
    public PdbxEntitySrcGenFractType getPdbxEntitySrcGenFractCategory() {
        return pdbxEntitySrcGenFractCategory;
    }

    /**
     * Sets the value of the pdbxEntitySrcGenFractCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxEntitySrcGenFractType }
     *     
     */
    public void setPdbxEntitySrcGenFractCategory(PdbxEntitySrcGenFractType value) {
        this.pdbxEntitySrcGenFractCategory = value;
    }

    /**
     * Gets the value of the pdbxEntitySrcGenLysisCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxEntitySrcGenLysisType }
     *     
     */
    public PdbxEntitySrcGenLysisType getPdbxEntitySrcGenLysisCategory() {
        return pdbxEntitySrcGenLysisCategory;
    }

    /**
     * Sets the value of the pdbxEntitySrcGenLysisCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxEntitySrcGenLysisType }
     *     
     */
    public void setPdbxEntitySrcGenLysisCategory(PdbxEntitySrcGenLysisType value) {
        this.pdbxEntitySrcGenLysisCategory = value;
    }

    /**
     * Gets the value of the pdbxEntitySrcGenProdDigestCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxEntitySrcGenProdDigestType }
     *     
     */
    public PdbxEntitySrcGenProdDigestType getPdbxEntitySrcGenProdDigestCategory() {
        return pdbxEntitySrcGenProdDigestCategory;
    }

    /**
     * Sets the value of the pdbxEntitySrcGenProdDigestCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxEntitySrcGenProdDigestType }
     *     
     */
    public void setPdbxEntitySrcGenProdDigestCategory(PdbxEntitySrcGenProdDigestType value) {
        this.pdbxEntitySrcGenProdDigestCategory = value;
    }

    /**
     * Gets the value of the pdbxEntitySrcGenProdOtherCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxEntitySrcGenProdOtherType }
     *     
     */
    public PdbxEntitySrcGenProdOtherType getPdbxEntitySrcGenProdOtherCategory() {
        return pdbxEntitySrcGenProdOtherCategory;
    }

    /**
     * Sets the value of the pdbxEntitySrcGenProdOtherCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxEntitySrcGenProdOtherType }
     *     
     */
    public void setPdbxEntitySrcGenProdOtherCategory(PdbxEntitySrcGenProdOtherType value) {
        this.pdbxEntitySrcGenProdOtherCategory = value;
    }

    /**
     * Gets the value of the pdbxEntitySrcGenProdOtherParameterCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxEntitySrcGenProdOtherParameterType }
     *     
     */
    public PdbxEntitySrcGenProdOtherParameterType getPdbxEntitySrcGenProdOtherParameterCategory() {
        return pdbxEntitySrcGenProdOtherParameterCategory;
    }

    /**
     * Sets the value of the pdbxEntitySrcGenProdOtherParameterCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxEntitySrcGenProdOtherParameterType }
     *     
     */
    public void setPdbxEntitySrcGenProdOtherParameterCategory(PdbxEntitySrcGenProdOtherParameterType value) {
        this.pdbxEntitySrcGenProdOtherParameterCategory = value;
    }

    /**
     * Gets the value of the pdbxEntitySrcGenProdPcrCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxEntitySrcGenProdPcrType }
     *     
     */
    public PdbxEntitySrcGenProdPcrType getPdbxEntitySrcGenProdPcrCategory() {
        return pdbxEntitySrcGenProdPcrCategory;
    }

    /**
     * Sets the value of the pdbxEntitySrcGenProdPcrCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxEntitySrcGenProdPcrType }
     *     
     */
    public void setPdbxEntitySrcGenProdPcrCategory(PdbxEntitySrcGenProdPcrType value) {
        this.pdbxEntitySrcGenProdPcrCategory = value;
    }

    /**
     * Gets the value of the pdbxEntitySrcGenProteolysisCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxEntitySrcGenProteolysisType }
     *     
     */
    public PdbxEntitySrcGenProteolysisType getPdbxEntitySrcGenProteolysisCategory() {
        return pdbxEntitySrcGenProteolysisCategory;
    }

    /**
     * Sets the value of the pdbxEntitySrcGenProteolysisCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxEntitySrcGenProteolysisType }
     *     
     */
    public void setPdbxEntitySrcGenProteolysisCategory(PdbxEntitySrcGenProteolysisType value) {
        this.pdbxEntitySrcGenProteolysisCategory = value;
    }

    /**
     * Gets the value of the pdbxEntitySrcGenPureCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxEntitySrcGenPureType }
     *     
     */
    public PdbxEntitySrcGenPureType getPdbxEntitySrcGenPureCategory() {
        return pdbxEntitySrcGenPureCategory;
    }

    /**
     * Sets the value of the pdbxEntitySrcGenPureCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxEntitySrcGenPureType }
     *     
     */
    public void setPdbxEntitySrcGenPureCategory(PdbxEntitySrcGenPureType value) {
        this.pdbxEntitySrcGenPureCategory = value;
    }

    /**
     * Gets the value of the pdbxEntitySrcGenRefoldCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxEntitySrcGenRefoldType }
     *     
     */
    public PdbxEntitySrcGenRefoldType getPdbxEntitySrcGenRefoldCategory() {
        return pdbxEntitySrcGenRefoldCategory;
    }

    /**
     * Sets the value of the pdbxEntitySrcGenRefoldCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxEntitySrcGenRefoldType }
     *     
     */
    public void setPdbxEntitySrcGenRefoldCategory(PdbxEntitySrcGenRefoldType value) {
        this.pdbxEntitySrcGenRefoldCategory = value;
    }

    /**
     * Gets the value of the pdbxEntitySrcSynCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxEntitySrcSynType }
     *     
     */
    public PdbxEntitySrcSynType getPdbxEntitySrcSynCategory() {
        return pdbxEntitySrcSynCategory;
    }

    /**
     * Sets the value of the pdbxEntitySrcSynCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxEntitySrcSynType }
     *     
     */
    public void setPdbxEntitySrcSynCategory(PdbxEntitySrcSynType value) {
        this.pdbxEntitySrcSynCategory = value;
    }

    /**
     * Gets the value of the pdbxEntryDetailsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxEntryDetailsType }
     *     
     */
    public PdbxEntryDetailsType getPdbxEntryDetailsCategory() {
        return pdbxEntryDetailsCategory;
    }

    /**
     * Sets the value of the pdbxEntryDetailsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxEntryDetailsType }
     *     
     */
    public void setPdbxEntryDetailsCategory(PdbxEntryDetailsType value) {
        this.pdbxEntryDetailsCategory = value;
    }

    /**
     * Gets the value of the pdbxExptlCrystalCryoTreatmentCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxExptlCrystalCryoTreatmentType }
     *     
     */
    public PdbxExptlCrystalCryoTreatmentType getPdbxExptlCrystalCryoTreatmentCategory() {
        return pdbxExptlCrystalCryoTreatmentCategory;
    }

    /**
     * Sets the value of the pdbxExptlCrystalCryoTreatmentCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxExptlCrystalCryoTreatmentType }
     *     
     */
    public void setPdbxExptlCrystalCryoTreatmentCategory(PdbxExptlCrystalCryoTreatmentType value) {
        this.pdbxExptlCrystalCryoTreatmentCategory = value;
    }

    /**
     * Gets the value of the pdbxExptlCrystalGrowCompCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxExptlCrystalGrowCompType }
     *     
     */
    public PdbxExptlCrystalGrowCompType getPdbxExptlCrystalGrowCompCategory() {
        return pdbxExptlCrystalGrowCompCategory;
    }

    /**
     * Sets the value of the pdbxExptlCrystalGrowCompCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxExptlCrystalGrowCompType }
     *     
     */
    public void setPdbxExptlCrystalGrowCompCategory(PdbxExptlCrystalGrowCompType value) {
        this.pdbxExptlCrystalGrowCompCategory = value;
    }

    /**
     * Gets the value of the pdbxExptlCrystalGrowSolCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxExptlCrystalGrowSolType }
     *     
     */
    public PdbxExptlCrystalGrowSolType getPdbxExptlCrystalGrowSolCategory() {
        return pdbxExptlCrystalGrowSolCategory;
    }

    /**
     * Sets the value of the pdbxExptlCrystalGrowSolCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxExptlCrystalGrowSolType }
     *     
     */
    public void setPdbxExptlCrystalGrowSolCategory(PdbxExptlCrystalGrowSolType value) {
        this.pdbxExptlCrystalGrowSolCategory = value;
    }

    /**
     * Gets the value of the pdbxExptlPdCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxExptlPdType }
     *     
     */
    public PdbxExptlPdType getPdbxExptlPdCategory() {
        return pdbxExptlPdCategory;
    }

    /**
     * Sets the value of the pdbxExptlPdCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxExptlPdType }
     *     
     */
    public void setPdbxExptlPdCategory(PdbxExptlPdType value) {
        this.pdbxExptlPdCategory = value;
    }

    /**
     * Gets the value of the pdbxFamilyGroupIndexCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxFamilyGroupIndexType }
     *     
     */
    public PdbxFamilyGroupIndexType getPdbxFamilyGroupIndexCategory() {
        return pdbxFamilyGroupIndexCategory;
    }

    /**
     * Sets the value of the pdbxFamilyGroupIndexCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxFamilyGroupIndexType }
     *     
     */
    public void setPdbxFamilyGroupIndexCategory(PdbxFamilyGroupIndexType value) {
        this.pdbxFamilyGroupIndexCategory = value;
    }

    /**
     * Gets the value of the pdbxFamilyPrdAuditCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxFamilyPrdAuditType }
     *     
     */
    public PdbxFamilyPrdAuditType getPdbxFamilyPrdAuditCategory() {
        return pdbxFamilyPrdAuditCategory;
    }

    /**
     * Sets the value of the pdbxFamilyPrdAuditCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxFamilyPrdAuditType }
     *     
     */
    public void setPdbxFamilyPrdAuditCategory(PdbxFamilyPrdAuditType value) {
        this.pdbxFamilyPrdAuditCategory = value;
    }

    /**
     * Gets the value of the pdbxFeatureAssemblyCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxFeatureAssemblyType }
     *     
     */
    public PdbxFeatureAssemblyType getPdbxFeatureAssemblyCategory() {
        return pdbxFeatureAssemblyCategory;
    }

    /**
     * Sets the value of the pdbxFeatureAssemblyCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxFeatureAssemblyType }
     *     
     */
    public void setPdbxFeatureAssemblyCategory(PdbxFeatureAssemblyType value) {
        this.pdbxFeatureAssemblyCategory = value;
    }

    /**
     * Gets the value of the pdbxFeatureDomainCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxFeatureDomainType }
     *     
     */
    public PdbxFeatureDomainType getPdbxFeatureDomainCategory() {
        return pdbxFeatureDomainCategory;
    }

    /**
     * Sets the value of the pdbxFeatureDomainCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxFeatureDomainType }
     *     
     */
    public void setPdbxFeatureDomainCategory(PdbxFeatureDomainType value) {
        this.pdbxFeatureDomainCategory = value;
    }

    /**
     * Gets the value of the pdbxFeatureEntryCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxFeatureEntryType }
     *     
     */
    public PdbxFeatureEntryType getPdbxFeatureEntryCategory() {
        return pdbxFeatureEntryCategory;
    }

    /**
     * Sets the value of the pdbxFeatureEntryCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxFeatureEntryType }
     *     
     */
    public void setPdbxFeatureEntryCategory(PdbxFeatureEntryType value) {
        this.pdbxFeatureEntryCategory = value;
    }

    /**
     * Gets the value of the pdbxFeatureMonomerCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxFeatureMonomerType }
     *     
     */
    public PdbxFeatureMonomerType getPdbxFeatureMonomerCategory() {
        return pdbxFeatureMonomerCategory;
    }

    /**
     * Sets the value of the pdbxFeatureMonomerCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxFeatureMonomerType }
     *     
     */
    public void setPdbxFeatureMonomerCategory(PdbxFeatureMonomerType value) {
        this.pdbxFeatureMonomerCategory = value;
    }

    /**
     * Gets the value of the pdbxFeatureSequenceRangeCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxFeatureSequenceRangeType }
     *     
     */
    public PdbxFeatureSequenceRangeType getPdbxFeatureSequenceRangeCategory() {
        return pdbxFeatureSequenceRangeCategory;
    }

    /**
     * Sets the value of the pdbxFeatureSequenceRangeCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxFeatureSequenceRangeType }
     *     
     */
    public void setPdbxFeatureSequenceRangeCategory(PdbxFeatureSequenceRangeType value) {
        this.pdbxFeatureSequenceRangeCategory = value;
    }

    /**
     * Gets the value of the pdbxHelicalSymmetryCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxHelicalSymmetryType }
     *     
     */
    public PdbxHelicalSymmetryType getPdbxHelicalSymmetryCategory() {
        return pdbxHelicalSymmetryCategory;
    }

    /**
     * Sets the value of the pdbxHelicalSymmetryCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxHelicalSymmetryType }
     *     
     */
    public void setPdbxHelicalSymmetryCategory(PdbxHelicalSymmetryType value) {
        this.pdbxHelicalSymmetryCategory = value;
    }

    /**
     * Gets the value of the pdbxMoleculeCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxMoleculeType }
     *     
     */
    public PdbxMoleculeType getPdbxMoleculeCategory() {
        return pdbxMoleculeCategory;
    }

    /**
     * Sets the value of the pdbxMoleculeCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxMoleculeType }
     *     
     */
    public void setPdbxMoleculeCategory(PdbxMoleculeType value) {
        this.pdbxMoleculeCategory = value;
    }

    /**
     * Gets the value of the pdbxMoleculeFeaturesCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxMoleculeFeaturesType }
     *     
     */
    public PdbxMoleculeFeaturesType getPdbxMoleculeFeaturesCategory() {
        return pdbxMoleculeFeaturesCategory;
    }

    /**
     * Sets the value of the pdbxMoleculeFeaturesCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxMoleculeFeaturesType }
     *     
     */
    public void setPdbxMoleculeFeaturesCategory(PdbxMoleculeFeaturesType value) {
        this.pdbxMoleculeFeaturesCategory = value;
    }

    /**
     * Gets the value of the pdbxNmrAssignedChemShiftListCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNmrAssignedChemShiftListType }
     *     
     */
    public PdbxNmrAssignedChemShiftListType getPdbxNmrAssignedChemShiftListCategory() {
        return pdbxNmrAssignedChemShiftListCategory;
    }

    /**
     * Sets the value of the pdbxNmrAssignedChemShiftListCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNmrAssignedChemShiftListType }
     *     
     */
    public void setPdbxNmrAssignedChemShiftListCategory(PdbxNmrAssignedChemShiftListType value) {
        this.pdbxNmrAssignedChemShiftListCategory = value;
    }

    /**
     * Gets the value of the pdbxNmrChemShiftExperimentCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNmrChemShiftExperimentType }
     *     
     */
    public PdbxNmrChemShiftExperimentType getPdbxNmrChemShiftExperimentCategory() {
        return pdbxNmrChemShiftExperimentCategory;
    }

    /**
     * Sets the value of the pdbxNmrChemShiftExperimentCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNmrChemShiftExperimentType }
     *     
     */
    public void setPdbxNmrChemShiftExperimentCategory(PdbxNmrChemShiftExperimentType value) {
        this.pdbxNmrChemShiftExperimentCategory = value;
    }

    /**
     * Gets the value of the pdbxNmrChemShiftRefCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNmrChemShiftRefType }
     *     
     */
    public PdbxNmrChemShiftRefType getPdbxNmrChemShiftRefCategory() {
        return pdbxNmrChemShiftRefCategory;
    }

    /**
     * Sets the value of the pdbxNmrChemShiftRefCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNmrChemShiftRefType }
     *     
     */
    public void setPdbxNmrChemShiftRefCategory(PdbxNmrChemShiftRefType value) {
        this.pdbxNmrChemShiftRefCategory = value;
    }

    /**
     * Gets the value of the pdbxNmrChemShiftReferenceCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNmrChemShiftReferenceType }
     *     
     */
    public PdbxNmrChemShiftReferenceType getPdbxNmrChemShiftReferenceCategory() {
        return pdbxNmrChemShiftReferenceCategory;
    }

    /**
     * Sets the value of the pdbxNmrChemShiftReferenceCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNmrChemShiftReferenceType }
     *     
     */
    public void setPdbxNmrChemShiftReferenceCategory(PdbxNmrChemShiftReferenceType value) {
        this.pdbxNmrChemShiftReferenceCategory = value;
    }

    /**
     * Gets the value of the pdbxNmrChemShiftSoftwareCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNmrChemShiftSoftwareType }
     *     
     */
    public PdbxNmrChemShiftSoftwareType getPdbxNmrChemShiftSoftwareCategory() {
        return pdbxNmrChemShiftSoftwareCategory;
    }

    /**
     * Sets the value of the pdbxNmrChemShiftSoftwareCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNmrChemShiftSoftwareType }
     *     
     */
    public void setPdbxNmrChemShiftSoftwareCategory(PdbxNmrChemShiftSoftwareType value) {
        this.pdbxNmrChemShiftSoftwareCategory = value;
    }

    /**
     * Gets the value of the pdbxNmrConstraintFileCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNmrConstraintFileType }
     *     
     */
    public PdbxNmrConstraintFileType getPdbxNmrConstraintFileCategory() {
        return pdbxNmrConstraintFileCategory;
    }

    /**
     * Sets the value of the pdbxNmrConstraintFileCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNmrConstraintFileType }
     *     
     */
    public void setPdbxNmrConstraintFileCategory(PdbxNmrConstraintFileType value) {
        this.pdbxNmrConstraintFileCategory = value;
    }

    /**
     * Gets the value of the pdbxNmrConstraintsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNmrConstraintsType }
     *     
     */
    public PdbxNmrConstraintsType getPdbxNmrConstraintsCategory() {
        return pdbxNmrConstraintsCategory;
    }

    /**
     * Sets the value of the pdbxNmrConstraintsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNmrConstraintsType }
     *     
     */
    public void setPdbxNmrConstraintsCategory(PdbxNmrConstraintsType value) {
        this.pdbxNmrConstraintsCategory = value;
    }

    /**
     * Gets the value of the pdbxNmrDetailsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNmrDetailsType }
     *     
     */
    public PdbxNmrDetailsType getPdbxNmrDetailsCategory() {
        return pdbxNmrDetailsCategory;
    }

    /**
     * Sets the value of the pdbxNmrDetailsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNmrDetailsType }
     *     
     */
    public void setPdbxNmrDetailsCategory(PdbxNmrDetailsType value) {
        this.pdbxNmrDetailsCategory = value;
    }

    /**
     * Gets the value of the pdbxNmrEnsembleCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNmrEnsembleType }
     *     
     */
    public PdbxNmrEnsembleType getPdbxNmrEnsembleCategory() {
        return pdbxNmrEnsembleCategory;
    }

    /**
     * Sets the value of the pdbxNmrEnsembleCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNmrEnsembleType }
     *     
     */
    public void setPdbxNmrEnsembleCategory(PdbxNmrEnsembleType value) {
        this.pdbxNmrEnsembleCategory = value;
    }

    /**
     * Gets the value of the pdbxNmrEnsembleRmsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNmrEnsembleRmsType }
     *     
     */
    public PdbxNmrEnsembleRmsType getPdbxNmrEnsembleRmsCategory() {
        return pdbxNmrEnsembleRmsCategory;
    }

    /**
     * Sets the value of the pdbxNmrEnsembleRmsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNmrEnsembleRmsType }
     *     
     */
    public void setPdbxNmrEnsembleRmsCategory(PdbxNmrEnsembleRmsType value) {
        this.pdbxNmrEnsembleRmsCategory = value;
    }

    /**
     * Gets the value of the pdbxNmrExptlCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNmrExptlType }
     *     
     */
    public PdbxNmrExptlType getPdbxNmrExptlCategory() {
        return pdbxNmrExptlCategory;
    }

    /**
     * Sets the value of the pdbxNmrExptlCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNmrExptlType }
     *     
     */
    public void setPdbxNmrExptlCategory(PdbxNmrExptlType value) {
        this.pdbxNmrExptlCategory = value;
    }

    /**
     * Gets the value of the pdbxNmrExptlSampleCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNmrExptlSampleType }
     *     
     */
    public PdbxNmrExptlSampleType getPdbxNmrExptlSampleCategory() {
        return pdbxNmrExptlSampleCategory;
    }

    /**
     * Sets the value of the pdbxNmrExptlSampleCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNmrExptlSampleType }
     *     
     */
    public void setPdbxNmrExptlSampleCategory(PdbxNmrExptlSampleType value) {
        this.pdbxNmrExptlSampleCategory = value;
    }

    /**
     * Gets the value of the pdbxNmrExptlSampleConditionsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNmrExptlSampleConditionsType }
     *     
     */
    public PdbxNmrExptlSampleConditionsType getPdbxNmrExptlSampleConditionsCategory() {
        return pdbxNmrExptlSampleConditionsCategory;
    }

    /**
     * Sets the value of the pdbxNmrExptlSampleConditionsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNmrExptlSampleConditionsType }
     *     
     */
    public void setPdbxNmrExptlSampleConditionsCategory(PdbxNmrExptlSampleConditionsType value) {
        this.pdbxNmrExptlSampleConditionsCategory = value;
    }

    /**
     * Gets the value of the pdbxNmrForceConstantsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNmrForceConstantsType }
     *     
     */
    public PdbxNmrForceConstantsType getPdbxNmrForceConstantsCategory() {
        return pdbxNmrForceConstantsCategory;
    }

    /**
     * Sets the value of the pdbxNmrForceConstantsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNmrForceConstantsType }
     *     
     */
    public void setPdbxNmrForceConstantsCategory(PdbxNmrForceConstantsType value) {
        this.pdbxNmrForceConstantsCategory = value;
    }

    /**
     * Gets the value of the pdbxNmrRefineCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNmrRefineType }
     *     
     */
    public PdbxNmrRefineType getPdbxNmrRefineCategory() {
        return pdbxNmrRefineCategory;
    }

    /**
     * Sets the value of the pdbxNmrRefineCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNmrRefineType }
     *     
     */
    public void setPdbxNmrRefineCategory(PdbxNmrRefineType value) {
        this.pdbxNmrRefineCategory = value;
    }

    /**
     * Gets the value of the pdbxNmrRepresentativeCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNmrRepresentativeType }
     *     
     */
    public PdbxNmrRepresentativeType getPdbxNmrRepresentativeCategory() {
        return pdbxNmrRepresentativeCategory;
    }

    /**
     * Sets the value of the pdbxNmrRepresentativeCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNmrRepresentativeType }
     *     
     */
    public void setPdbxNmrRepresentativeCategory(PdbxNmrRepresentativeType value) {
        this.pdbxNmrRepresentativeCategory = value;
    }

    /**
     * Gets the value of the pdbxNmrSampleDetailsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNmrSampleDetailsType }
     *     
     */
    public PdbxNmrSampleDetailsType getPdbxNmrSampleDetailsCategory() {
        return pdbxNmrSampleDetailsCategory;
    }

    /**
     * Sets the value of the pdbxNmrSampleDetailsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNmrSampleDetailsType }
     *     
     */
    public void setPdbxNmrSampleDetailsCategory(PdbxNmrSampleDetailsType value) {
        this.pdbxNmrSampleDetailsCategory = value;
    }

    /**
     * Gets the value of the pdbxNmrSoftwareCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNmrSoftwareType }
     *     
     */
    public PdbxNmrSoftwareType getPdbxNmrSoftwareCategory() {
        return pdbxNmrSoftwareCategory;
    }

    /**
     * Sets the value of the pdbxNmrSoftwareCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNmrSoftwareType }
     *     
     */
    public void setPdbxNmrSoftwareCategory(PdbxNmrSoftwareType value) {
        this.pdbxNmrSoftwareCategory = value;
    }

    /**
     * Gets the value of the pdbxNmrSoftwareTaskCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNmrSoftwareTaskType }
     *     
     */
    public PdbxNmrSoftwareTaskType getPdbxNmrSoftwareTaskCategory() {
        return pdbxNmrSoftwareTaskCategory;
    }

    /**
     * Sets the value of the pdbxNmrSoftwareTaskCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNmrSoftwareTaskType }
     *     
     */
    public void setPdbxNmrSoftwareTaskCategory(PdbxNmrSoftwareTaskType value) {
        this.pdbxNmrSoftwareTaskCategory = value;
    }

    /**
     * Gets the value of the pdbxNmrSpectralDimCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNmrSpectralDimType }
     *     
     */
    public PdbxNmrSpectralDimType getPdbxNmrSpectralDimCategory() {
        return pdbxNmrSpectralDimCategory;
    }

    /**
     * Sets the value of the pdbxNmrSpectralDimCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNmrSpectralDimType }
     *     
     */
    public void setPdbxNmrSpectralDimCategory(PdbxNmrSpectralDimType value) {
        this.pdbxNmrSpectralDimCategory = value;
    }

    /**
     * Gets the value of the pdbxNmrSpectralPeakListCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNmrSpectralPeakListType }
     *     
     */
    public PdbxNmrSpectralPeakListType getPdbxNmrSpectralPeakListCategory() {
        return pdbxNmrSpectralPeakListCategory;
    }

    /**
     * Sets the value of the pdbxNmrSpectralPeakListCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNmrSpectralPeakListType }
     *     
     */
    public void setPdbxNmrSpectralPeakListCategory(PdbxNmrSpectralPeakListType value) {
        this.pdbxNmrSpectralPeakListCategory = value;
    }

    /**
     * Gets the value of the pdbxNmrSpectralPeakSoftwareCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNmrSpectralPeakSoftwareType }
     *     
     */
    public PdbxNmrSpectralPeakSoftwareType getPdbxNmrSpectralPeakSoftwareCategory() {
        return pdbxNmrSpectralPeakSoftwareCategory;
    }

    /**
     * Sets the value of the pdbxNmrSpectralPeakSoftwareCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNmrSpectralPeakSoftwareType }
     *     
     */
    public void setPdbxNmrSpectralPeakSoftwareCategory(PdbxNmrSpectralPeakSoftwareType value) {
        this.pdbxNmrSpectralPeakSoftwareCategory = value;
    }

    /**
     * Gets the value of the pdbxNmrSpectrometerCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNmrSpectrometerType }
     *     
     */
    public PdbxNmrSpectrometerType getPdbxNmrSpectrometerCategory() {
        return pdbxNmrSpectrometerCategory;
    }

    /**
     * Sets the value of the pdbxNmrSpectrometerCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNmrSpectrometerType }
     *     
     */
    public void setPdbxNmrSpectrometerCategory(PdbxNmrSpectrometerType value) {
        this.pdbxNmrSpectrometerCategory = value;
    }

    /**
     * Gets the value of the pdbxNmrSystematicChemShiftOffsetCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNmrSystematicChemShiftOffsetType }
     *     
     */
    public PdbxNmrSystematicChemShiftOffsetType getPdbxNmrSystematicChemShiftOffsetCategory() {
        return pdbxNmrSystematicChemShiftOffsetCategory;
    }

    /**
     * Sets the value of the pdbxNmrSystematicChemShiftOffsetCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNmrSystematicChemShiftOffsetType }
     *     
     */
    public void setPdbxNmrSystematicChemShiftOffsetCategory(PdbxNmrSystematicChemShiftOffsetType value) {
        this.pdbxNmrSystematicChemShiftOffsetCategory = value;
    }

    /**
     * Gets the value of the pdbxNmrUploadCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNmrUploadType }
     *     
     */
    public PdbxNmrUploadType getPdbxNmrUploadCategory() {
        return pdbxNmrUploadCategory;
    }

    /**
     * Sets the value of the pdbxNmrUploadCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNmrUploadType }
     *     
     */
    public void setPdbxNmrUploadCategory(PdbxNmrUploadType value) {
        this.pdbxNmrUploadCategory = value;
    }

    /**
     * Gets the value of the pdbxNonpolySchemeCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxNonpolySchemeType }
     *     
     */
    public PdbxNonpolySchemeType getPdbxNonpolySchemeCategory() {
        return pdbxNonpolySchemeCategory;
    }

    /**
     * Sets the value of the pdbxNonpolySchemeCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxNonpolySchemeType }
     *     
     */
    public void setPdbxNonpolySchemeCategory(PdbxNonpolySchemeType value) {
        this.pdbxNonpolySchemeCategory = value;
    }

    /**
     * Gets the value of the pdbxPhasingMADSetCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxPhasingMADSetType }
     *     
     */
    public PdbxPhasingMADSetType getPdbxPhasingMADSetCategory() {
        return pdbxPhasingMADSetCategory;
    }

    /**
     * Sets the value of the pdbxPhasingMADSetCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxPhasingMADSetType }
     *     
     */
    public void setPdbxPhasingMADSetCategory(PdbxPhasingMADSetType value) {
        this.pdbxPhasingMADSetCategory = value;
    }

    /**
     * Gets the value of the pdbxPhasingMADSetShellCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxPhasingMADSetShellType }
     *     
     */
    public PdbxPhasingMADSetShellType getPdbxPhasingMADSetShellCategory() {
        return pdbxPhasingMADSetShellCategory;
    }

    /**
     * Sets the value of the pdbxPhasingMADSetShellCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxPhasingMADSetShellType }
     *     
     */
    public void setPdbxPhasingMADSetShellCategory(PdbxPhasingMADSetShellType value) {
        this.pdbxPhasingMADSetShellCategory = value;
    }

    /**
     * Gets the value of the pdbxPhasingMADSetSiteCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxPhasingMADSetSiteType }
     *     
     */
    public PdbxPhasingMADSetSiteType getPdbxPhasingMADSetSiteCategory() {
        return pdbxPhasingMADSetSiteCategory;
    }

    /**
     * Sets the value of the pdbxPhasingMADSetSiteCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxPhasingMADSetSiteType }
     *     
     */
    public void setPdbxPhasingMADSetSiteCategory(PdbxPhasingMADSetSiteType value) {
        this.pdbxPhasingMADSetSiteCategory = value;
    }

    /**
     * Gets the value of the pdbxPhasingMADShellCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxPhasingMADShellType }
     *     
     */
    public PdbxPhasingMADShellType getPdbxPhasingMADShellCategory() {
        return pdbxPhasingMADShellCategory;
    }

    /**
     * Sets the value of the pdbxPhasingMADShellCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxPhasingMADShellType }
     *     
     */
    public void setPdbxPhasingMADShellCategory(PdbxPhasingMADShellType value) {
        this.pdbxPhasingMADShellCategory = value;
    }

    /**
     * Gets the value of the pdbxPhasingMRCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxPhasingMRType }
     *     
     */
    public PdbxPhasingMRType getPdbxPhasingMRCategory() {
        return pdbxPhasingMRCategory;
    }

    /**
     * Sets the value of the pdbxPhasingMRCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxPhasingMRType }
     *     
     */
    public void setPdbxPhasingMRCategory(PdbxPhasingMRType value) {
        this.pdbxPhasingMRCategory = value;
    }

    /**
     * Gets the value of the pdbxPhasingDmCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxPhasingDmType }
     *     
     */
    public PdbxPhasingDmType getPdbxPhasingDmCategory() {
        return pdbxPhasingDmCategory;
    }

    /**
     * Sets the value of the pdbxPhasingDmCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxPhasingDmType }
     *     
     */
    public void setPdbxPhasingDmCategory(PdbxPhasingDmType value) {
        this.pdbxPhasingDmCategory = value;
    }

    /**
     * Gets the value of the pdbxPhasingDmShellCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxPhasingDmShellType }
     *     
     */
    public PdbxPhasingDmShellType getPdbxPhasingDmShellCategory() {
        return pdbxPhasingDmShellCategory;
    }

    /**
     * Sets the value of the pdbxPhasingDmShellCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxPhasingDmShellType }
     *     
     */
    public void setPdbxPhasingDmShellCategory(PdbxPhasingDmShellType value) {
        this.pdbxPhasingDmShellCategory = value;
    }

    /**
     * Gets the value of the pdbxPointSymmetryCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxPointSymmetryType }
     *     
     */
    public PdbxPointSymmetryType getPdbxPointSymmetryCategory() {
        return pdbxPointSymmetryCategory;
    }

    /**
     * Sets the value of the pdbxPointSymmetryCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxPointSymmetryType }
     *     
     */
    public void setPdbxPointSymmetryCategory(PdbxPointSymmetryType value) {
        this.pdbxPointSymmetryCategory = value;
    }

    /**
     * Gets the value of the pdbxPolySeqSchemeCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxPolySeqSchemeType }
     *     
     */
    public PdbxPolySeqSchemeType getPdbxPolySeqSchemeCategory() {
        return pdbxPolySeqSchemeCategory;
    }

    /**
     * Sets the value of the pdbxPolySeqSchemeCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxPolySeqSchemeType }
     *     
     */
    public void setPdbxPolySeqSchemeCategory(PdbxPolySeqSchemeType value) {
        this.pdbxPolySeqSchemeCategory = value;
    }

    /**
     * Gets the value of the pdbxPrdAuditCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxPrdAuditType }
     *     
     */
    public PdbxPrdAuditType getPdbxPrdAuditCategory() {
        return pdbxPrdAuditCategory;
    }

    /**
     * Sets the value of the pdbxPrdAuditCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxPrdAuditType }
     *     
     */
    public void setPdbxPrdAuditCategory(PdbxPrdAuditType value) {
        this.pdbxPrdAuditCategory = value;
    }

    /**
     * Gets the value of the pdbxPrereleaseSeqCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxPrereleaseSeqType }
     *     
     */
    public PdbxPrereleaseSeqType getPdbxPrereleaseSeqCategory() {
        return pdbxPrereleaseSeqCategory;
    }

    /**
     * Sets the value of the pdbxPrereleaseSeqCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxPrereleaseSeqType }
     *     
     */
    public void setPdbxPrereleaseSeqCategory(PdbxPrereleaseSeqType value) {
        this.pdbxPrereleaseSeqCategory = value;
    }

    /**
     * Gets the value of the pdbxReRefinementCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxReRefinementType }
     *     
     */
    public PdbxReRefinementType getPdbxReRefinementCategory() {
        return pdbxReRefinementCategory;
    }

    /**
     * Sets the value of the pdbxReRefinementCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxReRefinementType }
     *     
     */
    public void setPdbxReRefinementCategory(PdbxReRefinementType value) {
        this.pdbxReRefinementCategory = value;
    }

    /**
     * Gets the value of the pdbxReferenceEntityLinkCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxReferenceEntityLinkType }
     *     
     */
    public PdbxReferenceEntityLinkType getPdbxReferenceEntityLinkCategory() {
        return pdbxReferenceEntityLinkCategory;
    }

    /**
     * Sets the value of the pdbxReferenceEntityLinkCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxReferenceEntityLinkType }
     *     
     */
    public void setPdbxReferenceEntityLinkCategory(PdbxReferenceEntityLinkType value) {
        this.pdbxReferenceEntityLinkCategory = value;
    }

    /**
     * Gets the value of the pdbxReferenceEntityListCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxReferenceEntityListType }
     *     
     */
    public PdbxReferenceEntityListType getPdbxReferenceEntityListCategory() {
        return pdbxReferenceEntityListCategory;
    }

    /**
     * Sets the value of the pdbxReferenceEntityListCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxReferenceEntityListType }
     *     
     */
    public void setPdbxReferenceEntityListCategory(PdbxReferenceEntityListType value) {
        this.pdbxReferenceEntityListCategory = value;
    }

    /**
     * Gets the value of the pdbxReferenceEntityNonpolyCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxReferenceEntityNonpolyType }
     *     
     */
    public PdbxReferenceEntityNonpolyType getPdbxReferenceEntityNonpolyCategory() {
        return pdbxReferenceEntityNonpolyCategory;
    }

    /**
     * Sets the value of the pdbxReferenceEntityNonpolyCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxReferenceEntityNonpolyType }
     *     
     */
    public void setPdbxReferenceEntityNonpolyCategory(PdbxReferenceEntityNonpolyType value) {
        this.pdbxReferenceEntityNonpolyCategory = value;
    }

    /**
     * Gets the value of the pdbxReferenceEntityPolyCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxReferenceEntityPolyType }
     *     
     */
    public PdbxReferenceEntityPolyType getPdbxReferenceEntityPolyCategory() {
        return pdbxReferenceEntityPolyCategory;
    }

    /**
     * Sets the value of the pdbxReferenceEntityPolyCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxReferenceEntityPolyType }
     *     
     */
    public void setPdbxReferenceEntityPolyCategory(PdbxReferenceEntityPolyType value) {
        this.pdbxReferenceEntityPolyCategory = value;
    }

    /**
     * Gets the value of the pdbxReferenceEntityPolyLinkCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxReferenceEntityPolyLinkType }
     *     
     */
    public PdbxReferenceEntityPolyLinkType getPdbxReferenceEntityPolyLinkCategory() {
        return pdbxReferenceEntityPolyLinkCategory;
    }

    /**
     * Sets the value of the pdbxReferenceEntityPolyLinkCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxReferenceEntityPolyLinkType }
     *     
     */
    public void setPdbxReferenceEntityPolyLinkCategory(PdbxReferenceEntityPolyLinkType value) {
        this.pdbxReferenceEntityPolyLinkCategory = value;
    }

    /**
     * Gets the value of the pdbxReferenceEntityPolySeqCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxReferenceEntityPolySeqType }
     *     
     */
    public PdbxReferenceEntityPolySeqType getPdbxReferenceEntityPolySeqCategory() {
        return pdbxReferenceEntityPolySeqCategory;
    }

    /**
     * Sets the value of the pdbxReferenceEntityPolySeqCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxReferenceEntityPolySeqType }
     *     
     */
    public void setPdbxReferenceEntityPolySeqCategory(PdbxReferenceEntityPolySeqType value) {
        this.pdbxReferenceEntityPolySeqCategory = value;
    }

    /**
     * Gets the value of the pdbxReferenceEntitySequenceCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxReferenceEntitySequenceType }
     *     
     */
    public PdbxReferenceEntitySequenceType getPdbxReferenceEntitySequenceCategory() {
        return pdbxReferenceEntitySequenceCategory;
    }

    /**
     * Sets the value of the pdbxReferenceEntitySequenceCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxReferenceEntitySequenceType }
     *     
     */
    public void setPdbxReferenceEntitySequenceCategory(PdbxReferenceEntitySequenceType value) {
        this.pdbxReferenceEntitySequenceCategory = value;
    }

    /**
     * Gets the value of the pdbxReferenceEntitySrcNatCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxReferenceEntitySrcNatType }
     *     
     */
    public PdbxReferenceEntitySrcNatType getPdbxReferenceEntitySrcNatCategory() {
        return pdbxReferenceEntitySrcNatCategory;
    }

    /**
     * Sets the value of the pdbxReferenceEntitySrcNatCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxReferenceEntitySrcNatType }
     *     
     */
    public void setPdbxReferenceEntitySrcNatCategory(PdbxReferenceEntitySrcNatType value) {
        this.pdbxReferenceEntitySrcNatCategory = value;
    }

    /**
     * Gets the value of the pdbxReferenceEntitySubcomponentsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxReferenceEntitySubcomponentsType }
     *     
     */
    public PdbxReferenceEntitySubcomponentsType getPdbxReferenceEntitySubcomponentsCategory() {
        return pdbxReferenceEntitySubcomponentsCategory;
    }

    /**
     * Sets the value of the pdbxReferenceEntitySubcomponentsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxReferenceEntitySubcomponentsType }
     *     
     */
    public void setPdbxReferenceEntitySubcomponentsCategory(PdbxReferenceEntitySubcomponentsType value) {
        this.pdbxReferenceEntitySubcomponentsCategory = value;
    }

    /**
     * Gets the value of the pdbxReferenceMoleculeCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxReferenceMoleculeType }
     *     
     */
    public PdbxReferenceMoleculeType getPdbxReferenceMoleculeCategory() {
        return pdbxReferenceMoleculeCategory;
    }

    /**
     * Sets the value of the pdbxReferenceMoleculeCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxReferenceMoleculeType }
     *     
     */
    public void setPdbxReferenceMoleculeCategory(PdbxReferenceMoleculeType value) {
        this.pdbxReferenceMoleculeCategory = value;
    }

    /**
     * Gets the value of the pdbxReferenceMoleculeAnnotationCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxReferenceMoleculeAnnotationType }
     *     
     */
    public PdbxReferenceMoleculeAnnotationType getPdbxReferenceMoleculeAnnotationCategory() {
        return pdbxReferenceMoleculeAnnotationCategory;
    }

    /**
     * Sets the value of the pdbxReferenceMoleculeAnnotationCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxReferenceMoleculeAnnotationType }
     *     
     */
    public void setPdbxReferenceMoleculeAnnotationCategory(PdbxReferenceMoleculeAnnotationType value) {
        this.pdbxReferenceMoleculeAnnotationCategory = value;
    }

    /**
     * Gets the value of the pdbxReferenceMoleculeDetailsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxReferenceMoleculeDetailsType }
     *     
     */
    public PdbxReferenceMoleculeDetailsType getPdbxReferenceMoleculeDetailsCategory() {
        return pdbxReferenceMoleculeDetailsCategory;
    }

    /**
     * Sets the value of the pdbxReferenceMoleculeDetailsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxReferenceMoleculeDetailsType }
     *     
     */
    public void setPdbxReferenceMoleculeDetailsCategory(PdbxReferenceMoleculeDetailsType value) {
        this.pdbxReferenceMoleculeDetailsCategory = value;
    }

    /**
     * Gets the value of the pdbxReferenceMoleculeFamilyCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxReferenceMoleculeFamilyType }
     *     
     */
    public PdbxReferenceMoleculeFamilyType getPdbxReferenceMoleculeFamilyCategory() {
        return pdbxReferenceMoleculeFamilyCategory;
    }

    /**
     * Sets the value of the pdbxReferenceMoleculeFamilyCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxReferenceMoleculeFamilyType }
     *     
     */
    public void setPdbxReferenceMoleculeFamilyCategory(PdbxReferenceMoleculeFamilyType value) {
        this.pdbxReferenceMoleculeFamilyCategory = value;
    }

    /**
     * Gets the value of the pdbxReferenceMoleculeFeaturesCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxReferenceMoleculeFeaturesType }
     *     
     */
    public PdbxReferenceMoleculeFeaturesType getPdbxReferenceMoleculeFeaturesCategory() {
        return pdbxReferenceMoleculeFeaturesCategory;
    }

    /**
     * Sets the value of the pdbxReferenceMoleculeFeaturesCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxReferenceMoleculeFeaturesType }
     *     
     */
    public void setPdbxReferenceMoleculeFeaturesCategory(PdbxReferenceMoleculeFeaturesType value) {
        this.pdbxReferenceMoleculeFeaturesCategory = value;
    }

    /**
     * Gets the value of the pdbxReferenceMoleculeListCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxReferenceMoleculeListType }
     *     
     */
    public PdbxReferenceMoleculeListType getPdbxReferenceMoleculeListCategory() {
        return pdbxReferenceMoleculeListCategory;
    }

    /**
     * Sets the value of the pdbxReferenceMoleculeListCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxReferenceMoleculeListType }
     *     
     */
    public void setPdbxReferenceMoleculeListCategory(PdbxReferenceMoleculeListType value) {
        this.pdbxReferenceMoleculeListCategory = value;
    }

    /**
     * Gets the value of the pdbxReferenceMoleculeRelatedStructuresCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxReferenceMoleculeRelatedStructuresType }
     *     
     */
    public PdbxReferenceMoleculeRelatedStructuresType getPdbxReferenceMoleculeRelatedStructuresCategory() {
        return pdbxReferenceMoleculeRelatedStructuresCategory;
    }

    /**
     * Sets the value of the pdbxReferenceMoleculeRelatedStructuresCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxReferenceMoleculeRelatedStructuresType }
     *     
     */
    public void setPdbxReferenceMoleculeRelatedStructuresCategory(PdbxReferenceMoleculeRelatedStructuresType value) {
        this.pdbxReferenceMoleculeRelatedStructuresCategory = value;
    }

    /**
     * Gets the value of the pdbxReferenceMoleculeSynonymsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxReferenceMoleculeSynonymsType }
     *     
     */
    public PdbxReferenceMoleculeSynonymsType getPdbxReferenceMoleculeSynonymsCategory() {
        return pdbxReferenceMoleculeSynonymsCategory;
    }

    /**
     * Sets the value of the pdbxReferenceMoleculeSynonymsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxReferenceMoleculeSynonymsType }
     *     
     */
    public void setPdbxReferenceMoleculeSynonymsCategory(PdbxReferenceMoleculeSynonymsType value) {
        this.pdbxReferenceMoleculeSynonymsCategory = value;
    }

    /**
     * Gets the value of the pdbxReferencePublicationListCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxReferencePublicationListType }
     *     
     */
    public PdbxReferencePublicationListType getPdbxReferencePublicationListCategory() {
        return pdbxReferencePublicationListCategory;
    }

    /**
     * Sets the value of the pdbxReferencePublicationListCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxReferencePublicationListType }
     *     
     */
    public void setPdbxReferencePublicationListCategory(PdbxReferencePublicationListType value) {
        this.pdbxReferencePublicationListCategory = value;
    }

    /**
     * Gets the value of the pdbxRefineCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxRefineType }
     *     
     */
    public PdbxRefineType getPdbxRefineCategory() {
        return pdbxRefineCategory;
    }

    /**
     * Sets the value of the pdbxRefineCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxRefineType }
     *     
     */
    public void setPdbxRefineCategory(PdbxRefineType value) {
        this.pdbxRefineCategory = value;
    }

    /**
     * Gets the value of the pdbxRefineAuxFileCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxRefineAuxFileType }
     *     
     */
    public PdbxRefineAuxFileType getPdbxRefineAuxFileCategory() {
        return pdbxRefineAuxFileCategory;
    }

    /**
     * Sets the value of the pdbxRefineAuxFileCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxRefineAuxFileType }
     *     
     */
    public void setPdbxRefineAuxFileCategory(PdbxRefineAuxFileType value) {
        this.pdbxRefineAuxFileCategory = value;
    }

    /**
     * Gets the value of the pdbxRefineComponentCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxRefineComponentType }
     *     
     */
    public PdbxRefineComponentType getPdbxRefineComponentCategory() {
        return pdbxRefineComponentCategory;
    }

    /**
     * Sets the value of the pdbxRefineComponentCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxRefineComponentType }
     *     
     */
    public void setPdbxRefineComponentCategory(PdbxRefineComponentType value) {
        this.pdbxRefineComponentCategory = value;
    }

    /**
     * Gets the value of the pdbxRefineTlsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxRefineTlsType }
     *     
     */
    public PdbxRefineTlsType getPdbxRefineTlsCategory() {
        return pdbxRefineTlsCategory;
    }

    /**
     * Sets the value of the pdbxRefineTlsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxRefineTlsType }
     *     
     */
    public void setPdbxRefineTlsCategory(PdbxRefineTlsType value) {
        this.pdbxRefineTlsCategory = value;
    }

    /**
     * Gets the value of the pdbxRefineTlsGroupCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxRefineTlsGroupType }
     *     
     */
    public PdbxRefineTlsGroupType getPdbxRefineTlsGroupCategory() {
        return pdbxRefineTlsGroupCategory;
    }

    /**
     * Sets the value of the pdbxRefineTlsGroupCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxRefineTlsGroupType }
     *     
     */
    public void setPdbxRefineTlsGroupCategory(PdbxRefineTlsGroupType value) {
        this.pdbxRefineTlsGroupCategory = value;
    }

    /**
     * Gets the value of the pdbxReflnsTwinCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxReflnsTwinType }
     *     
     */
    public PdbxReflnsTwinType getPdbxReflnsTwinCategory() {
        return pdbxReflnsTwinCategory;
    }

    /**
     * Sets the value of the pdbxReflnsTwinCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxReflnsTwinType }
     *     
     */
    public void setPdbxReflnsTwinCategory(PdbxReflnsTwinType value) {
        this.pdbxReflnsTwinCategory = value;
    }

    /**
     * Gets the value of the pdbxRelatedExpDataSetCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxRelatedExpDataSetType }
     *     
     */
    public PdbxRelatedExpDataSetType getPdbxRelatedExpDataSetCategory() {
        return pdbxRelatedExpDataSetCategory;
    }

    /**
     * Sets the value of the pdbxRelatedExpDataSetCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxRelatedExpDataSetType }
     *     
     */
    public void setPdbxRelatedExpDataSetCategory(PdbxRelatedExpDataSetType value) {
        this.pdbxRelatedExpDataSetCategory = value;
    }

    /**
     * Gets the value of the pdbxRemediationAtomSiteMappingCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxRemediationAtomSiteMappingType }
     *     
     */
    public PdbxRemediationAtomSiteMappingType getPdbxRemediationAtomSiteMappingCategory() {
        return pdbxRemediationAtomSiteMappingCategory;
    }

    /**
     * Sets the value of the pdbxRemediationAtomSiteMappingCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxRemediationAtomSiteMappingType }
     *     
     */
    public void setPdbxRemediationAtomSiteMappingCategory(PdbxRemediationAtomSiteMappingType value) {
        this.pdbxRemediationAtomSiteMappingCategory = value;
    }

    /**
     * Gets the value of the pdbxRobotSystemCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxRobotSystemType }
     *     
     */
    public PdbxRobotSystemType getPdbxRobotSystemCategory() {
        return pdbxRobotSystemCategory;
    }

    /**
     * Sets the value of the pdbxRobotSystemCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxRobotSystemType }
     *     
     */
    public void setPdbxRobotSystemCategory(PdbxRobotSystemType value) {
        this.pdbxRobotSystemCategory = value;
    }

    /**
     * Gets the value of the pdbxSequenceRangeCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxSequenceRangeType }
     *     
     */
    public PdbxSequenceRangeType getPdbxSequenceRangeCategory() {
        return pdbxSequenceRangeCategory;
    }

    /**
     * Sets the value of the pdbxSequenceRangeCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxSequenceRangeType }
     *     
     */
    public void setPdbxSequenceRangeCategory(PdbxSequenceRangeType value) {
        this.pdbxSequenceRangeCategory = value;
    }

    /**
     * Gets the value of the pdbxSolnScatterCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxSolnScatterType }
     *     
     */
    public PdbxSolnScatterType getPdbxSolnScatterCategory() {
        return pdbxSolnScatterCategory;
    }

    /**
     * Sets the value of the pdbxSolnScatterCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxSolnScatterType }
     *     
     */
    public void setPdbxSolnScatterCategory(PdbxSolnScatterType value) {
        this.pdbxSolnScatterCategory = value;
    }

    /**
     * Gets the value of the pdbxSolnScatterModelCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxSolnScatterModelType }
     *     
     */
    public PdbxSolnScatterModelType getPdbxSolnScatterModelCategory() {
        return pdbxSolnScatterModelCategory;
    }

    /**
     * Sets the value of the pdbxSolnScatterModelCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxSolnScatterModelType }
     *     
     */
    public void setPdbxSolnScatterModelCategory(PdbxSolnScatterModelType value) {
        this.pdbxSolnScatterModelCategory = value;
    }

    /**
     * Gets the value of the pdbxStructAssemblyCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxStructAssemblyType }
     *     
     */
    public PdbxStructAssemblyType getPdbxStructAssemblyCategory() {
        return pdbxStructAssemblyCategory;
    }

    /**
     * Sets the value of the pdbxStructAssemblyCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxStructAssemblyType }
     *     
     */
    public void setPdbxStructAssemblyCategory(PdbxStructAssemblyType value) {
        this.pdbxStructAssemblyCategory = value;
    }

    /**
     * Gets the value of the pdbxStructAssemblyGenCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxStructAssemblyGenType }
     *     
     */
    public PdbxStructAssemblyGenType getPdbxStructAssemblyGenCategory() {
        return pdbxStructAssemblyGenCategory;
    }

    /**
     * Sets the value of the pdbxStructAssemblyGenCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxStructAssemblyGenType }
     *     
     */
    public void setPdbxStructAssemblyGenCategory(PdbxStructAssemblyGenType value) {
        this.pdbxStructAssemblyGenCategory = value;
    }

    /**
     * Gets the value of the pdbxStructAssemblyPropCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxStructAssemblyPropType }
     *     
     */
    public PdbxStructAssemblyPropType getPdbxStructAssemblyPropCategory() {
        return pdbxStructAssemblyPropCategory;
    }

    /**
     * Sets the value of the pdbxStructAssemblyPropCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxStructAssemblyPropType }
     *     
     */
    public void setPdbxStructAssemblyPropCategory(PdbxStructAssemblyPropType value) {
        this.pdbxStructAssemblyPropCategory = value;
    }

    /**
     * Gets the value of the pdbxStructAsymGenCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxStructAsymGenType }
     *     
     */
    public PdbxStructAsymGenType getPdbxStructAsymGenCategory() {
        return pdbxStructAsymGenCategory;
    }

    /**
     * Sets the value of the pdbxStructAsymGenCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxStructAsymGenType }
     *     
     */
    public void setPdbxStructAsymGenCategory(PdbxStructAsymGenType value) {
        this.pdbxStructAsymGenCategory = value;
    }

    /**
     * Gets the value of the pdbxStructChemCompDiagnosticsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxStructChemCompDiagnosticsType }
     *     
     */
    public PdbxStructChemCompDiagnosticsType getPdbxStructChemCompDiagnosticsCategory() {
        return pdbxStructChemCompDiagnosticsCategory;
    }

    /**
     * Sets the value of the pdbxStructChemCompDiagnosticsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxStructChemCompDiagnosticsType }
     *     
     */
    public void setPdbxStructChemCompDiagnosticsCategory(PdbxStructChemCompDiagnosticsType value) {
        this.pdbxStructChemCompDiagnosticsCategory = value;
    }

    /**
     * Gets the value of the pdbxStructChemCompFeatureCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxStructChemCompFeatureType }
     *     
     */
    public PdbxStructChemCompFeatureType getPdbxStructChemCompFeatureCategory() {
        return pdbxStructChemCompFeatureCategory;
    }

    /**
     * Sets the value of the pdbxStructChemCompFeatureCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxStructChemCompFeatureType }
     *     
     */
    public void setPdbxStructChemCompFeatureCategory(PdbxStructChemCompFeatureType value) {
        this.pdbxStructChemCompFeatureCategory = value;
    }

    /**
     * Gets the value of the pdbxStructConnAngleCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxStructConnAngleType }
     *     
     */
    public PdbxStructConnAngleType getPdbxStructConnAngleCategory() {
        return pdbxStructConnAngleCategory;
    }

    /**
     * Sets the value of the pdbxStructConnAngleCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxStructConnAngleType }
     *     
     */
    public void setPdbxStructConnAngleCategory(PdbxStructConnAngleType value) {
        this.pdbxStructConnAngleCategory = value;
    }

    /**
     * Gets the value of the pdbxStructEntityInstCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxStructEntityInstType }
     *     
     */
    public PdbxStructEntityInstType getPdbxStructEntityInstCategory() {
        return pdbxStructEntityInstCategory;
    }

    /**
     * Sets the value of the pdbxStructEntityInstCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxStructEntityInstType }
     *     
     */
    public void setPdbxStructEntityInstCategory(PdbxStructEntityInstType value) {
        this.pdbxStructEntityInstCategory = value;
    }

    /**
     * Gets the value of the pdbxStructGroupComponentRangeCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxStructGroupComponentRangeType }
     *     
     */
    public PdbxStructGroupComponentRangeType getPdbxStructGroupComponentRangeCategory() {
        return pdbxStructGroupComponentRangeCategory;
    }

    /**
     * Sets the value of the pdbxStructGroupComponentRangeCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxStructGroupComponentRangeType }
     *     
     */
    public void setPdbxStructGroupComponentRangeCategory(PdbxStructGroupComponentRangeType value) {
        this.pdbxStructGroupComponentRangeCategory = value;
    }

    /**
     * Gets the value of the pdbxStructGroupComponentsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxStructGroupComponentsType }
     *     
     */
    public PdbxStructGroupComponentsType getPdbxStructGroupComponentsCategory() {
        return pdbxStructGroupComponentsCategory;
    }

    /**
     * Sets the value of the pdbxStructGroupComponentsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxStructGroupComponentsType }
     *     
     */
    public void setPdbxStructGroupComponentsCategory(PdbxStructGroupComponentsType value) {
        this.pdbxStructGroupComponentsCategory = value;
    }

    /**
     * Gets the value of the pdbxStructGroupListCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxStructGroupListType }
     *     
     */
    public PdbxStructGroupListType getPdbxStructGroupListCategory() {
        return pdbxStructGroupListCategory;
    }

    /**
     * Sets the value of the pdbxStructGroupListCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxStructGroupListType }
     *     
     */
    public void setPdbxStructGroupListCategory(PdbxStructGroupListType value) {
        this.pdbxStructGroupListCategory = value;
    }

    /**
     * Gets the value of the pdbxStructInfoCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxStructInfoType }
     *     
     */
    public PdbxStructInfoType getPdbxStructInfoCategory() {
        return pdbxStructInfoCategory;
    }

    /**
     * Sets the value of the pdbxStructInfoCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxStructInfoType }
     *     
     */
    public void setPdbxStructInfoCategory(PdbxStructInfoType value) {
        this.pdbxStructInfoCategory = value;
    }

    /**
     * Gets the value of the pdbxStructLegacyOperListCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxStructLegacyOperListType }
     *     
     */
    public PdbxStructLegacyOperListType getPdbxStructLegacyOperListCategory() {
        return pdbxStructLegacyOperListCategory;
    }

    /**
     * Sets the value of the pdbxStructLegacyOperListCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxStructLegacyOperListType }
     *     
     */
    public void setPdbxStructLegacyOperListCategory(PdbxStructLegacyOperListType value) {
        this.pdbxStructLegacyOperListCategory = value;
    }

    /**
     * Gets the value of the pdbxStructModResidueCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxStructModResidueType }
     *     
     */
    public PdbxStructModResidueType getPdbxStructModResidueCategory() {
        return pdbxStructModResidueCategory;
    }

    /**
     * Sets the value of the pdbxStructModResidueCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxStructModResidueType }
     *     
     */
    public void setPdbxStructModResidueCategory(PdbxStructModResidueType value) {
        this.pdbxStructModResidueCategory = value;
    }

    /**
     * Gets the value of the pdbxStructMsymGenCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxStructMsymGenType }
     *     
     */
    public PdbxStructMsymGenType getPdbxStructMsymGenCategory() {
        return pdbxStructMsymGenCategory;
    }

    /**
     * Sets the value of the pdbxStructMsymGenCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxStructMsymGenType }
     *     
     */
    public void setPdbxStructMsymGenCategory(PdbxStructMsymGenType value) {
        this.pdbxStructMsymGenCategory = value;
    }

    /**
     * Gets the value of the pdbxStructOperListCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxStructOperListType }
     *     
     */
    public PdbxStructOperListType getPdbxStructOperListCategory() {
        return pdbxStructOperListCategory;
    }

    /**
     * Sets the value of the pdbxStructOperListCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxStructOperListType }
     *     
     */
    public void setPdbxStructOperListCategory(PdbxStructOperListType value) {
        this.pdbxStructOperListCategory = value;
    }

    /**
     * Gets the value of the pdbxStructRefSeqDeletionCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxStructRefSeqDeletionType }
     *     
     */
    public PdbxStructRefSeqDeletionType getPdbxStructRefSeqDeletionCategory() {
        return pdbxStructRefSeqDeletionCategory;
    }

    /**
     * Sets the value of the pdbxStructRefSeqDeletionCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxStructRefSeqDeletionType }
     *     
     */
    public void setPdbxStructRefSeqDeletionCategory(PdbxStructRefSeqDeletionType value) {
        this.pdbxStructRefSeqDeletionCategory = value;
    }

    /**
     * Gets the value of the pdbxStructRefSeqFeatureCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxStructRefSeqFeatureType }
     *     
     */
    public PdbxStructRefSeqFeatureType getPdbxStructRefSeqFeatureCategory() {
        return pdbxStructRefSeqFeatureCategory;
    }

    /**
     * Sets the value of the pdbxStructRefSeqFeatureCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxStructRefSeqFeatureType }
     *     
     */
    public void setPdbxStructRefSeqFeatureCategory(PdbxStructRefSeqFeatureType value) {
        this.pdbxStructRefSeqFeatureCategory = value;
    }

    /**
     * Gets the value of the pdbxStructRefSeqFeaturePropCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxStructRefSeqFeaturePropType }
     *     
     */
    public PdbxStructRefSeqFeaturePropType getPdbxStructRefSeqFeaturePropCategory() {
        return pdbxStructRefSeqFeaturePropCategory;
    }

    /**
     * Sets the value of the pdbxStructRefSeqFeaturePropCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxStructRefSeqFeaturePropType }
     *     
     */
    public void setPdbxStructRefSeqFeaturePropCategory(PdbxStructRefSeqFeaturePropType value) {
        this.pdbxStructRefSeqFeaturePropCategory = value;
    }

    /**
     * Gets the value of the pdbxStructRefSeqInsertionCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxStructRefSeqInsertionType }
     *     
     */
    public PdbxStructRefSeqInsertionType getPdbxStructRefSeqInsertionCategory() {
        return pdbxStructRefSeqInsertionCategory;
    }

    /**
     * Sets the value of the pdbxStructRefSeqInsertionCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxStructRefSeqInsertionType }
     *     
     */
    public void setPdbxStructRefSeqInsertionCategory(PdbxStructRefSeqInsertionType value) {
        this.pdbxStructRefSeqInsertionCategory = value;
    }

    /**
     * Gets the value of the pdbxStructSheetHbondCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxStructSheetHbondType }
     *     
     */
    public PdbxStructSheetHbondType getPdbxStructSheetHbondCategory() {
        return pdbxStructSheetHbondCategory;
    }

    /**
     * Sets the value of the pdbxStructSheetHbondCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxStructSheetHbondType }
     *     
     */
    public void setPdbxStructSheetHbondCategory(PdbxStructSheetHbondType value) {
        this.pdbxStructSheetHbondCategory = value;
    }

    /**
     * Gets the value of the pdbxStructSpecialSymmetryCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxStructSpecialSymmetryType }
     *     
     */
    public PdbxStructSpecialSymmetryType getPdbxStructSpecialSymmetryCategory() {
        return pdbxStructSpecialSymmetryCategory;
    }

    /**
     * Sets the value of the pdbxStructSpecialSymmetryCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxStructSpecialSymmetryType }
     *     
     */
    public void setPdbxStructSpecialSymmetryCategory(PdbxStructSpecialSymmetryType value) {
        this.pdbxStructSpecialSymmetryCategory = value;
    }

    /**
     * Gets the value of the pdbxUnobsOrZeroOccAtomsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxUnobsOrZeroOccAtomsType }
     *     
     */
    public PdbxUnobsOrZeroOccAtomsType getPdbxUnobsOrZeroOccAtomsCategory() {
        return pdbxUnobsOrZeroOccAtomsCategory;
    }

    /**
     * Sets the value of the pdbxUnobsOrZeroOccAtomsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxUnobsOrZeroOccAtomsType }
     *     
     */
    public void setPdbxUnobsOrZeroOccAtomsCategory(PdbxUnobsOrZeroOccAtomsType value) {
        this.pdbxUnobsOrZeroOccAtomsCategory = value;
    }

    /**
     * Gets the value of the pdbxUnobsOrZeroOccResiduesCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxUnobsOrZeroOccResiduesType }
     *     
     */
    public PdbxUnobsOrZeroOccResiduesType getPdbxUnobsOrZeroOccResiduesCategory() {
        return pdbxUnobsOrZeroOccResiduesCategory;
    }

    /**
     * Sets the value of the pdbxUnobsOrZeroOccResiduesCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxUnobsOrZeroOccResiduesType }
     *     
     */
    public void setPdbxUnobsOrZeroOccResiduesCategory(PdbxUnobsOrZeroOccResiduesType value) {
        this.pdbxUnobsOrZeroOccResiduesCategory = value;
    }

    /**
     * Gets the value of the pdbxValidateChiralCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxValidateChiralType }
     *     
     */
    public PdbxValidateChiralType getPdbxValidateChiralCategory() {
        return pdbxValidateChiralCategory;
    }

    /**
     * Sets the value of the pdbxValidateChiralCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxValidateChiralType }
     *     
     */
    public void setPdbxValidateChiralCategory(PdbxValidateChiralType value) {
        this.pdbxValidateChiralCategory = value;
    }

    /**
     * Gets the value of the pdbxValidateCloseContactCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxValidateCloseContactType }
     *     
     */
    public PdbxValidateCloseContactType getPdbxValidateCloseContactCategory() {
        return pdbxValidateCloseContactCategory;
    }

    /**
     * Sets the value of the pdbxValidateCloseContactCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxValidateCloseContactType }
     *     
     */
    public void setPdbxValidateCloseContactCategory(PdbxValidateCloseContactType value) {
        this.pdbxValidateCloseContactCategory = value;
    }

    /**
     * Gets the value of the pdbxValidateMainChainPlaneCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxValidateMainChainPlaneType }
     *     
     */
    public PdbxValidateMainChainPlaneType getPdbxValidateMainChainPlaneCategory() {
        return pdbxValidateMainChainPlaneCategory;
    }

    /**
     * Sets the value of the pdbxValidateMainChainPlaneCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxValidateMainChainPlaneType }
     *     
     */
    public void setPdbxValidateMainChainPlaneCategory(PdbxValidateMainChainPlaneType value) {
        this.pdbxValidateMainChainPlaneCategory = value;
    }

    /**
     * Gets the value of the pdbxValidatePeptideOmegaCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxValidatePeptideOmegaType }
     *     
     */
    public PdbxValidatePeptideOmegaType getPdbxValidatePeptideOmegaCategory() {
        return pdbxValidatePeptideOmegaCategory;
    }

    /**
     * Sets the value of the pdbxValidatePeptideOmegaCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxValidatePeptideOmegaType }
     *     
     */
    public void setPdbxValidatePeptideOmegaCategory(PdbxValidatePeptideOmegaType value) {
        this.pdbxValidatePeptideOmegaCategory = value;
    }

    /**
     * Gets the value of the pdbxValidatePlanesCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxValidatePlanesType }
     *     
     */
    public PdbxValidatePlanesType getPdbxValidatePlanesCategory() {
        return pdbxValidatePlanesCategory;
    }

    /**
     * Sets the value of the pdbxValidatePlanesCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxValidatePlanesType }
     *     
     */
    public void setPdbxValidatePlanesCategory(PdbxValidatePlanesType value) {
        this.pdbxValidatePlanesCategory = value;
    }

    /**
     * Gets the value of the pdbxValidatePlanesAtomCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxValidatePlanesAtomType }
     *     
     */
    public PdbxValidatePlanesAtomType getPdbxValidatePlanesAtomCategory() {
        return pdbxValidatePlanesAtomCategory;
    }

    /**
     * Sets the value of the pdbxValidatePlanesAtomCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxValidatePlanesAtomType }
     *     
     */
    public void setPdbxValidatePlanesAtomCategory(PdbxValidatePlanesAtomType value) {
        this.pdbxValidatePlanesAtomCategory = value;
    }

    /**
     * Gets the value of the pdbxValidatePolymerLinkageCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxValidatePolymerLinkageType }
     *     
     */
    public PdbxValidatePolymerLinkageType getPdbxValidatePolymerLinkageCategory() {
        return pdbxValidatePolymerLinkageCategory;
    }

    /**
     * Sets the value of the pdbxValidatePolymerLinkageCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxValidatePolymerLinkageType }
     *     
     */
    public void setPdbxValidatePolymerLinkageCategory(PdbxValidatePolymerLinkageType value) {
        this.pdbxValidatePolymerLinkageCategory = value;
    }

    /**
     * Gets the value of the pdbxValidateRmsdAngleCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxValidateRmsdAngleType }
     *     
     */
    public PdbxValidateRmsdAngleType getPdbxValidateRmsdAngleCategory() {
        return pdbxValidateRmsdAngleCategory;
    }

    /**
     * Sets the value of the pdbxValidateRmsdAngleCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxValidateRmsdAngleType }
     *     
     */
    public void setPdbxValidateRmsdAngleCategory(PdbxValidateRmsdAngleType value) {
        this.pdbxValidateRmsdAngleCategory = value;
    }

    /**
     * Gets the value of the pdbxValidateRmsdBondCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxValidateRmsdBondType }
     *     
     */
    public PdbxValidateRmsdBondType getPdbxValidateRmsdBondCategory() {
        return pdbxValidateRmsdBondCategory;
    }

    /**
     * Sets the value of the pdbxValidateRmsdBondCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxValidateRmsdBondType }
     *     
     */
    public void setPdbxValidateRmsdBondCategory(PdbxValidateRmsdBondType value) {
        this.pdbxValidateRmsdBondCategory = value;
    }

    /**
     * Gets the value of the pdbxValidateSymmContactCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxValidateSymmContactType }
     *     
     */
    public PdbxValidateSymmContactType getPdbxValidateSymmContactCategory() {
        return pdbxValidateSymmContactCategory;
    }

    /**
     * Sets the value of the pdbxValidateSymmContactCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxValidateSymmContactType }
     *     
     */
    public void setPdbxValidateSymmContactCategory(PdbxValidateSymmContactType value) {
        this.pdbxValidateSymmContactCategory = value;
    }

    /**
     * Gets the value of the pdbxValidateTorsionCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxValidateTorsionType }
     *     
     */
    public PdbxValidateTorsionType getPdbxValidateTorsionCategory() {
        return pdbxValidateTorsionCategory;
    }

    /**
     * Sets the value of the pdbxValidateTorsionCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxValidateTorsionType }
     *     
     */
    public void setPdbxValidateTorsionCategory(PdbxValidateTorsionType value) {
        this.pdbxValidateTorsionCategory = value;
    }

    /**
     * Gets the value of the pdbxVersionCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxVersionType }
     *     
     */
    public PdbxVersionType getPdbxVersionCategory() {
        return pdbxVersionCategory;
    }

    /**
     * Sets the value of the pdbxVersionCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxVersionType }
     *     
     */
    public void setPdbxVersionCategory(PdbxVersionType value) {
        this.pdbxVersionCategory = value;
    }

    /**
     * Gets the value of the pdbxXplorFileCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PdbxXplorFileType }
     *     
     */
    public PdbxXplorFileType getPdbxXplorFileCategory() {
        return pdbxXplorFileCategory;
    }

    /**
     * Sets the value of the pdbxXplorFileCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PdbxXplorFileType }
     *     
     */
    public void setPdbxXplorFileCategory(PdbxXplorFileType value) {
        this.pdbxXplorFileCategory = value;
    }

    /**
     * Gets the value of the phasingCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PhasingType }
     *     
     */
    public PhasingType getPhasingCategory() {
        return phasingCategory;
    }

    /**
     * Sets the value of the phasingCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PhasingType }
     *     
     */
    public void setPhasingCategory(PhasingType value) {
        this.phasingCategory = value;
    }

    /**
     * Gets the value of the phasingMADCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PhasingMADType }
     *     
     */
    public PhasingMADType getPhasingMADCategory() {
        return phasingMADCategory;
    }

    /**
     * Sets the value of the phasingMADCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PhasingMADType }
     *     
     */
    public void setPhasingMADCategory(PhasingMADType value) {
        this.phasingMADCategory = value;
    }

    /**
     * Gets the value of the phasingMADClustCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PhasingMADClustType }
     *     
     */
    public PhasingMADClustType getPhasingMADClustCategory() {
        return phasingMADClustCategory;
    }

    /**
     * Sets the value of the phasingMADClustCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PhasingMADClustType }
     *     
     */
    public void setPhasingMADClustCategory(PhasingMADClustType value) {
        this.phasingMADClustCategory = value;
    }

    /**
     * Gets the value of the phasingMADExptCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PhasingMADExptType }
     *     
     */
    public PhasingMADExptType getPhasingMADExptCategory() {
        return phasingMADExptCategory;
    }

    /**
     * Sets the value of the phasingMADExptCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PhasingMADExptType }
     *     
     */
    public void setPhasingMADExptCategory(PhasingMADExptType value) {
        this.phasingMADExptCategory = value;
    }

    /**
     * Gets the value of the phasingMADRatioCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PhasingMADRatioType }
     *     
     */
    public PhasingMADRatioType getPhasingMADRatioCategory() {
        return phasingMADRatioCategory;
    }

    /**
     * Sets the value of the phasingMADRatioCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PhasingMADRatioType }
     *     
     */
    public void setPhasingMADRatioCategory(PhasingMADRatioType value) {
        this.phasingMADRatioCategory = value;
    }

    /**
     * Gets the value of the phasingMADSetCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PhasingMADSetType }
     *     
     */
    public PhasingMADSetType getPhasingMADSetCategory() {
        return phasingMADSetCategory;
    }

    /**
     * Sets the value of the phasingMADSetCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PhasingMADSetType }
     *     
     */
    public void setPhasingMADSetCategory(PhasingMADSetType value) {
        this.phasingMADSetCategory = value;
    }

    /**
     * Gets the value of the phasingMIRCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PhasingMIRType }
     *     
     */
    public PhasingMIRType getPhasingMIRCategory() {
        return phasingMIRCategory;
    }

    /**
     * Sets the value of the phasingMIRCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PhasingMIRType }
     *     
     */
    public void setPhasingMIRCategory(PhasingMIRType value) {
        this.phasingMIRCategory = value;
    }

    /**
     * Gets the value of the phasingMIRDerCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PhasingMIRDerType }
     *     
     */
    public PhasingMIRDerType getPhasingMIRDerCategory() {
        return phasingMIRDerCategory;
    }

    /**
     * Sets the value of the phasingMIRDerCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PhasingMIRDerType }
     *     
     */
    public void setPhasingMIRDerCategory(PhasingMIRDerType value) {
        this.phasingMIRDerCategory = value;
    }

    /**
     * Gets the value of the phasingMIRDerReflnCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PhasingMIRDerReflnType }
     *     
     */
    public PhasingMIRDerReflnType getPhasingMIRDerReflnCategory() {
        return phasingMIRDerReflnCategory;
    }

    /**
     * Sets the value of the phasingMIRDerReflnCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PhasingMIRDerReflnType }
     *     
     */
    public void setPhasingMIRDerReflnCategory(PhasingMIRDerReflnType value) {
        this.phasingMIRDerReflnCategory = value;
    }

    /**
     * Gets the value of the phasingMIRDerShellCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PhasingMIRDerShellType }
     *     
     */
    public PhasingMIRDerShellType getPhasingMIRDerShellCategory() {
        return phasingMIRDerShellCategory;
    }

    /**
     * Sets the value of the phasingMIRDerShellCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PhasingMIRDerShellType }
     *     
     */
    public void setPhasingMIRDerShellCategory(PhasingMIRDerShellType value) {
        this.phasingMIRDerShellCategory = value;
    }

    /**
     * Gets the value of the phasingMIRDerSiteCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PhasingMIRDerSiteType }
     *     
     */
    public PhasingMIRDerSiteType getPhasingMIRDerSiteCategory() {
        return phasingMIRDerSiteCategory;
    }

    /**
     * Sets the value of the phasingMIRDerSiteCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PhasingMIRDerSiteType }
     *     
     */
    public void setPhasingMIRDerSiteCategory(PhasingMIRDerSiteType value) {
        this.phasingMIRDerSiteCategory = value;
    }

    /**
     * Gets the value of the phasingMIRShellCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PhasingMIRShellType }
     *     
     */
    public PhasingMIRShellType getPhasingMIRShellCategory() {
        return phasingMIRShellCategory;
    }

    /**
     * Sets the value of the phasingMIRShellCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PhasingMIRShellType }
     *     
     */
    public void setPhasingMIRShellCategory(PhasingMIRShellType value) {
        this.phasingMIRShellCategory = value;
    }

    /**
     * Gets the value of the phasingAveragingCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PhasingAveragingType }
     *     
     */
    public PhasingAveragingType getPhasingAveragingCategory() {
        return phasingAveragingCategory;
    }

    /**
     * Sets the value of the phasingAveragingCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PhasingAveragingType }
     *     
     */
    public void setPhasingAveragingCategory(PhasingAveragingType value) {
        this.phasingAveragingCategory = value;
    }

    /**
     * Gets the value of the phasingIsomorphousCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PhasingIsomorphousType }
     *     
     */
    public PhasingIsomorphousType getPhasingIsomorphousCategory() {
        return phasingIsomorphousCategory;
    }

    /**
     * Sets the value of the phasingIsomorphousCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PhasingIsomorphousType }
     *     
     */
    public void setPhasingIsomorphousCategory(PhasingIsomorphousType value) {
        this.phasingIsomorphousCategory = value;
    }

    /**
     * Gets the value of the phasingSetCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PhasingSetType }
     *     
     */
    public PhasingSetType getPhasingSetCategory() {
        return phasingSetCategory;
    }

    /**
     * Sets the value of the phasingSetCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PhasingSetType }
     *     
     */
    public void setPhasingSetCategory(PhasingSetType value) {
        this.phasingSetCategory = value;
    }

    /**
     * Gets the value of the phasingSetReflnCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PhasingSetReflnType }
     *     
     */
    public PhasingSetReflnType getPhasingSetReflnCategory() {
        return phasingSetReflnCategory;
    }

    /**
     * Sets the value of the phasingSetReflnCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PhasingSetReflnType }
     *     
     */
    public void setPhasingSetReflnCategory(PhasingSetReflnType value) {
        this.phasingSetReflnCategory = value;
    }

    /**
     * Gets the value of the publCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PublType }
     *     
     */
    public PublType getPublCategory() {
        return publCategory;
    }

    /**
     * Sets the value of the publCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PublType }
     *     
     */
    public void setPublCategory(PublType value) {
        this.publCategory = value;
    }

    /**
     * Gets the value of the publAuthorCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PublAuthorType }
     *     
     */
    public PublAuthorType getPublAuthorCategory() {
        return publAuthorCategory;
    }

    /**
     * Sets the value of the publAuthorCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PublAuthorType }
     *     
     */
    public void setPublAuthorCategory(PublAuthorType value) {
        this.publAuthorCategory = value;
    }

    /**
     * Gets the value of the publBodyCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PublBodyType }
     *     
     */
    public PublBodyType getPublBodyCategory() {
        return publBodyCategory;
    }

    /**
     * Sets the value of the publBodyCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PublBodyType }
     *     
     */
    public void setPublBodyCategory(PublBodyType value) {
        this.publBodyCategory = value;
    }

    /**
     * Gets the value of the publManuscriptInclCategory property.
     * 
     * @return
     *     possible object is
     *     {@link PublManuscriptInclType }
     *     
     */
    public PublManuscriptInclType getPublManuscriptInclCategory() {
        return publManuscriptInclCategory;
    }

    /**
     * Sets the value of the publManuscriptInclCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link PublManuscriptInclType }
     *     
     */
    public void setPublManuscriptInclCategory(PublManuscriptInclType value) {
        this.publManuscriptInclCategory = value;
    }

    /**
     * Gets the value of the refineCategory property.
     * 
     * @return
     *     possible object is
     *     {@link RefineType }
     *     
     */
    public RefineType getRefineCategory() {
        return refineCategory;
    }

    /**
     * Sets the value of the refineCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link RefineType }
     *     
     */
    public void setRefineCategory(RefineType value) {
        this.refineCategory = value;
    }

    /**
     * Gets the value of the refineBIsoCategory property.
     * 
     * @return
     *     possible object is
     *     {@link RefineBIsoType }
     *     
     */
    public RefineBIsoType getRefineBIsoCategory() {
        return refineBIsoCategory;
    }

    /**
     * Sets the value of the refineBIsoCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link RefineBIsoType }
     *     
     */
    public void setRefineBIsoCategory(RefineBIsoType value) {
        this.refineBIsoCategory = value;
    }

    /**
     * Gets the value of the refineAnalyzeCategory property.
     * 
     * @return
     *     possible object is
     *     {@link RefineAnalyzeType }
     *     
     */
    public RefineAnalyzeType getRefineAnalyzeCategory() {
        return refineAnalyzeCategory;
    }

    /**
     * Sets the value of the refineAnalyzeCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link RefineAnalyzeType }
     *     
     */
    public void setRefineAnalyzeCategory(RefineAnalyzeType value) {
        this.refineAnalyzeCategory = value;
    }

    /**
     * Gets the value of the refineFunctMinimizedCategory property.
     * 
     * @return
     *     possible object is
     *     {@link RefineFunctMinimizedType }
     *     
     */
    public RefineFunctMinimizedType getRefineFunctMinimizedCategory() {
        return refineFunctMinimizedCategory;
    }

    /**
     * Sets the value of the refineFunctMinimizedCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link RefineFunctMinimizedType }
     *     
     */
    public void setRefineFunctMinimizedCategory(RefineFunctMinimizedType value) {
        this.refineFunctMinimizedCategory = value;
    }

    /**
     * Gets the value of the refineHistCategory property.
     * 
     * @return
     *     possible object is
     *     {@link RefineHistType }
     *     
     */
    public RefineHistType getRefineHistCategory() {
        return refineHistCategory;
    }

    /**
     * Sets the value of the refineHistCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link RefineHistType }
     *     
     */
    public void setRefineHistCategory(RefineHistType value) {
        this.refineHistCategory = value;
    }

    /**
     * Gets the value of the refineLsClassCategory property.
     * 
     * @return
     *     possible object is
     *     {@link RefineLsClassType }
     *     
     */
    public RefineLsClassType getRefineLsClassCategory() {
        return refineLsClassCategory;
    }

    /**
     * Sets the value of the refineLsClassCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link RefineLsClassType }
     *     
     */
    public void setRefineLsClassCategory(RefineLsClassType value) {
        this.refineLsClassCategory = value;
    }

    /**
     * Gets the value of the refineLsRestrCategory property.
     * 
     * @return
     *     possible object is
     *     {@link RefineLsRestrType }
     *     
     */
    public RefineLsRestrType getRefineLsRestrCategory() {
        return refineLsRestrCategory;
    }

    /**
     * Sets the value of the refineLsRestrCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link RefineLsRestrType }
     *     
     */
    public void setRefineLsRestrCategory(RefineLsRestrType value) {
        this.refineLsRestrCategory = value;
    }

    /**
     * Gets the value of the refineLsRestrNcsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link RefineLsRestrNcsType }
     *     
     */
    public RefineLsRestrNcsType getRefineLsRestrNcsCategory() {
        return refineLsRestrNcsCategory;
    }

    /**
     * Sets the value of the refineLsRestrNcsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link RefineLsRestrNcsType }
     *     
     */
    public void setRefineLsRestrNcsCategory(RefineLsRestrNcsType value) {
        this.refineLsRestrNcsCategory = value;
    }

    /**
     * Gets the value of the refineLsRestrTypeCategory property.
     * 
     * @return
     *     possible object is
     *     {@link RefineLsRestrTypeType }
     *     
     */
    public RefineLsRestrTypeType getRefineLsRestrTypeCategory() {
        return refineLsRestrTypeCategory;
    }

    /**
     * Sets the value of the refineLsRestrTypeCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link RefineLsRestrTypeType }
     *     
     */
    public void setRefineLsRestrTypeCategory(RefineLsRestrTypeType value) {
        this.refineLsRestrTypeCategory = value;
    }

    /**
     * Gets the value of the refineLsShellCategory property.
     * 
     * @return
     *     possible object is
     *     {@link RefineLsShellType }
     *     
     */
    public RefineLsShellType getRefineLsShellCategory() {
        return refineLsShellCategory;
    }

    /**
     * Sets the value of the refineLsShellCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link RefineLsShellType }
     *     
     */
    public void setRefineLsShellCategory(RefineLsShellType value) {
        this.refineLsShellCategory = value;
    }

    /**
     * Gets the value of the refineOccupancyCategory property.
     * 
     * @return
     *     possible object is
     *     {@link RefineOccupancyType }
     *     
     */
    public RefineOccupancyType getRefineOccupancyCategory() {
        return refineOccupancyCategory;
    }

    /**
     * Sets the value of the refineOccupancyCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link RefineOccupancyType }
     *     
     */
    public void setRefineOccupancyCategory(RefineOccupancyType value) {
        this.refineOccupancyCategory = value;
    }

    /**
     * Gets the value of the reflnCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ReflnType }
     *     
     */
    public ReflnType getReflnCategory() {
        return reflnCategory;
    }

    /**
     * Sets the value of the reflnCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReflnType }
     *     
     */
    public void setReflnCategory(ReflnType value) {
        this.reflnCategory = value;
    }

    /**
     * Gets the value of the reflnSysAbsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ReflnSysAbsType }
     *     
     */
    public ReflnSysAbsType getReflnSysAbsCategory() {
        return reflnSysAbsCategory;
    }

    /**
     * Sets the value of the reflnSysAbsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReflnSysAbsType }
     *     
     */
    public void setReflnSysAbsCategory(ReflnSysAbsType value) {
        this.reflnSysAbsCategory = value;
    }

    /**
     * Gets the value of the reflnsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ReflnsType }
     *     
     */
    public ReflnsType getReflnsCategory() {
        return reflnsCategory;
    }

    /**
     * Sets the value of the reflnsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReflnsType }
     *     
     */
    public void setReflnsCategory(ReflnsType value) {
        this.reflnsCategory = value;
    }

    /**
     * Gets the value of the reflnsClassCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ReflnsClassType }
     *     
     */
    public ReflnsClassType getReflnsClassCategory() {
        return reflnsClassCategory;
    }

    /**
     * Sets the value of the reflnsClassCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReflnsClassType }
     *     
     */
    public void setReflnsClassCategory(ReflnsClassType value) {
        this.reflnsClassCategory = value;
    }

    /**
     * Gets the value of the reflnsScaleCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ReflnsScaleType }
     *     
     */
    public ReflnsScaleType getReflnsScaleCategory() {
        return reflnsScaleCategory;
    }

    /**
     * Sets the value of the reflnsScaleCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReflnsScaleType }
     *     
     */
    public void setReflnsScaleCategory(ReflnsScaleType value) {
        this.reflnsScaleCategory = value;
    }

    /**
     * Gets the value of the reflnsShellCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ReflnsShellType }
     *     
     */
    public ReflnsShellType getReflnsShellCategory() {
        return reflnsShellCategory;
    }

    /**
     * Sets the value of the reflnsShellCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReflnsShellType }
     *     
     */
    public void setReflnsShellCategory(ReflnsShellType value) {
        this.reflnsShellCategory = value;
    }

    /**
     * Gets the value of the softwareCategory property.
     * 
     * @return
     *     possible object is
     *     {@link SoftwareType }
     *     
     */
    public SoftwareType getSoftwareCategory() {
        return softwareCategory;
    }

    /**
     * Sets the value of the softwareCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link SoftwareType }
     *     
     */
    public void setSoftwareCategory(SoftwareType value) {
        this.softwareCategory = value;
    }

    /**
     * Gets the value of the spaceGroupCategory property.
     * 
     * @return
     *     possible object is
     *     {@link SpaceGroupType }
     *     
     */
    public SpaceGroupType getSpaceGroupCategory() {
        return spaceGroupCategory;
    }

    /**
     * Sets the value of the spaceGroupCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpaceGroupType }
     *     
     */
    public void setSpaceGroupCategory(SpaceGroupType value) {
        this.spaceGroupCategory = value;
    }

    /**
     * Gets the value of the spaceGroupSymopCategory property.
     * 
     * @return
     *     possible object is
     *     {@link SpaceGroupSymopType }
     *     
     */
    public SpaceGroupSymopType getSpaceGroupSymopCategory() {
        return spaceGroupSymopCategory;
    }

    /**
     * Sets the value of the spaceGroupSymopCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpaceGroupSymopType }
     *     
     */
    public void setSpaceGroupSymopCategory(SpaceGroupSymopType value) {
        this.spaceGroupSymopCategory = value;
    }

    /**
     * Gets the value of the structCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructType }
     *     
     */
    public StructType getStructCategory() {
        return structCategory;
    }

    /**
     * Sets the value of the structCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructType }
     *     
     */
    public void setStructCategory(StructType value) {
        this.structCategory = value;
    }

    /**
     * Gets the value of the structAsymCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructAsymType }
     *     
     */
    public StructAsymType getStructAsymCategory() {
        return structAsymCategory;
    }

    /**
     * Sets the value of the structAsymCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructAsymType }
     *     
     */
    public void setStructAsymCategory(StructAsymType value) {
        this.structAsymCategory = value;
    }

    /**
     * Gets the value of the structBiolCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructBiolType }
     *     
     */
    public StructBiolType getStructBiolCategory() {
        return structBiolCategory;
    }

    /**
     * Sets the value of the structBiolCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructBiolType }
     *     
     */
    public void setStructBiolCategory(StructBiolType value) {
        this.structBiolCategory = value;
    }

    /**
     * Gets the value of the structBiolGenCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructBiolGenType }
     *     
     */
    public StructBiolGenType getStructBiolGenCategory() {
        return structBiolGenCategory;
    }

    /**
     * Sets the value of the structBiolGenCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructBiolGenType }
     *     
     */
    public void setStructBiolGenCategory(StructBiolGenType value) {
        this.structBiolGenCategory = value;
    }

    /**
     * Gets the value of the structBiolKeywordsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructBiolKeywordsType }
     *     
     */
    public StructBiolKeywordsType getStructBiolKeywordsCategory() {
        return structBiolKeywordsCategory;
    }

    /**
     * Sets the value of the structBiolKeywordsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructBiolKeywordsType }
     *     
     */
    public void setStructBiolKeywordsCategory(StructBiolKeywordsType value) {
        this.structBiolKeywordsCategory = value;
    }

    /**
     * Gets the value of the structBiolViewCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructBiolViewType }
     *     
     */
    public StructBiolViewType getStructBiolViewCategory() {
        return structBiolViewCategory;
    }

    /**
     * Sets the value of the structBiolViewCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructBiolViewType }
     *     
     */
    public void setStructBiolViewCategory(StructBiolViewType value) {
        this.structBiolViewCategory = value;
    }

    /**
     * Gets the value of the structConfCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructConfType }
     *     
     */
    public StructConfType getStructConfCategory() {
        return structConfCategory;
    }

    /**
     * Sets the value of the structConfCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructConfType }
     *     
     */
    public void setStructConfCategory(StructConfType value) {
        this.structConfCategory = value;
    }

    /**
     * Gets the value of the structConfTypeCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructConfTypeType }
     *     
     */
    public StructConfTypeType getStructConfTypeCategory() {
        return structConfTypeCategory;
    }

    /**
     * Sets the value of the structConfTypeCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructConfTypeType }
     *     
     */
    public void setStructConfTypeCategory(StructConfTypeType value) {
        this.structConfTypeCategory = value;
    }

    /**
     * Gets the value of the structConnCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructConnType }
     *     
     */
    public StructConnType getStructConnCategory() {
        return structConnCategory;
    }

    /**
     * Sets the value of the structConnCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructConnType }
     *     
     */
    public void setStructConnCategory(StructConnType value) {
        this.structConnCategory = value;
    }

    /**
     * Gets the value of the structConnTypeCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructConnTypeType }
     *     
     */
    public StructConnTypeType getStructConnTypeCategory() {
        return structConnTypeCategory;
    }

    /**
     * Sets the value of the structConnTypeCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructConnTypeType }
     *     
     */
    public void setStructConnTypeCategory(StructConnTypeType value) {
        this.structConnTypeCategory = value;
    }

    /**
     * Gets the value of the structKeywordsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructKeywordsType }
     *     
     */
    public StructKeywordsType getStructKeywordsCategory() {
        return structKeywordsCategory;
    }

    /**
     * Sets the value of the structKeywordsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructKeywordsType }
     *     
     */
    public void setStructKeywordsCategory(StructKeywordsType value) {
        this.structKeywordsCategory = value;
    }

    /**
     * Gets the value of the structMonDetailsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructMonDetailsType }
     *     
     */
    public StructMonDetailsType getStructMonDetailsCategory() {
        return structMonDetailsCategory;
    }

    /**
     * Sets the value of the structMonDetailsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructMonDetailsType }
     *     
     */
    public void setStructMonDetailsCategory(StructMonDetailsType value) {
        this.structMonDetailsCategory = value;
    }

    /**
     * Gets the value of the structMonNuclCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructMonNuclType }
     *     
     */
    public StructMonNuclType getStructMonNuclCategory() {
        return structMonNuclCategory;
    }

    /**
     * Sets the value of the structMonNuclCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructMonNuclType }
     *     
     */
    public void setStructMonNuclCategory(StructMonNuclType value) {
        this.structMonNuclCategory = value;
    }

    /**
     * Gets the value of the structMonProtCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructMonProtType }
     *     
     */
    public StructMonProtType getStructMonProtCategory() {
        return structMonProtCategory;
    }

    /**
     * Sets the value of the structMonProtCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructMonProtType }
     *     
     */
    public void setStructMonProtCategory(StructMonProtType value) {
        this.structMonProtCategory = value;
    }

    /**
     * Gets the value of the structMonProtCisCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructMonProtCisType }
     *     
     */
    public StructMonProtCisType getStructMonProtCisCategory() {
        return structMonProtCisCategory;
    }

    /**
     * Sets the value of the structMonProtCisCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructMonProtCisType }
     *     
     */
    public void setStructMonProtCisCategory(StructMonProtCisType value) {
        this.structMonProtCisCategory = value;
    }

    /**
     * Gets the value of the structNcsDomCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructNcsDomType }
     *     
     */
    public StructNcsDomType getStructNcsDomCategory() {
        return structNcsDomCategory;
    }

    /**
     * Sets the value of the structNcsDomCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructNcsDomType }
     *     
     */
    public void setStructNcsDomCategory(StructNcsDomType value) {
        this.structNcsDomCategory = value;
    }

    /**
     * Gets the value of the structNcsDomLimCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructNcsDomLimType }
     *     
     */
    public StructNcsDomLimType getStructNcsDomLimCategory() {
        return structNcsDomLimCategory;
    }

    /**
     * Sets the value of the structNcsDomLimCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructNcsDomLimType }
     *     
     */
    public void setStructNcsDomLimCategory(StructNcsDomLimType value) {
        this.structNcsDomLimCategory = value;
    }

    /**
     * Gets the value of the structNcsEnsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructNcsEnsType }
     *     
     */
    public StructNcsEnsType getStructNcsEnsCategory() {
        return structNcsEnsCategory;
    }

    /**
     * Sets the value of the structNcsEnsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructNcsEnsType }
     *     
     */
    public void setStructNcsEnsCategory(StructNcsEnsType value) {
        this.structNcsEnsCategory = value;
    }

    /**
     * Gets the value of the structNcsEnsGenCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructNcsEnsGenType }
     *     
     */
    public StructNcsEnsGenType getStructNcsEnsGenCategory() {
        return structNcsEnsGenCategory;
    }

    /**
     * Sets the value of the structNcsEnsGenCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructNcsEnsGenType }
     *     
     */
    public void setStructNcsEnsGenCategory(StructNcsEnsGenType value) {
        this.structNcsEnsGenCategory = value;
    }

    /**
     * Gets the value of the structNcsOperCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructNcsOperType }
     *     
     */
    public StructNcsOperType getStructNcsOperCategory() {
        return structNcsOperCategory;
    }

    /**
     * Sets the value of the structNcsOperCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructNcsOperType }
     *     
     */
    public void setStructNcsOperCategory(StructNcsOperType value) {
        this.structNcsOperCategory = value;
    }

    /**
     * Gets the value of the structRefCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructRefType }
     *     
     */
    public StructRefType getStructRefCategory() {
        return structRefCategory;
    }

    /**
     * Sets the value of the structRefCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructRefType }
     *     
     */
    public void setStructRefCategory(StructRefType value) {
        this.structRefCategory = value;
    }

    /**
     * Gets the value of the structRefSeqCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructRefSeqType }
     *     
     */
    public StructRefSeqType getStructRefSeqCategory() {
        return structRefSeqCategory;
    }

    /**
     * Sets the value of the structRefSeqCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructRefSeqType }
     *     
     */
    public void setStructRefSeqCategory(StructRefSeqType value) {
        this.structRefSeqCategory = value;
    }

    /**
     * Gets the value of the structRefSeqDifCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructRefSeqDifType }
     *     
     */
    public StructRefSeqDifType getStructRefSeqDifCategory() {
        return structRefSeqDifCategory;
    }

    /**
     * Sets the value of the structRefSeqDifCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructRefSeqDifType }
     *     
     */
    public void setStructRefSeqDifCategory(StructRefSeqDifType value) {
        this.structRefSeqDifCategory = value;
    }

    /**
     * Gets the value of the structSheetCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructSheetType }
     *     
     */
    public StructSheetType getStructSheetCategory() {
        return structSheetCategory;
    }

    /**
     * Sets the value of the structSheetCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructSheetType }
     *     
     */
    public void setStructSheetCategory(StructSheetType value) {
        this.structSheetCategory = value;
    }

    /**
     * Gets the value of the structSheetHbondCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructSheetHbondType }
     *     
     */
    public StructSheetHbondType getStructSheetHbondCategory() {
        return structSheetHbondCategory;
    }

    /**
     * Sets the value of the structSheetHbondCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructSheetHbondType }
     *     
     */
    public void setStructSheetHbondCategory(StructSheetHbondType value) {
        this.structSheetHbondCategory = value;
    }

    /**
     * Gets the value of the structSheetOrderCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructSheetOrderType }
     *     
     */
    public StructSheetOrderType getStructSheetOrderCategory() {
        return structSheetOrderCategory;
    }

    /**
     * Sets the value of the structSheetOrderCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructSheetOrderType }
     *     
     */
    public void setStructSheetOrderCategory(StructSheetOrderType value) {
        this.structSheetOrderCategory = value;
    }

    /**
     * Gets the value of the structSheetRangeCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructSheetRangeType }
     *     
     */
    public StructSheetRangeType getStructSheetRangeCategory() {
        return structSheetRangeCategory;
    }

    /**
     * Sets the value of the structSheetRangeCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructSheetRangeType }
     *     
     */
    public void setStructSheetRangeCategory(StructSheetRangeType value) {
        this.structSheetRangeCategory = value;
    }

    /**
     * Gets the value of the structSheetTopologyCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructSheetTopologyType }
     *     
     */
    public StructSheetTopologyType getStructSheetTopologyCategory() {
        return structSheetTopologyCategory;
    }

    /**
     * Sets the value of the structSheetTopologyCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructSheetTopologyType }
     *     
     */
    public void setStructSheetTopologyCategory(StructSheetTopologyType value) {
        this.structSheetTopologyCategory = value;
    }

    /**
     * Gets the value of the structSiteCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructSiteType }
     *     
     */
    public StructSiteType getStructSiteCategory() {
        return structSiteCategory;
    }

    /**
     * Sets the value of the structSiteCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructSiteType }
     *     
     */
    public void setStructSiteCategory(StructSiteType value) {
        this.structSiteCategory = value;
    }

    /**
     * Gets the value of the structSiteGenCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructSiteGenType }
     *     
     */
    public StructSiteGenType getStructSiteGenCategory() {
        return structSiteGenCategory;
    }

    /**
     * Sets the value of the structSiteGenCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructSiteGenType }
     *     
     */
    public void setStructSiteGenCategory(StructSiteGenType value) {
        this.structSiteGenCategory = value;
    }

    /**
     * Gets the value of the structSiteKeywordsCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructSiteKeywordsType }
     *     
     */
    public StructSiteKeywordsType getStructSiteKeywordsCategory() {
        return structSiteKeywordsCategory;
    }

    /**
     * Sets the value of the structSiteKeywordsCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructSiteKeywordsType }
     *     
     */
    public void setStructSiteKeywordsCategory(StructSiteKeywordsType value) {
        this.structSiteKeywordsCategory = value;
    }

    /**
     * Gets the value of the structSiteViewCategory property.
     * 
     * @return
     *     possible object is
     *     {@link StructSiteViewType }
     *     
     */
    public StructSiteViewType getStructSiteViewCategory() {
        return structSiteViewCategory;
    }

    /**
     * Sets the value of the structSiteViewCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructSiteViewType }
     *     
     */
    public void setStructSiteViewCategory(StructSiteViewType value) {
        this.structSiteViewCategory = value;
    }

    /**
     * Gets the value of the symmetryCategory property.
     * 
     * @return
     *     possible object is
     *     {@link SymmetryType }
     *     
     */
    public SymmetryType getSymmetryCategory() {
        return symmetryCategory;
    }

    /**
     * Sets the value of the symmetryCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link SymmetryType }
     *     
     */
    public void setSymmetryCategory(SymmetryType value) {
        this.symmetryCategory = value;
    }

    /**
     * Gets the value of the symmetryEquivCategory property.
     * 
     * @return
     *     possible object is
     *     {@link SymmetryEquivType }
     *     
     */
    public SymmetryEquivType getSymmetryEquivCategory() {
        return symmetryEquivCategory;
    }

    /**
     * Sets the value of the symmetryEquivCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link SymmetryEquivType }
     *     
     */
    public void setSymmetryEquivCategory(SymmetryEquivType value) {
        this.symmetryEquivCategory = value;
    }

    /**
     * Gets the value of the valenceParamCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ValenceParamType }
     *     
     */
    public ValenceParamType getValenceParamCategory() {
        return valenceParamCategory;
    }

    /**
     * Sets the value of the valenceParamCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ValenceParamType }
     *     
     */
    public void setValenceParamCategory(ValenceParamType value) {
        this.valenceParamCategory = value;
    }

    /**
     * Gets the value of the valenceRefCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ValenceRefType }
     *     
     */
    public ValenceRefType getValenceRefCategory() {
        return valenceRefCategory;
    }

    /**
     * Sets the value of the valenceRefCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ValenceRefType }
     *     
     */
    public void setValenceRefCategory(ValenceRefType value) {
        this.valenceRefCategory = value;
    }

    /**
     * Gets the value of the datablockName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatablockName() {
        return datablockName;
    }

    /**
     * Sets the value of the datablockName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatablockName(String value) {
        this.datablockName = value;
    }

    /**
     * Gets the value of the unknownElements property.
     * 
     * <p>
     * Returns the stored list itself, which may be null.
     * 
     */
    public List<Object> getUnknownElements() {
        return unknownElements;
    }

	// Replaces the whole list with the given reference, and null is accepted. The class keeps no
	// copy, so later changes to the caller's list show through here.
	public void setUnknownElements(List<Object> unknownElements) {
		this.unknownElements = unknownElements;
	}

}
