/*
 * SAX handler that builds residues and chains from PDBML pdbx_poly_seq_scheme elements, reading
 * only their asym_id, mon_id and seq_id attributes. Each element yields one Residue, appended in
 * document order both to the residue list and to its chain. A chain is created the first time its
 * asym_id is seen and is added to the given Structure at that moment. Text and closing tags are
 * ignored.
 */
package com.altanor.loader.pdbx;

import com.altanor.structure.Structure;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class PDBXSAXResidueParser extends DefaultHandler
{
  private List<Residue> residues = new ArrayList<Residue>();
  /**
   * Keyed by asym_id so each chain is created, and added to the structure, once.
   */
  private Map<String, Chain> chains = new HashMap<String, Chain>();

  private Structure structure = null;

  private Residue currentResidue = null;

  public PDBXSAXResidueParser(Structure structure)
  {
    this.structure = structure;
  }

  /**
   * Returns the live list, so changes the caller makes show up in the parser's state.
   */
  public List<Residue> getResidues()
  {
    return residues;
  }

  /**
   * Returns a new list on each call; its order is HashMap order, not document order.
   */
  public List<Chain> getChains()
  {
    return new ArrayList<Chain>(chains.values());
  }

  public void startDocument() throws SAXException
  {
  }

  public void endDocument() throws SAXException
  {
  }

  @Override
  public void startElement(String uri, String localName, String qName, Attributes attributes)
  {
    switch (qName.toLowerCase())
    {
      case "pdbx:pdbx_poly_seq_scheme":
      {
        currentResidue = new Residue();

        String chainIdef = attributes.getValue("asym_id");
        if (!chains.containsKey(chainIdef))
        {
          Chain chain = new Chain();
          chain.setIdentifier(chainIdef);
          structure.addChain(chain);

          chains.put(chain.getIdentifier(), chain);
        }
        Chain chain = chains.get(chainIdef);

        String monId = attributes.getValue("mon_id");
        String sequenceIdef = attributes.getValue("seq_id");
        // seq_id must be an integer or parseInt throws out of the handler; the text form is also
        // kept as the sequence id.
        int sequenceNumber = Integer.parseInt(sequenceIdef);

        currentResidue.setSequenceNumber(sequenceNumber);
        currentResidue.setSequenceIdef(sequenceIdef);
        currentResidue.setIdentifier(monId);

        residues.add(currentResidue);

        currentResidue.setChain(chain);
        chain.addResidue(currentResidue);

        break;
      }
    }
  }

  @Override
  public void endElement(String uri, String localName, String qName)
  {

  }

  public void characters(char[] ch, int start, int length)
  {

  }

  public void ignorableWhitespace(char[] ch, int start, int length)
  {
  }
}
