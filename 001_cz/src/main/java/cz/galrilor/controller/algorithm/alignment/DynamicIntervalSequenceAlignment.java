/*
 * Aligns two structures interval by interval with global dynamic programming over residue letters
 * and merges the results into one gapped sequence per structure. load reads the residues of each
 * interval pair into sequences1 and sequences2. align builds one score matrix per pair and traces
 * each back into an IntervalSequenceAlignment, with all lists sharing the interval index.
 * applyAlignment walks those alignments in order, fills the stretches between intervals with
 * unaligned residues and writes the two results to the structures.
 */
package cz.galrilor.controller.algorithm.alignment;

import com.altanor.structure.Structure;
import com.altanor.structure.primary.Residue;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of Dynamic Programming algorithm for interval alignment.
 * 
 */
public class DynamicIntervalSequenceAlignment extends IntervalAlignmentBase {

    /**
     * Gap penalty.
     */
    private static final int GAP_PENALTY = -4;
    /**
     * Alignment matrices.
     */
    private List<int[][]> alignmentMatrices = new ArrayList<int[][]>();

    public DynamicIntervalSequenceAlignment(Structure s1, Structure s2,
            List<AlignmentInterval> s1Int, List<AlignmentInterval> s2Int) {
        super(s1, s2, s1Int, s2Int);
    }

    @Override
    public void load() {
        // s2Intervals is read at the same index as s1Intervals, so it needs at least as many
        // entries.
        for (int in = 0; in < s1Intervals.size(); in++) {
            AlignmentInterval s1In = s1Intervals.get(in);
            AlignmentInterval s2In = s2Intervals.get(in);
            loadSequences(AlignmentHelper.getResidues(s1, s1In),
                    AlignmentHelper.getResidues(s2, s2In));
        }
    }

    @Override
    public void align() throws NullPointerException {
        if (sequences1.isEmpty() || sequences2.isEmpty()) {
            throw new NullPointerException("Load sequences!");
        }

        // The matrices must exist before the traceback, because dynamicProgramming iterates over
        // alignmentMatrices.
        alignmentMatrices.addAll(buildMatrices());
        alignments.addAll(dynamicProgramming());
    }

    @Override
    public void printAlignment() {
        printToConsole("Dynamic Programming Interval Alignment: \n");
        for (IntervalSequenceAlignment isq : alignments) {
            this.printToConsole(isq.toString());
        }
    }

    /**
     * Produces one alignment per matrix and reads the sequence pair and intervals at the same
     * index.
     */
    public List<IntervalSequenceAlignment> dynamicProgramming() {
        List<IntervalSequenceAlignment> aligns = new ArrayList<IntervalSequenceAlignment>();
        for (int a = 0; a < alignmentMatrices.size(); a++) {
            sequence1 = sequences1.get(a);
            sequence2 = sequences2.get(a);
            StringBuilder aligned1 = new StringBuilder();
            StringBuilder aligned2 = new StringBuilder();
            int[][] alignmentMatrix = alignmentMatrices.get(a);
            // The traceback starts at the bottom-right cell, whose value is the global score. It
            // rebuilds both strings from their ends by inserting at index 0.
            int r = alignmentMatrix.length - 1;
            int c = alignmentMatrix[r].length - 1;
            int score = alignmentMatrix[r][c];
            while (r > 0 || c > 0) {
                // A move left (a gap in the first sequence) is taken whenever it explains the
                // cell, then a diagonal step, then a move up. This order decides which of several
                // equal-scoring alignments is produced. The literal 4 mirrors GAP_PENALTY and must
                // change with it.
                if (c > 0 && (alignmentMatrix[r][c] == alignmentMatrix[r][c - 1] - 4)) {
                    aligned1.insert(0, '-');
                    aligned2.insert(0, sequence2.charAt(c - 1));
                    c--;
                } else if (r > 0 && c > 0 && (alignmentMatrix[r][c] == alignmentMatrix[r - 1][c - 1]
                        + scoringMatrix.score(sequence1.charAt(r - 1), sequence2.charAt(c - 1)))) {
                    aligned1.insert(0, sequence1.charAt(r - 1));
                    aligned2.insert(0, sequence2.charAt(c - 1));
                    r--;
                    c--;
                } else {
                    // In row 0 the left move always matches, because that row holds repeated gap
                    // penalties, so this branch runs only with r above 0. In column 0 it is the
                    // only move possible.
                    aligned1.insert(0, sequence1.charAt(r - 1));
                    aligned2.insert(0, '-');
                    r = r - 1;
                }
            }
            
            aligns.add(new IntervalSequenceAlignment(sequence1, sequence2, aligned1.toString(),
                    aligned2.toString(), score, s1Intervals.get(a), s2Intervals.get(a)));
        }
        return aligns;
    }

