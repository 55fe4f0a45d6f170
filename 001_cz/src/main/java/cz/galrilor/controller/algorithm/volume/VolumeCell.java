/*
 * Represents one axis-aligned box with a centre, edge lengths, an opacity and a counter, and turns
 * it into six quadrilateral faces. The centre and size vectors are kept by reference, both as
 * given to the constructor or setSize and as returned from getSize, so changes made by a caller
 * show in later getFaces results.
 */
package cz.galrilor.controller.algorithm.volume;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

public class VolumeCell {
    private float opacity = 0.0f;
    private int index = 0;
    private Vector3f size = new Vector3f();
    private Vector3f center = new Vector3f();
    private int score = 0;
    
    public VolumeCell(Vector3f center, Vector3f size, float opacity){
        this.center = center;
        this.size = size;
        this.opacity = opacity;
    }
    
    /**
     * Corners lie half a size away from the centre on each axis: centre (0,0,0) and size (2,4,6)
     * give x ±1, y ±2, z ±3, and front is the lower-z side. A new list is built on each call, but
     * each corner object is shared by the three faces meeting at it.
     */
    public List<VolumeCellFace> getFaces()
    {
        List<VolumeCellFace> faces = new ArrayList<>();
        
        float sx = size.x / 2.0f;
        float sy = size.y / 2.0f;
        float sz = size.z / 2.0f;
        Vector3f leftBottomFront = new Vector3f(center.x - sx, center.y - sy, center.z - sz);
        Vector3f rightBottomFront = new Vector3f(center.x + sx, center.y - sy, center.z - sz);
        Vector3f rightTopFront = new Vector3f(center.x + sx, center.y + sy, center.z - sz);
        Vector3f leftTopFront = new Vector3f(center.x - sx, center.y + sy, center.z - sz);
        Vector3f leftBottomBack = new Vector3f(center.x - sx, center.y - sy, center.z + sz);
        Vector3f rightBottomBack = new Vector3f(center.x + sx, center.y - sy, center.z + sz);
        Vector3f rightTopBack = new Vector3f(center.x + sx, center.y + sy, center.z + sz);
        Vector3f leftTopBack = new Vector3f(center.x - sx, center.y + sy, center.z + sz);
        
        //front
        faces.add(new VolumeCellFace(leftBottomFront,  rightBottomFront, rightTopFront, leftTopFront));
        //back    
        faces.add(new VolumeCellFace(leftBottomBack, rightBottomBack, rightTopBack, leftTopBack));
        //bottom
        faces.add(new VolumeCellFace(rightBottomFront, leftBottomFront, leftBottomBack, rightBottomBack));
        //right
        faces.add(new VolumeCellFace(rightTopFront, rightBottomFront, rightBottomBack, rightTopBack));
        //top
        faces.add(new VolumeCellFace(leftTopFront, rightTopFront, rightTopBack, leftTopBack));
        //left
        faces.add(new VolumeCellFace(leftBottomFront, leftTopFront, leftTopBack, leftBottomBack));
        
        return faces;
        
    }

    public Vector3f getSize() {
        return size;
    }

    public void setSize(Vector3f size) {
        this.size = size;
    }

    public int getIndex() {
        return index;
    }  

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public float getOpacity() {
        return opacity;
    }
    
    /**
     * The score starts at zero and only grows, by one per call.
     */
    public void incrementScore(){
        score++;
    }

    public int getScore() {
        return score;
    }
    
    
}
