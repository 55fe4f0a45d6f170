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
 * <p>Java class for em_imagingType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "em_imagingType", propOrder = {
    "emImaging"
})
public class EmImagingType {

    // Field access means JAXB reads and writes this list directly and never calls the getter. It
    // stays null until the getter is first called or an unmarshal finds an em_imaging element.
    @XmlElement(name = "em_imaging")
    protected List<EmImaging> emImaging;

    /**
     * Gets the value of the emImaging property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the emImaging property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEmImaging().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EmImaging }
     * 
     * 
     */
    public List<EmImaging> getEmImaging() {
        // Lazy creation means callers never see null. An object that was never filled and never
        // asked returns an empty list here, and it marshals with no em_imaging children.
        if (emImaging == null) {
            emImaging = new ArrayList<EmImaging>();
        }
        // This is the stored list itself, not a copy. Adding, removing or clearing through it
        // changes what is marshalled, and every caller shares the same instance.
        return this.emImaging;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class EmImaging {

        // An empty propOrder on this type lets the child elements appear in any order. A null
        // field means the element is absent. A JAXBElement wrapper can still carry a nil or empty
        // value, so check both the wrapper and its getValue().
        @XmlElementRef(name = "accelerating_voltage", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<AcceleratingVoltage> acceleratingVoltage;
        @XmlElementRef(name = "astigmatism", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> astigmatism;
        @XmlElementRef(name = "calibrated_magnification", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> calibratedMagnification;
        @XmlElementRef(name = "citation_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> citationId;
        @XmlElementRef(name = "date", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> date;
        @XmlElementRef(name = "details", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> details;
        @XmlElementRef(name = "detector_distance", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<DetectorDistance> detectorDistance;
        // The required flag is only schema metadata. Nothing in this class rejects null, so a null
        // detectorId simply produces no detector_id element.
        @XmlElement(name = "detector_id", required = true)
        protected String detectorId;
        @XmlElementRef(name = "electron_beam_tilt_params", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> electronBeamTiltParams;
        @XmlElementRef(name = "electron_dose", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<ElectronDose> electronDose;
        @XmlElementRef(name = "electron_source", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> electronSource;
        @XmlElementRef(name = "energy_filter", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> energyFilter;
        @XmlElementRef(name = "energy_window", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<EnergyWindow> energyWindow;
        @XmlElementRef(name = "illumination_mode", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> illuminationMode;
        @XmlElementRef(name = "microscope_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> microscopeId;
        @XmlElementRef(name = "microscope_model", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> microscopeModel;
        @XmlElementRef(name = "mode", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> mode;
        @XmlElementRef(name = "nominal_cs", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<NominalCs> nominalCs;
        @XmlElementRef(name = "nominal_defocus_max", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<NominalDefocusMax> nominalDefocusMax;
        @XmlElementRef(name = "nominal_defocus_min", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<NominalDefocusMin> nominalDefocusMin;
        // Magnifications use BigInteger, so a fractional value in the XML does not bind here.
        // Voltage below is also integral, while the distances, temperatures and angles use
        // BigDecimal.
        @XmlElementRef(name = "nominal_magnification", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<BigInteger> nominalMagnification;
        @XmlElementRef(name = "recording_temperature_maximum", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<RecordingTemperatureMaximum> recordingTemperatureMaximum;
        @XmlElementRef(name = "recording_temperature_minimum", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<RecordingTemperatureMinimum> recordingTemperatureMinimum;
        // This is plain String like detectorId and scansId, not a JAXBElement, so it cannot
        // express nil. The setter accepts null and nothing here checks for it.
        @XmlElement(name = "sample_support_id", required = true)
        protected String sampleSupportId;
        @XmlElement(name = "scans_id", required = true)
        protected String scansId;
        @XmlElementRef(name = "specimen_holder_model", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> specimenHolderModel;
        @XmlElementRef(name = "specimen_holder_type", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> specimenHolderType;
        @XmlElementRef(name = "temperature", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<Temperature> temperature;
        @XmlElementRef(name = "tilt_angle_max", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<TiltAngleMax> tiltAngleMax;
        @XmlElementRef(name = "tilt_angle_min", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<TiltAngleMin> tiltAngleMin;
        // Both attributes are marked required, but the setters accept any value, including null,
        // and nothing here checks that entryId and id are present or unique.
        @XmlAttribute(name = "entry_id", required = true)
        protected String entryId;
        @XmlAttribute(name = "id", required = true)
        protected String id;

        /**
         * Gets the value of the acceleratingVoltage property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link AcceleratingVoltage }{@code >}
         *     
         */
        public JAXBElement<AcceleratingVoltage> getAcceleratingVoltage() {
            // A null return means the element is absent. A non-null wrapper may still hold a null
            // value, so check getValue() as well.
            return acceleratingVoltage;
        }

        /**
         * Sets the value of the acceleratingVoltage property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link AcceleratingVoltage }{@code >}
         *     
         */
        public void setAcceleratingVoltage(JAXBElement<AcceleratingVoltage> value) {
            // Passing null removes the element on the next marshal. Passing a wrapper whose value
            // is null keeps the element with no content.
            this.acceleratingVoltage = value;
        }

        /**
         * Gets the value of the astigmatism property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAstigmatism() {
            return astigmatism;
        }

        /**
         * Sets the value of the astigmatism property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAstigmatism(JAXBElement<String> value) {
            this.astigmatism = value;
        }

        /**
         * Gets the value of the calibratedMagnification property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getCalibratedMagnification() {
            return calibratedMagnification;
        }

        /**
         * Sets the value of the calibratedMagnification property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setCalibratedMagnification(JAXBElement<BigInteger> value) {
            this.calibratedMagnification = value;
        }

        /**
         * Gets the value of the citationId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getCitationId() {
            return citationId;
        }

        /**
         * Sets the value of the citationId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setCitationId(JAXBElement<String> value) {
            this.citationId = value;
        }

        /**
         * Gets the value of the date property.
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
         * Gets the value of the detectorDistance property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link DetectorDistance }{@code >}
         *     
         */
        public JAXBElement<DetectorDistance> getDetectorDistance() {
            return detectorDistance;
        }

        /**
         * Sets the value of the detectorDistance property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link DetectorDistance }{@code >}
         *     
         */
        public void setDetectorDistance(JAXBElement<DetectorDistance> value) {
            this.detectorDistance = value;
        }

        /**
         * Gets the value of the detectorId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDetectorId() {
            return detectorId;
        }

        /**
         * Sets the value of the detectorId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDetectorId(String value) {
            // A null here leaves a required element out on marshal. Any schema validation on the
            // marshaller would then reject the output.
            this.detectorId = value;
        }

        /**
         * Gets the value of the electronBeamTiltParams property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getElectronBeamTiltParams() {
            return electronBeamTiltParams;
        }

        /**
         * Sets the value of the electronBeamTiltParams property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setElectronBeamTiltParams(JAXBElement<String> value) {
            this.electronBeamTiltParams = value;
        }

        /**
         * Gets the value of the electronDose property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link ElectronDose }{@code >}
         *     
         */
        public JAXBElement<ElectronDose> getElectronDose() {
            return electronDose;
        }

        /**
         * Sets the value of the electronDose property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link ElectronDose }{@code >}
         *     
         */
        public void setElectronDose(JAXBElement<ElectronDose> value) {
            this.electronDose = value;
        }

        /**
         * Gets the value of the electronSource property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getElectronSource() {
            return electronSource;
        }

        /**
         * Sets the value of the electronSource property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setElectronSource(JAXBElement<String> value) {
            this.electronSource = value;
        }

        /**
         * Gets the value of the energyFilter property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getEnergyFilter() {
            return energyFilter;
        }

        /**
         * Sets the value of the energyFilter property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setEnergyFilter(JAXBElement<String> value) {
            this.energyFilter = value;
        }

        /**
         * Gets the value of the energyWindow property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link EnergyWindow }{@code >}
         *     
         */
        public JAXBElement<EnergyWindow> getEnergyWindow() {
            return energyWindow;
        }

        /**
         * Sets the value of the energyWindow property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link EnergyWindow }{@code >}
         *     
         */
        public void setEnergyWindow(JAXBElement<EnergyWindow> value) {
            this.energyWindow = value;
        }

        /**
         * Gets the value of the illuminationMode property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getIlluminationMode() {
            return illuminationMode;
        }

        /**
         * Sets the value of the illuminationMode property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setIlluminationMode(JAXBElement<String> value) {
            this.illuminationMode = value;
        }

        /**
         * Gets the value of the microscopeId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getMicroscopeId() {
            return microscopeId;
        }

        /**
         * Sets the value of the microscopeId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setMicroscopeId(JAXBElement<String> value) {
            this.microscopeId = value;
        }

        /**
         * Gets the value of the microscopeModel property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getMicroscopeModel() {
            return microscopeModel;
        }

        /**
         * Sets the value of the microscopeModel property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setMicroscopeModel(JAXBElement<String> value) {
            this.microscopeModel = value;
        }

        /**
         * Gets the value of the mode property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getMode() {
            return mode;
        }

        /**
         * Sets the value of the mode property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setMode(JAXBElement<String> value) {
            this.mode = value;
        }

        /**
         * Gets the value of the nominalCs property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link NominalCs }{@code >}
         *     
         */
        public JAXBElement<NominalCs> getNominalCs() {
            return nominalCs;
        }

        /**
         * Sets the value of the nominalCs property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link NominalCs }{@code >}
         *     
         */
        public void setNominalCs(JAXBElement<NominalCs> value) {
            this.nominalCs = value;
        }

        /**
         * Gets the value of the nominalDefocusMax property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link NominalDefocusMax }{@code >}
         *     
         */
        public JAXBElement<NominalDefocusMax> getNominalDefocusMax() {
            return nominalDefocusMax;
        }

        /**
         * Sets the value of the nominalDefocusMax property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link NominalDefocusMax }{@code >}
         *     
         */
        public void setNominalDefocusMax(JAXBElement<NominalDefocusMax> value) {
            this.nominalDefocusMax = value;
        }

        /**
         * Gets the value of the nominalDefocusMin property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link NominalDefocusMin }{@code >}
         *     
         */
        public JAXBElement<NominalDefocusMin> getNominalDefocusMin() {
            return nominalDefocusMin;
        }

        /**
         * Sets the value of the nominalDefocusMin property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link NominalDefocusMin }{@code >}
         *     
         */
        public void setNominalDefocusMin(JAXBElement<NominalDefocusMin> value) {
            this.nominalDefocusMin = value;
        }

        /**
         * Gets the value of the nominalMagnification property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public JAXBElement<BigInteger> getNominalMagnification() {
            return nominalMagnification;
        }

        /**
         * Sets the value of the nominalMagnification property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
         *     
         */
        public void setNominalMagnification(JAXBElement<BigInteger> value) {
            this.nominalMagnification = value;
        }

        /**
         * Gets the value of the recordingTemperatureMaximum property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link RecordingTemperatureMaximum }{@code >}
         *     
         */
        public JAXBElement<RecordingTemperatureMaximum> getRecordingTemperatureMaximum() {
            return recordingTemperatureMaximum;
        }

        /**
         * Sets the value of the recordingTemperatureMaximum property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link RecordingTemperatureMaximum }{@code >}
         *     
         */
        public void setRecordingTemperatureMaximum(JAXBElement<RecordingTemperatureMaximum> value) {
            this.recordingTemperatureMaximum = value;
        }

        /**
         * Gets the value of the recordingTemperatureMinimum property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link RecordingTemperatureMinimum }{@code >}
         *     
         */
        public JAXBElement<RecordingTemperatureMinimum> getRecordingTemperatureMinimum() {
            return recordingTemperatureMinimum;
        }

        /**
         * Sets the value of the recordingTemperatureMinimum property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link RecordingTemperatureMinimum }{@code >}
         *     
         */
        public void setRecordingTemperatureMinimum(JAXBElement<RecordingTemperatureMinimum> value) {
            this.recordingTemperatureMinimum = value;
        }

        /**
         * Gets the value of the sampleSupportId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSampleSupportId() {
            return sampleSupportId;
        }

        /**
         * Sets the value of the sampleSupportId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSampleSupportId(String value) {
            this.sampleSupportId = value;
        }

        /**
         * Gets the value of the scansId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getScansId() {
            return scansId;
        }

        /**
         * Sets the value of the scansId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setScansId(String value) {
            this.scansId = value;
        }

        /**
         * Gets the value of the specimenHolderModel property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getSpecimenHolderModel() {
            return specimenHolderModel;
        }

        /**
         * Sets the value of the specimenHolderModel property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSpecimenHolderModel(JAXBElement<String> value) {
            this.specimenHolderModel = value;
        }

        /**
         * Gets the value of the specimenHolderType property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getSpecimenHolderType() {
            return specimenHolderType;
        }

        /**
         * Sets the value of the specimenHolderType property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSpecimenHolderType(JAXBElement<String> value) {
            this.specimenHolderType = value;
        }

        /**
         * Gets the value of the temperature property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link Temperature }{@code >}
         *     
         */
        public JAXBElement<Temperature> getTemperature() {
            return temperature;
        }

        /**
         * Sets the value of the temperature property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link Temperature }{@code >}
         *     
         */
        public void setTemperature(JAXBElement<Temperature> value) {
            this.temperature = value;
        }

        /**
         * Gets the value of the tiltAngleMax property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link TiltAngleMax }{@code >}
         *     
         */
        public JAXBElement<TiltAngleMax> getTiltAngleMax() {
            return tiltAngleMax;
        }

        /**
         * Sets the value of the tiltAngleMax property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link TiltAngleMax }{@code >}
         *     
         */
        public void setTiltAngleMax(JAXBElement<TiltAngleMax> value) {
            this.tiltAngleMax = value;
        }

        /**
         * Gets the value of the tiltAngleMin property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link TiltAngleMin }{@code >}
         *     
         */
        public JAXBElement<TiltAngleMin> getTiltAngleMin() {
            return tiltAngleMin;
        }

        /**
         * Sets the value of the tiltAngleMin property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link TiltAngleMin }{@code >}
         *     
         */
        public void setTiltAngleMin(JAXBElement<TiltAngleMin> value) {
            this.tiltAngleMin = value;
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
         * Gets the value of the id property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getId() {
            return id;
        }

        /**
         * Sets the value of the id property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setId(String value) {
            // This is the id attribute of this record, distinct from entryId and from the other
            // *Id element fields.
            this.id = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class AcceleratingVoltage {

            // Stored as BigInteger, so the text content must be a whole number. For example, 300
            // binds, but 300.5 does not.
            @XmlValue
            protected BigInteger value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             * 
             * @return
             *     possible object is
             *     {@link BigInteger }
             *     
             */
            public BigInteger getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             * 
             * @param value
             *     allowed object is
             *     {@link BigInteger }
             *     
             */
            public void setValue(BigInteger value) {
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
                // The default is applied only on read and the field stays null. A value set to 300
                // with no units reports kilovolts, yet marshals with no units attribute. Equality
                // or copy code that reads the field directly sees null.
                if (units == null) {
                    return "kilovolts";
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
                // Setting null restores the kilovolts default on read and drops the attribute on
                // write.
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
        public static class DetectorDistance {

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
                // Units read as millimetres when the attribute is absent. The field itself stays
                // null, so no units attribute is written back.
                if (units == null) {
                    return "millimetres";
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
        public static class ElectronDose {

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
                    // When the attribute is absent the getter reports this token and the field
                    // stays null. The token is returned verbatim and is not a parsed unit.
                    return "electrons_angstrom_squared";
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
        public static class EnergyWindow {

            // Unlike its siblings, the value here is a String, so a range or free text is kept
            // unparsed and no numeric check happens on bind.
            @XmlValue
            protected String value;
            @XmlAttribute(name = "units")
            protected String units;

            /**
             * Gets the value of the value property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setValue(String value) {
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
                    // The electron_volts default applies only through this getter. The units field
                    // stays null and is not written out.
                    return "electron_volts";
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
        public static class NominalCs {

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
                    // The millimetres default is reported while the field stays null, the same
                    // pattern as DetectorDistance.
                    return "millimetres";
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
        public static class NominalDefocusMax {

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
                    // Both defocus bounds default to nanometres. Nothing here checks that the
                    // minimum is no greater than the maximum, or that both use the same units.
                    return "nanometres";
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
        public static class NominalDefocusMin {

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
                    // The nanometres default matches NominalDefocusMax, so comparing two values
                    // without explicit units compares like with like.
                    return "nanometres";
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
        public static class RecordingTemperatureMaximum {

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
                    // The kelvins default is applied on read only. An explicit units string is
                    // returned as given, without conversion.
                    return "kelvins";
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
        public static class RecordingTemperatureMinimum {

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
                    // Nothing checks that this minimum is at or below RecordingTemperatureMaximum,
                    // or that the two share units.
                    return "kelvins";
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
                if (units == null) {
                    // Same kelvins default as the recording temperatures, applied only when the
                    // attribute is absent.
                    return "kelvins";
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
        public static class TiltAngleMax {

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
                    // The degrees default is applied on read only. A value of -60 with no units
                    // reads as -60 degrees, and the field stays null.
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
        public static class TiltAngleMin {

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
                    // Nothing here checks that tiltAngleMin is no greater than tiltAngleMax.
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
                this.units = value;
            }

        }

    }

}
