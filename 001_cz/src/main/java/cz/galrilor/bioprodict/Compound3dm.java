package cz.galrilor.bioprodict;

/**
 * Represents one compound from one 3DM superfamily.
 * The instances of this class are created from the
 * xml responses returned by the 3DM web service.
 */
public class Compound3dm {

    private Compound3dmType type;
    /* an acronyma? That's what Bioprodict calls the compound code */
    private String idef;

    /**
     * Creates one instance.
     * @param type type of the compound: drug or structure
     * @param idef 
     */
    public Compound3dm(Compound3dmType type, String idef) {
        // Stored as given; type is shown in toString and idef is matched ignoring case by
        // BioprodictHelper.
        this.idef = idef;
        this.type = type;
    }

    public String getIdef() {
        return idef;
    }

    @Override
    public String toString() {
        // The display text used as the list entry in the compound selection dialog.
        return type + ": " + idef;
    }
}
