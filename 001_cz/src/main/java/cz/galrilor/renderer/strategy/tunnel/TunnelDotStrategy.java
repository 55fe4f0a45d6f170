/*
 * Draws a tunnel's interpolated sphere centres as two-layer dots. Spheres from
 * TunnelSpheresInterpolation are flattened across all lists, those with radius w at or below 0.25
 * are dropped, and the rest are collected into batches of at most 256 points that are uploaded to
 * a PointBuffer. Each batch is drawn twice, a larger dot in a fixed color and then a smaller dot
 * in a tunnel color on top.
 */
package cz.galrilor.renderer.strategy.tunnel;

import com.altanor.color.Color;
import com.altanor.color.ColoringGlobalType;
import com.altanor.tunnel.color.TunnelColoringGroup;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.buffer.PointBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.tunnel.visualization.TunnelSpheresInterpolation;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

public class TunnelDotStrategy extends TunnelRenderingStrategy {

    //number of points rendered in one batch
    private static final int POINT_BATCH_SIZE = 256;
    //minimal sphere radius for a point to be rendered
    private static final float DISAPEAR_TRESHOLD = 0.25f;
    //kvuli selection shaderu
    private int uniformColorLocation;
    /**
     * Reused across calls; it is emptied after the final flush, so it starts each render empty.
     */
    private List<Vector3f> pointBatch = new ArrayList<>();

    public TunnelDotStrategy() {
        //register colorable objects
        registerColorable(TunnelColoringGroup.SPHERES_AND_CENTERLINE, ColoringGlobalType.TUNNEL);
    }

    /**
     * The buffer capacity matches the batch size, so an uploaded batch always fits.
     */
    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        //create point buffer
        geomBuffer = new PointBuffer(POINT_BATCH_SIZE);
        geomBuffer.generateGLBuffers(gl);
    }

    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl) {
        if (gl == null) {
            throw new IllegalStateException("gl is null");
        }

        //generate shaders for dot rendering

        GLSLProgramGenerator programGenerator = new GLSLProgramGenerator("/resources/shaders/selectionDots.vert",
                "/resources/shaders/selectionDots.frag");
        GLSLProgram program = programGenerator.getProgram(gl);

        uniformColorLocation = program.getUniformLocation("color");

        return program;
    }

    @Override
    public void render(GL2GL3 gl) {
        //Get tunnel spheres list
        List<List<Vector4f>> resultSpheres = TunnelSpheresInterpolation.calculateInterpolation(tunnel);

        //if there is no sphere
        if (resultSpheres == null) {
            // A null result draws nothing; an empty result is caught by the later isEmpty check.
            return;
        }

        //vyfiltruji body
        List<Vector4f> tunnelSpheres = new ArrayList<>();
        for (List<Vector4f> spheres : resultSpheres) {
            for (Vector4f sphere : spheres) {
                // The comparison is strict, so a sphere of radius exactly 0.25 is skipped.
                if (sphere.w > DISAPEAR_TRESHOLD) {
                    tunnelSpheres.add(sphere);
                }
            }
        }

        //if there is no snapshot
        if (tunnelSpheres.isEmpty()) {
            return;
        }

        //prepare rendering
        prepareRendering(gl);


        for (Vector4f sphere : tunnelSpheres) {
            Color color = colorProfile.getColor(sphere, tunnel);

            //konec batche
            if (pointBatch.size() == POINT_BATCH_SIZE) {
                // A full batch is drawn in the color of the sphere about to open the next batch:
                // with 600 spheres, flushes happen at spheres 257 and 513, and the last 88 points
                // are drawn after the loop.
                renderBatch(gl, color);
                pointBatch.clear();
            }

            pointBatch.add(new Vector3f(sphere.x, sphere.y, sphere.z));
        }

        //vykresleni posledni barvy
        if (!pointBatch.isEmpty()) {
            // The final partial batch takes the color of the last kept sphere.
            Vector4f lastSphere = tunnelSpheres.get(tunnelSpheres.size() - 1);
            Color color = colorProfile.getColor(lastSphere, tunnel);
            renderBatch(gl, color);
            //smazani kontejneru
            pointBatch.clear();

        }

        //cleanup
        geomBuffer.unbind();
    }

    //prekresleni batche s danou barvou
    private void renderBatch(GL2GL3 gl, Color color) {
        ((PointBuffer) geomBuffer).updatePositions(pointBatch);

        //enable alpha to coverage
        gl.glEnable(GL.GL_SAMPLE_ALPHA_TO_COVERAGE);
        // The 8-pixel dot is drawn first and the 4-pixel dot over it, so a ring of the fixed color
        // shows around each point.
        gl.glPointSize(8);
        //mask (black hole)
        gl.glUniform3f(uniformColorLocation, 0.137f, 0.298f, 0.408f);
        gl.glDrawArrays(GL.GL_POINTS, 0, pointBatch.size());
        
        gl.glPointSize(4);
        //tunnel color
        gl.glUniform3f(uniformColorLocation, color.getR(), color.getG(), color.getB());
        // Both draws use the current batch size, not the buffer capacity.
        gl.glDrawArrays(GL.GL_POINTS, 0, pointBatch.size());
        
        gl.glDisable(GL.GL_SAMPLE_ALPHA_TO_COVERAGE);

    }
}
