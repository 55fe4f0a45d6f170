package cz.galrilor.galrilor2.upgma;

import java.util.List;

/**
 * Concurrent implementation
 */
@Deprecated
public class SingleRoundUPGMA extends UPGMA {
    
    private int maxEdgesInMem = 1000;
    private String tempFile = "w:/upgma.txt";
    
    /**
     * Package-private. Reads all items from the edges file at construction and registers each with
     * addItem.
     */
    SingleRoundUPGMA(String file){
        edgesFile = file;
        List<Item> localItems = EdgeLoader.loadItems(edgesFile);
        for(Item i : localItems){
            addItem(i);
        }
    }
    
    /**
     * Maximum number of edges in memory
     * 
     * Default: 1000
     * @param edges 
     */
    public void setMaxEdgesInMem(int edges){
        maxEdgesInMem = edges;
    }
    
    /**
     * Temporary file for storing edges statistics
     * 
     * Default: w:/upgma.txt
     * @param tempFile 
     */
    public void setTempFile(String tempFile){
        this.tempFile = tempFile;
    }
    
    @Override
    public Cluster cluster() {
        return null;
    }
    
}
