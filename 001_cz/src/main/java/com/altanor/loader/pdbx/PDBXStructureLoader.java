/*
 * Loads a PDBML (PDBx XML) file into one Structure per model. The whole document is unmarshalled
 * with JAXB into a DatablockType. The atom_site rows then become Atom objects grouped by model and
 * by a chain:number key, with their coordinates held in a per-model identity map. The poly and
 * nonpoly scheme rows supply the residues, each placed into the structure of every model that has
 * atoms for it, and symmetry operators from the operator list are attached to every structure.
 * Last, each structure gets a snapshot of its atom positions and its alternate locations are
 * processed.
 */
package com.altanor.loader.pdbx;

import com.altanor.loader.LoaderUtils;
import com.altanor.loader.exception.StructureLoaderException;
import com.altanor.loader.mmcif.MMCIFStructureLoader;
import com.altanor.loader.pdbx.impl.AtomSiteType;
import com.altanor.loader.pdbx.impl.DatablockType;
import com.altanor.loader.pdbx.impl.PdbxNonpolySchemeType;
import com.altanor.loader.pdbx.impl.PdbxPolySeqSchemeType;
import com.altanor.loader.pdbx.impl.PdbxStructOperListType;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;
import com.altanor.structure.symmetry.Symmetry;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.util.ValidationEventCollector;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.util.StreamReaderDelegate;

public class PDBXStructureLoader extends AbstractPDBXMMCIFStructureLoader
{
  /**
   * Created on the first load and reused by later loads.
   */
  private static JAXBContext pdbxContext;

