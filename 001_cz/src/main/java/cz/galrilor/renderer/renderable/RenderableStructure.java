/*
 * Draws one molecular structure, together with its tunnels, its selections and the quads that show
 * its clip planes. Each public render entry point tries a read lock on the structure and skips the
 * frame if the lock is unavailable. It then wraps the work in a render-state begin/end pair and
 * skips drawing when the structure is hidden or atom colours are not ready. A pass refreshes the
 * clip plane transforms and switches clip distances per object kind, then draws strategies,
 * tunnels and selections in a fixed order. The opaque and transparent passes split the strategies
 * by surfaceOpacity and by whether a strategy has a transparent form. Colour dirtiness is tracked
 * per strategy, and the clip plane GL resources are created on first use and released by
 * invalidate.
 */
package cz.galrilor.renderer.renderable;

import com.altanor.clipplane.ClipPlane;
import com.altanor.clipplane.ClipPlaneManager;
import com.altanor.clipplane.NearPlane;
import com.altanor.color.Color;
import com.altanor.color.ColorProfile;
import com.altanor.color.ColoringGlobalType;
import com.altanor.core.gui.util.EventQueueUtils;
import com.altanor.core.vecmath.Plane3f;
import com.altanor.log.Log;
import com.altanor.structure.Structure;
import com.altanor.structure.color.StructureColorController;
import com.altanor.structure.color.strategy.SecondaryStructureColoringStrategy;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Chain;
import com.altanor.tunnel.model.Tunnel;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GL4;

import cz.galrilor.controller.gizmo.Gizmo;
import cz.galrilor.controller.selection.StructureSelection;
import cz.galrilor.controller.selection.color.SelectionColorController;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderStateManager;
import cz.galrilor.renderer.RenderingType;
import cz.galrilor.renderer.StructureRenderingType;
import cz.galrilor.renderer.buffer.GeomBuffer;
import cz.galrilor.renderer.buffer.TexturedGeomBuffer;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.display.background.BackgroundColorController;
import cz.galrilor.renderer.effect.Effect;
import cz.galrilor.renderer.effect.Technique;
import cz.galrilor.renderer.glsl.GLSLUniformManager;
import cz.galrilor.renderer.glsl.GLSLUsableProgram;
import cz.galrilor.renderer.gui.Functions;
import cz.galrilor.renderer.objects.GLObject;
import cz.galrilor.renderer.settings.RenderingOptionsPanelController;
import cz.galrilor.renderer.state.RenderState;
import cz.galrilor.renderer.strategy.selection.SelectionRenderingStrategy;
import cz.galrilor.renderer.strategy.structure.StructureRenderingStrategy;
import cz.galrilor.renderer.util.ClipPlaneImageManager;
import cz.galrilor.renderer.util.Polygon;
import cz.galrilor.renderer.util.PolygonTree;
import cz.galrilor.renderer.util.PolygonUtils;
import cz.galrilor.renderer.util.RenderingUtils;
import cz.galrilor.renderer.util.RenderingUtils.Rendering;
import cz.galrilor.renderer.util.StructureColorCache;

import java.io.IOException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.vecmath.Matrix4f;
import javax.vecmath.Point2f;
import javax.vecmath.Point3f;
import javax.vecmath.Point4f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

public final class RenderableStructure extends Transformable implements TransparentRenderable {

    private static final Log log = new Log(RenderableStructure.class);

    private static final DisplayManager displayManager = Lookup.getDefault().lookup(DisplayManager.class);

    private static final StructureController structureController = Lookup.getDefault().lookup(StructureController.class);

    private static final ClipPlaneManager clipPlaneManager = Lookup.getDefault().lookup(ClipPlaneManager.class);

    private static final RenderStateManager renderStateManager = Lookup.getDefault().lookup(RenderStateManager.class);

    private static final ClipPlaneImageManager clipPlaneTextureManager
            = Lookup.getDefault().lookup(ClipPlaneImageManager.class);

    private Structure structure;

    private boolean visible;

    // Ensure insertion order
    private Map<RenderingType, StructureRenderingStrategy> renderingStrategies;

    /**
     * Per strategy, one dirty flag per global coloring type. addRenderingStrategy starts the flags
     * at false and setColorDirty creates the inner EnumMap on first use. Entries are not removed
     * when a rendering type is removed.
     */
    private Map<StructureRenderingStrategy, Map<ColoringGlobalType, Boolean>> renderingStrategyColoring;

    /**
     * Insertion order fixes the order in which tunnels are drawn in every pass.
     */
    private Map<Tunnel, RenderableTunnel> renderableTunnels;

    /**
     * Keyed by selection id; insertion order is the drawing order.
     * setRenderableStructureSelections replaces the whole map with the caller's instance.
     */
    private Map<Integer, RenderableStructureSelection> renderableStructureSelections;

    private Gizmo gizmo;

    private boolean gizmoActive;

    private Gizmo activeSiteGizmo;

    private boolean activeSiteGizmoActive;

    private boolean showASWithCentreConnection;

    private float surfaceOpacity = 1.0f;

    /**
     * Lower end of the clip plane opacity range, reached on a fully bright background (luminance
     * 1).
     */
    private static final float DP_MIN_CLIP_PLANE_OPACITY = 0.6f;

    /**
     * Upper end of the clip plane opacity range, reached on a black background (luminance 0).
     */
    private static final float DP_MAX_CLIP_PLANE_OPACITY = 0.85f;

    /**
     * Capacity handed to the TexturedGeomBuffer that is cleared and refilled for every clip plane
     * polygon drawn.
     */
    private static final int CLIP_PLANE_BUFFER_CAPACITY = 64;

    private Effect clipPlaneEffect;

    private TexturedGeomBuffer clipPlaneBuffer;

