package cz.galrilor.controller.algorithm.collisions;

import com.altanor.structure.primary.Atom;

/**
 * This class represents a one node of kd tree.
 * 
 */
public class KDTreeNode {
    
    /**
     * There always live in 3D
     */
    private int dimension = 3;
    
    /**
     * The depth of the node in a tree
     */
    private int depth = 0;
    
    /**
     * The Atom instance (3 coordinates translation)
     */
    private Atom id = null;
    
    /**
     * The information, if atom is representing in space (false is deleted atom)
     */
    private boolean liveliness = false;
    
    /**
     * The parent of node (the root node does not have this link)
     */
    private KDTreeNode parentNode = null;
    
    /**
     * The left child means, that its value is smaller
     */
    private KDTreeNode leftChild = null;
    
    /**
     * The right child means, that its value is higher or equals
     */
    private KDTreeNode rightChild = null;
    
    /**
     * Creates new node of K-dimensional tree.
     * @param dimension
     * @param depth
     * @param id
     */
    public KDTreeNode(int dimension, int depth, Atom id) {
        // Liveliness starts false; builders must set it to true, or the node counts as deleted.
        this.id = id;
        this.dimension = dimension;
        this.depth = depth;
    }
    
    public int getDimension() {
        return dimension;
    }

    public void setDimension(int dimension) {
        this.dimension = dimension;
    }
    
    public boolean isAlive() {
        return liveliness;
    }

    /**
     * False marks a deleted atom that stays in the tree until the next rebuild.
     */
    public void setLiveliness(boolean liveliness) {
        this.liveliness = liveliness;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    /**
     * Returns the node's atom, not a number.
     */
    public Atom getId() {
        return id;
    }

    public void setId(Atom id) {
        this.id = id;
    }

    public KDTreeNode getParentNode() {
        return parentNode;
    }

    public void setParentNode(KDTreeNode parentNode) {
        this.parentNode = parentNode;
    }

    public KDTreeNode getLeftChild() {
        return leftChild;
    }

    public void setLeftChild(KDTreeNode leftChild) {
        this.leftChild = leftChild;
    }

    public KDTreeNode getRightChild() {
        return rightChild;
    }

    public void setRightChild(KDTreeNode rightChild) {
        this.rightChild = rightChild;
    }
    

    /**
     * A node with only one child is not a leaf.
     */
    public boolean isLeaf() {
        return leftChild == null && rightChild == null;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        hash = 79 * hash + (this.id != null ? this.id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final KDTreeNode other = (KDTreeNode) obj;
        // Nodes are equal when their atoms are equal; depth, links and liveliness are ignored.
        if (!other.id.equals(this.id)) {
            return false;
        }
        return true;
    }
}
