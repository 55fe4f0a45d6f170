/*
 * Extends a sequence alignment with the two intervals, one per structure, that it was computed
 * from; both are fixed at construction and only read back afterwards.
 */
package cz.galrilor.controller.algorithm.alignment;

/**
 * Sequence alignment class based on intervals (for interval alignment methods)
 */
public class IntervalSequenceAlignment extends SequenceAlignment {

    private AlignmentInterval s1Align;
    private AlignmentInterval s2Align;

    public IntervalSequenceAlignment(String seq1, String seq2, String s1, String s2, int sc, AlignmentInterval s1Align, AlignmentInterval s2Align) {
        super(seq1, seq2, s1, s2, sc);

        this.s1Align = s1Align;
        this.s2Align = s2Align;
    }

    public AlignmentInterval getS1Align() {
        return s1Align;
    }

    public AlignmentInterval getS2Align() {
        return s2Align;
    }
}
