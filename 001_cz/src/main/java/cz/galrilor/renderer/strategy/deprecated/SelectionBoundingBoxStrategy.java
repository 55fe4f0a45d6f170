/*
 * Selection rendering strategy that builds its shader program from the selectionDots vertex and
 * fragment shaders and records the program's color uniform location in a field; it generates no
 * geometry buffers of its own.
 */
package cz.galrilor.renderer.strategy.deprecated;

import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.strategy.selection.SelectionRenderingStrategy;

/**
 * Rendering strategy for structure selection. (Rendered by a single colored
 * bounding box)
 */
@Deprecated
public class SelectionBoundingBoxStrategy extends SelectionRenderingStrategy {

    private int uniformColorLocation;

    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
    }

    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl) {

        // A missing GL context is rejected with an IllegalStateException before any shader loading
        // is attempted.
        if (gl == null) {
            throw new IllegalStateException("gl is null");
        }

        GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/selectionDots.vert", "/resources/shaders/selectionDots.frag");

        GLSLProgram program = pg.getProgram(gl);
        program.use();

        // The location is looked up once per program build and kept for later color uniform
        // updates.
        uniformColorLocation = program.getUniformLocation("color");

        return program;
    }

    @Override
    public void render(GL2GL3 gl) {
        System.err.println("Not ported to modern GL yet");
    }
}
