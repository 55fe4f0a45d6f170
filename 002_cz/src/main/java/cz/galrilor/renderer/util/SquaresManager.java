/*
 * Keeps one list of squares per structure, each square having a position, normal, color, alpha and
 * half side length. sort moves the camera position into the structure's transformation space and
 * stores each square's squared distance to it. It then sorts the stored list in place, farthest
 * square first.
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

public class SquaresManager {
    
    public static class Square implements Comparable<Square> {
        private Vector3f position, normal, color;
        private float alpha, halfSideLength;
        /**
         * Stays 0 until updateCameraDist runs, so squares that have never been measured compare as
         * equal.
         */
        private float cameraSqrDist = 0;
        
        public Square(Vector3f position, Vector3f normal, Vector3f color, float alpha, float halfSideLength) {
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
            // The squared length is enough for ordering and avoids a square root.
            cameraSqrDist = cameraDir.lengthSquared();
        }

        @Override
        public int compareTo(Square other) {
            if(cameraSqrDist == other.cameraSqrDist) return 0;
            // The order is reversed so that a larger distance sorts first; after sort the list
            // runs from farthest to nearest.
            return cameraSqrDist > other.cameraSqrDist ? -1 : 1;
        }
        
    }
    
    private Map<Structure, List<Square>> squareMap = new HashMap<>();
    
    public void addSquareList(Structure structure, List<Square> list) {
        // The list itself is stored, so sort reorders the caller's list; an unmodifiable list
        // would make Collections.sort throw.
        squareMap.put(structure, list);
    }
    
    public void removeSquareList(Structure structure) {
        if(squareMap.containsKey(structure))
            squareMap.remove(structure);
    }
    
    public List<Square> getSquareList(Structure structure) {
        return squareMap.get(structure);
    }
    
    public void sort(RenderableStructure structure, Camera camera) {
        List<Square> list = getSquareList(structure.getStructure());
        // A structure with no registered list is skipped.
        if(list == null) return;
        
        Vector3f transformedCameraPos = new Vector3f(camera.getInvZPos());
        // Square positions are compared with the camera in this transformed space.
        structure.getTransformation().transform(transformedCameraPos);

        for(Square square : list)
            square.updateCameraDist(transformedCameraPos);
        
        Collections.sort(list);
    }
}
