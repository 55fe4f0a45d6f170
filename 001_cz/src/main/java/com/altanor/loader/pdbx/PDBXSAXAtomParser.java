/*
 * SAX handler that reads PDBML atom_site records into Atom objects and attaches each one to a
 * residue already present in the given Structure. Element names are matched on the lowercased
 * qualified name, so they must carry the pdbx prefix, in any letter case. startElement opens an
 * atom or starts buffering text for a tracked child, and characters fills the buffer. endElement
 * then assigns the buffered text to the current atom or looks up its residue. Coordinates go into
 * a separate list indexed by atom id, read back through getAtomPositions after parsing.
 */
package com.altanor.loader.pdbx;

import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class PDBXSAXAtomParser extends DefaultHandler
{
  private Structure structure = null;

  private Atom currentAtom = null;
  private Residue currentResidue = null;

  /**
   * Indexed by atom id: one zero vector is appended per atom_site, then filled in axis by axis as
   * the coordinate elements close.
   */
  private List<Vector3f> atomPositions = new ArrayList<Vector3f>();

  private StringBuilder buffer = new StringBuilder(128);
  /**
   * True only between the start and end of a tracked child element, so text from other elements is
   * not collected.
   */
  private boolean bufferData = false;

  /**
   * Next atom id; ids start at 0 and match the indices of atomPositions.
   */
  private int atomCounter = 0;

  public PDBXSAXAtomParser(Structure structure)
  {
    this.structure = structure;
  }

  public void startDocument() throws SAXException
  {
  }

  public void endDocument() throws SAXException
  {
  }

  public List<Vector3f> getAtomPositions()
  {
    return atomPositions;
  }

  @Override
  public void startElement(String uri, String localName, String qName, Attributes attributes)
  {

    switch (qName.toLowerCase())
    {

      case "pdbx:atom_site":
      {
        currentAtom = new Atom();
        // The serial number comes from the id attribute; a missing or non-numeric value makes
        // parseInt throw out of the handler.
        currentAtom.setSerialNumber(Integer.parseInt(attributes.getValue("id")));
        currentAtom.setId(atomCounter++);
        atomPositions.add(new Vector3f());
        break;
      }

      case "pdbx:auth_atom_id":
      case "pdbx:cartn_x":
      case "pdbx:cartn_y":
      case "pdbx:cartn_z":
      case "pdbx:auth_seq_id":
      case "pdbx:type_symbol":
      {
        bufferData = true;
        // The buffer is cleared per element because characters may deliver one element's text in
        // several chunks, which are appended.
        buffer.delete(0, buffer.length());
        break;
      }

    }
  }

  @Override
  public void endElement(String uri, String localName, String qName)
  {

    switch (qName.toLowerCase())
    {

      case "pdbx:atom_site":
      {
        // An atom whose auth_seq_id found no residue is not added anywhere, but its position slot
        // stays in atomPositions.
        if (currentResidue != null)
        {
          currentResidue.addAtom(currentAtom);
        }
        break;
      }

      case "pdbx:auth_atom_id":
      {
        currentAtom.setName(buffer.toString());
        break;
      }

      case "pdbx:cartn_x":
      {
        // Example: the second atom has id 1, so Cartn_x text 12.5 sets atomPositions[1].x to 12.5.
        atomPositions.get(currentAtom.getId()).x = Float.parseFloat(buffer.toString());
        break;
      }

      case "pdbx:cartn_y":
      {
        atomPositions.get(currentAtom.getId()).y = Float.parseFloat(buffer.toString());
        break;
      }

      case "pdbx:cartn_z":
      {
        atomPositions.get(currentAtom.getId()).z = Float.parseFloat(buffer.toString());
        break;
      }

      case "pdbx:auth_seq_id":
      {
        // The residue lookup uses the raw author sequence number text; this element must close
        // before atom_site does for the atom to reach its residue.
        currentResidue = structure.findResidue(buffer.toString());
        break;
      }

      case "pdbx:type_symbol":
      {
        // The element byte is the atomic number of the type symbol as resolved by
        // Chemistry.getAtomType.
        currentAtom.setElement((byte) Chemistry.getAtomType(buffer.toString()).getAtomicNumber());
        break;
      }

    }

    bufferData = false;
  }

  public void characters(char[] ch, int start, int length)
  {
    if (bufferData)
    {
      buffer.append(ch, start, length);
    }
  }

  public void ignorableWhitespace(char[] ch, int start, int length)
  {
  }
}
