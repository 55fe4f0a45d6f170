package cz.galrilor.bioprodict;

/**
 * Position property.
 */
public class Position3dm {

    /* a number of residue*/
    private int resNumber;
    /* how the position is aligned in 3DM (what does it mean until now ?) */
    private int alignPos;
    /* this can be trustworthy score as saved in 3DM or count of mutations */
    private float value;
    /* single family code for which the position has been saved in the 3DM database
     (it is possible to save three values in 3DM database for different families)*/
    private String sFamId;

    /**
     * Crates a new position.     *
     * @param resNumber
     * @param alignPos
     * @param value
     */
    public Position3dm(String sFamId, int resNumber, int alignPos, float value) {
        // The fields are immutable after construction; value may be negative, which colouring
        // renders in red.
        this.sFamId = sFamId;
        this.resNumber = resNumber;
        this.alignPos = alignPos;
        this.value = value;
    }

    public String getSFamId() {
        return sFamId;
    }

    /**
     * Colouring uses this value as the sequence id when it looks up residues.
     */
    public int getResidueNumber() {
        return resNumber;
    }

    public int getAligmentPosition() {
        return alignPos;
    }

    public float getValue() {
        return value;
    }
}
