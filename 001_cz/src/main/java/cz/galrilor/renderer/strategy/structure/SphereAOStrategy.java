/*
 * Draws atoms as spheres shaded by an ambient occlusion texture, with one batch per level of
 * detail. Each texture is built for one structure and cached in a map keyed by structure. When
 * ambient occlusion is turned off for dynamics, a dynamic structure is drawn by a plain sphere
 * fallback strategy instead. Otherwise render gets or builds the texture, sets the shader
 * uniforms, puts each visible atom into the batch for its level and draws batches when they fill
 * and again at the end. Modification and filter events delete the cached texture so the next
 * render can rebuild it.
 */
package cz.galrilor.renderer.strategy.structure;

import com.altanor.color.Color;
import com.altanor.color.ColoringGlobalType;
import com.altanor.core.math.utilities.MathUtilities;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.color.CustomAtomColorController;
import com.altanor.structure.color.StructureColoringGroup;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureModificationListener;
import com.altanor.structure.primary.Atom;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GL3;

import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderStateManager;
import cz.galrilor.renderer.StructureRenderingType;
import cz.galrilor.renderer.batch.SphereAOBatch;
import cz.galrilor.renderer.buffer.GeomBuffer;
import cz.galrilor.renderer.buffer.SphereBuffer;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.filter.StructureFilterListener;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.settings.RenderingOptionsPanelController;
import cz.galrilor.renderer.state.RenderState;
import cz.galrilor.renderer.util.AOBuilder;
import cz.galrilor.renderer.util.AOTexture;
import cz.galrilor.renderer.util.StructureColorCache;

import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

