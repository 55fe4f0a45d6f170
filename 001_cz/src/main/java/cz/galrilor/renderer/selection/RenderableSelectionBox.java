/*
 * Sizes a box from the plane centers of a Cube and builds a placement matrix from a position and
 * rotation angles, but render only prints a message and draws nothing.
 */
package cz.galrilor.renderer.selection;

import com.altanor.core.math.geometry.Plane;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.renderable.Renderable;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

@Deprecated
public class RenderableSelectionBox implements Renderable {

    private boolean visible;
    
    private Matrix4f matrix;
    private Vector3f position;
    private Vector3f rotation;
    private float scale;
    
    private float width = 1, height = 1, depth = 1;
    
    public RenderableSelectionBox() {
        this.visible = true;
        this.matrix = new Matrix4f();
        this.matrix.setIdentity();
        this.position = new Vector3f();
        this.rotation = new Vector3f();
        this.scale = 1;
    }
    
    public void update(Cube cube) {
        // Minimums start at the largest float and maximums at its negation, not Float.MIN_VALUE,
        // which is the smallest positive float, so the first center replaces them on every axis.
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, minZ = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE, maxZ = -Float.MAX_VALUE;
        Vector3f center = new Vector3f();
        for(Plane plane : cube.getPlanes()) {
            Vector3f c = plane.getCenter();
            center.add(c);
            minX = Math.min(minX, c.x);
            minY = Math.min(minY, c.y);
            minZ = Math.min(minZ, c.z);
            maxX = Math.max(maxX, c.x);
            maxY = Math.max(maxY, c.y);
            maxZ = Math.max(maxZ, c.z);
        }
        center.scale(1f / cube.getPlanes().length);
        
        // Each extent is the spread of the centers on one axis; e.g. centers with x from -0.5 to
        // 0.5 give a width of 1.
        width = maxX - minX;
        height = maxY - minY;
        depth = maxZ - minZ;
    }
    
    @Override
    public boolean isVisible() {
        return visible;
    }
    
    /**
     * Multiplies translation, then the Z, Y and X rotations, into the identity with mul, so a
     * point is rotated about X first and translated last; the angles are radians, as vecmath's
     * rotZ, rotY and rotX expect. The final transpose puts the translation in the bottom row.
     */
    public void transformationChanged() {
        Matrix4f m = new Matrix4f();
        matrix.setIdentity();
        
        m.setIdentity();
        m.setTranslation(position);
        matrix.mul(m);
        
        m.setIdentity();
        m.rotZ(rotation.z);
        matrix.mul(m);
        
        m.setIdentity();
        m.rotY(rotation.y);
        matrix.mul(m);
        
        m.setIdentity();
        m.rotX(rotation.x);
        matrix.mul(m);
        
        matrix.transpose();
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void render(GL2GL3 gl) {
        System.err.println("Not ported to modern GL yet");
    }
}
