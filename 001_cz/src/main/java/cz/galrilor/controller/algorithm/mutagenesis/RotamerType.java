package cz.galrilor.controller.algorithm.mutagenesis;

/**
 * RotamerType is understood as node for Rotamer classes.
 *
 * @see IndependentRotamer
 * @see DependentRotamer
 */
public enum RotamerType {

    /**
     * Names must match the first column of the library files exactly, since valueOf throws
     * IllegalArgumentException for any other name.
     */
    ALA, ARG, ASN, ASP, CPR,
    CYD, CYH, CYS, GLN, GLU,
    GLY, HIS, ILE, LEU, LYS,
    MET, PHE, PRO, SER, THR,
    TPR, TRP, TYR, VAL;

}
