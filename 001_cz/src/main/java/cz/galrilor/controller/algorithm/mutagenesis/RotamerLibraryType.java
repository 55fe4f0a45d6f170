package cz.galrilor.controller.algorithm.mutagenesis;

/**
 * RotamerLibraryType is used as flag for identification
 * of type of used Rotamers.
 */
public enum RotamerLibraryType {
    
    /**
     * Key of the controller's library map, so each constant has at most one loaded library.
     */
    BACKBONE_DEPENDENT,
    BACKBONE_INDEPENDENT

}
