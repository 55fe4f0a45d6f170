package cz.galrilor.galrilor2.volume;

/**
 * Context class for storing some global parameters of search space search
 */
public class Context {
    
   private boolean constructTree = true;
   /**
    * Deepest level BoxTree splits; once recursion passes it, a box counts whole.
    */
   private int maxLevel = 6;
   private float volume = 0;
   
   /**
    * Construct a BoxTree or just do a search algorithm and returns only volume
    * @param construct 
    */
   public void setConstructTree(boolean construct){
       constructTree = construct;
   }
   
   /**
    * Is the BoxTree constructed
    * @return 
    */
   public boolean getConstructTree(){
       return constructTree;
   }

    /**
     * Current maximum level
     * 
     * @return 
     */
    public int getMaxLevel() {
        return maxLevel;
    }

    /**
     * Maximum level of octree
     * 
     * 
     * @param maxLevel 
     */
    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }
    
    /**
     * Add volume to result
     * @param v 
     */
    public void addVolume(float v){
        // Volume only accumulates; reusing a Context adds to the previous total.
        volume += v;
    }
    
    /**
     * Current computed volume
     * @return 
     */
    public float getVolume(){
        return volume;
    }
    
}
