/*
 * Mutable site on a Structure, defined by lists of atoms and residues plus a cached position
 * vector. Its internal id comes from SiteController at construction, and externalId stays -1
 * unless a resource-specific id is set. calculatePosition recomputes the position as the centroid
 * of all defining atoms and stores it. Equality and ordering use externalId when both sites have
 * the same source and a set external id, and the internal id otherwise. hashCode uses only the
 * structure.
 */
package com.altanor.sites;

import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

public class Site implements Comparable<Site>, Cloneable {
	
	/**
	 * Field initializers run before the constructor body, so the controller is already available
	 * when generateSiteId is called.
	 */
	private SiteController siteController = Lookup.getDefault().lookup(SiteController.class);

	private int id; // Identifier
	/**
	 * -1 means unset; compareTo, equals and toString all test for a value greater than -1.
	 */
	private int externalId; // Identifier taken from external resource (i.e. CSA site)
	private SiteType type;
	private SiteSource source; // CSA, PDB, FPocket, LigASite, custom, etc.
	private String name;
	private Structure structure;
	private List<Atom> atoms;
	private List<Residue> residues;
	private Vector3f position;
		
	public Site(Structure structure, SiteSource source) {
		// name and type are never assigned by either constructor and stay null.
		this.id = siteController.generateSiteId(structure);
		this.externalId = -1;
		this.source = source;
		this.structure = structure;
		this.atoms = new ArrayList<>();
		this.residues = new ArrayList<>();
		this.position = new Vector3f(0, 0, 0);
	}
	
	@Deprecated
	public Site(Site site) {
		this.id = site.getId();
		this.externalId = site.getExternalId();
		this.source = site.getSource();
		this.structure = site.getStructure();
		this.atoms = new ArrayList<>(site.getAtoms());
		this.residues = new ArrayList<>(site.getResidues());
		this.position = new Vector3f(site.getPosition());
	}

	public int getId() {
		return id;
	}
	
	public String getName() {
		return name;
	}
	
	public SiteType getType() {
		return type;
	}

	public SiteSource getSource() {
		return source;
	}

	public int getExternalId() {
		return externalId;
	}

	public void setExternalId(int id) {
		this.externalId = id;
	}

	public Structure getStructure() {
		return structure;
	}

	/**
	 * Returns the live list, so changes made through it change this site.
	 */
	public List<Atom> getAtoms() {
		return atoms;
	}
	
	public Set<Integer> getAtomsSerialNumbers() {
		Set<Integer> atomsSerialNumbers = new HashSet<>();
		for (Atom atom : atoms) {
			atomsSerialNumbers.add(atom.getSerialNumber());
		}
		return atomsSerialNumbers;
	}

	/**
	 * Keeps the caller's list itself, so later addAtom and removeAtom calls modify that same list.
	 */
	public void setAtoms(List<Atom> atoms) {
		this.atoms = atoms;
	}
	
	public void addAtom(Atom atom) {
		atoms.add(atom);
	}
	
	public void removeAtom(Atom atom) {
		atoms.remove(atom);
	}

	public List<Residue> getResidues() {
		return residues;
	}
	
	/**
	 * Collects each residue's chain-sequence identifier into a set, so duplicates collapse.
	 */
	public Set<String> getResiduesSequenceIdefs() {
		Set<String> resCodes = new HashSet<>();
		for (Residue resid : residues) {
			resCodes.add(resid.getChainSequenceIdef());
		}
		return resCodes;
	}

	public void setResidues(List<Residue> residues) {
		this.residues = residues;
	}
	
	public void addResidue(Residue residue) {
		residues.add(residue);
	}
	
	public void removeResidue(Residue residue) {
		residues.remove(residue);
	}
	
	/**
	 * Elements that are neither Atom nor Residue are ignored.
	 */
	public void addItems(List<? extends StructureElement> items) {
		for (StructureElement element : items) {
			if (element instanceof Atom) {
				atoms.add((Atom) element);
			}
			
			if (element instanceof Residue) {
				residues.add((Residue) element);
			}
		}
	}
	
	public void removeItems() {
		atoms.clear();
		residues.clear();
	}
	
	public boolean isEmpty() {
		return atoms.isEmpty() && residues.isEmpty();
	}

	public Vector3f getPosition() {
		return position;
	}
	
	public void setPosition(Vector3f position) {
		this.position = position;
	}
	
