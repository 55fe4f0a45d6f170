/*
 * Holds one pairwise alignment: the two input sequences, their gapped forms, a score, and two
 * trimmed-residue counts that default to 0 and are set separately. Equality, hashing and ordering
 * all work on field values, so instances can be compared, sorted by score or used as keys.
 */
package cz.galrilor.controller.algorithm.alignment;

/**
 * Class representing 1 sequence alignment (2 aligned sequences)
 */
public class SequenceAlignment implements Comparable<SequenceAlignment> {

    private String seq1;
    private String seq2;
    private String aligned1;
    private String aligned2;
    private int score;

    /**
     * These counts are not part of equals or hashCode, so two alignments that differ only here are
     * equal.
     */
    private int seq1TrimmedResids = 0; 
    private int seq2TrimmedResids = 0;

    public SequenceAlignment(String seq1, String seq2, String aligned1, String aligned2, int score) {
        // Nulls are rejected up front because equals and hashCode call methods on all four strings
        // without further checks.
        if(seq1 == null || seq2 == null) {
            throw new IllegalArgumentException("seq1 or seq2 is null");
        }

        if(aligned1 == null || aligned2 == null) {
            throw new IllegalArgumentException("aligned1 or aligned2 is null");
        }

        this.seq1 = seq1;
        this.seq2 = seq2;
        this.aligned1 = aligned1;
        this.aligned2 = aligned2;
        this.score = score;
    }

    public void setFirstSeqTrimmedResids(int val) {
        seq1TrimmedResids = val;
    }

    public int getFirstSeqTrimmedResids() {
        return seq1TrimmedResids;
    }

    public void setSecondSeqTrimmedResids(int val) {
        seq2TrimmedResids = val;
    }

    public int getSecondSeqTrimmedResids() {
        return seq2TrimmedResids;
    }

    public String getFirstSequence() {
        return seq1;
    }

    public String getSecondSequence() {
        return seq2;
    }

    public String getFirstAlignedSequence() {
        return aligned1;
    }

    public String getSecondAlignedSequence() {
        return aligned2;
    }

    /**
     * Sets alignment score
     * @param s new score
     */
    public void setScore(int s) {
        score = s;
    }

    public int getScore() {
        return score;
    }

    /**
     * !! Returns unaligned sequences !!
     * @return both unaligned sequences and the score
     */
    @Override
    public String toString() {
        return seq1 + "\n" + seq2 + "\nScore: " + score;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null and true for subclasses such as IntervalSequenceAlignment,
        // so one of those can equal a plain SequenceAlignment with the same five fields.
        if (!(obj instanceof SequenceAlignment)) {
            return false;
        }

        SequenceAlignment another = (SequenceAlignment)obj;
        if (!this.seq1.equals(another.seq1)) {
            return false;
        }
        if (!this.seq2.equals(another.seq2)) {
            return false;
        }
        if (!this.aligned1.equals(another.aligned1)) {
            return false;
        }
        if (!this.aligned2.equals(another.aligned2)) {
            return false;
        }
        if (this.score != another.score) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int multi = 17;
        int prime = 137;

        // Combines exactly the fields that equals compares, so equal alignments always hash alike;
        // the trimmed counts are left out on both sides.
        int hash = seq1.hashCode() * multi + prime;
        hash += seq2.hashCode() * multi + prime;
        hash += aligned1.hashCode() * multi + prime;
        hash += aligned2.hashCode() * multi + prime;
        hash += score * multi + prime;
        
        return hash;
    }

    @Override
    public int compareTo(SequenceAlignment s) {
        // Orders by ascending score, so sorting puts the highest-scoring alignment last.
        return this.score - s.score;
    }
}
