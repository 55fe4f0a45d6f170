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
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for refineType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "refineType", propOrder = {
    "refine"
})
public class RefineType {

    // Holds the refine rows in document order. It stays null until getRefine() first runs or
    // unmarshalling fills it, so read it through getRefine() rather than directly.
    protected List<RefineType.Refine> refine;

    /**
     * Gets the value of the refine property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the refine property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRefine().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RefineType.Refine }
     * 
     * 
     */
    public List<RefineType.Refine> getRefine() {
        // Creating the list lazily means callers never get null back. A RefineType with no refine
        // rows yields an empty list, and items added to that list are kept in this object.
        if (refine == null) {
            // The new list is stored in the field before it is returned. Otherwise additions made
            // through the returned reference would be lost on the next call.
            refine = new ArrayList<RefineType.Refine>();
        }
        // This returns the live list, not a copy, so any change the caller makes is seen by every
        // other holder of this object and is written out on marshalling.
        return this.refine;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class Refine {

        // Each optional child is wrapped in a JAXBElement rather than held as a plain value. A
        // null field means the element was absent, while a JAXBElement whose nil flag is set means
        // the element was present but marked nil. Replacing the wrapper with a bare value would
        // merge those two cases.
        @XmlElementRef(name = "B_iso_max", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<RefineType.Refine.BIsoMax> bIsoMax;
        @XmlElementRef(name = "B_iso_mean", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<RefineType.Refine.BIsoMean> bIsoMean;
        @XmlElementRef(name = "B_iso_min", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<RefineType.Refine.BIsoMin> bIsoMin;
        @XmlElementRef(name = "aniso_B11", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<RefineType.Refine.AnisoB11> anisoB11;
        @XmlElementRef(name = "aniso_B12", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<RefineType.Refine.AnisoB12> anisoB12;
        @XmlElementRef(name = "aniso_B13", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<RefineType.Refine.AnisoB13> anisoB13;
        @XmlElementRef(name = "aniso_B22", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<RefineType.Refine.AnisoB22> anisoB22;
        @XmlElementRef(name = "aniso_B23", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<RefineType.Refine.AnisoB23> anisoB23;
        @XmlElementRef(name = "aniso_B33", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<RefineType.Refine.AnisoB33> anisoB33;
        // This BigDecimal-typed child is parsed as a decimal number during unmarshalling. By
        // contrast, the many String-typed children in this class keep their text exactly as
        // written, with no numeric check.
        @XmlElementRef(name = "correlation_coeff_Fo_to_Fc", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> correlationCoeffFoToFc;
        @XmlElementRef(name = "correlation_coeff_Fo_to_Fc_free", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> correlationCoeffFoToFcFree;
        // Free-text details are held as a String. The wrapper can still carry a nil marker
        // separately from an empty string.
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        @XmlElementRef(name = "diff_density_max", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<RefineType.Refine.DiffDensityMax> diffDensityMax;
        @XmlElementRef(name = "diff_density_max_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<RefineType.Refine.DiffDensityMaxEsd> diffDensityMaxEsd;
        @XmlElementRef(name = "diff_density_min", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<RefineType.Refine.DiffDensityMin> diffDensityMin;
        @XmlElementRef(name = "diff_density_min_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<RefineType.Refine.DiffDensityMinEsd> diffDensityMinEsd;
        @XmlElementRef(name = "diff_density_rms", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<RefineType.Refine.DiffDensityRms> diffDensityRms;
        @XmlElementRef(name = "diff_density_rms_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<RefineType.Refine.DiffDensityRmsEsd> diffDensityRmsEsd;
        // This and the other String-typed R-factor fields are stored unparsed. Code that needs a
        // number must parse the text itself and handle text that is not a number.
        @XmlElementRef(name = "ls_R_Fsqd_factor_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsRFsqdFactorObs;
        @XmlElementRef(name = "ls_R_I_factor_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsRIFactorObs;
        @XmlElementRef(name = "ls_R_factor_R_free", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsRFactorRFree;
        @XmlElementRef(name = "ls_R_factor_R_free_error", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> lsRFactorRFreeError;
        @XmlElementRef(name = "ls_R_factor_R_free_error_details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsRFactorRFreeErrorDetails;
        @XmlElementRef(name = "ls_R_factor_R_work", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsRFactorRWork;
        @XmlElementRef(name = "ls_R_factor_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsRFactorAll;
        @XmlElementRef(name = "ls_R_factor_gt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsRFactorGt;
        @XmlElementRef(name = "ls_R_factor_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsRFactorObs;
        @XmlElementRef(name = "ls_abs_structure_Flack", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsAbsStructureFlack;
        @XmlElementRef(name = "ls_abs_structure_Flack_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> lsAbsStructureFlackEsd;
        @XmlElementRef(name = "ls_abs_structure_Rogers", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsAbsStructureRogers;
        @XmlElementRef(name = "ls_abs_structure_Rogers_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> lsAbsStructureRogersEsd;
        @XmlElementRef(name = "ls_abs_structure_details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsAbsStructureDetails;
        // ls_d_res_high is the only child bound as a plain String, with required = true and
        // nillable = true. A null value here is written out as a nil element instead of being left
        // out. Because of that, an absent element and a nil element both read back as null.
        @XmlElement(name = "ls_d_res_high", required = true, nillable = true)
        protected String lsDResHigh;
        @XmlElementRef(name = "ls_d_res_low", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsDResLow;
        @XmlElementRef(name = "ls_extinction_coef", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> lsExtinctionCoef;
        @XmlElementRef(name = "ls_extinction_coef_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> lsExtinctionCoefEsd;
        @XmlElementRef(name = "ls_extinction_expression", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsExtinctionExpression;
        @XmlElementRef(name = "ls_extinction_method", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsExtinctionMethod;
        @XmlElementRef(name = "ls_goodness_of_fit_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsGoodnessOfFitAll;
        @XmlElementRef(name = "ls_goodness_of_fit_all_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> lsGoodnessOfFitAllEsd;
        @XmlElementRef(name = "ls_goodness_of_fit_gt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsGoodnessOfFitGt;
        @XmlElementRef(name = "ls_goodness_of_fit_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsGoodnessOfFitObs;
        @XmlElementRef(name = "ls_goodness_of_fit_obs_esd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> lsGoodnessOfFitObsEsd;
        @XmlElementRef(name = "ls_goodness_of_fit_ref", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsGoodnessOfFitRef;
        @XmlElementRef(name = "ls_hydrogen_treatment", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsHydrogenTreatment;
        @XmlElementRef(name = "ls_matrix_type", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsMatrixType;
        // Counts such as this one are Strings, so no integer range or sign is enforced when the
        // value is read.
        @XmlElementRef(name = "ls_number_constraints", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsNumberConstraints;
        @XmlElementRef(name = "ls_number_parameters", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsNumberParameters;
        @XmlElementRef(name = "ls_number_reflns_R_free", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsNumberReflnsRFree;
        @XmlElementRef(name = "ls_number_reflns_R_work", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsNumberReflnsRWork;
        @XmlElementRef(name = "ls_number_reflns_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsNumberReflnsAll;
        @XmlElementRef(name = "ls_number_reflns_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsNumberReflnsObs;
        @XmlElementRef(name = "ls_number_restraints", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsNumberRestraints;
        // Percentages are BigDecimal, but nothing in this class limits their range. A value above
        // 100 or below 0 is kept as given.
        @XmlElementRef(name = "ls_percent_reflns_R_free", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> lsPercentReflnsRFree;
        @XmlElementRef(name = "ls_percent_reflns_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> lsPercentReflnsObs;
        @XmlElementRef(name = "ls_redundancy_reflns_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> lsRedundancyReflnsAll;
        @XmlElementRef(name = "ls_redundancy_reflns_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> lsRedundancyReflnsObs;
        @XmlElementRef(name = "ls_restrained_S_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsRestrainedSAll;
        @XmlElementRef(name = "ls_restrained_S_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsRestrainedSObs;
        @XmlElementRef(name = "ls_shift_over_esd_max", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsShiftOverEsdMax;
        @XmlElementRef(name = "ls_shift_over_esd_mean", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsShiftOverEsdMean;
        @XmlElementRef(name = "ls_shift_over_su_max", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsShiftOverSuMax;
        @XmlElementRef(name = "ls_shift_over_su_max_lt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsShiftOverSuMaxLt;
        @XmlElementRef(name = "ls_shift_over_su_mean", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsShiftOverSuMean;
        @XmlElementRef(name = "ls_shift_over_su_mean_lt", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsShiftOverSuMeanLt;
        @XmlElementRef(name = "ls_structure_factor_coef", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsStructureFactorCoef;
        @XmlElementRef(name = "ls_wR_factor_R_free", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsWRFactorRFree;
        @XmlElementRef(name = "ls_wR_factor_R_work", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsWRFactorRWork;
        @XmlElementRef(name = "ls_wR_factor_all", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsWRFactorAll;
        @XmlElementRef(name = "ls_wR_factor_obs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsWRFactorObs;
        @XmlElementRef(name = "ls_weighting_details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsWeightingDetails;
        @XmlElementRef(name = "ls_weighting_scheme", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> lsWeightingScheme;
        // Occupancy bounds are Strings, so no comparison between the min and max values is made
        // here.
        @XmlElementRef(name = "occupancy_max", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> occupancyMax;
        @XmlElementRef(name = "occupancy_min", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> occupancyMin;
        @XmlElementRef(name = "overall_FOM_free_R_set", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> overallFOMFreeRSet;
        @XmlElementRef(name = "overall_FOM_work_R_set", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> overallFOMWorkRSet;
        @XmlElementRef(name = "overall_SU_B", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> overallSUB;
        @XmlElementRef(name = "overall_SU_ML", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> overallSUML;
        @XmlElementRef(name = "overall_SU_R_Cruickshank_DPI", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> overallSURCruickshankDPI;
        @XmlElementRef(name = "overall_SU_R_free", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> overallSURFree;
        @XmlElementRef(name = "pdbx_R_Free_selection_details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxRFreeSelectionDetails;
        @XmlElementRef(name = "pdbx_TLS_residual_ADP_flag", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxTLSResidualADPFlag;
        @XmlElementRef(name = "pdbx_average_fsc_free", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxAverageFscFree;
        @XmlElementRef(name = "pdbx_average_fsc_overall", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxAverageFscOverall;
        @XmlElementRef(name = "pdbx_average_fsc_work", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxAverageFscWork;
        @XmlElementRef(name = "pdbx_data_cutoff_high_absF", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxDataCutoffHighAbsF;
        @XmlElementRef(name = "pdbx_data_cutoff_high_rms_absF", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxDataCutoffHighRmsAbsF;
        @XmlElementRef(name = "pdbx_data_cutoff_low_absF", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxDataCutoffLowAbsF;
        @XmlElementRef(name = "pdbx_density_correlation", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxDensityCorrelation;
        @XmlElementRef(name = "pdbx_diffrn_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxDiffrnId;
        @XmlElementRef(name = "pdbx_isotropic_thermal_model", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxIsotropicThermalModel;
        @XmlElementRef(name = "pdbx_ls_cross_valid_method", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxLsCrossValidMethod;
        @XmlElementRef(name = "pdbx_ls_sigma_F", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxLsSigmaF;
        @XmlElementRef(name = "pdbx_ls_sigma_Fsqd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxLsSigmaFsqd;
        @XmlElementRef(name = "pdbx_ls_sigma_I", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxLsSigmaI;
        @XmlElementRef(name = "pdbx_method_to_determine_struct", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxMethodToDetermineStruct;
        @XmlElementRef(name = "pdbx_overall_ESU_R", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxOverallESUR;
        @XmlElementRef(name = "pdbx_overall_ESU_R_Free", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxOverallESURFree;
        @XmlElementRef(name = "pdbx_overall_SU_R_Blow_DPI", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxOverallSURBlowDPI;
        @XmlElementRef(name = "pdbx_overall_SU_R_free_Blow_DPI", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxOverallSURFreeBlowDPI;
        @XmlElementRef(name = "pdbx_overall_SU_R_free_Cruickshank_DPI", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxOverallSURFreeCruickshankDPI;
        @XmlElementRef(name = "pdbx_overall_phase_error", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxOverallPhaseError;
        @XmlElementRef(name = "pdbx_pd_Fsqrd_R_factor", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxPdFsqrdRFactor;
        @XmlElementRef(name = "pdbx_pd_Marquardt_correlation_coeff", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxPdMarquardtCorrelationCoeff;
        @XmlElementRef(name = "pdbx_pd_ls_matrix_band_width", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxPdLsMatrixBandWidth;
        @XmlElementRef(name = "pdbx_pd_meas_number_of_points", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxPdMeasNumberOfPoints;
        @XmlElementRef(name = "pdbx_pd_number_of_points", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxPdNumberOfPoints;
        @XmlElementRef(name = "pdbx_pd_number_of_powder_patterns", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxPdNumberOfPowderPatterns;
        @XmlElementRef(name = "pdbx_pd_proc_ls_prof_R_factor", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxPdProcLsProfRFactor;
        @XmlElementRef(name = "pdbx_pd_proc_ls_prof_wR_factor", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxPdProcLsProfWRFactor;
        @XmlElementRef(name = "pdbx_real_space_R", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> pdbxRealSpaceR;
        // Radius-type children use their own nested types, so that a units attribute can travel
        // with the number.
        @XmlElementRef(name = "pdbx_solvent_ion_probe_radii", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<RefineType.Refine.PdbxSolventIonProbeRadii> pdbxSolventIonProbeRadii;
        @XmlElementRef(name = "pdbx_solvent_shrinkage_radii", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<RefineType.Refine.PdbxSolventShrinkageRadii> pdbxSolventShrinkageRadii;
        @XmlElementRef(name = "pdbx_solvent_vdw_probe_radii", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<RefineType.Refine.PdbxSolventVdwProbeRadii> pdbxSolventVdwProbeRadii;
        @XmlElementRef(name = "pdbx_starting_model", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxStartingModel;
        @XmlElementRef(name = "pdbx_stereochem_target_val_spec_case", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxStereochemTargetValSpecCase;
        @XmlElementRef(name = "pdbx_stereochemistry_target_values", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> pdbxStereochemistryTargetValues;
        @XmlElementRef(name = "solvent_model_details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> solventModelDetails;
        @XmlElementRef(name = "solvent_model_param_bsol", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> solventModelParamBsol;
        @XmlElementRef(name = "solvent_model_param_ksol", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigDecimal> solventModelParamKsol;
        // entry_id is a required attribute. This class does not check it, so setting it to null
        // produces output with the attribute left off.
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;
        // pdbx_refine_id is required in the same way as entry_id. It is a plain String attribute
        // with no wrapper, so there is no nil state, only present or null.
        @XmlAttribute(name = "pdbx_refine_id", required = true)
        protected String pdbxRefineId;

        /**
         * Gets the value of the bIsoMax property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.BIsoMax }{@code >}
         *     
         */
        public JAXBElement<RefineType.Refine.BIsoMax> getBIsoMax() {
            // Returns the wrapper itself, or null when the element was absent. Callers must
            // null-check before calling getValue().
            return bIsoMax;
        }

        /**
         * Sets the value of the bIsoMax property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.BIsoMax }{@code >}
         *     
         */
        public void setBIsoMax(JAXBElement<RefineType.Refine.BIsoMax> value) {
            // Passing null removes the element from the output. To write a nil element instead,
            // pass a JAXBElement with its nil flag set.
            this.bIsoMax = value;
        }

        /**
         * Gets the value of the bIsoMean property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.BIsoMean }{@code >}
         *     
         */
        public JAXBElement<RefineType.Refine.BIsoMean> getBIsoMean() {
            return bIsoMean;
        }

        /**
         * Sets the value of the bIsoMean property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.BIsoMean }{@code >}
         *     
         */
        public void setBIsoMean(JAXBElement<RefineType.Refine.BIsoMean> value) {
            this.bIsoMean = value;
        }

        /**
         * Gets the value of the bIsoMin property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.BIsoMin }{@code >}
         *     
         */
        public JAXBElement<RefineType.Refine.BIsoMin> getBIsoMin() {
            return bIsoMin;
        }

        /**
         * Sets the value of the bIsoMin property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.BIsoMin }{@code >}
         *     
         */
        public void setBIsoMin(JAXBElement<RefineType.Refine.BIsoMin> value) {
            this.bIsoMin = value;
        }

        /**
         * Gets the value of the anisoB11 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.AnisoB11 }{@code >}
         *     
         */
        public JAXBElement<RefineType.Refine.AnisoB11> getAnisoB11() {
            return anisoB11;
        }

        /**
         * Sets the value of the anisoB11 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.AnisoB11 }{@code >}
         *     
         */
        public void setAnisoB11(JAXBElement<RefineType.Refine.AnisoB11> value) {
            this.anisoB11 = value;
        }

        /**
         * Gets the value of the anisoB12 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.AnisoB12 }{@code >}
         *     
         */
        public JAXBElement<RefineType.Refine.AnisoB12> getAnisoB12() {
            return anisoB12;
        }

        /**
         * Sets the value of the anisoB12 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.AnisoB12 }{@code >}
         *     
         */
        public void setAnisoB12(JAXBElement<RefineType.Refine.AnisoB12> value) {
            this.anisoB12 = value;
        }

        /**
         * Gets the value of the anisoB13 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.AnisoB13 }{@code >}
         *     
         */
        public JAXBElement<RefineType.Refine.AnisoB13> getAnisoB13() {
            return anisoB13;
        }

        /**
         * Sets the value of the anisoB13 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.AnisoB13 }{@code >}
         *     
         */
        public void setAnisoB13(JAXBElement<RefineType.Refine.AnisoB13> value) {
            this.anisoB13 = value;
        }

        /**
         * Gets the value of the anisoB22 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.AnisoB22 }{@code >}
         *     
         */
        public JAXBElement<RefineType.Refine.AnisoB22> getAnisoB22() {
            return anisoB22;
        }

        /**
         * Sets the value of the anisoB22 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.AnisoB22 }{@code >}
         *     
         */
        public void setAnisoB22(JAXBElement<RefineType.Refine.AnisoB22> value) {
            this.anisoB22 = value;
        }

        /**
         * Gets the value of the anisoB23 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.AnisoB23 }{@code >}
         *     
         */
        public JAXBElement<RefineType.Refine.AnisoB23> getAnisoB23() {
            return anisoB23;
        }

        /**
         * Sets the value of the anisoB23 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.AnisoB23 }{@code >}
         *     
         */
        public void setAnisoB23(JAXBElement<RefineType.Refine.AnisoB23> value) {
            this.anisoB23 = value;
        }

        /**
         * Gets the value of the anisoB33 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.AnisoB33 }{@code >}
         *     
         */
        public JAXBElement<RefineType.Refine.AnisoB33> getAnisoB33() {
            return anisoB33;
        }

        /**
         * Sets the value of the anisoB33 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.AnisoB33 }{@code >}
         *     
         */
        public void setAnisoB33(JAXBElement<RefineType.Refine.AnisoB33> value) {
            this.anisoB33 = value;
        }

        /**
         * Gets the value of the correlationCoeffFoToFc property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getCorrelationCoeffFoToFc() {
            return correlationCoeffFoToFc;
        }

        /**
         * Sets the value of the correlationCoeffFoToFc property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setCorrelationCoeffFoToFc(JAXBElement<BigDecimal> value) {
            this.correlationCoeffFoToFc = value;
        }

        /**
         * Gets the value of the correlationCoeffFoToFcFree property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getCorrelationCoeffFoToFcFree() {
            return correlationCoeffFoToFcFree;
        }

        /**
         * Sets the value of the correlationCoeffFoToFcFree property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setCorrelationCoeffFoToFcFree(JAXBElement<BigDecimal> value) {
            this.correlationCoeffFoToFcFree = value;
        }

        /**
         * Gets the value of the details property.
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
         * Gets the value of the diffDensityMax property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.DiffDensityMax }{@code >}
         *     
         */
        public JAXBElement<RefineType.Refine.DiffDensityMax> getDiffDensityMax() {
            return diffDensityMax;
        }

        /**
         * Sets the value of the diffDensityMax property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.DiffDensityMax }{@code >}
         *     
         */
        public void setDiffDensityMax(JAXBElement<RefineType.Refine.DiffDensityMax> value) {
            this.diffDensityMax = value;
        }

        /**
         * Gets the value of the diffDensityMaxEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.DiffDensityMaxEsd }{@code >}
         *     
         */
        public JAXBElement<RefineType.Refine.DiffDensityMaxEsd> getDiffDensityMaxEsd() {
            return diffDensityMaxEsd;
        }

        /**
         * Sets the value of the diffDensityMaxEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.DiffDensityMaxEsd }{@code >}
         *     
         */
        public void setDiffDensityMaxEsd(JAXBElement<RefineType.Refine.DiffDensityMaxEsd> value) {
            this.diffDensityMaxEsd = value;
        }

        /**
         * Gets the value of the diffDensityMin property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.DiffDensityMin }{@code >}
         *     
         */
        public JAXBElement<RefineType.Refine.DiffDensityMin> getDiffDensityMin() {
            return diffDensityMin;
        }

        /**
         * Sets the value of the diffDensityMin property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.DiffDensityMin }{@code >}
         *     
         */
        public void setDiffDensityMin(JAXBElement<RefineType.Refine.DiffDensityMin> value) {
            this.diffDensityMin = value;
        }

        /**
         * Gets the value of the diffDensityMinEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.DiffDensityMinEsd }{@code >}
         *     
         */
        public JAXBElement<RefineType.Refine.DiffDensityMinEsd> getDiffDensityMinEsd() {
            return diffDensityMinEsd;
        }

        /**
         * Sets the value of the diffDensityMinEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.DiffDensityMinEsd }{@code >}
         *     
         */
        public void setDiffDensityMinEsd(JAXBElement<RefineType.Refine.DiffDensityMinEsd> value) {
            this.diffDensityMinEsd = value;
        }

        /**
         * Gets the value of the diffDensityRms property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.DiffDensityRms }{@code >}
         *     
         */
        public JAXBElement<RefineType.Refine.DiffDensityRms> getDiffDensityRms() {
            return diffDensityRms;
        }

        /**
         * Sets the value of the diffDensityRms property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.DiffDensityRms }{@code >}
         *     
         */
        public void setDiffDensityRms(JAXBElement<RefineType.Refine.DiffDensityRms> value) {
            this.diffDensityRms = value;
        }

        /**
         * Gets the value of the diffDensityRmsEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.DiffDensityRmsEsd }{@code >}
         *     
         */
        public JAXBElement<RefineType.Refine.DiffDensityRmsEsd> getDiffDensityRmsEsd() {
            return diffDensityRmsEsd;
        }

        /**
         * Sets the value of the diffDensityRmsEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.DiffDensityRmsEsd }{@code >}
         *     
         */
        public void setDiffDensityRmsEsd(JAXBElement<RefineType.Refine.DiffDensityRmsEsd> value) {
            this.diffDensityRmsEsd = value;
        }

        /**
         * Gets the value of the lsRFsqdFactorObs property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsRFsqdFactorObs() {
            return lsRFsqdFactorObs;
        }

        /**
         * Sets the value of the lsRFsqdFactorObs property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsRFsqdFactorObs(JAXBElement<String> value) {
            this.lsRFsqdFactorObs = value;
        }

        /**
         * Gets the value of the lsRIFactorObs property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsRIFactorObs() {
            return lsRIFactorObs;
        }

        /**
         * Sets the value of the lsRIFactorObs property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsRIFactorObs(JAXBElement<String> value) {
            this.lsRIFactorObs = value;
        }

        /**
         * Gets the value of the lsRFactorRFree property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsRFactorRFree() {
            return lsRFactorRFree;
        }

        /**
         * Sets the value of the lsRFactorRFree property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsRFactorRFree(JAXBElement<String> value) {
            this.lsRFactorRFree = value;
        }

        /**
         * Gets the value of the lsRFactorRFreeError property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getLsRFactorRFreeError() {
            return lsRFactorRFreeError;
        }

        /**
         * Sets the value of the lsRFactorRFreeError property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setLsRFactorRFreeError(JAXBElement<BigDecimal> value) {
            this.lsRFactorRFreeError = value;
        }

        /**
         * Gets the value of the lsRFactorRFreeErrorDetails property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsRFactorRFreeErrorDetails() {
            return lsRFactorRFreeErrorDetails;
        }

        /**
         * Sets the value of the lsRFactorRFreeErrorDetails property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsRFactorRFreeErrorDetails(JAXBElement<String> value) {
            this.lsRFactorRFreeErrorDetails = value;
        }

        /**
         * Gets the value of the lsRFactorRWork property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsRFactorRWork() {
            return lsRFactorRWork;
        }

        /**
         * Sets the value of the lsRFactorRWork property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsRFactorRWork(JAXBElement<String> value) {
            this.lsRFactorRWork = value;
        }

        /**
         * Gets the value of the lsRFactorAll property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsRFactorAll() {
            return lsRFactorAll;
        }

        /**
         * Sets the value of the lsRFactorAll property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsRFactorAll(JAXBElement<String> value) {
            this.lsRFactorAll = value;
        }

        /**
         * Gets the value of the lsRFactorGt property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsRFactorGt() {
            return lsRFactorGt;
        }

        /**
         * Sets the value of the lsRFactorGt property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsRFactorGt(JAXBElement<String> value) {
            this.lsRFactorGt = value;
        }

        /**
         * Gets the value of the lsRFactorObs property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsRFactorObs() {
            return lsRFactorObs;
        }

        /**
         * Sets the value of the lsRFactorObs property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsRFactorObs(JAXBElement<String> value) {
            this.lsRFactorObs = value;
        }

        /**
         * Gets the value of the lsAbsStructureFlack property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsAbsStructureFlack() {
            return lsAbsStructureFlack;
        }

        /**
         * Sets the value of the lsAbsStructureFlack property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsAbsStructureFlack(JAXBElement<String> value) {
            this.lsAbsStructureFlack = value;
        }

        /**
         * Gets the value of the lsAbsStructureFlackEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getLsAbsStructureFlackEsd() {
            return lsAbsStructureFlackEsd;
        }

        /**
         * Sets the value of the lsAbsStructureFlackEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setLsAbsStructureFlackEsd(JAXBElement<BigDecimal> value) {
            this.lsAbsStructureFlackEsd = value;
        }

        /**
         * Gets the value of the lsAbsStructureRogers property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsAbsStructureRogers() {
            return lsAbsStructureRogers;
        }

        /**
         * Sets the value of the lsAbsStructureRogers property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsAbsStructureRogers(JAXBElement<String> value) {
            this.lsAbsStructureRogers = value;
        }

        /**
         * Gets the value of the lsAbsStructureRogersEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getLsAbsStructureRogersEsd() {
            return lsAbsStructureRogersEsd;
        }

        /**
         * Sets the value of the lsAbsStructureRogersEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setLsAbsStructureRogersEsd(JAXBElement<BigDecimal> value) {
            this.lsAbsStructureRogersEsd = value;
        }

        /**
         * Gets the value of the lsAbsStructureDetails property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsAbsStructureDetails() {
            return lsAbsStructureDetails;
        }

        /**
         * Sets the value of the lsAbsStructureDetails property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsAbsStructureDetails(JAXBElement<String> value) {
            this.lsAbsStructureDetails = value;
        }

        /**
         * Gets the value of the lsDResHigh property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getLsDResHigh() {
            // Null here can mean either a nil element or a missing element, and the two cannot be
            // told apart.
            return lsDResHigh;
        }

        /**
         * Sets the value of the lsDResHigh property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setLsDResHigh(String value) {
            // Setting null causes a nil element to be written, not an omitted one, because of
            // nillable = true on this field.
            this.lsDResHigh = value;
        }

        /**
         * Gets the value of the lsDResLow property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsDResLow() {
            return lsDResLow;
        }

        /**
         * Sets the value of the lsDResLow property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsDResLow(JAXBElement<String> value) {
            this.lsDResLow = value;
        }

        /**
         * Gets the value of the lsExtinctionCoef property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getLsExtinctionCoef() {
            return lsExtinctionCoef;
        }

        /**
         * Sets the value of the lsExtinctionCoef property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setLsExtinctionCoef(JAXBElement<BigDecimal> value) {
            this.lsExtinctionCoef = value;
        }

        /**
         * Gets the value of the lsExtinctionCoefEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getLsExtinctionCoefEsd() {
            return lsExtinctionCoefEsd;
        }

        /**
         * Sets the value of the lsExtinctionCoefEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setLsExtinctionCoefEsd(JAXBElement<BigDecimal> value) {
            this.lsExtinctionCoefEsd = value;
        }

        /**
         * Gets the value of the lsExtinctionExpression property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsExtinctionExpression() {
            return lsExtinctionExpression;
        }

        /**
         * Sets the value of the lsExtinctionExpression property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsExtinctionExpression(JAXBElement<String> value) {
            this.lsExtinctionExpression = value;
        }

        /**
         * Gets the value of the lsExtinctionMethod property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsExtinctionMethod() {
            return lsExtinctionMethod;
        }

        /**
         * Sets the value of the lsExtinctionMethod property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsExtinctionMethod(JAXBElement<String> value) {
            this.lsExtinctionMethod = value;
        }

        /**
         * Gets the value of the lsGoodnessOfFitAll property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsGoodnessOfFitAll() {
            return lsGoodnessOfFitAll;
        }

        /**
         * Sets the value of the lsGoodnessOfFitAll property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsGoodnessOfFitAll(JAXBElement<String> value) {
            this.lsGoodnessOfFitAll = value;
        }

        /**
         * Gets the value of the lsGoodnessOfFitAllEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getLsGoodnessOfFitAllEsd() {
            return lsGoodnessOfFitAllEsd;
        }

        /**
         * Sets the value of the lsGoodnessOfFitAllEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setLsGoodnessOfFitAllEsd(JAXBElement<BigDecimal> value) {
            this.lsGoodnessOfFitAllEsd = value;
        }

        /**
         * Gets the value of the lsGoodnessOfFitGt property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsGoodnessOfFitGt() {
            return lsGoodnessOfFitGt;
        }

        /**
         * Sets the value of the lsGoodnessOfFitGt property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsGoodnessOfFitGt(JAXBElement<String> value) {
            this.lsGoodnessOfFitGt = value;
        }

        /**
         * Gets the value of the lsGoodnessOfFitObs property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsGoodnessOfFitObs() {
            return lsGoodnessOfFitObs;
        }

        /**
         * Sets the value of the lsGoodnessOfFitObs property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsGoodnessOfFitObs(JAXBElement<String> value) {
            this.lsGoodnessOfFitObs = value;
        }

        /**
         * Gets the value of the lsGoodnessOfFitObsEsd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getLsGoodnessOfFitObsEsd() {
            return lsGoodnessOfFitObsEsd;
        }

        /**
         * Sets the value of the lsGoodnessOfFitObsEsd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setLsGoodnessOfFitObsEsd(JAXBElement<BigDecimal> value) {
            this.lsGoodnessOfFitObsEsd = value;
        }

        /**
         * Gets the value of the lsGoodnessOfFitRef property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsGoodnessOfFitRef() {
            return lsGoodnessOfFitRef;
        }

        /**
         * Sets the value of the lsGoodnessOfFitRef property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsGoodnessOfFitRef(JAXBElement<String> value) {
            this.lsGoodnessOfFitRef = value;
        }

        /**
         * Gets the value of the lsHydrogenTreatment property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsHydrogenTreatment() {
            return lsHydrogenTreatment;
        }

        /**
         * Sets the value of the lsHydrogenTreatment property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsHydrogenTreatment(JAXBElement<String> value) {
            this.lsHydrogenTreatment = value;
        }

        /**
         * Gets the value of the lsMatrixType property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsMatrixType() {
            return lsMatrixType;
        }

        /**
         * Sets the value of the lsMatrixType property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsMatrixType(JAXBElement<String> value) {
            this.lsMatrixType = value;
        }

        /**
         * Gets the value of the lsNumberConstraints property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsNumberConstraints() {
            return lsNumberConstraints;
        }

        /**
         * Sets the value of the lsNumberConstraints property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsNumberConstraints(JAXBElement<String> value) {
            this.lsNumberConstraints = value;
        }

        /**
         * Gets the value of the lsNumberParameters property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsNumberParameters() {
            return lsNumberParameters;
        }

        /**
         * Sets the value of the lsNumberParameters property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsNumberParameters(JAXBElement<String> value) {
            this.lsNumberParameters = value;
        }

        /**
         * Gets the value of the lsNumberReflnsRFree property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsNumberReflnsRFree() {
            return lsNumberReflnsRFree;
        }

        /**
         * Sets the value of the lsNumberReflnsRFree property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsNumberReflnsRFree(JAXBElement<String> value) {
            this.lsNumberReflnsRFree = value;
        }

        /**
         * Gets the value of the lsNumberReflnsRWork property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsNumberReflnsRWork() {
            return lsNumberReflnsRWork;
        }

        /**
         * Sets the value of the lsNumberReflnsRWork property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsNumberReflnsRWork(JAXBElement<String> value) {
            this.lsNumberReflnsRWork = value;
        }

        /**
         * Gets the value of the lsNumberReflnsAll property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsNumberReflnsAll() {
            return lsNumberReflnsAll;
        }

        /**
         * Sets the value of the lsNumberReflnsAll property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsNumberReflnsAll(JAXBElement<String> value) {
            this.lsNumberReflnsAll = value;
        }

        /**
         * Gets the value of the lsNumberReflnsObs property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsNumberReflnsObs() {
            return lsNumberReflnsObs;
        }

        /**
         * Sets the value of the lsNumberReflnsObs property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsNumberReflnsObs(JAXBElement<String> value) {
            this.lsNumberReflnsObs = value;
        }

        /**
         * Gets the value of the lsNumberRestraints property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsNumberRestraints() {
            return lsNumberRestraints;
        }

        /**
         * Sets the value of the lsNumberRestraints property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsNumberRestraints(JAXBElement<String> value) {
            this.lsNumberRestraints = value;
        }

        /**
         * Gets the value of the lsPercentReflnsRFree property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getLsPercentReflnsRFree() {
            return lsPercentReflnsRFree;
        }

        /**
         * Sets the value of the lsPercentReflnsRFree property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setLsPercentReflnsRFree(JAXBElement<BigDecimal> value) {
            this.lsPercentReflnsRFree = value;
        }

        /**
         * Gets the value of the lsPercentReflnsObs property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getLsPercentReflnsObs() {
            return lsPercentReflnsObs;
        }

        /**
         * Sets the value of the lsPercentReflnsObs property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setLsPercentReflnsObs(JAXBElement<BigDecimal> value) {
            this.lsPercentReflnsObs = value;
        }

        /**
         * Gets the value of the lsRedundancyReflnsAll property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getLsRedundancyReflnsAll() {
            return lsRedundancyReflnsAll;
        }

        /**
         * Sets the value of the lsRedundancyReflnsAll property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setLsRedundancyReflnsAll(JAXBElement<BigDecimal> value) {
            this.lsRedundancyReflnsAll = value;
        }

        /**
         * Gets the value of the lsRedundancyReflnsObs property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getLsRedundancyReflnsObs() {
            return lsRedundancyReflnsObs;
        }

        /**
         * Sets the value of the lsRedundancyReflnsObs property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setLsRedundancyReflnsObs(JAXBElement<BigDecimal> value) {
            this.lsRedundancyReflnsObs = value;
        }

        /**
         * Gets the value of the lsRestrainedSAll property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsRestrainedSAll() {
            return lsRestrainedSAll;
        }

        /**
         * Sets the value of the lsRestrainedSAll property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsRestrainedSAll(JAXBElement<String> value) {
            this.lsRestrainedSAll = value;
        }

        /**
         * Gets the value of the lsRestrainedSObs property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsRestrainedSObs() {
            return lsRestrainedSObs;
        }

        /**
         * Sets the value of the lsRestrainedSObs property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsRestrainedSObs(JAXBElement<String> value) {
            this.lsRestrainedSObs = value;
        }

        /**
         * Gets the value of the lsShiftOverEsdMax property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsShiftOverEsdMax() {
            return lsShiftOverEsdMax;
        }

        /**
         * Sets the value of the lsShiftOverEsdMax property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsShiftOverEsdMax(JAXBElement<String> value) {
            this.lsShiftOverEsdMax = value;
        }

        /**
         * Gets the value of the lsShiftOverEsdMean property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsShiftOverEsdMean() {
            return lsShiftOverEsdMean;
        }

        /**
         * Sets the value of the lsShiftOverEsdMean property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsShiftOverEsdMean(JAXBElement<String> value) {
            this.lsShiftOverEsdMean = value;
        }

        /**
         * Gets the value of the lsShiftOverSuMax property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsShiftOverSuMax() {
            return lsShiftOverSuMax;
        }

        /**
         * Sets the value of the lsShiftOverSuMax property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsShiftOverSuMax(JAXBElement<String> value) {
            this.lsShiftOverSuMax = value;
        }

        /**
         * Gets the value of the lsShiftOverSuMaxLt property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsShiftOverSuMaxLt() {
            return lsShiftOverSuMaxLt;
        }

        /**
         * Sets the value of the lsShiftOverSuMaxLt property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsShiftOverSuMaxLt(JAXBElement<String> value) {
            this.lsShiftOverSuMaxLt = value;
        }

        /**
         * Gets the value of the lsShiftOverSuMean property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsShiftOverSuMean() {
            return lsShiftOverSuMean;
        }

        /**
         * Sets the value of the lsShiftOverSuMean property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsShiftOverSuMean(JAXBElement<String> value) {
            this.lsShiftOverSuMean = value;
        }

        /**
         * Gets the value of the lsShiftOverSuMeanLt property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsShiftOverSuMeanLt() {
            return lsShiftOverSuMeanLt;
        }

        /**
         * Sets the value of the lsShiftOverSuMeanLt property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsShiftOverSuMeanLt(JAXBElement<String> value) {
            this.lsShiftOverSuMeanLt = value;
        }

        /**
         * Gets the value of the lsStructureFactorCoef property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsStructureFactorCoef() {
            return lsStructureFactorCoef;
        }

        /**
         * Sets the value of the lsStructureFactorCoef property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsStructureFactorCoef(JAXBElement<String> value) {
            this.lsStructureFactorCoef = value;
        }

        /**
         * Gets the value of the lsWRFactorRFree property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsWRFactorRFree() {
            return lsWRFactorRFree;
        }

        /**
         * Sets the value of the lsWRFactorRFree property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsWRFactorRFree(JAXBElement<String> value) {
            this.lsWRFactorRFree = value;
        }

        /**
         * Gets the value of the lsWRFactorRWork property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsWRFactorRWork() {
            return lsWRFactorRWork;
        }

        /**
         * Sets the value of the lsWRFactorRWork property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsWRFactorRWork(JAXBElement<String> value) {
            this.lsWRFactorRWork = value;
        }

        /**
         * Gets the value of the lsWRFactorAll property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsWRFactorAll() {
            return lsWRFactorAll;
        }

        /**
         * Sets the value of the lsWRFactorAll property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsWRFactorAll(JAXBElement<String> value) {
            this.lsWRFactorAll = value;
        }

        /**
         * Gets the value of the lsWRFactorObs property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsWRFactorObs() {
            return lsWRFactorObs;
        }

        /**
         * Sets the value of the lsWRFactorObs property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsWRFactorObs(JAXBElement<String> value) {
            this.lsWRFactorObs = value;
        }

        /**
         * Gets the value of the lsWeightingDetails property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsWeightingDetails() {
            return lsWeightingDetails;
        }

        /**
         * Sets the value of the lsWeightingDetails property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsWeightingDetails(JAXBElement<String> value) {
            this.lsWeightingDetails = value;
        }

        /**
         * Gets the value of the lsWeightingScheme property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getLsWeightingScheme() {
            return lsWeightingScheme;
        }

        /**
         * Sets the value of the lsWeightingScheme property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setLsWeightingScheme(JAXBElement<String> value) {
            this.lsWeightingScheme = value;
        }

        /**
         * Gets the value of the occupancyMax property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getOccupancyMax() {
            return occupancyMax;
        }

        /**
         * Sets the value of the occupancyMax property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setOccupancyMax(JAXBElement<String> value) {
            this.occupancyMax = value;
        }

        /**
         * Gets the value of the occupancyMin property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getOccupancyMin() {
            return occupancyMin;
        }

        /**
         * Sets the value of the occupancyMin property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setOccupancyMin(JAXBElement<String> value) {
            this.occupancyMin = value;
        }

        /**
         * Gets the value of the overallFOMFreeRSet property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getOverallFOMFreeRSet() {
            return overallFOMFreeRSet;
        }

        /**
         * Sets the value of the overallFOMFreeRSet property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setOverallFOMFreeRSet(JAXBElement<BigDecimal> value) {
            this.overallFOMFreeRSet = value;
        }

        /**
         * Gets the value of the overallFOMWorkRSet property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getOverallFOMWorkRSet() {
            return overallFOMWorkRSet;
        }

        /**
         * Sets the value of the overallFOMWorkRSet property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setOverallFOMWorkRSet(JAXBElement<BigDecimal> value) {
            this.overallFOMWorkRSet = value;
        }

        /**
         * Gets the value of the overallSUB property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getOverallSUB() {
            return overallSUB;
        }

        /**
         * Sets the value of the overallSUB property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setOverallSUB(JAXBElement<BigDecimal> value) {
            this.overallSUB = value;
        }

        /**
         * Gets the value of the overallSUML property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getOverallSUML() {
            return overallSUML;
        }

        /**
         * Sets the value of the overallSUML property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setOverallSUML(JAXBElement<BigDecimal> value) {
            this.overallSUML = value;
        }

        /**
         * Gets the value of the overallSURCruickshankDPI property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getOverallSURCruickshankDPI() {
            return overallSURCruickshankDPI;
        }

        /**
         * Sets the value of the overallSURCruickshankDPI property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setOverallSURCruickshankDPI(JAXBElement<BigDecimal> value) {
            this.overallSURCruickshankDPI = value;
        }

        /**
         * Gets the value of the overallSURFree property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getOverallSURFree() {
            return overallSURFree;
        }

        /**
         * Sets the value of the overallSURFree property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setOverallSURFree(JAXBElement<BigDecimal> value) {
            this.overallSURFree = value;
        }

        /**
         * Gets the value of the pdbxRFreeSelectionDetails property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxRFreeSelectionDetails() {
            return pdbxRFreeSelectionDetails;
        }

        /**
         * Sets the value of the pdbxRFreeSelectionDetails property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxRFreeSelectionDetails(JAXBElement<String> value) {
            this.pdbxRFreeSelectionDetails = value;
        }

        /**
         * Gets the value of the pdbxTLSResidualADPFlag property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxTLSResidualADPFlag() {
            return pdbxTLSResidualADPFlag;
        }

        /**
         * Sets the value of the pdbxTLSResidualADPFlag property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxTLSResidualADPFlag(JAXBElement<String> value) {
            this.pdbxTLSResidualADPFlag = value;
        }

        /**
         * Gets the value of the pdbxAverageFscFree property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxAverageFscFree() {
            return pdbxAverageFscFree;
        }

        /**
         * Sets the value of the pdbxAverageFscFree property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxAverageFscFree(JAXBElement<BigDecimal> value) {
            this.pdbxAverageFscFree = value;
        }

        /**
         * Gets the value of the pdbxAverageFscOverall property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxAverageFscOverall() {
            return pdbxAverageFscOverall;
        }

        /**
         * Sets the value of the pdbxAverageFscOverall property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxAverageFscOverall(JAXBElement<BigDecimal> value) {
            this.pdbxAverageFscOverall = value;
        }

        /**
         * Gets the value of the pdbxAverageFscWork property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxAverageFscWork() {
            return pdbxAverageFscWork;
        }

        /**
         * Sets the value of the pdbxAverageFscWork property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxAverageFscWork(JAXBElement<BigDecimal> value) {
            this.pdbxAverageFscWork = value;
        }

        /**
         * Gets the value of the pdbxDataCutoffHighAbsF property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxDataCutoffHighAbsF() {
            return pdbxDataCutoffHighAbsF;
        }

        /**
         * Sets the value of the pdbxDataCutoffHighAbsF property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxDataCutoffHighAbsF(JAXBElement<BigDecimal> value) {
            this.pdbxDataCutoffHighAbsF = value;
        }

        /**
         * Gets the value of the pdbxDataCutoffHighRmsAbsF property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxDataCutoffHighRmsAbsF() {
            return pdbxDataCutoffHighRmsAbsF;
        }

        /**
         * Sets the value of the pdbxDataCutoffHighRmsAbsF property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxDataCutoffHighRmsAbsF(JAXBElement<BigDecimal> value) {
            this.pdbxDataCutoffHighRmsAbsF = value;
        }

        /**
         * Gets the value of the pdbxDataCutoffLowAbsF property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxDataCutoffLowAbsF() {
            return pdbxDataCutoffLowAbsF;
        }

        /**
         * Sets the value of the pdbxDataCutoffLowAbsF property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxDataCutoffLowAbsF(JAXBElement<BigDecimal> value) {
            this.pdbxDataCutoffLowAbsF = value;
        }

        /**
         * Gets the value of the pdbxDensityCorrelation property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxDensityCorrelation() {
            return pdbxDensityCorrelation;
        }

        /**
         * Sets the value of the pdbxDensityCorrelation property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxDensityCorrelation(JAXBElement<BigDecimal> value) {
            this.pdbxDensityCorrelation = value;
        }

        /**
         * Gets the value of the pdbxDiffrnId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxDiffrnId() {
            return pdbxDiffrnId;
        }

        /**
         * Sets the value of the pdbxDiffrnId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxDiffrnId(JAXBElement<String> value) {
            this.pdbxDiffrnId = value;
        }

        /**
         * Gets the value of the pdbxIsotropicThermalModel property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxIsotropicThermalModel() {
            return pdbxIsotropicThermalModel;
        }

        /**
         * Sets the value of the pdbxIsotropicThermalModel property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxIsotropicThermalModel(JAXBElement<String> value) {
            this.pdbxIsotropicThermalModel = value;
        }

        /**
         * Gets the value of the pdbxLsCrossValidMethod property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxLsCrossValidMethod() {
            return pdbxLsCrossValidMethod;
        }

        /**
         * Sets the value of the pdbxLsCrossValidMethod property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxLsCrossValidMethod(JAXBElement<String> value) {
            this.pdbxLsCrossValidMethod = value;
        }

        /**
         * Gets the value of the pdbxLsSigmaF property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxLsSigmaF() {
            return pdbxLsSigmaF;
        }

        /**
         * Sets the value of the pdbxLsSigmaF property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxLsSigmaF(JAXBElement<BigDecimal> value) {
            this.pdbxLsSigmaF = value;
        }

        /**
         * Gets the value of the pdbxLsSigmaFsqd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxLsSigmaFsqd() {
            return pdbxLsSigmaFsqd;
        }

        /**
         * Sets the value of the pdbxLsSigmaFsqd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxLsSigmaFsqd(JAXBElement<BigDecimal> value) {
            this.pdbxLsSigmaFsqd = value;
        }

        /**
         * Gets the value of the pdbxLsSigmaI property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxLsSigmaI() {
            return pdbxLsSigmaI;
        }

        /**
         * Sets the value of the pdbxLsSigmaI property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxLsSigmaI(JAXBElement<BigDecimal> value) {
            this.pdbxLsSigmaI = value;
        }

        /**
         * Gets the value of the pdbxMethodToDetermineStruct property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxMethodToDetermineStruct() {
            return pdbxMethodToDetermineStruct;
        }

        /**
         * Sets the value of the pdbxMethodToDetermineStruct property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxMethodToDetermineStruct(JAXBElement<String> value) {
            this.pdbxMethodToDetermineStruct = value;
        }

        /**
         * Gets the value of the pdbxOverallESUR property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxOverallESUR() {
            return pdbxOverallESUR;
        }

        /**
         * Sets the value of the pdbxOverallESUR property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxOverallESUR(JAXBElement<BigDecimal> value) {
            this.pdbxOverallESUR = value;
        }

        /**
         * Gets the value of the pdbxOverallESURFree property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxOverallESURFree() {
            return pdbxOverallESURFree;
        }

        /**
         * Sets the value of the pdbxOverallESURFree property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxOverallESURFree(JAXBElement<BigDecimal> value) {
            this.pdbxOverallESURFree = value;
        }

        /**
         * Gets the value of the pdbxOverallSURBlowDPI property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxOverallSURBlowDPI() {
            return pdbxOverallSURBlowDPI;
        }

        /**
         * Sets the value of the pdbxOverallSURBlowDPI property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxOverallSURBlowDPI(JAXBElement<BigDecimal> value) {
            this.pdbxOverallSURBlowDPI = value;
        }

        /**
         * Gets the value of the pdbxOverallSURFreeBlowDPI property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxOverallSURFreeBlowDPI() {
            return pdbxOverallSURFreeBlowDPI;
        }

        /**
         * Sets the value of the pdbxOverallSURFreeBlowDPI property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxOverallSURFreeBlowDPI(JAXBElement<BigDecimal> value) {
            this.pdbxOverallSURFreeBlowDPI = value;
        }

        /**
         * Gets the value of the pdbxOverallSURFreeCruickshankDPI property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxOverallSURFreeCruickshankDPI() {
            return pdbxOverallSURFreeCruickshankDPI;
        }

        /**
         * Sets the value of the pdbxOverallSURFreeCruickshankDPI property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxOverallSURFreeCruickshankDPI(JAXBElement<BigDecimal> value) {
            this.pdbxOverallSURFreeCruickshankDPI = value;
        }

        /**
         * Gets the value of the pdbxOverallPhaseError property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxOverallPhaseError() {
            return pdbxOverallPhaseError;
        }

        /**
         * Sets the value of the pdbxOverallPhaseError property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxOverallPhaseError(JAXBElement<BigDecimal> value) {
            this.pdbxOverallPhaseError = value;
        }

        /**
         * Gets the value of the pdbxPdFsqrdRFactor property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxPdFsqrdRFactor() {
            return pdbxPdFsqrdRFactor;
        }

        /**
         * Sets the value of the pdbxPdFsqrdRFactor property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxPdFsqrdRFactor(JAXBElement<String> value) {
            this.pdbxPdFsqrdRFactor = value;
        }

        /**
         * Gets the value of the pdbxPdMarquardtCorrelationCoeff property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxPdMarquardtCorrelationCoeff() {
            return pdbxPdMarquardtCorrelationCoeff;
        }

        /**
         * Sets the value of the pdbxPdMarquardtCorrelationCoeff property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxPdMarquardtCorrelationCoeff(JAXBElement<BigDecimal> value) {
            this.pdbxPdMarquardtCorrelationCoeff = value;
        }

        /**
         * Gets the value of the pdbxPdLsMatrixBandWidth property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxPdLsMatrixBandWidth() {
            return pdbxPdLsMatrixBandWidth;
        }

        /**
         * Sets the value of the pdbxPdLsMatrixBandWidth property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxPdLsMatrixBandWidth(JAXBElement<String> value) {
            this.pdbxPdLsMatrixBandWidth = value;
        }

        /**
         * Gets the value of the pdbxPdMeasNumberOfPoints property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxPdMeasNumberOfPoints() {
            return pdbxPdMeasNumberOfPoints;
        }

        /**
         * Sets the value of the pdbxPdMeasNumberOfPoints property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxPdMeasNumberOfPoints(JAXBElement<String> value) {
            this.pdbxPdMeasNumberOfPoints = value;
        }

        /**
         * Gets the value of the pdbxPdNumberOfPoints property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxPdNumberOfPoints() {
            return pdbxPdNumberOfPoints;
        }

        /**
         * Sets the value of the pdbxPdNumberOfPoints property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxPdNumberOfPoints(JAXBElement<String> value) {
            this.pdbxPdNumberOfPoints = value;
        }

        /**
         * Gets the value of the pdbxPdNumberOfPowderPatterns property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxPdNumberOfPowderPatterns() {
            return pdbxPdNumberOfPowderPatterns;
        }

        /**
         * Sets the value of the pdbxPdNumberOfPowderPatterns property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxPdNumberOfPowderPatterns(JAXBElement<String> value) {
            this.pdbxPdNumberOfPowderPatterns = value;
        }

        /**
         * Gets the value of the pdbxPdProcLsProfRFactor property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxPdProcLsProfRFactor() {
            return pdbxPdProcLsProfRFactor;
        }

        /**
         * Sets the value of the pdbxPdProcLsProfRFactor property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxPdProcLsProfRFactor(JAXBElement<BigDecimal> value) {
            this.pdbxPdProcLsProfRFactor = value;
        }

        /**
         * Gets the value of the pdbxPdProcLsProfWRFactor property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxPdProcLsProfWRFactor() {
            return pdbxPdProcLsProfWRFactor;
        }

        /**
         * Sets the value of the pdbxPdProcLsProfWRFactor property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxPdProcLsProfWRFactor(JAXBElement<BigDecimal> value) {
            this.pdbxPdProcLsProfWRFactor = value;
        }

        /**
         * Gets the value of the pdbxRealSpaceR property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getPdbxRealSpaceR() {
            return pdbxRealSpaceR;
        }

        /**
         * Sets the value of the pdbxRealSpaceR property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setPdbxRealSpaceR(JAXBElement<BigDecimal> value) {
            this.pdbxRealSpaceR = value;
        }

        /**
         * Gets the value of the pdbxSolventIonProbeRadii property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.PdbxSolventIonProbeRadii }{@code >}
         *     
         */
        public JAXBElement<RefineType.Refine.PdbxSolventIonProbeRadii> getPdbxSolventIonProbeRadii() {
            return pdbxSolventIonProbeRadii;
        }

        /**
         * Sets the value of the pdbxSolventIonProbeRadii property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.PdbxSolventIonProbeRadii }{@code >}
         *     
         */
        public void setPdbxSolventIonProbeRadii(JAXBElement<RefineType.Refine.PdbxSolventIonProbeRadii> value) {
            this.pdbxSolventIonProbeRadii = value;
        }

        /**
         * Gets the value of the pdbxSolventShrinkageRadii property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.PdbxSolventShrinkageRadii }{@code >}
         *     
         */
        public JAXBElement<RefineType.Refine.PdbxSolventShrinkageRadii> getPdbxSolventShrinkageRadii() {
            return pdbxSolventShrinkageRadii;
        }

        /**
         * Sets the value of the pdbxSolventShrinkageRadii property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.PdbxSolventShrinkageRadii }{@code >}
         *     
         */
        public void setPdbxSolventShrinkageRadii(JAXBElement<RefineType.Refine.PdbxSolventShrinkageRadii> value) {
            this.pdbxSolventShrinkageRadii = value;
        }

        /**
         * Gets the value of the pdbxSolventVdwProbeRadii property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.PdbxSolventVdwProbeRadii }{@code >}
         *     
         */
        public JAXBElement<RefineType.Refine.PdbxSolventVdwProbeRadii> getPdbxSolventVdwProbeRadii() {
            return pdbxSolventVdwProbeRadii;
        }

        /**
         * Sets the value of the pdbxSolventVdwProbeRadii property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link RefineType.Refine.PdbxSolventVdwProbeRadii }{@code >}
         *     
         */
        public void setPdbxSolventVdwProbeRadii(JAXBElement<RefineType.Refine.PdbxSolventVdwProbeRadii> value) {
            this.pdbxSolventVdwProbeRadii = value;
        }

        /**
         * Gets the value of the pdbxStartingModel property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxStartingModel() {
            return pdbxStartingModel;
        }

        /**
         * Sets the value of the pdbxStartingModel property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxStartingModel(JAXBElement<String> value) {
            this.pdbxStartingModel = value;
        }

        /**
         * Gets the value of the pdbxStereochemTargetValSpecCase property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxStereochemTargetValSpecCase() {
            return pdbxStereochemTargetValSpecCase;
        }

        /**
         * Sets the value of the pdbxStereochemTargetValSpecCase property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxStereochemTargetValSpecCase(JAXBElement<String> value) {
            this.pdbxStereochemTargetValSpecCase = value;
        }

        /**
         * Gets the value of the pdbxStereochemistryTargetValues property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getPdbxStereochemistryTargetValues() {
            return pdbxStereochemistryTargetValues;
        }

        /**
         * Sets the value of the pdbxStereochemistryTargetValues property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setPdbxStereochemistryTargetValues(JAXBElement<String> value) {
            this.pdbxStereochemistryTargetValues = value;
        }

        /**
         * Gets the value of the solventModelDetails property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getSolventModelDetails() {
            return solventModelDetails;
        }

        /**
         * Sets the value of the solventModelDetails property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSolventModelDetails(JAXBElement<String> value) {
            this.solventModelDetails = value;
        }

        /**
         * Gets the value of the solventModelParamBsol property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getSolventModelParamBsol() {
            return solventModelParamBsol;
        }

        /**
         * Sets the value of the solventModelParamBsol property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setSolventModelParamBsol(JAXBElement<BigDecimal> value) {
            this.solventModelParamBsol = value;
        }

        /**
         * Gets the value of the solventModelParamKsol property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public JAXBElement<BigDecimal> getSolventModelParamKsol() {
            return solventModelParamKsol;
        }

        /**
         * Sets the value of the solventModelParamKsol property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
         *     
         */
        public void setSolventModelParamKsol(JAXBElement<BigDecimal> value) {
            this.solventModelParamKsol = value;
        }

        /**
         * Gets the value of the entryId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getEntryId() {
            // May be null for an object that was built in code and never had the required
            // attribute set.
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
         * Gets the value of the pdbxRefineId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getPdbxRefineId() {
            // May be null for the same reason as entryId. No default value is supplied.
            return pdbxRefineId;
        }

        /**
         * Sets the value of the pdbxRefineId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPdbxRefineId(String value) {
            this.pdbxRefineId = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class AnisoB11 {

            // The element's text content is parsed as a BigDecimal. Text that is not a number does
            // not yield a value here.
            @XmlValue
            protected BigDecimal value;
            // The raw field stays null when the attribute is missing. The default is applied only
            // in getUnits(), so the marshalled output still leaves the attribute out.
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
                // A missing units attribute reads as "angstroms_squared". For example, an element
                // with text "12.5" and no units attribute gives getValue() 12.5 and getUnits()
                // "angstroms_squared".
                if (units == null) {
                    return "angstroms_squared";
                } else {
                    // An explicit attribute value is returned as written, even when it differs
                    // from the default. No check against any allowed list is made.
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
                // Passing null restores the default reading from getUnits() and drops the
                // attribute from the output.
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
        public static class AnisoB12 {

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
                if (units == null) {
                    // This has the same default as AnisoB11. All six aniso types and the three
                    // B_iso types fall back to "angstroms_squared".
                    return "angstroms_squared";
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
        public static class AnisoB13 {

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
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setUnits(String value) {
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
        public static class AnisoB22 {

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
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setUnits(String value) {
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
        public static class AnisoB23 {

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
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setUnits(String value) {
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
        public static class AnisoB33 {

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
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setUnits(String value) {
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
        public static class BIsoMax {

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
                if (units == null) {
                    // The B_iso values share the squared-angstrom default with the aniso types.
                    return "angstroms_squared";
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
        public static class BIsoMean {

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
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setUnits(String value) {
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
        public static class BIsoMin {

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
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setUnits(String value) {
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
        public static class DiffDensityMax {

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
                if (units == null) {
                    // The difference-density types default to "electrons_per_angstroms_cubed"
                    // instead. Copying a units value between the two groups of types therefore
                    // changes what a missing attribute means.
                    return "electrons_per_angstroms_cubed";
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
        public static class DiffDensityMaxEsd {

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
                if (units == null) {
                    // The esd counterpart uses the same default as its value type, so a value and
                    // its esd read with matching units when neither sets them.
                    return "electrons_per_angstroms_cubed";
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
        public static class DiffDensityMin {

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
                if (units == null) {
                    return "electrons_per_angstroms_cubed";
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
        public static class DiffDensityMinEsd {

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
                if (units == null) {
                    return "electrons_per_angstroms_cubed";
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
        public static class DiffDensityRms {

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
                if (units == null) {
                    return "electrons_per_angstroms_cubed";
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
        public static class DiffDensityRmsEsd {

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
                if (units == null) {
                    return "electrons_per_angstroms_cubed";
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
        public static class PdbxSolventIonProbeRadii {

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
                if (units == null) {
                    // The solvent radius types default to plain "angstroms", not squared or cubed.
                    return "angstroms";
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
                // Setting units to an empty string is different from setting null: an empty string
                // is returned as is, and no default is substituted.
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
        public static class PdbxSolventShrinkageRadii {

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
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setUnits(String value) {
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
        public static class PdbxSolventVdwProbeRadii {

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
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setUnits(String value) {
                this.units = value;
            }

        }

    }

}
