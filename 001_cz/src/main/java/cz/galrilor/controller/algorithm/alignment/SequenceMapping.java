/*
 * Turns an alignment into two index tables. Each table maps a residue position in one unaligned
 * sequence to the paired position in the other, or to NOT_FOUND where the residue faces a gap.
 * Both tables are built once in the constructor and only read afterwards.
 */
package cz.galrilor.controller.algorithm.alignment;

/**
 * Mapping between 2 sequences, used for structure mapping after sequence alignment.
 */
public class SequenceMapping {

    public static final int NOT_FOUND = -1;

    private final SequenceAlignment alignment;
    private int[] firstIndices;
    private int[] secondIndices;

    public SequenceMapping(SequenceAlignment alignment) {
        this.alignment = alignment;

        mapIndices();
    }

    private void mapIndices() {
        firstIndices = new int[alignment.getSecondSequence().length()];
        // Each array is indexed by positions in the other sequence: firstIndices by
        // second-sequence index and secondIndices by first-sequence index.
        secondIndices = new int[alignment.getFirstSequence().length()];

        int length = alignment.getFirstAlignedSequence().length();

        int firstIdx = 0;
        int secondIdx = 0;
        // Needs the second aligned string to be at least as long as the first, and each aligned
        // string to hold as many non-gap characters as its sequence. For "A-C" over "AGC", column
        // 0 maps 0 to 0, column 1 marks second index 1 NOT_FOUND, and column 2 maps first 1 to
        // second 2.
        for (int i = 0; i < length; i++) {
            char first = alignment.getFirstAlignedSequence().charAt(i);
            char second = alignment.getSecondAlignedSequence().charAt(i);

            if (first == second) {
                secondIndices[firstIdx] = secondIdx;
                firstIndices[secondIdx] = firstIdx;

                firstIdx++;
                secondIdx++;
            } else if (first == '-' && second != '-') {
                firstIndices[secondIdx] = NOT_FOUND;
                secondIdx++;
            } else if (first != '-' && second == '-') {
                secondIndices[firstIdx] = NOT_FOUND;
                firstIdx++;
            } else {
                // different residues
                secondIndices[firstIdx] = secondIdx;
                // Mismatched residues are paired exactly like matches.
                firstIndices[secondIdx] = firstIdx;

                firstIdx++;
                secondIdx++;
            }
        }
    }

    public int getFirstSequenceIndex(int secondIdx) {
        return firstIndices[secondIdx];
    }

    public int getSecondSequenceIndex(int firstIdx) {
        return secondIndices[firstIdx];
    }
}
