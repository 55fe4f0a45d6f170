package cz.galrilor.renderer.objects;

import java.lang.ref.ReferenceQueue;

public class GLObject {
	private final GLReference phantom;
	
	/**
	 * The phantom reference holds the id so it outlives this wrapper and can be deleted after
	 * collection.
	 */
	protected GLObject(GLType type, int id, ReferenceQueue<GLObject> deadObjects){
		this.phantom = new GLReference(type, id, this, deadObjects);
	}
	
	public int id(){
		return phantom.id();
	}
	
	/**
	 * Releases the object. The value will remain valid until the next call of <code>deleteDeadObjects()</code>, but 
	 * no other than OpenGL calls should be made with it.
	 * @return previous value of the OpenGL object id, 0 if already released
	 */
	public int release(){
		int ret = phantom.release();
		// Enqueuing by hand lets deleteDeadObjects() unlink the reference without waiting for
		// garbage collection.
		if(ret != 0) phantom.enqueue();
		return ret;
	}
	
	GLReference getPhantom(){
		return phantom;
	}
}
