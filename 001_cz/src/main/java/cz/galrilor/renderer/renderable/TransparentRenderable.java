package cz.galrilor.renderer.renderable;

import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GL4;

public interface TransparentRenderable extends Renderable {
    
    /**
     * Render only opaque surfaces - those which have alpha == 1.
     * @param gl 
     */
    void renderOpaque(GL2GL3 gl);

    /**
     * Render only transparent surfaces - those which have alpha < 1.
     */
    void renderTransparent(GL4 gl, int backDepthTex, boolean frontFaces);

    /**
     * Transparent pass limited by both a back and a front depth texture.
     */
    void renderTransparent(GL4 gl, int backDepthTex, int frontDepthTex);
}
