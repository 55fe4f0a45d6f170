package cz.galrilor.controller.algorithm.alignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altanor.console.TestHome;
import com.altanor.structure.Structure;

import cz.galrilor.gui.WindowsTestSupport;

import javax.vecmath.Vector3f;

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

    /** An aligned sequence ending in gaps still finds its start in the peptide ASGLK. */
    @Test
    public void startIndexWithTrailingGaps() throws Exception {
        Structure s = WindowsTestSupport.load("align3");
        assertEquals(0, AlignmentBase.getSequenceStartIndex(s, "ASG--"));
    }

    /** 17 C-alpha atoms whose first 16 match a moved copy exactly superpose with RMSD 0. */
    @Test
    public void combinatorialExtensionsOfMovedCopy() {
        TestHome.init();
        Vector3f[] a = new Vector3f[17];
        Vector3f[] b = new Vector3f[17];
        for (int i = 0; i < a.length; i++) {
            a[i] = new Vector3f((float) (2.3 * Math.cos(i * 1.75)), (float) (2.3 * Math.sin(i * 1.75)), 1.5f * i);
            b[i] = new Vector3f(-a[i].y + 5, a[i].x, a[i].z - 3);
        }
        b[16].x += 4;
        assertTrue(new CombinatorialExtensions().align(a, b).getRMSD() < 0.01);
    }

    /**
     * Five C-alpha atoms are shorter than one fragment, so no path is found: the alignment fails
     * with the IllegalArgumentException its callers catch.
     */
    @Test(expected = IllegalArgumentException.class)
    public void combinatorialExtensionsOfTooShortStructures() {
        TestHome.init();
        Vector3f[] a = new Vector3f[5];
        for (int i = 0; i < a.length; i++) {
            a[i] = new Vector3f(3.8f * i, 0, 0);
        }
        new CombinatorialExtensions().align(a, a);
    }
}
