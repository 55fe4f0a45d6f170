/*
 * Supplies the site records (named lists of residues) known for a given structure.
 */
package com.altanor.sites;

import com.altanor.structure.Structure;

import java.util.List;

public interface SiteProvider {
	
	public List<SiteRecord> getSites(Structure structure);
	
}