  @Override
  protected List<Structure> loadStructureImpl(final File file) throws StructureLoaderException
  {
    BufferedReader reader;
    try
    {
      reader = LoaderUtils.determineInputReader(file);
    }
    catch (IOException ex)
    {
      log.error("Failed to open file " + file.getPath(), ex);
      // A file that cannot be opened yields an empty list rather than an exception; parse problems
      // below throw instead.
      return Collections.EMPTY_LIST;
    }

    DatablockType data;

    try
    {
      if (pdbxContext == null)
      {
        // the module's class loader: the context class loader of the platform's threads does not
        // find the JAXB implementation that comes with the module
        pdbxContext = JAXBContext.newInstance("com.altanor.loader.pdbx.impl", DatablockType.class.getClassLoader());
      }
      XMLInputFactory inputFactory = XMLInputFactory.newFactory();
      // no DTD processing or external entity resolution for loaded files
      inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
      inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
      XMLStreamReader xmlReader = inputFactory.createXMLStreamReader(reader);

      // Unknown elements are tolerated, so the document need not match the bound schema exactly;
      // other validation events are collected and checked after unmarshalling.
      UnknownElementSkippingEventHandler eventHandler = new UnknownElementSkippingEventHandler();
      Unmarshaller unmarshaller = pdbxContext.createUnmarshaller();
      unmarshaller.setEventHandler(eventHandler);
      // The reader wrapper hides pdbx namespace URIs, so the unmarshaller sees those elements
      // without a namespace.
      data = unmarshaller.unmarshal(new NamespaceRemovingReader(xmlReader), DatablockType.class).getValue();

      // Only events of severity ERROR or FATAL_ERROR fail the load; warnings are dropped.
      List<ValidationEvent> errors = Arrays.stream(eventHandler.getEvents()).filter(ve -> ve.getSeverity() >= ValidationEvent.ERROR).collect(Collectors.toList());
      if (!errors.isEmpty())
      {
        String message = errors.stream().map(e -> e.getMessage()).collect(Collectors.joining("\n"));
        throw new StructureLoaderException("Failed to parse PDBML data " + file + "\n" + message);
      }
    } catch (JAXBException | XMLStreamException ex)
    {
      throw new StructureLoaderException("Failed to parse PDBML data " + file, ex);
    }

    // Atoms are grouped by model, then by the chain:number key built below; LinkedHashMap keeps
    // models in the order they first appear in atom_site.
    Map<ModelId, Map<String, List<Atom>>> atoms = new LinkedHashMap<>();
    // Identity maps make each Atom object its own key, whatever Atom's equals does.
    Map<ModelId, Map<Atom, Vector3f>> atomPositions = new HashMap<>();
    AtomSiteType atomSiteCategory = data.getAtomSiteCategory();
    if (atomSiteCategory != null)
    {
      atomSiteCategory.getAtomSite().forEach(atomSite ->
      {
        try
        {
          Atom atom = new Atom();

          // A NumberFormatException here or in any later parse skips only this atom, through the
          // catch below.
          atom.setSerialNumber(Integer.parseInt(atomSite.getId()));

          String atomElement = atomSite.getTypeSymbol();
          String atomName = atomSite.getLabelAtomId();

          // If atom_site.label_atom_id is missing, the atom_site.type_symbol can be used.
          if (atomName == null || atomName.isEmpty())
          {
            atomName = atomElement;
          }
          atom.setName(atomName);

          // Two-letter symbols get a lowercase second letter before lookup, so FE becomes Fe.
          if (atomElement.length() == 2)
          {
            atomElement = String.format("%c%c", atomElement.charAt(0), Character.toLowerCase(atomElement.charAt(1)));
          }
          // Atoms whose element is not recognised are logged and left out of every residue and
          // snapshot.
          if (!Chemistry.verifyAtomElement(atomElement))
          {
            log.warn("Unknown atom element type in data for atom " + atom.getSerialNumber() + " " + atom.getName() + ". Skipping");
            return;
          }

          atom.setElement((byte) Chemistry.getAtomType(atomElement).getAtomicNumber());

          String altId = atomSite.getLabelAltId();
          if (altId != null && !altId.trim().isEmpty())
          {
            // Only the first character of the alternate location id is kept; a blank id leaves it
            // unset.
            atom.setAlternateLocation(altId.charAt(0));
          }

          if (atomSite.getOccupancy() != null)
          {
            atom.setOccupancy(atomSite.getOccupancy().getValue().floatValue());
          }
          else
          {
            // A missing occupancy value means full occupancy.
            atom.setOccupancy(1f);
          }

          if (atomSite.getBIsoOrEquiv() != null)
          {
            float bFactor = atomSite.getBIsoOrEquiv().getValue().getValue().floatValue();
            atom.setTemperatureFactor(bFactor);
          }

          // A carbon named "CA" is marked as alpha carbon.
          if (atom.getElement() == Chemistry.getAtomType("C").getAtomicNumber())
          {
            // Only carbon atoms get this flag set; atoms of other elements keep Atom's default.
            atom.setAlphaCarbon(atom.getName().equals("CA"));
          }

          String residueSequenceNum;
          if (atomSite.getAuthSeqId() != null)
          {
            // auth_seq_id takes precedence over label_seq_id, as the scheme categories key
            // residues by the author number (pdb_seq_num).
            residueSequenceNum = atomSite.getAuthSeqId().getValue();
          }
          else if (atomSite.getLabelSeqId() != null)
          {
            // label_seq_id is used only when auth_seq_id is absent; with neither, the atom is
            // skipped.
            residueSequenceNum = atomSite.getLabelSeqId().toString();
          }
          else
          {
            log.warn("None of label_seq_id, auth_seq_id are present in data for atom " + atom.getSerialNumber() + " " + atom.getName() + ". Skipping");
            return;
          }

          // Rows without a model number share DEFAULT_MODEL_ID and end up in one structure that
          // has no model id.
          ModelId modelId = DEFAULT_MODEL_ID;
          if (atomSite.getPdbxPDBModelNum() != null) {
            modelId = ModelId.of(atomSite.getPdbxPDBModelNum().getValue().intValue());
          }

          // The coordinates are read without null checks, so each row must carry all three Cartn
          // values.
          Vector3f pos = new Vector3f(
                  atomSite.getCartnX().getValue().getValue().floatValue(),
                  atomSite.getCartnY().getValue().getValue().floatValue(),
                  atomSite.getCartnZ().getValue().getValue().floatValue()
          );
          // The key joins auth_asym_id and the sequence number, so chain A residue 12 gives A:12.
          // It must equal the key the scheme rows build from pdb_strand_id and pdb_seq_num for the
          // atom to be placed.
          final String residueSequenceIdef = String.format("%s:%s", atomSite.getAuthAsymId(), residueSequenceNum);
          // Each atom's position is kept with the atom itself; the snapshot is built from the
          // atoms in structure order below.
          atomPositions.computeIfAbsent(modelId, k -> new IdentityHashMap<>()).put(atom, pos);

          atoms.computeIfAbsent(modelId, k -> new HashMap<>()).computeIfAbsent(residueSequenceIdef, k -> new ArrayList<>()).add(atom);
        }
        catch (NumberFormatException ex)
        {
          log.warn(ex);
        }
      });
    }
    else
    {
      // A file with no atom_site category fails the load. A file whose rows were all skipped does
      // not fail; it yields an empty list, because no residue finds atoms.
      throw new StructureLoaderException("No atoms found in the file " + file);
    }


    Map<ModelId, Structure> structures = new LinkedHashMap<>();

    {
      PdbxPolySeqSchemeType polySeqSchemeCategory = data.getPdbxPolySeqSchemeCategory();
      if (polySeqSchemeCategory != null)
      {
        polySeqSchemeCategory.getPdbxPolySeqScheme().forEach(scheme ->
        {
          // This Chain only carries the identifier for the key; addResidueIfAtomsPresent creates
          // or finds the chain actually used in each structure.
          String chainIdef = scheme.getPdbStrandId().getValue();
          Chain ch = new Chain();
          ch.setIdentifier(chainIdef);

          Residue r = new Residue();
          r.setChain(ch);
          r.setSequenceNumber(Integer.parseInt(scheme.getPdbSeqNum().getValue()));
          // The key is formatted from the parsed number, so pdb_seq_num 12 on strand A gives A:12,
          // the same form as the atom key.
          r.setSequenceIdef(String.format("%s:%d", chainIdef, r.getSequenceNumber()));
          String insertionCode = scheme.getPdbInsCode().getValue();
          // The insertion code is kept, as its first character, only when it is non-empty.
          if (insertionCode != null && insertionCode.length() > 0)
          {
            r.setInsertionCode(insertionCode.charAt(0));
          }
          r.setIdentifier(scheme.getMonId());
          addResidueIfAtomsPresent(r, structures, atoms, file);
        });
      }
      else
      {
        // A missing polymer scheme is only a warning; nonpolymer residues can still produce
        // structures.
        log.warn("No polymeric residues found in " + file.getPath());
      }

      // Nonpolymer residues take the same path and are added after all polymer rows.
      PdbxNonpolySchemeType nonpolySchemeCategory = data.getPdbxNonpolySchemeCategory();
      if (nonpolySchemeCategory != null)
      {
        nonpolySchemeCategory.getPdbxNonpolyScheme().forEach(scheme ->
        {
          String chainIdef = scheme.getPdbStrandId().getValue();
          Chain ch = new Chain();
          ch.setIdentifier(chainIdef);

          Residue r = new Residue();
          r.setChain(ch);
          r.setSequenceNumber(Integer.parseInt(scheme.getPdbSeqNum().getValue()));
          r.setSequenceIdef(String.format("%s:%d", chainIdef, r.getSequenceNumber()));
          String insertionCode = scheme.getPdbInsCode().getValue();
          if (insertionCode != null && insertionCode.length() > 0)
          {
            r.setInsertionCode(insertionCode.charAt(0));
          }
          r.setIdentifier(scheme.getMonId().getValue());
          addResidueIfAtomsPresent(r, structures, atoms, file);
        });
      }

      PdbxStructOperListType structOperListCategory = data.getPdbxStructOperListCategory();
      if (structOperListCategory != null)
      {
        // Only operators whose type MMCIFStructureLoader.identityOrSymmetryOperation accepts
        // become symmetries.
        List<Symmetry> symmetries = structOperListCategory.getPdbxStructOperList().stream()
                .filter(so -> MMCIFStructureLoader.identityOrSymmetryOperation(so.getType()))
                .map(so ->
                {
                  final String id = so.getId();

                  float m11 = so.getMatrix11().getValue().floatValue();
                  float m12 = so.getMatrix12().getValue().floatValue();
                  float m13 = so.getMatrix13().getValue().floatValue();

                  float m21 = so.getMatrix21().getValue().floatValue();
                  float m22 = so.getMatrix22().getValue().floatValue();
                  float m23 = so.getMatrix23().getValue().floatValue();

                  float m31 = so.getMatrix31().getValue().floatValue();
                  float m32 = so.getMatrix32().getValue().floatValue();
                  float m33 = so.getMatrix33().getValue().floatValue();

                  float v1 = so.getVector1().getValue().floatValue();
                  float v2 = so.getVector2().getValue().floatValue();
                  float v3 = so.getVector3().getValue().floatValue();

                  // Row-major: each of the first three rows holds one rotation row followed by its
                  // translation component.
                  Matrix4f m1 = new Matrix4f(
                          m11, m12, m13, v1,
                          m21, m22, m23, v2,
                          m31, m32, m33, v3,
                          0f, 0f, 0f, 0f);

                  return new Symmetry(id, m1);
                }).collect(Collectors.toList());

        if (!symmetries.isEmpty())
        {
          // Every structure gets its own copy of the list while sharing the Symmetry objects. All
          // structures exist by now because the scheme loops ran first.
          structures.values().forEach(s -> s.setSymmetries(new ArrayList<>(symmetries)));
        }

      }
    }

    // The snapshot lists the positions of the structure's atoms in atom id order, the order in
    // which residues took their atoms; atoms whose residue never matched a scheme row have none.
    structures.forEach((modelId, s) -> s.addSnapshot(s.getAllAtoms().stream().map(atomPositions.get(modelId)::get).collect(Collectors.toList())));

    // Runs on the finished structures, after their snapshots were added.
    processAtomAlternateLocations(structures.values());

    return new ArrayList<>(structures.values());
  }

  /**
   * Wraps the stream reader and reports no namespace for any URI containing pdbx; other URIs pass
   * through unchanged.
   */
  private static class NamespaceRemovingReader extends StreamReaderDelegate
  {

    public NamespaceRemovingReader(XMLStreamReader reader)
    {
      super(reader);
    }

    @Override
    public String getNamespaceURI()
    {
      final String uri = super.getNamespaceURI();
      if (uri != null && uri.contains("pdbx"))
      {
        return null;
      }
      return uri;
    }
  }

  /**
   * To handle elements that are not part of the defined schema.
   */
  private static class UnknownElementSkippingEventHandler implements ValidationEventHandler
  {
    /**
     * Records every event that is not skipped, for the loader to inspect after unmarshalling.
     */
    private ValidationEventCollector delegate = new ValidationEventCollector();

    @Override
    public boolean handleEvent(ValidationEvent event)
    {
      // The match is on the message text. Returning true lets JAXB continue past the unknown
      // element without recording the event.
      if (event.getMessage().toLowerCase().contains("unexpected element"))
      {
        return true;
      }
      return delegate.handleEvent(event);
    }

    public ValidationEvent[] getEvents()
    {
      return delegate.getEvents();
    }
  }
}
