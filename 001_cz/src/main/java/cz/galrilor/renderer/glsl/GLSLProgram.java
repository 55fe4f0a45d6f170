/*
 * Contract for a GLSL program: bind it with use(), look up attribute and uniform locations, set
 * uniform values by name, and release it with delete.
 */
package cz.galrilor.renderer.glsl;

import com.jogamp.opengl.GL2GL3;

import java.nio.FloatBuffer;
import java.util.Map;

public interface GLSLProgram {

	/**
	 * DebugGLSLProgram passes the value returned by its implementation's use() back to its own
	 * callers.
	 */
	public boolean use();
	
	public Map<String, Integer> getAttributes();
	
	public Map<String, Integer> getUniforms();

	public int getUniformLocation(String name);

	public void setUniform(String name, int value);

	public void setUniform(String name, float value);

	public void setUniform(String name, boolean value);

	public void setUniform(String name, float x, float y);

	public void setUniform(String name, float x, float y, float z);

	public void setUniform(String name, float x, float y, float z, float w);

	public void setUniformArray(String name, FloatBuffer buffer);
	
	public void setUniformArray(String name, int length, FloatBuffer buffer);
	
	public void setUniformArray3(String name, FloatBuffer buffer);
	
	public void setUniformArray3(String name, int length, FloatBuffer buffer);

	public void setUniformMatrix4(String name, float[] values);

	public void invalidate();

	public void delete(GL2GL3 gl);
	
	public int getAttributeLocation(String name);

}
