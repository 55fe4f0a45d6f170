package cz.galrilor.gui.structure.sequence;

/**
 * Residue symbol states. Residues are unmarked/marked/marked completely.
 */
public enum FastSymbolState {

    UNMARKED,
    /**
     * The weaker of the two marked states, short of MARKED_COMPLETELY.
     */
    MARKED,
    MARKED_COMPLETELY
}
