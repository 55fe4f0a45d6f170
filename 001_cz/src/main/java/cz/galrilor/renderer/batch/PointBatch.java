package cz.galrilor.renderer.batch;

import com.altanor.color.Color;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.glsl.GLSLUsableProgram;

import javax.vecmath.Vector3f;

/**
 * Batch used for rendering points.
 */
public class PointBatch extends AbstractBatch {
    /**
     * Number of sphere facets; the draw call emits this many times six vertices, independent of
     * how many points were added.
     */
    private int sphereFacetsCount;

    public PointBatch(int batchCapacity, int sphereFacetsCount) {
        super(batchCapacity);
        this.sphereFacetsCount = sphereFacetsCount;
    }

    /**
     * Adds a point to the batch.
     * @param position  position of the point
     * @param radius    radius of the point
     * @param color     Color of the point.
     * @throws BatchOverflowException
     */
    public void add(Vector3f position, float radius, Color color) throws BatchOverflowException {
        // The capacity check comes first, so a rejected point leaves every buffer untouched.
        if(isFull()) {
            throw new BatchOverflowException();
        }
        positions.put(position.x);
        positions.put(position.y);
        positions.put(position.z);
        radii.put(radius);
        addColor(color);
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
        int locationP = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "positions");
        // Only the first getCurrentBatchSize() entries are uploaded; the buffers were rewound just
        // above so the upload starts at the first point.
        gl.glUniform3fv(locationP, getCurrentBatchSize(), positions);
        int locationR = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "radii");
        gl.glUniform1fv(locationR, getCurrentBatchSize(), radii);
        int locationC = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "colors");
        gl.glUniform3fv(locationC, getCurrentBatchSize(), colors);
        // The vertex count is sphereFacetsCount*3*2 whatever the batch size; for 20 facets that is
        // 120 points.
        gl.glDrawArrays(GL2GL3.GL_POINTS, 0, sphereFacetsCount*3*2);
    }
}
