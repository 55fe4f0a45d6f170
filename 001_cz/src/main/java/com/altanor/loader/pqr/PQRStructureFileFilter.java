/*
 * File filter matching the "pqr" extension, passing true to the parent constructor.
 */
package com.altanor.loader.pqr;

import com.altanor.loader.StructureFileFilter;

public class PQRStructureFileFilter extends StructureFileFilter {

    public PQRStructureFileFilter() {
        super("PQR - Protein Data Bank File", true, new String[] {"pqr"});
    }

}
