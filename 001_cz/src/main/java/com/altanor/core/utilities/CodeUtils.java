/*
 * Argument guards that throw IllegalArgumentException with the argument name in the message and
 * otherwise return their input unchanged, so they can wrap an expression inline. It also has
 * helpers that add a value to a map of collections, creating the collection on first use.
 */
package com.altanor.core.utilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class CodeUtils {
    public static <T> T checkNull(T object, String argumentName) {
        if (object == null) {
            throw new IllegalArgumentException("The argument '" + argumentName + "' was null.");
        }

        return object;
    }

    public static char[] checkEmpty(char[] array, String name) {
        // Only the length is checked. A null array throws NullPointerException when its length is
        // read, rather than IllegalArgumentException.
        if (array.length == 0) throw new IllegalArgumentException(name + " is empty");
        return array;
    }

    public static int[] checkEmpty(int[] array, String name) {
        if (array.length == 0) throw new IllegalArgumentException(name + " is empty");
        return array;
    }

    public static long[] checkEmpty(long[] array, String name) {
        if (array.length == 0) throw new IllegalArgumentException(name + " is empty");
        return array;
    }

    public static float[] checkEmpty(float[] array, String name) {
        if (array.length == 0) throw new IllegalArgumentException(name + " is empty");
        return array;
    }

    public static double[] checkEmpty(double[] array, String name) {
        if (array.length == 0) throw new IllegalArgumentException(name + " is empty");
        return array;
    }

    public static <T> T[] checkEmpty(T[] array, String name) {
        if (array.length == 0) throw new IllegalArgumentException(name + " is empty");
        return array;
    }

    public static <T extends Collection<?>> T checkEmpty(T collection, String name) {
        if (collection.isEmpty()) throw new IllegalArgumentException(name + " is empty");
        return collection;
    }

    public static <T extends Collection<?>> T checkNullOrEmpty(T collection, String name) {
        // The null check runs first so that checkEmpty never calls isEmpty on null. Both a null
        // and an empty collection end in IllegalArgumentException.
        checkNull(collection, name);
        checkEmpty(collection, name);
        return collection;
    }

    public static String nonEmptyString(String string, String argumentName) {
        // Whitespace counts as content, so " " passes; only null and "" are rejected.
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("The argument '" + argumentName + "' has to be valid non-empty string.");
        }

        return string;
    }

    public static <T, E> E checkInstance(T object, Class<E> objectClass, String argumentName) {
        // isInstance is false for null, so a null argument is rejected too. On success the
        // returned value is already typed as E.
        if (!objectClass.isInstance(object)) {
            throw new IllegalArgumentException("The argument " + argumentName + "' is not an instance of " + objectClass.getName() + " class.");
        }
        return objectClass.cast(object);
    }

    public static <T, E> void addToMapOfHashSets(Map<T, Set<E>> map, T key, E value) {
        // The first value for a key creates its set and later values reuse it. A repeated value is
        // dropped by the set.
        if (!map.containsKey(key)) {
            map.put(key, new HashSet<>());
        }
        map.get(key).add(value);
    }

    public static <T, E> void addToMapOfArrayLists(Map<T, List<E>> map, T key, E value) {
        // Unlike the set variant, the list keeps duplicates and insertion order.
        if (!map.containsKey(key)) {
            map.put(key, new ArrayList<>());
        }
        map.get(key).add(value);
    }

}
