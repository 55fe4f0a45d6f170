/*
 * File filter for mmCIF structure files that matches the cif extension under the label "mmCIF
 * file".
 */
package com.altanor.loader.mmcif;

import com.altanor.loader.StructureFileFilter;

public class MMCIFStructureFileFilter extends StructureFileFilter {
    public MMCIFStructureFileFilter() {
        super("mmCIF file", true, new String[] {"cif"});
    }
}
