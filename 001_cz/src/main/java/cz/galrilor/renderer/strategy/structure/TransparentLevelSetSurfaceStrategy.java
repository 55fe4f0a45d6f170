/*
 * Builds and draws a level-set molecular surface of the current structure with OpenGL: either the
 * outer surface, drawn with the structure's opacity, or the cavity surface, drawn opaque. Four
 * surface managers hold computed meshes keyed by structure or by chain, and each gets an adapter
 * that turns polymer residues into atom spheres. setStructure makes the structure current and
 * keeps a coarse preview only until the full surface exists. The normal and depth-peeling draw
 * paths take the full surface or else the preview, drop the preview once the full one is ready,
 * create GL buffers on first use and draw indexed triangles. Structure edits refresh the
 * whole-structure surface and request a redraw, while the per-structure chain maps let chain
 * surfaces be paired with symmetry matrices.
 */
package cz.galrilor.renderer.strategy.structure;

import com.altanor.color.ColoringGlobalType;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.utilities.MathUtilities;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.color.StructureColorController;
import com.altanor.structure.color.StructureColorProfile;
import com.altanor.structure.color.StructureColoringGroup;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureModificationListener;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;
import com.altanor.structure.symmetry.SymmetryController;
import com.altanor.structure.symmetry.SymmetryListener;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GL4;

import cz.galrilor.controller.algorithm.lsms.LevelSetSurfaceMode;
import cz.galrilor.controller.algorithm.lsms.LevelSetSurfaceType;
import cz.galrilor.controller.settings.SurfaceSettings;
import cz.galrilor.renderer.RenderStateManager;
import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.buffer.ColoredVertexBuffer;
import cz.galrilor.renderer.effect.Effect;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLUsableProgram;
import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.settings.RenderingOptionsPanelController;
import cz.galrilor.renderer.state.CullFaceState;
import cz.galrilor.renderer.state.RenderState;
import cz.galrilor.renderer.strategy.TransparentRenderingStrategy;
import cz.galrilor.renderer.util.levelsetsurf.AbstractLSMSAdapter;
import cz.galrilor.renderer.util.levelsetsurf.AtomSurfaceBuffer;
import cz.galrilor.renderer.util.levelsetsurf.LSMSurfaceManager;

import java.io.IOException;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

/**
 * Rendering strategy for the structure level set surface
 *
 */
