package cz.galrilor.controller.algorithm.mutagenesis;

import java.util.ArrayList;
import java.util.EnumMap;

/**
 * Holds rotamers grouped by RotamerType, kept per type in insertion order.
 */
public class RotamerLibrary {

    private RotamerLibraryType libraryType;
    private String libraryName;
    /**
     * A type has a key only once a rotamer of it was inserted, so contains implies a non-empty
     * list.
     */
    private EnumMap<RotamerType, ArrayList<Rotamer>> library;

    /**
     * Creates and initialize RotamerLibrary object
     *
     * @param nameOfLibrary name of Rotamer Library
     * @param libraryType type of Rotamer Library
     */
    public RotamerLibrary(String nameOfLibrary, RotamerLibraryType libraryType) {
        this.libraryName = nameOfLibrary;
        this.libraryType = libraryType;
        this.library = new EnumMap<RotamerType, ArrayList<Rotamer>>(RotamerType.class);
    }

    /**
     *
     * @return true if this instance of RotamerLibrary is used for Backbone
     *          Dependent Rotamers.
     */
    public boolean isBackboneDependent() {
        return libraryType == RotamerLibraryType.BACKBONE_DEPENDENT;
    }

	public String getNameOfLibrary() {	return libraryName;	}

    /**
     * method for insertion of new Rotamer {@link Rotamer} object
     *
     * @param rotamer Rotamer object used to insert into RotamerLibrary
     */
    public void insertRotamer(Rotamer rotamer) {
        if(!library.containsKey(rotamer.getRotamerType()))
            library.put(rotamer.getRotamerType(), new ArrayList<Rotamer>());
        library.get(rotamer.getRotamerType()).add(rotamer);
    }

    /**
     *
     * @param rotamerType kind of rotamer it is desired to obtain
     * @return list of all contained Rotamer of given Type or null
     */
    public ArrayList<Rotamer> getRotamersOf(RotamerType rotamerType) {
        // Returns the library's own list, so changes made by the caller change the library.
        return library.get(rotamerType);
    }

    /**
     * method to check if wanted RotamerType is situated in RotamerLibrary
     *
     * @param rotamerType type of Rotamer under question
     * @return true if the RotamerType is contained in the RotamerLibrary or false
     */
    public boolean contains(RotamerType rotamerType) {
        return library.containsKey(rotamerType);
    }
}
