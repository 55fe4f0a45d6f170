/*
 * Serializable snapshot of a Site: source, external id, atom and residue identifier strings, and
 * position, which are resolved against a Structure again on load. The two static migration
 * routines each read an older site node and write one complete new node. One inserts an externalId
 * child with value -1 after the first child. The other copies the atom and residue identifier
 * lists as sequences of string elements.
 */
package com.altanor.sites;

import com.altanor.structure.Structure;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import cz.galrilor.workspace.migration.MigrationContext;
import cz.galrilor.workspace.migration.MigrationException;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.vecmath.Vector3f;

public class StorableSite {
	
	/**
	 * Fixed type identifier for this stored class; workspace nodes are selected by such UUIDs, as
	 * StorableSites does for structures.
	 */
	public static final String UUID = "352f75cc-282a-4482-9906-5359acd1588d";
	
	@XStreamAlias("source")
	public SiteSource source;
	
	@XStreamAlias("externalId")
	public int externalId;

    @XStreamAlias("atomIdefs")
	public List<String> atomIdefs;

    @XStreamAlias("residueIdefs")
	public List<String> residueIdefs;

    @XStreamAlias("position")
	public Vector3f position;
	
	/**
	 * Leaves every field at its default for the deserializer to fill in.
	 */
	public StorableSite() {
		// NOP
	}

	public StorableSite(Site site) {
		this.source = site.getSource();
		this.externalId = site.getExternalId();
		
		atomIdefs = new ArrayList<>();
		for (Atom atom : site.getAtoms()) {
			// An atom identifier is the chain identifier, a colon and the serial number, for
			// example "A:1234"; getAtoms passes the same form to structure.findAtom.
			atomIdefs.add(atom.getChain().getIdentifier() + ":" + atom.getSerialNumber());
		}
		
		residueIdefs = new ArrayList<>();
		for (Residue residue : site.getResidues()) {
			residueIdefs.add(residue.getChainSequenceIdef());
		}
		
		// Stores the site's vector itself, not a copy.
		position = site.getPosition();
	}
	
	public List<Atom> getAtoms(Structure structure) {
		// Keeps the order of the stored identifiers and whatever findAtom returns for each one.
		return atomIdefs.stream().map(id -> structure.findAtom(id)).collect(Collectors.toList());
	}
	
	public List<Residue> getResidues(Structure structure) {
		// Idefs without a chain separator are plain residue ids
		final String idef = residueIdefs.stream().findAny().orElse(null);
		
		if (idef != null && !idef.contains(":")) {
			// Integer.parseInt throws NumberFormatException if any identifier in the list is not
			// numeric.
			final List<Integer> ids = residueIdefs.stream().map(id -> Integer.parseInt(id)).collect(Collectors.toList());
			
			return structure.getResiduesByIds(ids);
		} else {
			return residueIdefs.stream().map(id -> structure.findResidue(id)).collect(Collectors.toList());
		}
	}
	
	private static void addExternalId(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext context) throws MigrationException {	
		destination.startNode(source.getNodeName());
		destination.addAttribute("id", source.getAttribute("id"));
		
		// Copies only the first child (source), so externalId lands right after it, matching the
		// field order source, externalId, atomIdefs.
		context.copyChild(source, destination);
		
		// Insert externalId with the default value -1
		destination.startNode("externalId");
		destination.setValue("-1");
		destination.endNode();
		
		context.copyChildren(source, destination);
		
		destination.endNode();
    }
	
	private static void migrateAtomAndResidueIdefs(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext context) throws MigrationException {	
		destination.startNode(source.getNodeName());
		destination.addAttribute("id", source.getAttribute("id"));
		
		// Copy source & externalId
		context.copyChild(source, destination);
		// The second copy takes externalId, so this routine expects a layout in which
		// addExternalId has already run.
		context.copyChild(source, destination);
		
		// Copy atomIdefs
		source.moveDown();
		destination.startNode("atomIdefs");
		// The list's id attribute is carried over so that references to this node stay valid.
		destination.addAttribute("id", source.getAttribute("id"));
		copyIdentifiers(source, destination);
		destination.endNode();
		// Moving up after each list returns the reader to the site node before the next moveDown.
		source.moveUp();
		
		// Copy residueIdefs
		source.moveDown();
		destination.startNode("residueIdefs");
		destination.addAttribute("id", source.getAttribute("id"));
		copyIdentifiers(source, destination);
		destination.endNode();
		source.moveUp();
		
		// Copy rest
		context.copyChildren(source, destination);
		
		destination.endNode();
    }
	
	/**
	 * Each child of the current list is written as a "string" element with the same text, whatever
	 * its old element name was.
	 */
	private static void copyIdentifiers(HierarchicalStreamReader source, HierarchicalStreamWriter destination) {
		while (source.hasMoreChildren()) {
			source.moveDown();
			destination.startNode("string");
			destination.setValue(source.getValue());
			destination.endNode();
			source.moveUp();
		}
	}
	
}
