package cz.galrilor.controller.algorithm.collisions;

import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * An instance of K-dimensional binary trees for 3D space; consist of tree of KDTreeNodes;
 * 
 */
public class KDTree {
    
    /**
     * Axes by 3 dimensions
     */
    private static final int DIMENSION = 3;
    /**
     * The split axis is depth % DIMENSION: depth 0 is x, 1 is y, 2 is z, and 3 is x again.
     */
    protected static final int X_AXIS = 0;
    protected static final int Y_AXIS = 1;
    protected static final int Z_AXIS = 2;
    
    /**
     * The root of the tree; all other nodes are contained in forest under the root;
     */
    private KDTreeNode root = null;
    
    /**
     * Maximal van der Waals radius from a whole structure; only for useful counting
     */
    private float maxVDWRadius = 0f;
    
    /**
     * The id of the snapshot (frame) the tree is built for
     */
    private int frame;
    
    /**
     * Creates instance of KDTree; the tree contains K-dimensional tree of nodes.
     * @param atoms the source list of atoms in structure
     * @param frame the id of snapshot included to last coords of atoms
     */
    public KDTree(List<Atom> atoms, int frame){
        this.frame = frame;
        // The atom list must not be empty; the radius bound is taken from the first atom's
        // structure.
        updateMaxVDWRadius(atoms.get(0).getStructure());
        root = buildTree(atoms, 0);
    }
    

    /**
     * Recalculates the maximal vanderwaals radius of atoms - needed if new atom added.
     * @param structure the source structure
     */
    private void updateMaxVDWRadius(Structure structure){
        // Reset, then take the maximum over all elements present. The throwaway atom only carries
        // the element for the radius lookup.
        maxVDWRadius = 0f;
        Atom atom  = new Atom();
        for(Integer i : structure.getPresentAtomElements().keySet()){
            // Goes through a string into a byte, so a key outside -128..127 throws
            // NumberFormatException.
            atom.setElement(Byte.parseByte((i.toString())));
            maxVDWRadius = Math.max(maxVDWRadius, Chemistry.getElementVDWRadius(atom));
        }
    }
    
    /**
     * Returns the root node of tree.
     * @return the root of the tree
     */
    public KDTreeNode getRoot(){
        return root;
    }
    
    /**
     * Build tree recursively for given list of atoms at given depth intil it is possible.
     * @param atoms list of atoms to build tree from
     * @param depth current depth of tree (dimension depends on this value)
     * @return the root node of given tree (NULL if param atoms is empty).
     */
    private KDTreeNode buildTree(List<Atom> atoms, int depth){
        // Empty sublists end the recursion.
        if(atoms==null || atoms.isEmpty()){
            return null;
        }
        
        int axis = depth % DIMENSION;
        
        //Sort array by axis
        if(axis == X_AXIS){
            // Sorts in place. Children sort disjoint subList views of the same backing list, so
            // sorting one side never moves the median or the other side.
            Collections.sort(atoms,new XComparator(frame));
        }else if(axis == Y_AXIS){
            Collections.sort(atoms,new YComparator(frame));
        }else {
            Collections.sort(atoms,new ZComparator(frame));
        }
        
        //Median atom in sorted array becomes root of given tree
        int median = atoms.size()/2;
        // Median index is size/2. For 5 atoms it is index 2, with the left side at 0..1 and the
        // right at 3..4. For 4 atoms it is also index 2, with the right side holding only index 3.
        KDTreeNode node = new KDTreeNode(DIMENSION,depth,atoms.get(median));
        node.setLiveliness(true);
        if(atoms.size()==1){
            return node;
        }
        
        //Build subtrees from the atoms on both sides of the median
        if(median >0){
            List<Atom> left = atoms.subList(0, median);
            node.setLeftChild(buildTree(left, depth+1));
            node.getLeftChild().setParentNode(node);
        }
        if(median < atoms.size()-1){
            List<Atom> right = atoms.subList(median+1, atoms.size());
            node.setRightChild(buildTree(right, depth+1));
            node.getRightChild().setParentNode(node);
        }
        return node;
    }
    
    /**
     * Get count of nodes satisfying conditions.
     * @param node the starting node
     * @param liveliness only includes nodes of given liveliness
     * @return count of given nodes
     */
    private int getNodesCount(KDTreeNode node, boolean liveliness){
        if(node.isLeaf() && node.isAlive()==liveliness){
            return 1;
        }
        int l =0;
        int r =0;
        
        if(node.getLeftChild()!=null){
            l = getNodesCount(node.getLeftChild(),liveliness);
        }
        if(node.getRightChild()!=null){
            r = getNodesCount(node.getRightChild(),liveliness);
        }
        // The node itself counts when its liveliness matches, plus the counts from both subtrees.
        return (node.isAlive()==liveliness ? 1 : 0) + l+r;
    }
    
