package chemistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the tunnel core library's residue: chain, sequence number, name and atoms. Its id
 * is "chain:number", the form the program's own residue search takes.
 */
public class Residue {

    private static final String[] BACKBONE = {"N", "CA", "C", "O", "OXT"};

    private final String chain;
    private final int number;
    private final String name;
    private final List<Atom> atoms;

    public Residue(String chain, int number, String name, Collection<? extends Atom> atoms) {
        this.chain = chain;
        this.number = number;
        this.name = name;
        this.atoms = new ArrayList<>(atoms);
    }

    public List<Atom> getAtoms() {
        return atoms;
    }

    public String getChain() {
        return chain;
    }

    public int getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return chain + ":" + number;
    }

    /**
     * Backbone atoms (N, CA, C, O, OXT) of an amino acid are not side chain; every atom of another
     * residue is.
     */
    public boolean isSideChain(Atom atom) {
        if (!galrilor.CalculationSettings.SHORT_NAMES.contains(name.toUpperCase())) {
            return true;
        }
        for (String b : BACKBONE) {
            if (b.equals(atom.getName())) {
                return false;
            }
        }
        return true;
    }
}
