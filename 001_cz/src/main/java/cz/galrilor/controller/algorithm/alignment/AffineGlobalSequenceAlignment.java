/*
 * Aligns the residue sequences of two structures globally with affine gap costs, a gap open
 * penalty gop plus a per-residue gep, scoring residue pairs with a Blosum table. load fills the
 * inherited sequence1 and sequence2, align sets the inherited alignment field, and printAlignment
 * and applyAlignment read that field, so load must come before align and align before the other
 * two. With anchors, each anchored residue pair is forced into one column, and the stretches
 * between anchors are aligned on their own and joined. The static align builds three DP layers M,
 * R and C and traces back from the best final layer.
 */
package cz.galrilor.controller.algorithm.alignment;

import com.altanor.console.Console;
import com.altanor.console.gui.ConsoleCallbackComponent;
import com.altanor.structure.Structure;
import com.altanor.structure.comparators.SequenceResidueComparator;
import com.altanor.structure.primary.Residue;

import java.awt.EventQueue;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;
import org.openide.util.Lookup;
import org.openide.windows.WindowManager;

/**
 * Global sequence alignment with affine gap penalty
 */
public class AffineGlobalSequenceAlignment extends AlignmentBase{

    /**
     * Penalties are given as positive costs; buildMatrix and dynamicProgramming negate their own
     * copies.
     */
    private static final int DEFAULT_GOP = 10;
    private static final int DEFAULT_GEP = 1;
    /**
     * Marks an unreachable cell; minInfinityAdd keeps it from being added to.
     */
    private static final int MIN_INFINITY = Integer.MIN_VALUE;
    
    //Matrix layer indices
    private static final int M = 0;
    /**
     * R scores alignments ending in a residue of sequence1 against a gap (vertical move); C ends
     * in a gap against a residue of sequence2 (horizontal move).
     */
    private static final int R = 1;
    private static final int C = 2;
    
    private final int gop;
    private final int gep;
    private final Blosum substitution;
    /**
     * Maps residues of s1 to residues of s2, kept in sequence order of the keys so align can walk
     * them left to right.
     */
    private final SortedMap<Residue, Residue> anchors;
    
    public AffineGlobalSequenceAlignment(Structure s1, Structure s2){
        this(s1, s2, DEFAULT_GOP, DEFAULT_GEP);
    }
    
    public AffineGlobalSequenceAlignment(Structure s1, Structure s2, int gop, int gep){
        this(s1, s2, gop, gep, Blosum.BLOSUM62, Collections.<Residue, Residue>emptyMap());
    }
    
    /**
     * anchors must not be null; an empty map gives a plain whole-sequence alignment.
     */
    public AffineGlobalSequenceAlignment(Structure s1, Structure s2, int gop, int gep, Blosum substitution, Map<Residue, Residue> anchors){
        super(s1, s2);
        this.gop = gop;
        this.gep = gep;
        this.substitution = substitution;
        this.anchors = sort(anchors);
    }
    
    private static SortedMap<Residue, Residue> sort(Map<Residue, Residue> anchors){
        if(anchors.isEmpty()){
            return Collections.emptySortedMap();
        }else{
            // The ordering uses the chains of whichever key findAny returns, so all keys are
            // ordered by that one structure's chains.
            Structure s = anchors.keySet().stream().findAny().get().getStructure();
            SortedMap<Residue, Residue> sorted = new TreeMap<>(new SequenceResidueComparator(s.getChains()));
            sorted.putAll(anchors);
            return sorted;
        }
    }

    @Override
    public void load() {
        loadSequences(s1.getResidues(), s2.getResidues());
    }

