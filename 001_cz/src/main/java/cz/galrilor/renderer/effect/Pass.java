/*
 * Pairs a GLSL program with a set of GLState objects. prepareRendering applies each state first,
 * then makes the program current, then has the shared GLSLUniformManager set its global uniforms.
 */
package cz.galrilor.renderer.effect;

import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLUniformManager;

import java.util.Collections;
import java.util.Set;

public class Pass
{
    private GLSLProgram     program;
    /**
     * Defaults to the empty set, so a pass built with only a program applies no states.
     */
    private Set<GLState>    states = Collections.emptySet();


    public Pass( GLSLProgram program )
    {
        this.program = program;
    }

    public Pass( GLSLProgram program, Set< GLState > states )
    {
        this.program    = program;
        this.states     = states;
    }


    /**
     * Returns the program of this pass.
     * 
     * @return the GLSL program
     */
    public GLSLProgram getProgram()
    {
        return program;
    }

    public void prepareRendering( GL2GL3 gl )
    {
        // States are applied in the set's iteration order, which depends on the Set implementation
        // supplied.
        for( GLState state : states )
        {
            state.set( gl );
        }

        // The program is made current before the uniform manager runs.
        program.use();
        GLSLUniformManager.getInstance().setGlobalUniforms( gl, this.program );
    }
}
