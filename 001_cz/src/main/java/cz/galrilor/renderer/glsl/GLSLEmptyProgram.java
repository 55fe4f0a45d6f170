/*
 * Stands for "no shader": an already linked program that takes no shaders, whose use() binds
 * program 0, kept as one shared instance per GL object.
 */
package cz.galrilor.renderer.glsl;

import com.jogamp.opengl.GL2GL3;

/**
 * Kdyz zrovna neni pouzivan zadny shader, je pouzit tento jako "default shader" <br>
 * Prazdy shader.
 **/
@Deprecated
public class GLSLEmptyProgram extends GLSLUsableProgram {
	
	private static GLSLEmptyProgram instance;

	private GLSLEmptyProgram(GL2GL3 gl) {
		super(gl);
		
		this.linked = true;
	}

	public static GLSLEmptyProgram getInstance(GL2GL3 gl) {
		
		// The instance is rebuilt whenever a different GL object is passed, compared by reference.
		if (instance == null || instance.gl != gl) {
			instance = new GLSLEmptyProgram(gl);
		}
		
		return instance;
	}

	@Override
	public void addShader(GLSLShader shader) {
		throw new UnsupportedOperationException("Can not add a shader to an empty program");
	}

	@Override
	public void delete(GL2GL3 gl) {
		//do nothing
	}
	
	@Override
	public boolean use() {
		if (currentlyUsed == this) {
			return true;
		}
		
		// Binding program 0 leaves no shader program current.
		gl.glUseProgram(0);

		currentlyUsed = this;
		return true;
	}

	@Override
	public boolean link() {
		return true;
	}

}
