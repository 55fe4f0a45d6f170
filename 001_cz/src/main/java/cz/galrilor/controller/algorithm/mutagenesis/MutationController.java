package cz.galrilor.controller.algorithm.mutagenesis;

import com.altanor.core.gui.dialog.Dialogs;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Residue;

import cz.galrilor.controller.algorithm.collisions.Collision;
import cz.galrilor.controller.algorithm.collisions.CollisionController;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.openide.util.Lookup;

/**
 * MutationController is used to have all record
 * about Mutations and RotamerLibraries which are used to prediction of best rotamers.
 * @see
 *      RotamerLibrary
 *      Mutation
 *      RotamerLibraryLoader
 */
public class MutationController {

    /**
     * At most one library per type; loading a type again replaces the earlier library.
     */
    private Map<RotamerLibraryType, RotamerLibrary> rotamerLibraries = new EnumMap<RotamerLibraryType, RotamerLibrary>(RotamerLibraryType.class);
    private RotamerLibraryType currentLibraryType;
    private CollisionController collisionController = Lookup.getDefault().lookup(CollisionController.class);
    private RotamerLibraryLoader rotamerLibraryLoader = new RotamerLibraryLoader();
    /**
     * A structure gets an entry only on its first insertMutation, and removing mutations never
     * drops that entry.
     */
    private Map<Structure, List<Mutation>> mutations = new HashMap<Structure, List<Mutation>>();

    /**
     * return all mutations stored under given Structure
     *
     * @param structure Structure which you expect to get Mutations
     * @return list of Mutations registered under the Structure
     *      or null
     */
    public List<Mutation> getStructureMutations(Structure structure) {
        return mutations.get(structure);
    }

    /**
     * assertion that given Structure has some Mutations registered
     *
     * @param structure Structure in which should be situated registered Mutations
     * @return true if it contains any Mutation or false
     */
    public boolean containsStructureMutation(Structure structure) {
        // Stays true once a mutation was inserted, even after every mutation of that structure has
        // been removed.
        return mutations.containsKey(structure);
    }

    /**
     * Method registers new Mutation under certain structure
     *
     * @param structure Structure under which given mutation is stored
     * @param mutation new Mutation which should be store under given structure
     */
    public void insertMutation(Structure structure, Mutation mutation) {
        if (mutations.get(structure)==null)
            mutations.put(structure, new ArrayList<Mutation>());
        mutations.get(structure).add(mutation);
    }

    /**
     * Method removes given mutation from certain structure
     *
     * @param structure Structure under given mutation was store
     * @param mutation Mutation that should be removed
     */
    public void removeMutation(Structure structure, Mutation mutation) {
        // Precondition: a mutation was inserted for this structure before, otherwise the lookup
        // yields null and the call throws NullPointerException.
        mutations.get(structure).remove(mutation);
    }

    /**
     * Method creates a new Mutation of given Residue using the currently used
     * RotamerLibrary. Shows an error dialog if the residue cannot be mutated.
     *
     * @param structure Structure which contains the residue
     * @param residue Residue which should be mutated
     * @return new Mutation or null if the residue cannot be mutated
     */
    public Mutation getMutation(Structure structure, Residue residue) {
        Mutation m = null;
        try {
            // With no library loaded the current type is null, and EnumMap.get(null) returns null,
            // so the Mutation receives a null library.
            m = new Mutation(structure, residue, rotamerLibraries.get(currentLibraryType));
        } catch(IllegalArgumentException ex) {
            // Only IllegalArgumentException is turned into a dialog and a null result; other
            // exceptions propagate.
            Dialogs.showErrorMessageDialog(String.format("Residue %s cannot be mutated!", residue.toString()));
        }
        return m;
    }

    /**
     * @return current used RotamerLibrary
     */
    public RotamerLibrary getCurrentlyUsedLibrary() {
        // Null until a library of the current type has been loaded.
        return rotamerLibraries.get(currentLibraryType);
    }

    public RotamerLibraryType getCurrentlyUsedLibraryType() {
        return currentLibraryType;
    }

