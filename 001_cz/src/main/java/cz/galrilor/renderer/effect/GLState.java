/*
 * Base for render states that a pass applies through set, plus a static registry from class to
 * factory. Loading this class runs GLCapabilityState.init, which fills the registry, and newState
 * picks a factory by its argument's runtime class.
 */
package cz.galrilor.renderer.effect;

import com.jogamp.opengl.GL2GL3;

import java.util.HashMap;
import java.util.Map;

public abstract class GLState
{
    /**
     * A HashMap accepts the null key that GLCapabilityState.init registers.
     */
    private static final Map< Class< ? >, GLState.Factory >   factories = new HashMap<>();

    static
    {
        GLCapabilityState.init();
    }

    public static void register( Class< ? > clazz, GLState.Factory factory )
    {
        factories.put( clazz, factory );
    }

    public static GLState newState( Object state )
    {
        GLState.Factory factory = factories.get( state.getClass() );
        if( factory == null )
        {
            // An unregistered class is reported as an IllegalStateException instead of returning
            // null.
            throw new IllegalStateException( "factory does not exist" );
        }
        return factory.newState();
    }


    public abstract void set( GL2GL3 gl );

    public interface Factory
    {
        public GLState  newState();
    }
}
