package galrilor.api;

import chemistry.Residue;

import galrilor.api.exceptions.DuplicatedResidueException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the tunnel core library's chains: the residues of one snapshot.
 */
public class Chains {

    private final List<Residue> residues = new ArrayList<>();
    private final Set<String> ids = new HashSet<>();

    /**
     * @throws DuplicatedResidueException when the residue is there already (same chain, number,
     * name and atoms)
     */
    public void addResidue(Residue residue) throws DuplicatedResidueException {
        StringBuilder key = new StringBuilder(residue.getId() + ":" + residue.getName());
        residue.getAtoms().forEach(a -> key.append(' ').append(a.getSerialNumber()));
        if (!ids.add(key.toString())) {
            throw new DuplicatedResidueException("Residue " + residue.getId() + " " + residue.getName() + " is there twice.");
        }
        residues.add(residue);
    }

    public List<Residue> getResidues() {
        return residues;
    }
}
