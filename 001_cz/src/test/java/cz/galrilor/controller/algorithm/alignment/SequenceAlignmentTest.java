package cz.galrilor.controller.algorithm.alignment;

import static org.junit.Assert.assertEquals;

import com.altanor.structure.Structure;

import cz.galrilor.gui.WindowsTestSupport;

import org.junit.Test;

/**
 * Sequence alignment as the alignment window runs it, and its scores.
 */
public class SequenceAlignmentTest {

    /**
     * BLOSUM62 diagonal A 4, G 6, L 4, K 5 and a linear gap of -4: ASGLK against AGLK aligns
     * with one gap for S and scores 15.
     */
    @Test
    public void gapAndScore() {
        SequenceAlignment a = DynamicSequenceAlignment.align("ASGLK", "AGLK");
        assertEquals("A-GLK", a.getSecondAlignedSequence());
        assertEquals(15, a.getScore());
    }

    @Test
    public void twoLoadedStructures() throws Exception {
        Structure s1 = WindowsTestSupport.load("align1");
        Structure s2 = WindowsTestSupport.load("align2");
        DynamicSequenceAlignment alignment = new DynamicSequenceAlignment(s1, s2);
        alignment.load();
        alignment.align();
        SequenceAlignment result = alignment.getAlignment();
        assertEquals(result.getFirstAlignedSequence(), result.getSecondAlignedSequence());
        int diagonal = 0;
        for (char c : result.getFirstSequence().toCharArray()) {
            diagonal += Blosum.BLOSUM62.score(c, c);
        }
        assertEquals(diagonal, result.getScore());
    }
}
