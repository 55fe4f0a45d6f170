/*
 * Mirrors a run of consecutive GL capability enums that start at a base value, where index i
 * stands for capability + i, as with the clip distances that ClipDistanceState counts from
 * GL_CLIP_DISTANCE0. The constructor queries each one with glIsEnabled. set() walks the array and
 * toggles only the differing entries. The copy constructor and clone both duplicate the array, so
 * copies never share flags.
 */
package cz.galrilor.renderer.state;

import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.util.GLUtils;

import java.util.Arrays;

/**
 * This class represents indexed GL state which contains only boolean value -
 * enabled or not.
 */
public class IndexedCapabilityState extends GLState implements Cloneable {

    protected int capability;
    protected boolean[] enabled;

    public IndexedCapabilityState(String name, GL2GL3 gl, int capability, int count) {
        super(name);
        this.capability = capability;
        // A count of zero yields an empty array, for which set does nothing, while a negative
        // count throws NegativeArraySizeException.
        this.enabled = new boolean[count];

        for (int i = 0; i < count; i++) {
            this.enabled[i] = gl.glIsEnabled(capability + i);
        }
    }

    /**
     * Creates new instance of <code>IndexedCapabilityState</code> with equal
     * state (deep copy).
     *
     * @param state instance of <code>IndexedCapabilityState</code> with which
     * current state is set
     */
    public IndexedCapabilityState(IndexedCapabilityState state) {
        super(state.name);
        this.capability = state.capability;
        this.enabled = Arrays.copyOf(state.enabled, state.enabled.length);
    }

    public int getCapability() {
        return capability;
    }

    public boolean isEnabled(int index) {
        return enabled[index];
    }

    /**
     * The target's array must be at least as long as this one; extra target entries are ignored.
     * For example, a cache of [true, false] and a target of [true, true] lead to one call,
     * setEnabled(gl, 1, true), which acts on capability + 1.
     */
    public void set(GL2GL3 gl, IndexedCapabilityState state) {
        for (int i = 0; i < this.enabled.length; i++) {
            if (this.enabled[i] != state.enabled[i]) {
                setEnabled(gl, i, state.enabled[i]);
            }
        }
    }

    /**
     * An out-of-range index throws on the array write, before any GL call is made.
     */
    public void setEnabled(GL2GL3 gl, int index, boolean enabled) {
        this.enabled[index] = enabled;
        GLUtils.setCapabilityEnabled(gl, capability + index, enabled);

    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + this.capability;
        // Content-based hashing, which matches the Arrays.equals comparison.
        hash = 37 * hash + Arrays.hashCode(this.enabled);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final IndexedCapabilityState other = (IndexedCapabilityState) obj;
        if (this.capability != other.capability) {
            return false;
        }
        if (!Arrays.equals(this.enabled, other.enabled)) {
            return false;
        }
        return true;
    }

    @Override
    public IndexedCapabilityState clone() {
        try {
            IndexedCapabilityState copy = (IndexedCapabilityState) super.clone();
            // the clone must not share the mutable flags array
            copy.enabled = this.enabled.clone();
            return copy;
        } catch (CloneNotSupportedException ex) {
            throw new InternalError(ex.getMessage());
        }
    }

    @Override
    public String toString() {
        // Prints the name followed by the flags, for example "Clip distance: enabled = [true,
        // false]".
        return name + ": enabled = " + Arrays.toString(enabled);
    }
}
