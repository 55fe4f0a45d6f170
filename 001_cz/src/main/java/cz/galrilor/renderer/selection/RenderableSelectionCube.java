/*
 * Keeps a position, rotation angles and a uniform scale, and rebuilds a placement matrix whenever
 * any of them is set, but render only prints a message and draws nothing.
 */
package cz.galrilor.renderer.selection;

import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.renderable.Renderable;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

@Deprecated
public class RenderableSelectionCube implements Renderable {
    
    private boolean visible;
    
    private Matrix4f matrix;
    
    private Vector3f position;
    private Vector3f rotation;
    private float scale;
    
    public RenderableSelectionCube() {
        this.visible = true;
        this.matrix = new Matrix4f();
        this.matrix.setIdentity();
        this.position = new Vector3f();
        this.rotation = new Vector3f();
        this.scale = 1;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }
    
    public void setPosition(float x, float y, float z) {
        this.position.set(x, y, z);
        transformationChanged();
    }
    
    public void setRotation(float x, float y, float z) {
        this.rotation.set(x, y, z);
        transformationChanged();
    }
    
    public void setScale(float s) {
        this.scale = s;
        transformationChanged();
    }
    
    /**
     * The product is translation, the Z, Y and X rotations, then scale, so a point is scaled first
     * and translated last. Example: with no rotation, scale 2 and position (1, 0, 0), the point
     * (0.5, 0, 0) ends at (2, 0, 0). The final transpose moves the translation into the bottom
     * row.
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
        
        m.setIdentity();
        m.setScale(scale);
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
