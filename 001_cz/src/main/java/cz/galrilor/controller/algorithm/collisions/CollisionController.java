package cz.galrilor.controller.algorithm.collisions;

import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.structure.controller.StructureModificationListener;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.openide.util.Lookup;

/**
 * A controller to CollisonStructure instances; updates, removes or recreates them when needed.
 * 
 */
public class CollisionController implements StructureListener, StructureModificationListener {
    
    /**
     * All instances of collision structures
     */
    private Map<Structure, CollisionStructure> collisionStructures = new HashMap<Structure, CollisionStructure>();
    /**
     * Records whether hydrogen was present when each collision structure was built. This map
     * always holds the same keys as collisionStructures.
     */
    private Map<Structure, Boolean> hydrogenSyndroms = new HashMap<Structure, Boolean>();

    /**
     * Construct a new controller and register it to structure controller.
     */
    public CollisionController() {
        // Both listeners are registered at construction. A StructureController must be present in
        // the default Lookup, or lookup returns null.
        StructureController sc = Lookup.getDefault().lookup(StructureController.class);
        sc.addStructureListener(this);
        sc.addStructureModificationListener(this);
    }
    
    /**
     * Does the particular structure own its Collision Structure.
     * @param structure the structure to test
     * @return true if its contained; false if not
     */
    public boolean containsCollisionStructure(Structure structure){
        
        if(collisionStructures.containsKey(structure)){
            // A cached entry whose recorded hydrogen presence differs from the structure's current
            // one counts as missing, so callers rebuild it.
            return hydrogenSyndroms.get(structure) == structure.isHydrogenPresent();
        }
        
        return false;
    }
    
    /**
     * Builds a Collision Structure of passed structure; if its been included, removes old instance.
     * @param structure which is processed to collision structure
     * @return the resulted current collision structure
     */
    public CollisionStructure insertCollisionStructure(Structure structure){
        // Both maps are removed and then filled together, which keeps their key sets equal.
        if(collisionStructures.containsKey(structure)){
            collisionStructures.remove(structure);
            hydrogenSyndroms.remove(structure);
        }
        // Building creates one tree per snapshot, so the cost grows with the snapshot count times
        // the atom count.
        CollisionStructure cs = new CollisionStructure(structure);
        collisionStructures.put(structure, cs);
        hydrogenSyndroms.put(structure, structure.isHydrogenPresent());
        return cs;
    }
    
    /**
     * Computes penalty score of given residue side chain.
     * @param residue the residue which collisions are checked
     * @param frame the snapshot ID
     * @return the penalty score value
     */
    public float getSideChainPenaltyScore(Residue residue, int frame){
        // Creates the collision structure, or rebuilds a stale one, on first use.
        CollisionStructure cs = getCollisionStructure(residue.getStructure());
        float penalty = 0f;
        // Only side-chain collisions add to the sum; an empty set gives 0.
        for(Collision c : cs.getCollisions(residue, frame)){
            if(c.isSideChainCollision()){
                penalty += c.getPenaltyScore();
            }
        }
        
        return penalty;
    }
    
    /**
     * Computes penalty score of given residue side chain with an activ structure frame.
     * @param residue the residue which collisions are checked
     * @return the penalty score value
     */
    public float getSideChainPenaltyScore(Residue residue){
        // The current frame is cast to int. A frame past the last tree yields no collisions and a
        // score of 0.
        return getSideChainPenaltyScore(residue, (int)residue.getStructure().getCurrentFrame());
    }
    
    /**
     * Returns all collisions of given structure residue.
     * @param residue the residue to compute
     * @param frame frame id
     * @return the set of collisions
     */
    public Set<Collision> getCollisions(Residue residue, int frame){
        CollisionStructure cs = getCollisionStructure(residue.getStructure());
        return cs.getCollisions(residue, frame);
    }
    
    /**
     * Returns all collisions of given structure residue with current structure frame.
     * @param residue the residue to compute
     * @return the set of collisions
     */
    public Set<Collision> getCollisions(Residue residue){
        return getCollisions(residue, (int)residue.getStructure().getCurrentFrame());
    }
    
    /**
     * Returns all collisions of given structure atom.
     * @param atom the selected atom
     * @param frame frame id
     * @return the set of collisions
     */
    public Set<Collision> getCollisions(Atom atom, int frame){
        // Same lazy build as getCollisionStructure, written inline.
        if(!containsCollisionStructure(atom.getStructure())){
            insertCollisionStructure(atom.getStructure());
        }
        return collisionStructures.get(atom.getStructure()).getCollisions(atom, frame);
    }
    
    /**
     * Returns all collisions of given structure atom with current structure frame.
     * @param atom the selected atom
     * @return the set of collisions
     */
    public Set<Collision> getCollisions(Atom atom){
        return getCollisions(atom, (int)atom.getStructure().getCurrentFrame());
    }
    
    /**
     * Removes references to all Collision Structures in Controller. 
     */
    public void disposeAllStructures(){
        // Replaces both maps instead of clearing them; the next query rebuilds whatever it needs.
        collisionStructures = new HashMap<Structure, CollisionStructure>();
        hydrogenSyndroms = new HashMap<Structure, Boolean>();
    }
    
    /**
     * Check the presence of Collision Structure onstructure.
     * @param structure structure to test
     * @return collision structure instance of given structure
     */
    public CollisionStructure getCollisionStructure(Structure structure) {
        // Read before the check and replaced when the cached entry is missing or stale.
        CollisionStructure cs = collisionStructures.get(structure);
        //Try to create fresh new collision structure if possible..
        if(!containsCollisionStructure(structure)){
            cs = insertCollisionStructure(structure);
        }
        return cs;
    }
    
    /**
     * Remove collision structure from collision controller management.
     * @param structure to remove its collision structure
     */
    private void removeCollisionStructure(Structure structure){
        collisionStructures.remove(structure);
        hydrogenSyndroms.remove(structure);
    }
    
    /**
     * An event fired by structure controller when new structure is included.
     * @param e the structure event
     */
    @Override
    public void structureAdded(StructureEvent e) {
        //Not needed because of lazy loading.
    }
    
    /**
     * An event fired by structure controller when structure is removed.
     * @param e the structure event
     */
    @Override
    public void structureRemoved(StructureEvent e) {
        // A removed structure's trees are dropped so the map does not keep the structure alive.
        removeCollisionStructure(e.getStructure());
    }
    
    /**
     * An event fired by structure controller when structure is somehow modified.
     * @param e the structure event
     */
    @Override
    public void structureChanged(StructureEvent e) {
        // Every change drops the cached trees instead of patching them; the next query rebuilds
        // from scratch.
        removeCollisionStructure(e.getStructure());
    }
    
    
    /**
     * An event fired by structure controller when its elements are added.
     * @param structure the modified structure
     * @param addedElements the added elements
     */
    @Override
    public void structureElementsAdded(Structure structure, List<? extends StructureElement> addedElements) {
        removeCollisionStructure(structure);
    }
    
    /**
     * An event fired by structure controller when its elements are removed.
     * @param structure the modified structure
     * @param removedElements the removed elements
     */
    @Override
    public void structureElementsRemoved(Structure structure, List<? extends StructureElement> removedElements) {
        removeCollisionStructure(structure);
    }


}
