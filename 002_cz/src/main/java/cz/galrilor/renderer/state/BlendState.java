/*
 * Mirrors the GL blending state: the inherited GL_BLEND enable flag, separate RGB and alpha blend
 * equations, separate source and destination factors, and the constant blend color. The GL
 * constructor reads every value back from the current context, and set(gl, target) compares this
 * cached mirror with a target snapshot and issues only the GL calls whose values differ, updating
 * the cache as it goes. Changing blend state directly on GL bypasses this cache, so a later set()
 * may skip a call that was needed.
 */
package cz.galrilor.renderer.state;

import com.altanor.color.Color;
import com.jogamp.opengl.GL2GL3;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.Objects;

/**
 * This class represents GL state related to blending.
 */
public class BlendState extends CapabilityState {
    
    private int equationRgb;
    private int equationAlpha;
    private int srcRgb;
    private int dstRgb;
    private int srcAlpha;
    private int dstAlpha;
    private Color color;
    
    public BlendState(GL2GL3 gl) {
        super("Blending", gl, GL2GL3.GL_BLEND);
        
        // A single one-slot buffer is reused; each query overwrites slot 0, and get(0) reads it by
        // absolute index before the next query.
        IntBuffer ibuf = IntBuffer.allocate(1);
        gl.glGetIntegerv(GL2GL3.GL_BLEND_EQUATION_RGB, ibuf);
        this.equationRgb = ibuf.get(0);
        gl.glGetIntegerv(GL2GL3.GL_BLEND_EQUATION_ALPHA, ibuf);
        this.equationAlpha = ibuf.get(0);
        
        gl.glGetIntegerv(GL2GL3.GL_BLEND_SRC_RGB, ibuf);
        this.srcRgb = ibuf.get(0);
        gl.glGetIntegerv(GL2GL3.GL_BLEND_DST_RGB, ibuf);
        this.dstRgb = ibuf.get(0);
        gl.glGetIntegerv(GL2GL3.GL_BLEND_SRC_ALPHA, ibuf);
        this.srcAlpha = ibuf.get(0);
        gl.glGetIntegerv(GL2GL3.GL_BLEND_DST_ALPHA, ibuf);
        this.dstAlpha = ibuf.get(0);
        
        // GL_BLEND_COLOR returns four floats, red, green, blue and alpha; array() works because
        // allocate() yields a heap buffer backed by an array.
        FloatBuffer fbuf = FloatBuffer.allocate(4);
        gl.glGetFloatv(GL2GL3.GL_BLEND_COLOR, fbuf);
        this.color = new Color(fbuf.array());
    }

    /**
     * Creates new instance of <code>BlendState</code> with equal state (deep
     * copy).
     *
     * @param state instance of <code>BlendState</code> with which current state
     * is set
     */
    public BlendState(BlendState state) {
        super(state);
        this.equationRgb = state.equationRgb;
        this.equationAlpha = state.equationAlpha;
        this.srcRgb = state.srcRgb;
        this.dstRgb = state.dstRgb;
        this.srcAlpha = state.srcAlpha;
        this.dstAlpha = state.dstAlpha;
        this.color = state.color;
    }

    public int getEquationRgb() {
        return equationRgb;
    }

    public int getEquationAlpha() {
        return equationAlpha;
    }

    public int getSrcRgb() {
        return srcRgb;
    }

    public int getDstRgb() {
        return dstRgb;
    }

    public int getSrcAlpha() {
        return srcAlpha;
    }

    public int getDstAlpha() {
        return dstAlpha;
    }

    public Color getColor() {
        return color;
    }
    
    /**
     * The inherited flag is applied first. The equations are compared as a pair so that one
     * glBlendEquationSeparate call covers both. For example, cached (ADD, ADD) against target
     * (ADD, MAX) issues a single call with (ADD, MAX). The four factors are likewise sent in one
     * call, and the color is written only when Objects.equals reports a difference.
     */
    public void set(GL2GL3 gl, BlendState state) {
        super.set(gl, state);
        
        if (this.equationRgb != state.equationRgb || this.equationAlpha != state.equationAlpha) {
            setEquationSeparate(gl, state.equationRgb, state.equationAlpha);
        }
        
        if (this.srcRgb != state.srcRgb || this.dstRgb != state.dstRgb || this.srcAlpha != state.srcAlpha || this.dstAlpha != state.dstAlpha) {
            setFuncSeparate(gl, state.srcRgb, state.dstRgb, state.srcAlpha, state.dstAlpha);
        }
        
        if (!Objects.equals(this.color, state.color)) {
            this.color = state.color;
            gl.glBlendColor(this.color.getR(), this.color.getG(), this.color.getB(), this.color.getA());
        }
    }
    
    /**
     * Applies the same equation to RGB and alpha.
     */
    public void setEquation(GL2GL3 gl, int equation) {
        setEquationSeparate(gl, equation, equation);
    }
    
    /**
     * Setters always update the cache and always issue the GL call, with no comparison against the
     * cached value.
     */
    public void setEquationSeparate(GL2GL3 gl, int rgbEquation, int alphaEquation) {
        this.equationRgb = rgbEquation;
        this.equationAlpha = alphaEquation;
        gl.glBlendEquationSeparate(rgbEquation, alphaEquation);
    }
    
    /**
     * Uses the same factor pair for RGB and alpha.
     */
    public void setFunc(GL2GL3 gl, int srcFactor, int dstFactor) {
        setFuncSeparate(gl, srcFactor, dstFactor, srcFactor, dstFactor);
    }
    
    public void setFuncSeparate(GL2GL3 gl, int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
        this.srcRgb = srcRgb;
        this.dstRgb = dstRgb;
        this.srcAlpha = srcAlpha;
        this.dstAlpha = dstAlpha;
        gl.glBlendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha);
    }

    /**
     * Extends the parent hash with the same fields that equals compares, so equal objects hash
     * equally.
     */
    @Override
    public int hashCode() {
        int hash = super.hashCode();
        hash = 79 * hash + this.equationRgb;
        hash = 79 * hash + this.equationAlpha;
        hash = 79 * hash + this.srcRgb;
        hash = 79 * hash + this.dstRgb;
        hash = 79 * hash + this.srcAlpha;
        hash = 79 * hash + this.dstAlpha;
        hash = 79 * hash + Objects.hashCode(this.color);
        return hash;
    }

    /**
     * The getClass check means an instance of a subclass never equals a plain BlendState. The
     * super.equals call compares capability and enabled.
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
        final BlendState other = (BlendState) obj;
        if (this.equationRgb != other.equationRgb) {
            return false;
        }
        if (this.equationAlpha != other.equationAlpha) {
            return false;
        }
        if (this.srcRgb != other.srcRgb) {
            return false;
        }
        if (this.dstRgb != other.dstRgb) {
            return false;
        }
        if (this.srcAlpha != other.srcAlpha) {
            return false;
        }
        if (this.dstAlpha != other.dstAlpha) {
            return false;
        }
        if (!Objects.equals(this.color, other.color)) {
            return false;
        }
        return true;
    }

    /**
     * Object.clone copies the fields shallowly: the ints are independent, while the color
     * reference is shared with the original.
     */
    @Override
    public BlendState clone() {
        return (BlendState) super.clone();
    }
}
