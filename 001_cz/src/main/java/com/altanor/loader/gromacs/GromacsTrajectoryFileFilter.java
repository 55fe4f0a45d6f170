/*
 * Passes the label "Gromacs trajectory file" and the extensions "xtc" and "trr" to
 * StructureFileFilter.
 */
package com.altanor.loader.gromacs;

import com.altanor.loader.StructureFileFilter;

public class GromacsTrajectoryFileFilter extends StructureFileFilter {
    
    public GromacsTrajectoryFileFilter() {
        super("Gromacs trajectory file", true, new String[]{"xtc", "trr"});
    }
}