    @Override
    public void align() {
        if(anchors.isEmpty()){
            this.alignment = align(sequence1, sequence2, substitution, gop, gep);
        }else{
            StringBuilder aligned1 = new StringBuilder();
            StringBuilder aligned2 = new StringBuilder();
            int score = 0;
            
            // begin1 and begin2 are indices into the structures' residue lists; letters1 and
            // letters2 count characters consumed, each segment's length plus one for its anchor.
            int begin1 = 0;
            int begin2 = 0;
            int letters1 = 0;
            int letters2 = 0;
            
            for(Map.Entry<Residue, Residue> anchor : anchors.entrySet()){
                // Each segment runs from begin up to, but not including, the residue whose
                // sequence number reaches the anchor's.
                String seq1 = getSequence(s1, begin1, anchor.getKey());
                String seq2 = getSequence(s2, begin2, anchor.getValue());
                
                SequenceAlignment sa = align(seq1, seq2, substitution, gop, gep);
                // The anchor residues are appended as one forced column after the segment's
                // alignment and scored by the substitution table alone.
                char ch1 = anchor.getKey().getType().getShortcut().charAt(0);
                char ch2 = anchor.getValue().getType().getShortcut().charAt(0);
                
                aligned1.append(sa.getFirstAlignedSequence()).append(ch1);
                aligned2.append(sa.getSecondAlignedSequence()).append(ch2);
                
                score += sa.getScore();
                score += substitution.score(ch1, ch2);
                
                letters1 += seq1.length() + 1;
                letters2 += seq2.length() + 1;
                // getEndIndex gives the list index of the anchor residue, so +1 starts the next
                // segment just after it; for example, an anchor at index 5 makes the next begin 6.
                begin1 = getEndIndex(s1, begin1, anchor.getKey()) + 1;
                begin2 = getEndIndex(s2, begin2, anchor.getValue()) + 1;
            }
            
            //Align tailing sequences
            String trail1 = StringUtils.substring(sequence1, letters1);
            String trail2 = StringUtils.substring(sequence2, letters2);
            // StringUtils.substring returns an empty string when the offset is past the end, so
            // when both tails are empty no extra alignment is made.
            if(trail1.isEmpty() == false || trail2.isEmpty() == false){
                SequenceAlignment sa = align(trail1, trail2, substitution, gop, gep);
                aligned1.append(sa.getFirstAlignedSequence());
                aligned2.append(sa.getSecondAlignedSequence());
                score += sa.getScore();
            }
           
            
            // The total is the sum of segment scores plus anchor substitution scores; a gap next
            // to an anchor is scored inside its own segment.
            this.alignment = new SequenceAlignment(sequence1, sequence2, aligned1.toString(), aligned2.toString(), score);
        }
    }
    
    /**
     * Walks from index begin while the sequence number is below end's, appending the one-letter
     * shortcut of amino acids only; residues numbered 10, 11 and 12 before an end numbered 13 give
     * up to three letters.
     */
    private static String getSequence(Structure s, int begin, Residue end){
        StringBuilder sb = new StringBuilder();
        
        int cur = begin;
        Residue residue = s.getResidues().get(cur);
        while(residue.getSequenceNumber() < end.getSequenceNumber()){
            if(residue.isAminoAcid()){
                sb.append(residue.getType().getShortcut());
            }
            cur++;
            residue = s.getResidues().get(cur);
        }
        return sb.toString();
        
    }
    
    /**
     * Same walk as getSequence, but it counts every residue and returns the first index whose
     * sequence number is not below end's.
     */
    private static int getEndIndex(Structure s, int begin, Residue end){
        int cur = begin;
        while(s.getResidues().get(cur).getSequenceNumber() < end.getSequenceNumber()){
            cur++;
        }
        return cur;
    }
    
    /**
     * Aligns any two strings and throws IllegalArgumentException on null. With default penalties,
     * "" against "AB" gives "--" over "AB" with score -12, and two empty strings give score 0.
     */
    public static SequenceAlignment align(String sequence1, String sequence2, Blosum substitution, int gop, int gep){
        if(sequence1 == null || sequence2 == null){
            throw new IllegalArgumentException("sequence1 or sequence2 is null");
        }
        
        Matrices matrices = buildMatrix(sequence1, sequence2, substitution, gop, gep);
        return dynamicProgramming(sequence1, sequence2, matrices, substitution, gop, gep);
    }
    
    @Override
    public void printAlignment(){
        // The task reads alignment when it runs on the AWT event thread, not when printAlignment
        // is called.
        EventQueue.invokeLater(new Runnable(){

            @Override
            public void run() {
                // The new Console prints through the ConsoleTopComponent window found by the
                // WindowManager.
                Console c = new Console();
                WindowManager wm = Lookup.getDefault().lookup(WindowManager.class);
                ConsoleCallbackComponent tc = (ConsoleCallbackComponent) wm.findTopComponent("ConsoleTopComponent");
                c.setCallback(tc);
                
                c.println("Dynamic Programming Alignment: \n" + alignment.toString());       
            }
        });
        
    }
    
