package cz.galrilor.workspace;

import java.awt.EventQueue;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Static helpers for field order in serialization and for blocking calls onto the Swing event
 * thread.
 */
public final class WorkspaceUtils {
	/**
	 * Get all serializable fields for given class respecting inheritance and its declaration order.
	 * 
	 * @param type Class with fields.
	 * 
	 * @return Ordered map between field name and field class.
	 * 
	 * @throws SecurityException Should not be thrown.
	 */
	public static Map<String, Class<?>> getSerializableFieldsByName(Class<?> type) throws SecurityException {
		// Keys keep the order from getSerializableFields. If a subclass repeats a superclass field
		// name, the subclass type replaces the value, but the key keeps its first, superclass
		// position.
		List<Field> fields = getSerializableFields(type);

		Map<String, Class<?>> fieldTypes = new LinkedHashMap<>();
		for(Field field : fields) {
			fieldTypes.put(field.getName(), field.getType());
		}
		
		return fieldTypes;
	}
	
	
	/**
	 * Get all serializable (non-static, non-transient) fields for given class respecting inheritance. Super fields goes first, starting from top super class.
	 * 
	 * @param type Class with fields.
	 * 
	 * @return Ordered list of fields.
	 * 
	 * @throws SecurityException Should not be thrown.
	 */
	public static List<Field> getSerializableFields(Class<?> type) throws SecurityException {
		List<Field> fields = new ArrayList<>();
		
		// Pushing each class makes iteration start at the top. For C extends B extends A, the
		// order is Object, A, B, C.
		Deque<Class<?>> types = new ArrayDeque<>();
		while(type != null) {
			types.push(type);
			type = type.getSuperclass();
		}
		
		for(Class<?> t : types) {
			// Within one class the order comes from getDeclaredFields, which Java does not promise
			// to match source order. Private fields are included.
			for(Field field : t.getDeclaredFields()) {
				// Only static and transient fields are skipped; final fields are kept.
				if((field.getModifiers() & Modifier.STATIC) == 0 && (field.getModifiers() & Modifier.TRANSIENT) == 0) {
					fields.add(field);
				}
			}
		}
		
		return fields;
	}
	
	/**
	 * Helper method for running {@link EventQueue} related code in same or blocking way if it is called from different thread.
	 * <p>
	 * <b>Note:</b> It should be called only when it is needed to block background thread until UI related update is finished.<br>
	 * It should be used in your {@link WorkspaceListener} only in cases when intermediate state from GUI is needed. 
	 * For example if after loading data it is need to do item selection it is not enough to call it in {@link WorkspaceListener#load(Object, LoadContext)} because complex UI consequences' are processed from this selection. For that case {@link WorkspaceStateListener} is better. 
	 * But in the cases when one single item is needed during UI processing of data creation used approach is fine.<br>
	 * Another example is initialization data of some visualization component saved as {@code storable}. 
	 * Note that data needs to be handled as immutable and shared between UI and workspace processing thread. 
	 * By this approach during {@link WorkspaceListener#save(SaveContext)} you can create approximate values which are consistent with UI version and use those approximate values for save instead of getting final value from UI (which takes some time). 
	 * </p>
	 * 
	 * @param runnable Runnable which should be run on Swing {@link EventQueue}.
	 * 
	 * @throws Exception In case EDT throws exception.
	 * @throws InterruptedException If an interrupt occurs while waiting.
	 */
	public static void invokeAndWait(Runnable runnable) throws Exception, InterruptedException {
		FutureTask<Void> task = new FutureTask<>(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				runnable.run();
				return null;
			}
		});
		
		// On the dispatch thread the task runs directly, because EventQueue.invokeAndWait throws
		// an Error when called from that thread.
		if(EventQueue.isDispatchThread()) {
			task.run();
		} else {
			// Blocks until the task has run. The task's own exception stays inside the FutureTask
			// and is read back through get below.
			EventQueue.invokeAndWait(task);
		}
		try {
			// Unwraps the cause so callers see the original exception. A cause that is not an
			// Exception, such as an Error, is rethrown still wrapped in ExecutionException.
			task.get();
		} catch(ExecutionException ex) {
			Throwable cause = ex.getCause();
			if(cause instanceof Exception) {
				throw ((Exception)cause);
			} else if(cause instanceof RuntimeException) {
				throw ((RuntimeException)cause);
			} else {
				throw ex;
			}
		}
	}
	
	/**
	 * Runnable for {@link WorkspaceUtils#invokeAndWait(Runnable)}.
	 */
	public static interface Runnable {
		/**
		 * Do some operation on Swing {@link EventQueue}.
		 * 
		 * @throws Exception Should be thrown in case of any problem.
		 */
		void run() throws Exception;
	}
}
