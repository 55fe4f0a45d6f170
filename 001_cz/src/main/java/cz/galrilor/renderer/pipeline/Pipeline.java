package cz.galrilor.renderer.pipeline;

import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.renderable.Renderable;

import java.util.Collection;

/**
 * Represents rendering pipeline of the renderer. It is object responsible for rendering
 * {@linkplain Renderable} specified and can cause one renderer have different rendering techniques.
 * 
 */
public interface Pipeline {
	/**
	 * Enumerator for type of pipeline.
	 */
	public static enum Type {
		/**
		 * Pipeline variants the renderer can choose between.
		 */
		BASIC,
		DEPTH_PEELING;
	}
	
	/**
	 * Initializes the pipeline.
	 * 
	 * @param gl Current GL state context.
	 * @param width Initial width of framebuffers created and used in this pipeline (including default
	 * framebuffer).
	 * @param height Initial height of framebuffers.
	 */
	public void init(GL2GL3 gl, int width, int height);
	
	/**
	 * Main render loop of pipeline.
	 * 
	 * @param gl Current GL state context.
	 * @param fb Default framebuffer for this pipeline specified by vendor OpenGL implementation.
	 * Should be used as final resolve framebuffer to output result.
	 * @param renderables Collection of {@link Renderable Renderables} to render in this pipeline iteration.
	 */
	public void render(GL2GL3 gl, Framebuffer fb, Collection<? extends Renderable> renderables);
	
	/**
	 * Handle reshape event when size of window change. So size change implies some of pipeline settings
	 * changes too and should be propagated to all framebuffers and data as needed. This also should
	 * be reflected in {@code glViewport}.
	 * 
	 * @param gl Current GL state context.
	 * @param width New width in pixels.
	 * @param height New height in pixels.
	 */
	public void reshape(GL2GL3 gl, int width, int height);
	
	/**
	 * Invalidate data held by this pipeline. Should destroy all specific resources used by this pipeline.
	 */
	public void invalidate();
}
