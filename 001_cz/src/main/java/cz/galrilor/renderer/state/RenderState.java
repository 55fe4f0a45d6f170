/*
 * Tracks four pieces of GL state (blending, face culling, depth testing and clip distances), each
 * as a sub-state object built from the GL context, and lets callers save and restore them. Saved
 * copies of all four kinds share one stack, so each pop must match the kind of the most recent
 * unmatched push.
 */
package cz.galrilor.renderer.state;

import com.jogamp.opengl.GL2GL3;

import java.util.ArrayDeque;
import java.util.Deque;

public class RenderState implements Cloneable {
    private BlendState blend;
    private CullFaceState cullFace;
    private DepthTestState depthTest;
    private ClipDistanceState clipDistance;
    /**
     * One LIFO stack holds clones of every sub-state kind. The field initializer also runs for the
     * copy constructor, so a copied RenderState starts with an empty stack and only its four
     * sub-states are cloned.
     */
    private Deque<GLState> states = new ArrayDeque<>();

    public RenderState(GL2GL3 gl) {
        blend = new BlendState(gl);
        cullFace = new CullFaceState(gl);
        depthTest = new DepthTestState(gl);
        clipDistance = new ClipDistanceState(gl);
    }

    public RenderState(RenderState state) {
        this.blend = state.blend.clone();
        this.cullFace = state.cullFace.clone();
        this.depthTest = state.depthTest.clone();
        this.clipDistance = state.clipDistance.clone();
    }

    public BlendState getBlend() {
        return blend;
    }

    public CullFaceState getCullFace() {
        return cullFace;
    }

    public DepthTestState getDepthTest() {
        return depthTest;
    }

    public ClipDistanceState getClipDistance() {
        return clipDistance;
    }

    public boolean isBlendEnabled() {
        return blend.isEnabled();
    }

    /**
     * Returns the changed sub-state so the caller can go on configuring it without another getter
     * call.
     */
    public BlendState setBlendEnabled(GL2GL3 gl, boolean enabled) {
        blend.setEnabled(gl, enabled);
        return blend;
    }

    public boolean isCullFaceEnabled() {
        return cullFace.isEnabled();
    }

    public CullFaceState setCullFaceEnabled(GL2GL3 gl, boolean enabled) {
        cullFace.setEnabled(gl, enabled);
        return cullFace;
    }

    public boolean isDepthTestEnabled() {
        return depthTest.isEnabled();
    }

    public DepthTestState setDepthTestEnabled(GL2GL3 gl, boolean enabled) {
        depthTest.setEnabled(gl, enabled);
        return depthTest;
    }

    public boolean isClipDistanceEnabled(int index) {
        return clipDistance.isEnabled(index);
    }

    public ClipDistanceState setClipDistanceEnabled(GL2GL3 gl, int index, boolean enabled) {
        clipDistance.setEnabled(gl, index, enabled);
        return clipDistance;
    }

    public void pushBlendState() {
        states.push(blend.clone());
    }

    public void popBlendState(GL2GL3 gl) {
        // The cast assumes the top entry came from pushBlendState. ArrayDeque.pop throws
        // NoSuchElementException when the stack is empty.
        blend.set(gl, (BlendState) states.pop());
    }

    public void pushCullFaceState() {
        states.push(cullFace.clone());
    }

    public void popCullFaceState(GL2GL3 gl) {
        cullFace.set(gl, (CullFaceState) states.pop());
    }

    public void pushDepthTestState() {
        states.push(depthTest.clone());
    }

    public void popDepthTestState(GL2GL3 gl) {
        depthTest.set(gl, (DepthTestState) states.pop());
    }

    public void pushClipDistanceState() {
        states.push(clipDistance.clone());
    }

    public void popClipDistanceState(GL2GL3 gl) {
        clipDistance.set(gl, (ClipDistanceState) states.pop());
    }

    public void pushAllStates() {
        pushBlendState();
        pushCullFaceState();
        pushDepthTestState();
        pushClipDistanceState();
    }

    /**
     * Pops in the reverse of pushAllStates' order, so clip distance, pushed last, comes off first.
     * A single-kind push left unmatched between the two calls would put the wrong type under each
     * cast.
     */
    public void popAllStates(GL2GL3 gl) {
        popClipDistanceState(gl);
        popDepthTestState(gl);
        popCullFaceState(gl);
        popBlendState(gl);
    }

    /**
     * Copies each sub-state from another RenderState through the GL context and leaves this
     * object's stack untouched.
     */
    public void set(GL2GL3 gl, RenderState state) {
        blend.set(gl, state.blend);
        cullFace.set(gl, state.cullFace);
        depthTest.set(gl, state.depthTest);
        clipDistance.set(gl, state.clipDistance);
    }
}