    /**
     * Finds in tree set of all atoms intersecting with passed atom.
     * @param node the node to search
     * @param atom the atom to find
     * @return set of near atoms of given atom
     */
    public Set<Atom> getNearAtoms(KDTreeNode node, Atom atom) {
        Set<Atom> nearAtoms = new HashSet<Atom>();
        
        // Adds only atoms from other residues
        if(node.isAlive()){
            // The overlap test looks only at this node's split axis. The same-residue exclusion is
            // applied here, and the exact distance is tested by the caller.
            if(this.check1DIntersection(atom, node) && atom.getResidue() != node.getId().getResidue()){
                nearAtoms.add(node.getId());
            }
        }
        
        // Nodes are leaf; search is stopped
        if (node.isLeaf()) {
            return nearAtoms;
        }

        //Check the near part of node
        if (node.getLeftChild() != null && intersectsLeftChild(atom, node)) {
            nearAtoms.addAll(getNearAtoms(node.getLeftChild(), atom));
        }
        
        //check the far part of node
        if (node.getRightChild() != null && intersectsRightChild(atom, node)) {
            nearAtoms.addAll(getNearAtoms(node.getRightChild(), atom));
        }
        
        return nearAtoms;        
    }
    
    /**
     * Queries a nearest atom list from space with given distance in all dimensions from passed atom.
     * @param atom the atom which list is tested
     * @return list of near atoms of given atom
     */
    public Set<Atom> getNearAtoms(Atom atom){
        return getNearAtoms(root, atom);
    }
    
    /**
     * Determinates whether the atom may reach into the left subtree of the node.
     * @param atom the tested atom
     * @param node the splitting node
     * @return true if it intersects
     */
    private boolean intersectsLeftChild(Atom atom, KDTreeNode node){
        int dimension = node.getDepth()%DIMENSION;
        if(dimension == X_AXIS){
            // Example: atom x=10 with radius 1.5 and node x=5 with maxVDWRadius 2.0 gives 8.5 <
            // 7.0, which is false, so the left subtree is skipped.
            return (atom.getPosition(frame).x - Chemistry.getElementVDWRadius(atom) < node.getId().getPosition(frame).x + maxVDWRadius);
        }else if(dimension == Y_AXIS){ 
            return (atom.getPosition(frame).y - Chemistry.getElementVDWRadius(atom) < node.getId().getPosition(frame).y + maxVDWRadius);
        }else {
            return (atom.getPosition(frame).z - Chemistry.getElementVDWRadius(atom) < node.getId().getPosition(frame).z + maxVDWRadius);
        }
    }
    
    private boolean intersectsRightChild(Atom atom, KDTreeNode node){
        int dimension = node.getDepth()%DIMENSION;
        if(dimension == X_AXIS){
            return (atom.getPosition(frame).x + Chemistry.getElementVDWRadius(atom) > node.getId().getPosition(frame).x - maxVDWRadius);
        }else if(dimension == Y_AXIS){
            return (atom.getPosition(frame).y + Chemistry.getElementVDWRadius(atom) > node.getId().getPosition(frame).y - maxVDWRadius);
        }else {
            return (atom.getPosition(frame).z + Chemistry.getElementVDWRadius(atom) > node.getId().getPosition(frame).z - maxVDWRadius);
        }
    }
    
    /**
     * Determinates intersection in one dimension.
     * @param atom the tested atom
     * @param node the node holding the second atom
     * @return true if it intersects
     */
    private boolean check1DIntersection(Atom atom, KDTreeNode node){
        return check1DIntersection(atom, node, 0f);
    }
    
    /**
     * Determinates intersection in one dimension including given distance.
     * @param atom the tested atom
     * @param node the node holding the second atom
     * @param distance the tolerance in units
     * @return true if it intersects
     */
    private boolean check1DIntersection(Atom atom, KDTreeNode node, float distance){
        int dimension = node.getDepth()%DIMENSION;
        float aa,bb;
        if(dimension == X_AXIS){
            aa = atom.getPosition(frame).x;
            bb = node.getId().getPosition(frame).x;
        }else if(dimension == Y_AXIS){
            aa = atom.getPosition(frame).y;
            bb = node.getId().getPosition(frame).y;
        }else {
            aa = atom.getPosition(frame).z;
            bb = node.getId().getPosition(frame).z;
        }
        // Gap along one axis minus both radii. Positions 3.0 and 6.0 with radii 1.5 and 1.2 give
        // 3.0 - 2.7 = 0.3, which is not below 0, so the atoms do not intersect.
        return (Math.abs(aa-bb) - atom.getType().getVDWRadius()-node.getId().getType().getVDWRadius() < distance);
    }
    
