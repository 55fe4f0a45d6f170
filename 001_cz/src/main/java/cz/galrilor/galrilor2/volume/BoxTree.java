package cz.galrilor.galrilor2.volume;

/**
 * Octree based search space
 */
public class BoxTree {
    
    private BoxTreeItem root;
    private SphereSet sphereSet;
    
    /**
     * Initial search space
     * @param s 
     */
    public BoxTree(SphereSet s){
        sphereSet = s;
        Box b = s.getBoundingBox();
        BoxTreeItem bti = new BoxTreeItem(b);
        root = bti;
    }
    
    /**
     * root of octree
     * @return 
     */
    public BoxTreeItem getRoot(){
        return root;
    }
    
    /**
     * Build an octree based space search
     * @param ctx 
     */
    public void split(Context ctx){
        int level = 0;
        split(root, ctx, level, sphereSet);
    }
    
    /**
     * Boxes past maxLevel are counted whole, even if only partly covered. Node at recursion level
     * k has 1/8^k of the root volume, so the default 6 stops at 1/8^7.
     */
    private void split(BoxTreeItem node, Context ctx, int level, SphereSet sphereSet){
        if(level > ctx.getMaxLevel()){
            ctx.addVolume(node.getBox().getVolume());
            return;
        }
        Box b = node.getBox();
        Box[] boxes = b.split8(); //splits bounding box to eight smaller
        for(Box boxe : boxes){ //for eight smaller boxes
            // Each child is tested only against the spheres that touched its parent, so the sphere
            // set shrinks with depth.
            CollideResult cr = sphereSet.collidesWith(boxe); //test intersect box with set of spheres
            // Fully covered boxes count whole and are not split further; boxes outside all spheres
            // are dropped.
            if(cr.state == CollideResult.INSIDE){
                ctx.addVolume(boxe.getVolume());
                if(ctx.getConstructTree()){
                    BoxTreeItem childItem = new BoxTreeItem(boxe);
                    node.addChild(childItem);
                }
            }else if(cr.state == CollideResult.INTERSECT){
                // Created even when no tree is kept, because the recursion needs its box.
                BoxTreeItem childItem = new BoxTreeItem(boxe);
                if(ctx.getConstructTree()){
                    node.addChild(childItem);
                }
                split(childItem, ctx, level+1, cr.sphereSet); //do split with only intersections spheres
            }
        }
    }
    
    @Deprecated
    public float computeVolume(){
        return computeVolume(root);
    }
    
    /**
     * Adds leaf boxes only, so it needs a tree built with constructTree on. A node with no kept
     * children is a leaf, and its whole box counts.
     */
    private float computeVolume(BoxTreeItem node){
        if(node.isLeaf()){
            return node.getBox().getVolume();
        }
        float sum = 0;
        for(BoxTreeItem bti : node.getChildren()){
            float vol = computeVolume(bti);
            sum += vol;
        }
        return sum;
    }
    
}
