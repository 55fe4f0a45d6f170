/*
 * File filter matching the "sdf" and "sd" extensions, passing true to the parent constructor.
 */
package com.altanor.loader.sdf;

import com.altanor.loader.StructureFileFilter;

public class SDFStructureFileFilter extends StructureFileFilter {

    public SDFStructureFileFilter() {
        super("SDF Structure Data File", true, new String[] { "sdf", "sd" } );
    }
}
