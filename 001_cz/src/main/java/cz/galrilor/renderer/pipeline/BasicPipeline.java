/*
 * Draws every renderable in collection order, inside the bind, clear and wireframe setup that the
 * parent's render provides.
 */
package cz.galrilor.renderer.pipeline;

import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.renderable.Renderable;

import java.util.Collection;

public class BasicPipeline extends AbstractPipeline {


    @Override
    protected void render(GL2GL3 gl, Collection<? extends Renderable> renderables) {
        for (Renderable renderable : renderables) {
            renderable.render(gl);
        }
    }
}
