/*
 * Draws bonds as sticks shaded with an ambient-occlusion texture, with one batch and one geometry
 * buffer per level of detail. render first hands a dynamic structure to the plain stick strategy
 * when AO in dynamics is off. Otherwise it looks up or builds the structure's AOTexture, sets the
 * shader uniforms, and sorts each filtered bond into the batch of the LOD level at its centre.
 * Multiple bonds are drawn as offset sticks. Batches are flushed when they fill and once more at
 * the end. Filter and structure change events drop the cached texture, so the next frame builds a
 * new one.
 */
package cz.galrilor.renderer.strategy.structure;

import com.altanor.color.Color;
import com.altanor.color.ColoringGlobalType;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.color.StructureColoringGroup;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureModificationListener;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Bond;
import com.altanor.structure.primary.Chain;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.controller.settings.SettingsController;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderStateManager;
import cz.galrilor.renderer.StructureRenderingType;
import cz.galrilor.renderer.batch.StickAOBatch;
import cz.galrilor.renderer.buffer.GeomBuffer;
import cz.galrilor.renderer.buffer.StickBuffer;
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

import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

public class StickAOStrategy extends DynamicLODStructureRenderingStrategy implements StructureModificationListener, StructureFilterListener
{
    /**
     * This is the stick radius passed to the shader. The AO build uses the same value, scaled up
     * for large structures.
     */
    public static final float BOND_WIDTH = 0.2f;
    //-------------------------------
    private boolean externalAoTextures;
    private int defaultBatchSize, batchSize;
    /**
     * The AO texture cache, keyed by structure. In the external-texture mode this map belongs to
     * the caller.
     */
    private Map<Structure, AOTexture> aoTextures;
    private float length;
    private StickAOBatch[] stickBatches;
    private int sticksPerBatch;
    private DisplayManager displayManager;
    private SettingsController settingsController;
    private StructureRenderingStrategy fallbackStrategy;


    public StickAOStrategy(int lodLevels, int[] lodDistTresholds, int[] lodDistTresholdsHQ, float length, int sticksPerBatch)
    {
        super(lodLevels, lodDistTresholds, lodDistTresholdsHQ);

        this.sticksPerBatch = sticksPerBatch;
        // Two batch slots are reserved per stick; for example, 32 sticks gives a default batchSize
        // of 64.
        this.batchSize = this.defaultBatchSize = 2 * sticksPerBatch;
        this.length = length;
        this.aoTextures = new HashMap<>();
        this.externalAoTextures = false;
        atomRadiusScale = 0.3f;
        stickBatches = null;

        displayManager = Lookup.getDefault().lookup(DisplayManager.class);
        settingsController = Lookup.getDefault().lookup(SettingsController.class);

        // Registering for filter and structure modification events lets the class drop a stale AO
        // texture once atoms, bonds or filters change.
        filterManager.addFilterListener(this);
        StructureController sc = Lookup.getDefault().lookup(StructureController.class);
        sc.addStructureModificationListener(this);

        registerColorable(StructureColoringGroup.ATOMS_AND_BONDS, ColoringGlobalType.STRUCTURE);
    }

