/*
 * Draws one tunnel through a set of rendering strategies, at most one per RenderingType, in the
 * order their types were added. Every draw brackets the strategy with the shared
 * RenderStateManager's beginRender and endRender and binds the strategy to this renderable. On any
 * exception it asks the RenderManager to deactivate that rendering type for the tunnel. Surface
 * opacity picks the pass: below 1, strategies that support transparency are skipped by
 * renderOpaque and drawn by renderTransparent. It also keeps per-strategy dirty flags for each
 * ColoringGlobalType and tells listeners when visibility changes.
 */
package cz.galrilor.renderer.renderable;

import com.altanor.color.ColoringGlobalType;
import com.altanor.core.gui.util.EventQueueUtils;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.log.Log;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelColoringInfo;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GL4;

import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderStateManager;
import cz.galrilor.renderer.RenderingType;
import cz.galrilor.renderer.strategy.TransparentRenderingStrategy;
import cz.galrilor.renderer.strategy.tunnel.TunnelRenderingStrategy;
import cz.galrilor.renderer.util.RenderingUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.openide.util.Lookup;

public class RenderableTunnel extends DefaultTransparentRenderable {

    private static final Log log = new Log(RenderableTunnel.class);
    
    /**
     * Looked up once when the class is loaded and shared by every tunnel renderable; it brackets
     * each strategy draw.
     */
    private static RenderStateManager renderStateManager = Lookup.getDefault().lookup(RenderStateManager.class);
    
    private Tunnel tunnel;
    
    private Mesh mesh;
    
    private TunnelColoringInfo channelColoringInfo;
    
    private boolean visible;
    
    /**
     * A LinkedHashMap, so render and renderOpaque walk strategies in the order their types were
     * first added; removing a type and adding it again moves it to the end.
     */
    private Map<RenderingType, TunnelRenderingStrategy> renderingStrategies;
    
    /**
     * Dirty flag per coloring type for each strategy seen; entries stay after a strategy is
     * removed from renderingStrategies, and setAllColorsDirty walks all of them.
     */
    private Map<TunnelRenderingStrategy, Map<ColoringGlobalType, Boolean>> renderingStrategyColoring;
    
    private List<RenderableChannelStateListener> stateListeners;
    
    /**
     * 1 means fully opaque; any smaller value moves transparency-capable strategies from the
     * opaque pass to the transparent pass.
     */
    private float surfaceOpacity = 1.0f;
    
    private RenderableStructure renderableStructure;

    public RenderableTunnel(Tunnel tunnel, RenderableStructure renderableStructure) {
        this.stateListeners = new ArrayList<>();
        this.tunnel = tunnel;
        this.renderableStructure = renderableStructure;
        this.visible = true;
        this.renderingStrategies = new LinkedHashMap<>();
        this.renderingStrategyColoring = new HashMap<>();
    }
    
    public Tunnel getTunnel() {
        return tunnel;
    }
    
    public RenderableStructure getRenderableStructure() {
        return renderableStructure;
    }

    public Mesh getMesh() {
        return mesh;
    }

    public void setMesh(Mesh mesh) {
        this.mesh = mesh;
    }
    
    public TunnelColoringInfo getChannelColoringInfo() {
        return channelColoringInfo;
    }

    public void setChannelColoringInfo(TunnelColoringInfo channelColoringInfo) {
        this.channelColoringInfo = channelColoringInfo;
    }
    
    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void setVisible(boolean visible) {
        // Listeners hear only real changes; setting the same value twice fires nothing.
        if(this.visible != visible) {
            this.visible = visible;
            fireVisibleChanged(visible);
        }
    }
    
    /**
     * Read-only view backed by the strategy map, so it reflects later adds and removals.
     */
    public Set<RenderingType> getRenderingTypes() {
        return Collections.unmodifiableSet(renderingStrategies.keySet());
    }
    
