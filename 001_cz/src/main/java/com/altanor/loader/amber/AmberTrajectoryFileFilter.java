/*
 * Accepts Amber trajectory files named traj, nc, cdf or netcdf, also gzipped or zipped.
 */
package com.altanor.loader.amber;

import com.altanor.loader.StructureFileFilter;

public class AmberTrajectoryFileFilter extends StructureFileFilter {

    public AmberTrajectoryFileFilter() {
        super("Amber trajectory file", true, "traj", "nc", "cdf", "netcdf");
    }

}
