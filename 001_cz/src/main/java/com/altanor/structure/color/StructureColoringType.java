/*
 * Display names for each structure coloring type; getName and toString both return that name, and
 * the controller registers the types under it.
 */
package com.altanor.structure.color;

/**
 * ColoringTypes for structure coloring.
 */
public enum StructureColoringType {
    ATOM("Atoms"), CARBON("Carbons"), RESIDUE("Residues"), CHAIN("Chains"), UNIFORM("Uniform"),
    SECONDARY_STRUCTURE("Secondary structures"), PHYSICAL("Physical"), CUSTOM("Custom");

    private final String name;

    private StructureColoringType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
