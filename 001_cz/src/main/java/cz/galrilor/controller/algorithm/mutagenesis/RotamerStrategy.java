package cz.galrilor.controller.algorithm.mutagenesis;

import com.altanor.structure.primary.Residue;

import java.util.List;
import java.util.Map;

import javax.vecmath.Vector3f;

/**
 * RotamerStrategy is contract for Backbone-Dependent
 * and with RotamerLibrary associated Backbone-Independent Rotamer strategies.
 *
 * @see Rotamer
 * @see RotamerLibrary
 * @see RotamerType
 */
public interface RotamerStrategy {

    /**
     * method for setting strategy of getting appropriate rotamers to concrete
     * structures or their chosen part
     *
     * @param rotamerLibrary which is used to drawn rotamer out of
     */
    void setRotamerLibrary(RotamerLibrary rotamerLibrary);

    /**
     * strategy method. Decide on which library/what to apply a strategy to
     * determine suitable Rotamers for given residue.
     *
     * @param type type of rotamers which are requested
     * @param residue residue of its rotamers we are interested in
     * @param atomPositions position of atom in residue (used in backbone
     *      dependent approach)
     * @return List of proper rotamers for given residue or null
     */
    List<Rotamer> getRotamers(RotamerType type, Residue residue, Map<String,Vector3f> atomPositions);

}
