/*
 * Mirrors one on/off GL capability, reading its current value with glIsEnabled when constructed
 * and toggling it through GLUtils. set(gl, target) changes GL only when the cached flag differs
 * from the target, and subclasses extend set, equals and hashCode with their own fields. Equality
 * depends on the capability and the flag, never on the name.
 */
package cz.galrilor.renderer.state;

import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.util.GLUtils;

/**
 * This class represents GL state which contains only boolean value - enabled
 * or not.
 */
public class CapabilityState extends GLState implements Cloneable {
    
    /**
     * The GL enum passed to glIsEnabled and GLUtils.
     */
    protected int capability;
    /**
     * The cached mirror of GL, valid only while all changes go through this object.
     */
    protected boolean enabled;

    public CapabilityState(String name, GL2GL3 gl, int capability) {
        super(name);
        this.capability = capability;
        this.enabled = gl.glIsEnabled(capability);
    }

    /**
     * Creates new instance of <code>CapabilityState</code> with equal state
     * (deep copy).
     *
     * @param state instance of <code>CapabilityState</code> with which current
     * state is set
     */
    public CapabilityState(CapabilityState state) {
        super(state.name);
        this.capability = state.capability;
        this.enabled = state.enabled;
    }

    public int getCapability() {
        return capability;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Skips the GL call entirely when the target flag already matches.
     */
    public void set(GL2GL3 gl, CapabilityState state) {
        if (this.enabled != state.enabled) {
            setEnabled(gl, state.enabled);
        }
    }

    /**
     * Updates the cache before forwarding to GLUtils, unconditionally.
     */
    public void setEnabled(GL2GL3 gl, boolean enabled) {
        this.enabled = enabled;
        GLUtils.setCapabilityEnabled(gl, capability, enabled);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + this.capability;
        hash = 37 * hash + (this.enabled ? 1 : 0);
        return hash;
    }

    /**
     * The name field is deliberately left out of the comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final CapabilityState other = (CapabilityState) obj;
        if (this.capability != other.capability) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        return true;
    }

    /**
     * Since this class implements Cloneable, Object.clone does not throw here.
     */
    @Override
    public CapabilityState clone() {
        try {
            return (CapabilityState) super.clone();
        } catch (CloneNotSupportedException ex) {
            throw new InternalError(ex.getMessage());
        }
    }

    @Override
    public String toString() {
        return name + ": enabled = " + enabled;
    }
}
