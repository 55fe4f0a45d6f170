/*
 * Maps an XML list of solution-scattering records onto Java objects through JAXB, which reads and
 * writes the fields directly rather than going through the accessors. The outer type owns a row
 * list that is created only when first needed. Each row holds optional child elements wrapped in
 * JAXBElement, one required text element, two required attributes, and nested value types that
 * pair element text with a units attribute. After unmarshalling, callers read the populated fields
 * through the getters. To build output, callers add rows to the list the getter returns and set
 * their fields before marshalling.
 */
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
 * Field access means JAXB fills the list field itself while reading input, so the getter below
 * plays no part in unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "pdbx_soln_scatterType",
   propOrder = {"pdbxSolnScatter"}
)
public class PdbxSolnScatterType {
   // Stays null until JAXB assigns it or the getter creates it; each entry is one
   // pdbx_soln_scatter child element, kept in document order.
   @XmlElement(
      name = "pdbx_soln_scatter"
   )
   protected List<PdbxSolnScatterType.PdbxSolnScatter> pdbxSolnScatter;

   // Returns the live list and never null, so callers add or remove rows on it directly; there is
   // no setter, and whatever the list holds at marshal time is what gets written.
   public List<PdbxSolnScatterType.PdbxSolnScatter> getPdbxSolnScatter() {
      // The first call on an object with no rows creates an empty list and stores it, so later
      // calls return that same instance rather than a fresh copy.
      if (this.pdbxSolnScatter == null) {
         this.pdbxSolnScatter = new ArrayList<PdbxSolnScatterType.PdbxSolnScatter>();
      }

      return this.pdbxSolnScatter;
   }

