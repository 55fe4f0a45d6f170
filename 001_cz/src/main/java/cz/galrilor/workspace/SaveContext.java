package cz.galrilor.workspace;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Context used for data saving for {@link WorkspaceListener}s.
 */
public class SaveContext {
	/**
	 * Identity map: keys match by reference, so equal but distinct originals get separate
	 * storables.
	 */
	private Map<Object, Object> storables = new IdentityHashMap<>();
	
	/**
	 * Register mapping between objects to restore references.
	 * 
	 * @param object Original instance to serialize.
	 * @param storable Instance which will be used for serialization.
	 */
	public void addStorable(Object object, Object storable) {
		// A second registration for the same original fails even with the same storable, so each
		// original maps once per save.
		if(storables.containsKey(object)) {
			throw new IllegalStateException("Existing mapping can't be changed! Original: " + object);
		}
		
		storables.put(object, storable);
	}

	/**
	 * Gets storable instance for original object.
	 * 
	 * @param object Original object to serialize.
	 * @param type Expected instance type. Used for safe casting.
	 * 
	 * @return Storable instance for passed original object or {@code null} if such object doesn't exist.
	 */
	public <T> T getStorable(Object object, Class<T> type) {
		Object storable = storables.get(object);
		// An original mapped to null reads as missing, like an unregistered one; a wrong type
		// throws instead.
		if(storable != null) {
			if(type.isInstance(storable)) {
				return type.cast(storable);
			} else {
				throw new IllegalStateException("Requested storable of type " + type.getName() + ", but storable is of type " + storable.getClass().getName());
			}
		}
		return null;
	}
}
