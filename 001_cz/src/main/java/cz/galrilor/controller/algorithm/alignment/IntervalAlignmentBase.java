/*
 * Keeps shared state for alignments done piece by piece over residue intervals of two structures.
 * Each loadSequences call appends one amino-acid string per structure to sequences1 and
 * sequences2, so the two lists stay paired by index. Subclasses collect their per-interval results
 * in alignments. balanceSequences pads two gapped strings to equal length before they are used
 * together.
 */
package cz.galrilor.controller.algorithm.alignment;

import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.ResidueType;
import com.altanor.structure.primary.Residue;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for interval alignment algorithms
 */
public abstract class IntervalAlignmentBase extends AlignmentBase {

    protected List<AlignmentInterval> s1Intervals = new ArrayList<AlignmentInterval>();
    protected List<AlignmentInterval> s2Intervals = new ArrayList<AlignmentInterval>();
    protected List<String> sequences1 = new ArrayList<String>();
    protected List<String> sequences2= new ArrayList<String>();

    protected List<IntervalSequenceAlignment> alignments = new ArrayList<IntervalSequenceAlignment>();

    public IntervalAlignmentBase(Structure s1, Structure s2, List<AlignmentInterval> s1Intervals, List<AlignmentInterval> s2Intervals) {
        super(s1, s2);

        // The given lists replace the empty ones made by the field initialisers and are kept as
        // passed.
        this.s1Intervals = s1Intervals;
        this.s2Intervals = s2Intervals;
    }

    public List<AlignmentInterval> getS1Intervals() {
        return s1Intervals;
    }

    public List<AlignmentInterval> getS2Intervals() {
        return s2Intervals;
    }

    /**
     * Builds up 2 rows of sequences for alignment procedure
     */
    @Override
    protected void loadSequences(List<Residue> r1, List<Residue> r2) throws IllegalArgumentException {
        // Only empty residue lists are rejected; lists that hold no amino acids pass and add empty
        // strings.
        if (r1.isEmpty() || r2.isEmpty()) {
            throw new IllegalArgumentException();
        }

        StringBuffer seq1 = new StringBuffer();
        StringBuffer seq2 = new StringBuffer();

        for (int i = 0; i < r1.size(); i++){
            Residue r = r1.get(i);

            // Residues that are not amino acids are dropped, so string positions count amino acids
            // only and can differ from positions in r1 or r2.
            if (!r.isAminoAcid()) {
                continue;
            }

            ResidueType rt = r.getType();
            seq1.append(rt.getShortcut());
        }

        for (int i = 0; i < r2.size(); i++){
            Residue r = r2.get(i);

            if (!r.isAminoAcid()) {
                continue;
            }

            ResidueType rt = r.getType();
            seq2.append(rt.getShortcut());
        }

        // Adding rather than replacing means each call yields a new pair at the same index in both
        // lists.
        sequences1.add(seq1.toString());
        sequences2.add(seq2.toString());
    }

    protected void balanceSequences(StringBuilder s1, StringBuilder s2) {
        // Pads the shorter builder at its end with '-' so both have equal length; for example
        // "ABC" and "A" give diff 2 and s2 becomes "A--", while equal lengths leave both
        // unchanged.
        int diff = s1.length() - s2.length();

        if (diff != 0) {
            if (diff < 0) {
                for (int e = 0; e < -diff; e++) {
                    s1.append('-');  // add gap(s)
                }
            } else {
                for (int e = 0; e < diff; e++) {
                    s2.append('-');  // add gap(s)
                }
            }
        }
    }
}
