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
 * 
 *         for diffrn_refln_.id
 *       
 * 
 * <p>Java class for diffrn_reflnType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="diffrn_reflnType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}diffrn_refln" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "diffrn_reflnType", propOrder = {
    "diffrnRefln"
})
public class DiffrnReflnType {

    @XmlElement(name = "diffrn_refln")
    protected List<DiffrnReflnType.DiffrnRefln> diffrnRefln;

    /**
     * Gets the value of the diffrnRefln property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the diffrnRefln property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDiffrnRefln().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DiffrnReflnType.DiffrnRefln }
     * 
     * 
     */
    public List<DiffrnReflnType.DiffrnRefln> getDiffrnRefln() {
        // The list is created on first access rather than at construction, so a record with no
        // diffrn_refln children keeps a null field and nothing extra is written when it is
        // marshalled. Callers always get a non-null list back, and an empty one means the category
        // had no rows.
        if (diffrnRefln == null) {
            diffrnRefln = new ArrayList<DiffrnReflnType.DiffrnRefln>();
        }
        // The caller gets the same list the object holds, not a copy, so adding or removing items
        // here changes what JAXB will marshal. There is no setter for this property, and this list
        // is the only way to change its contents.
        return this.diffrnRefln;
    }


    /**
     * 
     *             Data items in the DIFFRN_REFLN category record the details of measurements for 
     *             individual reflections. Diffractometer readings are stored in the items _diffrn_refln.angle_chi, 
     *             _diffrn_refln.angle_kappa, _diffrn_refln.angle_omega, _diffrn_refln.angle_phi, _diffrn_refln.angle_psi and _diffrn_refln.angle_theta.
     *             Detector slit settings are stored separately in the 
     *             items _diffrn_refln.detect_slit_horiz and _diffrn_refln.detect_slit_vert.
     *           
     * 
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;all&gt;
     *         &lt;element ref="{}angle_chi" minOccurs="0"/&gt;
     *         &lt;element ref="{}angle_kappa" minOccurs="0"/&gt;
     *         &lt;element ref="{}angle_omega" minOccurs="0"/&gt;
     *         &lt;element ref="{}angle_phi" minOccurs="0"/&gt;
     *         &lt;element ref="{}angle_psi" minOccurs="0"/&gt;
     *         &lt;element ref="{}angle_theta" minOccurs="0"/&gt;
     *         &lt;element ref="{}attenuator_code" minOccurs="0"/&gt;
     *         &lt;element ref="{}class_code" minOccurs="0"/&gt;
     *         &lt;element ref="{}counts_bg_1" minOccurs="0"/&gt;
     *         &lt;element ref="{}counts_bg_2" minOccurs="0"/&gt;
     *         &lt;element ref="{}counts_net" minOccurs="0"/&gt;
     *         &lt;element ref="{}counts_peak" minOccurs="0"/&gt;
     *         &lt;element ref="{}counts_total" minOccurs="0"/&gt;
     *         &lt;element ref="{}detect_slit_horiz" minOccurs="0"/&gt;
     *         &lt;element ref="{}detect_slit_vert" minOccurs="0"/&gt;
     *         &lt;element ref="{}elapsed_time" minOccurs="0"/&gt;
     *         &lt;element name="index_h"/&gt;
     *         &lt;element name="index_k"/&gt;
     *         &lt;element name="index_l"/&gt;
     *         &lt;element ref="{}intensity_net" minOccurs="0"/&gt;
     *         &lt;element ref="{}intensity_sigma" minOccurs="0"/&gt;
     *         &lt;element ref="{}intensity_u" minOccurs="0"/&gt;
     *         &lt;element name="scale_group_code"/&gt;
     *         &lt;element ref="{}scan_mode" minOccurs="0"/&gt;
     *         &lt;element ref="{}scan_mode_backgd" minOccurs="0"/&gt;
     *         &lt;element ref="{}scan_rate" minOccurs="0"/&gt;
     *         &lt;element ref="{}scan_time_backgd" minOccurs="0"/&gt;
     *         &lt;element ref="{}scan_width" minOccurs="0"/&gt;
     *         &lt;element ref="{}sint_over_lambda" minOccurs="0"/&gt;
     *         &lt;element name="standard_code"/&gt;
     *         &lt;element ref="{}wavelength" minOccurs="0"/&gt;
     *         &lt;element ref="{}wavelength_id" minOccurs="0"/&gt;
     *       &lt;/all&gt;
     *       &lt;attribute name="diffrn_id" use="required"&gt;
     *         &lt;simpleType&gt;
     *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN"&gt;
     *         &lt;/restriction&gt;
     *       &lt;/simpleType&gt;
     *       &lt;/attribute&gt;
     *       &lt;attribute name="id" use="required"&gt;
     *         &lt;simpleType&gt;
     *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
     *           &lt;/restriction&gt;
     *         &lt;/simpleType&gt;
     *       &lt;/attribute&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class DiffrnRefln {

        // Optional items are wrapped in JAXBElement so that an element that is missing, which is a
        // null field, can be told apart from one that is present but nil or empty. Reading a value
        // means checking for null and then calling getValue on the wrapper.
        @XmlElementRef(name = "angle_chi", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<DiffrnReflnType.DiffrnRefln.AngleChi> angleChi;
        @XmlElementRef(name = "angle_kappa", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<DiffrnReflnType.DiffrnRefln.AngleKappa> angleKappa;
        @XmlElementRef(name = "angle_omega", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<DiffrnReflnType.DiffrnRefln.AngleOmega> angleOmega;
        @XmlElementRef(name = "angle_phi", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<DiffrnReflnType.DiffrnRefln.AnglePhi> anglePhi;
        @XmlElementRef(name = "angle_psi", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<DiffrnReflnType.DiffrnRefln.AnglePsi> anglePsi;
        @XmlElementRef(name = "angle_theta", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<DiffrnReflnType.DiffrnRefln.AngleTheta> angleTheta;
        @XmlElementRef(name = "attenuator_code", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> attenuatorCode;
        @XmlElementRef(name = "class_code", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> classCode;
        @XmlElementRef(name = "counts_bg_1", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> countsBg1;
        @XmlElementRef(name = "counts_bg_2", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> countsBg2;
        @XmlElementRef(name = "counts_net", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> countsNet;
        @XmlElementRef(name = "counts_peak", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> countsPeak;
        @XmlElementRef(name = "counts_total", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> countsTotal;
        @XmlElementRef(name = "detect_slit_horiz", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> detectSlitHoriz;
        @XmlElementRef(name = "detect_slit_vert", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> detectSlitVert;
        @XmlElementRef(name = "elapsed_time", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> elapsedTime;
        // The three Miller indices are plain required fields with no wrapper, so null here means
        // the input broke the schema or the object has not been filled in yet. BigInteger takes
        // any integer, so a large index cannot overflow.
        @XmlElement(name = "index_h", required = true)
        protected BigInteger indexH;
        @XmlElement(name = "index_k", required = true)
        protected BigInteger indexK;
        @XmlElement(name = "index_l", required = true)
        protected BigInteger indexL;
        @XmlElementRef(name = "intensity_net", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> intensityNet;
        @XmlElementRef(name = "intensity_sigma", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> intensitySigma;
        @XmlElementRef(name = "intensity_u", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> intensityU;
        // The scale group code and standard code are required plain strings, unlike the optional
        // coded items, which are wrapped.
        @XmlElement(name = "scale_group_code", required = true)
        protected String scaleGroupCode;
        @XmlElementRef(name = "scan_mode", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> scanMode;
        @XmlElementRef(name = "scan_mode_backgd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> scanModeBackgd;
        @XmlElementRef(name = "scan_rate", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<DiffrnReflnType.DiffrnRefln.ScanRate> scanRate;
        @XmlElementRef(name = "scan_time_backgd", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<DiffrnReflnType.DiffrnRefln.ScanTimeBackgd> scanTimeBackgd;
        @XmlElementRef(name = "scan_width", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> scanWidth;
        @XmlElementRef(name = "sint_over_lambda", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> sintOverLambda;
        @XmlElement(name = "standard_code", required = true)
        protected String standardCode;
        @XmlElementRef(name = "wavelength", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> wavelength;
        @XmlElementRef(name = "wavelength_id", namespace = "", type = JAXBElement.class, required = false)
        protected JAXBElement<String> wavelengthId;
        // Both attributes are required by the schema, but the setters accept null, so this object
        // does not enforce that rule itself.
        @XmlAttribute(name = "diffrn_id", required = true)
        protected String diffrnId;
        @XmlAttribute(name = "id", required = true)
        protected String id;

        /**
         * Gets the value of the angleChi property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link DiffrnReflnType.DiffrnRefln.AngleChi }{@code >}
         *     
         */
        public JAXBElement<DiffrnReflnType.DiffrnRefln.AngleChi> getAngleChi() {
            return angleChi;
        }

