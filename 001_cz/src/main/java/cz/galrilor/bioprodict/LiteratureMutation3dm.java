/*
 * Holds one mutation reported by an article, which it names by type and idef, along with mutant,
 * protein, accession and alignment position; only the mutant and the position can be read back,
 * through toString.
 */
package cz.galrilor.bioprodict;

/**
 * Article mutation proterty.
 */
public class LiteratureMutation3dm {

    private String articleType,articleIdef;
    private String mutant;
    private String protein;
    private String accession;
    private int alignmentPos;

    public LiteratureMutation3dm(String articleType, String articleIdef, String mutant, String protein, String accession, int alignmentPos) {
        this.articleType = articleType;
        this.articleIdef = articleIdef;
        this.mutant = mutant;
        this.protein = protein;
        this.accession = accession;
        this.alignmentPos = alignmentPos;
    }

    @Override
    public String toString() {
        // Mutant, then alignment position: a mutant "X" at position 57 gives "X: 57".
        return mutant + ": " + alignmentPos;
    }
}
