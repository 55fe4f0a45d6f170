/*
 * Each instance knows how to create one kind of OpenGL object and delete it by name. GLFactory
 * calls glGenObject in genObject and glDeleteObject when it cleans up released or unreachable
 * objects. The array-based kinds pass a one-element int array at offset 0. Program and the shader
 * kinds use single-name create and delete calls. All shader stages share GLShader, whose stored
 * enum is also the lookup key in GLFactory.
 */
package cz.galrilor.renderer.objects;

import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GL3;
import com.jogamp.opengl.GL4;

public interface GLType {
	int glGenObject(GL gl);
	void glDeleteObject(GL gl, int id);
	
	static abstract class AbstractGLType implements GLType {
		@Override
		public String toString(){
			return getClass().getSimpleName();
		}
	}
	
	/**
	 * Stores the GL shader-stage enum passed to glCreateShader; getType exposes it as GLFactory's
	 * map key.
	 */
	static class GLShader extends AbstractGLType {
		
		private int type;
		
		public GLShader(int type) {
			this.type = type;
		}

		public int getType() {
			return type;
		}
		
		@Override
		public int glGenObject(GL gl) {
			return gl.getGL2GL3().glCreateShader(type);
		}
		
		@Override
		public void glDeleteObject(GL gl, int id) {
			gl.getGL2GL3().glDeleteShader(id);
		}
	}
	
	public static final GLType Texture = new AbstractGLType(){
		@Override
		public int glGenObject(GL gl){
			// One-element out-array starting at 0; after the call, tmp[0] holds the generated
			// name.
			int[] tmp = {0};
			gl.glGenTextures(1, tmp, 0);
			return tmp[0];
		}
		
		@Override
		public void glDeleteObject(GL gl, int id){
			gl.glDeleteTextures(1, new int[]{id}, 0);
		}
	};
	
	public static final GLType Framebuffer = new AbstractGLType(){
		@Override
		public int glGenObject(GL gl){
			int[] tmp = {0};
			gl.glGenFramebuffers(1, tmp, 0);
			return tmp[0];
		}
		
		@Override
		public void glDeleteObject(GL gl, int id){
			gl.glDeleteFramebuffers(1, new int[]{id}, 0);
		}
	};
	
    public static final GLType Buffer = new AbstractGLType(){
		@Override
		public int glGenObject(GL gl){
			int[] tmp = {0};
			gl.glGenBuffers(1, tmp, 0);
			return tmp[0];
		}
		
		@Override
		public void glDeleteObject(GL gl, int id){
			gl.glDeleteBuffers(1, new int[]{id}, 0);
		}
	};
	
    public static final GLType VertexArray = new AbstractGLType(){
		@Override
		public int glGenObject(GL gl){
			int[] tmp = {0};
			// Vertex arrays are reached through the GL2ES3 interface, as the parameter type of
			// genVertexArray requires.
			gl.getGL2ES3().glGenVertexArrays(1, tmp, 0);
			return tmp[0];
		}
		
		@Override
		public void glDeleteObject(GL gl, int id){
			gl.getGL2ES3().glDeleteVertexArrays(1, new int[]{id}, 0);
		}
	};
    
    public static final GLType Renderbuffer = new AbstractGLType(){
		@Override
		public int glGenObject(GL gl){
			int[] tmp = {0};
			gl.glGenRenderbuffers(1, tmp, 0);
			return tmp[0];
		}
		
		@Override
		public void glDeleteObject(GL gl, int id){
			gl.glDeleteRenderbuffers(1, new int[]{id}, 0);
		}
	};
	
	public static final GLType Program = new AbstractGLType() {
		@Override
		public int glGenObject(GL gl) {
			return gl.getGL2GL3().glCreateProgram();
		}
	
		@Override
		public void glDeleteObject(GL gl, int id) {
			gl.getGL2GL3().glDeleteProgram(id);
		}
	};
	
	/**
	 * Six stages: vertex and fragment use GL2GL3 enums, geometry uses a GL3 enum, and tessellation
	 * and compute use GL4 enums.
	 */
	public static final GLShader VertexShader = new GLShader(GL2GL3.GL_VERTEX_SHADER);
	public static final GLShader FragmentShader = new GLShader(GL2GL3.GL_FRAGMENT_SHADER);
	public static final GLShader GeometryShader = new GLShader(GL3.GL_GEOMETRY_SHADER);
	public static final GLShader TessControlShader = new GLShader(GL4.GL_TESS_CONTROL_SHADER);
	public static final GLShader TessEvaluationShader = new GLShader(GL4.GL_TESS_EVALUATION_SHADER);
	public static final GLShader ComputeShader = new GLShader(GL4.GL_COMPUTE_SHADER);
}