        /**
         * Sets the value of the angleChi property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link DiffrnReflnType.DiffrnRefln.AngleChi }{@code >}
         *     
         */
        public void setAngleChi(JAXBElement<DiffrnReflnType.DiffrnRefln.AngleChi> value) {
            this.angleChi = value;
        }

        /**
         * Gets the value of the angleKappa property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link DiffrnReflnType.DiffrnRefln.AngleKappa }{@code >}
         *     
         */
        public JAXBElement<DiffrnReflnType.DiffrnRefln.AngleKappa> getAngleKappa() {
            return angleKappa;
        }

        /**
         * Sets the value of the angleKappa property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link DiffrnReflnType.DiffrnRefln.AngleKappa }{@code >}
         *     
         */
        public void setAngleKappa(JAXBElement<DiffrnReflnType.DiffrnRefln.AngleKappa> value) {
            this.angleKappa = value;
        }

        /**
         * Gets the value of the angleOmega property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link DiffrnReflnType.DiffrnRefln.AngleOmega }{@code >}
         *     
         */
        public JAXBElement<DiffrnReflnType.DiffrnRefln.AngleOmega> getAngleOmega() {
            return angleOmega;
        }

        /**
         * Sets the value of the angleOmega property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link DiffrnReflnType.DiffrnRefln.AngleOmega }{@code >}
         *     
         */
        public void setAngleOmega(JAXBElement<DiffrnReflnType.DiffrnRefln.AngleOmega> value) {
            this.angleOmega = value;
        }

