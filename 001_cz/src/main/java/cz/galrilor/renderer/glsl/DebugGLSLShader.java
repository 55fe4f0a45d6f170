/*
 * Shader that turns a failed source attachment into a GLException carrying the shader's log, so a
 * compile failure cannot pass unnoticed; otherwise both methods return true.
 */
package cz.galrilor.renderer.glsl;

import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GLException;

public class DebugGLSLShader extends GLSLShader {

	public DebugGLSLShader(GL2GL3 gl, GLSLShader.Type type) {
		super(gl, type);
	}

	@Override
	public boolean attachSourceFromResource(String filename, String params) {
		if (!super.attachSourceFromResource(filename, params)) {
			throw new GLException(getLog());
		}
		
		return true;
	}
	
	@Override
	public boolean attachSource(String source, String params) {
		if (!super.attachSource(source, params)) {
			throw new GLException(getLog());
		}
		
		return true;
	}

}
