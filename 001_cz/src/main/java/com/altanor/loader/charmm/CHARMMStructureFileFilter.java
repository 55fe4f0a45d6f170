package com.altanor.loader.charmm;

import com.altanor.loader.StructureFileFilter;

/**
 * Filter for CHARMM topologies.
 * <p/>
 * An acceptable topology file has ".psf" suffix.
 */
public class CHARMMStructureFileFilter extends StructureFileFilter {
    /**
     * Accepts only files ending in ".psf"; the boolean passed to the superclass is kept as given.
     */
    public CHARMMStructureFileFilter() {
        super("CHARMM topology file", true, new String[]{"psf"});
    }
}