        /**
         * Gets the value of the anglePhi property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link DiffrnReflnType.DiffrnRefln.AnglePhi }{@code >}
         *     
         */
        public JAXBElement<DiffrnReflnType.DiffrnRefln.AnglePhi> getAnglePhi() {
            return anglePhi;
        }

        /**
         * Sets the value of the anglePhi property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link DiffrnReflnType.DiffrnRefln.AnglePhi }{@code >}
         *     
         */
        public void setAnglePhi(JAXBElement<DiffrnReflnType.DiffrnRefln.AnglePhi> value) {
            this.anglePhi = value;
        }

        /**
         * Gets the value of the anglePsi property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link DiffrnReflnType.DiffrnRefln.AnglePsi }{@code >}
         *     
         */
        public JAXBElement<DiffrnReflnType.DiffrnRefln.AnglePsi> getAnglePsi() {
            return anglePsi;
        }

        /**
         * Sets the value of the anglePsi property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link DiffrnReflnType.DiffrnRefln.AnglePsi }{@code >}
         *     
         */
        public void setAnglePsi(JAXBElement<DiffrnReflnType.DiffrnRefln.AnglePsi> value) {
            this.anglePsi = value;
        }

        /**
         * Gets the value of the angleTheta property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link DiffrnReflnType.DiffrnRefln.AngleTheta }{@code >}
         *     
         */
        public JAXBElement<DiffrnReflnType.DiffrnRefln.AngleTheta> getAngleTheta() {
            return angleTheta;
        }

        /**
         * Sets the value of the angleTheta property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link DiffrnReflnType.DiffrnRefln.AngleTheta }{@code >}
         *     
         */
        public void setAngleTheta(JAXBElement<DiffrnReflnType.DiffrnRefln.AngleTheta> value) {
            this.angleTheta = value;
        }

