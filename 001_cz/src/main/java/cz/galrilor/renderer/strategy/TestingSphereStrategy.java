/*
 * Draws the debug spheres that DebugSphereManager holds for the current structure as instanced
 * sphere geometry. generateGeomBuffers and generateShaders size the sphere buffer and the sphere
 * shader by the same batchSize, so one draw call covers one batch. render fills a SphereBatch with
 * position-and-radius vectors, each with its matching color or a default green, and draws the
 * batch whenever it fills and once more for the remainder. The geometry buffer is unbound at the
 * end.
 */
package cz.galrilor.renderer.strategy;

import com.altanor.color.Color;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.controller.devel.DebugSphereManager;
import cz.galrilor.renderer.batch.BatchOverflowException;
import cz.galrilor.renderer.batch.SphereBatch;
import cz.galrilor.renderer.buffer.SphereBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.strategy.structure.StructureRenderingStrategy;

import java.util.List;

import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

public class TestingSphereStrategy extends StructureRenderingStrategy {

	/**
	 * Resolved once, when the strategy is constructed; render queries it every frame for spheres
	 * and colors of the current structure.
	 */
	private DebugSphereManager debugSphereManager = Lookup.getDefault().lookup(DebugSphereManager.class);
	private SphereBatch sphereBatch;

	private int batchSize;
	private boolean isBallsAndSticks;
	private int divSteps;

	private static final Color DEFAULT_COLOR = new Color(0f, 1f, 0f);
	/**
	 * Passed to every add call, so each debug sphere is drawn slightly enlarged from its stored
	 * radius.
	 */
	private static final float SCALE = 1.1f;

	public TestingSphereStrategy(int divSteps, int batchSize, boolean isBallsAndSticks) {
		this.divSteps = divSteps;
		this.batchSize = batchSize;
		this.isBallsAndSticks = isBallsAndSticks;
	}

	@Override
	protected void generateGeomBuffers(GL2GL3 gl) {
		geomBuffer = new SphereBuffer(divSteps, batchSize);
		geomBuffer.generateGLBuffers(gl);
	}

	@Override
	protected GLSLProgram generateShaders(GL2GL3 gl) {
		if(gl == null) {
			throw new IllegalStateException("gl is null");
		}
		GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/sphere.vert",
				"/resources/shaders/sphere.frag");
		// The shader is generated with the same batchSize as the buffer and batch, so instance
		// arrays in GLSL match the number of spheres sent per draw.
		pg.addParameter("batchSize", String.valueOf(batchSize));
		return pg.getProgram(gl);
	}

	@Override
	public void render(GL2GL3 gl) {
		// Returns before touching GL state when the structure has no debug spheres.
		if(!debugSphereManager.hasSpheres(structure)) {
			return;
		}

		gl.glDisable(GL2GL3.GL_CULL_FACE);
		prepareRendering(gl);

		// Rebuilt on each render; the second argument is facets per sphere, e.g. 3200 buffer
		// facets with batchSize 50 gives 64.
		sphereBatch = new SphereBatch(batchSize, geomBuffer.getFacetsCount() / batchSize, isBallsAndSticks);
		List<Vector4f> spheres = debugSphereManager.getSpheres(structure);
		for(int i = 0; i < spheres.size(); i++) {

			Vector4f sphere = spheres.get(i);

			Color color;
			// When colors exist, the color list is indexed by sphere position, so it must be at
			// least as long as the sphere list.
			if(debugSphereManager.hasSphereColors(structure)) {
				color = debugSphereManager.getSphereColors(structure).get(i);
			}
			else {
				color = DEFAULT_COLOR;
			}

			// Flushing before the add means add never sees a full batch; the catch below only logs
			// an overflow and drops that sphere.
			if(sphereBatch.isFull()){
				renderBatch(gl);
			}
			try {
				sphereBatch.add(sphere, color, SCALE);
			} catch (BatchOverflowException ex) {
				System.err.println("Batch overflowed: " + ex.getMessage());
			}
		}
		// Draws the final partial batch; skipping it when empty avoids an empty draw call.
		if(!sphereBatch.isEmpty()) {
			renderBatch(gl);
		}

		geomBuffer.unbind();
	}

	/**
	 * Clearing after drawing lets the same batch object be refilled within one render call.
	 */
	private void renderBatch(GL2GL3 gl) {
		sphereBatch.renderBatch(gl);
		sphereBatch.clearBatch();
	}
}