    /**
     * Only switches the type and loads nothing, so getCurrentlyUsedLibrary returns null for a type
     * not loaded yet.
     */
    public void setCurrentlyUsedLibraryType(RotamerLibraryType currentLibraryType) {
        this.currentLibraryType = currentLibraryType;
    }

    public boolean isRotamerLibraryTypeLoaded(RotamerLibraryType type) {
        return rotamerLibraries.containsKey(type);
    }

    public boolean isRotamerLibraryLoaded() {
        return rotamerLibraries.size()>0;
    }

    public void loadRPBSBackboneIndependentLibrary() {
        // Loading also makes this library the current one.
        rotamerLibraries.put(RotamerLibraryType.BACKBONE_INDEPENDENT, rotamerLibraryLoader.loadRPBSBackboneIndependentRotamerLibrary());
        currentLibraryType = RotamerLibraryType.BACKBONE_INDEPENDENT;
    }

    public void loadDunbrackBackboneDependentLibrary() {
        rotamerLibraries.put(RotamerLibraryType.BACKBONE_DEPENDENT, rotamerLibraryLoader.loadDunbrackBackboneDependentRotamerLibrary());
        currentLibraryType = RotamerLibraryType.BACKBONE_DEPENDENT;
    }

    /**
     * method uses data in CollisionController to identify Atomic collisions of
     * presence of mutated Residue and computes Collision Penalty of lower score
     * means the better.
     *
     * @param mutation Mutation whose mutated residue is evaluated
     * @return side-chain collision penalty score
     */
    public float getCollisionPenaltyScore(Mutation mutation) {
        return collisionController.getSideChainPenaltyScore(mutation.getMutatedResidue());
    }

    /**
     * This method is able to search through saved collisions and find out which
     * of detected collisions are side-chain collision involved. First index of
     * List holds serial numbers of the first atoms of these collisions and the
     * second index holds serial numbers of the second atoms.
     *
     * @param mutation Mutation where we want to detect all side-chain collisions
     * @return two Lists of Atom serial numbers, first and second atoms of each
     *          side-chain collision
     */
    public List<List<Integer>> getMutationCollisions(Mutation mutation) {
        List<Integer> list1 = new ArrayList<Integer>();
        List<Integer> list2 = new ArrayList<Integer>();
        List<List<Integer>> res = new ArrayList<List<Integer>>();
        // The two lists run in parallel: index k in both belongs to the same side-chain collision.
        for(Collision c : collisionController.getCollisions(mutation.getMutatedResidue()))
        {
            if(c.isSideChainCollision()) {
                list1.add(c.getArrayAtoms()[0].getSerialNumber());
                list2.add(c.getArrayAtoms()[1].getSerialNumber());
            }
        }
        res.add(list1);
        res.add(list2);
        return res;
    }

    /**
     * This method is finding the rotamer with lowest Collision Score and highest
     * probability in given Mutation.
     *
     * @param mutation object refers to Mutation where to seek right Rotamer
     * @return index of best Rotamer
     */
    public int getSpatiallyBestRotamer(Mutation mutation) {
        // Returns -1 when there are no rotamers. Leaves the mutation set to the last rotamer, not
        // the best one. Lower penalty wins and equal penalties go to the higher probability, e.g.
        // penalties 2.0, 1.5, 1.5 with probabilities 0.3, 0.1, 0.4 give index 2.
        int bestFitIndex = -1;
        float minimum = Float.MAX_VALUE;
        float probability = Float.MAX_VALUE;
        float penalty;
        for(int i = 0;i < mutation.getRotamersCount();i++) {
            mutation.setRotamerIndex(i);
            mutation.mutateResidue();
            penalty = getCollisionPenaltyScore(mutation);
            if(penalty<minimum) {
                minimum = penalty;
                probability = mutation.getProbability();
                bestFitIndex = i;
            } else if (penalty==minimum && mutation.getProbability()>probability){
                minimum = penalty;
                probability = mutation.getProbability();
                bestFitIndex = i;
            }
        }
        return bestFitIndex;
    }
}
