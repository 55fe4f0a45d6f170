/*
 * Passes the label "FASTA sequence" and the single extension "fasta.txt" to StructureFileFilter.
 */
package com.altanor.loader.fasta;

import com.altanor.loader.StructureFileFilter;

public class FASTAStructureFileFilter extends StructureFileFilter {
    
    public FASTAStructureFileFilter() {
        super("FASTA sequence", false, new String[]{"fasta.txt"});
    }

    
}