        /**
         * Gets the value of the attenuatorCode property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getAttenuatorCode() {
            return attenuatorCode;
        }

        /**
         * Sets the value of the attenuatorCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setAttenuatorCode(JAXBElement<String> value) {
            this.attenuatorCode = value;
        }

        /**
         * Gets the value of the classCode property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getClassCode() {
            return classCode;
        }

        /**
         * Sets the value of the classCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setClassCode(JAXBElement<String> value) {
            this.classCode = value;
        }

        /**
         * Gets the value of the countsBg1 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getCountsBg1() {
            return countsBg1;
        }

        /**
         * Sets the value of the countsBg1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setCountsBg1(JAXBElement<String> value) {
            this.countsBg1 = value;
        }

        /**
         * Gets the value of the countsBg2 property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getCountsBg2() {
            return countsBg2;
        }

        /**
         * Sets the value of the countsBg2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setCountsBg2(JAXBElement<String> value) {
            this.countsBg2 = value;
        }

        /**
         * Gets the value of the countsNet property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getCountsNet() {
            return countsNet;
        }

        /**
         * Sets the value of the countsNet property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setCountsNet(JAXBElement<String> value) {
            this.countsNet = value;
        }

        /**
         * Gets the value of the countsPeak property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getCountsPeak() {
            return countsPeak;
        }

        /**
         * Sets the value of the countsPeak property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setCountsPeak(JAXBElement<String> value) {
            this.countsPeak = value;
        }

        /**
         * Gets the value of the countsTotal property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getCountsTotal() {
            return countsTotal;
        }

        /**
         * Sets the value of the countsTotal property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setCountsTotal(JAXBElement<String> value) {
            this.countsTotal = value;
        }

        /**
         * Gets the value of the detectSlitHoriz property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDetectSlitHoriz() {
            return detectSlitHoriz;
        }

        /**
         * Sets the value of the detectSlitHoriz property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDetectSlitHoriz(JAXBElement<String> value) {
            this.detectSlitHoriz = value;
        }

        /**
         * Gets the value of the detectSlitVert property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getDetectSlitVert() {
            return detectSlitVert;
        }

        /**
         * Sets the value of the detectSlitVert property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setDetectSlitVert(JAXBElement<String> value) {
            this.detectSlitVert = value;
        }

        /**
         * Gets the value of the elapsedTime property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getElapsedTime() {
            return elapsedTime;
        }

        /**
         * Sets the value of the elapsedTime property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setElapsedTime(JAXBElement<String> value) {
            this.elapsedTime = value;
        }

        /**
         * Gets the value of the indexH property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getIndexH() {
            return indexH;
        }

        /**
         * Sets the value of the indexH property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setIndexH(BigInteger value) {
            this.indexH = value;
        }

        /**
         * Gets the value of the indexK property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getIndexK() {
            return indexK;
        }

        /**
         * Sets the value of the indexK property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setIndexK(BigInteger value) {
            this.indexK = value;
        }

        /**
         * Gets the value of the indexL property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getIndexL() {
            return indexL;
        }

        /**
         * Sets the value of the indexL property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setIndexL(BigInteger value) {
            this.indexL = value;
        }

        /**
         * Gets the value of the intensityNet property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getIntensityNet() {
            return intensityNet;
        }

        /**
         * Sets the value of the intensityNet property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setIntensityNet(JAXBElement<String> value) {
            this.intensityNet = value;
        }

        /**
         * Gets the value of the intensitySigma property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getIntensitySigma() {
            return intensitySigma;
        }

        /**
         * Sets the value of the intensitySigma property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setIntensitySigma(JAXBElement<String> value) {
            this.intensitySigma = value;
        }

        /**
         * Gets the value of the intensityU property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getIntensityU() {
            return intensityU;
        }

        /**
         * Sets the value of the intensityU property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setIntensityU(JAXBElement<String> value) {
            this.intensityU = value;
        }

        /**
         * Gets the value of the scaleGroupCode property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getScaleGroupCode() {
            return scaleGroupCode;
        }

        /**
         * Sets the value of the scaleGroupCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setScaleGroupCode(String value) {
            this.scaleGroupCode = value;
        }

        /**
         * Gets the value of the scanMode property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getScanMode() {
            return scanMode;
        }

        /**
         * Sets the value of the scanMode property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setScanMode(JAXBElement<String> value) {
            this.scanMode = value;
        }

        /**
         * Gets the value of the scanModeBackgd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getScanModeBackgd() {
            return scanModeBackgd;
        }

        /**
         * Sets the value of the scanModeBackgd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setScanModeBackgd(JAXBElement<String> value) {
            this.scanModeBackgd = value;
        }

        /**
         * Gets the value of the scanRate property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link DiffrnReflnType.DiffrnRefln.ScanRate }{@code >}
         *     
         */
        public JAXBElement<DiffrnReflnType.DiffrnRefln.ScanRate> getScanRate() {
            return scanRate;
        }

