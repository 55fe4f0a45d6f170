/*
 * Accepts Amber topology files named top, prmtop or parm7, also gzipped or zipped.
 */
package com.altanor.loader.amber;

import com.altanor.loader.StructureFileFilter;

public class AmberStructureFileFilter extends StructureFileFilter {

    public AmberStructureFileFilter() {
        super("Amber topology file", true, "top", "prmtop", "parm7");
    }

}
