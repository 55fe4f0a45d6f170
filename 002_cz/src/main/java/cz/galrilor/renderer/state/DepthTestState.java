package cz.galrilor.renderer.state;

import com.jogamp.opengl.GL2GL3;

/**
 * This class represents GL state related to depth test.
 */
public class DepthTestState extends CapabilityState {

    /**
     * Like the other fields, the depth function is queried from GL in the constructor.
     */
    private int function;

    public DepthTestState(GL2GL3 gl) {
        super("Depth testing", gl, GL2GL3.GL_DEPTH_TEST);
        int[] value = new int[1];
        gl.glGetIntegerv(GL2GL3.GL_DEPTH_FUNC, value, 0);
        this.function = value[0];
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
        // glDepthFunc is issued only when the depth function differs.
        if (this.function != state.function) {
            setFunc(gl, state.function);
        }
    }

    @Override
    public DepthTestState clone() {
        return (DepthTestState) super.clone();
    }
}
