/*
 * Enumerates the supported structure file formats, each with a display name. AMBER, GROMACS and
 * CHARMM set the dynamics flag through the two-argument constructor, and the others get false.
 */
package com.altanor.loader;

public enum StructureFileFormat {

    PDB("PDB"),
    PDBX("PDBX"),
    PDB3DM("3DM"),
    PQR("PQR"),
    MOL("MOL"),
    MOL2("MOL2"),
    SDF("SDF"),
    MMCIF("MMCIF"),
    AMBER("Amber", true),
    GROMACS("Gromacs", true),
    CHARMM("CHARMM", true);

    private final String name;
    private final boolean dynamics;

    StructureFileFormat(String name) {
        this(name, false);
    }

    StructureFileFormat(String name, boolean dynamics) {
        this.name = name;
        this.dynamics = dynamics;
    }

    public String getName() {
        return name;
    }

    public boolean isDynamics() {
        return dynamics;
    }

}
