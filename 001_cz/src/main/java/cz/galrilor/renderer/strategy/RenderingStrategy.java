/*
 * Contract of a renderer: render draws with the given GL context, and invalidate discards its
 * state.
 */
package cz.galrilor.renderer.strategy;

import com.jogamp.opengl.GL2GL3;

public interface RenderingStrategy {

	void render(GL2GL3 gl);
    void invalidate();
}
