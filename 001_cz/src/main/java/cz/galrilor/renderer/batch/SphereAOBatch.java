package cz.galrilor.renderer.batch;

import com.altanor.color.Color;
import com.altanor.structure.primary.Atom;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.glsl.GLSLUsableProgram;
import cz.galrilor.renderer.util.AOTexture;

import java.nio.FloatBuffer;

import javax.vecmath.Vector3f;

/**
 * Batch used to render spheres with AO.
 */
public class SphereAOBatch extends AbstractBatch {
    private boolean isBallsAndSticks;
    private int sphereFacetsCount;
    /**
     * Holds two floats per sphere, so it is allocated at batchCapacity*2.
     */
    private FloatBuffer aoCoords;   //Top left coordinate of current patch in AO texture. Format: [[x, y], ... [x n, y n]]
    private AOTexture aoTexture;    //Texture with Ambient occlusion.

    public SphereAOBatch(int batchCapacity, int sphereFacetsCount, boolean isBallsAndSticks) {
        super(batchCapacity);
        this.sphereFacetsCount = sphereFacetsCount;
        this.isBallsAndSticks = isBallsAndSticks;
        aoCoords = FloatBuffer.allocate(batchCapacity*2);
    }

    /**
     * Adds a sphere to this batch.
     *
     * @param atom  atom associated with the sphere
     * @param patchIndex    index of current patch in AO texture.
     * @param atomRadius    radius of the sphere
     * @param atomColor Color of the sphere.
     * @throws BatchOverflowException
     */
    public void add(Atom atom, int patchIndex, float atomRadius, Color atomColor) throws BatchOverflowException {
        if(isFull()) {
            throw new BatchOverflowException();
        }
        // The overload below repeats the capacity check, so this one only forwards the atom
        // position.
        add(atom.getPosition(), patchIndex, atomRadius, atomColor);
    }

    /**
     * Adds a sphere to this batch.
     *
     * @param position  position of the sphere
     * @param patchIndex    index of current patch in AO texture.
     * @param atomRadius    radius of the sphere
     * @param atomColor Color of the sphere.
     * @throws BatchOverflowException
     */
    public void add(Vector3f position, int patchIndex, float atomRadius, Color atomColor) throws BatchOverflowException {
        if(isFull()) {
            throw new BatchOverflowException();
        }
        addPosition(position);
        radii.put(atomRadius);
        addColor(atomColor);
        // The patch index is laid out row by row: with 8 patches per row, index 19 gives column 3
        // and row 2.
        int icx = patchIndex%aoTexture.getSphereRowPatchesCount();
        int icy = patchIndex/aoTexture.getSphereRowPatchesCount();

        // Column and row are scaled by the patch size into texture coordinates of the patch's top
        // left corner; setCurrentAOTexture must have been called before the first add.
        aoCoords.put(icx*aoTexture.getSpherePatchSize());
        aoCoords.put(icy*aoTexture.getSpherePatchSize());
        incrementCurrentBatchSize();
    }

    /**
     * Sets current ambient occlusion texture.
     * @param aoTexture AmbientOcclusion texture
     */
    public void setCurrentAOTexture(AOTexture aoTexture) {
        this.aoTexture = aoTexture;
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
        // aoCoords must be rewound together with the other buffers, or the upload would start
        // after the last written pair.
        aoCoords.rewind();
        int locationP = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "positions");
        gl.glUniform3fv(locationP, getCurrentBatchSize(), positions);
        int locationR = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "radii");
        gl.glUniform1fv(locationR, getCurrentBatchSize(), radii);
        int locationC = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "colors");
        gl.glUniform3fv(locationC, getCurrentBatchSize(), colors);
        int locationScale = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "scaleF");
        float scale = (isBallsAndSticks ? 0.33333334f : 1);   //Spheres are shrunk in balls and sticks representation
        gl.glUniform1f(locationScale, scale);
        int locationAOC = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "aoCoords");
        gl.glUniform2fv(locationAOC, getCurrentBatchSize(), aoCoords);
        int locationAOPatchSize = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "aoPatchSize");
        gl.glUniform1f(locationAOPatchSize, aoTexture.getSpherePatchSize());
        int locationAOPixelScale = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "aoPixelScale");
        // With a patch 64 pixels wide the scale is 63/64, so lookups stay one pixel inside the
        // patch.
        float pixelScale = (aoTexture.getSpherePatchPixelSize() - 1)/aoTexture.getSpherePatchPixelSize();
        gl.glUniform1f(locationAOPixelScale, pixelScale);
        int locationHalfPixel = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "halfPixel");
        gl.glUniform1f(locationHalfPixel, 0.00048828125f);
        int locationAOTexture = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "aoTexture");
        // The sampler reads texture unit 0, so the AO texture has to be bound there before
        // drawing.
        gl.glUniform1i(locationAOTexture, 0);

        // Indexed draw over the bound element buffer: each sphere contributes sphereFacetsCount
        // triangles of three indices.
        gl.glDrawElements(GL2GL3.GL_TRIANGLES, getCurrentBatchSize()*sphereFacetsCount*3, GL2GL3.GL_UNSIGNED_INT, 0L);
    }
}
