/*
 * Aligns two structures interval by interval with the combinatorial extension search on
 * alpha-carbon coordinates, then merges the per-interval results into one gapped sequence per
 * structure. load must run first. For each pair of intervals at the same index, it loads the
 * residue sequences and stores the best fragment path and its window size, so paths, sizeAFP,
 * sequences1, sequences2 and both interval lists share one index. align turns each path into an
 * IntervalSequenceAlignment. applyAlignment then stitches those, in list order, together with the
 * unaligned residues around them and writes the result to both structures.
 */
package cz.galrilor.controller.algorithm.alignment;

import com.altanor.structure.Structure;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

/**
 * Interval combinatorial extension
 * 
 */
public class CombinatorialIntervalSequenceAlignment extends IntervalAlignmentBase {

    /**
     * Best fragment-pair path per interval, held as a private copy; entry p belongs to interval
     * pair p.
     */
    private List<AlignedFragmentPair[]> paths = new ArrayList<AlignedFragmentPair[]>();
    /**
     * Fragment window length per interval, the number of residues each fragment of the matching
     * path covers in both sequences.
     */
    private List<Integer> sizeAFP = new ArrayList<Integer>();
    /**
     * Relative scores appended by computeRScore.
     */
    private List<Integer> rScore = new ArrayList<Integer>();

    public CombinatorialIntervalSequenceAlignment(Structure s1, Structure s2,
            List<AlignmentInterval> s1Int, List<AlignmentInterval> s2Int) {
        super(s1, s2, s1Int, s2Int);
    }

    @Override
    public void load() {
        // s2Intervals is read at the same index, so it must hold at least as many entries as
        // s1Intervals.
        for (int in = 0; in < s1Intervals.size(); in++) {
            AlignmentInterval s1In = s1Intervals.get(in);
            AlignmentInterval s2In = s2Intervals.get(in);

            List<Residue> s1Resids = AlignmentHelper.getResidues(s1, s1In);
            List<Residue> s2Resids = AlignmentHelper.getResidues(s2, s2In);
            loadSequences(s1Resids, s2Resids);

            List<Atom> c1 = getAlphaCarbons(s1Resids);
            List<Atom> c2 = getAlphaCarbons(s2Resids);

            Vector3f[] coords1 = new Vector3f[c1.size()];
            Vector3f[] coords2 = new Vector3f[c2.size()];
            for (int i = 0; i < c1.size(); i++) {
                coords1[i] = c1.get(i).getPosition(0);
            }
            for (int i = 0; i < c2.size(); i++) {
                coords2[i] = c2.get(i).getPosition(0);
            }

            CombinatorialExtensions ce = new CombinatorialExtensions();

            // align throws when an interval yields no path, which stops loading of all later
            // intervals.
            ce.align(coords1, coords2);
            // setPath rejects a null path or a zero window size, so an interval without a result
            // also ends load with an IllegalArgumentException.
            setPath(ce.getBestPath(), ce.getAFPSize());
        }
        
    }

