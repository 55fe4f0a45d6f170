/*
 * Preference keys for the site library settings, each paired with the value readers fall back to
 * when the key is absent.
 */
package com.altanor.sites.settings;

public class StructureSettings {

    public static final String STRUCTURE_SELECTED_CSA_LIBRARY = "STRUCTURE_SELECTED_CSA_LIBRARY";
    /**
     * Marker meaning the bundled data file; the settings panel writes it instead of a file name.
     */
    public static final String STRUCTURE_SELECTED_CSA_LIBRARY_DEFAULT_VALUE = "default";

    public static final String STRUCTURE_USE_CSA_LIBRARY = "STRUCTURE_USE_CSA_LIBRARY";
    public static final boolean STRUCTURE_USE_CSA_LIBRARY_DEFAULT_VALUE = true;

    public static final String STRUCTURE_USE_UNIPROT_LIBRARY = "STRUCTURE_USE_UNIPROT_LIBRARY";
    public static final boolean STRUCTURE_USE_UNIPROT_LIBRARY_DEFAULT_VALUE = false;

    public static final String STRUCTURE_USE_LIGASITE_LIBRARY = "STRUCTURE_USE_LIGASITE_LIBRARY";
    public static final boolean STRUCTURE_USE_LIGASITE_LIBRARY_DEFAULT_VALUE = true;
}
