package cz.galrilor.renderer.state;

/**
 * This abstract class represents base class for GL states related classes.
 */
public abstract class GLState {

    /**
     * This is a display label only; it is used in toString and is not part of equals or hashCode.
     */
    protected String name;
    
    public GLState(String name) {
        this.name = name;
    }
}