    /**
     * Searches node in tree by atom instance.
     * @param node the root of tree to search
     * @param atom the node which is searched
     * @return the searched node if found, null otherwise
     */
    public KDTreeNode searchNode(KDTreeNode node, Atom atom){
        //finded searched node
        if(node.getId().equals(atom)){
            // Matches by Atom.equals.
            return node;
        }
      
        KDTreeNode n = null;
        int dimension = node.getDepth()%DIMENSION;
        float nodePosition, atomPosition;
        if(dimension == X_AXIS){
            nodePosition = node.getId().getPosition(frame).x;
            atomPosition = atom.getPosition(frame).x;
        }else if(dimension == Y_AXIS){
            nodePosition = node.getId().getPosition(frame).y;
            atomPosition = atom.getPosition(frame).y;
        }else {
            nodePosition = node.getId().getPosition(frame).z;
            atomPosition = atom.getPosition(frame).z;
        }
        
        //Goes to left node
        if(!node.isLeaf()){
            // Descends left when smaller or equal and right when larger or equal on the
            // split axis, since equal values may lie on either side.
            if(atomPosition <= nodePosition && node.getLeftChild()!=null){
                n = searchNode(node.getLeftChild(), atom);
            }
            //Goes to right node
            if(n == null && atomPosition >= nodePosition && node.getRightChild()!=null){
                n = searchNode(node.getRightChild(), atom);
            }
            
        }
        return n;
    }
    
    
    /**
     * Sets given atom as dead in tree.
     * @param atom the atom to delete
     */
    public void deleteNode(Atom atom){
        KDTreeNode finded = searchNode(root, atom);
        if(finded != null){
            // The node is only marked dead, so the tree shape and every search path stay unchanged
            // until a rebuild.
            finded.setLiveliness(false);
        }
    }
    
    /**
     * Inserts new atom to tree as child to given node.
     * @param node to append new atom
     * @param atom the added atom (hast not to be in tree already)
     */
    public void insertNode(KDTreeNode node, Atom atom){
        //If already exist, doesnt insert
        KDTreeNode existing = searchNode(node, atom);
        if(existing!=null){
            // The duplicate check searches only below the given node.
            existing.setLiveliness(true);
            return;
        }
        
        int dimension = node.getDepth()%DIMENSION;
        float atomValue, splitValue;
        if(dimension == X_AXIS){
            atomValue = atom.getPosition(frame).x;
            splitValue = node.getId().getPosition(frame).x;
        }else if(dimension == Y_AXIS){
            atomValue = atom.getPosition(frame).y;
            splitValue = node.getId().getPosition(frame).y;
        }else {
            atomValue = atom.getPosition(frame).z;
            splitValue = node.getId().getPosition(frame).z;
        }
        
        //Goes to left node
        if(atomValue < splitValue){
            if(node.getLeftChild()==null){
                KDTreeNode n = new KDTreeNode(DIMENSION, node.getDepth()+1, atom);
                n.setLiveliness(true);
                n.setParentNode(node);
                node.setLeftChild(n);
            }else{
                insertNode(node.getLeftChild(), atom);
            }
        //Goes to right node; include values equal to current
        } else {
            //Insert as right child
            if(node.getRightChild()==null){
                KDTreeNode n = new KDTreeNode(DIMENSION, node.getDepth()+1, atom);
                n.setLiveliness(true);
                n.setParentNode(node);
                node.setRightChild(n);
            }else{
                insertNode(node.getRightChild(), atom);
            }
        }
        //Update maximal VDW radius while new atom is added
        updateMaxVDWRadius(atom.getStructure());
    } 
    
    /**
     * Determinates if is suitable to rebuild this tree; it is if count of dead nodes is higher than 10% by live counts.
     * @return true if it is better to rebuild the tree
     */
    public boolean isNecessaryToRebuild(){
        float deadNodes = (float)getNodesCount(root, false);
        float liveNodes = (float)getNodesCount(root, true);
        // Example: 2 dead and 15 live gives 0.133 > 0.1, so a rebuild is needed; 1 dead and 10
        // live gives exactly 0.1, so it is not.
        return deadNodes/liveNodes > 0.1f;
    }
    
    /**
     * Rebuild the tree if is possible.
     */
    public void rebuild(){
        if(isNecessaryToRebuild()){
            // The tree is rebuilt balanced from the live atoms only; dead nodes are discarded.
            root = buildTree(getLiveAtoms(root), 0);
        }
    }
    
    /**
     * Returns whole list of all live atoms in tree.
     * @param node the root node
     * @return the list of live atoms
     */
    public List<Atom> getLiveAtoms(KDTreeNode node){
        List<Atom> atoms = new ArrayList<Atom>();
        // Collects the node first, then its left and right subtrees.
        if(node.isAlive()){
            atoms.add(node.getId());
        }
        if(node.getLeftChild()!=null){
            atoms.addAll(getLiveAtoms(node.getLeftChild()));
        }
        if(node.getRightChild()!=null){
            atoms.addAll(getLiveAtoms(node.getRightChild()));
        }
        return atoms;
    }
}
