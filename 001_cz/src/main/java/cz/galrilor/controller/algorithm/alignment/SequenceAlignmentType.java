package cz.galrilor.controller.algorithm.alignment;

/**
 * Types of sequence alignment
 */
public enum SequenceAlignmentType {
    /**
     * Only these two kinds are listed, although a non-aligning method also exists.
     */
    COMBINATORIAL, 
    DYNAMIC
}
