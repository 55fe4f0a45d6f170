/*
 * Draws ball-and-stick with ambient occlusion by delegating to a sphere part and a stick part that
 * are both given the same aoTextures map. render hands off to the plain STRUCTURE_BSTICKS strategy
 * when the structure is dynamic and AO in dynamics is off. Otherwise it builds the structure's
 * missing AO texture before the two parts draw. Added or removed elements, filter changes and
 * structure removal delete that texture's GL objects and drop its map entry, so the next render
 * rebuilds it. Each overridden lifecycle method forwards to both parts.
 */
package cz.galrilor.renderer.strategy.structure;

import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureModificationListener;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.StructureRenderingType;
import cz.galrilor.renderer.effect.Effect;
import cz.galrilor.renderer.filter.StructureFilterListener;
import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.util.AOBuilder;
import cz.galrilor.renderer.util.AOTexture;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.openide.util.Lookup;

public class BallAndStickAOStrategy extends StructureRenderingStrategy implements StructureModificationListener, StructureFilterListener {
    /**
     * One texture per structure, shared by both parts. A missing key means the texture is built on
     * the next render.
     */
    private Map<Structure, AOTexture> aoTextures = new HashMap<Structure, AOTexture>();
    private SphereAOStrategy  spheresAOStrategy;
    private StickAOStrategy   tubesAOStrategy;
    private StructureRenderingStrategy fallbackStrategy;

    public BallAndStickAOStrategy(
            int lodLevelsSpheres, int[]lodDistsSpheres, int[] lodDistsSpheresHQ, int sphereBatchSize,
            int lodLevelsTubes,   int[]lodDistsTubes,   int[] lodDistsTubesHQ,   int tubesPerBatch
    ) {
        spheresAOStrategy = new SphereAOStrategy(lodLevelsSpheres, lodDistsSpheres, lodDistsSpheresHQ, sphereBatchSize, true, aoTextures);
        tubesAOStrategy   = new StickAOStrategy(lodLevelsTubes,    lodDistsTubes,  lodDistsTubesHQ, 2.0f, tubesPerBatch, aoTextures);

        atomRadiusScale = 1f / 3f;
        highlightingRequirement = HighlightingRequirement.ENABLE;

        // Filter changes and element additions or removals all reach requestRecomputation.
        filterManager.addFilterListener(this);
        StructureController sc = Lookup.getDefault().lookup(StructureController.class);
        sc.addStructureModificationListener(this);
    }

    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        spheresAOStrategy.generateGeomBuffers(gl);
        tubesAOStrategy.generateGeomBuffers(gl);
    }

    @Override
    protected Effect generateEffect(GL2GL3 gl) throws IOException {
        // Each part generates its own effect; null is returned because this strategy has none of
        // its own.
        spheresAOStrategy.generateEffect(gl);
        tubesAOStrategy.generateEffect(gl);
        return null;
    }

    @Override
    public void invalidateGeomBuffers() {
        spheresAOStrategy.invalidateGeomBuffers();
        tubesAOStrategy.invalidateGeomBuffers();
    }

    @Override
    public void invalidateShaders() {
        spheresAOStrategy.invalidateShaders();
        tubesAOStrategy.invalidateShaders();
    }

    @Override
    public void render(GL2GL3 gl) {
        // If AO for dynamics is disabled and structure is dynamic use fallback strategy instead
        RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
        if (!rm.isAoInDynamicsEnabled() && renderableStructure.getStructure().isDynamic()) {
            // Looked up once and cached. setStructure runs on every call, so the fallback always
            // draws the current structure.
            if (fallbackStrategy == null) fallbackStrategy = rm.getStructureRenderingStrategy(StructureRenderingType.STRUCTURE_BSTICKS);
            fallbackStrategy.setStructure(renderableStructure);
            fallbackStrategy.render(gl);
            return;
        }

        // Get AO texture or compute one if necessary
        AOTexture aoTexture = aoTextures.get(structure);
        // Built only on a miss, so later frames reuse the texture until an event removes it. The
        // 1f / 3f matches atomRadiusScale.
        if (aoTexture == null) {
            // Create new AO texture
            AOBuilder aoBuilder = Lookup.getDefault().lookup(AOBuilder.class);
            aoTexture = aoBuilder.createAOTexture(gl, renderableStructure, true, true, 1f / 3f, 0.2f, 10);
            aoTextures.put(structure, aoTexture);
        }

        // The texture is already in the map given to both parts when they render.
        spheresAOStrategy.render(gl);
        tubesAOStrategy.render(gl);
    }

    // Propagate setStructure in components
    @Override
    public void setStructure(RenderableStructure rs) {
        // super runs first so that render's dynamic check and map key see the new structure.
        super.setStructure(rs);
        spheresAOStrategy.setStructure(rs);
        tubesAOStrategy.setStructure(rs);
    }

    @Override
    public void invalidate() {
        spheresAOStrategy.invalidate();
        tubesAOStrategy.invalidate();
        // Empties the map, so every structure's texture is rebuilt on its next render.
        aoTextures.clear();
    }

    /**
     * Unknown structures are ignored. GL textures are deleted before the entry is removed, and the
     * next render builds a new texture.
     */
    public void requestRecomputation(Structure structure) {
        if (aoTextures.containsKey(structure)) {
            deleteTexture(structure);
            aoTextures.remove(structure);
        }
    }

    private void deleteTexture(Structure structure) {
        AOTexture aot = aoTextures.get(structure);
        if (aot != null) aot.deleteGLTextures();
    }

    // Remove AO texture of the removed structure
    @Override
    public void removeStructure(RenderableStructure rs) {
        // No containsKey check is needed here, because deleteTexture skips a missing entry.
        Structure struct = rs.getStructure();
        deleteTexture(struct);
        aoTextures.remove(struct);
    }

    // StructureModificationListener
    @Override
    public void structureElementsAdded(Structure structure, List<? extends StructureElement> addedElements) {
        // Any change, whatever elements it involves, triggers a full rebuild; the removal and
        // filter handlers below behave the same.
        requestRecomputation(structure);
    }

    // StructureModificationListener
    @Override
    public void structureElementsRemoved(Structure structure, List<? extends StructureElement> removedElements) {
        requestRecomputation(structure);
    }

    // Filter listener
    @Override
    public void structureFiltersChanged(Structure structure) {
        requestRecomputation(structure);
    }

}
