/*
 * Description of a site before it is bound to structure objects: a name, a type, a source and a
 * growing list of residue records. Equality and hashing use only the name and the residue records,
 * so two records that differ only in type or source are equal.
 */
package com.altanor.sites;

import java.util.ArrayList;
import java.util.List;

public class SiteRecord {

    private final String name;
	private final SiteType siteType;
	private final SiteSource source;
	private final List<ResidueRecord> residueRecords;

	public SiteRecord(String name, SiteType siteType, SiteSource source) {
		this.name = name;
		this.siteType = siteType;
		this.source = source;
		// Starts empty and is returned live; it takes part in hashCode, so adding residues after
		// the record is put into a hash set changes its hash.
		this.residueRecords = new ArrayList<>();
	}
	
	public String getName() {
		return name;
	}

	public SiteType getSiteType() {
		return siteType;
	}

	public SiteSource getSource() {
		return source;
	}

	public List<ResidueRecord> getResidueRecords() {
		return residueRecords;
	}
	
	public void addResidueRecord(ResidueRecord r) {
		residueRecords.add(r);
	}
	
	@Override
	public String toString() {
		// For example "site1 [A 10, A 12]".
		return name + " " + residueRecords.toString();
	}

	@Override
	public int hashCode() {
		int hash = 7;
		hash = 23 * hash + (this.name != null ? this.name.hashCode() : 0);
		hash = 23 * hash + (this.residueRecords != null ? this.residueRecords.hashCode() : 0);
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
		final SiteRecord other = (SiteRecord) obj;
		if ((this.name == null) ? (other.name != null) : !this.name.equals(other.name)) {
			return false;
		}
		// List equality compares elements in order, so the same residues listed in a different
		// order make the records unequal.
		if (this.residueRecords != other.residueRecords && (this.residueRecords == null || !this.residueRecords.equals(other.residueRecords))) {
			return false;
		}
		return true;
	}

}