        /**
         * Sets the value of the scanRate property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link DiffrnReflnType.DiffrnRefln.ScanRate }{@code >}
         *     
         */
        public void setScanRate(JAXBElement<DiffrnReflnType.DiffrnRefln.ScanRate> value) {
            this.scanRate = value;
        }

        /**
         * Gets the value of the scanTimeBackgd property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link DiffrnReflnType.DiffrnRefln.ScanTimeBackgd }{@code >}
         *     
         */
        public JAXBElement<DiffrnReflnType.DiffrnRefln.ScanTimeBackgd> getScanTimeBackgd() {
            return scanTimeBackgd;
        }

        /**
         * Sets the value of the scanTimeBackgd property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link DiffrnReflnType.DiffrnRefln.ScanTimeBackgd }{@code >}
         *     
         */
        public void setScanTimeBackgd(JAXBElement<DiffrnReflnType.DiffrnRefln.ScanTimeBackgd> value) {
            this.scanTimeBackgd = value;
        }

        /**
         * Gets the value of the scanWidth property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getScanWidth() {
            return scanWidth;
        }

        /**
         * Sets the value of the scanWidth property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setScanWidth(JAXBElement<String> value) {
            this.scanWidth = value;
        }

        /**
         * Gets the value of the sintOverLambda property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getSintOverLambda() {
            return sintOverLambda;
        }

        /**
         * Sets the value of the sintOverLambda property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setSintOverLambda(JAXBElement<String> value) {
            this.sintOverLambda = value;
        }

        /**
         * Gets the value of the standardCode property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getStandardCode() {
            return standardCode;
        }

        /**
         * Sets the value of the standardCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setStandardCode(String value) {
            this.standardCode = value;
        }

        /**
         * Gets the value of the wavelength property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getWavelength() {
            return wavelength;
        }

        /**
         * Sets the value of the wavelength property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setWavelength(JAXBElement<String> value) {
            this.wavelength = value;
        }

        /**
         * Gets the value of the wavelengthId property.
         * 
         * @return
         *     possible object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public JAXBElement<String> getWavelengthId() {
            return wavelengthId;
        }

        /**
         * Sets the value of the wavelengthId property.
         * 
         * @param value
         *     allowed object is
         *     {@link JAXBElement }{@code <}{@link String }{@code >}
         *     
         */
        public void setWavelengthId(JAXBElement<String> value) {
            this.wavelengthId = value;
        }

