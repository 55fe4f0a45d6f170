/*
 * Holds visibility and a 4x4 transform for a half-space selection marker built from a position and
 * three rotation angles. Each position or rotation setter rebuilds the matrix at once through
 * transformationChanged. Rendering only reports on standard error and draws nothing.
 */
package cz.galrilor.renderer.selection;

import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.renderable.Renderable;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

@Deprecated
public class RenderableSelectionHalfSpace implements Renderable {
    private boolean visible;
    /**
     * Rebuilt from position and rotation by transformationChanged, so a value copied in by
     * setMatrix lasts only until the next position or rotation setter.
     */
    private Matrix4f matrix;
    private Vector3f position;
    private Vector3f rotation;

    public RenderableSelectionHalfSpace() {
        visible = true;
        matrix = new Matrix4f();
        matrix.setIdentity();
        position = new Vector3f();
        rotation = new Vector3f();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setMatrix(Matrix4f matrix) {
        this.matrix.set(matrix);
    }

    public void setPosition(Vector3f pos) {
        position.set(pos);
        transformationChanged();
    }

    public void setPosition(float x, float y, float z) {
        position.set(x, y, z);
        transformationChanged();
    }

    public void setRotation(Vector3f rot) {
        rotation.set(rot);
        transformationChanged();
    }

    public void setRotation(float x, float y, float z) {
        rotation.set(x, y, z);
        transformationChanged();
    }

    /**
     * Multiplies T·Rz·Ry·Rx·S into matrix. A column vector is therefore scaled by 50, rotated
     * about X, then Y, then Z, with angles in radians as vecmath uses, and then translated. The
     * stored matrix is the transpose of that product.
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
        m.setScale(50.0f);
        matrix.mul(m);
        matrix.transpose();
    }

    public void render(GL2GL3 gl) {
        System.err.println("Not ported to modern GL yet");
    }
}
