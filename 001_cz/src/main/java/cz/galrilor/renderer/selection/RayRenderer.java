/*
 * Collects rays in a set and keeps an optional matrix, but render only prints a message to
 * standard error and draws nothing.
 */
package cz.galrilor.renderer.selection;

import com.altanor.core.math.geometry.utilities.Ray;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.renderable.Renderable;

import java.util.HashSet;
import java.util.Set;

import javax.vecmath.Matrix4f;

@Deprecated
public class RayRenderer implements Renderable {
    
    /**
     * A HashSet, so adding an equal ray twice keeps one entry.
     */
    private Set<Ray> rays;
    
    private boolean visible;
    
    private Matrix4f mat;
    
    public RayRenderer() {
        this.rays = new HashSet<>();
        this.visible = true;
        this.mat = null;
    }
    
    public RayRenderer(Matrix4f mat) {
        this.rays = new HashSet<>();
        this.visible = true;
        this.mat = mat;
    }
    
    /**
     * Stores the inverse transpose of a copy, leaving the caller's matrix unchanged; vecmath's
     * invert throws on a singular matrix. The constructor, by contrast, keeps the given matrix as
     * is.
     */
    public void setTransformation(Matrix4f mat) {
        this.mat = new Matrix4f(mat);
        this.mat.invert();
        this.mat.transpose();
    }
    
    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
    
    public void clear() {
        rays.clear();
    }
    
    public void add(Ray ray) {
        rays.add(ray);
    }
    
    @Override
    public void render(GL2GL3 gl) {
        System.err.println("Not ported to modern GL yet");
    }
}
