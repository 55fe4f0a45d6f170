package com.altanor.loader.charmm;

import com.altanor.loader.StructureFileFilter;

/**
 * Filter for CHARMM trajectories.
 * <p/>
 * An acceptable trajectory file has ".dcd" suffix.
 */
public class CHARMMTrajectoryFileFilter extends StructureFileFilter {
    /**
     * Accepts only files ending in ".dcd"; the boolean passed to the superclass is kept as given.
     */
    public CHARMMTrajectoryFileFilter() {
        super("CHARMM trajectory file", true, new String[]{"dcd"});
    }
}
