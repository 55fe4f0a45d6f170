package galrilor.ui;

import chemistry.Atom;
import chemistry.MolecularSystem;

import galrilor.CalculationSettings;
import galrilor.tunnels.Tunnel;

import geometry.primitives.Sphere;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the tunnel core library's statistics: the atoms lining a tunnel, those whose
 * surface lies within 1 Å of a tunnel sphere's surface.
 */
public class Statistics {

    /** How far beyond a tunnel sphere an atom surface still lines it (Å). */
    public static final double LINING = 1.0;
    /** The sphere spacing the program shows tunnels with. */
    private static final double VIEWER_STEP = 0.5;

    /**
     * The settings are not needed for this.
     */
    public Statistics(CalculationSettings cs) {
    }

    /**
     * The lining atoms of each sphere of the tunnel's profile (every 0.5 Å, as the program shows
     * it).
     */
    public List<Set<Atom>> computeContactAtoms(Tunnel tunnel, MolecularSystem system) {
        List<Set<Atom>> contacts = new ArrayList<>();
        for (Sphere s : tunnel.computeProfile(VIEWER_STEP, Double.NaN)) {
            contacts.add(new LinkedHashSet<>(system.getAtomsNear(s, LINING)));
        }
        return contacts;
    }
}
