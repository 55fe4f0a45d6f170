/*
 * Callback receiving the GL context; screenshots use it to read frames back.
 */
package cz.galrilor.renderer;

import com.jogamp.opengl.GL2GL3;

public interface RenderingPostProcessor {

    void postProcess(GL2GL3 gl);
}
