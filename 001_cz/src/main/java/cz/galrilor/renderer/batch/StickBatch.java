package cz.galrilor.renderer.batch;

import com.altanor.color.Color;
import com.altanor.color.ColorProfile;
import com.altanor.color.strategy.ColoringStrategy;
import com.altanor.structure.primary.Atom;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.controller.selection.color.SelectionColorController;
import cz.galrilor.renderer.glsl.GLSLUsableProgram;

import java.nio.FloatBuffer;

import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

/**
 * Batch used to render sticks.
 */
public class StickBatch extends AbstractBatch {
    private int stickFacetsCount;
    /**
     * Holds one value per stick, which is half the endpoint count tracked by the batch size.
     */
    private FloatBuffer stickRadiusScales;  //Scale of current stick radius: 1 = regular stick

    public StickBatch(int batchCapacity, int stickFacetsCount) {
        super(batchCapacity);
        this.stickFacetsCount = stickFacetsCount;
        stickRadiusScales = FloatBuffer.allocate(batchCapacity/2);
    }

    /**
     * Adds a stick to this batch.
     * @param selectionId  id of the selection, used for uniform coloring.
     * @param pi    coordinates of the first point
     * @param ci    color of the first point
     * @param pj    coordinates of the second point
     * @param cj    color of the second point
     * @param colorProfile used for coloring of atoms.
     * @throws BatchOverflowException
     */
    public void add(int selectionId, Vector3f pi, Color ci, Vector3f pj, Color cj, ColorProfile colorProfile) throws BatchOverflowException {
        // A stick needs two free slots, so this checks isAlmostFull as well as isFull.
        if(isAlmostFull() || isFull()) {
            throw new BatchOverflowException();
        }

        addPosition(pi);
        addPosition(pj);

        SelectionColorController scc = Lookup.getDefault().lookup(SelectionColorController.class);
        ColoringStrategy uniform = scc.getColoringStrategy(SelectionColorController.getDefault().UNIFORM_COLORING_TYPE, "Uniform color");
        // Under the uniform strategy both ends take the selection color, so the stick comes out a
        // single color.
        if(colorProfile.getColoringStrategy() == uniform) {
            addColor(colorProfile.getColor(selectionId));
            addColor(colorProfile.getColor(selectionId));
        } else {
            addColor(ci);
            addColor(cj);
        }

        stickRadiusScales.put(1);
        incrementCurrentBatchSize();
        incrementCurrentBatchSize();
    }

    /**
     * Adds a stick to this batch.
     * @param firstAtom  first stick atom.
     * @param secondAtom  second stick atom.
     * @param firstAtomColor    color of the first atom
     * @param secondAtomColor    color of the second atom
     * @throws BatchOverflowException
     */
    public void add(Atom firstAtom, Atom secondAtom, Color firstAtomColor, Color secondAtomColor) throws BatchOverflowException {
        if(isAlmostFull() || isFull()) {
            throw new BatchOverflowException();
        }

        addPosition(firstAtom.getPosition());
        addPosition(secondAtom.getPosition());
        addColor(firstAtomColor);
        addColor(secondAtomColor);

        stickRadiusScales.put(1);
        incrementCurrentBatchSize();
        incrementCurrentBatchSize();
    }

