package cz.galrilor.galrilor2.volume;

import java.util.ArrayList;
import java.util.List;

/**
 * BoxTree node item
 */
public class BoxTreeItem {
    
    private Box box;
    private List<BoxTreeItem> children = new ArrayList<BoxTreeItem>();
    
    /**
     * Created a new box tree item
     * 
     * @param box 
     */
    public BoxTreeItem(Box box){
        this.box = box;
    }
    
    /**
     * add new children item to node
     * @param boxItem 
     */
    public void addChild(BoxTreeItem boxItem){
        children.add(boxItem);
    }
    
    /**
     * Get box of current node
     * @return 
     */
    public Box getBox(){
        return box;
    }
    
    /**
     * Is the node leaf node
     * @return 
     */
    public boolean isLeaf(){
        // Any node without children is a leaf, including those whose children were not kept.
        return children.isEmpty();
    }
    
    /**
     * Get children of current node
     * @return 
     */
    public List<BoxTreeItem> getChildren(){
        // Returns the live list; changes through it alter the tree.
        return children;
    }
    
}
