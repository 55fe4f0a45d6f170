/*
 * Keeps one factory per OpenGL context, keyed by the context's native handle, in a static singly
 * linked registry guarded by factoryListLock. Each factory creates GL names through a GLType,
 * wraps each in a GLObject and pushes its phantom GLReference onto a doubly linked list. A
 * reference reaches deadObjects when its GLObject becomes unreachable or is released.
 * deleteDeadObjects, called with the matching context current, unlinks such references and deletes
 * their names. For shutdown, call deleteAllObjects and then removeInstance.
 */
package cz.galrilor.renderer.objects;

import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2ES3;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GLContext;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

public class GLFactory {

	private static final class Lock{};
	private static final Lock factoryListLock = new Lock();
	
	/**
	 * Head of the registry; only read or written while holding factoryListLock.
	 */
	private static volatile GLFactory firstFactory = null;
	
	/**
	 * Static, so one lock serializes reference-list changes for the factories of all contexts.
	 */
	private static final Lock referenceListLock = new Lock();
	
	private GLFactory nextFactory = null;
	/**
	 * Head of the list of live references; keeping each PhantomReference strongly reachable here
	 * is what lets the collector enqueue it instead of discarding it.
	 */
	private volatile GLReference firstReference = null;
	private final ReferenceQueue<GLObject> deadObjects = new ReferenceQueue<GLObject>();
	/**
	 * Compared by every GL-touching method to reject a GL from another context with
	 * IllegalArgumentException.
	 */
	private final long contextKey;
	
	private GLFactory(long contextKey){
		this.contextKey = contextKey;
	}
	
	/**
	 * Unlinks this factory from the registry and returns false if it is not there, for example
	 * when already removed; it deletes no GL objects.
	 */
	public boolean removeInstance(){
		synchronized(factoryListLock){
			GLFactory curr = firstFactory;
			if(this == curr){
				firstFactory = curr.nextFactory;
				curr.nextFactory = null;
				return true;
			}
			if(curr == null) return false;
			
			GLFactory prev = curr;
			curr = curr.nextFactory;
			while(curr != null){
				if(curr == this){
					prev.nextFactory = curr.nextFactory;
					curr.nextFactory = null;
					return true;
				}
				prev = curr;
				curr = curr.nextFactory;
			}
			return false;
		}
	}
	
	/**
	 * Detaches the whole list at once, then releases, unlinks and clears each node. A failing
	 * delete is remembered and only the first is rethrown after the loop, so later objects are
	 * still deleted, but the dead-queue pass below is then skipped.
	 */
	public void deleteAllObjects(GL gl){
		if(contextKey != getKey(gl.getContext()))throw new IllegalArgumentException("Wrong factory for this GL.");
		
		RuntimeException firstEx = null;
		
		synchronized(referenceListLock){
			GLReference ref = firstReference;
			assert ref == null || ref.prev == null;
			firstReference = null;
			while(ref != null){
				GLReference next = ref.next;
				GLType type = ref.getType();
				// Zeroes the id, so if this reference is also waiting in deadObjects, that later
				// pass gets 0 and makes no second delete call.
				int id = ref.release();
				ref.prev = null;
				ref.next = null;
				ref.clear();
				ref = next;
				
				if(id != 0){
					try{
						type.glDeleteObject(gl, id);
					}catch(RuntimeException ex){
						if(firstEx == null) firstEx = ex;
					}
				}
			}
		}
		
		if(firstEx != null)throw firstEx;
		
		deleteDeadObjects(gl);
	}
	
