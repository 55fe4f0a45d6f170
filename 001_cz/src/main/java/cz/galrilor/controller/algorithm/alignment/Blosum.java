package cz.galrilor.controller.algorithm.alignment;

import com.altanor.log.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.commons.io.IOUtils;

/**
 * Blosum matrices
 */
public enum Blosum {
    
    BLOSUM30, 
    BLOSUM45, 
    BLOSUM62, 
    BLOSUM80, 
    BLOSUM90;
    
    private static final String BLOSUM_DIR = "/cz/galrilor/controller/resources/blosum/";
    /**
     * The order of these letters must match the column order of the resource files, because a
     * letter's index here is its row and column in the matrix.
     */
    private static final String AA_CODES = "ARNDCQEGHILKMFPSTWYVBZX*";
    
    /**
     * The number of letters in AA_CODES, written as a constant: the enum constants load their
     * matrices before the class's other static fields are set, when a computed value is still 0.
     */
    private static final int SIZE = 24;
    
    private static Log log = new Log(Blosum.class);
    
    private final int[][] matrix;
    
    Blosum() {
        try {
                matrix = load(BLOSUM_DIR + name() + ".txt");
        } catch (IOException ex) {
                throw new IllegalStateException(ex);
        }
    }
    
    private static int[][] load(String name) throws IOException {
        InputStream is = Blosum.class.getResourceAsStream(name);
        if (is == null) {
                throw new IOException("Unable to load BLOSUM matrix. Resource: " + name);
        }
        List<String> lines = IOUtils.readLines(is, StandardCharsets.US_ASCII);
        int[][] matrix = new int[SIZE][SIZE];
        // r starts at -1 so the first line that is not a comment is treated as the column header
        // and skipped.
        int r = -1;
        for (String l : lines) {
                if (l.startsWith("#")) {
                        continue;
                }
                if (r < 0) {
                    // skip header
                    r++;
                    continue;
                }
                String[] row = l.split("\\s+");
                for (int c = 0; c < SIZE; c++){
                    // Column 0 of each row is the row letter, so scores start at token 1. A line
                    // with leading whitespace would split into an empty first token and shift the
                    // columns.
                    matrix[r][c] = Integer.parseInt(row[c + 1]);
                }
                r++;
        }
        return matrix;
    }

    /**
     * Return BLOSUM score between two letters. Unknown letters are scored as 'X'.
     * @param a the first amino acid code
     * @param b the second amino acid code
     * @return BLOSUM score
     */
    public int score(char a, char b) {
        
        int r = AA_CODES.indexOf(a);
        int c = AA_CODES.indexOf(b);
        
        if(r < 0) {
            // Index 22 is 'X' in AA_CODES, so unknown letters score as X.
            r = 22;
        }
        
        if(c < 0) {
            c = 22;
        }
        
        return matrix[r][c];
    }
}
