/*
 * Keeps visibility and a translate-and-scale matrix for a spherical selection marker. setPosition
 * and setRadius rebuild the matrix at once, while render only reports on standard error and draws
 * nothing.
 */
package cz.galrilor.renderer.selection;

import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.glu.GLU;
import com.jogamp.opengl.glu.GLUquadric;

import cz.galrilor.renderer.renderable.Renderable;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

@Deprecated
public class RenderableSelectionSphere implements Renderable {
    private boolean visible;
    private Matrix4f matrix;
    private GLUquadric quadric;
    private GLU glu;
    private Vector3f position;
    /**
     * Defaults to 0.5, which gives a scale of 1 in transformationChanged.
     */
    private float radius;

    public RenderableSelectionSphere() {
        visible = true;
        matrix = new Matrix4f();
        matrix.setIdentity();
        glu = new GLU();
        quadric = null;
        position = new Vector3f();
        radius = 0.5f;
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

    public void setRadius(float rad) {
        radius = rad;
        transformationChanged();
    }

    /**
     * Starts from identity so no earlier rotation remains, then sets the translation to position
     * and a uniform scale of the diameter, radius * 2. For example, radius 0.5 scales by 1 and
     * radius 3 by 6. The result is stored transposed.
     */
    public void transformationChanged() {
        matrix.setIdentity();
        matrix.setTranslation(position);
        matrix.setScale(radius * 2);
        matrix.transpose();
    }

    public void render(GL2GL3 gl) {
        System.err.println("Not ported to modern GL yet");
    }
}
