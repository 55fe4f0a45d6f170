/*
 * Declares transparent drawing passes that take a fragment limit, optionally with an explicit GL
 * program handle.
 */
package cz.galrilor.renderer.strategy;

import com.jogamp.opengl.GL4;

public interface TransparentRenderingStrategy extends RenderingStrategy {

	void renderTransparent(GL4 gl, int fragmentsLimit);
	void renderTransparent(GL4 gl, int glProgram, int fragmentsLimit);

	
}
