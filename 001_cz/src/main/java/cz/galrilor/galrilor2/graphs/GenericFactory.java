package cz.galrilor.galrilor2.graphs;

/**
 * Creates instances of a class through its public no-argument constructor.
 *
 * @param <T> the type created
 */
public class GenericFactory<T> {

    private final Class<? extends T> clazz;

    public GenericFactory(Class<? extends T> clazz) {
        this.clazz = clazz;
    }

    public T createInstance() {
        try {
            // Needs a no-argument constructor that can be called from here. Any reflective failure
            // is rethrown unchecked with the class name.
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("Cannot create an instance of " + clazz.getName(), ex);
        }
    }
}
