/*
 * Callback receiving the GL context; the installer registers managers through it.
 */
package cz.galrilor.renderer;

import com.jogamp.opengl.GL2GL3;

public interface RenderingPreProcessor {

    void preProcess(GL2GL3 gl);
}