	/**
	 * poll() does not block, so an empty queue returns at once without taking the lock.
	 */
	public void deleteDeadObjects(GL gl){
		if(contextKey != getKey(gl.getContext()))throw new IllegalArgumentException("Wrong factory for this GL.");
		
		Reference<? extends GLObject> ref = deadObjects.poll();
		if(ref == null)return;
		
		RuntimeException firstEx = null;
		
		while(ref != null){
			GLReference glref = (GLReference)ref;
			GLType type = glref.getType();
			int id = glref.release();
						
			// A reference already detached by deleteAllObjects has null links and is not the head,
			// so this block changes nothing for it.
			synchronized(referenceListLock){
				GLReference prev = glref.prev, next = glref.next;
				if(glref == firstReference){ assert prev == null; firstReference = next;}
				if(prev != null){
					prev.next = next;
					glref.prev = null;
				}
				if(next != null){
					next.prev = prev;
					glref.next = null;
				}
			}
			
			ref.clear();
			
			if(id != 0){
				try{
					type.glDeleteObject(gl, id);
				}catch(RuntimeException ex){
					if(firstEx == null) firstEx = ex;
				}
			}
			
			ref = deadObjects.poll();
		}
		
		if(firstEx != null)throw firstEx;
	}
	
	/**
	 * The name is generated outside the lock and the new reference is pushed at the head. A name
	 * of 0 is enqueued by GLReference itself, so the next deleteDeadObjects drops it without a GL
	 * call.
	 */
	public GLObject genObject(GLType type, GL gl){
		if(contextKey != getKey(gl.getContext()))throw new IllegalArgumentException("Wrong factory for this GL.");
		
		int id = type.glGenObject(gl);
		GLObject ret = new GLObject(type, id, deadObjects);
		GLReference ref = ret.getPhantom();
		assert ref.prev == null && ref.next == null;
		
		synchronized(referenceListLock){
			if(firstReference != null){
				ref.next = firstReference;
				firstReference.prev = ref;
			}
			firstReference = ref;
		}
		
		return ret;
	}
	
	public GLObject genBuffer(GL gl){
		return genObject(GLType.Buffer, gl);
	}
	
	public GLObject genVertexArray(GL2ES3 gl){
		return genObject(GLType.VertexArray, gl);
	}
	
	public GLObject genFramebuffer(GL gl){
		return genObject(GLType.Framebuffer, gl);
	}
	
	public GLObject genRenderbuffer(GL gl){
		return genObject(GLType.Renderbuffer, gl);
	}
	
	public GLObject genTexture(GL gl){
		return genObject(GLType.Texture, gl);
	}
	
	public GLObject createProgram(GL2GL3 gl) {
		return genObject(GLType.Program, gl);
	}
	
	/**
	 * Maps each GL shader-stage enum to its GLType, so createShader can take the raw int.
	 */
	private static final Map<Integer, GLType> shaderTypes = new HashMap<Integer, GLType>(); 
	
	static{
		shaderTypes.put(GLType.VertexShader.getType(), GLType.VertexShader);
		shaderTypes.put(GLType.FragmentShader.getType(), GLType.FragmentShader);
		shaderTypes.put(GLType.GeometryShader.getType(), GLType.GeometryShader);
		shaderTypes.put(GLType.TessControlShader.getType(), GLType.TessControlShader);
		shaderTypes.put(GLType.TessEvaluationShader.getType(), GLType.TessEvaluationShader);
		shaderTypes.put(GLType.ComputeShader.getType(), GLType.ComputeShader);
	}
	
	public GLObject createShader(GL2GL3 gl, int type) {
		GLType shaderType = shaderTypes.get(type);
		return genObject(shaderType, gl);
	}
	
	/**
	 * Searches the registry by key and, when no factory matches, creates one and prepends it.
	 * Calls with the same context therefore share one factory.
	 */
	public static GLFactory getInstance(GL gl){
		long key = getKey(gl.getContext());
		
		synchronized(factoryListLock){
			GLFactory curr = firstFactory;
			
			while(curr != null){
				if(curr.contextKey == key) return curr;
				curr = curr.nextFactory;
			}
			
			curr = new GLFactory(key);
			curr.nextFactory = firstFactory;
			firstFactory = curr;
			return curr;
		}
	}
	
	private static long getKey(GLContext ctx){
		return ctx.getHandle();
	}
}