	public Vector3f calculatePosition() {
		return calculatePosition(structure.getCurrentKeyFrameSafe());
	}

	/**
	 * Averages residue atoms first and then the directly listed atoms, so an atom present in both
	 * counts twice; for example, (0,0,0) and (2,4,6) give (1,2,3). For an empty site the stored
	 * position is returned unchanged, as with custom starting points; otherwise the result
	 * replaces the stored position.
	 */
	public Vector3f calculatePosition(int snapshotId) {
		if (!isEmpty()) {
			List<Atom> definingAtoms = new ArrayList<>();

			for (Residue residue : residues) {
				definingAtoms.addAll(residue.getAtoms());
			}

			definingAtoms.addAll(atoms);

			if (!definingAtoms.isEmpty()) {
				int count = 0;
				float x = 0, y = 0, z = 0;

				for (Atom atom : definingAtoms) {
					Vector3f atomPosition = atom.getPosition(snapshotId);

					x += atomPosition.x;
					y += atomPosition.y;
					z += atomPosition.z;

					count++;
				}

				position = new Vector3f(x / count, y / count, z / count);
			} else {
				// Reached when the listed residues contain no atoms and no atoms are listed
				// directly.
				position = new Vector3f(0, 0, 0);
			}
		}

		return position;
	}

	public String getPositionDescription() {
		// Locale.US keeps the decimal point regardless of the default locale, for example "[1.000,
		// 2.500, -0.125]".
		return "[" + String.format(Locale.US, "%.3f", position.x) + ", " + String.format(Locale.US, "%.3f", position.y) + ", " + String.format(Locale.US, "%.3f", position.z) + "]";
	}
	
	public String getDefiningItemsDescription() {
		String desc = "";
		
		// null signals "nothing defines this site", and getDescription then falls back to the
		// position text.
		if (residues.isEmpty() && atoms.isEmpty()) {
			return null;
		}
		
		desc += "(";
		
		for (Residue residue : residues) {
			desc += residue + " " + residue.getChain().getIdentifier() + ", ";
		}
		
		for (Atom atom : atoms) {
			desc += atom + ", ";
		}
		
		// Removes the ", " left after the last item; at least one item exists here, so the string
		// is long enough.
		desc = desc.substring(0, desc.length() - 2) + ")";
		
		return desc;
	}
	
	public String getDescription() {
		if (getDefiningItemsDescription() == null) {
			return getPositionDescription();
		} else {
			return getDefiningItemsDescription();
		}
	}
	
	@Override
	public String toString() {
		// A site without items is shown as a custom starting point; any other site shows its
		// external id if set, otherwise its internal id, plus the source label, for example "Site
		// #42 (CSA)".
		if (atoms.isEmpty() && residues.isEmpty()) {
			return "Custom starting point #" + id;
		} else {
			return "Site #" + (externalId > -1 ? externalId : id) + " (" + source + ")";
		}
	}
	
	@Override
	public Site clone() {
		Site copy;
		
		try {
			// super.clone copies every field, including the list and vector references, which the
			// next lines then replace.
			copy = (Site) super.clone();
			
			// Lists and vectors need to be cloned as well
			copy.atoms = new ArrayList<>(atoms);
			copy.residues = new ArrayList<>(residues);
			copy.position = new Vector3f(position);
		} catch (CloneNotSupportedException ex) {
			// Site implements Cloneable, so Object.clone does not throw here.
			copy = null;
		}

		return copy;
	}

	@Override
	public int compareTo(Site o) {
		// Example: two CSA sites with external ids 5 and 9 compare as 5-9 = -4; with different
		// sources or an unset external id, the internal ids are subtracted instead.
		if (getSource() == o.getSource() && externalId > -1 && o.externalId > -1) {
			return externalId - o.externalId;
		} else {
			return id - o.id;
		}
	}

	@Override
	public int hashCode() {
		int hash = 7;
		// Hashing only the structure stays consistent with equals, because sites that are equal
		// always share an equal structure.
		hash = 71 * hash + Objects.hashCode(this.structure);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		
		if (getClass() != obj.getClass()) {
			return false;
		}
		
		final Site other = (Site) obj;
		
		// Calls equals on this site's structure, so that field must be non-null here.
		if (!this.structure.equals(other.structure)) {
			return false;
		}
		
		if (this.source == other.getSource() && this.externalId > -1 && other.externalId > -1) {
			return this.externalId == other.externalId;
		} else {
			return this.id == other.id;
		}
	}

}
