/*
 * Demonstrates the lifecycle across a GLAutoDrawable's callbacks: init registers the factory,
 * display clears dead objects each frame, dispose deletes everything and unregisters, and
 * rendering shows manual deletion.
 */
package cz.galrilor.renderer.objects;

import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GLAutoDrawable;

class UseCase {
	
	GLObject texture;
	
	void init(GLAutoDrawable drawable){
		GLFactory factory = GLFactory.getInstance(drawable.getGL());
		if(factory == null) System.err.println("Could not register a factory for OpenGL objects.");
	}
	
	void dispose(GLAutoDrawable drawable){
		GL gl = drawable.getGL();
		GLFactory f = GLFactory.getInstance(gl);
		if(f == null) System.err.println("No factory exists for this GL object.");
		
		// Must precede removeInstance; afterwards getInstance would create a new, empty factory
		// for this context.
		f.deleteAllObjects(gl);
		boolean ok = f.removeInstance();
		if(!ok) System.err.println("Could not unregister a factory for OpenGL objects.");
	}
	
	void display(GLAutoDrawable drawable){
		GLFactory f = GLFactory.getInstance(drawable.getGL());
		// Per-frame pass that deletes names whose GLObject was released or became unreachable
		// since the last frame, while this context is current.
		f.deleteDeadObjects(drawable.getGL());
	}
	
	void rendering(GL2 gl){
		GLFactory f = GLFactory.getInstance(gl);
		
		texture = f.genObject(GLType.Texture, gl);
		gl.glBindTexture(GL2.GL_TEXTURE_2D, texture.id());
		
		// release() zeroes the wrapper's id, so the next deleteDeadObjects() does not delete it again
		gl.glDeleteTextures(1, new int[]{ texture.release() }, 0);
		texture = null;
	}
}
