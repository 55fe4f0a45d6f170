package cz.galrilor.renderer.pick;

/**
 * Pick modes. Determines how items are picked.
 *
 */
public enum PickMode {
	/**
	 * Picking not possible at all
	 */
	NONE,
	
	/**
	 * Single atom picking
	 */
	ATOM,
	
	/**
	 * Picking of whole residue
	 */
	RESIDUE,
	
	/**
	 * Picking of whole protein chain
	 */
	CHAIN,
	
	/**
	 * Picking of part of secondary structure
	 */
	SECONDARY_STRUCTURE
}
