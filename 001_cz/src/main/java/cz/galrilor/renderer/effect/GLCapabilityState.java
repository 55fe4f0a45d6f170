/*
 * Enables or disables one OpenGL capability (blending, face culling or depth testing) each time a
 * pass applies it through set. Its init registers a factory under a null class key, and that
 * factory throws UnsupportedOperationException when asked for a state.
 */
package cz.galrilor.renderer.effect;

import com.jogamp.opengl.GL2GL3;

public class GLCapabilityState extends GLState
{
    private Type    type;
    private boolean enabled;

    public enum Type
    {
        /**
         * Each constant holds the GL enum that is passed to glEnable or glDisable.
         */
        BLEND       ( GL2GL3.GL_BLEND ),
        CULL_FACE   ( GL2GL3.GL_CULL_FACE ),
        DEPTH_TEST  ( GL2GL3.GL_DEPTH_TEST );

        private int glType;
        private Type( int glType )
        {
            this.glType = glType;
        }

        public int getGLType()
        {
            return glType;
        }
    }

    public GLCapabilityState( Type type, boolean enabled )
    {
        this.type       = type;
        this.enabled    = enabled;
    }

    public static void init()
    {
        GLState.Factory factory = new GLState.Factory()
        {
            @Override
            public GLState newState()
            {
                throw new UnsupportedOperationException( "Not supported yet." );
            }
        };
        register( null, factory );
    }

    @Override
    public void set( GL2GL3 gl )
    {
        // The current GL state is not queried, so every call issues the enable or disable command.
        if( enabled )
        {
            gl.glEnable( type.getGLType() );
        }
        else
        {
            gl.glDisable( type.getGLType() );
        }
    }
}
