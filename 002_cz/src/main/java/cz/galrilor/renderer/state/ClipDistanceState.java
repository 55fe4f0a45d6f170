package cz.galrilor.renderer.state;

import com.jogamp.opengl.GL2GL3;

/**
 * This class represents GL state related to clip distances.
 */
public class ClipDistanceState extends IndexedCapabilityState {

    public ClipDistanceState(GL2GL3 gl) {
        // One flag is queried per clip distance the implementation supports, starting at
        // GL_CLIP_DISTANCE0, which must be consecutive enums.
        super("Clip distance", gl, GL2GL3.GL_CLIP_DISTANCE0, getMaxClipDistances(gl));
    }

    /**
     * Creates new instance of <code>ClipDistanceState</code> with equal state
     * (deep copy).
     *
     * @param state instance of <code>ClipDistanceState</code> with which
     * current state is set
     */
    public ClipDistanceState(IndexedCapabilityState state) {
        // This takes any IndexedCapabilityState, so the capability base and array length come from
        // the argument as they are.
        super(state);
    }
    
    public static int getMaxClipDistances(GL2GL3 gl) {
        int[] data = new int[1];
        gl.glGetIntegerv(GL2GL3.GL_MAX_CLIP_DISTANCES, data, 0);
        return data[0];
    }

    @Override
    public ClipDistanceState clone() {
        // This is safe to cast because Object.clone keeps the runtime class, and the superclass
        // clone gives the copy its own flag array.
        return (ClipDistanceState) super.clone();
    }
}
