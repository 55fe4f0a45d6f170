/*
 * Immutable value that pairs a chain identifier with a residue sequence number. Equality and
 * hashing cover both fields, so records can be used in sets and maps and compared inside lists.
 */
package com.altanor.sites;

public class ResidueRecord {
	
	private final String chainIdentifier;
	private final int sequenceNumber;
	
	public ResidueRecord(String chainIdentifier, int sequenceNumber) {
		this.chainIdentifier = chainIdentifier;
		this.sequenceNumber = sequenceNumber;
	}

	public String getChainIdentifier() {
		return chainIdentifier;
	}

	public int getSequenceNumber() {
		return sequenceNumber;
	}

	@Override
	public String toString() {
		// Prints, for example, "A 10".
		return chainIdentifier + " " + sequenceNumber;
	}

	@Override
	public int hashCode() {
		// Example: chain "A" (hashCode 65) and number 10 give 83*(83*5+65)+10 = 39850; a null
		// chain adds 0 instead.
		int hash = 5;
		hash = 83 * hash + (this.chainIdentifier != null ? this.chainIdentifier.hashCode() : 0);
		hash = 83 * hash + this.sequenceNumber;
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
		final ResidueRecord other = (ResidueRecord) obj;
		if ((this.chainIdentifier == null) ? (other.chainIdentifier != null) : !this.chainIdentifier.equals(other.chainIdentifier)) {
			return false;
		}
		if (this.sequenceNumber != other.sequenceNumber) {
			return false;
		}
		return true;
	}
	

}