    /**
     * Adds two sticks shifted in opposite directions, rendering the current batch first when it is full.
     */
    public void addDoubleBondRenderIfNeeded(Atom firstAtom, Atom secondAtom, Color firstAtomColor, Color secondAtomColor,
                                            Vector3f orientationShift, float stickRadiusScale, GL2GL3 gl) throws BatchOverflowException {
        Vector3f currentShift = new Vector3f(orientationShift);
        for(int i = 0; i < 2; i++) {
            // A full batch is rendered and cleared instead of throwing, so each of the two sticks
            // always fits.
            if(isAlmostFull() || isFull()) {
                renderBatch(gl);
                clearBatch();
            }
            // Both ends are moved by the same shift, so the stick stays parallel to the bond.
            positions.put(firstAtom.getPosition().x + currentShift.x);
            positions.put(firstAtom.getPosition().y + currentShift.y);
            positions.put(firstAtom.getPosition().z + currentShift.z);

            positions.put(secondAtom.getPosition().x + currentShift.x);
            positions.put(secondAtom.getPosition().y + currentShift.y);
            positions.put(secondAtom.getPosition().z + currentShift.z);

            addColor(firstAtomColor);
            addColor(secondAtomColor);

            incrementCurrentBatchSize();
            incrementCurrentBatchSize();

            stickRadiusScales.put(stickRadiusScale);
            // The second iteration uses the opposite shift, mirroring the first stick across the
            // axis.
            currentShift.negate();
        }
    }

    /**
     * Adds two sticks shifted in opposite directions, rendering the current batch first when it is full.
     * @param gl    OpenGL context.
     * @param selectionId  id of the selection, used for uniform coloring.
     * @param pi    coordinates of the first point
     * @param ci    color of the first point
     * @param pj    coordinates of the second point
     * @param cj    color of the second point
     * @param colorProfile used for coloring of atoms.
     * @param orientationShift    shift of the sticks from the bond axis
     * @param stickRadiusScale scaling of the stick radius.
     * @throws BatchOverflowException
     */
    public void addDoubleBond(GL2GL3 gl, int selectionId, Vector3f pi, Color ci, Vector3f pj, Color cj, ColorProfile colorProfile, Vector3f orientationShift, float stickRadiusScale) throws BatchOverflowException {
        Vector3f currentShift = new Vector3f(orientationShift);
        for(int i = 0; i < 2; i++) {
            if(isAlmostFull() || isFull()) {
                renderBatch(gl);
                clearBatch();
            }

            //Add line
            positions.put(pi.x+currentShift.x);
            positions.put(pi.y+currentShift.y);
            positions.put(pi.z+currentShift.z);

            positions.put(pj.x+currentShift.x);
            positions.put(pj.y+currentShift.y);
            positions.put(pj.z+currentShift.z);

            // The coloring strategy is looked up again for each of the two sticks; identity
            // comparison picks the uniform selection color.
            SelectionColorController scc = Lookup.getDefault().lookup(SelectionColorController.class);
            ColoringStrategy uniform = scc.getColoringStrategy(SelectionColorController.getDefault().UNIFORM_COLORING_TYPE, "Uniform color");
            if(colorProfile.getColoringStrategy() == uniform) {
                addColor(colorProfile.getColor(selectionId));
                addColor(colorProfile.getColor(selectionId));
            } else {
                addColor(ci);
                addColor(cj);
            }

            incrementCurrentBatchSize();
            incrementCurrentBatchSize();

            stickRadiusScales.put(stickRadiusScale);
            currentShift.negate();
        }
    }

    /**
     * Renders this batch.
     * @param gl    OpenGL context.
     */
    @Override
    public void renderBatch(GL2GL3 gl) {
        positions.rewind();
        colors.rewind();
        stickRadiusScales.rewind();
        int locationP = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "positions");
        gl.glUniform3fv(locationP, getCurrentBatchSize(), positions);
        int locationC = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "colors");
        gl.glUniform3fv(locationC, getCurrentBatchSize(), colors);
        int locationSRS = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "stickRadiusScales");
        // One radius scale per stick, so size/2 values are uploaded.
        gl.glUniform1fv(locationSRS, getCurrentBatchSize()/2, stickRadiusScales);
        // The batch size counts endpoints, so size/2 sticks each draw stickFacetsCount triangles.
        gl.glDrawElements(GL2GL3.GL_TRIANGLES, getCurrentBatchSize()/2*stickFacetsCount*3, GL2GL3.GL_UNSIGNED_INT, 0L);
    }
}