    /**
     * Recomputed from the background colour by every call to prepareClipPlanesRendering, so a
     * background change takes effect on the next clip plane draw.
     */
    private float clipPlaneOpacity;


    public RenderableStructure(Structure structure) {
        this.structure = structure;

        this.visible = true;
        this.gizmoActive = false;
        this.activeSiteGizmoActive = false;
        this.showASWithCentreConnection = true;

        renderingStrategies = new LinkedHashMap<>();
        renderableTunnels = new LinkedHashMap<>();
        renderableStructureSelections = new LinkedHashMap<>();

        renderingStrategyColoring = new HashMap<>();

        // The bounding box must be computed first, because both gizmos are placed at its centre.
        calculateBoundingBoxAndCenteringTranslation(structure);

        Vector3f center = getBoundingBox().getCenter();
        gizmo = new Gizmo(center);
        activeSiteGizmo = new Gizmo(center);
    }

    public Gizmo getGizmo() {
        return gizmo;
    }

    public Gizmo getActiveSiteGizmo() {
        return activeSiteGizmo;
    }

    public void setShowASGizmoToStructureCentreConnection(boolean state) {
        this.showASWithCentreConnection = state;
    }

    public boolean getShowASGizmoToStructureCentreConnection() {
        return showASWithCentreConnection;
    }

    /**
     * True only while the type is in the strategy map; removeRenderingStrategy and the
     * RenderManager deactivation path make it false.
     */
    public boolean isRenderingStrategyActive(RenderingType renderingType) {
        return renderingStrategies.containsKey(renderingType);
    }

    public boolean isColorDirty(ColoringGlobalType globalType, StructureRenderingStrategy strategy) {
        // The strategy must already be tracked, through addRenderingStrategy or setColorDirty,
        // with a flag stored for globalType. Otherwise a lookup yields null and the unboxing
        // fails.
        return renderingStrategyColoring.get(strategy).get(globalType);
    }

    /**
     * What is refreshed depends on the coloring type. STRUCTURE refreshes the structure's own
     * strategies and its tunnels, TUNNEL refreshes only the tunnels, and SELECTION refreshes only
     * the selections.
     */
    public void setAllColorsDirty(ColoringGlobalType globalType) {
        if (globalType == ColoringGlobalType.STRUCTURE) {
            StructureColorController colorController
                    = Lookup.getDefault().lookup(StructureColorController.class);

            // Request secondary structure calculation
            for (ColorProfile profile : colorController.getActiveColorProfiles()) {
                // Only the first active profile using secondary structure coloring is considered;
                // the break further down ends the profile loop after it.
                if (profile.getColoringStrategy() instanceof SecondaryStructureColoringStrategy) {
                    // Check if all chains have SS and if not, calculate
                    boolean ssComputed = true;
                    for (Chain chain : structure.getChains()) {
                        // Chains without amino acid residues have no secondary structure, so they
                        // cannot count as missing it.
                        if (chain.hasNoAminoAcidResidue()) {
                            continue;
                        }
                        if (chain.getSecondaryStructure(structure.getNearestSnaphotId()) == null) {
                            ssComputed = false;
                            break;
                        }
                    }
                    // Computation is requested only when some protein chain lacks secondary
                    // structure for the nearest snapshot. It is also not retried once the
                    // structure reports an earlier failure.
                    if (!ssComputed && !structure.isSecondaryStructureFailed()) {
                        try {
                            Future<Void> future = Functions.computeSecondaryStructure(structure, structure.getNearestSnaphotId());
                            // Blocks until the computation finishes, so the colours marked dirty
                            // below are rebuilt with secondary structure available.
                            future.get();
                        } catch (InterruptedException | ExecutionException ex) {
                        }
                    }

                    break;
                }
            }

            // Mark all strategy colors dirty
            for (StructureRenderingStrategy strategy : renderingStrategyColoring.keySet()) {
                setColorDirty(globalType, strategy, true);
            }
        }

        if (globalType == ColoringGlobalType.STRUCTURE || globalType == ColoringGlobalType.TUNNEL) {
            for (RenderableTunnel tunnel : renderableTunnels.values()) {
                tunnel.setAllColorsDirty(globalType);
            }
        }

        if (globalType == ColoringGlobalType.SELECTION) {
            for (RenderableStructureSelection selection : getRenderableStructureSelections().values()) {
                SelectionColorController colorController
                        = Lookup.getDefault().lookup(SelectionColorController.class);

                for (Chain chain : structure.getChains()) {
                    if (chain.getSecondaryStructure(structure.getNearestSnaphotId()) == null) {
                    }
                }

                // Each selection handles its own strategies' flags for the SELECTION type.
                selection.setAllColorsDirty(globalType);
            }
        }
    }

    /**
     * Creates the per-strategy flag map on first use, so any strategy can be marked, including one
     * not yet added as a rendering.
     */
    public void setColorDirty(ColoringGlobalType globalType, StructureRenderingStrategy strategy, boolean value) {
        if (!renderingStrategyColoring.containsKey(strategy)) {
            renderingStrategyColoring.put(strategy, new EnumMap<>(ColoringGlobalType.class));
        }

        renderingStrategyColoring.get(strategy)
                .put(globalType, value);
    }

    public Structure getStructure() {
        return structure;
    }

