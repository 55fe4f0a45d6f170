/*
 * Draws protein chains as cartoon ribbons. Structure listener callbacks and setStructure put
 * structures into modifiedStructures and ask for a refresh; the next render rebuilds one
 * CartoonBatch per chain for each queued structure, computing secondary structure first when it is
 * missing. render creates the per-family, per-part geometry buffers only when none exist, then
 * walks each chain's secondary structure elements once for every family and part, feeding residue
 * indices into the active batch and flushing it whenever it fills. generateShaders fixes batchSize
 * on its first call, and the buffers and batches are sized from it, so it has to run before render
 * builds them.
 */
package cz.galrilor.renderer.strategy.structure;

import com.altanor.color.Color;
import com.altanor.color.ColoringGlobalType;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.color.StructureColorController;
import com.altanor.structure.color.StructureColorProfile;
import com.altanor.structure.color.StructureColoringGroup;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.structure.controller.StructureModificationListener;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.secondary.SecondaryStructureElement;
import com.altanor.structure.secondary.SecondaryStructureElementPart;
import com.altanor.structure.secondary.SecondaryStructureTypeFamily;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.RenderStateManager;
import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.batch.CartoonBatch;
import cz.galrilor.renderer.buffer.CartoonBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.glsl.GLSLUsableProgram;
import cz.galrilor.renderer.gui.Functions;
import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.settings.RenderingOptionsPanelController;
import cz.galrilor.renderer.state.RenderState;

import java.nio.IntBuffer;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

public final class CartoonStrategy extends StructureRenderingStrategy implements StructureListener, StructureModificationListener {

    /**
     * Supplies the color profile for this strategy's coloring group when batches are rebuilt in
     * updateBatches.
     */
    private StructureColorController colorController = Lookup.getDefault().lookup(StructureColorController.class);
    /**
     * -1 means not yet known; generateShaders replaces it once from the GL uniform limit, and it
     * then stays fixed for buffers, batches and shader.
     */
    private int batchSize = -1;
    /**
     * Lower bound for batchSize, given to the constructor.
     */
    private int defaultBatchSize;

    /**
     * Per structure, one batch per chain; only chains that had secondary structure when the
     * structure was last rebuilt get an entry.
     */
    private final Map<Structure, Map<Chain, CartoonBatch>> batches = new HashMap<>();
    /**
     * The batch being filled during render; renderRange and the flush after each buffer both act
     * on it.
     */
    private CartoonBatch activeBatch;

    /**
     * Snapshot id seen by the most recent updateBatches call; one value is shared by all
     * structures.
     */
    private int lastProcessedKeyframe = -1;
    /**
     * Structures waiting for a batch rebuild; filled by listeners and setStructure, drained and
     * cleared at the start of render.
     */
    private final Set<Structure> modifiedStructures = new HashSet<>();

    private class BufferBox {

        private CartoonBuffer startBuffer, centerBuffer, endBuffer;

        public BufferBox(CartoonBuffer start, CartoonBuffer center, CartoonBuffer end) {
            startBuffer = start;
            centerBuffer = center;
            endBuffer = end;
        }

        /**
         * Maps an element part to its buffer; any part other than START, CENTER or END yields
         * null.
         */
        public CartoonBuffer get(SecondaryStructureElementPart part) {
            switch (part) {
                case START:
                    return startBuffer;
                case CENTER:
                    return centerBuffer;
                case END:
                    return endBuffer;
                default:
                    return null;
            }
        }
    }

    /**
     * Filled by generateBuffers and emptied by invalidateGeomBuffers; an empty map makes the next
     * render regenerate all buffers.
     */
    private final Map<SecondaryStructureTypeFamily, BufferBox> buffers = new EnumMap<>(SecondaryStructureTypeFamily.class);

    /**
     * Registers with the structure controller so additions, changes and element removals queue a
     * rebuild.
     */
    public CartoonStrategy(int batchSize) {
        defaultBatchSize = batchSize;
        atomRadiusScale = 0f;

        StructureController sc = Lookup.getDefault().lookup(StructureController.class);
        sc.addStructureListener(this);
        sc.addStructureModificationListener(this);

        registerColorable(StructureColoringGroup.CARTOON, ColoringGlobalType.STRUCTURE);
    }

