package cz.galrilor.bioprodict;

/**
 * Possible values for the attribute "type" of the compound as returned by 3DM web service.
 * Returned by getListCompounds web service.
 */
public enum Compound3dmType {

    STRUCTURE, DRUG, UNKNOWN;

    /**
     * Parse the type of compound from the given string name.
     *
     * @param name name of compound type
     * @return type based on a given name
     */
    public static Compound3dmType parseFromName(String name) {
        // Matching ignores case; unknown names map to UNKNOWN, and a null name throws.
        switch (name.toLowerCase()) {
            case "structure":
                return STRUCTURE;
            case "drug":
                return DRUG;
        }
        return UNKNOWN;
    }
}