    @Override
    public void applyAlignment(){
        // Each aligned string, gaps included, is applied to its own structure.
        applyAligmentToStructure(alignment.getFirstAlignedSequence(), s1);
        applyAligmentToStructure(alignment.getSecondAlignedSequence(), s2);
    }
    
    /**
     * Starts at the bottom-right cell and walks back to (0,0). At each step it subtracts the cost
     * of the move and checks which predecessor layer holds the remaining score.
     */
    private static SequenceAlignment dynamicProgramming(String sequence1, String sequence2, Matrices matrices, Blosum substitution, int gop, int gep){
        int[][][] matrix = matrices.matrix;
        int r = matrix.length - 1;
        int c = matrix[0].length - 1;
        // Negated to match buildMatrix, so a gap's first residue costs gop + gep and each further
        // residue costs gep.
        gop *= -1;
        gep *= -1;
        
        int current;
        int score;
        // Ties prefer M, then R, the same order buildMatrix uses.
        if(matrix[r][c][M] >= matrix[r][c][R] && matrix[r][c][M] >= matrix[r][c][C]){
            current = M;
            score = matrix[r][c][M];
        }else if(matrix[r][c][R] >= matrix[r][c][C]){
            current = R;
            score = matrix[r][c][R];
        }else{
            current = C;
            score = matrix[r][c][C];
        }
        
        // Kept because score is overwritten at every traceback step.
        int alignedScore = score;
        StringBuilder aligned1 = new StringBuilder();
        StringBuilder aligned2 = new StringBuilder();
        
        while(r > 0 || c > 0){
            if(current == M){
                // A diagonal step removes the substitution score; if no layer matches, current
                // stays M.
                int s = substitution.score(sequence1.charAt(r-1), sequence2.charAt(c-1));
                
                if(score - s == matrix[r-1][c-1][M]){
                    score = matrix[r-1][c-1][M];
                    current = M;
                }else if(score - s == matrix[r-1][c-1][R]){
                    score = matrix[r-1][c-1][R];
                    current = R;
                }else if(score - s == matrix[r-1][c-1][C]){
                    score = matrix[r-1][c-1][C];
                    current = C;
                }
                // Inserting at index 0 builds both strings from the end backward.
                aligned1.insert(0, sequence1.charAt(r-1));
                aligned2.insert(0, sequence2.charAt(c-1));
                
                r--;
                c--;
            }else if(current == C){
                // A C cell opened from M or R for gop + gep; if neither matches, it is taken as an
                // extension within C without checking.
                if(score - gop - gep == matrix[r][c-1][M]){
                    score = matrix[r][c-1][M];
                    current = M;
                }else if(score - gop - gep == matrix[r][c-1][R]){
                    score = matrix[r][c-1][R];
                    current = R;
                }else {
                    score = matrix[r][c-1][C];
                    current = C;
                }
                aligned1.insert(0, '-');
                aligned2.insert(0, sequence2.charAt(c-1));
                
                c--;
            }else{//current == R   
                // R is checked for an opening from M, then for an extension within R, and
                // otherwise falls back to C.
                if(score - gop - gep == matrix[r-1][c][M]){
                    score = matrix[r-1][c][M];
                    current = M;
                }else if(score - gep == matrix[r-1][c][R]){
                    score = matrix[r-1][c][R];
                    current = R;
                }else{
                    score = matrix[r-1][c][C];
                    current = C;
                }
                aligned1.insert(0, sequence1.charAt(r-1));
                aligned2.insert(0, '-');
                
                r--;
            }
        }
        
        return new SequenceAlignment(sequence1, sequence2, aligned1.toString(), aligned2.toString(), alignedScore);
    }
    