    /**
     * Creates three buffers, one per element part, for every family except UNDEFINED, all sized by
     * the current batchSize, and allocates their GL objects.
     */
    private void generateBuffers(GL2GL3 gl) {
        for (SecondaryStructureTypeFamily type : SecondaryStructureTypeFamily.values()) {
            if (type == SecondaryStructureTypeFamily.UNDEFINED) {
                continue;
            }

            buffers.put(type, new BufferBox(new CartoonBuffer(batchSize, type, SecondaryStructureElementPart.START), new CartoonBuffer(batchSize, type, SecondaryStructureElementPart.CENTER), new CartoonBuffer(batchSize, type, SecondaryStructureElementPart.END)));
            for (SecondaryStructureElementPart part : SecondaryStructureElementPart.values()) {
                buffers.get(type).get(part).generateGLBuffers(gl);
            }
        }
    }

    @Override
    public void invalidateGeomBuffers() {
        // Only clearing is needed, because render regenerates the buffers whenever the map is
        // empty.
        buffers.clear();
    }

    @Override
    public void setStructure(RenderableStructure renderableStructure) {
        super.setStructure(renderableStructure);
        // A rebuild is queued when the structure has no batches, has an empty batch map, or its
        // nearest snapshot differs from the last one processed.
        if (!batches.containsKey(structure) || batches.get(structure).isEmpty() || lastProcessedKeyframe != structure.getNearestSnaphotId()) {
            modifiedStructures.add(structure);
            RenderingRefresher.requestRefresh();
        }

        // Existing batches are recolored at once instead of waiting for a rebuild.
        if (renderableStructure.isColorDirty(ColoringGlobalType.STRUCTURE, this)) {
            recolor(structure);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param gl
     * @return
     */
    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl) {
        if (gl == null) {
            throw new IllegalStateException("gl is null");
        }

        // Computed only once; e.g. a limit of 1024 gives 1024 / 12 - 20 = 65 with integer
        // division, and with a default of 50 batchSize becomes 65.
        if (batchSize == -1) {
            IntBuffer buff = IntBuffer.allocate(1);
            gl.glGetIntegerv(GL2GL3.GL_MAX_VERTEX_UNIFORM_VECTORS, buff);
            batchSize = Math.max(defaultBatchSize, buff.get(0) / 12 - 20);
        }

        GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/secondaryStructure.vert", "/resources/shaders/secondaryStructure.frag");
        // The shader source receives the same batch size that the buffers and batches use.
        pg.addParameter("batchSize", String.valueOf(batchSize));
        return pg.getProgram(gl);
    }

    /**
     * Pushes the current colorProfile into every chain's batch and then clears the dirty flag;
     * with no batches yet the flag is left set, so setStructure tries again later.
     */
    public void recolor(Structure structure) {
        Map<Chain, CartoonBatch> batchesToRecolor = batches.get(structure);
        if (batchesToRecolor == null) {
            // structure is not loaded yet
            return;
        }

        for (Chain chain : batchesToRecolor.keySet()) {
            batchesToRecolor.get(chain).updateColors(chain, colorProfile);
        }
        renderableStructure.setColorDirty(ColoringGlobalType.STRUCTURE, this, false);
    }

    /**
     * The structure must already have batches; otherwise the outer lookup yields null and the call
     * fails.
     */
    public CartoonBatch getBatch(Structure structure, Chain chain) {
        return batches.get(structure).get(chain);
    }

    /**
     * {@inheritDoc }
     *
     * @param gl
     */
    @Override
    public void render(GL2GL3 gl) {
        // The uniforms set below go to whichever program GLSLUsableProgram reports as current
        // after this call.
        prepareRendering(gl);

        if (buffers.isEmpty()) {
            generateBuffers(gl);
        }

        // Rebuilding can block here while updateBatches waits for secondary structure to be
        // computed.
        if (!modifiedStructures.isEmpty()) {
            for (Structure s : modifiedStructures) {
                updateBatches(s);
            }
            modifiedStructures.clear();
        }

        RenderState rs = RenderStateManager.getInstance().getRenderState();
        // With culling off, both faces of the ribbon surfaces are drawn.
        rs.setCullFaceEnabled(gl, false);

        int loc = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "colorBySS");
        // When true, the shader uses the per-family ssColor uniform set inside the loop instead of
        // the batch colors.
        boolean colorBySS = colorProfile.getColoringType() == StructureColorController.getDefault().SECONDARY_STRUCTURE_COLORING_TYPE;
        gl.glUniform1i(loc, colorBySS ? 1 : 0);

        loc = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "toon");
        boolean toon = RenderingOptionsPanelController.isToonShadingEnabled();
        gl.glUniform1i(loc, toon ? 1 : 0);

