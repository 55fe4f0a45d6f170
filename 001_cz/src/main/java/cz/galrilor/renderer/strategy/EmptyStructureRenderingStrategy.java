/*
 * A structure strategy whose render draws nothing. It still supplies a LineBuffer built with 1 and
 * the generator's empty program, so the inherited prepare and bind steps have a buffer and a
 * program to work with.
 */
package cz.galrilor.renderer.strategy;

import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.buffer.LineBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.strategy.structure.StructureRenderingStrategy;

public class EmptyStructureRenderingStrategy extends StructureRenderingStrategy {

    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        geomBuffer = new LineBuffer(1);
        geomBuffer.generateGLBuffers(gl);
    }

    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl) {
        if (gl == null) {
            throw new IllegalStateException("gl is null");
        }

        // generate the shaders
        return GLSLProgramGenerator.getEmptyProgram(gl);
    }

    @Override
    public void render(GL2GL3 gl) {
    }
}
