package galrilor.api;

import chemistry.Atom;
import chemistry.AtomRange;
import chemistry.MolecularSystem;
import chemistry.PeriodicTable;
import chemistry.Residue;
import chemistry.pdb.SnapId;

import galrilor.CalculationSettings;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the tunnel core library's atoms handed in by the program. The settings choose the
 * atoms: with included residue names, only residues of those names (AA or 20_AA: the 20 amino
 * acids), of the included residue ids, and atoms of the included numbers; with none, all. The
 * excluded names, ids and numbers are then left out.
 */
public class MovingAtomsFromMemory extends MovingAtoms {

    private final PeriodicTable table;
    private final CalculationSettings cs;
    private final MovingAtomsProvider provider;

    public MovingAtomsFromMemory(PeriodicTable table, CalculationSettings cs, MovingAtomsProvider provider) {
        this.table = table;
        this.cs = cs;
        this.provider = provider;
    }

    @Override
    public Set<SnapId> getSnapshots() {
        return new LinkedHashSet<>(provider.getSnapshots());
    }

    @Override
    public MolecularSystem getMolecularSystem(SnapId snap) {
        List<Atom> atoms = new ArrayList<>();
        Chains chains = provider.getAtoms(snap);
        for (Residue r : chains == null ? new ArrayList<Residue>() : chains.getResidues()) {
            boolean residueIn = cs.getIncludeResiduesNamed().isEmpty() || named(cs.getIncludeResiduesNamed(), r)
                    || cs.getIncludeResidueIds().contains(r.getId());
            boolean residueOut = named(cs.getExcludeResiduesNamed(), r) || cs.getExcludeResidueIds().contains(r.getId());
            for (Atom a : r.getAtoms()) {
                boolean in = residueIn || numbered(cs.getIncludeAtomsNumbered(), a);
                if (in && !residueOut && !numbered(cs.getExcludeAtomsNumbered(), a)) {
                    atoms.add(a);
                }
            }
        }
        return new MolecularSystem(atoms, table);
    }

    /**
     * All atoms of the snapshot, chosen or not.
     */
    public List<Atom> getAllAtoms(SnapId snap) {
        List<Atom> atoms = new ArrayList<>();
        Chains chains = provider.getAtoms(snap);
        if (chains != null) {
            chains.getResidues().forEach(r -> atoms.addAll(r.getAtoms()));
        }
        return atoms;
    }

    private static boolean named(Set<String> names, Residue r) {
        String name = r.getName().toUpperCase();
        return names.contains(name) || (CalculationSettings.SHORT_NAMES.contains(name) && (names.contains("AA") || names.contains("20_AA")));
    }

    private static boolean numbered(List<AtomRange> ranges, Atom a) {
        for (AtomRange range : ranges) {
            if (range.contains(a.getSerialNumber())) {
                return true;
            }
        }
        return false;
    }
}
