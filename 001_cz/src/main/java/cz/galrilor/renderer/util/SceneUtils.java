package cz.galrilor.renderer.util;

import com.altanor.core.vecmath.Box3f;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;

import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.renderable.RenderableStructure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Matrix4f;
import javax.vecmath.Point3f;
import javax.vecmath.Tuple3f;
import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

/**
 * Maps structure atoms into scene coordinates and moves renderable structures, using the
 * RenderManager found through Lookup.
 */
public class SceneUtils {
    
    // Render manager service
    private static RenderManager renderManager = Lookup.getDefault().lookup(RenderManager.class);
    
    /**
     * Gets positions of given atoms in 3D scene. These positions can be used
     * for rendering in the scene.
     * 
     * @param atoms list of atoms
     * @return list of 3D positions in scene transformed by rendering matrices
     */
    
    public static List<Point3f> scenePositions(List<Atom> atoms) {
        return scenePositions(atoms, null);
    }
    
    /**
     * Gets positions of given atoms in 3D scene for given structure snapshot.
     * These positions can be used for rendering in the scene.
     * 
     * @param atoms list of atoms
     * @param snapshot snapshot index
     * @return list of 3D positions in scene transformed by rendering matrices
     */
    
    public static List<Point3f> scenePositions(List<Atom> atoms, int snapshot) {
        return scenePositions(atoms, Integer.valueOf(snapshot));
    }
    
    /**
     * A null snapshot means the atom's current position; atoms must not be empty, because the
     * first element is read without a check.
     */
    private static List<Point3f> scenePositions(List<Atom> atoms, Integer snapshot) {
        // Matrices are cached per structure for one call, so atoms that share a structure build
        // the matrix only once.
        Map<Structure, Matrix4f> structureMatrices = new HashMap<>();
        
        // The first atom
        Atom atom = atoms.get(0);
        Point3f pos = new Point3f(snapshot != null ? atom.getPosition(snapshot) : atom.getPosition());

        // Map original position to render center
        Matrix4f matrix = getStructureSceneMatrix(structureMatrices, atom.getStructure());
        matrix.transform(pos);
        
        List<Point3f> positions = new ArrayList<>(atoms.size());
        positions.add(pos);
        
        for (int i = 1; i < atoms.size(); i++) {
            atom = atoms.get(i);
            pos = new Point3f(snapshot != null ? atom.getPosition(snapshot) : atom.getPosition());
            
            // Map original position to render center
            matrix = getStructureSceneMatrix(structureMatrices, atom.getStructure());
            matrix.transform(pos);
            
            positions.add(pos);
        }
        return positions;
    }
    
    /**
     * The cached matrix is returned by reference, and callers only read it.
     */
    private static Matrix4f getStructureSceneMatrix(Map<Structure, Matrix4f> matrices, 
            Structure structure) {
        Matrix4f matrix = matrices.get(structure);
        if (matrix != null)
            return matrix;
        
        RenderableStructure rs = renderManager.getRenderableStructure(structure);     
        
        // Create translation matrix
        Matrix4f translation = new Matrix4f();
        translation.setIdentity();
        translation.setTranslation(rs.getTranslation());
        
        // Create centering matrix
        Matrix4f centeringTranslation = new Matrix4f();
        centeringTranslation.setIdentity();
        centeringTranslation.setTranslation(rs.getCenteringTranslation());
        
        // Create structure rotation
        Matrix4f rotation = new Matrix4f(rs.getRotation());
        // Transposing the rotation inverts it when it is orthonormal, so the scene uses the
        // opposite of the stored rotation.
        rotation.transpose();
        
        // Combine translation, rotation and centering
        matrix = new Matrix4f(translation);
        matrix.mul(rotation);
        matrix.mul(centeringTranslation);
          
        matrices.put(structure, matrix);
        
        return matrix;
    }
    
    /**
     * Gets 3D bounding box for given atoms at their 3D positions.
     * 
     * @param atoms list of atoms
     * @param positions corresponding list of 3D positions
     * @return atoms bounding box
     */
    
    public static Box3f sceneBoundingBox(List<Atom> atoms, List<? extends Tuple3f> positions) {
        // atoms and positions are matched by index and must not be empty; each atom grows the box
        // by its van der Waals radius on every side.
        Box3f bb = new Box3f();
        
        Atom atom = atoms.get(0);
        Tuple3f pos = positions.get(0);
        
        // Atom radius
        float r = Chemistry.getElementVDWRadius(atom);
        
        // Initialize the box from the first atom
        bb.min.set(pos.x - r, pos.y - r, pos.z - r);
        bb.max.set(pos.x + r, pos.y + r, pos.z + r);
        
        for (int i = 1; i < atoms.size(); i++) {
            atom = atoms.get(i);
            pos = positions.get(i);
            
            // Atom radius
            r = Chemistry.getElementVDWRadius(atom);
            
            if (pos.x - r < bb.min.x) bb.min.x = pos.x - r;            
            if (pos.y - r < bb.min.y) bb.min.y = pos.y - r;
            if (pos.z - r < bb.min.z) bb.min.z = pos.z - r;
            
            if (pos.x + r > bb.max.x) bb.max.x = pos.x + r;
            if (pos.y + r > bb.max.y) bb.max.y = pos.y + r;
            if (pos.z + r > bb.max.z) bb.max.z = pos.z + r;               
        }        
        return bb;
    }
    
    /**
     * Translates renderable structures in the scene.
     * 
     * @param translation translation vector
     * @param visible set to <code>true</code> if only visible structures should be translated
     * @param active set to <code>true</code> if only active structures should be translated
     * @param unlocked set to <code>true</code> if only unlocked structures should be translated
     */
    
    public static void translateStructures(Vector3f translation, boolean visible, boolean active, 
            boolean unlocked) {
        // A false flag turns its filter off; true keeps only the visible, active or unlocked
        // structures.
        renderManager.getRenderableStructures().stream().filter(rs -> { 
            return !visible || rs.isVisible(); })
                .filter(rs -> { return !active || rs.isActive(); })
                .filter(rs -> { return !unlocked || !rs.isLocked(); })
                .forEach(rs -> {
                    // Translate rendering
                    if (active) {
                        Vector3f t = rs.getTranslation();
                        t.add(translation);
                        rs.setTranslation(t);
                    }
                    else {    
                        Vector3f sc = rs.getSceneCenter();
                        sc.sub(translation);
                        rs.setSceneCenter(sc);
                    }
                });    
    }
    
}
