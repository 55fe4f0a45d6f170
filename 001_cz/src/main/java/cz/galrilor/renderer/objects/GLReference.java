/*
 * Phantom reference that carries a GLObject's type and GL name, plus prev and next links owned by
 * GLFactory's list. release swaps the name to 0 atomically, so among racing callers only one
 * receives the nonzero name to delete.
 */
package cz.galrilor.renderer.objects;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

class GLReference extends PhantomReference<GLObject> {
	private final static AtomicIntegerFieldUpdater<GLReference> idUpdater = AtomicIntegerFieldUpdater.newUpdater(GLReference.class, "id");
	private final GLType type;
	GLReference prev = null;
	GLReference next = null;
	private volatile int id = 0;
	
	GLReference(GLType type, int id, GLObject obj, ReferenceQueue<GLObject> queue){
		super(obj, queue);
		this.type = type;
		this.id = id;
		// A zero name is queued immediately, so the factory discards it on its next dead-object
		// pass.
		if(id == 0) this.enqueue();
	}
	
	int id(){
		return id;
	}
	
	int release(){
		return idUpdater.getAndSet(this, 0);
	}
	
	GLType getType(){
		return type;
	}
}
