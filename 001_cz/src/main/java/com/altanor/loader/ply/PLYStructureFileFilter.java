/*
 * File filter matching the "ply" extension, described as "PLY model".
 */
package com.altanor.loader.ply;

import com.altanor.loader.StructureFileFilter;

public class PLYStructureFileFilter extends StructureFileFilter {

    public PLYStructureFileFilter() {
        super("PLY model", new String[] {"ply"});
    }

}
