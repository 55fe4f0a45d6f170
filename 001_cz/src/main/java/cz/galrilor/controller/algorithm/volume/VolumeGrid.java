/*
 * Keeps per-axis cell counts and a list of cells. getCells returns the internal list itself, so
 * additions through it affect the grid. The count fields are public and default to 10, but the
 * only constructor overwrites them.
 */
package cz.galrilor.controller.algorithm.volume;

import com.altanor.structure.Structure;

import cz.galrilor.galrilor2.utils.BoundingBox;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

/**
 * Holds a list of cells, and the per-axis cell counts given to the constructor.
 */
public class VolumeGrid {
    public int sizeX = 10;
    public int sizeY = 10;
    public int sizeZ = 10;
    public Vector3f center = new Vector3f();
    private List<VolumeCell> cells = new ArrayList<VolumeCell>();
    
    public VolumeGrid(int sizeX, int sizeY, int sizeZ){
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.sizeZ = sizeZ;
    }
    
    public void compute(Structure structure){       
        BoundingBox bb = new BoundingBox(100);
        List<Vector4f> spheres = new ArrayList<>();
        bb.find(spheres);
        double[] box = bb.getBestBox();
        float cellWidth = (float)box[0] / (float)sizeX;
        float cellHeight = (float)box[0] / (float)sizeY;
        float cellDepth = (float)box[0] / (float)sizeZ;
    }    
    
    /**
     * Cells are appended in call order and duplicates are kept.
     */
    public void addCell(VolumeCell cell){
        cells.add(cell);
    }

    public List<VolumeCell> getCells() {
        return cells;
    }   

}
