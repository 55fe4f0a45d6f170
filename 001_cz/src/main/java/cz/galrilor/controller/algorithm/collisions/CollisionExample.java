/*
 * Finds the collisions of one residue in a given frame and flattens them into two parallel lists
 * of atom serial numbers.
 */
package cz.galrilor.controller.algorithm.collisions;

import com.altanor.structure.Structure;
import com.altanor.structure.primary.Residue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CollisionExample {
    
    public static Set<Collision> solveCollision(Structure structure, Residue residue, int frameId){
        // Builds new KD trees for every snapshot on each call; a frame past the last snapshot
        // yields an empty set.
        CollisionStructure collisionStructure = new CollisionStructure(structure);
        return collisionStructure.getCollisions(residue, frameId);
    }
    
    public static List<List<Integer>> getIntersectionLists(Set<Collision> collisions){
        List<Integer> list1 = new ArrayList<Integer>();
        List<Integer> list2 = new ArrayList<Integer>();
        List<List<Integer>> res = new ArrayList<List<Integer>>();
        // Index i pairs the queried atom's serial in the first list with its colliding atom's
        // serial in the second, in set iteration order.
        for(Collision c:collisions){
            list1.add(c.getArrayAtoms()[0].getSerialNumber());
            list2.add(c.getArrayAtoms()[1].getSerialNumber());
        }
        res.add(list1);
        res.add(list2);
        return res;
    }
    
}
