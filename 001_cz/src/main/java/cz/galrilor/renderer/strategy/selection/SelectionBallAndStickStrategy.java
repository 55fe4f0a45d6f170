/*
 * Selection strategy that draws atoms and bonds by combining a sphere strategy and a tube
 * strategy. Every lifecycle call is forwarded to both, spheres first. It holds no effect or
 * geometry of its own, and all drawing happens in the two children.
 */
package cz.galrilor.renderer.strategy.selection;

import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.effect.Effect;
import cz.galrilor.renderer.renderable.RenderableStructureSelection;

import java.io.IOException;

public class SelectionBallAndStickStrategy extends SelectionRenderingStrategy {

    private SelectionSphereStrategy sphereStrategy;
    private SelectionTubeStrategy tubeStrategy;

    public SelectionBallAndStickStrategy(int lodLevelsSpheres, int[] lodDistsSpheres,
            int[] lodDistsSpheresHQ, int sphereBatchSize, int lodLevelsTubes, int[] lodDistsTubes,
            int[] lodDistsTubesHQ, int tubesPerBatch) {

        // Each child gets its own level count, normal and high-quality distances, and batch size.
        sphereStrategy
                = new SelectionSphereStrategy(lodLevelsSpheres, lodDistsSpheres, lodDistsSpheresHQ,
                        sphereBatchSize, true);
        tubeStrategy
                = new SelectionTubeStrategy(lodLevelsTubes, lodDistsTubes, lodDistsTubesHQ,
                        tubesPerBatch);
    }

    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        sphereStrategy.generateGeomBuffers(gl);
        tubeStrategy.generateGeomBuffers(gl);
    }

    @Override
    protected Effect generateEffect(GL2GL3 gl) throws IOException {
        // The children build and keep their own effects, so this strategy returns null for itself.
        sphereStrategy.generateEffect(gl);
        tubeStrategy.generateEffect(gl);
        
        return null;
    }

    @Override
    public void invalidateGeomBuffers() {
        sphereStrategy.invalidateGeomBuffers();
        tubeStrategy.invalidateGeomBuffers();
    }

    @Override
    public void invalidateShaders() {
        sphereStrategy.invalidateShaders();
        tubeStrategy.invalidateShaders();
    }

    @Override
    public void render(GL2GL3 gl) {
        // Spheres are drawn before tubes.
        sphereStrategy.render(gl);
        tubeStrategy.render(gl);
    }

    @Override
    public void setRenderableStructureSelection(RenderableStructureSelection renderableStructureSelection) {
        sphereStrategy.setRenderableStructureSelection(renderableStructureSelection);
        tubeStrategy.setRenderableStructureSelection(renderableStructureSelection);
        
        // The base method is not called, so this object's own colorProfile is not assigned here;
        // each child looks up its own profile.
        this.renderableStructureSelection = renderableStructureSelection;
        structureSelection = renderableStructureSelection.getStructureSelection();
    }

    @Override
    public void invalidate() {
        // Invalidation is forwarded only to the children.
        sphereStrategy.invalidate();
        tubeStrategy.invalidate();
    }
}