public class TransparentLevelSetSurfaceStrategy extends StructureRenderingStrategy implements TransparentRenderingStrategy,
        StructureModificationListener, SymmetryListener
{
    /**
     * Looked up in a field initializer, so it is already set when the constructor body registers
     * this object as a symmetry listener.
     */
    private final SymmetryController symmetryController = Lookup.getDefault().lookup(SymmetryController.class);
    /**
     * A new Matrix4f is all zeros, so the static block turns it into the identity; SurfaceBuffer
     * copies it before changing anything, so this shared instance is not altered there.
     */
    private static final Matrix4f IDENTITY = new Matrix4f();
    static
    {
        IDENTITY.setIdentity();
    }
    private LSMSurfaceManager<Structure, AtomSurfaceBuffer> previewSurfaceManager; // preview surface of the whole structure
    private LSMSurfaceManager<Structure, AtomSurfaceBuffer> structureSurfaceManager; // surface of the whole structure
    private LSMSurfaceManager<ChainID, AtomSurfaceBuffer> chainSurfaceManager; // surface of a chain
    private LSMSurfaceManager<ChainID, AtomSurfaceBuffer> modifiedChainSurfaceManager; // surface of a chain with modified atoms (a copy
    // of one of the chainSurfaces object)
    private Map<Structure, Set<ChainID>> structureChainIds = new HashMap<>();
    /**
     * Per structure, the chain ids whose chains were edited; for these chains the
     * modifiedChainSurfaceManager surface replaces the one from chainSurfaceManager.
     */
    private Map<Structure, Set<ChainID>> structureModifiedChainIds = new HashMap<>();
    /**
     * Selects the surface mode, whether the strategy is transparent, and whether the opacity is
     * applied in render.
     */
    private boolean outerSurface;

    public TransparentLevelSetSurfaceStrategy(int subdivision, int previewSubdivision, float probeSize, int smoothness, boolean outerSurface)
    {
        this.outerSurface = outerSurface;
        // The outer flag maps to STRUCTURE mode and otherwise to CAVITIES; all four managers share
        // this mode and the smoothness.
        LevelSetSurfaceMode mode = outerSurface ? LevelSetSurfaceMode.STRUCTURE : LevelSetSurfaceMode.CAVITIES;
        // Only the preview manager uses the coarser previewSubdivision; the other three managers
        // use the full subdivision.
        previewSurfaceManager = new LSMSurfaceManager<>(mode, previewSubdivision, smoothness);
        structureSurfaceManager = new LSMSurfaceManager<>(mode, subdivision, smoothness);
        chainSurfaceManager = new LSMSurfaceManager<>(mode, subdivision, smoothness);
        modifiedChainSurfaceManager = new LSMSurfaceManager<>(mode, subdivision, smoothness);
        // Cavity surfaces are not marked transparent, so only the outer surface takes part in the
        // transparent passes.
        this.transparent = outerSurface;
        this.atomRadiusScale = 1f;
        this.highlightingRequirement = HighlightingRequirement.FORCE_DISABLE;

        // Managers keyed by Structure get a structure adapter, and those keyed by ChainID get a
        // chain adapter that also receives subdivision as the upper bound for its per-chain grid.
        previewSurfaceManager.setAdapter(new StructureIDAnalyzer(probeSize));
        structureSurfaceManager.setAdapter(new StructureIDAnalyzer(probeSize));
        chainSurfaceManager.setAdapter(new ChainIDAnalyzer(subdivision, probeSize));
        modifiedChainSurfaceManager.setAdapter(new ChainIDAnalyzer(subdivision, probeSize));

        StructureController sc = Lookup.getDefault().lookup(StructureController.class);
        // Registration makes structure edits call structureElementsAdded and
        // structureElementsRemoved on this object.
        sc.addStructureModificationListener(this);
        symmetryController.addSymmetryListener(this);
        // Registers the surface coloring group so the renderable structure can flag this
        // strategy's structure colors as dirty, which setStructure then checks.
        registerColorable(StructureColoringGroup.SURFACE, ColoringGlobalType.STRUCTURE);
    }

    /**
     * Makes one sphere per atom, with x, y and z taken from the atom position and w set to the van
     * der Waals radius plus an extension; an empty collection gives an empty list and no
     * extension.
     */
    private static List<Vector4f> getSphereList(float probeSize, Collection<Residue> residues)
    {
        SurfaceSettings surfaceSettings = Lookup.getDefault().lookup(SurfaceSettings.class);
        float radiusExt = 0;
        // The surface type is read from the structure of one arbitrary residue, so all residues
        // passed in are expected to belong to the same structure.
        Optional<Residue> residue = residues.stream().findAny();
        // For an SAS surface each radius grows by half the probe size; for example, a probe of 1.4
        // adds 0.7 to every radius.
        if (residue.isPresent() && surfaceSettings.getSurfaceType(residue.get().getStructure()) == LevelSetSurfaceType.SAS)
            radiusExt = probeSize / 2;

        List<Vector4f> spheres = new ArrayList<>();
        for (Residue r : residues)
        {
            // Residues that are neither amino acids nor nucleobases add no spheres, so they do not
            // shape the surface.
            if (!r.isAminoAcid() && !r.isNucleobase())
                continue;
            for (Atom a : r.getAtoms())
            {
                Vector4f sphere = new Vector4f();
                Vector3f pos = a.getPosition();
                sphere.x = pos.x;
                sphere.y = pos.y;
                sphere.z = pos.z;
                sphere.w = Chemistry.getElementVDWRadius(a) + radiusExt;
                spheres.add(sphere);
            }
        }
        return spheres;
    }

    public void recolor(Structure structure)
    {
        // Only the two whole-structure managers are recolored; the chain managers get their colors
        // through the chain adapter.
        previewSurfaceManager.recolor(structure);
        structureSurfaceManager.recolor(structure);

        // Clears the dirty flag so the next setStructure does not recolor again.
        renderableStructure.setColorDirty(ColoringGlobalType.STRUCTURE, this, false);
    }

    @Override
    public void setStructure(RenderableStructure rs)
    {
        // super.setStructure has to run first because the lines below read the structure field it
        // sets.
        super.setStructure(rs);
        if (structureSurfaceManager.getSurface(structure) == null)
            previewSurfaceManager.setCurrentId(structure); // preview surface is set only if the structure surface is not calculated
        // yet
        else if (previewSurfaceManager.getSurface(structure) != null)
            previewSurfaceManager.removeSurface(structure); // no reason to keep the preview when the surface is calculated
        // The full surface is made current in every case; the branch above only decides whether a
        // preview is shown while it is computed.
        structureSurfaceManager.setCurrentId(structure);
        // Colors are updated only when the renderable structure reports them as dirty for this
        // strategy.
        if (rs.isColorDirty(ColoringGlobalType.STRUCTURE, this))
            this.recolor(structure);
    }

    @Override
    public void removeStructure(RenderableStructure rs)
    {
        // Passes the structure to the structure manager's refreshSurface; no manager entry is
        // removed here.
        structureSurfaceManager.refreshSurface(rs.getStructure());
    }

    @Override
    protected Effect generateEffect(GL2GL3 gl) throws IOException
    {
        // Loads the effect from a classpath resource; a read failure surfaces as the declared
        // IOException.
        return Effect.newEffectFromGLFX(gl, "/resources/effects/coloredSurface.glfx");
    }

    /**
     * Returns a chain-to-surface map only when every recorded chain, and every modified chain, has
     * a computed surface; if any one is missing the result is empty, so callers never get a
     * partial set.
     */
    private Map<Chain, ColoredVertexBuffer> getEitherAllOrNoneChainSurfaces(Structure structure)
    {
        Map<Chain, ColoredVertexBuffer> surfaces = new HashMap<>();
        Set<ChainID> chainIds = structureChainIds.get(structure);
        if (chainIds == null)
            return Collections.emptyMap();
        for (ChainID chainId : chainIds)
        {
            ColoredVertexBuffer surface = chainSurfaceManager.getSurface(chainId);
            if (surface == null)
                return Collections.emptyMap();
            surfaces.put(chainId.getChain(), surface);
        }
        // use the modified surfaces
        Set<ChainID> modifiedChainIds = structureModifiedChainIds.get(structure);
        // Expects a modified-id set to exist for any structure that has chain ids; modified
        // surfaces overwrite the original entry for the same chain key.
        for (ChainID chainId : modifiedChainIds)
        {
            ColoredVertexBuffer surface = modifiedChainSurfaceManager.getSurface(chainId);
            if (surface == null)
                return Collections.emptyMap();
            surfaces.put(chainId.getChain(), surface);
        }
        return surfaces;
    }

    /**
     * Works on the current structure and, unlike the method above, keeps null values for chains
     * whose surface is not computed yet.
     */
    private Map<Chain, ColoredVertexBuffer> getOriginalChainSurfaces()
    {
        Map<Chain, ColoredVertexBuffer> surfaces = new HashMap<>();

        Set<ChainID> chainIds = structureChainIds.get(structure);
        for (ChainID chainId : chainIds)
        {
            ColoredVertexBuffer surface = chainSurfaceManager.getSurface(chainId);
            surfaces.put(chainId.getChain(), surface);
        }
        return surfaces;
    }

    @Override
    public void render(GL2GL3 gl)
    {
        // The full surface wins whenever it exists; the preview is removed here as well, because
        // it may have been computed after setStructure ran.
        ColoredVertexBuffer surface = structureSurfaceManager.getSurface(structure);
        ColoredVertexBuffer preview = previewSurfaceManager.getSurface(structure);

        if (preview != null && surface != null)
        {
            previewSurfaceManager.removeSurface(structure);
            preview = null;
        }

        // Nothing is drawn while neither surface is available.
        if (preview == null && surface == null)
            return;

        RenderStateManager rsm = RenderStateManager.getInstance();
        RenderState rs = rsm.getRenderState();

        // The returned culling state is kept so both passes below can switch which faces are
        // culled.
        CullFaceState cfs = rs.setCullFaceEnabled(gl, true);
        this.prepareRendering(gl, "Basic");
        GLSLUsableProgram program = GLSLUsableProgram.getCurrent();
        boolean toon = RenderingOptionsPanelController.isToonShadingEnabled();
        program.setUniform("toon", toon ? 1 : 0);
        // Cavity surfaces always get alpha 1, and only the outer surface uses the structure's
        // surface opacity.
        program.setUniform("alpha", outerSurface ? renderableStructure.getSurfaceOpacity() : 1f);
        boolean colorByChain = false;
        program.setUniform("colorByChain", colorByChain);

        // The buffer is the full surface if present and otherwise the preview; at least one is
        // non-null after the early return.
        ColoredVertexBuffer buffer = surface != null ? surface : preview;

        // GL buffers are created on first draw and again after invalidateGeomBuffers.
        if (!buffer.hasGLBuffers())
        {
            buffer.generateGLBuffers(gl);
        }
        bindBuffer(buffer);
        // Culling front faces draws the far side first; the second pass, with back faces culled,
        // then draws the near side over it.
        cfs.setMode(gl, GL2GL3.GL_FRONT);
        // Three indices per triangle taken from offset 0 of the bound element buffer; for example,
        // 1000 facets give 3000 indices.
        gl.glDrawElements(GL2GL3.GL_TRIANGLES, buffer.getFacetsCount() * 3, GL2GL3.GL_UNSIGNED_INT, 0);

        if (outerSurface)
        {
            // Blending is switched on only before the front-face pass of the outer surface, using
            // standard source-alpha blending.
            rs.setBlendEnabled(gl, true);
            rs.getBlend().setFunc(gl, GL2GL3.GL_SRC_ALPHA, GL2GL3.GL_ONE_MINUS_SRC_ALPHA);
        }
        cfs.setMode(gl, GL2GL3.GL_BACK);
        gl.glDrawElements(GL2GL3.GL_TRIANGLES, buffer.getFacetsCount() * 3, GL2GL3.GL_UNSIGNED_INT, 0);
        // Unbinding after both passes leaves no surface buffer bound for the next strategy.
        buffer.unbind();
    }

    @Override
    public void renderTransparent(GL4 gl, int backDepthTex)
    {
        // Pass 0 of the depth-peeling technique gets only the back depth texture; a null result
        // means there is nothing to draw.
        ColoredVertexBuffer buffer = prepareRenderingImpl(gl, "DepthPeeling", 0);
        if (buffer == null)
            return;

        gl.glActiveTexture(GL4.GL_TEXTURE0);
        // The depth textures are multisampled, so they are bound to the multisample target, and
        // each sampler uniform is given its texture unit number.
        gl.glBindTexture(GL4.GL_TEXTURE_2D_MULTISAMPLE, backDepthTex);

        GLSLUsableProgram prog = GLSLUsableProgram.getCurrent();
        prog.setUniform("backDepthTex", 0);

        renderImpl(gl, buffer);
    }

    @Override
    public void renderTransparent(GL4 gl, int backDepthTex, int frontDepthTex)
    {
        // Pass 1 samples both the back depth on unit 0 and the front depth on unit 1.
        ColoredVertexBuffer buffer = prepareRenderingImpl(gl, "DepthPeeling", 1);
        if (buffer == null)
            return;

        gl.glActiveTexture(GL4.GL_TEXTURE0);
        gl.glBindTexture(GL4.GL_TEXTURE_2D_MULTISAMPLE, backDepthTex);
        gl.glActiveTexture(GL4.GL_TEXTURE1);
        gl.glBindTexture(GL4.GL_TEXTURE_2D_MULTISAMPLE, frontDepthTex);

        GLSLUsableProgram prog = GLSLUsableProgram.getCurrent();
        prog.setUniform("backDepthTex", 0);
        prog.setUniform("frontDepthTex", 1);

        renderImpl(gl, buffer);
    }

    /**
     * Applies the same preview-or-surface choice as render, creates GL buffers for the buffer that
     * will be drawn and only then prepares the technique and pass, returning null when there is
     * nothing to draw.
     */
    private ColoredVertexBuffer prepareRenderingImpl(GL2GL3 gl, String techniqueName, int pass)
    {
        ColoredVertexBuffer surface = structureSurfaceManager.getSurface(structure);
        ColoredVertexBuffer preview = previewSurfaceManager.getSurface(structure);

        if (preview != null && surface != null)
        {
            previewSurfaceManager.removeSurface(structure);
            preview = null;
        }

        if (preview == null && surface == null)
            return null;

        if (preview != null)
        {
            if (!preview.hasGLBuffers())
                preview.generateGLBuffers(gl);
        }
        else if (!surface.hasGLBuffers())
            surface.generateGLBuffers(gl);
        prepareRendering(gl, techniqueName, pass);
        return surface != null ? surface : preview;
    }

    /**
     * Builds one entry of chain, transform and buffer per drawable piece; symmetry map keys are
     * used as indices into the structure's symmetry list.
     */
    private List<SurfaceBuffer> getSurfaceBuffers(ColoredVertexBuffer preview, Map<Chain, ColoredVertexBuffer> surfaces)
    {
        List<Matrix4f> symmetries = structure.getSymmetries().stream().map(s -> s.getMatrix()).collect(Collectors.toList());

        Map<Integer, Set<Chain>> symmetryChains = symmetryController.getSymmetryChains(structure);
        List<SurfaceBuffer> buffers = new ArrayList<>(structure.getChainCount());
        // With symmetry chains and chain surfaces both present, chains that have their own surface
        // get the identity, and each remaining symmetry chain reuses the original surface of its
        // base chain moved by its symmetry matrix.
        if (!symmetryChains.isEmpty() && !surfaces.isEmpty())
        {
            Map<Chain, Matrix4f> chainSymmetries = new HashMap<>(structure.getChainCount());
            for (Map.Entry<Integer, Set<Chain>> sc : symmetryChains.entrySet())
            {
                Matrix4f symmetry = symmetries.get(sc.getKey());
                for (Chain c : sc.getValue())
                    chainSymmetries.put(c, symmetry);
            }

            for (Map.Entry<Chain, ColoredVertexBuffer> s : surfaces.entrySet())
            {
                buffers.add(new SurfaceBuffer(s.getKey(), IDENTITY, s.getValue()));
                // Removing chains that already have a surface leaves in the map only the symmetry
                // copies that still need a transformed buffer.
                chainSymmetries.remove(s.getKey());
            }

            // lets use the original surfaces for the rest
            Map<Chain, ColoredVertexBuffer> originalSurfaces = getOriginalChainSurfaces();
            for (Map.Entry<Chain, Matrix4f> cs : chainSymmetries.entrySet())
            {
                Chain baseChain = symmetryController.getOriginalChain(cs.getKey());
                // For example, if copy B of base chain A is mapped to symmetry 2, B is drawn with
                // A's original buffer and the matrix of symmetry 2.
                buffers.add(new SurfaceBuffer(cs.getKey(), cs.getValue(), originalSurfaces.get(baseChain)));
            }
        }
        else if (!surfaces.isEmpty())
        {
            // Without symmetry chains, only base chains are kept, each with the identity
            // transform.
            for (Map.Entry<Chain, ColoredVertexBuffer> s : surfaces.entrySet())
            {
                Chain chain = s.getKey();
                if (chain.isSymmetryBaseChain())
                    buffers.add(new SurfaceBuffer(chain, IDENTITY, s.getValue()));
            }
        }
        else
            buffers.add(new SurfaceBuffer(IDENTITY, preview));

        return buffers;
    }

    private void renderImpl(GL2GL3 gl, ColoredVertexBuffer buffer)
    {
        RenderStateManager rsm = RenderStateManager.getInstance();
        RenderState rs = rsm.getRenderState();
        // Culling is disabled so front and back faces are drawn in one call.
        rs.setCullFaceEnabled(gl, false);

        GLSLProgram prog = GLSLUsableProgram.getCurrent();
        prog.setUniform("toon", RenderingOptionsPanelController.isToonShadingEnabled());
        // The shader gets the square root of the opacity; for example, 0.25 becomes 0.5.
        prog.setUniform("alpha", MathUtilities.sqrt(renderableStructure.getSurfaceOpacity()));
        boolean colorByChain = false;
        prog.setUniform("colorByChain", colorByChain);

        bindBuffer(buffer);
        gl.glDrawElements(GL2GL3.GL_TRIANGLES, buffer.getFacetsCount() * 3, GL2GL3.GL_UNSIGNED_INT, 0);
        buffer.unbind();
    }

    @Override
    public void invalidateGeomBuffers()
    {
        // The GL buffers of all surface managers are invalidated here; null entries are skipped
        // because a surface may not be computed yet.
        for (ColoredVertexBuffer buffers : structureSurfaceManager.getAllBuffers())
        {
            if (buffers != null)
                buffers.invalidateGLBuffers();
        }

        for (ColoredVertexBuffer buffers : previewSurfaceManager.getAllBuffers())
        {
            if (buffers != null)
                buffers.invalidateGLBuffers();
        }

        for (ColoredVertexBuffer buffers : chainSurfaceManager.getAllBuffers())
        {
            if (buffers != null)
                buffers.invalidateGLBuffers();
        }

        // Modified chain surfaces live in their own manager, so their buffers have to be
        // invalidated separately from the original chain buffers.
        for (ColoredVertexBuffer buffers : modifiedChainSurfaceManager.getAllBuffers())
        {
            if (buffers != null)
                buffers.invalidateGLBuffers();
        }
    }

    @Override
    public void structureElementsAdded(Structure structure, List<? extends StructureElement> addedElements)
    {
        // Only the whole-structure surface is refreshed on an edit; the redraw request then makes
        // the change show.
        refreshSurface(structure);
        RenderingRefresher.requestRefresh();
    }

    @Override
    public void structureElementsRemoved(Structure structure, List<? extends StructureElement> removedElements)
    {
        // Removal is handled the same way as addition: the structure surface is refreshed and a
        // redraw requested.
        refreshSurface(structure);
        RenderingRefresher.requestRefresh();
    }

    /**
     * No work is done when symmetries are added.
     */
    @Override
    public void symmetriesAdded(Structure structure)
    {
    }

    /**
     * No work is done when symmetries are removed.
     */
    @Override
    public void symmetriesRemoved(Structure structure)
    {
    }

    public void refreshSurface(Structure structure)
    {
        // Delegates the refresh to the whole-structure manager only; preview and chain surfaces
        // are left as they are.
        structureSurfaceManager.refreshSurface(structure);
    }

    private void refreshSurface(Structure structure, Set<Chain> chains)
    {
        Set<ChainID> chainIds = structureChainIds.get(structure);
        if (chainIds == null)
            return;
        Set<ChainID> modifiedChainIds = structureModifiedChainIds.get(structure);
        // Starts from every edited chain; each one found below is taken out, so whatever remains
        // has no chain id yet.
        Set<Chain> newChains = new HashSet<>(chains);

        for (ChainID chainId : chainIds) // finding the modified chains
        {
            Chain chain = chainId.getChain();
            // A recorded chain that is edited for the first time is added to the modified set; one
            // that was already modified has its modified surface refreshed.
            if (chains.contains(chain))
            {
                if (!modifiedChainIds.contains(chainId))
                    modifiedChainIds.add(chainId);
                else
                    modifiedChainSurfaceManager.refreshSurface(chainId);
                newChains.remove(chainId.getChain());
            }
        }
        // Refreshes each modified id whose chain is in the edited set, including ids added by the
        // loop above.
        for (ChainID chainId : modifiedChainIds) // some of the modified chains may have been modified again
        {
            Chain chain = chainId.getChain();
            if (chains.contains(chain))
            {
                modifiedChainSurfaceManager.refreshSurface(chainId);
                newChains.remove(chainId.getChain());
            }
        }
        // Edited chains not found in either set become new modified ids; ChainID equality on
        // structure and chain keeps the set free of duplicates.
        for (Chain chain : newChains)
            modifiedChainIds.add(new ChainID(chain));
    }

    /**
     * Maps edited atoms and residues to their chains, but only for amino-acid or nucleobase
     * residues, and keeps edited chains only when they are symmetry base chains; the set removes
     * repeats.
     */
    private Set<Chain> getModifiedChains(List<? extends StructureElement> elements)
    {
        Set<Chain> chains = new HashSet<>();

        for (StructureElement e : elements)
        {
            if (e instanceof Atom)
            {
                Atom a = (Atom) e;
                if (!a.getResidue().isAminoAcid() && !a.getResidue().isNucleobase())
                    continue;
                chains.add(a.getChain());
            }
            else if (e instanceof Residue)
            {
                Residue r = (Residue) e;
                if (!r.isAminoAcid() && !r.isNucleobase())
                    continue;
                chains.add(r.getChain());
            }
            else if (e instanceof Chain)
            {
                Chain chain = (Chain) e;
                if (chain.isSymmetryBaseChain())
                    chains.add((Chain) e);
            }
        }

        return chains;
    }

    /**
     * Gets the colored mesh of the surface. May be null if the surface is not available at the moment.
     */
    public ColoredMesh getMesh(Structure structure)
    {
        // Only the full surface is returned; a pending preview is never exposed, so null means the
        // full surface is not computed yet.
        ColoredVertexBuffer buffer = structureSurfaceManager.getSurface(structure);
        if (buffer == null)
            return null;
        ColoredVertexBuffer b = buffer;
        Mesh mesh = b.getMesh();
        FloatBuffer colors = b.getColors();
        return new ColoredMesh(mesh, colors);
    }

    /**
     * Provides the colored vertex buffer for a surface.
     *
     */
    public static class ColoredMesh
    {
        private final Mesh mesh;
        private final FloatBuffer colors;

        public ColoredMesh(Mesh mesh, FloatBuffer colors)
        {
            // Stores the mesh and color buffer it is given; the colors come from the same vertex
            // buffer as the mesh.
            this.mesh = mesh;
            this.colors = colors;
        }

        public Mesh getMesh()
        {
            return mesh;
        }

        /**
         * The colors of the vertices. The layout is the same as for the {@link ColoredVertexBuffer#getColors() }.
         */
        public FloatBuffer getColors()
        {
            return colors;
        }

    }

    /**
     * Pairs a chain, or null for the whole preview, with the transform and buffer used to draw it.
     */
    private static class SurfaceBuffer
    {
        private Chain chain;
        private Matrix4f symmetry;
        private ColoredVertexBuffer buffer;

        public SurfaceBuffer(Matrix4f symmetry, ColoredVertexBuffer buffer)
        {
            this(null, symmetry, buffer);
        }

        public SurfaceBuffer(Chain chain, Matrix4f symmetry, ColoredVertexBuffer buffer)
        {
            this.chain = chain;
            // Copying the matrix keeps the write below from changing the shared identity or a
            // structure's symmetry matrix.
            this.symmetry = new Matrix4f(symmetry);
            this.symmetry.setM33(1); // enforce scale
            this.buffer = buffer;
        }

        public Chain getChain()
        {
            return chain;
        }

        public Matrix4f getSymmetry()
        {
            return symmetry;
        }

        public ColoredVertexBuffer getBuffer()
        {
            return buffer;
        }
    }

    /**
     * An inner class, because it reads structureChainIds and the coloring group of the enclosing
     * strategy.
     */
    private class ChainIDAnalyzer extends AbstractLSMSAdapter<ChainID, AtomSurfaceBuffer>
    {
        private final int maxSubdivision;
        private final float probeSize;

        public ChainIDAnalyzer(int maxSubdivision, float probeSize)
        {
            this.maxSubdivision = maxSubdivision;
            this.probeSize = probeSize;
        }

        @Override
        public Structure getStructure(ChainID id)
        {
            return id.getChain().getStructure();
        }

        @Override
        public Chain getChain(ChainID id)
        {
            return id.getChain();
        }

        @Override
        public List<Vector4f> getSphereList(ChainID id)
        {
            return TransparentLevelSetSurfaceStrategy.getSphereList(probeSize, id.getChain().getResidues());
        }

        @Override
        public float getProbeSize(ChainID id)
        {
            return probeSize;
        }

        /**
         * Splits a voxel budget of 4 times the cube of maxSubdivision evenly among the structure's
         * chains, weights the share by chain size, takes the cube root and caps the result at
         * maxSubdivision.
         */
        @Override
        public Integer getSubdivision(ChainID id)
        {
            Chain chain = id.getChain();

            // Expects a non-empty chain-id set to be recorded for the chain's structure, since its
            // size is used as a divisor.
            Set<ChainID> chainIds = structureChainIds.get(chain.getStructure());

            // This int product stays in range only while maxSubdivision is at most 812.
            int maxVoxelCount = 4 * maxSubdivision * maxSubdivision * maxSubdivision;
            int chainSurfaceCount = chainIds.size();
            int maxChainVoxelCount = maxVoxelCount / chainSurfaceCount;
            int maxResidueCount = 0;
            for (ChainID chainId : chainIds)
            {
                maxResidueCount = Math.max(maxResidueCount, chainId.getChain().getResidueCount());
            }
            // Worked example with maxSubdivision 64: the budget is 1048576, and with 4 chains each
            // share is 262144; a 100-residue chain whose largest sibling has 200 residues gets
            // 0.65 of that, 170393.6, whose cube root truncates to 55.
            int subdivision = (int) Math.cbrt((0.3 + 0.7 * chain.getResidueCount() / maxResidueCount) * maxChainVoxelCount);
            // The largest chain alone would get cbrt(1048576) = 101, which the cap lowers to 64.
            return Math.min(subdivision, maxSubdivision);
        }

        @Override
        public AtomSurfaceBuffer newBuffer(Mesh mesh)
        {
            return new AtomSurfaceBuffer(mesh);
        }

        @Override
        public void setColors(AtomSurfaceBuffer buffer, ChainID data)
        {
            Structure s = getStructure(data);
            StructureColorController scc = Lookup.getDefault().lookup(StructureColorController.class);
            // Takes the color profile of this strategy's coloring group for the chain's structure
            // and casts it to a structure profile.
            buffer.setColors(s, (StructureColorProfile) scc.getColorProfile(getColoringGroup(), s));
        }

    }

    /**
     * Adapter for whole-structure surfaces: the id is the structure itself, and its spheres come
     * from every residue of the structure.
     */
    private class StructureIDAnalyzer extends AbstractLSMSAdapter<Structure, AtomSurfaceBuffer>
    {

        private final float probeSize;

        public StructureIDAnalyzer(float probeSize)
        {
            this.probeSize = probeSize;
        }

        @Override
        public Structure getStructure(Structure id)
        {
            return id;
        }

        @Override
        public List<Vector4f> getSphereList(Structure id)
        {
            return TransparentLevelSetSurfaceStrategy.getSphereList(probeSize, id.getResidues());
        }

        @Override
        public float getProbeSize(Structure id)
        {
            return probeSize;
        }

        @Override
        public AtomSurfaceBuffer newBuffer(Mesh mesh)
        {
            return new AtomSurfaceBuffer(mesh);
        }

        @Override
        public void setColors(AtomSurfaceBuffer buffer, Structure data)
        {
            StructureColorController scc = Lookup.getDefault().lookup(StructureColorController.class);
            // Uses the same profile lookup as the chain adapter, with the structure taken directly
            // from the id.
            buffer.setColors(data, (StructureColorProfile) scc.getColorProfile(getColoringGroup(), data));
        }

    }

    /**
     * Hash key for chain surfaces: ids built separately for the same chain find the same map and
     * set entries.
     */
    private static class ChainID
    {
        private final Chain chain;

        public ChainID(Chain chain)
        {
            this.chain = chain;
        }

        public Chain getChain()
        {
            return chain;
        }

        @Override
        public boolean equals(Object obj)
        {
            if (obj == null)
                return false;
            if (!(obj instanceof ChainID))
                return false;
            ChainID chainId = (ChainID) obj;
            // Two ids are equal when both the owning structure and the chain are equal.
            return chain.getStructure().equals(chainId.chain.getStructure()) && chain.equals(chainId.chain);
        }

        @Override
        public int hashCode()
        {
            int hash = 7;
            // Combines the structure hash and then the chain hash, the same fields equals
            // compares, so equal ids hash alike.
            hash = 79 * hash + chain.getStructure().hashCode();
            hash = 79 * hash + chain.hashCode();
            return hash;
        }

    }
}
