/*
 * Renders one structure selection with one selection rendering strategy per rendering type, in the
 * order given by RenderingUtils.sort. Visibility is read from and written to the selection's
 * global selection. Before drawing, each strategy is handed this object through
 * setRenderableStructureSelection, and the draw runs between the render state manager's
 * beginRender and endRender. A strategy that throws has its rendering type deactivated for the
 * selection and the error reported. When surface opacity is below 1.0, renderings that have a
 * transparent strategy move from the opaque pass to the transparent passes. Per-strategy flags
 * record which coloring types are dirty.
 */
package cz.galrilor.renderer.renderable;

import com.altanor.color.ColoringGlobalType;
import com.altanor.core.gui.util.EventQueueUtils;
import com.altanor.log.Log;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GL4;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.StructureSelection;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderStateManager;
import cz.galrilor.renderer.RenderingType;
import cz.galrilor.renderer.strategy.selection.SelectionRenderingStrategy;
import cz.galrilor.renderer.util.RenderingUtils;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.openide.util.Lookup;

public class RenderableStructureSelection extends DefaultTransparentRenderable {

    private static final Log log = new Log(RenderableStructureSelection.class);
    /**
     * Static, so one lookup serves every instance.
     */
    private static RenderStateManager renderStateManager = Lookup.getDefault().lookup(RenderStateManager.class);

    private StructureSelection structureSelection;
    private Map<RenderingType, SelectionRenderingStrategy> renderingStrategies;
    /**
     * Keeps one flag per coloring type for each strategy. All flags start as false when a strategy
     * is first added.
     */
    private Map<SelectionRenderingStrategy, Map<ColoringGlobalType, Boolean>> renderingStrategyColoring;

    private RenderableStructure renderableStructure;
    private float surfaceOpacity = 1.0f;

    public RenderableStructureSelection(StructureSelection structureSelection, RenderableStructure renderableStructure) {
        this.structureSelection = structureSelection;
        this.renderableStructure = renderableStructure;
        // Insertion order of rendering types is kept for getRenderingTypes.
        this.renderingStrategies = new LinkedHashMap<>();
        this.renderingStrategyColoring = new HashMap<>();
    }

    @Override
    public boolean isVisible() {
        return structureSelection.getGlobalSelection().isVisible();
    }

    @Override
    public void setVisible(boolean visible) {
        structureSelection.getGlobalSelection().setVisible(visible);
    }

    public StructureSelection getStructureSelection() {
        return structureSelection;
    }

    public RenderableStructure getRenderableStructure() {
        return renderableStructure;
    }

    public float getSurfaceOpacity() {
        return surfaceOpacity;
    }

    public void setSurfaceOpacity(float opacity) {
        surfaceOpacity = opacity;
    }

    /**
     * The strategy must already have a flag for this type, for example from addRenderingStrategy.
     * Otherwise the lookup returns null and the unboxing or chained get throws
     * NullPointerException.
     */
    public boolean isColorDirty(ColoringGlobalType eventType, SelectionRenderingStrategy strategy) {
        return renderingStrategyColoring.get(strategy).get(eventType);
    }

    /**
     * Covers every strategy that has flags, including strategies whose rendering type was later
     * removed, because removal never clears this map.
     */
    public void setAllColorsDirty(ColoringGlobalType globalType) {
        for (SelectionRenderingStrategy strategy : renderingStrategyColoring.keySet()) {
            setColorDirty(globalType, strategy, true);
        }
    }

    public void setColorDirty(ColoringGlobalType globalType, SelectionRenderingStrategy strategy, boolean value) {
        if (!renderingStrategyColoring.containsKey(strategy)) {
            renderingStrategyColoring.put(strategy, new EnumMap<ColoringGlobalType, Boolean>(ColoringGlobalType.class));
        }
        renderingStrategyColoring.get(strategy).put(globalType, value);
    }

    /**
     * Returns the map's live key view, so later add or remove calls show up in it.
     */
    public Set<RenderingType> getRenderingTypes() {
        return renderingStrategies.keySet();
    }

    /**
     * The first strategy added for a type wins, and later ones for the same type are not stored. A
     * strategy's flags are reset to false only the first time it is seen, so adding it again keeps
     * its existing flags.
     */
    public void addRenderingStrategy(RenderingType renderingType, SelectionRenderingStrategy renderingStrategy) {
        if (!renderingStrategies.containsKey(renderingType)) {
            renderingStrategies.put(renderingType, renderingStrategy);
        }
        if (!renderingStrategyColoring.containsKey(renderingStrategy)) {
            for (ColoringGlobalType globalType : ColoringGlobalType.values()) {
                setColorDirty(globalType, renderingStrategy, false);
            }
        }
    }