        /**
         * Gets the value of the diffrnId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDiffrnId() {
            return diffrnId;
        }

        /**
         * Sets the value of the diffrnId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDiffrnId(String value) {
            this.diffrnId = value;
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
            this.id = value;
        }


        /**
         * 
         *                   Angle (as found in the CIF categories DIFFRN_MEASUREMENT AND DIFFRN_REFLN) measurements are treated as a data item 
         *                   and there is no implied setting axis.
         *                   This angle is not specifically defined.
         *                 
         * 
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" default="degrees"&gt;
         *         &lt;simpleType&gt;
         *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
         *           &lt;/restriction&gt;
         *         &lt;/simpleType&gt;
         *       &lt;/attribute&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class AngleChi {

            // The decimal is kept as BigDecimal, so a value such as 12.50 keeps its scale and
            // round-trips exactly.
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
                // A null field stands for an absent units attribute, and the schema default of
                // degrees is given back instead. Setting units to null therefore restores the
                // default on read, while the marshalled element leaves the attribute out.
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
                this.units = value;
            }

        }


        /**
         * 
         *                   Angle (as found in the CIF categories DIFFRN_MEASUREMENT AND DIFFRN_REFLN) measurements are treated as a data item 
         *                   and there is no implied setting axis.
         *                   This angle is not specifically defined.
         *                 
         * 
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" default="degrees"&gt;
         *         &lt;simpleType&gt;
         *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
         *           &lt;/restriction&gt;
         *         &lt;/simpleType&gt;
         *       &lt;/attribute&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class AngleKappa {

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
                // As with the chi angle, a missing units attribute is read back as degrees, but
                // the field itself stays null.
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
                this.units = value;
            }

        }


        /**
         * 
         *                   Angle (as found in the CIF categories DIFFRN_MEASUREMENT AND DIFFRN_REFLN) measurements are treated as a data item 
         *                   and there is no implied setting axis.
         *                   This angle is not specifically defined.
         *                 
         * 
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" default="degrees"&gt;
         *         &lt;simpleType&gt;
         *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
         *           &lt;/restriction&gt;
         *         &lt;/simpleType&gt;
         *       &lt;/attribute&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class AngleOmega {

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
                // A missing units attribute is read back as degrees, and the field stays null, so
                // marshalling leaves the attribute out.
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
                this.units = value;
            }

        }


        /**
         * 
         *                   Angle (as found in the CIF categories DIFFRN_MEASUREMENT AND DIFFRN_REFLN) measurements are treated as a data item 
         *                   and there is no implied setting axis.
         *                   This angle is not specifically defined.
         *                 
         * 
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" default="degrees"&gt;
         *         &lt;simpleType&gt;
         *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
         *           &lt;/restriction&gt;
         *         &lt;/simpleType&gt;
         *       &lt;/attribute&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class AnglePhi {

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
                // A null units field reads as degrees without the default ever being stored in the
                // field.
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
                this.units = value;
            }

        }


        /**
         * 
         *                   Angle (as found in the CIF categories DIFFRN_MEASUREMENT AND DIFFRN_REFLN) measurements are treated as a data item 
         *                   and there is no implied setting axis.
         *                   This angle is not specifically defined.
         *                 
         * 
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" default="degrees"&gt;
         *         &lt;simpleType&gt;
         *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
         *           &lt;/restriction&gt;
         *         &lt;/simpleType&gt;
         *       &lt;/attribute&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class AnglePsi {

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
                // A null units field reads as degrees, which matches the schema default for this
                // angle.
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
                this.units = value;
            }

        }


        /**
         * 
         *                   Angle (as found in the CIF categories DIFFRN_MEASUREMENT AND DIFFRN_REFLN) measurements are treated as a data item 
         *                   and there is no implied setting axis.
         *                   This angle is not specifically defined.
         *                 
         * 
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" default="degrees"&gt;
         *         &lt;simpleType&gt;
         *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
         *           &lt;/restriction&gt;
         *         &lt;/simpleType&gt;
         *       &lt;/attribute&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class AngleTheta {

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
                // A null units field reads as degrees, the same default used by the other five
                // angle types.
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
                this.units = value;
            }

        }


        /**
         * 
         *                   An individual rate of mechanical movement a cylindrically symmetric software-controlled component of a diffraction measurement 
         *                   system. Where possible a movement is described using the concept of movement about a vector. Where this is not possible the
         *                   movement is described as the angle of movement about an attached axis.
         *                   
         *                 
         * 
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" default="degrees_per_minute"&gt;
         *         &lt;simpleType&gt;
         *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
         *           &lt;/restriction&gt;
         *         &lt;/simpleType&gt;
         *       &lt;/attribute&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class ScanRate {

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
                // The scan rate defaults to degrees_per_minute rather than degrees, so its unit
                // differs from the angle types. Code that reads units from several of these
                // classes must not assume one shared default.
                if (units == null) {
                    return "degrees_per_minute";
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
         * 
         *                   A time during which a background reading is accumulated. Zero if diffractometer parked during that time.
         *                   
         *                 
         * 
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType&gt;
         *   &lt;simpleContent&gt;
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;decimal"&gt;
         *       &lt;attribute name="units" default="seconds"&gt;
         *         &lt;simpleType&gt;
         *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
         *           &lt;/restriction&gt;
         *         &lt;/simpleType&gt;
         *       &lt;/attribute&gt;
         *     &lt;/extension&gt;
         *   &lt;/simpleContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class ScanTimeBackgd {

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
                // The background time defaults to seconds, and a value of zero is a measured
                // value, not an absent one; absence is shown only by a null JAXBElement on the
                // parent.
                if (units == null) {
                    return "seconds";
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
