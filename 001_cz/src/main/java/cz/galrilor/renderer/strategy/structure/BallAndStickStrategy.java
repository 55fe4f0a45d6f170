/*
 * Draws spheres and sticks together by forwarding each overridden method to one SphereStrategy and
 * one StickStrategy, spheres first each time.
 */
package cz.galrilor.renderer.strategy.structure;

import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.effect.Effect;
import cz.galrilor.renderer.renderable.RenderableStructure;

import java.io.IOException;

/**
 * Unified ball&stick rendering strategy.
 * Renders Spheres and Tubes as one structure.
 *
 */
public class BallAndStickStrategy extends StructureRenderingStrategy {
    private final SphereStrategy spheresStrategy;
    private final StickStrategy  tubesStrategy;

    public BallAndStickStrategy(int sphereDivSteps, int sphereBatchSize, int tubeSteps, int tubesPerBatch) {
        spheresStrategy = new SphereStrategy(sphereDivSteps, sphereBatchSize, true);
        tubesStrategy   = new StickStrategy(tubeSteps, 2.0f, tubesPerBatch);
    }

    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        spheresStrategy.generateGeomBuffers(gl);
        tubesStrategy.generateGeomBuffers(gl);
    }

    @Override
    protected Effect generateEffect(GL2GL3 gl) throws IOException {
        // Each part builds its own effect; null is returned because this strategy keeps none of
        // its own.
        spheresStrategy.generateEffect(gl);
        tubesStrategy.generateEffect(gl);
        return null;
    }

    @Override
    public void invalidateGeomBuffers() {
        spheresStrategy.invalidateGeomBuffers();
        tubesStrategy.invalidateGeomBuffers();
    }

    @Override
    public void invalidateShaders() {
        spheresStrategy.invalidateShaders();
        tubesStrategy.invalidateShaders();
    }

    @Override
    public void render(GL2GL3 gl) {
        // Each frame draws the spheres before the sticks.
        spheresStrategy.render(gl);
        tubesStrategy.render(gl);
    }

    @Override
    public void setStructure(RenderableStructure renderableStructure) {
        // super runs first, then both parts receive the same structure, so all three always refer
        // to one structure.
        super.setStructure(renderableStructure);
        spheresStrategy.setStructure(renderableStructure);
        tubesStrategy.setStructure(renderableStructure);
    }

}
