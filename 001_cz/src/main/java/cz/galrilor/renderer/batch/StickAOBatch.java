package cz.galrilor.renderer.batch;

import com.altanor.color.Color;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.glsl.GLSLUsableProgram;
import cz.galrilor.renderer.util.AOTexture;

import java.nio.FloatBuffer;

import javax.vecmath.Vector3f;

/**
 * Batch used to render sticks with AO.
 */
public class StickAOBatch extends AbstractBatch {
    private int stickFacetsCount;
    private FloatBuffer aoCoords;   //Top left coordinate of current patch in AO texture. Format: [[x, y], ... [x n, y n]]
    private AOTexture aoTexture;    //Texture with Ambient occlusion.
    /**
     * Holds one float per stick, while the batch size counts two endpoints per stick, which is why
     * its capacity is batchCapacity/2.
     */
    private FloatBuffer stickRadiusScales;  //Scale of current stick radius: 1 = regular stick

    public StickAOBatch(int batchCapacity, int stickFacetsCount) {
        super(batchCapacity);
        this.stickFacetsCount = stickFacetsCount;
        // Holds two floats per stick, that is one per endpoint, so batchCapacity floats cover
        // every stick.
        aoCoords = FloatBuffer.allocate(batchCapacity);
        stickRadiusScales = FloatBuffer.allocate(batchCapacity/2);
    }

    /**
     * Sets current ambient occlusion texture.
     * @param aoTexture AmbientOcclusion texture
     */
    public void setCurrentAOTexture(AOTexture aoTexture) {
        this.aoTexture = aoTexture;
    }

    /**
     * Adds a new stick to the batch, without any shift.
     * @param pi    coordinates of first atom
     * @param ci    color of first atom
     * @param pj    coordinates of second atom
     * @param cj    color of second atom
     * @param patchIndex    index of current patch in AO texture.
     * @throws BatchOverflowException
     */
    public void add(Vector3f pi, Color ci, Vector3f pj, Color cj, int patchIndex) throws BatchOverflowException {
        // Each stick adds two entries, so the batch needs room for two, hence isAlmostFull as well
        // as isFull.
        if(isAlmostFull() || isFull()) {
            throw new BatchOverflowException();
        }
        addPosition(pi);
        addPosition(pj);
        addColor(ci);
        addColor(cj);
        // The patch index is laid out row by row over the cylinder patches, in the same way as for
        // spheres.
        int icx = patchIndex%aoTexture.getCylinderRowPatchesCount();
        int icy = patchIndex/aoTexture.getCylinderRowPatchesCount();
        aoCoords.put(icx*aoTexture.getCylinderPatchSize());
        aoCoords.put(icy*aoTexture.getCylinderPatchSize());
        stickRadiusScales.put(1);
        // Called twice because the batch size counts endpoints; one stick is two entries.
        incrementCurrentBatchSize();
        incrementCurrentBatchSize();

    }

    /**
     * Adds two sticks shifted in opposite directions, rendering the current batch first when it is full.
     * @param gl    OpenGL context.
     * @param pi    coordinates of first atom
     * @param ci    color of first atom
     * @param pj    coordinates of second atom
     * @param cj    color of second atom
     * @param index    index of current patch in AO texture.
     * @param orientationShift    shift of the sticks from the bond axis
     * @param stickRadiusScale    scale of the stick radius
     * @throws BatchOverflowException
     */
    public void addDoubleBond(GL2GL3 gl, Vector3f pi, Color ci, Vector3f pj, Color cj, int index, Vector3f orientationShift, float stickRadiusScale) throws BatchOverflowException {
        // Both shifted sticks share the same AO patch, so its coordinates are computed once.
        int icx = index%aoTexture.getCylinderRowPatchesCount();
        int icy = index/aoTexture.getCylinderRowPatchesCount();
        Vector3f currentShift = new Vector3f(orientationShift);
        for(int i = 0; i < 2; i++) {
            // Instead of throwing, a full batch is drawn and cleared before each stick, so a
            // double bond may be split across two draw calls.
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

            addColor(ci);
            addColor(cj);

            aoCoords.put(icx*aoTexture.getCylinderPatchSize());
            aoCoords.put(icy*aoTexture.getCylinderPatchSize());

            stickRadiusScales.put(stickRadiusScale);

            incrementCurrentBatchSize();
            incrementCurrentBatchSize();
            // Negating the shift puts the second stick on the opposite side of the bond axis, at
            // the same distance.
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
        aoCoords.rewind();
        stickRadiusScales.rewind();

        int locationP = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "positions");
        gl.glUniform3fv(locationP, getCurrentBatchSize(), positions);
        int locationC = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "colors");
        gl.glUniform3fv(locationC, getCurrentBatchSize(), colors);
        int locationAOC = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "aoCoords");
        // The batch size counts endpoints, so halving it gives the number of sticks, with one AO
        // pair and one radius scale each.
        gl.glUniform2fv(locationAOC, getCurrentBatchSize()/2, aoCoords);
        int locationAOPatchSize = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "aoTexPatchSize");
        // Shrinking the patch size by 0.0009765625 keeps samples off the patch border.
        float aoTexPatchSize = (aoTexture.getCylinderPatchSize() - 0.0009765625f);
        gl.glUniform1f(locationAOPatchSize, aoTexPatchSize);
        int locationSRS = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "stickRadiusScales");
        gl.glUniform1fv(locationSRS, getCurrentBatchSize()/2, stickRadiusScales);
        int locationAOPixelScale = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "aoTexShift");
        float aoTexShift = 0.00048828125f;
        gl.glUniform1f(locationAOPixelScale, aoTexShift);
        int locationAOTexture = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "aoTexture");
        gl.glUniform1i(locationAOTexture, 0);

        // The index count is per stick: size/2 sticks, each with stickFacetsCount triangles of
        // three indices.
        gl.glDrawElements(GL2GL3.GL_TRIANGLES, getCurrentBatchSize()/2*stickFacetsCount*3, GL2GL3.GL_UNSIGNED_INT, 0L);
    }
}
