package cz.galrilor.security.registry;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * The keys of the trial installer, kept in the user's preferences (java.util.prefs) under the node
 * of this package.
 */
public final class Registry {

    /**
     * Returned as the default, so a key whose stored value is this very string reads as absent.
     */
    public static final String KEY_NOT_FOUND = "KEY_NOT_FOUND";

    private Registry() {
    }

    private static Preferences node() {
        return Preferences.userNodeForPackage(Registry.class);
    }

    /**
     * @return the value of the key, or {@link #KEY_NOT_FOUND} when the key does not exist
     */
    public static String readValue(String key) throws BackingStoreException {
        // sync() first, so a value written by another process is seen.
        node().sync();
        return node().get(key, KEY_NOT_FOUND);
    }

    public static void writeKeyValue(String key, String value) throws BackingStoreException {
        node().put(key, value);
        // flush() persists the value now rather than at some later time.
        node().flush();
    }

    public static void updateKey(String key, String value) throws BackingStoreException {
        writeKeyValue(key, value);
    }

    public static void deleteKey(String key) throws BackingStoreException {
        node().remove(key);
        node().flush();
    }

    /**
     * Removes every key that is left in the node.
     */
    public static void clean() throws BackingStoreException {
        // clear() removes the keys of this node only, not those of child nodes.
        node().clear();
        node().flush();
    }
}
