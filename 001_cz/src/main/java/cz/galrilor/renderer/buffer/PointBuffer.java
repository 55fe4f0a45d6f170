/*
 * Holds only vertex positions, with one buffer ID and no normals or facets; its vertex count is
 * fixed at the constructor's capacity.
 */
package cz.galrilor.renderer.buffer;

import com.jogamp.common.nio.Buffers;
import com.jogamp.opengl.GL2GL3;

import java.util.List;

import javax.vecmath.Tuple3f;

public class PointBuffer extends DefaultGeomBuffer {
    public PointBuffer(int capacity) {
        super(1, Buffers.newDirectFloatBuffer(3 * capacity), null, null);
    }

    @Override
    public void updatePositions(List<? extends Tuple3f> positions) {
        if (positions.size() > getVerticesCount()) {
            throw new IllegalArgumentException("Positions count exceeds buffer size");
        }

        // Writes the points from index 0 and uploads the whole buffer straight away, so gl must
        // already be set by generateGLBuffers. Slots beyond the list keep their old values.
        this.positions.clear();

        for (Tuple3f p : positions) {
            this.positions.put(p.x);
            this.positions.put(p.y);
            this.positions.put(p.z);
        }

        this.positions.rewind();

        gl.glBindBuffer(GL2GL3.GL_ARRAY_BUFFER, positionsVbo);
        gl.glBufferData(GL2GL3.GL_ARRAY_BUFFER, this.positions.capacity() * Float.BYTES, this.positions,
                GL2GL3.GL_DYNAMIC_DRAW);
    }
}
