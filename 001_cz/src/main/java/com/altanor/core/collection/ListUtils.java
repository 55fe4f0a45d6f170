package com.altanor.core.collection;

import java.util.List;

/**
 * Static helpers only; the class cannot be instantiated.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /**
     * The last element; throws on an empty list.
     */
    public static <T> T getLast(List<T> list) {
        return list.get(list.size() - 1);
    }
}