    /**
     * Leaves the strategy's coloring flags in place.
     */
    public void removeRenderingStrategy(RenderingType renderingType) {
        if (renderingStrategies.containsKey(renderingType)) {
            renderingStrategies.remove(renderingType);
        }
    }

    public void removeAllRenderingStrategies() {
        renderingStrategies.clear();
    }

    /**
     * Draws every rendering regardless of surface opacity, unlike the split passes below.
     */
    @Override
    public void render(GL2GL3 gl) {
        if (!isVisible()) return;
        for (RenderingUtils.Rendering<SelectionRenderingStrategy> r : getRenderings()) {
            renderStrategy(gl, r.getRendering(), r.getStrategy());
        }
    }

    @Override
    public void renderOpaque(GL2GL3 gl) {
        if (!isVisible()) return;
        for (RenderingUtils.Rendering<SelectionRenderingStrategy> r : getRenderings()) {
            // Below full opacity, renderings with a transparent strategy are left to
            // renderTransparent. For example, at opacity 0.5 they are skipped here, while at 1.0
            // they are drawn here.
            if (r.hasTransparentStrategy() && getSurfaceOpacity() < 1.0f) continue;
            renderStrategy(gl, r.getRendering(), r.getStrategy());
        }
    }

    @Override
    public void renderTransparent(GL4 gl, int backDepthTex) {
        if (!isVisible()) return;
        for (RenderingUtils.Rendering<SelectionRenderingStrategy> r : getRenderings()){
            // This is the exact complement of the opaque filter, so each rendering is drawn in
            // exactly one of the two passes.
            if (!r.hasTransparentStrategy() || getSurfaceOpacity() >= 1.0f) continue;
            // Each rendering gets its own begin/end scope, and endRender runs in finally so the
            // state is restored even when the strategy throws.
            renderStateManager.beginRender(gl);
            try {
                r.getStrategy().setRenderableStructureSelection(this);
                r.getTransparentStrategy().renderTransparent(gl, backDepthTex);
            } catch (Exception ex) {
                // disable exception-throwing structure selection rendering
                deactivateRendering(r.getRendering(), ex);
            } finally {
                renderStateManager.endRender(gl);
            }
        }
    }

    /**
     * Works like the overload above but also passes the front depth texture to the transparent
     * strategy.
     */
    @Override
    public void renderTransparent(GL4 gl, int backDepthTex, int frontDepthTex) {
        if (!isVisible()) return;
        for (RenderingUtils.Rendering<SelectionRenderingStrategy> r : getRenderings()){
            if (!r.hasTransparentStrategy() || getSurfaceOpacity() >= 1.0f) continue;
            renderStateManager.beginRender(gl);
            try {
                r.getStrategy().setRenderableStructureSelection(this);
                r.getTransparentStrategy().renderTransparent(gl, backDepthTex, frontDepthTex);
            } catch (Exception ex) {
                // disable exception-throwing structure selection rendering
                deactivateRendering(r.getRendering(), ex);
            } finally {
                renderStateManager.endRender(gl);
            }
        }
    }

    /**
     * The list is rebuilt and sorted on every pass, so strategy changes take effect on the next
     * frame.
     */
    private List<RenderingUtils.Rendering<SelectionRenderingStrategy>> getRenderings() {
        return RenderingUtils.sort(RenderingUtils.getRenderings(renderingStrategies));
    }

    private void renderStrategy(GL2GL3 gl, RenderingType rendering, SelectionRenderingStrategy strategy) {
        renderStateManager.beginRender(gl);
        try {
            strategy.setRenderableStructureSelection(this);
            strategy.render(gl);
        } catch (Exception ex) {
            // disable exception-throwing structure selection rendering
            deactivateRendering(rendering, ex);
        } finally {
            renderStateManager.endRender(gl);
        }
    }

    /**
     * First deactivates the rendering type for the whole global selection through RenderManager
     * and logs a warning. The cause is then rethrown later through EventQueueUtils, and finally
     * logged as an error.
     */
    private void deactivateRendering(RenderingType rendering, Exception cause) {
        final RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
        GlobalSelection selection = structureSelection.getGlobalSelection();
        rm.deactivateSelectionRenderingType(selection, rendering);
        log.warn("Rendering " + rendering + " deactivated for selection " + selection.getName());
        EventQueueUtils.throwLater("Rendering " + rendering + " failed", cause);
        log.error("Rendering " + rendering + " failed", cause);
    }

}