    /**
     * Adds renderer to this tunnel. All renderers are separated by RenderingType -
     * that means that there can be only one strategy for one rendering type.<br>
     * If a strategy with the given rendering type is already present, it is kept.<br>
     * Colors of a newly seen strategy are marked as not dirty.
     * @param renderingType
     * @param renderingStrategy 
     */
    public void addRenderingStrategy(RenderingType renderingType, TunnelRenderingStrategy renderingStrategy) {
        if(!renderingStrategies.containsKey(renderingType)) {
            renderingStrategies.put(renderingType, renderingStrategy);
        }
        
        // Runs even when the type was already taken and the strategy was not stored, so a strategy
        // gets clean flags the first time it is seen; a strategy already known keeps its current
        // flags.
        if(!renderingStrategyColoring.containsKey(renderingStrategy)) {
            for(ColoringGlobalType globalType : ColoringGlobalType.values()) {
                setColorDirty(globalType, renderingStrategy, false);
            }
        }
    }
    
    public void setRenderingStrategy(RenderingType renderingType, TunnelRenderingStrategy renderingStrategy) {
        // Leaves this type as the only one drawn; coloring flags are not touched here, so a
        // strategy never passed to addRenderingStrategy reads as dirty in isColorDirty.
        removeAllStrategies();
        renderingStrategies.put(renderingType, renderingStrategy);
    }
    
    public void removeRenderingStrategy(RenderingType renderingType) {
        if(renderingStrategies.containsKey(renderingType)) {
            renderingStrategies.remove(renderingType);
        }
    }
    
    private void removeAllStrategies() {
        renderingStrategies.clear();
    }
    
    public boolean isRenderingStrategyActive(RenderingType renderingType) {
        return renderingStrategies.containsKey(renderingType);
    }
    
   @Override
    public void render(GL2GL3 gl) {
        if(!visible) {
            return;
        }
        
        for(Map.Entry<RenderingType, TunnelRenderingStrategy> rs : renderingStrategies.entrySet()) {
            renderStrategy(gl, rs.getKey(), rs.getValue());
        }
    }

    @Override
    public void renderOpaque(GL2GL3 gl) {
        if(!visible) {
            return;
        }

        for(Map.Entry<RenderingType, TunnelRenderingStrategy> rs : renderingStrategies.entrySet()) {
            TunnelRenderingStrategy trs = rs.getValue();

            // If this channel is transparent, render it as transparent
            // => Strategy must not implement TransparentRenderingStrategy or
            // transparent strategy must have surface opacity == 1 (100%)
            if(trs instanceof TransparentRenderingStrategy && getSurfaceOpacity() < 1) {
                continue;
            }

            // Example: with opacity 0.5 a transparency-capable strategy is skipped here and drawn
            // by renderTransparent; with opacity 1.0 it is drawn here and skipped there.
            renderStrategy(gl, rs.getKey(), trs);
        }
    }
    
    @Override
    public void renderTransparent(GL4 gl, int backDepthTex) {
        if(!visible) {
            return;
        }

        for(RenderingUtils.Rendering<TunnelRenderingStrategy> r : getRenderings()) {
            // Mirrors renderOpaque: only renderings that report a transparent strategy are drawn
            // here, and only while opacity is below 1.
            if(!r.hasTransparentStrategy() || getSurfaceOpacity() >= 1.0f) {
                continue;
            }

            // endRender runs in finally, so it pairs with beginRender even when the strategy
            // throws.
            renderStateManager.beginRender(gl);
                try {
                    // The strategy is pointed at this renderable before every draw, so it works on
                    // this tunnel.
                    r.getStrategy().setTunnel(this);
                    r.getTransparentStrategy().renderTransparent(gl, backDepthTex);
                } catch(Exception ex) {
                    deactivateRendering(r.getRendering(), ex);
                } finally {
                    renderStateManager.endRender(gl);
                }
        }
    }

    @Override
    public void renderTransparent(GL4 gl, int backDepthTex, int frontDepthTex) {
        if(!visible) {
            return;
        }
        
        // Same as the single-texture variant, but hands both the back and the front depth texture
        // to the strategy.
        for(RenderingUtils.Rendering<TunnelRenderingStrategy> r : getRenderings()) {
            if(!r.hasTransparentStrategy() || getSurfaceOpacity() >= 1.0f) {
                continue;
            }
    
            renderStateManager.beginRender(gl);
                try {
                    r.getStrategy().setTunnel(this);
                    r.getTransparentStrategy().renderTransparent(gl, backDepthTex, frontDepthTex);
                } catch(Exception ex) {
                    deactivateRendering(r.getRendering(), ex);
                } finally {
                    renderStateManager.endRender(gl);
                }
        }
    }

