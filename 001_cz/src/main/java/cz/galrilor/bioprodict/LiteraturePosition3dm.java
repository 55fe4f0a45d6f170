package cz.galrilor.bioprodict;

/**
 * Raw data min position as saved after download from Bioprodict.
 */
public class LiteraturePosition3dm {

    /* number of residue */
    private int number;
    /* mutation at this position */
    private int mutations;
    private String sFamId;

    /**
     * The mutation count later becomes the colouring value of a Position3dm in
     * BioprodictHelper.convert.
     */
    public LiteraturePosition3dm(String sFamId, int number, int mutations) {
        this.sFamId = sFamId;
        this.number = number;
        this.mutations = mutations;
    }

    public String getSFamId() {
        return sFamId;
    }

    public int getNumber() {
        return number;
    }

    public int getMutations() {
        return mutations;
    }
}
