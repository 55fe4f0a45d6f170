package cz.galrilor.galrilor2.computation;

import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;

import cz.galrilor.galrilor2.api.Galrilor2TunnelResult;

import java.util.List;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

/**
 * Builds one vertex per residue from the residue's atoms, to be used instead of one vertex per
 * atom.
 */
public class ResidueChannelComputation extends StaticChannelComputation {

    private List<Residue> residues = null;

    
    /**
     * Sets the residues to be used
     *
     * @param residues A list of Residue objects
     */
    public void setResidues(List<Residue> residues) {
        this.residues = residues;
    }
    
    
    /**
     * Returns vertices that represent residues. Position of the vertex is
     * computed as the average of the atom positions of the residue; the radius
     * of every vertex is the average of the residue radii.
     *
     * @param snapshot A snapshot ID
     * @return one vertex per residue
     */
    public Vector4f[] getAverages(int snapshot) {
        // setResidues must have been called first; the array holds exactly one entry per residue,
        // in list order.
        Vector4f[] loc_positions = new Vector4f[residues.size()];

        int index = 0;
        float totalRadius = 0;
        for (Residue res : residues) {
            Vector3f center = new Vector3f();
            
            float maxRadiusInsideResidue = 0;
            
            for (Atom atom : res.getAtoms()) {
                center.x += atom.getPosition(snapshot).x;
                center.y += atom.getPosition(snapshot).y;
                center.z += atom.getPosition(snapshot).z;
                maxRadiusInsideResidue = Math.max(maxRadiusInsideResidue, Chemistry.getElementVDWRadius(atom));
            }
            // The centre is the plain mean of the atom positions; a residue with no atoms gives
            // 0/0, which is NaN in float.
            center.x /= res.getAtoms().size();
            center.y /= res.getAtoms().size();
            center.z /= res.getAtoms().size();
            
            float radius = 0;
            maxRadiusInsideResidue /= res.getAtoms().size();
            for (Atom atom : res.getAtoms()) {
                // The per-residue radius is the distance from the centre to its farthest atom.
                radius = Math.max(radius, distance(center, atom.getPosition(snapshot)));
            }
            
            totalRadius += radius;

            loc_positions[index] = new Vector4f(center.x, center.y, center.z, radius);
            index++;
        }

        // Each w is overwritten with the mean radius over all residues. For example, radii 2 and 4
        // give w = 3 for both. An empty list skips this loop, so nothing is divided by zero.
        for (int i = 0; i < loc_positions.length; i++) {
            loc_positions[i].w = totalRadius / loc_positions.length;
        }

        return loc_positions;
    }

    /**
     * Euclidean distance. For example, (0,0,0) to (3,4,0) gives 5.
     */
    private float distance(Vector3f v1, Vector3f v2) {
        float x = (v2.x - v1.x);
        float y = (v2.y - v1.y);
        float z = (v2.z - v1.z);
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    @Override
    public Galrilor2TunnelResult compute() {
        return null;
    }
    
}
