/*
 * Holds a list of squares per structure and reorders a structure's list by distance from the
 * camera. sort passes the camera position through the structure's transformation once, stores each
 * square's squared distance to it, then sorts the list in place, farthest first.
 */
package cz.galrilor.renderer.util;

import com.altanor.structure.Structure;

import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.renderable.RenderableStructure;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Vector3f;

public class SquaresManager{
    
    public static class Square implements Comparable<Square>{
        private Vector3f position, normal, color;
        /**
         * cameraSqrDist stays 0 until updateCameraDist runs, and it is the only field compareTo
         * reads.
         */
        private float alpha, halfSideLength, cameraSqrDist;
        
        public Square(Vector3f position, Vector3f normal, Vector3f color, float alpha, float halfSideLength){
            cameraSqrDist = 0.0f;
            this.position = position;
            this.normal = normal;
            this.color = color;
            this.alpha = alpha;
            this.halfSideLength = halfSideLength;
        }

        public float getAlpha() {
            return alpha;
        }

        public Vector3f getColor() {
            return color;
        }

        public Vector3f getNormal() {
            return normal;
        }

        public Vector3f getPosition() {
            return position;
        }

        public float getHalfSideLength() {
            return halfSideLength;
        }

        public void updateCameraDist(Vector3f transformedCameraPos) {
            Vector3f cameraDir = new Vector3f(transformedCameraPos);
            cameraDir.sub(position);
            cameraSqrDist = cameraDir.lengthSquared();
        }

        /**
         * The order is reversed, so a larger distance compares as smaller; squared distances 4 and
         * 9 sort as 9 then 4.
         */
        @Override
        public int compareTo(Square other) {
            if(cameraSqrDist == other.cameraSqrDist){
                return 0;
            }
            return cameraSqrDist > other.cameraSqrDist ? -1 : 1;
        }
    }
    
    private Map<Structure, List<Square>> squareMap = new HashMap<>();
    
    public SquaresManager(){
        
    }
    
    /**
     * The given list itself is stored, so sort reorders the caller's list; a second call for the
     * same structure replaces the earlier list.
     */
    public void addSquareList(Structure structure, List<Square> list){
        squareMap.put(structure, list);
    }
    
    public void removeSquareList(Structure structure){
        if(squareMap.containsKey(structure)){
            squareMap.remove(structure);
        }
    }
    
    /**
     * Null when no list was added for the structure.
     */
    public List<Square> getSquareList(Structure structure){
        return squareMap.get(structure);
    }
    
    public void sort(RenderableStructure structure, Camera camera){
        List<Square> list = getSquareList(structure.getStructure());
        if(list == null){
            return;
        }
        // The camera position is transformed once and compared with the squares' stored positions,
        // rather than moving every square.
        Vector3f transformedCameraPos = new Vector3f(camera.getInvZPos());
        structure.getTransformation().transform(transformedCameraPos);
        for(Square square : list){
            square.updateCameraDist(transformedCameraPos);
        }
        Collections.sort(list);
    }
}