    /**
     * Fills a (len1+1) x (len2+1) x 3 table. Row 0 allows only C gaps and column 0 only R gaps, so
     * with defaults [0][3][C] = -10 + 3*(-1) = -13.
     */
    private static Matrices buildMatrix(String sequence1, String sequence2, Blosum substitution, int gop, int gep){
        int r = sequence1.length() + 1;
        int c = sequence2.length() + 1;
        int[][][] matrix = new int[r][c][3];
        
        //matrix scores are denoted by M, R and C 
        //M matrix[i][j][0] 
        //R matrix[i][j][1]
        //C matrix[i][j][2]
        gop *= -1;
        gep *= -1;
        
        // Setting R and C at the origin to gop makes the first border gap cost gop + gep, the same
        // as an opening inside the table.
        matrix[0][0][M] = 0;
        matrix[0][0][R] = gop;
        matrix[0][0][C] = gop;
   
        for(int i = 1; i < c; i++){
            matrix[0][i][M] = MIN_INFINITY;
            matrix[0][i][R] = MIN_INFINITY;
            matrix[0][i][C] = gop + i*gep;
        }
        for(int i = 1; i < r; i++){
            matrix[i][0][M] = MIN_INFINITY;
            matrix[i][0][R] = gop + i*gep;
            matrix[i][0][C] = MIN_INFINITY;
        }
        
        for(int i = 1; i < r; i++){
            for(int j = 1; j < c; j++){
                int s = substitution.score(sequence1.charAt(i-1), sequence2.charAt(j-1));
                
                // M takes the best of the three layers at the diagonal neighbour plus the
                // substitution score.
                int sub = minInfinityAdd(matrix[i-1][j-1][M], s);
                int ins = minInfinityAdd(matrix[i-1][j-1][R], s);
                int del = minInfinityAdd(matrix[i-1][j-1][C], s);
                
                if(sub >= ins && sub >= del){
                    matrix[i][j][M] = sub;
                }else if(ins >= del){
                    matrix[i][j][M] = ins;
                }else{
                    matrix[i][j][M] = del;
                }
                
                // R comes from the cell above: extend R for gep, or open from M or C for gop +
                // gep.
                int ext = minInfinityAdd(matrix[i-1][j][R],  gep);
                int openR = minInfinityAdd(matrix[i-1][j][M], gop + gep);
                int openC = minInfinityAdd(matrix[i-1][j][C], gop + gep);
                if(ext >= openR && ext >= openC){
                    matrix[i][j][R] = ext; 
                }else if(openR >= openC){
                    matrix[i][j][R] = openR; 
                }else{
                    matrix[i][j][R] = openC; 
                }
                
                // C mirrors R using the cell to the left; openR here reads the R layer and openC
                // reads the M layer.
                ext = minInfinityAdd(matrix[i][j-1][C],  gep);
                openR = minInfinityAdd(matrix[i][j-1][R], gop + gep);
                openC = minInfinityAdd(matrix[i][j-1][M], gop + gep);
                if(ext >= openR && ext >= openC){
                    matrix[i][j][C] = ext; 
                }else if(openR >= openC){
                    matrix[i][j][C] = openR; 
                }else{
                    matrix[i][j][C] = openC; 
                }
                
            }
        }
        
        // Only the scores are passed on; the traceback slot is null.
        return new Matrices(matrix, null);
    }
    
    /**
     * Without this guard, MIN_VALUE plus a negative penalty would wrap to a large positive value
     * and win every comparison.
     */
    private static int minInfinityAdd(int a, int b){
        if(a == MIN_INFINITY || b == MIN_INFINITY){
            return MIN_INFINITY;
        }else{
            return a + b;
        }
    }
    
    /**
     * Temporal class only to compute matrix
     */
    private static class Matrices{
        /**
         * Only buildMatrix creates Matrices in this class, always with a null traceback.
         */
        int[][][] matrix;
        int[][][] traceback;

        public Matrices(int[][][] matrix, int[][][] traceback) {
            this.matrix = matrix;
            this.traceback = traceback;
        }
    }
    
    /**
     * Writes the three layers of every row as semicolon-separated lines to score.csv in the
     * working directory, with a blank line after each row; an IOException is logged at SEVERE.
     */
    private static void debugWriteCSV(int[][][] matrix, int[][][] traceback){
        String[] T = {"M", "R", "C"};
        
        StringBuilder sb = new StringBuilder();
        List<String> lines = new ArrayList<>();
        
        for(int r = 0; r < matrix.length; r++){
            for(int i = 0; i <= C; i++){
                sb.setLength(0);
                for(int c = 0; c < matrix[0].length; c++){
                    sb.append(matrix[r][c][i]);
                    sb.append(";");
                }
                
                lines.add(sb.toString());
            }
            lines.add("");
        }
        
        try {
            Files.write(Paths.get("score.csv"), lines);
        } catch (IOException ex) {
            Logger.getLogger(AffineGlobalSequenceAlignment.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
}