    @Override
    public void applyAlignment() {
        // Each global alignment covers its whole interval, so unlike the combinatorial variant no
        // trimmed residues are written.
        StringBuilder s1FinalSequence = new StringBuilder();
        StringBuilder s2FinalSequence = new StringBuilder();
        List<Residue> s1Residues = s1.getResidues(), s2Residues = s2.getResidues();
        int s1LastSequenceNumber = 0, s2LastSequenceNumber = 0;
        
        for (int a = 0; a < alignments.size(); a++) {
            IntervalSequenceAlignment ia = alignments.get(a);
            
            // Skips residues numbered at or below the last written one and appends amino acids
            // until the start of the interval.
            int s1Pointer = 0;
            for (; s1Pointer < s1Residues.size(); s1Pointer++) {
                Residue r = s1Residues.get(s1Pointer);
                
                if (r.getSequenceNumber() > s1LastSequenceNumber) {
                    if (r.getSequenceNumber() >= ia.getS1Align().getStartSequenceNumber()) {
                        break;
                    }
                    if (r.isAminoAcid()) {
                        s1FinalSequence.append(r.getType().getShortcut());
                        s1LastSequenceNumber = r.getSequenceNumber();
                    }
                }
            }            
            int s2Pointer = 0;
            for (; s2Pointer < s2Residues.size(); s2Pointer++) {
                Residue r = s2Residues.get(s2Pointer);
                
                if (r.getSequenceNumber() > s2LastSequenceNumber) {
                    if (r.getSequenceNumber() >= ia.getS2Align().getStartSequenceNumber()) {
                        break;
                    }
                    if (r.isAminoAcid()) {
                        s2FinalSequence.append(r.getType().getShortcut());
                        s2LastSequenceNumber = r.getSequenceNumber();
                    }
                }
            }  
            
            // The aligned block is appended to both builders in one step, so its columns line up
            // only if the builders are even at this point.
            balanceSequences(s1FinalSequence, s2FinalSequence);
            
            s1FinalSequence.append(ia.getFirstAlignedSequence());
            // The last written number jumps to the interval's end, so later scans write only
            // residues numbered past it.
            s1LastSequenceNumber = ia.getS1Align().getEndSequenceNumber();
            s2FinalSequence.append(ia.getSecondAlignedSequence());
            s2LastSequenceNumber = ia.getS2Align().getEndSequenceNumber();

            balanceSequences(s1FinalSequence, s2FinalSequence);

        }
        // Every amino acid numbered past the end of the last interval is appended as an unaligned
        // tail.
        for (int i = 0; i < s1Residues.size(); i++) {
            Residue r = s1Residues.get(i);
            if (r.getSequenceNumber() > s1LastSequenceNumber && r.isAminoAcid()) {
                s1FinalSequence.append(r.getType().getShortcut());
            }
        }
        for (int i = 0; i < s2Residues.size(); i++) {
            Residue r = s2Residues.get(i);
            if (r.getSequenceNumber() > s2LastSequenceNumber && r.isAminoAcid()) {
                s2FinalSequence.append(r.getType().getShortcut());
            }
        }
        printToConsole(s1FinalSequence.toString());
        printToConsole(s2FinalSequence.toString());
        applyAligmentToStructure(s1FinalSequence.toString(), s1);
        applyAligmentToStructure(s2FinalSequence.toString(), s2);
    }

    /**
     * Builds alignment matrix with respect to scoring matrix
     *
     */
    public List<int[][]> buildMatrices() {
        // Fills one (length1+1) by (length2+1) matrix per pair. Row 0 and column 0 hold cumulative
        // gap penalties, so row 0 reads 0, -4, -8, -12. Every other cell takes the best of a gap
        // from the left, a gap from above, or the diagonal plus the scoring-matrix value of the
        // two letters. As a side effect, sequence1 and sequence2 end up holding the last pair.
        List<int[][]> matrices = new ArrayList<int[][]>();
        for (int s = 0; s < sequences1.size(); s++) {
            sequence1 = sequences1.get(s);
            sequence2 = sequences2.get(s);
            int r = sequence1.length() + 1;
            int c = sequence2.length() + 1;
            int[][] matrix = new int[r][c];
            matrix[0][0] = 0;
            for (int i = 1; i < c; i++) {
                matrix[0][i] = matrix[0][i - 1] + GAP_PENALTY;
            }
            for (int i = 1; i < r; i++) {
                matrix[i][0] = matrix[i - 1][0] + GAP_PENALTY;
            }

            for (int i = 1; i < r; i++) {
                for (int j = 1; j < c; j++) {
                    int ins = matrix[i][j - 1] + GAP_PENALTY;
                    int del = matrix[i - 1][j] + GAP_PENALTY;
                    // The letters are read at i-1 and j-1 because row 0 and column 0 stand for the
                    // empty prefix.
                    int sub = matrix[i - 1][j - 1] + scoringMatrix.score(sequence1.charAt(i - 1), sequence2.charAt(j - 1));
                    matrix[i][j] = Math.max(ins, Math.max(del, sub));
                }
            }
            matrices.add(matrix);
        }
        return matrices;
    }
}
