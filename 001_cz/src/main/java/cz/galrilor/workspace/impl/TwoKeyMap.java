/*
 * Indexes each value under two keys in two separate hash maps that put fills together; entries are
 * removed only by clear.
 */
package cz.galrilor.workspace.impl;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class TwoKeyMap<K1, K2, V> {

    private Map<K1, V> first;
    private Map<K2, V> second;

    public TwoKeyMap() {
        this.first = new HashMap<>();
        this.second = new HashMap<>();
    }

    public void clear() {
        first.clear();
        second.clear();
    }

    public boolean containsFirstKey(K1 key) {
        return first.containsKey(key);
    }

    public boolean containsSecondKey(K2 key) {
        return second.containsKey(key);
    }

    public V getByFirst(K1 key) {
        return first.get(key);
    }

    public V getBySecond(K2 key) {
        return second.get(key);
    }

    public V put(K1 firstKey, K2 secondKey, V value) {
        this.first.put(firstKey, value);
        this.second.put(secondKey, value);
        // Returns the value just stored, not the value it replaced.
        return value;
    }

    public Collection<V> values() {
        // Values come from the first map: after put(a, x, v1) and put(a, y, v2), values() lists
        // only v2, though getBySecond(x) still gives v1.
        return this.first.values();
    }

}
