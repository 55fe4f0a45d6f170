package cz.galrilor.controller.algorithm.collisions;

import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Bond;
import com.altanor.structure.primary.Residue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.vecmath.Point3f;

import org.openide.util.Exceptions;

/**
 * An instances of CollisionStructure represents one structure in collision manager; structure is
 * divided to discrete trees to improve efficiency of collision retrieving;
 * 
 */
public class CollisionStructure {
    
    /**
     * A list of all trees; each references to different structure frame.
     */
    private List<KDTree> frameForrest;
    
    /**
     * A parental structure which this trees are part of.
     */
    private Structure structure = null;

    /**
     * Creates new frame-to-frame KDTree forest.
     * @param structure the structure
     */
    public CollisionStructure(Structure structure) {
        // Each tree gets its own copy of the atom list because building the tree sorts the list in
        // place.
        frameForrest = new ArrayList<KDTree>();
        // Tree index equals frame id. With zero snapshots the forest stays empty and every query
        // returns no collisions. Each tree needs at least one atom.
        for(int i=0;i<structure.getSnapshotCount();i++){
            frameForrest.add(new KDTree(new ArrayList<Atom>(structure.getAtoms()), i));
        }
        this.structure = structure;
    }
    
    /**
     * Rebuilds KDTree for all frames.
     * @param force force to rebuild
     */
    public void rebuildStructure(boolean force){
        // Each tree rechecks its own dead-node ratio, so even with force only trees over the
        // threshold are rebuilt.
        if(force || needsToRebuild()){
            for(KDTree tree : frameForrest){
              tree.rebuild();
            }
        }
    }
    
    /**
     * Determinates if one of frame KDTree needs to be rebuilded.
     * @return true if yes
     */
    public boolean needsToRebuild(){
        for(KDTree tree : frameForrest){
            if(tree.isNecessaryToRebuild()){
                return true;
            }
        }
        return false;
    } 
    
    /**
     * Delete atom (sets it as dead) from CollisionStructure.
     * @param atom the atom to remove from cs.
     */
    public void deleteAtom(Atom atom){
        for(KDTree tree : frameForrest){
            // The atom is marked dead in every frame's tree; its node stays in place until a
            // rebuild.
            tree.deleteNode(atom);
        }
    }
    
    /**
     * Delete atom list from CollisionStructure.
     * @param atoms the atoms to remove
     */
    public void deleteAtoms(List<Atom> atoms){
        for(Atom atom : atoms){
            deleteAtom(atom);
        }
    }
    
    /**
     * Insert atom to CollisionStructure.
     * @param atom the atom to insert to cs.
     */
    public void insertAtom(Atom atom){
        for(KDTree tree : frameForrest){
            // Each insert starts at that tree's root and is skipped if the atom is already found.
            tree.insertNode(tree.getRoot(), atom);
        }
    } 
    
    /**
     * Insert atoms list to CollisionStructure.
     * @param atoms the atoms to insert
     */
    public void insertAtoms(List<Atom> atoms){
        for(Atom atom : atoms){
           insertAtom(atom);
        }
    }
    
    /**
     * Gets atoms in stable collision with given atom.
     * @param atom, the atom which collide with others
     * @param frame the snapshot id
     * @return the set of collisions
     */
    public Set<Collision> getCollisions(Atom atom, int frame){
        Set<Collision> collisions = new HashSet<Collision>();
        
        // Frames past the last tree give an empty set; a negative frame makes get throw.
        if(frame > frameForrest.size()-1){
            return collisions;
        }
        
        // Candidates come only from other residues and pass a coarse one-axis test; the exact
        // distance test follows below.
        Set<Atom> nearAtoms = frameForrest.get(frame).getNearAtoms(atom);
        
        Set<Atom> toBeRemovedAtoms = new HashSet<Atom>();
        
        for(Atom nearAtom : nearAtoms){
            Set<Bond> bonds = nearAtom.getBonds();
            //Surely atom is from another residue... (not atom)
            for(Bond bond : bonds){
                //Bond connects the residue of atom with another residue
                if((bond.getFirstAtom().getResidue()==atom.getResidue()
                        && bond.getSecondAtom().getResidue()!=atom.getResidue())
                        || (bond.getFirstAtom().getResidue()!=atom.getResidue()
                        && bond.getSecondAtom().getResidue()==atom.getResidue())){
                    
                    // If any bond of the near atom joins the query atom's residue to another
                    // residue, the near atom and every atom on its bonds are excluded from the
                    // results.
                    toBeRemovedAtoms.add(nearAtom);
                    for(Bond tmpBond : bonds){
                        toBeRemovedAtoms.add(tmpBond.getFirstAtom());
                        toBeRemovedAtoms.add(tmpBond.getSecondAtom());
                    }
                    // One such bond is enough to exclude the atom.
                    break;
                }
            }
        }
        //Removes skipable atoms bonded to atom..
        if(!toBeRemovedAtoms.isEmpty()){
            nearAtoms.removeAll(toBeRemovedAtoms);
        }
        try {
            for (Atom a : nearAtoms) {
                Point3f originA = new Point3f(a.getPosition());
                Point3f originB = new Point3f(atom.getPosition());
                float distance = originA.distance(originB);
                float penalty = Chemistry.getElementVDWRadius(a) 
                        + Chemistry.getElementVDWRadius(atom) 
                        - distance;
                // A penalty of exactly 0, where the spheres just touch, still counts as a
                // collision.
                if (penalty >= 0) {
                    // The query atom is always first, so getAtom() returns the atom of the queried
                    // residue.
                    Collision c = new Collision(atom, a);
                    collisions.add(c);
                }
            }
        } catch (Exception ex) {
            // Any exception is logged, and the collisions found so far are still returned.
            Exceptions.printStackTrace(ex);
        }
        
        return collisions;
    }
    
    /**
     * Gets atoms in stable collision with given residue.
     * @param residue, the residue which collides with others
     * @param frame the snapshot id
     * @return the set of collisions
     */
    public Set<Collision> getCollisions(Residue residue, int frame){
        Set<Collision> collisions = new HashSet<Collision>();
        for(Atom atom : residue.getAtoms()){
            // The set merges equal pairs, using Collision's order-independent equals.
            collisions.addAll(getCollisions(atom, frame));
        }
        return collisions;
    }

}
