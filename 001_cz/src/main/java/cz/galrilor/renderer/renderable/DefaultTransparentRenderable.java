/*
 * Turns the three-argument transparent render into the two-argument one that subclasses implement,
 * and calls it only when fogPass is true.
 */
package cz.galrilor.renderer.renderable;

import com.jogamp.opengl.GL4;

public abstract class DefaultTransparentRenderable implements TransparentRenderable {

    @Override
    public void renderTransparent(GL4 gl, int backDepthTex, boolean fogPass) {
        if (fogPass) {
            renderTransparent(gl, backDepthTex);
        }
    }

    public abstract void renderTransparent(GL4 gl, int backDepthTex);
}
