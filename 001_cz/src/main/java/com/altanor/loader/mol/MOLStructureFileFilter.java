/*
 * Declares the file filter for MOL structure files, describing it as "MOL File" with the single
 * extension "mol".
 */
package com.altanor.loader.mol;

import com.altanor.loader.StructureFileFilter;

// Accepts files named *.mol.

public class MOLStructureFileFilter extends StructureFileFilter {

    public MOLStructureFileFilter() {
        super("MOL File", true, new String[]{"mol"});
    }

}
