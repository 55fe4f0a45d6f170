package cz.galrilor.renderer.batch;

import com.altanor.color.Color;
import com.altanor.color.ColorProfile;
import com.altanor.color.strategy.ColoringStrategy;
import com.altanor.structure.primary.Atom;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.controller.selection.color.SelectionColorController;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLUsableProgram;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

/**
 * Batch used to render spheres.
 */
public class SphereBatch extends AbstractBatch{
    private final boolean isBallsAndSticks;
    private final int sphereFacetsCount;

    public SphereBatch(int batchCapacity, int sphereFacetsCount, boolean isBallsAndSticks) {
        super(batchCapacity);
        this.sphereFacetsCount = sphereFacetsCount;
        this.isBallsAndSticks = isBallsAndSticks;
    }

    /**
     * Adds a sphere to this batch.
     *
     * @param position  position of the sphere
     * @param radius    radius of the sphere
     * @param color Color of the sphere.
     * @throws BatchOverflowException
     */
    public void add(Vector3f position, float radius, Color color) throws BatchOverflowException {
        // The capacity check comes before the null test, so a full batch throws even for a null
        // position.
        if(isFull()) {
            throw new BatchOverflowException();
        }
        // A sphere with no position is dropped silently and the batch size stays the same.
        if(position == null) {
            return;
        }
        addPosition(position);
        radii.put(radius);
        addColor(color);
        incrementCurrentBatchSize();
    }

    /**
     * Adds a sphere to this batch.
     *
     * @param selectionId  id of the selection, used for uniform coloring.
     * @param position  position of the sphere.
     * @param radius    radius of the sphere.
     * @param defaultColor Color of the sphere.
     * @param profile used for coloring of atoms.
     * @throws BatchOverflowException
     */
    public void add(int selectionId, Vector3f position, float radius, Color defaultColor, ColorProfile profile) throws BatchOverflowException {
        if(isFull()) {
            throw new BatchOverflowException();
        }
        if(position == null) {
            return;
        }

        addPosition(position);
        radii.put(radius);

        // The coloring controller is looked up again on every add, and the strategy is compared by
        // identity.
        SelectionColorController scc = Lookup.getDefault().lookup(SelectionColorController.class);
        ColoringStrategy uniform = scc.getColoringStrategy(SelectionColorController.getDefault().UNIFORM_COLORING_TYPE, "Uniform color");
        // Under the uniform strategy the selection's color replaces defaultColor; otherwise
        // defaultColor is used as given.
        if(profile.getColoringStrategy() == uniform) {
            addColor(profile.getColor(selectionId));
        } else {
            addColor(defaultColor);
        }

        incrementCurrentBatchSize();
    }

    /**
     * Adds a sphere to this batch.
     *
     * @param atom atom associated with the sphere.
     * @param atomRadius radius of the sphere.
     * @param color color of the sphere.
     * @throws BatchOverflowException
     */
    public void add(Atom atom, float atomRadius, Color color) throws BatchOverflowException {
        if(isFull()) {
            throw new BatchOverflowException();
        }

        // An atom without a position is skipped without error.
        Vector3f p = atom.getPosition();
        if(p == null) {
            return;
        }
        addPosition(p);
        radii.put(atomRadius);
        addColor(color);
        incrementCurrentBatchSize();
    }

    /**
     * Adds a sphere to this batch.
     * @param atom  atom associated with the sphere
     * @param radius    radius of the sphere
     * @param c Color of the sphere.
     * @param highlight add this to each color component
     */
    public void add(Atom atom, float radius, Color c, float highlight) throws BatchOverflowException {
        if(isFull()) {
            throw new BatchOverflowException();
        }

        Vector3f p = atom.getPosition();
        if(p == null) {
            return;
        }
        positions.put(p.x);
        positions.put(p.y);
        positions.put(p.z);
        radii.put(radius);
        // Each component is brightened by highlight and clamped at 1; with R 0.8 and highlight 0.3
        // the stored value is 1. No lower bound is applied.
        float comp = Math.min(c.getR()+highlight,1);
        colors.put(comp);
        comp = Math.min(c.getG()+highlight,1);
        colors.put(comp);
        comp = Math.min(c.getB()+highlight,1);
        colors.put(comp);
        incrementCurrentBatchSize();
    }

    /**
     * Adds a sphere to this batch.
     * @param sphere  Vector4f representation of the sphere.
     * @param c Color of the sphere.
     */
    public void add(Vector4f sphere, Color c) throws BatchOverflowException {
        // A scale of 1 keeps the radius stored in w.
        add(sphere, c, 1f);
    }

    /**
     * Adds a sphere to this batch.
     * @param sphere    Vector4f representation of the sphere.
     * @param c         Color of the sphere.
     * @param scale     scale multiplier for the radius of the sphere.
     */
    public void add(Vector4f sphere, Color c, float scale) throws BatchOverflowException {
        if(isFull()) {
            throw new BatchOverflowException();
        }
        positions.put(sphere.x);
        positions.put(sphere.y);
        positions.put(sphere.z);
        // The w component holds the radius and is multiplied by scale; with w 2 and scale 0.5 the
        // radius is 1.
        radii.put(sphere.w*scale);
        colors.put(c.getR());
        colors.put(c.getG());
        colors.put(c.getB());
        incrementCurrentBatchSize();
    }

    /**
     * Renders this batch.
     * @param gl    OpenGL context.
     */
    @Override
    public void renderBatch(GL2GL3 gl) {
        positions.rewind();
        radii.rewind();
        colors.rewind();
        GLSLProgram program = GLSLUsableProgram.getCurrent();
        program.setUniformArray3("positions", getCurrentBatchSize(), positions);
        program.setUniformArray("radii", getCurrentBatchSize(), radii);
        program.setUniformArray3("colors", getCurrentBatchSize(), colors);
        // In balls and sticks the radius is multiplied by 0.33333334 in the shader.
        float scale = (isBallsAndSticks ? 0.33333334f : 1);   //Spheres are shrunk in balls and sticks representation
        program.setUniform("scaleF", scale);

        // Each sphere contributes sphereFacetsCount triangles, so the index count is
        // size*facets*3.
        gl.glDrawElements(GL2GL3.GL_TRIANGLES, getCurrentBatchSize()*sphereFacetsCount*3, GL2GL3.GL_UNSIGNED_INT, 0L);
    }
}