    /**
     * Rebuilt from the current strategy map on every transparent pass, pairing each rendering type
     * with its strategy through RenderingUtils.
     */
    private List<RenderingUtils.Rendering<TunnelRenderingStrategy>> getRenderings() {
        return RenderingUtils.getRenderings(renderingStrategies);
    }

    private void renderStrategy(GL2GL3 gl, RenderingType type, TunnelRenderingStrategy strategy) {
        renderStateManager.beginRender(gl);
        try {
            // Bound right before drawing so the strategy works on this tunnel.
            strategy.setTunnel(this);
            strategy.render(gl);
        } catch(Exception ex) {
            // probably rendering error, let's deactivate this rendering strategy
            deactivateRendering(type, ex);
        } finally {
            renderStateManager.endRender(gl);
        }
    }

    /**
     * Turns the type off through the RenderManager rather than only locally, logs a warning and
     * the error, and passes the cause to EventQueueUtils.throwLater instead of rethrowing, so the
     * draw loop carries on with the remaining strategies.
     */
    private void deactivateRendering(RenderingType rendering, Exception cause) {
        RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
        rm.deactivateTunnelRenderingType(tunnel, rendering);
        log.warn("Rendering " + rendering + " deactivated for tunnel " + tunnel.getName());
        EventQueueUtils.throwLater("Rendering " + rendering + " failed", cause);
        log.error("Rendering " + rendering + " failed", cause);
    }

    /**
     * The listener methods are synchronized on this object, so adding or removing cannot
     * interleave with fireVisibleChanged walking the list.
     */
    public synchronized void addStateListener(RenderableChannelStateListener listener) {
        stateListeners.add(listener);
    }
    
    public synchronized void removeStateListener(RenderableChannelStateListener listener) {
        stateListeners.remove(listener);
    }
    
    protected synchronized void fireVisibleChanged(boolean visible) {
        for(RenderableChannelStateListener listener : stateListeners) {
            listener.visibleChanged(visible);
        }
    }
    
    /**
     * Unknown strategies count as dirty; for strategies added through addRenderingStrategy every
     * coloring type has a stored flag to return.
     */
    public boolean isColorDirty(ColoringGlobalType globalType, TunnelRenderingStrategy strategy) {
        if(renderingStrategyColoring.containsKey(strategy)) {
            return renderingStrategyColoring.get(strategy).get(globalType);
        } else {
            return true;
        }
    }
    
    /**
     * Marks the given global coloring type dirty for all known strategies.
     */
    public void setAllColorsDirty(ColoringGlobalType globalType) {
        for(TunnelRenderingStrategy strategy : renderingStrategyColoring.keySet()) {
            setColorDirty(globalType, strategy, true);
        }
    }
    
    /**
     * The strategy's EnumMap is created on first use; e.g. setColorDirty(t, s, true) for a new
     * strategy s creates its map with only t set.
     */
    public void setColorDirty(ColoringGlobalType globalType, TunnelRenderingStrategy strategy, boolean value) {
        if(!renderingStrategyColoring.containsKey(strategy)) {
            Map<ColoringGlobalType, Boolean> map = new EnumMap<>(ColoringGlobalType.class);
            renderingStrategyColoring.put(strategy, map);
        }
        Map<ColoringGlobalType, Boolean> map = renderingStrategyColoring.get(strategy);
        map.put(globalType, value);
    }
    
    public float getSurfaceOpacity() {
        return surfaceOpacity;
    }

    /**
     * Sets the surface opacity; values below 1 render the surface as transparent.
     * @param opacity 
     */
    public void setSurfaceOpacity(float opacity) {
        // Not clamped; the value takes effect on the next pass, when renderOpaque and
        // renderTransparent compare it with 1.
        this.surfaceOpacity = opacity;
    }
            
}