        // skip rendering while the secondary structure of this structure is being computed
        if (!Functions.runningDSSP.containsKey(structure) && batches.containsKey(structure)) {
            // current atom positions for dynamic structures
            List<Vector3f> atomPositions = getCurrentAtomPositions();

            // A structure that was never rebuilt, for example when its secondary structure
            // computation failed, has no batches and is skipped above.
            for (Chain chain : batches.get(structure).keySet()) {
                // A chain key without a batch is skipped.
                activeBatch = batches.get(structure).get(chain);
                if (activeBatch == null) {
                    continue;
                }

                // Dynamic structures refresh positions every frame; static ones keep those taken
                // in updateBatches.
                if (structure.isDynamic()) {
                    activeBatch.updateAtomPositions(chain, atomPositions);
                }

                for (SecondaryStructureTypeFamily type : SecondaryStructureTypeFamily.values()) {
                    if (type == SecondaryStructureTypeFamily.UNDEFINED) {
                        continue;
                    }

                    for (SecondaryStructureElementPart part : SecondaryStructureElementPart.values()) {
                        // The active batch is reused for each buffer, so its per-item facet count
                        // is reset from the bound buffer by integer division by batchSize.
                        CartoonBuffer buffer = buffers.get(type).get(part);
                        bindBuffer(buffer);

                        activeBatch.setFacetsCount(buffer.getFacetsCount() / batchSize);

                        if (colorBySS) {
                            int colorLoc = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "ssColor");

                            // The family's ordinal plus one is the index within the secondary
                            // structure coloring type; a family with ordinal 0 uses index 1.
                            Color ssColor = colorProfile.getColor(StructureColorController.getDefault().SECONDARY_STRUCTURE_COLORING_TYPE, type.ordinal() + 1);
                            gl.glUniform3f(colorLoc, ssColor.getR(), ssColor.getG(), ssColor.getB());
                        }

                        int curvatureLoc = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "curvature");
                        // Helix, strand and coil each get their own curvature; any other family
                        // leaves the value set on the previous pass.
                        switch (type) {
                            case HELIX:
                                gl.glUniform1f(curvatureLoc, 1f);
                                break;
                            case STRAND:
                                gl.glUniform1f(curvatureLoc, 0.5f);
                                break;
                            case COIL:
                                gl.glUniform1f(curvatureLoc, 0.7f);
                                break;
                            default:
                                break;
                        }

                        boolean strand = type == SecondaryStructureTypeFamily.STRAND;
                        // Elements are taken from the nearest snapshot and walked from last to
                        // first.
                        List<SecondaryStructureElement> elements = chain.getSecondaryStructure(structure.getNearestSnaphotId()).getSecondaryStructureElements();
                        for (int i = elements.size() - 1; i >= 0; i--) {
                            SecondaryStructureElement elem = elements.get(i);

                            if (elem.getTypeFamily() != type) {
                                continue;
                            }

                            switch (part) {
                                case START:
                                    // Start caps are skipped for single-residue strands and for
                                    // the first element of the chain.
                                    if ((strand && elem.getStartIndex() == elem.getEndIndex()) || elem == elements.get(0)) {
                                        break; // skip strand with one amino acid, don't render start cap on the first element
                                    }
                                    renderSingle(gl, elem.getStartIndex(), elem);
                                    break;
                                case CENTER:
                                    // For a middle element spanning residues 10 to 15 the center
                                    // covers 11 to 15; as first non-strand element it covers 10 to
                                    // 15, as last 11 to 16, and a strand covers 11 to 14 between
                                    // its caps at 10 and 15.
                                    int startOffset = 1, endOffset = 0;
                                    if (!strand && elem == elements.get(0)) {
                                        startOffset = 0; // the first non-strand element starts at its own start index
                                    }

                                    if (strand) {
                                        endOffset = -1;
                                    } else if (elem == elements.get(elements.size() - 1)) {
                                        endOffset = 1; // the last non-strand element has no end cap, so extend its center instead
                                    }

                                    renderRange(gl, elem.getStartIndex() + startOffset, elem.getEndIndex() + endOffset, elem);
                                    break;
                                case END:
                                    if (!strand && elem == elements.get(elements.size() - 1)) {
                                        break; // for non-strand elements don't render the end of the last element
                                    }
                                    // A strand's end cap sits on its end index; other elements put
                                    // it one residue further, e.g. at 16 for an element ending at
                                    // 15.
                                    renderSingle(gl, elem.getEndIndex() + (strand ? 0 : 1), elem);
                                    break;
                            }
                        }

                        // Leftover items are drawn before the next buffer is bound, because the
                        // batch's facet count belongs to the buffer bound now.
                        if (!activeBatch.isEmpty()) {
                            activeBatch.renderBatch(gl);
                        }
                    }
                }
            }
        }
        // Unbinds the vertex array in every case, including when the structure was skipped.
        gl.glBindVertexArray(0);
    }

    private void renderSingle(GL2GL3 gl, int position, SecondaryStructureElement elem) {
        renderRange(gl, position, position, elem);
    }

    /**
     * Adds indices start to end inclusive, flushing first whenever the batch is full; when start
     * exceeds end nothing is added.
     */
    private void renderRange(GL2GL3 gl, int start, int end, SecondaryStructureElement elem) {
        for (int i = start; i <= end; i++) {
            if (activeBatch.isFull()) {
                activeBatch.renderBatch(gl);
            }
            activeBatch.incrementCurrentBatchSize(i, elem);
        }
    }

    private void updateBatches(Structure structure) {
        // A structure whose secondary structure failed keeps whatever batch entry it had, or none,
        // which render then skips.
        if (structure.isSecondaryStructureFailed()) {
            return;
        }

        // Secondary structure counts as missing if any chain that has amino acid residues lacks it
        // for the nearest snapshot.
        boolean ssComputed = true;
        for (Chain chain : structure.getChains()) {
            if (!chain.hasNoAminoAcidResidue() && chain.getSecondaryStructure(structure.getNearestSnaphotId()) == null) {
                ssComputed = false;
                break;
            }
        }

        // The computation is waited for synchronously; if it is interrupted or fails, batches are
        // still built, but only for chains that have secondary structure afterwards.
        if (!ssComputed && !structure.isSecondaryStructureFailed()) {
            try {
                Future<Void> future = Functions.computeSecondaryStructure(structure, structure.getNearestSnaphotId());
                future.get();
            } catch (InterruptedException | ExecutionException e) {
            }
        }

        // Positions come from the structure itself, not from the strategy's current-position
        // helper used in render.
        List<Vector3f> atomPositions = structure.getCurrentAtomPositions();

        Map<Chain, CartoonBatch> newBatches = new HashMap<>();
        for (Chain chain : structure.getChains()) {

            if (chain.getSecondaryStructure(structure.getNearestSnaphotId()) != null) {
                CartoonBatch batch = new CartoonBatch(batchSize, 0.2f);
                batch.preprocess(chain, atomPositions);
                // Colors come from the controller's profile for this coloring group and structure,
                // not from the colorProfile field used by recolor.
                batch.updateColors(chain, (StructureColorProfile) colorController.getColorProfile(getColoringGroup(), structure));
                newBatches.put(chain, batch);
            }
        }
        // The whole chain map for the structure is replaced, so chains that lost their secondary
        // structure disappear.
        batches.put(structure, newBatches);
        // Because this field is shared, setStructure compares each structure against the snapshot
        // of whichever structure was rebuilt last.
        lastProcessedKeyframe = structure.getNearestSnaphotId();
    }

    @Override
    public void structureAdded(StructureEvent e) {
        modifiedStructures.add(e.getStructure());
        RenderingRefresher.requestRefresh();
    }

    @Override
    public void structureRemoved(StructureEvent e) {
        // A removed structure loses both its pending rebuild and its batches; no refresh is
        // requested.
        modifiedStructures.remove(e.getStructure());
        batches.remove(e.getStructure());
    }

    @Override
    public void structureChanged(StructureEvent e) {
        modifiedStructures.add(e.getStructure());
        RenderingRefresher.requestRefresh();
    }

    @Override
    public void structureElementsAdded(Structure structure, List<? extends StructureElement> addedElements) {
        modifiedStructures.add(structure);
        RenderingRefresher.requestRefresh();
    }

    @Override
    public void structureElementsRemoved(Structure structure, List<? extends StructureElement> removedElements) {
        // Secondary structure for the nearest snapshot is discarded on every chain, so
        // updateBatches has to compute it again; an empty removal list changes nothing.
        if (!removedElements.isEmpty()) {
            for (Chain chain : structure.getChains()) {
                chain.removeSecondaryStructure(structure.getNearestSnaphotId());
            }

            modifiedStructures.add(structure);
            RenderingRefresher.requestRefresh();
        }
    }
}