    /**
     * Sticks drawn with AO textures that another strategy builds and keeps in the given map (balls
     * and sticks); a structure missing from the map is not drawn.
     */
    public StickAOStrategy(int lodLevels, int[] lodDistTresholds, int[] lodDistTresholdsHQ, float length, int sticksPerBatch,
            Map<Structure, AOTexture> aoTextures)
    {
        this(lodLevels, lodDistTresholds, lodDistTresholdsHQ, length, sticksPerBatch);
        // The chained constructor has already registered the listeners and created an empty map,
        // which is replaced here by the shared one.
        this.aoTextures = aoTextures;
        this.externalAoTextures = true;
    }

    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl)
    {
        // Sizing happens only on the first shader build, because it needs a live GL context.
        if (stickBatches == null) {
            // lazy initialization of batch size
	        // check the maximum number of vertex uniform vectors
	        IntBuffer buff = IntBuffer.allocate(1);
            gl.glGetIntegerv( GL2GL3.GL_MAX_VERTEX_UNIFORM_VECTORS, buff );
            // The batch grows to fit the vertex uniform limit, reserving six vectors per slot and
            // 20 for other uniforms, but it never drops below the default. For example, a limit of
            // 1100 gives 1100/6 - 20 = 163. That rounds down to 162 slots and 81 sticks.
            batchSize = Math.max(defaultBatchSize, buff.get(0) / 6 - 20);
            // round down to nearest even number
	        batchSize = batchSize - (batchSize % 2);
            sticksPerBatch = batchSize / 2;
            // create stick batches array
            stickBatches = new StickAOBatch[sticksPerBatch];
        }

        GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/ao/AOstick.vert", "/resources/shaders/ao/AOstick.frag");
        pg.addParameter("batchSize", String.valueOf(batchSize));
        pg.addParameter("bondWidth", String.valueOf(BOND_WIDTH));
        pg.addParameter("scaleS", "0.2");
        pg.addParameter("offsetS", "0.1");
        pg.addParameter("lengthS", String.valueOf(length));
        // The lengthS parameter carries the stick length that also sizes each StickBuffer, so the
        // shader and geometry share it.
        return pg.getDebugProgram(gl, "AOstick");
    }

    @Override
    protected GeomBuffer createGeomBuffer(int level)
    {
        // Each LOD level gets its own StickBuffer, where level serves as the buffer's detail
        // setting.
        return new StickBuffer(level, length, sticksPerBatch);        
    }

    @Override
    public void render(GL2GL3 gl)
    {
        RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
        // A dynamic structure skips AO when AO in dynamics is disabled. The plain stick strategy
        // is fetched once, cached, pointed at this structure and used for the whole frame.
        if (! rm.isAoInDynamicsEnabled() && renderableStructure.getStructure().isDynamic()) {
            if (fallbackStrategy == null) {
                fallbackStrategy = rm.getStructureRenderingStrategy(StructureRenderingType.STRUCTURE_STICKS);
            }
            fallbackStrategy.setStructure(renderableStructure);
            fallbackStrategy.render(gl);
            return;
        }
        
        AOTexture aoTexture = aoTextures.get(structure);
        // When the texture is missing, external mode just draws nothing. Otherwise the texture is
        // built now and cached until it is invalidated.
        if (aoTexture == null) {
            if (externalAoTextures) {
                return;  // aoTexture should be assigned externaly
            }

            AOBuilder aoBuilder = Lookup.getDefault().lookup(AOBuilder.class);
            // Structures above 1000 atoms build their AO with a wider bond, 0.2 * 1.7 = 0.34;
            // exactly 1000 atoms keeps 0.2.
            float bondScale = (structure.getAtomCount() > 1000) ? 1.7f : 1.0f;            
            aoTexture = aoBuilder.createAOTexture(gl, renderableStructure, false, true, 1.0f, BOND_WIDTH * bondScale, 20);
            aoTextures.put(structure, aoTexture);
        }

        RenderState rs = RenderStateManager.getInstance().getRenderState();
        rs.setCullFaceEnabled(gl, false);
        prepareRendering(gl);

        boolean toon = RenderingOptionsPanelController.isToonShadingEnabled();
        boolean interpEnabled = settingsController.isInterpolatedBondsVisualizationEnabled();
        float aoWeight = RenderingOptionsPanelController.getAOWeight();
        
        GLSLProgram program = getProgram();
        program.setUniform("toon", toon);
        program.setUniform("interpolationEnabled", interpEnabled);
        program.setUniform("aoWeight", aoWeight);
        // The sampler is set to unit 0, which matches the GL_TEXTURE0 binding made below.
        program.setUniform("aoTexture", 0);

        int level;
        for (level = 0; level < lodLevels; level++) {
            // Batches are rebuilt every frame, one for each LOD level, and each one splits its
            // level's facets over sticksPerBatch sticks.
            stickBatches[level] = new StickAOBatch(batchSize, getGeomBuffer(level).getFacetsCount() / sticksPerBatch);
            stickBatches[level].setCurrentAOTexture(aoTexture);
        }
        // TODO: bind AO texture only when changed
        gl.glActiveTexture(GL.GL_TEXTURE0);
        gl.glBindTexture(GL.GL_TEXTURE_2D, aoTexture.getCylinderTexture());

        Camera camera = displayManager.getCamera(DisplayType.DEFAULT);
        Matrix4f cr = new Matrix4f(renderableStructure.getRotation());
        cr.mul(camera.getRotationMatrix());
        // cr maps structure space to view space. icr is its transpose, which is the inverse when
        // cr is a pure rotation.
        Matrix4f icr = new Matrix4f(cr); icr.transpose();

        Map<Chain, Set<Bond>> bonds = getFilteredBonds();
        List<Vector3f> positions = structure.getCurrentAtomPositions();
        // index is a running count over all drawn bonds and is passed to every batch add.
        int i, index = 0;
        for (Set<Bond> ch : bonds.values()) {
            for (Bond b : ch) {
                Atom ai = b.getFirstAtom(), aj = b.getSecondAtom();
                Vector3f pi = positions.get(ai.getId()), pj = positions.get(aj.getId());
                Color ci = getAtomColor(b.getFirstAtom());
                Color cj = getAtomColor(b.getSecondAtom());

                // LOD level from the bond center
                Vector3f center = new Vector3f(pi); center.add(pj); center.scale(0.5f);
                // The LOD level is picked at the bond midpoint, so both halves of a stick use the
                // same level.
                level = getLODofPoint(center);


                if (settingsController.isMultipleBondsVisualizationEnabled() && b.getArity() > 1) {
                    // multi bond visualization
                    Vector3f shift = new Vector3f(b.getSecondAtom().getPosition());
                    shift.sub(b.getFirstAtom().getPosition());
                    icr.transform(shift);
                    // The bond direction is turned into view space and swapped to (-y, x, 0),
                    // which is perpendicular to it in the screen plane. For example, a bond along
                    // view x gives (0, 1, 0).
                    shift.z = shift.x; shift.x = -shift.y; shift.y = shift.z;
                    shift.z = 0;
                    // A bond that points straight at the viewer leaves a zero vector, so +x is
                    // used instead so that normalize has a direction.
                    if (shift.x == 0 && shift.y == 0) {
                        shift.x = 1;
                    }
                    shift.normalize();
                    shift.scale(0.15f);

                    // After normalisation and scaling to 0.15, the offset is rotated back into
                    // structure space.
                    cr.transform(shift);
                    bindBuffer(level);
                    stickBatches[level].addDoubleBond(gl, pi, ci, pj, cj, index, shift, 0.7f);
                } else {
                    // A batch that is almost full is flushed too, so the next stick never has to
                    // go into a batch without room.
                    if (stickBatches[level].isAlmostFull() || stickBatches[level].isFull()) {
                        renderBatch(gl, level);
                    }
                    stickBatches[level].add(pi, ci, pj, cj, index);
                }
                index++;           
            }
        }
        // Every LOD level that still holds sticks is drawn once more at the end, so partial
        // batches are not lost.
        for (i = 0; i < lodLevels; i++) {
            if (! stickBatches[i].isEmpty()) {
                renderBatch(gl, i);
            }
        }
        gl.glBindVertexArray(0);
    }

    private void renderBatch(GL2GL3 gl, int level)
    {
        // The level's own buffer is bound first, because batches at different levels draw
        // different geometry.
        bindBuffer(level);
        stickBatches[level].renderBatch(gl);
        stickBatches[level].clearBatch();
    }

    @Override
    public void invalidate()
    {
        super.invalidate();

        AOBuilder aoBuilder = Lookup.getDefault().lookup(AOBuilder.class);
        aoBuilder.invalidateGLResources();

        // Only a map this object owns is cleared, because an external map is owned by the caller.
        if (! externalAoTextures) {
            aoTextures.clear();
        }
    }

    public void requestRecomputation(Structure structure)
    {
        // The GL textures are freed and the entry removed, so on its own map the next render
        // builds a new texture.
        if (aoTextures.containsKey(structure)) {
            deleteTexture(structure);
            aoTextures.remove(structure);
        }
    }

    private void deleteTexture(Structure structure)
    {
        AOTexture aot = aoTextures.get(structure);
        if (aot != null) {
            aot.deleteGLTextures();
        }
    }

    /**
     * Reaguje na zmenu filtrov => AO textura sa prepocita
     */
    @Override
    public void structureFiltersChanged(Structure structure)
    {
        requestRecomputation(structure);
    }

    @Override
    public void removeStructure(RenderableStructure rs)
    {
        Structure struct = rs.getStructure();
        // No containment check is needed here, because deleteTexture skips a missing entry and
        // remove on an absent key changes nothing.
        deleteTexture(struct);
        aoTextures.remove(struct);
    }

    @Override
    public void structureElementsAdded(Structure structure, List<? extends StructureElement> addedElements)
    {
        requestRecomputation(structure);
    }

    @Override
    public void structureElementsRemoved(Structure structure, List<? extends StructureElement> removedElements)
    {
        requestRecomputation(structure);
    }

}
