package cz.galrilor.renderer.renderable;

import com.jogamp.opengl.GL2GL3;

/**
 * Something that draws itself into the current GL context and can be shown or hidden.
 */
public interface Renderable {

    /**
     * @return true if this instance is visible
     */
    boolean isVisible();

    /**
     * Sets visibility of this instance.
     *
     * @param visible true if this instance is visible
     */
    void setVisible(boolean visible);

    /**
     * Renders this instance.
     */
    void render(GL2GL3 gl);


}
