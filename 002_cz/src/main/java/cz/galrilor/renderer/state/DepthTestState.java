package cz.galrilor.renderer.state;

import com.jogamp.opengl.GL2GL3;

/**
 * This class represents GL state related to depth test.
 */
public class DepthTestState extends CapabilityState {

    /**
     * Unlike the other fields, the depth function is not queried from GL in the constructor, so it
     * starts at 0 until setFunc or set assigns it.
     */
    private int function;

    public DepthTestState(GL2GL3 gl) {
        super("Depth testing", gl, GL2GL3.GL_DEPTH_TEST);
    }

    /**
     * Creates new instance of <code>DepthTestState</code> with equal state
     * (deep copy).
     *
     * @param state instance of <code>DepthTestState</code> with which current
     * state is set
     */
    public DepthTestState(DepthTestState state) {
        super(state);
        this.function = state.function;
    }

    public int getFunc() {
        return function;
    }

    public void setFunc(GL2GL3 gl, int function) {
        this.function = function;
        gl.glDepthFunc(function);
    }

    public void set(GL2GL3 gl, DepthTestState state) {
        super.set(gl, state);
        // Because the depth function starts at 0, the first set() from a state with a real
        // function always issues glDepthFunc.
        if (this.function != state.function) {
            setFunc(gl, state.function);
        }
    }

    @Override
    public DepthTestState clone() {
        return (DepthTestState) super.clone();
    }
}
