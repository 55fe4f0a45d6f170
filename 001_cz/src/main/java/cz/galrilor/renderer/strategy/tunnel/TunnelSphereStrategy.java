/*
 * Draws a tunnel's centre-line spheres in batches on a sphere mesh buffer. render takes the
 * interpolated sphere lists for the tunnel last given to setTunnel and skips spheres whose radius
 * is under minRadius. It fills a SphereBatch with each remaining sphere and its profile colour.
 * The batch is rendered and cleared whenever it is full and once more at the end.
 */
package cz.galrilor.renderer.strategy.tunnel;

import com.altanor.color.Color;
import com.altanor.color.ColoringGlobalType;
import com.altanor.tunnel.color.TunnelColoringGroup;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.batch.BatchOverflowException;
import cz.galrilor.renderer.batch.SphereBatch;
import cz.galrilor.renderer.buffer.SphereBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.tunnel.visualization.TunnelSpheresInterpolation;

import java.util.List;

import javax.vecmath.Vector4f;

/**
 * Draws the centre-line spheres of a tunnel (for the frame its structure shows), coloured by the
 * tunnel colour profile. Spheres with a radius below the minimum (shrunk away while a tunnel
 * disappears between snapshots) are left out.
 */
public class TunnelSphereStrategy extends TunnelRenderingStrategy {

    /**
     * Mesh subdivision passed to SphereBuffer.
     */
    private final int divSteps;
    /**
     * The same value sizes SphereBuffer and SphereBatch and is written into the shader as its
     * batchSize parameter.
     */
    private final int batchSize;
    private final float minRadius;
    /**
     * Replaced by a new batch on each render call.
     */
    private SphereBatch sphereBatch;

    public TunnelSphereStrategy(int divSteps, int batchSize, float minRadius) {
        this.divSteps = divSteps;
        this.batchSize = batchSize;
        this.minRadius = minRadius;

        registerColorable(TunnelColoringGroup.SPHERES_AND_CENTERLINE, ColoringGlobalType.TUNNEL);
    }

    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        geomBuffer = new SphereBuffer(divSteps, batchSize);
        geomBuffer.generateGLBuffers(gl);
    }

    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl) {
        if (gl == null) {
            throw new IllegalStateException("gl is null");
        }
        GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/sphere.vert",
                "/resources/shaders/sphere.frag");
        pg.addParameter("batchSize", String.valueOf(batchSize));
        return pg.getProgram(gl);
    }

    @Override
    public void render(GL2GL3 gl) {
        List<List<Vector4f>> snapshots = TunnelSpheresInterpolation.calculateInterpolation(tunnel);
        // Returns before any GL state changes when the tunnel has no structure or yields no sphere
        // lists.
        if (snapshots == null || snapshots.isEmpty()) {
            return;
        }

        gl.glDisable(GL.GL_CULL_FACE);
        prepareRendering(gl);

        // The second argument is the buffer's facet count divided by batchSize.
        sphereBatch = new SphereBatch(batchSize, geomBuffer.getFacetsCount() / batchSize, false);
        for (List<Vector4f> spheres : snapshots) {
            for (Vector4f sphere : spheres) {
                if (sphere.w < minRadius) {
                    continue;
                }
                // Flushing before adding keeps add from meeting a full batch; if a
                // BatchOverflowException still occurs, it is printed and that sphere is dropped.
                if (sphereBatch.isFull()) {
                    renderBatch(gl);
                }
                try {
                    // colorProfile is set by setTunnel, which has to run before render.
                    Color color = colorProfile.getColor(sphere, tunnel);
                    sphereBatch.add(sphere, color);
                } catch (BatchOverflowException ex) {
                    System.err.println("Batch overflowed: " + ex.getMessage());
                }
            }
        }
        // Draws the last, partly filled batch.
        if (!sphereBatch.isEmpty()) {
            renderBatch(gl);
        }

        geomBuffer.unbind();
    }

    /**
     * Clearing after each draw lets the same batch be filled again.
     */
    private void renderBatch(GL2GL3 gl) {
        sphereBatch.renderBatch(gl);
        sphereBatch.clearBatch();
    }
}
