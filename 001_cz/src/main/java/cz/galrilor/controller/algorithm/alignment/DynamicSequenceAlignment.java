/*
 * Aligns the residue sequences of two structures end to end by dynamic programming. Substitutions
 * are scored with BLOSUM62 and each gap with a fixed linear penalty. The static align first fills
 * a score matrix in buildMatrix, then dynamicProgramming walks back from its bottom-right cell to
 * rebuild the two gapped strings. The instance methods share the inherited sequences and alignment
 * fields, so load must run before align, and align must run before printAlignment or
 * applyAlignment, which read the stored alignment.
 */
package cz.galrilor.controller.algorithm.alignment;

import com.altanor.console.Console;
import com.altanor.console.gui.ConsoleCallbackComponent;
import com.altanor.structure.Structure;

import java.awt.EventQueue;

import org.openide.util.Lookup;
import org.openide.windows.WindowManager;

/**
 * Dynamic programming global sequence alignment method
 */
public class DynamicSequenceAlignment extends AlignmentBase {

    /**
     * Added once per gap column, so the first row and column read 0, -4, -8, -12 and so on: the
     * cost of starting the alignment with that many gaps.
     */
    private static final int GAP_PENALTY = -4;

    public DynamicSequenceAlignment(Structure s1, Structure s2) {
        super(s1, s2);
    }

    @Override
    public void load() {
        loadSequences(s1.getResidues(), s2.getResidues());
    }

    @Override
    public void align() {
        alignment = align(sequence1, sequence2);
    }

    /**
     * Dynamic Programming global alignment
     *
     * @param sequence1 protein sequence 1
     * @param sequence2 protein sequence 2
     * @return alignment of both sequences with its score
     */
    public static SequenceAlignment align(String sequence1, String sequence2) {
        if (sequence1 == null || sequence2 == null) {
            throw new IllegalArgumentException("sequence1 or sequence2 is null");
        }

        Blosum scoringMatrix = Blosum.BLOSUM62;

        // Cell [i][j] holds the best score for aligning the first i residues of sequence1 with the
        // first j of sequence2, so the matrix is one larger than each sequence in both directions.
        int[][] alignmentMatrix = buildMatrix(sequence1, sequence2, scoringMatrix);

        return dynamicProgramming(sequence1, sequence2, alignmentMatrix, scoringMatrix);
    }

    @Override
    public void printAlignment() {
        // Runs on the AWT event thread, looks up the console window component by its id and casts
        // it; the printed text comes from SequenceAlignment.toString, which shows the unaligned
        // sequences and the score.
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                Console c = new Console();
                WindowManager wm = Lookup.getDefault().lookup(WindowManager.class);
                ConsoleCallbackComponent tc = (ConsoleCallbackComponent)wm.findTopComponent("ConsoleTopComponent");
                c.setCallback(tc);
                c.println("Dynamic Programming Alignment: \n" + alignment.toString());
            }
        });
    }

    @Override
    public void applyAlignment() {
        applyAligmentToStructure(alignment.getFirstAlignedSequence(), s1);
        applyAligmentToStructure(alignment.getSecondAlignedSequence(), s2);
    }

    private static SequenceAlignment dynamicProgramming(String sequence1, String sequence2, int[][] alignmentMatrix, Blosum scoringMatrix) {
        StringBuilder aligned1 = new StringBuilder();
        StringBuilder aligned2 = new StringBuilder();
        // The trace starts at the bottom-right cell, whose value is the total score; for two empty
        // sequences the matrix is 1x1, the loop never runs and the result is two empty strings
        // with score 0.
        int r = alignmentMatrix.length - 1;
        int c = alignmentMatrix[r].length - 1;
        int score = alignmentMatrix[r][c];

        while (r > 0 || c > 0) {
            // Ties are broken in a fixed order: a move left (gap in sequence1) wins first, then
            // the diagonal, then a move up, so among equal-scoring paths the left-gap variant is
            // always chosen.
            if (c > 0 && alignmentMatrix[r][c] == alignmentMatrix[r][c - 1] + GAP_PENALTY) {
                // Gap in 1
                aligned1.insert(0, '-');
                aligned2.insert(0, sequence2.charAt(c - 1));
                c--;
            } // part of a smart if statement -- so we only run the
              // substitution-matrix lookup if we have to
            else if (r > 0 && c > 0) {
                // Diff lookup
                int substitutionScore = scoringMatrix.score(sequence1.charAt(r - 1), sequence2.charAt(c - 1));

                if (alignmentMatrix[r][c] == alignmentMatrix[r - 1][c - 1] + substitutionScore) {
                    aligned1.insert(0, sequence1.charAt(r - 1));
                    aligned2.insert(0, sequence2.charAt(c - 1));
                    r--;
                    c--;
                } else {
                    aligned1.insert(0, sequence1.charAt(r - 1));
                    aligned2.insert(0, '-');
                    r--;
                }
            } else {
                aligned1.insert(0, sequence1.charAt(r - 1));
                aligned2.insert(0, '-');
                r--;
            }
        }

        return new SequenceAlignment(sequence1, sequence2, aligned1.toString(), aligned2.toString(), score);
    }

    // build scoring matrix
    private static int[][] buildMatrix(String sequence1, String sequence2, Blosum scoringMatrix) {
        int r = sequence1.length() + 1;
        int c = sequence2.length() + 1;
        int[][] matrix = new int[r][c];

        // init first column and row
        matrix[0][0] = 0;
        for (int i = 1; i < c ; i++) {
            matrix[0][i] = matrix[0][i - 1] + GAP_PENALTY;
        }
        for (int i = 1; i < r; i++) {
            matrix[i][0] = matrix[i - 1][0] + GAP_PENALTY;
        }

        // fill matrix with match scores
        for (int i = 1; i < r; i++) {
            for (int j = 1; j < c; j++) {
                // ins and del each add one gap to a neighbouring cell, and sub pairs residue i-1
                // with j-1; keeping the maximum is what lets the trace back find the path again by
                // equality tests.
                int ins = matrix[i][j - 1] + GAP_PENALTY;
                int del = matrix[i - 1][j] + GAP_PENALTY;
                int sub = matrix[i - 1][j - 1] + scoringMatrix.score(sequence1.charAt(i - 1), sequence2.charAt(j - 1));

                matrix[i][j] = Math.max(ins, Math.max(del, sub));
            }
        }

        return matrix;
    }
}
