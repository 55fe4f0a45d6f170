package cz.galrilor.controller.algorithm.mutagenesis;

import com.altanor.structure.primary.Residue;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.vecmath.Vector3f;

/**
 * Takes the rotamers of the type from a backbone-independent library, most probable first; the
 * backbone does not matter.
 */
public class IndependentStrategy implements RotamerStrategy {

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
        // Sorting a copy leaves the library's own list in its order; the stable sort keeps that
        // order among equal probabilities.
        List<Rotamer> rotamers = new ArrayList<>(rotamerLibrary.getRotamersOf(type));
        rotamers.sort(Comparator.comparing(Rotamer::getProbability).reversed());
        return rotamers;
    }
}
