/*
 * A mutable set of settings read by the pore computation. It holds the sampling step along the
 * axis (default 0.5), the rotation pivot (default origin), residue and atom exclusion sets that
 * are null until set, and a flag that adds debug slab tunnels. The setters store the given
 * references as they are.
 */
package cz.galrilor.controller.algorithm.pore;

import java.util.Set;

import javax.vecmath.Vector3f;

public class PoreComputationParams {
    /**
     * computePoreAt1 writes 0.5 here, whatever the caller set.
     */
    private float sampling = 0.5f;
    private Set<String> includedResiduesTypes;
    private Set<String> excludedResiduesTypes;
    /**
     * Matched against residue chain-sequence ids; when null, no residue is excluded by id.
     */
    private Set<String> excludedResiduesExact;
    /**
     * Matched against atom ids once the residue filtering has run.
     */
    private Set<Integer> excludedAtomsExact;
    /**
     * The pivot about which the structure and endpoints are rotated. getTranslation returns this
     * same object.
     */
    private Vector3f translation = new Vector3f();
    
    public void setTranslation(Vector3f v) {
        translation = v;
    }
    
    public Vector3f getTranslation() {
        return translation;
    }
    
    public float getSampling() {
        return sampling;
    }

    public void setSampling(float sampling) {
        this.sampling = sampling;
    }
    
    private boolean generateAtomsSets = false;
    
    public void testGenerateAtomsSets(boolean state) {
        generateAtomsSets = state;
    }
    
    public boolean getTestGenerateAtomsSets() {
        return generateAtomsSets;
    }
    
    public void setIncludedResiduesTypes(Set<String> types) {
        includedResiduesTypes = types;
    }
    
    public Set<String> getIncludedResiduesTypes() {
        return includedResiduesTypes;
    }
    
    public void setExcludedResiduesTypes(Set<String> types) {
        excludedResiduesTypes = types;
    }
    
    public Set<String> getExcludedResiduesTypes() {
        return excludedResiduesTypes;
    }
    
    public void setExcludedResiduesExact(Set<String> types) {
        excludedResiduesExact = types;
    }
    
    public Set<String> getExcludedResiduesExact() {
        return excludedResiduesExact;
    }
    
    public void setExcludedAtomsExact(Set<Integer> atoms) {
        excludedAtomsExact = atoms;
    }
    
    public Set<Integer> getExcludedAtomsExact() {
        return excludedAtomsExact;
    }
    
}
