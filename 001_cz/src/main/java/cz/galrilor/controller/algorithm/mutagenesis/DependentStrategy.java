package cz.galrilor.controller.algorithm.mutagenesis;

import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;

import cz.galrilor.controller.algorithm.measurement.MeasurementComputations;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.vecmath.Vector3f;

/**
 * Takes the rotamers of the type from a backbone-dependent library for the residue's backbone
 * dihedrals: phi (C of the previous residue, N, CA, C) and psi (N, CA, C, N of the next residue),
 * rounded to the library's 10° bins; when the library does not tabulate that bin, the nearest
 * tabulated one is used. A terminal residue, lacking one of them, gets the bin of an alpha helix
 * (-60°, -40°). Most probable first.
 */
public class DependentStrategy implements RotamerStrategy {

    private static final int BIN = 10;
    private static final float HELIX_PHI = -60f;
    private static final float HELIX_PSI = -40f;

    private RotamerLibrary rotamerLibrary;

    @Override
    public void setRotamerLibrary(RotamerLibrary rotamerLibrary) {
        this.rotamerLibrary = rotamerLibrary;
    }

    @Override
    public List<Rotamer> getRotamers(RotamerType type, Residue residue, Map<String, Vector3f> atomPositions) {
        // Null, not an empty list, tells the caller the library has no rotamers of this type.
        if (!rotamerLibrary.contains(type)) {
            return null;
        }
        Float phi = null;
        Float psi = null;
        Vector3f n = atomPositions.get("N");
        Vector3f ca = atomPositions.get("CA");
        Vector3f c = atomPositions.get("C");
        // Without N, CA, C or a chain, both angles stay null and the helix bin is used for each.
        if (n != null && ca != null && c != null && residue.getChain() != null) {
            List<Residue> residues = residue.getChain().getResidues();
            // The index is -1 when the residue is not in its chain's list; both neighbours are
            // then skipped.
            int index = residues.indexOf(residue);
            Vector3f previousC = index > 0 ? position(residues.get(index - 1), "C") : null;
            // The index >= 0 test is needed because -1 + 1 would otherwise pick the first
            // residue's N.
            Vector3f nextN = index >= 0 && index + 1 < residues.size() ? position(residues.get(index + 1), "N") : null;
            if (previousC != null) {
                phi = MeasurementComputations.radToDeg(MeasurementComputations.dihedralAngle(previousC, n, ca, c));
            }
            if (nextN != null) {
                psi = MeasurementComputations.radToDeg(MeasurementComputations.dihedralAngle(n, ca, c, nextN));
            }
        }
        // Each angle falls back on its own, e.g. a C-terminal residue with phi -64.8° gets the
        // bins (-60, -40).
        int phiBin = bin(phi != null ? phi : HELIX_PHI);
        int psiBin = bin(psi != null ? psi : HELIX_PSI);

        // nearest tabulated bin
        int bestPhi = phiBin;
        int bestPsi = psiBin;
        // The strict < below keeps the first row found among equally near bins, in library order.
        int best = Integer.MAX_VALUE;
        for (Rotamer r : rotamerLibrary.getRotamersOf(type)) {
            DependentRotamer dr = (DependentRotamer) r;
            // Summed wrapped distances, e.g. row (170, -40) against bins (-180, -40) gives 10, not
            // 350.
            int d = angleDistance(dr.getPhi(), phiBin) + angleDistance(dr.getPsi(), psiBin);
            if (d < best) {
                best = d;
                bestPhi = dr.getPhi();
                bestPsi = dr.getPsi();
            }
        }
        List<Rotamer> rotamers = new ArrayList<>();
        for (Rotamer r : rotamerLibrary.getRotamersOf(type)) {
            DependentRotamer dr = (DependentRotamer) r;
            // Only rows of the one chosen bin are kept; without any rows of the type the list
            // stays empty.
            if (dr.getPhi() == bestPhi && dr.getPsi() == bestPsi) {
                rotamers.add(dr);
            }
        }
        // The sort is stable, so rotamers of equal probability keep library order.
        rotamers.sort(Comparator.comparing(Rotamer::getProbability).reversed());
        return rotamers;
    }

    private static Vector3f position(Residue residue, String atomName) {
        Atom atom = residue.findAtom(atomName);
        return atom != null ? new Vector3f(atom.getPosition()) : null;
    }

    private static int angleDistance(int a, int b) {
        // With both values in [-180, 180], |a - b| is at most 360, and % 360 turns 360 into 0.
        int d = Math.abs(a - b) % 360;
        return Math.min(d, 360 - d);
    }

    /**
     * The nearest multiple of 10 in [-180, 180), e.g. -64.8 gives -60 and 178 gives -180.
     */
    static int bin(float angle) {
        // Halves round up, e.g. -65 gives -6.5, rounded to -6, so -60; 175 gives 180, which is
        // wrapped below.
        int b = Math.round(angle / BIN) * BIN;
        // 180 and -180 are the same angle, so both fall into the -180 bin.
        if (b >= 180) {
            b -= 360;
        }
        return b;
    }
}
