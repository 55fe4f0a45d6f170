package galrilor.api;

import chemistry.pdb.SnapId;

import java.util.List;

/**
 * Stand-in for the tunnel core library's source of atoms: the snapshots, in order, and the atoms
 * of each.
 */
public interface MovingAtomsProvider {

    List<SnapId> getSnapshots();

    Chains getAtoms(SnapId snap);
}