    @Override
    public void applyAlignment() {
        // Each builder grows into one full-length gapped sequence for its structure. The two
        // last-sequence-number trackers record how far each structure has already been written.
        StringBuilder s1FinalSequence = new StringBuilder();
        StringBuilder s2FinalSequence = new StringBuilder();
        List<Residue> s1Residues = s1.getResidues(), s2Residues = s2.getResidues();
        int s1LastSequenceNumber = 0, s2LastSequenceNumber = 0;
        
        for (int a = 0; a < alignments.size(); a++) {
            IntervalSequenceAlignment ia = alignments.get(a);
            
            // Scans from the start of the list and skips residues already written, whose sequence
            // number is not above the last one. It appends amino acids up to the interval's start
            // and leaves s1Pointer on the first residue at or past that start.
            int s1Pointer = 0;
            for (; s1Pointer < s1Residues.size(); s1Pointer++) {
                Residue r = s1Residues.get(s1Pointer);
                
                if (r.getSequenceNumber() > s1LastSequenceNumber) {
                    if (r.getSequenceNumber() >= ia.getS1Align().getStartSequenceNumber()) {
                        break;
                    }
                    // Non-amino-acid residues are skipped without moving the last written sequence
                    // number.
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
            
            // Residues trimmed off before the first fragment are written ahead of the aligned
            // block. The sequence with more trimmed residues first gets the difference as gaps;
            // for example, 5 and 2 trimmed residues add three '-' to the first builder.
            int diff = ia.getFirstSeqTrimmedResids()
                    - ia.getSecondSeqTrimmedResids();
            if (diff != 0) {
                if (ia.getFirstSeqTrimmedResids() > ia.getSecondSeqTrimmedResids()) {
                    for (int i = 0; i < diff; i++) {
                        s1FinalSequence.append('-');
                    }
                } else {
                    for (int i = 0; i < -diff; i++) {
                        s2FinalSequence.append('-');
                    }
                }
            }

            // Trimmed residues advance the pointer whether or not they are amino acids, but only
            // amino acids are written.
            for (int i = 0; i < ia.getFirstSeqTrimmedResids(); i++) {
                Residue r = s1Residues.get(s1Pointer++);
                if (r.isAminoAcid()) {
                    s1FinalSequence.append(r.getType().getShortcut());
                }
            }
            for (int i = 0; i < ia.getSecondSeqTrimmedResids(); i++) {
                Residue r = s2Residues.get(s2Pointer++);
                if (r.isAminoAcid()) {
                    s2FinalSequence.append(r.getType().getShortcut());
                }
            }
            // The aligned block below is appended to both builders in one step, so its columns
            // line up only if the builders are even at this point.
            balanceSequences(s1FinalSequence, s2FinalSequence);
            
            s1FinalSequence.append(ia.getFirstAlignedSequence());
            // The pointer moves past as many residues as the aligned string has non-gap
            // characters; for example, "AC-DE" advances it by four. The last written number
            // becomes that of the residue just before the new pointer.
            s1Pointer += ia.getFirstAlignedSequence().replace("-", "").length();
            s1LastSequenceNumber = s1Residues.get(s1Pointer - 1).getSequenceNumber();
            s2FinalSequence.append(ia.getSecondAlignedSequence());
            s2Pointer += ia.getSecondAlignedSequence().replace("-", "").length();
            s2LastSequenceNumber = s2Residues.get(s2Pointer - 1).getSequenceNumber();


            balanceSequences(s1FinalSequence, s2FinalSequence);
        }
        
        // After the final interval, every amino acid numbered above the last written one is
        // appended as an unaligned tail.
        for (int i = 0; i < s1Residues.size(); i++){
                Residue r = s1Residues.get(i);
                if (r.getSequenceNumber() > s1LastSequenceNumber && r.isAminoAcid()) {
                    s1FinalSequence.append(r.getType().getShortcut());
                }
        }
        for (int i = 0; i < s2Residues.size(); i++){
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

    @Override
    public void printAlignment() {
        printToConsole("Combinatorial Interval Alignment: \n");
        for (IntervalSequenceAlignment isq : alignments) {
            printToConsole(isq.toString());
        }
    }

    /**
     * Collects every atom flagged as alpha carbon, in residue order and then in atom order within
     * each residue.
     */
    private List<Atom> getAlphaCarbons(List<Residue> resids) {
        List<Atom> alphaCarbons = new ArrayList<Atom>();
        for (Residue r : resids) {
            for (Atom a : r.getAtoms()) {
                if (a.isAlphaCarbon()) {
                    alphaCarbons.add(a);
                }
            }
        }

        return alphaCarbons;
    }

    /**
     * Appends a copy of the path together with its window size. The check throws before either
     * list changes, so paths and sizeAFP keep equal lengths.
     */
    private void setPath(AlignedFragmentPair[] p, int winSize)
            throws IllegalArgumentException {
        if (p == null || winSize == 0) {
            throw new IllegalArgumentException("null argument");
        }
        AlignedFragmentPair[] arr = new AlignedFragmentPair[p.length];
        paths.add(arr);
        System.arraycopy(p, 0, arr, 0, p.length);
        sizeAFP.add(winSize);
    }

    @Override
    public void align() throws NullPointerException {
        // load must have run first; empty sequence lists are reported as a NullPointerException.
        if (sequences1.isEmpty() || sequences2.isEmpty()) {
            throw new NullPointerException("Load sequences!");
        }        
        // Produces one alignment per stored path, using the loaded sequence pair with the same
        // index.
        for (int p = 0; p < paths.size(); p++) {
            StringBuilder firstSeq = new StringBuilder();
            StringBuilder secondSeq = new StringBuilder();
            sequence1 = sequences1.get(p);
            sequence2 = sequences2.get(p);
            firstSeq.append(sequence1);
            secondSeq.append(sequence2);
            int gSeq1 = 0, gSeq2 = 0, end = 0;
            AlignedFragmentPair[] path = paths.get(p);
            // Walks consecutive fragment pairs until a following pair whose first index is -1
            // marks the end of the path; end records the last real fragment.
            for (int i = 0; i + 1 < path.length; i++) {
                if (path[i + 1].first == -1) {
                    end = i;
                    break;
                }
                // pFirst and pSecond are fragment starts shifted by the gaps already inserted.
                // gFirst and gSecond are the distances to the next fragment, and the sequence with
                // the shorter distance gets gaps right after the current fragment. With window 8
                // and fragments (2,0) then (12,5), five '-' go into the second sequence at index
                // 8.
                int pFirst = path[i].first + gSeq1, pSecond = path[i].second + gSeq2, gFirst = path[i + 1].first
                        - path[i].first, gSecond = path[i + 1].second
                        - path[i].second;
                if (gFirst - gSecond != 0) {
                    for (int j = 0; j < gFirst - gSecond; j++) {
                        secondSeq.insert(pSecond + sizeAFP.get(p), '-');
                        gSeq2++;
                    }
                    for (int j = 0; j < gSecond - gFirst; j++) {
                        firstSeq.insert(pFirst + sizeAFP.get(p), '-');
                        gSeq1++;
                    }
                }
            }
            // Cuts both strings at the end of the last fragment and then drops the residues before
            // the first one. In the example with end 1, the first string becomes 12+0+8-2 = 18
            // long and the second 5+5+8-0 = 18, so the gap padding keeps the lengths equal.
            firstSeq.setLength(path[end].first + gSeq1 + sizeAFP.get(p));
            secondSeq.setLength(path[end].second + gSeq2 + sizeAFP.get(p));
            firstSeq.delete(0, path[0].first); // delete unaligned residues
            secondSeq.delete(0, path[0].second);
            int score = computeScore(firstSeq.toString(), secondSeq.toString());
            IntervalSequenceAlignment align = new IntervalSequenceAlignment(sequence1,
                    sequence2, firstSeq.toString(), secondSeq.toString(), score, s1Intervals.get(p), s2Intervals.get(p));
            // The trimmed counts record how many residues precede the first fragment in each
            // sequence; applyAlignment writes these before the aligned block.
            align.setFirstSeqTrimmedResids(path[0].first);
            align.setSecondSeqTrimmedResids(path[0].second);
            alignments.add(align);
        }
    }

    /**
     * Sums the scoring-matrix values of all aligned columns, gaps included. It iterates over the
     * length of s2, so s1 must be at least as long.
     */
    public int computeScore(String s1, String s2) {
        int score = 0;
        for (int i = 0; i < s2.length(); i++) {
            score += scoringMatrix.score(s1.charAt(i), s2.charAt(i));
        }
        return score;
    }

    /**
     * Scales the score by c and divides by the aligned length with integer division; for example,
     * 50 * 10 / 20 = 25. It reads the alignment field, not the alignments list.
     */
    public void computeRScore(int c) {
        int score = alignment.getScore();
        score *= c;
        score /= alignment.getFirstAlignedSequence().length();
        rScore.add(score);
    }
}
