package com.altanor.structure.color;

import com.altanor.structure.primary.Atom;

import java.util.ArrayList;
import java.util.List;

/**
 * Weighted list of atoms.
 */
public class WeightedAtomList {
    private List<Atom> atoms;
    private List<Float> weights;
    private float weightSum = 0.0f;

    public WeightedAtomList() {
        atoms = new ArrayList<>();
        weights = new ArrayList<>();
    }

    public WeightedAtomList(WeightedAtomList other) {
        atoms = new ArrayList<>();
        weights = new ArrayList<>();

        atoms.addAll(other.atoms);
        weights.addAll(other.weights);
        weightSum = other.weightSum;
    }

    public void add(Atom atom, float weight) {
        atoms.add(atom);
        weights.add(weight);
        weightSum += weight;
    }

    /**
     * The atom must be present; a missing atom gives index -1 and get throws.
     */
    public void remove(Atom atom) {
        int index = atoms.indexOf(atom);

        weightSum -= weights.get(index);
        atoms.remove(index);
        weights.remove(index);
    }

    public boolean contains(Atom atom) {
        return atoms.contains(atom);
    }

    public Atom getAtom(int i) {
        return atoms.get(i);
    }

    public float getWeight(int i) {
        return weights.get(i);
    }

    /**
     * Divides by the running sum; with an empty or zero-sum list this yields NaN or infinity.
     */
    public float getNormalizedWeight(int i) {
        return weights.get(i) / weightSum;
    }

    public int size() {
        return atoms.size();
    }

    public boolean isEmpty() {
        return atoms.isEmpty();
    }

    public List<Atom> getAtoms() {
        return atoms;
    }

    /**
     * Merges this and other weighted atom list, while multiplying each atom in the other list by weightMult
     * @param other other weighted atom list to merge into this atom list
     * @param weightMult multiplier for atoms that are merge from other weigthed atom list
     */
    public void merge(WeightedAtomList other, float weightMult) {
        for (int i = 0; i < other.size(); i++) {
            // try to find
            int j = atoms.indexOf(other.getAtom(i));

            if (j >= 0) {
                // already have one, only update the weight
                weights.set(j, (getWeight(j) + weightMult*other.getWeight(i)) / (1.0f + weightMult));
            } else {
                // add completelly new one
                add(other.getAtom(i), weightMult * other.getWeight(i));
            }
        }

        // update the weight sum
        weightSum = 0.0f;
        // The sum is rebuilt from scratch because the averaging step above does not keep the
        // running total.
        for (Float w: weights) {
            weightSum += w; // should compute the weighting for all (including original)
        }
    }

    @Override
    public String toString() {
        return "WeightedAtomList{" + "\n\tatoms=" + atoms + "\n\tweights=" + weights + "\n}";
    }
}
