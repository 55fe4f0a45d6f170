/*
 * Forwards every GLSLProgram call unchanged to a wrapped implementation, so a subclass overrides
 * only the calls it needs to decorate, as DebugGLSLProgram does with use().
 */
package cz.galrilor.renderer.glsl;

import com.jogamp.opengl.GL2GL3;

import java.nio.FloatBuffer;
import java.util.Map;

public class GLSLProgramAdapter<P extends GLSLProgram> implements GLSLProgram {

	/**
	 * Typed as P rather than GLSLProgram so subclasses can reach members of their own
	 * implementation class without casts; being final, one wrapper always talks to the same
	 * implementation.
	 */
	protected final P impl;
	
	public GLSLProgramAdapter(P impl) {
		this.impl = impl;
	}
	
	@Override
	public boolean use() {
		return impl.use();
	}

	@Override
	public Map<String, Integer> getAttributes() {
		return impl.getAttributes();
	}
	
	@Override
	public int getAttributeLocation(String name) {
		return impl.getAttributeLocation(name);
	}

	@Override
	public Map<String, Integer> getUniforms() {
		return impl.getUniforms();
	}

	@Override
	public int getUniformLocation(String name) {
		return impl.getUniformLocation(name);
	}

	@Override
	public void setUniform(String name, int value) {
		impl.setUniform(name, value);
	}

	@Override
	public void setUniform(String name, float value) {
		impl.setUniform(name, value);
	}

	@Override
	public void setUniform(String name, boolean value) {
		impl.setUniform(name, value);
	}

	@Override
	public void setUniform(String name, float x, float y) {
		impl.setUniform(name, x, y);
	}

	@Override
	public void setUniform(String name, float x, float y, float z) {
		impl.setUniform(name, x, y, z);
	}

	@Override
	public void setUniform(String name, float x, float y, float z, float w) {
		impl.setUniform(name, x, y, z, w);
	}

	@Override
	public void setUniformArray(String name, FloatBuffer buffer) {
		impl.setUniformArray(name, buffer);
	}

	@Override
	public void setUniformArray(String name, int length, FloatBuffer buffer) {
		impl.setUniformArray(name, length, buffer);
	}
	
	@Override
	public void setUniformArray3(String name, FloatBuffer buffer) {
		impl.setUniformArray3(name, buffer);
	}

	@Override
	public void setUniformArray3(String name, int length, FloatBuffer buffer) {
		impl.setUniformArray3(name, length, buffer);
	}

	@Override
	public void setUniformMatrix4(String name, float[] values) {
		impl.setUniformMatrix4(name, values);
	}

	/**
	 * Like every method here, this adds no state or checks, so behaviour comes entirely from impl.
	 */
	@Override
	public void invalidate() {
		impl.invalidate();
	}

	/**
	 * Passes the caller's GL object straight through; the adapter keeps no GL reference of its
	 * own.
	 */
	@Override
	public void delete(GL2GL3 gl) {
		impl.delete(gl);
	}

}
