package cz.galrilor.bioprodict;

/**
 * One structure downloaded from the 3DM database: the protein name, its ids in 3DM and its PDB
 * text.
 */
public class Structure3dm {

    private String name;
    private int proteinId;
    private int alnSeqId;
    /* the structure in PDB format */
    private String data;

    public Structure3dm(String name, int proteinId, int alnSeqId, String data) {
        this.name = name;
        this.proteinId = proteinId;
        this.alnSeqId = alnSeqId;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return name;
    }
}