public class SphereAOStrategy extends DynamicLODStructureRenderingStrategy implements StructureModificationListener,
        StructureFilterListener {

    private DisplayManager displayManager = Lookup.getDefault().lookup(DisplayManager.class);
    private StructureColorCache colorsManager = Lookup.getDefault().lookup(StructureColorCache.class);
    /**
     * Texture per structure; requestRecomputation and removeStructure delete the GL textures and
     * drop the entry.
     */
    private Map<Structure, AOTexture> aoTextures;
    /**
     * True when the map comes from the caller; render then draws only structures that already have
     * a texture, and invalidate leaves the map alone.
     */
    private boolean externalAoTextures;
    private SphereAOBatch[] sphereAOBatches; // one batch per LOD level
    /**
     * Number of spheres drawn per call; it starts at defaultBatchSize and generateShaders can
     * raise it once, and the same value sizes the shader arrays and each SphereBuffer.
     */
    private int batchSize;
    private int defaultBatchSize;
    private boolean isBallsAndSticks;
    private CustomAtomColorController customAtomColorController = Lookup.getDefault().lookup(
            CustomAtomColorController.class);
    /**
     * Used by render for dynamic structures; if it is null, render takes the VDW strategy from the
     * RenderManager.
     */
    private StructureRenderingStrategy fallbackStrategy;

    /**
     * Relative distances of the camera from the structure centre (in multiples of the bounding radius) used to
     * interpolate between ambient occlusion intensities to avoid an abrupt change
     */
    private static final float RADIUS_SCALE_INSIDE = 0.65f;
    /**
     * Below RADIUS_SCALE_INSIDE times the radius the AO weight is capped, falling to 0.5 at
     * RADIUS_SCALE_CUTOFF times the radius and nearer; with radius 10 the cap starts below
     * distance 6.5 and reaches 0.5 at distance 5.
     */
    private static final float RADIUS_SCALE_CUTOFF = 0.5f;

    public SphereAOStrategy(int lodLevels, int[] lodDistTresholds, int[] lodDistTresholdsHQ, int batchSize,
            boolean isBallsAndSticks) {
        super(lodLevels, lodDistTresholds, lodDistTresholdsHQ);

        this.defaultBatchSize = batchSize;
        this.batchSize = batchSize;
        this.isBallsAndSticks = isBallsAndSticks;
        aoTextures = new HashMap<Structure, AOTexture>();
        externalAoTextures = false;
        // Ball-and-stick spheres are drawn at a third of the full radius so the bonds stay
        // visible.
        atomRadiusScale = isBallsAndSticks ? 0.33333334f : 1.0f;
        highlightingRequirement = HighlightingRequirement.ENABLE;

        sphereAOBatches = null;

        // fall-back strategy used when rendering the dynamic structure
        this.fallbackStrategy = new SphereStrategy(3, batchSize, isBallsAndSticks);
        // Lets structureFiltersChanged drop the texture when the filter changes.
        filterManager.addFilterListener(this);

        // this is used to call texture cleanup when structure gets modified
        StructureController sc = Lookup.getDefault().lookup(StructureController.class);
        sc.addStructureModificationListener(this);
        registerColorable(StructureColoringGroup.ATOMS_AND_BONDS, ColoringGlobalType.STRUCTURE);
    }

    public SphereAOStrategy(int lodLevels, int[] lodDistTresholds, int[] lodDistTresholdsHQ, int batchSize,
            boolean isBallsAndSticks, Map<Structure, AOTexture> aoTextures) {
        super(lodLevels, lodDistTresholds, lodDistTresholdsHQ);

        this.defaultBatchSize = batchSize;
        this.batchSize = batchSize;
        this.isBallsAndSticks = isBallsAndSticks;
        this.aoTextures = aoTextures;
        this.externalAoTextures = true;
        sphereAOBatches = null;
        this.fallbackStrategy = new SphereStrategy(3, batchSize, isBallsAndSticks);

        // this is used to call texture cleanup when structure gets modified
        StructureController sc = Lookup.getDefault().lookup(StructureController.class);
        sc.addStructureModificationListener(this);
        registerColorable(StructureColoringGroup.ATOMS_AND_BONDS, ColoringGlobalType.STRUCTURE);
    }

    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl) {

        // Runs only the first time. The batch size grows to a quarter of
        // GL_MAX_VERTEX_UNIFORM_VECTORS (four uniform arrays per atom) minus 20, but never drops
        // below the configured size. For example, a limit of 4096 gives 1004.
        if (sphereAOBatches == null) {
            IntBuffer buff = IntBuffer.allocate(1);
            gl.glGetIntegerv(GL3.GL_MAX_VERTEX_UNIFORM_VECTORS, buff);
            batchSize = Math.max(defaultBatchSize, (buff.get(0) / 4 - 20));
            // One slot per LOD level; render fills every slot on each frame, so it needs this
            // array to exist first.
            sphereAOBatches = new SphereAOBatch[lodLevels];
        }
        GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/ao/AOsphere.vert",
                "/resources/shaders/ao/AOsphere.frag");
        pg.addParameter("batchSize", String.valueOf(batchSize));
        return pg.getProgram(gl);
    }

    @Override
    protected GeomBuffer createGeomBuffer(int level) {
        return new SphereBuffer(level, batchSize);
    }

    @Override
    public void render(GL2GL3 gl) {

        RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
        // Ambient occlusion is skipped only for dynamic structures, and only while it is disabled
        // for dynamics.
        if (!rm.isAoInDynamicsEnabled() && renderableStructure.getStructure().isDynamic()) {
            if (fallbackStrategy == null) {
                fallbackStrategy = rm.getStructureRenderingStrategy(StructureRenderingType.STRUCTURE_VDW);
            }
            fallbackStrategy.setStructure(renderableStructure);
            fallbackStrategy.render(gl);
            return;
        }

        AOTexture aoTexture = aoTextures.get(structure);

        // With its own map the strategy builds the texture on first use; with an external map, a
        // structure without a texture is not drawn.
        if (aoTexture == null) {
            if (externalAoTextures) {
                return;
            }
            AOBuilder aoBuilder = Lookup.getDefault().lookup(AOBuilder.class);
            aoTexture = aoBuilder.createAOTexture(gl, renderableStructure);
            aoTextures.put(structure, aoTexture);
        }

        RenderState rs = RenderStateManager.getInstance().getRenderState();

        rs.setCullFaceEnabled(gl, true);
        rs.getCullFace().setMode(gl, GL2GL3.GL_BACK);

        prepareRendering(gl);

        Camera camera = displayManager.getCamera(DisplayType.DEFAULT);

        // The structure translation minus the scene centre minus the camera's inverse Z position;
        // its length is compared with the bounding radius below.
        Vector3f center = new Vector3f(renderableStructure.getTranslation());
        center.sub(renderableStructure.getSceneCenter());
        center.sub(camera.getInvZPos());
        float dist = center.length();
        float r = renderableStructure.getBoundingBox().getRadius();

        boolean toon = RenderingOptionsPanelController.isToonShadingEnabled();

        // smoothly lower the AO weight when the camera gets inside the structure
        float aoWeight = RenderingOptionsPanelController.getAOWeight();
        // Only lowers the weight and never raises the configured value.
        if (dist < RADIUS_SCALE_INSIDE * r) {
            float t = MathUtilities.smoothstep(RADIUS_SCALE_CUTOFF * r, RADIUS_SCALE_INSIDE * r, dist);
            aoWeight = Math.min(0.5f + 0.5f * t, aoWeight);
        }

        GLSLProgram program = getProgram();
        program.setUniform("toon", toon);
        program.setUniform("aoWeight", aoWeight);
        // Sampler unit 0 matches the GL_TEXTURE0 binding made just below.
        program.setUniform("aoTexture", 0);

        // create sphereAOBatches for all LOD levels
        for (int i = 0; i < lodLevels; i++) {
            // New batches are made every frame; the second argument is the buffer's facet count
            // divided by batchSize, the facets for one batch slot.
            sphereAOBatches[i] = new SphereAOBatch(batchSize, getGeomBuffer(i).getFacetsCount() / batchSize,
                    isBallsAndSticks);
            sphereAOBatches[i].setCurrentAOTexture(aoTexture);
        }

        gl.glActiveTexture(GL2GL3.GL_TEXTURE0);
        gl.glBindTexture(GL2GL3.GL_TEXTURE_2D, aoTexture.getSphereTexture());

        List<Vector3f> atomPositions = getCurrentAtomPositions();

        int counter = 0;
        float vdwScaleFactor = RenderingOptionsPanelController.getVdwScaleFactor();

        for (Atom a : getFilteredAtoms()) {

            // Positions are indexed by atom id, and atoms without a position are skipped.
            Vector3f position = atomPositions.get(a.getId());
            if (position == null) {
                continue;
            }
            // A full batch is drawn before the add, so add never runs over its capacity.
            int level = getLODofPoint(position);
            if (sphereAOBatches[level].isFull()) {
                renderBatch(gl, level);
            }

            float radius = vdwScaleFactor * Chemistry.getElementVDWRadius(a);
            if (customAtomColorController != null && customAtomColorController.useCustomAtomColors()) {
                Color c = new Color(customAtomColorController.getColor(a));
                // counter rises once per drawn atom across all levels, so every atom in the frame
                // gets its own index.
                sphereAOBatches[level].add(position, counter++, radius, c);
            } else {
                sphereAOBatches[level].add(position, counter++, radius, getAtomColor(a));
            }
        }

        // render remaining items in batches
        for (int i = 0; i < lodLevels; i++) {
            // Draws the spheres left in each level after the loop.
            if (!sphereAOBatches[i].isEmpty()) {
                renderBatch(gl, i);
            }
        }
        // Unbinds the vertex array after the last level has drawn.
        gl.glBindVertexArray(0); // unbind buffer

    }

    /**
     * Binds the geometry buffer of the level before drawing, and clears the batch afterwards so it
     * can be refilled.
     */
    private void renderBatch(GL2GL3 gl, int level) {
        bindBuffer(level);
        sphereAOBatches[level].renderBatch(gl);
        sphereAOBatches[level].clearBatch();
    }

    @Override
    public void invalidate() {
        super.invalidate();
        AOBuilder aoBuilder = Lookup.getDefault().lookup(AOBuilder.class);
        // Own textures are forgotten so render rebuilds them; an external map is left for its
        // owner.
        aoBuilder.invalidateGLResources();
        if (!externalAoTextures) {
            aoTextures.clear();
        }

    }

    /**
     * Deletes the ambient occlusion texture for the given structure
     * 
     * @param structure
     */
    public void requestRecomputation(Structure structure) {
        // Deletes the GL textures and removes the entry, so a later render with its own map
        // rebuilds the texture.
        if (aoTextures.containsKey(structure)) {
            deleteTexture(structure);
            aoTextures.remove(structure);
        }
    }

    private void deleteTexture(Structure structure) {
        AOTexture aot = aoTextures.get(structure);
        if (aot != null) {
            aot.deleteGLTextures();
        }

    }

    @Override
    public void removeStructure(RenderableStructure rs) {
        Structure struct = rs.getStructure();
        deleteTexture(struct);
        aoTextures.remove(struct);
    }

    // *** StructureModificationListener ***

    @Override
    public void structureElementsAdded(Structure structure, List<? extends StructureElement> addedElements) {
        // Any added or removed element changes the occlusion, so the texture is dropped.
        requestRecomputation(structure);
    }

    @Override
    public void structureElementsRemoved(Structure structure, List<? extends StructureElement> removedElements) {
        requestRecomputation(structure);
    }

    @Override
    public void structureFiltersChanged(Structure structure) {
        requestRecomputation(structure);
    }

}
