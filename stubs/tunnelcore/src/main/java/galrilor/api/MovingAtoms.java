package galrilor.api;

import chemistry.MolecularSystem;
import chemistry.pdb.SnapId;

import java.util.Set;

/**
 * Stand-in for the tunnel core library's atoms over time.
 */
public abstract class MovingAtoms {

    /** The snapshots in order. */
    public abstract Set<SnapId> getSnapshots();

    public abstract MolecularSystem getMolecularSystem(SnapId snap);
}
