/*
 * Extends a mesh vertex with a public map from each influencing atom to a float weight, which
 * LoopSubdivision carries onto new vertices by interpolation. Constructors start the map empty, at
 * weight 1 for one atom, or split between two atoms. Copies duplicate the map entries but share
 * the atom objects.
 */
package cz.galrilor.controller.algorithm.loopsubdivision;

import com.altanor.core.math.geometry.Vertex;
import com.altanor.structure.primary.Atom;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.vecmath.Vector3f;

/**
 * Vertex with info about influencing <code>Atom</code>s.
 */
public class AtomColoredVertex extends Vertex {

    /**
     * Atoms which vertex belongs to with their weights.
     */
    public Map<Atom, Float> atomWeights = new HashMap<Atom, Float>();

    public AtomColoredVertex() {
    }

    public AtomColoredVertex(AtomColoredVertex vertex) {
        super(vertex);
        atomWeights.putAll(vertex.atomWeights);
    }

    public AtomColoredVertex(float _posx, float _posy, float _posz, float _nx, float _ny, float _nz, Atom atom) {
        super(_posx, _posy, _posz, _nx, _ny, _nz);
        atomWeights.put(atom, 1f);
    }

    public AtomColoredVertex(Vector3f pos, float _nx, float _ny, float _nz, Atom atom) {
        super(pos, _nx, _ny, _nz);
        atomWeights.put(atom, 1f);
    }

    public AtomColoredVertex(Vector3f pos, Atom atom) {
        super(pos);
        atomWeights.put(atom, 1f);
    }

    public AtomColoredVertex(Vector3f pos) {
        super(pos);
    }

    /**
     * Atom2 gets t and atom1 gets 1 - t, so t = 0.25 gives 0.75 and 0.25; if both atoms are the
     * same, only weight t remains.
     */
    public AtomColoredVertex(Vector3f pos, Atom atom1, Atom atom2, float t) {
        super(pos);
        atomWeights.put(atom1, 1 - t);
        atomWeights.put(atom2, t);
    }

    /**
     * Each of the n existing weights is scaled by n/(n+1) and the new atom gets 1/(n+1), so two
     * atoms at 0.5 plus a third give 1/3 each. Re-adding a present atom overwrites its scaled
     * weight with w, so {A:1} plus A gives {A:0.5}.
     */
    public void addAtom(Atom atom) {
        // first atom
        if (atomWeights.isEmpty()) {
            atomWeights.put(atom, 1f);
            return;
        }
        // second and more
        float w = 1 / (float) (atomWeights.size() + 1);
        Set<Atom> prevAtoms = atomWeights.keySet();
        for (Atom a : prevAtoms) {
            atomWeights.put(a, atomWeights.get(a) * (1f - w));
        }
        atomWeights.put(atom, w);
    }

    /**
     * Sets or replaces one weight without rescaling the others, so the weights may stop summing to
     * 1.
     */
    public void addAtom(Atom atom, float weight) {
        atomWeights.put(atom, weight);
    }

    /**
     * Result is (1 - weight) times v1's weights plus weight times v2's, summed for atoms in both;
     * v1 {A:1} and v2 {B:1} at 0.5 give {A:0.5, B:0.5}.
     */
    public void interpolateWeights(AtomColoredVertex v1, AtomColoredVertex v2, float weight) {
        atomWeights.clear();
        for (Map.Entry<Atom, Float> entry : v1.atomWeights.entrySet()) {
            float c = (1 - weight) * entry.getValue();
            atomWeights.put(entry.getKey(), c);
        }
        for (Map.Entry<Atom, Float> entry : v2.atomWeights.entrySet()) {
            Float w = atomWeights.get(entry.getKey());
            float c = weight * entry.getValue();
            if (w != null)
                atomWeights.put(entry.getKey(), w + c);
            else
                atomWeights.put(entry.getKey(), c);
        }
    }

    @Override
    public AtomColoredVertex clone() {
        return new AtomColoredVertex(this);
    }

}
