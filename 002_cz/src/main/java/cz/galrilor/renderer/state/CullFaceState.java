/*
 * Mirrors the face-culling state: the inherited GL_CULL_FACE flag, the cull mode selecting which
 * faces are discarded, and the front-face winding. All three are read from GL at construction.
 * set() applies the flag, then the mode, then the winding, issuing each GL call only when the
 * cached value differs from the target.
 */
package cz.galrilor.renderer.state;

import com.jogamp.opengl.GL2GL3;

import java.nio.IntBuffer;

/**
 * This class represents GL state related to face culling.
 */
public class CullFaceState extends CapabilityState {

    private int mode;
    private int frontFace;

    public CullFaceState(GL2GL3 gl) {
        super("Face culling", gl, GL2GL3.GL_CULL_FACE);

        // One buffer is reused for both queries; each overwrites slot 0 before it is read.
        IntBuffer ibuf = IntBuffer.allocate(1);
        gl.glGetIntegerv(GL2GL3.GL_CULL_FACE_MODE, ibuf);
        this.mode = ibuf.get(0);
        gl.glGetIntegerv(GL2GL3.GL_FRONT_FACE, ibuf);
        this.frontFace = ibuf.get(0);
    }

    /**
     * Creates new instance of <code>CullFaceState</code> with equal state (deep
     * copy).
     *
     * @param state instance of <code>CullFaceState</code> with which current
     * state is set
     */
    public CullFaceState(CullFaceState state) {
        super(state);
        this.mode = state.mode;
        this.frontFace = state.frontFace;
    }

    public int getMode() {
        return mode;
    }

    public int getFrontFace() {
        return frontFace;
    }

    /**
     * For example, with the cache at (BACK, CCW) and a target of (BACK, CW), only glFrontFace(CW)
     * is issued.
     */
    public void set(GL2GL3 gl, CullFaceState state) {
        super.set(gl, state);

        if (this.mode != state.mode) {
            setMode(gl, state.mode);
        }

        if (this.frontFace != state.frontFace) {
            setFrontFace(gl, state.frontFace);
        }
    }

    /**
     * Both setters update the cache and call GL without comparing values.
     */
    public void setMode(GL2GL3 gl, int mode) {
        this.mode = mode;
        gl.glCullFace(mode);
    }

    public void setFrontFace(GL2GL3 gl, int frontFace) {
        this.frontFace = frontFace;
        gl.glFrontFace(frontFace);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        hash = 71 * hash + this.mode;
        hash = 71 * hash + this.frontFace;
        return hash;
    }

    /**
     * Requires the exact same class, and the inherited capability and flag must match before mode
     * and winding are compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }

        final CullFaceState other = (CullFaceState) obj;
        if (this.mode != other.mode) {
            return false;
        }
        if (this.frontFace != other.frontFace) {
            return false;
        }
        return true;
    }

    /**
     * Fields are plain ints, so the shallow copy is fully independent.
     */
    @Override
    public CullFaceState clone() {
        return (CullFaceState) super.clone();
    }
}
