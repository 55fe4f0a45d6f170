/*
 * Passes the label "Gromacs topology file" and the extension "gro" to StructureFileFilter.
 */
package com.altanor.loader.gromacs;

import com.altanor.loader.StructureFileFilter;

public class GromacsStructureFileFilter extends StructureFileFilter {

    public GromacsStructureFileFilter() {
        super("Gromacs topology file", true, new String[]{"gro"});
    }

}