   // The empty propOrder imposes no order on the child elements, so they may appear in any
   // sequence in the input; the empty name makes this an anonymous type nested inside its parent
   // element.
   @XmlAccessorType(XmlAccessType.FIELD)
   @XmlType(
      name = "",
      propOrder = {}
   )
   public static class PdbxSolnScatter {
      // Each optional child is held as a JAXBElement: a null field means the element was absent,
      // while a non-null wrapper means it was present and may still be marked nil, a distinction a
      // plain String field could not express.
      @XmlElementRef(
         name = "buffer_name",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> bufferName;
      // Wraps the nested ConcentrationRange type, so the element text and its units attribute are
      // carried together in one object.
      @XmlElementRef(
         name = "concentration_range",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.ConcentrationRange> concentrationRange;
      @XmlElementRef(
         name = "data_analysis_software_list",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> dataAnalysisSoftwareList;
      @XmlElementRef(
         name = "data_reduction_software_list",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> dataReductionSoftwareList;
      @XmlElementRef(
         name = "detector_specific",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> detectorSpecific;
      @XmlElementRef(
         name = "detector_type",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> detectorType;
      // The four radius fields below all wrap nested types whose units default to nanometres when
      // the attribute is missing.
      @XmlElementRef(
         name = "max_mean_cross_sectional_radii_gyration",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MaxMeanCrossSectionalRadiiGyration> maxMeanCrossSectionalRadiiGyration;
      @XmlElementRef(
         name = "max_mean_cross_sectional_radii_gyration_esd",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MaxMeanCrossSectionalRadiiGyrationEsd> maxMeanCrossSectionalRadiiGyrationEsd;
      @XmlElementRef(
         name = "mean_guiner_radius",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MeanGuinerRadius> meanGuinerRadius;
      @XmlElementRef(
         name = "mean_guiner_radius_esd",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MeanGuinerRadiusEsd> meanGuinerRadiusEsd;
      @XmlElementRef(
         name = "min_mean_cross_sectional_radii_gyration",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MinMeanCrossSectionalRadiiGyration> minMeanCrossSectionalRadiiGyration;
      @XmlElementRef(
         name = "min_mean_cross_sectional_radii_gyration_esd",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MinMeanCrossSectionalRadiiGyrationEsd> minMeanCrossSectionalRadiiGyrationEsd;
      // Bound as BigInteger, so the whole number is held at arbitrary precision with no int or
      // long size limit.
      @XmlElementRef(
         name = "num_time_frames",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<BigInteger> numTimeFrames;
      @XmlElementRef(
         name = "protein_length",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> proteinLength;
      // Bound as BigDecimal, so a value such as 7.4 keeps its exact decimal digits rather than
      // being rounded into a binary double.
      @XmlElementRef(
         name = "sample_pH",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<BigDecimal> samplePH;
      @XmlElementRef(
         name = "source_beamline",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> sourceBeamline;
      @XmlElementRef(
         name = "source_beamline_instrument",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> sourceBeamlineInstrument;
      @XmlElementRef(
         name = "source_class",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> sourceClass;
      @XmlElementRef(
         name = "source_type",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> sourceType;
      // Kept as a String rather than a number, so the text is passed through unparsed together
      // with any unit written inside it.
      @XmlElementRef(
         name = "temperature",
         namespace = "",
         type = JAXBElement.class,
         required = false
      )
      protected JAXBElement<String> temperature;
      // Unlike the children above, this is a plain String with no wrapper: it is null when the
      // element is missing, and it cannot report a nil marker.
      @XmlElement(
         required = true
      )
      protected String type;
      // The required flag describes the schema only; JAXB does not enforce it while unmarshalling
      // unless schema validation is turned on, so this field can still be null.
      @XmlAttribute(
         name = "entry_id",
         required = true
      )
      protected String entryId;
      // Read from the start tag of each pdbx_soln_scatter element rather than from a child
      // element; the same caveat about required applies as for entry_id.
      @XmlAttribute(
         name = "id",
         required = true
      )
      protected String id;

      // Returns the wrapper itself, so callers must check for null before calling getValue,
      // because an absent buffer_name leaves this field null.
      public JAXBElement<String> getBufferName() {
         return this.bufferName;
      }

      // Setting null leaves buffer_name out of marshalled output; setting a wrapper keeps the
      // element in the output.
      public void setBufferName(JAXBElement<String> value) {
         this.bufferName = value;
      }

      // Read the units through the wrapped object's getUnits to receive the mg_per_ml default; the
      // raw field stays null when the attribute was missing.
      public JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.ConcentrationRange> getConcentrationRange() {
         return this.concentrationRange;
      }

      public void setConcentrationRange(JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.ConcentrationRange> value) {
         this.concentrationRange = value;
      }

      public JAXBElement<String> getDataAnalysisSoftwareList() {
         return this.dataAnalysisSoftwareList;
      }

      public void setDataAnalysisSoftwareList(JAXBElement<String> value) {
         this.dataAnalysisSoftwareList = value;
      }

      public JAXBElement<String> getDataReductionSoftwareList() {
         return this.dataReductionSoftwareList;
      }

      public void setDataReductionSoftwareList(JAXBElement<String> value) {
         this.dataReductionSoftwareList = value;
      }

      public JAXBElement<String> getDetectorSpecific() {
         return this.detectorSpecific;
      }

      public void setDetectorSpecific(JAXBElement<String> value) {
         this.detectorSpecific = value;
      }

      public JAXBElement<String> getDetectorType() {
         return this.detectorType;
      }

      public void setDetectorType(JAXBElement<String> value) {
         this.detectorType = value;
      }

      public JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MaxMeanCrossSectionalRadiiGyration> getMaxMeanCrossSectionalRadiiGyration() {
         return this.maxMeanCrossSectionalRadiiGyration;
      }

      public void setMaxMeanCrossSectionalRadiiGyration(
         JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MaxMeanCrossSectionalRadiiGyration> value
      ) {
         this.maxMeanCrossSectionalRadiiGyration = value;
      }

      public JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MaxMeanCrossSectionalRadiiGyrationEsd> getMaxMeanCrossSectionalRadiiGyrationEsd() {
         return this.maxMeanCrossSectionalRadiiGyrationEsd;
      }

      public void setMaxMeanCrossSectionalRadiiGyrationEsd(
         JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MaxMeanCrossSectionalRadiiGyrationEsd> value
      ) {
         this.maxMeanCrossSectionalRadiiGyrationEsd = value;
      }

      public JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MeanGuinerRadius> getMeanGuinerRadius() {
         return this.meanGuinerRadius;
      }

      public void setMeanGuinerRadius(JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MeanGuinerRadius> value) {
         this.meanGuinerRadius = value;
      }

      public JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MeanGuinerRadiusEsd> getMeanGuinerRadiusEsd() {
         return this.meanGuinerRadiusEsd;
      }

      public void setMeanGuinerRadiusEsd(JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MeanGuinerRadiusEsd> value) {
         this.meanGuinerRadiusEsd = value;
      }

      public JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MinMeanCrossSectionalRadiiGyration> getMinMeanCrossSectionalRadiiGyration() {
         return this.minMeanCrossSectionalRadiiGyration;
      }

      public void setMinMeanCrossSectionalRadiiGyration(
         JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MinMeanCrossSectionalRadiiGyration> value
      ) {
         this.minMeanCrossSectionalRadiiGyration = value;
      }

      public JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MinMeanCrossSectionalRadiiGyrationEsd> getMinMeanCrossSectionalRadiiGyrationEsd() {
         return this.minMeanCrossSectionalRadiiGyrationEsd;
      }

      public void setMinMeanCrossSectionalRadiiGyrationEsd(
         JAXBElement<PdbxSolnScatterType.PdbxSolnScatter.MinMeanCrossSectionalRadiiGyrationEsd> value
      ) {
         this.minMeanCrossSectionalRadiiGyrationEsd = value;
      }

      // Null when num_time_frames was absent; otherwise getValue on the wrapper yields the parsed
      // whole number.
      public JAXBElement<BigInteger> getNumTimeFrames() {
         return this.numTimeFrames;
      }

      public void setNumTimeFrames(JAXBElement<BigInteger> value) {
         this.numTimeFrames = value;
      }

      public JAXBElement<String> getProteinLength() {
         return this.proteinLength;
      }

      public void setProteinLength(JAXBElement<String> value) {
         this.proteinLength = value;
      }

      // Null when sample_pH was absent; otherwise getValue on the wrapper yields the exact decimal
      // value.
      public JAXBElement<BigDecimal> getSamplePH() {
         return this.samplePH;
      }

      public void setSamplePH(JAXBElement<BigDecimal> value) {
         this.samplePH = value;
      }

      public JAXBElement<String> getSourceBeamline() {
         return this.sourceBeamline;
      }

      public void setSourceBeamline(JAXBElement<String> value) {
         this.sourceBeamline = value;
      }

      public JAXBElement<String> getSourceBeamlineInstrument() {
         return this.sourceBeamlineInstrument;
      }

      public void setSourceBeamlineInstrument(JAXBElement<String> value) {
         this.sourceBeamlineInstrument = value;
      }

      public JAXBElement<String> getSourceClass() {
         return this.sourceClass;
      }

      public void setSourceClass(JAXBElement<String> value) {
         this.sourceClass = value;
      }

      public JAXBElement<String> getSourceType() {
         return this.sourceType;
      }

      public void setSourceType(JAXBElement<String> value) {
         this.sourceType = value;
      }

      public JAXBElement<String> getTemperature() {
         return this.temperature;
      }

      public void setTemperature(JAXBElement<String> value) {
         this.temperature = value;
      }

      // Returns null when the type element was missing, because no default is applied to it.
      public String getType() {
         return this.type;
      }

      public void setType(String value) {
         this.type = value;
      }

      public String getEntryId() {
         return this.entryId;
      }

      public void setEntryId(String value) {
         this.entryId = value;
      }

      public String getId() {
         return this.id;
      }

      public void setId(String value) {
         this.id = value;
      }

      // Binds an element whose text is the value and whose optional units attribute names the
      // unit; the text stays a String, so a range written as 1-5 is kept exactly as it appears.
      @XmlAccessorType(XmlAccessType.FIELD)
      @XmlType(
         name = "",
         propOrder = {"value"}
      )
      public static class ConcentrationRange {
         // XmlValue maps the element's text content to this field, which is why this type can
         // carry an attribute but no child elements.
         @XmlValue
         protected String value;
         // Stays null when the attribute is absent, because the default is applied only in the
         // getter; with field access, an object read without units is therefore marshalled with no
         // units attribute.
         @XmlAttribute(
            name = "units"
         )
         protected String units;

         public String getValue() {
            return this.value;
         }

         public void setValue(String value) {
            this.value = value;
         }

         // Example: when the input has no units attribute this returns mg_per_ml, while
         // units="g_per_l" comes back unchanged; calling setUnits(null) restores the default
         // reading.
         public String getUnits() {
            return this.units == null ? "mg_per_ml" : this.units;
         }

         public void setUnits(String value) {
            this.units = value;
         }
      }

      // Has the same text-plus-units shape as ConcentrationRange, but the text is parsed into a
      // BigDecimal and the default unit is nanometres.
      @XmlAccessorType(XmlAccessType.FIELD)
      @XmlType(
         name = "",
         propOrder = {"value"}
      )
      public static class MaxMeanCrossSectionalRadiiGyration {
         @XmlValue
         protected BigDecimal value;
         @XmlAttribute(
            name = "units"
         )
         protected String units;

         public BigDecimal getValue() {
            return this.value;
         }

         public void setValue(BigDecimal value) {
            this.value = value;
         }

         // For an element with text 3.2 and no units attribute, getValue gives 3.2 and this method
         // returns nanometres, while the stored field remains null.
         public String getUnits() {
            return this.units == null ? "nanometres" : this.units;
         }

         public void setUnits(String value) {
            this.units = value;
         }
      }

      // Error companion to the maximum radius; it has the same BigDecimal value and the same
      // nanometres default, and is kept as a separate type so each element name binds on its own.
      @XmlAccessorType(XmlAccessType.FIELD)
      @XmlType(
         name = "",
         propOrder = {"value"}
      )
      public static class MaxMeanCrossSectionalRadiiGyrationEsd {
         @XmlValue
         protected BigDecimal value;
         @XmlAttribute(
            name = "units"
         )
         protected String units;

         public BigDecimal getValue() {
            return this.value;
         }

         public void setValue(BigDecimal value) {
            this.value = value;
         }

         public String getUnits() {
            return this.units == null ? "nanometres" : this.units;
         }

         public void setUnits(String value) {
            this.units = value;
         }
      }

      // Has the same shape as the radius types above: BigDecimal text content plus an optional
      // units attribute.
      @XmlAccessorType(XmlAccessType.FIELD)
      @XmlType(
         name = "",
         propOrder = {"value"}
      )
      public static class MeanGuinerRadius {
         @XmlValue
         protected BigDecimal value;
         @XmlAttribute(
            name = "units"
         )
         protected String units;

         public BigDecimal getValue() {
            return this.value;
         }

         public void setValue(BigDecimal value) {
            this.value = value;
         }

         // Falls back to nanometres only when the attribute was missing; an explicit value, even
         // an empty string, is returned as stored.
         public String getUnits() {
            return this.units == null ? "nanometres" : this.units;
         }

         public void setUnits(String value) {
            this.units = value;
         }
      }

      // Error value paired with mean_guiner_radius; the two are separate elements and nothing in
      // this code links or compares them.
      @XmlAccessorType(XmlAccessType.FIELD)
      @XmlType(
         name = "",
         propOrder = {"value"}
      )
      public static class MeanGuinerRadiusEsd {
         @XmlValue
         protected BigDecimal value;
         @XmlAttribute(
            name = "units"
         )
         protected String units;

         public BigDecimal getValue() {
            return this.value;
         }

         public void setValue(BigDecimal value) {
            this.value = value;
         }

         public String getUnits() {
            return this.units == null ? "nanometres" : this.units;
         }

         public void setUnits(String value) {
            this.units = value;
         }
      }

      // Minimum counterpart of MaxMeanCrossSectionalRadiiGyration, with identical parsing and the
      // same unit default.
      @XmlAccessorType(XmlAccessType.FIELD)
      @XmlType(
         name = "",
         propOrder = {"value"}
      )
      public static class MinMeanCrossSectionalRadiiGyration {
         @XmlValue
         protected BigDecimal value;
         @XmlAttribute(
            name = "units"
         )
         protected String units;

         public BigDecimal getValue() {
            return this.value;
         }

         public void setValue(BigDecimal value) {
            this.value = value;
         }

         public String getUnits() {
            return this.units == null ? "nanometres" : this.units;
         }

         public void setUnits(String value) {
            this.units = value;
         }
      }

      // Error companion to the minimum radius, with the same BigDecimal value and nanometres
      // default as every other radius type in this file.
      @XmlAccessorType(XmlAccessType.FIELD)
      @XmlType(
         name = "",
         propOrder = {"value"}
      )
      public static class MinMeanCrossSectionalRadiiGyrationEsd {
         @XmlValue
         protected BigDecimal value;
         @XmlAttribute(
            name = "units"
         )
         protected String units;

         public BigDecimal getValue() {
            return this.value;
         }

         public void setValue(BigDecimal value) {
            this.value = value;
         }

         // Like the other getUnits methods, this reports the default without writing it back into
         // the field.
         public String getUnits() {
            return this.units == null ? "nanometres" : this.units;
         }

         public void setUnits(String value) {
            this.units = value;
         }
      }
   }
}
