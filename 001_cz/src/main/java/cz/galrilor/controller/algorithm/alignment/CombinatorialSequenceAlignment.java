/*
 * Aligns two whole structures with the combinatorial extension search and keeps a single
 * SequenceAlignment. load fills sequence1 and sequence2 from all residues and copies the best
 * fragment path and window size from a CombinatorialExtensions instance found through the NetBeans
 * Lookup. align needs that path and turns it into two equal-length gapped strings scored by the
 * scoring matrix. computeRScore and printAlignment read the finished alignment, and applyAlignment
 * writes it back to both structures with leading padding.
 */
package cz.galrilor.controller.algorithm.alignment;

import com.altanor.console.Console;
import com.altanor.console.gui.ConsoleCallbackComponent;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Atom;

import java.awt.EventQueue;
import java.util.List;

import javax.vecmath.Vector3f;

import org.openide.util.Lookup;
import org.openide.windows.WindowManager;

/**
 * Implementation of combinatorial extensions 
 * 
 */
public class CombinatorialSequenceAlignment extends AlignmentBase {

    /**
     * Copy of the best path; a fragment whose first index is -1 marks where the real fragments
     * end.
     */
    private AlignedFragmentPair[] path;
    /**
     * Fragment window length in residues; it stays zero until setPath runs.
     */
    private int sizeAFP = 0;
    /**
     * Relative score; it stays zero until computeRScore is called and is printed by
     * printAlignment.
     */
    private int rScore = 0;

    public CombinatorialSequenceAlignment(Structure s1, Structure s2) {
        super(s1, s2);
    }

    @Override
    public void load() {
        loadSequences(s1.getResidues(), s2.getResidues());

        // load CE
        List<Atom> c1 = s1.getCAlphaAtoms();
        List<Atom> c2 = s2.getCAlphaAtoms();
        Vector3f coords1[] = new Vector3f[c1.size()];
        Vector3f coords2[] = new Vector3f[c2.size()];
        for (int i = 0; i < c1.size(); i++) {
            coords1[i] = c1.get(i).getPosition(0);
        }
        for (int i = 0; i < c2.size(); i++) {
            coords2[i] = c2.get(i).getPosition(0);
        }
        // This variant uses whatever implementation the default Lookup provides, whereas the
        // interval variant creates its own instance.
        CombinatorialExtensions ce = Lookup.getDefault().lookup(
                CombinatorialExtensions.class);

        ce.align(coords1, coords2);
        setPath(ce.getBestPath(), ce.getAFPSize());
    }

    private void setPath(AlignedFragmentPair[] p, int winSize)
            throws IllegalArgumentException {
        if (p == null || winSize == 0) {
            throw new IllegalArgumentException("null argument");
        }
        path = new AlignedFragmentPair[p.length];
        System.arraycopy(p, 0, path, 0, p.length);
        sizeAFP = winSize;
    }

    @Override
    public void printAlignment() {
        // The console text is built on the Swing event thread through invokeLater. It appears
        // after this method returns and reads alignment and rScore at that later time.
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                Console c = new Console();
                WindowManager wm = Lookup.getDefault().lookup(WindowManager.class);
                ConsoleCallbackComponent tc = (ConsoleCallbackComponent) wm.findTopComponent("ConsoleTopComponent");
                c.setCallback(tc);
                c.println("Combinatorial Alignment: \n"
                        + alignment.toString()
                        + "\nRelative Score: " + rScore);
            }
        });
    }

    @Override
    public void align() {
        if (sequence1 == null || sequence2 == null) {
            throw new IllegalArgumentException("sequence1 or sequence2 is null");
        }
        StringBuilder firstSeq = new StringBuilder();
        StringBuilder secondSeq = new StringBuilder();
        firstSeq.append(sequence1);
        secondSeq.append(sequence2);
        // end defaults to the last array entry, which is used when no -1 terminator follows a
        // fragment.
        int gSeq1 = 0, gSeq2 = 0, end = path.length - 1;
        for (int i = 0; i + 1 < path.length; i++) {
            if (path[i + 1].first == -1) {
                end = i;
                break;
            }
            int pFirst = path[i].first + gSeq1, pSecond = path[i].second + gSeq2, gFirst = path[i + 1].first
                    - path[i].first, gSecond = path[i + 1].second
                    - path[i].second;
            // The sequence with the shorter jump to the next fragment gets the difference as gaps
            // right after the current fragment. Fragments (0,3) and (6,12) with window 4 put three
            // '-' into the first sequence at index 4.
            if (gFirst - gSecond != 0) {
                for (int j = 0; j < gFirst - gSecond; j++) {
                    secondSeq.insert(pSecond + sizeAFP, '-');
                    gSeq2++;
                }
                for (int j = 0; j < gSecond - gFirst; j++) {
                    firstSeq.insert(pFirst + sizeAFP, '-');
                    gSeq1++;
                }
            }
        }
        // Trimming to the end of the last fragment and removing everything before the first
        // fragment leaves both strings equal in length, which computeScore relies on.
        firstSeq.setLength(path[end].first + gSeq1 + sizeAFP);
        secondSeq.setLength(path[end].second + gSeq2 + sizeAFP);
        firstSeq.delete(0, path[0].first); // delete unaligned residues
        secondSeq.delete(0, path[0].second);
        int score = computeScore(firstSeq.toString(), secondSeq.toString());
        alignment = new SequenceAlignment(sequence1, sequence2, firstSeq.toString(), secondSeq.toString(), score);
        alignment.setFirstSeqTrimmedResids(path[0].first);
        alignment.setSecondSeqTrimmedResids(path[0].second);
    }

    public int computeScore(String s1, String s2) {
        int score = 0;
        for (int i = 0; i < s2.length(); i++) {
            score += scoringMatrix.score(s1.charAt(i), s2.charAt(i));
        }
        return score;
    }

    /**
     * Integer relative score computed as score * c / aligned length; for example, 50 * 10 / 20 =
     * 25.
     */
    public void computeRScore(int c) {
        int score = alignment.getScore();
        score *= c;
        score /= alignment.getFirstAlignedSequence().length();
        rScore = score;
    }

    @Override
    public void applyAlignment() {
        int addToSeq1Beginning = getSequenceStartIndex(s1, alignment.getFirstAlignedSequence(), alignment.getFirstSeqTrimmedResids());
        int addToSeq2Beginning = getSequenceStartIndex(s2, alignment.getSecondAlignedSequence(), alignment.getSecondSeqTrimmedResids());
        
        // Only the difference between the two start indices is kept, as leading padding for the
        // sequence that starts earlier. Starts of 7 and 3 give the second sequence 4 and the first
        // 0; equal starts give 0 to both.
        if (addToSeq1Beginning > addToSeq2Beginning) {
            addToSeq2Beginning = addToSeq1Beginning - addToSeq2Beginning;
            addToSeq1Beginning = 0;
        } else if (addToSeq1Beginning < addToSeq2Beginning) {
            addToSeq1Beginning = addToSeq2Beginning - addToSeq1Beginning;
            addToSeq2Beginning = 0;
        } else {
            addToSeq1Beginning = 0;
            addToSeq2Beginning =0;
        }
        applyAligmentToStructure(alignment.getFirstAlignedSequence(), s1, alignment.getFirstSeqTrimmedResids(), addToSeq1Beginning);
        applyAligmentToStructure(alignment.getSecondAlignedSequence(), s2, alignment.getSecondSeqTrimmedResids(), addToSeq2Beginning);
    }

}
