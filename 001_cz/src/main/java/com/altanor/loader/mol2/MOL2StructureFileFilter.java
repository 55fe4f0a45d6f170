/*
 * Declares the file filter for MOL2 structure files, describing it as "MOL2 File" with the single
 * extension "mol2".
 */
package com.altanor.loader.mol2;

import com.altanor.loader.StructureFileFilter;

// Accepts files named *.mol2.

public class MOL2StructureFileFilter extends StructureFileFilter {

    public MOL2StructureFileFilter() {
        super("MOL2 File", true, new String[]{"mol2"});
    }

}
