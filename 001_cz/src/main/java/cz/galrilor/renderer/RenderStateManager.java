/*
 * Holds one mutable render state, built as a copy of a default state, and brackets each render
 * pass with it. init must run before beginRender, which saves every state and applies the
 * defaults; endRender pops them, so the two calls must be paired.
 */
package cz.galrilor.renderer;

import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.state.RenderState;

import org.openide.util.Lookup;

public class RenderStateManager {

    private RenderState state;
    private RenderState defaultState;
    private static RenderStateManager instance;

    /**
     * The first call caches the lookup result; later calls return that cached instance.
     */
    public static RenderStateManager getInstance() {
        if (instance == null) {
            instance = Lookup.getDefault().lookup(RenderStateManager.class);
        }
        return instance;
    }

    public void init(RenderState defaultState) {
        this.defaultState = defaultState;
        state = new RenderState(defaultState);
    }

    public RenderState getRenderState() {
        return state;
    }

    public RenderState beginRender(GL2GL3 gl) {
        state.pushAllStates();
        state.set(gl, defaultState);
        return state;
    }

    public void endRender(GL2GL3 gl) {
        state.popAllStates(gl);
    }
}
