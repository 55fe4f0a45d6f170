package cz.galrilor.workspace;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Context used for data loading for {@link WorkspaceListener}s.
 */
public class LoadContext {
	/**
	 * Identity map: keys match by reference, so two equal but distinct storables get separate
	 * mappings.
	 */
	private Map<Object, Object> objects = new IdentityHashMap<>();
	
	/**
	 * Register mapping between objects to restore references.
	 * 
	 * @param storable Original object used during serialization.
	 * @param object Created instance during deserialization.
	 */
	public void addObject(Object storable, Object object) {
		// A second registration for the same storable fails even when the object is the same, so
		// each storable maps once per load.
		if(objects.containsKey(storable)) {
			throw new IllegalStateException("Existing mapping can't be changed! Storable: " + storable);
		}
		
		objects.put(storable, object);
	}

	/**
	 * Gets current instance for original object provided during serialization.
	 * 
	 * @param storable Original object used during serialization.
	 * @param type Expected instance type. Used for safe casting.
	 * 
	 * @return Current instance for passed original object or {@code null} if such object doesn't exist.
	 */
	public <T> T getObject(Object storable, Class<T> type) {
		Object object = objects.get(storable);
		// A storable mapped to null reads as missing, like an unregistered one; a wrong type
		// throws instead.
		if(object != null) {
			if(type.isInstance(object)) {
				return type.cast(object);
			} else {
				throw new IllegalStateException("Requested object of type " + type.getName() + ", but object is of type " + object.getClass().getName());
			}
		}
		return null;
	}
}