    public void updateBoundingBox() {
        calculateBoundingBoxAndCenteringTranslation(structure);

        // Recentres both gizmos on the new box centre, replacing any position set earlier through
        // setActiveSiteGizmoCenter.
        gizmo.setCenter(getBoundingBox().getCenter());
        activeSiteGizmo.setCenter(getBoundingBox().getCenter());
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isGizmoActive() {
        return gizmoActive;
    }

    public boolean isActiveSiteGizmoActive() {
        return activeSiteGizmoActive;
    }

    public void setActiveSiteGizmoActive(boolean activeSiteGizmoActive) {
        this.activeSiteGizmoActive = activeSiteGizmoActive;
    }

    public void setActiveSiteGizmoCenter(Vector3f position) {
        if (activeSiteGizmo != null) {
            activeSiteGizmo.setCenter(position);
        }
    }

    public void setGizmoActive(boolean gizmoActive) {
        this.gizmoActive = gizmoActive;
    }

    public float getSurfaceOpacity() {
        return surfaceOpacity;
    }

    public void setSurfaceOpacity(float opacity) {
        this.surfaceOpacity = opacity;
    }

    public Set<RenderingType> getRenderingTypes() {
        // Read-only view of the live key set, in insertion order; later additions and removals
        // show through it.
        return Collections.unmodifiableSet(renderingStrategies.keySet());
    }

    /**
     * A rendering type that is already present keeps its old strategy. A null strategy is not
     * stored as a rendering. The coloring flags are still set to false for any strategy not yet
     * tracked.
     */
    public void addRenderingStrategy(RenderingType renderingType,
                                     StructureRenderingStrategy renderingStrategy) {
        if (!renderingStrategies.containsKey(renderingType)) {
            if (renderingStrategy != null) {
                renderingStrategies.put(renderingType, renderingStrategy);

                if (renderingType == StructureRenderingType.STRUCTURE_GIZMO) {
                }
            }
        }

        if (!renderingStrategyColoring.containsKey(renderingStrategy)) {
            for (ColoringGlobalType globalType : ColoringGlobalType.values()) {
                setColorDirty(globalType, renderingStrategy, false);
            }
        }
    }

    /**
     * Removing the gizmo rendering type also switches the gizmo off, so isGizmoActive cannot stay
     * true without that rendering.
     */
    public void removeRenderingStrategy(RenderingType renderingType) {
        if (renderingStrategies.containsKey(renderingType)) {
            renderingStrategies.remove(renderingType);

            if (renderingType == StructureRenderingType.STRUCTURE_GIZMO) {
                gizmoActive = false;
            }
        }
    }

    /**
     * A selection added under an id already in use replaces the earlier wrapper.
     */
    public void addRenderableStructureSelection(int selectionId, StructureSelection selection) {
        RenderableStructureSelection rss = new RenderableStructureSelection(selection, this);

        renderableStructureSelections.put(selectionId, rss);
    }

    public void removeRenderableStructureSelection(int selectionId) {
        renderableStructureSelections.remove(selectionId);
    }

    public void setRenderableStructureSelections(Map<Integer, RenderableStructureSelection> renderableStructureSelections) {
        this.renderableStructureSelections = renderableStructureSelections;
    }

    /**
     * Returns the live map, not a copy, so changes by the caller affect what is rendered.
     */
    public Map<Integer, RenderableStructureSelection> getRenderableStructureSelections() {
        return renderableStructureSelections;
    }

    /**
     * The selection id must already have been added; unlike removal, there is no null check here.
     */
    public void addSelectionRenderingStrategy(int selectionId,
                                              RenderingType renderingType,
                                              SelectionRenderingStrategy renderingStrategy) {
        renderableStructureSelections
                .get(selectionId)
                .addRenderingStrategy(renderingType, renderingStrategy);
    }

    public void removeSelectionRenderingStrategy(int selectionId,
                                                 RenderingType renderingType) {
        if (renderableStructureSelections.get(selectionId) != null) {
            renderableStructureSelections.get(selectionId).removeRenderingStrategy(renderingType);
        }
    }

    /**
     * A second call for the same tunnel replaces the stored wrapper with a new one and returns the
     * new one.
     */
    public RenderableTunnel addRenderableTunnel(Tunnel tunnel) {
        RenderableTunnel rt = new RenderableTunnel(tunnel, this);

        renderableTunnels.put(tunnel, rt);

        return rt;
    }

    public void removeRenderableTunnel(Tunnel tunnel) {
        renderableTunnels.remove(tunnel);
    }

    @Override
    public void render(GL2GL3 gl) {
        // Non-blocking lock: if a writer holds the structure, the structure is skipped for this
        // frame rather than waiting.
        if (!structureController.tryLockStructureRead(structure)) {
            return;
        }

        try {
            renderStateManager.beginRender(gl);
            renderImpl(gl);
        } finally {
            // The finally block restores the render state and releases the lock even when a
            // strategy exception escapes renderImpl.
            renderStateManager.endRender(gl);

            structureController.unlockStructureRead(structure);
        }
    }

    private void renderImpl(GL2GL3 gl) {
        if (!visible) {
            return;
        }

        // Without valid atom colours nothing of this structure is drawn in this pass, including
        // tunnels, selections and clip planes.
        if (!StructureColorCache.getDefault().checkAtomColors(structure)) {
            // TODO: Handle in a better way
            return;
        }

        // Refreshes the near plane and the structure transforms of the clip planes from the
        // current camera before their equations are uploaded below.
        prepareClipPlanes();
        List<ClipPlane> clipPlanes = clipPlaneManager.getEnabledClipPlanes(structure);

        DisplayManager dm = Lookup.getDefault().lookup(DisplayManager.class);
        Camera camera = dm.getCamera(DisplayType.DEFAULT);
        // The inverted camera matrix is passed with the clip planes to the uniform manager.
        Matrix4f view = new Matrix4f(camera.getMatrix());
        view.invert();

        RenderState rs = renderStateManager.getRenderState();
        // Structure strategies are always clipped by every enabled clip plane.
        for (ClipPlane cp : clipPlanes) {
            rs.setClipDistanceEnabled(gl, cp.getId(), true);
        }
        GLSLUniformManager.getInstance().setClipPlanes(view, clipPlanes);

        for (Rendering<StructureRenderingStrategy> r : getRenderings()) {
            if (r.getStrategy().isTransparent()) {
                continue;
            }

            renderStrategy(gl, r.getRendering(), r.getStrategy());
        }

        // Tunnels are clipped only by the planes whose clip-tunnels option is set.
        for (ClipPlane cp : clipPlanes) {
            rs.setClipDistanceEnabled(gl, cp.getId(), cp.isClipTunnels());
        }

        for (RenderableTunnel rt : renderableTunnels.values()) {
            rt.render(gl);
        }

        // Selections are clipped only by the planes whose clip-selections option is set.
        for (ClipPlane cp : clipPlanes) {
            rs.setClipDistanceEnabled(gl, cp.getId(), cp.isClipSelections());
        }

        for (RenderableStructureSelection rss : renderableStructureSelections.values()) {
            rss.render(gl);
        }

        // Clipping is switched back on for every plane before the transparent strategies, which
        // are drawn after all opaque geometry.
        for (ClipPlane cp : clipPlanes) {
            rs.setClipDistanceEnabled(gl, cp.getId(), true);
        }

        for (Rendering<StructureRenderingStrategy> r : getRenderings()) {
            if (!r.getStrategy().isTransparent()) {
                continue;
            }

            renderStrategy(gl, r.getRendering(), r.getStrategy());
        }

        // All clip distances are switched off before drawing the clip plane quads, so the quads
        // are not clipped by the planes they show.
        for (ClipPlane cp : clipPlanes) {
            rs.setClipDistanceEnabled(gl, cp.getId(), false);
        }

        renderClipPlanes(gl);
    }

    @Override
    public void renderOpaque(GL2GL3 gl) {
        if (!structureController.tryLockStructureRead(structure)) {
            return;
        }

        try {
            renderStateManager.beginRender(gl);
            renderOpaqueImpl(gl);
        } finally {
            renderStateManager.endRender(gl);

            structureController.unlockStructureRead(structure);
        }
    }

    /**
     * Does the same opaque sequence as renderImpl, but without a transparent strategy loop and
     * without drawing the clip plane quads; those quads are drawn in the transparent passes.
     */
    private void renderOpaqueImpl(GL2GL3 gl) {
        if (!visible) {
            return;
        }

        if (!StructureColorCache.getDefault().checkAtomColors(structure)) {
            // TODO: Handle in a better way
            return;
        }

        prepareClipPlanes();
        List<ClipPlane> clipPlanes = clipPlaneManager.getEnabledClipPlanes(structure);

        DisplayManager dm = Lookup.getDefault().lookup(DisplayManager.class);
        Camera camera = dm.getCamera(DisplayType.DEFAULT);
        Matrix4f view = new Matrix4f(camera.getMatrix());
        view.invert();

        RenderState rs = renderStateManager.getRenderState();
        for (ClipPlane cp : clipPlanes) {
            rs.setClipDistanceEnabled(gl, cp.getId(), true);
        }
        GLSLUniformManager.getInstance().setClipPlanes(view, clipPlanes);

        for (Rendering<StructureRenderingStrategy> r : getRenderings()) {
            // Below full surface opacity, a rendering with a transparent strategy is left to
            // renderTransparent; at opacity 1.0 every rendering is drawn here. For example, at 0.5
            // a surface rendering with a transparent form is skipped here.
            if (r.hasTransparentStrategy() && surfaceOpacity < 1.0f) {
                continue;
            }

            renderStrategy(gl, r.getRendering(), r.getStrategy());
        }

        for (ClipPlane cp : clipPlanes) {
            rs.setClipDistanceEnabled(gl, cp.getId(), cp.isClipTunnels());
        }

        for (RenderableTunnel rt : renderableTunnels.values()) {
            rt.renderOpaque(gl);
        }

        for (ClipPlane cp : clipPlanes) {
            rs.setClipDistanceEnabled(gl, cp.getId(), cp.isClipSelections());
        }

        for (RenderableStructureSelection rss : renderableStructureSelections.values()) {
            rss.renderOpaque(gl);
        }
    }

    @Override
    public void renderTransparent(GL4 gl, int backDepthTex, boolean fogPass) {
        if (!structureController.tryLockStructureRead(structure)) {
            return;
        }

        try {
            renderStateManager.beginRender(gl);
            renderTransparentImpl(gl, backDepthTex, fogPass);
        } finally {
            renderStateManager.endRender(gl);

            structureController.unlockStructureRead(structure);
        }
    }

    private void renderTransparentImpl(GL4 gl, int backDepthTex, boolean fogPass) {
        if (!visible) {
            return;
        }

        if (!StructureColorCache.getDefault().checkAtomColors(structure)) {
            // TODO: Handle in a better way
            return;
        }

        prepareClipPlanes();
        List<ClipPlane> clipPlanes = clipPlaneManager.getEnabledClipPlanes(structure);

        // Any pass other than the fog pass draws only the clip plane quads against the back depth
        // texture and returns.
        if (!fogPass) {
            renderClipPlanesTransparent(gl, backDepthTex);
            return;
        }

        DisplayManager dm = Lookup.getDefault().lookup(DisplayManager.class);
        Camera camera = dm.getCamera(DisplayType.DEFAULT);
        Matrix4f view = new Matrix4f(camera.getMatrix());
        view.invert();

        RenderState rs = renderStateManager.getRenderState();
        for (ClipPlane cp : clipPlanes) {
            rs.setClipDistanceEnabled(gl, cp.getId(), true);
        }
        GLSLUniformManager.getInstance().setClipPlanes(view, clipPlanes);

        for (Rendering<StructureRenderingStrategy> r : getRenderings()) {
            // The exact complement of the opaque filter, so each rendering is drawn in exactly one
            // of the two paths for a given surfaceOpacity.
            if (!r.hasTransparentStrategy() || surfaceOpacity >= 1.0f) {
                continue;
            }

            // Each strategy gets its own begin/end pair, so state it changes does not reach the
            // next strategy.
            renderStateManager.beginRender(gl);
            try {
                // The strategy is bound to this structure before it draws.
                r.getStrategy().setStructure(this);
                r.getTransparentStrategy().renderTransparent(gl, backDepthTex);
            } catch (Exception ex) {
                // Deactivate rendering type and print stack trace
                deactivateRendering(r.getRendering(), ex);

                // The exception is rethrown after deactivation, so the rest of this fog pass,
                // including tunnels and selections, is not drawn.
                throw ex;
            } finally {
                renderStateManager.endRender(gl);
            }
        }

        for (ClipPlane cp : clipPlanes) {
            rs.setClipDistanceEnabled(gl, cp.getId(), cp.isClipTunnels());
        }

        for (RenderableTunnel rt : renderableTunnels.values()) {
            rt.renderTransparent(gl, backDepthTex);
        }

        for (ClipPlane cp : clipPlanes) {
            rs.setClipDistanceEnabled(gl, cp.getId(), cp.isClipSelections());
        }

        for (RenderableStructureSelection rss : renderableStructureSelections.values()) {
            rss.renderTransparent(gl, backDepthTex);
        }
    }

    @Override
    public void renderTransparent(GL4 gl, int backDepthTex, int frontDepthTex) {
        if (!structureController.tryLockStructureRead(structure)) {
            return;
        }

        try {
            renderStateManager.beginRender(gl);
            renderTransparentImpl(gl, backDepthTex, frontDepthTex);
        } finally {
            renderStateManager.endRender(gl);

            structureController.unlockStructureRead(structure);
        }
    }

    /**
     * Depth-peeling pass with both back and front depth textures. It follows the same clip
     * distance sequence as the fog pass, then draws the clip plane quads with every clip distance
     * off.
     */
    private void renderTransparentImpl(GL4 gl, int backDepthTex, int frontDepthTex) {
        if (!visible) {
            return;
        }

        if (!StructureColorCache.getDefault().checkAtomColors(structure)) {
            // TODO: Handle in a better way
            return;
        }

        prepareClipPlanes();
        List<ClipPlane> clipPlanes = clipPlaneManager.getEnabledClipPlanes(structure);

        DisplayManager dm = Lookup.getDefault().lookup(DisplayManager.class);
        Camera camera = dm.getCamera(DisplayType.DEFAULT);
        Matrix4f view = new Matrix4f(camera.getMatrix());
        view.invert();

        RenderState rs = renderStateManager.getRenderState();
        for (ClipPlane cp : clipPlanes) {
            rs.setClipDistanceEnabled(gl, cp.getId(), true);
        }
        GLSLUniformManager.getInstance().setClipPlanes(view, clipPlanes);

        for (RenderingUtils.Rendering<StructureRenderingStrategy> r : getRenderings()) {
            if (!r.hasTransparentStrategy() || surfaceOpacity >= 1.0f) {
                continue;
            }

            renderStateManager.beginRender(gl);
            try {
                r.getStrategy().setStructure(this);
                // A failure here deactivates the rendering but is not rethrown, so the remaining
                // renderings, tunnels and selections still draw.
                r.getTransparentStrategy().renderTransparent(gl, backDepthTex, frontDepthTex);
            } catch (Exception ex) {
                // Deactivate rendering type and print stack trace
                deactivateRendering(r.getRendering(), ex);
            } finally {
                renderStateManager.endRender(gl);
            }
        }

        for (ClipPlane cp : clipPlanes) {
            rs.setClipDistanceEnabled(gl, cp.getId(), cp.isClipTunnels());
        }

        for (RenderableTunnel rt : renderableTunnels.values()) {
            rt.renderTransparent(gl, backDepthTex, frontDepthTex);
        }

        for (ClipPlane cp : clipPlanes) {
            rs.setClipDistanceEnabled(gl, cp.getId(), cp.isClipSelections());
        }

        for (RenderableStructureSelection rss : renderableStructureSelections.values()) {
            rss.renderTransparent(gl, backDepthTex, frontDepthTex);
        }

        for (ClipPlane cp : clipPlanes) {
            rs.setClipDistanceEnabled(gl, cp.getId(), false);
        }

        renderClipPlanesTransparent(gl, backDepthTex, frontDepthTex);
    }

    private List<Rendering<StructureRenderingStrategy>> getRenderings() {
        // Builds the drawing list from the strategy map, whose insertion order is kept by the
        // LinkedHashMap.
        return RenderingUtils.getRenderings(renderingStrategies);
    }

    /**
     * Used for every non-transparent strategy draw. An exception disables that rendering type and
     * is not propagated, so the other strategies in the same pass still render.
     */
    private void renderStrategy(GL2GL3 gl, RenderingType rendering, StructureRenderingStrategy strategy) {
        renderStateManager.beginRender(gl);
        try {
            strategy.setStructure(this);
            strategy.render(gl);
        } catch (Exception ex) {
            // Deactivate rendering type and print stack trace
            deactivateRendering(rendering, ex);
        } finally {
            renderStateManager.endRender(gl);
        }
    }

    /**
     * Asks the RenderManager to deactivate the rendering type for this structure, then passes the
     * cause to EventQueueUtils.throwLater and logs it as a warning and an error.
     */
    private void deactivateRendering(RenderingType rendering, Exception cause) {
        // Deactivate
        RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
        rm.deactivateStructureRenderingType(structure, rendering);

        // Log
        log.warn("Rendering " + rendering + " deactivated for structure " + structure.getName());

        // Throw exception later
        EventQueueUtils.throwLater("Rendering " + rendering + " failed", cause);

        // Log error
        log.error("Rendering " + rendering + " failed", cause);
    }

    private void prepareClipPlanes() {
        Camera camera = displayManager.getCamera(DisplayType.DEFAULT);

        // Prepare near plane
        NearPlane nearPlane = clipPlaneManager.getNearPlane(structure);
        // Near plane written in camera space as (0, 0, 1, near) and taken through the camera
        // matrix, then normalised.
        Vector4f nearPlaneEq = new Vector4f(0f, 0f, 1f, camera.getNearPlane());
        Matrix4f m = new Matrix4f(camera.getMatrix());
        m.transform(nearPlaneEq);
        nearPlane.setEquation(nearPlaneEq);
        nearPlane.normalize();

        // Prepare structure to world transformation
        Matrix4f rotation = new Matrix4f(getRotation());
        // The translation is built as a matrix and transposed, which moves the offset into the
        // bottom row (m30..m32). The scene centre is subtracted from that same row below.
        Matrix4f translation = new Matrix4f();
        translation.setIdentity();
        translation.setTranslation(getTranslation());
        translation.transpose();
        m.setIdentity();
        m.mul(rotation);
        m.mul(translation);
        // Shifts the structure-to-world transform by the scene centre inherited from
        // Transformable, so plane positions match where the structure is drawn.
        m.m30 -= sceneCenter.x;
        m.m31 -= sceneCenter.y;
        m.m32 -= sceneCenter.z;

        // Prepare clip planes
        for (ClipPlane plane : clipPlaneManager.getStructureClipPlanes(structure)) {
            plane.setCameraRotation(camera.getRotationMatrix());
            plane.setStructureTransformation(m);
        }
    }

    /**
     * Draws the clip plane quads with standard alpha blending. The program function prepares pass
     * 0 of the "Basic" technique and returns texture unit 0 for the image, because no depth
     * textures are bound.
     */
    private void renderClipPlanes(GL2GL3 gl) {
        prepareClipPlanesRendering(gl);

        RenderStateManager rsm = RenderStateManager.getInstance();
        RenderState rs = rsm.beginRender(gl);
        rs.getBlend().setEnabled(gl, true);
        rs.getBlend().setFunc(gl, GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);

        renderClipPlanesImpl(gl, cp -> {
            getClipPlaneTechnique(cp, "Basic")
                    .getPass(0)
                    .prepareRendering(gl);

            return 0;
        });

        rsm.endRender(gl);
    }

    /**
     * First depth-peeling step: pass 0 with the back depth texture on unit 0. It returns 1, so a
     * clip plane image is bound on unit 1.
     */
    private void renderClipPlanesTransparent(GL4 gl, int backDepthTex) {
        prepareClipPlanesRendering(gl);

        renderClipPlanesImpl(gl, cp -> {
            getClipPlaneTechnique(cp, "DepthPeeling")
                    .getPass(0)
                    .prepareRendering(gl);

            gl.glActiveTexture(GL.GL_TEXTURE0);
            gl.glBindTexture(GL4.GL_TEXTURE_2D_MULTISAMPLE, backDepthTex);
            GLSLUsableProgram program = GLSLUsableProgram.getCurrent();
            program.setUniform("backDepthTex", 0);

            return 1;
        });
    }

    /**
     * Later depth-peeling step: pass 1 with back and front depth textures on units 0 and 1. It
     * returns 2, so a clip plane image is bound on unit 2.
     */
    private void renderClipPlanesTransparent(GL4 gl, int backDepthTex, int frontDepthTex) {
        prepareClipPlanesRendering(gl);

        renderClipPlanesImpl(gl, cp -> {
            getClipPlaneTechnique(cp, "DepthPeeling")
                    .getPass(1)
                    .prepareRendering(gl);

            gl.glActiveTexture(GL.GL_TEXTURE0);
            gl.glBindTexture(GL4.GL_TEXTURE_2D_MULTISAMPLE, backDepthTex);
            gl.glActiveTexture(GL.GL_TEXTURE1);
            gl.glBindTexture(GL4.GL_TEXTURE_2D_MULTISAMPLE, frontDepthTex);
            GLSLUsableProgram program = GLSLUsableProgram.getCurrent();
            program.setUniform("backDepthTex", 0);
            program.setUniform("frontDepthTex", 1);

            return 2;
        });
    }

    /**
     * Selects a technique by name from a prefix and a suffix. For example, the prefix
     * "DepthPeeling" with an image gives "DepthPeelingTextured", and without one it gives
     * "DepthPeelingColored".
     */
    private Technique getClipPlaneTechnique(ClipPlane cp, String prefix) {
        String technique = prefix;
        if (clipPlaneTextureManager.hasClipPlaneTexture(cp)) {
            technique += "Textured";
        } else {
            technique += "Colored";
        }

        return clipPlaneEffect.getTechnique(technique);
    }

    private void prepareClipPlanesRendering(GL2GL3 gl) {
        // The effect is loaded on first use. After an IOException it stays null, and loading is
        // tried again on the next call.
        if (clipPlaneEffect == null) {
            try {
                clipPlaneEffect = Effect.newEffectFromGLFX(gl,
                        "/resources/effects/clipPlane.glfx");
            } catch (IOException ex) {
                log.error(ex);
            }
        }

        // The buffer is created and given GL buffers once. invalidate releases it so the next call
        // builds it again.
        if (clipPlaneBuffer == null) {
            clipPlaneBuffer = new TexturedGeomBuffer(CLIP_PLANE_BUFFER_CAPACITY, false);
            clipPlaneBuffer.generateGLBuffers(gl);
        }

        // Prepare clip plane opacity based on background color
        BackgroundColorController bcc
                = Lookup.getDefault().lookup(BackgroundColorController.class);
        Color background = bcc.getColor();
        // Luminance of the background from weighted squared channels. For example, with all
        // channels at 1, luminance is sqrt(0.299 + 0.587 + 0.114) = 1; with all at 0.5 it is
        // sqrt(0.25) = 0.5.
        float luminance = (float) Math.sqrt(0.299 * background.getR() * background.getR()
                + 0.587 * background.getG() * background.getG()
                + 0.114 * background.getB() * background.getB());
        // Linear blend between the two bounds: luminance 1 gives 0.6, luminance 0 gives 0.85, and
        // luminance 0.5 gives 0.5 * 0.6 + 0.5 * 0.85 = 0.725.
        clipPlaneOpacity = luminance * DP_MIN_CLIP_PLANE_OPACITY
                + (1.0f - luminance) * DP_MAX_CLIP_PLANE_OPACITY;
    }

    /**
     * Builds one quad per enabled and visible clip plane in camera space and orients it to face
     * the viewer. The quads go through a PolygonTree, and each resulting polygon is drawn with the
     * program that programFn prepares. programFn returns the first free texture unit for the
     * plane's image.
     */
    private void renderClipPlanesImpl(GL2GL3 gl, Function<ClipPlane, Integer> programFn) {
        List<ClipPlane> clipPlanes = clipPlaneManager.getEnabledClipPlanes(structure).stream()
                .filter(ClipPlane::isVisible)
                .collect(Collectors.toList());
        if (clipPlanes.isEmpty()) {
            return;
        }

        // Back faces are culled, which is why the winding of each quad is corrected below so that
        // its front faces the viewer.
        gl.glEnable(GL.GL_CULL_FACE);

        DisplayManager dm = Lookup.getDefault().lookup(DisplayManager.class);
        Camera camera = dm.getCamera(DisplayType.DEFAULT);
        Matrix4f projection = new Matrix4f(camera.getProjectionMatrix());
        // The camera matrices are stored transposed relative to vecmath's convention, so they are
        // transposed before use with transform.
        projection.transpose();
        Matrix4f modelView = new Matrix4f();
        Matrix4f clipPlaneMatrix = new Matrix4f();
        // Near plane in camera space, facing down -z at the near distance; it is used to cut the
        // quads.
        Plane3f near = new Plane3f(0, 0, -1, -camera.getNearPlane());

        Map<Polygon, ClipPlane> clipPlanesPolys = new HashMap<>();
        Map<ClipPlane, GLObject> clipPlaneTextures = new HashMap<>();
        for (ClipPlane cp : clipPlanes) {
            // Get texture and texture coordinates
            GLObject texture = null;
            if (clipPlaneTextureManager.hasClipPlaneTexture(cp)) {
                texture = clipPlaneTextureManager.getClipPlaneTexture(gl, cp);
            }
            float radius = getBoundingBox().getRadius();
            float width, height;
            if (texture != null) {
                // Textured quads take their size from the image. For example, an image 200 by 100
                // at scale 2 gives invScale 0.25 and half-extents 50 by 25, so the quad spans 100
                // by 50.
                float invScale = 0.5f / clipPlaneTextureManager.getClipPlaneImageScale(cp);
                width = invScale * clipPlaneTextureManager.getClipPlaneImageWidth(cp);
                height = invScale * clipPlaneTextureManager.getClipPlaneImageHeight(cp);

                clipPlaneTextures.put(cp, texture);
            } else {
                // Untextured quads are square and scale with the structure. For example, a size
                // option of 1.5 and a radius of 20 give half-extents of 30.
                float size = RenderingOptionsPanelController.getClipPlaneSize() * radius;
                width = size;
                height = size;
            }

            // Compute clip plane transformation matrix
            clipPlaneMatrix.set(cp.getTransformation());
            clipPlaneMatrix.transpose();
            modelView.set(camera.getMatrix());
            modelView.transpose();
            // Combines the camera matrix and the plane's own transformation, so the corners below
            // come out in camera space.
            modelView.mul(clipPlaneMatrix);
            clipPlaneMatrix.set(modelView);

            // Compute clip plane position
            float dist = cp.getDistance();
            // Corners lie on the plane at its distance plus 0.05 along local z. The texture
            // coordinates are assigned so that corner p0 maps to (0, 0) and p2 to (1, 1).
            Point3f p0 = new Point3f(-width, -height, dist + 0.05f);
            Point3f p1 = new Point3f(-width, height, dist + 0.05f);
            Point3f p2 = new Point3f(width, height, dist + 0.05f);
            Point3f p3 = new Point3f(width, -height, dist + 0.05f);
            clipPlaneMatrix.transform(p0);
            clipPlaneMatrix.transform(p1);
            clipPlaneMatrix.transform(p2);
            clipPlaneMatrix.transform(p3);

            Polygon polygon = new Polygon();
            polygon.add(p0, new Point2f(0, 0));
            polygon.add(p1, new Point2f(0, 1));
            polygon.add(p2, new Point2f(1, 1));
            polygon.add(p3, new Point2f(1, 0));

            // Cut near
            PolygonUtils.CutResult cr = PolygonUtils.cutPolygon(polygon, near);
            // The winding is tested only when part of the quad lies in front of the near plane. A
            // quad wholly behind it is stored unchanged.
            if (cr.getType() == PolygonUtils.CutResultType.BOTH
                    || cr.getType() == PolygonUtils.CutResultType.PLUS) {
                // The cut polygon is used only to test orientation, on points that are certain to
                // be in front of the near plane. The uncut polygon is the one stored and drawn.
                p0 = cr.getPlus().getPosition(0);
                p1 = cr.getPlus().getPosition(1);
                p2 = cr.getPlus().getPosition(2);

                Point4f pp0 = new Point4f(p0.x, p0.y, p0.z, 1);
                Point4f pp1 = new Point4f(p1.x, p1.y, p1.z, 1);
                Point4f pp2 = new Point4f(p2.x, p2.y, p2.z, 1);
                projection.transform(pp0);
                projection.transform(pp1);
                projection.transform(pp2);
                // Perspective divide to normalised device coordinates. The plane through the three
                // projected points, flattened to z = 0, has a normal whose z sign gives the
                // on-screen winding.
                pp0.scale(1 / pp0.w);
                pp1.scale(1 / pp1.w);
                pp2.scale(1 / pp2.w);
                Plane3f plane = new Plane3f(new Point3f(pp0.x, pp0.y, 0),
                        new Point3f(pp1.x, pp1.y, 0),
                        new Point3f(pp2.x, pp2.y, 0));
                // Flip the winding so the front face points to the viewer
                if (plane.n.z < 0) {
                    Polygon.Vertex v0 = polygon.getVertex(0);
                    Polygon.Vertex v2 = polygon.getVertex(2);

                    // Swapping vertices 0 and 2 reverses the order of the four-vertex quad,
                    // together with its texture coordinates, so its front face survives culling.
                    polygon.setVertex(0, v2);
                    polygon.setVertex(2, v0);
                }
            }

            clipPlanesPolys.put(polygon, cp);
        }

        // Render
        PolygonTree<ClipPlane> tree = PolygonTree.build(clipPlanesPolys);
        Map<Polygon, ClipPlane> polygons = tree.getPolygons();
        polygons.forEach((poly, cp) -> {
            // Binds the technique pass for this plane and returns the first texture unit not used
            // by depth textures.
            int imageTexUnit = programFn.apply(cp);

            GLObject texture = clipPlaneTextures.get(cp);

            GLSLUsableProgram program = GLSLUsableProgram.getCurrent();
            Map<String, Integer> attributes = new HashMap<>();
            attributes.put("DefaultGeomBuffer.position",
                    program.getAttributeLocation(GeomBuffer.Attribute.POSITION.getGLSLName()));
            // The texture coordinate attribute is bound only for textured planes; coloured planes
            // use the colour and opacity uniforms instead.
            if (texture != null) {
                attributes.put("TexturedGeomBuffer.texCoord",
                        program.getAttributeLocation(GeomBuffer.Attribute.TEX_COORD.getGLSLName()));
            }

            if (texture != null) {
                gl.glActiveTexture(GL.GL_TEXTURE0 + imageTexUnit);
                gl.glBindTexture(GL.GL_TEXTURE_2D, texture.id());
                program.setUniform("imageTex", imageTexUnit);
            } else {
                program.setUniform("color", cp.getColor().getR(),
                        cp.getColor().getG(), cp.getColor().getB());
                program.setUniform("opacity", clipPlaneOpacity);
            }

            // The shared buffer is cleared for each polygon, so it holds only the current
            // polygon's vertices when drawn.
            clipPlaneBuffer.clear();
            for (Polygon.Vertex v : poly.getVertices()) {
                clipPlaneBuffer.addTexturedVertex(v.getPosition(), v.getTexCoord());
            }
            clipPlaneBuffer.bind(attributes);
            // Drawn as a triangle fan over the polygon's vertices in order, which is why their
            // winding matters for culling.
            gl.glDrawArrays(GL.GL_TRIANGLE_FAN, 0, poly.getVertices().size());
            clipPlaneBuffer.unbind();
        });
    }

    public List<ClipPlane> getClipPlanes() {
        // Returns every enabled plane, including those whose quad is hidden; clipping still
        // applies to those planes.
        return clipPlaneManager.getEnabledClipPlanes(structure);
    }

    public float getMaxAtomRadiusScale() {
        // Starts at a floor of 0.2. For example, strategies with scales 0.1 and 0.3 give 0.3, and
        // with no strategies the result is 0.2.
        float scale = 0.2f;
        for (StructureRenderingStrategy rs : renderingStrategies.values()) {
            if (rs == null) {
                continue;
            }

            scale = Math.max(scale, rs.getAtomRadiusScale());
        }

        return scale;
    }

    /**
     * Any strategy requiring FORCE_DISABLE makes the result false, whatever its position.
     * Otherwise the result is true if at least one strategy requires ENABLE; for example, ENABLE
     * followed by FORCE_DISABLE gives false.
     */
    public boolean isHighlightingRequired() {
        boolean result = false;
        for (StructureRenderingStrategy rs : renderingStrategies.values()) {
            if (rs == null) {
                continue;
            }

            if (rs.getHighlightingRequirement() == StructureRenderingStrategy.HighlightingRequirement.ENABLE) {
                result = true;
            } else if ( rs.getHighlightingRequirement() == StructureRenderingStrategy.HighlightingRequirement.FORCE_DISABLE) {
                return false;
            }
        }

        return result;
    }

    /**
     * Releases the clip plane effect, its buffer and the image textures. The next clip plane draw
     * recreates them through prepareClipPlanesRendering and the texture manager.
     */
    public void invalidate() {
        if (clipPlaneEffect != null) {
            clipPlaneEffect.invalidate();
            clipPlaneEffect = null;
        }
        if (clipPlaneBuffer != null) {
            clipPlaneBuffer.invalidateGLBuffers();
            clipPlaneBuffer = null;
        }

        clipPlaneTextureManager.invalidateTextures();
    }
}
