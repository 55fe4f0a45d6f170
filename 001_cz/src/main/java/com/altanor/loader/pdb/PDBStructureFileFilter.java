/*
 * Describes PDB files for file choosers, matching the extensions pdb, pdb1, ent and brk.
 */
package com.altanor.loader.pdb;

import com.altanor.loader.StructureFileFilter;

public class PDBStructureFileFilter extends StructureFileFilter {

    public PDBStructureFileFilter() {
        super("PDB - Protein Data Bank File", true, new String[]{"pdb", "pdb1", "ent", "brk"});
    }
}
