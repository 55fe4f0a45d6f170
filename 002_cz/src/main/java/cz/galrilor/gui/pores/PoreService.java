/*
 * Collects axes of long helices and strands across a structure's chains. computeSSLimits clears
 * and refills three parallel lists that are read through the getters. For each helix or strand
 * element of at least 15 residues, it records the vector between the alpha carbons of the first
 * and last residue and stores those two positions as start and end. The two are swapped when
 * needed so the start-to-end direction stays within 90 degrees of the first recorded axis, while
 * the stored vectors themselves are not flipped. Chains lacking secondary structure get it from
 * DSSP first.
 */
package cz.galrilor.gui.pores;

import com.altanor.structure.Structure;
import com.altanor.structure.algorithm.dssp2.DSSP2;
import com.altanor.structure.algorithm.dssp2.DSSPException;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;
import com.altanor.structure.secondary.SecondaryStructure;
import com.altanor.structure.secondary.SecondaryStructureElement;
import com.altanor.structure.secondary.SecondaryStructureTypeFamily;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Vector3f;

public class PoreService {

    private static final int MIN_SS_ELEMENT_ALLOWED_LENGTH = 15;
    private List<Vector3f> ssStartPoints = new ArrayList<Vector3f>();
    private List<Vector3f> ssEndPoints = new ArrayList<Vector3f>();
    private List<Vector3f> ssVectors = new ArrayList<Vector3f>();

    public void computeSSLimits(Structure structure, boolean employSymmetry) throws DSSPException {

        this.ssStartPoints.clear();
        this.ssEndPoints.clear();
        this.ssVectors.clear();

        // Counts recorded elements across all chains, so ssVectors.get(i) is the vector just added
        // and get(0) is the first one of this call.
        int i = 0;

        for (Chain molecule : structure.getChains()) {

            // Only symmetry base chains are used unless employSymmetry is set, and chains with no
            // amino acid residue are skipped either way.
            if ((molecule.isSymmetryBaseChain() || employSymmetry) && !molecule.hasNoAminoAcidResidue()) {

                SecondaryStructure secondaryStructure = molecule.getSecondaryStructure(0);
                //If DSSP secondary structure data do not exist
                if (secondaryStructure == null) {
                    // Computes DSSP for the whole structure at its current key frame, after which
                    // the chain's secondary structure is read again.
                    DSSP2.computeDSSP(structure, structure.getCurrentKeyFrameSafe(), false);
                    secondaryStructure = molecule.getSecondaryStructure(0);
                }
 
                for (SecondaryStructureElement sse : secondaryStructure.getSecondaryStructureElements()) {

                    if (sse.getTypeFamily() == SecondaryStructureTypeFamily.HELIX
                            || sse.getTypeFamily() == SecondaryStructureTypeFamily.STRAND) {

                        if (sse.getLenght() >= MIN_SS_ELEMENT_ALLOWED_LENGTH) {

                            Residue firstResidue = molecule.getResidues().get(sse.getStartIndex());
                            Residue lastResidue = molecule.getResidues().get(sse.getEndIndex());

                            ssVectors.add(
                                    createVector(
                                    firstResidue.getAlphaCarbonPosition(),
                                    lastResidue.getAlphaCarbonPosition()));

                            float angle = ssVectors.get(0).angle(ssVectors.get(i));

                            // The threshold is π/2 in radians. For example, with a first axis of
                            // (1,0,0), an axis of (−1,0.2,0) exceeds it, so the last residue
                            // becomes the start. The first element compares with itself at angle 0
                            // and keeps its order.
                            if (angle < 1.57079637) {

                                ssStartPoints.add(firstResidue.getAlphaCarbonPosition());
                                ssEndPoints.add(lastResidue.getAlphaCarbonPosition());
                            } else {
                                ssStartPoints.add(lastResidue.getAlphaCarbonPosition());
                                ssEndPoints.add(firstResidue.getAlphaCarbonPosition());
                            }
                            i++;
                        }
                    }
                }
            }
        }
    }
    public List<Vector3f> getSsStartPoints() {
        return ssStartPoints;
    }

    public List<Vector3f> getSsEndPoints() {
        return ssEndPoints;
    }

    public List<Vector3f> getSsVectors() {
        return ssVectors;
    }

    public Vector3f createVector(Vector3f first, Vector3f second) {
        return new Vector3f(
                second.getX() - first.getX(),
                second.getY() - first.getY(),
                second.getZ() - first.getZ());
    }

    private Map<Integer, Residue> toResidueMapById(List<Residue> residues) {

        Map<Integer, Residue> residueMapById = new HashMap<Integer, Residue>();
        for (Residue residue : residues) {
            // Later residues with the same sequence number replace earlier ones.
            residueMapById.put(residue.getSequenceNumber(), residue);
        }
        return residueMapById;
    }

    public Vector3f averageVertexPosition(List<Vector3f> vertices) {

        // An empty list yields the origin instead of dividing by zero.
        if (vertices.isEmpty()) {
            return new Vector3f();
        }

        float x = 0.0f;
        float y = 0.0f;
        float z = 0.0f;

        for (Vector3f vertex : vertices) {
            x += vertex.x;
            y += vertex.y;
            z += vertex.z;
        }
        int n = vertices.size();
        return new Vector3f(x / n, y / n, z / n);
    }
}
